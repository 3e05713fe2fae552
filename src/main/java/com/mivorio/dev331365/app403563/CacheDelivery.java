/*
 * Runs on the loader's handler and hands a cached icon to the request's callback, reading the
 * cache again at delivery time.
 */
package com.mivorio.dev331365.app403563;

import android.graphics.drawable.Drawable;

final class CacheDelivery implements Runnable {
	final ImageLoadWorker worker;
	final ImageRequest request;

	CacheDelivery(ImageLoadWorker worker, ImageRequest request) {
		this.worker = worker;
		this.request = request;
	}

	@Override
	public void run() {
		if (request.callback != null) {
			// If the entry was evicted after the worker checked, get returns null and the callback
			// is never called.
			Drawable drawable = worker.loader.cache.get(request.iconIndex);
			if (drawable != null) {
				request.callback.onDrawableLoaded(drawable);
			}
		}
	}
}
