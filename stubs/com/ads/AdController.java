/*
 * Stand-in for the ad network's SDK: no ad is served here. It shows a plain placeholder ad and
 * plays the device's notification sound as the audio ad, so that the com.ads handlers run.
 */
package com.ads;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdController {
	static final long TEASE_DELAY_MILLIS = 2000;

	final Context context;
	final String adId;
	final Handler handler = new Handler(Looper.getMainLooper());
	boolean paused;
	boolean stopped;
	AdProgressListener progressListener;
	final Runnable progressRunnable = new AdProgressTask(this);
	int progressIntervalSeconds = 5;
	final AudioManager audioManager;
	int originalVolume;
	MediaPlayer mediaPlayer;
	AdListener adListener;
	Dialog dialog;

	public AdController(Context context, String adId) {
		this.context = context;
		this.adId = adId;
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}

	public void loadAd() {
		if (dialog == null) {
			LinearLayout backdrop = new LinearLayout(context);
			backdrop.setOrientation(LinearLayout.VERTICAL);
			backdrop.setOnClickListener(new EmptyClickListener(this));
			backdrop.setOnTouchListener(new CancelTouchListener(this));
			TextView ad = new TextView(context);
			ad.setText("Ad " + adId + " (placeholder: no ad is served here)");
			ad.setOnClickListener(new AdClickListener(this));
			backdrop.addView(ad);
			addButton(backdrop, "Close", new CloseClickListener(this));
			addButton(backdrop, "Skip", new SkipClickListener(this));
			addButton(backdrop, "Replay", new ReplayClickListener(this));
			dialog = new Dialog(context);
			dialog.setContentView(backdrop);
		}
		stopped = false;
		dialog.show();
		if (progressListener != null) {
			handler.postDelayed(progressRunnable, progressIntervalSeconds * 1000);
		}
	}

	private void addButton(LinearLayout parent, String word, View.OnClickListener listener) {
		Button button = new Button(context);
		button.setText(word);
		button.setOnClickListener(listener);
		parent.addView(button);
	}

	void dismiss() {
		stopped = true;
		dialog.dismiss();
	}

	void replay() {
		handler.postDelayed(new TeaseTimeTask(this), TEASE_DELAY_MILLIS);
	}

	public void playAudioAd() {
		handler.post(new AudioFlagSaver(this));
	}

	void loadAudioAd() {
		originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		MediaPlayer player = MediaPlayer.create(context, Settings.System.DEFAULT_NOTIFICATION_URI);
		if (player == null) {
			AdLog.e("LBAdController", "no player for the audio ad");
			return;
		}
		player.setOnCompletionListener(new PlaybackCompletionHandler(this));
		setPlayer(player);
		player.start();
	}

	void setPlayer(MediaPlayer player) {
		mediaPlayer = player;
	}
}
