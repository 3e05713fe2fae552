/*
 * Runs a single WebView page inside an ActionBarSherlock screen. onCreate themes the action bar,
 * wires this page's chrome, page and download clients to the WebView, and selects the start
 * content. That content is an intent-named asset page, or else restored WebView state, or else a
 * URL from a string resource. Every lifecycle stage is reported to ActivityHelper, and the WebView
 * and cookie syncing pause and resume together. Back first navigates WebView history, and refresh
 * reloads the current page.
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

public class Custompage200538 extends SherlockActivity {
    /**
     * Class-wide icon resolver; onCreate uses it for the "button_grid" home icon.
     */
    private static IconResolver resolver = new IconResolver();

    /**
     * Starts at -1, meaning unset; onCreate resolves it once, and onStart reuses it on every
     * start.
     */
    int actionBarMode = -1;

    /**
     * Unset until onCreateOptionsMenu, so calls to showProgress or hideProgress made earlier have
     * no effect.
     */
    private MenuItem refreshItem;

    private int msgCount = -1;

    boolean activityMessageDisplayed = false;

    /**
     * When true, the spinner replaces the refresh icon as soon as the menu is inflated.
     */
    boolean progressOnMenu = false;

    boolean geolocationEnabled = false;

    WebView webView;

    private boolean zoomEnabled = true;

    /**
     * Invokes a public no-argument WebView method found by name via reflection. Any missing method
     * or call failure is caught and ignored, leaving nothing done.
     */
    private void invokeWebViewMethod(String methodName) {
        if (webView != null) {
            try {
                Method method = WebView.class.getMethod(methodName);
                method.invoke(webView);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignore) {}
        }
    }

    protected final void showProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed() {
        ActivityHelper.onActivityBackPressed(this);
        super.onBackPressed();
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custompage200538);

        if (actionBarMode == -1) {
            actionBarMode = ActionBarHelper.getActionBarTheme(this);
        }

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            ActionBarHelper.configureHome(actionBar, false, resolver.resolve(this, "button_grid"));
            ActionBarHelper.applyTheme(this, actionBar, actionBarMode);
        }

        // Creating the instance here lets onResume and onPause use getInstance().
        CookieSyncManager.createInstance(this);
        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new Chrome200538Client(this));
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new WebClient200538(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // Because ECLAIR_MR1 is API 7, this applies from API 8 on.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        webView.setDownloadListener(new Download200538Listener(this));
        String url = "";
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("com.mivorio.dev331365.app403563.NAVIGATION_PAGE");
        }
        if (url != null && !url.equals("")) {
            url = "file:///android_asset/Custompage200538" + url;
            webView.loadUrl(url);
        } else {
            // A bundle means history saved in onSaveInstanceState is restored; without one the
            // string resource supplies the URL.
            if(savedInstanceState != null) {
                webView.restoreState(savedInstanceState);
            } else {
                webView.loadUrl(getString(R.string.Custompage200538_webview_content));
            }
        }
	    ActivityHelper.setupAds(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE);
        SessionTracker.track(this);
    }

    @Override
    protected Dialog onCreateDialog(int idx) {
        Dialog dialog;
          switch(idx) {
            // Id 0 is produced by DialogFactory; all other ids fall to the superclass.
            case 0:
                dialog = DialogFactory.createDialog(this);
                break;
           default:
               dialog = super.onCreateDialog(idx);
              break;
          }
          return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        // Refresh is found only after both resources are inflated into one menu, so either
        // resource can hold it.
        inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);
        refreshItem = menu.findItem(R.id.refresh);
        if(progressOnMenu) {
            showProgress();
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
        boolean retValue;
        // If the WebView has earlier pages, back goes to them and is consumed; otherwise default
        // handling applies.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            retValue = true;
        } else {
            retValue = super.onKeyDown(keyCode, event);
        }
        return retValue;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue = true;
        switch (item.getItemId()) {
            case R.id.refresh:
                if (webView != null) {
                    webView.reload();
                }
                break;
            default:
                // ActionBarHelper sees other items first, and the superclass gets them only if it
                // declines; refresh is always reported as handled.
                if (!ActionBarHelper.handleMenuItem(this, item)) {
                    retValue = super.onOptionsItemSelected(item);
                }
                break;
        }
        return retValue;
    }

    @Override
    protected void onPause() {
        // Runs in the opposite order to onResume: helper, activity, WebView, then cookie syncing.
        ActivityHelper.onActivityPause(this);
        super.onPause();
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
        // Stores WebView history where onCreate's restoreState will read it.
        webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActivityHelper.onActivityStart(this);
        ActionBar actionBar = getSupportActionBar();
        // Re-applies the onCreate theme mode whenever the activity starts.
        ActionBarHelper.updateTheme(actionBar, actionBarMode);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityHelper.onActivityStop(this);
    }
}
