// Stand-in for the legacy AdMob mediation API's base of all network adapters.
package com.google.ads.mediation;

public interface MediationAdapter<ADDITIONAL_PARAMETERS extends NetworkExtras, SERVER_PARAMETERS extends MediationServerParameters> {

	void destroy();

	Class<ADDITIONAL_PARAMETERS> getAdditionalParametersType();

	Class<SERVER_PARAMETERS> getServerParametersType();
}
