/*
 * Gives each tab for a pair of playlists the same flow. onCreate picks the top or latest list from
 * the intent. It then either shows that list from SgtJson at once or, on first use, shows a
 * progress dialog and starts JsonController, which calls jsonFinishedLoaded when done. showList
 * looks up the chosen playlist id in the SgtJson map and hands its songs to GetListViewContent.
 * The options menu switches the choice and redraws the list.
 */
package com.quavevia.rbt.tabs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import com.quavevia.rbt.R;
import com.quavevia.rbt.callbacks.IntrJson;
import com.quavevia.rbt.controller.GetListViewContent;
import com.quavevia.rbt.controller.JsonController;
import com.quavevia.rbt.storage.SgtJson;
import com.quavevia.rbt.util.CommonUtil;

/**
 * A tab that lists the songs of its top or latest playlist, switched through the options menu.
 * The playlists are loaded once for all tabs, through JsonController into SgtJson.
 */
public abstract class PlaylistTab extends Activity implements IntrJson {

	/**
	 * Keys into the SgtJson map, fixed by each subclass constructor.
	 */
	private String topId;
	private String latestId;
	private String playlistType;
	private ListView listView;
	private TextView label;
	private ProgressDialog dialog;
	private CommonUtil util = new CommonUtil(this);

	protected PlaylistTab(String topId, String latestId) {
		this.topId = topId;
		this.latestId = latestId;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_listview);
		listView = (ListView) findViewById(R.id.ListViewMain);
		label = (TextView) findViewById(R.id.tv_top_latest_label);
		// A missing extra defaults to top; showList treats any value other than top as latest.
		playlistType = getIntent().getStringExtra("playlistType");
		if (playlistType == null) {
			playlistType = "top";
		}
		if (hasJsonFinishedLoad()) {
			showList();
		} else {
			dialog = util.loadsProgressDialog(this, "", "Loading songs....");
			// dialog is set only on this path. Otherwise it stays null, which stopsProgressDialog
			// allows.
			new JsonController(this).initJson();
		}
	}

	public void jsonFinishedLoaded() {
		util.stopsProgressDialog(dialog);
		showList();
	}

	public boolean hasJsonFinishedLoad() {
		return SgtJson.getInstance().getHasFinishLoading();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.list_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.top) {
			playlistType = "top";
		} else if (item.getItemId() == R.id.latest) {
			playlistType = "latest";
		} else {
			return super.onOptionsItemSelected(item);
		}
		showList();
		return true;
	}

	private void showList() {
		boolean top = playlistType.equals("top");
		label.setText(top ? R.string.top : R.string.latest);
		// An id that is absent from the map passes null songs to GetListViewContent.
		new GetListViewContent(this, SgtJson.getInstance().getMusicHash().get(top ? topId : latestId), listView, "playlist");
	}
}
