package com.albebex.app.ui.student.mhtcet.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.e_2;

import c3.i_2;
import c3.j_2;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.albebex.app.R;
import com.albebex.app.common.TopScorerApp;
import com.albebex.app.ui.student.mhtcet.model.MhtSubjectwiseAnalyticAll;
import com.albebex.app.utils.AppUtils;
import com.albebex.app.utils.ParseUtil;

import d3.c_2;
import d3.m_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen chart built from the "nchart" Serializable extra.
 */
public class FullScreenNagetiveBarChart extends e_2 {
  
  private CombinedChart nagetive_barcart;
  
  private FirebaseAnalytics mTracker;

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_full_screen_nagetive_bar_chart);

    nagetive_barcart = findViewById(R.id.full_barchart);
    
    MhtSubjectwiseAnalyticAll.Data chartData = (MhtSubjectwiseAnalyticAll.Data) getIntent().getSerializableExtra("nchart");
    
    // Without the extra, setBarChart1 is never called and the chart gets no data.
    if (chartData != null) {
      List<MhtSubjectwiseAnalyticAll.Data.Nagative_score_graph> scoreGraph = chartData.getNagative_score_graph();
      setBarChart1(scoreGraph);
    }


    // Obtain the FirebaseAnalytics instance.
    mTracker = TopScorerApp.Companion.getFirebaseAnalyticsInstance();
    // The tracker is fetched first; if it is null, the screen name is skipped.
    setScreenName(getString(R.string.screen_student_mht_full_screen_bar_chart));
  }
  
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



    nagetive_barcart.getAxisRight().g(false);
    nagetive_barcart.getAxisRight().L(false);
    nagetive_barcart.getAxisRight().h0(false);

    nagetive_barcart.getLegend().g(true);
    // Touch is off, so the chart cannot be dragged or zoomed.
    nagetive_barcart.setTouchEnabled(false);

    i_2 xAxis = nagetive_barcart.getXAxis();
    xAxis.V(i_2.a_2.BOTTOM);
    xAxis.K(false);
    xAxis.J(false);

    xAxis.h(Color.BLACK);
    xAxis.U(290f);

    c3.a_2 YAxis = nagetive_barcart.getAxisLeft();

    YAxis.L(true);
    YAxis.J(false);
    YAxis.K(true);

    List<c_2> entries = new ArrayList<>();
    List<String> labels = new ArrayList<>();
    // Each item becomes one entry at x = its index. It holds three values in a fixed order:
    // predictive, scored, negative. That order must match the three names and three colors set on
    // set1.
    for (int i = 0; i < nagative_score_graph.size(); i++) {
      MhtSubjectwiseAnalyticAll.Data.Nagative_score_graph data = nagative_score_graph.get(i);
      entries.add(new c_2(i, new float[]{
          ParseUtil.Companion.parseFloat(data.getPredictive_marks()),
          ParseUtil.Companion.parseFloat(data.getScored_mark()),
          ParseUtil.Companion.parseFloat(data.getNagative_mark())
      }));
      // The label is the first word of the name, for example "Physics Part 1" becomes "Physics".
      // Labels share the index i with the entries, so each label sits under its bar.
      labels.add(data.getName().split(" ")[0] != null ? data.getName().split(" ")[0]: "ch ");
    }


    d3.b_2 set1;
    set1 = new d3.b_2(entries, "");

  
    
    set1.b1(new String[]{"Predictive Marks", "Scored  Marks", "Negative Marks"});
    set1.j0(Color.rgb(61, 165, 255));
    set1.O0(getResources().getColor(R.color.black), getResources().getColor(R.color.gray_dark_text), getResources().getColor(R.color.gray));
    set1.L0(j_2.a_2.LEFT);
    set1.J(AppUtils.Companion.chartPercentageFormatter());

    List<h3.a_2> dataSets = new ArrayList<>();
    dataSets.add(set1);


    d3.a_2 barData = new d3.a_2(dataSets);
  
    nagetive_barcart.getXAxis().Q(new e3.e_2(labels));
    barData.u(false);

    m_2 combinedData = new m_2();
    combinedData.G(barData);
    nagetive_barcart.setData(combinedData);

    nagetive_barcart.v();


  }
}
