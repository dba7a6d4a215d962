// Stand-in for the Belmetix SDK's banner ad listener.
package com.belmetix.mobile.webview.listener;

public interface IPflexBannerListener extends IPflexAdListener {

	void onClick();

	void onConversion();
}
