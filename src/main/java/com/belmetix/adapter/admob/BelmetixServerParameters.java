/*
 * Carries the placement id string, which BelmetixAdapter parses to an integer, falling back to
 * zero when parsing fails.
 */
package com.belmetix.adapter.admob;

import com.google.ads.mediation.MediationServerParameters;

public final class BelmetixServerParameters extends	MediationServerParameters {
	@Parameter(name="placementId")
	public String placementId;
}
