/*
 * The worker posts this to the loader's handler, so the freshly loaded drawable reaches the
 * request's callback on that handler's thread; requests without a callback are skipped.
 */
package com.mivorio.dev331365.app403563;

import android.graphics.drawable.Drawable;

final class DrawableDelivery implements Runnable {
	final ImageLoadWorker worker;
	final ImageRequest request;
	final Drawable drawable;

	DrawableDelivery(ImageLoadWorker worker, ImageRequest request, Drawable drawable) {
		this.worker = worker;
		this.request = request;
		this.drawable = drawable;
	}

	@Override
	public void run() {
		if (request.callback != null) {
			request.callback.onDrawableLoaded(drawable);
		}
	}
}
