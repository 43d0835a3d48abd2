/*
 * Shows a parent's dashboard: it loads the parent's students, lets one be picked in a spinner,
 * then a grade category, and lists that student's subjects for the category with an overall
 * average. Control flows from getStudents to showStudents, then through the spinner selection to
 * showCategories. From there it goes either straight to getSubjectData or through the grade dialog
 * in filter first. The fields gradeId, gradeIndex, categories and studentId are written by these
 * selections and read by later requests and by openReport, so each step depends on the one before.
 */
package com.albebex.app.ui.parent.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.databinding.FragmentParentDashboardBinding
import com.albebex.app.interfaces.ItemClickListener
import com.albebex.app.model.LibraryGradeSubjects
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.parent.ParentDashBoardViewModel
import com.albebex.app.ui.parent.adapter.ParentChildListAdapter
import com.albebex.app.ui.parent.adapter.ParentChildSubjectsListAdapter
import com.albebex.app.ui.parent.model.ParentStudentSubjectData
import com.albebex.app.ui.parent.model.ParentStudents
import com.albebex.app.ui.parent.report.ReportActivity
import com.albebex.app.utils.GradeFilterDialog
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show

/**
 * Finds its views through requireView lookups and acts as the click listener for subject rows, so
 * a tapped course arrives in onItemClick.
 */
