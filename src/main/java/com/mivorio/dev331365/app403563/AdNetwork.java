/*
 * Lets an ad view restart its fallback sequence or ask it to show the next network in a parent
 * view.
 */
package com.mivorio.dev331365.app403563;

import android.app.Activity;
import android.view.View;

/**
 * The network that an ad view falls back on when it shows no ad.
 */
public interface AdNetwork {
	void resetFallbackIndex();

	void getNextFallbackNetwork(Activity activity, View parent);
}
