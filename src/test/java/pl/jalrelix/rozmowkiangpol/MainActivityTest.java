/*
 * Checks that MainActivity opens on the phrasebook page and that the two tab images move the pager
 * to page 1 and back to 0.
 */
package pl.jalrelix.rozmowkiangpol;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsOnPhrasebookAndTabsTurnThePager() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		assertEquals(0, pager.getCurrentItem());

		activity.findViewById(R.id.imgExtras).performClick();
		// Idling runs whatever the page change posted to the main looper before the current item
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, pager.getCurrentItem());

		activity.findViewById(R.id.imgPhrasebook).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, pager.getCurrentItem());
	}
}
