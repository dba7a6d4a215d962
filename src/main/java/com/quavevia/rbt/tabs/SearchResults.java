/*
 * Pages through search results. loadPage fetches page number page + 1 in the background, and
 * showPage appends that page to one growing song list. The first successful page creates the
 * GetListViewContent and adds the footer if more pages exist. Later pages refresh the same adapter
 * and remove the footer once the last page has arrived. The footer's label and spinner are reset
 * each time a page is shown.
 */
package com.quavevia.rbt.tabs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quavevia.rbt.R;
import com.quavevia.rbt.controller.GetListViewContent;
import com.quavevia.rbt.controller.ProcessJson;
import com.quavevia.rbt.dto.Music;
import com.quavevia.rbt.dto.SearchDto;
import com.quavevia.rbt.util.CommonUtil;

import java.util.ArrayList;

/**
 * Songs matching the extra "query_string", a page at a time: a footer row loads the next page
 * while there is one.
 */
public class SearchResults extends Activity {

	private String query;
	/**
	 * Counts the pages already shown. The next request asks for page + 1, so the first request
	 * asks for 1.
	 */
	private int page = 0;
	private ListView listView;
	private TextView label;
	private View footer;
	/**
	 * The single list given to GetListViewContent; each page is appended here and refreshList
	 * redraws it.
	 */
	private ArrayList<Music> songs = new ArrayList<Music>();
	private GetListViewContent content;
	private CommonUtil util = new CommonUtil(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_listview);
		listView = (ListView) findViewById(R.id.ListViewMain);
		label = (TextView) findViewById(R.id.tv_top_latest_label);
		query = getIntent().getStringExtra("query_string");
		footer = getLayoutInflater().inflate(R.layout.listview_next_page, null);
		footer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((TextView) footer.findViewById(R.id.tv_title)).setText("Loading....");
				footer.findViewById(R.id.progress_bar_morelist).setVisibility(View.VISIBLE);
				// Later pages show no dialog; the footer's spinner shows progress instead.
				loadPage(null);
			}
		});
		loadPage(util.loadsProgressDialog(this, "", "Searching...."));
	}

	/** Fetches the page after the last one shown; the first page comes behind a dialog. */
	private void loadPage(final ProgressDialog dialog) {
		// Computed before the task starts, so the background thread reads a fixed page number.
		final String next = String.valueOf(page + 1);
		new AsyncTask<Void, Void, SearchDto>() {
			@Override
			protected SearchDto doInBackground(Void... none) {
				// ProcessJson puts the query into the URL as it is
				return new ProcessJson(SearchResults.this, Uri.encode(query), next, "searchResults").getSearchDto();
			}

			@Override
			protected void onPostExecute(SearchDto result) {
				util.stopsProgressDialog(dialog);
				showPage(result);
			}
		}.execute();
	}

	private void showPage(SearchDto result) {
		// A null or empty result on any page replaces the label and hides the whole list,
		// including the pages already shown.
		if (result == null || result.getMusic() == null) {
			label.setText("No search results for \"" + query + "\".");
			listView.setVisibility(View.GONE);
			return;
		}
		// Incremented only on success, so page counts only the pages actually appended.
		page++;
		songs.addAll(result.getMusic());
		((TextView) footer.findViewById(R.id.tv_title)).setText("More results");
		footer.findViewById(R.id.progress_bar_morelist).setVisibility(View.GONE);
		// content is null only before the first successful page.
		if (content == null) {
			label.setText("Results for \"" + query + "\"");
			// For example, with 3 total pages the footer is added after page 1 and removed after
			// page 3, when 3 >= 3. With 1 total page it is never added.
			if (page < result.getTotal_page()) {
				listView.addFooterView(footer);
			}
			content = new GetListViewContent(this, songs, listView, "searchResults");
		} else {
			if (page >= result.getTotal_page()) {
				listView.removeFooterView(footer);
			}
			content.refreshList();
		}
	}
}
