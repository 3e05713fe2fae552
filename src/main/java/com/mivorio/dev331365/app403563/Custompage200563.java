/*
 * Shows one web page in a WebView inside an ActionBarSherlock activity, with an action bar refresh
 * item that reloads the page and can turn into a progress spinner. onCreate sets the action bar
 * theme, starts cookie syncing, attaches the chrome, web and download clients, and configures the
 * WebView. It then picks what to load: an asset page named by the NAVIGATION_PAGE intent extra,
 * else saved WebView state, else a URL from a string resource. The lifecycle callbacks forward to
 * ActivityHelper and pause or resume the WebView and cookie syncing along with the activity.
 * onSaveInstanceState stores the WebView history that onCreate later restores.
 */
package com.mivorio.dev331365.app403563;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage200563 extends SherlockActivity {
    /**
     * Assigned in onCreate and package-private, so other classes in this package can reach it.
     */
    WebView webView;
    /**
     * Null until onCreateOptionsMenu runs; while it is null the indicator methods do nothing.
     */
    private MenuItem refreshItem;
    private static IconResolver iconResolver = new IconResolver();
    /**
     * -1 means no theme chosen yet; onCreate fills it in and onStart applies it again on every
     * start.
     */
    int actionBarTheme = -1;
    private int pageIndex = -1;
    boolean extraFlag = false;
    boolean showIndicator = false;
    /**
     * Read once in onCreate, so changing it later does not affect the current WebView.
     */
    boolean geolocationEnabled = false;
    /**
     * Drives four zoom and viewport settings at once.
     */
    private boolean zoomEnabled = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.custompage200563);

        // The theme is looked up only while it is still -1, so a value set earlier is kept.
        if (actionBarTheme == -1) {
            actionBarTheme = ActionBarHelper.getActionBarTheme(this);
        }
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.configureHome(actionBar, false, iconResolver.resolve(this, "button_grid"));
            ActionBarHelper.applyTheme(this, actionBar, actionBarTheme);
        }

        // initiate cookie sync manager
        CookieSyncManager.createInstance(this);

        webView = (WebView) findViewById(R.id.webView1);

        // Each client is given this activity.
        webView.setWebChromeClient(new ChromeClient200563(this, (byte) 0));
        if (this.geolocationEnabled)
            webView.getSettings().setGeolocationEnabled(true);
        webView.setWebViewClient(new WebClient200563(this, (byte) 0));

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// always allow new windows
        // special treatment for touch screens
        webSettings.setLightTouchEnabled(true);

        // enable db storage
        webSettings.setDatabaseEnabled(true);
        // Built from the package name: package "a.b" gives "/data/data/a.b/databases/".
        String databasePath = "/data/data/" + this.getPackageName() + "/databases/";
        webSettings.setDatabasePath(databasePath);

        // enable dom storage
        webSettings.setDomStorageEnabled(true);

        // enable plugins if supported
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            // Runs only above API level 7, so on API 8 and later.
            webSettings.setPluginState(WebSettings.PluginState.ON);
        }
        // enable zooming
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        // All four setters take the same flag, so turning zoomEnabled off also turns off overview
        // mode and the wide viewport.
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        // file download support
        webView.setDownloadListener(new DownloadListener200563(this));

        // getStringExtra returns null when the extra is absent, so the check below covers both
        // null and empty.
        String navigationPage = "";
        // detect intents
        Intent i = getIntent();
        if (i != null) {
            navigationPage = i.getStringExtra("com.mivorio.dev331365.app403563.NAVIGATION_PAGE");
        }

        String contentUrl = "";
        // The extra wins over saved state; saved state is used only when no page is requested and
        // the activity is being recreated.
        if (navigationPage == null || navigationPage.equals("")) {
            // no navigation page requested
            if (savedInstanceState != null) {
                // activity was restarted, restore previous state
                webView.restoreState(savedInstanceState);
            } else {
                contentUrl = getString(R.string.Custompage200563_webview_content);
                webView.loadUrl(contentUrl);
            }
        } else {
            contentUrl = "file:///android_asset/Custompage200563" + navigationPage;
            webView.loadUrl(contentUrl);
        }

        ActivityHelper.setupAds(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE);

        SessionTracker.track(this);
    }

    /**
     * Looks up a public no-argument WebView method by name and calls it through reflection. Lookup
     * and call failures are caught and ignored, so if the method is absent the call is skipped.
     */
    private void invokeWebViewMethod(String name) {
        if (webView == null) {
            return;
        }

        try {
            final Method m = WebView.class.getMethod(name);
            m.invoke(webView);
        } catch (NoSuchMethodException e) {
            // nothing to do
        } catch (IllegalAccessException e) {
            // nothing to do
        } catch (InvocationTargetException e) {
            // nothing to do
        }
    }

    /**
     * Replaces the refresh item with the indeterminate progress layout.
     */
    protected final void showLoadingIndicator() {
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideLoadingIndicator() {
        if (refreshItem != null) {
            // A null action view brings back the plain refresh item.
            refreshItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed() {
        // The helper runs before the default handling finishes the activity.
        ActivityHelper.onActivityBackPressed(this);
        super.onBackPressed();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        // Dialog id 0 comes from DialogFactory; every other id goes to the base class.
        switch (id) {
            case 0:
                dialog = DialogFactory.createDialog(this);
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = this.getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);

        // Found after both menus are inflated, and the spinner is applied at once if showIndicator
        // was already set.
        refreshItem = menu.findItem(R.id.refresh);
        if (showIndicator) {
            showLoadingIndicator();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        ActivityHelper.onActivityDestroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history. Only when there is no earlier page does the key
        // reach the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue = true;

        // The refresh case keeps retValue true, marking the item as handled even when webView is
        // null.
        switch (item.getItemId()) {
            case R.id.refresh:
                if (webView != null)
                    webView.reload();
                break;
            default:
                // The base class is asked only if the helper returns false.
                retValue = ActionBarHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
                break;
        }
        return retValue;
    }

    @Override
    protected void onPause() {
        ActivityHelper.onActivityPause(this);
        super.onPause();
        // The WebView and cookie sync are paused after super.onPause; onResume resumes them after
        // super.onResume.
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        ActivityHelper.onActivityResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the WebView history into the same bundle that onCreate passes to restoreState.
        webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActivityHelper.onActivityStart(this);
        ActionBarHelper.updateTheme(getSupportActionBar(), actionBarTheme);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityHelper.onActivityStop(this);
    }

}
