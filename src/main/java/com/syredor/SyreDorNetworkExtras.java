/*
 * Holds one boolean option for SyreDorAdapter. A fresh instance, as MediationExample passes,
 * leaves it false.
 */
package com.syredor;

import com.google.ads.mediation.NetworkExtras;

/** Per-request options the app gives SyreDorAdapter. */
public class SyreDorNetworkExtras implements NetworkExtras {

	private boolean supressesBackDuringLoad;

	/** Whether the ad suppresses the back key while it loads; false unless set. */
	public boolean supressesBackDuringLoad() {
		return supressesBackDuringLoad;
	}

	public void setSupressesBackDuringLoad(boolean supressesBackDuringLoad) {
		this.supressesBackDuringLoad = supressesBackDuringLoad;
	}
}
