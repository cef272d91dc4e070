/*
 * Adapts a list of Lesson objects to list rows, each showing the lesson's name in tvLessonName.
 */
package pl.jalrelix.rozmowkiangfra;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import pl.jalrelix.rozmowkiangpol.Lesson;
import pl.jalrelix.rozmowkiangpol.R;

/**
 * Shows each Lesson as one row with its name.
 */
public class LessonsAdapter extends ArrayAdapter<Lesson> {
	
	public Context context;
	public List<Lesson> lessons;
	public FragmentActivity act;

	public LessonsAdapter(Context context, int resource, List<Lesson> lessons, FragmentActivity act) {
		super(context, resource, lessons);
		
		this.context = context;
		this.lessons = lessons;
		this.act = act;
	}	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new lesson_row is inflated on every call and convertView is not reused. parent is
		// passed only for layout parameters, because the list attaches the row itself.
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View v = inflater.inflate(R.layout.lesson_row, parent, false);

		TextView tvName = (TextView) v.findViewById(R.id.tvLessonName);
		// position indexes the same list that was given to the superclass.
		tvName.setText(lessons.get(position).name);

		return v;
	}

}
