/*
 * Declares the one method through which a loaded icon reaches whoever requested it.
 */
package com.mivorio.dev331365.app403563;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
	void onDrawableLoaded(Drawable drawable);
}
