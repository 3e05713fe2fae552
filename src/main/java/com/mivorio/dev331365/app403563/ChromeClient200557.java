/*
 * WebChromeClient for Custompage200557 that grows web database quotas on request and answers
 * geolocation prompts from the page's flag.
 */
package com.mivorio.dev331365.app403563;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

final class ChromeClient200557 extends WebChromeClient {
	final Custompage200557 page;

	ChromeClient200557(final Custompage200557 webPage, final byte unused) {
		page = webPage;
	}

	@Override
	public void onExceededDatabaseQuota(final String url, final String databaseIdentifier, final long currentQuota,
			final long estimatedSize, final long totalUsed, final WebStorage.QuotaUpdater updater) {
		// Grants twice the estimate: an estimate of 5,000,000 bytes gives a quota of 10,000,000.
		// The current quota and total use are ignored.
		updater.updateQuota(estimatedSize * 2);
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(final String origin,
			final GeolocationPermissions.Callback callback) {
		// The flag is read at each prompt; when it is off, this method does not invoke the
		// callback.
		if (page.geolocationEnabled) {
			callback.invoke(origin, true /* allow whoever asks for */, false /* don't store state about this decision */);
		}
	}
}
