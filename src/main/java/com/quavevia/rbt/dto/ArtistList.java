/*
 * Holds an artist's title. Id has no setter here, so getId returns null on these objects.
 */
package com.quavevia.rbt.dto;

/**
 * One artist of the feed; the feed gives only a name, so id stays null.
 */
public class ArtistList {
	private String id;
	private String title;

	public String getId() {
		return id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
