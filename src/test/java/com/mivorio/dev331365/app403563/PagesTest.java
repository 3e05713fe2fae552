/*
 * Runs every Custompage through the same checks: title and start asset, the navigation extra, back
 * through WebView history, refresh with its progress view, downloads, the home and about menu
 * items, and the WebChromeClient's geolocation and quota answers. open, webView and start are
 * shared helpers, and PAGES is also read by AdsTest and matches the launcher's item order.
 */
package com.mivorio.dev331365.app403563;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * Index i holds the page titled "Page " + (i + 1).
     */
    static final int[] PAGES = {200526, 200529, 200533, 200538, 200541, 200544, 200547, 200550, 200553, 200557,
            200563, 200567};
    /**
     * Intent extra a page reads to choose which path of its asset folder to load.
     */
    static final String EXTRA = "com.mivorio.dev331365.app403563.NAVIGATION_PAGE";

    static Activity open(int page, Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName("com.mivorio.dev331365.app403563.Custompage" + page)
                .asSubclass(Activity.class);
        // setup() runs create, start and resume before the looper is idled.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work the page posted to the main looper, so its first load is recorded before the
        // tests read it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static WebView webView(Activity page) {
        return (WebView) page.findViewById(R.id.webView1);
    }

    static String start(int page) {
        return "file:///android_asset/Custompage" + page + "/index.html";
    }

    @Test
    public void everyPageOpensWithItsStartContentAndTitle() throws Exception {
        for (int i = 0; i < PAGES.length; i++) {
            Activity page = open(PAGES[i], null);
            assertEquals("Page " + (i + 1), page.getTitle().toString());
            assertEquals(start(PAGES[i]), shadowOf(webView(page)).getLastLoadedUrl());
        }
    }

    @Test
    public void navigationExtraLoadsThatAsset() throws Exception {
        for (int page : PAGES) {
            Activity activity = open(page, new Intent().putExtra(EXTRA, "/index.html#news"));
            assertEquals(start(page) + "#news", shadowOf(webView(activity)).getLastLoadedUrl());
        }
    }

    @Test
    public void backWalksTheWebViewHistoryBeforeLeaving() throws Exception {
        for (int page : PAGES) {
            Activity activity = open(page, null);
            // The user followed a link from the start page.
            shadowOf(webView(activity)).pushEntryToHistory(start(page));
            // Two history entries let the WebView go back once before the activity itself may
            // finish.
            shadowOf(webView(activity)).pushEntryToHistory(start(page) + "#next");
            KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
            // The first back goes to the WebView's goBack instead of finishing.
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());
            assertFalse(activity.isFinishing());
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            // Activity's default onKeyUp finishes only on a tracked, uncanceled back release,
            // which is why the up event carries FLAG_TRACKING.
            activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0, 0, 0, 0,
                    KeyEvent.FLAG_TRACKING));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void refreshReloadsAndShowsProgressWhileLoading() throws Exception {
        for (int page : PAGES) {
            Activity activity = open(page, null);
            WebView webView = webView(activity);
            // clickMenuItem runs the page's menu handling for the refresh item, which must call
            // reload exactly once.
            shadowOf(activity).clickMenuItem(R.id.refresh);
            assertEquals(1, shadowOf(webView).getReloadInvocations());

            ShadowWebView shadow = shadowOf(webView);
            // Calls the page's WebViewClient directly, as a real load start would.
            shadow.getWebViewClient().onPageStarted(webView, start(page), null);
            // StartApp.find returns only shown views, so a non-null result means the progress bar
            // is visible.
            assertNotNull(StartApp.find(activity.getWindow().getDecorView(), ProgressBar.class));
            // A menu made while the page loads shows the progress too.
            activity.invalidateOptionsMenu();
            // Idling lets the rebuilt menu be created before the check.
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(StartApp.find(activity.getWindow().getDecorView(), ProgressBar.class));
            shadow.getWebViewClient().onPageFinished(webView, start(page));
            // After the finish callback no shown ProgressBar remains anywhere in the window.
            assertNull(StartApp.find(activity.getWindow().getDecorView(), ProgressBar.class));
        }
    }

    @Test
    public void downloadIsHandedToTheSystem() throws Exception {
        for (int page : PAGES) {
            Activity activity = open(page, null);
            // Only the URL is checked; the user agent, disposition, MIME type and length are not.
            shadowOf(webView(activity)).getDownloadListener()
                    .onDownloadStart("https://example.com/file.zip", "agent", "attachment", "application/zip", 10L);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://example.com/file.zip", intent.getDataString());
        }
    }

    @Test
    public void homeReturnsToTheLauncherAndAboutOpensDialogZero() throws Exception {
        for (int page : PAGES) {
            Activity activity = open(page, null);
            // The up button must lead back to Activity000 with CLEAR_TOP set.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Activity000.class.getName(), intent.getComponent().getClassName());
            assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

            shadowOf(activity).clickMenuItem(R.id.about);
            // The latest dialog is the one the about item just opened.
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Pages, version 1.0", shadowOf(dialog).getMessage().toString());
            dialog.dismiss();
        }
    }

    @Test
    public void chromeClientAnswersGeolocationOnlyWhenEnabledAndDoublesTheQuota() throws Exception {
        for (int page : PAGES) {
            Activity activity = open(page, null);
            WebChromeClient client = shadowOf(webView(activity)).getWebChromeClient();
            final String[] answer = new String[1];
            GeolocationPermissions.Callback callback = new GeolocationPermissions.Callback() {
                @Override
                public void invoke(String origin, boolean allow, boolean retain) {
                    answer[0] = origin + " " + allow + " " + retain;
                }
            };
            client.onGeolocationPermissionsShowPrompt("https://example.com", callback);
            // While geolocationEnabled is false the callback is never invoked, so the answer stays
            // null.
            assertNull(answer[0]);
            // getDeclaredField finds only fields declared on that exact class, so every page must
            // declare geolocationEnabled itself.
            activity.getClass().getDeclaredField("geolocationEnabled").setBoolean(activity, true);
            client.onGeolocationPermissionsShowPrompt("https://example.com", callback);
            // The origin is allowed and the answer is not retained.
            assertEquals("https://example.com true false", answer[0]);

            final long[] quota = new long[1];
            client.onExceededDatabaseQuota("https://example.com", "db", 100L, 300L, 50L, new WebStorage.QuotaUpdater() {
                @Override
                public void updateQuota(long newQuota) {
                    quota[0] = newQuota;
                }
            });
            // The new quota is twice the estimated size, 2 × 300 = 600, not twice the current
            // quota of 100.
            assertEquals(600L, quota[0]);
        }
    }
}
