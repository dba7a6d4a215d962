// Stand-in for the Belmetix SDK's mediation entry point: no ad service behind it.
package com.belmetix.mobile.webview.mediation;

import android.view.View;

import com.belmetix.mobile.webview.listener.IPflexBannerListener;
import com.belmetix.mobile.webview.listener.IPflexInterstitialListener;
import com.belmetix.mobile.webview.listener.PflexAdErrorCode;

public class PflexMediation {

	private View bannerView;
	private IPflexInterstitialListener interstitialListener;

	/** Receives a banner for a placement id above 0; its view is tagged with the request. */
	public void requestBannerAd(PflexAdRequest request, IPflexBannerListener listener) {
		if (request.getPlacementId() > 0) {
			bannerView = new View(request.getActivity());
			bannerView.setTag(request);
			listener.onReceivedAd();
		} else {
			listener.onFailedToReceiveAd(PflexAdErrorCode.INVALID_REQUEST);
		}
	}

	/** Receives an interstitial for a placement id above 0. */
	public void requestInterstitialAd(PflexAdRequest request, IPflexInterstitialListener listener) {
		if (request.getPlacementId() > 0) {
			interstitialListener = listener;
			listener.onReceivedAd();
		} else {
			listener.onFailedToReceiveAd(PflexAdErrorCode.INVALID_REQUEST);
		}
	}

	/** The view of the banner received, or null if none was. */
	public View getBannerView() {
		return bannerView;
	}

	/** Presents the interstitial received, if any. */
	public void showInterstitialAd() {
		if (interstitialListener != null) {
			interstitialListener.onPresentScreen();
		}
	}
}
