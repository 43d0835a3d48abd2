/*
 * Shows the score, date and time of a finished test and opens follow-up screens from the loaded
 * result. The intent gives the "qid" used to fetch the result and an optional "test_name" for the
 * heading. getTestResult stores the response in testResultData. The sunburst, answer key and
 * discuss paper handlers read that field and refuse to act until it holds data.
 */
package com.albebex.app.ui.student.mhtcet.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.BaseActivity;
import com.albebex.app.ui.student.mhtcet.model.MhtCetTestResultData;
import com.albebex.app.ui.student.mhtcet.providers.DashboardProvider;
import com.albebex.app.utils.L;
import com.albebex.app.utils.Utility;

import java.io.Serializable;

public class MhtCetResultActivity extends BaseActivity {

    private TextView txtScore;
    private TextView txtDate;
    private TextView txtTime;
    private View btn_discuss_paper;

    private MhtCetTestResultData testResultData;
    private int questionId;

    /**
     * Defaults to an empty string so the heading falls back to the generic completion message when
     * no "test_name" extra is sent.
     */
    private String testName = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mht_cet_result;
    }

    @Override
    protected void initView() {
        txtScore = findViewById(R.id.txtScore);
        txtDate = findViewById(R.id.txtDate);
        txtTime = findViewById(R.id.txtTime);
        TextView txtTestName = findViewById(R.id.txtTestName);
        btn_discuss_paper = findViewById(R.id.btn_discuss_paper);

        // Reads testName, so it shows the passed name only if initialization has already run.
        txtTestName.setText(testName.equalsIgnoreCase("") ? "You have completed your test!" : "" + testName);
        L.i("System out", "Test Name : " + testName);

    }

    @Override
    protected void initialization() {
        setScreenName(getString(R.string.screen_student_mht_result));

        if (getIntent().hasExtra("qid"))
            questionId = getIntent().getIntExtra("qid", 0);
        if (getIntent().hasExtra("packageId"))
            getIntent().getIntExtra("packageId", 0);
        if (getIntent().hasExtra("test_name"))
            testName = getIntent().getStringExtra("test_name");

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setupData() {
        getTestResult();
    }

    private void getTestResult() {
        if (!Utility.isNetworkAvailable(this)) {
            showToast(R.string.no_internet_connection);
            return;
        }
        showProgress();
        DashboardProvider provider = new DashboardProvider(this);
        provider.getMhtCetResult(questionId, readPref("Userid") + "",
                resultData -> {
                    hideProgress();
                    if (resultData.code == 1 && resultData.data != null) {
                        testResultData = (MhtCetTestResultData) resultData.data;

                        if (testResultData.getData() != null) {
                            // Percentage is achieved × 100 divided by total. For example 45 of 60
                            // gives 4500 / 60 = 75.0. This is a float division, so a total of 0
                            // gives infinity or NaN instead of throwing.
                            float percentage = (float) (testResultData.getData().getAchieved_marks() * 100) / testResultData.getData().getTotal_marks();

                            // The score text is "achieved/total" on one line and the percentage on
                            // the next.
                            txtScore.setText(Utility.removeNegative(testResultData.getData().getAchieved_marks() + "") + "/" + Utility.removeNegative(testResultData.getData().getTotal_marks() + "")
                                    + "\n" + Utility.formatDecimalPoint(percentage + "") + "%");
                            txtDate.setText(Utility.convertDate(testResultData.getData().getDate_time().getDate()));
                            txtTime.setText(Utility.convertTime(testResultData.getData().getDate_time().getDate()));

                            // The discuss paper button is made visible only when the discuss
                            // answer key list exists and has at least one entry.
                            if (testResultData.getData().getDiscussanswerKey() != null && testResultData.getData().getDiscussanswerKey().size() > 0) {
                                btn_discuss_paper.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // On failure the server message is shown if it has one; otherwise a
                        // generic internal error string is shown.
                        if (!TextUtils.isEmpty(resultData.message)) {
                            showToast(resultData.message);
                        } else {
                            showToast(R.string.internal_server_error);
                        }
                    }

                });
    }

    public void onSunburstClick(View view) {
        if (!Utility.isNetworkAvailable(this)) {
            showToast(R.string.no_internet_connection);
            return;
        }

        // testResultData stays null until the fetch succeeds, so a tap before then, or after a
        // failed fetch, only shows a no_data toast.
        if (testResultData == null || testResultData.getData() == null) {
            showToast(R.string.no_data);
            return;
        }
        startActivity(new Intent(this, MhtCetSunburstChartActivity.class)
                .putExtra("url", testResultData.getData().getSunburst_url()).putExtra("name",testName));
    }

    public void onAnswerKeyClick(View view) {
        if (!Utility.isNetworkAvailable(this)) {
            showToast(R.string.no_internet_connection);
            return;
        }

        if (testResultData == null || testResultData.getData() == null) {
            showToast(R.string.no_data);
            return;
        }
        startActivity(new Intent(this, MhtCetAnswerKeyActivity.class)
                .putExtra("answerkey", (Serializable) testResultData.getData().getAnswerKey()));
    }

    public void onDiscussPaperClick(View view) {
        if (!Utility.isNetworkAvailable(this)) {
            showToast(R.string.no_internet_connection);
            return;
        }

        if (testResultData == null || testResultData.getData() == null || testResultData.getData().getDiscussanswerKey() == null) {
            showToast(R.string.no_data);
            return;
        }
        // This opens the same activity as the answer key; the extra name "Discusskey" instead of
        // "answerkey" tells it which list it received.
        startActivity(new Intent(this, MhtCetAnswerKeyActivity.class)
                .putExtra("Discusskey", (Serializable) testResultData.getData().getDiscussanswerKey()));
    }

    /**
     * Returns RESULT_OK to the caller and closes this screen.
     */
    public void onHomeClick(View view) {
        setResult(RESULT_OK);
        finish();
    }
}
