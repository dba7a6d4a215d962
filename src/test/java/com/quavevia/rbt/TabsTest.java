/*
 * Covers the tabs beyond playlists: the artist letter buttons and the artist song pages, and the
 * request page opened from a song row, with its DIGI dialog and logged event. It also checks taps
 * that must open nothing, the ringtone web page's key handling and the More tab's rows.
 * Robolectric only records the activities the app starts, so tests read each intent with
 * nextStarted and build the activity with start.
 */
package com.quavevia.rbt;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import com.quavevia.rbt.tabs.ArtistSongs;
import com.quavevia.rbt.tabs.CrtRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TabsTest extends AppTest {

	private Activity openTab(int tab) throws Exception {
		launch(new Intent(Intent.ACTION_MAIN));
		app.getTabHost().setCurrentTab(tab);
		return app.getCurrentActivity();
	}

	private ListView tapLetter(Activity artists, int button) throws Exception {
		final ListView list = (ListView) artists.findViewById(R.id.ListViewMain);
		// The adapter from before the tap is compared by identity, so the wait ends when the click
		// sets a new adapter, even an empty one; a click that keeps the old adapter ends in a
		// failed wait.
		final Object before = list.getAdapter();
		artists.findViewById(button).performClick();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter() != before;
			}
		});
		return list;
	}

	@Test
	public void letterListsItsArtistsAndAnArtistOpensTheirSongs() throws Exception {
		Activity artists = openTab(2);
		// btn_No gives "3rd Avenue", whose name starts with a digit.
		assertEquals(Collections.singletonList("3rd Avenue"), texts(tapLetter(artists, R.id.btn_No), R.id.tv_artist_listing));
		ListView list = tapLetter(artists, R.id.btn_A);
		assertEquals(Arrays.asList("Amber Lane", "Azure Orchid"), texts(list, R.id.tv_artist_listing));
		// Position and id 1 pick the second row, Azure Orchid, whose name goes into the "title"
		// extra.
		list.performItemClick(row(list, 1), 1, 1);
		Intent intent = nextStarted();
		assertEquals("Azure Orchid", intent.getStringExtra("title"));
		ArtistSongs songs = start(ArtistSongs.class, intent);
		assertEquals(Arrays.asList("Orchid Love Song", "Electric Garden", "Lovers' Bridge"), texts(listOf(songs), R.id.tv_song));
		assertEquals("Azure Orchid", text(songs.getWindow().getDecorView(), R.id.tv_top_latest_label));
	}

	@Test
	public void letterWithNoArtistsLeavesAnEmptyList() throws Exception {
		assertEquals(0, tapLetter(openTab(2), R.id.btn_B).getAdapter().getCount());
	}

	@Test
	public void songRowOpensItsRequestPageAndDigiRequestIsLogged() throws Exception {
		ListView list = listOf(openTab(0));
		row(list, 0).findViewById(R.id.purchase_page_btn).performClick();
		// The row's button starts CrtRequest for row 0, Paper Skies by Amber Lane, with both codes
		// shown as Not Available.
		final CrtRequest request = start(CrtRequest.class, nextStarted());
		assertEquals("Paper Skies", text(request.getWindow().getDecorView(), R.id.crt_song_name));
		assertEquals("Amber Lane", text(request.getWindow().getDecorView(), R.id.crt_artist_name));
		assertEquals("DIGI: Not Available", text(request.getWindow().getDecorView(), R.id.tv_crt_digi_code));
		assertEquals("Maxis: Not Available", text(request.getWindow().getDecorView(), R.id.tv_crt_maxis_code));
		// Waits until the cover is the downloaded image, not one made from a resource.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return imageResource((ImageView) request.findViewById(R.id.iv_albumcover_crt)) == -1;
			}
		});
		request.findViewById(R.id.digi_purchase_button).performClick();
		// Confirms the dialog; idling the main looper runs what the click posted, before the log
		// is read.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		String event = events().get(events().size() - 1);
		assertTrue(event, event.startsWith("Request / Clicked DIGI / "));
	}

	@Test
	public void fingerOnASongTitleStartsNothing() throws Exception {
		ListView list = listOf(openTab(0));
		View title = row(list, 0).findViewById(R.id.tv_song);
		int[] at = new int[2];
		int[] origin = new int[2];
		title.getLocationInWindow(at);
		list.getLocationInWindow(origin);
		// The touch point is 1 px inside the title's top-left corner, in the list's coordinates:
		// the title's window position minus the list's.
		float x = at[0] - origin[0] + 1;
		float y = at[1] - origin[1] + 1;
		long now = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		// A second of idling lets the tap and long-press timeouts fire, so a late start would
		// still be caught.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertNull(nextStarted());
		// A click on the row itself, as from a keypad, opens nothing either
		list.performItemClick(row(list, 0), 0, 0);
		assertNull(nextStarted());
	}

	@Test
	public void getRingtoneOpensTheTonesPageAndBackLeavesIt() {
		CrtRequest request = start(CrtRequest.class, new Intent().putExtra("song", "Paper Skies").putExtra("imgUrl", ""));
		request.findViewById(R.id.get_ringtone_button).performClick();
		MyWebView page = start(MyWebView.class, nextStarted());
		WebView view = (WebView) page.findViewById(R.id.webview);
		assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("http://tones.example/"));
		// A volume key leaves the page open; only the back key finishes it.
		page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertFalse(page.isFinishing());
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(page.isFinishing());
	}

	@Test
	public void moreTabRowsStartTheirIntents() throws Exception {
		ListView list = listOf(openTab(3));
		// Three rows, each checked against the action and data at its index; the chooser's intent
		// carries no data, so its data string is null.
		assertEquals(Arrays.asList("Share this app", "Rate this app", "Contact us"), texts(list, R.id.tv_more));
		String[] actions = {Intent.ACTION_CHOOSER, Intent.ACTION_VIEW, Intent.ACTION_SENDTO};
		String[] data = {null, "market://details?id=com.quavevia.rbt", "mailto:support@quavevia.example"};
		for (int i = 0; i < 3; i++) {
			list.performItemClick(row(list, i), i, i);
			Intent intent = nextStarted();
			assertEquals(actions[i], intent.getAction());
			assertEquals(data[i], intent.getDataString());
		}
	}
}
