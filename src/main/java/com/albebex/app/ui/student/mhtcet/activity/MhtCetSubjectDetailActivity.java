/*
 * Shows analytics for one subject taken from the launching Intent. One request loads the subject's
 * chapters into a horizontal carousel picker, where position 0 is "All" and each later position is
 * a chapter. A second request fetches analytics for the current filter, chapter, quiz id and
 * generated id. That result fills the question summary, the relative-score panel, the strength and
 * weakness lists, a test-history line chart and, when standardId equals Const.JEE_STD_ID, a
 * stacked bar chart and negative-mark fields. The period spinner, carousel callback, filter dialog
 * and swipe refresh all store their choice in shared fields and then call
 * getMhtCetSubjectChaptersdata, which the isApiCalling flag guards. Chapter-specific lookups index
 * mhtCetChapters with carouselPositionSelected - 1, so they depend on the chapter list having
 * loaded.
 */
package com.albebex.app.ui.student.mhtcet.activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.EntryXComparator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.albebex.app.R;
import com.albebex.app.customview.CarouselPicker;
import com.albebex.app.customview.SliderAdapter;
import com.albebex.app.customview.SliderLayoutManager;
import com.albebex.app.ui.student.mhtcet.BaseActivity;
import com.albebex.app.ui.student.mhtcet.MyMarkerView;
import com.albebex.app.ui.student.mhtcet.WebListener;
import com.albebex.app.ui.student.mhtcet.adapter.StrengthWeaknessAdapter;
import com.albebex.app.ui.student.mhtcet.adapter.StrengthWeaknessListAdapter;
import com.albebex.app.ui.student.mhtcet.model.MhtCetSubjectChapters;
import com.albebex.app.ui.student.mhtcet.model.MhtCetSubjects;
import com.albebex.app.ui.student.mhtcet.model.MhtSubjectwiseAnalyticAll;
import com.albebex.app.ui.student.mhtcet.providers.AllStandardProvider;
import com.albebex.app.ui.student.mhtcet.providers.DataProvider;
import com.albebex.app.ui.student.mhtcet.webservice.ResultData;
import com.albebex.app.utils.AppUtils;
import com.albebex.app.utils.Const;
import com.albebex.app.utils.L;
import com.albebex.app.utils.ParseUtil;
import com.albebex.app.utils.ScreenUtils;
import com.albebex.app.utils.Utility;




import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Receives line-chart selection events through OnChartValueSelectedListener and strength-tab
 * clicks through View.OnClickListener; every other view uses a lambda or an anonymous listener.
 */
public class MhtCetSubjectDetailActivity extends BaseActivity implements OnChartValueSelectedListener, View.OnClickListener
{
    /**
     * Period name sent with every analytics request; it starts as "weekly" and is later replaced
     * by the text of the chart filter spinner item the user picks.
     */
    private String filter;
    /**
     * 0 means all chapters; any n > 0 maps to mhtCetChapters.getData().get(n - 1), so carousel
     * position 3 refers to the chapter at list index 2.
     */
    private int carouselPositionSelected = 0;
    /**
     * Set back to -1 each time a new StrengthWeaknessAdapter is attached to expandable_list.
     */
    private int previousGroup = -1;
    /**
     * null requests subject-wide analytics; otherwise it holds the selected chapter's id as a
     * string and is reused by the spinner and filter dialog requests.
     */
    private String chapter_id = null;
    private Toolbar toolbar;
    private Spinner chartFilterSpinner;
    private TextView txtStandard, txtSubjectName, txtPercentage, txtChapterName, txtWrongAns, txtRightAns, txtUnAns, txtTotalMark;
    private TextView txtmyscore, txtmyPer, txtmytime, txtTopperScore, txtTopperPer, txtTopperTime;
    private TextView outof_negative;
    private TextView txtmyscoreNagetive, txttoperscoreNagetive;
    private TextView txtOutofMarks, txtOutofrightAns, txtOutofUnAns, txtOutofWrongAns;
    private View nagative_ll, relativeScore_nagetive_ll;
    private NestedScrollView nestedScrollView;
    /**
     * Deserialized from the "subject_data" extra; setupData and both requests dereference it
     * without a null check, so the extra is required.
     */
    private MhtCetSubjects.ExamData subject;
    private TextView txtStrength, txtWeakness, txtBrainTreasure, txtSynopsis;
    private TextView txtEmpty, txtnagative;
    private RecyclerView expandable_list, listStrengthWeakness;
    private ImageView imgThumb, img_fullchart;
    private ImageView imgBottom;
    private CardView card;
    /**
     * Holds zero or one element, because every response path clears it before adding the single
     * Data object it received.
     */
    private List<MhtSubjectwiseAnalyticAll.Data> arrayData;
    private LineChart mChart;
    private View txt_performance_tab;
    private View txt_score_tab;
    private LinearLayout performance_ll, score_ll;
    /**
     * Adapter position of the last tapped picker item; tapping the same item again skips the
     * smooth scroll.
     */
    private int adapterCallBackPosition = 0;
    /**
     * Replaced on every response, with the server's lists on success or with empty lists on
     * failure; the server lists may be null, which the tab methods treat as empty.
     */
    private List<MhtSubjectwiseAnalyticAll.Data.Strength> strengthList;
    private List<MhtSubjectwiseAnalyticAll.Data.Strength> weaknessList;
    /**
     * Both fields are set to the same response object; the first feeds the labels and lists, the
     * second feeds setData.
     */
    private MhtSubjectwiseAnalyticAll mhtCetSubjectsAllData;
    private MhtSubjectwiseAnalyticAll mhtCetDataforChart;
    private MhtCetSubjectChapters mhtCetChapters;
    private SwipeRefreshLayout swipeRefreshLayout;
    private CombinedChart nagetive_barcart;
    private LinearLayout barchart_ll;
    private RecyclerView rvHorizontalPicker;
    private RelativeLayout rlEmpty;
    public CarouselPicker textCarousel;
    /**
     * Created with this activity at construction; its callback reports the carousel position and
     * drives chapter selection.
     */
    private final SliderLayoutManager sliderLayoutManager = new SliderLayoutManager(this);
    private final SliderAdapter sliderAdapter = new SliderAdapter();
    private int standardId;
    /**
     * Set when an analytics request starts and cleared 400 ms after its response arrives; any call
     * made in between is ignored.
     */
    private boolean isApiCalling;
    /**
     * Schedules the delayed re-enable of swipe refresh; onDestroy removes its pending callbacks.
     */
    private final Handler refreshHandler = new Handler();
    /**
     * Both ids stay "0" until the filter dialog is submitted, after which they hold the string
     * form of the Const.quizdata or Const.generateddata entry at the chosen index.
     */
    private String quizid = "0";
    private String generatedbuid = "0";
    /**
     * -1 means the dialog has never been submitted; otherwise these are the saved spinner
     * positions that reopen the dialog at the previous choice.
     */
    private int filter_quiz_pos = -1, filter_generated_pos = -1;
    /**
     * Filled from R.array.mhtchartColors in setData; entry 2 colours the line and its circles.
     */
    final ArrayList<Integer> colors = new ArrayList<>();

