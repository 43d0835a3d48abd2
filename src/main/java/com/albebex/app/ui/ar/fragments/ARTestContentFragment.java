/*
 * Displays one multiple-choice question with four options, each rendered as HTML in its own
 * WebView, and lets the user select, switch or clear an answer. newInstance packs the position and
 * question into the arguments, and setupData reads them back through getIntent and syncIntentData,
 * loads the HTML and paints any stored answer. Tapping an option row goes through onClick to
 * selectOption, which updates the question's answer, repaints the rows and reports the result to
 * the OnAnswerSelected listener. onDestroy tears down the WebViews and drops the listener.
 */
package com.albebex.app.ui.ar.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.albebex.app.R;
import com.albebex.app.ui.ar.model.ARTestData;
import com.albebex.app.ui.student.mhtcet.BaseFragment;
import com.albebex.app.utils.Utility;

import java.util.Locale;

public class ARTestContentFragment extends BaseFragment implements View.OnClickListener {

    private WebView webQuestion;
    private WebView webOption1;
    private WebView webOption2;
    private WebView webOption3;
    private WebView webOption4;
    private LinearLayout parentView;
    private LinearLayout lnrMain;
    /**
     * On finger lift it calls performClick on the WebView's direct parent, which reaches onClick
     * only when that parent is one of the option rows; returning false lets the WebView still
     * handle the touch itself.
     */
    private final View.OnTouchListener webListener = (v, event) -> {

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Forward the tap to the parent so its click listener fires
                ((View) v.getParent()).performClick();
                break;
        }
        return false;
    };
    /**
     * Returning true consumes every long press, so the WebView's own long-press handling never
     * starts.
     */
    private final View.OnLongClickListener webLongClickListener = v -> true;
    private TextView txtQuestionCount;
    private TextView txtOptionA;
    private TextView txtOptionB;
    private TextView txtOptionC;
    private TextView txtOptionD;
    private LinearLayout lnrOption1;
    private LinearLayout lnrOption2;
    private LinearLayout lnrOption3;
    private LinearLayout lnrOption4;
    /**
     * Holds the chosen option number as text in its answer field; selectOption changes it in place
     * on this object.
     */
    private ARTestData.Data.Question data;
    /**
     * Zero-based; shown to the user as position + 1.
     */
    private int position;
    /**
     * Set through setListener and cleared in destroyWebView.
     */
    private OnAnswerSelected listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Resets all four rows and letter circles to gray with black text, then highlights the option
     * whose number matches the parsed answer and returns that option's text. For example, an
     * answer of "3" turns row 3 green, gives circle C the selected style with white text, and
     * returns optionThree. An empty answer, "0", or any number outside 1 to 4 leaves everything
     * gray and returns "".
     */
    private String changeColor() {
        changeOptionBackground(lnrOption1, R.drawable.bg_gray_test);
        changeOptionBackground(lnrOption2, R.drawable.bg_gray_test);
        changeOptionBackground(lnrOption3, R.drawable.bg_gray_test);
        changeOptionBackground(lnrOption4, R.drawable.bg_gray_test);
        changeOptionBackground(txtOptionA, R.drawable.ans_gray_circle);
        changeOptionBackground(txtOptionB, R.drawable.ans_gray_circle);
        changeOptionBackground(txtOptionC, R.drawable.ans_gray_circle);
        changeOptionBackground(txtOptionD, R.drawable.ans_gray_circle);

        setOptionTextColor(txtOptionA, getResources().getColor(R.color.black));
        setOptionTextColor(txtOptionB, getResources().getColor(R.color.black));
        setOptionTextColor(txtOptionC, getResources().getColor(R.color.black));
        setOptionTextColor(txtOptionD, getResources().getColor(R.color.black));

        if (!TextUtils.isEmpty(data.answer)) {
            switch (Utility.parseInt(data.answer)) {
                case 1:
                    changeOptionBackground(lnrOption1, R.drawable.bg_gray_rounded_green);
                    changeOptionBackground(txtOptionA, R.drawable.ans_selected_circle);

                    setOptionTextColor(txtOptionA, getResources().getColor(R.color.white));
                    return data.optionOne;
                case 2:
                    changeOptionBackground(lnrOption2, R.drawable.bg_gray_rounded_green);
                    changeOptionBackground(txtOptionB, R.drawable.ans_selected_circle);

                    setOptionTextColor(txtOptionB, getResources().getColor(R.color.white));
                    return data.optionTwo;
                case 3:
                    changeOptionBackground(lnrOption3, R.drawable.bg_gray_rounded_green);
                    changeOptionBackground(txtOptionC, R.drawable.ans_selected_circle);

                    setOptionTextColor(txtOptionC, getResources().getColor(R.color.white));
                    return data.optionThree;
                case 4:
                    changeOptionBackground(lnrOption4, R.drawable.bg_gray_rounded_green);
                    changeOptionBackground(txtOptionD, R.drawable.ans_selected_circle);

                    setOptionTextColor(txtOptionD, getResources().getColor(R.color.white));
                    return data.optionFour;
            }
        }
        return "";
    }

    /**
     * Loading about:blank replaces the current content before the view is destroyed. onPause
     * affects only this WebView, not the others in the process. The view is destroyed before it is
     * detached from lnrMain.
     */
    private void clearWebView(WebView webView) {
        webView.loadUrl("about:blank");
        webView.destroyDrawingCache();
        webView.clearCache(true);
        webView.onPause();
        webView.clearHistory();
        webView.freeMemory();
        webView.destroyDrawingCache();
        webView.removeAllViews();
        webView.destroy();
        lnrMain.removeView(webView);
    }

    /**
     * Empties parentView first, then clears each WebView that was found, skipping nulls.
     */
    private void destroyWebView() {
        parentView.removeAllViews();
        if (webQuestion != null)
            clearWebView(webQuestion);
        if (webOption1 != null)
            clearWebView(webOption1);
        if (webOption2 != null)
            clearWebView(webOption2);
        if (webOption3 != null)
            clearWebView(webOption3);
        if (webOption4 != null)
            clearWebView(webOption4);

        // With the listener gone, this fragment can no longer report answers.
        listener = null;
        // Only asks the runtime to collect garbage; it does not force a collection.
        System.gc();
    }

    /**
     * The keys "position" and "data" must match the ones read back in syncIntentData.
     */
    public static Fragment newInstance(int position, ARTestData.Data.Question data) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putSerializable("data", data);
        Fragment fragment = new ARTestContentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Without a network connection it only shows a toast and leaves the answer unchanged.
     * Otherwise, tapping the option that is already chosen clears it to "0", and any other tap
     * stores the new index. For example, with answer "2", tapping 2 gives "0" and reports (0, ""),
     * while tapping 4 gives "4" and reports (4, optionFour). setListener must have been called
     * before the first tap.
     */
    private void selectOption(int index) {
        if (!Utility.isNetworkAvailable(getActivity())) {
            showToast(getString(R.string.no_internet_connection));
            return;
        }

        if (!TextUtils.isEmpty(data.answer)) {
            if (Utility.parseInt(data.answer) == index)
                data.answer = "0";
            else
                data.answer = index + "";
        } else
            data.answer = index + "";

        // Repaints the rows for the new answer and takes the text of the chosen option, or "" when
        // the answer was cleared.
        String selectedAnswer = changeColor();
        listener.onAnswerSelected(Utility.parseInt(data.answer), selectedAnswer);
    }

    void changeOptionBackground(View view, int drawable) {
        view.setBackgroundResource(drawable);
    }

    void getIntent() {
        syncIntentData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_artest_content;
    }

    @Override
    protected void initView(View view) {
        parentView = view.findViewById(R.id.parentView);
        lnrMain = view.findViewById(R.id.lnrMain);
        txtQuestionCount = view.findViewById(R.id.txtQuestionCount);
        webQuestion = view.findViewById(R.id.webQuestion);
        webOption1 = view.findViewById(R.id.webOption1);
        webOption2 = view.findViewById(R.id.webOption2);
        webOption3 = view.findViewById(R.id.webOption3);
        webOption4 = view.findViewById(R.id.webOption4);

        webViewSettings(webQuestion);
        webViewSettings(webOption1);
        webViewSettings(webOption2);
        webViewSettings(webOption3);
        webViewSettings(webOption4);

        txtOptionA = view.findViewById(R.id.txtOptionA);
        txtOptionB = view.findViewById(R.id.txtOptionB);
        txtOptionC = view.findViewById(R.id.txtOptionC);
        txtOptionD = view.findViewById(R.id.txtOptionD);
        lnrOption1 = view.findViewById(R.id.lnrOption1);
        lnrOption2 = view.findViewById(R.id.lnrOption2);
        lnrOption3 = view.findViewById(R.id.lnrOption3);
        lnrOption4 = view.findViewById(R.id.lnrOption4);
    }

    @Override
    protected void initialization() {

    }

    /**
     * The base URL is null, and the content is first passed through Utility.setHtmlFontAR.
     */
    void loadDataWithWebView(WebView webView, String details) {
        webView.loadDataWithBaseURL(null, Utility.setHtmlFontAR(details), "text/html", "UTF-8", null);
    }

    @Override
    public void onClick(View v) {
        // Maps the four rows to option numbers 1 to 4; a click from any other view is ignored.
        int index = 0;
        if (v == lnrOption1)
            index = 1;
        else if (v == lnrOption2)
            index = 2;
        else if (v == lnrOption3)
            index = 3;
        else if (v == lnrOption4)
            index = 4;
        else
            return;

        selectOption(index);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs the WebView teardown after the superclass has finished its own destroy handling.
        destroyWebView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void setListener(OnAnswerSelected listener) {
        this.listener = listener;
    }

    @Override
    protected void setListeners() {
        lnrOption1.setOnClickListener(this);
        lnrOption2.setOnClickListener(this);
        lnrOption3.setOnClickListener(this);
        lnrOption4.setOnClickListener(this);

        webOption1.setOnTouchListener(webListener);
        webOption2.setOnTouchListener(webListener);
        webOption3.setOnTouchListener(webListener);
        webOption4.setOnTouchListener(webListener);

        webQuestion.setOnLongClickListener(webLongClickListener);
        webOption1.setOnLongClickListener(webLongClickListener);
        webOption2.setOnLongClickListener(webLongClickListener);
        webOption3.setOnLongClickListener(webLongClickListener);
        webOption4.setOnLongClickListener(webLongClickListener);
    }

    void setOptionTextColor(TextView txtOption, int color) {
        txtOption.setTextColor(color);
    }

    @Override
    protected void setupData() {
        getIntent();
        // Applies the same settings that initView already set on these WebViews.
        webViewSettings(webQuestion);
        webViewSettings(webOption1);
        webViewSettings(webOption2);
        webViewSettings(webOption3);
        webViewSettings(webOption4);

        // For example, position 0 gives the question label followed by 1.
        txtQuestionCount.setText(String.format(Locale.getDefault(), "%s %d", getString(R.string.question), (position + 1)));
        loadDataWithWebView(webQuestion, data.question);
        loadDataWithWebView(webOption1, data.optionOne);
        loadDataWithWebView(webOption2, data.optionTwo);
        loadDataWithWebView(webOption3, data.optionThree);
        loadDataWithWebView(webOption4, data.optionFour);
        // Repaints so that a previously stored answer shows as selected; the returned text is not
        // used here.
        changeColor();
    }

    /**
     * Relies on the arguments set by newInstance, and the question must be stored under "data" as
     * the expected type for the cast to succeed.
     */
    public void syncIntentData() {
        data = (ARTestData.Data.Question) getArguments().getSerializable("data");
        position = getArguments().getInt("position");
    }

    /**
     * Turns on JavaScript, hides both scrollbars and sets text zoom to 75 percent. It also
     * bypasses the cache and turns off database storage, DOM storage, geolocation and saving of
     * form data and passwords.
     */
    @SuppressLint("SetJavaScriptEnabled")
    void webViewSettings(WebView mWebView) {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.getSettings().setTextZoom(75);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDatabaseEnabled(false);
        mWebView.getSettings().setDomStorageEnabled(false);
        mWebView.getSettings().setGeolocationEnabled(false);
        mWebView.getSettings().setSaveFormData(false);
        mWebView.getSettings().setSavePassword(false);
    }

    @FunctionalInterface
    public interface OnAnswerSelected {
        /**
         * answerId is 1 to 4 for a chosen option or 0 when the choice was cleared; optionValue is
         * that option's text, or "" when cleared.
         */
        void onAnswerSelected(int answerId, String optionValue);
    }
}
