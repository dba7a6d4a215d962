// Stand-in for the legacy AdMob mediation API's ad request: only its error and gender codes.
package com.google.ads;

public class AdRequest {

	public enum ErrorCode {
		INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR
	}

	public enum Gender {
		UNKNOWN, MALE, FEMALE
	}
}
