/*
 * Runs one timed online mock test of one or two parts and keeps its answers in step with the
 * server. getTest fetches the test, numbers each part's questions, joins part 1's subjects into a
 * single list and shows it in a ViewPager, with a horizontal bar of question chips and subject
 * tabs and a spinner that follow the current page. updateRunnable ticks once a second to count
 * down the part's time, add seconds to the current question, and save the quiz position every 60
 * ticks; at zero it moves on to part 2 or finishes. Each page change uploads the answer being
 * left, and questions whose upload has not been confirmed stay marked not-saved so that onPause
 * can keep them in prefs and finishTest can bulk-upload them before the finish call. Most methods
 * share mutable state: questions, currentQue, times, timeSpent, isPart1 and isDialogDisplay.
 */
package com.albebex.app.ui.student.mhtcet.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.BaseActivity;
import com.albebex.app.ui.student.mhtcet.adapter.MhtTestTopBarAdapter;
import com.albebex.app.ui.student.mhtcet.fragment.MhtCetTestContentFragment;
import com.albebex.app.ui.student.mhtcet.model.GenerateMockTestResponse;
import com.albebex.app.ui.student.mhtcet.model.MhtCetTestData;
import com.albebex.app.ui.student.mhtcet.model.TestFinishData;
import com.albebex.app.ui.student.mhtcet.providers.AllStandardProvider;
import com.albebex.app.ui.student.mhtcet.providers.DashboardProvider;
import com.albebex.app.utils.Const;
import com.albebex.app.utils.L;
import com.albebex.app.utils.PrefUtils;
import com.albebex.app.utils.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All callbacks run on the main thread, and the fields below are read and written from page
 * changes, dialogs, network replies and the timer alike, so changing one often means checking all
 * of them.
 */
public class MhtCetTestActivity extends BaseActivity {

