/*
 * Shows a test's name and duration before it starts, makes the student tick a terms checkbox, and
 * offers an instruction guide in a two-page ViewPager. setupData reads the serializable
 * MhtCetTestsData extra. A forward click checks isTermsAccepted and, for b2b2c tests, first calls
 * mhtCetQuizUpdate on the server; startTest then opens MhtCetTestActivity and finishes this
 * screen. Opening the guide hides the button row and shows the pager, and back press reverses
 * that. The static pager fragments cast their context to this activity to read and change its
 * isTermsAccepted and checkBox, and they read the static standardId to pick the instructions page.
 */
package com.albebex.app.ui.student.mhtcet.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.BaseActivity;
import com.albebex.app.ui.student.mhtcet.model.GenerateMockTestResponse;
import com.albebex.app.ui.student.mhtcet.providers.AllStandardProvider;
import com.albebex.app.utils.Const;
import com.albebex.app.utils.Utility;

public class MhtCetGenerateTestActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private Toolbar toolbar;
    /**
     * loadGuide rebuilds dots and dotsCount, with one dot per pager page; onPageSelected indexes
     * into them.
     */
    private ImageView[] dots;
    private int dotsCount;
    public CheckBox checkBox;
    /**
     * Written only by the activity checkbox listener. The forward click and the pager fragments
     * read it.
     */
    private boolean isTermsAccepted;
    /**
     * Static so the static PagerItemFragment can read it. The value comes from whichever instance
     * last ran initialization.
     */
    private static int standardId;

    private GenerateMockTestResponse.Data data;
    private TextView testname, testduration;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_generate_mock_test;
    }

    @Override
    protected void initView() {
        checkBox = findViewById(R.id.checkBox);
        testname = findViewById(R.id.testname);
        testduration = findViewById(R.id.testduration);
        toolbar = findViewById(R.id.my_toolbar);
    }

    @Override
    protected void initialization() {
        standardId = getIntent().getIntExtra("standard_id", 0);
        setScreenName(getString(R.string.screen_student_mht_generate_test));
    }

    @Override
    public void onBackPressed() {

        // While the guide is open, back closes it, restores the button row and rebuilds the terms
        // text. It only leaves the screen when the guide is hidden.
        if (findViewById(R.id.bmpGuide_ll).getVisibility() == View.VISIBLE) {
            findViewById(R.id.bmpGuide_ll).setVisibility(View.GONE);
            findViewById(R.id.lnr_btn_ll).setVisibility(View.VISIBLE);
            setClickableSpan();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void setListeners() {
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> isTermsAccepted = isChecked);
    }

    @Override
    protected void setupData() {
        // Setting RESULT_OK here means the caller gets OK even if the user just backs out.
        setResult(RESULT_OK);
        setClickableSpan();
        setSupportActionBar(toolbar);
        if (getIntent().hasExtra("MhtCetTestsData")) {
            data = (GenerateMockTestResponse.Data) getIntent().getSerializableExtra("MhtCetTestsData");
            if (data != null) {
                testname.setText(data.getName());
                // Quiz type 6 always shows "180 Mins" whatever its duration; startTest still
                // forwards getDuration unchanged.
                if (data.getQuiz_type() == 6) {
                    testduration.setText("180" + " Mins");
                } else {
                    testduration.setText(data.getDuration() + " Mins");
                }
            }
        }
    }

    /**
     * Takes a View so a layout click handler can call it. The pager fragment calls it with null.
     */
    public void onForwardClick(View v) {
        if (!isTermsAccepted) {
            showToast(getString(R.string.please_agree_terms));
        } else {
            if (data != null) {
                mhtCetQuizUpdate();
            }
        }
    }

    /**
     * The network check applies to both paths. Non-b2b2c tests start at once. b2b2c tests first
     * send the test id to mhtCetQuizUpdate and start only on code 1; otherwise the server message
     * is shown.
     */
    private void mhtCetQuizUpdate() {
        if (!Utility.isNetworkAvailable(this)) {
            showToast(R.string.no_internet_connection);
            return;
        }
        boolean is_b2b2c = getIntent().getBooleanExtra("is_b2b2c", false);
        if (is_b2b2c) {
            ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.loading));
            AllStandardProvider provider = new AllStandardProvider(this);
            provider.mhtCetQuizUpdate(data.getId(), result -> {
                dismissDialog(dialog);
                if (result.code == 1) {
                    startTest(is_b2b2c);
                } else {
                    showToast(result.message);
                }
            });

        } else {
            startTest(is_b2b2c);
        }

    }

    /**
     * package_id is forwarded from this screen's own intent, defaulting to 0. finish() removes
     * this screen so back from the test does not return to it.
     */
    private void startTest(boolean is_b2b2c) {
        startActivity(new Intent(this, MhtCetTestActivity.class)
                .putExtra("name", data.getName())
                .putExtra("id", data.getId())
                .putExtra("duration", data.getDuration())
                .putExtra("data", data)
                .putExtra("is_b2b2c", is_b2b2c)
                .putExtra("package_id", getIntent().getIntExtra("package_id", 0))
                .putExtra("standard_id", standardId));
        setResult(RESULT_OK);
        finish();
    }

    public void onInstructionClick(View view) {
        findViewById(R.id.lnr_btn_ll).setVisibility(View.GONE);
        findViewById(R.id.bmpGuide_ll).setVisibility(View.VISIBLE);
        loadGuide();
    }

    /**
     * Builds the terms line as the resource text, a space, and the word "instruction", which is
     * clickable along its whole length. LinkMovementMethod is needed for the span to receive taps.
     * A tap opens the guide only when online, because the first guide page loads a web page.
     */
    private void setClickableSpan() {
        TextView tv = findViewById(R.id.txt_terms);
        SpannableString ss = new SpannableString("instruction");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                if (Utility.isNetworkAvailable(MhtCetGenerateTestActivity.this)) {
                    onInstructionClick(null);
                } else {
                    showToast(getString(R.string.no_internet_connection));
                }
            }
        };
        ss.setSpan(clickableSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        CharSequence finalText = TextUtils.concat(getString(R.string.checkbox_text_mhtcet_guide), " ", ss);
        tv.setText(finalText);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Each call attaches a new two-page adapter and registers this activity for page changes. It
     * then creates one dot per page with 8 px side margins and marks the first dot as selected to
     * match setCurrentItem(0).
     */
    private void loadGuide() {
        ViewPager viewpager = findViewById(R.id.viewPager);
        LinearLayout sliderDotspanel = findViewById(R.id.SliderDots);
        IntroViewPagerAdapter adapter = new IntroViewPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        viewpager.addOnPageChangeListener(this);
        dotsCount = adapter.getCount();
        dots = new ImageView[dotsCount];
        // Clearing the panel keeps dots from stacking up when the guide is opened more than once.
        sliderDotspanel.removeAllViews();
        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);

            sliderDotspanel.addView(dots[i], params);
        }

        dots[0].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Resets every dot, then highlights the one at position, which runs from 0 to dotsCount -
        // 1.
        for (int i = 0; i < dotsCount; i++) {
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));
        }
        dots[position].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        unLockSlider();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lockSlider();
    }

    /**
     * Always has 2 pages, each a fresh PagerItemFragment built for its index.
     */
    private static class IntroViewPagerAdapter extends FragmentPagerAdapter {
        IntroViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int pos) {
            return PagerItemFragment.getInstance(pos);
        }
    }

    @SuppressLint("ValidFragment")
    public static class PagerItemFragment extends Fragment {
        private int position;
        private ProgressDialog dialog;

        /**
         * The page index is stored in the arguments bundle, so the fragment can read it again if
         * it is recreated.
         */
        public static Fragment getInstance(int pos) {
            Fragment f = new PagerItemFragment();
            Bundle args = new Bundle();
            args.putInt("pos", pos);
            f.setArguments(args);
            return f;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            position = getArguments().getInt("pos");
            View view = inflater.inflate(R.layout.fragment_mht_test_guide, null);
            return view;
        }

        @Override
        public void onDestroyView() {
            // Dismisses the loading dialog if the view is destroyed before the guide page finishes
            // loading.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            super.onDestroyView();
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            View lnrInstruction = view.findViewById(R.id.lnrInstruction);
            WebView webview = view.findViewById(R.id.web_test_guid);
            CheckBox cb = view.findViewById(R.id.checkBox);
            // The page checkbox starts out matching the activity's current acceptance state.
            cb.setChecked(((MhtCetGenerateTestActivity) getActivity()).isTermsAccepted);
            // Only page 0 loads a web page, with JavaScript on. It loads the JEE instructions when
            // standardId equals Const.JEE_STD_ID and the CET instructions otherwise. A
            // non-cancelable dialog stays up until onPageFinished dismisses it through the
            // activity.
            if (position == 0) {
                webview.getSettings().setJavaScriptEnabled(true);
                webview.setWebChromeClient(new WebChromeClient());
                if (standardId == Const.JEE_STD_ID) {
                    webview.loadUrl("https://www.examprep.example/home/jee_instructions");
                } else {
                    webview.loadUrl("https://www.examprep.example/home/cet_instructions");
                }
                dialog = ProgressDialog.show(getActivity(), getString(R.string.please_wait), "", false, false);
                webview.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        ((MhtCetGenerateTestActivity) view.getContext()).dismissDialog(dialog);

                    }
                });
            }
            // Checks acceptance again before calling onForwardClick(null), which repeats the same
            // check.
            view.findViewById(R.id.btnForward).setOnClickListener(v -> {
                if (((MhtCetGenerateTestActivity) v.getContext()).isTermsAccepted) {
                    ((MhtCetGenerateTestActivity) v.getContext()).onForwardClick(null);
                } else {
                    ((MhtCetGenerateTestActivity) v.getContext()).showToast(R.string.please_agree_terms);
                }
            });

            // On page 0, toggling this checkbox flips the activity checkbox to the opposite of
            // isTermsAccepted, and the activity listener then updates the flag. Example: false
            // sets the activity box to true, so isTermsAccepted becomes true. On page 1 toggling
            // changes nothing.
            cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (position == 0) {
                    ((MhtCetGenerateTestActivity) buttonView.getContext()).checkBox.setChecked(!((MhtCetGenerateTestActivity) buttonView.getContext()).isTermsAccepted);
                }
            });

            // Page 0 shows the web view and page 1 shows the layout instruction section.
            int pos = getArguments().getInt("pos", 0);
            switch (pos) {
                case 0:
                    webview.setVisibility(View.VISIBLE);
                    lnrInstruction.setVisibility(View.GONE);
                    break;
                case 1:
                    webview.setVisibility(View.GONE);
                    lnrInstruction.setVisibility(View.VISIBLE);

            }

        }
    }
}
