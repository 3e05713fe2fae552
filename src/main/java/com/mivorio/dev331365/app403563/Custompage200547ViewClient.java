/*
 * WebViewClient for Custompage200547 that mirrors each load's start and finish into the page's
 * showProgress flag and its progress calls.
 */
package com.mivorio.dev331365.app403563;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page's progress view while a page loads; the flag lets a menu created later show it.
 */
final class Custompage200547ViewClient extends WebViewClient {
	final Custompage200547 page;

	Custompage200547ViewClient(final Custompage200547 webPage, final byte unused) {
		page = webPage;
	}

	@Override
	public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
		// The flag is set before the call, so both agree by the time the progress is shown.
		page.showProgress = true;
		page.showRefreshProgress();
	}

	@Override
	public void onPageFinished(final WebView view, final String url) {
		// Cleared before hiding, so a menu built after the load ends finds no progress to show.
		page.showProgress = false;
		page.hideRefreshProgress();
	}
}
