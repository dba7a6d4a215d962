/*
 * Plays song previews by tapping album art in the tab lists, then checks the play and stop icons,
 * how long previews run on the main looper's clock, and the errors for songs that can't be played.
 * Every tap that starts a preview shows a progress dialog. tapArt waits for it to close and then
 * rebuilds the rows, since icons are read from the laid-out child views. Player keeps one static
 * media player that every list shares, read here by reflection.
 */
package com.quavevia.rbt;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import com.quavevia.rbt.controller.Player;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlayerTest extends AppTest {

	private ListView list;

	private ListView tabList(int tab) throws Exception {
		launch(new Intent(Intent.ACTION_MAIN));
		app.getTabHost().setCurrentTab(tab);
		list = listOf(app.getCurrentActivity());
		return list;
	}

	/** Taps a row's album art and waits for the preview's dialog to close. */
	private void tapArt(int position) throws Exception {
		row(list, position).findViewById(R.id.iv_album).performClick();
		final ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Streaming preview, please wait....", shadowOf(dialog).getMessage());
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return !dialog.isShowing();
			}
		});
		// Re-lays out the rows so the icons read next show the new state.
		shadowOf(list).populateItems();
	}

	private int icon(int position) {
		ImageView icon = (ImageView) row(list, position).findViewById(R.id.iv_audio_icon);
		return shadowOf(icon.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void albumArtPlaysStopsAndSwitchesPreviews() throws Exception {
		tabList(0);
		tapArt(0);
		assertEquals(R.drawable.icon_stopbutton, icon(0));
		assertEquals(R.drawable.icon_playbutton, icon(1));
		// Tapping the playing row stops it without a dialog, so tapArt, which expects one, is not
		// used.
		row(list, 0).findViewById(R.id.iv_album).performClick();
		shadowOf(list).populateItems();
		assertEquals(R.drawable.icon_playbutton, icon(0));
		tapArt(0);
		tapArt(1);
		assertEquals(R.drawable.icon_playbutton, icon(0));
		assertEquals(R.drawable.icon_stopbutton, icon(1));
	}

	/** The preview now playing or last played, which all lists share. */
	private MediaPlayer current() throws Exception {
		Field field = Player.class.getDeclaredField("mediaPlayer");
		field.setAccessible(true);
		return (MediaPlayer) field.get(null);
	}

	private void idleFor(int seconds) {
		// Advances the main looper's clock, running the timed tasks due in that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
		shadowOf(list).populateItems();
	}

	@Test
	public void previewsPlayTheirFullTimeAcrossListsAndFinishedOnesAreReleased() throws Exception {
		tabList(0);
		tapArt(0);
		row(list, 0).findViewById(R.id.iv_album).performClick();
		// Row 0 starts and stops at once. Forty seconds later row 1 starts; it is still playing 25
		// s on (65 s after row 0 started) and has ended by 35 s.
		idleFor(40);
		tapArt(1);
		// The stopped preview's one-minute limit has passed; the new one plays on
		idleFor(25);
		assertEquals(R.drawable.icon_stopbutton, icon(1));
		idleFor(10);
		assertEquals(R.drawable.icon_playbutton, icon(1));
		MediaPlayer finished = current();
		tapArt(1);
		// Tapping again after the end releases the finished player.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(finished).getState());
		assertEquals(R.drawable.icon_stopbutton, icon(1));
		// The first row of another list plays in its place
		app.getTabHost().setCurrentTab(1);
		list = listOf(app.getCurrentActivity());
		tapArt(0);
		assertEquals(R.drawable.icon_stopbutton, icon(0));
		// Played again once finished, it outlives the first list's limit for its own preview
		idleFor(40);
		tapArt(0);
		idleFor(25);
		// Started at 0 s and again at 40 s, this preview still plays at 65 s.
		assertTrue(current().isPlaying());
	}

	@Test
	public void missingAndUnplayableSongsShowErrors() throws Exception {
		tabList(0);
		shadowOf(app.getCurrentActivity()).clickMenuItem(R.id.top);
		// Row 8 of the Top list is made with getView rather than read from the screen; the toast
		// is there at once, with no dialog to wait for.
		list.getAdapter().getView(8, null, list).findViewById(R.id.iv_album).performClick();
		assertEquals("Media error/No media found...", ShadowToast.getTextOfLatestToast());
		// The host leaves the last catalogue song, Lovers' Bridge, unknown to the media player
		tabList(1);
		// Scrolls so row 4 is laid out; row() then maps it through the first visible position.
		list.setSelection(4);
		shadowOf(list).populateItems();
		tapArt(4);
		// The preview's thread posts the toast after the dialog's dismissal
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return "Media error or not available.".equals(ShadowToast.getTextOfLatestToast());
			}
		});
		shadowOf(list).populateItems();
		// After the failure, no laid-out row shows the stop icon.
		for (int i = 0; i < list.getChildCount(); i++) {
			assertEquals(R.drawable.icon_playbutton, icon(i));
		}
	}
}
