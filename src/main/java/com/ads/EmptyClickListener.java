/*
 * Click listener that does nothing; the controller passed in is ignored.
 */
package com.ads;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {
	EmptyClickListener(AdController controller) {
	}
	
	@Override
	public final void onClick(View view) {
	}

}
