/*
 * Repeating task that reports ad progress to the controller's progress listener and re-posts the
 * controller's progress runnable on its handler, but only while the ad is neither paused nor
 * stopped.
 */
package com.ads;

final class AdProgressTask implements Runnable {
	private AdController controller;
	
	AdProgressTask(AdController controller) {
		this.controller = controller;
	}

	@Override
	public final void run() {
		// If the listener or the re-post throws, the error is only logged and nothing is posted
		// again, so the progress loop ends there.
		try {
			if (!controller.paused && !controller.stopped) {
				AdLog.i("LBAdController", "onAdProgress triggered");
				controller.progressListener.onAdProgress();
				controller.handler.postDelayed(controller.progressRunnable, controller.progressIntervalSeconds * 1000);
			}
		}
		catch (Exception ex) {
			AdLog.e("LBAdController", "error when onAdProgress triggered");
			AdLog.printStackTrace("LBAdController", ex);
		}
	}

}