class ParentDashboardFragment :
    BaseFragment<ParentDashBoardViewModel, FragmentParentDashboardBinding>(
        ParentDashBoardViewModel::class.java,
        R.layout.fragment_parent_dashboard
    ),
    ItemClickListener<ParentStudentSubjectData.Data.Course> {
    /**
     * Category id of the chosen grade; 0 means none is chosen yet. It is sent as categoryId in
     * getSubjectData and as CATEGORY_ID in openReport, and it is handed to the dialog as the
     * current selection.
     */
    private var gradeId: Int = 0
    /**
     * Position of the chosen grade in categories; it also indexes the dialog's grades list,
     * because that list is built from categories in the same order.
     */
    private var gradeIndex: Int = 0
    private var saveGradeIndex = 0

    private var categories: List<ParentStudents.Data.Student.Category?> = emptyList()
    /**
     * userId of the chosen student as a string, "0" until a student with categories is picked; it
     * is sent as userId in the subject request and as stud_id to the report.
     */
    private var studentId = "0"


    @SuppressLint("SetTextI18n", "InflateParams")
    private fun filter() {
        // Each category becomes one dialog entry built from its id, grade name and display name;
        // the !! calls throw if a category or its display name is null.
        val grades = ArrayList<LibraryGradeSubjects>()
        for (category in categories) {
            grades.add(
                LibraryGradeSubjects(
                    category?.categoryId, category!!.gradeName,
                    null, category.categoryDisplayName!!
                )
            )
        }
        // With no entries there is nothing to choose, so no dialog opens.
        if (grades.isEmpty()) {
            return
        }
        GradeFilterDialog(requireActivity(), grades, gradeId, object :
            GradeFilterDialog.OnFilterSelected {
            @SuppressLint("SetTextI18n")
            override fun onSelected(gradeId: Int) {
                run {
                    var i = 0
                    val l = grades.size
                    // Linear search for the picked id. For example, with category ids 5 and 9,
                    // picking 9 sets gradeIndex to 1 and gradeId to 9. If no id matches,
                    // gradeIndex and gradeId keep their earlier values.
                    while (i < l) {
                        val grade = grades[i]
                        if (grade.id == gradeId) {
                            gradeIndex = i
                            saveGradeIndex = gradeIndex
                            this@ParentDashboardFragment.gradeId = grades[gradeIndex].id!!
                            break
                        }
                        i++
                    }
                }
                // The label takes categoryName at the same index, not the display name shown in
                // the dialog.
                requireView().findViewById<TextView>(R.id.spinnerCategory).text =
                    categories[gradeIndex]?.categoryName!!
                // Reloads subjects for the new grade under the current studentId.
                getSubjectData()
            }
        }).show()
    }

    private fun getStudents() {
        // The request identifies the signed-in parent; the !! on userTypeId and phone throw if the
        // stored user data lacks them.
        val body: HashMap<String, Any> = HashMap()
        val userData = PrefUtils().getUserData()
        body["userId"] = PrefUtils().getInt("Userid")
        body["instituteId"] = PrefUtils().getString("instituteId", "0")!!
        body["userTypeId"] = userData.userTypeId!!
        body["mobile"] = userData.phone!!
        // Observed with the view lifecycle so the callback stops once the view is destroyed;
        // handleProgress receives every state, including those the when ignores.
        mViewModel.getStudents(body).observe(viewLifecycleOwner) {
            handleProgress(it)
            when(it){
                is State.Success -> {
                    val students = it.data?.data?.students
                    // A present but empty list keeps the filter and student frames visible, while
                    // a null list or an error hides them as well.
                    if (students != null) {
                        if (students.isNotEmpty()) {
                            // Filling the spinner leads to its selection listener, which loads
                            // categories and subjects for the selected student.
                            showStudents(students)
                            requireView().findViewById<LinearLayout>(R.id.lnrNoData).hide()
                            requireView().findViewById<RecyclerView>(R.id.recyclerView).show()
                            requireView().findViewById<FrameLayout>(R.id.frmPerformance).show()
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.lnrNoData).show()
                            requireView().findViewById<RecyclerView>(R.id.recyclerView).hide()
                            requireView().findViewById<FrameLayout>(R.id.frmPerformance).hide()
                        }
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.lnrNoData).show()
                        requireView().findViewById<FrameLayout>(R.id.frmFilter).hide()
                        requireView().findViewById<FrameLayout>(R.id.frmStudents).hide()
                        requireView().findViewById<RecyclerView>(R.id.recyclerView).hide()
                        requireView().findViewById<FrameLayout>(R.id.frmPerformance).hide()
                    }
                }

                is State.Error -> {
                    requireView().findViewById<LinearLayout>(R.id.lnrNoData).show()
                    requireView().findViewById<FrameLayout>(R.id.frmStudents).hide()
                    requireView().findViewById<FrameLayout>(R.id.frmFilter).hide()
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).hide()
                    requireView().findViewById<FrameLayout>(R.id.frmPerformance).hide()
                }

                else -> {
                }
            }
        }
    }
    @SuppressLint("SetTextI18n")
    private fun getSubjectData() {
        val body: HashMap<String, Any> = HashMap()
        // studentId and gradeId come from the student and grade selections, so this request must
        // run after both are set.
        body["userId"] = studentId
        body["instituteId"] = PrefUtils().getString("instituteId", "0")!!
        body["categoryId"] = gradeId
        mViewModel.getSubjectData(body).observe(viewLifecycleOwner) {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    val data = it.data
                    if (data?.data != null) {
                        // A blank or missing overallAvg shows as "0%"; otherwise "%" is appended,
                        // so "72" becomes "72%".
                        requireView().findViewById<TextView>(R.id.txtOverAllPer).text =
                            if (!TextUtils.isEmpty(data.data.overallAvg)) (data.data.overallAvg + "%") else "0%"
                        if (data.data.courses == null || data.data.courses.isEmpty()) {
                            requireView().findViewById<LinearLayout>(R.id.lnrNoData).show()
                            requireView().findViewById<RecyclerView>(R.id.recyclerView).hide()
                        } else {
                            // A new adapter for each response replaces the previous list, and its
                            // rows report taps back to onItemClick.
                            requireView().findViewById<RecyclerView>(R.id.recyclerView)
                                .setAdapter(
                                    ParentChildSubjectsListAdapter(
                                        data.data.courses,
                                        this@ParentDashboardFragment
                                    )
                                )
                            requireView().findViewById<LinearLayout>(R.id.lnrNoData).hide()
                            requireView().findViewById<RecyclerView>(R.id.recyclerView).show()
                        }
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.lnrNoData).show()
                        requireView().findViewById<RecyclerView>(R.id.recyclerView).hide()
                        requireView().findViewById<TextView>(R.id.txtOverAllPer).text = "0%"
                    }
                }


                is State.Error -> {
                    // On error the overall percentage keeps whatever text it already had.
                    requireView().findViewById<LinearLayout>(R.id.lnrNoData).show()
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).hide()
                }

                else -> {
                }
            }
        }
    }

    private fun setListeners() {
        // Reopens the grade dialog over the current categories; it does nothing when there are
        // none.
        requireView().findViewById<FrameLayout>(R.id.frmFilter).setOnClickListener {
            filter()
        }
        requireView().findViewById<FrameLayout>(R.id.frmPerformance).setOnSafeClickListener(){
            // The overall report uses course id 0 together with the current grade and student.
            openReport("overall", 0)
        }

    }


    private fun showStudents(parentStudents: List<ParentStudents.Data.Student?>) {

        requireView().findViewById<AppCompatSpinner>(R.id.spinnerStudent).adapter =
            ParentChildListAdapter(requireActivity(), parentStudents)

        requireView().findViewById<AppCompatSpinner>(R.id.spinnerStudent).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    // Selecting a student resets the grade choice, so an earlier student's
                    // category id is not sent with the new student.
                    gradeIndex = 0
                    saveGradeIndex = 0
                    gradeId = 0
                    // categories and studentId are taken from the chosen student only when it has at
                    // least one category; otherwise they are cleared and no subject data is requested.
                    if (parentStudents[p2]!!.categories != null && parentStudents[p2]!!.categories!!
                            .isNotEmpty()
                    ) {
                        categories = parentStudents[p2]!!.categories!!
                        studentId = parentStudents[p2]!!.userId!!
                        showCategories()
                    } else {
                        categories = emptyList()
                        studentId = "0"
                        requireView().findViewById<TextView>(R.id.spinnerCategory).text = ""
                        requireView().findViewById<TextView>(R.id.txtOverAllPer).text = "0%"
                        requireView().findViewById<LinearLayout>(R.id.lnrNoData).show()
                        requireView().findViewById<RecyclerView>(R.id.recyclerView).hide()
                    }

                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }

    }

    /**
     * courseId!! throws if the tapped course has no id.
     */
    override fun onItemClick(data: ParentStudentSubjectData.Data.Course, position: Int) {
        openReport("subject",  data.courseId!!)
    }

    private fun showCategories(){
        // With one category there is nothing to choose, so it is applied directly. With more, the
        // dialog asks, and subjects load only after a pick.
        if (categories.size == 1) {
            gradeIndex = 0
            saveGradeIndex = 0
            gradeId = categories[0]?.categoryId!!
            requireView().findViewById<TextView>(R.id.spinnerCategory).text = categories[gradeIndex]?.categoryName!!
            getSubjectData()
        } else {
            filter()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Students load first, and their arrival drives the rest of the chain; the listeners only
        // act on state set later.
        getStudents()
        setListeners()
    }

    override fun setCurrentScreen(screenName: String) {
    }

    override fun getViewBinding(): FragmentParentDashboardBinding {
        return FragmentParentDashboardBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): ParentDashBoardViewModel {
        return mViewModelProvider.create(ParentDashBoardViewModel::class.java)

    }



    /**
     * Reads gradeId and studentId when called, so the report follows the latest selections;
     * courseId is 0 for the overall report.
     */
    fun openReport( reportType: String, courseId: Int) {
        val intent = Intent(requireActivity(),ReportActivity::class.java)
        intent.putExtra("reportType", reportType)
        intent.putExtra("CATEGORY_ID", gradeId)
        intent.putExtra("stud_id", studentId)
        intent.putExtra("COURSE_ID", courseId)
        startActivity(intent)
    }
}
