/*
 * Shows a list of lessons built from Data.LESSONS and, when one is tapped, opens a LessonFragment
 * for that lesson on top of the mainView container. The tapped list position is passed straight
 * through as the lesson index.
 */
package pl.jalrelix.rozmowkiangfra;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import pl.jalrelix.rozmowkiangpol.Lesson;
import pl.jalrelix.rozmowkiangpol.R;

public class PhrasebookFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_phrasebook, container, false);

    ListView listView = (ListView) v.findViewById(R.id.lvLessons);

    ArrayList<Lesson> lessons = new ArrayList<>();
    for ( String[] l : Data.LESSONS ) {
      // Only the second entry of each row becomes the shown title, so each row needs at least two
      // entries.
      lessons.add( new Lesson(l[1]) );
    }

    listView.setAdapter(new LessonsAdapter(getActivity(), android.R.layout.simple_list_item_1, lessons, getActivity()));
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LessonFragment lessonFragment = new LessonFragment();
        // The position matches the row index in Data.LESSONS because the list keeps that order.
        lessonFragment.lessonIndex = position;
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The lesson is added over this fragment instead of replacing it, and the back stack lets
        // Back return here.
        transaction.add(R.id.mainView, lessonFragment);
        transaction.addToBackStack(null);
        transaction.commit();
      }
    });

    return v;

  }
}
