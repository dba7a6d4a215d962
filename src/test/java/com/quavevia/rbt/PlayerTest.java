package com.quavevia.rbt;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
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
		row(list, 0).findViewById(R.id.iv_album).performClick();
		shadowOf(list).populateItems();
		assertEquals(R.drawable.icon_playbutton, icon(0));
		tapArt(0);
		tapArt(1);
		assertEquals(R.drawable.icon_playbutton, icon(0));
		assertEquals(R.drawable.icon_stopbutton, icon(1));
	}

	@Test
	public void missingAndUnplayableSongsShowErrors() throws Exception {
		tabList(0);
		shadowOf(app.getCurrentActivity()).clickMenuItem(R.id.top);
		list.getAdapter().getView(8, null, list).findViewById(R.id.iv_album).performClick();
		assertEquals("Media error/No media found...", ShadowToast.getTextOfLatestToast());
		// The host leaves the last catalogue song, Lovers' Bridge, unknown to the media player
		tabList(1);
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
		for (int i = 0; i < list.getChildCount(); i++) {
			assertEquals(R.drawable.icon_playbutton, icon(i));
		}
	}
}
