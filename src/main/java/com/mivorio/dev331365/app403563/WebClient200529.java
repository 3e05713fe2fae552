/*
 * Connects the WebView's page-load callbacks to the owning Custompage200529: onPageStarted sets
 * progressOnMenu and then calls showProgress, and onPageFinished clears it and then calls
 * hideProgress, so the flag is true only between the two callbacks.
 */
package com.mivorio.dev331365.app403563;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page's progress view while a page loads; the flag lets a menu created later show it.
 */
final class WebClient200529 extends WebViewClient {
	final Custompage200529 page;

	WebClient200529(final Custompage200529 webPage) {
		page = webPage;
	}

	@Override
	public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
		page.progressOnMenu = true;
		page.showProgress();
	}

	@Override
	public void onPageFinished(final WebView view, final String url) {
		page.progressOnMenu = false;
		page.hideProgress();
	}
}
