/*
 * Tests the launcher and its icon pipeline. Activity000 fills a grid of twelve items whose icons
 * ImageLoader loads on a worker thread and posts back to the main looper, with LruDrawableCache as
 * its store and ImageViewDrawableTarget as the per-view receiver.
 * ActivityLauncher.launchActivityByName is checked for unknown names and for a class that is not
 * an Activity. runUntil is the shared wait loop for the asynchronous steps.
 */
package com.mivorio.dev331365.app403563;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** Lets the worker thread and the main looper run until the condition holds or 5 s pass. */
    static void runUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 50 ms, so about 5 s; on timeout it returns silently and the
        // caller's assertions report the failure.
        for (int wait = 0; wait < 100 && !condition.getAsBoolean(); wait++) {
            // The sleep gives the worker thread time, and the idle that follows runs what it
            // posted to the main looper; both are needed for a delivery to land.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void launcherShowsTheTwelveIconsAndATapOpensThatPage() throws Exception {
        Activity launcher = Robolectric.buildActivity(Activity000.class).setup().get();
        final GridView grid = (GridView) launcher.findViewById(R.id.grid);
        runUntil(() -> StartApp.iconsShown(grid));
        assertEquals(12, grid.getChildCount());
        assertTrue(StartApp.iconsShown(grid));

        // Position 4 is the fifth item, and PagesTest.PAGES[4] is 200541, so the grid follows that
        // array's order.
        grid.performItemClick(grid.getChildAt(4), 4, 4);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Custompage200541.class.getName(), intent.getComponent().getClassName());
        // The mask tests the single CLEAR_TOP bit whatever other flags are set.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void workerSkipsInvalidIndexesAndStartsAgainAfterItEnded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final ImageLoader loader = new ImageLoader(new LruDrawableCache(app), app);
        final List<String> delivered = new ArrayList<String>();
        // With twelve icons the valid indexes are 0 to 11, so -1 and 12 must be skipped and only 0
        // delivered.
        for (final int index : new int[] {-1, 12, 0}) {
            loader.loadIcon(index, drawable -> delivered.add(index + ""));
        }
        // Waiting until the worker has also ended makes the next loadIcon need a new thread.
        runUntil(() -> delivered.contains("0") && !loader.workerThread.isAlive());
        assertEquals("[0]", delivered.toString());
        assertFalse(loader.workerThread.isAlive());

        // A request made after the worker ended must still be delivered, so the loader starts a
        // worker again.
        loader.loadIcon(1, drawable -> delivered.add("1"));
        runUntil(() -> delivered.contains("1"));
        assertEquals("[0, 1]", delivered.toString());
    }

    @Test
    public void cacheKeepsADrawableAsABitmapThatTheLoaderDeliversFromIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LruDrawableCache cache = new LruDrawableCache(app);
        GradientDrawable shape = new GradientDrawable();
        shape.setSize(5, 7);
        // put turns the 5 by 7 GradientDrawable into a BitmapDrawable whose bitmap keeps those
        // sizes.
        cache.put(3, shape);
        assertTrue(cache.contains(3));
        assertFalse(cache.contains(4));
        assertEquals(5, ((BitmapDrawable) cache.get(3)).getBitmap().getWidth());

        // Icon 3 of the resources is 48 pixels wide: a 5 pixel one comes from the cache.
        ImageLoader loader = new ImageLoader(cache, app);
        final Drawable[] delivered = new Drawable[1];
        loader.loadIcon(3, drawable -> delivered[0] = drawable);
        runUntil(() -> delivered[0] != null);
        // A height of 7 proves the icon came from the cache rather than the 48 pixel resource.
        assertEquals(7, ((BitmapDrawable) delivered[0]).getBitmap().getHeight());
    }

    @Test
    public void targetSetsTheIconOnlyOnAViewThatStillWaitsForIt() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // The tag holds the icon index the view is still waiting for.
        view.setTag(7);
        // A target for index 3 does not match tag 7, so neither the drawable nor the tag changes.
        new ImageViewDrawableTarget(view, 3).onDrawableLoaded(new ColorDrawable());
        assertNull(view.getDrawable());
        assertEquals(7, view.getTag());

        Drawable icon = new ColorDrawable();
        // A matching target sets the drawable and clears the tag, so a later stale delivery cannot
        // overwrite it.
        new ImageViewDrawableTarget(view, 7).onDrawableLoaded(icon);
        assertSame(icon, view.getDrawable());
        assertNull(view.getTag());
    }

    /** A class that is not an Activity: the launcher creates it and runs its runIntent. */
    public static class Runner {
        /**
         * Static, so the test can read what the launcher's own new instance received; it keeps its
         * value across tests.
         */
        static Activity ranWith;

        public void runIntent(Activity activity) {
            ranWith = activity;
        }
    }

    @Test
    public void launcherRunsAPlainClassAndIgnoresAnUnknownName() {
        Activity launcher = Robolectric.buildActivity(Activity000.class).setup().get();
        // An unknown name throws nothing and starts no activity.
        ActivityLauncher.launchActivityByName(launcher, "NoSuchPage", "none");
        assertNull(shadowOf(launcher).getNextStartedActivity());

        // The name is given without the package and with $ for the nested class, so the launcher
        // resolves it within this package.
        ActivityLauncher.launchActivityByName(launcher, "LauncherTest$Runner", "runner");
        assertSame(launcher, Runner.ranWith);
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
