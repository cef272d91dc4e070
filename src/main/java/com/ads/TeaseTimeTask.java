/*
 * Runnable that logs that the tease time has passed and then makes the controller load the ad.
 */
package com.ads;

final class TeaseTimeTask implements Runnable {
	private AdController controller;
	
	TeaseTimeTask(AdController controller) {
		this.controller = controller;
	}

	@Override
	public final void run() {
		AdLog.i("LBAdController", "Tease Time passed - loading Ad");
		controller.loadAd();
	}

}
