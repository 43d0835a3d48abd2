/*
 * Shows the result of an AR test and, below it, a horizontal list of courses that appears or hides
 * depending on a network lookup. Counts arrive as string intent extras and fill coloured buttons
 * in setListeners. initialization reads grade and standard ids from preferences. setupData
 * searches cached board data for the board and medium holding the stored standard and package
 * type, then calls getCourses. The binding assigned in initView must exist before setListeners and
 * the course callback use it.
 */
package com.albebex.app.ui.ar.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.albebex.app.R;
import com.albebex.app.common.TopScorerApp;
import com.albebex.app.customview.CirclePagerIndicatorDecoration;
import com.albebex.app.databinding.ActivityArtestResultBinding;
import com.albebex.app.ui.ar.ARDashboardActivity;
import com.albebex.app.ui.ar.model.BoardData;
import com.albebex.app.ui.ar.model.Course_data;
import com.albebex.app.ui.student.mhtcet.BaseActivity;
import com.albebex.app.ui.student.mhtcet.WebListener;
import com.albebex.app.ui.student.mhtcet.providers.AllStandardProvider;
import com.albebex.app.ui.student.mhtcet.webservice.ResultData;
import com.albebex.app.utils.Utility;

public class ARTestResultActivity extends BaseActivity {
    private ActivityArtestResultBinding mActivityTestResultBinding;
    private int grade_id;
    private int standardId;

    /**
     * Every count is stored as a string because setListeners reads each one with getStringExtra.
     * For example, rightAnswer 7 and total 10 later show as "7/10" on the total button.
     */
    public static Intent newIntent(Context context, String name, int rightAnswer, int wrongAnswer, int skip, int total, String percentage) {
        Intent mIntent = new Intent(context, ARTestResultActivity.class);
        mIntent.putExtra("TEST_NAME", name);
        mIntent.putExtra("RIGHT_ANSWER", String.valueOf(rightAnswer));
        mIntent.putExtra("WRONG_ANSWER", String.valueOf(wrongAnswer));
        mIntent.putExtra("SKIP", String.valueOf(skip));
        mIntent.putExtra("TOTAL", String.valueOf(total));
        mIntent.putExtra("PERCENTAGE", percentage);
        return mIntent;
    }

    /**
     * The extra named grade_id carries standardId as a string, so a standard of 12 is sent as
     * "12".
     */
    public void OnExploreClick(View view) {

        startActivity(new Intent(this, ARDashboardActivity.class)
                .putExtra("is_landing_page", true)
                .putExtra("grade_id","" + standardId));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_artest_result;
    }

