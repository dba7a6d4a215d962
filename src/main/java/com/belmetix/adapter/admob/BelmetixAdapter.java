package com.belmetix.adapter.admob;

import android.app.Activity;
import android.view.View;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.MediationBannerAdapter;
import com.google.ads.mediation.MediationBannerListener;
import com.google.ads.mediation.MediationInterstitialAdapter;
import com.google.ads.mediation.MediationInterstitialListener;
import com.belmetix.mobile.webview.mediation.PflexAdRequest;
import com.belmetix.mobile.webview.mediation.PflexAdSize;
import com.belmetix.mobile.webview.mediation.PflexMediation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Bridges mediation requests onto a PflexMediation. Each request call replaces the listener,
 * request and mediation object left by the previous call, so one adapter serves one request at a
 * time.
 */
public final class BelmetixAdapter implements MediationBannerAdapter<BelmetixExtras, BelmetixServerParameters>, MediationInterstitialAdapter<BelmetixExtras, BelmetixServerParameters> {

	private BelmetixListener pflexListener;
	private PflexMediation pflexMediation;
	private PflexAdRequest pflexAdRequest;
	
	/**
	 * Drops every reference. showInterstitial and getBannerView both dereference pflexMediation,
	 * so they need a new request after this.
	 */
	@Override
	public void destroy() {
		pflexListener = null;
		pflexAdRequest = null;
		pflexMediation = null;
	}

	@Override
	public Class<BelmetixExtras> getAdditionalParametersType() {
		return BelmetixExtras.class;
	}

	@Override
	public Class<BelmetixServerParameters> getServerParametersType() {
		return BelmetixServerParameters.class;
	}

	@Override
	public void requestInterstitialAd(MediationInterstitialListener listener,
			Activity activity, BelmetixServerParameters serverParameters,
			MediationAdRequest mediationAdRequest, BelmetixExtras extras) {

		// No banner listener is passed, so click events from an interstitial reach no mediation
		// listener.
		pflexListener = new BelmetixListener(null, listener, this);
		PflexAdSize adSize = PflexAdSize.INTERSTITIAL;
		pflexAdRequest = new PflexAdRequest(activity, adSize);
		populatePflexAdRequest(pflexAdRequest, mediationAdRequest, serverParameters, extras);
		pflexMediation = new PflexMediation();
		pflexMediation.requestInterstitialAd(pflexAdRequest, pflexListener);
	}

	/**
	 * Must follow requestInterstitialAd, since pflexMediation is only assigned by the request
	 * methods.
	 */
	@Override
	public void showInterstitial() {
		pflexMediation.showInterstitialAd();
	}

	@Override
	public View getBannerView() {
		return pflexMediation.getBannerView();
	}

	@Override
	public void requestBannerAd(MediationBannerListener listener,
			Activity activity, BelmetixServerParameters serverParameters,
			AdSize adSize, MediationAdRequest mediationAdRequest,
			BelmetixExtras extras) {

		pflexListener = new BelmetixListener(listener, null, this);
		PflexAdSize pflexAdSize = generatePflexAdSize(adSize);
		// With no supported size, NO_FILL is reported at once and the Belmetix SDK is never
		// called. pflexListener has already been replaced.
		if (pflexAdSize == null) {
			listener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
		} else {
			pflexAdRequest = new PflexAdRequest(activity, pflexAdSize);
			populatePflexAdRequest(pflexAdRequest, mediationAdRequest, serverParameters, extras);
			pflexMediation = new PflexMediation();
			pflexMediation.requestBannerAd(pflexAdRequest, pflexListener);
		}
	}

