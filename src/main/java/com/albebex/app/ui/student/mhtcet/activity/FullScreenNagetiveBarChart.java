/*
 * Draws a full-screen stacked bar chart from the list in the "nchart" extra, with one bar per list
 * item, and reports the screen name to Firebase Analytics. onCreate reads the extra and hands the
 * list to setBarChart1. setBarChart1 styles the CombinedChart, builds the entries and axis labels,
 * and sets the data.
 */
package com.albebex.app.ui.student.mhtcet.activity;

import androidx.appcompat.app.AppCompatActivity;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import android.graphics.Color;
import android.os.Bundle;



import com.github.mikephil.charting.charts.CombinedChart;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.albebex.app.R;
import com.albebex.app.common.TopScorerApp;
import com.albebex.app.ui.student.mhtcet.model.MhtSubjectwiseAnalyticAll;
import com.albebex.app.utils.AppUtils;
import com.albebex.app.utils.ParseUtil;


import java.util.ArrayList;
import java.util.List;

public class FullScreenNagetiveBarChart extends AppCompatActivity {
  
  private CombinedChart nagetive_barcart;
  
  private FirebaseAnalytics mTracker;

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_full_screen_nagetive_bar_chart);

    nagetive_barcart = findViewById(R.id.full_barchart);
    
    // The extra must hold a MhtSubjectwiseAnalyticAll.Data. When it is missing, chart setup is
    // skipped and the chart stays empty.
    MhtSubjectwiseAnalyticAll.Data chartData = (MhtSubjectwiseAnalyticAll.Data) getIntent().getSerializableExtra("nchart");
    
    if (chartData != null) {
      List<MhtSubjectwiseAnalyticAll.Data.Nagative_score_graph> scoreGraph = chartData.getNagative_score_graph();
      setBarChart1(scoreGraph);
    }


    // Obtain the FirebaseAnalytics instance.
    mTracker = TopScorerApp.Companion.getFirebaseAnalyticsInstance();
    setScreenName(getString(R.string.screen_student_mht_full_screen_bar_chart));
  }
  
  /**
   * Screen tracking is skipped when no analytics instance is available.
   */
  public void setScreenName(final String screenName) {
    
    if (mTracker != null) {
      mTracker.setCurrentScreen(this, screenName, screenName);
    }
  }

  private void setBarChart1(
      List<MhtSubjectwiseAnalyticAll.Data.Nagative_score_graph> nagative_score_graph) {

    nagetive_barcart.setDescription(null);
    nagetive_barcart.setDrawGridBackground(false);
    nagetive_barcart.setDrawBarShadow(false);
    nagetive_barcart.setBackgroundColor(Color.TRANSPARENT);

    nagetive_barcart.setDrawBarShadow(false);
    nagetive_barcart.setDrawValueAboveBar(true);
    nagetive_barcart.setPinchZoom(false);
    nagetive_barcart.setDrawGridBackground(false);



    nagetive_barcart.getAxisRight().setEnabled(false);
    nagetive_barcart.getAxisRight().setDrawLabels(false);
    nagetive_barcart.getAxisRight().setDrawZeroLine(false);

    nagetive_barcart.getLegend().setEnabled(true);
    // With touch off, the chart cannot be zoomed, dragged or highlighted.
    nagetive_barcart.setTouchEnabled(false);

    XAxis xAxis = nagetive_barcart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setDrawAxisLine(false);
    xAxis.setDrawGridLines(false);

    xAxis.setTextColor(Color.BLACK);
    xAxis.setLabelRotationAngle(290f);

    AxisBase YAxis = nagetive_barcart.getAxisLeft();

    YAxis.setDrawLabels(true);
    YAxis.setDrawGridLines(false);
    YAxis.setDrawAxisLine(true);

    List<BarEntry> entries = new ArrayList<>();
    List<String> labels = new ArrayList<>();
    // Each item becomes one stacked bar at x = i, with its predictive, scored and negative marks
    // parsed by ParseUtil as segments in that order. For example, "40", "30" and "5" give segments
    // of 40, 30 and 5. This order must match the stack labels and colors set below.
    for (int i = 0; i < nagative_score_graph.size(); i++) {
      MhtSubjectwiseAnalyticAll.Data.Nagative_score_graph data = nagative_score_graph.get(i);
      entries.add(new BarEntry(i, new float[]{
          ParseUtil.Companion.parseFloat(data.getPredictive_marks()),
          ParseUtil.Companion.parseFloat(data.getScored_mark()),
          ParseUtil.Companion.parseFloat(data.getNagative_mark())
      }));
      // Only the first space-separated word of each name becomes a label. labels[i] lines up with
      // the bar at x = i through IndexAxisValueFormatter.
      labels.add(data.getName().split(" ")[0] != null ? data.getName().split(" ")[0]: "ch ");
    }


    BarDataSet set1;
    set1 = new BarDataSet(entries, "");

  
    
    set1.setStackLabels(new String[]{"Predictive Marks", "Scored  Marks", "Negative Marks"});
    set1.setColor(Color.rgb(61, 165, 255));
    // setColors gives one color per stack segment, in order, and replaces the single color set on
    // the line above.
    set1.setColors(getResources().getColor(R.color.black), getResources().getColor(R.color.gray_dark_text), getResources().getColor(R.color.gray));
    set1.setAxisDependency(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);
    set1.setValueFormatter(AppUtils.Companion.chartPercentageFormatter());

    List<IBarDataSet> dataSets = new ArrayList<>();
    dataSets.add(set1);


    BarData barData = new BarData(dataSets);
  
    nagetive_barcart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
    // Segment values are not drawn, so only bar heights, the axes and the legend are visible.
    barData.setDrawValues(false);

    CombinedData combinedData = new CombinedData();
    combinedData.setData(barData);
    // The bar data is wrapped in CombinedData because the view is a CombinedChart.
    // notifyDataSetChanged then recomputes the axes for the new data.
    nagetive_barcart.setData(combinedData);

    nagetive_barcart.notifyDataSetChanged();


  }
}
