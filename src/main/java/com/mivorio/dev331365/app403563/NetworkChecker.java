/*
 * Stateless connectivity check that is asked once per call, with no caching.
 */
package com.mivorio.dev331365.app403563;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

final class NetworkChecker {

	/**
	 * Whether the device has a connected network.
	 */
	static boolean check(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = (manager != null) ? manager.getActiveNetworkInfo() : null;
		// False when there is no manager, no active network, or a network that exists but is not
		// yet connected.
		return (info != null) && info.isConnected();
	}
}
