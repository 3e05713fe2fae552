/*
 * Carries one queued icon request: its loader, icon index and result callback.
 */
package com.mivorio.dev331365.app403563;

final class ImageRequest {

	final ImageLoader loader;
	public int iconIndex;
	public DrawableCallback callback;

	ImageRequest(ImageLoader loader) {
		this.loader = loader;
	}
}
