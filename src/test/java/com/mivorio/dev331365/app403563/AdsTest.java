/*
 * Checks the ad-related code under Robolectric. Every page runs its lifecycle hooks and keeps its
 * WebView as the only child of contentLayout, and FallbackChain adds nothing to a parent, whether
 * that parent is null or real. A SlideAdView subclass that provides an ad is hidden after its
 * slide-out only when shown at AdPosition.UP. AudioItem survives a Parcel round trip.
 */
package com.mivorio.dev331365.app403563;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void pagesRunTheirLifecycleHooksWithNoAdView() throws Exception {
        // Each page class is found by name from PagesTest.PAGES; asSubclass throws
        // ClassCastException if the class is not an Activity.
        for (int page : PagesTest.PAGES) {
            // setup() runs create, start and resume; the extra pause() and resume() run those
            // hooks a second time, which must not add a view.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName("com.mivorio.dev331365.app403563.Custompage" + page).asSubclass(Activity.class))
                    .setup().pause().resume();
            LinearLayout content = (LinearLayout) controller.get().findViewById(R.id.contentLayout);
            // A single child means no ad view was put beside the WebView.
            assertEquals(1, content.getChildCount());
            assertTrue(content.getChildAt(0) instanceof WebView);
            // Each page is destroyed before the next is built, so its hooks run to the end too.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void fallbackChainIgnoresANullParentAndFindsNoNetwork() {
        Activity activity = Robolectric.buildActivity(Activity000.class).setup().get();
        LinearLayout parent = new LinearLayout(activity);
        FallbackChain chain = new FallbackChain();
        // A null parent must not throw; the call on a real parent then proves no view is added.
        chain.getNextFallbackNetwork(activity, null);
        chain.getNextFallbackNetwork(activity, parent);
        assertEquals(0, parent.getChildCount());
    }

    /** A network that provides an ad: the default show applies. */
    static class ProvidingNetwork extends SlideAdView {
        /**
         * Returning true from all three hooks lets the inherited show run its default path; the
         * platform list item layout inflates without any of the app's own resources.
         */
        @Override
        protected boolean isAvailable() {
            return true;
        }

        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected boolean loadView(Activity hostActivity, View parent) {
            return true;
        }
    }

    @Test
    public void anAdShownUpSlidesAwayAfterTwentySecondsAndOneWithNoPositionStays() {
        Activity activity = Robolectric.buildActivity(Activity000.class).setup().get();
        LinearLayout parent = new LinearLayout(activity);
        // Both views go into the same parent in call order, so child 0 is the UP view and child 1
        // the NONE view.
        assertTrue(new ProvidingNetwork().show(activity, parent, AdPosition.UP));
        assertTrue(new ProvidingNetwork().show(activity, parent, AdPosition.NONE));
        View up = parent.getChildAt(0);
        View none = parent.getChildAt(1);
        // Nineteen seconds is just short of the slide-out delay, so the UP view must still be
        // visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(View.VISIBLE, up.getVisibility());
        // The slide-out starts at 20 s; the host runs it to its end, which hides the view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, up.getVisibility());
        assertEquals(View.VISIBLE, none.getVisibility());
        // A view shown with no position gets no animation at all, not merely a late one.
        assertTrue(shadowOf(none).getAnimations().isEmpty());
    }

    @Test
    public void audioItemComesBackFromAParcel() {
        Parcel parcel = Parcel.obtain();
        // writeParcelable writes the class name before the contents, and readParcelable uses the
        // given class loader to find AudioItem.CREATOR.
        parcel.writeParcelable(new AudioItem(), 0);
        parcel.setDataPosition(0);
        assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
        // newArray(2) must give an array of exactly the requested length.
        assertEquals(2, AudioItem.CREATOR.newArray(2).length);
        parcel.recycle();
    }
}
