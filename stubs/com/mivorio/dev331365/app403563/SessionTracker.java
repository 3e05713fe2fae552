// Stand-in for the outside analytics service: a tracked page is recorded in the log only.
package com.mivorio.dev331365.app403563;

import android.app.Activity;
import android.util.Log;

final class SessionTracker {
	static final String TAG = "SessionTracker";

	private SessionTracker() {
	}

	static void track(Activity activity) {
		Log.i(TAG, "page " + activity.getClass().getSimpleName());
	}
}
