/*
 * Declares the int-keyed drawable store that ImageLoadWorker checks, reads and fills.
 */
package com.mivorio.dev331365.app403563;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
	Drawable get(int key);

	void put(int iconIndex, Drawable newIcon);

	boolean contains(int iconIndex);
}
