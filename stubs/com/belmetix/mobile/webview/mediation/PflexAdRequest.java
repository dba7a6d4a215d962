// Stand-in for the Belmetix SDK's ad request: it only keeps what it is given.
package com.belmetix.mobile.webview.mediation;

import android.app.Activity;
import android.location.Location;

import java.util.List;
import java.util.Map;

public class PflexAdRequest {

	private final Activity activity;
	private final PflexAdSize adSize;
	private boolean useSdkLocationService;
	private Location location;
	private int placementId;
	private Map<String, String> registrationData;
	private String appName;
	private String defaultLocale;
	private String themeName;
	private List<Map<String, String>> styles;

	public PflexAdRequest(Activity activity, PflexAdSize adSize) {
		this.activity = activity;
		this.adSize = adSize;
	}

	public Activity getActivity() {
		return activity;
	}

	public PflexAdSize getAdSize() {
		return adSize;
	}

	public boolean isUseSdkLocationService() {
		return useSdkLocationService;
	}

	public void setUseSdkLocationService(boolean useSdkLocationService) {
		this.useSdkLocationService = useSdkLocationService;
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public int getPlacementId() {
		return placementId;
	}

	public void setPlacementId(int placementId) {
		this.placementId = placementId;
	}

	public Map<String, String> getRegistrationData() {
		return registrationData;
	}

	public void setRegistrationData(Map<String, String> registrationData) {
		this.registrationData = registrationData;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getDefaultLocale() {
		return defaultLocale;
	}

	public void setDefaultLocale(String defaultLocale) {
		this.defaultLocale = defaultLocale;
	}

	public String getThemeName() {
		return themeName;
	}

	public void setThemeName(String themeName) {
		this.themeName = themeName;
	}

	public List<Map<String, String>> getStyles() {
		return styles;
	}

	public void setStyles(List<Map<String, String>> styles) {
		this.styles = styles;
	}
}
