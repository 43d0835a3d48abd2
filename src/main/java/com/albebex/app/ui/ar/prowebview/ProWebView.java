/*
 * A WebView subclass that routes its client callbacks to one replaceable ProClient and runs the
 * HTML5 file chooser through a host activity. Both constructors call init, which installs a
 * WebViewClient and a WebChromeClient; these forward to proClient only when it is set. A file
 * request waits in filePathCallback until the host activity passes its result to onActivityResult.
 * The host must therefore call setActivity first and forward onActivityResult, and likewise
 * onDestroy and the save and restore calls.
 */
package com.albebex.app.ui.ar.prowebview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView that reports page progress and link clicks to one ProClient, loads plain HTML strings,
 * and lets a page pick a file through the hosting activity.
 */
public class ProWebView extends WebView {

    /**
     * Tags the chooser request so onActivityResult ignores results meant for other requests of the
     * host activity.
     */
    private static final int REQUEST_FILE_CHOOSER = 5190;

    private Activity activity;
    private ProClient proClient;
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Callbacks of a ProWebView; override the ones needed.
     */
    public static class ProClient {
        public void onProgressChanged(ProWebView view, int newProgress) {
        }

        /**
         * Returning false lets the WebView load the link itself.
         */
        public boolean shouldOverrideUrlLoading(ProWebView view, String url) {
            return false;
        }
    }

    public ProWebView(Context context) {
        super(context);
        init();
    }

    public ProWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return proClient != null && proClient.shouldOverrideUrlLoading(ProWebView.this, url);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (proClient != null) {
                    proClient.onProgressChanged(ProWebView.this, newProgress);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
                if (activity == null) {
                    return false;
                }
                // An earlier request that is still open is answered with null before it is
                // replaced, so the page's first request still completes.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = callback;
                activity.startActivityForResult(params.createIntent(), REQUEST_FILE_CHOOSER);
                return true;
            }
        });
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setProClient(ProClient proClient) {
        this.proClient = proClient;
    }

    public void loadHtml(String html) {
        // With a null base URL the html gets no site origin, so relative links in it have nothing
        // to resolve against.
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        // parseResult turns the result code and intent into the picked Uri array, or null on
        // cancel; clearing the field afterwards means a callback is answered only once.
        filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
        filePathCallback = null;
    }

    public void onDestroy() {
        activity = null;
        destroy();
    }

    public void onSavedInstanceState(Bundle outState) {
        saveState(outState);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
    }
}
