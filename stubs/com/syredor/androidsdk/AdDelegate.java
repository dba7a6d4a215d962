// Stand-in for the SyreDor SDK's ad delegate.
package com.syredor.androidsdk;

import android.app.Activity;

public interface AdDelegate {

	void adFetched(Ad ad);

	void adFetchFailed(Ad ad);

	void adDismissed(Ad ad);

	/** The activity the ad is shown on. */
	Activity getAdActivity();
}
