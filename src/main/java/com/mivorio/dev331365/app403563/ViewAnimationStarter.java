/*
 * Starts a prepared animation on a view when run, as posted with a delay by SlideAdView. The view
 * is held weakly so a pending post does not keep it alive, and a collected or GONE view is
 * skipped.
 */
package com.mivorio.dev331365.app403563;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class ViewAnimationStarter implements Runnable {

	private final WeakReference<View> viewRef;
	private final Animation animation;

	public ViewAnimationStarter(View view, Animation animation) {
		this.viewRef = new WeakReference<View>(view);
		this.animation = animation;
	}

	@Override
	public void run() {
		View view = viewRef.get();
		if ((view != null) && (animation != null) && (view.getVisibility() != View.GONE)) {
			view.startAnimation(animation);
		}
	}

}
