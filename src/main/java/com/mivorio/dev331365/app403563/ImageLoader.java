/*
 * Loads icons from one resource TypedArray off the calling thread. loadIcon queues an ImageRequest
 * and starts ImageLoadWorker if it is idle. The worker then posts CacheDelivery or
 * DrawableDelivery runnables to the handler. Context and TypedArray are held only weakly, so the
 * worker may have to call reloadIcons.
 */
package com.mivorio.dev331365.app403563;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ImageLoader {

	final DrawableCache cache;
	/**
	 * The no-argument Handler binds to the looper of the thread that builds the loader, so
	 * callbacks run on that thread.
	 */
	final Handler handler = new Handler();
	final ArrayList<ImageRequest> pendingRequests;
	final ImageLoadWorker worker = new ImageLoadWorker(this);
	WeakReference<Context> contextRef = null;
	WeakReference<TypedArray> typedArrayRef = null;
	private int iconArrayId = 0;
	/**
	 * A Thread can be started only once, so loadIcon replaces this one whenever it has left the
	 * NEW state.
	 */
	Thread workerThread = new Thread(worker);
	/** Set while a worker thread serves pendingRequests; guarded by the worker. */
	boolean workerRunning = false;

	ImageLoader(DrawableCache cache, Context context) {
		this.cache = cache;
		pendingRequests = new ArrayList<ImageRequest>();
		iconArrayId = R.array.activity_000_icons;
        contextRef = new WeakReference<Context>(context);
		Resources resources = context.getResources();
		if (resources != null) {
			// Holding only a weak reference lets the array be collected; the worker then obtains a
			// new one.
			typedArrayRef = new WeakReference<TypedArray>(resources.obtainTypedArray(R.array.activity_000_icons));
		}
	}

	/**
	 * Queue a request for the icon at the given index; the callback gets it on the main thread.
	 * A worker thread is started when none is serving the queue.
	 */
	public void loadIcon(int iconIndex, DrawableCallback callback) {
		ImageRequest request = new ImageRequest(this);
		request.iconIndex = iconIndex;
		request.callback = callback;
		// Queued under the worker's monitor. If a worker is draining the queue, this waits until
		// it finishes. If workerRunning is still set, a started worker will pick the request up.
		synchronized (worker) {
			pendingRequests.add(request);
			if (!workerRunning) {
				workerRunning = true;
				if (workerThread.getState() != Thread.State.NEW) {
					workerThread = new Thread(worker);
				}
				workerThread.start();
			}
		}
	}

	/**
	 * Recycle the TypedArray of icons, if it is still held.
	 */
	public void recycleIcons() {
		if (typedArrayRef != null) {
			TypedArray typedArray = typedArrayRef.get();
			if (typedArray != null) {
				typedArray.recycle();
			}
		}
	}

	/**
	 * Recycle the current TypedArray of icons and obtain a fresh one from the given resources.
	 */
	public void reloadIcons(Resources localResources) {
		// The old array is recycled first, so its storage is returned before a new one is
		// obtained.
		recycleIcons();
		// Create a new TypedArray (if resources are given)
		if (localResources != null) {
			typedArrayRef = new WeakReference<TypedArray>(localResources.obtainTypedArray(iconArrayId));
		}
	}

}
