/*
 * Listener for a slide-out animation that removes the view from layout when the animation ends.
 * Start and repeat need no action.
 */
package com.mivorio.dev331365.app403563;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the view once its slide-out animation has ended.
 */
final class AnimationEndListener implements Animation.AnimationListener {
	private final View view;

	AnimationEndListener(View view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// GONE rather than INVISIBLE, so the view also stops taking up layout space.
		view.setVisibility(View.GONE);
	}
}
