/*
 * Hosts two pages in a ViewPager, the phrasebook at 0 and the extras at 1, and two tab images turn
 * between them. At start it asks InAppBilling whether the remove-ads item is owned, keeps the
 * answer in full, and plays the audio ad only when it is not owned. The remove-ads dialog either
 * buys or restores the item; an owned answer sets full and hides the icon on the extras page.
 */
package pl.jalrelix.rozmowkiangpol;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import com.ads.AdController;
import com.store.InAppBilling;

import pl.jalrelix.rozmowkiangfra.Data;
import pl.jalrelix.rozmowkiangfra.PhrasebookFragment;

public class MainActivity extends FragmentActivity {

	/**
	 * The in-app item that removes the ads.
	 */
	public static final String SKU_REMOVE_ADS = "remove_ads";

	/**
	 * Integer.MAX_VALUE once the ads are removed.
	 */
	public int full;

	private ViewPager pager;
	private ExtrasFragment extrasFragment;
	private InAppBilling billing;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Ownership is read before the pager is built and before the check on full below that
		// decides on the audio ad.
		billing = new InAppBilling(this);
		if (billing.isOwned(SKU_REMOVE_ADS)) {
			full = Integer.MAX_VALUE;
		}

		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				// Because getCount is 2, any other position is the extras page. The pager calls
				// getItem only for a page it does not hold yet. This is the only place
				// extrasFragment is set, and onRemoveAdsAnswer needs it.
				if (position == 0) {
					return new PhrasebookFragment();
				}
				extrasFragment = new ExtrasFragment();
				return extrasFragment;
			}

			@Override
			public int getCount() {
				return 2;
			}
		});
		findViewById(R.id.imgPhrasebook).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pager.setCurrentItem(0);
			}
		});
		findViewById(R.id.imgExtras).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pager.setCurrentItem(1);
			}
		});

		if (full != Integer.MAX_VALUE) {
			new AdController(this, Data.LEADBOLT_AUDIO_AD_ID).playAudioAd();
		}
	}

	public void showIntersitial(boolean force) {
		// A new AdController is made for each call, so nothing is kept between interstitials.
		new AdController(this, Data.LEADBOLT_AD_ID).loadAd();
	}

	public void showRemoveAdsDialog() {
		new AlertDialog.Builder(this)
				.setMessage(R.string.remove_ads)
				.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Yes tries a purchase, and restore only asks whether the item is already
						// owned. Both answers go to onRemoveAdsAnswer; no just closes the dialog.
						onRemoveAdsAnswer(billing.purchase(SKU_REMOVE_ADS));
					}
				})
				.setNeutralButton(R.string.restore, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						onRemoveAdsAnswer(billing.isOwned(SKU_REMOVE_ADS));
					}
				})
				.setNegativeButton(R.string.no, null)
				.show();
	}

	private void onRemoveAdsAnswer(boolean owned) {
		if (owned) {
			full = Integer.MAX_VALUE;
			extrasFragment.hideRemoveAds();
		} else {
			// On a false answer, full keeps its value: 0 unless ownership was found earlier.
			Toast.makeText(this, R.string.inapp_error, Toast.LENGTH_LONG).show();
		}
	}
}
