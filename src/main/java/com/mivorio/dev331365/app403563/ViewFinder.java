/*
 * Static wrapper whose search covers the parent and all of its descendants.
 */
package com.mivorio.dev331365.app403563;

import android.view.View;

final class ViewFinder {

	/**
	 * The view with the given id under the parent, or null.
	 */
	static View findView(View parent, int id) {
		return parent.findViewById(id);
	}
}
