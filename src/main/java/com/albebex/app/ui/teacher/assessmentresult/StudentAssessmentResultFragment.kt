/*
 * Shows a teacher the results of one assessment: summary info, mark ranges, error analysis, a
 * per-chapter bar chart with strength and weakness grids, a paged student list and an optional
 * report download. The fixed sections are filled once from the serialized result in the arguments.
 * The student list is fetched page by page from the view model and appended to mStudentList. That
 * one list feeds both the main student list and the top/last performers list, so every sort
 * reorders it in place and then notifies the adapters. The division filter, the three sort headers
 * and the paging code share divisionId, offset, isLastPage and isSortDec.
 */
package com.albebex.app.ui.teacher.assessmentresult

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.albebex.app.R
import com.albebex.app.customview.BarChartCustomRenderer
import com.albebex.app.databinding.FragmentStudentAssessmentResultBinding
import com.albebex.app.interfaces.RecyclerViewItemClickListener
import com.albebex.app.model.GradeData
import com.albebex.app.model.ReportResponse
import com.albebex.app.model.ViewResultData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.teacher.hwresulttimeline.TeacherHomeworkResultTimelineViewModel
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.hide
import com.albebex.app.utils.setTextColorRes
import com.albebex.app.utils.show
import java.util.Collections
import java.util.HashMap

/**
 * Built through newInstance. The argument keys it writes are read back in onViewCreated,
 * setAssessementStudentList, getViewResult and setDivision, so a renamed key must change in every
 * one of those places.
 */
