// Stand-in for the legacy AdMob mediation API's per-request targeting data.
package com.google.ads.mediation;

import android.location.Location;

import com.google.ads.AdRequest;

import java.util.Date;

public class MediationAdRequest {

	private final AdRequest.Gender gender;
	private final Date birthday;
	private final Location location;

	/** Any of these may be null when the host does not know it. */
	public MediationAdRequest(AdRequest.Gender gender, Date birthday, Location location) {
		this.gender = gender;
		this.birthday = birthday;
		this.location = location;
	}

	public AdRequest.Gender getGender() {
		return gender;
	}

	public Date getBirthday() {
		return birthday;
	}

	public Location getLocation() {
		return location;
	}
}
