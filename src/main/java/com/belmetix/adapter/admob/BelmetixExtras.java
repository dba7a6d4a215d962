package com.belmetix.adapter.admob;

import com.google.ads.mediation.NetworkExtras;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Per-request options read by BelmetixAdapter. During a request the adapter also writes gender
 * and dateofbirth into this object, replacing any values set here.
 */
public final class BelmetixExtras implements NetworkExtras {
	/** 
	 * Holds all the values specified on this object using setField(field, value) method
	 * pertaining to a user. 
	 */
	Map<BelmetixField, String> fieldsValueMap = new HashMap<BelmetixField, String>();
	
	/** True if the adapter is allowed to read the device data. */
	private boolean allowReadDeviceData;

	/** The default locale to use. */
	private String defaultLocale;

	/** Indicates whether to show the same ad after a user registers. */
	private boolean showAdAfterRegistration = true;
		
	/** Indicates whether to use the UDID phone tracking mechanism. */
	private boolean useUDIDTracking = true;
	
	/** The name of the app the user is launching */
	private String appName;

	/** The name of the theme that is to be used */
	private String themeName;

	/** The styles that are specified by the user */
	private List<Map<String, String>> styles = null;
	
	/** Indicates whether the plugin should use belmetix's version of the location service. */
	private boolean useSdkLocationService = false;

	/**
	 * Set a specific field to a particular value.
	 * 
	 * @param field  Belmetix field
	 * @param value  string value corresponding to user-input data on the field
	 */
	public void setField(BelmetixField field, String value) {
		// A null value is stored as is. The adapter skips null values, so for the request this has
		// the same effect as clearField.
		fieldsValueMap.put(field, value);
	}
	
	/**
	 * Clears the specified field value.
	 * 
	 * @param field the field to be cleared for the user
	 */
	public void clearField(BelmetixField field) {
		fieldsValueMap.remove(field);
	}
	
	/**
     * This will return the specified fields value for the user.
     * 
     * @param field  The Field whose value is to be returned.
     * @return The value of a field of a user or null if no such value was specified.  
     */
	public String getField(BelmetixField field) {
		return fieldsValueMap.get(field);
	}

	/**
	 * @return the fieldsValueMap
	 */
	public Map<BelmetixField, String> getFieldsValueMap() {
		// Returns the live map, not a copy. Edits made through it change what setField and
		// getField see and what the adapter sends.
		return fieldsValueMap;
	}

	/**
	 * @param fieldsValueMap the fieldsValueMap to set
	 */
	public void setFieldsValueMap(Map<BelmetixField, String> fieldsValueMap) {
		// The given map is kept by reference and receives all later setField and clearField calls.
		this.fieldsValueMap = fieldsValueMap;
	}

	/**
	 * @return the allowReadDeviceData
	 */
	public boolean isAllowReadDeviceData() {
		return allowReadDeviceData;
	}

	/**
	 * @param allowReadDeviceData the allowReadDeviceData to set
	 */
	public void setAllowReadDeviceData(boolean allowReadDeviceData) {
		this.allowReadDeviceData = allowReadDeviceData;
	}

	/**
	 * @return the defaultLocale
	 */
	public String getDefaultLocale() {
		// A null or empty locale is ignored by the adapter, and the request keeps its own default.
		return defaultLocale;
	}

	/**
	 * Set the default locale.
	 *  
	 * @param defaultLocale the defaultLocale to set
	 */
	public void setDefaultLocale(String defaultLocale) {
		this.defaultLocale = defaultLocale;
	}

	/**
	 * Gets whether the platform will show the same ad after a user registers
	 * @return the showAdAfterRegistration
	 */
	public boolean isShowAdAfterRegistration() {
		return showAdAfterRegistration;
	}

	/**
	 * Set whether the platform will show the same ad after a user registers
	 * @param showAdAfterRegistration the showAdAfterRegistration to set
	 */
	public void setShowAdAfterRegistration(boolean showAdAfterRegistration) {
		this.showAdAfterRegistration = showAdAfterRegistration;
	}

	/**
	 * Get the useUDIDTracking flag
	 * 
	 * @return the useUDIDTracking
	 */
	public boolean isUseUDIDTracking() {
		return useUDIDTracking;
	}

	/**
	 * Set the useUDIDTracking flag
	 * 
	 * @param useUDIDTracking the useUDIDTracking to set
	 */
	public void setUseUDIDTracking(boolean useUDIDTracking) {
		this.useUDIDTracking = useUDIDTracking;
	}

	/**
	 * Get the name of the app the user is launching.
	 * 
	 * @return the appName
	 */
	public String getAppName() {
		return appName;
	}

	/**
	 * Set the name of the app the user is launching.
	 *  
	 * @param appName the appName to set
	 */
	public void setAppName(String appName) {
		// A null or empty name is ignored by the adapter, and the request keeps its own app name.
		this.appName = appName;
	}

	/**
	 * Get the name of the theme that is to be used.
	 *  
	 * @return the themeName
	 */
	public String getThemeName() {
		return themeName;
	}

	/**
	 * Set the name of the theme that is to be used.
	 * 
	 * @param themeName the themeName to set
	 */
	public void setThemeName(String themeName) {
		// A null or empty theme name is ignored by the adapter, and the request keeps its own
		// theme.
		this.themeName = themeName;
	}

	/**
	 * Get the styles that the user has set.
	 * 
	 * @return the styles
	 */
	public List<Map<String, String>> getStyles() {
		// May be null; the adapter passes it to the request unchanged.
		return styles;
	}

	/**
	 * Set the styles associated with the theme.
	 * 
	 * @param styles the styles to set
	 */
	public void setStyles(List<Map<String, String>> styles) {
		this.styles = styles;
	}

	/**
	 * Gets whether the plugin should use belmetix's version of the location service.
	 * 
	 * @return the useSdkLocationService
	 */
	public boolean isUseSdkLocationService() {
		// Defaults to false. It is only applied to the request when a mediation request is also
		// present.
		return useSdkLocationService;
	}

	/**
	 * Sets whether the plugin should use belmetix's version of the location service.
	 * 
	 * @param useSdkLocationService the useSdkLocationService to set
	 */
	public void setUseSdkLocationService(boolean useSdkLocationService) {
		this.useSdkLocationService = useSdkLocationService;
	}

}