class StudentAssessmentResultFragment : BaseFragment<TeacherHomeworkResultTimelineViewModel, FragmentStudentAssessmentResultBinding>(TeacherHomeworkResultTimelineViewModel::class.java, R.layout.fragment_student_assessment_result) {
    private var lnrMarkRangeManager: LinearLayoutManager? = null
    private var lnrChapterPerformanceManager: LinearLayoutManager? = null
    private var lnrimgStudentListManager: LinearLayoutManager? = null
    private lateinit var studentAdapter: ResultTopLastStudentListAdapter
    /**
     * Holds the students of every page loaded so far. It is cleared only when the division filter
     * changes, and the sort headers and the top/last tabs reorder it in place.
     */
    var mStudentList = ArrayList<ViewResultData.Data.StudentData>()
    /**
     * Sent as "id" in the student list request and as "workId" in the report request.
     */
    private var workid = 0
    private var assessmentId: Int = 0
    private var name: String? = null
    private var isWithoutTemplate: Boolean = false
    /**
     * One flag shared by all three sort headers. Clicking a header other than the active one
     * resets it to false, and clicking the active header again flips it. The comparators read it
     * when they run.
     */
    private var isSortDec: Boolean = true
    /**
     * Entry 0 is the "all students" choice with divisionId 0, followed by the divisions from the
     * result data. The filter popup gets this list together with selectedPosition.
     */
    var gradeArr: ArrayList<GradeData.Data> = arrayListOf()
    /**
     * Set to true when a page request starts and back to false only on Success or Error, so the
     * scroll listener cannot start a second request while one is pending.
     */
    private var isLoading = false
    var isLastPage = false
    /**
     * Counts the students requested in full pages so far. It grows by pageLimit only when a full
     * page of pageLimit rows comes back.
     */
    var offset = 0
    private val pageLimit = 20
    /**
     * 0 means no division filter; getStudent then leaves divisionId out of the request.
     */
    var divisionId = 0
    var selectedPosition = 0
    /**
     * Kept so onDestroyView can remove the same listener instance.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun onDestroyView() {
        // The view is already out of the window here, so the listener is removed from the
        // window's observer, where it went when the view was attached.
        scrollChangedListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it)
        }
        scrollChangedListener = null
        super.onDestroyView()
    }

    override fun getViewBinding(): FragmentStudentAssessmentResultBinding {
        return FragmentStudentAssessmentResultBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TeacherHomeworkResultTimelineViewModel {
        return mViewModelProvider.create(TeacherHomeworkResultTimelineViewModel::class.java)
    }

    override fun setCurrentScreen(screenName: String) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lnrMarkRangeManager = LinearLayoutManager(activity)
        lnrChapterPerformanceManager = LinearLayoutManager(activity)
        lnrimgStudentListManager = LinearLayoutManager(activity)
        // Missing int arguments default to 0. Missing "name" yields null, which
        // setAssessementStudentList later dereferences with !!.
        assessmentId = requireArguments().getInt("assessmentId", 0)
        name = requireArguments().getString("name")
        workid = requireArguments().getInt("workId", 0)
        isWithoutTemplate = requireArguments().getBoolean("isWithoutTemplate", false)

        // The fixed sections come from the bundled result before any network call. The student
        // list adapter is then set up and its first page requested.
        getViewResult()

        setDivision()
        // The adapter and the scroll listener are in place before getStudent, so the first page's
        // response has an adapter to notify.
        setAssessementStudentList()
        getStudent()

        // The "last" tab orders the shared list by ascending percentage; the "top" tab below
        // orders it by descending percentage.
        requireView().findViewById<LinearLayout>(R.id.viewLastStudent).setOnClickListener {
            clickFilterStudent(true)
        }

        requireView().findViewById<LinearLayout>(R.id.viewTopStudent).setOnClickListener {
            clickFilterStudent(false)
        }

        // Trace: moving here from another header sets isSortDec to false, shows the up icon, and
        // sortByResult then puts the highest percentage first. A second click flips the flag to
        // true, shows the down icon and puts the lowest first.
        requireView().findViewById<LinearLayout>(R.id.resultSort).setOnClickListener {
            // With no students loaded, clicks on any sort header change neither the icons nor the
            // order.
            if (mStudentList.isNotEmpty()) {
                if (requireView().findViewById<AppCompatImageView>(R.id.imgResultSort).visibility == View.GONE) {
                    isSortDec = false
                    hide(requireView().findViewById(R.id.imgNoSort))
                    hide(requireView().findViewById(R.id.imgNameSort))
                    show(requireView().findViewById(R.id.imgResultSort))
                } else {
                    isSortDec = !isSortDec
                }
                if (isSortDec) {
                    requireView().findViewById<AppCompatImageView>(R.id.imgResultSort).setImageResource(R.drawable.icn_sort_down)
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.imgResultSort).setImageResource(R.drawable.icn_sort_up)
                }
                sortByResult()
                requireView().findViewById<RecyclerView>(R.id.rcyStudentList).adapter?.notifyDataSetChanged()
            }
        }
        // Same state pattern as the result header. The first click (isSortDec false) sorts names
        // ascending and a repeat click sorts them descending.
        requireView().findViewById<LinearLayout>(R.id.nameSort).setOnClickListener {
            if (mStudentList.isNotEmpty()) {
                if (requireView().findViewById<AppCompatImageView>(R.id.imgNameSort).visibility == View.GONE) {
                    isSortDec = false
                    hide(requireView().findViewById(R.id.imgNoSort))
                    show(requireView().findViewById(R.id.imgNameSort))
                    hide(requireView().findViewById(R.id.imgResultSort))
                } else {
                    isSortDec = !isSortDec
                }
                if (isSortDec) {
                    requireView().findViewById<AppCompatImageView>(R.id.imgNameSort).setImageResource(R.drawable.icn_sort_down)
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.imgNameSort).setImageResource(R.drawable.icn_sort_up)
                }
                sortByName()
                requireView().findViewById<RecyclerView>(R.id.rcyStudentList).adapter?.notifyDataSetChanged()
            }
        }
        // Same pattern again, keyed on roll_no through sortByNo.
        requireView().findViewById<LinearLayout>(R.id.noSort).setOnClickListener {
            if (mStudentList.isNotEmpty()) {
                if (requireView().findViewById<AppCompatImageView>(R.id.imgNoSort).visibility == View.GONE) {
                    isSortDec = false
                    show(requireView().findViewById(R.id.imgNoSort))
                    hide(requireView().findViewById(R.id.imgNameSort))
                    hide(requireView().findViewById(R.id.imgResultSort))
                } else {
                    isSortDec = !isSortDec
                }
                if (isSortDec) {
                    requireView().findViewById<AppCompatImageView>(R.id.imgNoSort).setImageResource(R.drawable.icn_sort_down)
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.imgNoSort).setImageResource(R.drawable.icn_sort_up)
                }
                sortByNo()
                requireView().findViewById<RecyclerView>(R.id.rcyStudentList).adapter?.notifyDataSetChanged()
            }
        }

        // The same "isShowReport" flag is also passed to the student list adapter. The !! fails
        // only if the fragment has no arguments at all.
        val doShowReport = arguments?.getBoolean("isShowReport")!!
        if (doShowReport) {
            requireView().findViewById<AppCompatButton>(R.id.btnDownloadTeacherReport).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<AppCompatButton>(R.id.btnDownloadTeacherReport).visibility =
                View.GONE
        }
        requireView().findViewById<AppCompatButton>(R.id.btnDownloadTeacherReport)
            .setOnClickListener {
                downloadTeacherOfflineReport()
            }
        // The popup is opened through the host, which must be a BaseActivity for this cast to
        // work. The callback below restarts paging for the chosen division.
        requireView().findViewById<AppCompatImageView>(R.id.btnGradeDivFilter).setOnClickListener {
            (context as BaseActivity<*, *>).openGradeDivFilter(requireActivity(),
                requireView().findViewById(R.id.btnGradeDivFilter),
                gradeArr,
                selectedPosition,
                object : BaseActivity.FilterStudentListener {
                    override fun filterStudent(divisionData: GradeData.Data, position: Int) {
                        divisionId = divisionData.divisionId
                        // Resetting offset and isLastPage and clearing the list makes the next
                        // getStudent load page one of the new division instead of appending to the
                        // old one.
                        offset = 0
                        isLastPage = false
                        mStudentList.clear()
                        // Notifying before the fetch removes the old division's rows at once,
                        // since the new page arrives asynchronously.
                        requireView().findViewById<RecyclerView>(R.id.rcyStudentList).adapter?.notifyDataSetChanged()
                        // Stored so the popup gets the current choice the next time it opens.
                        selectedPosition = position

                        getStudent()
                    }

                })
        }
    }

    /**
     * Sends the institute id from preferences (default "0") and workid, both as strings. On a
     * Success whose status is true, it hands mResult.data as text to downloadTestReportFromUrl.
     * Other states only go through handleProgress. The host must be
     * SubjectAssessmentResultActivity, or the cast in the success branch throws.
     */
    private fun downloadTeacherOfflineReport() {
        val map = HashMap<String, Any?>()
        map["instituteId"] =
            PrefUtils().getString("instituteId", "0").toString()
        map["workId"] = workid.toString()

        mViewModel.downloadTeacherOfflineReport(map as HashMap<String, Any>).observe(viewLifecycleOwner) {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    val mResult = it.data as ReportResponse?
                    if (mResult != null && mResult.status) {
                        baseActivity.downloadTestReportFromUrl(
                            requireActivity() as SubjectAssessmentResultActivity,
                            mResult.data.toString(), ""
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Groups chapters by courseId and keeps the order in which each course first appears. Each
     * group map holds "id", "name" and "array", the chapters in input order. Example: courseIds
     * [5, 7, 5] give two groups: 5 with the first and third chapters, and 7 with the second.
     */
    private fun filterChapterwiseAnalysis(chapterAnalysi: List<ViewResultData.Data.ChapterAnalysi>): ArrayList<HashMap<String, Any?>> {
        val dataList = ArrayList<HashMap<String, Any?>>()
        val dataIdList = ArrayList<String>()
        for (i in chapterAnalysi.indices) {
            // dataIdList runs parallel to dataList: position k holds the courseId text of group k,
            // so indexOf here finds the group to append to.
            if (dataIdList.indexOf(chapterAnalysi[i].courseId.toString()) != -1) {
                val holder =
                    dataList[dataIdList.indexOf(chapterAnalysi[i].courseId.toString())]["array"] as ArrayList<ViewResultData.Data.ChapterAnalysi>
                holder.add(chapterAnalysi[i])
            } else {
                dataIdList.add(chapterAnalysi[i].courseId.toString())

                val holder = ArrayList<ViewResultData.Data.ChapterAnalysi>()
                holder.add(chapterAnalysi[i])

                val map = HashMap<String, Any?>()
                map["id"] = chapterAnalysi[i].courseId
                map["name"] = chapterAnalysi[i].courseName
                map["array"] = holder

                dataList.add(map)
            }
        }
        return dataList
    }

    /**
     * Builds a new layout manager and adapter on each call rather than updating an existing
     * adapter.
     */
    private fun getErrorList(data: List<ViewResultData.Data.ErrorAnalysi>) {
        requireView().findViewById<RecyclerView>(R.id.rcyErrorsList).layoutManager =
            LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.rcyErrorsList).adapter =
            ResultErrorAnalysisAdapter(data)
    }

    private fun getMarkRangeData(data: List<ViewResultData.Data.MarkRange>) {
        val activity = requireActivity()
        requireView().findViewById<RecyclerView>(R.id.rcyMarksRange).layoutManager = LinearLayoutManager(activity)
        val markRangeAdapter = AssessmentMarkRangeAdapter(activity, data)
        requireView().findViewById<RecyclerView>(R.id.rcyMarksRange).adapter = markRangeAdapter
        markRangeAdapter.notifyDataSetChanged()
    }

    /**
     * Only called with more than one group, so data[0] exists. The first subject is drawn at once,
     * and a tap on chip n redraws with group n because subjectList is built in the same order as
     * data.
     */
    private fun getMultiSubjectList(data: ArrayList<HashMap<String, Any?>>) {
        setBarChart((data[0]["array"] as ArrayList<ViewResultData.Data.ChapterAnalysi>))
        getStrengthWeeknes((data[0]["array"] as ArrayList<ViewResultData.Data.ChapterAnalysi>))

        val subjectList = ArrayList<String>()
        for (i in data.indices) {
            subjectList.add(data[i]["name"].toString())
        }

        requireView().findViewById<RecyclerView>(R.id.rcyMultiSubject).layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rcyMultiSubject).adapter =
            MultiSubjectListAdapter(this, subjectList,
                object : RecyclerViewItemClickListener {
                    override fun onItemClick(position: Int) {
                        setBarChart((data[position]["array"] as ArrayList<ViewResultData.Data.ChapterAnalysi>))
                        getStrengthWeeknes((data[position]["array"] as ArrayList<ViewResultData.Data.ChapterAnalysi>))
                    }
                })
        requireView().findViewById<RecyclerView>(R.id.rcyMultiSubject).adapter?.notifyDataSetChanged()
    }

    /**
     * Splits chapters by percentage with a threshold of 60: 60.0 counts as a weakness and 60.5 as
     * a strength. Each grid shows four columns, and a grid and its title are hidden when their
     * group is empty.
     */
    private fun getStrengthWeeknes(chapterAnalysi: List<ViewResultData.Data.ChapterAnalysi>) {
        val weebDataList = ArrayList<ViewResultData.Data.ChapterAnalysi>()
        val strengthDataList = ArrayList<ViewResultData.Data.ChapterAnalysi>()

        for (i in chapterAnalysi.indices) {
            if (chapterAnalysi[i].percentage.toDouble() <= 60) {
                weebDataList.add(chapterAnalysi[i])
            } else {
                strengthDataList.add(chapterAnalysi[i])
            }
        }

        if (strengthDataList.size > 0) {
            show(requireView().findViewById(R.id.rcyStrengths))
            show(requireView().findViewById(R.id.txtStrength))

            requireView().findViewById<RecyclerView>(R.id.rcyStrengths).layoutManager =
                GridLayoutManager(requireActivity(), 4)
            requireView().findViewById<RecyclerView>(R.id.rcyStrengths).adapter =
                ResultStudentStrengthAdapter(strengthDataList)
        } else {
            hide(requireView().findViewById(R.id.rcyStrengths))
            hide(requireView().findViewById(R.id.txtStrength))
        }

        if (weebDataList.size > 0) {
            show(requireView().findViewById(R.id.txtWeakness))
            show(requireView().findViewById(R.id.rcyWeakness))
            requireView().findViewById<RecyclerView>(R.id.rcyWeakness).layoutManager =
                GridLayoutManager(requireActivity(), 4)
            requireView().findViewById<RecyclerView>(R.id.rcyWeakness).adapter =
                ResultStudentStrengthAdapter(weebDataList)
        } else {
            hide(requireView().findViewById(R.id.rcyWeakness))
            hide(requireView().findViewById(R.id.txtWeakness))
        }
    }

    /**
     * Requests the next page, starting at offset, with at most pageLimit rows and filtered by
     * divisionId when it is not 0. When offline it returns without a message and leaves isLoading
     * unchanged. getInstituteID() must give numeric text, or the !! or toInt() throws.
     */
    fun getStudent() {
        if (!isNetworkConnected()) {
            return
        }
        val map = HashMap<String, Any?>()
        map["instituteId"] = getInstituteID()!!.toInt()
        map["userId"] = getUserID()
        map["type"] = 2
        map["id"] = workid
        map["reviewResult"] = 1
        map["offset"] = offset
        map["limit"] = pageLimit
        if (divisionId != 0) {
            map["divisionId"] = divisionId
        }
        // Set before observing. A state other than Success or Error leaves it true until one of
        // those arrives.
        isLoading = true
        mViewModel.getAssessmentResultStudent(map as HashMap<String, Any>).observe(viewLifecycleOwner) { status ->
            handleProgress(status)
            when (status) {
                is State.Success -> {
                    isLoading = false
                    showLoading(false)
                    val response = status.data as ViewResultData?
                    if (response != null && response.status) {
                        if (!response.data.studentList.isNullOrEmpty()) {
                            // Example with 45 students: the pages return 20, 20 and 5 rows, so
                            // offset goes 0 → 20 → 40 and the short page sets isLastPage. With
                            // exactly 40 students the third request comes back empty and the else
                            // branch below sets isLastPage.
                            if (response.data.studentList.size < pageLimit) {
                                isLastPage = true
                            } else {
                                offset += pageLimit
                            }

                            mStudentList.addAll(response.data.studentList)

                            requireView().findViewById<RecyclerView>(R.id.rcyStudentList).adapter?.notifyDataSetChanged()
                            // Forcing a click on the result header always leaves isSortDec false:
                            // it is set to false when that header was inactive, or flipped from
                            // true otherwise. So after every page the whole list, earlier pages
                            // included, ends up ordered by highest percentage first.
                            isSortDec = true
                            requireView().findViewById<LinearLayout>(R.id.resultSort).performClick()
                        } else {
                            isLastPage = true
                            // The student sections are hidden only when nothing at all has been
                            // loaded. An empty later page just ends paging.
                            if (mStudentList.isEmpty()) {
                                hide(requireView().findViewById(R.id.topstudentll))
                                hide(requireView().findViewById(R.id.studentll))
                            }
                        }
                    } else {
                        isLastPage = true
                    }
                }
                is State.Error -> {
                    isLoading = false
                    isLastPage = true
                    showLoading(false)
                }
                else -> {}
            }
        }
    }

    /**
     * "resultdata" must be in the arguments, or the cast throws. Each section is filled from its
     * part of the result and hidden when that part is null or empty.
     */
    private fun getViewResult() {
        val viewResult = requireArguments().getSerializable("resultdata") as ViewResultData.Data

        viewResult.info?.also {
            if (!it.assessmentName.isNullOrEmpty()) {
                requireView().findViewById<AppCompatTextView>(R.id.txtPaperName).text =
                    it.assessmentName
            }
            if (!it.assignedDate.isNullOrEmpty()) {
                requireView().findViewById<AppCompatTextView>(R.id.txtAssignedValue).text =
                    it.assignedDate
            }
            if (!it.completionDate.isNullOrEmpty()) {
                requireView().findViewById<AppCompatTextView>(R.id.txtCompleteValue).text =
                    it.completionDate
            }
            // With no average result, the label falls back to the fixed text "0.00%".
            requireView().findViewById<AppCompatTextView>(R.id.txtCumulativeRank).text =
                if (!it.avgResult.isNullOrEmpty()) {
                    it.avgResult.toString() + "%"
                } else {
                    "0.00%"
                }
            it.noOfStudents.toString().also { numberOfStudent ->
                if (numberOfStudent.isNotEmpty())
                    requireView().findViewById<AppCompatTextView>(R.id.txt_no_student).text =
                        it.noOfStudents.toString()
            }
            it.noOfChapters.toString().also { numberOfChapters ->
                if (numberOfChapters.isNotEmpty())
                    requireView().findViewById<AppCompatTextView>(R.id.txtNoChapter).text =
                        it.noOfChapters.toString()
            }
            if (!it.testType.isNullOrEmpty()) {
                requireView().findViewById<AppCompatTextView>(R.id.txtTestType).text =
                    it.testType
            }
        } ?: run {
            hide(requireView().findViewById(R.id.infoll))
            hide(requireView().findViewById(R.id.infodatall))
        }

        viewResult.markRange?.also {
            if (it.isNotEmpty()) {
                getMarkRangeData(it)
            } else {
                hide(requireView().findViewById<LinearLayout>(R.id.lnrMarksRange))
            }
        } ?: run {
            hide(requireView().findViewById<LinearLayout>(R.id.lnrMarksRange))
        }

        viewResult.errorAnalysis?.also {
            if (it.isNotEmpty()) {
                getErrorList(it)

                // Example: rows with noErrors 2 and 3 and markDeducted 1.5 and 2 show "5.0" as the
                // total obtained and "3.5" as the total out of, since Float.toString keeps one
                // decimal.
                var areaTotalObtained = 0F
                var areaTotalOutOf = 0F
                for (i in it.indices) {
                    areaTotalObtained += it[i].noErrors.toFloat()
                    areaTotalOutOf += it[i].markDeducted.toFloat()
                }
                requireView().findViewById<AppCompatTextView>(R.id.txtErrorTotalObtained).text =
                    areaTotalObtained.toString()
                requireView().findViewById<AppCompatTextView>(R.id.txtErrorTotalOutOf).text =
                    areaTotalOutOf.toString()
            } else {
                hide(requireView().findViewById<LinearLayout>(R.id.lnrErrorAnalytics))
            }
        } ?: run {
            hide(requireView().findViewById<LinearLayout>(R.id.lnrErrorAnalytics))
        }

        viewResult.chapterAnalysis?.also { chapterAnalysis ->
            if (chapterAnalysis.isNotEmpty()) {
                val subjectHolder = filterChapterwiseAnalysis(chapterAnalysis)

                // More than one course gives subject chips with a chart per subject. A single
                // course draws the chart straight from the full chapter list.
                if (subjectHolder.size > 1) {
                    getMultiSubjectList(subjectHolder)
                    show(requireView().findViewById(R.id.multisubjectll))
                } else {
                    hide(requireView().findViewById(R.id.multisubjectll))
                    // On first creation getStudent has not run yet, so mStudentList is empty and
                    // this only applies the top tab styling.
                    clickFilterStudent(false)
                    setBarChart(chapterAnalysis)
                    getStrengthWeeknes(chapterAnalysis)
                }
            } else {
                hide(requireView().findViewById(R.id.chartll))
                hide(requireView().findViewById(R.id.progressll))
            }
        } ?: run {
            hide(requireView().findViewById(R.id.chartll))
            hide(requireView().findViewById(R.id.progressll))
        }
    }

    /**
     * Creates the main list adapter from mStudentList and the arguments, then adds the paging
     * scroll listener. name!! requires a non-null "name" argument.
     */
    private fun setAssessementStudentList() {
        val assessmentQuizResultStudentListAdapter =
            AssessmentQuizResultStudentListAdapter(requireActivity(),
                mStudentList,
                assessmentId,
                name!!,
                workid,
                isWithoutTemplate,
                arguments?.getBoolean("isShowReport")!!)
        requireView().findViewById<RecyclerView>(R.id.rcyStudentList).layoutManager =
            LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.rcyStudentList).adapter =
            assessmentQuizResultStudentListAdapter
        assessmentQuizResultStudentListAdapter.notifyDataSetChanged()
        // With nested scrolling off, the list scrolls as part of nestedMain. That is why paging
        // watches the outer scroll view and not the RecyclerView.
        ViewCompat.setNestedScrollingEnabled(
            requireView().findViewById<RecyclerView>(R.id.rcyStudentList),
            false
        )
        // Loads the next page once the scroll view reaches its bottom
        val listener = ViewTreeObserver.OnScrollChangedListener {
                val mNestedScrollView = requireView().findViewById<NestedScrollView>(R.id.nestedMain)
                val view = mNestedScrollView.getChildAt(mNestedScrollView.childCount - 1)
                // Example: last child bottom 2400, scroll view height 800, scrollY 1600 gives diff
                // 0 and triggers the next page. The check is exact equality, so it fires only when
                // the view is scrolled fully to the end.
                val diff = view.bottom - (mNestedScrollView.height + mNestedScrollView.scrollY)
                if (diff == 0) {
                    if (!isLoading && !isLastPage) {
                        getStudent()
                    }
                }
            }
        scrollChangedListener = listener
        // Registered through nestedMain's observer; onDestroyView removes it through the window's
        // observer.
        requireView().findViewById<NestedScrollView>(R.id.nestedMain)
            .viewTreeObserver.addOnScrollChangedListener(listener)
    }

    /**
     * chapterAnalysis must not be empty, because its size is the divisor in the x-axis label
     * formatter. Every call here passes a non-empty list.
     */
    private fun setBarChart(chapterAnalysis: List<ViewResultData.Data.ChapterAnalysi>) {
        // clear() drops the chart's data, so the setData call at the end always builds a fresh
        // BarData.
        requireView().findViewById<BarChart>(R.id.chart).clear()

        requireView().findViewById<BarChart>(R.id.chart).description.isEnabled = false
        requireView().findViewById<BarChart>(R.id.chart).setDrawBorders(false)
        requireView().findViewById<BarChart>(R.id.chart).setDrawGridBackground(false)
        requireView().findViewById<BarChart>(R.id.chart).axisRight.isEnabled = false
        requireView().findViewById<BarChart>(R.id.chart).extraTopOffset = 45f

        val l = requireView().findViewById<BarChart>(R.id.chart).legend
        l.form = Legend.LegendForm.SQUARE
        l.formSize = 9f
        l.textSize = 11f
        l.xEntrySpace = 4f

        requireView().findViewById<BarChart>(R.id.chart).setDrawBarShadow(false)
        requireView().findViewById<BarChart>(R.id.chart).setDrawValueAboveBar(true)
        // Swaps in the custom renderer, built from this chart's own animator and viewport handler.
        requireView().findViewById<BarChart>(R.id.chart).setRenderer(
            BarChartCustomRenderer(
                requireView().findViewById<BarChart>(R.id.chart),
                requireView().findViewById<BarChart>(R.id.chart).animator,
                requireView().findViewById<BarChart>(R.id.chart).viewPortHandler
            )
        )
        requireView().findViewById<BarChart>(R.id.chart).description.isEnabled = false

        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)

        l.form = Legend.LegendForm.SQUARE
        l.formSize = 9f
        l.textSize = 11f
        l.xEntrySpace = 4f

        val xAxis = requireView().findViewById<BarChart>(R.id.chart).xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f

        val months = ArrayList<String>()

        for (i in chapterAnalysis.indices) {
            // Label i belongs to the bar at x = i, because setData places chapter i at x = i.
            months.add("Chp " + chapterAnalysis[i].chapterNumber.toString())
        }

        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The modulo wraps any index past the end. With 3 chapters, a value of 4 reads
                // months[1].
                return months[value.toInt() % months.size]
            }
        }
        setData(0, 100F, chapterAnalysis)
    }

    /**
     * Builds one bar per chapter with x = index and y = percentage. Percentages [40, 75] give
     * entries (0, 40) and (1, 75).
     */
    private fun setData(count: Int, range: Float, chapterAnalysis: List<ViewResultData.Data.ChapterAnalysi>?) {
        val values = ArrayList<BarEntry>()
        chapterAnalysis?.also {
            for (i in it.indices) {
                values.add(BarEntry(i.toFloat(), it[i].percentage.toFloat()))
            }
        }

        val data = requireView().findViewById<BarChart>(R.id.chart).data
        // Reuses the existing first data set when the chart still holds data and only swaps its
        // values.
        if (data != null && data.dataSetCount > 0) {
            val oldSet = requireView().findViewById<BarChart>(R.id.chart).data.getDataSetByIndex(0) as BarDataSet
            oldSet.values = values
            oldSet.isHighlightEnabled = true

            requireView().findViewById<BarChart>(R.id.chart).data.notifyDataChanged()
            requireView().findViewById<BarChart>(R.id.chart).notifyDataSetChanged()
        } else {
            val set1 = BarDataSet(values, "")
            set1.setDrawValues(false)
            set1.isHighlightEnabled = true
            set1.valueFormatter = AppUtils.chartPercentageFormatter()
            set1.setGradientColor(
                ContextCompat.getColor(requireActivity(), R.color.chart_color7),
                ContextCompat.getColor(requireActivity(), R.color.chart_color13)
            )

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)

            val data1 = BarData(dataSets)
            data1.setValueTextSize(10f)
            // A width of 0.3 x-units against the spacing of 1 between chapters leaves a gap
            // between bars.
            data1.barWidth = 0.3f

            // Both axes start at 0, so bars always rise from zero rather than from the smallest
            // value.
            requireView().findViewById<BarChart>(R.id.chart).axisLeft.axisMinimum = 0f
            requireView().findViewById<BarChart>(R.id.chart).axisRight.axisMinimum = 0f
            requireView().findViewById<BarChart>(R.id.chart).xAxis.setDrawGridLines(false)

            val legend = requireView().findViewById<BarChart>(R.id.chart).legend
            legend.isEnabled = false

            requireView().findViewById<BarChart>(R.id.chart).data = data1

            requireView().findViewById<BarChart>(R.id.chart).data.notifyDataChanged()
            requireView().findViewById<BarChart>(R.id.chart).notifyDataSetChanged()
            requireView().findViewById<BarChart>(R.id.chart).invalidate()
        }
    }

    private fun showStudentList(show: Boolean) {
        if (show) {
            requireView().findViewById<View>(R.id.listStudentsClassPerformance).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.viewStudentTitle).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.txtTitleStudent).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.listStudentsClassPerformance).visibility =
                View.GONE
            requireView().findViewById<View>(R.id.viewStudentTitle).visibility = View.GONE
            requireView().findViewById<View>(R.id.txtTitleStudent).visibility = View.VISIBLE
        }
    }

    /**
     * Sorts the shared list for the top/last tab and styles the chosen tab. When the list is empty
     * it only styles the tab and returns.
     */
    private fun clickFilterStudent(isLast: Boolean) {
        if (isLast) {
            setTextColorRes(requireView().findViewById(R.id.txtLastStudent), R.color.class_performance_card)
            requireView().findViewById<View>(R.id.lineLastStudent).visibility = View.VISIBLE

            setTextColorRes(requireView().findViewById(R.id.txtTopStudent), R.color.pinkish_grey)
            requireView().findViewById<View>(R.id.lineTopStudent).visibility = View.GONE
            if (mStudentList.isEmpty()) {
                return
            }

            Collections.sort(mStudentList, object : Comparator<ViewResultData.Data.StudentData> {
                override fun compare(p0: ViewResultData.Data.StudentData?, p1: ViewResultData.Data.StudentData?): Int {
                    // Missing percentages are replaced by 0.0 on the student objects themselves,
                    // so later sorts and adapters see 0.0 too.
                    if (p0!!.percentage == null) {
                        p0.percentage = 0.0
                    }

                    if (p1!!.percentage == null) {
                        p1.percentage = 0.0
                    }

                    return p0.percentage!!.compareTo(p1.percentage!!)
                }
            })

            // A new adapter is built on each tap. The main list is notified as well because this
            // sort reorders the rows it shows.
            studentAdapter = ResultTopLastStudentListAdapter(mStudentList, this)
            requireView().findViewById<RecyclerView>(R.id.listStudentsClassPerformance).adapter =
                studentAdapter
            studentAdapter.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.rcyStudentList).adapter?.notifyDataSetChanged()
        } else {
            setTextColorRes(requireView().findViewById(R.id.txtTopStudent), R.color.class_performance_card)
            requireView().findViewById<View>(R.id.lineTopStudent).visibility = View.VISIBLE

            setTextColorRes(requireView().findViewById(R.id.txtLastStudent), R.color.pinkish_grey)
            requireView().findViewById<View>(R.id.lineLastStudent).visibility = View.GONE

            if (mStudentList.isEmpty()) {
                return
            }

            // Reversed comparison: the highest percentage comes first for the top tab.
            Collections.sort(mStudentList, object : Comparator<ViewResultData.Data.StudentData> {
                override fun compare(p0: ViewResultData.Data.StudentData?, p1: ViewResultData.Data.StudentData?): Int {
                    if (p0!!.percentage == null) {
                        p0.percentage = 0.0
                    }

                    if (p1!!.percentage == null) {
                        p1.percentage = 0.0
                    }

                    return p1.percentage!!.compareTo(p0.percentage!!)
                }
            })

            studentAdapter = ResultTopLastStudentListAdapter(mStudentList, this)
            requireView().findViewById<RecyclerView>(R.id.listStudentsClassPerformance).adapter =
                studentAdapter
            studentAdapter.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.rcyStudentList).adapter?.notifyDataSetChanged()
        }
    }

    fun onClickStudentItem(students: ViewResultData.Data.StudentData) {
        getStudentProfile(students)
    }

    private fun getStudentProfile(students: ViewResultData.Data.StudentData) {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }

        val map = HashMap<String, Any?>()
        map["teacherId"] = PrefUtils().getInt("Userid")
        map["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        map["studentId"] = students.userId.toString()
    }

    /**
     * Ascending by name while isSortDec is false, descending while it is true.
     */
    private fun sortByName() {
        Collections.sort(mStudentList, object : Comparator<ViewResultData.Data.StudentData> {
            override fun compare(p0: ViewResultData.Data.StudentData, p1: ViewResultData.Data.StudentData): Int {
                return if (!isSortDec) {
                    p0.name.compareTo(p1.name)
                } else {
                    p1.name.compareTo(p0.name)
                }
            }
        })
    }

    /**
     * Ascending by roll_no while isSortDec is false, descending while it is true.
     */
    private fun sortByNo() {
        Collections.sort(mStudentList, object : Comparator<ViewResultData.Data.StudentData> {
            override fun compare(p0: ViewResultData.Data.StudentData, p1: ViewResultData.Data.StudentData): Int {
                return if (!isSortDec) {
                    p0.roll_no.compareTo(p1.roll_no)
                } else {
                    p1.roll_no.compareTo(p0.roll_no)
                }
            }
        })
    }

    /**
     * Ascending by percentage while isSortDec is true and descending while it is false. Missing
     * percentages become 0.0 on the objects in place.
     */
    private fun sortByResult() {
        Collections.sort(mStudentList, object : Comparator<ViewResultData.Data.StudentData> {
            override fun compare(p0: ViewResultData.Data.StudentData, p1: ViewResultData.Data.StudentData): Int {
                if (p0.percentage == null) {
                    p0.percentage = 0.0
                }

                if (p1.percentage == null) {
                    p1.percentage = 0.0
                }

                return if (isSortDec) {
                    p0.percentage!!.compareTo(p1.percentage!!)
                } else {
                    p1.percentage!!.compareTo(p0.percentage!!)
                }
            }
        })
    }

    fun setDivision() {
        // Inserting at index 0 puts "all students" first. Its divisionId 0 matches the no-filter
        // case in getStudent.
        gradeArr.add(0, GradeData.Data(divisionId = 0, name = getString(R.string.all_student)))
        val viewResult = requireArguments().getSerializable("resultdata") as ViewResultData.Data
        viewResult.divisionList?.let {
            for (i in it.indices) {
                gradeArr.add(
                    GradeData.Data(
                        divisionId = it[i].division_id,
                        name = it[i].grade_division
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Stores every value under the keys the fragment reads back. name is nullable here, but
         * setAssessementStudentList dereferences it with !!, so a null name fails when the view is
         * created.
         */
        fun newInstance(assessmentId: Int, workId: Int, name: String?, isWithoutTemplate: Boolean, resultdata: ViewResultData.Data, isShowReport: Boolean): StudentAssessmentResultFragment {
            val args = Bundle()
            args.putInt("assessmentId", assessmentId)
            args.putString("name", name)
            args.putInt("workId", workId)
            args.putBoolean("isWithoutTemplate", isWithoutTemplate)
            args.putSerializable("resultdata", resultdata)
            args.putBoolean("isShowReport", isShowReport)
            return StudentAssessmentResultFragment().apply { arguments = args }
        }
    }
}
