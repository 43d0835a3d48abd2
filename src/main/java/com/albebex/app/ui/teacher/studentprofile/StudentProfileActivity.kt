/*
 * Shows a student's profile to a teacher as a tabbed pager: one overview tab, then one tab per
 * course. onCreate reads the starting category from the intent and, when online, fetches the
 * profile overview. On success, setData builds the tabs and fragments, and each fragment gets the
 * student id and saveCategoryId. The filter menu loads the grade categories once, then opens a
 * bottom sheet where a tap sets categoryId; Done copies it into saveCategoryId and refetches only
 * when it changed. The print menu requests a performance report for that same applied category.
 */
package com.albebex.app.ui.teacher.studentprofile

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.common.ViewPagerAdapter2
import com.albebex.app.databinding.ActivityStudentProfileBinding
import com.albebex.app.model.ReportResponse
import com.albebex.app.model.StudentProfileGradeFilterData
import com.albebex.app.model.StudentProfileGradeFilterData.Grades
import com.albebex.app.model.StudentProfileOverview
import com.albebex.app.model.StudentProfileOverview.Courses
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import kotlinx.android.synthetic.main.activity_student_profile.*

class StudentProfileActivity :
    BaseActivity<StudentProfileViewModel, ActivityStudentProfileBinding>(
        StudentProfileViewModel::class.java,
        R.layout.activity_student_profile
    ) {
    // Grade picked in the open filter sheet; it is not applied until Done copies it into
    // saveCategoryId.
    var categoryId = 0
    // Elapsed-realtime time of the last accepted menu press, used to drop presses that come within
    // 1000 ms of it.
    private var lastPressesTime: Long = 0
    // Null until a successful overview response and reset to null on failure; setData and printing
    // read it with !! and so rely on it being set.
    private var mStudentProfile: StudentProfileOverview.Data? = null
    // Applied category, sent with every profile and report request and passed to each tab
    // fragment.
    var saveCategoryId: Int = 0
    var mStudentId: Int? = 0
    // Empty means the grades are not loaded yet, or the last response held none, so the next
    // filter press fetches again.
    private var categories: List<Grades> = emptyList()
    override fun getViewBinding(): ActivityStudentProfileBinding {
        return ActivityStudentProfileBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): StudentProfileViewModel {
        return ViewModelProvider(this, mViewModelProvider)[StudentProfileViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar(getString(R.string.lbl_student_profile))
        // Defaults to 0 when the extra is absent; it is copied to saveCategoryId so the first
        // fetch and the first filter selection both start from it.
        categoryId = intent.getIntExtra("CATEGORY_ID", 0)
        saveCategoryId = categoryId
        // Offline at start, no request is made; the empty layout appears, and its clickable text
        // can retry or leave.
        if (isNetworkConnected()) {
            getStudentProfile()
        } else {
            txtEmpty.show()
            showNoDataClickableText()
        }
    }

    private fun getFilterData(showFilter: Boolean) {
        val body = HashMap<String?, Any?>()
        // The student id comes from the "stud_id" extra, 0 when missing, sent as a string.
        body["userId"] = intent.getIntExtra("stud_id", 0).toString()
        body["instituteId"] =
            PrefUtils().getString("instituteId", "0")
        body["userTypeId"] = Const.USER_TYPE_STUDENT

        mViewModel.getGradeListStudentProfile(body as HashMap<String, Any>)
            .observe(this) { state: State<StudentProfileGradeFilterData> ->
                handleProgress(state)
                // Only a successful, status-true, non-empty response replaces categories and, when
                // showFilter is set, opens the sheet; any other outcome, errors included, leaves
                // categories as they were and does nothing more here.
                if (state is State.Success) {
                    if (state.data != null) {
                        if (state.data.status) {
                            if (state.data.data != null) {
                                if (state.data.data!!.isNotEmpty()) {
                                    categories = state.data.data!!
                                    if (showFilter) openFilter()
                                }
                            }
                        }
                    }
                } else if (state is State.Error) {
                }
            }
    }

    fun getStudentProfile() {
        if (isNetworkConnected()) {

            // build requestDate
            val map = HashMap<String?, Any?>()
            // Teacher id from preferences, institute id as a string, student id from the intent
            // and the applied category form the request.
            map["teacherId"] = PrefUtils().getInt("Userid")
            map["instituteId"] =
                PrefUtils().getString("instituteId", "0")
                    .toString()
            map["studentId"] = intent.getIntExtra("stud_id", 0).toString()
            map["categoryId"] = saveCategoryId

            // call api
            mViewModel.getStudentProfileOverview(
                map as HashMap<String, Any>
            )
                .observe(this) { state: State<StudentProfileOverview> ->
                    handleProgress(state)
                    // Success with null data stops with nothing changed. Success with status true
                    // stores the profile and builds the tabs. Success with status false, or an
                    // Error, falls through to clear the profile and show the empty layout. Any
                    // other state returns early.
                    if (state is State.Success) {
                        if (state.data == null) return@observe
                        val data = state.data
                        if (data.status) {
                            mStudentProfile = data.data
                            txtEmpty.hide()
                            setData()
                            return@observe
                        }
                    } else if (state !is State.Error) {
                        return@observe
                    }
                    mStudentProfile = null
                    txtEmpty.show()
                    showNoDataClickableText()
                }
        } else {
            showToast(this, R.string.no_internet_connection)
        }
    }

    // The slider is locked only while this screen is in the foreground, paired with the lock in
    // onResume.
    override fun onPause() {
        super.onPause()
        unLockSlider()
    }

    override fun onResume() {
        super.onResume()
        lockSlider()
    }


    // The screenName argument is ignored; the fixed student-profile screen name is always
    // reported.
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_student_profile)
    }

    @SuppressLint("SetTextI18n")
    fun setData() {

        // TabLayoutMediator.attach below repopulates the TabLayout from the pager adapter, so the
        // tab titles shown come from list.
        tabLayout?.addTab(
            tabLayout.newTab()
                .setText(getString(R.string.lbl_overview))
        )
        mStudentProfile?.courses?.let { course ->
            if (course.isNotEmpty()) {
                for (courses in course) {
                    tabLayout?.addTab(tabLayout.newTab().setText(courses.course_name))
                }
            }
        }
        var courselist: List<Courses>? = ArrayList<Courses>()
        if (mStudentProfile!!.courses != null) {
            courselist = mStudentProfile!!.courses
        }
        val fragmentList = ArrayList<Fragment>()
        // Position 0 is always the overview fragment, built with the id from the response. Each
        // course then appends a title and a subject fragment, so list and fragmentList stay the
        // same length and index-aligned. With two courses there are three titles and three
        // fragments, and the courses sit at positions 1 and 2.
        fragmentList.add(StudentProfileOverviewFragment.newInstance(mStudentProfile!!.id, saveCategoryId))
        val list: ArrayList<String> =
            ArrayList()
        list.add("Overview")

        mStudentProfile?.courses?.let { course ->
            if (course.isNotEmpty()) {
                for (courses in course) {

                    list.add(courses.course_name)
                    fragmentList.add(
                        StudentSubjectPerformanceFragment.newInstance(
                            mStudentProfile!!.id,
                            courses.course_id,
                            saveCategoryId
                        )
                    )
                }
            }
        }

        val pagerAdapter = ViewPagerAdapter2(list, fragmentList, this)
        viewPager?.adapter = pagerAdapter

        // Both branches set the same title taken from list at that position.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = list[position]
                }

                else -> {
                    tab.text = list[position]
                }
            }
        }.attach()

    }

    // Picasso shows the user icon while the thumbnail loads and also when loading fails; the roll
    // number gets a fixed "Roll No. " prefix.
    fun setupProfileData(mStudentProfile: StudentProfileOverview.Data) {
        Picasso.get()
            .load(mStudentProfile.thumb)
            .placeholder(R.drawable.ic_user)
            .error(R.drawable.ic_user)
            .into(imgStudentProfile)

        txtStudentName.text = mStudentProfile.name
        txtStudentClass.text = mStudentProfile.mClass
        txtStudentRollNo.text = "Roll No. ${mStudentProfile.roll_no}"
    }

    @SuppressLint("InflateParams", "SetTextI18n",  "NotifyDataSetChanged", "MissingInflatedId")
    private fun openFilter() {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_library_new_filter, null)
        val dialog = BottomSheetDialog(this)
        dialog.setCancelable(false)
        val relTypeLayout: View = view.findViewById(R.id.rel_type_layout)
        relTypeLayout.visibility = View.GONE
        val clearText: View = view.findViewById(R.id.txt_clear)
        clearText.visibility = View.GONE
        val recyclerView: RecyclerView = view.findViewById(R.id.rcyBoardMedium)
        val closeButton: AppCompatImageView = view.findViewById(R.id.img_grade_Close)

        // Resetting the pending choice to the applied one means a pick made before closing without
        // Done is discarded when the sheet reopens.
        categoryId = saveCategoryId
        // The adapter gets the current id to mark the selected grade, and its listener records
        // each tap into categoryId only.
        val adapterRaceType = StudentProfileFilterGradeAdapter(categories, 0, categoryId)
        adapterRaceType.setListener1(object : StudentProfileFilterGradeAdapter.OnItemSelect{
            override fun onSelected(type: Int) {
                categoryId = type
            }

        })
        recyclerView.adapter = adapterRaceType
        closeButton.show()
        // The Done button is inflated and added to the sheet's bottom_bar frame when the dialog is
        // shown, pinned to the bottom.
        dialog.setOnShowListener { di: DialogInterface ->
            val bottomSheet = di as BottomSheetDialog
            val coordinatorLayout = bottomSheet.findViewById<CoordinatorLayout>(R.id.coordinator)
            val bottomLayout = bottomSheet.findViewById<FrameLayout>(R.id.bottom_bar)
            val button =
                dialog.layoutInflater.inflate(R.layout.filter_button, null)
            val buttonDone: AppCompatButton = button.findViewById(R.id.btn_filter)
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.BOTTOM
            button.layoutParams = params
            bottomLayout!!.addView(button)
            // Posted so it runs after the button is attached. Measuring with unspecified specs
            // gives the button's natural height, which becomes the coordinator's bottom margin so
            // the list is not covered; a 56 px button gives a 56 px margin.
            button.post {
                val mcl = coordinatorLayout!!.layoutParams as ViewGroup.MarginLayoutParams
                button.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val buttonHeight = button.measuredHeight
                mcl.bottomMargin = buttonHeight
                bottomLayout.requestLayout()
            }

            // Offline, the sheet stays open with a toast. Online, the choice is committed and the
            // profile refetched only when it differs from the applied one, then the sheet closes.
            buttonDone.setOnClickListener {
                if (isNetworkConnected()) {
                    if (saveCategoryId != categoryId){
                        saveCategoryId = categoryId
                        getStudentProfile()
                    }
                    dialog.dismiss()
                } else {
                    showToast(this, R.string.no_internet_connection)
                }
            }
        }
        // Closing discards the pending choice without a request.
        closeButton.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(view)
        Utility.preventScreenCapture(dialog.window)
        dialog.show()

    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_print, menu)
        val print = menu.findItem(R.id.menu_print)
        // Print is shown only when the "has_license" extra is true (default false); filter is
        // always shown.
        print.isVisible = intent.getBooleanExtra("has_license", false)

        val filter = menu.findItem(R.id.menu_filter)
        filter.isVisible = true

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val actualTime = SystemClock.elapsedRealtime()
        // Debounce: with the last accepted press at 5000 ms, a press at 5800 is dropped (800 <
        // 1000) while one at 6000 is accepted.
        if (actualTime - lastPressesTime < 1000) {
            return false
        }
        lastPressesTime = actualTime
        when (item.itemId) {
            R.id.menu_print -> {
                if (mStudentProfile != null) printOnlineExam()
            }

            R.id.menu_filter -> {
                // The first press fetches the grades and opens the sheet once they arrive; later
                // presses open it at once.
                if (categories.isEmpty()) getFilterData(true)
                else openFilter()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun printOnlineExam() {
        if (isNetworkConnected()) {
            // build requestDate
            val map = HashMap<String?, Any?>()

            // Uses the id of the loaded profile, so printing is only triggered once
            // mStudentProfile is set.
            map["studentId"] = mStudentProfile!!.id.toString()
            map["instituteId"] =
                PrefUtils().getString("instituteId").toString()
            map["categoryId"] = saveCategoryId

            // call api
            mViewModel.getStudentPerformanceReport(map as HashMap<String, Any>)
                .observe(this) { state: State<ReportResponse> ->
                    handleProgress(state)
                    if (state is State.Success) {
                        if (state.data != null) {
                            if (state.data.message != null) {
                                // A non-empty server message is shown whatever the status.
                                if (state.data.message!!.isNotEmpty()) showToast(
                                    this,
                                    state.data.message
                                )
                            }
                            if (state.data.status) {
                                if (state.data.data != null) {
                                    // On status true, the data's string form is passed as the
                                    // report location, along with the student id.
                                    downloadTestReportFromUrl(
                                        this,
                                        state.data.data.toString(),
                                        mStudentProfile!!.id.toString()
                                    )
                                }
                            }
                        }
                    }
                }

        } else {
            showToast(this, getString(R.string.no_internet_connection))
        }
    }


    private fun showNoDataClickableText() {
        val image: Int = R.drawable.ic_no_data_layout
        val title = resources.getString(R.string.txtNoDataLayout)
        val desc = resources.getString(R.string.txtNoDataLayoutDes)

        // Passes "back" and an empty second label. The listener refetches when status is true and
        // finishes the activity when false, but only while online; offline it just shows a toast
        // and stays.
        setClickableNoDataOrNoInternetText(
            image,
            title,
            desc,
            "back",
            "",
            txtEmpty,
            object : BaseActivity.NoDataClickListener {
                override fun onClick(status: Boolean) {
                    if (isNetworkConnected()) {
                        if (status) getStudentProfile() else finish()
                    } else {
                        showToast(
                            this@StudentProfileActivity,
                            com.albebex.app.R.string.no_internet_connection
                        )
                    }
                }
            })
    }
}
