/*
 * Static helpers for a page's action bar that are shared by every screen. getActionBarTheme reads
 * the integer setting from resources, and applyTheme or updateTheme turn it into title visibility.
 * configureHome sets up the icon. handleMenuItem handles the two shared menu items and returns
 * false so the calling activity handles the rest.
 */
package com.mivorio.dev331365.app403563;

import android.app.Activity;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * The pages' action bar: its home icon, its setting and the items that every page shares.
 */
public final class ActionBarHelper {

	/**
	 * No instances; every member is static.
	 */
	private ActionBarHelper() {
	}

	/**
	 * The action bar setting, held in res/values (action_bar_theme).
	 */
	static int getActionBarTheme(Activity activity) {
		return activity.getResources().getInteger(R.integer.action_bar_theme);
	}

	/**
	 * Shows the home icon, as Up when showAsUp is set; an icon id of 0 keeps the bar's own icon.
	 */
	static void configureHome(ActionBar actionBar, boolean showAsUp, int iconId) {
		if (iconId != 0) {
			actionBar.setIcon(iconId);
		}
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(showAsUp);
	}

	static void applyTheme(Activity activity, ActionBar actionBar, int theme) {
		updateTheme(actionBar, theme);
	}

	/**
	 * Applies the setting to the bar: any value but 0 shows the title beside the icon.
	 */
	static void updateTheme(ActionBar actionBar, int theme) {
		if (actionBar != null) {
			// Only exactly 0 hides the title; a setting of 1 or 2 both show it.
			actionBar.setDisplayShowTitleEnabled(theme != 0);
		}
	}

	/**
	 * Home returns to the launcher and About shows dialog 0; any other item is left to the caller.
	 */
	static boolean handleMenuItem(Activity activity, MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// Home always opens the launcher grid by class name, with the app name as its
				// title, whatever showAsUp was set to.
				ActivityLauncher.launchActivityByName(activity, "Activity000", activity.getString(R.string.app_name));
				return true;
			case R.id.about:
				activity.showDialog(0);
				return true;
			default:
				return false;
		}
	}
}
