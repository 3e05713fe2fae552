/*
 * DownloadListener for Custompage200553 that forwards only the url and ignores the other download
 * details.
 */
package com.mivorio.dev331365.app403563;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to the system as a VIEW intent.
 */
final class DownloadListener200553 implements DownloadListener {
	final Custompage200553 page;

	DownloadListener200553(final Custompage200553 webPage) {
		page = webPage;
	}

	@Override
	public void onDownloadStart(final String url, final String userAgent, final String contentDisposition,
			final String mimetype, final long contentLength) {
		// The page is the activity the intent is launched from, and ActivityLauncher.launchIntent
		// starts it.
		ActivityLauncher.launchIntent(page, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
