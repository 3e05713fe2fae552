/*
 * Base for ad networks that show an ad view. When isAvailable is true, show inflates the layout
 * from getLayoutId, lets loadView fill it and adds it to the parent. For UP or DOWN placements it
 * also schedules a slide out of view. FallbackChain sets network and active and forwards onAttach,
 * onResume and onPause, which do nothing here.
 */
package com.mivorio.dev331365.app403563;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class SlideAdView {
	boolean active;
	private boolean shown;
	AdNetwork network;

	public SlideAdView() {
		active = false;
		shown = false;
	}

	protected void onAttach(Activity activity) {
		/* Nothing to do */
	}

	protected abstract boolean isAvailable();

	protected abstract boolean loadView(Activity hostActivity, View parent);

	public boolean show(Activity hostActivity, ViewGroup parent, AdPosition placement) {
		// Default behaviour
		if (hostActivity != null && parent != null) {
			final LayoutInflater inflater = hostActivity.getLayoutInflater();
			final int layoutId = getLayoutId();
			View view = null;
			// With isAvailable false nothing is inflated and show returns false; inflating with a
			// null root drops the root's layout parameters, so addView gives it default ones.
			if (isAvailable() && inflater != null) {
				view = inflater.inflate(layoutId, null);
				if (view != null) {
                    // The result of loadView is ignored, so the view is added even when loading
                    // reports failure.
                    loadView(hostActivity, view);
				}
			}
			if (view != null) {
				parent.addView(view);
				// Switching on a null placement throws NullPointerException after the view has
				// already been added.
				switch (placement) {
					case UP:
						// Slide the ad up out of view after 20 seconds.
						if (NetworkChecker.check(hostActivity)) {
							Handler slideHandler = new Handler();
							// The y offset runs from 0 to -1 times the view's own height, moving
							// it up by exactly its height over 500 ms; ViewAnimationStarter starts
							// it 20000 ms later.
							TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
									Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
									Animation.RELATIVE_TO_SELF, -1.0f);
							animation.setDuration(500L);
							animation.setInterpolator(new AccelerateInterpolator(1.0f));
							animation.setAnimationListener(new AnimationEndListener(view));
							slideHandler.postDelayed(new ViewAnimationStarter(view, animation), 20000L);
						}
						break;
					case DOWN:
						// Slide the ad down out of view after 20 seconds.
						if (NetworkChecker.check(hostActivity)) {
							Handler slideHandler = new Handler();
							// Same as UP but ending at +1 times its height, so the view leaves
							// downward.
							TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
									Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
									Animation.RELATIVE_TO_SELF, 1.0f);
							animation.setDuration(500L);
							animation.setInterpolator(new AccelerateInterpolator(1.0f));
							animation.setAnimationListener(new AnimationEndListener(view));
							slideHandler.postDelayed(new ViewAnimationStarter(view, animation), 20000L);
						}
						break;
					default:
						break;
				}
				// True means the view was added, whether or not a slide was scheduled.
				return true;
			}
		}
		return false;
	}

	protected abstract int getLayoutId();

	protected void onResume(Activity activity) {
		/* Empty */
	}

	protected void onPause(Activity activity) {
		/* Empty */
	}
}
