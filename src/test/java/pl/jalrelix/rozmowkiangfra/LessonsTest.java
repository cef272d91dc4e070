/*
 * Checks the phrasebook through MainActivity. The lesson list must show one row per title, and a
 * tap must open a LessonFragment in mainView on the back stack. Every lesson file must yield
 * phrases. open taps a row and returns the adapter of the opened lesson's list.
 */
package pl.jalrelix.rozmowkiangfra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.jalrelix.rozmowkiangpol.MainActivity;
import pl.jalrelix.rozmowkiangpol.R;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest {

	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	private final ListView lessons = (ListView) activity.findViewById(R.id.lvLessons);

	@Test
	public void phrasebookListsTheEighteenLessonTitles() {
		ListAdapter adapter = lessons.getAdapter();
		assertEquals(18, adapter.getCount());
		for (int i = 0; i < 18; i++) {
			// Titles come from the second column of Data.LESSONS.
			assertEquals(Data.LESSONS[i][1], text(adapter.getView(i, null, lessons), R.id.tvLessonName));
		}
	}

	@Test
	public void aTapOpensTheLessonAndBackReturnsToTheList() {
		ListAdapter entries = open(1);
		View firstRow = entries.getView(0, null, null);
		assertEquals("Good morning.", text(firstRow, R.id.tvLeftWord));
		assertEquals("Dzień dobry.", text(firstRow, R.id.tvRightWord));
		// One back stack entry is what lets onBackPressed remove the lesson and show the list
		// again.
		assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.mainView));
		assertTrue(lessons.isShown());
	}

	@Test
	public void everyLessonOpensWithItsPhrases() {
		for (int i = 0; i < Data.LESSONS.length; i++) {
			ListAdapter entries = open(i);
			// readEntries logs failures and returns what it has read. So a broken file shows up
			// here as an empty list or a last row without Polish text, and the file name becomes
			// the failure message.
			assertTrue(Data.LESSONS[i][0], entries.getCount() > 0);
			View lastRow = entries.getView(entries.getCount() - 1, null, null);
			assertTrue(Data.LESSONS[i][0], text(lastRow, R.id.tvRightWord).length() > 0);
			// Back closes each lesson before the next tap, so only one LessonFragment is in
			// mainView at a time.
			activity.onBackPressed();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private ListAdapter open(int position) {
		// Idling runs the fragment transaction that the tap commits. lessonIndex must then equal
		// the tapped position.
		lessons.performItemClick(lessons.getAdapter().getView(position, null, lessons), position, position);
		shadowOf(Looper.getMainLooper()).idle();
		LessonFragment lesson = (LessonFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainView);
		assertEquals(position, lesson.lessonIndex);
		return ((ListView) lesson.getView().findViewById(R.id.lvEntries)).getAdapter();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