    /**
     * Runs updateRunnable on the main looper; its callbacks are removed in onDestroy, before part
     * 2 is loaded and when loading fails.
     */
    private final Handler handler = new Handler();
    private int packageId, standardId;
    private Button submitPart1;
    private TextView txtTimer, txtTitle;
    private ViewPager viewPager;
    private RecyclerView listView;
    private TextView txtAttempted, txtSubject1, txtSubject2, txtSubject3;
    private FloatingActionButton btnFlag, btnClear;
    private View btnReportAQuestion;
    /**
     * Index into questions of the page on screen; the flag and clear buttons, the answer listener,
     * the timer and saveQuizState all act on this question.
     */
    private int currentQue = 0;
    /**
     * Seconds spent on the current question since its last upload; saveAnswer and callFinishTest
     * send it and reset it to zero.
     */
    private int timeSpent = 0;
    private MhtTestTopBarAdapter adapter;
    /**
     * Cached once as twice the width of the first top-bar chip and used as the scroll offset, so
     * the current chip sits about two chips in from the left edge.
     */
    private int viewWidth = 0;
    private String testName = "Test";
    /**
     * Start index of the second and third subject in part 1's joined list; for subjects of 50, 50
     * and 50 questions they are 50 and 100. subjectIndex3 stays 0 when there are fewer than three
     * subjects, and onPageSelected relies on that.
     */
    private int subjectIndex2, subjectIndex3, testId;
    private GenerateMockTestResponse.Data testData;
    /**
     * Seconds per question, one entry per position in questions; the top-bar adapter is given this
     * same list, so the timer's updates show on the chips.
     */
    private final ArrayList<Integer> times = new ArrayList<>();
    /**
     * The part now on screen; after getTest it is the same list object as questionsPart1, and
     * loadPart2 empties it and refills it with part 2.
     */
    private List<MhtCetTestData.Questions> questions = new ArrayList<>();
    private final List<MhtCetTestData.Questions> questionsPart1 = new ArrayList<>();
    private final List<MhtCetTestData.Questions> questionsPart2 = new ArrayList<>();
    /**
     * Part 1 questions copied in loadPart2 so that their still-pending answers can be stored in
     * onPause and uploaded in saveAllNotAtemptedAns.
     */
    private final List<MhtCetTestData.Questions> notAttemptedQuestions = new ArrayList<>();
    private DashboardProvider provider;
    /**
     * isDialogDisplay stops exitDialog from stacking a second copy; every dismiss path sets it
     * back to false.
     */
    private boolean isPart1 = true, isResume, isOnlyOnePart, isDialogDisplay;
    private MhtCetTestData mhtCetTestData;
    private AppCompatSpinner spinnerSubjects;
    /**
     * Name and id of part 2's single subject; the spinner is switched to these names in loadPart2.
     */
    private final ArrayList<String> subjectData2 = new ArrayList<>();
    private final ArrayList<Integer> subjectDataids2 = new ArrayList<>();
    private LinearLayoutManager llm;
    private AppCompatDialog exitDialog;
    private View txtEmpty;
    private TestViewPagerAdapter1 pagerAdapter;
    /**
     * When set, the questions of every subject are reordered with Utility.mShuffle, which is given
     * userId, before they are numbered.
     */
    private boolean isB2b2c_test;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mht_cet_test;
    }

    @Override
    public void initView() {
        TextView hiddenTextView = findViewById(R.id.txtSubjectName);
        hiddenTextView.setVisibility(View.GONE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);         // to set screen always on
        submitPart1 = findViewById(R.id.submitPart1);
        txtTitle = findViewById(R.id.txtTitle);
        submitPart1.setVisibility(View.GONE);
        txtTimer = findViewById(R.id.txtTimer);
        viewPager = findViewById(R.id.viewPager);
        listView = findViewById(R.id.listView);
        spinnerSubjects = findViewById(R.id.spinnerSubjects);
        // The layout manager is kept in llm because scrollToPositionWithOffset is called on it
        // later to keep the current chip in view.
        llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        listView.setLayoutManager(llm);

        txtAttempted = findViewById(R.id.txtAttempted);
        txtSubject1 = findViewById(R.id.txtSubject1);
        txtSubject2 = findViewById(R.id.txtSubject2);
        txtSubject3 = findViewById(R.id.txtSubject3);

        btnFlag = findViewById(R.id.btnFlag);
        btnClear = findViewById(R.id.btnClear);
        btnReportAQuestion = findViewById(R.id.btnReport);
        txtEmpty = findViewById(R.id.txtEmpty);
    }

    @Override
    public void initialization() {
        setScreenName(getString(R.string.screen_student_mht_cet_test));
        provider = new DashboardProvider(this);

        // The extras are read only when "id" is present; without it testId, packageId and
        // standardId stay 0 and testData stays null.
        if (getIntent().hasExtra("id")) {
            testId = getIntent().getIntExtra("id", 0);
            packageId = getIntent().getIntExtra("package_id", 0);
            standardId = getIntent().getIntExtra("standard_id", 0);
            // testData carries the resume point (remaining time and question number) and the mode
            // and mock level sent with the state and finish requests.
            testData = (GenerateMockTestResponse.Data) getIntent().getSerializableExtra("data");
            isResume = getIntent().getBooleanExtra("isResume", false);
            isB2b2c_test = getIntent().getBooleanExtra("is_b2b2c", false);

        }
    }

    @Override
    public void onBackPressed() {
        // Back does nothing unless the no-network view is showing; only then does it ask whether
        // to leave, so an online test is left only through the submit and finish dialogs.
        if (txtEmpty.isShown()) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog);
            builder.setCancelable(false);
            builder.setMessage(R.string.alert_exit_test);
            builder.setPositiveButton(R.string.yes, (di, which) -> {
                di.dismiss();
                // RESULT_OK is set before finishing, so the calling screen gets a result when the
                // user leaves while offline.
                setResult(RESULT_OK);
                finish();
            });
            builder.setNegativeButton(R.string.no, (di, which) -> di.dismiss());
            builder.create().show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending tick so the countdown does not run on after the activity is
        // destroyed.
        handler.removeCallbacks(updateRunnable);
    }

    @Override
    protected void onPause() {
        unLockSlider();
        // Collects every question whose answer the server has not yet confirmed, first from part
        // 1's copy and then from the current part, so that they can be kept in prefs.
        List<MhtCetTestData.Questions> answeredQuestion = new ArrayList<>();
        // This local sum shadows the timeSpent field; it adds up the stored seconds of each
        // pending question.
        int timeSpent = 0;
        if (notAttemptedQuestions != null && notAttemptedQuestions.size() != 0) {
            for (MhtCetTestData.Questions qq : notAttemptedQuestions) {
                if (qq.getNotsavedAns()) {
                    answeredQuestion.add(qq);
                    timeSpent += qq.getTimespent();

                }
            }
        }
        if (questions != null && questions.size() != 0) {
            // saveAnswer runs first so the current question is marked pending and its seconds are
            // added before the loop reads them; without a network saveAnswer returns at once and
            // leaves that question as it was.
            saveAnswer(currentQue);
            for (MhtCetTestData.Questions q : questions) {
                if (q.getNotsavedAns()) {
                    answeredQuestion.add(q);
                    timeSpent += q.getTimespent();

                }
            }
            // Prefs are written only when at least one answer is pending, and only inside this
            // block, so nothing is stored while questions is empty even if part 1 still has
            // pending answers.
            if (answeredQuestion.size() > 0) {
                String json = new Gson().toJson(answeredQuestion);
                savePref("UnAttempted_answer", json);
                // Total elapsed seconds from the two millisecond timestamps; for example, 90500 ms
                // between them gives 90.
                int total_time = (int) ((endTime - startTime) / 1000);
                savePref("UnAttempted_duraion", total_time + "");
                savePref("quizID", testId + "");
                savePref("unattempted_question_time_spent", timeSpent + "");
            }
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lockSlider();
    }

    /**
     * Shows the full-screen choice between submitting part 1 and finishing the whole test;
     * onTestFinishClick opens it only on part 1 of a two-part test.
     */
    private void exitDialog(int txtId) {
        // The attempted counter is refreshed even when the dialog is already open and the call
        // returns at the guard.
        txtAttempted.setText(String.format(getString(R.string.attempted), getAttemptedCount(), questions.size()));

        // A call while the dialog is already up returns here, so repeated taps do not stack
        // dialogs.
        if (isDialogDisplay) {
            return;
        }
        isDialogDisplay = true;

        exitDialog = new AppCompatDialog(this, android.R.style.Theme_Black_NoTitleBar);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (exitDialog.getWindow() != null) {
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Utility.preventScreenCapture(exitDialog.getWindow());
        exitDialog.setContentView(R.layout.dialog_mhtcet_submit);

        TextView txtUnanswered = exitDialog.findViewById(R.id.txtUnanswered);
        TextView txtMessage = exitDialog.findViewById(R.id.txtMessage);
        txtMessage.setText(txtId);
        ImageView imgBg = exitDialog.findViewById(R.id.imgBg);
        // Part 1 of a two-part test shows bg_finish_test1 when the spinner is on its first subject
        // and bg_finish_test2 on any other subject; in every other case bg_finish_test3 is shown.
        imgBg.setImageResource(isPart1 && mhtCetTestData.getData().getPart_2() != null && mhtCetTestData.getData().getPart_2().getSubjects() != null ? spinnerSubjects.getSelectedItemPosition() == 0 ? R.drawable.bg_finish_test1 : R.drawable.bg_finish_test2 : R.drawable.bg_finish_test3);

        exitDialog.findViewById(R.id.cancel).setVisibility(View.GONE);
        exitDialog.findViewById(R.id.ok).setVisibility(View.GONE);
        exitDialog.findViewById(R.id.lnrFinish).setVisibility(View.VISIBLE);
        exitDialog.findViewById(R.id.imgClose).setVisibility(View.VISIBLE);

        int visitedQuestionNumber = 0;
        int firstQuesItem = -1;
        int unattemptesCount = 0;
        int firstUnattemptedQuesItem = -1;
        int flaggedCount = 0;
        int firstFlaggedQuesItem = -1;
        // Each question is counted in one group only, checked in the order flagged, then skipped,
        // then no answer, and the first index of each group is kept for its link. For example,
        // flagged at 0, skipped at 1, empty at 2 and flagged at 3 give flagged 2 (first 0),
        // skipped 1 (first 1) and unanswered 1 (first 2).
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).isFlagged()) {
                if (firstFlaggedQuesItem == -1) {
                    firstFlaggedQuesItem = i;
                }
                flaggedCount++;
            } else if (questions.get(i).isSkipped()) {
                if (firstQuesItem == -1) {
                    firstQuesItem = i;
                }
                visitedQuestionNumber++;
            } else if (TextUtils.isEmpty(questions.get(i).getAns())) {
                if (firstUnattemptedQuesItem == -1) {
                    firstUnattemptedQuesItem = i;
                }
                unattemptesCount++;
            }
        }

        // With nothing flagged, skipped or unanswered, the summary line is hidden.
        if (unattemptesCount == 0 && visitedQuestionNumber == 0 && flaggedCount == 0) {
            txtUnanswered.setVisibility(View.GONE);
        } else {
            txtUnanswered.setVisibility(View.VISIBLE);

            // adding link to unanswered, skipped, marked questions
            SpannableString unansweredQuestions = null;
            if (unattemptesCount != 0) {
                unansweredQuestions = new SpannableString(unattemptesCount + " unanswered" +
                        " questions");
                // For a time-out message the counts are shown as plain text, with no colour,
                // underline or link.
                if (txtId != R.string.test_time_out) {
                    unansweredQuestions.setSpan(new ForegroundColorSpan(Color.BLUE), 0,
                            unansweredQuestions.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    unansweredQuestions.setSpan(new UnderlineSpan(), 0,
                            unansweredQuestions.length(), 0);
                    int finalUnattemptedQuesItem = firstUnattemptedQuesItem;
                    // Tapping the text jumps the pager to the first unanswered question and closes
                    // the dialog, clearing the guard so it can be opened again.
                    unansweredQuestions.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            viewPager.setCurrentItem(finalUnattemptedQuesItem);
                            exitDialog.dismiss();
                            isDialogDisplay = false;
                        }
                    }, 0, unansweredQuestions.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            SpannableString skippedQuestions = null;
            if (visitedQuestionNumber != 0) {
                skippedQuestions = new SpannableString(visitedQuestionNumber + " skipped" +
                        " questions");
                if (txtId != R.string.test_time_out) {
                    skippedQuestions.setSpan(new ForegroundColorSpan(Color.BLUE), 0,
                            skippedQuestions.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    skippedQuestions.setSpan(new UnderlineSpan(), 0,
                            skippedQuestions.length(), 0);
                    int finalQuesItem = firstQuesItem;
                    // Jumps to the first skipped question found by the loop above and closes the
                    // dialog.
                    skippedQuestions.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            viewPager.setCurrentItem(finalQuesItem);
                            exitDialog.dismiss();
                            isDialogDisplay = false;
                        }
                    }, 0, skippedQuestions.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            SpannableString markedQuestions = null;
            if (flaggedCount != 0) {
                markedQuestions = new SpannableString(flaggedCount + " questions" +
                        " marked for review");
                if (txtId != R.string.test_time_out) {
                    markedQuestions.setSpan(new ForegroundColorSpan(Color.BLUE), 0,
                            markedQuestions.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    markedQuestions.setSpan(new UnderlineSpan(), 0,
                            markedQuestions.length(), 0);
                    int finalQuesItem = firstFlaggedQuesItem;
                    // Jumps to the first question marked for review and closes the dialog.
                    markedQuestions.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            viewPager.setCurrentItem(finalQuesItem);
                            exitDialog.dismiss();
                            isDialogDisplay = false;
                        }
                    }, 0, markedQuestions.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            // The lines are joined in the order unanswered, skipped, marked, with a newline only
            // between groups that exist.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (unansweredQuestions != null) {
                builder.append(unansweredQuestions);
            }
            if (skippedQuestions != null) {
                if (builder.length() != 0) {
                    builder.append("\n");
                }
                builder.append(skippedQuestions);
            }
            if (markedQuestions != null) {
                if (builder.length() != 0) {
                    builder.append("\n");
                }
                builder.append(markedQuestions);
            }

            txtUnanswered.setText(builder);
            // LinkMovementMethod is needed for the ClickableSpans to receive taps inside the
            // TextView.
            txtUnanswered.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Dismisses the dialog and switches the screen to part 2 without finishing the test.
        exitDialog.findViewById(R.id.submitPart1).setOnClickListener(view -> {
            exitDialog.dismiss();
            isDialogDisplay = false;

            loadPart2();

        });

        // Finishes the whole test from part 1; finishTest uploads pending answers first when there
        // are any.
        exitDialog.findViewById(R.id.finishTest).setOnClickListener(view -> {
            exitDialog.dismiss();
            isDialogDisplay = false;
            finishTest();
        });

        exitDialog.findViewById(R.id.imgClose).setOnClickListener(view -> {
            exitDialog.dismiss();
            isDialogDisplay = false;
        });
        // Covers dismissals that skip the buttons, such as back or a tap outside, so the guard
        // never stays set.
        exitDialog.setOnDismissListener(dialog -> isDialogDisplay = false);
        // Any exception from show is printed and not rethrown.
        try {
            if (!exitDialog.isShowing()) exitDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a confirmation dialog whose OK button runs clickListener; it is used to submit part
     * 1, to confirm finishing, and for the time-out that moves the test on by itself.
     */
    private void part1SubmitDialog(int messageRes, View.OnClickListener clickListener) {
        txtAttempted.setText(String.format(getString(R.string.attempted), getAttemptedCount(), questions.size()));
        // Unlike exitDialog, a call while a dialog is up does not return: it dismisses both
        // testDialog and exitDialog and builds a new one, so a time-out can replace an open submit
        // dialog.
        if (isDialogDisplay) {
            try {
                if (testDialog != null && testDialog.isShowing()) {
                    testDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (exitDialog != null && exitDialog.isShowing()) {
                    exitDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            isDialogDisplay = true;
        }

        testDialog = new AppCompatDialog(this, android.R.style.Theme_Black_NoTitleBar);
        testDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (testDialog.getWindow() != null) {
            testDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Utility.preventScreenCapture(testDialog.getWindow());
        testDialog.setContentView(R.layout.dialog_mhtcet_submit);

        TextView txtMessage = testDialog.findViewById(R.id.txtMessage);
        TextView txtUnanswered = testDialog.findViewById(R.id.txtUnanswered);

        txtMessage.setText(messageRes);
        ImageView imgBg = testDialog.findViewById(R.id.imgBg);
        // A time-out uses the bg_timeout images and any other message the bg_finish images, each
        // picked by the same part 1, first-subject rule as in exitDialog.
        imgBg.setImageResource(messageRes == R.string.test_time_out ? (isPart1 && mhtCetTestData.getData().getPart_2() != null && mhtCetTestData.getData().getPart_2().getSubjects() != null ? spinnerSubjects.getSelectedItemPosition() == 0 ? R.drawable.bg_timeout_test1 : R.drawable.bg_timeout_test2 : R.drawable.bg_timeout_test3) : (isPart1 && mhtCetTestData.getData().getPart_2() != null && mhtCetTestData.getData().getPart_2().getSubjects() != null ? spinnerSubjects.getSelectedItemPosition() == 0 ? R.drawable.bg_finish_test1 : R.drawable.bg_finish_test2 : R.drawable.bg_finish_test3));

        int visitedQuestionNumber = 0;
        int firstQuesItem = -1;
        int unattemptesCount = 0;
        int firstUnattemptedQuesItem = -1;
        int flaggedCount = 0;
        int firstFlaggedQuesItem = -1;
        // Same single-group count as in exitDialog: flagged first, then skipped, then empty
        // answer, with the first index of each group kept.
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).isFlagged()) {
                if (firstFlaggedQuesItem == -1) {
                    firstFlaggedQuesItem = i;
                }
                flaggedCount++;
            } else if (questions.get(i).isSkipped()) {
                if (firstQuesItem == -1) {
                    firstQuesItem = i;
                }
                visitedQuestionNumber++;
            } else if (TextUtils.isEmpty(questions.get(i).getAns())) {
                if (firstUnattemptedQuesItem == -1) {
                    firstUnattemptedQuesItem = i;
                }
                unattemptesCount++;
            }
        }

        if (unattemptesCount == 0 && visitedQuestionNumber == 0 && flaggedCount == 0) {
            txtUnanswered.setVisibility(View.GONE);
        } else {
            txtUnanswered.setVisibility(View.VISIBLE);

            // adding link to unanswered, skipped, marked questions
            SpannableString unansweredQuestions = null;
            if (unattemptesCount != 0) {
                unansweredQuestions = new SpannableString(unattemptesCount + " unanswered" +
                        " questions");

                // On a time-out the counts are plain text, because the dialog will close itself
                // and jumping to a question would serve no purpose.
                if (messageRes != R.string.test_time_out) {
                    unansweredQuestions.setSpan(new ForegroundColorSpan(Color.BLUE), 0,
                            unansweredQuestions.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    unansweredQuestions.setSpan(new UnderlineSpan(), 0,
                            unansweredQuestions.length(), 0);
                    int finalUnattemptedQuesItem = firstUnattemptedQuesItem;
                    // Jumps to the first unanswered question and dismisses testDialog.
                    unansweredQuestions.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            viewPager.setCurrentItem(finalUnattemptedQuesItem);
                            testDialog.dismiss();
                            isDialogDisplay = false;
                        }
                    }, 0, unansweredQuestions.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            SpannableString skippedQuestions = null;
            if (visitedQuestionNumber != 0) {
                skippedQuestions = new SpannableString(visitedQuestionNumber + " skipped" +
                        " questions");
                if (messageRes != R.string.test_time_out) {
                    skippedQuestions.setSpan(new ForegroundColorSpan(Color.BLUE), 0,
                            skippedQuestions.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    skippedQuestions.setSpan(new UnderlineSpan(), 0,
                            skippedQuestions.length(), 0);
                    int finalQuesItem = firstQuesItem;
                    // Jumps to the first skipped question and dismisses testDialog.
                    skippedQuestions.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            viewPager.setCurrentItem(finalQuesItem);
                            testDialog.dismiss();
                            isDialogDisplay = false;
                        }
                    }, 0, skippedQuestions.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            SpannableString markedQuestions = null;
            if (flaggedCount != 0) {
                markedQuestions = new SpannableString(flaggedCount + " questions" +
                        " marked for review");
                if (messageRes != R.string.test_time_out) {
                    markedQuestions.setSpan(new ForegroundColorSpan(Color.BLUE), 0,
                            markedQuestions.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    markedQuestions.setSpan(new UnderlineSpan(), 0,
                            markedQuestions.length(), 0);
                    int finalQuesItem = firstFlaggedQuesItem;
                    // Jumps to the first flagged question and dismisses testDialog.
                    markedQuestions.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            viewPager.setCurrentItem(finalQuesItem);
                            testDialog.dismiss();
                            isDialogDisplay = false;
                        }
                    }, 0, markedQuestions.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            // Groups are joined with newlines only between the ones present, as in exitDialog.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (unansweredQuestions != null) {
                builder.append(unansweredQuestions);
            }
            if (skippedQuestions != null) {
                if (builder.length() != 0) {
                    builder.append("\n");
                }
                builder.append(skippedQuestions);
            }
            if (markedQuestions != null) {
                if (builder.length() != 0) {
                    builder.append("\n");
                }
                builder.append(markedQuestions);
            }
            txtUnanswered.setText(builder);
            txtUnanswered.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // OK closes the dialog and clears the guard before running the caller's action, such as
        // loadPart2 or finishTest.
        testDialog.findViewById(R.id.ok).setOnClickListener(view -> {
            if (testDialog != null && testDialog.isShowing()) {
                testDialog.dismiss();
            }
            isDialogDisplay = false;
            clickListener.onClick(view);
        });

        // On a time-out, the JEE standard keeps the general text and other standards show
        // part-specific text; both buttons are hidden, and OK is clicked in code after 5000 ms so
        // the test moves on without input.
        if (messageRes == R.string.test_time_out) {
            txtMessage.setText(standardId != Const.JEE_STD_ID ? isPart1 ? R.string.test_time_out1 : R.string.test_time_out2 : R.string.test_time_out);
            testDialog.findViewById(R.id.cancel).setVisibility(View.GONE);
            testDialog.findViewById(R.id.ok).setVisibility(View.GONE);
            // performClick runs the OK listener even though the button is hidden.
            new Handler().postDelayed(() -> testDialog.findViewById(R.id.ok).performClick(), 5000);
        }
        // Cancel only closes the dialog; the caller's action does not run.
        testDialog.findViewById(R.id.cancel).setOnClickListener(view -> {
            testDialog.dismiss();
            isDialogDisplay = false;
        });

        testDialog.setOnDismissListener(dialog -> isDialogDisplay = false);
        try {
            if (testDialog != null && !testDialog.isShowing()) testDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Held in a field so a later part1SubmitDialog call can dismiss the previous dialog before
     * showing a new one.
     */
    private AppCompatDialog testDialog;
    /**
     * Seconds until the next saveQuizState; it counts down from 60 and is reset when it reaches 0.
     */
    private int oneMin = 60;
    /**
     * These two flags stop the spinner and the pager from driving each other in a loop: each is
     * set before one side changes the other and is cleared in the next callback.
     */
    private boolean selectionFromViewPager, selectionFromSpinner;
    // Ticks once per second: updates the timer and the time spent on the current question
    @SuppressWarnings("FieldCanBeLocal")
    private final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // Connectivity is checked on every tick, switching between the no-network view and the
            // pager.
            if (Utility.isNetworkAvailable(MhtCetTestActivity.this)) {
                txtEmpty.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);
            } else {
                txtEmpty.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.GONE);
            }
            timeSpent++;
            // Adds one second to the current question's counter and redraws only that chip.
            times.set(currentQue, times.get(currentQue + 0) + 1);
            adapter.notifyItemChanged(currentQue);
            // duration is the remaining time of the current part in seconds; for example, 5400
            // shows as Utility.getTime(5400).
            duration--;
            oneMin--;
            txtTimer.setText(Utility.getTime(duration));
            // Every 60 ticks the remaining time and question are saved, so a resume restarts
            // within about a minute of where the test stopped.
            if (oneMin == 0) {
                oneMin = 60;
                saveQuizState();
            }
            L.e("handler", "curque=" + currentQue + " duration=" + duration);
            // At zero the tick is not posted again; the loop starts again only when loadPart2
            // posts it for part 2.
            if (duration <= 0) {
                part1SubmitDialog(R.string.test_time_out, view -> {
                    // When the time-out dialog clicks itself, part 1 of a two-part test moves to
                    // part 2; otherwise the whole test is finished.
                    if (isPart1 && mhtCetTestData.getData().getPart_2() != null && mhtCetTestData.getData().getPart_2().getSubjects() != null) {
                        loadPart2();
                    } else {
                        finishTest();
                    }
                });

            } else {
                handler.postDelayed(this, 1000);//1 seconds
            }
        }
    };
    /**
     * Set from the part's duration in minutes times 60, or from testData's remaining time on
     * resume.
     */
    private int duration;

    /**
     * Fetches the test once, builds the part 1 and part 2 lists, and starts the timer; without a
     * network it only shows a toast and nothing is loaded.
     */
    private void getTest() {
        if (!Utility.isNetworkAvailable(this)) {
            showToast(R.string.no_internet_connection);
            return;
        }
        showProgress();
        provider.getMhtCetTest(testId, readPref("Userid"), standardId + "", data -> {
            // Code 1 means success; any other code shows the server message and closes the screen
            // with RESULT_OK.
            if (data.code == 1) {
                hideProgress();
                try {
                    mhtCetTestData = (MhtCetTestData) data.data;
                    // Without a part 1 there is nothing to show, so the screen closes with
                    // no_data.
                    if (mhtCetTestData != null && mhtCetTestData.getData() != null && mhtCetTestData.getData().getPart_1() != null) {
                        testName = mhtCetTestData.getData().getQuiz_name();
                        if (mhtCetTestData.getData().getPart_1() != null && (mhtCetTestData.getData().getPart_2() == null || mhtCetTestData.getData().getPart_2().getSubjects() == null)) { // to hide part in case of single part test like maths will not have second part
                            isOnlyOnePart = true;
                            txtTitle.setText(testName);
                        } else {
                            txtTitle.setText(testName + " Part-1");
                        }

                        List<MhtCetTestData.Questions> questionList = new ArrayList<>();
                        ArrayList<String> subjectsList = new ArrayList<>();
                        ArrayList<Integer> subjectsIdList = new ArrayList<>();
                        // Part 1's layout is chosen by its subject count: three, two, or the
                        // single-part case; a one-subject part 1 with a part 2 matches no branch,
                        // leaves the list empty, and the later questions.get then throws into the
                        // catch below, which closes the screen.
                        if (mhtCetTestData.getData().getPart_1() != null && mhtCetTestData.getData().getPart_1().getSubjects().size() == 3) {
                            // Minutes to seconds; a 90-minute part gives 5400.
                            duration = mhtCetTestData.getData().getPart_1().getDuration() * 60;

                            MhtCetTestData.Subjects sub1 = mhtCetTestData.getData().getPart_1().getSubjects().get(0);
                            MhtCetTestData.Subjects sub2 = mhtCetTestData.getData().getPart_1().getSubjects().get(1);
                            MhtCetTestData.Subjects sub3 = mhtCetTestData.getData().getPart_1().getSubjects().get(2);

                            // Each subject is shuffled on its own, so questions stay grouped by
                            // subject.
                            if (isB2b2c_test) {
                                sub1.setQuestions(Utility.mShuffle(sub1.getQuestions(), userId));
                                sub2.setQuestions(Utility.mShuffle(sub2.getQuestions(), userId));
                                sub3.setQuestions(Utility.mShuffle(sub3.getQuestions(), userId));
                            }

                            // Questions are renumbered 1, 2, 3… across all three subjects in
                            // order, so 50, 50 and 50 questions get numbers 1 to 150; the numbers
                            // the server sent are logged before they are overwritten.
                            int quesnumber = 0;
                            StringBuilder snumber = new StringBuilder();
                            StringBuilder snumber1 = new StringBuilder();
                            StringBuilder snumber2 = new StringBuilder();

                            for (int i = 0; i < sub1.getQuestions().size(); i++) {
                                snumber.append(sub1.getQuestions().get(i).getQuestionNumber()).append(",");
                                quesnumber += 1;
                                sub1.getQuestions().get(i).setQuestionNumber(quesnumber);
                            }
                            for (int i = 0; i < sub2.getQuestions().size(); i++) {
                                snumber1.append(sub2.getQuestions().get(i).getQuestionNumber()).append(",");
                                quesnumber += 1;
                                sub2.getQuestions().get(i).setQuestionNumber(quesnumber);
                            }
                            for (int i = 0; i < sub3.getQuestions().size(); i++) {
                                snumber2.append(sub3.getQuestions().get(i).getQuestionNumber()).append(",");
                                quesnumber += 1;
                                sub3.getQuestions().get(i).setQuestionNumber(quesnumber);
                            }


                            Log.e("sub1_number", snumber.toString());
                            Log.e("sub2_number", snumber1.toString());
                            Log.e("sub3_number", snumber2.toString());
                            txtSubject1.setText(sub1.getSubject_name());
                            txtSubject2.setText(sub2.getSubject_name());
                            txtSubject3.setText(sub3.getSubject_name());

                            // Part 2's single subject is numbered from 1 on its own, apart from
                            // part 1.
                            MhtCetTestData.Parts part2 = mhtCetTestData.getData().getPart_2();
                            if (part2 != null && part2.getSubjects() != null && part2.getSubjects().size() > 0) {
                                if (isB2b2c_test) {
                                    part2.getSubjects().get(0).setQuestions(Utility.mShuffle(part2.getSubjects().get(0).getQuestions(), userId));
                                }
                                int Qnumber = 0;
                                for (int j = 0; j < part2.getSubjects().get(0).getQuestions().size(); j++) {
                                    Qnumber += 1;
                                    part2.getSubjects().get(0).getQuestions().get(j).setQuestionNumber(Qnumber);
                                }

                            }
                            // Each start index is the list size just before a subject is added;
                            // with a first subject of 50 questions, page 50 is the first page of
                            // subject two.
                            questionList.addAll(sub1.getQuestions());
                            subjectIndex2 = questionList.size();
                            questionList.addAll(sub2.getQuestions());
                            subjectIndex3 = questionList.size();
                            questionList.addAll(sub3.getQuestions());
                            subjectsList.add(sub1.getSubject_name());
                            subjectsList.add(sub2.getSubject_name());
                            subjectsList.add(sub3.getSubject_name());
                            subjectsIdList.add(sub1.getSubject_id());
                            subjectsIdList.add(sub2.getSubject_id());
                            subjectsIdList.add(sub3.getSubject_id());
                            // questionsPart1 holds the same question objects as the joined list,
                            // so answers set through either list are shared.
                            questionsPart1.addAll(questionList);

                        } else if (mhtCetTestData.getData().getPart_1() != null && mhtCetTestData.getData().getPart_1().getSubjects().size() == 2) {
                            duration = mhtCetTestData.getData().getPart_1().getDuration() * 60;

                            MhtCetTestData.Subjects sub1 = mhtCetTestData.getData().getPart_1().getSubjects().get(0);
                            MhtCetTestData.Subjects sub2 = mhtCetTestData.getData().getPart_1().getSubjects().get(1);

                            if (isB2b2c_test) {
                                sub1.setQuestions(Utility.mShuffle(sub1.getQuestions(), userId));
                                sub2.setQuestions(Utility.mShuffle(sub2.getQuestions(), userId));
                            }

                            // With two subjects the numbering again runs on from the first subject
                            // into the second.
                            int Qnumber = 0;

                            for (int i = 0; i < sub1.getQuestions().size(); i++) {
                                Qnumber += 1;
                                sub1.getQuestions().get(i).setQuestionNumber(Qnumber);
                            }
                            for (int i = 0; i < sub2.getQuestions().size(); i++) {
                                Qnumber += 1;
                                sub2.getQuestions().get(i).setQuestionNumber(Qnumber);
                            }
                            txtSubject1.setText(sub1.getSubject_name());
                            txtSubject2.setText(sub2.getSubject_name());

                            MhtCetTestData.Parts part2 = mhtCetTestData.getData().getPart_2();
                            if (part2 != null && part2.getSubjects() != null && part2.getSubjects().size() > 0) {
                                if (isB2b2c_test) {
                                    part2.getSubjects().get(0).setQuestions(Utility.mShuffle(part2.getSubjects().get(0).getQuestions(), userId));
                                }
                                int Qnumber1 = 0;
                                for (int j = 0; j < part2.getSubjects().get(0).getQuestions().size(); j++) {
                                    Qnumber1 += 1;
                                    part2.getSubjects().get(0).getQuestions().get(j).setQuestionNumber(Qnumber1);
                                }

                            }

                            questionList.addAll(sub1.getQuestions());
                            subjectIndex2 = questionList.size();
                            questionList.addAll(sub2.getQuestions());
                            subjectsList.add(sub1.getSubject_name());
                            subjectsList.add(sub2.getSubject_name());
                            subjectsIdList.add(sub1.getSubject_id());
                            subjectsIdList.add(sub2.getSubject_id());
                            questionsPart1.addAll(questionList);

                        } else if (isOnlyOnePart) {
                            // A single-part test shows only part 1's first subject; subjectIndex2
                            // is set to the list size and subjectIndex3 stays 0.
                            duration = mhtCetTestData.getData().getPart_1().getDuration() * 60;
                            MhtCetTestData.Subjects sub1 = mhtCetTestData.getData().getPart_1().getSubjects().get(0);
                            if (isB2b2c_test) {
                                sub1.setQuestions(Utility.mShuffle(sub1.getQuestions(), userId));
                            }

                            int squesnumber = 0;

                            for (int i = 0; i < sub1.getQuestions().size(); i++) {
                                squesnumber += 1;
                                sub1.getQuestions().get(i).setQuestionNumber(squesnumber);
                            }
                            txtSubject1.setText(sub1.getSubject_name());

                            MhtCetTestData.Parts part2 = mhtCetTestData.getData().getPart_2();
                            if (part2 != null && part2.getSubjects() != null) {
                                if (isB2b2c_test) {
                                    part2.getSubjects().get(0).setQuestions(Utility.mShuffle(part2.getSubjects().get(0).getQuestions(), userId));
                                }
                                int Qnumber2 = 0;
                                for (int j = 0; j < part2.getSubjects().get(0).getQuestions().size(); j++) {
                                    Qnumber2 += 1;
                                    part2.getSubjects().get(0).getQuestions().get(j).setQuestionNumber(Qnumber2);
                                }

                            }
                            questionList.addAll(sub1.getQuestions());
                            subjectIndex2 = questionList.size();
                            subjectsList.add(sub1.getSubject_name());
                            subjectsIdList.add(sub1.getSubject_id());
                            questionsPart1.addAll(questionList);
                        }

                        // setting selectionFromViewPager makes the spinner's listener ignore the
                        // next selection callback, so filling the spinner does not move the pager.
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item_mht_test, subjectsList);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerSubjects.setAdapter(adapter);
                        selectionFromViewPager = true;

                        // Part 2 is used only when it has exactly one subject; its questions go
                        // into questionsPart2 and its name and id feed the part 2 spinner.
                        if (mhtCetTestData.getData().getPart_2() != null && mhtCetTestData.getData().getPart_2().getSubjects() != null && mhtCetTestData.getData().getPart_2().getSubjects().size() == 1) {
                            MhtCetTestData.Parts part2 = mhtCetTestData.getData().getPart_2();
                            if (isB2b2c_test) {
                                part2.getSubjects().get(0).setQuestions(Utility.mShuffle(part2.getSubjects().get(0).getQuestions(), userId));
                                int Qnumber = 0;
                                for (int j = 0; j < part2.getSubjects().get(0).getQuestions().size(); j++) {
                                    Qnumber += 1;
                                    part2.getSubjects().get(0).getQuestions().get(j).setQuestionNumber(Qnumber);
                                }
                            }
                            questionList.addAll(part2.getSubjects().get(0).getQuestions());
                            subjectData2.add(part2.getSubjects().get(0).getSubject_name());
                            subjectDataids2.add(part2.getSubjects().get(0).getSubject_id());
                            questionsPart2.addAll(part2.getSubjects().get(0).getQuestions());
                        }

                        // questions now refers to the questionsPart1 object itself, not to a copy.
                        questions = questionsPart1;

                        // Part 2 positions are saved as the question number plus 100, so a saved
                        // number larger than part 1's size means the test paused in part 2; with
                        // 80 part 1 questions, a saved 103 gives 80 < 103 and goes to loadPart2.
                        if (isResume && questions.size() < testData.getQuestion_no() && !isOnlyOnePart) { // first part exam pause need to check for another part exists or not by (!isOnlyOnePart) condition
                            loadPart2();
                        } else {
                            pagerAdapter = new TestViewPagerAdapter1(getSupportFragmentManager());
                            // One zero counter per question, so times has as many entries as
                            // questions and lines up with it.
                            for (int i = 0; i < questions.size(); i++) {
                                times.add(0);
                            }
                            timeSpent = 0;
                            this.adapter = new MhtTestTopBarAdapter(MhtCetTestActivity.this, times, questions);
                            listView.setAdapter(this.adapter);

                            viewPager.setAdapter(pagerAdapter);

                            // Starts the one-second loop; the first tick runs at once, before the
                            // resume time below is applied.
                            handler.post(updateRunnable);
                            this.adapter.setOnItemClickListener(position -> viewPager.setCurrentItem(position, true));
                            txtAttempted.setText(String.format(getString(R.string.attempted), getAttemptedCount(), questions.size()));
                            if (isResume) {
                                // On resume the saved remaining time replaces the full duration,
                                // and the 1-based saved number becomes a 0-based index, so number
                                // 37 opens page 36.
                                duration = testData.getRemaining_time();
                                if (testData.getQuestion_no() != 0) {
                                    currentQue = testData.getQuestion_no() - 1;
                                }
                                viewPager.setCurrentItem(currentQue, true);
                                this.adapter.setCurrentQue(currentQue);
                                this.adapter.notifyDataSetChanged();
                                listView.smoothScrollToPosition(currentQue);
                                Log.e("curr", currentQue + "");
                                // The 500 ms delay lets the top bar lay out its chips before the
                                // first one is measured for the scroll offset.
                                new Handler().postDelayed(() -> {
                                    if (listView.getChildAt(0) != null) {
                                        if (viewWidth == 0) {
                                            viewWidth = listView.getChildAt(0).getWidth() * 2;
                                        }
                                        llm.scrollToPositionWithOffset(currentQue, viewWidth);
                                    }
                                }, 500);
                                // Cleared so that a later loadPart2 uses part 2's full duration
                                // and not the saved remaining time.
                                isResume = false;
                            }
                            // The flag button is grey with a white icon for a flagged question and
                            // white with a black icon otherwise.
                            if (questions.get(currentQue).isFlagged()) {
                                btnFlag.setBackgroundTintList(ColorStateList.valueOf(Color.GRAY));
                                btnFlag.setColorFilter(Color.WHITE);
                            } else {
                                btnFlag.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                                btnFlag.setColorFilter(Color.BLACK);
                            }

                        }

                    } else {
                        showToast(R.string.no_data);
                        finish();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    handler.removeCallbacks(updateRunnable);
                    showToast(R.string.no_data);
                    finish();
                }
            } else {
                showToast(data.message);
                setResult(RESULT_OK);
                hideProgress();
                finish();
            }
        });
    }

    @Override
    public void setListeners() {
        // Only answered questions can be flagged or unflagged; for an unanswered one a toast asks
        // for an answer, and the button is repainted from the flag either way.
        btnFlag.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(questions.get(currentQue).getAns())) {
                questions.get(currentQue).setFlagged(!questions.get(currentQue).isFlagged());
            } else {
                showToast(getString(R.string.please_select_answer));
            }
            if (questions.get(currentQue).isFlagged()) {
                btnFlag.setBackgroundTintList(ColorStateList.valueOf(Color.GRAY));
                btnFlag.setColorFilter(Color.WHITE);
            } else {
                btnFlag.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                btnFlag.setColorFilter(Color.BLACK);
            }
        });
        btnClear.setOnClickListener(view -> {
            // Clearing needs the network because the server is asked to delete the answer before
            // it is cleared on screen.
            if (Utility.isNetworkAvailable(MhtCetTestActivity.this)) {
                clearSelection();
            } else {
                showToast(R.string.no_internet_connection);
            }

        });

        btnReportAQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReportAQuestionDialog();
            }
        });

        // Jumps to the first question of subject one and highlights its tab; the highlight calls
        // duplicate part of sub1Selected.
        txtSubject1.setOnClickListener(view -> {
            adapter.setCurrentQue(0);
            viewPager.setCurrentItem(0);
            txtSubject1.setBackgroundResource(R.drawable.shape_line_free);
            txtSubject2.setBackgroundResource(0);
            txtSubject1.setTextColor(getResources().getColor(R.color.btn_purple));
            txtSubject2.setTextColor(getResources().getColor(R.color.gray_dark_text));
            sub1Selected();
        });

        // Jumps to subject two's first page; onPageSelected then syncs the spinner to it.
        txtSubject2.setOnClickListener(view -> {
            adapter.setCurrentQue(subjectIndex2);
            viewPager.setCurrentItem(subjectIndex2);
            sub2selected();
        });

        // Jumps to subject three's first page, which is 0 when there is no third subject.
        txtSubject3.setOnClickListener(view -> {
            adapter.setCurrentQue(subjectIndex3);
            viewPager.setCurrentItem(subjectIndex3);
            sub3Selected();
        });

        // Shown only on the last page: in part 1 of a two-part test it asks to submit part 1 and
        // then loads part 2, and otherwise it goes through onTestFinishClick.
        submitPart1.setOnClickListener(view -> {
            if (isPart1 && mhtCetTestData.getData().getPart_2() != null && mhtCetTestData.getData().getPart_2().getSubjects() != null) {
                part1SubmitDialog(R.string.submit_part_1, view1 -> loadPart2());
            } else {
                onTestFinishClick(null);
            }
        });

        spinnerSubjects.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // A selection made by the user moves the pager to that subject's first page:
                // position 2 to subjectIndex3, 1 to subjectIndex2, and anything else to 0.
                // selectionFromSpinner stops onPageSelected from setting the spinner back.
                if (!selectionFromViewPager) {
                    selectionFromSpinner = true;
                    if (position == 2) {// get selected subject
                        adapter.setCurrentQue(subjectIndex3);
                        viewPager.setCurrentItem(subjectIndex3);
                    } else if (position == 1) {
                        adapter.setCurrentQue(subjectIndex2);
                        viewPager.setCurrentItem(subjectIndex2);
                    } else {
                        adapter.setCurrentQue(0);
                        viewPager.setCurrentItem(0);
                    }
                }
                // Cleared after every callback, so only the one selection made in code is ignored.
                selectionFromViewPager = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int index) {

            }

            @Override
            public void onPageSelected(int index) {
                // Runs for every page change, whether from a swipe, a chip, a tab or the spinner;
                // currentQue still holds the page being left until it is updated further down.
                hideKeyboard();
                if (isOnlyOnePart) {
                    submitPart1.setText(R.string.submit);
                }
                // The submit button appears only on the last page; with 150 questions that is
                // index 149.
                if (questions.size() == index + 1) {
                    submitPart1.setVisibility(View.VISIBLE);
                } else {
                    submitPart1.setVisibility(View.GONE);
                }
                // In part 1, a swipe or a chip tap selects the subject that contains the new page;
                // with start indexes 50 and 100, index 75 selects spinner position 1 and tab two.
                if (isPart1 && !selectionFromSpinner) {
                    if (subjectIndex3 > 0) {
                        if (index >= subjectIndex2) {
                            if (index >= subjectIndex2 && index < subjectIndex3) {
                                selectionFromViewPager = true;
                                spinnerSubjects.setSelection(1);
                                sub2selected();
                            } else if (index >= subjectIndex3) {
                                selectionFromViewPager = true;
                                spinnerSubjects.setSelection(2);
                                sub3Selected();
                            }
                        } else {
                            selectionFromViewPager = true;
                            spinnerSubjects.setSelection(0);
                            sub1Selected();
                        }

                    } else {
                        if (index >= subjectIndex2) {
                            selectionFromViewPager = true;
                            spinnerSubjects.setSelection(1);
                            sub2selected();
                        } else {
                            selectionFromViewPager = true;
                            spinnerSubjects.setSelection(0);
                            sub1Selected();
                        }
                    }
                }
                selectionFromSpinner = false;

                // The question being left is marked skipped, with answer "0", when it has no
                // answer, and not skipped when it has one.
                if (TextUtils.isEmpty(questions.get(currentQue).getAns())) {
                    questions.get(currentQue).setSkipped(true);
                    questions.get(currentQue).setAns("");
                    questions.get(currentQue).setAnswer("0");
                } else {
                    questions.get(currentQue).setIsSkipped(false);
                }
                // saveQuizState runs before currentQue changes, so the saved position is the
                // question being left.
                saveQuizState();
                saveAnswer(currentQue); // to save current question ans when moving to another question.
                currentQue = index;
                // Scrolls the chip bar so the new current chip sits viewWidth pixels from the
                // start.
                if (listView.getChildAt(0) != null) {
                    if (viewWidth == 0) {
                        viewWidth = listView.getChildAt(0).getWidth() * 2;
                    }
                    llm.scrollToPositionWithOffset(currentQue, viewWidth);
                }
                adapter.setCurrentQue(currentQue);
                adapter.notifyDataSetChanged();
                txtAttempted.setText(String.format(getString(R.string.attempted), getAttemptedCount(), questions.size()));
                // The chip click listener is set again on every page change; it moves the pager
                // with animation.
                adapter.setOnItemClickListener(position -> viewPager.setCurrentItem(position, true));
                if (questions.get(currentQue).isFlagged()) {
                    btnFlag.setBackgroundTintList(ColorStateList.valueOf(Color.GRAY));
                    btnFlag.setColorFilter(Color.WHITE);
                } else {
                    btnFlag.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                    btnFlag.setColorFilter(Color.BLACK);
                }
            }
        });
    }

    /**
     * Highlights tab one and resets the other two, matching the spinner set by onPageSelected.
     */
    private void sub1Selected() {
        txtSubject1.setBackgroundResource(R.drawable.shape_line_free);
        txtSubject1.setTextColor(getResources().getColor(R.color.btn_purple));
        txtSubject2.setBackgroundResource(0);
        txtSubject2.setTextColor(getResources().getColor(R.color.gray_dark_text));
        txtSubject3.setBackgroundResource(0);
        txtSubject3.setTextColor(getResources().getColor(R.color.gray_dark_text));

    }

    /**
     * Highlights tab two in purple and resets tabs one and three.
     */
    private void sub2selected() {
        txtSubject2.setBackgroundResource(R.drawable.shape_line_free);
        txtSubject2.setTextColor(getResources().getColor(R.color.btn_purple));
        txtSubject1.setBackgroundResource(0);
        txtSubject1.setTextColor(getResources().getColor(R.color.gray_dark_text));
        txtSubject3.setBackgroundResource(0);
        txtSubject3.setTextColor(getResources().getColor(R.color.gray_dark_text));

    }

    /**
     * Highlights tab three in purple and resets tabs one and two.
     */
    private void sub3Selected() {
        txtSubject3.setBackgroundResource(R.drawable.shape_line_free);
        txtSubject3.setTextColor(getResources().getColor(R.color.btn_purple));

        txtSubject1.setBackgroundResource(0);
        txtSubject1.setTextColor(getResources().getColor(R.color.gray_dark_text));
        txtSubject2.setBackgroundResource(0);
        txtSubject2.setTextColor(getResources().getColor(R.color.gray_dark_text));
    }

    @Override
    public void setupData() {
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The chip bar is first built over the still-empty questions list; getTest replaces it
        // once data arrives.
        adapter = new MhtTestTopBarAdapter(MhtCetTestActivity.this, times, questions);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> viewPager.setCurrentItem(position, true));
        getTest();
        // RESULT_OK is set at start-up, so the caller gets it however the screen closes.
        setResult(RESULT_OK);
        hideKeyboard();
    }

    /**
     * Sends the current question's answer once more, then removes the saved quiz state, then calls
     * the finish API; each call starts in the previous one's reply without checking its code.
     */
    private void callFinishTest() {
        if (!Utility.isNetworkAvailable(MhtCetTestActivity.this)) {
            showToast(R.string.no_internet_connection);
            return;
        }
        showProgress();
        // For single-choice "S" questions the correct letter is sent as a 1-based number, so "C"
        // becomes 3 and a letter outside A to D becomes 0; other types send correct_option as it
        // is.
        List<String> correctAnso = new ArrayList<>(Arrays.asList("A", "B", "C", "D"));
        int time = timeSpent;
        // The question counts as skipped when its ans text is empty or null.
        boolean isSkipped = TextUtils.isEmpty(questions.get(currentQue).getAns());
        timeSpent = 0;
        String correctAns = questions.get(currentQue).getquestion_type().equals("S") ? String.valueOf(correctAnso.indexOf(questions.get(currentQue).getCorrect_option()) + 1) : questions.get(currentQue).getCorrect_option();
        provider.saveAnswer(testId, questions.get(currentQue).getQuestion_id(), readPref("Userid"), time, questions.get(currentQue).getAnswer(), Utility.parseBoolean("false"), isSkipped, correctAns, questions.get(currentQue).getAns(), data -> new AllStandardProvider(MhtCetTestActivity.this).removeQuizState(readPref("Userid"), testId, 0, standardId, data1 -> provider.mhtCetTestFinish(testId, packageId + "", readPref("Userid"), testData.getMock_level(), testData.getMode(), standardId + "", data2 -> {
            hideProgress();
            if (data2.code == 1) {
                // On success the list is emptied and the timer stopped so nothing more is saved
                // for this test.
                questions.clear();
                handler.removeCallbacks(updateRunnable);
                TestFinishData respData = (TestFinishData) data2.data;
                // These cached JSON files are deleted so analysis and history screens fetch new
                // data that includes this test.
                if (respData.getData() != null) {
                    Utility.deleteJsonFile(MhtCetTestActivity.this, "getOverAllAnalysis");
                    Utility.deleteJsonFile(MhtCetTestActivity.this, "getMockTestHistory");
                    Utility.deleteJsonFile(MhtCetTestActivity.this, "getMhtCetSubjectChapters");
                    Utility.deleteJsonFile(MhtCetTestActivity.this, "getDataForSubjectwiseAnalyticsChapterwise");
                    Utility.deleteJsonFile(MhtCetTestActivity.this, "getSubjectwiseAnalysis");

                    // When a paper status other than "9" comes back with a generated_by value, a
                    // waiting dialog shows the finish time and the result screen is not opened;
                    // the activity stays open.
                    if (respData.getData().getQuestionPaperStatus() != null && !respData.getData().getQuestionPaperStatus().equals("9") && respData.getData().getGenerated_by() != null) {
                        Utility.showResultWaitingDialog(MhtCetTestActivity.this, respData.getData().getFinish_time());
                        return;
                    }
                    startActivity(new Intent(MhtCetTestActivity.this, MhtCetResultActivity.class).putExtra("result_id", respData.getData().getNewResultId()).putExtra("packageId", packageId).putExtra("qid", testId).putExtra("test_name", testName));
                    finish();
                }
            } else {
                // A failed finish uploads all pending answers; when that succeeds, callFinishTest
                // runs again.
                saveAllNotAtemptedAns();
            }
        })));
    }

    /**
     * Marks the question at index as pending, stores its total seconds and correct-answer code on
     * it, and uploads it; the reply clears the pending mark or keeps it for a later bulk upload.
     */
    private void saveAnswer(int index) {
        if (!Utility.isNetworkAvailable(MhtCetTestActivity.this)) {
            showToast(R.string.no_internet_connection);
            return;
        }
        if (questions.size() > 0) {

            // A one-element array lets the reply lambda read the total: current seconds plus
            // earlier stored seconds, so 12 plus 30 stores 42, while the request sends only the 12
            // new seconds.
            final int[] timeSpent = {this.timeSpent};
            List<String> correctAnso = new ArrayList<>(Arrays.asList("A", "B", "C", "D"));
            timeSpent[0] = timeSpent[0] + questions.get(index).getTimespent();
            // Index of the correct letter in A to D, or -1 when it is not found, which is sent as
            // "0".
            int correctOption = correctAnso.indexOf(questions.get(index).getCorrect_option());
            boolean isSkipped = TextUtils.isEmpty(questions.get(index).getAns());

            questions.get(index).setNotsavedAns(true);
            questions.get(index).setTimespent(timeSpent[0]);
            questions.get(index).setIsSkipped(isSkipped);
            questions.get(index).setQuizId(testId);

            // Every caller shown passes currentQue, so this type check and index name the same
            // question.
            if (questions.get(currentQue).getquestion_type().equals("N")) {
                try {  // for NVT question send correct ans as correct Option
                    questions.get(index).setTest(questions.get(index).getCorrect_option());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                // Option questions store the 1-based option number as test, so "B" becomes "2".
                questions.get(index).setTest(correctOption + 1 + "");
            }
            int time = this.timeSpent;
            this.timeSpent = 0;
            // Without a user id, the question stays marked pending and no request is sent.
            if (TextUtils.isEmpty(readPref("Userid"))) {
                return;
            }
            final MhtCetTestData.Questions question = questions.get(index);
            provider.saveAnswer(testId, questions.get(index).getQuestion_id(), readPref("Userid"), time, questions.get(index).getAnswer(), questions.get(index).isFlagged(), isSkipped, questions.get(index).getTest() + "", questions.get(index).getAns(), data -> {
                try {
                    if (data.code == 1) {
                        // The list can be cleared or replaced by loadPart2 or a finished test
                        // before the reply arrives, so the reply updates the question object
                        // captured when the request was sent.
                        question.setNotsavedAns(false);
                    } else if (data.code == 2) {
                        // Code 2 closes the screen without further saving.
                        finish();
                    } else {
                        // Any other code keeps the question pending with its total time, so
                        // finishTest or onPause will pick it up, and warns the user.
                        question.setNotsavedAns(true);
                        question.setTimespent(timeSpent[0]);
                        question.setIsSkipped(isSkipped);
                        question.setQuizId(testId);
                        question.setTest(question.getTest());
                        Toast.makeText(MhtCetTestActivity.this, getResources().getString(R.string.save_ans_error_msg), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * The pager reads questions on every call, so getCount follows the list's size; loadPart2
     * builds a new adapter after refilling it.
     */
    public class TestViewPagerAdapter1 extends FragmentStatePagerAdapter {

        TestViewPagerAdapter1(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return questions.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its position, its question object and packageId, and reports answers
            // back through the shared listener.
            Fragment fragment = MhtCetTestContentFragment.newInstance(position, questions.get(position), packageId);
            ((MhtCetTestContentFragment) fragment).setListener(listener);
            return fragment;
        }
    }

    /**
     * Writes the answer chosen on a page into the question at currentQue and redraws the chips so
     * the attempted state shows.
     */
    public final MhtCetTestContentFragment.OnAnswerSelected listener = new MhtCetTestContentFragment.OnAnswerSelected() {
        @SuppressWarnings("MagicConstant")
        @Override
        public void onAnswerSelected(String optionKey, String ans) {
            // For numeric "N" questions, text that is empty after spaces are removed is treated as
            // clearing the answer and triggers the clear button, including its server call.
            if (questions.get(currentQue).getquestion_type().equals("N")) {
                if (ans.replaceAll(" ", "").equals("")) {
                    btnClear.performClick();
                } else {
                    try {
                        questions.get(currentQue).setAnswer(ans);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    questions.get(currentQue).setAns(ans);
                    questions.get(currentQue).setIsSkipped(false);
                }
            } else {
                // Option questions store the option key as answer and the shown text as ans, and
                // the question stops counting as skipped.
                questions.get(currentQue).setAnswer(optionKey + "");
                questions.get(currentQue).setAns(ans);
                questions.get(currentQue).setIsSkipped(false);
            }
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Asks the server to delete the answer first; the answer is cleared locally only on code 1 or
     * when the server reports no record, and other failures leave it in place.
     */
    private void clearSelection() {
        provider.clearSelection(testId, questions.get(currentQue).getQuestion_id(), readPref("Userid"), data -> {
            if (data.code != 1) {
                if (data.message.equals(getResources().getString(R.string.internal_server_error))) {
                    showToast(R.string.clearAns_internet_not_proper);
                }
                if (!data.message.equals(getResources().getString(R.string.no_record_found))) {
                    return;
                }
            }
            clearAns();
        });
    }

    /**
     * Resets the current question to answer "0" with no ans and no skip or flag, then finds the
     * page fragment with the same question number and clears its UI.
     */
    private void clearAns() {
        questions.get(currentQue).setAnswer("0");
        questions.get(currentQue).setAns(null);
        questions.get(currentQue).setIsSkipped(false);
        questions.get(currentQue).setFlagged(false);
        btnFlag.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
        btnFlag.setColorFilter(Color.BLACK);
        adapter.notifyDataSetChanged();
        List<Fragment> test = getSupportFragmentManager().getFragments();
        // Stops at the first fragment whose question number matches the current question.
        for (Fragment f : test) {
            MhtCetTestContentFragment contentFragment = (MhtCetTestContentFragment) f;
            int questionNumber = contentFragment.data.getQuestionNumber();
            if (questions.get(currentQue).getQuestionNumber() == questionNumber) {
                contentFragment.clear();
                break;
            }
        }
    }

    /**
     * Counts questions with a non-empty ans; for ans values "B", "" and null the count is 1.
     */
    private int getAttemptedCount() {
        int c = 0;
        for (int i = 0; i < questions.size(); i++) {
            if (!TextUtils.isEmpty(questions.get(i).getAns())) {
                c += 1;
            }
        }
        return c;
    }

    private void saveQuizState() {
        // Sends the remaining seconds and the current question number, plus 100 in part 2, so part
        // 2 question 5 is saved as 105; the reply is ignored.
        provider.saveQuizState(readPref("Userid"), testId, duration, isPart1 ? questions.get(currentQue).getQuestionNumber() : questions.get(currentQue).getQuestionNumber() + 100, testData.getMode(), testData.getMock_level(), standardId, data -> {

        });
    }

    // switches the screen to the questions of part 2
    private void loadPart2() {
        // Runs only when part 2 has subjects; otherwise the call does nothing.
        if (mhtCetTestData.getData().getPart_2() != null && mhtCetTestData.getData().getPart_2().getSubjects() != null) {
            submitPart1.setVisibility(View.GONE);
            submitPart1.setText(R.string.submit_part_2);
            if (mhtCetTestData != null && mhtCetTestData.getData() != null && mhtCetTestData.getData().getPart_2() != null) {
                int localDuration;
                // A normal switch uploads the last part 1 answer and gives part 2 its full
                // duration; a resume uses the saved remaining time.
                if (!isResume) {
                    saveAnswer(currentQue);
                    localDuration = 60 * mhtCetTestData.getData().getPart_2().getDuration();
                } else {
                    localDuration = testData.getRemaining_time();
                }
                this.duration = localDuration;
                sub1Selected();
                txtSubject1.setText(mhtCetTestData.getData().getPart_2().getSubjects().get(0).getSubject_name());
                txtSubject2.setVisibility(View.GONE);
                txtSubject1.setBackgroundResource(R.drawable.shape_line_free);
                txtSubject2.setBackgroundResource(0);
                txtSubject1.setTextColor(getResources().getColor(R.color.btn_purple));
                // The subject one tab's click listener is removed because part 2 has a single
                // subject.
                txtSubject1.setOnClickListener(null);
                // The tick is removed here and posted again further down, so only one one-second
                // loop runs after the switch.
                handler.removeCallbacks(updateRunnable);
                txtTitle.setText(testName + " Part-2");
                currentQue = 0;
                // With isPart1 false, saveQuizState adds 100, the spinner sync is skipped, and
                // timeouts finish the test.
                this.isPart1 = false;

                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item_mht_test, subjectData2);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerSubjects.setAdapter(adapter);

                // Together with the hidden arrow, this leaves the spinner as a label for part 2's
                // subject.
                spinnerSubjects.setOnTouchListener((v, event) -> true); // to disable spinners touch event
                findViewById(R.id.imgArrow).setVisibility(View.GONE);

                notAttemptedQuestions.addAll(questions); // for un_attempted questions of part 1

                // questions is the same object as questionsPart1, so clearing it also empties
                // questionsPart1; part 1's questions survive only in notAttemptedQuestions.
                questions.clear();
                times.clear();
                questions.addAll(questionsPart2);
                // A fresh part has no answers recorded in this session, so the attempted count is
                // shown as 0 without counting.
                txtAttempted.setText(String.format(getString(R.string.attempted), 0, questions.size()));
                pagerAdapter = new TestViewPagerAdapter1(getSupportFragmentManager());
                for (int i = 0; i < questions.size(); i++) {
                    times.add(0);
                }
                timeSpent = 0;
                this.adapter = new MhtTestTopBarAdapter(MhtCetTestActivity.this, times, questions);
                listView.setAdapter(this.adapter);

                viewPager.setAdapter(pagerAdapter);

                handler.post(updateRunnable);
                this.adapter.setOnItemClickListener(position -> viewPager.setCurrentItem(position, true));
                if (isResume) {
                    // The saved part 2 number is turned back into an index: 105 gives 4, and
                    // anything below 101 leaves the index at 0.
                    if (testData.getQuestion_no() - 1 - 100 >= 0) {
                        currentQue = testData.getQuestion_no() - 1 - 100;
                    }
                    viewPager.setCurrentItem(currentQue, true);
                    this.adapter.setCurrentQue(currentQue);
                    this.adapter.notifyDataSetChanged();
                    listView.smoothScrollToPosition(currentQue);

                    new Handler().postDelayed(() -> {
                        if (listView.getChildAt(0) != null) {
                            if (viewWidth == 0) {
                                viewWidth = listView.getChildAt(0).getWidth() * 2;
                            }
                            llm.scrollToPositionWithOffset(currentQue, viewWidth);
                        }
                    }, 500);
                }
                // The flag button is painted for the first question shown in part 2.
                if (questions.get(currentQue).isFlagged()) {
                    btnFlag.setBackgroundTintList(ColorStateList.valueOf(Color.GRAY));
                    btnFlag.setColorFilter(Color.WHITE);
                } else {
                    btnFlag.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                    btnFlag.setColorFilter(Color.BLACK);
                }
            }
        }
    }

    /**
     * When any question of the current part is pending, all pending answers are uploaded in bulk
     * before finishing; otherwise the finish chain starts at once. Part 1 pending answers in
     * notAttemptedQuestions are sent only on the bulk path.
     */
    private void finishTest() {
        boolean flag = false;
        for (MhtCetTestData.Questions que : questions) {
            if (que.getNotsavedAns()) {
                flag = true;
                break;
            }
        }
        if (flag) {
            saveAllNotAtemptedAns();
        } else {
            callFinishTest();
        }
    }

    /**
     * Builds one JSON array from pending answers in the current part and in part 1's copy, with
     * every value as a string; success starts the finish chain, and failure offers a retry.
     */
    private void saveAllNotAtemptedAns() {
        if (!Utility.isNetworkAvailable(MhtCetTestActivity.this)) {
            showToast(R.string.no_internet_connection);
            return;
        }
        // A modal, non-cancelable progress dialog that the upload's reply dismisses.
        ProgressDialog progressDialog = ProgressDialog.show(MhtCetTestActivity.this, "Please wait...", "", false, false);
        if (questions.size() > 0) {
            JSONArray jsonArray = new JSONArray();
            for (MhtCetTestData.Questions que : questions) {
                if (que.getNotsavedAns()) {
                    try {
                        JSONObject jsonObj = new JSONObject();
                        // Each entry carries the quiz, question, user and profile ids, the stored
                        // seconds, the answer, the flagged and skipped states, the correct-answer
                        // code, and the ans text or "" when empty.
                        jsonObj.put("quizId", que.getQuizId() + "");
                        jsonObj.put("questionId", que.getQuestion_id() + "");
                        jsonObj.put("userId", userId + "");
                        jsonObj.put("profileId", new PrefUtils().getInt("profile_id") + "");
                        jsonObj.put("t", que.getTimespent() + "");
                        // 0 in case of skipped question
                        jsonObj.put("answer", que.getAnswer() + "");
                        jsonObj.put("isFlagged", que.isFlagged() + "");
                        jsonObj.put("isSkipped", que.isSkipped() + "");
                        jsonObj.put("test", que.getTest() + "");
                        jsonObj.put("ans", TextUtils.isEmpty(que.getAns()) ? "" : que.getAns());
                        jsonArray.put(jsonObj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
            if (notAttemptedQuestions.size() > 0) {
                for (MhtCetTestData.Questions que : notAttemptedQuestions) {
                    if (que.getNotsavedAns()) {
                        try {
                            JSONObject jsonObj = new JSONObject();
                            jsonObj.put("quizId", que.getQuizId() + "");
                            jsonObj.put("questionId", que.getQuestion_id() + "");
                            jsonObj.put("userId", userId + "");
                            jsonObj.put("profileId", new PrefUtils().getInt("profile_id") + "");
                            jsonObj.put("t", que.getTimespent() + "");
                            //  empty_answer(0) in case of skipped question
                            jsonObj.put("answer", que.getAnswer() + "");
                            jsonObj.put("isFlagged", que.isFlagged() + "");
                            jsonObj.put("isSkipped", que.isSkipped() + "");
                            jsonObj.put("test", que.getTest() + "");
                            jsonObj.put("ans", TextUtils.isEmpty(que.getAns()) ? "" : que.getAns());
                            jsonArray.put(jsonObj);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // The whole array goes in one request.
            provider.saveAllNotAttemptedAnswer(jsonArray.toString(), data -> {
                progressDialog.dismiss();
                if (data.code == 1) {
                    callFinishTest();
                } else {
                    showNotAttemptedDialog();
                }

            });
        }
    }

    /**
     * The dialog's try-again button runs the bulk upload again, which shows a fresh progress
     * dialog.
     */
    private void showNotAttemptedDialog() {
        Utility.displayDialog(MhtCetTestActivity.this, getResources().getString(R.string.retry_submit_msg), R.string.try_again, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                saveAllNotAtemptedAns();
            }
        });
    }

    private void submitReportAQuestion() {
    }

    /**
     * Shows the report dialog; OK accepts only when one of the five reasons is checked, and
     * otherwise a toast asks for a remark.
     */
    private void ReportAQuestionDialog() {
        AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Utility.preventScreenCapture(dialog.getWindow());
        dialog.setContentView(R.layout.dialog_report_a_question);
        RadioButton darmCl = dialog.findViewById(R.id.duplicat_question);
        RadioButton darmOP = dialog.findViewById(R.id.duplicat_option);
        RadioButton wroAns = dialog.findViewById(R.id.wrong_option);
        RadioButton QueCont = dialog.findViewById(R.id.que_content);
        RadioButton other = dialog.findViewById(R.id.other);
        Button ok = dialog.findViewById(R.id.ok);

        ok.setOnClickListener((view) -> {
            if (darmCl.isChecked() || darmOP.isChecked() || wroAns.isChecked() || QueCont.isChecked() || other.isChecked()) {
                submitReportAQuestion();
                dialog.dismiss();
            } else {
                showToast(R.string.select_remark);
            }

        });

        dialog.findViewById(R.id.close).setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Needs the network: part 1 of a two-part test offers the part 1 or finish choice, and any
     * other case asks to confirm finishing. Offline it falls back to onBackPressed, which offers
     * to leave while the no-network view is showing.
     */
    public void onTestFinishClick(View view) {
        if (Utility.isNetworkAvailable(MhtCetTestActivity.this)) {

            setResult(RESULT_OK);
            if (isPart1 && !isOnlyOnePart) {
                exitDialog(R.string.submit_part_1_or_finish_test);
            } else {
                part1SubmitDialog(R.string.exit_test_cet, view12 -> finishTest());
            }

        } else {
            onBackPressed();
        }

    }
}
