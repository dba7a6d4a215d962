/*
 * Shows three fixed rows and turns a tapped row's position into an intent. Position 0 shares a
 * text through a chooser, 1 opens the store page for this package, and any other position starts
 * an email. The rows are keyed 0 to 2 in the HashMap given to MoreListViewAdapter, so the keys
 * must match the positions that intentFor expects.
 */
package com.quavevia.rbt.tabs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quavevia.rbt.R;
import com.quavevia.rbt.controller.MoreListViewAdapter;
import com.quavevia.rbt.dto.MoreDto;

import java.util.HashMap;

/**
 * The more tab: share the app, rate it, or write to us.
 */
public class More extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more);
		// The keys are list positions, so reordering rows also means changing intentFor.
		HashMap<Integer, MoreDto> rows = new HashMap<Integer, MoreDto>();
		rows.put(0, row(R.drawable.icon_more_share, "Share this app"));
		rows.put(1, row(R.drawable.icon_more_rate, "Rate this app"));
		rows.put(2, row(R.drawable.icon_more_contact, "Contact us"));
		ListView listView = (ListView) findViewById(R.id.ListViewMain);
		listView.setAdapter(new MoreListViewAdapter(this, rows));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				startActivity(intentFor(position));
			}
		});
	}

	private MoreDto row(int icon, String text) {
		MoreDto dto = new MoreDto();
		dto.setIv_resource_id(icon);
		dto.setText(text);
		return dto;
	}

	/**
	 * Any position other than 0 or 1 falls through to the email intent, so an added fourth row
	 * would also open an email.
	 */
	private Intent intentFor(int position) {
		if (position == 0) {
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_TEXT, "Preview the latest songs and get them as ringtones with " + getString(R.string.app_name) + ".");
			// The chooser lets the user pick the sending app each time.
			return Intent.createChooser(share, "Share this app");
		} else if (position == 1) {
			// Built from getPackageName, so it follows the installed package.
			return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
		}
		return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@quavevia.example"));
	}
}
