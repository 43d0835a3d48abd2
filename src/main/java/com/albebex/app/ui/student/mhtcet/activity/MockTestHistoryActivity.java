/*
 * Shows the student's mock test history as a list for the standard id passed in the launching
 * intent, and lets the user filter it or open a single result. getMockTestHistory sends the stored
 * user id, the current quizid and generatedbuid filter ids and standardId to AllStandardProvider.
 * Its callback either replaces array with a new adapter or shows the empty-result layout. The
 * filter dialog stores the chosen spinner positions and the matching Const ids in fields, then
 * fetches again. itemClick reads the same array, and pull-to-refresh fetches again and is then
 * locked out by a Handler whose pending tasks are cleared in onDestroy.
 */
package com.albebex.app.ui.student.mhtcet.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.BaseActivity;
import com.albebex.app.ui.student.mhtcet.adapter.MockTestHistoryAdapter;
import com.albebex.app.ui.student.mhtcet.model.MhtCetMockTestHistory;
import com.albebex.app.ui.student.mhtcet.providers.AllStandardProvider;
import com.albebex.app.ui.student.mhtcet.webservice.ResultData;
import com.albebex.app.utils.Const;
import com.albebex.app.utils.Utility;

import java.util.List;

public class MockTestHistoryActivity extends BaseActivity {
    private RecyclerView recyclerView;
    /**
     * Replaced on each successful fetch; itemClick indexes it by adapter position, so it must stay
     * the list the current adapter was built from.
     */
    private List<MhtCetMockTestHistory.Data> array;
    private int standardId;
    /**
     * Filter ids are sent as strings and stay "0" until the filter dialog is submitted.
     */
    private String quizid = "0", generatedbuid = "0";
    private SwipeRefreshLayout swipeRefreshLayout;
    private final Handler refreshHandler = new Handler();
    /**
     * -1 means no filter has been submitted yet, so the dialog leaves each spinner at its default
     * selection.
     */
    private int filter_quiz_pos = -1;
    private int filter_generated_pos = -1;

    @Override
    protected void initView() {
        setSupportActionBar(findViewById(R.id.toolbar));
        recyclerView = findViewById(R.id.recycleView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(MockTestHistoryActivity.this));
    }

    @Override
    protected void initialization() {
        setScreenName(getString(R.string.screen_student_mht_test_history));
        // Falls back to 0 when the intent carries no standard_id extra.
        standardId = getIntent().getIntExtra("standard_id", 0);
    }

