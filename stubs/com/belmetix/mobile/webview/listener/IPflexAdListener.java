// Stand-in for the Belmetix SDK's callbacks shared by banner and interstitial ads.
package com.belmetix.mobile.webview.listener;

public interface IPflexAdListener {

	void onReceivedAd();

	void onFailedToReceiveAd(PflexAdErrorCode errorCode);

	void onPresentScreen();

	void onDismissScreen();

	void onLeaveApplication();
}
