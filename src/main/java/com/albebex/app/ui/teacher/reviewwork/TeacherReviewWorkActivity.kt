/*
 * Shows a teacher's review screen for one assigned work item that arrives in the intent, then
 * loads its details and the students' submissions from the view model. onCreate fills the header
 * from the intent data and calls getReviewWorkData. On success that call sets gradeId, builds the
 * division filter list and the adapter, and only then requests the first page of students. Later
 * pages are fetched 20 at a time when the scroll view reaches its bottom. Changing the filter or
 * refreshing resets offset, isLastPage and mStudentList before loading again. The screen also
 * opens student details, previews and the due-date editor, and shows the dates that come back.
 */
package com.albebex.app.ui.teacher.reviewwork

import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.databinding.ActivityTeacherReviewWorkBinding
import com.albebex.app.model.GradeData
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.evaluation.LateReasonDialog
import com.albebex.app.ui.teacher.previewhomework.HomeworkPreviewDetailActivity
import com.albebex.app.ui.teacher.previewhomework.StudentHomeworkDetailActivity
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.setTextColorRes
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class TeacherReviewWorkActivity :
    BaseActivity<TeacherReviewWorkViewModel, ActivityTeacherReviewWorkBinding>
        (TeacherReviewWorkViewModel::class.java, R.layout.activity_teacher_review_work),
    BaseActivity.DeletedWorkListener, BaseActivity.RefreshWorkListener {

    /**
     * Work item taken from the intent in onCreate. Most methods dereference it with !!, so they
     * assume the intent supplied it.
     */
    private var reviewWork: ReviewWorkResponse.Data? = null
    /**
     * Holds the most recent student-list page response. It is overwritten on every successful
     * page.
     */
    private var teacherReviewWorkResponse: TeacherReviewWorkResponse.Data? = null
    private var reviewWorkAdapter: TeacherReviewWorkAdapter? = null
    /**
     * Category id taken from the detail response. It is sent as categoryId with every student
     * request, so student pages are only meaningful after getReviewWorkData has set it.
     */
    private var gradeId: String? = ""
    /**
     * True when the screen is opened from the timeline. In that case the assign and due dates come
     * from the detail response instead of the intent.
     */
    private var mFromiTimeline: Boolean = false
    /**
     * Index of the chosen entry in gradeArr. It is passed back to the filter popup so the popup
     * can show the current choice.
     */
    var divFilterSelectedPos = 0
    /**
     * Filter entries: one "all students" item followed by one item per division. getReviewWorkData
     * appends to this list on each successful load, so refreshWorkList clears it first to avoid
     * duplicate entries.
     */
    var gradeArr = arrayListOf<GradeData.Data>()
    /**
     * Paging cursor sent to the server. It advances by PAGE_LIMIT only after a full page arrives,
     * and is reset to 0 on filter change or refresh.
     */
    var offset: Int = 0
    /**
     * Division to filter by. A value of 0 means the divisionId parameter is left out of the
     * student request.
     */
    var divisionId: Int = 0
    private val PAGE_LIMIT = 20
    private var bar: ActionBar? = null
    /**
     * Set once a short, empty, failed or unsuccessful page arrives. The scroll listener then stops
     * requesting more pages.
     */
    var isLastPage = false
    /**
     * Backing list shared with the adapter. Pages are appended to it, so it must be cleared before
     * paging restarts from offset 0.
     */
    var mStudentList = arrayListOf<TeacherReviewWorkResponse.Students>()
    /**
     * Prevents the scroll listener from starting a second page request while one is still
     * outstanding.
     */
    private var isLoading = false
    /**
     * Counter used to tag student requests. Results from any request other than the latest are
     * ignored.
     */
    private var studentRequestId = 0
    private var layoutManager = LinearLayoutManager(this)
    /**
     * Due date handed to the edit screen. It is seeded from the intent in onCreate and updated
     * after a due-date result.
     */
    private var mStringSelected = ""
    private var mStringSelectedAsginDate = ""
    private var mStringSelectedDueDate = ""

    /**
     * Pattern with seconds, used by formatDate to read full timestamps for display. In the output
     * pattern, the doubled quote is an escaped apostrophe placed before the two-digit year.
     */
    private val inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val outputDateFormat = SimpleDateFormat("dd MMM ''yy | HH:mm")
    /**
     * Minute-precision pattern used by formatDate2, which formats dates returned from the
     * date-edit screens for display.
     */
    private val inputDateFormat2 = SimpleDateFormat("yyyy-MM-dd HH:mm")
    private val outputDateFormat2 = SimpleDateFormat("dd MMM ''yy | HH:mm")

    /**
     * Input and output patterns are identical, so formatDate1 re-emits a parsed date in the same
     * form. It returns an empty string for text that cannot be parsed.
     */
    private val outputDateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm")
    private val inputDateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm")

    /**
     * Fills the header from the intent's work item. Nothing happens if the intent carried no work
     * item. Dates are skipped here when the screen is opened from the timeline, because
     * getReviewWorkData writes them later.
     */
    private fun bindUI() {
        reviewWork?.let { work ->
            findViewById<TextView>(R.id.txt_name).text = work.name
            if (!mFromiTimeline) {
                findViewById<TextView>(R.id.txt_assign_date).text =
                    "Assign - " + formatDate(work?.assign_date ?: "")
                findViewById<TextView>(R.id.txt_due_date).text =
                    "Due - " + formatDate(work?.dueDate ?: "")
            }
            findViewById<TextView>(R.id.txt_assign_chapters).text = work?.chapter
            findViewById<TextView>(R.id.txt_class).text = work?.classX

            var isDueExpired = false
            // The due date counts as expired only if it parses to a moment before now. If the
            // current time, formatted with Utility.display_df, equals the due-date string exactly,
            // it is not treated as expired.
            if (!TextUtils.isEmpty(reviewWork?.dueDate)) {
                val addDate = Utility.sf1.parse(reviewWork?.dueDate)
                if (Utility.display_df.format(Date()) != reviewWork?.dueDate) {
                    isDueExpired = addDate?.before(Date()) == true
                }
            }
            // Status selection: with 3 pending, an expired due date and late submission not
            // allowed, the status reads "Missed from 3 students" in red. If late submission is
            // allowed, the same case reads "Pending from 3 students" in green. With 0 pending it
            // reads "Completed".
            val isLate = reviewWork?.pendingStudents?.toInt()!! > 0 && isDueExpired
            val isPending = isLate && !reviewWork?.lateSubmission!!
            val isCharacterMissed = isLate && isPending

            when {
                isCharacterMissed -> {
                    findViewById<TextView>(R.id.txt_status).text =
                        "Missed from ${reviewWork?.pendingStudents ?: ""} students"
                    findViewById<TextView>(R.id.txt_status).setTextColorRes(R.color.red)
                }
                reviewWork?.pendingStudents?.toInt()!! > 0 -> {
                    findViewById<TextView>(R.id.txt_status).text =
                        "Pending from ${reviewWork?.pendingStudents ?: ""} students"
                    findViewById<TextView>(R.id.txt_status).setTextColorRes(R.color.appGreen)
                }
                else -> {
                    findViewById<TextView>(R.id.txt_status).text = "Completed"
                    findViewById<TextView>(R.id.txt_status).setTextColorRes(R.color.light_text)
                }
            }
        }
    }

    /**
     * Converts a seconds-precision timestamp to the display pattern. A string that cannot be
     * parsed hits the inner ParseException catch and yields an empty string. A null input makes
     * parse throw a different exception, which the outer catch also turns into an empty string.
     */
    private fun formatDate(date: String?): String {
        return try {
            var formattedDate: String = ""
            try {
                val date = inputDateFormat.parse(date)
                formattedDate = outputDateFormat.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            formattedDate
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
    /**
     * Same two-level error handling as formatDate. Because the input and output patterns match,
     * this only normalises minute-precision date text, or empties it when it cannot be parsed.
     */
    private fun formatDate1(date: String?): String {
        return try {
            var formattedDate: String = ""
            try {
                val date = inputDateFormat1.parse(date)
                formattedDate = outputDateFormat1.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            formattedDate
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Same error handling as formatDate, but it reads minute-precision input. It is used for dates
     * returned by the date-edit screens.
     */
    private fun formatDate2(date: String?): String {
        return try {
            var formattedDate: String = ""
            try {
                val date = inputDateFormat2.parse(date)
                formattedDate = outputDateFormat2.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            formattedDate
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * When offline, shows a toast instead of navigating. Otherwise it opens the student's homework
     * detail with the homework id, the student id and the profile id, and adds
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private fun getStudentProfile(students: TeacherReviewWorkResponse.Students) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
        } else {
            val i = Intent(this, StudentHomeworkDetailActivity::class.java)
            i.putExtra("homeworkId", reviewWork!!.id)
            i.putExtra("studentId", students.id)
            i.putExtra("profileId", students.profileId)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
        }
    }

    /**
     * Requests one page of students at the current offset and division. Worked example with 45
     * students: requests at offsets 0 and 20 each return 20 rows and advance offset, then the
     * request at offset 40 returns 5 rows. Since 5 is below 20, isLastPage is set and paging
     * stops.
     */
    internal fun getWorkReviewStudent() {
        if (isNetworkConnected()) {
            val param = HashMap<String, Any>()
            param["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
            param["userId"] = getUserID()
            param["type"] = 1
            param["id"] = reviewWork!!.id.toString()
            param["categoryId"] = gradeId.toString()
            if (divisionId != 0) {
                param["divisionId"] = divisionId
            }
            param["offset"] = offset
            param["limit"] = PAGE_LIMIT

            // isLoading is set before the request starts, so scrolling during the request cannot
            // fire a duplicate. Each result branch below clears it again.
            isLoading = true
            // Incrementing the counter turns every earlier observer stale. After a filter change,
            // a slow response for the old division is dropped instead of being appended to the new
            // list.
            val requestId = ++studentRequestId
            mViewModel.getTeacherReviewWorkStudentList(param).observe(this) {
                if (requestId != studentRequestId) return@observe
                handleProgress(it)
                when (it) {
                    is State.Success -> {
                        isLoading = false
                        if (it?.data != null && it?.data?.status == true) {
                            teacherReviewWorkResponse = it?.data?.data

                            try {
                                if (teacherReviewWorkResponse!!.students != null) {
                                    findViewById<NestedScrollView>(R.id.nestedMain).show()
                                    findViewById<View>(R.id.noDataLayout).hide()
                                    // A page shorter than PAGE_LIMIT marks the end of the list.
                                    // Offset grows only for full pages, so the next request starts
                                    // right after the rows already shown.
                                    if (teacherReviewWorkResponse!!.students!!.size < PAGE_LIMIT)
                                        isLastPage = true
                                    else
                                        offset += PAGE_LIMIT

                                    // Rows are appended, not replaced. Callers that restart paging
                                    // clear mStudentList first; otherwise rows would repeat.
                                    mStudentList.addAll(teacherReviewWorkResponse!!.students as ArrayList<TeacherReviewWorkResponse.Students>)
                                    reviewWorkAdapter?.notifyDataSetChanged()
                                } else
                                    isLastPage = true
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else isLastPage = true
                    }
                    is State.Error -> {
                        // A failed page ends paging and swaps the list for the no-data layout.
                        // That layout's retry reloads the whole screen through getReviewWorkData.
                        isLoading = false
                        isLastPage = true
                        findViewById<NestedScrollView>(R.id.nestedMain).hide()
                        findViewById<View>(R.id.noDataLayout).show()
                        showNoDataClickableText()
                    }
                    else -> {}
                }

            }
        } else {
            findViewById<NestedScrollView>(R.id.nestedMain).hide()
            findViewById<View>(R.id.noDataLayout).show()
            showNoDataClickableText()
        }
    }

    /**
     * Creates a fresh layout manager and a fresh adapter over the shared mStudentList. Each
     * successful detail load calls this again, so the adapter always wraps the same list object.
     */
    private fun setStudentListAdapter() {
        layoutManager = LinearLayoutManager(this)
        reviewWorkAdapter = TeacherReviewWorkAdapter(mStudentList, this)
        findViewById<RecyclerView>(R.id.listStudents).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.listStudents).adapter = reviewWorkAdapter
    }

    /**
     * Sets up the no-data panel. Its callback retries getReviewWorkData when given true and
     * finishes the activity when given false. While offline it only shows a toast.
     */
    private fun showNoDataClickableText() {
        val imageNoData = R.drawable.ic_no_data_layout
        val firstTxt = resources.getString(R.string.txtNoDataLayout)
        val secondTxt = resources.getString(R.string.txtNoDataLayoutDes)
        val thirdStartTxt = "Home."
        val noDataFrame = findViewById<View>(R.id.noDataLayout)
        setClickableNoDataOrNoInternetText(
            imageNoData,
            firstTxt,
            secondTxt,
            thirdStartTxt,
            "",
            noDataFrame,
            object : BaseActivity.NoDataClickListener {
                override fun onClick(noData: Boolean) {
                    if (isNetworkConnected()) {
                        if (noData)
                            getReviewWorkData()
                        else finish()
                    } else {
                        showToast(this@TeacherReviewWorkActivity, R.string.no_internet_connection)
                    }
                }
            }
        )
    }

    /**
     * Hides the edit-due-date button and both button rows in every case. Only the label changes:
     * for an "Expired" status it counts the students in the response, for example "Missed by 1
     * Student" or "Missed by 4 Students". Otherwise it reads "Students List".
     */
    private fun updateUI(teacherReviewWorkResponse: TeacherReviewWorkResponse.Data) {
        isAllShow = true
        if (teacherReviewWorkResponse.status == "Expired") {
            findViewById<AppCompatButton>(R.id.btnEditDueDate).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lnrSingleButton).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lnrTwoButton).visibility = View.GONE
            teacherReviewWorkResponse.students?.let { students ->
                var studentText = if (students.size == 1) "Student" else "Students"
                findViewById<AppCompatTextView>(R.id.txtStdStatusLabel).text =
                    "Missed by ${students.size} ${studentText}"
            }
        } else {
            findViewById<AppCompatButton>(R.id.btnEditDueDate).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lnrSingleButton).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lnrTwoButton).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.txtStdStatusLabel).text = "Students List"
        }
    }

    companion object {
        /**
         * Kept in the companion object, so it is shared by every instance of this screen. The
         * latest loaded instruction overwrites it, and the due-date editor receives it.
         */
        var mInstruction = ""
    }

    /**
     * Loads the work details, then starts the student list. The order matters: gradeId, the filter
     * entries and the adapter must exist before getWorkReviewStudent runs. An error response only
     * shows a toast and leaves the current layout as it is.
     */
    fun getReviewWorkData() {
        if (isNetworkConnected()) {
            val param = HashMap<String, Any>()
            param["userId"] = PrefUtils().getInt("Userid")
            param["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
            param["id"] = reviewWork!!.id.toString()
            param["type"] = 1

            getViewModel().getTeacherReviewWork(param).observe(this) {
                handleProgress(it)
                when (it) {
                    is State.Success -> {
                        if (it.data != null) {
                            if (it.data!!.status) {
                                it.data!!.data!!.let { teacherReviewWorkResponse ->
                                    gradeId = teacherReviewWorkResponse.category_id
                                    findViewById<NestedScrollView>(R.id.nestedMain).show()
                                    findViewById<View>(R.id.noDataLayout).hide()
                                    mInstruction =
                                        teacherReviewWorkResponse.instruction?.takeIf { it != "null" } ?: ""
                                    findViewById<TextView>(R.id.txt_subject_name).text =
                                        teacherReviewWorkResponse.course_name
                                    // The first filter entry stands for all students and carries 0
                                    // where the division entries carry their division_id. Choosing
                                    // it therefore leaves the division filter off.
                                    gradeArr.add(GradeData.Data(
                                        "",
                                        "",
                                        0,
                                        getString(R.string.all_student),
                                        0,
                                        false,
                                        false,
                                        null))

                                    teacherReviewWorkResponse.divisionList?.let { it1 ->
                                        (0 until it1.size).map {
                                            gradeArr.add(
                                                GradeData.Data("",
                                                "",
                                                it1[it].division_id,
                                                it1[it].grade_division,
                                                0,
                                                    false,
                                                    false,
                                                null))
                                        }
                                    }

                                    // If the thumbnail is missing or fails to load, the default
                                    // course drawable is shown instead.
                                    Picasso.get()
                                        .load(teacherReviewWorkResponse.thumb)
                                        .placeholder(R.drawable.ic_default_course)
                                        .error(R.drawable.ic_default_course)
                                        .into(findViewById<AppCompatImageView>(R.id.img_thumb))

                                    //Show Assign and Due date from timeline or teacher course

                                    if (mFromiTimeline) {
                                        findViewById<TextView>(R.id.txt_assign_date).text =
                                            "Assign - " + formatDate(teacherReviewWorkResponse.assign_date)
                                        findViewById<TextView>(R.id.txt_due_date).text =
                                            "Due - " + formatDate(teacherReviewWorkResponse.due_date)
                                    }
                                    updateUI(teacherReviewWorkResponse)

                                    var isDueExpired = false
                                    if (!TextUtils.isEmpty(teacherReviewWorkResponse.due_date)) {
                                        val addDate = Utility.sf1.parse(teacherReviewWorkResponse.due_date)
                                        if (Utility.display_df.format(Date()) != teacherReviewWorkResponse.due_date) {
                                            isDueExpired = addDate?.before(Date()) == true
                                        }
                                    }

                                    // Uses the pending count from the response but the
                                    // lateSubmission flag from the intent's work item. Otherwise
                                    // the status rules match bindUI, and this result overwrites
                                    // the status bindUI set.
                                    val isLate = teacherReviewWorkResponse.pending_students.toInt() > 0 && isDueExpired
                                    val isPending = isLate && !reviewWork?.lateSubmission!!
                                    val isCharacterMissed = isLate && isPending

                                    when {
                                        (teacherReviewWorkResponse.pending_students.toInt() > 0 && isCharacterMissed) -> {
                                            findViewById<TextView>(R.id.txt_status).text =
                                                "Missed from ${teacherReviewWorkResponse.pending_students} students"
                                            findViewById<TextView>(R.id.txt_status).setTextColorRes(R.color.red)
                                        }
                                        teacherReviewWorkResponse.pending_students.toInt() > 0 -> {
                                            findViewById<TextView>(R.id.txt_status).text =
                                                "Pending from ${teacherReviewWorkResponse.pending_students} students"
                                            findViewById<TextView>(R.id.txt_status).setTextColorRes(R.color.appGreen)
                                        }
                                        else -> {
                                            findViewById<TextView>(R.id.txt_status).text = "Completed"
                                            findViewById<TextView>(R.id.txt_status).setTextColorRes(R.color.light_text)
                                        }
                                    }

                                    teacherReviewWorkResponse.totalStudents?.let {
                                        findViewById<TextView>(R.id.txtTotalStudent).text = it.toString()
                                    }
                                    teacherReviewWorkResponse.totalSubmission?.let {
                                        findViewById<TextView>(R.id.txtTotalSubmission).text = it.toString()
                                    }
                                    teacherReviewWorkResponse.totalPending?.let {
                                        findViewById<TextView>(R.id.txtSubmissionPending).text = it.toString()
                                    }
                                    // The adapter is rebuilt before the first page is requested,
                                    // so the first notifyDataSetChanged reaches the current
                                    // adapter.
                                    setStudentListAdapter()
                                    getWorkReviewStudent()

                                }
                            } else {
                                findViewById<NestedScrollView>(R.id.nestedMain).hide()
                                findViewById<View>(R.id.noDataLayout).show()
                                showNoDataClickableText()
                            }
                        }
                    }
                    is State.Error -> {
                        showToast(this, it.message)
                    }
                    else -> {}
                }
            }
        } else {
            findViewById<NestedScrollView>(R.id.nestedMain).hide()
            findViewById<View>(R.id.noDataLayout).show()
            showNoDataClickableText()
        }
    }

    override fun getViewBinding(): ActivityTeacherReviewWorkBinding {
        return ActivityTeacherReviewWorkBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TeacherReviewWorkViewModel {
        return ViewModelProvider(this, mViewModelProvider)[TeacherReviewWorkViewModel::class.java]
    }

    /**
     * Wires the screen in a fixed order: read the intent, attach the click handlers, bind the
     * header from the intent, then load the details. bindUI runs before getReviewWorkData so the
     * header shows before the network responds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)


        val title = getString(R.string.review_video_library)
        setUpToolbar(title)
        // Replaces the VM policy with one that enables no checks.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        reviewWork = intent.getSerializableExtra("REVIEWWORK_DATA") as ReviewWorkResponse.Data?
        mFromiTimeline = intent.getBooleanExtra("REVIEWWORK_DATA_TIMELINE", false)


        // For non-timeline launches the intent's work item must carry a due date. It seeds the
        // date that the edit screen receives.
        if (!mFromiTimeline) {
            mStringSelected = reviewWork?.dueDate!!
        }

        // Extras are attached only when a work item exists. The editor is started with request
        // code 140 either way.
        findViewById<AppCompatButton>(R.id.btnEditDueDate).setOnClickListener {
            val intent = Intent(this, TeacherEditDueDate::class.java)
            if (reviewWork != null) {
                intent.putExtra("HOMEWORK_ID", reviewWork!!.id)
                intent.putExtra("HOMEWORK_INSTRUCTION", mInstruction)
                intent.putExtra("date", mStringSelected)
                intent.putExtra("IS_DUE_DATE", true)
            }
            startActivityForResult(intent, 140)
        }

        // Both preview buttons open the same preview with the work's name, id and gradeId. Before
        // the details load, gradeId is still empty.
        findViewById<AppCompatButton>(R.id.btnPreview).setOnClickListener {
            val intent = Intent(this, HomeworkPreviewDetailActivity::class.java)
                .putExtra("name", reviewWork!!.name)
                .putExtra("homeworkId", reviewWork!!.id)
                .putExtra("gradeId", gradeId)
            startActivity(intent)
        }

        findViewById<AppCompatButton>(R.id.btnBorderPreview).setOnClickListener {
            val intent = Intent(this, HomeworkPreviewDetailActivity::class.java)
                .putExtra("name", reviewWork!!.name)
                .putExtra("homeworkId", reviewWork!!.id)
                .putExtra("gradeId", gradeId)
            startActivity(intent)
        }

        bindUI()

        if (isNetworkConnected()) {
            getReviewWorkData()
        } else {
            findViewById<NestedScrollView>(R.id.nestedMain).hide()
            findViewById<View>(R.id.noDataLayout).show()
            showNoDataClickableText()
        }

        // Nested scrolling is turned off on the list so the outer NestedScrollView scrolls all the
        // content. That is why end-of-list detection watches the outer view instead of the
        // RecyclerView.
        ViewCompat.setNestedScrollingEnabled(findViewById(R.id.listStudents), false)

        // Loads the next page once the scroll view reaches its bottom
        findViewById<NestedScrollView>(R.id.nestedMain).viewTreeObserver.addOnScrollChangedListener(object :
            ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                val view =
                    findViewById<NestedScrollView>(R.id.nestedMain).getChildAt(findViewById<NestedScrollView>(
                        R.id.nestedMain).childCount - 1) as View
                // diff is the distance between the bottom of the last child and the bottom edge of
                // the visible area. It is 0 exactly when the view is scrolled to the end. A value
                // of 20 means 20 pixels remain, so no load starts yet.
                val diff: Int = view.bottom -
                        (findViewById<NestedScrollView>(R.id.nestedMain).height + findViewById<NestedScrollView>(R.id.nestedMain).scrollY)

                if (diff == 0 && !isLoading && !isLastPage) {
                    getWorkReviewStudent()
                }
            }

        })

        // The activity registers itself for delete and refresh callbacks before the popup opens,
        // so actions chosen in the popup reach isWorkDeleted and refreshWorkList.
        findViewById<AppCompatImageView>(R.id.workMoreMenu).setOnClickListener {
            isAllShow = true
            setDeletedWorkListener(this@TeacherReviewWorkActivity)
            setRefreshWorkListener(this@TeacherReviewWorkActivity)

            showHomeworkPopupDialog(
                findViewById<AppCompatImageView>(R.id.workMoreMenu),
                reviewWork!!, false, gradeId!!
            )
        }

        findViewById<AppCompatImageView>(R.id.btnGradeDivFilter).setOnSafeClickListener {
            openGradeDivFilter(this, findViewById(R.id.btnGradeDivFilter), gradeArr, divFilterSelectedPos,
                object : BaseActivity.FilterStudentListener {
                    // Records the chosen entry and division, then restarts paging from an empty
                    // list at offset 0. Without the reset, the new division's rows would be
                    // appended after the old division's rows.
                    override fun filterStudent(data: GradeData.Data, pos: Int) {
                        divFilterSelectedPos = pos
                        divisionId = data.divisionId
                        offset = 0
                        isLastPage = false
                        mStudentList.clear()
                        getWorkReviewStudent()
                    }
                })
        }

    }

    /**
     * Public entry point for a tapped student row. It forwards to getStudentProfile, which handles
     * the offline case.
     */
    fun onStudentClick(students: TeacherReviewWorkResponse.Students) {
        getStudentProfile(students)
    }

    /**
     * Closes the screen only when the popup reports that the work was actually deleted.
     */
    override fun isWorkDeleted(value: Boolean) {
        Log.d("isWorkDeleted", "WorkDeleted.....")
        if (value) {
            finish()
        }
    }

    /**
     * Resets paging and clears both lists, then reloads everything. gradeArr must be cleared
     * because a successful reload appends the "all students" entry and the divisions again.
     */
    override fun refreshWorkList(value: Boolean) {
        offset = 0
        isLastPage = false
        mStudentList.clear()
        gradeArr.clear()
        getReviewWorkData()
    }

    override fun setCurrentScreen(screenName: String) { }

    /**
     * Shows the given reason text in a LateReasonDialog.
     */
    fun lateReasonDialog(reason: String) {
        LateReasonDialog(this, reason).showDialog()
    }
    /**
     * Request code 225 carries a new due date and 230 a new assign date, both read from
     * DATE_RESULT. For a due date, the normalised value becomes the next date passed to the
     * editor, and the work item and label are updated. For an assign date, only the work item and
     * label change.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && resultCode == RESULT_OK && requestCode == 225) {
            mStringSelectedDueDate = data.getStringExtra("DATE_RESULT")!!
            mStringSelected = formatDate1(mStringSelectedDueDate)
            reviewWork!!.dueDate = mStringSelectedDueDate
            findViewById<TextView>(R.id.txt_due_date).text = "Due - " + formatDate2(mStringSelectedDueDate)
        } else if (requestCode == 230 && resultCode == RESULT_OK && data != null) {
            mStringSelectedAsginDate = data.getStringExtra("DATE_RESULT")!!
            val assignDate = formatDate1(mStringSelectedAsginDate)
            reviewWork!!.assign_date = assignDate
            findViewById<TextView>(R.id.txt_assign_date).text = "Assign - " + formatDate2(mStringSelectedAsginDate)
        }
    }
}
