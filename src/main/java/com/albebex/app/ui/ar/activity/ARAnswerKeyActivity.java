/*
 * Shows the answer key for a finished test, split into right, wrong and skipped questions.
 * initView binds the layout, takes the question list held by the application instance and calls
 * setAnswers. setAnswers shuffles each question's four options in place, re-letters correctOption
 * to follow the shuffle, numbers the questions and sorts them into three lists whose sizes label
 * the three tabs. Tapping a tab reaches onClick, which restyles the tabs through setTextResources
 * and passes the matching list to setAdapters; the right-answers list is shown first.
 */
package com.albebex.app.ui.ar.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.albebex.app.R;
import com.albebex.app.common.TopScorerApp;
import com.albebex.app.databinding.ActivityArAnswerkeyBinding;
import com.albebex.app.ui.ar.adapter.ARAnswersAdapter;
import com.albebex.app.ui.ar.model.ARAnswerKey;
import com.albebex.app.ui.ar.model.ARTestData;
import com.albebex.app.ui.student.mhtcet.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ARAnswerKeyActivity extends BaseActivity implements View.OnClickListener {
    private ActivityArAnswerkeyBinding mBinding;
    private List<ARTestData.Data.Question> testQuestionList;
    /**
     * Built by setAnswers and read by onClick; each holds the same question objects as
     * testQuestionList, not copies.
     */
    private List<ARTestData.Data.Question> rightAnswers;
    private List<ARTestData.Data.Question> wrongAnswers;
    private List<ARTestData.Data.Question> skipAnswers;

    /**
     * Passes no extras, because the questions come from the application instance.
     */
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, ARAnswerKeyActivity.class);
        context.startActivity(intent);
    }

    /**
     * The progress view is hidden on every call; a null or empty list shows the empty-answer text
     * in place of the list. Key tells the adapter which category it is drawing.
     */
    private void setAdapters(List<ARTestData.Data.Question> list, ARAnswerKey Key) {
        mBinding.progress.setVisibility(View.GONE);
        if (list == null || list.size() == 0) {
            mBinding.txtEmptyAns.setVisibility(View.VISIBLE);
            mBinding.listAnswer.setVisibility(View.GONE);
        } else {
            mBinding.txtEmptyAns.setVisibility(View.GONE);
            mBinding.listAnswer.setVisibility(View.VISIBLE);
            mBinding.listAnswer.setAdapter(new ARAnswersAdapter(this, list, Key));
        }
    }

    private void setAnswers() {
        try {
            rightAnswers = new ArrayList<>();
            wrongAnswers = new ArrayList<>();
            skipAnswers = new ArrayList<>();
            List<String> options = new ArrayList<>();
            for (int i = 0; i < testQuestionList.size(); i++) {
                String correctAnswer;
                // Missing fields become "" so the equals calls below cannot throw; blank options
                // then compare equal to each other.
                if (testQuestionList.get(i).correctOption == null) {
                    testQuestionList.get(i).correctOption = "";
                }
                if (testQuestionList.get(i).optionOne == null) {
                    testQuestionList.get(i).optionOne = "";
                }
                if (testQuestionList.get(i).optionTwo == null) {
                    testQuestionList.get(i).optionTwo = "";
                }
                if (testQuestionList.get(i).optionThree == null) {
                    testQuestionList.get(i).optionThree = "";
                }
                if (testQuestionList.get(i).optionFour == null) {
                    testQuestionList.get(i).optionFour = "";
                }
                // Turns the letter into option text before the shuffle moves it. Any value other
                // than A, B or C, including "", selects option four. Example: correctOption "C"
                // with options x, y, z, w gives correctAnswer "z".
                if (testQuestionList.get(i).correctOption.equals("A")) {
                    correctAnswer = testQuestionList.get(i).optionOne;
                } else {
                    if (testQuestionList.get(i).correctOption.equals("B")) {
                        correctAnswer = testQuestionList.get(i).optionTwo;
                    } else {
                        if (testQuestionList.get(i).correctOption.equals("C")) {
                            correctAnswer = testQuestionList.get(i).optionThree;
                        } else {
                            correctAnswer = testQuestionList.get(i).optionFour;
                        }
                    }
                }
                // One list is reused for every question, so it is cleared first; the shuffle gives
                // a random order each time the screen builds.
                options.clear();
                options.add(testQuestionList.get(i).optionOne);
                options.add(testQuestionList.get(i).optionTwo);
                options.add(testQuestionList.get(i).optionThree);
                options.add(testQuestionList.get(i).optionFour);
                Collections.shuffle(options);
                testQuestionList.get(i).optionOne = options.get(0);
                testQuestionList.get(i).optionTwo = options.get(1);
                testQuestionList.get(i).optionThree = options.get(2);
                testQuestionList.get(i).optionFour = options.get(3);
                // Finds the new letter by matching text, so the first equal option wins when texts
                // repeat. Example: after the shuffle gives w, z, x, y, the answer "z" sits second
                // and correctOption becomes "B".
                if (correctAnswer.equals(testQuestionList.get(i).optionOne)) {
                    testQuestionList.get(i).correctOption = "A";
                } else {
                    if (correctAnswer.equals(testQuestionList.get(i).optionTwo)) {
                        testQuestionList.get(i).correctOption = "B";
                    } else if (correctAnswer.equals(testQuestionList.get(i).optionThree)) {
                        testQuestionList.get(i).correctOption = "C";
                    } else {
                        testQuestionList.get(i).correctOption = "D";
                    }
                }
                // Numbers are 1-based and follow list order, not the shuffled options.
                testQuestionList.get(i).questionNumber = i + 1;
                // isSkipped is a string; any casing of "true" marks the question skipped whatever
                // ans holds.
                if (!TextUtils.isEmpty(testQuestionList.get(i).isSkipped)
                        && Boolean.parseBoolean(testQuestionList.get(i).isSkipped)) {
                    skipAnswers.add(testQuestionList.get(i));
                } else {
                    // ans is compared with the option text, not a letter, so the shuffle does not
                    // affect grading; an empty ans counts as skipped.
                    if (!TextUtils.isEmpty(testQuestionList.get(i).ans)) {
                        if (correctAnswer.equals(testQuestionList.get(i).ans)) {
                            rightAnswers.add(testQuestionList.get(i));
                        } else {
                            wrongAnswers.add(testQuestionList.get(i));
                        }
                    } else {
                        skipAnswers.add(testQuestionList.get(i));
                    }
                }
            }
        } catch (Exception exception) {
            // The three lists are created before the loop, so after a failure they stay non-null
            // and keep whatever questions were sorted so far.
            exception.printStackTrace();
        }

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/open_sans.ttf");
        mBinding.txtRightAnswer.setTypeface(tf);
        mBinding.txtWrongAnswer.setTypeface(tf);
        mBinding.txtSkipAnswer.setTypeface(tf);

        // Counts are taken after the loop, so they match the lists the tabs will show.
        mBinding.txtRightAnswer.setText(String.format(getString(R.string.right_answers_count), rightAnswers.size()));
        mBinding.txtWrongAnswer.setText(String.format(getString(R.string.wrong_answers_count), wrongAnswers.size()));
        mBinding.txtSkipAnswer.setText(String.format(getString(R.string.skip_answers_count), skipAnswers.size()));

        // Opens on the right-answers list without calling setTextResources, so the tab styling
        // stays as the layout defines it.
        setAdapters(rightAnswers, ARAnswerKey.RIGHT_ANSWER);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ar_answerkey;
    }

    @Override
    protected void initView() {
        // Setting the listener lets the tab labels in the layout route clicks to onClick.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ar_answerkey);
        mBinding.setListener(this);
        mBinding.included.toolbar.setTitle("Answer Key");
        setSupportActionBar(mBinding.included.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The list must already be filled by an earlier screen; a null value ends up in the catch
        // inside setAnswers.
        testQuestionList = TopScorerApp.Companion.getInstance().getTestQuestionList();
        mBinding.listAnswer.setHasFixedSize(true);
        mBinding.listAnswer.setLayoutManager(new LinearLayoutManager(this));
        // Runs last because setAnswers and setAdapters need the binding and the layout manager set
        // above.
        setAnswers();
    }

    @Override
    protected void initialization() {
        setScreenName(getString(R.string.screen_ar_answer_key));
        createActivity("", "", "", getString(R.string.screen_answer_key));
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setupData() {

    }

    /**
     * Maps the clicked tab to itself, the two other tabs, a key and a list; any other view leaves
     * them null and nothing changes.
     */
    @Override
    public void onClick(View view) {
        TextView txtSelected = null;
        TextView txtDisabled1 = null;
        TextView txtDisabled2 = null;
        ARAnswerKey Key = null;
        List<ARTestData.Data.Question> list = null;

        if (view == mBinding.txtRightAnswer) {
            txtSelected = mBinding.txtRightAnswer;
            txtDisabled1 = mBinding.txtWrongAnswer;
            txtDisabled2 = mBinding.txtSkipAnswer;
            Key = ARAnswerKey.RIGHT_ANSWER;
            list = rightAnswers;
        } else if (view == mBinding.txtWrongAnswer) {
            txtSelected = mBinding.txtWrongAnswer;
            txtDisabled1 = mBinding.txtRightAnswer;
            txtDisabled2 = mBinding.txtSkipAnswer;
            Key = ARAnswerKey.WRONG_ANSWER;
            list = wrongAnswers;
        } else if (view == mBinding.txtSkipAnswer) {
            txtSelected = mBinding.txtSkipAnswer;
            txtDisabled1 = mBinding.txtWrongAnswer;
            txtDisabled2 = mBinding.txtRightAnswer;
            Key = ARAnswerKey.SKIP_ANSWER;
            list = skipAnswers;
        }
        if (txtSelected != null && txtDisabled1 != null && txtDisabled2 != null
                && Key != null) {
            setTextResources(Key, txtSelected, txtDisabled1, txtDisabled2, list);
        }
    }

    private void setTextResources(ARAnswerKey Key, TextView txtSelected, TextView txtDisabled1, TextView txtDisabled2, List<ARTestData.Data.Question> list) {
        // The chosen tab gets the line drawable under its text and purple color, the other two
        // lose the line and turn gray, then the list is swapped.
        txtSelected.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.shape_line));
        txtDisabled1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        txtDisabled2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        txtSelected.setTextColor(getResources().getColor(R.color.btn_purple));
        txtDisabled1.setTextColor(getResources().getColor(R.color.gray_dark_text));
        txtDisabled2.setTextColor(getResources().getColor(R.color.gray_dark_text));
        setAdapters(list, Key);
    }
}