    /**
     * Opens the quiz and generated-test filter dialog, restores the last saved choices and, on
     * submit, stores the choices and reruns the analytics request with the current period and
     * chapter.
     */
    public void filterDialog(final Context context)
    {
        final Dialog dialog = new Dialog(context, R.style.theme_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.mht_sunburst_filter_dialog);
        Utility.preventScreenCapture(dialog.getWindow());
        if (dialog.getWindow() != null){
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        ImageView imgClose = dialog.findViewById(R.id.dialog_close);
        AppCompatSpinner quizSpinner = dialog.findViewById(R.id.spinner_quiz);
        AppCompatSpinner generatedSpinner = dialog.findViewById(R.id.spinner_generated);
        Button btnSubmit = dialog.findViewById(R.id.btn_submit);

        imgClose.setOnClickListener(view -> dialog.dismiss());
        // Back press and outside taps cannot dismiss the dialog, so it closes only through the
        // close icon or the submit button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        // Label arrays and id arrays are matched by index: the label shown at position i of the
        // spinner corresponds to Const.quizdata[i] or Const.generateddata[i].
        ArrayAdapter<String> aa = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, Const.quizStrdata);
        aa.setDropDownViewResource(R.layout.mht_link_simple_spinner_dropdown_item);
        quizSpinner.setAdapter(aa);

        ArrayAdapter<String> ba = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, Const.generatedStrdata);
        ba.setDropDownViewResource(R.layout.mht_link_simple_spinner_dropdown_item);
        generatedSpinner.setAdapter(ba);

        // Restores the previous selection; with -1 the spinner keeps its first entry.
        if(filter_generated_pos != -1){
            generatedSpinner.setSelection(filter_generated_pos);
        }

        if(filter_quiz_pos != -1){
            quizSpinner.setSelection(filter_quiz_pos);
        }

