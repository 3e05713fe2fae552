/*
 * Starts the app the way the launcher icon does: it resolves the launch intent from the package
 * manager, builds that activity, waits up to about 5 s for the worker-loaded icons, then prints
 * each grid item's text and whether its icon arrived. iconsShown and find are shared with
 * LauncherTest and PagesTest.
 */
package com.mivorio.dev331365.app403563;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host here, Robolectric, as Android starts it, and prints what the screen
 * shows; with -Dtap=N it taps the Nth item and prints the page that opens. Run by the README's
 * start command; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives the manifest's main launcher activity; with none it
        // returns null and the next line throws.
        Intent main = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the intent, not from a fixed name, so the output follows the
        // manifest.
        Activity launcher = Robolectric.buildActivity(
                Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class), main).setup().get();
        GridView grid = find(launcher.getWindow().getDecorView(), GridView.class);
        // The icons come from the worker thread through the main looper.
        for (int wait = 0; wait < 100 && !iconsShown(grid); wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Screen: " + launcher.getClass().getSimpleName() + " \"" + launcher.getTitle() + "\"");
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            // Each item must hold a shown TextView and ImageView, otherwise find returns null and
            // this throws.
            System.out.println("  " + (i + 1) + ". " + find(item, TextView.class).getText()
                    + (find(item, ImageView.class).getDrawable() != null ? " [icon]" : " [no icon]"));
        }
        String tap = System.getProperty("tap");
        if (tap != null && !tap.isEmpty()) {
            // The property counts from 1: tap=5 gives position 4, which LauncherTest shows opens
            // Custompage200541; a value that is not a number throws NumberFormatException.
            int position = Integer.parseInt(tap) - 1;
            grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
            // Robolectric only records the started intent, so the page is built here from it,
            // passing the intent so its extras reach the page.
            Intent started = shadowOf(launcher).getNextStartedActivity();
            Activity page = Robolectric.buildActivity(
                    Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                    .setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Tapped " + tap + ": " + page.getClass().getSimpleName() + " \"" + page.getTitle()
                    + "\" loaded " + shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        }
    }

    /**
     * True only when the grid has children and every child's ImageView has a drawable; an empty
     * grid gives false, so the wait goes on.
     */
    static boolean iconsShown(GridView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (find(grid.getChildAt(i), ImageView.class).getDrawable() == null) {
                return false;
            }
        }
        return grid.getChildCount() > 0;
    }

    /** The first shown view of the type at or under the view, or null. */
    static <T extends View> T find(View view, Class<T> type) {
        // isShown also requires every ancestor to be visible and attached, so a hidden view counts
        // as absent; the view is checked before its children, and children in index order.
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
