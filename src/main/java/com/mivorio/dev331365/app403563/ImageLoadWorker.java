/*
 * Drains ImageLoader's queue of icon requests on a background thread. Each request is answered
 * from the cache when possible. Otherwise its drawable is read from the icon TypedArray, cached,
 * and posted back through the loader's handler. The worker holds its own monitor for the whole
 * run, which is the same lock loadIcon takes before touching pendingRequests and workerRunning.
 */
package com.mivorio.dev331365.app403563;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class ImageLoadWorker implements Runnable {

	final ImageLoader loader;

	ImageLoadWorker(ImageLoader loader) {
		this.loader = loader;
	}

    @Override
    public void run() {
            synchronized (this) {
                while (loader.pendingRequests.size() > 0) {
                    // Pop the next icon request
                    ImageRequest request = loader.pendingRequests.remove(0);
                    if (request == null) {
                        continue;
                    }
                    // Both checks are needed because LruDrawableCache can hold a bitmap yet return
                    // null once its context is gone; in that case the icon is loaded again.
                    if ((loader.cache.contains(request.iconIndex)) && (loader.cache.get(request.iconIndex) != null)) {
                        // The cache has the image, no need to load it manually
                        loader.handler.post(new CacheDelivery(this, request));
                        continue;
                    }
                    // Re-aquire context and TypedArray
                    Context context = null;
                    if (loader.contextRef != null) {
                        context = loader.contextRef.get();
                    }

                    // Ensure the icons array is currently available (it may have
                    // been recycled)
                    TypedArray localIcons = (loader.typedArrayRef != null) ? loader.typedArrayRef.get() : null;
                    // The icon array is held weakly and may have been collected, so it is obtained
                    // again from the context's resources; a missing context leaves it null.
                    if ((localIcons == null) && (context != null)) {
                        loader.reloadIcons(context.getResources());
                        localIcons = (loader.typedArrayRef != null) ? loader.typedArrayRef.get() : null;
                    }
                    // Validate
                    if ((context == null) || (localIcons == null) || (request == null) || (request.iconIndex < 0)
                            || (request.iconIndex >= 0xFFFFFF) || (request.iconIndex >= localIcons.length())) {
                        // Invalid values
                    } else {
                        // Load the icon that was requested
                        try {
                            // Reached only when context and array are present and the index is
                            // inside both limits; with 10 icons, for example, index 10 or -1 ends
                            // without any callback.
                            Drawable newIcon = localIcons.getDrawable(request.iconIndex);
                            // A null drawable, or a Resources.NotFoundException, likewise ends the
                            // request with nothing cached and no callback.
                            if (newIcon != null) {
                                // Add the loaded icon to the cache and post it to the handler
                                loader.cache.put(request.iconIndex, newIcon);
                                loader.handler.post(new DrawableDelivery(this, request, newIcon));
                            }
                        } catch (Resources.NotFoundException ex) {
                        }
                    }
                }
                // Cleared while the lock is still held, so a loadIcon call waiting on the same
                // lock sees the flag false and starts a new thread for its request.
                loader.workerRunning = false;
            }
    }
}
