/*
 * Checks the icons on MainActivity's extras page. The social, rate and email icons must start an
 * app link and fall back when no app takes it. More apps must show an interstitial, and remove-ads
 * must go through the dialog and InAppBilling.
 */
package pl.jalrelix.rozmowkiangpol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.store.InAppBilling;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pl.jalrelix.rozmowkiangfra.Data;

@RunWith(RobolectricTestRunner.class)
public class ExtrasFragmentTest {

	/**
	 * Not final, because one test replaces it with a second activity.
	 */
	private MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	@Test
	public void twitterOpensTheAppLinkElseTheWebAddress() {
		assertAppLinkElseWebAddress(R.id.imgTwitter, "twitter", "twitter.com");
	}

	@Test
	public void facebookOpensTheAppLinkElseTheWebPage() {
		assertAppLinkElseWebAddress(R.id.imgFacebook, "fb", "www.facebook.com");
	}

	@Test
	public void rateOpensTheMarketLinkElseIsOnlyLogged() {
		// By default Robolectric records any started intent, so the first click's intent can be
		// checked as it is.
		assertEquals("market", click(R.id.imgRate).getData().getScheme());

		// With checkActivities on, an intent no activity resolves throws
		// ActivityNotFoundException. Nothing is recorded, so click gives null.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertNull(click(R.id.imgRate));
	}

	@Test
	public void emailOpensMailtoWithTheAppNameElseIsOnlyLogged() {
		Uri mail = click(R.id.imgEmail).getData();
		assertEquals("mailto", mail.getScheme());
		// The app name must be the subject and come last in the address.
		assertTrue(mail.toString().endsWith("?subject=" + activity.getString(R.string.app_name)));

		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertNull(click(R.id.imgEmail));
	}

	@Test
	public void moreAppsShowsAnInterstitial() {
		activity.findViewById(R.id.imgMoreApps).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void removeAdsUnpaidShowsTheErrorAndKeepsTheIcon() {
		answerRemoveAds(AlertDialog.BUTTON_POSITIVE);
		// InAppBilling.purchase returns false, so the error toast shows and full stays 0.
		assertEquals(activity.getString(R.string.inapp_error), ShadowToast.getTextOfLatestToast());
		assertEquals(0, activity.full);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.imgRemoveAds).getVisibility());
	}

	@Test
	public void ownedRemoveAdsHidesTheIconOnRestoreAndAtStart() {
		// Ownership is kept in InAppBilling's own preferences, which outlive this activity and are
		// read by the next one.
		new InAppBilling(activity).markOwned(MainActivity.SKU_REMOVE_ADS);
		answerRemoveAds(AlertDialog.BUTTON_NEUTRAL);
		assertEquals(Integer.MAX_VALUE, activity.full);
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.imgRemoveAds).getVisibility());

		SharedPreferences adFlags = activity.getSharedPreferences("Preference", Context.MODE_PRIVATE);
		// The first activity already saved its audio flag, so the ad preferences are cleared to
		// see whether the new activity saves one.
		adFlags.edit().clear().commit();
		activity = Robolectric.setupActivity(MainActivity.class);
		assertEquals(Integer.MAX_VALUE, activity.full);
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.imgRemoveAds).getVisibility());
		assertFalse("no audio ad once ads are removed", adFlags.contains("SD_IS_AUDIOTRACK_" + Data.LEADBOLT_AUDIO_AD_ID));
	}

	private void assertAppLinkElseWebAddress(int icon, String appScheme, String webHost) {
		assertEquals(appScheme, click(icon).getData().getScheme());

		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// Once app links stop resolving, a browser that takes https views is registered, so only
		// the web fallback can start.
		ComponentName browser = new ComponentName("org.example.browser", "Browser");
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("https");
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
		assertEquals(webHost, click(icon).getData().getHost());
	}

	private Intent click(int icon) {
		activity.findViewById(icon).performClick();
		// Returns and removes the next recorded intent, or null when none was started.
		return shadowOf(activity).getNextStartedActivity();
	}

	private void answerRemoveAds(int button) {
		activity.findViewById(R.id.imgRemoveAds).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		// An AlertDialog button click reaches its listener through a posted message, so the looper
		// is idled before the result is checked.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
