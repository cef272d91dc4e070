/*
 * Click listener that skips the ad by calling dismiss on the controller it was built with.
 */
package com.ads;

import android.view.View;

final class SkipClickListener implements View.OnClickListener {
	private AdController controller;
	
	SkipClickListener(AdController controller) {
		this.controller = controller;
	}

	@Override
	public final void onClick(View view) {
		controller.dismiss();
	}

}
