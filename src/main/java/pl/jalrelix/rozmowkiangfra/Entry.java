/*
 * Plain holder for one pair of strings shown in adapter rows.
 */
package pl.jalrelix.rozmowkiangfra;

public class Entry {
	public String first;
	public String second;
	public String startTime;
	public String duration;
}
