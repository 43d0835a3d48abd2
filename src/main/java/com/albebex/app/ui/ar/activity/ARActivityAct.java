/*
 * Shows a web page, whose URL and title come from intent extras, in a ProWebView, and swaps in a
 * retry view while the device is offline. Leaving the screen goes through onBackWeb, which wipes
 * the web view's history, caches and cookies and deletes the app cache directory before finishing.
 * A screen-off broadcast sets the shared screenOff flag and triggers the same back handling. A
 * rotate menu item toggles orientation behind a loading dialog that onConfigurationChanged
 * dismisses.
 */
package com.albebex.app.ui.ar.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.albebex.app.R;
import com.albebex.app.databinding.ActivityActBinding;
import com.albebex.app.ui.ar.prowebview.ProWebView;
import com.albebex.app.ui.student.mhtcet.BaseActivity;

import java.io.File;

public class ARActivityAct extends BaseActivity implements View.OnClickListener {
	/**
	 * Extra keys written by newIntent and read back in setupData, so both sides must use the same
	 * constants.
	 */
	private static final String ACTIVITY_URL = "ACTIVITY_URL";
	private static final String ACTIVITY_NAME = "ACTIVITY_NAME";
	private static final String IS_QUICK = "IS_QUICKACCESS";
	/**
	 * Loading dialog shown by the rotate item; onConfigurationChanged dismisses it 2000 ms after
	 * the orientation change.
	 */
	Dialog dialog;
	/**
	 * Created in setupData and cancelled when a page reaches 100% progress or the screen turns
	 * off.
	 */
	ProgressDialog mDialog;
	private int arType;
	private String arActivityName;
	private boolean isQuickAccessScreen = false;
	private ActivityActBinding mActivityActBinding;
	private boolean isRotate = false;
	/**
	 * Toggled on each rotate tap; when true, landscape and fullscreen are requested, and when
	 * false, portrait without fullscreen.
	 */
	private boolean isPortrait = false;
	/**
	 * Written only by ScreenLockReceiver through setScreenOff, and read back right after to decide
	 * whether to leave the screen.
	 */
	private boolean screenOff;
	private ScreenLockReceiver screenLockReceiver;

	public static void deleteCache(Context context) {
		try {
			File dir = context.getCacheDir();
			deleteDir(dir);
		} catch (Exception e) { e.printStackTrace();}
	}

	/**
	 * Deletes depth-first and stops at the first child that fails, returning false and leaving
	 * later children in place. For example, a folder with one file and one empty subfolder deletes
	 * the file, then the subfolder, then itself, and returns true; a path that does not exist
	 * returns false.
	 */
	public static boolean deleteDir(File dir) {
		if (dir != null && dir.isDirectory()) {
			String[] children = dir.list();
			for (String aChildren : children) {
				boolean success = deleteDir(new File(dir, aChildren));
				if (!success) {
					return false;
				}
			}
			return dir.delete();
		} else if (dir != null && dir.isFile()) {
			return dir.delete();
		} else {
			return false;
		}
	}

	/**
	 * The activity is started here before the intent is returned, so callers need not start it
	 * themselves.
	 */
	public static Intent newIntent(Context context, String activityUrl,
			String activityName, int arIcon, boolean isQuick) {
		Intent intent = new Intent(context, ARActivityAct.class);
		intent.putExtra("TYPE", arIcon);
		intent.putExtra(ACTIVITY_URL, activityUrl);
		intent.putExtra(ACTIVITY_NAME, activityName);
		intent.putExtra(IS_QUICK, isQuick);
		context.startActivity(intent);
		return intent;
	}

	@Override
	protected int getLayoutResId() {
		// Keeps the display awake for as long as this window is shown.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		return R.layout.activity_act;
	}

	@Override
	protected void initView() {
		mActivityActBinding = DataBindingUtil.setContentView(this, R.layout.activity_act);
		setSupportActionBar(mActivityActBinding.toolbarLayout.toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);


	}


