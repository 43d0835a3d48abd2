/*
 * Loads a web-hosted sunburst chart into a JavaScript-enabled WebView, using the "url" extra and
 * the "name" extra for the title. The page talks back through console messages, which switch the
 * screen between landscape and portrait. A global layout listener appends the WebView's current
 * size in dp to the URL. It reloads only until the page has finished, and only when that size
 * changes. A one-time guide image is shown until the user taps it, and a preference records that.
 */
package com.albebex.app.ui.student.mhtcet.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.BaseActivity;
import com.albebex.app.utils.Utility;

public class MhtCetSunburstChartActivity extends BaseActivity {

    private WebView webView;
    private ProgressDialog dialog;
    private String url;
    /**
     * Set by onPageFinished; after that, later layout passes no longer reload the chart.
     */
    private boolean isChartLoaded;
    /**
     * The last URL loaded with size parameters, used to skip reloads when a layout pass reports
     * the same size.
     */
    private String sizedUrl;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mht_cet_sunburst;
    }

    @Override
    protected void initView() {
        setSupportActionBar(findViewById(R.id.toolbar));
        webView = findViewById(R.id.web_view);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    protected void initialization() {
        setScreenName(getString(R.string.screen_student_mht_sunburst_chart));
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imgGuide).setOnClickListener(view -> {
            view.setVisibility(View.GONE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("is_first_time_sunburst1", false);
            editor.apply();
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            @SuppressLint("SourceLockedOrientationActivity")
            public boolean onConsoleMessage(ConsoleMessage cm) {
                // The page signals through console log text. "showMPopup" forces landscape and
                // hides the action bar, and "closeMPopup" restores portrait and the action bar.
                if (cm.message().equals("showMPopup")) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    getSupportActionBar().hide();
                } else if (cm.message().equals("closeMPopup")) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    getSupportActionBar().show();
                }
                return super.onConsoleMessage(cm);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissDialog(dialog);
                isChartLoaded = true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView follow the link itself. The progress dialog is
                // dismissed here as well, so a redirect does not leave it stuck on screen.
                dismissDialog(dialog);
                return false;
            }
        });
    }


    @Override
    protected void setupData() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("name"));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (sharedPref.getBoolean("is_first_time_sunburst1", true))
            findViewById(R.id.imgGuide).setVisibility(View.VISIBLE);

        // Not cancelable by back press or outside touch, so it stays until the page finishes or a
        // navigation is intercepted.
        dialog = ProgressDialog.show(this, getString(R.string.please_wait), "", false, false);

        url = getIntent().getStringExtra("url");

        // Runs on every layout pass, so the size check below stops identical reloads. Before the
        // first layout the view size is 0, which produces a 0-sized URL; a later pass with the
        // real size differs from it and loads again.
        webView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (!isChartLoaded) {
                float height = Utility.convertPixelsToDp(webView.getHeight(), this);
                float width = Utility.convertPixelsToDp(webView.getWidth(), this);
                Log.d("Log", "Height: " + height + " : Width : " + width);

                // Pass the view size in dp so the chart fits the screen
                String newUrl = url + "&dwidth=" + width + "&dheight=" + height;
                if (!newUrl.equals(sizedUrl)) {
                    sizedUrl = newUrl;
                    webView.loadUrl(sizedUrl);
                }
            }
        });
    }
}
