/*
 * Static hooks that every screen calls, all backed by one FallbackChain held for the life of the
 * process. Lifecycle events are forwarded to the chain's static network methods. setupAds falls
 * back to the chain when the configured view shows nothing. beforeLaunch resets the chain before
 * the next screen opens.
 */
package com.mivorio.dev331365.app403563;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Hooks that every screen calls: its lifecycle goes to the ad networks of the fallback chain, its
 * ad area is set up here, and launches of other screens pass through here.
 */
public final class ActivityHelper {
	/**
	 * Static, so every screen shares one fallback position.
	 */
	private static final FallbackChain fallbackChain = new FallbackChain();

	private ActivityHelper() {
	}

	/**
	 * Shows the configured ad network in the layout. Ads are off in this app, so that network is
	 * NoAdNetwork; when it shows nothing, the fallback chain is asked for the next network.
	 */
	public static void setupAds(Activity activity, LinearLayout layout, AdPosition position) {
		SlideAdView adView = new NoAdNetwork();
		adView.network = fallbackChain;
		// show returns false when it placed nothing, and the same layout is then given to the
		// chain's next network.
		if (!adView.show(activity, layout, position)) {
			adView.network.getNextFallbackNetwork(activity, layout);
		}
	}

	/**
	 * Called before another screen is launched: the next screen starts from the chain's first
	 * network.
	 */
	static void beforeLaunch() {
		fallbackChain.resetFallbackIndex();
	}

	static void launch(Activity parent, IntentLaunch launch) {
		// runOnUiThread runs the launch at once when already on the UI thread and otherwise posts
		// it to that thread's queue.
		parent.runOnUiThread(launch);
	}

	public static void onActivityStart(Activity activity) {
		FallbackChain.startNetworks(activity);
	}

	public static void onActivityResume(Activity activity) {
		FallbackChain.resumeNetworks(activity);
	}

	public static void onActivityPause(Activity activity) {
		FallbackChain.pauseNetworks(activity);
	}

	public static void onActivityStop(Activity activity) {
		FallbackChain.stopNetworks();
	}

	public static void onActivityDestroy(Activity activity) {
		FallbackChain.releaseNetworks();
	}

	public static void onActivityBackPressed(Activity activity) {
		FallbackChain.backPressedNetworks();
	}
}
