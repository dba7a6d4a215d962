/*
 * Keeps the listener, activity and Ad from the latest interstitial request so that later Ad
 * callbacks and showInterstitial can reach them. showInterstitial depends on a prior request,
 * since it uses the stored listener and Ad. destroy clears only the listener, and after that,
 * fetch and dismiss callbacks are silently dropped.
 */
package com.syredor;

import android.app.Activity;

import com.syredor.androidsdk.Ad;
import com.syredor.androidsdk.AdDelegate;
import com.google.ads.AdRequest;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.MediationInterstitialAdapter;
import com.google.ads.mediation.MediationInterstitialListener;

/**
 * Mediation adapter that turns an interstitial request into a SyreDor Ad fetch and relays the
 * Ad's callbacks, as its delegate, to the mediation listener.
 */
public class SyreDorAdapter implements AdDelegate, MediationInterstitialAdapter<SyreDorNetworkExtras, SyreDorServerParameters> {
	
	private Ad ad;
	private MediationInterstitialListener interstitialListener;
	private Activity activity;

	@Override
	public void requestInterstitialAd(MediationInterstitialListener listener, Activity activity,
			SyreDorServerParameters serverParameters, MediationAdRequest mediationAdRequest,
			SyreDorNetworkExtras extras) {
		this.interstitialListener = listener;
		this.activity = activity;
		this.ad = new Ad();
		// The delegate is set before fetch, so fetch results come back to this adapter's adFetched
		// or adFetchFailed.
		ad.setDelegate(this);
		// The default site ID is used when the server sends no publisherId; either value must be
		// numeric text, because Integer.valueOf below throws NumberFormatException otherwise.
		String siteID = "0000000";
		if (serverParameters.getMap().containsKey("publisherId")) {
			siteID = serverParameters.getMap().get("publisherId");
		}
		// The Ad's host is overridden only when the server parameters supply one.
		if (serverParameters.getMap().containsKey("host")) {
			ad.setHost(serverParameters.getMap().get("host"));
		}
		// Extras are optional; without them the Ad keeps its own default for back-key handling
		// during load.
		if (extras != null) ad.setSupressesBackDuringLoad(extras.supressesBackDuringLoad());
		ad.setSitePlacementId(Integer.valueOf(siteID));
		ad.fetch();
	}

	@Override
	public Class<SyreDorNetworkExtras> getAdditionalParametersType() {
		return SyreDorNetworkExtras.class;
	}

	@Override
	public Class<SyreDorServerParameters> getServerParametersType() {
		return SyreDorServerParameters.class;
	}

	@Override
	public void showInterstitial() {
		// The listener learns that a screen is being presented before the ad is actually shown.
		this.interstitialListener.onPresentScreen(this);
		this.ad.show();
	}

	@Override
	public void destroy() {
		this.interstitialListener = null;
	}

	@Override
	public void adFetched(Ad ad) {
		if (this.interstitialListener != null) {
			System.out.println("interstitialListener.onReceivedAd(this)");
			this.interstitialListener.onReceivedAd(this);
		}
	}

	@Override
	public void adFetchFailed(Ad ad) {
		if (this.interstitialListener != null) {
			// Every fetch failure is reported as NO_FILL, whatever the underlying cause.
			this.interstitialListener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
		}
	}

	@Override
	public Activity getAdActivity() {
		return this.activity;
	}

	@Override
	public void adDismissed(Ad ad) {
		if (this.interstitialListener != null) {
			this.interstitialListener.onDismissScreen(this);
		}
	}

}
