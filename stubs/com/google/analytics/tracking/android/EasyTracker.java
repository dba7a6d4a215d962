package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Google Analytics v2 EasyTracker: sends nothing, and logs each call under the
 * tag "EasyTracker" so that a run shows what would have been sent.
 */
public class EasyTracker {

	private static final String TAG = "EasyTracker";
	private static EasyTracker instance = new EasyTracker();
	private static Tracker tracker = new Tracker();

	public static EasyTracker getInstance() {
		return instance;
	}

	public static Tracker getTracker() {
		return tracker;
	}

	public void setContext(Context context) {
		Log.i(TAG, "setContext " + context.getPackageName());
	}

	public void activityStart(Activity activity) {
		Log.i(TAG, "activityStart " + activity.getClass().getSimpleName());
	}

	public void activityStop(Activity activity) {
		Log.i(TAG, "activityStop " + activity.getClass().getSimpleName());
	}
}
