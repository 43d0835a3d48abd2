/*
 * Loads and shows a student's performance for the grade currently selected in the hosting
 * ARDashboardActivity, which every activity cast here assumes is the host. getPerformanceData
 * sends the stored user id and the grade id to the view model. It then fills in the average result
 * and learning time, and a pie chart of per-course statistics built by setUpPieChart and setData.
 * If there is no data or the request fails, it shows an empty layout with a retry action instead.
 * The options menu opens a grade picker bottom sheet whose taps write straight into the activity's
 * grade index. saveGradeIndex holds the last applied index, so closing the sheet can put the
 * activity back to it.
 */
package com.albebex.app.ui.student.b2cdashboard

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.albebex.app.R
import com.albebex.app.databinding.FragmentMyPerformanceBinding
import com.albebex.app.model.LibraryGradeSubjects
import com.albebex.app.model.MyPerformanceResponse
import com.albebex.app.ui.ar.ARDashboardActivity
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.student.myperformance.detailedanalysis.DetailedAnalysisActivity
import com.albebex.app.ui.teacher.library.LibraryFilterGradeAdapter
import com.albebex.app.ui.teacher.library.LibraryNewFilterGradeAdapter
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import java.util.HashMap

/**
 * Implements the chart selection listener only to receive taps, and both callbacks are empty, so a
 * tap just highlights the slice.
 */
