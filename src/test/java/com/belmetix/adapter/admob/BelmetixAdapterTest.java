/*
 * Drives the adapter under Robolectric with a real activity and placement 42, then checks two
 * things: the request it built for the SDK, read back from the banner view's tag, and the
 * mediation callbacks that Recorder collects in call order. BelmetixListener is also fed SDK
 * results directly, to check how its error codes and clicks reach the mediation listeners. JUnit
 * makes a new instance per test, so the log, adapter and parameters start fresh each time, and
 * setUp loads the placement before any request.
 */
package com.belmetix.adapter.admob;

import static com.belmetix.mobile.webview.listener.PflexAdErrorCode.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.belmetix.mobile.webview.listener.PflexAdErrorCode;
import com.belmetix.mobile.webview.mediation.PflexAdRequest;
import com.belmetix.mobile.webview.mediation.PflexAdSize;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.MediationBannerAdapter;
import com.google.ads.mediation.MediationBannerListener;
import com.google.ads.mediation.MediationInterstitialAdapter;
import com.google.ads.mediation.MediationInterstitialListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BelmetixAdapterTest {

	/** Records each mediation callback, banner or interstitial, as a string. */
	public static class Recorder implements MediationBannerListener, MediationInterstitialListener {
		/**
		 * Banner and interstitial callbacks write the same strings, so the list shows order and
		 * count but not which kind of ad called. Failures read as "failed " plus the error code's
		 * name, e.g. "failed NO_FILL".
		 */
		public final List<String> events = new ArrayList<String>();
		public void onReceivedAd(MediationBannerAdapter<?, ?> a) { events.add("received"); }
		public void onFailedToReceiveAd(MediationBannerAdapter<?, ?> a, AdRequest.ErrorCode e) { events.add("failed " + e); }
		public void onPresentScreen(MediationBannerAdapter<?, ?> a) { events.add("present"); }
		public void onDismissScreen(MediationBannerAdapter<?, ?> a) { events.add("dismiss"); }
		public void onLeaveApplication(MediationBannerAdapter<?, ?> a) { events.add("leave"); }
		public void onClick(MediationBannerAdapter<?, ?> a) { events.add("click"); }
		public void onReceivedAd(MediationInterstitialAdapter<?, ?> a) { events.add("received"); }
		public void onFailedToReceiveAd(MediationInterstitialAdapter<?, ?> a, AdRequest.ErrorCode e) { events.add("failed " + e); }
		public void onPresentScreen(MediationInterstitialAdapter<?, ?> a) { events.add("present"); }
		public void onDismissScreen(MediationInterstitialAdapter<?, ?> a) { events.add("dismiss"); }
		public void onLeaveApplication(MediationInterstitialAdapter<?, ?> a) { events.add("leave"); }
	}

	private final Recorder log = new Recorder();
	private final BelmetixAdapter adapter = new BelmetixAdapter();
	private final BelmetixServerParameters params = new BelmetixServerParameters();
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The id arrives as the string "42" while getPlacementId is compared with the int 42, so
		// the adapter parses it.
		params.load(Collections.singletonMap("placementId", "42"));
	}

	/** Requests a banner and returns the request the SDK got, which tags the banner view. */
	private PflexAdRequest banner(AdSize size, MediationAdRequest request, BelmetixExtras extras) {
		adapter.requestBannerAd(log, activity, params, size, request, extras);
		// A tag of another type throws ClassCastException here and fails the test.
		return (PflexAdRequest) adapter.getBannerView().getTag();
	}

	@Test
	public void bannerRequestCarriesPlacementAndRegistrationData() {
		BelmetixExtras extras = new BelmetixExtras();
		extras.setField(BelmetixField.postalcode, "75001");
		// A null field is expected to be left out: the expected map holds only postal code, dob
		// and gender.
		extras.setField(BelmetixField.firstname, null);
		extras.setAppName("Tones");
		Map<String, String> expected = new HashMap<String, String>();
		expected.put("postal_code", "75001");
		// 7 March 1980, the date passed below, is expected as year, month and day digits: 1980,
		// 03, 07.
		expected.put("dob", "19800307");
		String[] codes = {"M", "F"};
		AdRequest.Gender[] genders = {AdRequest.Gender.MALE, AdRequest.Gender.FEMALE};
		// Same extras twice, MALE then FEMALE; the expected map is reused and its gender entry
		// overwritten, "M" then "F".
		for (int i = 0; i < 2; i++) {
			PflexAdRequest request = banner(new AdSize(320, 50), new MediationAdRequest(genders[i],
					new GregorianCalendar(1980, Calendar.MARCH, 7).getTime(), null), extras);
			expected.put("gender", codes[i]);
			assertEquals(42, request.getPlacementId());
			assertEquals(expected, request.getRegistrationData());
			assertEquals("Tones", request.getAppName());
		}
		assertEquals(Arrays.asList("received", "received"), log.events);
	}

	@Test
	public void sizesMapByFitThenByHeight() {
		// Each size pairs with the SDK size at the same index: exact matches keep their size,
		// 468x60 gives 320x50 and 400x260 gives 300x250.
		int[][] sizes = {{300, 50}, {320, 50}, {300, 250}, {468, 60}, {400, 260}};
		PflexAdSize[] expected = {PflexAdSize.BANNER_300x50, PflexAdSize.BANNER_320x50,
				PflexAdSize.BANNER_300x250, PflexAdSize.BANNER_320x50, PflexAdSize.BANNER_300x250};
		for (int i = 0; i < sizes.length; i++) {
			assertEquals(expected[i], banner(new AdSize(sizes[i][0], sizes[i][1]), null, null).getAdSize());
		}
		// Drops the five "received" entries so the last check sees only the 728x90 request.
		log.events.clear();
		// The SDK would answer "received" for placement 42, so only NO_FILL shows it was not called.
		adapter.requestBannerAd(log, activity, params, new AdSize(728, 90), null, null);
		assertEquals(Arrays.asList("failed NO_FILL"), log.events);
	}

	@Test
	public void interstitialIsReceivedThenPresented() {
		adapter.requestInterstitialAd(log, activity, params, null, null);
		adapter.showInterstitial();
		assertEquals(Arrays.asList("received", "present"), log.events);
	}

	@Test
	public void sdkErrorCodesMapToMediationCodes() {
		// The second argument is the interstitial listener (clickReachesOnlyBannerListener shows
		// the first is the banner one), so failures reach log through it.
		BelmetixListener listener = new BelmetixListener(null, log, adapter);
		// Includes null, which is expected to come out as NETWORK_ERROR, the same as
		// NETWROK_ERROR.
		PflexAdErrorCode[] codes = {INTERNAL_ERROR, NETWROK_ERROR, NO_FILL, INVALID_REQUEST, null};
		for (PflexAdErrorCode code : codes) {
			listener.onFailedToReceiveAd(code);
		}
		assertEquals(Arrays.asList("failed INTERNAL_ERROR", "failed NETWORK_ERROR", "failed NO_FILL",
				"failed INVALID_REQUEST", "failed NETWORK_ERROR"), log.events);
	}

	@Test
	public void clickReachesOnlyBannerListener() {
		// With only the interstitial side set, onClick records nothing; with the banner side set,
		// one "click".
		new BelmetixListener(null, log, adapter).onClick();
		new BelmetixListener(log, null, adapter).onClick();
		assertEquals(Arrays.asList("click"), log.events);
	}
}
