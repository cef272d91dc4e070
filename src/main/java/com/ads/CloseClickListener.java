/*
 * Click listener that closes the ad by calling dismiss on the controller it was built with.
 */
package com.ads;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
	private AdController controller;
	
	CloseClickListener(AdController controller) {
		this.controller = controller;
	}

	@Override
	public final void onClick(View view) {
		controller.dismiss();
	}

}
