// Stand-in for the outside ad services that FallbackChain names: each network here is a plain
// SlideAdView that provides no ad, so none is ever shown.
package com.mivorio.dev331365.app403563;

import android.app.Activity;
import android.view.View;

abstract class AdServiceStandIn extends SlideAdView {

	@Override
	protected boolean isAvailable() {
		return false;
	}

	@Override
	protected int getLayoutId() {
		return 0;
	}

	@Override
	protected boolean loadView(Activity hostActivity, View parent) {
		return false;
	}
}
