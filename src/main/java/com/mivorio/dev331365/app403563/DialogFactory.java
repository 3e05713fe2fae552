/*
 * Static factory that reads the installed version name and puts it, with the app name, into the
 * About message.
 */
package com.mivorio.dev331365.app403563;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

/**
 * Builds the pages' dialog 0: About, with the app's name and version.
 */
final class DialogFactory {

	private DialogFactory() {
	}

	static Dialog createDialog(Activity activity) {
		// Stays empty when the package is not found, so the message then shows the app name with a
		// blank version.
		String version = "";
		try {
			// Flags 0 ask for the basic package info only, which already includes versionName.
			version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// Nothing to be done
		}
		// The OK button has no listener, so pressing it only dismisses the dialog.
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.about)
				.setMessage(activity.getString(R.string.about_message, activity.getString(R.string.app_name), version))
				.setPositiveButton(R.string.ok, null)
				.create();
	}
}
