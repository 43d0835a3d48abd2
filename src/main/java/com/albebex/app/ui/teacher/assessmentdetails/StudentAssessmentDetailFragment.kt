/*
 * Shows one student's offline assessment report and lets a teacher open the papers behind it.
 * onViewCreated reads the arguments that newInstance packs, then offlineAssessmentReportV1 fetches
 * the report through the view model. On success the report is cached in offlineReportData, and
 * each section is filled or hidden depending on whether its data is present. The menu handlers
 * read that cached report, so they do nothing useful until the fetch succeeds. Chapter analysis is
 * grouped by course: a single course draws the chart and strength grids at once, while several
 * courses add a subject strip that redraws both for the chosen course.
 */
package com.albebex.app.ui.teacher.assessmentdetails

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.customview.BarChartCustomRenderer
import com.albebex.app.databinding.FragmentStudentAssessmentDetailBinding
import com.albebex.app.interfaces.RecyclerViewItemClickListener
import com.albebex.app.model.OfflineReportData
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.student.mhtcet.activity.PdfViewActivity
import com.albebex.app.ui.student.questionpaper.QPUploadPerAnsSheetActivity
import com.albebex.app.ui.teacher.assessmentresult.MultiSubjectListAdapter
import com.albebex.app.ui.teacher.assessmentresult.ResultStudentDetailStrengthAdapter
import com.albebex.app.ui.teacher.assessmentresult.StudentAssessmentErrorAnalyticsAdapter
import com.albebex.app.ui.teacher.evaluation.ResourceDisplayDialog
import com.albebex.app.ui.teacher.hwresulttimeline.TeacherHomeworkResultTimelineViewModel
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.ProgressDialog
import com.albebex.app.utils.State
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.load
import kotlinx.android.synthetic.main.fragment_student_assessment_detail.*
import java.util.ArrayList
import java.util.HashMap

