/*
 * Runs a timed multiple-choice test screen. getTest takes the question set from the application
 * singleton, shuffles each question's four options while moving correctOption to match, and feeds
 * both a fragment pager and a horizontal left-bar list of question numbers. The index currentQue
 * is shared state: the answer listener, the flag menu, the one-second updateRunnable and the
 * page-change listener all read or write questions.get(currentQue). onPageSelected settles the
 * skipped or flagged status of the page being left before currentQue moves. Finishing, by button
 * or timeout, tallies correct, wrong and unanswered counts and hands them to the result screen.
 */
package com.albebex.app.ui.ar.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import com.albebex.app.R;
import com.albebex.app.common.TopScorerApp;
import com.albebex.app.databinding.AractivityTestBinding;
import com.albebex.app.ui.ar.adapter.ARQuestionPaperAdapter;
import com.albebex.app.ui.ar.adapter.ARTestLeftBarAdapter;
import com.albebex.app.ui.ar.fragments.ARTestContentFragment;
import com.albebex.app.ui.ar.model.ARTestData;
import com.albebex.app.ui.student.mhtcet.BaseActivity;
import com.albebex.app.utils.Utility;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ARTestActivity extends BaseActivity {

    /**
     * Flag action from the toolbar menu, assigned in onCreateOptionsMenu; its icon switches
     * between flag and flag_h to mirror the current question's isFlagged.
     */
    private MenuItem flagMenu;
    private final boolean isRunning = true;
    private final Handler handler = new Handler();
    /**
     * Total seconds spent on each question, one entry per question in the same order as questions;
     * entries only grow, and the left-bar adapter that shares this list is refreshed every tick.
     */
    private final List<Integer> times = new ArrayList<>();
    /**
     * Seconds not yet read for each question. saveAnswer, finishTest and the pause confirmation
     * read the current entry and reset it to 0, whereas times keeps the running total.
     */
    private final List<Integer> timesSpent = new ArrayList<>();
    private ARTestLeftBarAdapter adapter;
    /**
     * Index into questions of the page on screen; it starts at 0 and changes only in
     * onPageSelected.
     */
    private int currentQue;
    private List<ARTestData.Data.Question> questions;
    /**
     * One answer callback shared by every pager fragment; it writes to questions.get(currentQue),
     * so it assumes the reporting fragment is the one on screen.
     */
    private final ARTestContentFragment.OnAnswerSelected listener;
    private Dialog questionDialog;
    /**
     * Remaining test time in seconds; set in getTest only while still 0, then decremented once per
     * tick by updateRunnable.
     */
    private int duration;
    private LinearLayoutManager linearLayoutManager;
    private AractivityTestBinding mActivityTestBinding;
    private boolean isHandlerRunning;


    public ARTestActivity() {
        currentQue = 0;
        questions = new ArrayList<>();
        listener = new ARTestContentFragment.OnAnswerSelected() {
            @Override
            public void onAnswerSelected(int answer, String ansV) {
                // answer holds the chosen option position as a string and ans holds its text; a
                // position of 0 means no choice and marks the question skipped. For example, a
                // pick of 2 stores "2" with isSkipped "false".
                questions.get(currentQue).answer = answer + "";
                questions.get(currentQue).ans = ansV;
                if (answer == 0) {
                    questions.get(currentQue).isSkipped = "true";
                } else {
                    questions.get(currentQue).isSkipped = "false";
                }
                // A flag is only allowed on an answered question (see onOptionsItemSelected), so
                // clearing the answer also clears the flag and refreshes the menu icon and the
                // left bar.
                if (TextUtils.isEmpty(questions.get(currentQue).ans)) {
                    if (questions.get(currentQue).isFlagged != null && questions.get(currentQue).isFlagged.equals("true")) {
                        questions.get(currentQue).isFlagged = "false";
                        flagMenu.setIcon(R.drawable.flag);
                        adapter.notifyDataSetChanged();
                    }
                }


            }
        };
        duration = 0;
        isHandlerRunning = false;
    }

    /**
     * Builds the end-of-test summary. Each question lands in at most one bucket, checked in the
     * order skipped, flagged, then no answer text, so a question that is both skipped and flagged
     * counts only as skipped.
     */
    private void displayDialog() {
        Dialog dialog = new Dialog(this, R.style.ARtheme_dialog);
        dialog.setContentView(R.layout.dialog_finish_test_ar);
        Utility.preventScreenCapture(dialog.getWindow());
        TextView txtFlagged = dialog.findViewById(R.id.txtFlagged);
        TextView txtSkipped = dialog.findViewById(R.id.txtSkipped);
        TextView txtUnanswered = dialog.findViewById(R.id.txtUnanswered);
        View btnFlagged = dialog.findViewById(R.id.btnFlagged);
        View btnSkipped = dialog.findViewById(R.id.btnSkipped);
        View btnUnanswered = dialog.findViewById(R.id.btnUnanswered);
        View btnFinish = dialog.findViewById(R.id.btnFinish);
        View btnCancel = dialog.findViewById(R.id.btnCancel);
        int flaggedCount = 0, skippedCount = 0, unansweredCount = 0;
        for (int i = 0; i < questions.size(); i++) {
            if (Utility.parseBoolean(questions.get(i).isSkipped)) {
                skippedCount++;
            } else if (Utility.parseBoolean(questions.get(i).isFlagged)) {
                flaggedCount++;
            } else if (TextUtils.isEmpty(questions.get(i).ans)) {
                unansweredCount++;
            }
        }
        txtFlagged.setText(getString(R.string.flagged_que, flaggedCount));
        txtSkipped.setText(getString(R.string.skipped_que, skippedCount));
        txtUnanswered.setText(getString(R.string.unanswered_que, unansweredCount));
        // Rows with a zero count are hidden, so only categories that still need attention stay
        // visible.
        if (flaggedCount == 0) {
            txtFlagged.setVisibility(View.GONE);
            btnFlagged.setVisibility(View.GONE);
        }
        if (skippedCount == 0) {
            txtSkipped.setVisibility(View.GONE);
            btnSkipped.setVisibility(View.GONE);
        }
        if (unansweredCount == 0) {
            txtUnanswered.setVisibility(View.GONE);
            btnUnanswered.setVisibility(View.GONE);
        }

        // With nothing pending, the test ends at once and the dialog is never shown, although its
        // listeners are still attached below.
        if (flaggedCount == 0 && skippedCount == 0 && unansweredCount == 0) {
            finishTest();
        } else {
            dialog.show();
        }

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        // Each shortcut closes the summary and jumps the pager to the first question in that
        // category, which in turn fires onPageSelected.
        btnFlagged.setOnClickListener(v -> {
            dialog.dismiss();
            for (int i = 0; i < questions.size(); i++) {
                if (Utility.parseBoolean(questions.get(i).isFlagged)) {
                    mActivityTestBinding.viewPager.setCurrentItem(i, true);
                    break;
                }
            }
        });
        btnSkipped.setOnClickListener(v -> {
            dialog.dismiss();
            for (int i = 0; i < questions.size(); i++) {
                if (Utility.parseBoolean(questions.get(i).isSkipped)) {
                    mActivityTestBinding.viewPager.setCurrentItem(i, true);
                    break;
                }
            }
        });
        // Here an unanswered question is one with no answer text that is also not marked skipped.
        btnUnanswered.setOnClickListener(v -> {
            dialog.dismiss();
            for (int i = 0; i < questions.size(); i++) {
                if (TextUtils.isEmpty(questions.get(i).ans) && !Utility.parseBoolean(questions.get(i).isSkipped)) {
                    mActivityTestBinding.viewPager.setCurrentItem(i, true);
                    break;
                }
            }
        });
        // Finishing needs a network connection; without one, the dialog closes and only a toast
        // appears.
        btnFinish.setOnClickListener(v -> {
            dialog.dismiss();
            if (Utility.isNetworkAvailable(getApplicationContext())) {
                finishTest();
            } else {
                showToast(getString(R.string.no_internet_connection));
            }
        });
    }

    /**
     * Scores the test and opens the result screen; if no questions or timings are loaded, it just
     * closes.
     */
    private void finishTest() {
        try {
            if (timesSpent.size() == 0 || questions.size() == 0) {
                finish();
                return;
            }
            // Reads and clears the current question's pending seconds, the same bookkeeping
            // saveAnswer does when a page is left.
            int timeSpent2 = timesSpent.get(currentQue);
            timesSpent.set(currentQue, 0);
            String correctAns = "";
            ArrayList<String> options = new ArrayList<>(Arrays.asList("A", "B", "C", "D"));
            int correct = 0, wrong = 0, unanswered = 0;
            for (int i = 0; i < questions.size(); i++) {
                if (!TextUtils.isEmpty(questions.get(i).ans)) {
                    if (questions.get(i).correctOption == null) {
                        questions.get(i).correctOption = "";
                    }
                    // The letters A, B and C map to 1, 2 and 3, and anything else, including an
                    // empty value, maps to 4, matching the digit string kept in answer. For
                    // example, correctOption "C" with answer "3" counts as correct.
                    if (questions.get(i).correctOption.equals("A")) {
                        correctAns = "1";
                    } else if (questions.get(i).correctOption.equals("B")) {
                        correctAns = "2";
                    } else if (questions.get(i).correctOption.equals("C")) {
                        correctAns = "3";
                    } else {
                        correctAns = "4";
                    }
                }


                if (correctAns.equals(questions.get(i).answer)) {
                    correct++;

                }
                // Skipped counts as unanswered; a flagged or answered question whose digit differs
                // from the key counts as wrong; anything left over is unanswered.
                if (Utility.parseBoolean(questions.get(i).isSkipped)) {
                    unanswered++;
                } else if (Utility.parseBoolean(questions.get(i).isFlagged)) {
                    if (!correctAns.equals(questions.get(i).answer)) {
                        wrong++;
                    }
                } else if (!TextUtils.isEmpty(questions.get(i).ans)) {
                    if (!correctAns.equals(questions.get(i).answer)) {
                        wrong++;
                    }
                } else {
                    unanswered++;
                }
            }
            // Percentage of correct answers over all questions. For example, 7 correct out of 20
            // gives 35.0, which is passed on as "35.00", formatted with the default locale.
            double per = (((float) correct / questions.size()) * 100);
            // The full question list, answers included, is stored on the application singleton,
            // while the intent carries only the name, counts and percentage.
            TopScorerApp.Companion.getInstance().setTestQuestionList((ArrayList<ARTestData.Data.Question>) questions);
            startActivity(ARTestResultActivity.newIntent(this, getIntent().getStringExtra("test_name"), correct, wrong, unanswered, questions.size(),
                    String.format("%.2f", per)));
            adapter = null;
            // Stopping the clock before finish keeps updateRunnable from ticking or raising the
            // timeout dialog after the screen closes.
            handler.removeCallbacks(updateRunnable);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the test from the application singleton, sizes the clock, shuffles the options and
     * wires both adapters.
     */
    private void getTest() {
        ARTestData testData = TopScorerApp.Companion.getInstance().getTestData();
        if (duration == 0 && testData != null && testData.getData() != null) {
            // One minute per question, set only on first load: 20 questions give 1200 seconds.
            duration = testData.getData().getQuestions().size() * 60;
        }

        try {
            if (testData != null && testData.getData() != null) {
                questions = testData.getData().getQuestions();
                // Shuffling has to happen before the pager adapter exists, so fragments show the
                // reordered options and the moved correctOption.
                shuffleQuestions();
                ARTestViewPagerAdapter adapter = new ARTestViewPagerAdapter(getSupportFragmentManager());
                // times and timesSpent get one zero per question, so they can be indexed in step
                // with questions.
                for (int i = 0; i < questions.size(); i++) {
                    times.add(0);
                    timesSpent.add(0);
                }
                this.adapter = new ARTestLeftBarAdapter(times, questions);
                mActivityTestBinding.listView.setAdapter(this.adapter);
                mActivityTestBinding.viewPager.setAdapter(adapter);
                // Tapping a number in the left bar moves the pager, which then runs
                // onPageSelected.
                this.adapter.setOnItemClickListener(position -> mActivityTestBinding.viewPager.setCurrentItem(position, true));
                mActivityTestBinding.txtAttempted.setText(getString(R.string.attempted,
                        currentQue + 1, questions.size()));
                // Restores the filled flag icon when the first question arrives already flagged.
                if (questions.get(currentQue).isFlagged != null && questions.get(currentQue).isFlagged.equals("true")) {
                    flagMenu.setIcon(R.drawable.flag_h);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.aractivity_test;
    }



    /**
     * Entry point for callers; it opens InstructionActivity with the course name and the boolean,
     * rather than opening this screen directly.
     */
    public static void launchActivity(Context context, String courseName, boolean isShow) {
        context.startActivity(InstructionActivity.newIntent(context, courseName, isShow));
    }


    /**
     * Full-screen overview of all questions with a colour legend; onQuestionSelected closes this
     * dialog after jumping to the chosen question.
     */
    private void openQuestionPaper() {
        questionDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        Window window = questionDialog.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        questionDialog.setContentView(R.layout.dialog_question_paper_ar);
        Utility.preventScreenCapture(questionDialog.getWindow());
        RecyclerView recyclerView = questionDialog.findViewById(R.id.rv_questions);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ARQuestionPaperAdapter(this, questions));
        // The legend dots are filled circles: green for attempted, purple for skipped, yellow for
        // flagged and pink for unattempted.
        questionDialog.findViewById(R.id.imgAttempted).setBackground(Utility.drawCircle(getResources().getColor(R.color.green_)));
        questionDialog.findViewById(R.id.imgSkipped).setBackground(Utility.drawCircle(getResources().getColor(R.color.btn_purple)));
        questionDialog.findViewById(R.id.imgFlagged).setBackground(Utility.drawCircle(getResources().getColor(R.color.yellow)));
        questionDialog.findViewById(R.id.imgUnattempted).setBackground(Utility.drawCircle(getResources().getColor(R.color.pink)));
        questionDialog.findViewById(R.id.dialogBackPress).setOnClickListener((v) -> {
            if (questionDialog != null && questionDialog.isShowing()) {
                questionDialog.dismiss();
            }
        });
        questionDialog.show();
    }

    /**
     * Asks whether to pause. With no questions loaded it closes straight away; otherwise the clock
     * is stopped while the question is open, and NO restarts it.
     */
    private void pauseDialog() {
        if (questions == null || questions.size() == 0) {
            finish();
            return;
        }
        handler.removeCallbacks(updateRunnable);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog);
        builder.setCancelable(false);
        builder.setMessage(R.string.alert_pause_test);
        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            dialog.dismiss();
            // YES always ends the screen with RESULT_OK; the network check only decides whether
            // the current question's pending seconds are read and cleared, or a toast is shown
            // instead.
            if (Utility.isNetworkAvailable(getApplicationContext())) {
                int timeSpent = timesSpent.get(currentQue);    //Time Spent for current Question
                timesSpent.set(currentQue, 0);
                ArrayList<String> options = new ArrayList<>(Arrays.asList("A", "B", "C", "D"));

            } else {
                showToast(getString(R.string.no_internet_connection));
            }
            setResult(Activity.RESULT_OK);
            finish();
        });
        builder.setNegativeButton("NO", (dialog, which) -> {
            dialog.dismiss();
            if (questions != null && questions.size() != 0)
                handler.post(updateRunnable);
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Reads the pending seconds for the given question and resets them to 0, so its next visit
     * counts from zero.
     */
    private void saveAnswer(int currentQue) {
        int timeSpent = timesSpent.get(currentQue);    //Time Spent for current Question
        timesSpent.set(currentQue, 0);
        ArrayList<String> options = new ArrayList<>(Arrays.asList("A", "B", "C", "D"));
        int index = options.indexOf(questions.get(currentQue).correctOption);

    }

    /**
     * Randomises the order of each question's four options, then rewrites correctOption and any
     * saved answer digit so they follow their text to its new slot.
     */
    private void shuffleQuestions() {
        String correctAns;
        List<String> result = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            // The loop stops at the first question without a correctOption, leaving that question
            // and every later one in their original order.
            if (TextUtils.isEmpty(questions.get(i).correctOption)) {
                break;
            }
            // The correct option is remembered by its text. For example, with correctOption "B"
            // and optionTwo "Paris", if Paris shuffles into the fourth slot the key becomes "D".
            if (questions.get(i).correctOption.equals("A")) {
                correctAns = questions.get(i).optionOne;
            } else if (questions.get(i).correctOption.equals("B")) {
                correctAns = questions.get(i).optionTwo;
            } else if (questions.get(i).correctOption.equals("C")) {
                correctAns = questions.get(i).optionThree;
            } else {
                correctAns = questions.get(i).optionFour;
            }
            result.clear();
            result.add(questions.get(i).optionOne);
            result.add(questions.get(i).optionTwo);
            result.add(questions.get(i).optionThree);
            result.add(questions.get(i).optionFour);
            Collections.shuffle(result);

            questions.get(i).optionOne = result.get(0);
            questions.get(i).optionTwo = result.get(1);
            questions.get(i).optionThree = result.get(2);
            questions.get(i).optionFour = result.get(3);
            // Matching is by text, so if two options have the same text, the earliest slot wins.
            if (correctAns.equals(questions.get(i).optionOne)) {
                questions.get(i).correctOption = "A";
            } else if (correctAns.equals(questions.get(i).optionTwo)) {
                questions.get(i).correctOption = "B";
            } else if (correctAns.equals(questions.get(i).optionThree)) {
                questions.get(i).correctOption = "C";
            } else {
                questions.get(i).correctOption = "D";
            }

            // A previously stored answer text is mapped to its new position digit; text not found
            // in the first three slots becomes 4.
            if (!TextUtils.isEmpty(questions.get(i).ans)) {
                if (questions.get(i).ans.equals(questions.get(i).optionOne)) {
                    questions.get(i).answer = "1";
                } else if (questions.get(i).ans.equals(questions.get(i).optionTwo)) {
                    questions.get(i).answer = "2";
                } else if (questions.get(i).ans.equals(questions.get(i).optionThree)) {
                    questions.get(i).answer = "3";
                } else {
                    questions.get(i).answer = "4";
                }

            }
        }
    }

    /**
     * Shown when the clock reaches zero; it is not cancelable, so it closes only through OK, which
     * scores the test.
     */
    private void timeOutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog);
        builder.setCancelable(false);
        builder.setMessage(R.string.test_time_out);
        builder.setPositiveButton(R.string.ok,
                (dialog, which) -> finishTest());
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    @Override
    protected void initView() {
        // Data binding inflates the layout and supplies mActivityTestBinding, which is used
        // throughout for the pager, the left bar, the timer and the counters.
        mActivityTestBinding = DataBindingUtil.setContentView(this, R.layout.aractivity_test);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.btn_purple));
        }
        // From API 28 on, window content is kept out of display cutout areas.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        }
        // The screen stays on for the whole test.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The left bar scrolls horizontally; this manager is kept so onPageSelected can scroll the
        // bar to the current question.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mActivityTestBinding.listView.setLayoutManager(linearLayoutManager);
        initFont();
    }

    void initFont() {
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void setupData() {
        // The optional test_name extra becomes the toolbar title and is later passed to the result
        // screen.
        if (getIntent().hasExtra("test_name")) {
            if (getSupportActionBar() != null)
                getSupportActionBar().setTitle(getIntent().getStringExtra("test_name"));
        }
        mActivityTestBinding.viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The pager keeps one page alive on each side of the current one.
        mActivityTestBinding.viewPager.setOffscreenPageLimit(1);
        // getTest has to run before setListenersAdapters, because the page listener reads
        // questions and the left-bar adapter that getTest creates.
        getTest();
        setResult(Activity.RESULT_OK);
        setListenersAdapters();
    }

    @Override
    protected void initialization() {
        setScreenName(getString(R.string.screen_ar_test_screen));
        createActivity("", "", "", getString(R.string.screen_ar_test));
    }

    /**
     * Back is swallowed, so the test can be left only through finish, pause or timeout.
     */
    @Override
    public void onBackPressed() {

    }


    /**
     * Handles the finish and pause buttons; finishing checks the network before showing the
     * summary.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.btnFinish) {
            if (Utility.isNetworkAvailable(getApplicationContext())) {
                setResult(Activity.RESULT_OK);
                displayDialog();
            } else {
                showToast(getString(R.string.no_internet_connection));
            }
        } else if (view.getId() == R.id.btnPause) {
            pauseDialog();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_test, menu);
        // Keeps a reference to the flag item so other methods can swap its icon.
        flagMenu = menu.findItem(R.id.btnFlag);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toggling the flag needs both a network connection and a chosen answer; flagging or
        // unflagging also marks the question as not skipped.
        if (item.getItemId() == R.id.btnFlag) {
            if (questions == null || questions.size() == 0) {
                return super.onOptionsItemSelected(item);
            }
            if (Utility.isNetworkAvailable(getApplicationContext())) {
                if (!TextUtils.isEmpty(questions.get(currentQue).ans)) {


                    // Any isFlagged value other than null or "false" counts as flagged, so a tap
                    // clears it.
                    if (questions.get(currentQue).isFlagged != null && !questions.get(currentQue).isFlagged.equals("false")) {
                        flagMenu.setIcon(R.drawable.flag);
                        questions.get(currentQue).isFlagged = "false";
                    } else {
                        flagMenu.setIcon(R.drawable.flag_h);
                        questions.get(currentQue).isFlagged = "true";
                    }
                    questions.get(currentQue).isSkipped = "false";
                } else {
                    showToast(getString(R.string.please_select_answer));
                }
            } else {
                showToast(getString(R.string.no_internet_connection));
            }
            return true;
        } else if (item.getItemId() == R.id.questions) {
            if (questions == null || questions.size() == 0) {
                return super.onOptionsItemSelected(item);
            }
            openQuestionPaper();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unLockSlider();
    }

    /**
     * Jumps to the given question index and closes the question-paper dialog if it is showing.
     */
    public void onQuestionSelected(int selectedQue) {
        mActivityTestBinding.viewPager.setCurrentItem(selectedQue, true);
        if (questionDialog != null && questionDialog.isShowing()) {
            questionDialog.dismiss();
        }
    }

    /**
     * Jumps to a question and asks the pager adapter to refresh its pages.
     */
    public void onQuestionSelected1(int selectedQue) {
        mActivityTestBinding.viewPager.setCurrentItem(selectedQue, true);
        mActivityTestBinding.viewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        // Restarts the one-second clock whenever the screen comes back, but only when questions
        // are loaded and time remains.
        super.onResume();
        lockSlider();

        if (questions != null && questions.size() != 0 && duration > 0) {
            // Removing before posting ensures only one copy of the runnable is queued; two copies
            // would tick twice a second.
            handler.removeCallbacks(updateRunnable);
            handler.post(updateRunnable);

        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the clock while the screen is hidden; onResume restarts it.
        handler.removeCallbacks(updateRunnable);
    }

    /**
     * One-second tick of the test clock, posted on handler.
     */
    private final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // The handler runs on the main thread, so this block executes immediately, and the
            // duration check below sees the decremented value.
            runOnUiThread(() -> {
                isHandlerRunning = true;
                // Both the running total and the pending count of the current question grow by one
                // second.
                times.set(currentQue, times.get(currentQue) + 1);
                timesSpent.set(currentQue, timesSpent.get(currentQue) + 1);
                adapter.notifyDataSetChanged();
                duration--;
                mActivityTestBinding.txtTimer.setText(Utility.getTime(duration));
            });
            // At zero the loop ends and the timeout dialog appears; otherwise the runnable reposts
            // itself one second later, so 1200 seconds give 1200 ticks.
            if (duration == 0) {
                isHandlerRunning = false;
                handler.removeCallbacks(updateRunnable);
                timeOutDialog();
            } else
                handler.postDelayed(this, 1000);
        }
    };

    public void setListenersAdapters() {
        // Page changes drive the per-question bookkeeping.
        mActivityTestBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Before currentQue moves, the page being left is settled. Flagged or answered
                // means not skipped; otherwise it is marked skipped, and its flag, answer text and
                // digit are cleared, with the digit reset to "0".
                if ((questions.get(currentQue).isFlagged != null && !questions.get(currentQue).isFlagged.equals("false")) || !TextUtils.isEmpty(questions.get(currentQue).ans)) {
                    questions.get(currentQue).isSkipped = "false";
                } else {
                    questions.get(currentQue).isSkipped = "true";
                    questions.get(currentQue).isFlagged = "false";
                    questions.get(currentQue).ans = "";
                    questions.get(currentQue).answer = "0";
                }
                // The old page's pending seconds are read and reset before the index changes.
                saveAnswer(currentQue);
                currentQue = position;
                // Scrolls the left bar so the new question sits one item width from the start.
                // This reads the first visible child, so the bar needs at least one item laid out.
                linearLayoutManager.scrollToPositionWithOffset(position, mActivityTestBinding.listView.getChildAt(0).getWidth());
                adapter.setCurrentQue(currentQue);
                adapter.notifyDataSetChanged();
                mActivityTestBinding.txtAttempted.setText(getString(R.string.attempted,
                        currentQue + 1, questions.size()));
                // The item click listener is set again on every page change.
                adapter.setOnItemClickListener(index -> mActivityTestBinding.viewPager.setCurrentItem(index, true));
                // The menu icon follows the new question's flag.
                if (questions.get(currentQue).isFlagged != null && !questions.get(currentQue).isFlagged.equals("false")) {
                    flagMenu.setIcon(R.drawable.flag_h);
                } else {
                    flagMenu.setIcon(R.drawable.flag);
                }
                System.gc();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Reads test_response.json from the app assets and parses it with Gson; try-with-resources
     * closes the stream, and an IOException yields null.
     */
    public ARTestData loadJSONFromAsset() {
        try (InputStream is = getAssets().open("test_response.json")) {
            ARTestData yourData = new Gson().fromJson(
                    new InputStreamReader(is), ARTestData.class);
            return yourData;
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Pager adapter with one fragment per question; the page count is read live from questions.
     */
    public class ARTestViewPagerAdapter extends FragmentStatePagerAdapter {
        ARTestViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return questions.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            System.gc();
            // Each fragment gets its position, its question and the shared listener, which writes
            // answers back into questions at currentQue.
            Fragment fragment = ARTestContentFragment.newInstance(position, questions.get(position));
            ((ARTestContentFragment) fragment).setListener(listener);
            return fragment;
        }

        @Override
        public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
            ((ViewPager) container).removeView((TextView) object);
        }
    }
}
