/*
 * Binds a list of Entry objects to list rows: for each position a row is inflated from entry_row,
 * and the entry's first and second strings go into its left and right text views.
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

import pl.jalrelix.rozmowkiangpol.R;

public class EntriesAdapter extends ArrayAdapter<Entry> {
	
	public Context context;
	public List<Entry> entries;
	public FragmentActivity act;

	public EntriesAdapter(Context context, int resource, List<Entry> entries, FragmentActivity act) {
		super(context, resource, entries);
		
		this.context = context;
		this.entries = entries;
		this.act = act;
	}	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// The position indexes the same list handed to the superclass, so it stays within that
		// list's size.
		Entry entry = entries.get(position);
		
		// Passing false for attachToRoot leaves attaching the row to the list view.
		View v = inflater.inflate(R.layout.entry_row, parent, false);

		TextView tvLeft = (TextView) v.findViewById(R.id.tvLeftWord);
		tvLeft.setText(entry.first);

		TextView tvRight = (TextView) v.findViewById(R.id.tvRightWord);
		tvRight.setText(entry.second);

		return v;
	}

}
