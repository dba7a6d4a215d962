package com.google.analytics.tracking.android;

import android.util.Log;

/**
 * Stand-in for the Google Analytics v2 Tracker: logs each event under the tag "Tracker" as
 * "category / action / label / value" instead of sending it.
 */
public class Tracker {

	public void trackEvent(String category, String action, String label, Long value) {
		Log.i("Tracker", category + " / " + action + " / " + label + " / " + value);
	}
}
