/*
 * Shows one lesson as a list: when the view is built, the asset file that lessonIndex picks from
 * Data.LESSONS is parsed as XML into Entry pairs, and those pairs back the list. lessonIndex must
 * be set before the view is created, because the file is read only then.
 */
package pl.jalrelix.rozmowkiangfra;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import pl.jalrelix.rozmowkiangpol.R;

/**
 * Lists the phrases of one lesson, read from its file in the assets.
 */
public class LessonFragment extends Fragment {

  public int lessonIndex;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_lesson, container, false);

    ListView listView = (ListView) v.findViewById(R.id.lvEntries);
    // readEntries runs here, on the main thread, each time the view is built.
    listView.setAdapter(new EntriesAdapter(getActivity(), android.R.layout.simple_list_item_1, readEntries(), getActivity()));

    return v;
  }

  /**
   * Each phrase is an English element followed by its Polish one, inside the root element.
   */
  private ArrayList<Entry> readEntries() {
    ArrayList<Entry> entries = new ArrayList<>();
    // Any exception below is logged and the pairs read so far are returned. Examples are a missing
    // asset, an index outside Data.LESSONS, or a root other than Data.XML_ROOT.
    try {
      InputStream in = getActivity().getAssets().open(Data.LESSONS[lessonIndex][0]);
      try {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, "UTF-8");
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, null, Data.XML_ROOT);
        Entry entry = null;
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
          if (parser.getEventType() != XmlPullParser.START_TAG) {
            continue;
          }
          // An entry is added only when its second element arrives. nextText leaves the parser on
          // the closing tag, so the loop goes on after it.
          if (Data.XML_FIRST_ITEM.equals(parser.getName())) {
            entry = new Entry();
            entry.first = parser.nextText();
          } else if (Data.XML_SECOND_ITEM.equals(parser.getName())) {
            entry.second = parser.nextText();
            entries.add(entry);
          }
        }
      } finally {
        in.close();
      }
    } catch (Exception e) {
      Log.e("Lesson", "Cannot read lesson " + lessonIndex, e);
    }
    return entries;
  }
}