        btnSubmit.setOnClickListener(view -> {
            filter_quiz_pos = quizSpinner.getSelectedItemPosition();
            filter_generated_pos = generatedSpinner.getSelectedItemPosition();

            // If the quiz spinner sits at position 2, quizid becomes "" + Const.quizdata[2]; the
            // ids are stored even when the request below is skipped by isApiCalling, so the next
            // request uses them.
            quizid = "" + Const.quizdata[quizSpinner.getSelectedItemPosition()];
            generatedbuid = "" + Const.generateddata[generatedSpinner.getSelectedItemPosition()];

            // isRefresh is false here, while the spinner, carousel and swipe paths pass true.
            getMhtCetSubjectChaptersdata(filter, chapter_id, false, quizid, generatedbuid);
            dialog.dismiss();
        });
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_mht_cet_subject_detail;
    }

    @Override
    protected void initView()
    {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        nestedScrollView = findViewById(R.id.nestedScrollView);
        card = findViewById(R.id.card_view);
        txtStandard = findViewById(R.id.txtStandard);
        txtSubjectName = findViewById(R.id.txtSubjectName);
        txtPercentage = findViewById(R.id.txtPercentage);
        imgThumb = findViewById(R.id.imgThumb);
        txtChapterName = findViewById(R.id.txtChapterName);
        txtStrength = findViewById(R.id.txtStrength);
        txtStrength.setOnClickListener(this);
        txtWeakness = findViewById(R.id.txtWeakness);
        txtBrainTreasure = findViewById(R.id.txtBrainTeasers);
        txtSynopsis = findViewById(R.id.txtSynopsis);
        expandable_list = findViewById(R.id.expandable_list);
        txtWrongAns = findViewById(R.id.txtWrongAns);
        txtRightAns = findViewById(R.id.txtRightAns);
        txtUnAns = findViewById(R.id.txtUnanswered);
        txtTotalMark = findViewById(R.id.txtTotalMarks);
        listStrengthWeakness = findViewById(R.id.list_strength_weakness);
        txtOutofMarks = findViewById(R.id.outoftotalmark);
        txtOutofrightAns = findViewById(R.id.outof_right_ans);
        txtOutofUnAns = findViewById(R.id.outof_unanswer);
        txtOutofWrongAns = findViewById(R.id.outof_wrongans);

        txtmyscore = findViewById(R.id.txtmyscoreScore);
        txtmyPer = findViewById(R.id.txtmyscorePer);
        txtmytime = findViewById(R.id.txtmyscoreTime);
        txtTopperScore = findViewById(R.id.txttopperscoreScore);
        txtTopperPer = findViewById(R.id.txttopperscorePer);
        txtTopperTime = findViewById(R.id.txttoperscoreTime);

        relativeScore_nagetive_ll = findViewById(R.id.nagetive_ll);
        txttoperscoreNagetive = findViewById(R.id.txttoperscoreNagetive);
        txtmyscoreNagetive = findViewById(R.id.txtmyscoreNagetive);

        mChart = findViewById(R.id.linechart);

        nagetive_barcart = findViewById(R.id.barchart);
        barchart_ll = findViewById(R.id.barchart_ll);
        img_fullchart = findViewById(R.id.img_fullchart);
        txtEmpty = findViewById(R.id.txtEmpty);
        rlEmpty = findViewById(R.id.rlEmpty);
        chartFilterSpinner = findViewById(R.id.chartfilter_spinner);
        // Selects the spinner's second entry; its text reaches filter once onItemSelected fires.
        chartFilterSpinner.setSelection(1);

        imgBottom = findViewById(R.id.img_bottom);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        txt_performance_tab = findViewById(R.id.txt_performance_tab);
        txt_score_tab = findViewById(R.id.txt_score_tab);
        performance_ll = findViewById(R.id.performance_ll);
        score_ll = findViewById(R.id.score_ll);
        nagative_ll = findViewById(R.id.nagative_ll);
        txtnagative = findViewById(R.id.txtnagative);
        outof_negative = findViewById(R.id.outof_negative);

        rvHorizontalPicker = findViewById(R.id.rv_horizontal_picker);
        // Each side gets half the screen width minus ScreenUtils.dpToPx(this, 40), which lets the
        // first and last picker items scroll to the centre. For example, with a width of 1080 and
        // dpToPx returning 110, the padding is 540 - 110 = 430 on each side.
        int padding = ScreenUtils.Companion.getScreenWidth(this)/2 - ScreenUtils.Companion.dpToPx(this, 40);
        rvHorizontalPicker.setPadding(padding, 0 , padding, 0);
        rvHorizontalPicker.setLayoutManager(sliderLayoutManager);

        expandable_list.setLayoutManager(new LinearLayoutManager(this));
        listStrengthWeakness.setLayoutManager(new LinearLayoutManager(this));

        // The carousel starts on "All", so the chapter-only header and the PDF links start hidden.
        txtChapterName.setVisibility(View.GONE);
        txtStandard.setVisibility(View.GONE);
        txtBrainTreasure.setVisibility(View.GONE);
        txtSynopsis.setVisibility(View.GONE);
        // Fires whichever click listener the performance tab has at this moment; the one set in
        // setListeners shows performance_ll and hides score_ll.
        txt_performance_tab.performClick();
    }

    @Override
    protected void initialization()
    {
        standardId = getIntent().getIntExtra("standard_id",0);
        subject = (MhtCetSubjects.ExamData) getIntent().getSerializableExtra("subject_data");
        setScreenName(getString(R.string.screen_student_mht_subject_detail));

        arrayData = new ArrayList<>();
        filter = "weekly";
    }

    @Override
    protected void setListeners()
    {
        // The tapped tab's background is cleared and the other tab is tinted trans_black_light,
        // which marks the active tab.
        txt_performance_tab.setOnClickListener(view -> {
            performance_ll.setVisibility(View.VISIBLE);
            score_ll.setVisibility(View.GONE);
            txt_performance_tab.setBackground(null);
            txt_score_tab.setBackgroundColor(getResources().getColor(R.color.trans_black_light));
        });

        txt_score_tab.setOnClickListener(view -> {
            performance_ll.setVisibility(View.GONE);
            score_ll.setVisibility(View.VISIBLE);
            txt_score_tab.setBackground(null);
            txt_performance_tab.setBackgroundColor(getResources().getColor(R.color.trans_black_light));
        });

        // API 23 and above uses the View scroll listener, and older versions use the
        // NestedScrollView one; both bodies compute the same offset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            nestedScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) ->
            {
                // The toolbar colour scales with scroll distance, so scrollY 225 gives offset 0.5
                // and scrollY 450 gives 1.0; the background is then forced back to transparent
                // after setToolbarColor.
                float offset = (float) scrollY / 450;
                setToolbarColor(toolbar, offset);
                toolbar.setBackgroundColor(Color.TRANSPARENT);
            });
        } else
        {
            nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) ->
            {
                float offset = (float) scrollY / 450;
                setToolbarColor(toolbar, offset);
                toolbar.setBackgroundColor(Color.TRANSPARENT);
            });
        }

        // A tap on a line-chart point calls onValueSelected, which turns markers on.
        mChart.setOnChartValueSelectedListener(this);

        chartFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
            {
                // The spinner's displayed text is sent to the server unchanged as the period
                // filter.
                filter = adapterView.getItemAtPosition(position).toString();
                getMhtCetSubjectChaptersdata(filter, chapter_id, true, quizid, generatedbuid);
                L.e("filter selected", filter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        });

        txtSynopsis.setOnClickListener(view ->
        {
            // The synopsis link is made visible only after a result whose data has a synopsis, so
            // mhtCetSubjectsAllData is set when this runs. The PDF title is the selected chapter's
            // name, or the subject name on "All".
            Intent intent = new Intent(this, PdfViewActivity.class);
            intent.putExtra("fromMhtCet", true);
            intent.putExtra("name", "Synopsis");
            intent.putExtra("url", mhtCetSubjectsAllData.data.synopsis);
            intent.putExtra("PdfName", carouselPositionSelected > 0 ? mhtCetChapters.getData().get(carouselPositionSelected - 1).getName() : subject.getName());
            startActivity(intent);
        });

        txtBrainTreasure.setOnClickListener(view ->
        {
            // Same flow as the synopsis link, using the brain_teasers url.
            Intent intent = new Intent(this, PdfViewActivity.class);
            intent.putExtra("fromMhtCet", true);
            intent.putExtra("name", "Brain Treasure");
            intent.putExtra("url", mhtCetSubjectsAllData.data.brain_teasers);
            intent.putExtra("PdfName", carouselPositionSelected > 0 ? mhtCetChapters.getData().get(carouselPositionSelected - 1).getName() : subject.getName());
            startActivity(intent);
        });

        // Receives the carousel's position whenever the user settles on an item, stores it and
        // requests analytics for "All" or for the chosen chapter.
        sliderLayoutManager.setCallback(position ->
        {
            Log.e("layoutmanager position", "" + position);
            carouselPositionSelected = position;
            if (position == 0)
            {
                chapter_id = null;
                txtChapterName.setVisibility(View.GONE);
                txtStandard.setVisibility(View.GONE);
                txtBrainTreasure.setVisibility(View.GONE);
                txtSynopsis.setVisibility(View.GONE);

                // On "All", the bar chart and negative-mark sections are shown for the
                // Const.JEE_STD_ID standard and hidden for any other standard.
                if(standardId == Const.JEE_STD_ID){
                    barchart_ll.setVisibility(View.VISIBLE);
                    nagative_ll.setVisibility(View.VISIBLE);
                    relativeScore_nagetive_ll.setVisibility(View.VISIBLE);
                }else {
                    barchart_ll.setVisibility(View.GONE);
                    nagative_ll.setVisibility(View.GONE);
                    relativeScore_nagetive_ll.setVisibility(View.GONE);
                }

                // chapter_id was set to null above, and null is passed directly here as well.
                getMhtCetSubjectChaptersdata(filter, null, true, quizid, generatedbuid);
            }
            else
            {
                // Position p maps to chapter index p - 1, so position 1 is the first chapter; the
                // chapter id is kept in chapter_id for later spinner and dialog requests.
                barchart_ll.setVisibility(View.GONE);
                chapter_id = "" + mhtCetChapters.getData().get(position - 1).getId();
                txtChapterName.setVisibility(View.VISIBLE);
                txtStandard.setVisibility(View.VISIBLE);

                txtChapterName.setText("Ch-" + mhtCetChapters.getData().get(position - 1).getChapter_number() + ". " + mhtCetChapters.getData().get(position - 1).getName());
                txtStandard.setText(mhtCetChapters.getData().get(position - 1).getStandard());

                // These checks read the previous response, because the new request below has not
                // returned yet; its handler sets the same visibilities again.
                if (mhtCetSubjectsAllData != null && mhtCetSubjectsAllData.data != null && mhtCetSubjectsAllData.data.synopsis != null)
                {
                    txtSynopsis.setVisibility(View.VISIBLE);
                } else
                {
                    txtSynopsis.setVisibility(View.GONE);
                }

                if (mhtCetSubjectsAllData != null && mhtCetSubjectsAllData.data != null && mhtCetSubjectsAllData.data.brain_teasers != null)
                {
                    txtBrainTreasure.setVisibility(View.VISIBLE);
                } else
                {
                    txtBrainTreasure.setVisibility(View.GONE);
                }
                getMhtCetSubjectChaptersdata(filter, chapter_id, true, quizid, generatedbuid);
            }
        });

        // Mirrors getStrengthData for the weakness list: it dims the strength tab, then shows the
        // expandable adapter on "All" or the flat list adapter for a chapter, or the empty
        // message.
        txtWeakness.setOnClickListener(view ->
        {
            txtWeakness.setAlpha(1f);
            txtStrength.setAlpha(0.5f);
            expandable_list.setVisibility(View.GONE);
            listStrengthWeakness.setVisibility(View.GONE);
            if (carouselPositionSelected == 0)
            {
                listStrengthWeakness.setVisibility(View.GONE);
                // A null or empty list, or a missing response, shows the no_weaknesses message in
                // place of the list.
                if (weaknessList == null || weaknessList.size() == 0 || mhtCetSubjectsAllData == null || mhtCetSubjectsAllData.data == null ||
                        mhtCetSubjectsAllData.data.weakness == null)
                {
                    expandable_list.setVisibility(View.GONE);
                    rlEmpty.setVisibility(View.VISIBLE);
                    txtEmpty.setText(R.string.no_weaknesses);
                    return;
                }

                rlEmpty.setVisibility(View.GONE);
                expandable_list.setVisibility(View.VISIBLE);
                StrengthWeaknessAdapter adapter = new StrengthWeaknessAdapter(MhtCetSubjectDetailActivity.this, weaknessList);
                expandable_list.setAdapter(adapter);
                previousGroup = -1;
            }
            else
            {
                expandable_list.setVisibility(View.GONE);
                if (weaknessList == null || weaknessList.size() == 0 || mhtCetSubjectsAllData == null || mhtCetSubjectsAllData.data == null ||
                        mhtCetSubjectsAllData.data.weakness == null)
                {
                    listStrengthWeakness.setVisibility(View.GONE);
                    rlEmpty.setVisibility(View.VISIBLE);
                    txtEmpty.setText(R.string.no_weaknesses);
                    return;
                }

                rlEmpty.setVisibility(View.GONE);
                listStrengthWeakness.setVisibility(View.VISIBLE);
                // The flat adapter gets the selected chapter's number as a string, taken from
                // index carouselPositionSelected - 1.
                StrengthWeaknessListAdapter adapter = new StrengthWeaknessListAdapter(weaknessList, mhtCetChapters.getData().get(carouselPositionSelected - 1).getChapter_number() + "");
                listStrengthWeakness.setAdapter(adapter);
            }
        });

        // Passes the current response's data object as the "nchart" extra to the full-screen bar
        // chart after a network check.
        img_fullchart.setOnClickListener(v ->{
            if(Utility.isNetworkAvailable(this)){
                Intent intent = new Intent(this, FullScreenNagetiveBarChart.class).putExtra("nchart", mhtCetSubjectsAllData.data);
                startActivity(intent);
            }else {
                showToast(R.string.no_internet_connection);
            }
        });
    }

    /**
     * Loads the subject's chapters and builds the carousel labels. For chapters numbered 1, 2 and
     * 5 the labels are "All", "1", "2", "5", so picker position p > 0 is chapter index p - 1. On a
     * code other than 1 or on null data, it returns and leaves the previous chapters and adapter
     * in place.
     */
    private void getMhtCetSubjectChapters(boolean isRefresh)
    {
        ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.loading));
        new AllStandardProvider(MhtCetSubjectDetailActivity.this).getMhtCetSubjectChapters("" + subject.getId(),
                subject.getStandard_id(), isRefresh, data ->
                {
                    dismissDialog(dialog);
                    if (data.code != 1 || data.data == null)
                    {
                        return;
                    }
                    mhtCetChapters = (MhtCetSubjectChapters) data.data;
                    ArrayList<String> chapterNames = new ArrayList<>();
                    chapterNames.add("All");

                    int i;
                    for (i = 0; i < mhtCetChapters.getData().size(); i++)
                    {
                        chapterNames.add(String.valueOf(mhtCetChapters.getData().get(i).getChapter_number()));
                    }
                    sliderAdapter.setData(chapterNames);
                    // A tap scrolls the picker only when it hits a position other than the last
                    // tapped one; the layout manager's callback then reports the new centre
                    // position.
                    sliderAdapter.setCallback(new SliderAdapter.Callback()
                    {
                        @Override
                        public void onItemClicked(View view)
                        {
                            if (adapterCallBackPosition != rvHorizontalPicker.getChildLayoutPosition(view))
                            {
                                rvHorizontalPicker.smoothScrollToPosition(rvHorizontalPicker.getChildLayoutPosition(view));
                            }
                            adapterCallBackPosition = rvHorizontalPicker.getChildLayoutPosition(view);
                            Log.e("position", "" + rvHorizontalPicker.getChildLayoutPosition(view));
                        }
                    });

                    // The adapter is attached after its data and click callback are in place.
                    rvHorizontalPicker.setAdapter(sliderAdapter);
                });
    }

    /**
     * Requests analytics for the given period, chapter (null for all), quiz id and generated id.
     * It drops the call while another request is in flight or when the network is down, then binds
     * the response into the summary, score panels, lists and charts.
     */
    private void getMhtCetSubjectChaptersdata(String filter, String chapter_id, boolean isRefresh, String quizid, String generatedbuid)
    {
        if (isApiCalling)
        {
            return;
        }
        if (!Utility.isNetworkAvailable(MhtCetSubjectDetailActivity.this))
        {
            showToast(R.string.no_internet_connection);
            return;
        }
        isApiCalling = true;
        ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.loading));
        // The user id is read from sharedPref "Userid" with 0 as the default; the subject,
        // standard and institute ids are sent as strings.
        new DataProvider(MhtCetSubjectDetailActivity.this).getDataForSubjectwiseAnalyticsChapterwise("" + sharedPref.getInt("Userid", 0),
                "" + subject.getId(), filter ,chapter_id , quizid, generatedbuid , "" + standardId, "" + instituteId,isRefresh, new WebListener()
                {
                    @Override
                    public void onCallComplete(ResultData data)
                    {
                        // The flag is cleared 400 ms after the response, so a selection change
                        // within that window does not start a new request.
                        new Handler().postDelayed(() -> isApiCalling = false, 400);
                        dismissDialog(dialog);
                        // On failure every count and score is reset to zero, the lists become
                        // empty so getStrengthData shows its empty message, and the line chart is
                        // cleared. The server message is toasted when present, otherwise the
                        // generic error.
                        if (data.code != 1 || data.data == null)
                        {
                            arrayData.clear();
                            strengthList = new ArrayList<>();
                            weaknessList = new ArrayList<>();
                            getStrengthData();
                            mChart.clear();
                            txtSynopsis.setVisibility(View.GONE);
                            txtBrainTreasure.setVisibility(View.GONE);
                            txtTotalMark.setText("0");
                            txtUnAns.setText("0");
                            txtRightAns.setText("0");
                            txtWrongAns.setText("0");
                            txtOutofrightAns.setText("out of 0");
                            txtOutofMarks.setText("out of 0");
                            txtOutofUnAns.setText("out of 0");
                            txtOutofWrongAns.setText("out of 0");
                            txtmyPer.setText("0%");
                            txtmyscore.setText("0/0");
                            txtmytime.setText("0");
                            txtTopperPer.setText("0%");
                            txtTopperScore.setText("0/0");
                            txtTopperTime.setText("0");
                            if (!TextUtils.isEmpty(data.message))
                            {
                                showToast(data.message);
                            } else
                            {
                                showToast(R.string.internal_server_error);
                            }
                            return;
                        }
                        // Set before the inner null check, so when data is missing the field still
                        // holds this response and the listeners' data != null checks keep its
                        // links hidden.
                        mhtCetSubjectsAllData = (MhtSubjectwiseAnalyticAll) data.data;
                        mhtCetDataforChart = (MhtSubjectwiseAnalyticAll) data.data;
                        if(mhtCetSubjectsAllData == null || mhtCetSubjectsAllData.data == null){
                            return;
                        }
                        else {
                            arrayData.clear();
                            arrayData.add(mhtCetSubjectsAllData.getData());
                            // The assigned lists may be null when the server omits them;
                            // getStrengthData and the weakness tab treat null the same as empty.
                            strengthList = new ArrayList<>();
                            weaknessList = new ArrayList<>();
                            strengthList = mhtCetSubjectsAllData.data.strength;
                            weaknessList = mhtCetSubjectsAllData.data.weakness;

                            // The bar chart appears only when the graph list has entries and the
                            // standard matches Const.JEE_STD_ID; otherwise its section is hidden.
                            if(mhtCetSubjectsAllData.data.getNagative_score_graph() != null &&
                                    mhtCetSubjectsAllData.data.getNagative_score_graph().size() > 0 &&
                                    standardId == Const.JEE_STD_ID){
                                barchart_ll.setVisibility(View.VISIBLE);
                                setBarChart1(mhtCetSubjectsAllData.data.getNagative_score_graph());
                            }else {
                                barchart_ll.setVisibility(View.GONE);
                            }
                            // Each new response resets the lists to the strength tab before the
                            // charts and labels are filled.
                            getStrengthData();
                            setData();

                            if (mhtCetSubjectsAllData.data.synopsis != null)
                            {
                                txtSynopsis.setVisibility(View.VISIBLE);
                            } else
                            {
                                txtSynopsis.setVisibility(View.GONE);
                            }
                            if (mhtCetSubjectsAllData.data.brain_teasers != null)
                            {
                                txtBrainTreasure.setVisibility(View.VISIBLE);
                            } else
                            {
                                txtBrainTreasure.setVisibility(View.GONE);
                            }

                            if(standardId == Const.JEE_STD_ID){
                                nagative_ll.setVisibility(View.VISIBLE);
                                relativeScore_nagetive_ll.setVisibility(View.VISIBLE);
                                // An empty negative score blanks the previous text.
                                if(!TextUtils.isEmpty(arrayData.get(0).question_summary.getNagetiveScore()))
                                    txtnagative.setText(arrayData.get(0).question_summary.getNagetiveScore());
                                else
                                    txtnagative.setText("");
                                // The negative-mark total reuses the question summary's total
                                // marks, and the own negative score is passed through
                                // Utility.removeNegative while the topper's value is shown as
                                // received.
                                outof_negative.setText("out of " + arrayData.get(0).question_summary.getTotalMarks());
                                txttoperscoreNagetive.setText(arrayData.get(0).relative_score.getTopper_negative_marks());
                                txtmyscoreNagetive.setText(Utility.removeNegative(arrayData.get(0).question_summary.getNagetiveScore()));
                            }else {
                                relativeScore_nagetive_ll.setVisibility(View.GONE);
                                nagative_ll.setVisibility(View.GONE);
                            }

                            // Right, wrong and unanswered counts all show "out of" the total
                            // question count, while marks show "out of" the total marks.
                            txtTotalMark.setText(arrayData.get(0).question_summary.getMarksObtained());
                            txtUnAns.setText(arrayData.get(0).question_summary.getTotalUnanswerd());
                            txtRightAns.setText(arrayData.get(0).question_summary.getTotalRightAnswers());
                            txtWrongAns.setText(arrayData.get(0).question_summary.getTotalWrongAnswers());
                            txtOutofrightAns.setText("out of " + arrayData.get(0).question_summary.getTotalQuestions());
                            txtOutofMarks.setText("out of " + arrayData.get(0).question_summary.getTotalMarks());
                            txtOutofUnAns.setText("out of " + arrayData.get(0).question_summary.getTotalQuestions());
                            txtOutofWrongAns.setText("out of " + arrayData.get(0).question_summary.getTotalQuestions());
                            txtmyPer.setText(Utility.formatDecimalPoint(arrayData.get(0).relative_score.getMy_percentage()) + "%");
                            // The header percentage is overwritten with this result, replacing the
                            // value from subject.getPercentage set in setupData.
                            txtPercentage.setText(Utility.formatDecimalPoint(arrayData.get(0).relative_score.getMy_percentage()) + "%");
                            // The own score and the topper score use different totals,
                            // relative_score.getTotalMarks and getTopper_total_marks, each
                            // displayed as obtained/total.
                            String myMarks = arrayData.get(0).relative_score.getTotalMarks();
                            String topperMarks = arrayData.get(0).relative_score.getTopper_total_marks();
                            txtmyscore.setText(arrayData.get(0).relative_score.getMy_obtained_marks() + "/" + myMarks);
                            txtmytime.setText(arrayData.get(0).relative_score.getMy_average_time());
                            // The topper percentage is concatenated with an empty string so a
                            // String reaches formatDecimalPoint.
                            txtTopperPer.setText(Utility.formatDecimalPoint("" + arrayData.get(0).relative_score.getTopper_percentage()) + "%");
                            txtTopperScore.setText(arrayData.get(0).relative_score.getTopper_obtained_marks() + "/" + topperMarks);
                            txtTopperTime.setText(arrayData.get(0).relative_score.getTopper_average_time());
                        }
                    }
                });
    }

    /**
     * Draws one stacked bar per list item at x = i, with three segments: predictive, scored and
     * negative marks. Touch is disabled, the right axis is hidden and the bottom labels are
     * rotated 290 degrees.
     */
    private void setBarChart1(List<MhtSubjectwiseAnalyticAll.Data.Nagative_score_graph> list){
        nagetive_barcart.setDescription(null);
        nagetive_barcart.setDrawGridBackground(false);
        nagetive_barcart.setDrawBarShadow(false);
        nagetive_barcart.setBackgroundColor(Color.TRANSPARENT);
        nagetive_barcart.setDrawBarShadow(false);
        nagetive_barcart.setDrawValueAboveBar(true);
        nagetive_barcart.setPinchZoom(false);
        nagetive_barcart.setDrawGridBackground(false);

        YAxis rightAxis = nagetive_barcart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawZeroLine(false);

        nagetive_barcart.getLegend().setEnabled(true);

        XAxis xAxis = nagetive_barcart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setLabelRotationAngle(290f);

        AxisBase leftAxis = nagetive_barcart.getAxisLeft();
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(true);

        nagetive_barcart.setTouchEnabled(false);

        ArrayList<BarEntry> values = new ArrayList<>();
        ArrayList<String> xLabel = new ArrayList<>();
        for (int i=0; i<list.size(); i++) {

            MhtSubjectwiseAnalyticAll.Data.Nagative_score_graph item = list.get(i);
            // stacked values: predictive, scored and negative marks
            values.add(new BarEntry((float) i, new float[]{ParseUtil.Companion.parseFloat(item.getPredictive_marks()), ParseUtil.Companion.parseFloat(item.getScored_mark()), ParseUtil.Companion.parseFloat(item.getNagative_mark())}));
            // The label is the name's text before its first space, so a name such as "Wave Optics"
            // is labelled "Wave".
            xLabel.add(item.getName().split(" ")[0] != null ? item.getName().split(" ")[0] : "ch ");
        }

        // IndexAxisValueFormatter maps x = i to xLabel.get(i), which lines up because labels and
        // bars share the same loop index.
        nagetive_barcart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xLabel));

        BarDataSet set1;
        set1 = new BarDataSet(values, "");
        // The stack labels follow the float order in each entry, and setColors replaces the single
        // colour above with one colour per segment in that same order.
        set1.setStackLabels(new String[]{"Predictive Marks", "Scored  Marks", "Negative Marks"});
        set1.setColor(Color.rgb(61, 165, 255));
        set1.setColors(getResources().getColor(R.color.black), getResources().getColor(R.color.gray_dark_text), getResources().getColor(R.color.gray));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setValueFormatter(AppUtils.Companion.chartPercentageFormatter());

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setDrawValues(false);

        // The chart is a CombinedChart, so the bar data has to be wrapped in CombinedData even
        // though it is the only data type present.
        CombinedData combinedData = new CombinedData();
        combinedData.setData(data);

        nagetive_barcart.setData(combinedData);

        // Makes the chart recompute its ranges for the new data before drawing.
        nagetive_barcart.notifyDataSetChanged();
    }
    /**
     * Rebuilds the test-history line chart from mhtCetDataforChart. An anchor point at (0, 0) is
     * followed by one point per test at x = j + 1, and each point's label is "percentage%, " plus
     * the part of getTest_taken before its first space. Percentages 45.5 and 60 give points (0,0),
     * (1,45.5) and (2,60). With no history the chart receives LineData with no sets.
     */
    private void setData(){

        mChart.setDrawGridBackground(false);
        mChart.setDescription(null);

        mChart.setDrawBorders(true);
        mChart.setDrawGridBackground(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10f,0,0);
        xAxis.setGridColor(Color.LTGRAY);
        xAxis.setAxisLineColor(Color.GRAY);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(10f,0,0);
        leftAxis.setGridColor(Color.LTGRAY);
        leftAxis.setAxisLineColor(Color.GRAY);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);

        // The palette is read on every bind; entry 2 is read below, so the array needs at least
        // three colours.
        int[] chartColorIntArray = getResources().getIntArray(R.array.mhtchartColors);
        for (int color : chartColorIntArray)
            colors.add(color);

        List<ILineDataSet> dataSets = new ArrayList<>();
        Integer[] arr = {1};
        if(mhtCetDataforChart!=null &&
                mhtCetDataforChart.getData()!=null &&
                mhtCetDataforChart.data.test_history!=null &&
                mhtCetDataforChart.data.test_history.size()!=0){
            Log.d("CahrtData","Data");
            ArrayList<Entry> entries = new ArrayList<>();
            for (int j = 0; j < mhtCetDataforChart.data.test_history.size(); j++) {
                Log.d("CahrtData","DataTaken");
                String date = mhtCetDataforChart.data.test_history.get(j).getTest_taken().split(" ")[0];
                String num = Utility.formatDecimalPoint(mhtCetDataforChart.data.test_history.get(j).getPercentage());
                // The extra point at x = 0 only appears with the first test, so the line starts
                // from zero.
                if(j==0){
                    entries.add(new Entry(0, Utility.parseFloat("0"), ""));
                    entries.add(new Entry(j+1, Utility.parseFloat(num), num + "%, " + date));
                }
                else {
                    entries.add(new Entry(j+1, Utility.parseFloat(num), num + "%, " + date));
                }

                Log.d("LineChart", "Lien : " + Utility.parseFloat(num) + " :: " + (j+1) + " :: "+num + "%, " + date);
            }
            // Line entries are sorted by x with EntryXComparator before the data set is built;
            // this loop already adds them in ascending x.
            Collections.sort(entries,new EntryXComparator());
            LineDataSet dataSetYear1 = new LineDataSet(entries, ""+subject.getName());
            dataSetYear1.setLineWidth(2f);
            dataSetYear1.setCircleRadius(3f);
            dataSetYear1.setDrawCircleHole(false);
            dataSetYear1.setDrawValues(false);
            dataSetYear1.setValueFormatter(AppUtils.Companion.chartPercentageFormatter());
            dataSetYear1.setColor(colors.get(2));
            dataSetYear1.setCircleColor(colors.get(2));
            dataSets.add(dataSetYear1);


        }

        final ArrayList<String> xAxisLabel = new ArrayList<>();

        LineData lineData = new LineData(dataSets);
        MarkerView mv = new MyMarkerView(MhtCetSubjectDetailActivity.this, R.layout.custom_marker_view);
        mChart.setMarker(mv);
        mv.setChartView(mChart); // For bounds control
        // Markers start hidden on each bind and turn on when a point is tapped, through
        // onValueSelected.
        mChart.setDrawMarkers(false);
        mChart.setData(lineData);
        mChart.getLegend().setEnabled(false);

        mChart.invalidate();

        // arr holds the single value 1, so the loop adds labels "0" and "1". Since that list is
        // non-empty, the chart then receives a fresh LineData over the same data sets and redraws;
        // any exception is printed.
        try{
            Arrays.sort(arr,Collections.<Integer>reverseOrder());
            for(int k = 0; k<=arr[0].intValue();k++ ) {
                Log.d("LineChart","Lien : "+k);
                xAxisLabel.add("" + k);
            }

            if (xAxisLabel.size() > 0) {
                mChart.setData(new LineData(dataSets));
            }
            mChart.invalidate();
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Once turned on, markers stay on until the next setData, because onNothingSelected does
        // not turn them off.
        mChart.setDrawMarkers(true);
    }

    @Override
    public void onNothingSelected() {}

    private void setLineChart(){
    }

    @Override
    protected void setupData()
    {
        // The title and back arrow are set only when an action bar exists; the toolbar starts at
        // offset 0 with a transparent background, matching the scroll listener.
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setTitle(subject.getName());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setToolbarColor(toolbar, 0);
            toolbar.setBackgroundColor(Color.TRANSPARENT);
        }
        txtSubjectName.setText(subject.getName());
        // Shows the percentage passed in with the subject until the analytics response replaces
        // it.
        txtPercentage.setText(Utility.formatDecimalPoint(subject.getPercentage()) + "%");
        // Picasso shows the physics drawable while the thumbnail loads.
        com.squareup.picasso.Picasso.get().load(subject.getThumb()).placeholder(R.drawable.mht_subject_physics).into(imgThumb);

        // The card colour and bottom image follow the subject id; an id that matches none of the
        // three constants keeps the layout's defaults.
        if (subject.getId() == Const.MHT_CET_SUBJECT_CHEMISTRY)
        {
            card.setCardBackgroundColor(getResources().getColor(R.color.chemistry));
            imgBottom.setImageResource(R.drawable.bg_subject_detail_bottom_chemistry);
        } else if (subject.getId() == Const.MHT_CET_SUBJECT_MATHS)
        {
            card.setCardBackgroundColor(getResources().getColor(R.color.maths));
            imgBottom.setImageResource(R.drawable.bg_subject_detail_bottom_maths);
        } else if (subject.getId() == Const.MHT_CET_SUBJECT_PHYSICS)
        {
            card.setCardBackgroundColor(getResources().getColor(R.color.physics));
            imgBottom.setImageResource(R.drawable.bg_subject_detail_bottom_physics);
        }

        // Both requests start together with isRefresh false. The chapter request is not guarded by
        // isApiCalling, so each request shows its own progress dialog.
        getMhtCetSubjectChapters(false);
        getMhtCetSubjectChaptersdata(filter, null, false, quizid, generatedbuid);

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Swipe refresh returns the carousel state to "All" and reloads chapters and
            // subject-wide analytics with isRefresh true.
            carouselPositionSelected = 0;
            getMhtCetSubjectChapters(true);
            getMhtCetSubjectChaptersdata(filter, null, true, quizid, generatedbuid);
            // The spinner is stopped at once because the progress dialogs show loading, and swipe
            // is disabled until the delayed callback re-enables it 600000 ms later.
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(false);
            refreshHandler.postDelayed(() -> {
                if (swipeRefreshLayout != null)
                {
                    swipeRefreshLayout.setEnabled(true);
                }
            }, 600000); // set true after 10 min
        });

        setLineChart();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_sunburst, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The filter item opens the dialog; super is still called for every item, including home.
        if (item.getItemId() == R.id.sunburst_filter)
        {
            filterDialog(this);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy()
    {
        // Drops the pending swipe re-enable so it cannot run after the activity is destroyed.
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Makes the strength tab active and fills the matching list; it also runs after every
     * analytics response, so a new result always lands on strengths.
     */
    private void getStrengthData()
    {
        txtStrength.setAlpha(1f);
        txtWeakness.setAlpha(0.5f);
        expandable_list.setVisibility(View.GONE);
        listStrengthWeakness.setVisibility(View.GONE);
        // On "All" the expandable adapter lists strengths across chapters; for a chapter the flat
        // adapter gets that chapter's number. A null or empty list shows the no_strengths message.
        if (carouselPositionSelected == 0)
        {
            if (strengthList == null || strengthList.size() == 0 || mhtCetSubjectsAllData == null || mhtCetSubjectsAllData.data == null ||
                    mhtCetSubjectsAllData.data.strength == null)
            {
                expandable_list.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
                txtEmpty.setText(R.string.no_strengths);
                return;
            }
            rlEmpty.setVisibility(View.GONE);
            expandable_list.setVisibility(View.VISIBLE);
            StrengthWeaknessAdapter adapter = new StrengthWeaknessAdapter(MhtCetSubjectDetailActivity.this, strengthList);
            expandable_list.setAdapter(adapter);
            previousGroup = -1;
        } else
        {
            if (strengthList == null || strengthList.size() == 0 || mhtCetSubjectsAllData == null || mhtCetSubjectsAllData.data == null ||
                    mhtCetSubjectsAllData.data.strength == null)
            {
                listStrengthWeakness.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
                txtEmpty.setText(R.string.no_strengths);
                return;
            }

            rlEmpty.setVisibility(View.GONE);
            listStrengthWeakness.setVisibility(View.VISIBLE);
            // The chapter number comes from index carouselPositionSelected - 1, so mhtCetChapters
            // must be loaded when a chapter is selected.
            StrengthWeaknessListAdapter adapter = new StrengthWeaknessListAdapter(strengthList, mhtCetChapters.getData().get(carouselPositionSelected - 1).getChapter_number() + "");
            listStrengthWeakness.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View v)
    {
        // Only the strength tab is registered with this listener; the weakness tab uses its own
        // lambda.
        if (v.getId() == R.id.txtStrength)
        {
            getStrengthData();
        }
    }

    public void onStrengthWeaknessItemClick(String chapterNo, int groupPosition)
    {
        // Scrolls the picker to the adapter position equal to the chapter number. Position 0 is
        // "All" and position p holds chapter index p - 1, so "3" lands on the third chapter entry;
        // a non-numeric string throws NumberFormatException.
        rvHorizontalPicker.smoothScrollToPosition(Integer.parseInt(chapterNo));
    }
}
