/*
 * Fetches a student's performance summary over the network and shows it as averages, rank,
 * homework and test counts, learning time and a pie chart of per-course percentages. onViewCreated
 * sets the header from the fragment arguments, starts the request and wires the back and
 * detailed-analysis buttons. The observer in getPerformanceData writes each usable field into its
 * TextView and keeps the payload in performanceData for the detailed-analysis intent. It also
 * passes non-empty statistics to setUpPieChart, which styles the chart and then calls setData to
 * build the slices. An unsuccessful status or an error response goes to emptyData instead, which
 * writes zero placeholders and hides the chart.
 */
package com.albebex.app.ui.student.myperformance

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.albebex.app.R
import com.albebex.app.databinding.FragmentMyPerformanceBinding
import com.albebex.app.model.MyPerformanceResponse
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.student.myperformance.detailedanalysis.DetailedAnalysisActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import java.util.ArrayList
import java.util.HashMap

/**
 * Implements OnChartValueSelectedListener so that setUpPieChart can register the fragment on the
 * chart; both callbacks are empty, so taps only highlight slices.
 */
class MyPerformanceFragment :
    BaseFragment<MyPerformanceViewModel, FragmentMyPerformanceBinding>(
        MyPerformanceViewModel::class.java,
        R.layout.fragment_my_performance
    ), OnChartValueSelectedListener {

    /**
     * Set from every successful response before any field is checked, so it may be null if the
     * payload had no data. emptyData does not reset it, so after a later failure the button still
     * opens the last loaded data. While it is null, the detailed-analysis button shows a toast
     * instead of starting the activity.
     */
    private var performanceData: MyPerformanceResponse.Data? = null

    /**
     * The screenName argument is ignored; the same string resource is always reported.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_student_my_performance)
    }

    override fun getViewBinding(): FragmentMyPerformanceBinding {
        return FragmentMyPerformanceBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): MyPerformanceViewModel {
        return mViewModelProvider.create(MyPerformanceViewModel::class.java)
    }
    /**
     * Used when the response status is false or the request errors. It replaces whatever earlier
     * values the views held with zero or dash placeholders and takes the chart out of the layout
     * with GONE.
     */
    private fun emptyData() {
        requireView().findViewById<TextView>(R.id.txt_class_avg_result).text =
            "0.00"
        requireView().findViewById<TextView>(R.id.txt_my_avg_result).text =
            "0.00"
        requireView().findViewById<TextView>(R.id.txt_my_rank).text = "-"

        requireView().findViewById<TextView>(R.id.txt_completed_homework).text =
            "0"
        requireView().findViewById<TextView>(R.id.txt_pending_homework).text =
            "0"

        requireView().findViewById<TextView>(R.id.txt_completed_test).text =
            "0"
        requireView().findViewById<TextView>(R.id.txt_pending_test).text =
            "0"

        val txtLearningTime =
             "00 Hr(s) 00 Min(s)"
        requireView().findViewById<TextView>(R.id.txt_learning_time).text =
            txtLearningTime
        requireView().findViewById<PieChart>(R.id.chart).visibility =
            View.GONE
    }

    /**
     * Builds one slice per statistic whose percentage is above zero. For example, A "40" with
     * color "#FF0000", B "" and C "25" with a null color give two slices: A in red, and C in
     * LIBERTY_COLORS[0]. B is skipped because it becomes "0.0".
     */
    private fun setData(result_overall: List<MyPerformanceResponse.Data.Statistic>) {

        val entries = ArrayList<PieEntry>()
        val colorArr = ArrayList<Int>()
        var count = 0
        for (result in result_overall) {
            // Writes "0.0" back into the statistic object itself, so the response held in
            // performanceData is changed too.
            if (result.percentage.isNullOrEmpty()) result.percentage = "0.0"
            if (result.percentage?.toFloat()!! > 0) {
                entries.add(
                    PieEntry(
                        result.percentage?.toFloat()!!,
                        result.courseName
                    )
                )
                // A color is added only together with an entry, which keeps colorArr in the same
                // order and length as entries.
                if (result.color != null &&
                    result.color?.length!! > 0
                ) {
                    colorArr.add(rgb(result.color!!))
                } else {
                    // count only moves on this fallback path. When more than 15 statistics lack a
                    // color, the fallback colors repeat from the start of LIBERTY_COLORS.
                    colorArr.add(LIBERTY_COLORS[count % LIBERTY_COLORS.size])
                    count++
                }
            }
        }

        // When every percentage was zero or missing, the chart is hidden and no data is set on it.
        if (entries.isEmpty()) {
            requireView().findViewById<PieChart>(R.id.chart).hide()
            return
        }
        // The label is empty because setUpPieChart disables the legend.
        val dataSet = PieDataSet(entries, "")
        dataSet.sliceSpace = 3f
        dataSet.selectionShift = 5f
        dataSet.colors = colorArr

        // Draws the labels outside the slices with two-part connector lines: the first part starts
        // at 80% of the radius.
        dataSet.valueLinePart1OffsetPercentage = 80f
        dataSet.valueLinePart1Length = 0.4f
        dataSet.valueLinePart2Length = 0.6f
        // The same OUTSIDE_SLICE position is used for both the course name (x) and the percentage
        // (y).
        val xValue = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.xValuePosition = xValue
        dataSet.valueTextColor = Color.BLACK
        dataSet.yValuePosition = xValue

        val data = PieData(dataSet)
        dataSet.valueFormatter = AppUtils.chartPercentageFormatter("%")
        data.setValueTextSize(12f)

        val pieChart = requireView().findViewById<PieChart>(R.id.chart)
        // Turns off the percent mode that setUpPieChart enabled, so slices show the response's own
        // numbers. For example, 40 and 25 display as 40 and 25, not as their shares 61.5 and 38.5
        // of the total 65.
        pieChart.setUsePercentValues(false)
        data.setValueTextColor(Color.BLACK)
        pieChart.setEntryLabelColor(Color.BLACK)
        pieChart.data = data
        // Clears any highlight left on the chart from an earlier data set.
        pieChart.highlightValues(null)
        pieChart.invalidate()
    }

    /**
     * Accepts "RRGGBB" with or without "#", and drops anything from the first " : " onward. The
     * text is parsed as a hexadecimal Long and cut to Int, and only the low 24 bits are used, so
     * an alpha byte is discarded and the color is opaque. For example, "#3A7BD5 : x" becomes
     * "3A7BD5", which gives r=58, g=123, b=213.
     */
    fun rgb(hex: String): Int {
        var hex = hex
        if (hex.contains(" : ")) {
            hex = hex.split(" : ")[0]
        }
        val color = hex.replace("#", "").toLong(16).toInt()
        val r = color shr 16 and 0xFF
        val g = color shr 8 and 0xFF
        val b = color shr 0 and 0xFF
        return Color.rgb(r, g, b)
    }

    /**
     * The header mode is set and the request started before the click listeners are attached. Both
     * the back action and the intent cast the host activity to StudentDashBoardActivity.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setPreviewExpandMode()
        getPerformanceData()
        val backButtonCardView = requireView().findViewById<LinearLayout>(R.id.titleback)
        backButtonCardView.setOnSafeClickListener {
            (requireActivity() as StudentDashBoardActivity).onBackPressed()
        }
        val appCompatButton = requireView().findViewById<AppCompatButton>(R.id.btnDetailedAnalysis)
        appCompatButton.setOnSafeClickListener {
            if (performanceData == null) {
                showToast(R.string.no_data)
            } else {
                // gradeId from the host activity goes along as "categoryId", which is the same
                // value the request in getPerformanceData sends when it is non-zero.
                startActivity(
                    Intent(
                        activity, DetailedAnalysisActivity::class.java
                    ).putExtra("data", performanceData).putExtra("categoryId", (activity as StudentDashBoardActivity).gradeId)

                )
            }
        }
    }

    /**
     * "preview" hides the back-title row and "expandview" shows it. Any other value, or no
     * arguments at all, leaves the visibility from the layout.
     */
    private fun setPreviewExpandMode() {
        if (arguments != null) {
            var openMode: String? = ""
            openMode = requireArguments().getString("openmode")
            if (openMode == "preview") {
                requireView().findViewById<LinearLayout>(R.id.titleback).visibility = View.GONE
            } else if (openMode == "expandview") {
                requireView().findViewById<LinearLayout>(R.id.titleback).visibility = View.VISIBLE
            }
        }
    }

    override fun onValueSelected(
        e: Entry?,
        h: Highlight?
    ) { }

    override fun onNothingSelected() { }
    /**
     * Called only when statistics is non-null and non-empty. It makes the chart and its title
     * visible again, since emptyData or setData may have hidden the chart, and then applies the
     * styling before setData supplies the entries.
     */
    private fun setUpPieChart(result_overall: List<MyPerformanceResponse.Data.Statistic>) {
        val pieChart = requireView().findViewById<PieChart>(R.id.chart)
        pieChart.visibility = View.VISIBLE
        pieChart.invalidate()
        requireView().findViewById<TextView>(R.id.txtOverallStatic).visibility =
            View.VISIBLE
        pieChart.setUsePercentValues(true)
        pieChart.description.isEnabled = false
        pieChart.setExtraOffsets(5f, 10f, 5f, 5f)

        pieChart.dragDecelerationFrictionCoef = 0.95f

        // This call replaces the offsets set just above, so 20, 10, 20, 10 is what takes effect.
        pieChart.setExtraOffsets(20f, 10f, 20f, 10f)

        pieChart.setDrawHoleEnabled(true)
        pieChart.holeColor = Color.WHITE

        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.setTransparentCircleAlpha(110)

        // A hole at 58% of the radius with a transparent circle at 61% leaves a 3% translucent
        // ring around the hole.
        pieChart.holeRadius = 58f
        pieChart.transparentCircleRadius = 61f

        pieChart.setDrawCenterText(true)

        pieChart.rotationAngle = 0f
        // enable rotation of the chart by touch
        pieChart.setRotationEnabled(true)
        pieChart.isHighlightPerTapEnabled = true
        pieChart.setOnChartValueSelectedListener(this@MyPerformanceFragment)

        // Animates the slices in over 1400 ms.
        pieChart.animateY(1400, Easing.EaseInOutQuad)

        val l = pieChart.legend
        l.verticalAlignment = (Legend.LegendVerticalAlignment.TOP)
        l.horizontalAlignment = (Legend.LegendHorizontalAlignment.RIGHT)
        l.orientation = (Legend.LegendOrientation.VERTICAL)
        l.setDrawInside(false)
        // The legend is set up but then disabled; course names show as entry labels beside each
        // slice instead.
        l.isEnabled = false

        setData(result_overall)
    }

    @SuppressLint("SetTextI18n")
    fun getPerformanceData() {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        val data = HashMap<String, Any>()
        data["userId"] = PrefUtils().getInt("Userid")
        data["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        if ((activity as StudentDashBoardActivity).gradeId !=0){
            data["categoryId"] = (activity as StudentDashBoardActivity).gradeId
        }
        mViewModel.getMyPerformance(data).observe(viewLifecycleOwner, { response ->
            baseActivity.handleProgress(response)
            if (response is State.Success) {
                // A success with null data or a false status is handled like an error, through
                // emptyData.
                if (response.data != null &&
                    response.data.status
                ) {
                    val performanceData = response.data.data
                    this.performanceData = performanceData
                    // Each field is written only if it is non-null, not blank, and not the literal
                    // text "null"; the check is case-sensitive because ignoreCase is false.
                    // Otherwise the TextView keeps its earlier text.
                    if (performanceData?.classAvgResult != null &&
                        !performanceData.classAvgResult?.isBlank()!!
                    ) {
                        if (!performanceData.classAvgResult.equals(
                                "null",
                                false
                            )
                        ) {
                            // The two averages are formatted through AppUtils.getAvgResult. Rank
                            // and counts are shown exactly as received.
                            requireView().findViewById<TextView>(R.id.txt_class_avg_result)
                                .text =
                                AppUtils.getAvgResult(performanceData.classAvgResult!!)
                        }
                    }
                    if (performanceData?.classMyResult != null &&
                        !performanceData.classMyResult?.isBlank()!!
                    ) {
                        if (!performanceData.classMyResult.equals(
                                "null",
                                false
                            )
                        ) {
                            requireView().findViewById<TextView>(R.id.txt_my_avg_result)
                                .text = AppUtils.getAvgResult(performanceData.classMyResult!!)
                        }
                    }
                    if (performanceData?.myRank != null && !performanceData.myRank?.isBlank()!!) {
                        if (!performanceData.myRank.equals(
                                "null",
                                false
                            )
                        ) {
                            requireView().findViewById<TextView>(R.id.txt_my_rank).text =
                                performanceData.myRank
                        }
                    }
                    if (performanceData?.completedHomework != null &&
                        !performanceData.completedHomework?.isBlank()!!
                    ) {
                        if (!performanceData.completedHomework.equals(
                                "null",
                                false
                            )
                        ) {
                            requireView().findViewById<TextView>(R.id.txt_completed_homework).text =
                                performanceData.completedHomework
                        }
                    }
                    if (performanceData?.pendingHomework != null &&
                        !performanceData.pendingHomework?.isBlank()!!
                    ) {
                        if (!performanceData.pendingHomework.equals(
                                "null",
                                false
                            )
                        ) {
                            requireView().findViewById<TextView>(R.id.txt_pending_homework).text =
                                performanceData.pendingHomework
                        }
                    }
                    if (performanceData?.completedTests != null &&
                        !performanceData.completedTests?.isBlank()!!
                    ) {
                        if (!performanceData.completedTests.equals(
                                "null",
                                false
                            )
                        ) {
                            requireView().findViewById<TextView>(R.id.txt_completed_test).text =
                                performanceData.completedTests
                        }
                    }
                    if (performanceData?.pendingTests != null &&
                        !performanceData.pendingTests?.isBlank()!!
                    ) {
                        if (!performanceData.pendingTests.equals(
                                "null",
                                false
                            )
                        ) {
                            requireView().findViewById<TextView>(R.id.txt_pending_test).text =
                                performanceData.pendingTests
                        }
                    }


                    // A missing part shows as "00". For example, "2:35" shows as "2
                    // Hr(s) 35 Min(s)".
                    val totalLearningTime: List<String>? = performanceData?.totalLearningTime?.split(":")
                    // A null totalLearningTime leaves both parts at "00". Text after a second
                    // colon is ignored.
                    val hr = totalLearningTime?.getOrNull(0)?.trim() ?: "00"
                    val min = totalLearningTime?.getOrNull(1)?.trim() ?: "00"

                    val txtLearningTime = "$hr Hr(s) $min Min(s)"
                    requireView().findViewById<TextView>(R.id.txt_learning_time).text =
                        txtLearningTime

                    // With null or empty statistics the chart is not touched and keeps its current
                    // visibility.
                    if (performanceData?.statistics != null &&
                        !performanceData.statistics!!.isEmpty()
                    ) {
                        setUpPieChart(performanceData.statistics!!)
                    }
                } else {
                    emptyData()
                }
            } else if (response is State.Error) {
               emptyData()
            }
        })
    }

    protected val months = arrayOf(
        "Jan", "Feb", "Mar",
        "Apr", "May", "Jun", "Jul", "Aug", "Sep",
        "Okt", "Nov", "Dec"
    )

    protected val parties = arrayOf(
        "Party A", "Party B", "Party C", "Party D", "Party E", "Party F", "Party G", "Party H",
        "Party I", "Party J", "Party K", "Party L", "Party M", "Party N", "Party O", "Party P",
        "Party Q", "Party R", "Party S", "Party T", "Party U", "Party V", "Party W", "Party X",
        "Party Y", "Party Z"
    )

    companion object {
        // Fallback slice colors, used in order only for statistics without a color; setData wraps
        // around them with a modulo.
        val LIBERTY_COLORS = intArrayOf(
            Color.rgb(221, 42, 59), // RED
            Color.rgb(88, 147, 227),
            Color.rgb(139, 100, 237),
            Color.rgb(255, 136, 48),
            Color.rgb(113, 178, 39),
            Color.rgb(217, 80, 138),
            Color.rgb(255, 216, 23),
            Color.rgb(254, 247, 120),
            Color.rgb(106, 167, 134),
            Color.rgb(53, 194, 209),
            Color.rgb(64, 89, 128),
            Color.rgb(149, 165, 124),
            Color.rgb(217, 184, 162),
            Color.rgb(191, 134, 134),
            Color.rgb(179, 48, 80)
        )
    }
}
