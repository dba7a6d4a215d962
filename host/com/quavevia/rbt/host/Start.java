/*
 * Launches the app's main activity under Robolectric from a plain main method and prints the tab
 * count and the open tab. It then prints either the alert the app raised or the label and rows of
 * the open tab's list. main passes the offline choice through a system property because JUnitCore
 * builds the test class itself and takes no arguments. The test calls Host.setUp before the launch
 * and uses Host.waitFor to let the list's background load finish before it reads rows.
 */
package com.quavevia.rbt.host;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.quavevia.rbt.HitsCrt;
import com.quavevia.rbt.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does, under Robolectric, and prints what its screen shows. With
 * the argument "offline" it starts with no active network.
 */
public class Start {

	public static void main(String[] args) {
		// No argument, or any first argument other than offline, stores false.
		System.setProperty("start.offline", String.valueOf(args.length > 0 && args[0].equals("offline")));
		org.junit.runner.Result result = JUnitCore.runClasses(Run.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Run {
		@Test
		public void start() throws Exception {
			Host.setUp();
			// Clearing the active network before the launch makes getActiveNetworkInfo return
			// null, which CommonUtil.isInternetAvailable reads as no connection.
			if (Boolean.getBoolean("start.offline")) {
				ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
				shadowOf(manager).setActiveNetworkInfo(null);
			}
			Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
			// setup() runs the full start-up sequence, so the tab host and its first tab's
			// activity exist when the next lines read them.
			HitsCrt app = Robolectric.buildActivity(HitsCrt.class, launch).setup().get();
			TabHost tabs = app.getTabHost();
			System.out.println("Tabs: " + tabs.getTabWidget().getTabCount() + ", open: \"" + tabs.getCurrentTabTag() + "\"");
			// If an alert is showing, its message is printed and the run ends without reading the
			// list.
			AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
			if (alert != null && alert.isShowing()) {
				System.out.println("Alert: " + shadowOf(alert).getMessage());
				return;
			}
			Activity tab = app.getCurrentActivity();
			final ListView list = (ListView) tab.findViewById(R.id.ListViewMain);
			// The return value is ignored. If no adapter appears within ten seconds, the label is
			// still printed and the loop below sees null rows and prints none.
			Host.waitFor(new Callable<Boolean>() {
				public Boolean call() {
					return list.getAdapter() != null;
				}
			});
			System.out.println("Label: " + ((TextView) tab.findViewById(R.id.tv_top_latest_label)).getText());
			ListAdapter rows = list.getAdapter();
			for (int i = 0; rows != null && i < rows.getCount(); i++) {
				// Passing null as convertView makes the adapter build a fresh row for each index.
				android.view.View row = rows.getView(i, null, list);
				System.out.println("  " + ((TextView) row.findViewById(R.id.tv_artist)).getText() + " - " + ((TextView) row.findViewById(R.id.tv_song)).getText());
			}
		}
	}
}
