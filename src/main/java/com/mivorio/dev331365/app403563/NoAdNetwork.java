/*
 * Fills a fallback slot with a network that does nothing: it reports itself unavailable and has
 * layout id 0, and both show and loadView return false without touching any view.
 */
package com.mivorio.dev331365.app403563;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * An ad network that never provides or shows an ad.
 */
public final class NoAdNetwork extends SlideAdView {

	@Override
	protected boolean isAvailable() {
		return false;
	}

	@Override
	protected int getLayoutId() {
		return 0;
	}

	@Override
	public boolean show(Activity hostActivity, ViewGroup parent, AdPosition placement) {
         return false;
	}

	@Override
	protected boolean loadView(Activity hostActivity, View parent) {
         return false;
	}
}
