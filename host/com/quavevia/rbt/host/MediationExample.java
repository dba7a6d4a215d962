/*
 * Runs one Robolectric test from a plain main method that drives two ad mediation adapters against
 * a single blank activity. BelmetixAdapter gets banner requests at two sizes and then an
 * interstitial. SyreDorAdapter then gets interstitial requests with and without a publisher id.
 * Every adapter callback lands in a Printer labelled with its request, so the console output
 * traces which callbacks fired for which request. The banner view's tag is read back to print the
 * request that the adapter built from the server parameters and the extras.
 */
package com.quavevia.rbt.host;

import android.app.Activity;

import com.belmetix.adapter.admob.BelmetixAdapter;
import com.belmetix.adapter.admob.BelmetixExtras;
import com.belmetix.adapter.admob.BelmetixField;
import com.belmetix.adapter.admob.BelmetixServerParameters;
import com.belmetix.mobile.webview.mediation.PflexAdRequest;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.MediationBannerAdapter;
import com.google.ads.mediation.MediationBannerListener;
import com.google.ads.mediation.MediationInterstitialAdapter;
import com.google.ads.mediation.MediationInterstitialListener;
import com.syredor.SyreDorAdapter;
import com.syredor.SyreDorNetworkExtras;
import com.syredor.SyreDorServerParameters;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.TreeMap;

/** Drives both ad adapters as the mediation layer does, printing each callback. */
public class MediationExample {

	/**
	 * JUnitCore runs Run.class under RobolectricTestRunner, which supplies the Android environment
	 * that a bare main method lacks.
	 */
	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Run.class);
		// Only failures are printed; each trace holds the exception and its stack.
		for (Failure failure : result.getFailures()) {
			System.out.println("FAILED: " + failure.getTrace());
		}
		// Robolectric leaves a non-daemon thread running.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/** Prints each mediation callback under the name of its request. */
	static class Printer implements MediationBannerListener, MediationInterstitialListener {
		/**
		 * Prefix of every printed line, naming the request the callback belongs to.
		 */
		private final String name;

		Printer(String name) {
			this.name = name;
		}

		private void print(String event) {
			System.out.println(name + ": " + event);
		}

		/**
		 * Banner and interstitial callbacks print the same event names, so only the name field
		 * tells them apart; onClick exists for banners alone.
		 */
		public void onReceivedAd(MediationBannerAdapter<?, ?> a) { print("onReceivedAd"); }
		public void onFailedToReceiveAd(MediationBannerAdapter<?, ?> a, AdRequest.ErrorCode e) { print("onFailedToReceiveAd " + e); }
		public void onPresentScreen(MediationBannerAdapter<?, ?> a) { print("onPresentScreen"); }
		public void onDismissScreen(MediationBannerAdapter<?, ?> a) { print("onDismissScreen"); }
		public void onLeaveApplication(MediationBannerAdapter<?, ?> a) { print("onLeaveApplication"); }
		public void onClick(MediationBannerAdapter<?, ?> a) { print("onClick"); }
		public void onReceivedAd(MediationInterstitialAdapter<?, ?> a) { print("onReceivedAd"); }
		public void onFailedToReceiveAd(MediationInterstitialAdapter<?, ?> a, AdRequest.ErrorCode e) { print("onFailedToReceiveAd " + e); }
		public void onPresentScreen(MediationInterstitialAdapter<?, ?> a) { print("onPresentScreen"); }
		public void onDismissScreen(MediationInterstitialAdapter<?, ?> a) { print("onDismissScreen"); }
		public void onLeaveApplication(MediationInterstitialAdapter<?, ?> a) { print("onLeaveApplication"); }
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Run {

		@Test
		public void mediate() {
			// setup() takes the activity through create, start and resume, so the adapters receive
			// a resumed activity.
			Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
			// One request carrying a gender and a birth date is reused for every ad below.
			MediationAdRequest request = new MediationAdRequest(AdRequest.Gender.FEMALE,
					new GregorianCalendar(1990, Calendar.JUNE, 1).getTime(), null);

			// Server parameters are loaded from a map, the form in which the mediation layer
			// delivers them; only the placementId key is set here.
			BelmetixServerParameters parameters = new BelmetixServerParameters();
			parameters.load(Collections.singletonMap("placementId", "1234"));
			// The extras carry a registration field and the app name, which show up again in the
			// printed request.
			BelmetixExtras extras = new BelmetixExtras();
			extras.setField(BelmetixField.firstname, "Ada");
			extras.setAppName("Ringtones");

			BelmetixAdapter belmetix = new BelmetixAdapter();
			belmetix.requestBannerAd(new Printer("Belmetix banner 320x50"), activity,
					parameters, new AdSize(320, 50), request, extras);
			// The Belmetix stand-in tags its banner view with the request it was given.
			PflexAdRequest given = (PflexAdRequest) belmetix.getBannerView().getTag();
			// The registration data is copied into a TreeMap, so its entries print sorted by key
			// whatever the order of the source map.
			System.out.println("  request given: placement id " + given.getPlacementId()
					+ ", registration data "
					+ new TreeMap<String, String>(given.getRegistrationData())
					+ ", app name " + given.getAppName());
			// A second banner request on the same adapter, at 728x90, shows how it handles another
			// size after the first request.
			belmetix.requestBannerAd(new Printer("Belmetix banner 728x90"), activity,
					parameters, new AdSize(728, 90), request, extras);
			// showInterstitial follows the request directly, so it acts on whatever state the
			// request left behind.
			belmetix.requestInterstitialAd(new Printer("Belmetix interstitial"), activity,
					parameters, request, extras);
			belmetix.showInterstitial();

			// One parameter set has a publisherId and the other has only a host key, so the output
			// contrasts the two cases.
			SyreDorServerParameters withId = new SyreDorServerParameters();
			withId.load(Collections.singletonMap("publisherId", "7654321"));
			SyreDorServerParameters withoutId = new SyreDorServerParameters();
			withoutId.load(Collections.singletonMap("host", "ads.test"));

			// The same adapter instance serves both requests; destroy comes only after the second
			// request.
			SyreDorAdapter syreDor = new SyreDorAdapter();
			syreDor.requestInterstitialAd(new Printer("SyreDor with publisherId"), activity,
					withId, request, new SyreDorNetworkExtras());
			syreDor.showInterstitial();
			syreDor.requestInterstitialAd(new Printer("SyreDor without publisherId"), activity,
					withoutId, request, new SyreDorNetworkExtras());
			syreDor.destroy();
		}
	}
}
