/*
 * Starts application components for an activity. launchIntent hands a prepared intent to
 * ActivityHelper. launchActivityByName resolves a class name against the package, then either
 * launches the class as an activity or instantiates it and calls its runIntent methods
 * reflectively. Both intent paths call ActivityHelper.beforeLaunch before ActivityHelper.launch
 * with an IntentLaunch, so keep that order wherever an intent is started. Failures to resolve,
 * create or access the class are logged and not thrown.
 */
package com.mivorio.dev331365.app403563;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Helper functions for launching new activities. 
 */
public final class ActivityLauncher {

	public static void launchIntent(Activity parent, Intent fromIntent) {
        ActivityHelper.beforeLaunch();
        ActivityHelper.launch(parent, new IntentLaunch(parent, fromIntent));        
    }
	
	/**
	 * Starts the class with the given name within the application package. An Activity is launched with an
	 * intent; any other class is instantiated and each of its declared methods named "runIntent" is invoked.
     * @param parent an Activity context for the current application
     * @param className the name of a class relative to the application package
     * @param activityName the name of the activity, used in the error message
	 */
    public static void launchActivityByName(Activity parent, String className, String activityName) {
    	// The class name is taken relative to the package name; for example, className "ui.Player"
    	// in package p resolves to "p.ui.Player".
    	final String fullName = parent.getPackageName() + "." + className;
    	// Launch it as an Activity, or create an instance of it and execute its runIntent() methods.
    	try {
    		final Class<?> targetClass = Class.forName(fullName);
    		// isAssignableFrom also matches every subclass of Activity, so any activity type takes
    		// the intent branch.
    		if (Activity.class.isAssignableFrom(targetClass)) {
                Intent intent = new Intent(parent, targetClass);
                // CLEAR_TOP reuses an instance of the activity already in the task and closes the
                // activities above it, instead of stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityHelper.beforeLaunch();
                ActivityHelper.launch(parent, new IntentLaunch(parent, intent));
    		} else {
	        	// newInstance needs an accessible no-argument constructor; otherwise
	        	// InstantiationException or IllegalAccessException is logged below.
	        	final Object instance = targetClass.newInstance();
	        	// getDeclaredMethods lists only methods declared on this class, in no fixed order,
	        	// so every overload named runIntent runs, each receiving parent as its single
	        	// argument.
	        	for (Method m : targetClass.getDeclaredMethods()) {
	        		if (m.getName().equals("runIntent")) {
	        			try {
							m.invoke(instance, parent);
						} catch (InvocationTargetException ix) {
							// A failure inside one runIntent is logged with its cause, and the
							// loop goes on to the next method.
							Log.e("ActivityLauncher", "runIntent of '" + fullName + "' failed.", ix.getCause());
						}
	        		}
	        	}
    		}
        } catch (ClassNotFoundException e) {
        	// Unlike the other catches, this one logs no stack trace.
        	String fail = "Unknown class '" + fullName + "' for '" + activityName + "' activity.";
        	Log.e("ActivityLauncher", fail);
        } catch (InstantiationException e) {
        	Log.e("ActivityLauncher", "Cannot create '" + fullName + "' for '" + activityName + "' activity.", e);
        } catch (IllegalAccessException e) {
        	Log.e("ActivityLauncher", "Cannot run '" + fullName + "' for '" + activityName + "' activity.", e);
        }
    }
}
