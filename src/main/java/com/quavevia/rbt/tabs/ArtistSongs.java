/*
 * Shows one artist's songs. onCreate sets the artist's name as the label and shows a progress
 * dialog. ProcessJson then fetches the songs in the background, and on the UI thread the dialog
 * closes before GetListViewContent fills the list in its playlist mode.
 */
package com.quavevia.rbt.tabs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.quavevia.rbt.R;
import com.quavevia.rbt.controller.GetListViewContent;
import com.quavevia.rbt.controller.ProcessJson;
import com.quavevia.rbt.dto.Music;
import com.quavevia.rbt.util.CommonUtil;

import java.util.ArrayList;

/**
 * The songs of the artist named by the extra "title", listed under that name.
 */
public class ArtistSongs extends Activity {

	private CommonUtil util = new CommonUtil(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_listview);
		final ListView listView = (ListView) findViewById(R.id.ListViewMain);
		// Without a title extra this is null, and the label stays empty.
		final String artist = getIntent().getStringExtra("title");
		((TextView) findViewById(R.id.tv_top_latest_label)).setText(artist);
		final ProgressDialog dialog = util.loadsProgressDialog(this, "", "Loading songs....");
		new AsyncTask<Void, Void, ArrayList<Music>>() {
			@Override
			protected ArrayList<Music> doInBackground(Void... none) {
				// ProcessJson puts the name into the URL as it is
				return new ProcessJson(Uri.encode(artist), "artistSongs").getArtistSongsList();
			}

			@Override
			protected void onPostExecute(ArrayList<Music> songs) {
				util.stopsProgressDialog(dialog);
				new GetListViewContent(ArtistSongs.this, songs, listView, "playlist");
			}
		}.execute();
	}
}
