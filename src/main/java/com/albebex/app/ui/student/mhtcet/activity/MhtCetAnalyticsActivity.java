/*
 * An analytics screen that fetches the student's overall results through DataProvider and draws
 * them. getData shows a progress dialog and requests the analysis for the stored user id and
 * standardId. On a result with code 1 it stores the result in analytics and calls populateData.
 * populateData fills the preparation level and three subject rows, tags each row with its Subjects
 * object, and builds one line per subject over its tests plus a two-slice pie of the preparation
 * level. onClick reads those tags to open a subject's analysis, so a row opens nothing until a
 * load succeeds; pulling to refresh calls getData again with isRefresh true.
 */
package com.albebex.app.ui.student.mhtcet.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.BaseActivity;
import com.albebex.app.ui.student.mhtcet.WebListener;
import com.albebex.app.ui.student.mhtcet.model.MhtOverallAnalyticsMain;
import com.albebex.app.ui.student.mhtcet.providers.DataProvider;
import com.albebex.app.ui.student.mhtcet.webservice.ResultData;
import com.albebex.app.utils.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Overall MHT-CET / JEE analytics of the student: the preparation level, the percentage of each
 * subject and the percentage of each test taken per subject. A subject opens its subject-wise
 * analysis, the test detail button the mock test history.
 */
