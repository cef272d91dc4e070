/*
 * Fragment for the extras screen that inflates a layout of image buttons and gives each one an
 * action. The social buttons first try an app-specific URI through openURL and fall back to the
 * web address when starting that intent throws, while rating and e-mail only log a failure.
 * More-apps and remove-ads go to the host MainActivity, so the fragment must be attached to that
 * activity or the casts fail. The remove-ads button is hidden when the activity's full field
 * equals Integer.MAX_VALUE.
 */
package pl.jalrelix.rozmowkiangpol;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ExtrasFragment extends Fragment {
	
	private ImageView imgTwitter;
	private ImageView imgFacebook;
	private ImageView imgRate;
	private ImageView imgEmail;
	private ImageView imgMoreApps;
	private ImageView imgRemoveAds;

	public ExtrasFragment() {
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with attachToRoot false, because the fragment manager attaches the returned
		// view itself.
		View rootView = inflater.inflate(
				R.layout.fragment_extras, container, false);
		
		imgTwitter = (ImageView)rootView.findViewById(R.id.imgTwitter);
		imgFacebook = (ImageView)rootView.findViewById(R.id.imgFacebook);
		imgRate = (ImageView)rootView.findViewById(R.id.imgRate);
		imgEmail = (ImageView)rootView.findViewById(R.id.imgEmail);
		imgMoreApps = (ImageView)rootView.findViewById(R.id.imgMoreApps);
		imgRemoveAds = (ImageView)rootView.findViewById(R.id.imgRemoveAds);
		
		imgTwitter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {				
					// startActivity throws when no installed app handles the twitter scheme, and
					// that sends control to the browser address.
					openURL("twitter://user?screen_name=examplepublisher");
				} catch (Exception e) {
					openURL("https://twitter.com/#!/examplepublisher");
				}
			}
		});
		imgFacebook.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Same fallback as Twitter: without an app for fb URIs, the web profile opens
					// instead.
					openURL("fb://profile/100000000000000");
				} catch (Exception e) {
					openURL("https://www.facebook.com/100000000000000");
				}
			}
		});
		imgRate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no app-store client installed, the failure is only logged, as for e-mail.
				try {
					openURL("market://details?id=example.publisher.phrasebook");
				} catch(Exception e) {
					Log.e("Extras", "Brak sklepu z aplikacjami");
				}
			}
		});
		imgEmail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {					
					// The app's name string resource becomes the e-mail subject.
					openURL("mailto:info@publisher.example?subject=" + getActivity().getResources().getString(R.string.app_name));
				} catch(Exception e) {
					Log.e("Extras", "Brak klienta e-mail");
				}
			}
		});
		imgMoreApps.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((MainActivity)getActivity()).showIntersitial(true);
			}
		});
		
		// full equal to Integer.MAX_VALUE hides the button; any other value lets a click open the
		// remove-ads dialog in the activity.
		if(((MainActivity)getActivity()).full == Integer.MAX_VALUE) {
			hideRemoveAds();
		} else {
			imgRemoveAds.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					((MainActivity)getActivity()).showRemoveAdsDialog();
				}
			});
		}
		return rootView;		
	}
	
	/**
	 * Builds an ACTION_VIEW intent for any URI scheme; exceptions from startActivity reach the
	 * callers, whose fallbacks depend on them.
	 */
	private void openURL(String url) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(url));
		startActivity(browserIntent);
	}
	
	/**
	 * INVISIBLE keeps the button's space in the layout; call it only after onCreateView has set
	 * imgRemoveAds.
	 */
	public void hideRemoveAds() {
		imgRemoveAds.setVisibility(View.INVISIBLE);
	}
}
