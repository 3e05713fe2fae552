package com.mivorio.dev331365.app403563;

import android.graphics.drawable.Drawable;

final class DrawableDelivery implements Runnable {
	final ImageLoadWorker loader;
	final ImageRequest request;
	final Drawable drawable;

	DrawableDelivery(ImageLoadWorker loader, ImageRequest request, Drawable drawable) {
		this.loader = loader;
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