public class MhtCetAnalyticsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the "standard_id" extra, 0 if absent, and passed to the request and to both
     * screens opened from here.
     */
    private int standardId;
    private TextView txtPreparationLevel, txtPhysics, txtChemistry, txtMaths, txtEmpty;
    private LinearLayout physicsLl, chemistryLl, mathsLl;
    private RelativeLayout rlEmpty;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LineChart lineChart;
    private PieChart pieChart;
    private Button btnTestDetail;
    /**
     * The last successful response; a failed fetch leaves it and the screen as they were.
     */
    private MhtOverallAnalyticsMain analytics;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mht_cet_analytics;
    }

    @Override
    protected void initView() {
        setSupportActionBar(findViewById(R.id.toolbar));
        txtPreparationLevel = findViewById(R.id.txt_preparation_level);
        txtPhysics = findViewById(R.id.txt_physics);
        txtChemistry = findViewById(R.id.txt_chemistry);
        txtMaths = findViewById(R.id.txt_maths);
        txtEmpty = findViewById(R.id.txtEmpty);
        physicsLl = findViewById(R.id.physics_ll);
        chemistryLl = findViewById(R.id.chemistry_ll);
        mathsLl = findViewById(R.id.maths_ll);
        rlEmpty = findViewById(R.id.rlEmpty);
        swipeRefreshLayout = findViewById(R.id.swiperefresh);
        lineChart = findViewById(R.id.linechart);
        pieChart = findViewById(R.id.subject_analysis_pie_chart);
        btnTestDetail = findViewById(R.id.btn_test_detail);
    }

    @Override
    protected void initialization() {
        setScreenName(getString(R.string.analytics));
        standardId = getIntent().getIntExtra("standard_id", 0);
    }

    @Override
    protected void setupData() {
        getSupportActionBar().setTitle(R.string.analytics);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getData(false);
    }

    @Override
    protected void setListeners() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner stops at once; the progress dialog of getData shows the load
            // instead.
            swipeRefreshLayout.setRefreshing(false);
            getData(true);
        });
        btnTestDetail.setOnClickListener(this);
        physicsLl.setOnClickListener(this);
        chemistryLl.setOnClickListener(this);
        mathsLl.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow acts as back.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // The test detail button is handled first; every other view with this listener is a
        // subject row.
        if (view.getId() == R.id.btn_test_detail) {
            startActivity(new Intent(this, MockTestHistoryActivity.class).putExtra("standard_id", standardId));
            return;
        }
        // Rows get their Subjects tag in populateData; before a successful load, or for a row no
        // subject matched, the tag is null and the tap does nothing.
        MhtOverallAnalyticsMain.Subjects subject = (MhtOverallAnalyticsMain.Subjects) view.getTag();
        if (subject != null) {
            startActivity(new Intent(this, MhtCetSubjectWiseAnalysis.class)
                    .putExtra("subject_data", subject).putExtra("standard_id", standardId));
        }
    }

    private void getData(boolean isRefresh) {
        // Offline, only the first load warns; the request is made either way.
        if (!Utility.isNetworkAvailable(this) && !isRefresh) {
            showToast(R.string.no_internet_connection);
        }
        // Dismissed in the callback whatever the outcome.
        final ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.loading));
        // The user id is read from shared preferences, 0 if absent, and sent as text.
        new DataProvider(this).getOverAllAnalysis("" + sharedPref.getInt("Userid", 0), standardId, isRefresh, new WebListener() {
            @Override
            public void onCallComplete(ResultData resultData) {
                dismissDialog(dialog);
                // Success needs code 1 and data; otherwise the server message is shown, or a
                // generic error when the message is empty.
                if (resultData.code == 1 && resultData.data != null) {
                    analytics = (MhtOverallAnalyticsMain) resultData.data;
                    populateData();
                } else if (!TextUtils.isEmpty(resultData.message)) {
                    showToast(resultData.message);
                } else {
                    showToast(R.string.internal_server_error);
                }
            }
        });
    }

    private void populateData() {
        MhtOverallAnalyticsMain.Data data = analytics.getData();
        // With no subjects only the empty panel shows; the texts and charts keep whatever an
        // earlier load put there.
        if (data == null || data.getSubjects() == null || data.getSubjects().isEmpty()) {
            rlEmpty.setVisibility(View.VISIBLE);
            txtEmpty.setText(R.string.no_data);
            return;
        }
        rlEmpty.setVisibility(View.GONE);
        txtPreparationLevel.setText(Utility.formatDecimalPoint(data.getPreparation_level()) + "%");
        List<ILineDataSet> dataSets = new ArrayList<>();
        int[] colors = getResources().getIntArray(R.array.mhtchartColors);
        for (int i = 0; i < data.getSubjects().size(); i++) {
            MhtOverallAnalyticsMain.Subjects subject = data.getSubjects().get(i);
            // A null subject name becomes empty and so matches neither check below.
            String name = subject.getSubject_name() == null ? "" : subject.getSubject_name().toLowerCase();
            String text = subject.getSubject_name() + " " + Utility.formatDecimalPoint(subject.getPercentage()) + "%";
            // Rows are picked by a substring of the lower-cased name: "Chemistry" goes to the
            // chemistry row, "Mathematics" to maths, and anything else, physics or not, to the
            // physics row. A later subject that lands on a used row overwrites its text and tag.
            if (name.contains("chem")) {
                txtChemistry.setText(text);
                chemistryLl.setTag(subject);
            } else if (name.contains("math")) {
                txtMaths.setText(text);
                mathsLl.setTag(subject);
            } else {
                txtPhysics.setText(text);
                physicsLl.setTag(subject);
            }
            ArrayList<Entry> entries = new ArrayList<>();
            if (subject.getTests() != null) {
                for (int j = 0; j < subject.getTests().size(); j++) {
                    // Test j is plotted at x = j + 1, with its percentage as y and its name as the
                    // entry data; three tests give x values 1, 2 and 3.
                    entries.add(new Entry(j + 1, Utility.parseFloat(subject.getTests().get(j).getPercentage()),
                            subject.getTests().get(j).getName()));
                }
            }
            LineDataSet dataSet = new LineDataSet(entries, subject.getSubject_name());
            // Colors cycle by subject index: with three colors, the fourth subject reuses the
            // first.
            dataSet.setColor(colors[i % colors.length]);
            dataSet.setCircleColor(colors[i % colors.length]);
            dataSets.add(dataSet);
        }
        lineChart.setDescription(null);
        // Only the left axis shows values.
        lineChart.getAxisRight().setEnabled(false);
        lineChart.setData(new LineData(dataSets));
        lineChart.invalidate();

        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        // The pie splits 100 into the level and the rest: a level of 62.5 gives slices of 62.5 and
        // 37.5.
        float level = Utility.parseFloat(data.getPreparation_level());
        pieEntries.add(new PieEntry(level));
        pieEntries.add(new PieEntry(100 - level));
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        // Colors follow entry order: orange for the level, light gray for the rest.
        pieDataSet.setColors(getResources().getColor(R.color.orange), Color.LTGRAY);
        // Slice values are hidden; the center text shows the level instead.
        pieDataSet.setDrawValues(false);
        pieChart.setDescription(null);
        pieChart.setDrawCenterText(true);
        pieChart.setCenterText(Utility.formatDecimalPoint(data.getPreparation_level()) + "%");
        pieChart.getLegend().setEnabled(false);
        pieChart.setData(new PieData(pieDataSet));
        pieChart.invalidate();
    }
}
