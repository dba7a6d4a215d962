// Stand-in for the SyreDor SDK's interstitial ad: no ad service behind it.
package com.syredor.androidsdk;

import android.app.Dialog;

public class Ad {

	private AdDelegate delegate;
	// Host and back-key setting are only kept: the stand-in loads nothing.
	private String host;
	private boolean supressesBackDuringLoad;
	private int sitePlacementId;

	public void setDelegate(AdDelegate delegate) {
		this.delegate = delegate;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setSupressesBackDuringLoad(boolean supressesBackDuringLoad) {
		this.supressesBackDuringLoad = supressesBackDuringLoad;
	}

	public void setSitePlacementId(int sitePlacementId) {
		this.sitePlacementId = sitePlacementId;
	}

	/** Fetches for a placement id above 0 and fails otherwise. */
	public void fetch() {
		if (sitePlacementId > 0) {
			delegate.adFetched(this);
		} else {
			delegate.adFetchFailed(this);
		}
	}

	/** Shows a plain dialog on the delegate's activity, which closes at once. */
	public void show() {
		Dialog dialog = new Dialog(delegate.getAdActivity());
		dialog.show();
		dialog.dismiss();
		delegate.adDismissed(this);
	}
}
