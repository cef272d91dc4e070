/*
 * Plain holder for two text values plus a start time and a duration, all kept as strings.
 */
package pl.jalrelix.rozmowkiangpol;

public class Entry {
	public String first;
	public String second;
	public String startTime;
	public String duration;
	
	public Entry(){		
	}
}