	@Override
    protected void initialization() {
        setScreenName(getString(R.string.screen_ar_activity));
		createActivity("","","",getString(R.string.screen_ar_activity));
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Hands results on to the web view so it can finish requests it launched.
		mActivityActBinding.wvAct.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	public void onBackPressed() {
		// Only quick-access screens with history step back inside the page. When offline, a second
		// back press while the retry view is already visible tears down and finishes; otherwise it
		// swaps to the retry view.
		if (isQuickAccessScreen && mActivityActBinding.wvAct.canGoBack()) {
			if (isNetworkConnected()) {
				mActivityActBinding.wvAct.goBack();
			} else {
				if (mActivityActBinding.layEmptyView.getVisibility() == View.VISIBLE) {
					onBackWeb();

				}
				mActivityActBinding.wvAct.setVisibility(View.GONE);
				mActivityActBinding.layEmptyView.setVisibility(View.VISIBLE);
				showNoDataClickableText();

			}
		} else {
			onBackWeb();
		}
	}

	@Override
	public void onClick(View v) {
		finish();
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Landscape dismisses the dialog only if it is showing, and returns at once otherwise.
		// Portrait schedules the dismiss whenever a dialog exists, even if it is not showing.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			if (dialog != null && dialog.isShowing()) {
				new Handler(Looper.getMainLooper()).postDelayed(() -> dialog.dismiss(), 2000);

			} else {
				return;
			}

		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			if (dialog != null) {
				new Handler(Looper.getMainLooper()).postDelayed(() -> dialog.dismiss(), 2000);
			}

		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity, menu);
		// Clears the menu, rotate item included, when the activity name appears anywhere inside
		// the supported_books string.
		if (getString(R.string.supported_books).contains(arActivityName)) {
			menu.clear();
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		// Tears down and clears again, even if back handling already did, before destroying the
		// view. It then unregisters the receiver that setListeners registered.
		onBackWeb();
		mActivityActBinding.wvAct.onDestroy();
		unregisterReceiver(screenLockReceiver);
		super.onDestroy();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		onBackWeb();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
			case R.id.rotate:
				dialog = com.albebex.app.utils.ProgressDialog.show(this, getString(R.string.loading));
				if (!isRotate) {
					isRotate = true;
					isPortrait = !isPortrait;
					if (!isPortrait) {
						getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
						getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
					} else {
						getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
						getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
					}
					// Example: the first tap flips isPortrait from false to true, so fullscreen is
					// set and landscape is requested; the next tap returns to portrait.
					setRequestedOrientation(isPortrait ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				}
				isRotate = false;
				return true;

			case android.R.id.home:
				// Same branching as onBackPressed, so the toolbar up arrow and the system back key
				// behave alike.
				if (isQuickAccessScreen && mActivityActBinding.wvAct.canGoBack()) {
					if (isNetworkConnected()) {
						mActivityActBinding.wvAct.goBack();
					} else {
						if (mActivityActBinding.layEmptyView.getVisibility() == View.VISIBLE) {
							onBackWeb();

						}
						mActivityActBinding.wvAct.setVisibility(View.GONE);
						mActivityActBinding.layEmptyView.setVisibility(View.VISIBLE);
						showNoDataClickableText();

					}
				} else {
					onBackWeb();
				}
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pauses the web view together with the activity, and resumes it again in onResume.
		mActivityActBinding.wvAct.onPause();
		unLockSlider();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		mActivityActBinding.wvAct.onRestoreInstanceState(savedInstanceState);

	}

	@Override
	protected void onResume() {
		super.onResume();
		mActivityActBinding.wvAct.onResume();
		lockSlider();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Forwards to the web view so its state goes into the same bundle that
		// onRestoreInstanceState hands back.
		mActivityActBinding.wvAct.onSavedInstanceState(outState);

	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * The web view is emptied with about:blank and destroyed, and the disk cache directory is
	 * deleted before finish. It can run several times per screen, from back, up,
	 * onDetachedFromWindow and onDestroy.
	 */
	private void onBackWeb() {
		mActivityActBinding.wvAct.clearFormData();
		mActivityActBinding.wvAct.clearCache(true);
		mActivityActBinding.wvAct.clearHistory();
		mActivityActBinding.wvAct.loadUrl("about:blank");
		mActivityActBinding.wvAct.destroy();
		mActivityActBinding.wvAct.clearView();
		mActivityActBinding.wvAct.destroyDrawingCache();
		clearWebViewAllCache(getApplicationContext(), mActivityActBinding.wvAct);
		mActivityActBinding.wvAct.removeAllViews();
		try {
			deleteCache(getApplicationContext());
		} catch (Exception ignored) {ignored.printStackTrace();}
		System.gc();
		finish();
    }

    @Override
    protected void setListeners() {
        // Listens for screen on/off and ACTION_ANSWER. RECEIVER_NOT_EXPORTED stops other apps from
        // sending to it, and the registration must be undone in onDestroy.
        screenLockReceiver = new ScreenLockReceiver();
        IntentFilter screenLockFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenLockFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenLockFilter.addAction(Intent.ACTION_ANSWER);
        ContextCompat.registerReceiver(this, screenLockReceiver, screenLockFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

	@Override
	protected void setupData() {
		// A missing IS_QUICK extra defaults to false, which disables back navigation inside the
		// page.
		String activityUrl = getIntent().getStringExtra(ACTIVITY_URL);
		isQuickAccessScreen = getIntent().getBooleanExtra(IS_QUICK, false);
		arActivityName = getIntent().getStringExtra(ACTIVITY_NAME);
		mActivityActBinding.toolbarLayout.toolbar.setTitle(arActivityName);
		setSupportActionBar(mActivityActBinding.toolbarLayout.toolbar);
		mDialog = new ProgressDialog(this);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);


		mActivityActBinding.wvAct.setActivity(this);
		mActivityActBinding.wvAct.getSettings().setLoadWithOverviewMode(true);
		mActivityActBinding.wvAct.getSettings().setUseWideViewPort(true);
		mActivityActBinding.wvAct.loadUrl(activityUrl);

		// The load after webViewSettings is the one that runs with JavaScript, DOM storage and
		// no-cache settings applied.
		webViewSettings(mActivityActBinding.wvAct);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		webViewSettings(mActivityActBinding.wvAct);
		mActivityActBinding.wvAct.loadUrl(activityUrl);
		// When offline at start, the page is hidden and a clickable no-internet view is shown in
		// its place.
		if (!isNetworkConnected()) {
			mActivityActBinding.wvAct.setVisibility(View.GONE);
			mActivityActBinding.layEmptyView.setVisibility(View.VISIBLE);
			showNoDataClickableText();
		}

	}

	void showNoDataClickableText() {


		// Tapping the message reloads the page only while online; offline taps just show a toast.
		// The progress callback then swaps the views back.
		setClickableNoDataOrNoInternetText(R.drawable.ic_no_internet, "", "", "", "", mActivityActBinding.layEmptyView, isClickableText -> {
			if (isNetworkConnected()) {
				if (isClickableText) {
					mActivityActBinding.wvAct.reload();


				}
			} else {
				showToast(R.string.no_internet_connection);


			}

		});



	}

	/**
	 * Clears caches and history, then turns on JavaScript and DOM storage, sets 75% text zoom,
	 * disables caching and installs the client.
	 */
	void webViewSettings(ProWebView wvAct) {
		clearWebViewAllCache(getApplicationContext(), wvAct);
		wvAct.clearCache(true);
		wvAct.clearHistory();
		wvAct.removeAllViews();
		wvAct.getSettings().setJavaScriptEnabled(true);
		wvAct.getSettings().setTextZoom(75);
		wvAct.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		wvAct.setVerticalScrollBarEnabled(false);
		wvAct.setHorizontalScrollBarEnabled(true);
		wvAct.setProClient(new ProWebView.ProClient() {

			@Override
			public void onProgressChanged(ProWebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);

				// At 100% progress the retry view is hidden again if it is showing and the device
				// is online, and any showing progress dialog is cancelled.
				if (newProgress == 100) {
					if (mActivityActBinding.layEmptyView.getVisibility() == View.VISIBLE && isNetworkConnected()) {
						mActivityActBinding.layEmptyView.setVisibility(View.GONE);
						mActivityActBinding.wvAct.setVisibility(View.VISIBLE);

					}

					if (mDialog.isShowing())
						mDialog.cancel();
				}

			}

			@Override
			public boolean shouldOverrideUrlLoading(ProWebView view, String url) {

				// Always returns true, so the web view never navigates on its own; links open in
				// the same view only while online.
				if (isNetworkConnected()) {
					view.loadUrl(url);

				}
				else {
					showToast(R.string.no_internet_connection);
				}
				return true;

			}





		});
		wvAct.getSettings().setDomStorageEnabled(true);

	}

	public class ScreenLockReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Screen-off sets the flag and screen-on clears it; ACTION_ANSWER leaves it unchanged.
			// Whenever the flag is still set, the dialog is cancelled and back handling runs,
			// which may finish the screen.
			if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
				setScreenOff(ARActivityAct.this, true);
			} else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
				setScreenOff(ARActivityAct.this, false);
			} else if (intent.getAction().equals(Intent.ACTION_ANSWER)) {

			}
			if (isScreenOff(ARActivityAct.this)) {
				if (mDialog != null) {
					if (mDialog.isShowing()) {
						mDialog.cancel();
					}
				}
				onBackPressed();

			}

		}
	}

	/**
	 * Static accessors reach the instance's private fields from a given ARActivityAct.
	 */
	static ActivityActBinding getBinding(ARActivityAct arActivityAct) {
		return arActivityAct.mActivityActBinding;
	}

	static boolean isScreenOff(ARActivityAct arActivityAct) {
		return arActivityAct.screenOff;
	}

	static void setScreenOff(ARActivityAct arActivityAct, boolean screenOff) {
		arActivityAct.screenOff = screenOff;
	}





	/**
	 * Deletes the named WebView databases (deleteDatabase just returns false if one is absent) and
	 * removes all cookies, while cookies stay accepted afterwards. Any exception is printed and
	 * ignored.
	 */
	void clearWebViewAllCache(Context context, WebView webView) {
		try {
			webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			context.deleteDatabase("webviewCache.db");
			context.deleteDatabase("webview.db");
			webView.clearCache(true);
			webView.clearHistory();
			webView.clearFormData();
			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptCookie(true);
			cookieManager.removeSessionCookie();
			cookieManager.removeAllCookie();
		} catch (Exception ignored) {ignored.printStackTrace();}
	}
}
