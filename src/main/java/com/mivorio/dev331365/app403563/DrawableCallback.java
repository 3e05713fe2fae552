package com.mivorio.dev331365.app403563;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
	public abstract void onDrawableLoaded(Drawable drawable);
}
