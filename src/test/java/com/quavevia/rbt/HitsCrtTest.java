/*
 * Checks the main screen's start paths. Online it shows four tabs; offline it shows one blank tab
 * and an alert. A search intent is passed on to SearchResults, whose list loads page by page, and
 * an empty query gets a message instead of a list.
 */
package com.quavevia.rbt;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;

import com.quavevia.rbt.tabs.Asian;
import com.quavevia.rbt.tabs.EmptyTab;
import com.quavevia.rbt.tabs.International;
import com.quavevia.rbt.tabs.SearchResults;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HitsCrtTest extends AppTest {

	@Test
	public void onlineShowsFourTabsAndLogsEachPageView() throws Exception {
		launch(new Intent(Intent.ACTION_MAIN));
		TabHost tabs = app.getTabHost();
		assertEquals(4, tabs.getTabWidget().getTabCount());
		assertEquals("international", tabs.getCurrentTabTag());
		assertTrue(app.getCurrentActivity() instanceof International);
		tabs.setCurrentTab(1);
		assertTrue(app.getCurrentActivity() instanceof Asian);
		// One page view per tab shown, in order: the first at launch, the second on switching.
		assertEquals(Arrays.asList("Page View / List / international / 1", "Page View / List / asian / 1"), events());
	}

	@Test
	public void offlineShowsOneBlankTabAndTheAlert() throws Exception {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network counts as offline for the app.
		shadowOf(manager).setActiveNetworkInfo(null);
		launch(new Intent(Intent.ACTION_MAIN));
		// One tab, so launch did not wait for playlists.
		assertEquals(1, app.getTabHost().getTabWidget().getTabCount());
		assertTrue(app.getCurrentActivity() instanceof EmptyTab);
		assertEquals("Data connection is needed to run this app.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertTrue(events().isEmpty());
	}

	@Test
	public void searchIntentOpensResultsPageByPage() throws Exception {
		// The main screen starts SearchResults rather than showing results. Robolectric only
		// records that start, so the test builds the activity from the recorded intent.
		launch(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "love"));
		Intent search = nextStarted();
		assertEquals(SearchResults.class.getName(), search.getComponent().getClassName());
		SearchResults results = start(SearchResults.class, search);
		final ListView list = listOf(results);
		assertEquals("Results for \"love\"", text(results.getWindow().getDecorView(), R.id.tv_top_latest_label));
		// Ten songs plus the "More results" footer at index 10.
		assertEquals(11, list.getAdapter().getCount());
		View footer = list.getAdapter().getView(10, null, list);
		assertEquals("More results", text(footer, R.id.tv_title));
		footer.performClick();
		// 13 is the first 10 songs plus 3 from the next page with no footer left, since texts
		// below reads a song title from every row.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter().getCount() == 13;
			}
		});
		assertEquals(Arrays.asList("Love on the Wire", "Lovesick Radio", "Love in Reverse", "Glass Hearts", "Summer Static",
				"Low Tide Love", "Endless Love Letter", "Quiet Love", "Lantern Love", "Beloved River",
				"Love Under Neon", "Orchid Love Song", "Lovers' Bridge"), texts(list, R.id.tv_song));
	}

	@Test
	public void refusedQueryShowsAMessageInsteadOfAList() throws Exception {
		// An empty query is refused, so the list is hidden (GONE) instead of filled; the wait is
		// on that, not on an adapter.
		final SearchResults results = start(SearchResults.class, new Intent().putExtra("query_string", ""));
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return results.findViewById(R.id.ListViewMain).getVisibility() == View.GONE;
			}
		});
		assertEquals("No search results for \"\".", text(results.getWindow().getDecorView(), R.id.tv_top_latest_label));
	}
}
