/*
 * Only supplies the two playlist ids; PlaylistTab does all the loading and display.
 */
package com.quavevia.rbt.tabs;

/**
 * Asian songs: playlist "3" is the top list, "4" the latest.
 */
public class Asian extends PlaylistTab {
	public Asian() {
		super("3", "4");
	}
}
