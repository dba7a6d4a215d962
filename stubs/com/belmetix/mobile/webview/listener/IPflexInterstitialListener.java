// Stand-in for the Belmetix SDK's interstitial ad listener.
package com.belmetix.mobile.webview.listener;

public interface IPflexInterstitialListener extends IPflexAdListener {
}
