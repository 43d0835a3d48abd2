/*
 * Shows one subject's test analytics in a scrolling screen: answer counts, preparation level, a
 * percentage ring, a per-test performance line, collapsible chapter-wise and test-wise lists, and
 * a strength/weakness expandable list. setupData draws the subject header and wires
 * pull-to-refresh, then calls getData, which fetches the analysis through DataProvider. A
 * successful response is stored in analyticsSubjectwiseData and its strength and weakness lists,
 * and setData fills the counters and both charts from it. Every response ends with a simulated
 * click on the strength tab, so onClick decides between the list and the empty message. The panels
 * in onClick read the stored response only when opened, so they depend on getData having completed
 * first.
 */
package com.albebex.app.ui.student.mhtcet.activity;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.EntryXComparator;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.squareup.picasso.Picasso;
import com.albebex.app.R;
import com.albebex.app.customview.NonScrollExpandableListView;
import com.albebex.app.ui.student.mhtcet.BaseActivity;
import com.albebex.app.ui.student.mhtcet.MyMarkerView;
import com.albebex.app.ui.student.mhtcet.WebListener;
import com.albebex.app.ui.student.mhtcet.adapter.MhtChaptewiseAdapter;
import com.albebex.app.ui.student.mhtcet.adapter.MhtTestwiseAdapter;
import com.albebex.app.ui.student.mhtcet.adapter.StrengthWeaknessExpandableListAdapter;
import com.albebex.app.ui.student.mhtcet.model.MhtCetSubjectWiseAnalysisData;
import com.albebex.app.ui.student.mhtcet.model.MhtOverallAnalyticsMain;
import com.albebex.app.ui.student.mhtcet.providers.DataProvider;
import com.albebex.app.ui.student.mhtcet.webservice.ResultData;
import com.albebex.app.utils.AppUtils;
import com.albebex.app.utils.Const;
import com.albebex.app.utils.Utility;





