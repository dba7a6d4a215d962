/*
 * Holds an operator name and a code for one purchase request. doRequest records a Google Analytics
 * event chosen by operator. The private helpers either place a call to a tel: URI built from the
 * code or open an SMS compose screen addressed to digiSendTo with the code as its body.
 */
package com.quavevia.rbt.controller;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.analytics.tracking.android.EasyTracker;
import com.quavevia.rbt.storage.Constants;

public class Purchase {

	private Context context;
	private String operator = "";
	private String crtCode = "";
	/**
	 * Uri.encode turns "#" into "%23", the form a tel: URI needs for that character.
	 */
	private String encodeHash = Uri.encode("#");
	private String digiSendTo = "2000";

	public Purchase(Context context, String operator, String crtCode) {
		this.context = context;
		this.operator = operator;
		this.crtCode = crtCode;
	}

	/**
	 * The operator must be non-null and is compared case-insensitively; any operator other than
	 * digi or maxis does nothing. An event is sent only while Constants.issystem is false.
	 */
	public void doRequest() {
		if (operator.equalsIgnoreCase("digi")) {
			if (!Constants.issystem) EasyTracker.getTracker().trackEvent("Request", "Clicked DIGI", "Has clicked DIGI RBT confirmation dialog and ready to send RBT's SMS request", 1L);
		} else if (operator.equalsIgnoreCase("maxis")) {
			if (!Constants.issystem) EasyTracker.getTracker().trackEvent("Request", "Clicked Maxis", "Has clicked MAXIS CRT confirmation dialog and made CRT's USSD request", 1L);
		}
	}

	/**
	 * ACTION_CALL dials at once rather than opening the dialer; if no activity handles it, the
	 * exception is caught and nothing happens.
	 */
	private void makeUssdReq(String crtCode) {
		try {
			Intent intent = new Intent(Intent.ACTION_CALL);
			intent.setData(Uri.parse("tel:" + crtCode));
			context.startActivity(intent);
		} catch (ActivityNotFoundException activityException) {
		}
	}

	/**
	 * This has no catch, so a device with no SMS handler throws ActivityNotFoundException to the
	 * caller.
	 */
	private void sendSmsReq(String crtCode) {
		Intent intent = new Intent(Intent.ACTION_SENDTO,
				Uri.parse("sms:" + digiSendTo));
		intent.putExtra("sms_body", crtCode);
		context.startActivity(intent);
	}
}