	/**
	 * This method guesses the matching PFLEX ad size.
	 * 
	 * @param adSize the size which may or may not match any of the Pflex ad sizes
	 * @return the closest matching Pflex ad size or null if there is no match
	 */
	private PflexAdSize generatePflexAdSize(AdSize adSize) {
		PflexAdSize retVal = null;
		
		final AdSize MY_BANNER = new AdSize(300, 50);
		final AdSize MY_BANNER_2 = new AdSize(320, 50);
		final AdSize MY_PANEL = new AdSize(300, 250);
        
		// The result is compared by identity below, so it only counts when it is one of these
		// three instances.
		AdSize closestMatch = adSize.findBestSize(MY_BANNER, MY_BANNER_2, MY_PANEL);

		// The fallback looks at height only and ignores width. Example: if no size fits a 468x60
		// request, height 60 selects 320x50, while a height of 90 stays null.
		if (closestMatch == null) {
			// if there isn't a closest match but the heights are close
			// grab the closer one.
			if (adSize.getHeight() >= 50 && adSize.getHeight() <= 70) {
				closestMatch = MY_BANNER_2;
			}
			// The two height ranges do not overlap, so at most one branch applies.
			if (adSize.getHeight() >= 250 && adSize.getHeight() <= 270) {
				closestMatch = MY_PANEL;
			}
		}
		
		if (closestMatch == MY_BANNER) {
			// use small banner
			retVal = PflexAdSize.BANNER_300x50;
		} else if (closestMatch == MY_BANNER_2) {
			// use normal banner
			retVal = PflexAdSize.BANNER_320x50;
		} else if (closestMatch == MY_PANEL) {
			// use panel
			retVal = PflexAdSize.BANNER_300x250;
		}
		
		// if no close match, return null. This indicates that no ad was found
		return retVal;
	}

	/**
	 * This method populates the PflexAdRequest with the appropriate values
	 * based on the specified mediationAdRequest and extras.
	 * 
	 * @param pflexAdRequest The request which gets populated with data specified by the extras and parameters.
	 * @param mediationAdRequest the mediation request supplying location, gender and birthday
	 * @param serverParameters the server parameters supplying the placement id
	 * @param extras the extras supplying registration data and display settings
	 */
	private void populatePflexAdRequest(PflexAdRequest pflexAdRequest,
			MediationAdRequest mediationAdRequest,
			BelmetixServerParameters serverParameters,
			BelmetixExtras extras) {

		// if the pflexAdRequest hasn't been initialized to anything,
		// we can't populate it.
		if (pflexAdRequest != null) {
			// Without a mediation request, location, gender and birthday are not set, and the SDK
			// location flag from extras is not applied either.
			if (mediationAdRequest != null) {
				if (extras != null) {
					// use belmetix's location service if requested in the extras
					pflexAdRequest.setUseSdkLocationService(extras.isUseSdkLocationService());
				}
				pflexAdRequest.setLocation(mediationAdRequest.getLocation());
				AdRequest.Gender gender = mediationAdRequest.getGender();
				// Gender and birthday are written into the caller's extras, overwriting earlier
				// values. This must happen before the registration map is built below. Gender
				// values other than MALE and FEMALE leave the field as it was.
				if (gender != null && extras != null) {
					if (gender == AdRequest.Gender.MALE) {
						extras.setField(BelmetixField.gender, "M");
					}
					if (gender == AdRequest.Gender.FEMALE) {
						extras.setField(BelmetixField.gender, "F");
					}
				}
				Date dob = mediationAdRequest.getBirthday();
				if (dob != null && extras != null) {
					// Example: 7 March 1980 becomes "19800307", formatted in the device's default
					// time zone.
					SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
					String dobStr = format.format(dob);
					extras.setField(BelmetixField.dateofbirth, dobStr);
				}
			}

			if (serverParameters != null) {
				// A missing, null or non-numeric id such as "abc" falls back to 0, because the
				// catch absorbs the NumberFormatException from Integer.valueOf.
				int placementId = 0;
				try {
					// parse the parameters out into integer
					placementId = Integer.valueOf(serverParameters.placementId);
				} catch (Throwable t) {
					// if it can't be parsed, assume 0.
				}
				
				pflexAdRequest.setPlacementId(placementId);
			}
			
			if (extras != null) {
				// Only fields with a non-null value are sent, keyed by their wire name; for
				// example, dateofbirth is sent as "dob".
				Map<String, String> regData = new HashMap<String, String>();
				for (BelmetixField field : BelmetixField.values()) {
					String value = extras.getField(field);
					if (value != null) {
						regData.put(field.getFieldName(), value);
					}
				}
				pflexAdRequest.setRegistrationData(regData);

				// Null or empty strings leave the request's own value untouched.
				if (extras.getAppName() != null && !"".equals(extras.getAppName())) {
					pflexAdRequest.setAppName(extras.getAppName());
				}

				if (extras.getDefaultLocale() != null && !"".equals(extras.getDefaultLocale())) {
					pflexAdRequest.setDefaultLocale(extras.getDefaultLocale());
				}

				if (extras.getThemeName() != null && !"".equals(extras.getThemeName())) {
					pflexAdRequest.setThemeName(extras.getThemeName());
				}

				// Styles are passed through even when null.
				pflexAdRequest.setStyles(extras.getStyles());
			}
		}
	}
}
