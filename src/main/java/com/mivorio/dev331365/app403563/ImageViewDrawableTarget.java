/*
 * Puts a loaded icon into an ImageView only while the view's tag still holds the requested index,
 * so a view re-tagged for another icon keeps its newer request.
 */
package com.mivorio.dev331365.app403563;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewDrawableTarget implements DrawableCallback {
	private final SoftReference<ImageView> viewRef;
	private final int iconIndex;

	public ImageViewDrawableTarget(ImageView targetView, int iconIndex) {
		viewRef = new SoftReference<ImageView>(targetView);
		this.iconIndex = iconIndex;
	}

	@Override
	public void onDrawableLoaded(Drawable loadedIcon) {
		ImageView imageView = viewRef.get();
		if (imageView != null) {
			// Check the image view to see if it is still waiting for the
			// image that was requested
			Object tag = imageView.getTag();
			// For example, a view tagged 3 ignores the delivery for index 5; clearing the tag
			// stops a second delivery of the same index from setting it again.
			if (tag instanceof Integer) {
				int tagIndex = (Integer) tag;
				if (tagIndex == iconIndex) {
					imageView.setTag(null);
					imageView.setImageDrawable(loadedIcon);
				}
			}
		}
	}
}