class StudentAssessmentDetailFragment :
    BaseFragment<TeacherHomeworkResultTimelineViewModel, FragmentStudentAssessmentDetailBinding>(
        TeacherHomeworkResultTimelineViewModel::class.java, R.layout.fragment_student_assessment_detail) {


    /**
     * Fields hold 0 or false until onViewCreated copies the fragment arguments into them; the menu
     * intent and the report requests read them afterwards.
     */
    private var assessmentId: Int=0
    private var studentId: Int=0
    private var withTemplate:Boolean = false
    private var workId: Int=0
    /**
     * Stays null until a report response arrives with status true; it is replaced on every such
     * response.
     */
    private var offlineReportData: OfflineReportData.Data? = null

    override fun getViewBinding(): FragmentStudentAssessmentDetailBinding {
        return FragmentStudentAssessmentDetailBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TeacherHomeworkResultTimelineViewModel {
        return mViewModelProvider.create(TeacherHomeworkResultTimelineViewModel::class.java)
    }

    /**
     * The menu is inflated only for teachers, yet onViewCreated enables the options menu for every
     * user type except students, so other user types get the callback with no items.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        if (getUserTypeID() == Const.USER_TYPE_TEACHER) {
            //add the menu to the toolbar
            inflater.inflate(R.menu.student_detail_assessment, menu)

        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.questionPaper -> {
                // Menu actions read the loaded report. Before the report arrives, or with a null
                // URL, the action does nothing.
                val questionPaper = offlineReportData?.pdfPaperUrl ?: return super.onOptionsItemSelected(item)
                openPdf("Question Paper", questionPaper)
            }
            // With question-wise answers, the upload screen opens instead of a PDF. Paper and work
            // ids are sent as strings, studentId as an Int, and isCustomize is the inverse of the
            // withTemplate argument, not of the report's with_template field.
            R.id.answerPaper -> {
                if (offlineReportData?.is_questionwise == true){
                    startActivity(Intent(context, QPUploadPerAnsSheetActivity::class.java)
                        .putExtra("paper_id", assessmentId.toString())
                        .putExtra("workid",workId.toString())
                        .putExtra("action","Submitted")
                        .putExtra("studentId",studentId)
                        .putExtra("isCustomize",!withTemplate)
                    )
                }else{
                    val answerUrl = offlineReportData?.answerSheetUrl ?: return super.onOptionsItemSelected(item)
                    openPdf("Answer Paper", answerUrl)
                }
            }
            R.id.modelAnswerPaper -> {
                val modelPaper = offlineReportData?.pdfKeyUrl ?: return super.onOptionsItemSelected(item)
                openPdf("Model Answer Paper", modelPaper)
            }
        }
        // Handled items also fall through to the superclass, so the result is whatever the
        // superclass returns, not a fixed true.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws when the fragment was created without arguments; newInstance
        // always sets them. A missing int key reads as 0.
        requireArguments().let {
            assessmentId = it.getInt("assessmentId")
            studentId = it.getInt("studentId")
            withTemplate = it.getBoolean("withTemplate",false)
            workId = it.getInt("workId")
        }
        // The report request starts before the download button is wired; the button's listener
        // only reads studentId and workId, which are already set above.
        offlineAssessmentReportV1(view)
        if (getUserTypeID() != Const.USER_TYPE_STUDENT) {
            setHasOptionsMenu(true)
        }
        // The download button shows only when the host activity's intent carries isShowReport set
        // to true; a missing extra or false hides it.
        if (activity?.intent?.hasExtra("isShowReport")!!) {
            if (activity?.intent?.getBooleanExtra("isShowReport", false)!!) {
                btnDownloadReport.show()
            } else {
                btnDownloadReport.visibility = View.GONE
            }
        } else {
            btnDownloadReport.visibility = View.GONE
        }
        btnDownloadReport.setOnClickListener {
            downloadStudentReport()
        }

    }

    /**
     * Requests a generated report file for this student and work. instituteId comes from
     * preferences as a string, defaulting to "0".
     */
    private fun downloadStudentReport() {

        val map = HashMap<String, Any>()
        map["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        map["studentId"] = studentId
        map["workId"] = workId

        // Every state goes through handleProgress; only Success is acted on further. A status of
        // true passes the response data, turned into a string, as the download URL. Any other
        // status shows the server message.
        mViewModel.downloadStudentOfflineReport(map).observe(viewLifecycleOwner) {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    if (it.data?.status!!) {
                        baseActivity.downloadTestReportFromUrl(
                            requireActivity(),
                            it.data?.data.toString(),
                            ""
                        )
                    } else {
                        showToast(it.data?.message)
                    }
                }
                else -> {

                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun offlineAssessmentReportV1(view: View?) {
        val map = HashMap<String, Any>()
        map["assessmentId"] = assessmentId
        map["studentId"] = studentId
        requireArguments().getString("studentname")

        // A student viewing their own report does not see the info panel.
        if (getUserID() == studentId) {
            infoll.hide()
        }
        // The loader stays up until the first Success or Error state; both branches turn it off.
        showLoading(true)
        mViewModel.getOfflineAssessmentReportV1(map).observe(viewLifecycleOwner) {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    showLoading(false)
                    // Sections are filled only when the server reports status true; otherwise the
                    // screen keeps its layout defaults.
                    if (it.data?.status == true) {
                        offlineReportData = it.data?.data

                        if (offlineReportData?.student != null) {
                            txtName.text = offlineReportData?.student?.name.toString()
                            stdname.text =
                                offlineReportData?.student?.sclass.toString()
                            if (!TextUtils.isEmpty(offlineReportData?.student?.dp)) {
                                Picasso.get().load(offlineReportData?.student?.dp)
                                    .placeholder(R.drawable.ic_user)
                                    .error(R.drawable.ic_user)
                                    .into(imgProfile)
                            } else {
                                imgProfile.load(R.drawable.ic_user)
                            }

                        }

                        if (offlineReportData?.result != null) {
                            // The percentage and "my average" fields both show myTestAvg. A null
                            // class average is shown as "0.0%".
                            txtPercentage.text =
                                offlineReportData!!.result!!.myTestAvg.toString() + "%"
                            txtCumulativeRank.text =
                                offlineReportData!!.result!!.cumRank.toString()
                            txtMyAvg.text =
                                offlineReportData!!.result!!.myTestAvg.toString() + "%"
                            txtClassAvg.text =
                                (if (offlineReportData!!.result!!.classAvg != null) offlineReportData!!.result!!.classAvg.toString() else "0.0") + "%"
                        } else {
                            infoll.hide()
                        }

                        if (offlineReportData?.performanceSum != null) {
                            setperformanceSummary(offlineReportData?.performanceSum!!)
                        } else {
                            llPerformanceSummery.hide()
                        }

                        // This only sets the first visibility of the marks break-up. The
                        // mainQueMarks check further down hides it again when that list is null or
                        // empty, so it ends up shown only when with_template is true and
                        // mainQueMarks has entries.
                        if (offlineReportData?.with_template != null) {
                            if (offlineReportData?.with_template!!) {
                                llMarksBreakUp.show()
                            } else {
                                llMarksBreakUp.hide()
                            }

                        } else {
                            llMarksBreakUp.hide()

                        }

                        // Entries are grouped by course. Two or more groups turn on the subject
                        // strip; one group draws the chart and grids straight from the full list.
                        if (offlineReportData?.chapterAnalysis != null && offlineReportData?.chapterAnalysis!!.size > 0) {

                            val cMap = filterChapterwiseAnalysis(offlineReportData?.chapterAnalysis!!)
                            if (cMap.size > 1) {
                                getMultiSubjectList(cMap)
                                multisubjectll.show()
                            } else {
                                multisubjectll.hide()
                                setBarChart(offlineReportData?.chapterAnalysis!!)
                                setStrengthAndWeakness(offlineReportData?.chapterAnalysis!!)
                            }


                        } else {
                            llChapterAnalysis.hide()
                            llstrength.hide()
                        }



                        if (offlineReportData?.marksDetail != null) {

                            // The analytics list appears only when marksDetail.errorAnalysis
                            // exists and is non-empty; every other case hides markbreakup. The
                            // adapter receives this fragment and the withTemplate argument.
                            if (offlineReportData?.marksDetail!!.errorAnalysis != null) {
                                if (offlineReportData!!.marksDetail!!.errorAnalysis!!.size > 0) {
                                    rcyMarksBreakUpsAnalytics.layoutManager =
                                        LinearLayoutManager(activity)
                                    rcyMarksBreakUpsAnalytics.adapter =
                                        StudentAssessmentErrorAnalyticsAdapter(
                                            this,
                                            withTemplate,
                                            offlineReportData?.marksDetail!!.errorAnalysis!!
                                        )

                                } else {
                                    markbreakup.hide()
                                }
                            } else {
                                markbreakup.hide()

                            }
                        } else {
                            markbreakup.hide()
                        }

                        if (offlineReportData?.mainQueMarks != null) {
                            if (offlineReportData?.mainQueMarks!!.size > 0) {
                                rcyMarksBreakUp.layoutManager =
                                    LinearLayoutManager(activity)
                                rcyMarksBreakUp.adapter =
                                    MarkBreakUpAdapter(offlineReportData?.mainQueMarks!!)
                                // The totals row sums the same list that the adapter shows, so the
                                // two stay consistent.
                                setMarksBreakUpData(offlineReportData?.mainQueMarks!!)
                            } else {
                                llMarksBreakUp.hide()
                            }
                        } else {
                            llMarksBreakUp.hide()

                        }

                        if (offlineReportData?.errorAnalysis != null) {
                            if (offlineReportData?.errorAnalysis!!.size > 0) {
                                rcyErrorsList.layoutManager =
                                    LinearLayoutManager(activity)
                                rcyErrorsList.adapter =
                                    ErrorAnalysisAdapter(offlineReportData?.errorAnalysis!!)
                                setErrorAnalysisData(offlineReportData?.errorAnalysis!!)
                            } else {
                                llErrorAnalytics.hide()
                            }
                        } else {
                            llErrorAnalytics.hide()

                        }

                        // Several reviews are joined as HTML, with a line break between them. For
                        // example, reviews from A ("Good") and B ("Neat") become "<b>A</b> :
                        // Good<br><b>B</b> : Neat". Without a list, the single review field is
                        // shown, or an empty string.
                        if (offlineReportData?.multipleReview != null && offlineReportData?.multipleReview!!.isNotEmpty()) {
                            var review = ""
                            for (i in offlineReportData?.multipleReview!!.indices) {
                                review = (review + (if (i == 0) "" else "<br>") + "<b>" + offlineReportData?.multipleReview!![i].teacehrName + "</b> " + ": " + offlineReportData?.multipleReview!![i].review)

                            }

                            txtTeacherReviewsText.text =
                                HtmlCompat.fromHtml(review, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        } else {
                            txtTeacherReviewsText.text =
                                offlineReportData?.review ?: ""
                        }


                    }
                }

                is State.Error -> {
                    showLoading(false)

                }

                else -> {}
            }
        }
    }


    /**
     * Builds four fixed rows: correct, incorrect, partially correct and not attempted. A null
     * count becomes 0. Only the correct and partial rows carry a score; the other two always show
     * "0".
     */
    private fun setperformanceSummary(sum: OfflineReportData.Data.PerformanceSum) {

        val perfomanceSummeryList =  ArrayList<PerformanceData> ()
        val correctValue: Int = sum.correct ?: 0
        val incorrectValue: Int = sum.incorrect ?: 0
        val partialCorrectValue: Int = sum.partialCorrect ?: 0
        val nonattemptedValue: Int = sum.nonAttempt ?: 0

            perfomanceSummeryList.add(
                PerformanceData(
                    "Correct",
                    correctValue.toString(),
                    if (sum.correctScore != null) sum.correctScore.toString() else "0"
                )
            )
            perfomanceSummeryList.add(
                PerformanceData(
                    "Incorrect",
                    incorrectValue.toString(),
                    "0"
                )
            )
            perfomanceSummeryList.add(
                PerformanceData(
                    "Partially Correct",
                    partialCorrectValue.toString(),
                    if (sum.partialCorrectScore != null) sum.partialCorrectScore.toString() else "0"
                )
            )
            perfomanceSummeryList.add(
                PerformanceData(
                    "Not Attempted",
                    nonattemptedValue.toString(),
                    "0"
                )
            )
            // The question total is the sum of the four counts. For example, 10 + 3 + 2 + 5 gives
            // "20".
            txtPerformanceTotalObtainedQue.text =
                (correctValue + incorrectValue + partialCorrectValue + nonattemptedValue).toString()
            // The score total adds the correct and partial scores and shows two decimals. For
            // example, "12" and "1.5" give "13.50". A null correctScore is treated as "0".
            txtPerformanceTotalScore.text = "%.2f".format(
                ParseUtil.parseFloat(sum.correctScore?:"0") +
                        ParseUtil.parseFloat(sum.partialCorrectScore)
            )

            rcyPerformanceSummary.layoutManager = LinearLayoutManager(activity)
            rcyPerformanceSummary.adapter =
                MarksheetAdapter(requireActivity(), perfomanceSummeryList)

    }

    /**
     * Groups chapter rows by course, keeping the order in which each course first appears.
     * courseIds and data share indexes, so indexOf on one locates the matching group in the other.
     * For example, course ids [5, 7, 5] give two groups: course 5 with rows 0 and 2, then course 7
     * with row 1.
     */
    private fun filterChapterwiseAnalysis(list: List<OfflineReportData.Data.ChapterAnalysi>): ArrayList<HashMap<String, Any>> {
        val data = ArrayList<HashMap<String, Any>>()
        val courseIds = ArrayList<String>()
        for (i in list.indices) {

            if (courseIds.indexOf(list[i].courseId.toString()) != -1) {
                val searchingData = data[courseIds.indexOf(list[i].courseId.toString())]
                (searchingData["array"] as ArrayList<OfflineReportData.Data.ChapterAnalysi>).add(list[i])
            } else {
                courseIds.add(list[i].courseId.toString())
                val array = ArrayList<OfflineReportData.Data.ChapterAnalysi>()
                array.add(list[i])
                val map = HashMap<String, Any>()
                // The first row seen for each course must have a non-null courseId and courseName,
                // or the !! throws.
                map["id"] = list[i].courseId!!
                map["name"] = list[i].courseName!!
                map["array"] = array
                data.add(map)
            }
        }
        return data
    }

    /**
     * Draws the first course's group at once; a tap on position p redraws the chart and grids from
     * group p. This works because the name list is built in the same order as the groups.
     */
    private fun getMultiSubjectList(map: ArrayList<HashMap<String, Any>>) {
        setBarChart((map[0]["array"] as java.util.ArrayList<OfflineReportData.Data.ChapterAnalysi>))
        setStrengthAndWeakness((map[0]["array"] as java.util.ArrayList<OfflineReportData.Data.ChapterAnalysi>))
        val list = ArrayList<String>()
        for (i in map.indices) {
            list.add(map[i]["name"].toString())
        }
        val multiSubjectListAdapter =
            MultiSubjectListAdapter(this, list, object : RecyclerViewItemClickListener {
                override fun onItemClick(position: Int) {
                    setBarChart((map[position]["array"] as java.util.ArrayList<OfflineReportData.Data.ChapterAnalysi>))
                    setStrengthAndWeakness((map[position]["array"] as java.util.ArrayList<OfflineReportData.Data.ChapterAnalysi>))
                }
            })
        rcyMultiSubject.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        rcyMultiSubject.adapter = multiSubjectListAdapter
        multiSubjectListAdapter.notifyDataSetChanged()
    }

    /**
     * Adds up obtained and total marks across main questions. For example, rows of 3.5/5 and 4/5
     * pass "7.5" and "10.0" to markFormat.
     */
    private fun setMarksBreakUpData(list: List<OfflineReportData.Data.MainQueMarks>) {
        var totalScore = 0f
        var totalOutOf = 0f
        for (data in list) {
            totalScore += ParseUtil.parseFloat(data.obtainMarks)
            totalOutOf += ParseUtil.parseFloat(data.totalMarks)
        }
        txtMarksBreakUpObtainedQue.text = ParseUtil.markFormat(totalScore.toString())
        txtMarksBreakUpOutOf.text = ParseUtil.markFormat(totalOutOf.toString())
    }

    /**
     * The "obtained" text shows the summed noErrors values, and the "out of" text shows the summed
     * markDeducted values.
     */
    private fun setErrorAnalysisData(list: List<OfflineReportData.Data.ErrorAnalysi>) {
        var obtainMarks = 0f
        var outOf = 0f
        for (data in list) {
            obtainMarks += ParseUtil.parseFloat(data.noErrors)
            outOf += ParseUtil.parseFloat(data.markDeducted)
        }
        txtErrorTotalObtained.text = ParseUtil.markFormat(obtainMarks.toString())
        txtErrorTotalOutOf.text = ParseUtil.markFormat(outOf.toString())
    }

    private fun setStrengthAndWeakness(list: List<OfflineReportData.Data.ChapterAnalysi>) {
        val strengths = java.util.ArrayList<OfflineReportData.Data.ChapterAnalysi>()
        val weak = java.util.ArrayList<OfflineReportData.Data.ChapterAnalysi>()
        for (data in list) {
            // A chapter at or below 60 percent counts as weak, and anything above as a strength:
            // 60 is weak, 60.5 is a strength. A null percentage throws.
            if (data.percentage!!.toDouble() <= 60.0) weak.add(data) else strengths.add(data)
        }
        // Each group uses a four-column grid, and the grid and its title are hidden together when
        // the group is empty.
        if (strengths.size > 0) {
            rcyStrengths.show()
            txtStrength.show()
            val gridLayoutManager = GridLayoutManager(context, 4)
            rcyStrengths.layoutManager = gridLayoutManager
            rcyStrengths.adapter = ResultStudentDetailStrengthAdapter(strengths)
        } else {
            rcyStrengths.hide()
            txtStrength.hide()
        }
        if (weak.size > 0) {
            txtWeakness.show()
            rcyWeakness.show()
            val gridLayoutManagerWeak = GridLayoutManager(context, 4)
            rcyWeakness.layoutManager = gridLayoutManagerWeak
            rcyWeakness.adapter = ResultStudentDetailStrengthAdapter(weak)
        } else {
            rcyWeakness.hide()
            txtWeakness.hide()
        }
    }

    private fun setBarChart(list: List<OfflineReportData.Data.ChapterAnalysi>) {

        // clear() removes the chart's current data, so the setData call below always takes its
        // branch that builds a new data set.
        chart.clear()

        chart.description.isEnabled = false
        chart.setDrawBorders(false)
        chart.setDrawGridBackground(false)
        chart.axisRight.isEnabled = false
        chart.extraTopOffset = 45f

        val yLegend = chart.legend
        yLegend.form = Legend.LegendForm.SQUARE
        yLegend.formSize = 9f
        yLegend.textSize = 11f
        yLegend.xEntrySpace = 4f

        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(true)

        // The custom renderer replaces the chart's default bar renderer before any data is
        // attached.
        chart.renderer = BarChartCustomRenderer(
            chart,
            chart.animator,
            chart.viewPortHandler
        )
        chart.description.isEnabled = false

        yLegend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        yLegend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        yLegend.orientation = Legend.LegendOrientation.HORIZONTAL
        yLegend.setDrawInside(false)
        yLegend.form = Legend.LegendForm.SQUARE
        yLegend.formSize = 9f
        yLegend.textSize = 11f
        yLegend.xEntrySpace = 4f

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // A granularity of 1 gives one axis label per bar index.
        xAxis.granularity = 1f

        var months = ArrayList<String>()

        for (i in list.indices) {
            // Labels follow list order, so label i names the chapter drawn as bar i.
            months.add("Chp " + list[i].chapterNumber)
        }

        // x-axis labels repeat the chapter names by bar index
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The modulo wraps the axis value onto the label list. For example, with 3
                // chapters a value of 4 maps to label index 1.
                return months[(value.toInt()) % months.size]
            }
        }

        setData(0, 100f, list)


    }

    /**
     * Turns each chapter into a bar, with its list index as x and its percentage as y. If the
     * chart already holds a data set, only the values are swapped in; otherwise a new set is
     * built.
     */
    private fun setData(start: Int, barSpace: Float, list: List<OfflineReportData.Data.ChapterAnalysi>?) {
        val yVals1 = ArrayList<BarEntry>()

        if (list != null) {
            for (i in list.indices) {
                yVals1.add(BarEntry(i.toFloat(), list[i].percentage.toFloat()))
            }
        }
        val set1: BarDataSet
        if (chart.data != null &&
            chart.data!!
                .dataSetCount > 0
        ) {
            set1 =
                chart.data!!.getDataSetByIndex(0) as BarDataSet
            set1.values = yVals1
            set1.isHighlightEnabled = true
            chart.data!!.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            // Values are not drawn, and two colours are assigned, which the chart cycles across
            // the bars by index.
            set1 = BarDataSet(yVals1, "")
            set1.setDrawValues(false)
            set1.isHighlightEnabled = true
            set1.valueFormatter = AppUtils.chartPercentageFormatter()
            // The whole new-data path needs a context, so a fragment without one leaves the chart
            // empty.
            context?.let {
                set1.setColors(ContextCompat.getColor(it, R.color.chart_color7),
                    ContextCompat.getColor(it, R.color.chart_color13))

                val dataSets = java.util.ArrayList<IBarDataSet>()
                dataSets.add(set1)
                val data = BarData(dataSets)
                data.setValueTextSize(10f)
                data.barWidth = 0.3f
                // The y axis starts at 0, so percentages are measured from a zero baseline.
                chart.axisLeft.axisMinimum = 0.0f
                chart.axisRight.axisMinimum = 0.0f
                chart.xAxis.setDrawGridLines(false)
                chart.legend.isEnabled = false
                chart.data = data
                chart.data!!.notifyDataChanged()
                chart.notifyDataSetChanged()
                chart.invalidate()
            }
        }
    }

    /**
     * Opens the in-app PDF viewer in preview mode, with the given title and URL as extras.
     */
    private fun openPdf(title: String, url: String) {
        startActivity(
            Intent(
                activity,
                PdfViewActivity::class.java
            ).apply {
                putExtra("fromPreview", true)
                putExtra("name", title)
                putExtra("url", url)
            }
        )
    }

    companion object {
        /**
         * The argument keys written here are the ones onViewCreated and offlineAssessmentReportV1
         * read back. A caller that builds the fragment another way must use the same keys.
         */
        fun newInstance(
            studentId: Int,
            assessmentId: Int,
            name: String,
            template: Boolean,
            workId: Int
        ): StudentAssessmentDetailFragment {
            val args = Bundle()
            args.putInt("assessmentId", assessmentId)
            args.putInt("studentId", studentId)
            args.putString("studentname", name)
            args.putBoolean("withTemplate", template)
            args.putInt("workId", workId)
            val fragment = StudentAssessmentDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Deliberately empty; this screen reports nothing for the current-screen hook.
     */
    override fun setCurrentScreen(screenName: String) {

    }


    /**
     * Public entry that loads the attachments of one evaluated answer, using its qpeId as
     * evaluation_id, and shows them in ResourceDisplayDialog.
     */
    fun openAttachmentDialog(errorAnalysi: OfflineReportData.Data.MarksDetail.ErrorAnalysi) {
        val map = HashMap<String, Any>()
        map["evaluation_id"] = errorAnalysi.qpeId.toString()
        // The loading dialog is created only when a context exists; it is dismissed on both
        // Success and Error.
        val dialog = context?.let { ProgressDialog.show(it, "Loading...") }
        // This observer is bound to the fragment's lifecycle, while the report calls are bound
        // to the fragment's view lifecycle.
        mViewModel.getEvalAttachmentData(map).observe(this, Observer {
            when (it) {
                is State.Success -> {
                    dialog?.dismiss()
                    // A false status only closes the loader, and no dialog opens.
                    if (it.data?.status == true) {
                        val data = it.data?.data!!
                        val listUrl: ArrayList<String> = ArrayList()
                        val listImageName: ArrayList<String> = ArrayList()
                        var audioUrl = ""
                        for (i in data.indices) {
                            // Audio entries are kept apart from the images. If there are several,
                            // the last audio URL wins. Every other entry adds a URL and a name to
                            // two lists with matching indexes, and a null name becomes an empty
                            // string.
                            if (data!![i].data_type == "audio") {
                                audioUrl = data!![i].attachment_sign_url
                            } else {
                                listUrl.add(data!![i].attachment_sign_url)
                                listImageName.add(data!![i].image_name ?: "")
                            }
                        }
                        context?.let { it1 -> ResourceDisplayDialog(it1, listUrl, listImageName, audioUrl) }
                            ?.showDialog()
                    }
                }
                is State.Error -> {
                    dialog?.dismiss()
                    // Any error state shows the same "No data found" message, whatever the cause.
                    showToast("No data found")
                }
                else -> {}
            }
        })
    }


}
