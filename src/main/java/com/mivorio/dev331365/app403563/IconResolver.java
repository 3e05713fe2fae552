/*
 * A stateless lookup whose resource type is fixed to drawable and whose package is the context's
 * own.
 */
package com.mivorio.dev331365.app403563;

import android.content.Context;

/**
 * Finds the app's drawables by their resource names.
 */
final class IconResolver {

	/**
	 * The id of the drawable with the given name, or 0 if there is none.
	 */
	int resolve(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