import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MhtCetSubjectWiseAnalysis extends BaseActivity implements View.OnClickListener {

    ImageView subject_img;
    TextView subject_name,total_number_of_test,wrong_ans,right_ans,unanswered,preparationLevel,performance,
            strength,weakness,txtEmptyChapter,txtEmptyTest,txtEmpty;
    private TextView txtnagative;
    LineChart lineChart;
    PieChart pieChart;
    RelativeLayout relativeChapterWise, relativeTestWise;
    public RelativeLayout rlEmpty;
    ImageView imageChapterWise, imageTestWise;
    RecyclerView recycleChapterwise, recycleTestwise;
    MhtOverallAnalyticsMain.Subjects subject;
    /**
     * Open/closed state of the two collapsible panels; each click on a header flips it, even when
     * the panel shows only its empty message.
     */
    boolean chapterwiseVisible = false, testwiseVisible = false;
    /**
     * Last successful response; stays null until getData succeeds, which is why every reader in
     * onClick and the charts checks it first.
     */
    MhtCetSubjectWiseAnalysisData analyticsSubjectwiseData;
    StrengthWeaknessExpandableListAdapter strengthadapter,weeknessadapter;
    /**
     * Taken straight from the response and handed to a fresh adapter each time the matching tab is
     * selected.
     */
    List<MhtCetSubjectWiseAnalysisData.Data.Strength> strengthList,weaknessList;
    private NonScrollExpandableListView expandable_list;
    /**
     * Index of the currently expanded group in expandable_list, or -1 when no group has been
     * expanded since the adapter was set.
     */
    int previousGroup=-1;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Toolbar toolbar;
    private NestedScrollView nestedScrollView;
    private View rlMain;
    private View nagative_ll;
    /**
     * Read from the intent; it is passed to the request and both list adapters, and it decides
     * whether the negative-marks row is shown.
     */
    private int standardId;
    /**
     * Holds only the delayed task that re-enables pull-to-refresh, so onDestroy can cancel it.
     */
    private final Handler refreshHandler = new Handler();

    /**
     * Requests the subject analysis for the stored user id, the subject id and standardId;
     * isRefresh is false on first load and true from pull-to-refresh.
     */
    private void getData(boolean isRefresh) {

        // Without a network the method returns before any dialog is shown, so the screen keeps
        // whatever it already displays.
        if (!Utility.isNetworkAvailable(this)){
            showToast(R.string.no_internet_connection);
            return;
        }
        // Blocking progress dialog; the callback dismisses it first so it closes on success and on
        // failure alike.
        final ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.loading));
        DataProvider dataProvider = new DataProvider(this);
        // User and subject ids go out as strings by concatenation; a missing "Userid" preference
        // becomes "0".
        dataProvider.getSubjectwiseAnalysis("" + sharedPref.getInt("Userid", 0), "" + subject.getSubject_id(),
                standardId, isRefresh, new WebListener() {
                    @Override
                    public void onCallComplete(ResultData resultData) {
                        dismissDialog(dialog);
                        // Success needs both code 1 and a payload; anything else falls through to
                        // the server message, or a generic error when that message is empty.
                        if (resultData.code == 1 && resultData.data != null) {
                            analyticsSubjectwiseData = (MhtCetSubjectWiseAnalysisData) resultData.data;
                            // If the payload has no inner data, the previous lists and counters
                            // are left untouched.
                            if (analyticsSubjectwiseData.getData() != null){

                                strengthList = new ArrayList<>();
                                weaknessList = new ArrayList<>();
                                strengthList = analyticsSubjectwiseData.getData().getStrength();
                                weaknessList = analyticsSubjectwiseData.getData().getWeakness();
                                populateData();

                            }

                        } else if (!TextUtils.isEmpty(resultData.message)) {
                            showToast(resultData.message);
                        } else {
                            showToast(R.string.internal_server_error);
                        }
                        // Runs after every outcome, so the strength tab is always shown selected
                        // and onClick chooses between the list and the "no strengths" text.
                        strength.performClick();
                    }
                });
    }

    /**
     * Keeps at most one group open: expanding a new group collapses the one recorded before, and
     * expanding the same index again leaves it open.
     */
    private void previousGroupCollapse(int groupPosition) {
        if (groupPosition != previousGroup)
            expandable_list.collapseGroup(previousGroup);
        previousGroup = groupPosition;
    }


    /**
     * Single entry point used by getData after the response and lists are stored.
     */
    private void populateData(){

        setData();

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mhtcet_subjectwise_detailedanalysis;
    }

    /**
     * Looks up every view; the strength and weakness tabs get their click listener here, while the
     * panel headers get theirs in setListeners.
     */
    @Override
    protected void initView() {

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        nestedScrollView = findViewById(R.id.nestedScrollView);
        rlMain = findViewById(R.id.rlMain);
        subject_name=findViewById(R.id.subject_name);
        subject_img=findViewById(R.id.img_sub_icon);
        pieChart=findViewById(R.id.pie_chart);
        lineChart=findViewById(R.id.linechart);
        total_number_of_test=findViewById(R.id.txt_noof_test);
        wrong_ans=findViewById(R.id.txtWrongAns);
        right_ans=findViewById(R.id.txtRightAns);
        unanswered=findViewById(R.id.txtUnanswered);
        preparationLevel=findViewById(R.id.txt_preparation_level);
        performance=findViewById(R.id.performance);


        relativeChapterWise = findViewById(R.id.relative_chapterwise);
        relativeTestWise = findViewById(R.id.relative_testwise);

        imageChapterWise = findViewById(R.id.img_chapterwise);
        imageTestWise = findViewById(R.id.img_testwise);

        strength =  findViewById(R.id.strength);
        weakness = findViewById(R.id.weakness);

        nagative_ll = findViewById(R.id.nagative_ll);
        txtnagative = findViewById(R.id.txtnagative);

        strength.setOnClickListener(this);
        weakness.setOnClickListener(this);

        expandable_list = findViewById(R.id.expandable_list);

        txtEmptyChapter = findViewById(R.id.txtEmptyChap);
        txtEmptyTest = findViewById(R.id.txtEmptytest);

        rlEmpty = findViewById(R.id.rlEmpty);
        txtEmpty = findViewById(R.id.txtEmpty);

        recycleChapterwise = findViewById(R.id.chapwise_perform_recycle);
        recycleTestwise = findViewById(R.id.testwise_perform_recycle);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);

        // Both lists stack vertically with a divider between rows; their adapters are attached
        // later in onClick.
        recycleTestwise.setLayoutManager(new LinearLayoutManager(this));
        recycleTestwise.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        recycleChapterwise.setLayoutManager(new LinearLayoutManager(this));
        recycleChapterwise.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));



    }

    /**
     * setupData and getData read subject and standardId, so this must run before them; a missing
     * "standard_id" extra becomes 0.
     */
    @Override
    protected void initialization() {

        setScreenName(getString(R.string.screen_student_mht_subject_analysis));

        subject = (MhtOverallAnalyticsMain.Subjects) getIntent().getSerializableExtra("subject_data");
        standardId = getIntent().getIntExtra("standard_id",0);
    }

    /**
     * Handles the two collapsible panel headers and the strength and weakness tabs.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_chapterwise:
                // Closing hides both the list and the empty message, because opening may have
                // shown either one.
                if (chapterwiseVisible) {
                    recycleChapterwise.setVisibility(View.GONE);
                    imageChapterWise.setImageResource(R.drawable.arrow_down_white);
                    chapterwiseVisible = false;
                    txtEmptyChapter.setVisibility(View.GONE);
                } else {
                    // A new adapter is built on every open, so the panel shows the latest
                    // response; data that arrives while the panel is open appears only after it is
                    // closed and reopened.
                    if (analyticsSubjectwiseData != null && analyticsSubjectwiseData.getData()!= null
                            && analyticsSubjectwiseData.getData().getChapterwise_performance()!= null
                            && analyticsSubjectwiseData.getData().getChapterwise_performance().size()!=0) {
                        recycleChapterwise.setVisibility(View.VISIBLE);
                        MhtChaptewiseAdapter mhtChaptewiseAdapter = new MhtChaptewiseAdapter(this,
                                analyticsSubjectwiseData.getData().getChapterwise_performance(),standardId);
                        recycleChapterwise.setAdapter(mhtChaptewiseAdapter);
                    }
                    else {
                        txtEmptyChapter.setVisibility(View.VISIBLE);
                    }
                    // The arrow turns up even when only the empty text is shown, keeping the arrow
                    // in step with chapterwiseVisible.
                    imageChapterWise.setImageResource(R.drawable.arrow_up_white);
                    chapterwiseVisible = true;
                }
            break;

            case R.id.relative_testwise:

                if (testwiseVisible) {
                    recycleTestwise.setVisibility(View.GONE);
                    imageTestWise.setImageResource(R.drawable.arrow_down_white);
                    testwiseVisible = false;
                    txtEmptyTest.setVisibility(View.GONE);
                } else {

                    // Same open/close rules as the chapter-wise panel, using the test performance
                    // list.
                    if (analyticsSubjectwiseData != null && analyticsSubjectwiseData.getData()!= null
                            && analyticsSubjectwiseData.getData().getTest_performance()!= null
                            && analyticsSubjectwiseData.getData().getTest_performance().size()!=0) {
                        recycleTestwise.setVisibility(View.VISIBLE);
                        MhtTestwiseAdapter mhtTestwiseAdapter = new MhtTestwiseAdapter(this,
                                analyticsSubjectwiseData.getData().getTest_performance(), standardId);
                        recycleTestwise.setAdapter(mhtTestwiseAdapter);
                    }
                    else {
                        txtEmptyTest.setVisibility(View.VISIBLE);
                    }
                    imageTestWise.setImageResource(R.drawable.arrow_up_white);
                    testwiseVisible = true;
                }

                break;

            case R.id.strength:

                // The selected tab is drawn fully opaque and the other at 30% alpha.
                strength.setAlpha(1.0f);
                weakness.setAlpha(0.3f);
                // Both the stored list and the response must be present; if either check fails,
                // control drops to the empty-state lines below.
                if (strengthList!= null && strengthList.size() != 0 ){
                    if (analyticsSubjectwiseData != null && analyticsSubjectwiseData.getData()!= null
                        && analyticsSubjectwiseData.getData().getStrength() != null) {

                    rlEmpty.setVisibility(View.GONE);
                    txtEmpty.setVisibility(View.GONE);
                    expandable_list.setVisibility(View.VISIBLE);
                    strengthadapter = new StrengthWeaknessExpandableListAdapter(this, strengthList,true);
                    expandable_list.setAdapter(strengthadapter);
                    // A new adapter starts with nothing expanded, so the collapse tracking is
                    // reset.
                    previousGroup = -1;
                    // This break leaves the whole switch, so the empty-state lines below run only
                    // when a check above failed.
                    break;

                }

                }
                // Empty state for strengths: the list is hidden and the shared empty text gets the
                // strengths message.
                expandable_list.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
                txtEmpty.setVisibility(View.VISIBLE);
                txtEmpty.setText(R.string.no_strengths);
            break;

            case R.id.weakness:

                strength.setAlpha(0.3f);
                weakness.setAlpha(1.0f);
                // Mirrors the strength case, with the weakness list and the weaknesses message.
                if( weaknessList != null && weaknessList.size() != 0) {

                    if ( analyticsSubjectwiseData != null && analyticsSubjectwiseData.getData()!= null
                            && analyticsSubjectwiseData.getData().getWeakness() != null) {

                        rlEmpty.setVisibility(View.GONE);
                        txtEmpty.setVisibility(View.GONE);
                        expandable_list.setVisibility(View.VISIBLE);
                        weeknessadapter = new StrengthWeaknessExpandableListAdapter(this, weaknessList,true);
                        expandable_list.setAdapter(weeknessadapter);
                        previousGroup = -1;
                        break;
                    }
                }
                // Reached only when the weakness list or the response is missing or empty.
                expandable_list.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
                txtEmpty.setVisibility(View.VISIBLE);
                txtEmpty.setText(R.string.no_weaknesses);

            break;
        }
    }



    /**
     * Called only after a response with non-null data; it fills the counters first, then the pie
     * and line charts.
     */
    private void setData() {

        // Counts are shown as plain text; the answer counters are strings the code parses as
        // integers.
        total_number_of_test.setText(getString(R.string.number_of_test_taken)+" "+analyticsSubjectwiseData.getData().getTest_taken());

        // Values of 1000 or more are shown in thousands, for example "1234" becomes 1.234,
        // formatted "1.23k", and "12500" becomes "12.5k"; smaller values are shown as received.
        // The string must parse as an integer, or parseInt throws.
        if (analyticsSubjectwiseData.getData().getTotal_wrong_answers()!=null &&
                Integer.parseInt(analyticsSubjectwiseData.getData().getTotal_wrong_answers())>=1000){
            double number = (Integer.parseInt(analyticsSubjectwiseData.getData().getTotal_wrong_answers())/1000.0);
            // The pattern keeps at most two decimals and drops trailing zeros, so 2.0 prints as
            // "2".
            DecimalFormat df2 = new DecimalFormat("##.##");
            wrong_ans.setText(df2.format(number)+"k");
        }
        else {
            wrong_ans.setText(analyticsSubjectwiseData.getData().getTotal_wrong_answers());
        }

        if (analyticsSubjectwiseData.getData().getTotal_right_answer()!= null &&
                Integer.parseInt(analyticsSubjectwiseData.getData().getTotal_right_answer())>=1000){
            double number = (Integer.parseInt(analyticsSubjectwiseData.getData().getTotal_right_answer())/1000.0);
            DecimalFormat df2 = new DecimalFormat("##.##");
            right_ans.setText(df2.format(number)+"k");
        }
        else {
            right_ans.setText(analyticsSubjectwiseData.getData().getTotal_right_answer());
        }

        if (analyticsSubjectwiseData.getData().getTotal_unanswered()!= null &&
                Integer.parseInt(analyticsSubjectwiseData.getData().getTotal_unanswered())>=1000){
            double number = (Integer.parseInt(analyticsSubjectwiseData.getData().getTotal_unanswered())/1000.0);
            DecimalFormat df2 = new DecimalFormat("##.##");
            unanswered.setText(df2.format(number)+"k");
        }
        else {
            unanswered.setText(analyticsSubjectwiseData.getData().getTotal_unanswered());
        }


        // When the response has no negative-marks value, the label keeps its previous text.
        if (analyticsSubjectwiseData.getData().getTotal_negative_marks() != null){

            if (analyticsSubjectwiseData.getData().getTotal_negative_marks()!= null &&
                Integer.parseInt(analyticsSubjectwiseData.getData().getTotal_negative_marks())>=1000){
            double number = (Integer.parseInt(analyticsSubjectwiseData.getData().getTotal_negative_marks())/1000.0);
            DecimalFormat df2 = new DecimalFormat("##.##");
            txtnagative.setText(df2.format(number)+"k");
        }
        else {
            txtnagative.setText(analyticsSubjectwiseData.getData().getTotal_negative_marks());
        }




        }
        // The preparation level passes through Utility.formatDecimalPoint and gets a percent sign.
        preparationLevel.setText(Utility.formatDecimalPoint(analyticsSubjectwiseData.getData().getPreparation_level())+"%");

        setupPieChart();

        setupLineChart();

    }



    /**
     * Draws one line for the subject with a point per test, starting from a zero point, and shows
     * a marker only after a point has been tapped.
     */
    private void setupLineChart() {

        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(true);
        lineChart.setDescription(null);
        lineChart.setDrawGridBackground(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // With zero space length the dashes join up, so the grid lines draw solid.
        xAxis.enableGridDashedLine(10f, 0f, 0f);
        xAxis.setGridColor(Color.LTGRAY);
        xAxis.setAxisLineColor(Color.GRAY);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        leftAxis.enableGridDashedLine(10f, 0f, 0f);
        leftAxis.setGridColor(Color.LTGRAY);
        leftAxis.setAxisLineColor(Color.GRAY);




        // Only the left axis carries labels.
        lineChart.getAxisRight().setEnabled(false);

        // Dragging is allowed but scaling and pinch zoom are off, so the visible range cannot be
        // changed.
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);

        // The marker is attached now but hidden until the selection listener enables it.
        MarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        lineChart.setMarker(mv);
        mv.setChartView(lineChart);
        lineChart.setDrawMarkers(false);

        getResources().getIntArray(R.array.mhtchartColors);

        // Stays empty when there is no test performance, in which case the chart receives data
        // with no data sets.
        List<ILineDataSet> dataSets = new ArrayList<>();
        // A single element holding 1, which the label loop below reads as its upper bound.
        Integer[] xXAVallue = {1};


        if (analyticsSubjectwiseData != null && analyticsSubjectwiseData.getData() != null &&
                analyticsSubjectwiseData.getData().getTest_performance() != null &&
                analyticsSubjectwiseData.getData().getTest_performance().size() != 0) {

            Log.d("CahrtData","Data");
            List<Entry> entryWithDate = new ArrayList<>();
            for (int i = 0; i < analyticsSubjectwiseData.getData().getTest_performance().size(); i++) {

                Log.d("CahrtData","DataTaken");
                // Only the text before the first space of test_taken goes into the point label,
                // for example "A B" gives "A".
                String[] words = analyticsSubjectwiseData.getData().getTest_performance().get(i).getTest_taken().split(" ");
                String firstWord = words[0];

                // The formatted percentage feeds both the y value and the label, so the plotted
                // value matches the text.
                String percentage = Utility.formatDecimalPoint(analyticsSubjectwiseData.getData().getTest_performance().get(i).getPercentage());

                // the first test is preceded by a zero starting point
                if (i == 0) {

                    entryWithDate.add(new Entry(0, Utility.parseFloat("0"), ""));
                    // Test i sits at x = i + 1, leaving x = 0 for the origin point; tests at 45.5
                    // and 60 give points (0,0), (1,45.5) and (2,60).
                    entryWithDate.add(new Entry(i + 1, Utility.parseFloat(percentage), percentage + "%, " + firstWord));
                } else {
                    entryWithDate.add(new Entry(i + 1, Utility.parseFloat(percentage), percentage + "%, " + firstWord));
                }
                float maxVal = Utility.parseFloat(percentage);

                Log.d("LineChart", "Lien : " + maxVal + " :: " + (i + 1) +" :: "+percentage+"%, " + firstWord);
            }

            // The library expects line entries in ascending x order; these are already built
            // ascending, so the sort keeps that order.
            Collections.sort(entryWithDate, new EntryXComparator());

            // The subject name is the data set label.
            LineDataSet dataSet = new LineDataSet(entryWithDate, "" + subject.getSubject_name());
            dataSet.setLineWidth( 2f);
            dataSet.setCircleRadius(3f);

            dataSet.setDrawCircleHole(false);

            // Values are not drawn on the line, so the formatter set next only matters if value
            // drawing is turned on.
            dataSet.setDrawValues(false);

            dataSet.setValueFormatter(AppUtils.Companion.chartPercentageFormatter());
            dataSet.setColor(getResources().getColor(R.color.orange));
            dataSet.setCircleColor(getResources().getColor(R.color.black));
            dataSets.add(dataSet);

        }
        List<String> xXALabel = new ArrayList<>();
        // Any exception while building or setting the data is printed and the chart keeps what it
        // had.
        try {

            // With the one-element array holding 1, the loop adds labels "0" and "1", so the size
            // check below always passes.
            Arrays.sort(xXAVallue, Collections.reverseOrder());
            for (int i = 0; i <= xXAVallue[0]; i++) {

                Log.d("LineChart", "Lien : " + i);
                xXALabel.add(i + "");

            }
            if (xXALabel.size() > 0) {

                LineData lineData = new LineData(dataSets);


                lineChart.setData(lineData);
            }

            lineChart.invalidate();

            // The marker is enabled on the first tap and stays enabled, since onNothingSelected
            // does nothing.
            lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {

                    lineChart.setDrawMarkers(true);

                }

                @Override
                public void onNothingSelected() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Draws the overall percentage as a ring: the hole covers 65% of the radius and the center
     * text shows the value.
     */
    private void setupPieChart() {
        Description description = new Description();
        description.setText("");
        pieChart.setDescription(description);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(65f);
        pieChart.setHoleColor(getResources().getColor(R.color.transparent));
        pieChart.setTransparentCircleRadius(60f);
        // Touch is off, so the ring cannot be rotated or highlighted.
        pieChart.setTouchEnabled(false);
        pieChart.setDrawCenterText(true);
        pieChart.setCenterTextColor(Color.WHITE);
        pieChart.setCenterTextSize(18f);
        // Reads the percentage before the null guard below, so data must be present when this
        // method runs; setData ensures that.
        pieChart.setCenterText(Utility.formatDecimalPoint(analyticsSubjectwiseData.getData().getPercentage()) + "%");

        ArrayList<PieEntry> entries = new ArrayList<>();
        // The first slice is the scored percentage, added only when a value exists.
        if (analyticsSubjectwiseData != null && analyticsSubjectwiseData.getData()!= null && analyticsSubjectwiseData.getData().getPercentage() != null){

            entries.add(new PieEntry(Utility.parseFloat(analyticsSubjectwiseData.getData().getPercentage())));
        }

        // The second slice is the remainder to 100, for example 72.5 gives slices 72.5 and 27.5.
        entries.add(new PieEntry((100-Utility.parseFloat(analyticsSubjectwiseData.getData().getPercentage()))));

        ArrayList<String> labels = new ArrayList<String>();

        labels.add(subject.getSubject_name());
        labels.add("xyz");

        PieDataSet dataset = new PieDataSet(entries, subject.getSubject_name());

        ArrayList<Integer> colors = new ArrayList<Integer>();

        // Colors go to slices by index: the scored slice is transparent and the remainder is
        // orange.
        colors.add(getResources().getColor(R.color.transparent));
        colors.add(getResources().getColor(R.color.orange));

        dataset.setColors(colors);
        // Values, slice text and legend are all hidden, so the center text is the only number
        // shown.
        dataset.setDrawValues(false);

        PieData data = new PieData(dataset);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.WHITE);

        pieChart.setData(data);
        pieChart.setDrawSliceText(false);
        pieChart.getLegend().setEnabled(false);
        // Clears any highlight before the redraw.
        pieChart.highlightValues(null);
        pieChart.invalidate(); // refresh
    }

    /**
     * Wires scrolling, the panel headers and single-group expansion.
     */
    @Override
    protected void setListeners() {
        // API 23 and above use the platform scroll listener and older versions use
        // NestedScrollView's own; both pass scrollY / 450 to setToolbarColor, so a scroll of 225
        // px gives 0.5.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) ->
                    setToolbarColor(toolbar, scrollY / 450f));
        } else {
            nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) ->
                    setToolbarColor(toolbar, scrollY / 450f));
        }

        relativeTestWise.setOnClickListener(this);
        relativeChapterWise.setOnClickListener(this);

        // Each expansion collapses the previously open group through previousGroupCollapse.
        expandable_list.setOnGroupExpandListener(groupPosition -> {
            previousGroupCollapse(groupPosition);
        });

    }

    /**
     * Drops the pending re-enable task so it cannot run after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Shows the subject header from the intent extra, sets the refresh behavior and starts the
     * first load.
     */
    @Override
    protected void setupData() {
        // The toolbar starts transparent, and the scroll listener then sets its color as the page
        // scrolls.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(subject.getSubject_name());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setToolbarColor(toolbar, 0f);
            toolbar.setBackgroundColor(Color.TRANSPARENT);
        }

        subject_name.setText(subject.getSubject_name());
        // Picasso shows a placeholder until the thumbnail loads.
        Picasso.get().load(subject.getSubject_thumbnail()).placeholder(R.drawable.mht_subject_physics).into(subject_img);
        performance.setText("Performance Graph-"+subject.getSubject_name());

        // Chemistry, maths and physics each get their own header color; any other id keeps the
        // layout's background.
        if (subject.getSubject_id() == Const.MHT_CET_SUBJECT_CHEMISTRY) {

            rlMain.setBackgroundColor(getResources().getColor(R.color.chemistry));
        } else if (subject.getSubject_id() == Const.MHT_CET_SUBJECT_MATHS) {
            rlMain.setBackgroundColor(getResources().getColor(R.color.maths));

        } else if (subject.getSubject_id() ==Const.MHT_CET_SUBJECT_PHYSICS) {
            rlMain.setBackgroundColor(getResources().getColor(R.color.physics));
        }



        // A pull reloads with isRefresh true and hides the swipe spinner at once, since the
        // progress dialog shows loading instead.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            getData(true);
            swipeRefreshLayout.setRefreshing(false);
            // Pull-to-refresh stays disabled for ten minutes (600000 ms), after which the posted
            // task turns it back on.
            swipeRefreshLayout.setEnabled(false);
            refreshHandler.postDelayed(() -> {
                if (swipeRefreshLayout != null) swipeRefreshLayout.setEnabled(true);
            }, DateUtils.MINUTE_IN_MILLIS * 10);
        });
        // First load requests without the refresh flag.
        getData(false);

        // The negative-marks row is shown only when standardId equals Const.JEE_STD_ID.
        nagative_ll.setVisibility(standardId == Const.JEE_STD_ID ? View.VISIBLE : View.GONE);


    }
}
