/*
 * Checks how playlists reach the screen: the tab lists and their Top and Latest switch, album art
 * loading, and empty lists when every fetch fails. It also covers GetListViewContent with a plain
 * array, ImageLoader with views that are rebound, and the parsing in ProcessJson. Most tests read
 * rows through AppTest's helpers; those that need laid-out rows call populateItems first.
 */
package com.quavevia.rbt;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.fedorvlasov.lazylist.LazyListLoader.ImageLoader;
import com.quavevia.rbt.controller.GetListViewContent;
import com.quavevia.rbt.controller.ProcessJson;
import com.quavevia.rbt.dto.Music;
import com.quavevia.rbt.dto.Playlist;
import com.quavevia.rbt.host.Host;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlaylistTest extends AppTest {

	@Test
	public void tabsListTheirPlaylistsWithArtAndSwitchTopAndLatest() throws Exception {
		launch(new Intent(Intent.ACTION_MAIN));
		Activity international = app.getCurrentActivity();
		// International opens on Latest; the Top menu item below swaps the same list's rows in
		// place.
		ListView list = listOf(international);
		assertEquals("Latest", text(international.getWindow().getDecorView(), R.id.tv_top_latest_label));
		assertEquals(Arrays.asList("Paper Skies", "Lovesick Radio", "Love in Reverse", "Summer Static", "Harbor Lights", "Endless Love Letter"),
				texts(list, R.id.tv_song));
		assertEquals("Amber Lane", texts(list, R.id.tv_artist).get(0));
		shadowOf(international).clickMenuItem(R.id.top);
		assertEquals("Top", text(international.getWindow().getDecorView(), R.id.tv_top_latest_label));
		assertEquals(Arrays.asList("Love on the Wire", "Paper Skies", "Street Lights", "Love in Reverse", "Midnight Bus",
				"Glass Hearts", "Low Tide Love", "Harbor Lights", "Quiet Love"), texts(list, R.id.tv_song));

		app.getTabHost().setCurrentTab(1);
		Activity asian = app.getCurrentActivity();
		final ListView asianList = listOf(asian);
		assertEquals(Arrays.asList("Lantern Love", "Beloved River", "Cherry Rain", "Orchid Love Song", "Lovers' Bridge"),
				texts(asianList, R.id.tv_song));
		// The Asian tab's first list differs from its Latest list, which is reached from the menu.
		shadowOf(asian).clickMenuItem(R.id.latest);
		assertEquals(Arrays.asList("Beloved River", "Love Under Neon", "First Snow", "Electric Garden", "Lovers' Bridge"),
				texts(asianList, R.id.tv_song));
		// Rows 0 and 1 get their art; First Snow has none and keeps the stub
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// Rows are laid out again on every check, so art set after a download shows in the
				// views read.
				shadowOf(asianList).populateItems();
				return imageResource(album(asianList, 0)) == -1 && imageResource(album(asianList, 1)) == -1;
			}
		});
		assertEquals(R.drawable.stub, imageResource(album(asianList, 2)));
	}

	@Test
	public void failedFetchesLeaveTheListsEmpty() throws Exception {
		// Binds a free port and closes it at once, so nothing listens there; with http.proxyPort
		// pointing at it, fetches that use that setting fail.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		// System properties are shared by the whole JVM, so the old value is put back in finally
		// even when an assertion fails.
		String port = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		try {
			launch(new Intent(Intent.ACTION_MAIN));
			// The failed playlist fetch still gives the list an adapter, with no rows.
			assertEquals(0, listOf(app.getCurrentActivity()).getAdapter().getCount());
			// Each ProcessJson request kind returns null when its fetch fails.
			assertNull(new ProcessJson("A", "artistList").getArtistList());
			assertNull(new ProcessJson("Azure%20Orchid", "artistSongs").getArtistSongsList());
			assertNull(new ProcessJson(null, "love", "1", "searchResults").getSearchDto());
		} finally {
			System.setProperty("http.proxyPort", port);
		}
	}

	@Test
	public void songArrayIsListed() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ListView list = new ListView(activity);
		Music song = new Music();
		song.setTitle("Paper Skies");
		// The constructor sets the list's adapter itself; nothing else is called.
		new GetListViewContent(activity, new Music[] {song}, list, "playlist");
		assertEquals(Arrays.asList("Paper Skies"), texts(list, R.id.tv_song));
	}

	private ImageView album(ListView list, int position) {
		return (ImageView) row(list, position).findViewById(R.id.iv_album);
	}

	@Test
	public void imageLoaderSetsArtOnlyOnViewsStillMeantForIt() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ImageLoader loader = new ImageLoader(activity);
		final ImageView art = new ImageView(activity);
		ImageView rebound = new ImageView(activity);
		loader.DisplayImage(Host.MUSIC + "/images/2.png", activity, rebound);
		// The view is rebound to a song with no image before its first image arrives
		loader.DisplayImage("", activity, rebound);
		// rebound asked for 2.png and then for "" before the image came. art asks for 2.png too,
		// so once art has it the first download is done, and rebound must still show the stub
		// drawable.
		loader.DisplayImage(Host.MUSIC + "/images/2.png", activity, art);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return imageResource(art) == -1;
			}
		});
		assertEquals(R.drawable.stub, imageResource(rebound));
	}

	@Test
	public void processJsonRefusesErrorsAndDropsImagePathsEndingInSlash() {
		// An empty name gives null for an artist list and an empty query gives null for a search,
		// while the music list below parses with "".
		assertNull(new ProcessJson("", "artistList").getArtistList());
		assertNull(new ProcessJson(null, "", "1", "searchResults").getSearchDto());
		Playlist[] playlists = new ProcessJson("", "musicList").getPlaylist();
		assertEquals("1", playlists[0].getId());
		Music withArt = playlists[0].getMusic().get(0);
		// Index 4 is the song whose image path, as the test's name says, ends in a slash: its
		// imgUrl comes out "" while its song path is kept.
		Music withoutArt = playlists[0].getMusic().get(4);
		assertEquals(Host.MUSIC + "/images/1.png", withArt.getImgUrl());
		assertEquals("Midnight Bus", withoutArt.getTitle());
		assertEquals("", withoutArt.getImgUrl());
		assertTrue(withoutArt.getMusicPath().endsWith("/songs/6.mp3"));
	}
}
