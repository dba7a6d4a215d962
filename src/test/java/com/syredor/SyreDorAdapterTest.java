/*
 * Requests interstitials from SyreDorAdapter with server parameters built for each call and checks
 * the callbacks in the shared Recorder. The cases are a normal request, a missing publisherId,
 * which gives NO_FILL, and results that arrive after destroy, which are dropped.
 */
package com.syredor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.belmetix.adapter.admob.BelmetixAdapterTest.Recorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SyreDorAdapterTest {

	private final Recorder log = new Recorder();
	private final SyreDorAdapter adapter = new SyreDorAdapter();
	private SyreDorNetworkExtras extras = new SyreDorNetworkExtras();

	/** Requests an interstitial with server parameters loaded from key, value pairs. */
	private void request(String... keysAndValues) {
		Map<String, String> map = new HashMap<String, String>();
		// Takes the arguments two at a time as key then value; an odd count reads past the end and
		// throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		SyreDorServerParameters params = new SyreDorServerParameters();
		params.load(map);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		adapter.requestInterstitialAd(log, activity, params, null, extras);
	}

	@Test
	public void adWithPublisherIdIsReceivedThenShown() {
		request("publisherId", "1234567", "host", "ads.test");
		adapter.showInterstitial();
		// showInterstitial gives present and then dismiss right away, with nothing in between.
		assertEquals(Arrays.asList("received", "present", "dismiss"), log.events);
	}

	@Test
	public void requestWithoutExtrasIsReceived() {
		// extras is a field, so this null holds only for this test's instance.
		extras = null;
		request("publisherId", "1234567");
		assertEquals(Arrays.asList("received"), log.events);
	}

	@Test
	public void missingPublisherIdGivesNoFill() {
		request("host", "ads.test");
		assertEquals(Arrays.asList("failed NO_FILL"), log.events);
	}

	@Test
	public void resultsAfterDestroyAreDropped() {
		request("publisherId", "1234567");
		adapter.destroy();
		// As the SDK would call back; the adapter ignores which Ad it is.
		adapter.adFetched(null);
		adapter.adFetchFailed(null);
		adapter.adDismissed(null);
		// Only the "received" from before destroy; the three calls after it add nothing.
		assertEquals(Arrays.asList("received"), log.events);
	}
}