    @Override
    protected void initView() {
        setScreenName(getString(R.string.screen_ar_test_result));
        createActivity("","","",getString(R.string.screen_test_result));
        // The binding kept here is the handle that every later method uses to reach the views.
        mActivityTestResultBinding = DataBindingUtil.setContentView(this, R.layout.activity_artest_result);
        setSupportActionBar(mActivityTestResultBinding.included.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    protected void initialization() {
        setScreenName(getString(R.string.screen_test_result));
        // grade_id is replaced only when the stored value parses to non-zero, so a missing or zero
        // preference keeps the field's current value, which is 0 on a new activity.
        if (Utility.parseInt(readPref("grade_id")) != 0) {
            grade_id = Utility.parseInt(readPref("grade_id"));
        }
        // standardId feeds both the dashboard extra and the board search in setupData, so it stays
        // 0 unless a non-zero standard is stored.
        if (readSharedInt("standard_id") != 0) {
            standardId = readSharedInt("standard_id");
        }
    }

    /**
     * The background is reset to the bordered-corner drawable before tinting, and the cast expects
     * that drawable to be a GradientDrawable. color_ is a colour resource id, resolved here to a
     * colour.
     */
    void setBackGroundColor(Button button, int color_) {
        button.setBackgroundResource(R.drawable.view_border_corner);
        GradientDrawable background = (GradientDrawable) button.getBackground();
        background.setColor(getResources().getColor(color_));
    }

    @Override
    protected void setListeners() {

        setSupportActionBar(mActivityTestResultBinding.included.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The test name is appended straight after the title string, with no separator added.
        mActivityTestResultBinding.included.toolbar.setTitle(getString(R.string.test_result) + getIntent().getStringExtra("TEST_NAME"));

        setBackGroundColor(mActivityTestResultBinding.btnRightAns, R.color.result_right_ans);
        setBackGroundColor(mActivityTestResultBinding.btnWrongAns, R.color.result_wrong_ans);
        setBackGroundColor(mActivityTestResultBinding.btnSkip, R.color.result_skip);
        setBackGroundColor(mActivityTestResultBinding.btnTotal, R.color.result_total);
        setBackGroundColor(mActivityTestResultBinding.btnPercentage, R.color.result_percentage);
        setBackGroundColor(mActivityTestResultBinding.btnAnsKey, R.color.blue);
        setBackGroundColor(mActivityTestResultBinding.btnMainMenu, R.color.blue);

        mActivityTestResultBinding.btnRightAns.setText(getIntent().getStringExtra("RIGHT_ANSWER"));
        mActivityTestResultBinding.btnWrongAns.setText(getIntent().getStringExtra("WRONG_ANSWER"));
        mActivityTestResultBinding.btnSkip.setText(getIntent().getStringExtra("SKIP"));
        // Shows right answers over the total, for example "7/10".
        mActivityTestResultBinding.btnTotal.setText(String.format("%s/%s", getIntent().getStringExtra("RIGHT_ANSWER"), getIntent().getStringExtra("TOTAL")));
        // The percentage string is shown as passed, with a percent sign added, so "70" becomes
        // "70%".
        mActivityTestResultBinding.btnPercentage.setText(String.format("%s%%", getIntent().getStringExtra("PERCENTAGE")));

        mActivityTestResultBinding.btnMainMenu.setOnClickListener(view -> {
            // Sets the app-wide flag before finishing, so it is already set when the previous
            // screen resumes.
            TopScorerApp.isDefaultOptionAdapter = true;
            finish();
        });

        mActivityTestResultBinding.btnAnsKey.setOnClickListener(view ->
                ARAnswerKeyActivity.newIntent(this));
    }

    @Override
    protected void setupData() {

        // The package type stays 0 when the preference is empty, so only standards with package
        // type 0 can match below.
        int packagetype = 0;
        if (!TextUtils.isEmpty(readPref("mht_package_type"))) {
            packagetype = Utility.parseInt(readPref("mht_package_type"));
        }
        // This reassignment is unconditional, unlike the guarded one in initialization.
        grade_id = Utility.parseInt(readPref("grade_id"));

        // If no board JSON is cached, the parse yields no object and the course lookup is skipped,
        // leaving the list at its layout visibility.
        BoardData boardData = new Gson().fromJson(readPref("BOARDDATA"), BoardData.class);

        if (boardData != null) {
            // Find the board and medium of the selected standard with the current package type
            int board_id = 0, medium_id = 0;
            int package_id = 0;
            // The loops never break, so when several standards match, the last match sets the ids.
            // When none match, getCourses is still called with board, medium and package ids of 0.
            for (int i = 0; i < boardData.data.board.size(); i++) {
                for (int j = 0; j < boardData.data.board.get(i).mediums.size(); j++) {
                    for (int k = 0; k < boardData.data.board.get(i).mediums.get(j).standards.size(); k++) {
                        if (boardData.data.board.get(i).mediums.get(j).standards.get(k).getId() == standardId && boardData.data.board.get(i).mediums.get(j).standards.get(k).getPackagetype() == packagetype) {
                            // For the English-medium entrance-exam board, the ids come from the
                            // standard itself. Otherwise they come from the enclosing board and
                            // medium.
                            if (boardData.data.board.get(i).label.equalsIgnoreCase("ENTRANCE EXAMS") && boardData.data.board.get(i).mediums.get(j).name.equalsIgnoreCase("English Medium")) {
                                board_id = boardData.data.board.get(i).mediums.get(j).standards.get(k).getBoardId();
                                medium_id = boardData.data.board.get(i).mediums.get(j).standards.get(k).getMediumId();

                            } else {
                                board_id = boardData.data.board.get(i).id;
                                medium_id = boardData.data.board.get(i).mediums.get(j).id;
                            }
                            // Once a match is found, this always equals packagetype, because the
                            // match test required them to be equal.
                            package_id = boardData.data.board.get(i).mediums.get(j).standards.get(k).getPackagetype();
                        }
                    }
                }
            }
            getCourses(board_id, medium_id, grade_id, standardId, package_id);
        }
    }

    private void showListCourses() {
        mActivityTestResultBinding.linearTwo.setVisibility(View.VISIBLE);
    }

    private void hideListCourses() {
        // INVISIBLE keeps the list's space in the layout, unlike GONE.
        mActivityTestResultBinding.linearTwo.setVisibility(View.INVISIBLE);
    }

    public void getCourses(int boardId, int mediumId, int gradeId, int standardId, int packageType) {
        // When offline, only a toast is shown and the list's visibility is left unchanged.
        if (!Utility.isNetworkAvailable(this)) {
            showToast(R.string.no_internet_connection);
        } else {
            showProgress();
            AllStandardProvider provider = new AllStandardProvider(ARTestResultActivity.this);
            provider.get_grade_course(boardId, mediumId, gradeId, standardId, packageType, new WebListener() {
                @Override
                public void onCallComplete(ResultData resultData) {
                    hideProgress();
                    // Success needs code 1 and non-null course data. The cast assumes the provider
                    // returns a Course_data for this call.
                    if (resultData.code == 1 && resultData.data != null && ((Course_data) resultData.data).getData() != null) {
                        showListCourses();
                        mActivityTestResultBinding.popularCourseList.setHasFixedSize(true);
                        mActivityTestResultBinding.popularCourseList.setLayoutManager(new LinearLayoutManager(ARTestResultActivity.this, RecyclerView.HORIZONTAL, false));
                        mActivityTestResultBinding.popularCourseList.addItemDecoration(new CirclePagerIndicatorDecoration());
                    } else {
                        hideListCourses();
                    }
                }
            });
        }
    }
}
