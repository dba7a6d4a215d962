package com.millennialmedia.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Millennial Media ad SDK's start: no ads are served; the call is logged.
 */
public class MMSDK {

	public static void initialize(Context context) {
		Log.i("MMSDK", "initialize");
	}
}
