/*
 * Shared UI helpers: progress dialogs that callers open and later close through
 * stopsProgressDialog, alerts, toasts, a network check, and a system-app check that writes
 * Constants.issystem. setSystem and displayToast use the stored context, and the other methods use
 * the one passed in.
 */
package com.quavevia.rbt.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.quavevia.rbt.storage.Constants;

/**
 * Dialogs, toasts and device checks shared by the screens. The context may be null when this is
 * built in a field initialiser; the methods that take their own context still work then.
 */
public class CommonUtil {

	private Context context;

	public CommonUtil(Context context) {
		this.context = context;
	}

	/**
	 * Constants.issystem is true only when the app is installed as a system app.
	 */
	public void setSystem() {
		// FLAG_SYSTEM is a single bit of ApplicationInfo.flags, and the mask tests that bit alone.
		Constants.issystem = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0;
	}

	public boolean isInternetAvailable(Context cntxt) {
		ConnectivityManager manager = (ConnectivityManager) cntxt.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network gives false, and so does a network that exists but is not connected.
		return info != null && info.isConnected();
	}

	public void alertDialog(Context cntxt, String msg) {
		// The OK button has no listener, so pressing it only dismisses the alert.
		new AlertDialog.Builder(cntxt).setMessage(msg).setPositiveButton("OK", null).show();
	}

	public ProgressDialog loadsProgressDialog(Context cntxt, String title, String msg) {
		// The true argument makes the dialog indeterminate: it shows a spinner with no progress
		// value.
		return ProgressDialog.show(cntxt, title, msg, true);
	}

	/**
	 * Safe to call twice: a dialog that no longer shows is left alone.
	 */
	public void stopsProgressDialog(ProgressDialog dialog) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	public void displayToast(String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}
}
