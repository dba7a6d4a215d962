// Stand-in for the Belmetix SDK's ad sizes.
package com.belmetix.mobile.webview.mediation;

public enum PflexAdSize {
	INTERSTITIAL, BANNER_300x50, BANNER_320x50, BANNER_300x250
}
