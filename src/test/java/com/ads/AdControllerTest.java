/*
 * Drives AdController through its package-private members, which is why the test sits in com.ads.
 * It covers the dialog and its buttons, the repeating progress callback, and the audio ad started
 * by MainActivity. JUnit builds a new instance per test, so each test has its own activity,
 * controller and zero calls count. Posted and delayed work runs only as idle advances the main
 * looper's clock.
 */
package com.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import pl.jalrelix.rozmowkiangfra.Data;
import pl.jalrelix.rozmowkiangpol.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {

	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	private final AdController ad = new AdController(activity, Data.LEADBOLT_AD_ID);
	private int calls;

	@Test
	public void closeSkipAndTheAdDismissItButTheBackdropDoesNot() {
		// The backdrop's children follow loadAd's order: 0 the ad text, 1 Close, 2 Skip, 3 Replay.
		// Each pass shows the same dialog again, because loadAd builds it only once.
		for (int child = 0; child < 3; child++) {
			ad.loadAd();
			View backdrop = backdrop();
			backdrop.performClick();
			backdrop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
			backdrop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
			assertTrue(ad.dialog.isShowing());
			backdrop().getChildAt(child).performClick();
			assertFalse(ad.dialog.isShowing());
		}
	}

	@Test
	public void replayShowsTheAdAgainAfterTheTease() {
		ad.loadAd();
		// Replay keeps the dialog up. Close then hides it, and after TEASE_DELAY_MILLIS the ad
		// must be showing again.
		backdrop().getChildAt(3).performClick();
		assertTrue(ad.dialog.isShowing());
		backdrop().getChildAt(1).performClick();
		idle(AdController.TEASE_DELAY_MILLIS);
		assertTrue(ad.dialog.isShowing());
	}

	@Test
	public void progressIsToldAtEachIntervalUntilDismissed() {
		// The listener must be set before loadAd, which posts the progress task only when a
		// listener is present.
		ad.progressListener = new AdProgressListener() {
			@Override
			public void onAdProgress() {
				calls++;
			}
		};
		ad.loadAd();
		// Two intervals must give two calls, so the task has to post itself again. After dismiss,
		// three more intervals add none.
		idle(ad.progressIntervalSeconds * 1000);
		idle(ad.progressIntervalSeconds * 1000);
		assertEquals(2, calls);
		ad.dismiss();
		idle(ad.progressIntervalSeconds * 3000);
		assertEquals(2, calls);
	}

	@Test
	public void aFailingProgressListenerIsLoggedAndToldNoMore() {
		ad.progressListener = new AdProgressListener() {
			@Override
			public void onAdProgress() {
				calls++;
				throw new IllegalStateException("listener failed");
			}
		};
		ad.loadAd();
		// Three intervals pass but the throwing listener is called once, and its message must
		// appear under the controller's log tag.
		idle(ad.progressIntervalSeconds * 3000);
		assertEquals(1, calls);
		assertTrue(ShadowLog.getLogsForTag("LBAdController").stream()
				.anyMatch(log -> log.msg.contains("listener failed")));
	}

	@Test
	public void audioAdAtStartSavesItsFlagAndRestoresTheVolumeWhenFinished() {
		// The audio ad started by onCreate must already have saved its flag under this key.
		assertTrue(activity.getSharedPreferences("Preference", Context.MODE_PRIVATE)
				.getBoolean("SD_IS_AUDIOTRACK_" + Data.LEADBOLT_AUDIO_AD_ID, false));

		// Registers the notification sound with a 1000 ms duration and no preparation delay, so
		// MediaPlayer.create can prepare it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Settings.System.DEFAULT_NOTIFICATION_URI),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// loadAudioAd records volume 4. Raising it to 9 during playback shows whether the recorded
		// value is put back.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
		AdController audioAd = new AdController(activity, Data.LEADBOLT_AUDIO_AD_ID);
		audioAd.adListener = new AdListener() {
			@Override
			public void onAdFinished() {
				calls++;
			}
		};
		audioAd.playAudioAd();
		shadowOf(Looper.getMainLooper()).idle();
		MediaPlayer player = audioAd.mediaPlayer;
		assertTrue(player.isPlaying());

		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
		// After the 1000 ms of playback, completion must restore volume 4, release the player,
		// clear mediaPlayer and tell adListener exactly once.
		idle(1000);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertNull(audioAd.mediaPlayer);
		assertEquals(1, calls);
	}

	private ViewGroup backdrop() {
		// android.R.id.content is the dialog's content frame, and its first child is the layout
		// given to setContentView.
		return (ViewGroup) ((ViewGroup) ad.dialog.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
