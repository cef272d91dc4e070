/*
 * When the audio ad finishes, restores the music stream to the volume the controller saved,
 * releases the controller's media player if present, tells the ad listener if one is set, and then
 * clears the controller's player.
 */
package com.ads;

import android.media.AudioManager;
import android.media.MediaPlayer;

final class PlaybackCompletionHandler implements MediaPlayer.OnCompletionListener {
	private AdController controller;
	
	PlaybackCompletionHandler(AdController controller) {
		this.controller = controller;
	}

	@Override
	public final void onCompletion(MediaPlayer player) {
		controller.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, controller.originalVolume,
				AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
		if (controller.mediaPlayer != null) {
			controller.mediaPlayer.release();
		}
		
		if (controller.adListener != null) {
			controller.adListener.onAdFinished();
		}
		
		controller.setPlayer(null);
	}

}
