/*
 * Task that records in private shared preferences that the controller's current ad id has an audio
 * track, then asks the controller to load the audio ad.
 */
package com.ads;

import android.content.Context;
import android.content.SharedPreferences;

final class AudioFlagSaver implements Runnable {
	private AdController controller;
	
	AudioFlagSaver(AdController controller) {
		this.controller = controller;
	}

	@Override
	public final void run() {
		SharedPreferences.Editor editor = controller.context.getSharedPreferences("Preference", Context.MODE_PRIVATE).edit();
		editor.putBoolean("SD_IS_AUDIOTRACK_" + controller.adId, true);
		// commit writes synchronously, so the flag is stored before loadAudioAd runs.
		editor.commit();
		
		controller.loadAudioAd();
	}

}
