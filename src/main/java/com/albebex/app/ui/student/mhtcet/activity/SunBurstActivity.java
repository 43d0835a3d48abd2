/*
 * Shows a chart web page for one subject in a WebView, using a base URL and a title taken from the
 * launching intent. The first load waits until the WebView has been laid out. loadUrl then appends
 * the current quiz-type and generated-by filter values and the view's width and height in dp. The
 * filter dialog, opened from the options menu, replaces those two values and reloads the page. A
 * page-level client covers each load with a blocking progress dialog, and a guide image stays
 * hidden for good once tapped, through a shared preference flag.
 */
package com.albebex.app.ui.student.mhtcet.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.BaseActivity;
import com.albebex.app.utils.Const;
import com.albebex.app.utils.Utility;

public class SunBurstActivity extends BaseActivity {

    private WebView webView;
    /**
     * loadUrl appends parameters that start with '&', so url must already hold a query string; a
     * missing extra becomes the text "null" at the start of the URL.
     */
    private String url, subjectName;
    /**
     * Both filter values start at 0 and are sent as they are until the filter dialog is submitted.
     */
    private Integer quizid = 0,generatedbuid = 0;
    /**
     * This is set once the first load starts. It keeps the layout listener from loading the chart again
     * on later layout passes.
     */
    private boolean isChartLoaded;

    /**
     * Spinner positions of the last submitted filter; -1 means nothing was submitted yet, so the
     * dialog leaves both spinners at their first item.
     */
    private int filter_quiz_pos = -1;
    private int filter_generated_pos = -1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mht_sunburst;
    }

    @Override
    protected void initView() {

        setSupportActionBar(findViewById(R.id.toolbar));

        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    protected void initialization() {
        setScreenName(getString(R.string.screen_student_mht_analytics_sunburts));
        url = getIntent().getStringExtra("sunburst_url");
        subjectName = getIntent().getStringExtra("subject_name");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_sunburst, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId() == R.id.sunburst_filter){
            filterDialog(this);
        }

        // The filter item is not consumed: super's result is returned for every item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void setListeners() {

        // Tapping the guide hides it and stores false, so setupData no longer shows it on later
        // visits.
        findViewById(R.id.imgGuide).setOnClickListener(view -> {
            view.setVisibility(View.GONE);
            SharedPreferences.Editor edit = sharedPref.edit();
            edit.putBoolean("is_first_time_sunburst2",false);
            edit.apply();
        });

        webView.setWebViewClient(new WebViewClient() {
            private ProgressDialog dialog;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps every navigation inside this WebView.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissDialog(dialog);
                isChartLoaded = true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Without this, a second page start before a finish would leave the earlier dialog
                // on screen with no reference left to dismiss it.
                if (dialog != null) dialog.dismiss();
                // The dialog is not cancelable, so it stays until onPageFinished.
                dialog = ProgressDialog.show(SunBurstActivity.this, getString(R.string.please_wait), "", false, false);
            }
        });
    }

    @Override
    protected void setupData() {

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(subjectName);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (sharedPref.getBoolean("is_first_time_sunburst2",true)){
            findViewById(R.id.imgGuide).setVisibility(View.VISIBLE);
        }
        // Loading waits for layout so that getWidth and getHeight are non-zero. The listener is
        // never removed and runs on every layout pass, so the flag limits it to one load.
        webView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                if (!isChartLoaded) {
                    isChartLoaded = true;
                    loadUrl();
                }
        });
    }

    private void loadUrl() {
        float dheight = Utility.convertPixelsToDp(webView.getHeight(), this);
        float dwidth = Utility.convertPixelsToDp(webView.getWidth(), this);
        // Example: url "...?id=5" with the default filters gives
        // "...?id=5&quizType=0&generatedBy=0&dwidth=360.0&dheight=640.0", because concatenating a
        // float shows a decimal part.
        String fullUrl = url+"&quizType="+quizid+"&generatedBy="+generatedbuid+"&dwidth="+dwidth+"&dheight="+dheight;
        webView.loadUrl(fullUrl);
    }

    /**
     * Builds a new dialog on each call; the close button dismisses it without changing anything,
     * and back or outside taps cannot cancel it.
     */
    public void filterDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.theme_dialog);
        // FEATURE_NO_TITLE must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.mht_sunburst_filter_dialog);
        Utility.preventScreenCapture(dialog.getWindow());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        ImageView dialog_close = dialog.findViewById(R.id.dialog_close);
        AppCompatSpinner spinner_gen_quiz = dialog.findViewById(R.id.spinner_quiz);
        AppCompatSpinner spinner_generated = dialog.findViewById(R.id.spinner_generated);
        Button btn_submit = dialog.findViewById(R.id.btn_submit);

        dialog_close.setOnClickListener(v -> dialog.dismiss());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        ArrayAdapter adapt_quiz = new ArrayAdapter(context, android.R.layout.simple_spinner_item, Const.quizStrdata);
        adapt_quiz.setDropDownViewResource(R.layout.mht_link_simple_spinner_dropdown_item);
        spinner_gen_quiz.setAdapter(adapt_quiz);

        ArrayAdapter adapt_generated = new ArrayAdapter(context, android.R.layout.simple_spinner_item, Const.generatedStrdata);
        adapt_generated.setDropDownViewResource(R.layout.mht_link_simple_spinner_dropdown_item);
        spinner_generated.setAdapter(adapt_generated);

        // Restores the last submitted choices.
        if (filter_generated_pos != -1) spinner_generated.setSelection(filter_generated_pos);
        if (filter_quiz_pos != -1) spinner_gen_quiz.setSelection(filter_quiz_pos);

        btn_submit.setOnClickListener(v -> {
            filter_quiz_pos = spinner_gen_quiz.getSelectedItemPosition();
            filter_generated_pos = spinner_generated.getSelectedItemPosition();
            // Spinner positions index the parallel Const.quizdata and Const.generateddata arrays,
            // so each array must be at least as long as its matching string array; for example,
            // position 2 sends quizdata[2].
            quizid = Const.quizdata[spinner_gen_quiz.getSelectedItemPosition()];
            generatedbuid = Const.generateddata[spinner_generated.getSelectedItemPosition()];
            loadUrl();
            dialog.dismiss();
        });
    }
}
