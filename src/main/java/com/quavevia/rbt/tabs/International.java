/*
 * Only supplies the two playlist ids; PlaylistTab does all the loading and display.
 */
package com.quavevia.rbt.tabs;

/**
 * International songs: playlist "1" is the top list, "2" the latest.
 */
public class International extends PlaylistTab {
	public International() {
		super("1", "2");
	}
}