    @Override
    protected void setupData() {
        getSupportActionBar().setTitle(R.string.title_mock_test_history);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Refresh passes true, as filter submission does, while the first load in setupData
            // passes false.
            getMockTestHistory(true);
            // The swipe spinner is stopped at once because the progress dialog shown by
            // getMockTestHistory covers the loading state.
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(false);
            // Pull-to-refresh stays disabled for ten minutes after a refresh
            refreshHandler.postDelayed(() -> {
                // The delayed task is removed on destroy; the view is still checked first.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setEnabled(true);
                }
            }, 600000);

        });

        getMockTestHistory(false);
    }

    @Override
    protected void setListeners() {

    }

    private void getMockTestHistory(boolean trySecondTime) {
        // Without a network no request is made, and the list keeps whatever it showed before.
        if (!Utility.isNetworkAvailable(this)) {
            showToast(R.string.no_internet_connection);
            return;
        }
        ProgressDialog progressDialog = ProgressDialog.show(this, "", getString(R.string.loading));
        AllStandardProvider allStandardProvider = new AllStandardProvider(this);
        // The user id comes from shared preferences, defaults to 0, and is turned into a string by
        // concatenation.
        allStandardProvider.getMockTestHistory(sharedPref.getInt("Userid", 0) + "", trySecondTime,
                quizid, generatedbuid, standardId, data -> {
                    // The dialog is dismissed before any branch, so it closes on success and
                    // failure alike.
                    dismissDialog(progressDialog);
                    // A code other than 1 or a null payload falls through to showing the
                    // empty-result layout and hiding the list.
                    if (data.code == 1) {
                        MhtCetMockTestHistory response = (MhtCetMockTestHistory) data.data;
                        if (response != null) {
                            array = response.getData();
                            // A new adapter is built on every successful fetch instead of updating
                            // the old one.
                            recyclerView.setAdapter(new MockTestHistoryAdapter(array,
                                    standardId));
                            findViewById(R.id.np_result_layout).setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    findViewById(R.id.np_result_layout).setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                });
    }

    /**
     * An entry whose status is non-null and not "9" and that has a generatedby value gets a
     * waiting dialog with its finish time. For example, status "3" with generatedby set shows the
     * dialog, while status "9", a null status or a null generatedby opens the result screen.
     */
    public void itemClick(int position) {
        if (array.get(position).getQuestionPaperStatus() != null && !array.get(position).getQuestionPaperStatus().equals("9")
                && array.get(position).getGeneratedby() != null) {
            Utility.showResultWaitingDialog(this, array.get(position).getFinish_time());
        } else {
            Intent intent = new Intent(this, MhtCetResultActivity.class);
            intent.putExtra("result_id", array.get(position).getResult_id());
            intent.putExtra("packageId", array.get(position).getPackageId());
            intent.putExtra("qid", array.get(position).getQuiz_id());
            intent.putExtra("test_name", array.get(position).getQuiz_title());
            // Tells the result screen it was opened from this history list.
            intent.putExtra("fromhistory", true);
            startActivity(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_sunburst, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.sunburst_filter:
                filterDialog(this);
                break;
        }
        // Both handled items still fall through to the superclass call.
        return super.onOptionsItemSelected(item);
    }

    public void filterDialog(final Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.mht_sunburst_filter_dialog);

        Utility.preventScreenCapture(dialog.getWindow());

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ImageView close = dialog.findViewById(R.id.dialog_close);

        AppCompatSpinner spinner_quiz = dialog.findViewById(R.id.spinner_quiz);
        AppCompatSpinner spinner_generated = dialog.findViewById(R.id.spinner_generated);
        Button btnSubmit = dialog.findViewById(R.id.btn_submit);
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.setCanceledOnTouchOutside(false);
        // With cancel and outside touch disabled, the dialog closes only through the close icon or
        // the submit button.
        dialog.setCancelable(false);

        dialog.show();

        ArrayAdapter<String> quizadapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, Const.quizStrdata);
        quizadapter.setDropDownViewResource(R.layout.mht_link_simple_spinner_dropdown_item);
        spinner_quiz.setAdapter(quizadapter);

        ArrayAdapter<String> generatedadapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, Const.generatedStrdata);
        generatedadapter.setDropDownViewResource(R.layout.mht_link_simple_spinner_dropdown_item);
        spinner_generated.setAdapter(generatedadapter);

        // Restores the positions from the last submit so reopening the dialog shows the current
        // filter.
        if (filter_generated_pos != -1) {
            spinner_generated.setSelection(filter_generated_pos);
        }
        if (filter_quiz_pos != -1) {
            spinner_quiz.setSelection(filter_quiz_pos);
        }

        btnSubmit.setOnClickListener(v -> {
            filter_quiz_pos = spinner_quiz.getSelectedItemPosition();
            filter_generated_pos = spinner_generated.getSelectedItemPosition();
            // One spinner position indexes both the label array and the id array, so
            // Const.quizStrdata and Const.quizdata must match in order and length. For example,
            // position 2 sends Const.quizdata[2] as a string, and the same holds for the generated
            // arrays.
            quizid = Const.quizdata[spinner_quiz.getSelectedItemPosition()] + "";
            generatedbuid = Const.generateddata[spinner_generated.getSelectedItemPosition()] + "";
            // Fetches again at once with the new filter ids before closing the dialog.
            getMockTestHistory(true);
            dialog.dismiss();
        });
    }

    @Override
    protected void onDestroy() {
        // Drops the pending ten-minute re-enable task so it does not run after the activity is
        // gone.
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        // The layout must contain the toolbar, recycleView, swipeRefreshLayout and
        // np_result_layout views looked up above.
        return R.layout.activity_mock_test_history;
    }
}
