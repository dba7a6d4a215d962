/*
 * Sets up the host side of a Robolectric run. setUp starts the music stub server and registers
 * MediaPlayer media for the catalogue songs, so it must run before the app is launched. waitFor
 * drives the main looper while it polls a condition.
 */
package com.quavevia.rbt.host;

import android.os.Looper;

import com.example.musicapi.MusicServer;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a run under Robolectric: the music stub server on the proxy port that the
 * JVM is given, media that MediaPlayer can play, and waiting for background work to settle.
 */
public class Host {

	/**
	 * Base URL that MusicServer.songPaths uses to build the song paths registered as playable.
	 */
	public static final String MUSIC = "http://music-api.example";

	/**
	 * Starts the stub server and makes every catalogue song playable but the last, so that the
	 * error path of a preview shows.
	 */
	public static void setUp() {
		// The port comes from the JVM's http.proxyPort system property.
		MusicServer.start(Integer.getInteger("http.proxyPort"));
		List<String> songs = MusicServer.songPaths(MUSIC);
		// subList(0, size - 1) drops the last song. With three songs, the first two get media info
		// and the third stays unregistered. The list must hold at least one song, or subList
		// throws.
		for (String song : songs.subList(0, songs.size() - 1)) {
			// MediaInfo(30000, 0) makes each registered song report a 30-second duration and
			// prepare with no delay.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song), new ShadowMediaPlayer.MediaInfo(30000, 0));
		}
	}

	/** Runs the main looper until the condition holds, for ten seconds at most. */
	public static boolean waitFor(Callable<Boolean> condition) throws Exception {
		// 500 rounds with a 20 ms sleep each give the ten-second bound; time spent idling the
		// looper is added on top.
		for (int i = 0; i < 500; i++) {
			// Idling first runs every task posted to the main looper, such as AsyncTask results,
			// before the condition is checked.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return true;
			}
			Thread.sleep(20);
		}
		return false;
	}
}
