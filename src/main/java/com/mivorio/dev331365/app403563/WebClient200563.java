/*
 * Connects the WebView's page-load callbacks to the owning Custompage200563: onPageStarted sets
 * showIndicator and then calls showLoadingIndicator, and onPageFinished clears it and then calls
 * hideLoadingIndicator, so the flag is true only between the two callbacks.
 */
package com.mivorio.dev331365.app403563;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page's progress view while a page loads; the flag lets a menu created later show it.
 */
final class WebClient200563 extends WebViewClient {
	final Custompage200563 page;

	WebClient200563(final Custompage200563 webPage, final byte unused) {
		page = webPage;
	}

	@Override
	public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
		page.showIndicator = true;
		page.showLoadingIndicator();
	}

	@Override
	public void onPageFinished(final WebView view, final String url) {
		page.showIndicator = false;
		page.hideLoadingIndicator();
	}
}
