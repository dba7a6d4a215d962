/*
 * A single, eagerly created instance holds the playlist map and a finished flag. setMusicHash
 * replaces the whole map rather than merging into it. Before loading ends, the map is an empty
 * HashMap, so lookups return null rather than throwing.
 */
package com.quavevia.rbt.storage;

import com.quavevia.rbt.dto.Music;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The one process-wide holder of the playlists, keyed by playlist id, that JsonController fills.
 */
public class SgtJson {

	private static SgtJson instance = new SgtJson();
	private HashMap<String, ArrayList<Music>> musicHash = new HashMap<String, ArrayList<Music>>();
	/**
	 * PlaylistTab reads this flag to choose between showing the map at once and starting a load.
	 */
	private boolean hasFinishLoading = false;

	public static SgtJson getInstance() {
		return instance;
	}

	public void setMusicHash(HashMap<String, ArrayList<Music>> musicHash) {
		this.musicHash = musicHash;
	}

	public HashMap<String, ArrayList<Music>> getMusicHash() {
		return musicHash;
	}

	public void setHasFinishLoading(boolean hasFinishLoading) {
		this.hasFinishLoading = hasFinishLoading;
	}

	public boolean getHasFinishLoading() {
		return hasFinishLoading;
	}
}
