/*
 * A Runnable that holds an activity and an intent until it is run.
 */
package com.mivorio.dev331365.app403563;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts an intent from the activity that asked for it.
 */
final class IntentLaunch implements Runnable {
	private final Activity parent;
	private final Intent intent;

	IntentLaunch(Activity parent, Intent intent) {
		this.parent = parent;
		this.intent = intent;
	}

	@Override
	public void run() {
		// Runs on whichever thread calls run; ActivityHelper.launch posts it through
		// runOnUiThread, so startActivity happens on the UI thread.
		parent.startActivity(intent);
	}
}
