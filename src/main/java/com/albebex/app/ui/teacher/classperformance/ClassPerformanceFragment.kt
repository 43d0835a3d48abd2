/*
 * Shows a teacher how one class did in one subject: average result, tests assigned, a bar chart
 * per chapter, chapter strengths and weaknesses, and the students ranked by average. Loading runs
 * as a chain of callbacks: categories, then grades for the chosen category, then subjects for the
 * chosen grade, then the performance data for the chosen subject. Each step stores the ids the
 * next request needs (saveCategoryId, divisionId, courseId). The filter sheet and the class list
 * re-enter this chain partway through. All views are looked up with requireView().findViewById, so
 * every step must run while the fragment's view exists.
 */
package com.albebex.app.ui.teacher.classperformance

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.albebex.app.R
import com.albebex.app.customview.BarChartCustomRenderer
import com.albebex.app.databinding.FragmentClassPerformanceBinding
import com.albebex.app.model.CategoryData
import com.albebex.app.model.GradeData
import com.albebex.app.model.StudentProfileOverview
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.homework.assign.CategoryListAdapter
import com.albebex.app.ui.teacher.classperformance.studentlist.ClassPerformanceStudentListActivity
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.ui.teacher.dashboard.TeacherDashboardFragment
import com.albebex.app.ui.teacher.studentprofile.StudentProfileActivity
import com.albebex.app.ui.teacher.studentprofile.StudentStrengthAdapter
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.setTextColorRes
import com.albebex.app.utils.show
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

/**
 * Also acts as the StudentEventListener for the student rows, so a tapped student opens that
 * student's profile.
 */
