/*
 * Holds a lesson's name, given through the constructor.
 */
package pl.jalrelix.rozmowkiangpol;

public class Lesson {
	public String name;
	
	public Lesson(String name) {
		this.name = name;
	}
}
