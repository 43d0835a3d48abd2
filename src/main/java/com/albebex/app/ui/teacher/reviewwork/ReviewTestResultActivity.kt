/*
 * Shows a teacher the results of one test assignment and lets them browse the students who took
 * it. getdata loads the test summary into reviewdata, fills the header views, rebuilds the
 * division filter, and then calls getStudent, which replaces the student list and redraws the tab
 * that is currently active. Three tabs show all students, the five lowest percentages or the five
 * highest, and selectesStudentTab records which one to redraw after a refetch. getStudent needs
 * reviewdata to be loaded first, because it reads the category id with a non-null assertion. The
 * menu opens the answer key or asks for a printable report, and date-picker results update the
 * shown assign and due dates.
 */
package com.albebex.app.ui.teacher.reviewwork

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.databinding.ActivityTeacherReviewTestBinding
import com.albebex.app.model.GradeData
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.model.TeacherTestReview
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.StudentTestResultActivity
import com.albebex.app.ui.teacher.evaluation.LateReasonDialog
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast

import java.text.ParseException
import java.text.SimpleDateFormat

import kotlinx.android.synthetic.main.activity_teacher_review_test.*

class ReviewTestResultActivity : BaseActivity<TeacherReviewWorkViewModel, ActivityTeacherReviewTestBinding>(
    TeacherReviewWorkViewModel::class.java,
    R.layout.activity_teacher_review_test
),
    BaseActivity.DeletedWorkListener {

    // Division filter entries. Index 0 is always the "all students" entry with division id 0,
    // followed by one entry per division. setDivision rebuilds the list after each successful
    // summary load.
    var gradeArr = ArrayList<GradeData.Data>()
    // elapsedRealtime of the last menu press that was acted on, used to ignore presses that come
    // less than 1000 ms later.
    private var lastPressesTime: Long = 0
    // Homework id from the launching intent, 0 if the extra is missing. It is sent as "id" or
    // "workId" in every request and forwarded to the screens opened from here.
    private var homeworkid = 0
    // Working copy of the latest student list. It is assigned only inside getStudent's success
    // callback, and the top and lowest tabs read from it.
    private lateinit var stdArr: ArrayList<TeacherTestReview.Data.Student>
    // Latest test summary. It starts as an empty instance and is replaced on each successful
    // getdata; getStudent later overwrites its students field.
    private var reviewdata: TeacherTestReview = TeacherTestReview()
    // Active student tab: 1 is all students, 2 is the lowest five and 3 is the top five. Each tab
    // method sets it, so getStudent can redraw the same tab after a filter change.
    private var selectesStudentTab: Int = 1
    // Optional work record passed in the intent. When it is null, the more menu is hidden;
    // onActivityResult writes changed dates into it.
    private var reviewWork: ReviewWorkResponse.Data? = null
    // Controls whether the printer menu item is visible and is forwarded to the student result
    // screen.
    private var isShowReport: Boolean = false
    // Quiz id from the intent, sent as "quizId" to the summary request and as "quizid" to the
    // answer key screen.
    private var assetId: Int = 0

    // Converts a picked date from "yyyy-MM-dd HH:mm" to "dd MMM 'yy"; the doubled quote in the
    // output pattern prints one literal apostrophe.
    private val inputDateFormat2 = SimpleDateFormat("yyyy-MM-dd HH:mm")
    private val outputDateFormat2 = SimpleDateFormat("dd MMM ''yy")
    // Index in gradeArr that is marked as chosen when the filter opens; setDivision resets it to
    // 0, the "all students" entry.
    var divFilterSelectedPos = 0

    // Returns the reformatted date, or an empty string when parsing fails. A null input makes
    // parse throw, which the generic catch handles. Text after the minutes, such as seconds, is
    // ignored, because parse(String) only needs a matching prefix.
    private fun formatDate2(date: String?): String {
        try {
            val formattedDate = inputDateFormat2.parse(date)
            return outputDateFormat2.format(formattedDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }


    // Requests students for this work. A divId of 0 leaves out the divisionId key, so all
    // divisions are returned. A non-empty result replaces both reviewdata's students and stdArr
    // and redraws the active tab. An empty list clears stdArr and hides the list but leaves the
    // tab header unchanged. A null payload, or no network, swaps the whole content for the no-data
    // layout.
    fun getStudent(divId: Int) {
        if (isNetworkConnected()) {
            val params: HashMap<String, Any> = HashMap()
            // The institute id is stored as a string preference with a default of "0".
            params["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
            params["userId"] = getUserID()
            params["type"] = 3
            params["id"] = homeworkid
            // This throws if the loaded summary has no category id, so getStudent must only run
            // after getdata has succeeded.
            params["categoryId"] = reviewdata.data.categoryId!!
            if(divId != 0)
                params["divisionId"] = divId

            mViewModel.getTestReviewWorkStudent(params).observe(this, { state ->
                when (state) {
                    is State.Success -> {
                        if (state.data != null) {
                            // An empty students array counts as "no students" rather than "no
                            // data", so the header stays visible.
                            if (state.data.data != null && state.data.data.students.isNotEmpty()) {
                                reviewdata.data.students = state.data.data.students
                                stdArr = ArrayList(reviewdata.data.students)
                                // Rendering errors in the tab methods are printed and swallowed,
                                // so a bad row cannot take down the screen.
                                try {
                                    if (selectesStudentTab == 1) {
                                        setdata()
                                    } else if (selectesStudentTab == 2) {
                                        lastfive()
                                    } else if (selectesStudentTab == 3) {
                                        topfive()
                                    }
                                } catch (exc: Exception) {
                                    exc.printStackTrace()
                                }
                            } else {
                                stdArr = ArrayList()
                                listStudents.hide()
                            }
                        } else {
                            nestedMain.hide()
                            noDataLayout.show()
                            showNoDataClickableText()
                        }
                    }
                    is State.Error -> showToast(
                        this,
                        state.message
                    )
                    else -> {}
                }
            })
        } else {
            nestedMain.hide()
            noDataLayout.show()
            showNoDataClickableText()
        }
    }

    // Loads the test summary using the quiz and homework ids; type 3 matches the type sent by
    // getStudent. On success it stores the response, rebuilds the division filter, fills every
    // header field, and finally loads students for all divisions. Any exception while filling the
    // header is printed, and the remaining fields and the student request are skipped.
    private fun getdata() {
        if (isNetworkConnected()) {
            val params: HashMap<String, Any> = HashMap()
            params["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
            // The user id here is read directly as an int preference and sent as text, while
            // getStudent uses getUserID.
            params["userId"] = PrefUtils().getInt("Userid").toString()
            params["quizId"] = assetId
            params["id"] = homeworkid
            params["type"] = 3

            mViewModel.getTestReview(params).observe(this, { state ->
                when (state) {
                    is State.Success -> {
                        if (state.data != null) {
                            reviewdata = state.data
                            // The filter is rebuilt before the views are filled, so it still
                            // resets even if filling the header throws.
                            setDivision()
                            try {
                                nestedMain.show()
                                noDataLayout.hide()
                                val name = reviewdata.data.name
                                setUpToolbar(name)
                                txtWorkAssignDate.text = AppUtils.parseDate(reviewdata.data.assignDate)
                                txtDueDate.text = AppUtils.parseDate(reviewdata.data.dueDate)
                                txtWorkName.text = reviewdata.data.name

                                // Takes the part after the first space of a "date time" value. A
                                // value with no space, or a null date, makes the time formatting
                                // below throw into the outer catch.
                                val assignTime: String = reviewdata.data.assignDate?.split(" ")?.get(1) ?: ""
                                val dueTime: String = reviewdata.data.dueDate?.split(" ")?.get(1) ?: ""

                                // Keeps hours and minutes only, so "09:30:00" becomes "09:30".
                                txtAssignTimeResult.text = "${(assignTime.split(":")[0])}:${(assignTime.split(":")[1])}"
                                txtDueTimeResult.text = "${(dueTime.split(":")[0])}:${(dueTime.split(":")[1])}"

                                // Uses the default course drawable while the thumbnail loads and
                                // when it fails to load.
                                Picasso.get().load(reviewdata.data.thumb).placeholder(R.drawable.ic_default_course).error(R.drawable.ic_default_course).into(img_thumb)
                                try {
                                    if (reviewdata.data.chapterNumber != null) {
                                        // Avoids a double prefix: "Ch 4" is shown as is, while "4"
                                        // becomes "Ch: 4".
                                        txtWorkChp.text = if (reviewdata.data.chapterNumber!!.contains("Ch")) {
                                            reviewdata.data.chapterNumber
                                        } else {
                                            "Ch: ${reviewdata.data.chapterNumber}"
                                        }
                                    } else {
                                        txtWorkChp.text = ""
                                    }
                                } catch (e: Exception) {
                                    txtWorkChp.text = ""
                                    e.printStackTrace()
                                }

                                // When marks, average or highest score is null, that view keeps
                                // its layout text instead of being cleared.
                                if (reviewdata.data.marks != null) {
                                    txt_Marks.text = ParseUtil.markFormat(reviewdata.data.marks)
                                }

                                if (reviewdata.data.avgResult != null) {
                                    result.text = AppUtils.getAvgResult(ParseUtil.markFormat(reviewdata.data.avgResult))
                                }

                                if (reviewdata.data.highestScore != null) {
                                    time.text = AppUtils.getAvgResult(ParseUtil.markFormat(reviewdata.data.highestScore))
                                }



                                // duration is in minutes, possibly with a ".00" suffix
                                var int = ParseUtil.parseInt(reviewdata.data.duration.replace(".00", ""))
                                // Splits minutes into hours and minutes. For example, "90.00"
                                // gives 90, which becomes "1 Hr(s) 30 Min(s)", and 45 becomes "00
                                // Hr(s) 45 Min(s)". Any result of 0 shows "0 Min(s)".
                                if (int != 0) {
                                    val hours = int / 60
                                    val minutes = int % 60
                                    val diff = ((if (int >= 60) "$hours Hr(s) " else "00 Hr(s) ") + "$minutes Min(s)")
                                    txtWorkTimeDate.text = diff

                                }else {
                                    txtWorkTimeDate.text = "0 Min(s)"

                                }




                                // Null counts leave the previous text in place.
                                if (reviewdata.data.totalStudents != null) {
                                    txtTotalStudent.text = reviewdata.data.totalStudents.toString()
                                }

                                if (reviewdata.data.totalSubmission != null) {
                                    txtTotalSubmission.text = reviewdata.data.totalSubmission.toString()
                                }

                                if (reviewdata.data.totalPending != null) {
                                    txtSubmissionPending.text = reviewdata.data.totalPending.toString()
                                }

                                // Loads students for all divisions, matching the filter reset done
                                // by setDivision above.
                                getStudent(0)

                            } catch (exc: Exception) {
                                exc.printStackTrace()
                            }

                        } else {
                            nestedMain.hide()
                            noDataLayout.show()
                            showNoDataClickableText()
                        }
                    }
                    is State.Error -> showToast(
                        this,
                        state.message
                    )
                    else -> {}
                }
            })
        } else {
            nestedMain.hide()
            noDataLayout.show()
            showNoDataClickableText()
        }
    }


    // Shows the five lowest scorers. Students with a null or empty percentage are dropped, the
    // rest are sorted ascending by parsed percentage, and the first five are kept. For example,
    // percentages 80, "", 45 and 60 give 45, 60 and 80. Without students or an average result,
    // only the no-data state is shown.
    private fun lastfive() {
        selectesStudentTab = 2
        show()
        txtLastStudent.setTextColor(resources.getColor(R.color.appGreen))
        lineLastStudent.visibility = View.VISIBLE

        txtTopStudent.setTextColor(resources.getColor(R.color.pinkish_grey))
        lineTopStudent.visibility = View.GONE

        txtallStudent.setTextColor(resources.getColor(R.color.pinkish_grey))
        lineallStudent.visibility = View.GONE

        if (!reviewdata.data.students.isNullOrEmpty() && reviewdata.data.avgResult != null) {
            var tempList = ArrayList<TeacherTestReview.Data.Student>()
            for (i in 0 until stdArr.size) {
                if (stdArr[i].percentage != null) {
                    if (stdArr[i].percentage!!.isNotEmpty()) {
                        tempList.add(stdArr[i])
                    }
                }
            }
            // Ascending order, so the weakest results come first.
            tempList.sortWith(
                Comparator { student1: TeacherTestReview.Data.Student,
                             student2: TeacherTestReview.Data.Student ->
                    ParseUtil.parseFloat(student1.percentage)
                        .compareTo(ParseUtil.parseFloat(student2.percentage))
                })
            // Copies the first five into a new list, so the adapter does not hold a view of the
            // larger list.
            if (tempList.size > 5) {
                tempList = ArrayList(tempList.subList(0, 5))
            }
            listStudents.adapter =
                TeacherReviewStudentListAdapter(tempList)
            // When every student lacked a percentage, the empty adapter is replaced by the no-data
            // state.
            if (tempList.size == 0) {
                nodata()
            }
        } else {
            nodata()
        }
    }

    // Reverses show(): it reveals the title view and hides the student list.
    private fun nodata() {
        txtTitleStudent.show()
        listStudents.hide()
    }

    // Asks for the teacher report of this work. Any server message is shown as a toast, and only a
    // true status with non-null data starts the download, using the data's string form and the
    // homework id. Every state is passed to handleProgress; errors show no extra toast here.
    private fun printOnlineExam() {
        if (isNetworkConnected()) {
            val params: HashMap<String, Any> = HashMap()
            params["instituteId"] = PrefUtils().getString("instituteId").toString()
            params["workId"] = homeworkid
            mViewModel.getTestTeacherReport(params).observe(this) {
                handleProgress(it)
                when (it) {
                    is State.Success -> {
                        if (it.data != null) {
                            if (!it.data.message.isNullOrEmpty()) {
                                showToast(this, it.data.message)
                            }
                            if (it.data.status && it.data.data != null) {
                                downloadTestReportFromUrl(
                                    this,
                                    it.data.data.toString(),
                                    homeworkid.toString()
                                )
                            }
                        }
                    }
                    else -> {}
                }
            }
        } else
            showToast(this, getString(R.string.no_internet_connection))
    }

    // Shows every student in stdArr. With no students, it switches to the no-data state without
    // moving the tab highlight.
    private fun setdata() {
        selectesStudentTab = 1
        show()

        if (reviewdata.data.students.isEmpty()) {
            nodata()
        } else {
            txtallStudent.setTextColor(resources.getColor(R.color.appGreen))
            lineallStudent.visibility = View.VISIBLE

            txtTopStudent.setTextColor(resources.getColor(R.color.pinkish_grey))
            lineTopStudent.visibility = View.GONE

            txtLastStudent.setTextColor(resources.getColor(R.color.pinkish_grey))
            lineLastStudent.visibility = View.GONE

            if (!reviewdata.data.students.isNullOrEmpty() && reviewdata.data.students.isNotEmpty()) {
                listStudents.adapter =
                    TeacherReviewStudentListAdapter(stdArr)
            }
        }
    }

    // Counterpart of nodata: it hides the title view and shows the list before a tab fills it.
    private fun show() {
        txtTitleStudent.hide()
        listStudents.show()
    }

    // Fills the no-data layout with clickable text. When online, a click with isBrowser true
    // retries getdata and any other click closes the screen; when offline, it only shows a toast.
    private fun showNoDataClickableText() {
        val textHead = resources.getString(R.string.txtNoDataLayout)
        val textMsg = resources.getString(R.string.txtNoDataLayoutDes)
        setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_data_layout,
            textHead,
            textMsg,
            "Home.",
            "",
            noDataLayout, object : NoDataClickListener {
                override fun onClick(isBrowser: Boolean) {
                    if (isNetworkConnected()) {
                        if (isBrowser) {
                            getdata()
                        } else
                            finish()
                    } else
                        showToast(this@ReviewTestResultActivity, R.string.no_internet_connection)
                }
            }
        )
    }

    // Same filtering as lastfive, but sorted descending, so percentages 80, "", 45 and 60 give 80,
    // 60 and 45, capped at five entries.
    private fun topfive() {
        selectesStudentTab = 3
        show()
        txtTopStudent.setTextColor(resources.getColor(R.color.appGreen))
        lineTopStudent.visibility = View.VISIBLE

        txtLastStudent.setTextColor(resources.getColor(R.color.pinkish_grey))
        lineLastStudent.visibility = View.GONE

        txtallStudent.setTextColor(resources.getColor(R.color.pinkish_grey))
        lineallStudent.visibility = View.GONE

        if (!reviewdata.data.students.isNullOrEmpty() && reviewdata.data.avgResult != null) {
            var tempList = ArrayList<TeacherTestReview.Data.Student>()
            for (i in 0 until stdArr.size) {
                if (stdArr[i].percentage != null) {
                    if (stdArr[i].percentage!!.isNotEmpty()) {
                        tempList.add(stdArr[i])
                    }
                }
            }
            tempList.sortWith(
                Comparator { student1: TeacherTestReview.Data.Student,
                             student2: TeacherTestReview.Data.Student ->
                    ParseUtil.parseFloat(student2.percentage)
                        .compareTo(ParseUtil.parseFloat(student1.percentage))
                })
            if (tempList.size > 5) {
                tempList = ArrayList(tempList.subList(0, 5))
            }
            listStudents.adapter =
                TeacherReviewStudentListAdapter(tempList)
            if (tempList.size == 0) {
                nodata()
            }
        } else {
            nodata()
        }
    }

    override fun getViewBinding(): ActivityTeacherReviewTestBinding {
        return ActivityTeacherReviewTestBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TeacherReviewWorkViewModel {
        // Relies on the base class having set mViewModelProvider, because the assertion throws
        // otherwise.
        return ViewModelProvider(this, mViewModelProvider!!).get(
            TeacherReviewWorkViewModel::class.java
        )
    }

    // Called back from the base popup; after a delete it raises the shared date-change flag and
    // closes this screen.
    override fun isWorkDeleted(isDeleted: Boolean) {
        if (isDeleted) {
            AppUtils.isHomeworkDateChange = true
            finish()
        }
    }

    fun lateReasonDialog(reason: String) {
        LateReasonDialog(this, reason).showDialog()
    }

    // Request code 230 returns a new assign date and 225 a new due date, each as "date time" in
    // DATE_RESULT. The value is stored in reviewWork and shown through formatDate2, and the time
    // is cut to hours and minutes. Other codes, or a cancelled picker, change nothing except the
    // name rewrite below.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            requestCode == 230 && resultCode == RESULT_OK -> {
                if (data != null && data.getStringExtra("DATE_RESULT") != null) {
                    val date = data.getStringExtra("DATE_RESULT").toString()
                    txtWorkAssignDate.text = formatDate2(date)
                    val time: String =
                        date.split(" ")[1]
                    reviewWork?.assign_date = "$date"
                    txtAssignTimeResult.text = "${(time.split(":")[0])}:${(time.split(":")[1])}"
                }
            }
            requestCode == 225 && resultCode == RESULT_OK -> {
                if (data != null && data.getStringExtra("DATE_RESULT") != null) {
                    val date = data.getStringExtra("DATE_RESULT").toString()
                    reviewWork?.dueDate = "$date"
                    txtDueDate.text = formatDate2(date)
                    val time: String =
                        date.split(" ")[1]
                    txtDueTimeResult.text = "${(time.split(":")[0])}:${(time.split(":")[1])}"
                }
            }

            else -> {
            }
        }

        // The work name is reset from the loaded summary after any result.
        txtWorkName.text = reviewdata.data.name

    }

    // Only students with a result id open the detailed result; others ignore the tap. The result
    // id is passed as integer text, and the work id as text.
    fun onClickStudentItem(student: TeacherTestReview.Data.Student) {
        if (student.result_id != null) {
            val intent = Intent(this, StudentTestResultActivity::class.java)
            intent.putExtra("student", student)
            intent.putExtra("studentId", student.id)
            intent.putExtra("categoryId", reviewdata.data.categoryId)
            intent.putExtra("chapterId", reviewdata.data.chapterId)
            intent.putExtra("subjectName", reviewdata.data.courseName)
            intent.putExtra("testname", reviewdata.data.name)
            intent.putExtra("courseid", reviewdata.data.courseId)
            intent.putExtra("resultid", student.result_id!!.toInt().toString())
            intent.putExtra("workid", homeworkid.toString())
            intent.putExtra("isShowReport", isShowReport)
            startActivity(intent)
        }
    }

    // Reads the extras before getdata, because the request uses homeworkid and assetId. The tab
    // and filter listeners are attached right away, while the data arrives asynchronously.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        homeworkid = intent.getIntExtra("homeworkid", 0)

        if (intent.hasExtra("REVIEWWORK_DATA"))
            reviewWork =
                intent.getSerializableExtra("REVIEWWORK_DATA") as ReviewWorkResponse.Data?

        isShowReport = intent.getBooleanExtra("isShowReport", false)
        assetId = intent.getIntExtra("assetId", 0)

        // Starts loading the summary; the student list follows from its success callback.
        getdata()

        viewLastStudent.setOnClickListener {
            lastfive()
        }
        vieaallStudent.setOnClickListener {
            setdata()
        }
        viewTopStudent.setOnClickListener {
            topfive()
        }

        // Cleared on every creation and set to true only by isWorkDeleted.
        AppUtils.isHomeworkDateChange = false
        // The more menu needs a work record, so without one the button is hidden.
        if (reviewWork != null) {
            workMoreMenu.setOnClickListener {
                isDeleteShow = true
                isAllShow = true
                setDeletedWorkListener(this)
                showHomeworkPopupDialog(workMoreMenu, reviewWork!!, true)
            }
        } else
            workMoreMenu.hide()

        btnGradeDivFilter.setOnClickListener {
            // The chosen position is remembered for the next time the filter opens. The "all
            // students" entry has division id 0, so choosing it reloads students without a
            // division filter.
            openGradeDivFilter(this,btnGradeDivFilter,gradeArr,divFilterSelectedPos,object : BaseActivity.FilterStudentListener{
                override fun filterStudent(gradeAndDiv: GradeData.Data, selectedPos: Int) {
                    divFilterSelectedPos=selectedPos
                    getStudent(gradeAndDiv.divisionId)
                }
            })
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_answer_key, menu)
        // The printer item is shown only when the launching intent allowed reports.
        menu.findItem(R.id.menu_printer).isVisible = isShowReport
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Debounce: a press at 5000 ms followed by one at 5600 ms is ignored and returns false,
        // while a press at 6100 ms is handled.
        if (SystemClock.elapsedRealtime() - lastPressesTime < 1000) {
            return false
        }
        lastPressesTime = SystemClock.elapsedRealtime()

        when (item.itemId) {
            R.id.menu_answer_key -> {
                startActivity(
                    Intent(
                        this,
                        TeacherAnswerKeyActivity::class.java
                    ).putExtra("homeworkid", homeworkid)
                        .putExtra("quizid", assetId)
                )
            }
            R.id.menu_printer -> printOnlineExam()
        }

        // Handled items still fall through to the base class, which gets the final say on the
        // return value.
        return super.onOptionsItemSelected(item)
    }

    // Ignores the given name and always reports the fixed teacher test result screen.
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_test_result)
    }

    // Rebuilds gradeArr from the loaded division list. For two divisions A and B, it becomes [all
    // students (id 0), A, B], and the selected position returns to 0.
    fun setDivision() {
        val data = GradeData.Data(
            "",
            "",
            0,
            getString(R.string.all_student),
            0,
            isSelected = false,
            lastSelected = false,
            null
        )
        gradeArr.clear()
        divFilterSelectedPos = 0
        gradeArr.add(0, data)

        // Each division keeps its id, so the filter callback can pass it straight to getStudent.
        reviewdata.data.divisionList.forEach {
            gradeArr.add(
                GradeData.Data(
                    "",
                    "",
                    it.division_id,
                    it.grade_division,
                    0,
                    isSelected = false,
                    lastSelected = false,
                    null
                )
            )
        }
    }

}