class ClassPerformanceFragment : BaseFragment<ClassPerformanceViewModel, FragmentClassPerformanceBinding>(
    ClassPerformanceViewModel::class.java, R.layout.fragment_class_performance
),
    StudentEventListener {

    /**
     * Working standard id. The filter sheet overwrites it with the user's pending pick, and it
     * only counts once Apply finds grades for it; saveCategoryId holds the applied value.
     */
    var categoryId = 0
    /**
     * Set only by the subject spinner; it goes out as courseId in the performance and report
     * requests.
     */
    var courseId = 0
    /**
     * Taken from the selected grade in selectClassItemClick and sent as divisionId.
     */
    private var divisionId = 0
    /**
     * Nothing in this class assigns it, so it stays 0 and the group_id key is left out of the
     * performance request.
     */
    private var groupId = 0
    /**
     * Last successful performance response. The chart, strength and student builders all read it
     * with !!, so they may only run after it has been assigned.
     */
    private var performanceResponse: TeacherClassPerformanceResponse? = null
    /**
     * Category id actually applied, sent in every request and passed to the student screens. It
     * changes only when the first category loads or when Apply finds matching grades.
     */
    var saveCategoryId = 0
    private var studentAdapter: TopLastStudentListAdapter? = null
    private val categories = ArrayList<CategoryData.Data>()
    /**
     * Students currently shown. clickFilterStudent sorts this list in place, and setStudentData
     * replaces it on every new response.
     */
    private var mStudentList: List<TeacherClassPerformanceResponse.Data.Student>? = ArrayList()
    /**
     * Name of the selected grade, forwarded to the full student list screen.
     */
    private var gradeName = ""

    val arraySubjectClassList = ArrayList<String>()
    private val arrayGroupList = ArrayList<String>()
    /**
     * Every grade returned for the user, across all standards; replaced wholesale by each grade
     * response.
     */
    var mGradeData = ArrayList<GradeData.Data>()
    /**
     * Subset of mGradeData whose standardId equals the chosen category. Positions in the class
     * selector map straight to indices here.
     */
    var gradeFilter = ArrayList<GradeData.Data>()

    override fun getViewBinding() = FragmentClassPerformanceBinding.inflate(layoutInflater)

    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_class_performance)
    }

    override fun getViewModel() = mViewModelProvider.create(ClassPerformanceViewModel::class.java)

    /**
     * X-axis labels, one per chapter in response order, so label index i matches the bar placed at
     * x = i.
     */
    protected val chartLabels: ArrayList<String> by lazy { ArrayList() }

    /**
     * Opens the profile only when online. The license flag is read from the download button's
     * visibility, which mirrors isPrintAccess from the last performance response.
     */
    override fun onClickStudentItem(students: TeacherClassPerformanceResponse.Data.Student) {
        if (isNetworkConnected()) {
            val intent = Intent(context, StudentProfileActivity::class.java)
            intent.putExtra("stud_id", students.id)
            intent.putExtra("CATEGORY_ID", saveCategoryId)
            intent.putExtra("has_license", requireView().findViewById<AppCompatButton>(R.id.download_report).visibility == View.VISIBLE)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            showToast(R.string.no_internet_connection)
        }
    }

    /**
     * Wires up the back row, the filter sheet, the spinner arrows, the student tabs and the report
     * button, and starts the load chain when a network is available.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after super.onViewCreated, because it uses requireView() to hide or show the
        // back row.
        setPreviewExpandMode()

        // Offline, the empty-state text is shown with a retry hook instead of starting the
        // category request.
        if (isNetworkConnected()) {
            getCategoryList()
        } else {
            requireView().findViewById<View>(R.id.txtClassData).visibility = View.VISIBLE
            showNoDataClickableText()
        }

        requireView().findViewById<LinearLayout>(R.id.titleback).setOnSafeClickListener {
            (requireActivity() as TeacherDashBoardActivity).onBackPressed()
        }

        requireView().findViewById<AppCompatImageView>(R.id.btnCategoryEdit).setOnSafeClickListener {
            openFilter()
        }

        requireView().findViewById<AppCompatImageView>(R.id.subjectDropDown).setOnClickListener {
            requireView().findViewById<AppCompatSpinner>(R.id.subjectSpinner).performClick()
        }
        requireView().findViewById<AppCompatImageView>(R.id.groupDropDown).setOnClickListener {
            requireView().findViewById<AppCompatSpinner>(R.id.groupSpinner).performClick()
        }

        // Passes the applied category, division, grade name and the full grade list, so the list
        // screen works from the same selection as this one.
        requireView().findViewById<AppCompatButton>(R.id.btnStudentList).setOnSafeClickListener(1250) {
            val intent = Intent(activity, ClassPerformanceStudentListActivity::class.java)
            intent.putExtra("DIVISION_ID",divisionId)
            intent.putExtra("CATEGORY_ID",saveCategoryId)
            intent.putExtra("GRADE_NAME",gradeName)
            // mGradeData is an ArrayList of GradeData.Data, so it is stored as a Serializable or
            // Parcelable extra depending on that type.
            intent.putExtra("GRADE_LIST",mGradeData)
            intent.putExtra("has_license", requireView().findViewById<AppCompatButton>(R.id.download_report).visibility == View.VISIBLE)
            startActivity(intent)
        }

        // The "last" tab sorts ascending (weakest first) and the "top" tab sorts descending.
        requireView().findViewById<LinearLayout>(R.id.viewLastStudent).setOnSafeClickListener {
            clickFilterStudent(true)
        }
        requireView().findViewById<LinearLayout>(R.id.viewTopStudent).setOnSafeClickListener {
            clickFilterStudent(false)
        }

        // The button starts out visible; each performance response then shows or hides it
        // according to isPrintAccess.
        requireView().findViewById<AppCompatButton>(R.id.download_report).show()
        requireView().findViewById<AppCompatButton>(R.id.download_report).setOnSafeClickListener {
            printOnlineExam()
        }
    }

    /**
     * Styles the chosen tab and sorts the student list in place, ascending by avgResult when
     * isFilter is true and descending otherwise. It then builds a new adapter over the sorted
     * list. A null or empty list hides the student section and leaves the list untouched.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun clickFilterStudent(isFilter: Boolean) {

        if (isFilter) {
            requireView().findViewById<AppCompatTextView>(R.id.txtLastStudent).setTextColorRes(R.color.class_performance_card)
            requireView().findViewById<View>(R.id.lineLastStudent).visibility = View.VISIBLE

            requireView().findViewById<AppCompatTextView>(R.id.txtTopStudent).setTextColorRes(R.color.pinkish_grey)
            requireView().findViewById<View>(R.id.lineTopStudent).visibility = View.GONE
            // Both the null and the empty case fall back to the no-data view; there is nothing to
            // sort.
            if (mStudentList == null) {
                showStudentList(false)
                return
            }
            if (mStudentList!!.isEmpty()) {
                showStudentList(false)
                return
            }
            showStudentList(true)
            // A null avgResult is written back to the student as 0.0, so the data itself changes.
            // With averages 80, null and 45, the ascending order is 0.0, 45, 80.
            Collections.sort(mStudentList!!) { student, t1 ->
                if (student.avgResult == null) {
                    student.avgResult = 0.0
                }
                if (t1.avgResult == null) {
                    t1.avgResult = 0.0
                }
                // Ascending compare, so the lowest average comes first under the "last" tab.
                student.avgResult?.compareTo(t1.avgResult!!)!!
            }
            studentAdapter = TopLastStudentListAdapter(mStudentList!!, this)
        } else {

            requireView().findViewById<AppCompatTextView>(R.id.txtTopStudent).setTextColorRes(R.color.class_performance_card)
            requireView().findViewById<View>(R.id.lineTopStudent).visibility = View.VISIBLE

            requireView().findViewById<AppCompatTextView>(R.id.txtLastStudent).setTextColorRes(R.color.pinkish_grey)
            requireView().findViewById<View>(R.id.lineLastStudent).visibility = View.GONE
            if (mStudentList == null) {
                showStudentList(false)
                return
            }
            if (mStudentList!!.isEmpty()) {
                showStudentList(false)
                return
            }
            showStudentList(true)
            // The operands are swapped here to get a descending order. With averages 80, null and
            // 45, the result is 80, 45, 0.0.
            Collections.sort(mStudentList!!) { student, t1 ->
                if (student.avgResult == null) {
                    student.avgResult = 0.0
                }
                if (t1.avgResult == null) {
                    t1.avgResult = 0.0
                }
                t1.avgResult?.compareTo(student.avgResult!!)!!
            }

            // A new adapter is built on every tab switch, so the sorted list and this click
            // listener are always the ones in use.
            studentAdapter = TopLastStudentListAdapter(mStudentList!!, this)
        }
        requireView().findViewById<RecyclerView>(R.id.listStudentsClassPerformance).apply {
            adapter = studentAdapter
        }
        // The adapter was just attached, so this full refresh only makes sure the new order is
        // drawn.
        studentAdapter!!.notifyDataSetChanged()

    }

    /**
     * Fetches the teacher's categories into the categories list, which the filter sheet reads. It
     * then starts the grade load using the first standard of the first category as both the
     * working and the applied category.
     */
    private fun getCategoryList() {
        val map = HashMap<String, Any?>()
        map["userId"] = PrefUtils().getInt("Userid")
        map["instituteId"] = "${PrefUtils().getString("instituteId", "0")}"
        // The map holds only non-null values, so the unchecked cast to HashMap<String, Any>
        // matches what the view model expects.
        mViewModel.getCategoryList(map as HashMap<String, Any>).observe(viewLifecycleOwner) { state ->
            if (state is State.Success) {
                val response = state.data
                if (response != null && response.status) {
                    val data = response.data
                    categories.clear()
                    // data is dereferenced with !!, so a successful status with a null data list
                    // throws here.
                    if (data!!.isNotEmpty()) {
                        for (i in data.indices) {
                            categories.add(CategoryData.Data(data[i].categoryName, data[i].standards))
                            // Checks index 0, not the category just added, so every pass picks the
                            // first category's first standard. Grades are only requested once that
                            // standard exists.
                            if (categories.isNotEmpty() && categories[0].standards != null && categories[0].standards!!.isNotEmpty()) {
                                categoryId = categories[0].standards!![0]!!.categoryId!!
                                saveCategoryId = categoryId
                                getGradeList()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the subjects of the applied category into the subject spinner. Picking a subject
     * stores its id in courseId and triggers the performance request. An empty or failed response
     * leaves the spinner as it was.
     */
    fun getSubjectList() {

        if (isNetworkConnected()) {
            val map = HashMap<String, Any?>()
            map["userId"] = PrefUtils().getInt("Userid")
            map["instituteId"] = "${PrefUtils().getString("instituteId", "0")}"
            // The standard filter is saveCategoryId, not categoryId, so a pick still pending in
            // the filter sheet does not affect the subjects.
            map["standardId"] = saveCategoryId
            mViewModel.getSubjectList(map as HashMap<String, Any>).observe(viewLifecycleOwner) {
                if (it is State.Success) {
                    val data = it.data?.data
                    if (data != null && data.isNotEmpty()) {
                        arraySubjectClassList.clear()
                        for (subject in data) {
                            arraySubjectClassList.add(subject.name)
                        }
                        if (arraySubjectClassList.isNotEmpty()) {
                            val adapter1 = ArrayAdapter<String>(
                                requireActivity(), android.R.layout.simple_spinner_item, arraySubjectClassList
                            )
                            adapter1.setDropDownViewResource(R.layout.item_template_spinner)
                            // A new adapter is set on each load, and the selection is reset to the
                            // first subject.
                            requireView().findViewById<AppCompatSpinner>(R.id.subjectSpinner).adapter = adapter1
                            requireView().findViewById<AppCompatSpinner>(R.id.subjectSpinner).setSelection(0)
                            // The spinner reports selections through this listener, including the
                            // position set just above. This is where the performance request for
                            // the chosen subject is issued.
                            requireView().findViewById<AppCompatSpinner>(R.id.subjectSpinner).onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, position: Int, id: Long) {
                                        // position indexes the response list directly, which works
                                        // because arraySubjectClassList holds one name per item in
                                        // the same order.
                                        courseId = data[position].id
                                        getClassPerformanceByStdId()
                                    }

                                    override fun onNothingSelected(arg0: AdapterView<*>?) {
                                    }
                                }

                        }
                    }
                }
            }
        } else {
            showToast(R.string.no_internet_connection)
        }


    }

    /**
     * Requests performance for the applied category, the division and the selected course. On a
     * successful status it fills the summary texts, then rebuilds the student list, the chart and
     * the strength and weakness grids, in that order.
     */
    @SuppressLint("SetTextI18n")
    fun getClassPerformanceByStdId() {
        if (isNetworkConnected()) {
            val map = HashMap<String, Any?>()
            map["instituteId"] = "${PrefUtils().getString("instituteId", "0")}"
            map["userId"] = PrefUtils().getInt("Userid")
            map["categoryId"] = saveCategoryId
            map["courseId"] = courseId
            map["divisionId"] = divisionId
            // A zero groupId means no group filter, so the key is left out of the request instead
            // of being sent as 0.
            if (groupId != 0) {
                map["group_id"] = groupId
            }
            getViewModel().getClassPerformanceByStdId(map as HashMap<String, Any>).observe(viewLifecycleOwner) {
                // Progress display is driven by every emitted state, not only by success.
                baseActivity.handleProgress(it)
                if (it is State.Success) {
                    if (it.data != null) {
                        performanceResponse = it.data
                        if (performanceResponse!!.status) {
                            // The download button's visibility also decides the has_license flag
                            // passed to the student screens.
                            if (performanceResponse!!.data!!.isPrintAccess == true) {
                                requireView().findViewById<AppCompatButton>(R.id.download_report).show()
                            } else {
                                requireView().findViewById<AppCompatButton>(R.id.download_report).hide()
                            }
                            requireView().findViewById<AppCompatTextView>(R.id.txtTestAssigned).text =
                                performanceResponse!!.data!!.testAssigned
                            // A null average shows as the literal 0.00%; any other value is
                            // formatted by AppUtils.getAvgResult.
                            requireView().findViewById<AppCompatTextView>(R.id.txtAvgResult).text =
                                if (performanceResponse!!.data!!.averageResult == null) "0.00%" else AppUtils.getAvgResult(
                                    performanceResponse!!.data!!.averageResult!!.toDouble()
                                )
                            // These calls need performanceResponse to be assigned already.
                            // setStudentData also resets the student tabs to the "last" view.
                            setStudentData()
                            setChartData()
                            setStrengthAndWeakness()
                        }
                    }
                }
            }

        } else {
            showToast(R.string.no_internet_connection)
        }
    }

    /**
     * Fetches all grades, keeps those whose standardId equals categoryId, shows them in the class
     * selector, and auto-selects the first one. A failed status hides the main content and shows
     * the clickable empty-state text.
     */
    private fun getGradeList() {
        val map = HashMap<String, Any?>()
        map["userId"] = PrefUtils().getInt("Userid")
        map["instituteId"] = "${PrefUtils().getString("instituteId", "0")}"
        mViewModel.getGradeList(map as HashMap<String, Any>).observe(viewLifecycleOwner) { state ->
            if (state is State.Success) {
                val response = state.data ?: return@observe
                // A null body stops quietly, while a false status switches to the empty state, so
                // the two cases look different to the user.
                if (!response.status) {
                    requireView().findViewById<NestedScrollView>(R.id.nestedMain).visibility = View.GONE
                    requireView().findViewById<View>(R.id.txtClassData).visibility = View.VISIBLE
                    showNoDataClickableText()
                    return@observe
                }
                requireView().findViewById<NestedScrollView>(R.id.nestedMain).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.txtClassData).visibility = View.GONE
                // A null grade list stops here with the main content already made visible.
                mGradeData = response.data ?: return@observe
                if (mGradeData.isNotEmpty()) {

                    // Example: with grades for standards 5, 5 and 7 and categoryId 5, the first
                    // two are kept, in their original order.
                    gradeFilter.clear()
                    for (i in mGradeData.indices) {
                        if (categoryId == mGradeData[i].standardId) {
                            gradeFilter.add(mGradeData[i])
                        }
                    }
                    val adapter = SelectClassPerformanceAdapter(this, gradeFilter)
                    requireView().findViewById<RecyclerView>(R.id.select_class_rv).adapter = adapter
                    // gradeFilter can be empty even when mGradeData is not. In that case index 0
                    // throws, and the exception is caught so that nothing gets selected.
                    try {
                        selectClassItemClick(0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Called for the initial load and from the class selector adapter. position must be a valid
     * index into gradeFilter. It takes the grade's ids and name, then continues the chain with the
     * subject request.
     */
    fun selectClassItemClick(position: Int) {
        categoryId = gradeFilter[position].standardId
        divisionId = gradeFilter[position].divisionId
        gradeName = gradeFilter[position].name
        getSubjectList()
    }

    /**
     * Shows a bottom sheet for choosing a category. Picks only change categoryId; Apply re-filters
     * the grades and restarts the chain from the first grade, and closing the sheet with the close
     * icon applies nothing.
     */
    @SuppressLint("InflateParams")
    private fun openFilter() {
        var bottomSheetDialog: BottomSheetDialog? = null
        val view = layoutInflater.inflate(R.layout.bottom_sheet_library_new_filter, null)
        if (activity != null) {
            bottomSheetDialog = BottomSheetDialog(requireActivity())
        }
        bottomSheetDialog?.setCancelable(false)

        view.findViewById<View>(R.id.rel_type_layout).visibility = View.GONE
        view.findViewById<View>(R.id.txt_clear).visibility = View.GONE
        val listCategory = view.findViewById<RecyclerView>(R.id.rcyBoardMedium)
        val imgCancelFilter = view.findViewById<AppCompatImageView>(R.id.img_grade_Close)
        // Resetting to the applied value makes the sheet open on the current category, discarding
        // any pick left by an earlier closed sheet.
        categoryId = saveCategoryId
        val adapter = CategoryListAdapter(categories, categoryId)
        // The parameter shadows the field, so the qualified this is what stores the pick on the
        // fragment.
        adapter.setListener1(object : CategoryListAdapter.CategoryGradeAdapter.OnItemSelect {
            override fun onSelected(categoryId: Int) {
                this@ClassPerformanceFragment.categoryId = categoryId
            }
        })
        listCategory.adapter = adapter
        imgCancelFilter.show()


        // The Apply button is added once the sheet is shown, because only then do the dialog's
        // coordinator and design_bottom_sheet container exist. It is laid over the sheet's bottom
        // edge.
        bottomSheetDialog?.setOnShowListener {
            val sheetBottomDialog = it as BottomSheetDialog
            val coordinatorLayout = sheetBottomDialog.findViewById<CoordinatorLayout>(R.id.coordinator)
            val bottomContainer = sheetBottomDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            // inflate button
            val buttonLayout = bottomSheetDialog!!.layoutInflater.inflate(R.layout.filter_button, null)
            val button = buttonLayout.findViewById<View>(R.id.btn_filter) as AppCompatButton
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.BOTTOM
            buttonLayout.layoutParams = params
            // design_bottom_sheet is a FrameLayout, so the bottom gravity pins the button to the
            // foot of the sheet.
            bottomContainer!!.addView(buttonLayout)


            // Deferred to the next frame; the button is measured unconstrained, and its height is
            // reserved as the coordinator's bottom margin so that it does not cover the list.
            buttonLayout.post {
                val spaceParam = coordinatorLayout!!.layoutParams as ViewGroup.MarginLayoutParams
                buttonLayout.measure(
                   View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // Example: a button measuring 56px gives the coordinator a 56px bottom margin.
                spaceParam.bottomMargin = buttonLayout.measuredHeight
                bottomContainer.requestLayout()
            }


            // The sheet is dismissed first, then the grade filter is rebuilt from mGradeData using
            // the pending categoryId.
            button.setOnClickListener {
                bottomSheetDialog?.dismiss()

                gradeFilter.clear()
                for (i in mGradeData.indices) {
                    if (categoryId == mGradeData[i].standardId) {
                        // The applied category only changes when at least one grade matches. If
                        // none match, saveCategoryId keeps its old value and the selector is left
                        // empty.
                        saveCategoryId = categoryId
                        gradeFilter.add(mGradeData[i])
                    }
                }
                requireView().findViewById<RecyclerView>(R.id.select_class_rv).adapter = SelectClassPerformanceAdapter(this, gradeFilter)
                // With no matching grades nothing is selected, so the summary, chart and student
                // list keep the previous class's data.
                if (gradeFilter.isNotEmpty()) {
                    selectClassItemClick(0)
                }
            }
        }
        // Closing by the icon keeps the pending categoryId; the next openFilter resets it to
        // saveCategoryId.
        imgCancelFilter.setOnClickListener {
            bottomSheetDialog?.dismiss()
        }
        bottomSheetDialog?.setContentView(view)
        // Applied to the dialog's own window, since screen-capture rules on the activity window do
        // not carry over to a separate dialog window.
        Utility.preventScreenCapture(bottomSheetDialog?.window)
        bottomSheetDialog?.show()
    }

    /**
     * Asks for the class performance report for the current category, division and course, then
     * downloads the file at the URL returned in data. Any server message is toasted whether or not
     * the status succeeded.
     */
    private fun printOnlineExam() {
        if (isNetworkConnected()) {
            val map = HashMap<String, Any?>()
            // Every value is sent as a string here, unlike the performance request, which sends
            // the ids as numbers.
            map["instituteId"] = "${PrefUtils().getString("instituteId")}"
            map["teacherId"] = "${PrefUtils().getInt("Userid")}"
            map["categoryId"] = "$saveCategoryId"
            map["divisionId"] = "$divisionId"
            map["courseId"] = "$courseId"

            mViewModel.getTestTeacherClassPerformanceReport(map as HashMap<String, Any>).observe(viewLifecycleOwner) {
                handleProgress(it)
                if (it is State.Success) {
                    if (it.data != null) {
                        val msg = it.data.message
                        // The message is shown before the status is checked, so failure messages
                        // reach the user too.
                        if (!msg.isNullOrEmpty()) {
                            showToast(msg.toString())
                        }
                        if (it.data.status) {
                            if (it.data.data != null) {
                                // The data field is turned into a string and handed to the
                                // activity's downloader as the report URL.
                                baseActivity.downloadTestReportFromUrl(requireActivity(), "${it.data.data}", "0")
                            }
                        }
                    }
                }
            }
        } else {
            showToast(getString(R.string.no_internet_connection))
        }

    }


    /**
     * Rebuilds the chart from performanceResponse: it clears the old entries, sets the style, the
     * custom renderer and the chapter labels, then draws the bars. The chart is hidden when there
     * are no chapters.
     */
    private fun setChartData() {
        requireView().findViewById<BarChart>(R.id.chart).clear()
        requireView().findViewById<BarChart>(R.id.chart).description.isEnabled = false
        requireView().findViewById<BarChart>(R.id.chart).setDrawBorders(false)
        requireView().findViewById<BarChart>(R.id.chart).setDrawGridBackground(false)
        requireView().findViewById<BarChart>(R.id.chart).axisRight.isEnabled = false
        // Leaves headroom above the tallest bar for the value labels that are drawn above bars.
        requireView().findViewById<BarChart>(R.id.chart).extraTopOffset = 45f

        val chartLegend: Legend = requireView().findViewById<BarChart>(R.id.chart).legend
        chartLegend.form = Legend.LegendForm.SQUARE
        chartLegend.formSize = 9f
        chartLegend.textSize = 11f
        chartLegend.xEntrySpace = 4f

        requireView().findViewById<BarChart>(R.id.chart).setDrawBarShadow(false)
        requireView().findViewById<BarChart>(R.id.chart).setDrawValueAboveBar(true)
        // The custom renderer uses the chart's own animator and viewport handler, so animation and
        // scaling behave as with the stock renderer.
        requireView().findViewById<BarChart>(R.id.chart).renderer = BarChartCustomRenderer(
            requireView().findViewById(R.id.chart),
            requireView().findViewById<BarChart>(R.id.chart).animator,
            requireView().findViewById<BarChart>(R.id.chart).viewPortHandler
        )

        requireView().findViewById<BarChart>(R.id.chart).description.isEnabled = false

        // Same Legend object as chartLegend above, so these settings add to the earlier ones;
        // setData later disables the legend on a fresh chart.
        val legend: Legend = requireView().findViewById<BarChart>(R.id.chart).legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.form = Legend.LegendForm.SQUARE
        legend.formSize = 9f
        legend.textSize = 11f
        legend.xEntrySpace = 4f

        val xAxis: XAxis = requireView().findViewById<BarChart>(R.id.chart).xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f

        // Labels follow chapter order. A chapter with number 3 at index 2 gives the label Chp 3
        // for the bar at x = 2.
        chartLabels.clear()
        if (performanceResponse!!.data!!.chapters != null) {
            for (i in 0 until performanceResponse!!.data!!.chapters!!.size) {
                chartLabels.add(
                    "Chp " + performanceResponse!!.data!!.chapters!![i]!!.number
                )
            }
        }

        // Maps an x value to its label. The modulo wraps out-of-range values, so with 3 labels x =
        // 4 shows labels[1].
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return chartLabels[value.toInt() % chartLabels.size]
            }
        }

        // The formatter is only used when labels exist, because setData and the chart layout only
        // run for a non-empty chapter list.
        if (performanceResponse!!.data!!.chapters != null && performanceResponse!!.data!!.chapters!!.isNotEmpty()) {
            setData(performanceResponse!!.data!!.chapters)
            requireView().findViewById<LinearLayout>(R.id.layChart).show()
            requireView().findViewById<AppCompatTextView>(R.id.textChartSummary).show()
        } else {
            requireView().findViewById<LinearLayout>(R.id.layChart).hide()
            requireView().findViewById<AppCompatTextView>(R.id.textChartSummary).hide()
        }
    }

    /**
     * Turns chapters into bar entries. It either updates the chart's existing data set, keeping
     * its colors and formatter, or builds a new one with its styling.
     */
    private fun setData(examChartDetails: List<TeacherClassPerformanceResponse.Data.Chapter?>?) {

        val values = ArrayList<BarEntry>()
        if (examChartDetails != null) {
            for (i in 0 until examChartDetails.size) {
                val value = i.toFloat()
                // Bar i sits at x = i with the chapter's percentage as its height; a null chapter
                // or percentage gets no bar.
                val percentage = examChartDetails[i]?.percentage ?: continue
                val barEntry = BarEntry(value, percentage.toFloat())
                values.add(barEntry)
            }
        }


        // After clear() the chart normally has no data, so the update branch only applies if data
        // is still attached.
        if (requireView().findViewById<BarChart>(R.id.chart).data != null && requireView().findViewById<BarChart>(R.id.chart).data.dataSetCount > 0) {
            val set = requireView().findViewById<BarChart>(R.id.chart).data.getDataSetByIndex(0) as BarDataSet
            // Only the entries are swapped; both notifications are needed before the chart
            // recomputes its bounds.
            set.values = values
            set.setDrawValues(true)
            requireView().findViewById<BarChart>(R.id.chart).data.notifyDataChanged()
            requireView().findViewById<BarChart>(R.id.chart).notifyDataSetChanged()

        } else {

            val set1: BarDataSet

            // Empty label, and the legend is disabled below, so no legend entry appears.
            set1 = BarDataSet(values, "")
            set1.setDrawIcons(false)
            set1.setDrawValues(true)
            set1.valueFormatter = AppUtils.chartPercentageFormatter()
            // Two colors are given, so the bars alternate between them by entry index.
            set1.setColors(
                ContextCompat.getColor(requireContext(), R.color.chart_color7),
                ContextCompat.getColor(requireContext(), R.color.chart_color13)
            )

            val dataSets = arrayListOf<IBarDataSet>(set1)
            val data = BarData(dataSets)
            data.setValueTextSize(10f)
            // Bar width is in x-axis units, so each bar fills 0.3 of its one-unit slot centred on
            // x = i.
            data.barWidth = 0.3f
            // Pins the value axis to start at 0, so a 0% chapter is drawn as an empty bar rather
            // than shifting the axis.
            requireView().findViewById<BarChart>(R.id.chart).axisLeft.axisMinimum = 0f
            requireView().findViewById<BarChart>(R.id.chart).axisRight.axisMinimum = 0f
            requireView().findViewById<BarChart>(R.id.chart).xAxis.setDrawGridLines(false)
            requireView().findViewById<BarChart>(R.id.chart).legend.isEnabled = false
            requireView().findViewById<BarChart>(R.id.chart).data = data
            requireView().findViewById<BarChart>(R.id.chart).data.notifyDataChanged()
            requireView().findViewById<BarChart>(R.id.chart).notifyDataSetChanged()
            requireView().findViewById<BarChart>(R.id.chart).invalidate()

        }

    }

    /**
     * Reads the openmode argument: "preview" hides the back row and "expandview" shows it. Any
     * other value, or no arguments, leaves the layout default in place.
     */
    private fun setPreviewExpandMode() {
        if (arguments != null) {
            val mode = arguments?.getString("openmode")
            if (mode == "preview") {
                requireView().findViewById<LinearLayout>(R.id.titleback).visibility = View.GONE
            } else if (mode == "expandview") {
                requireView().findViewById<LinearLayout>(R.id.titleback).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Splits the chapters into strengths (percentage above 60) and weaknesses (60 or below) and
     * shows each group in a four-column grid. An empty group has its heading and list hidden.
     */
    private fun setStrengthAndWeakness() {
        val mSubjectStrength = ArrayList<StudentProfileOverview.Courses>()
        val mSubjectWeakness = ArrayList<StudentProfileOverview.Courses>()
        // isNullOrEmpty() == false is true only for a non-null, non-empty chapter list.
        if (performanceResponse?.data?.chapters?.isNullOrEmpty() == false) {
            for (courses in performanceResponse?.data?.chapters!!) {
                if (courses?.percentage == null) continue
                // Chapters without a percentage were skipped above. The id is dereferenced with
                // !!, so a null id throws here.
                val course =
                    StudentProfileOverview.Courses(courses.id!!, "Chapter ${courses.number}", courses.percentage!!)
                // Strict comparison: 60 goes to weaknesses and 60.5 to strengths.
                if (courses.percentage!! > 60) {
                    mSubjectStrength.add(course)
                } else {
                    mSubjectWeakness.add(course)
                }
            }
        }

        if (mSubjectStrength.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.listSubjectStrengths).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.txtSubjectStrength).visibility = View.VISIBLE
            val strengthAdapter = StudentStrengthAdapter(mSubjectStrength)
            // A new layout manager and adapter are set on every response, replacing the previous
            // chapters.
            requireView().findViewById<RecyclerView>(R.id.listSubjectStrengths).layoutManager = GridLayoutManager(context, 4)
            requireView().findViewById<RecyclerView>(R.id.listSubjectStrengths).adapter = strengthAdapter
        } else {
            requireView().findViewById<RecyclerView>(R.id.listSubjectStrengths).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.txtSubjectStrength).visibility = View.GONE
        }

        if (mSubjectWeakness.isNotEmpty()) {
            requireView().findViewById<AppCompatTextView>(R.id.txtSubjectWeakness).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.listSubjectWeakness).visibility = View.VISIBLE
            val weaknessAdapter = StudentStrengthAdapter(mSubjectWeakness)
            requireView().findViewById<RecyclerView>(R.id.listSubjectWeakness).layoutManager = GridLayoutManager(context, 4)
            requireView().findViewById<RecyclerView>(R.id.listSubjectWeakness).adapter = weaknessAdapter
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.txtSubjectWeakness).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.listSubjectWeakness).visibility = View.GONE
        }
    }

    /**
     * Replaces the student list from the latest response and shows it on the "last" tab. Missing
     * or empty students hide the section.
     */
    private fun setStudentData() {
        // The list is cleared first, so a response without students cannot leave the previous
        // class's students available to the tabs.
        mStudentList = emptyList()
        if (performanceResponse?.data?.students == null || performanceResponse?.data?.students!!.isEmpty()) {
            showStudentList(false)
        } else {
            mStudentList = performanceResponse?.data?.students!!
            // The "last" tab is the default after every reload, whichever tab was selected before.
            clickFilterStudent(true)
        }
    }

    /**
     * Sets up the shared empty-state text in txtClassData with a clickable action. That action
     * retries from the category load, or returns to the dashboard home tab, depending on the flag
     * the activity passes back.
     */
    private fun showNoDataClickableText() {
        baseActivity.setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_performance, resources.getString(R.string.txtNoDataLayout),
            resources.getString(R.string.txtNoPerformanceDes), "Home.", "", requireView().findViewById(R.id.txtClassData),
            object : BaseActivity.NoDataClickListener {
                // Both actions need a network; offline, only a toast is shown.
                override fun onClick(isNoInternet: Boolean) {
                    if (isNetworkConnected()) {
                        // A true flag means the empty state was caused by no connectivity, so the
                        // whole load chain is restarted from categories.
                        if (isNoInternet) {
                            getCategoryList()
                        } else {
                            (activity as TeacherDashBoardActivity).attachFragment(TeacherDashboardFragment())
                            (activity as TeacherDashBoardActivity).setBottomColors(1)
                        }
                    } else {
                        showToast(R.string.no_internet_connection)
                    }
                }
            })
    }

    /**
     * Switches between the student list with its title and button, and the no-data layout. The two
     * sides are never visible at the same time.
     */
    private fun showStudentList(isShow: Boolean) {
        if (isShow) {
            requireView().findViewById<RecyclerView>(R.id.listStudentsClassPerformance).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.viewStudentTitle).visibility = View.VISIBLE
            requireView().findViewById<AppCompatButton>(R.id.btnStudentList).visibility = View.VISIBLE
            // The button is disabled as well as hidden in the other branch, so it cannot open an
            // empty list.
            requireView().findViewById<AppCompatButton>(R.id.btnStudentList).isEnabled = true
            requireView().findViewById<LinearLayout>(R.id.lnrNoData).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.listStudentsClassPerformance).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.viewStudentTitle).visibility = View.GONE
            requireView().findViewById<AppCompatButton>(R.id.btnStudentList).visibility = View.GONE
            requireView().findViewById<AppCompatButton>(R.id.btnStudentList).isEnabled = false
            requireView().findViewById<LinearLayout>(R.id.lnrNoData).visibility = View.VISIBLE
        }
    }
}
