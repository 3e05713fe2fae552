/*
 * Stores icons as bitmaps in a Picasso LruCache keyed by the index as a decimal string, for
 * example 7 as "7". put turns any drawable into a bitmap. get wraps the bitmap in a new
 * BitmapDrawable built with the context's resources, and contains only checks for a bitmap.
 */
package com.mivorio.dev331365.app403563;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {
	private WeakReference<Context> contextRef = null;
	private final LruCache cache;

	public LruDrawableCache(Context context) {
		cache = new LruCache(context);
		contextRef = new WeakReference<Context>(context);
	}

	@Override
	public Drawable get(int key) {
		Bitmap bitmap = cache.get(Integer.toString(key));

		Resources resources = null;
		if (contextRef != null) {
			Context context = contextRef.get();
			if (context != null) {
				resources = context.getResources();
			}
		}
		// Returns null when the context has been collected, even if a bitmap is cached, so
		// contains can be true while get is null.
		return ((bitmap != null) && (resources != null)) ? new BitmapDrawable(resources, bitmap) : null;
	}

	@Override
	public void put(int iconIndex, Drawable newIcon) {
		// Create a bitmap from the drawable.
		Bitmap bitmap;
		if (newIcon instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) newIcon;
			bitmap = bitmapDrawable.getBitmap();
		} else {
			// Other drawables are drawn onto a new ARGB_8888 bitmap at their intrinsic size; a
			// size of zero or less, such as -1 for a drawable with no intrinsic size, becomes 1
			// pixel.
			int drawableWidth = newIcon.getIntrinsicWidth();
			if (drawableWidth <= 0) {
				drawableWidth = 1;
			}
			int drawableHeight = newIcon.getIntrinsicHeight();
			if (drawableHeight <= 0) {
				drawableHeight = 1;
			}
			bitmap = Bitmap.createBitmap(drawableWidth, drawableHeight, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			// setBounds changes the bounds of the drawable passed in, which the caller still
			// holds.
			newIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			newIcon.draw(canvas);
		}
		if (bitmap != null) {
			cache.set(Integer.toString(iconIndex), bitmap);
		}
	}

	@Override
	public boolean contains(int iconIndex) {
		return (cache.get(Integer.toString(iconIndex)) != null);
	}
}
