/*
 * Hosts a WebView inside an ActionBarSherlock activity that has a themed action bar and an options
 * menu. onCreate picks the page from a launch-intent extra, saved state or a string resource. It
 * wires the view's clients, settings and download listener before that first load. Lifecycle
 * callbacks forward to ActivityHelper and also pause and resume both the WebView and cookie
 * syncing. The refreshItem captured in onCreateOptionsMenu is shared with showRefreshProgress and
 * hideRefreshProgress, which do nothing until the menu exists. Back presses walk the web history
 * first, and onSaveInstanceState stores that history for the restore branch of onCreate.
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

public class Custompage200547 extends SherlockActivity
{
        WebView webView;
        /**
         * -1 means no theme chosen yet; onCreate replaces it with ActionBarHelper's value, and
         * onStart reuses whatever it holds.
         */
        int actionBarTheme = -1;

        private MenuItem refreshItem;
        private int pendingIndex = -1;
		/**
		 * Static, so one resolver serves every instance of this activity.
		 */
		private static IconResolver iconResolver = new IconResolver();
        boolean sslErrorsIgnored = false;
        boolean showProgress = false;
        boolean geolocationEnabled = false;
		/**
		 * One switch drives four zoom-related WebSettings in onCreate together, so they cannot
		 * disagree.
		 */
		private boolean zoomEnabled = true;

        /**
         * Looks up a public no-argument WebView method by name and calls it on the current view;
         * before onCreate sets webView nothing happens.
         */
        private void invokeWebViewMethod(final String methodName)
        {
                // Invoked by reflection; a missing or failing method is ignored
                if(webView != null)
                {
                        try
                        {
                                final Method m = WebView.class.getMethod(methodName);
                                m.invoke(webView);
                        }
                        catch(NoSuchMethodException e){}
                        catch(IllegalAccessException e){}
                        catch(InvocationTargetException e){}
                }
        }

        /**
         * Swaps the refresh menu item for an indeterminate progress view; a no-op until
         * onCreateOptionsMenu has stored refreshItem.
         */
        protected final void showRefreshProgress()
        {
                if(refreshItem != null)
                {
                        refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
                }
        }

        /**
         * Passing null restores the refresh item's normal icon; guarded the same way as
         * showRefreshProgress.
         */
        protected final void hideRefreshProgress()
        {
                if(refreshItem != null)
                {
                        refreshItem.setActionView(null);
                }
        }

    @Override
    public void onBackPressed() {
        ActivityHelper.onActivityBackPressed(this);
        super.onBackPressed();
    }

       @Override
        public void onCreate(Bundle savedInstanceState)
        {
                super.onCreate(savedInstanceState);

                setContentView(R.layout.custompage200547);
				
				// Only fetches the theme while the field still holds the -1 sentinel, so a value
				// set beforehand is kept.
				if (actionBarTheme == -1) {
					actionBarTheme = ActionBarHelper.getActionBarTheme(this);
				}
				
                final ActionBar actionBar = getSupportActionBar();
                // The action bar can be absent, so home icon and theme are applied only when it
                // exists.
                if(actionBar != null)
                {
                        ActionBarHelper.configureHome(actionBar, false, iconResolver.resolve(this, "button_grid"));
                        ActionBarHelper.applyTheme(this, actionBar, actionBarTheme);
                }

			       // Must run before onPause and onResume call CookieSyncManager.getInstance(),
			       // which fails if no instance was created.
			       CookieSyncManager.createInstance(this);
               webView = (WebView) findViewById(R.id.webView1);
               
			   webView.setWebChromeClient(new Custompage200547ChromeClient(this, (byte) 0));
               
			   if(geolocationEnabled) {
					webView.getSettings().setGeolocationEnabled(true);
               }
               
			   webView.setWebViewClient(new Custompage200547ViewClient(this, (byte) 0)); 
               webView.getSettings().setJavaScriptEnabled(true);
               webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
               webView.getSettings().setLightTouchEnabled(true);
               webView.getSettings().setDatabaseEnabled(true);
               // Built from the package name, e.g. package "com.example" gives
               // "/data/data/com.example/databases/".
               webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
                webView.getSettings().setDomStorageEnabled(true);
               // Only from API level 8 on, since ECLAIR_MR1 is level 7 and the check is strictly
               // greater.
               if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
                       webView.getSettings().setPluginState(WebSettings.PluginState.ON);
               }

			   webView.getSettings().setBuiltInZoomControls(zoomEnabled);
               webView.getSettings().setSupportZoom(zoomEnabled);
               webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
               webView.getSettings().setUseWideViewPort(zoomEnabled);
               
			   webView.setDownloadListener(new Custompage200547DownloadListener(this));
               
                // A missing extra makes getStringExtra return null, which the test below treats
                // like an empty string.
                String fileToLoad = "";
                Intent launchIntent = this.getIntent();
				if(launchIntent != null)
                {
                        fileToLoad = launchIntent.getStringExtra("com.mivorio.dev331365.app403563.NAVIGATION_PAGE");
                }
				
				// A non-empty extra wins even when saved state exists, so a recreated activity
				// reloads the asset page instead of restoring history.
				if (fileToLoad != null && !fileToLoad.equals(""))
                {
                        final String url = "file:///android_asset/Custompage200547" + fileToLoad;
                        webView.loadUrl(url);
                }
                else if (savedInstanceState != null)
                {
                        // Rebuilds the back/forward list written by onSaveInstanceState.
                        webView.restoreState(savedInstanceState);
                }
                else
                {
                        // Fresh launch without an extra: the URL comes from a string resource.
                        webView.loadUrl(getString(R.string.Custompage200547_webview_content));
                }

               final LinearLayout contentLayout = (LinearLayout)findViewById(R.id.contentLayout);
       				ActivityHelper.setupAds(this, contentLayout, AdPosition.NONE);

            	SessionTracker.track(this);
        }

		@Override
        protected Dialog onCreateDialog(int id)
        {
                switch(id)
                {
                        case 0:
                                return DialogFactory.createDialog(this);
                        default:
                                return super.onCreateDialog(id);
                }
        }

        @Override
        public boolean onCreateOptionsMenu(Menu menu)
        {
                final MenuInflater inflater = getSupportMenuInflater();

		        inflater.inflate(R.menu.webview_options_menu, menu);
		   
                inflater.inflate(R.menu.default_options_menu, menu);

                refreshItem = menu.findItem(R.id.refresh);

                if(showProgress)
                {
                        showRefreshProgress();
                }

                return super.onCreateOptionsMenu(menu);
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event)
        {
		boolean handled = false;
                        // With earlier pages the key only steps back in the WebView; otherwise it
                        // goes to the default handling that leads to onBackPressed.
                        if(keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                                webView.goBack();
                                handled = true;
                        }
                return handled || super.onKeyDown(keyCode, event);
        }

        @Override
        public boolean onOptionsItemSelected(final MenuItem item)
        {
		// Starts true so the refresh case reports the item as consumed without further checks.
		boolean handled = true;
                switch(item.getItemId())
                {
                        case R.id.refresh:
                        {
                                if(webView != null) {
                                        webView.reload();
                                }
                                break;
                        }

						default:
				{
		                        // Items ActionBarHelper does not claim fall through to the
		                        // superclass, whose answer becomes the result.
		                        if(!ActionBarHelper.handleMenuItem(this, item))
		                        {
		                                handled = super.onOptionsItemSelected(item);
		                        }
		                }

                }
                return handled;
        }

    @Override
    protected void onDestroy() {
		ActivityHelper.onActivityDestroy(this);
        super.onDestroy();
    }

        @Override
        protected void onPause()
        {
            // ActivityHelper is told before the superclass, then the WebView is paused and cookie
            // syncing stopped.
            ActivityHelper.onActivityPause(this);
			super.onPause();
                invokeWebViewMethod("onPause");
                CookieSyncManager.getInstance().stopSync();
        }

        @Override
        protected void onPrepareDialog(int id, Dialog dialog)
        {
                super.onPrepareDialog(id, dialog);
        }
		
        @Override
        protected void onResume()
        {
                super.onResume();
                // Mirrors onPause in reverse: WebView and cookie sync resume first, ActivityHelper
                // is notified last.
                invokeWebViewMethod("onResume");
                CookieSyncManager.getInstance().startSync();
            ActivityHelper.onActivityResume(this);
        }

        @Override
        protected void onSaveInstanceState(Bundle outState)
        {
                // The history saved here is what onCreate's restoreState branch reads back when no
                // intent extra is present.
                super.onSaveInstanceState(outState);
                // Save web history
                webView.saveState(outState);
        }	
		
    @Override
    protected void onStart() {
        super.onStart();
        ActivityHelper.onActivityStart(this);
        final ActionBar actionBar = getSupportActionBar();
            // Reapplies the theme chosen in onCreate each time the activity becomes visible.
            ActionBarHelper.updateTheme(actionBar, actionBarTheme);

    }

	@Override
    protected void onStop() {
        super.onStop();
        ActivityHelper.onActivityStop(this);        
    }

}
