/*
 * Click listener that asks the controller it was built with to replay the ad.
 */
package com.ads;

import android.view.View;

final class ReplayClickListener implements View.OnClickListener {
	private AdController controller;
	
	ReplayClickListener(AdController controller) {
		this.controller = controller;
	}

	@Override
	public final void onClick(View view) {
		controller.replay();
	}

}