class B2CMyPerformanceFragment :
    BaseFragment<B2CMyPerformanceViewModel, FragmentMyPerformanceBinding>(
        B2CMyPerformanceViewModel::class.java,
        R.layout.fragment_b2c_my_performance
    ), OnChartValueSelectedListener {

    /**
     * Set to true by the sheet's apply button and by the first close; the close button reads it to
     * decide whether to reload.
     */
    var isDefaultSelect = false

    /**
     * Comes from the latest successful response with status true and is handed to
     * DetailedAnalysisActivity as the "data" extra. setData may have changed blank statistic
     * percentages in this same object to "0.0" before it is sent.
     */
    private var performanceData: MyPerformanceResponse.Data? = null

    override fun getViewBinding(): FragmentMyPerformanceBinding {
        return FragmentMyPerformanceBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): B2CMyPerformanceViewModel {
        return getMViewModelProvider().create(B2CMyPerformanceViewModel::class.java)
    }


    /**
     * Colour code to be used for Chart
     */
    private val libraryColors =
        intArrayOf(
            Color.rgb(221, 42, 59),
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

    /**
     * Order matters: the open mode is applied first, then the applied grade is seeded from the
     * activity, then both result views are hidden until the first response decides which to show.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPreviewExpandMode()
        setHasOptionsMenu(true)
        // Seeding this here means that closing the filter sheet before any apply restores the
        // grade that was active when the fragment opened.
        saveGradeIndex = (activity as ARDashboardActivity).getGradeIndex()
        hide(requireView().findViewById<LinearLayout>(R.id.lnr_data))
        hide(requireView().findViewById<View>(R.id.empty))
        getPerformanceData()
        // A pull to refresh only refetches when the activity has at least one grade. The spinner
        // is cleared at once either way, and loading progress comes from handleProgress instead.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener {
            if ((activity as ARDashboardActivity).getGrades() != null) {
                if (!(activity as ARDashboardActivity).getGrades().isNullOrEmpty()) {
                    getPerformanceData()
                }
            }
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        }
        requireView().findViewById<AppCompatButton>(R.id.btnDetailedAnalysis)
            .setOnSafeClickListener {
                // Stays null until a success with status true arrives, so pressing the button
                // before that only shows a toast.
                if (performanceData == null) {
                    showToast(R.string.no_data)
                } else {
                    // categoryId is the current gradeId, which is 0 when the activity has no
                    // grades and null when the selected grade has no id.
                    startActivity(
                        Intent(
                            activity,
                            DetailedAnalysisActivity::class.java
                        ).putExtra("data", performanceData).putExtra("categoryId", gradeId)
                    )
                }
            }

        // Hides the activity's filter menu before popping this fragment off the activity's back
        // stack.
        requireView().findViewById<LinearLayout>(R.id.titleback).setOnClickListener {
            (activity as ARDashboardActivity).hideFilterMenuForFavorite()
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * With "preview" the title bar is hidden and the spacer view shown; with "expandview" it is
     * the reverse. Missing arguments or any other value leave the layout defaults.
     * getPerformanceData later sets the spacer's visibility again from whether statistics exist.
     */
    private fun setPreviewExpandMode() {
        if (arguments != null) {
            val Str_openmode = arguments?.getString("openmode")
            if (Str_openmode == "preview") {
                val title_layout: LinearLayout = requireView().findViewById(R.id.titleback)
                title_layout.visibility = View.GONE
                val Adjusted_layout: View = requireView().findViewById(R.id.adjustedView)
                Adjusted_layout.visibility = View.VISIBLE
            } else if (Str_openmode == "expandview") {
                val title_layout: LinearLayout = requireView().findViewById(R.id.titleback)
                title_layout.visibility = View.VISIBLE
                val Adjusted_layout: View = requireView().findViewById(R.id.adjustedView)
                Adjusted_layout.visibility = View.GONE
            }
        }
    }

    /**
     * Reads the activity's grade list and current index on every access, so it follows selections
     * made in the open filter sheet. For example, with three grades and index 1 it returns
     * grades[1].id. It is 0 for a null or empty list; sent through toString, that becomes "0", and
     * a null id becomes "null".
     */
    private val gradeId: Int?
        get() {
            return if ((activity as ARDashboardActivity).getGrades() != null) {
                if ((activity as ARDashboardActivity).getGrades()?.size != 0) {
                    (activity as ARDashboardActivity).getGrades()?.get((activity as ARDashboardActivity).getGradeIndex())?.id
                } else 0
            } else 0
        }

    /**
     * Configures the chart on every call and then hands the data to setData. The second
     * setExtraOffsets call replaces the first, so the effective offsets are 20, 10, 20, 10.
     */
    private fun setUpPieChart(mStatistics: List<MyPerformanceResponse.Data.Statistic?>) {
        val pieChart = requireView().findViewById<PieChart>(R.id.chart)
        pieChart.visibility = View.VISIBLE

        // setData turns this back off whenever there are entries, so slice values are drawn as the
        // server's percentages rather than being rescaled to a share of their total.
        pieChart.setUsePercentValues(true)
        pieChart.description.isEnabled = false
        pieChart.setExtraOffsets(5f, 10f, 5f, 5f)
        pieChart.dragDecelerationFrictionCoef = 0.95f

        pieChart.setExtraOffsets(20f, 10f, 20f, 10f)

        pieChart.isDrawHoleEnabled = true
        pieChart.setHoleColor(Color.WHITE)

        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.setTransparentCircleAlpha(110)
        // With the hole at 58 and the translucent ring at 61 percent of the radius, a thin white
        // ring 3 percent wide shows at the inner edge of the slices.
        pieChart.holeRadius = 58f
        pieChart.transparentCircleRadius = 61f
        pieChart.setDrawCenterText(true)
        pieChart.rotationAngle = 0f
        // enable rotation of the chart by touch
        pieChart.isRotationEnabled = true
        pieChart.setHighlightPerTapEnabled(true)

        pieChart.setOnChartValueSelectedListener(this)
        // Slices grow in over 1400 ms with an ease-in-out curve.
        pieChart.animateY(1400, Easing.EaseInOutQuad)
        val l = pieChart?.legend
        l?.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l?.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l?.orientation = Legend.LegendOrientation.VERTICAL
        l?.setDrawInside(false)
        // With the legend disabled, the alignment and orientation set just above have no visible
        // effect; slice labels carry the course names instead.
        l?.isEnabled = false

        setData(mStatistics)
    }

    /**
     * Builds one slice for each record with a positive percentage. A slice uses the record's own
     * colour when it has one; otherwise it takes the next palette colour, and i advances only on
     * that branch. Example: A has colour "#FF0000" and 30, B has no colour and 0, C has no colour
     * and 50, D has no colour and 20. Then A is red, B is skipped without using a palette colour,
     * C gets libraryColors[0] and D gets libraryColors[1]. A sixteenth uncoloured slice wraps back
     * to index 0.
     */
    private fun setData(mStatistics: List<MyPerformanceResponse.Data.Statistic?>) {
        val entries: ArrayList<PieEntry> = ArrayList()
        val colors: ArrayList<Int> = ArrayList()
        var i = 0
        for (record in mStatistics) {
            // A null element in the list throws here, so the list must hold no nulls.
            record!!
            if (record.percentage.isNullOrEmpty()) {
                // This writes into the response object itself, so the blank value also becomes
                // "0.0" in performanceData.
                record.percentage = "0.0"
            }
            // Zero and negative percentages get no slice, and a non-numeric string throws
            // NumberFormatException.
            if (record?.percentage?.toFloat()!! > 0f) {
                entries.add(PieEntry(record.percentage?.toFloat()!!, record.courseName))
                if (record.color != null && record.color.length > 0) {
                    colors.add(rgb(record.color))
                } else {
                    colors.add(libraryColors.get(i % libraryColors.size))
                    i++
                }
            }
        }

        val pieChart = requireView().findViewById<PieChart>(R.id.chart)
        // When every record was skipped, the chart made visible in setUpPieChart is hidden again,
        // while the caller still shows the chart container and label.
        if (entries.size == 0) {
            hide(pieChart)
        } else {
            val dataSet = PieDataSet(entries, "")
            dataSet.sliceSpace = 3f
            dataSet.selectionShift = 5f
            // colors lines up with entries index for index because both lists are added to in the
            // same branch.
            dataSet.colors = colors
            dataSet.valueLinePart1OffsetPercentage = 80f /** When valuePosition is OutsideSlice, indicates offset as percentage out of the slice size  */
            dataSet.valueLinePart1Length = 0.4f /** this is the line that connects the values, with the slices of the pie, its length can be changed with this line  */
            dataSet.valueLinePart2Length = 0.6f /** this is the line that connects the lines from the pie to the values, its length respect to the length of the first line can be changed with this line, so its length will be ( value1)*valueLinePart1Length + (value1)*valueLinePart2Length  */
            dataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            dataSet.valueTextColor = Color.BLACK
            dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            val data = PieData(dataSet)
            // The formatter is set on the data set after PieData wraps it; the wrapper holds that
            // same data set, so the formatter still applies.
            dataSet.valueFormatter = AppUtils.chartPercentageFormatter()
            data.setValueTextSize(12f)
            pieChart.setUsePercentValues(false)
            data.setValueTextColor(Color.BLACK)
            pieChart.setEntryLabelColor(Color.BLACK)
            pieChart.data = data
            // Clears any highlight left over from the previous data before redrawing.
            pieChart.highlightValues(null)
            pieChart.invalidate()
        }
    }

    /**
     * Each call starts a new request and observes its result with the view's lifecycle, so updates
     * stop once the view is destroyed. userId is the stored int under "Userid", and categoryId is
     * the string form of gradeId.
     */
    @SuppressLint("SetTextI18n")
    fun getPerformanceData() {
        val mParams: HashMap<String, Any> = HashMap()
        mParams["userId"] = PrefUtils().getInt("Userid")
        mParams["categoryId"] = gradeId.toString()
        mViewModel.getMyPerformanceB2C(mParams)
            .observe(viewLifecycleOwner) { state ->
                baseActivity.handleProgress(state)
                when (state) {
                    is State.Success -> {
                        // A success without a body returns early and leaves the views as they
                        // were.
                        val response = state.data ?: return@observe
                        if (response.status) {
                            performanceData = response.data
                            show(requireView().findViewById<LinearLayout>(R.id.lnr_data))
                            hide(requireView().findViewById<View>(R.id.empty))

                            // Only the first performance record is read; any later ones are
                            // ignored.
                            val getPerformance = response.data?.performance
                            if (getPerformance != null && getPerformance.isNotEmpty()) {
                                val getData = getPerformance[0]!!
                                // The empty view is shown only when the percentage is empty and
                                // the learning time is empty or "00:00:00". For example, "" with
                                // "00:00:00" shows the empty view, while "" with "01:20:00" shows
                                // 0.00% and 01 Hr(s) 20 Min(s).
                                if (TextUtils.isEmpty(getData.percentage) && (TextUtils.isEmpty(
                                        getData.total_learning_time
                                    ) || "00:00:00" == getData.total_learning_time)
                                ) {
                                    hide(requireView().findViewById<LinearLayout>(R.id.lnr_data))
                                    show(requireView().findViewById<View>(R.id.empty))
                                    showNoDataClickableText()
                                } else {
                                    show(requireView().findViewById<LinearLayout>(R.id.lnr_data))
                                    hide(requireView().findViewById<View>(R.id.empty))
                                    // A percentage that ends in "null" is treated as missing and
                                    // shown as 0.00%.
                                    requireView().findViewById<TextView>(R.id.txt_my_avg_result).text =
                                        if (!getData.percentage.isNullOrBlank() && !getData.percentage!!.endsWith(
                                                "null"
                                            )
                                        ) AppUtils.getAvgResult(getData.percentage!!) else "0.00%"
                                    // Splits "02:15:30" into hours "02" and minutes "15" and drops
                                    // the seconds; a value without a colon such as "5" gives
                                    // minutes "00".
                                    val timeInParts = getData.total_learning_time?.split(":")
                                    val strHours = timeInParts?.get(0)?.trim()
                                    val strMin = timeInParts?.getOrNull(1)?.trim() ?: "00"
                                    requireView().findViewById<TextView>(R.id.txt_learning_time).text =
                                        "$strHours Hr(s) $strMin Min(s)"
                                }
                            }
                            // The statistics section runs whatever the performance branch decided,
                            // even when the performance list is empty.
                            val getStatistics = response.data?.statistics
                            if (getStatistics != null && getStatistics.isNotEmpty()) {
                                setUpPieChart(getStatistics)
                                hide(requireView().findViewById<View>(R.id.empty1))
                                // The spacer view follows whether statistics exist here, whatever
                                // open mode setPreviewExpandMode applied.
                                show(requireView().findViewById<View>(R.id.adjustedView))
                                show(requireView().findViewById<AppCompatButton>(R.id.btnDetailedAnalysis))
                                show(requireView().findViewById<LinearLayout>(R.id.lnr_chart))
                                show(requireView().findViewById<TextView>(R.id.lbl_statistics))
                            } else {
                                show(requireView().findViewById<View>(R.id.empty1))
                                hide(requireView().findViewById<View>(R.id.adjustedView))
                                hide(requireView().findViewById<AppCompatButton>(R.id.btnDetailedAnalysis))
                                hide(requireView().findViewById<LinearLayout>(R.id.lnr_chart))
                                hide(requireView().findViewById<TextView>(R.id.lbl_statistics))
                            }
                        } else {
                            // A response with status false is shown like an empty result, with the
                            // retry text.
                            hide(requireView().findViewById<LinearLayout>(R.id.lnr_data))
                            show(requireView().findViewById<View>(R.id.empty))
                            showNoDataClickableText()
                        }
                    }

                    is State.Error -> {
                        // Errors leave performanceData as it was but show the empty layout with
                        // retry.
                        hide(requireView().findViewById<LinearLayout>(R.id.lnr_data))
                        show(requireView().findViewById<View>(R.id.empty))
                        showNoDataClickableText()
                    }
                    else -> {}
                }
            }
    }

    /**
     * Fills the empty view with the no-data icon, title and message. Its retry refetches only when
     * the network is connected and the activity reports the no-data screen; without a connection
     * it shows a toast.
     */
    private fun showNoDataClickableText() {
        val title = resources.getString(R.string.txtNoDataLayout)
        baseActivity.setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_data_layout,
            title,
            "There seems to be no data available to show.", "", "",
            requireView().findViewById(R.id.empty),
            object : BaseActivity.NoDataClickListener {
                override fun onClick(isNoDataScreen: Boolean) {
                    if (isNetworkConnected()) {
                        if (isNoDataScreen) {
                            getPerformanceData()
                        }
                    } else {
                        showToast(R.string.no_internet_connection)
                    }
                }
            })
    }

    /**
     * Shows the grade picker only when the activity has a non-empty grade list. The sheet cannot
     * be cancelled, so it closes only through the apply or close buttons.
     */
    @SuppressLint("InflateParams")
    fun filter() {
        if (grades != null) {
            if (!grades!!.isEmpty()) {
                val bottomSheetView: View =
                    layoutInflater.inflate(R.layout.bottom_sheet_library_new_filter, null)
                val sheetDialog =
                    activity?.let { BottomSheetDialog(it) }
                sheetDialog?.setCancelable(false)

                val recyclerView: RecyclerView =
                    bottomSheetView.findViewById(R.id.rcyBoardMedium) /// find it on child view
                val img_grade_Close: AppCompatImageView =
                    bottomSheetView.findViewById(R.id.img_grade_Close) /// find it on child view
                (activity as ARDashboardActivity).setGradeIndex(saveGradeIndex)
                val filterGradeAdapter = LibraryNewFilterGradeAdapter(
                    grades!!, (activity as ARDashboardActivity).getGradeIndex()
                )
                // Each tap sets the activity's grade index straight away, so gradeId already
                // changes while the sheet is open; close undoes it through saveGradeIndex.
                filterGradeAdapter.setListener1(object : LibraryFilterGradeAdapter.OnItemSelect {
                    override fun onSelected(pos: Int) {
                        (activity as ARDashboardActivity).setGradeIndex(pos)
                    }
                })
                recyclerView.adapter = filterGradeAdapter
                val rel_type_layout: View = bottomSheetView.findViewById(R.id.rel_type_layout)
                val txt_clear: View = bottomSheetView.findViewById(R.id.txt_clear)
                // Only the grade list is offered here; the type section and the clear action are
                // hidden.
                rel_type_layout.visibility = View.GONE
                txt_clear.visibility = View.GONE
                show(img_grade_Close)

                // Once the sheet is shown, an apply button is pinned to the bottom of the sheet's
                // frame. These lookups use the bottom sheet dialog's own coordinator and
                // design_bottom_sheet ids, and the !! below throws if either is missing.
                sheetDialog?.setOnShowListener { dialog ->
                    val currentDialog = dialog as BottomSheetDialog
                    val coordinatorLayout: CoordinatorLayout? =
                        currentDialog.findViewById(R.id.coordinator)

                    val frameLayout: FrameLayout? =
                        currentDialog.findViewById(R.id.design_bottom_sheet)

                    val inflater = currentDialog.layoutInflater
                    val filterButtonView =
                        inflater.inflate(R.layout.filter_button, null)

                    val filterButton: AppCompatButton = filterButtonView.findViewById(R.id.btn_filter)

                    val filterButtonLayoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    filterButtonLayoutParams.gravity = Gravity.BOTTOM
                    filterButtonView.layoutParams = filterButtonLayoutParams
                    frameLayout!!.addView(filterButtonView)
                    // Waits until after layout, then measures the button at its natural height and
                    // sets that as the coordinator's bottom margin so the list ends above the
                    // button.
                    filterButtonView.post {
                        val layoutParams = coordinatorLayout!!.layoutParams
                        val marginLayoutParams: ViewGroup.MarginLayoutParams =
                            layoutParams as ViewGroup.MarginLayoutParams
                        val measureSpec =
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        filterButtonView.measure(measureSpec, measureSpec)
                        marginLayoutParams.bottomMargin = filterButtonView.measuredHeight
                        frameLayout.requestLayout()
                    }
                    // Apply keeps the adapter's index as the new applied grade. A grade with no
                    // subjects shows the empty view without fetching; otherwise the data is
                    // fetched and the activity is told to change course.
                    filterButton.setOnClickListener {
                        isDefaultSelect = true
                        currentDialog.dismiss()
                        saveGradeIndex = filterGradeAdapter.index
                        // This checks the grade at the activity's current index, which the
                        // adapter's listener has been updating.
                        if (grades?.get((activity as ARDashboardActivity).getGradeIndex())?.subjects == null || grades?.get((activity as ARDashboardActivity).getGradeIndex())?.subjects?.isEmpty() == true) {
                            hide(requireView().findViewById<LinearLayout>(R.id.lnr_data))
                            show(requireView().findViewById<View>(R.id.empty))
                        } else {
                            getPerformanceData()
                            (activity as ARDashboardActivity).changeCourse()
                        }
                    }
                }
                img_grade_Close.setOnClickListener {
                    // The applied grade is always restored. Reload only happens while
                    // isDefaultSelect is false. Nothing here resets it, so after the first apply
                    // or close the reload is skipped.
                    (activity as ARDashboardActivity).setGradeIndex(saveGradeIndex)
                    if (!isDefaultSelect) {
                        isDefaultSelect = true
                        // Uses the same no-subjects check as the apply button, run on the restored
                        // grade.
                        if (grades?.get((activity as ARDashboardActivity).getGradeIndex())?.subjects == null || grades?.get((activity as ARDashboardActivity).getGradeIndex())?.subjects?.isEmpty() == true) {
                            hide(requireView().findViewById<LinearLayout>(R.id.lnr_data))
                            show(requireView().findViewById<View>(R.id.empty))
                        } else {
                            getPerformanceData()
                            (activity as ARDashboardActivity).changeCourse()
                        }
                    }
                    sheetDialog?.dismiss()
                }


                sheetDialog?.setContentView(bottomSheetView)
                Utility.preventScreenCapture(sheetDialog?.window)
                sheetDialog?.show()
            }
        }
    }

    /**
     * The applied grade index. onViewCreated seeds it, only the apply button changes it, and
     * opening or closing the sheet writes it back to the activity.
     */
    private var saveGradeIndex = 0

    /**
     * Read from the activity on every access, so the list is never cached in this fragment.
     */
    val grades: List<LibraryGradeSubjects>?
        get() = (activity as ARDashboardActivity).getGrades()

    /**
     * menu1 opens the grade filter, and the result of the superclass call is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu1) {
            filter()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {}

    override fun onNothingSelected() {}

    /**
     * The screenName argument is ignored; this screen's own string resource is always used.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_student_my_performance)
    }

    /**
     * Parses a hex colour, using only the text before " : " when that separator is present.
     * Example: "#1A2B3C : Maths" becomes 1A2B3C, so r is 26, g is 43 and b is 60. Any alpha byte
     * is masked away, and text that is not hex throws NumberFormatException.
     */
    fun rgb(hex: String): Int {
        val colorString = if (hex.contains(" : ")) hex.split(" : ")[0] else hex
        val color = colorString.replace("#", "").toLong(16).toInt()
        val r = color shr 16 and 0xFF
        val g = color shr 8 and 0xFF
        val b = color shr 0 and 0xFF
        return Color.rgb(r, g, b)
    }
}
