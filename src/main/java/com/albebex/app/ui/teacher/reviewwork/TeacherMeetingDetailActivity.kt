/*
 * Shows a teacher's meeting detail screen for the work item passed in the intent: it fetches the
 * meeting details, fills in the header, dates and status, and pages through the meeting's
 * students. getMeetingData fetches the details and, on success, resets paging and calls
 * loadStudents. It then copies dates and the pending count into reviewWork and calls bindUI, which
 * reads them back from there. Student pages are appended to one list that the adapter also holds;
 * reaching the bottom of the scroll view or picking a division starts further loads. A request
 * counter makes student responses from superseded loads be ignored. The join button either opens a
 * URL in a browser or builds a Zoom deep link.
 */
package com.albebex.app.ui.teacher.reviewwork

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import android.view.View
import android.widget.TextView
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
import com.albebex.app.databinding.ActivityTeacherMeetingdetailBinding
import com.albebex.app.model.GradeData
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.hide
import com.albebex.app.utils.load
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.setTextColorRes
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class TeacherMeetingDetailActivity :
    BaseActivity<TeacherReviewWorkViewModel, ActivityTeacherMeetingdetailBinding>(
        TeacherReviewWorkViewModel::class.java,
        R.layout.activity_teacher_meetingdetail
    ), BaseActivity.DeletedWorkListener, BaseActivity.RefreshWorkListener {

    /**
     * The work item from the intent extra. Most code dereferences it with !!, so this screen needs
     * the REVIEWWORK_DATA extra to be present.
     */
    private var reviewWork: ReviewWorkResponse.Data? = null
    /**
     * The last successful detail response. The join button, division filter and loadStudents
     * (categoryId) all read it with !!, so they depend on a detail response having arrived.
     */
    var teacherMeetingDetailResponse: TeacherMeetingDetailResponse? = null
    /**
     * Offset of the next student page; it advances by pageLimit only after a full page.
     */
    var offset = 0
    private val pageLimit = 20
    /**
     * Set once a short page, an empty page, a failed status or an error arrives. It stops
     * scroll-triggered loads until a reset clears it.
     */
    var isLastPage = false
    private var isLoading = false
    /**
     * Generation counter for student loads. Every reset increments it, and each loadStudents
     * observer drops any response whose captured value no longer matches.
     */
    private var studentsRequest = 0
    /**
     * Shared with the adapter through its constructor, so clearing or appending here changes what
     * the list shows once notifyDataSetChanged is called.
     */
    private val students = ArrayList<TeacherMeetingStudents.Data.Student>()
    /**
     * Parses server timestamps in formatDate. outputDateFormat's doubled quote prints a literal
     * apostrophe before the two-digit year.
     */
    private val inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val outputDateFormat = SimpleDateFormat("dd MMM ''yy | HH:mm", Locale.getDefault())

    /**
     * 0 means all divisions, and loadStudents then sends no division parameter.
     */
    var divisionId = 0
    private var isDueDateOver = false
    /**
     * Position chosen in the division filter, passed back to openGradeDivFilter on the next open.
     */
    var selectedDivPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar("Meeting Details")

        // A builder with nothing enabled, so this installs an empty VM policy with no VM-level
        // StrictMode checks.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())

        if (intent.getSerializableExtra("REVIEWWORK_DATA") != null) {
            reviewWork = (intent.getSerializableExtra("REVIEWWORK_DATA"))
                    as ReviewWorkResponse.Data
        }

        // When offline, only the no-data layout is shown, and no request is made until the user
        // retries from it.
        if (isNetworkConnected()) {
            getMeetingData()
        } else {
            findViewById<NestedScrollView>(R.id.nestedMain).hide()
            findViewById<View>(R.id.noDataLayout).show()
            showNoDataClickableText()
        }


        val mLayoutManager = LinearLayoutManager(this)

        // The adapter is given the students list itself, not a copy, so later clear and addAll
        // calls in this class act on its data.
        findViewById<RecyclerView>(R.id.listStudents).apply {
            layoutManager = mLayoutManager
            adapter = TeacherMeetingDetailStudentListAdapter(
                reviewWork!!.questionPaperLicense, students
            )
            // Nested scrolling is turned off so the NestedScrollView scrolls the list, which is
            // why paging is driven by the scroll view below.
            ViewCompat.setNestedScrollingEnabled(this, false)
        }

        findViewById<NestedScrollView>(R.id.nestedMain).apply {
            viewTreeObserver.addOnScrollChangedListener {
                // The last child's bottom minus the visible bottom edge (height + scrollY) is 0
                // only when scrolled fully to the end. For example, a child bottom of 2400 with
                // height 800 and scrollY 1600 gives 0.
                val view = getChildAt(childCount - 1) as View
                val diff: Int = (view.bottom - (height + scrollY))
                // isLoading prevents a second page request while one is in flight, since this
                // listener fires on every scroll change.
                if (diff == 0 && !isLoading && !isLastPage) {
                    loadStudents()
                }
            }
        }

        // Registers this activity to receive refreshWorkList calls, which re-run getMeetingData.
        this.setRefreshWorkListener(this)

        findViewById<AppCompatImageView>(R.id.workMoreMenu).setOnClickListener {
            isAllShow = true
            this.setDeletedWorkListener(this)
            // recordUrl is taken from teacherMeetingDetailResponse once a detail response has
            // arrived.
            teacherMeetingDetailResponse?.let { reviewWork!!.recordUrl = it.data.recordUrl }
            showHomeworkPopupDialog(
                findViewById<AppCompatImageView>(R.id.workMoreMenu),
                reviewWork!!,
                false
            )
        }

        findViewById<AppCompatButton>(R.id.btnJoinMeeting).setOnClickListener {
            // Meeting type "1" goes through the Zoom path; any other type always opens a browser.
            if (teacherMeetingDetailResponse!!.data.meetingType == "1") { //zoom
                // A recording URL takes priority, so after a recording exists the button plays it
                // instead of starting the meeting.
                if (!teacherMeetingDetailResponse!!.data.recordUrl.isNullOrEmpty()) {
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(teacherMeetingDetailResponse!!.data.recordUrl)
                    )
                    startActivity(browserIntent)
                } else {
                    onStartMeeting(teacherMeetingDetailResponse!!.data.startUrl)
                }

            } else {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        if (!teacherMeetingDetailResponse!!.data.recordUrl.isNullOrEmpty()) {
                            teacherMeetingDetailResponse!!.data.recordUrl
                        } else {
                            teacherMeetingDetailResponse!!.data.startUrl
                        }
                    )
                )
                startActivity(browserIntent)
            }
        }


        findViewById<AppCompatImageView>(R.id.btnGradeDivFilter).setOnSafeClickListener {
            val gradeDivList: ArrayList<GradeData.Data> = ArrayList()
            // Entry 0 is the "all students" choice with divisionId 0, so list positions are
            // shifted by one relative to divisionList.
            gradeDivList.add(
                GradeData.Data(
                    "", "", 0, getString(
                        R.string.all_student
                    ), 0, false, false, null
                )
            )

            // divisionList and each gradeDivision are read with !!, so a response missing either
            // cannot build this menu.
            for (i in 0 until teacherMeetingDetailResponse!!.data.divisionList!!.size) {
                gradeDivList.add(
                    GradeData.Data(
                        "",
                        "",
                        teacherMeetingDetailResponse!!.data.divisionList!![i].division_id,
                        teacherMeetingDetailResponse!!.data.divisionList!![i].gradeDivision!!,
                        0, false, false, null
                    )
                )
            }

            openGradeDivFilter(this,
                findViewById(R.id.btnGradeDivFilter),
                gradeDivList,
                selectedDivPosition,
                object : BaseActivity.FilterStudentListener {
                    override fun filterStudent(data: GradeData.Data, position: Int) {
                        // Same reset as after a detail load: the counter bump makes in-flight page
                        // responses be ignored, then paging restarts at offset 0 for the chosen
                        // division.
                        divisionId = data.divisionId
                        selectedDivPosition = position
                        offset = 0
                        isLastPage = false
                        studentsRequest++
                        getStudents().clear()
                        findViewById<RecyclerView>(R.id.listStudents).adapter?.notifyDataSetChanged()
                        loadStudents()
                    }

                })
        }
    }

    /**
     * The isRefresh flag is ignored; any refresh request re-fetches the whole detail.
     */
    override fun refreshWorkList(isRefresh: Boolean) {
        getMeetingData()
    }

    /**
     * Closes the screen once the popup reports the work was deleted; a false result leaves it
     * open.
     */
    override fun isWorkDeleted(isDeleted: Boolean) {
        if (isDeleted) {
            finish()
        }
    }

    /**
     * get MeetingDetail
     */

    @SuppressLint("SetTextI18n")
    fun getMeetingData() {
        // Offline calls replace the content with the no-data layout and return before sending any
        // request.
        if (!isNetworkConnected()) {
            findViewById<NestedScrollView>(R.id.nestedMain).hide()
            findViewById<View>(R.id.noDataLayout).show()
            showNoDataClickableText()
            return
        }

        val params = HashMap<String, Any>()
        params["userId"] = PrefUtils().getInt("Userid")
        params["instituteId"] =
            PrefUtils().getString("instituteId", "0").toString()
        params["id"] = reviewWork!!.id.toString()
        // Type 4 is also sent by loadStudents for the same id.
        params["type"] = 4
        showLoading(true)
        mViewModel.getTeacherMeetingDetail(params).observe(this)
        { state ->
            when (state) {
                is State.Success -> {
                    state.let { response ->
                        response.data?.let { it ->
                            teacherMeetingDetailResponse = it
                            // status false counts as no data: the content is hidden and the retry
                            // layout is shown.
                            if (it.status) {
                                // Restarts paging from scratch. Bumping studentsRequest before
                                // clearing means an older page arriving later is dropped and not
                                // appended to the cleared list.
                                offset = 0
                                isLastPage = false
                                studentsRequest++
                                getStudents().clear()
                                findViewById<RecyclerView>(R.id.listStudents).adapter?.notifyDataSetChanged()
                                loadStudents()
                                findViewById<NestedScrollView>(R.id.nestedMain).show()
                                findViewById<View>(R.id.noDataLayout).hide()
                                findViewById<TextView>(R.id.txt_category_name).text =
                                    it.data.classX + " | "
                                findViewById<TextView>(R.id.txt_subject_name).text =
                                    it.data.courseName
                                findViewById<TextView>(R.id.txtTeacherName).text =
                                    it.data.teacherName
                                // An empty or missing duration falls back to the fixed text "40
                                // Min(s)" and is not passed to AppUtils.convertToTime.
                                val duration: String? = it.data.duration
                                findViewById<TextView>(R.id.txt_duration).text =
                                    if (!duration.isNullOrEmpty()) {
                                        AppUtils.convertToTime(duration)
                                    } else {
                                        "40 Min(s)"
                                    }

                                val totalStudent = it.data.totalStudents

                                // The total label keeps its previous text when the response has no
                                // total.
                                if (totalStudent != null) {
                                    findViewById<AppCompatTextView>(R.id.txtStdStatustotal).text =
                                        "(Total Student : " + totalStudent + ")"

                                }


                                findViewById<AppCompatImageView>(R.id.img_thumb).load(
                                    it.data.thumb,
                                    R.drawable.ic_maths_png
                                )
                                // Picasso then loads the same thumb into the same view, using the
                                // course drawable as placeholder and on error.
                                Picasso.get()
                                    .load(teacherMeetingDetailResponse!!.data.thumb)
                                    .placeholder(R.drawable.ic_default_course)
                                    .error(R.drawable.ic_default_course)
                                    .into(findViewById<AppCompatImageView>(R.id.img_thumb))

                                // A recording URL alone is enough to show the button labelled as
                                // watch, whatever the dates are.
                                if (!it.data.recordUrl.isNullOrEmpty()) {
                                    findViewById<AppCompatButton>(R.id.btnJoinMeeting).apply {
                                        show()
                                        text = getString(R.string.watch)
                                    }
                                }

                                // bindUI runs further down this branch, so this check sees the
                                // flag from an earlier bindUI call, or false on the first load.
                                // The flag is never set back to false.
                                if (isDueDateOver()) {
                                    if (!it.data.recordUrl.isNullOrEmpty()) {
                                        findViewById<AppCompatButton>(R.id.btnJoinMeeting).apply {
                                            show()
                                            text = getString(R.string.watch)
                                        }

                                    } else {
                                        // Past the due date with no recording, the meeting can no
                                        // longer be joined, so the button is hidden.
                                        findViewById<AppCompatButton>(R.id.btnJoinMeeting).hide()
                                    }
                                }

                                // These values are copied into reviewWork because bindUI reads
                                // dates and the pending count only from reviewWork.
                                reviewWork!!.pendingStudents =
                                    teacherMeetingDetailResponse!!.data.pendingStudents
                                reviewWork!!.assign_date =
                                    teacherMeetingDetailResponse!!.data.assignDate
                                reviewWork!!.dueDate = teacherMeetingDetailResponse!!.data.dueDate

                                bindUI()

                            } else {
                                showLoading(false)
                                findViewById<NestedScrollView>(R.id.nestedMain).hide()
                                findViewById<View>(R.id.noDataLayout).show()
                                showNoDataClickableText()
                            }
                        }

                    }
                }

                is State.Error -> {
                    // A failed detail load only shows a toast; whatever content is already on
                    // screen stays.
                    showLoading(false)
                    showToast(state.message)
                }

                else -> {}
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindUI() {
        reviewWork?.let {
            findViewById<TextView>(R.id.txt_name).text = it.name
            findViewById<TextView>(R.id.txt_assign_date).text =
                formatDate(it.assign_date ?: "")

            findViewById<TextView>(R.id.txt_due_date).text =
                formatDate(it.dueDate ?: "")

            // Due date check: if today's display_df string differs from the stored due date and
            // the due date parsed with sf1 is before now, the work counts as overdue. Once set, it
            // stays true for the life of the activity.
            if (!TextUtils.isEmpty(it.dueDate)) {
                val firChkDate = Utility.sf1.parse(it.dueDate!!)

                if (Utility.display_df.format(Date()) != it.dueDate) {
                    val c = Calendar.getInstance()
                    val currentDate = c.getTime()
                    if (firChkDate.before(currentDate)) {
                        setDueDateOver(true)
                    }
                }
            }


            // The join button is shown once the assign date has passed, but only while not
            // overdue. It is never hidden here, so a button shown earlier by getMeetingData stays
            // visible.
            if (!TextUtils.isEmpty(it.assign_date)) {
                val firChkDate = Utility.sf1.parse(it.assign_date!!)

                if (Utility.display_df.format(Date()) != it.assign_date) {
                    val c = Calendar.getInstance()
                    val currentDate = c.getTime()
                    if (firChkDate.before(currentDate)) {
                        if (!isDueDateOver()) {
                            findViewById<AppCompatButton>(R.id.btnJoinMeeting).show()
                        }
                    }

                }
            }

            // A missing or non-numeric pendingStudents counts as zero.
            val pendingStudent = it.pendingStudents?.toIntOrNull() ?: 0

            // The raw string is shown in the label, while the parsed number picks the branch. For
            // example, "3" gives "Pending from 3 students" in green before the due date and
            // "Missed from 3 students" in red after it; "0" or "abc" gives the completed text.
            val pendingStudents = (it.pendingStudents ?: "")
            findViewById<TextView>(R.id.txt_status).apply {
                when {
                    pendingStudent > 0 -> {
                        if (isDueDateOver()) {
                            text = "Missed from $pendingStudents students"
                            setTextColorRes(R.color.red)
                        } else {
                            text = "Pending from $pendingStudents students"
                            setTextColorRes(R.color.appGreen)
                        }
                    }

                    else -> {
                        text = getString(R.string.completed)
                        setTextColorRes(R.color.light_text)
                    }
                }
            }
        }
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" string into the display pattern. An empty or unparseable input
     * returns an empty string, so the date labels show blank.
     */
    private fun formatDate(date: String): String {
        return try {
            var formattedDate: String = ""
            try {
                val parsedDate = inputDateFormat.parse(date)
                formattedDate = outputDateFormat.format(parsedDate!!)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            formattedDate
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }


    /*
     * On Join meeting
     * */

    private fun onStartMeeting(startUrl: String?) {
        var appInstalledOrNot: Boolean
        // Package name of the Zoom app. It is used both for the installed-check and for the store
        // link.
        val uri = "us.zoom.videomeetings"
        val pm: PackageManager = this.packageManager

        appInstalledOrNot = try {
            // getPackageInfo throws NameNotFoundException when the package cannot be found, which
            // is treated as not installed.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        if (!appInstalledOrNot) {
            // Zoom is not installed: open its Play Store page
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$uri")
                    )
                )
            } catch (anfe: Exception) {
                anfe.printStackTrace()
            }
        } else {
            // Splits a start URL shaped like "a/b/123?zak=T" into the token "T" and
            // the meeting number "123" taken from the last path segment; without "?zak=" the token
            // stays empty.
            val splitUrl: List<String> = startUrl!!.split("?zak=")
            var zak: String = ""
            if (splitUrl.size > 1) {
                zak = splitUrl[1]
            }

            val url: List<String> = splitUrl[0].split("/")
            // The last element is the text after the final "/". If the URL has no "/", it is the
            // whole part before "?zak=".
            val conformNo: String = url[url.size - 1]

            // Call that zoom app
            val userId: Int = getUserID()
            // The current user ID fills both sid and uid; uname is sent empty.
            val zoomUrl =
                "zoomus://zoom.us/start?confno=$conformNo&zc=0&stype=100&sid=$userId&uid=$userId&token=$zak&uname="

            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(zoomUrl)
                // startActivity throws when no app handles the zoomus scheme, which leads to the
                // store fallback below.
                startActivity(intent)
            } catch (anfe: Exception) {

                // Zoom could not be launched: fall back to its Play Store page
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$uri")
                        )
                    )
                } catch (anfe: Exception) {
                    anfe.printStackTrace()
                }

                anfe.printStackTrace()
            }
        }
    }

    private fun showNoDataClickableText() {
        val title = resources.getString(R.string.txtNoDataLayout)
        val description = resources.getString(R.string.txtNoDataLayoutDes)
        // The two texts are the no-data strings, with "Home." as the link text. Which action is
        // reported back through isResume is decided by setClickableNoDataOrNoInternetText.
        setClickableNoDataOrNoInternetText(R.drawable.ic_no_data_layout,
            title,description,"Home.","",
            findViewById(R.id.noDataLayout),
            object : BaseActivity.NoDataClickListener {
                override fun onClick(isResume: Boolean) {
                    if (isNetworkConnected()) {
                        // isResume true retries the detail load; false closes the screen. Both
                        // require a connection first, otherwise only a toast is shown.
                        if (isResume) {
                            getMeetingData()
                        }  else {
                            finish()
                        }
                    } else {
                        this@TeacherMeetingDetailActivity.showToast(
                            R.string.no_internet_connection
                        )
                    }
                }
            })
    }

    /**
     * Requests one page of pageLimit students from the current offset for the current division. It
     * needs a detail response to exist, because categoryId is read with !!.
     */
    fun loadStudents() {
        if (!isNetworkConnected()) {
            findViewById<NestedScrollView>(R.id.nestedMain).hide()
            findViewById<View>(R.id.noDataLayout).show()
            showNoDataClickableText()
            return
        }

        val params = HashMap<String, Any>()
        params["userId"] = PrefUtils().getInt("Userid")
        params["instituteId"] =
            PrefUtils().getString("instituteId", "0").toString()
        params["id"] = reviewWork!!.id.toString()
        params["offset"] = offset
        params["limit"] = pageLimit
        params["type"] = 4
        params["categoryId"] =
            teacherMeetingDetailResponse?.data?.categoryId!!

        if (divisionId != 0)
            // Sent under an indexed key, and only when a specific division is chosen.
            params["divisionId[0]"] = divisionId



        // Set before the request so the scroll listener does not start a duplicate. Only a
        // matching Success or Error response clears it.
        isLoading = true
        // Captures the generation for this request so a reset made before the response arrives
        // makes it stale.
        val request = studentsRequest
        mViewModel.getTeacherMeetingStudents(params)
            .observe(this@TeacherMeetingDetailActivity) { state ->
                if (request != studentsRequest) return@observe
                handleProgress(state)
                when (state) {
                    is State.Success -> {
                        isLoading = false
                        showLoading(false)
                        state.let { response ->
                            val meetingStudents = response.data
                            if (meetingStudents != null && meetingStudents.status) {
                                val studentList = meetingStudents.data?.students
                                if (studentList != null && studentList.isNotEmpty()) {
                                    // Only a full page advances the offset. For example, with 45
                                    // students the pages hold 20, 20 and 5: offset goes 0, 20, 40,
                                    // and the short third page sets isLastPage.
                                    if (studentList.size < pageLimit) {
                                        isLastPage = true
                                    } else {
                                        offset += pageLimit
                                    }

                                    getStudents().addAll(studentList)
                                    findViewById<RecyclerView>(R.id.listStudents).adapter?.notifyDataSetChanged()

                                } else {
                                    // An empty list, a missing data block or a false status all
                                    // mark the end, stopping scroll-triggered loads.
                                    isLastPage = true
                                }
                            } else {
                                isLastPage = true
                            }
                        }
                    }

                    is State.Error -> {
                        isLoading = false
                        // An error also ends paging, so scrolling will not retry until a filter
                        // change or detail reload resets isLastPage.
                        isLastPage = true
                        showLoading(false)
                        showToast(state.message)
                    }

                    else -> {}
                }
            }
    }

    override fun getViewBinding() = ActivityTeacherMeetingdetailBinding.inflate(layoutInflater)
    override fun getViewModel(): TeacherReviewWorkViewModel =
        ViewModelProvider(this, mViewModelProvider)[TeacherReviewWorkViewModel::class.java]

    /**
     * Intentionally empty; no screen name is reported from this screen.
     */
    override fun setCurrentScreen(screenName: String) {}

    /**
     * Returns the live list shared with the adapter, not a copy.
     */
    fun getStudents(): ArrayList<TeacherMeetingStudents.Data.Student> {
        return students
    }

    /**
     * Read by getMeetingData and bindUI to choose button visibility and status colour.
     */
    fun isDueDateOver(): Boolean {
        return isDueDateOver
    }

    /**
     * Only bindUI calls this, and only with true.
     */
    fun setDueDateOver(dueDateOver: Boolean) {
        this.isDueDateOver = dueDateOver
    }

}
