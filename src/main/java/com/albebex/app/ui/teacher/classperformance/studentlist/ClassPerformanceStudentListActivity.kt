/*
 * Shows a teacher the students of one class and division with their average results, fetched
 * through the view model, with search, sorting and class/section filters. onCreate reads the
 * starting ids and grade list from the intent, builds the adapter and triggers the first
 * getStudentList call. That call fills studentList and studentListFilter, which is the list the
 * adapter was given. The bottom filter dialog returns a StudentFilter through onItemClick, which
 * updates the ids and fetches again. Search text goes to the adapter's own filter, and tapping a
 * student opens the profile screen.
 */
package com.albebex.app.ui.teacher.classperformance.studentlist

import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.databinding.ActiivtyClassPerformanceStudentlistBinding
import com.albebex.app.model.GradeData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.classperformance.StudentEventListener
import com.albebex.app.ui.teacher.classperformance.TeacherClassPerformanceResponse
import com.albebex.app.ui.teacher.studentprofile.StudentProfileActivity
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.showToast

import java.util.ArrayList
import java.util.HashMap

class ClassPerformanceStudentListActivity : BaseActivity<ClassPerformanceStudentViewModel, ActiivtyClassPerformanceStudentlistBinding>(
    ClassPerformanceStudentViewModel::class.java,
    R.layout.actiivty_class_performance_studentlist
), FilterItemClickListener, StudentEventListener {

    /**
     * Grade list received from the intent; it is only passed on to the filter dialog so the
     * teacher can choose a class or section.
     */
    private var mGradeData = ArrayList<GradeData.Data>()
    /**
     * Server order of the last successful fetch; studentListFilter is rebuilt from it on every
     * fetch.
     */
    private var studentList = ArrayList<TeacherClassPerformanceResponse.Data.Student>()
    /**
     * The list the adapter was given in onCreate; getStudentList clears and refills this same
     * instance, then calls notifyDataSetChanged.
     */
    private var studentListFilter = ArrayList<TeacherClassPerformanceResponse.Data.Student>()
    /**
     * Last filter chosen in the dialog, or the default built in onCreate; its sort flags are
     * applied on every fetch.
     */
    private var studentFilter: StudentFilter? = null
    var mDivisionId: Int? = null
    var mCategoryId: Int? = null
    private var mGradeName: String? = null
    var studentListAdapter: StudentListAdapter? = null

    private var bottomFilterDialog: StudentListBottomFilterDialog? = null

    /**
     * Creates a new dialog on each tap and keeps the reference so onItemClick can dismiss it; the
     * dialog gets the current filter so it can show the present choice.
     */
    private fun showBottomFilterDialog() {
        bottomFilterDialog = StudentListBottomFilterDialog.newInstance()
        bottomFilterDialog!!.setGradeList(mGradeData)
        bottomFilterDialog!!.setStudentFilter(studentFilter)
        bottomFilterDialog!!.setFilterListener(this)
        bottomFilterDialog!!.show(supportFragmentManager, "Filter_Dialog")
    }

    /**
     * true shows the list container and hides the empty panel; false does the reverse and fills
     * the panel with the no-data text and its click actions.
     */
    private fun showListView(flag: Boolean) {
        if (flag) {
            findViewById<RecyclerView>(R.id.listStudents).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lnrStudentList).visibility = View.VISIBLE
            findViewById<View>(R.id.txtStdListEmpty).visibility = View.GONE
        } else {
            findViewById<RecyclerView>(R.id.listStudents).visibility = View.GONE
            findViewById<View>(R.id.txtStdListEmpty).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lnrStudentList).visibility = View.GONE
            showNoDataClickableText()
        }
    }

    /*show no data and no internet text click able */
    private fun showNoDataClickableText() {
        val title = resources.getString(R.string.txtNoDataLayout)
        val description = resources.getString(R.string.txtNoDataLayoutDes)
        // The panel's click listener receives a flag: true fetches again with the current ids,
        // false closes the screen; both need a connection, otherwise only a toast appears.
        setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_data_layout,
            title,
            description,
            "back",
            "",
            findViewById<View>(R.id.txtStdListEmpty),
            object : NoDataClickListener {
                override fun onClick(flag: Boolean) {
                    if (isNetworkConnected()) {
                        if (flag) {
                            getStudentList(mDivisionId, mCategoryId)
                        } else {
                            finish()
                        }
                    } else {
                        showToast(this@ClassPerformanceStudentListActivity, R.string.no_internet_connection)
                    }
                }
            })
    }

    /**
     * Offline, the no-data panel replaces the list and no request is sent.
     */
    fun getStudentList(divisionId: Int?, categoryId: Int?) {
        if (!isNetworkConnected()) {
            findViewById<LinearLayout>(R.id.lnrStudentList).visibility = View.GONE
            findViewById<RecyclerView>(R.id.listStudents).visibility = View.GONE
            findViewById<View>(R.id.txtStdListEmpty).visibility = View.VISIBLE
            showNoDataClickableText()
            return
        }
        val request: HashMap<String, Any> = HashMap()
        // Identity fields come from PrefUtils, and the ids come from the arguments; the arguments
        // must be non-null, which holds once onCreate has set them from the intent.
        request["userId"] = PrefUtils().getInt("Userid").toInt()
        request["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        request["categoryId"] = categoryId!!
        request["divisionId"] = divisionId!!

        // Each state goes to handleProgress first, then only Success and Error change the screen.
        getViewModel().getClassStudentList(request).observe(this, Observer {
            handleProgress(it)

            when (it) {
                is State.Success -> {
                    val data = it.data
                    if (data != null) {
                        if (data.status){
                            // A successful response with no students switches to the empty panel;
                            // a failed status or an error keeps the list visible with its previous
                            // contents and shows a toast.
                            if (data.data.students.isNotEmpty()) {
                                showListView(true)
                                studentList.clear()
                                studentListFilter.clear()

                                if (studentFilter != null) {
                                    studentList.addAll(data.data.students)
                                    studentListFilter.addAll(studentList)
                                    // With first=60 and second=80 this comparator returns
                                    // 80.compareTo(60)=1, so 80 comes first (descending); a null
                                    // average counts as 0.0.
                                    if (studentFilter!!.isFirstToLast) {
                                        studentListFilter.sortWith { studentlist2, studentlist1 ->
                                            (studentlist1.avgResult ?: 0.0).compareTo(studentlist2.avgResult ?: 0.0)
                                        }
                                    }

                                    // This comparator compares first to second, so the order is
                                    // ascending; if both flags are set, this sort runs last and
                                    // wins.
                                    if (studentFilter!!.isLastToFirst) {
                                        studentListFilter.sortWith { studentlist2, studentlist1 ->
                                            (studentlist2.avgResult ?: 0.0).compareTo(studentlist1.avgResult ?: 0.0)
                                        }
                                    }
                                } else {
                                    studentList.addAll(data.data.students)
                                    studentListFilter.addAll(studentList)
                                }
                                // The adapter must exist before this point, so onCreate creates it
                                // before the first fetch.
                                studentListAdapter!!.notifyDataSetChanged()
                            } else {
                                showListView(false)
                            }
                        }else{
                            showListView(true)
                            showToast(this, getString(R.string.no_students_data))
                        }


                    }
                }
                is State.Error -> {
                    showListView(true)
                    showToast(this, it.message)
                }
                else -> {}
            }
        })
    }

    override fun getViewBinding(): ActiivtyClassPerformanceStudentlistBinding {
        return ActiivtyClassPerformanceStudentlistBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): ClassPerformanceStudentViewModel {
        return ViewModelProvider(this, mViewModelProvider).get(ClassPerformanceStudentViewModel::class.java)
    }

    /**
     * Offline, the screen shows the no-data panel instead of opening the profile.
     */
    override fun onClickStudentItem(students: TeacherClassPerformanceResponse.Data.Student) {
        if (!isNetworkConnected()) {
            findViewById<LinearLayout>(R.id.lnrStudentList).visibility = View.GONE
            findViewById<RecyclerView>(R.id.listStudents).visibility = View.GONE
            findViewById<View>(R.id.txtStdListEmpty).visibility = View.VISIBLE
            showNoDataClickableText()
            return
        }

        startActivity(
            Intent(this, StudentProfileActivity::class.java).apply {
                putExtra("stud_id", students.id)
                // Sends the current category id, which a filter choice may have changed from the
                // one in the intent.
                putExtra("CATEGORY_ID", mCategoryId)
                putExtra("has_license", false)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
    }

    /**
     * The screenName argument is ignored and a fixed string resource is reported instead.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_class_per_stud_list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb!!.root)
        // The launching intent must carry GRADE_LIST; missing int extras default to 0, so
        // mDivisionId and mCategoryId are never null after this.
        mGradeData = intent.getSerializableExtra("GRADE_LIST") as ArrayList<GradeData.Data>
        mDivisionId = intent.getIntExtra("DIVISION_ID", 0)
        mCategoryId = intent.getIntExtra("CATEGORY_ID", 0)
        mGradeName = intent.getStringExtra("GRADE_NAME")

        studentFilter = StudentFilter(true, false, mCategoryId.toString(), mDivisionId.toString(), mGradeName.toString())

        setUpToolbar("Student List - " + mGradeName)

        // Installs a VM policy with no checks enabled, which replaces any VM policy set earlier in
        // the process.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())

        studentListAdapter = StudentListAdapter(studentListFilter, this)

        findViewById<RecyclerView>(R.id.listStudents).adapter = studentListAdapter

        // Clearing the search text fires onTextChanged with an empty string, which resets the
        // adapter's filter before a new filter is chosen.
        findViewById<AppCompatImageView>(R.id.btnFilterStudent).setOnSafeClickListener {
            findViewById<AppCompatEditText>(R.id.edtSearchStudent).setText("")
            showBottomFilterDialog()
        }

        if (isNetworkConnected()) {
            getStudentList(mDivisionId, mCategoryId)
        } else {
            findViewById<LinearLayout>(R.id.lnrStudentList).visibility = View.GONE
            findViewById<RecyclerView>(R.id.listStudents).visibility = View.GONE
            findViewById<View>(R.id.txtStdListEmpty).visibility = View.VISIBLE
            showNoDataClickableText()
        }

        findViewById<AppCompatEditText>(R.id.edtSearchStudent).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Runs the adapter's filter on each keystroke over the list it currently holds; the
            // list order and contents are not changed here.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                studentListAdapter!!.getFilter()!!.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * Stores the chosen filter so the next fetch applies its sort flags, then closes the dialog.
     */
    override fun onItemClick(studentFilter: StudentFilter) {
        this.studentFilter = studentFilter

        bottomFilterDialog?.dismiss()

        // Non-empty selections are parsed as Int ids; if only one is empty, the other id keeps its
        // previous value.
        if (studentFilter.selectClass.isNotEmpty()) {
            mCategoryId = studentFilter.selectClass.toInt()
        }
        if (studentFilter.selectSection.isNotEmpty()) {
            mDivisionId = studentFilter.selectSection.toInt()
        }

        // When both selections are empty, the ids and grade name are restored from the launching
        // intent.
        if (studentFilter.selectClass.isEmpty() && studentFilter.selectSection.isEmpty()) {
            mDivisionId = intent.getIntExtra("DIVISION_ID", 0)
            mCategoryId = intent.getIntExtra("CATEGORY_ID", 0)
            mGradeName = intent.getStringExtra("GRADE_NAME")
        }

        supportActionBar?.title = "Student List - " + studentFilter.gradeName
        // An empty grade name in the filter falls back to mGradeName, which only the reset branch
        // above refreshes.
        if (studentFilter.gradeName == "") {
            supportActionBar?.title = "Student List - " + mGradeName
        }

        getStudentList(mDivisionId, mCategoryId)
    }

}
