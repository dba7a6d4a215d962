/*
 * Base for the app's Robolectric tests: before each test it sets up Host and clears the shared
 * SgtJson loading flag, so launch can wait for the app to raise it again. Helpers start
 * activities, read the next started intent, wait on conditions and read list rows, images and the
 * "Tracker" log. waitFor fails the test when Host.waitFor returns false.
 */
package com.quavevia.rbt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quavevia.rbt.host.Host;
import com.quavevia.rbt.storage.SgtJson;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as the launcher starts it, fed by the music stub server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected HitsCrt app;

	@Before
	public void setUpHost() {
		Host.setUp();
		// SgtJson is one instance for the whole run; without this reset, a flag left true by an
		// earlier test would end launch's wait at once.
		SgtJson.getInstance().setHasFinishLoading(false);
	}

	/** Starts the main screen; with its four tabs, waits until their playlists have loaded. */
	protected HitsCrt launch(Intent intent) throws Exception {
		app = Robolectric.buildActivity(HitsCrt.class, intent).setup().get();
		// With any other tab count, as offline with one tab, launch returns without waiting.
		if (app.getTabHost().getTabWidget().getTabCount() == 4) {
			waitFor(new Callable<Boolean>() {
				public Boolean call() {
					return SgtJson.getInstance().getHasFinishLoading();
				}
			});
		}
		return app;
	}

	protected <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	protected Intent nextStarted() {
		// Null when nothing was started; each call takes one intent off the queue.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** The activity's list, once its rows are set. */
	protected ListView listOf(Activity activity) throws Exception {
		final ListView list = (ListView) activity.findViewById(R.id.ListViewMain);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter() != null;
			}
		});
		return list;
	}

	protected void waitFor(Callable<Boolean> condition) throws Exception {
		assertTrue(Host.waitFor(condition));
	}

	/** The text of view id in each row that the list's adapter makes. */
	protected List<String> texts(ListView list, int id) {
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// A null convertView makes each row anew, so rows scrolled off screen are read too.
			texts.add(text(list.getAdapter().getView(i, null, list), id));
		}
		return texts;
	}

	protected String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	protected View row(ListView list, int position) {
		// Turns an adapter position into a child index; getChildAt gives null for a row that is
		// not laid out.
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	/** The drawable resource that the image was made from, or -1 for a downloaded one. */
	protected int imageResource(ImageView image) {
		// The bitmap's shadow records the resource id it was decoded from; a drawable that is not
		// a BitmapDrawable fails the cast.
		return shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId();
	}

	protected List<String> events() {
		List<String> events = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tracker")) {
			events.add(item.msg);
		}
		return events;
	}
}
