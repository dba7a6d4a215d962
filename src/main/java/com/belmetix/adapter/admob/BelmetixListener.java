package com.belmetix.adapter.admob;

import android.util.Log;

import com.google.ads.AdRequest;
import com.google.ads.mediation.MediationBannerListener;
import com.google.ads.mediation.MediationInterstitialListener;
import com.belmetix.mobile.webview.listener.IPflexBannerListener;
import com.belmetix.mobile.webview.listener.IPflexInterstitialListener;
import com.belmetix.mobile.webview.listener.PflexAdErrorCode;

/**
 * Forwards Belmetix SDK callbacks to whichever mediation listener is non-null. The adapter always
 * sets exactly one of them, so each event reaches a single listener.
 */
public final class BelmetixListener implements IPflexBannerListener, IPflexInterstitialListener {

	/** The listener for banner ads */
	private MediationBannerListener bannerListener;
	
	/** The listener for interstitial ads */
	private MediationInterstitialListener interstitialListener;
	
	/** a reference to the appropriate adapter */
	private BelmetixAdapter pflexAdapter;
	
	/**
	 * Adapts banner and interstitial ads to the appropriate listener for notification and
	 * assigns the associated adapter.
	 * 
	 * @param bannerListener The listener for banner ads
	 * @param interstitialListener The listener for interstitial ads
	 * @param pflexAdapter reference to the belmetix adapter that this listener adapts.
	 */
	public BelmetixListener(MediationBannerListener bannerListener,
			MediationInterstitialListener interstitialListener, BelmetixAdapter pflexAdapter) {

		this.bannerListener = bannerListener;
		this.interstitialListener = interstitialListener;
		this.pflexAdapter = pflexAdapter;
	}

	public void onDismissScreen() {
		if (bannerListener != null) {
			bannerListener.onDismissScreen(pflexAdapter);
		}
		if (interstitialListener != null) {
			interstitialListener.onDismissScreen(pflexAdapter);
		}
	}

	public void onFailedToReceiveAd(PflexAdErrorCode errorCode) {
		// Codes not matched below, including null, are reported as NETWORK_ERROR.
		AdRequest.ErrorCode errCode = AdRequest.ErrorCode.NETWORK_ERROR;
		
		if (errorCode == PflexAdErrorCode.INTERNAL_ERROR) {
			errCode = AdRequest.ErrorCode.INTERNAL_ERROR;
		}
		if (errorCode == PflexAdErrorCode.NETWROK_ERROR) {
			errCode = AdRequest.ErrorCode.NETWORK_ERROR;
		}
		if (errorCode == PflexAdErrorCode.NO_FILL) {
			errCode = AdRequest.ErrorCode.NO_FILL;
		}
		if (errorCode == PflexAdErrorCode.INVALID_REQUEST) {
			errCode = AdRequest.ErrorCode.INVALID_REQUEST;
		}
		
		if (bannerListener != null) {
			bannerListener.onFailedToReceiveAd(pflexAdapter, errCode);
		}
		if (interstitialListener != null) {
			interstitialListener.onFailedToReceiveAd(pflexAdapter, errCode);
		}
	}

	public void onLeaveApplication() {
		if (bannerListener != null) {
			bannerListener.onLeaveApplication(pflexAdapter);
		}
		if (interstitialListener != null) {
			interstitialListener.onLeaveApplication(pflexAdapter);
		}
		
	}

	public void onPresentScreen() {
		if (bannerListener != null) {
			bannerListener.onPresentScreen(pflexAdapter);
		}
		if (interstitialListener != null) {
			interstitialListener.onPresentScreen(pflexAdapter);
		}
	}

	public void onReceivedAd() {
		if (bannerListener != null) {
			bannerListener.onReceivedAd(pflexAdapter);
		}
		if (interstitialListener != null) {
			interstitialListener.onReceivedAd(pflexAdapter);
		}
	}

	/**
	 * Only banner listeners receive clicks. For interstitials the click is logged and then
	 * dropped.
	 */
	public void onClick() {
		Log.d("Belmetix Adapter", "Processing click event, banner listener is " + bannerListener);
		if (bannerListener != null) {
			bannerListener.onClick(pflexAdapter);
		}
	}

	/**
	 * Mediation listeners have no conversion callback, so this event is not forwarded.
	 */
	public void onConversion() {
		// nothing to do.
	}
}
