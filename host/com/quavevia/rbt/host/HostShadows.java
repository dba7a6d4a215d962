/*
 * Declares empty Robolectric shadows for the tab and activity-group classes, so the framework's
 * real methods run in place of recording ones. It also shadows the SDK sandbox intent check so
 * that it always answers false. The shadow classes extend each other in the same order as the real
 * classes: TabActivity over ActivityGroup over Activity.
 */
package com.quavevia.rbt.host;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host set-up: Robolectric's own shadows of the tab classes only record tabs. These empty ones,
 * registered in robolectric.properties, let the real Android classes create each tab's activity.
 */
public class HostShadows {

	/**
	 * Extends ActivityGroupShadow because TabActivity extends ActivityGroup.
	 */
	@Implements(TabActivity.class)
	public static class TabActivityShadow extends ActivityGroupShadow {
	}

	@Implements(ActivityGroup.class)
	public static class ActivityGroupShadow extends ShadowActivity {
	}

	@Implements(TabHost.class)
	public static class TabHostShadow extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class TabSpecShadow {
	}

	/** The real check needs a context that LocalActivityManager does not give. */
	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
	public static class SdkSandboxActivityAuthorityShadow {
		@Implementation
		public static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			// Answering false sends every intent down the ordinary activity start path.
			return false;
		}
	}
}
