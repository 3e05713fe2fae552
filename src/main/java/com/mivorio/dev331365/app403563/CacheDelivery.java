package com.mivorio.dev331365.app403563;

import android.graphics.drawable.Drawable;

final class CacheDelivery implements Runnable {
	final ImageLoadWorker loader;
	final ImageRequest request;

	CacheDelivery(ImageLoadWorker loader, ImageRequest request) {
		this.loader = loader;
		this.request = request;
	}

	@Override
	public void run() {
		if (request.callback != null) {
			Drawable drawable = loader.loader.cache.get(request.iconIndex);
			if (drawable != null) {
				request.callback.onDrawableLoaded(drawable);
			}
		}
	}
}
