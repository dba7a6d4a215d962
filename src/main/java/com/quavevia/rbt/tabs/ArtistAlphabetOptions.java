/*
 * Turns letter buttons into an artist lookup. Each click reads the button's label and shows a
 * progress dialog. ProcessJson then fetches the matching artists on a background thread. In
 * onPostExecute, on the UI thread, the dialog closes and GetListViewContent fills the list in its
 * artistlist mode.
 */
package com.quavevia.rbt.tabs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.quavevia.rbt.R;
import com.quavevia.rbt.controller.GetListViewContent;
import com.quavevia.rbt.controller.ProcessJson;
import com.quavevia.rbt.dto.ArtistList;
import com.quavevia.rbt.util.CommonUtil;

/**
 * The artist tab: a letter button (or "0-9") lists the artists whose names start with it;
 * tapping an artist opens ArtistSongs.
 */
public class ArtistAlphabetOptions extends Activity {

	private ListView listView;
	/**
	 * Built in a field initialiser; the calls made here use only the context passed to each
	 * method.
	 */
	private CommonUtil util = new CommonUtil(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.artist_alphabet_selection);
		listView = (ListView) findViewById(R.id.ListViewMain);
	}

	/** Each letter button's android:onClick; its label is the letter asked for. */
	public void letterClicked(View button) {
		// The label goes to ProcessJson unchanged, so the 0-9 button sends that text as its
		// letter.
		final String letter = ((Button) button).getText().toString();
		final ProgressDialog dialog = util.loadsProgressDialog(this, "", "Loading artists....");
		new AsyncTask<Void, Void, ArtistList[]>() {
			@Override
			protected ArtistList[] doInBackground(Void... none) {
				return new ProcessJson(letter, "artistList").getArtistList();
			}

			@Override
			protected void onPostExecute(ArtistList[] artists) {
				util.stopsProgressDialog(dialog);
				new GetListViewContent(ArtistAlphabetOptions.this, artists, listView, "artistlist");
			}
		}.execute();
	}
}
