/*
 * A WebView loads an inline page whose contenteditable div is the editor. Its input handler passes
 * the div's HTML to the Editor bridge, which stores it in mText on the UI thread; setText pushes
 * HTML the other way through the page's setHtml once the page has loaded. Tapping the page's file
 * input reaches onShowFileChooser, which starts an image pick from the enclosing fragment or
 * activity. The host then forwards the result to onActivityResult, which answers the WebView's
 * callback so the page can read the image and insert it as a data URL.
 */
package com.albebex.app.customview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.json.JSONObject;

/**
 * A rich text editor in a WebView: an editable HTML area whose content is read and written as
 * HTML. Images are picked through the hosting screen, which passes its results to
 * onActivityResult.
 */
public class Summernote extends WebView {

    public static final int REQUEST_PICK_IMAGE = 6601;

    private static final String EDITOR_PAGE = "<html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
            + "<style>#editor{min-height:120px;padding:8px;border:1px solid #ccc;outline:none;}"
            + "img{max-width:100%;}</style></head><body>"
            + "<input type=\"file\" accept=\"image/*\" id=\"image\">"
            + "<div id=\"editor\" contenteditable=\"true\"></div>"
            + "<script>"
            + "var editor=document.getElementById('editor');"
            + "function setHtml(html){editor.innerHTML=html;}"
            + "editor.addEventListener('input',function(){Editor.onTextChange(editor.innerHTML);});"
            + "document.getElementById('image').addEventListener('change',function(e){"
            + "var file=e.target.files[0];if(!file)return;var reader=new FileReader();"
            + "reader.onload=function(){editor.focus();"
            + "document.execCommand('insertHTML',false,'<img src=\"'+reader.result+'\">');"
            + "Editor.onTextChange(editor.innerHTML);};reader.readAsDataURL(file);});"
            + "</script></body></html>";

    private String mText = "";
    /**
     * setHtml exists only after the page has loaded, so text set earlier waits in mText until
     * onPageFinished shows it.
     */
    private boolean mPageLoaded;
    /**
     * The chooser callback still waiting for an answer, or null when none is pending.
     */
    private ValueCallback<Uri[]> mFilePathCallback;

    public Summernote(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public Summernote(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new EditorBridge(), "Editor");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                mPageLoaded = true;
                showText();
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                Activity activity = findActivity();
                if (activity == null) {
                    // With no activity no picker can be started; returning false tells the WebView
                    // the chooser was not shown.
                    return false;
                }
                if (mFilePathCallback != null) {
                    // A callback still pending from an earlier chooser is answered with null, as
                    // cancelled, before the new one replaces it.
                    mFilePathCallback.onReceiveValue(null);
                }
                mFilePathCallback = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                        .addCategory(Intent.CATEGORY_OPENABLE);
                // A fragment that holds the editor gets the result itself and passes it on.
                Fragment fragment = null;
                try {
                    fragment = FragmentManager.findFragment(Summernote.this);
                } catch (IllegalStateException e) {
                    // Not inside a fragment: the activity gets the result.
                }
                if (fragment != null) {
                    fragment.startActivityForResult(intent, REQUEST_PICK_IMAGE);
                } else {
                    activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
                }
                return true;
            }
        });
        loadDataWithBaseURL(null, EDITOR_PAGE, "text/html", "utf-8", null);
    }

    /**
     * The editor's content as HTML.
     */
    public String getText() {
        return mText;
    }

    public void setText(String html) {
        mText = html == null ? "" : html;
        showText();
    }

    private void showText() {
        if (mPageLoaded) {
            // JSONObject.quote turns the HTML into a quoted JavaScript string literal, escaping
            // quotes, backslashes and line breaks, so content such as a double quote cannot end
            // the script early.
            evaluateJavascript("setHtml(" + JSONObject.quote(mText) + ");", null);
        }
    }

    /**
     * Hands a picked image to the editor; other requests are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_IMAGE || mFilePathCallback == null) {
            return;
        }
        Uri[] result = null;
        // A cancelled pick or an empty result answers null, which tells the page no file was
        // chosen.
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            result = new Uri[]{data.getData()};
        }
        mFilePathCallback.onReceiveValue(result);
        // Cleared so that a second result with the same code is ignored by the check above.
        mFilePathCallback = null;
    }

    private Activity findActivity() {
        Context context = getContext();
        // Views are often given wrapped contexts such as a ContextThemeWrapper, so the chain of
        // base contexts is followed until an Activity appears; null if the chain ends without one.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private class EditorBridge {
        @JavascriptInterface
        public void onTextChange(final String html) {
            // JavascriptInterface methods run on a WebView background thread, not the UI thread;
            // post moves the write onto the UI thread, where getText and setText use mText.
            post(new Runnable() {
                @Override
                public void run() {
                    mText = html;
                }
            });
        }
    }
}
