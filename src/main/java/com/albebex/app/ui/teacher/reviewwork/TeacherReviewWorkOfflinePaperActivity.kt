/*
 * Shows a teacher's review screen for one offline-paper work: header details, a paged and
 * filterable student list, and the buttons to evaluate, publish results and complete
 * re-evaluation. onCreate reads either a full ReviewWorkResponse.Data or, for a push, only a work
 * id, then calls getReviewWorkData. That call stores teacherReviewWorkResponse, builds reviewWork
 * for pushes, installs the adapter, sets gradeId and only then calls getStudents, which reads
 * both. The paging state (offset, isLastPage, isLoading, students) is shared by the scroll
 * listener, the filter and every reload, and is reset together before each fresh load. Results
 * from child screens return through onActivityResult, which patches dates or reloads everything.
 */
package com.albebex.app.ui.teacher.reviewwork

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.databinding.ActivityTeacherReviewWorkOfflinepaperResultReviewBinding
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.offlinepaper.QuestionPaperActivity
import com.albebex.app.ui.teacher.assessmentresult.SubjectAssessmentResultActivity
import com.albebex.app.ui.teacher.evaluation.EvaluationActivity
import com.albebex.app.ui.teacher.evaluation.LateReasonDialog
import com.albebex.app.ui.teacher.evaluation.OneByOneEvaluationActivity
import com.albebex.app.ui.teacher.previewhomework.HomeworkPreviewDetailActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.L
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.instituteID
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.setTextColorRes
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import com.albebex.app.utils.userID
import com.albebex.app.utils.userTypeID
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * Serves as the delete and download callback target for the base activity's popup menu, so
 * isWorkDeleted and downloadTeacherOfflineReport are reached only after the more-menu registers
 * this instance.
 */
class TeacherReviewWorkOfflinePaperActivity: BaseActivity<TeacherReviewWorkViewModel,ActivityTeacherReviewWorkOfflinepaperResultReviewBinding>(
    TeacherReviewWorkViewModel::class.java,
    R.layout.activity_teacher_review_work_offlinepaper_result_review
),
    BaseActivity.DeletedWorkListener,BaseActivity.DownloadReportListener {

    /**
     * Full server response for the work. getStudents, startEvaluation, the filter dialog and the
     * re-evaluation check all dereference it with !!, so they expect getReviewWorkData to have
     * succeeded first.
     */
    var teacherReviewWorkResponse: TeacherReviewWorkResponse? = null
    private var teacherReviewWorkOfflinePaperAdapter: TeacherReviewWorkOfflinePaperAdapter? = null
    /**
     * Work summary passed in the intent, or built from teacherReviewWorkResponse when the screen
     * opens from a push. In the push case it stays null until the first load, and the click
     * handlers that use reviewWork!! depend on it being set.
     */
    internal var reviewWork: ReviewWorkResponse.Data? = null
    /**
     * When true, only the "homeworkid" extra is read, and getStudents and getReviewWorkData send
     * mWorkId as the "id" request value.
     */
    private var isFromPush = false
    /**
     * Set to true by bindUI or setDueDateOver when the parsed due date lies before the current
     * time. It picks the "Missed from" status wording and, in getReviewWorkData, gates publishing
     * while students are pending.
     */
    private var isDueDateOver = false
    /**
     * Work id taken from a push intent, with 0 as the default when the extra is absent.
     */
    private var mWorkId = 0

    private var isShowReport = false //will be true when offline quiz has questionPaperLicense 2 that is show report button


    /**
     * Request code shared by the question-paper screen and both evaluation screens.
     * onActivityResult reloads the whole screen on any RESULT_OK that carries it.
     */
    val REQUEST_CODE_EVALUATE = 1001

    /**
     * Category id copied from the response in getReviewWorkData. getStudents sends it with !!, so
     * it must be non-null by then.
     */
    private var gradeId: String? = ""
    /**
     * Page size sent as "limit". getStudents compares the returned count with it to decide whether
     * another page exists.
     */
    private val pageLimit = 20
    /**
     * Rows shown by the list adapter. getStudents appends each page here, and the filter and every
     * reload clear it together with offset and isLastPage.
     */
    val students = java.util.ArrayList<TeacherReviewWorkStudents.Students>()
    /**
     * True while a student page request is outstanding, so the scroll listener does not fire a
     * second request for the same offset.
     */
    private var isLoading: Boolean = false
    /**
     * Server ids of the selected divisions, rebuilt from divisionPos each time the filter is
     * applied.
     */
    private var divisionIds = arrayListOf<Int>()
    /**
     * Server ids of the selected statuses, rebuilt from statusPos each time the filter is applied.
     */
    private var statusIds = arrayListOf<Int>()
    /**
     * Selected division positions, kept as strings, that index into the response's divisionList.
     * They are handed back to the filter dialog when it reopens.
     */
    private var divisionPos = java.util.ArrayList<String>()
    /**
     * Selected status positions, kept as strings, that index into the response's statusList.
     */
    private var statusPos = java.util.ArrayList<String>()
    companion object {
        // Instruction text held in the companion, so every instance of this screen shares it.
        // getReviewWorkData sets it and the edit-due-date button sends it as
        // "HOMEWORK_INSTRUCTION".
        var mInstruction = ""
    }
    /**
     * Due date passed as "date" to the edit screen. It is seeded from reviewWork.dueDate and
     * replaced with the formatDate1 form of an edited due date.
     */
    private var mStringSelected: String? = ""
    /**
     * Raw assign-date string returned by the date editor under request code 230.
     */
    private var mStringSelectedAsginDate: String? = ""
    /**
     * Raw due-date string returned by the date editor under request code 225.
     */
    private var mStringSelectedDueDate: String? = ""

    /**
     * Parses server timestamps that include seconds, for formatDate.
     */
    @SuppressLint("SimpleDateFormat")
    private val inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Builds the display form used by formatDate: day, short month name, a literal apostrophe
     * produced by the doubled quote, a two-digit year, then a bar and the 24-hour time.
     */
    @SuppressLint("SimpleDateFormat")
    private val outputDateFormat = SimpleDateFormat("dd MMM ''yy | HH:mm")

    /**
     * Parses the minute-precision strings handled by formatDate2.
     */
    @SuppressLint("SimpleDateFormat")
    private val inputDateFormat2 = SimpleDateFormat("yyyy-MM-dd HH:mm")

    /**
     * Uses the same display pattern as outputDateFormat, but for formatDate2.
     */
    @SuppressLint("SimpleDateFormat")
    private val outputDateFormat2 = SimpleDateFormat("dd MMM ''yy | HH:mm")


    /**
     * Writes the same pattern that inputDateFormat1 reads, so formatDate1 re-emits its input in a
     * normalized form.
     */
    @SuppressLint("SimpleDateFormat")
    private val outputDateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm")


    /**
     * Reads minute-precision strings for formatDate1.
     */
    @SuppressLint("SimpleDateFormat")
    private val inputDateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm")
    /**
     * When true, the assign and due dates are filled from the server response in getReviewWorkData
     * instead of from reviewWork in bindUI, and mStringSelected is not seeded from reviewWork.
     */
    private var mFromiTimeline = false// intent from iTimeline
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar("Review Homework")

        // Installs a VmPolicy built with no detections enabled, which replaces any VM policy set
        // earlier in the process.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())

        isFromPush = intent.getBooleanExtra("fromPush", false)
        if (isFromPush)
            mWorkId = intent.getIntExtra("homeworkid", 0)
        else
            reviewWork = intent.getSerializableExtra("REVIEWWORK_DATA") as ReviewWorkResponse.Data?


        isShowReport = reviewWork?.questionPaperLicense == "2"
        // Read after reviewWork is set because the seeding below depends on both values.
        mFromiTimeline= intent.getBooleanExtra("REVIEWWORK_DATA_TIMELINE", false)
        if (!mFromiTimeline)
            reviewWork?.let {
                // The !! requires a non-null dueDate whenever a reviewWork was passed in and the
                // screen was not opened from the timeline.
                mStringSelected = it.dueDate!!
            }



        val llm = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.listStudents).layoutManager = llm
        // With nested scrolling off, the list scrolls as part of nestedMain, so paging watches the
        // scroll view's bottom rather than the RecyclerView.
        ViewCompat.setNestedScrollingEnabled(findViewById<RecyclerView>(R.id.listStudents), false)

        // load the next page of students once the scroll view reaches its bottom
        findViewById<NestedScrollView>(R.id.nestedMain).viewTreeObserver.addOnScrollChangedListener {
            // Uses the last child because the scroll content's bottom edge marks its end.
            val view =
                findViewById<NestedScrollView>(R.id.nestedMain).getChildAt(findViewById<NestedScrollView>(R.id.nestedMain).childCount - 1)
            // Distance left to scroll. For example, a bottom of 2400 with a height of 1600 and
            // scrollY 800 gives 0, which triggers a load, while a scrollY of 790 gives 10 and does
            // nothing. Only an exact 0 counts.
            val diff: Int =
                view.bottom - (findViewById<NestedScrollView>(R.id.nestedMain).height + findViewById<NestedScrollView>(
                    R.id.nestedMain).scrollY)
            if (diff == 0) {
                if (!isLoading)
                    if (!isLastPage) {
                        getStudents()
                    }
            }
        }

        // Starts the date editor with request code 140. The HOMEWORK_ID, instruction, date and
        // due-date flag extras are added only when reviewWork is set.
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
        // Preview and border-preview open the same detail screen with identical extras, and both
        // need reviewWork to be set.
        findViewById<AppCompatButton>(R.id.btnPreview).setOnClickListener {
            val intent = Intent(this, HomeworkPreviewDetailActivity::class.java)
            intent.putExtra("name", reviewWork!!.name)
            intent.putExtra("homeworkId", reviewWork!!.id)
            intent.putExtra("gradeId", gradeId)
            startActivity(intent)
        }
        findViewById<AppCompatButton>(R.id.btnBorderPreview).setOnClickListener {
            val intent = Intent(this, HomeworkPreviewDetailActivity::class.java)
            intent.putExtra("name", reviewWork!!.name)
            intent.putExtra("homeworkId", reviewWork!!.id)
            intent.putExtra("gradeId", gradeId)
            startActivity(intent)
        }
        // Fills the header from the intent data right away. In the push case reviewWork is still
        // null here, so this does nothing until getReviewWorkData calls it again.
        bindUI()

        // With no network the main content is swapped for the no-data layout, and its retry link
        // calls getReviewWorkData again.
        if (isNetworkConnected()) {
            getReviewWorkData()
        } else {
            findViewById<NestedScrollView>(R.id.nestedMain).hide()
            findViewById<View>(R.id.noDataLayout).show()
            showNoDataClickableText()
        }
        // Sets up the empty-students placeholder once, with no click listener. getStudents only
        // toggles its visibility.
        showNoStudentDataClickableText()
        findViewById<AppCompatImageView>(R.id.workMoreMenu).setOnClickListener {
            // Sets the inherited isAllShow flag and registers this activity for the delete and
            // download callbacks before the popup opens, so menu actions reach isWorkDeleted and
            // downloadTeacherOfflineReport.
            isAllShow = true
            setDeletedWorkListener(this)
            setDownloadReportListener(this)
            showHomeworkPopupDialog(findViewById(R.id.workMoreMenu), reviewWork!!, false)
        }
        // Confirms that the re-evaluation end time allows completion before the confirm dialog can
        // appear. With isCallComplete true, the dialog opens on both branches of that check.
        findViewById<AppCompatButton>(R.id.completeReEvaluation).setOnClickListener {
            if (isNetworkConnected())
                getCheckRevaluationEndTime(true)
            else
                showToast(R.string.no_internet_connection)
        }
        // Click handling starts out delegated to PublishResultClickListener. publisedResult later
        // swaps in a listener that opens the result screen.
        findViewById<AppCompatButton>(R.id.publish_btn).setOnClickListener(PublishResultClickListener(this))
findViewById<AppCompatImageView>(R.id.btnGradeDivFilter).setOnSafeClickListener {
    showFilterDialog()
}
    }

    /**
     * Needs the division and status lists from teacherReviewWorkResponse, and the !! casts throw
     * if they have not loaded yet. The current selections are passed in along with the lists.
     */
    private fun showFilterDialog() {

        val bottomFilterDialog: TeacherDivisionStatusFilter = TeacherDivisionStatusFilter.newInstance(
            teacherReviewWorkResponse?.data?.divisionList!! as ArrayList<TeacherReviewWorkResponse.Division>,
            teacherReviewWorkResponse?.data?.statusList!! as ArrayList<TeacherReviewWorkResponse.StatusList>,
            divisionPos,
            statusPos
        )
        bottomFilterDialog.setFilterListener(object : TeacherDivisionStatusFilter.FilterDivStatusListener {
            override fun onSelected(divisions: ArrayList<String>, status: ArrayList<String>) {
                // The dialog returns positions, not ids. They are stored so that the next opening
                // of the dialog receives them.
                divisionPos = divisions
                statusPos = status
                Log.e("divisionPos", divisionPos.toString())
                Log.e("statusPos", statusPos.toString())
                bottomFilterDialog.dismiss()
                divisionIds.clear()
                statusIds.clear()

                // Maps each position to its server id. For example, positions ["0","2"] become the
                // division_id values of divisionList[0] and divisionList[2], which getStudents
                // sends as "divisionId[0]" and "divisionId[1]".
                for (item in divisionPos) {
                    this@TeacherReviewWorkOfflinePaperActivity.divisionIds.add(this@TeacherReviewWorkOfflinePaperActivity.teacherReviewWorkResponse?.data?.divisionList!![item.toInt()].division_id)
                }
                for (item in statusPos) {
                    this@TeacherReviewWorkOfflinePaperActivity.statusIds.add(this@TeacherReviewWorkOfflinePaperActivity.teacherReviewWorkResponse?.data?.statusList!![item.toInt()].status_id)
                }
                
                // Paging is reset before the fetch, so the filtered first page replaces the old
                // rows instead of being appended to them.
                offset = 0
                students.clear()
                isLastPage = false
                getStudents()
            }
        })
        bottomFilterDialog.show(supportFragmentManager, "Filter_Dialog")
    }

    var offset = 0
    var isLastPage = false
    /**
     * Requests one page of students for the current offset and filters. It appends the result and
     * shows or hides the list, the empty placeholder and the publish/complete row. It is reached
     * from getReviewWorkData, the scroll listener and the filter.
     */
    private fun getStudents() {
        if (!isNetworkConnected()) {
            findViewById<NestedScrollView>(R.id.nestedMain).hide()
            findViewById<View>(R.id.noDataLayout).show()
            showNoDataClickableText()
            return
        }
        val mReq = HashMap<String, Any>()
        mReq["userId"] = PrefUtils().getInt("Userid")
        mReq["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        // When opened from a push, the id goes out as an Int; otherwise it is reviewWork's id
        // converted to a String.
        mReq["id"] = if (isFromPush) mWorkId else reviewWork!!.id.toString()
        mReq["offset"] = offset
        mReq["limit"] = pageLimit
        mReq["type"] = 2
        mReq["categoryId"] = gradeId!!
        // Each selected id becomes an indexed key, such as "divisionId[0]" or "status[1]". With no
        // selection, no key is added.
        for (i in 0 until divisionIds.size)
            mReq["divisionId[$i]"] = divisionIds[i]
        for (i in 0 until statusIds.size)
            mReq["status[$i]"] = statusIds[i]
        // Cleared on both success and error, so the scroll listener can request again once a
        // response arrives.
        isLoading = true
        getViewModel().getTeacherReviewWorkStudents(mReq).observe(this) {
            handleProgress(it)
            if (it is State.Success) {
                isLoading = false
                val response = it.data as TeacherReviewWorkStudents?
                if (response != null && response.status && response.data != null && response.data.students != null && response.data.students
                        .isNotEmpty()
                ) {
                    // A short page ends paging. For example, 13 rows with a limit of 20 set
                    // isLastPage and leave offset unchanged, while a full 20 moves offset from 0
                    // to 20. A null, failed or empty response also sets isLastPage.
                    if (response.data.students.size < pageLimit) isLastPage = true else offset += pageLimit
                    students.addAll(response.data.students)
                    findViewById<RecyclerView>(R.id.listStudents).adapter?.notifyDataSetChanged()
                } else isLastPage = true

                // The visibility decision uses the accumulated list, not the latest page, so an
                // empty later page keeps the rows already shown.
                if (students.isNotEmpty()) {
                    findViewById<View>(R.id.noStudents).hide()
                    findViewById<RecyclerView>(R.id.listStudents).show()
                    // The publish/complete row is hidden only for a questionPaperLicense of "4". A
                    // null, empty or any other value shows it.
                    if (teacherReviewWorkResponse!!.data.questionPaperLicense == null || teacherReviewWorkResponse!!.data.questionPaperLicense!!.isEmpty()) {
                        findViewById<LinearLayout>(R.id.ll_publish_complete).show()
                    } else {
                        if (teacherReviewWorkResponse!!.data.questionPaperLicense == "4") {
                            findViewById<LinearLayout>(R.id.ll_publish_complete).hide()
                        } else {
                            findViewById<LinearLayout>(R.id.ll_publish_complete).show()
                        }
                    }
                } else {
                    findViewById<LinearLayout>(R.id.ll_publish_complete).hide()
                    findViewById<View>(R.id.noStudents).show()
                    findViewById<RecyclerView>(R.id.listStudents).hide()
                }
            } else if (it is State.Error) {
                // After an error, isLastPage stays true, so scrolling stops loading until the
                // filter, a reload or a returning evaluation resets paging.
                isLoading = false
                isLastPage = true
                showToast(it.message)
            }
        }
    }

    /**
     * Opens the screen that matches the student's state. A timelineId of "1" opens the question
     * paper. Otherwise an evaluation screen opens, sometimes only after an evaluation log call, a
     * multi-subject check, or both.
     */
    fun startEvaluation(
        student: TeacherReviewWorkStudents.Students,
        isPrincipalTypeUser: Boolean,
        timelineId: String
    ) {
            if (!isNetworkConnected()) {
                showToast(R.string.no_internet_connection)
                return
            }



        // For a timelineId of "1", the question-paper screen opens with the work's details and the
        // student, and the evaluation flags below are skipped.
        val isSurprise = "1" == timelineId
        if (isSurprise) {
            val intent = Intent(this, QuestionPaperActivity::class.java)
            intent.putExtra("workId", reviewWork!!.id.toString())
            intent.putExtra("paper_id", reviewWork!!.question_paper_id.toString())
            intent.putExtra("name", reviewWork!!.name)
            intent.putExtra("date", reviewWork!!.dueDate)
            intent.putExtra("status", reviewWork!!.status)
            intent.putExtra("isCustomize", false)
            intent.putExtra("isQuestionWise", "0")
            intent.putExtra("chapter", reviewWork!!.chapter)
            intent.putExtra("courseId", "" + reviewWork!!.course_id)
            intent.putExtra("course", "" + reviewWork!!.course)
            intent.putExtra("questionPaperLicense", if (reviewWork!!.questionPaperLicense != null) reviewWork!!.questionPaperLicense else "")
            intent.putExtra("isReported", false)
            intent.putExtra("lateSubmission", reviewWork!!.lateSubmission)
            intent.putExtra("isReasonSent", !TextUtils.isEmpty(student.reason))
            intent.putExtra("studentId", student.id)
            startActivityForResult(intent, REQUEST_CODE_EVALUATE)
            return
        }

        // A principal-type user gets EvaluationActivity; everyone else gets
        // OneByOneEvaluationActivity.
        var intent = if (isPrincipalTypeUser)
            Intent(this, EvaluationActivity::class.java)
        else
            Intent(this, OneByOneEvaluationActivity::class.java)



        // In progress means reEvaluationStatus is "2", or evaluationStatus is "2" with no
        // re-evaluation submission.
        val isInProgress = (student.reEvaluationStatus == "2"
                || ((student.evaluationStatus == "2") && student.reEvaluationSubmissionId == null))
        // Complete comes from a timelineId of "3" or "8", or from a reEvaluationStatus of "3".
        var isComplete = "3" == timelineId || "8" == timelineId
        if (student.reEvaluationStatus == "3")
            isComplete = true
        // Because a reEvaluationStatus of "3" already forces isComplete, this is true only when
        // evaluationStatus is "3", there is no re-evaluation submission and the timelineId is
        // neither "3" nor "8". For example, timelineId "5" with evaluationStatus "3" and a null
        // reEvaluationSubmissionId gives true.
        val viewEvaluate = (!isComplete && (student.reEvaluationStatus == "3"
                || student.evaluationStatus == "3" && student.reEvaluationSubmissionId == null))
        intent.putExtra("reevaluation", student.reEvaluationSubmissionId != null)
        intent.putExtra("workId", reviewWork?.id)
        intent.putExtra("is_complete", isComplete)
        intent.putExtra("inProgress", isInProgress)
        intent.putExtra("view_evaluate", viewEvaluate)
        intent.putExtra("qid", reviewWork?.question_paper_id?.toInt())
        intent.putExtra("student_id", student.id)
        intent.putExtra("submissionId", student.submissionId)
        // Sends the inverse of isWithoutTemplate. Both flags here use !!, so the work response
        // must already be loaded.
        intent.putExtra("withTemplate", !teacherReviewWorkResponse?.data?.isWithoutTemplate!!)
        intent.putExtra("isMultipleSubject", teacherReviewWorkResponse?.data?.isMultipleSubject!!)

        // These states first log that an evaluation has started, and the screen is opened only
        // from that call's success callback. A reEvaluationStatus of "1" logs against
        // re_evaluation_submission_id; the other cases log against submission_id.
        if ("1" == student.reEvaluationStatus || "1" == student.evaluationStatus || (null == student.evaluationStatus && "1" == student.isSubmitted)) {
            val eventParam = HashMap<String, Any>()
            var submissionId: String
            if ("1" == student.reEvaluationStatus) {
                eventParam["re_evaluation_submission_id"] = student.reEvaluationSubmissionId!!
            } else {
                submissionId = student.submissionId!!
                eventParam["submission_id"] = submissionId
            }
            eventParam["initiated_by"] = userID
            eventParam["user_type_id"] = userTypeID
            mViewModel.logEvaluation("1" == student.reEvaluationStatus, eventParam).observe(this) {
                handleProgress(it)
                if (it is State.Success) {
                    // For multi-subject work, an evaluationStatus of "1" or "2", or "3" with a
                    // reEvaluationStatus of "1" or "2", goes through the other-teacher check
                    // instead of opening the screen directly.
                    if (teacherReviewWorkResponse?.data?.isMultipleSubject!!) {
                        if (("1" == student.evaluationStatus || "2" == student.evaluationStatus || ("3" == student.evaluationStatus && ("1" == student.reEvaluationStatus || "2" == student.reEvaluationStatus)))) {
                            // checkForOtherEvaluation
                            submissionId = student.submissionId!!
                            otherTeacherEvaluatingDialog(intent, submissionId)
                            return@observe
                        }
                    }
                    startActivityForResult(intent, REQUEST_CODE_EVALUATE)
                } else if (it is State.Error) {
                    showToast(it.message)
                }
            }
            // Returns here so the direct launch below cannot also run while the log call is
            // pending.
            return
        }
        // The same multi-subject rule applies when no log call was needed.
        if (teacherReviewWorkResponse?.data?.isMultipleSubject!!) {
            if (("1" == student.evaluationStatus || "2" == student.evaluationStatus || ("3" == student.evaluationStatus && ("1" == student.reEvaluationStatus || "2" == student.reEvaluationStatus)))) {
                // checkForOtherEvaluation
                val submissionId = student.submissionId!!
                otherTeacherEvaluatingDialog(intent, submissionId)
                return
            }
        }
        startActivityForResult(
            intent,
            REQUEST_CODE_EVALUATE
        )
    }

    /**
     * The check result and the prepared intent are handed to OtherTeacherEvaluatingObserver, which
     * decides what to do next.
     */
    private fun otherTeacherEvaluatingDialog(intent: Intent, mStudentSubmissionId: String) {
        // Only the student's main submission id and the current user are sent, even when a
        // re-evaluation submission exists.
        val eventParam = HashMap<String, Any>()
        eventParam["submission_id"] = mStudentSubmissionId
        eventParam["initiated_by"] = userID
        mViewModel.checkForOtherEvaluation(eventParam)
            .observe(this, OtherTeacherEvaluatingObserver(this, intent))
    }

    /**
     * Fills the no-data layout. Its link retries getReviewWorkData when isWidget is true and
     * closes the screen otherwise. With no network, either click only shows a toast.
     */
    private fun showNoDataClickableText() {
        val image: Int = R.drawable.ic_no_data_layout
        val title =
            resources.getString(R.string.txtNoDataLayout)
        val txtDescriptionNoData =
            resources.getString(R.string.txtNoDataLayoutDes)
        val btnGoBackHomeNoData = "Home."
        val txtLinkNotebook = ""
        val mView = findViewById<View>(R.id.noDataLayout)
        setClickableNoDataOrNoInternetText(
            image, title, txtDescriptionNoData,
            btnGoBackHomeNoData, txtLinkNotebook, mView, object : NoDataClickListener {
                override fun onClick(isWidget: Boolean) {
                    if (isNetworkConnected()) {
                        if (isWidget) {
                            getReviewWorkData()
                        } else {
                            finish()
                        }
                    } else {
                        showToast(R.string.no_internet_connection)
                    }
                }
            }
        )
    }

    /**
     * Uses only an image and a title, and passes no listener, so the empty-students view is
     * informational.
     */
    private fun showNoStudentDataClickableText() {
        val image: Int = R.drawable.ic_no_data_layout
        val title =
            resources.getString(R.string.txtNoDataLayout)
        val txtDescriptionNoData = ""
        val btnGoBackHomeNoData = ""
        val txtLinkNotebook = ""
        val mView = findViewById<View>(R.id.noStudents)
        setClickableNoDataOrNoInternetText(
            image, title, txtDescriptionNoData,
            btnGoBackHomeNoData, txtLinkNotebook, mView, null
        )
    }

    /**
     * Loads the work, then drives the rest of the screen from it. It rebuilds reviewWork for
     * pushes, installs the adapter, sets gradeId, starts student paging and sets the header,
     * status text, publish and complete buttons, and the action button. Callers that reload must
     * reset offset, isLastPage and students first.
     */
    fun getReviewWorkData() {

        if (!isNetworkConnected()) {
            findViewById<NestedScrollView>(R.id.nestedMain).hide()
            findViewById<View>(R.id.noDataLayout).show()
            showNoDataClickableText()
            return
        }
        val mReq = HashMap<String, Any>()
        mReq["userId"] = PrefUtils().getInt("Userid")
        mReq["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        mReq["id"] = if (isFromPush) mWorkId else reviewWork!!.id.toString()
        mReq["type"] = 2
        getViewModel().getTeacherReviewWork(mReq).observe(this, Observer {
                handleProgress(it)
                if (it is State.Success) {
                    if (it.data != null) {

                        teacherReviewWorkResponse = it.data
                        // A push supplies only an id, so the ReviewWorkResponse.Data that the rest
                        // of the screen reads is built from the response. bindUI then runs again,
                        // now with data.
                        if (isFromPush) {
                            reviewWork = ReviewWorkResponse.Data()
                            reviewWork?.chapter  = teacherReviewWorkResponse?.data?.chapter
                            reviewWork?.name  = teacherReviewWorkResponse?.data?.name
                            reviewWork?.classX  = teacherReviewWorkResponse?.data?.sclass
                            reviewWork?.dueDate  = teacherReviewWorkResponse?.data?.due_date
                            reviewWork?.assign_date  = teacherReviewWorkResponse?.data?.assign_date
                            // The id, type and category id are converted to Int, and a null stays
                            // null.
                            reviewWork?.id   = teacherReviewWorkResponse?.data?.id.let { it?.toInt() }
                            reviewWork?.instruction   = teacherReviewWorkResponse?.data?.instruction
                            reviewWork?.pendingStudents = teacherReviewWorkResponse?.data?.pending_students.toString()
                            reviewWork?.status  = teacherReviewWorkResponse?.data?.status
                            reviewWork?.type  = teacherReviewWorkResponse?.data?.type.let { it?.toInt() }
                            reviewWork?.question_paper_id  = teacherReviewWorkResponse?.data?.questionpaperId
                            reviewWork?.course  = teacherReviewWorkResponse?.data?.course_name
                            reviewWork?.course_id  = teacherReviewWorkResponse?.data?.category_id.let { it?.toInt() }
                            reviewWork?.isDeleted  = teacherReviewWorkResponse?.data?.isDeleted!!
                            reviewWork!!.question_paper_status = teacherReviewWorkResponse!!.data.questionPaperStatus
                            reviewWork!!.questionPaperLicense = teacherReviewWorkResponse!!.data.questionPaperLicense
                            reviewWork!!.isAssignedByAdmin = teacherReviewWorkResponse!!.data.isAssignedByAdmin

                            bindUI()
                        }

                        // A new adapter is installed on every successful load, built from the
                        // current license and the shared students list.
                        teacherReviewWorkOfflinePaperAdapter = TeacherReviewWorkOfflinePaperAdapter(reviewWork!!.questionPaperLicense,students, this)
                        findViewById<RecyclerView>(R.id.listStudents).adapter = teacherReviewWorkOfflinePaperAdapter
                        teacherReviewWorkOfflinePaperAdapter!!.setTeacherWorkReviewResponse(teacherReviewWorkResponse!!)
                        if ((teacherReviewWorkResponse!!).status) {
                            reviewWork!!.question_paper_status = (teacherReviewWorkResponse!!).data.questionPaperStatus
                            // gradeId must be set before getStudents, which sends it with !!.
                            gradeId = teacherReviewWorkResponse!!.data.category_id
                            getStudents()

                            findViewById<NestedScrollView>(R.id.nestedMain).show()
                            findViewById<View>(R.id.noDataLayout).hide()
                            mInstruction = (it.data ).data.instruction ?: ""
                            // A literal "null" string is treated the same as no instruction.
                            if (mInstruction == "null" || mInstruction.isEmpty()) mInstruction = ""
                            findViewById<TextView>(R.id.txt_subject_name).text =
                                (it.data).data.course_name
                            if (!(it.data).data.marks.isNullOrEmpty()) {
                                findViewById<TextView>(R.id.txt_marks).text =
                                    ParseUtil.markFormat((it.data).data.marks)
                            }
                            if ((it.data).data.isAssignedByAdmin) {
                                findViewById<TextView>(R.id.txtTeacherName).hide()
                                findViewById<TextView>(R.id.txtAdmin).show()
                            } else {
                                findViewById<TextView>(R.id.txtTeacherName).show()
                                findViewById<TextView>(R.id.txtAdmin).hide()
                                findViewById<TextView>(R.id.txtTeacherName).text =
                                    (it.data).data.teacher_name
                            }
                            findViewById<TextView>(R.id.txt_duration).text =
                                AppUtils.convertToTimeNew((it.data).data.duration)

                            if ((it.data).data.totalStudents != null)
                                findViewById<TextView>(R.id.txtTotalStudent).text =
                                    (it.data).data.totalStudents.toString()
                            if ((it.data).data.totalSubmission != null)
                                findViewById<TextView>(R.id.txtTotalSubmission).text =
                                    (it.data).data.totalSubmission.toString()
                            if ((it.data).data.totalPending != null)
                                findViewById<TextView>(R.id.txtSubmissionPending).text =
                                    (it.data).data.totalPending.toString()
                            Picasso.get().load((it.data).data.thumb)
                                .placeholder(R.drawable.ic_default_course)
                                .error(R.drawable.ic_default_course).into(
                                    findViewById<AppCompatImageView>(R.id.img_thumb)
                                )
                            // For timeline launches these dates are filled only here, because
                            // bindUI skips them in that case.
                            if (mFromiTimeline){
                                findViewById<TextView>(R.id.txt_assign_date).text = formatDate((teacherReviewWorkResponse!!).data.assign_date.toString())
                                findViewById<TextView>(R.id.txt_due_date).text = formatDate((teacherReviewWorkResponse!!).data.due_date.toString())
                            }
                            // updateUI sets isAllShow and hides the edit-due-date button and both
                            // button rows.
                            updateUI(teacherReviewWorkResponse!!.data)

                            // The due date counts as over when the current time formatted with
                            // display_df differs from the raw due_date string and the date parsed
                            // with sf1 lies before now.
                            if (!TextUtils.isEmpty(teacherReviewWorkResponse!!.data.due_date)) {
                                val date = Utility.sf1.parse(teacherReviewWorkResponse!!.data.due_date)
                                val current_date = Utility.display_df.format(Date())
                                if (current_date != teacherReviewWorkResponse!!.data.due_date) {
                                    if (date.before(Date())) {
                                        setDueDateOver(true)
                                    }
                                }
                            }

                            // While students are still pending and questionPaperStatus is not "9",
                            // publishing is enabled only after the due date with a numeric status
                            // of at least 7. With no pending students, or with status "9", it is
                            // enabled unconditionally. Both paths switch the button to the
                            // view-result action.
                            if (teacherReviewWorkResponse!!.data.pending_students > 0 && teacherReviewWorkResponse!!.data.questionPaperStatus != "9") {
                                if (isDueDateOver() && ParseUtil.parseInt(teacherReviewWorkResponse!!.data.questionPaperStatus) >= 7) {
                                    findViewById<Button>(R.id.publish_btn).isEnabled = true
                                    findViewById<Button>(R.id.publish_btn).alpha = 1f
                                    findViewById<TextView>(R.id.txt_status).text = "Completed"
                                    findViewById<TextView>(R.id.txt_status).setTextColorRes(R.color.light_text)
                                    publisedResult()
                                }
                            } else {
                                findViewById<Button>(R.id.publish_btn).isEnabled = true
                                findViewById<Button>(R.id.publish_btn).alpha = 1f
                                findViewById<TextView>(R.id.txt_status).text = "Completed"
                                findViewById<TextView>(R.id.txt_status).setTextColorRes(R.color.light_text)
                                publisedResult()
                            }

                            if (teacherReviewWorkResponse != null && teacherReviewWorkResponse!!.data != null){

                                // For multi-subject work, a user who is not the work's teacher
                                // loses both buttons. Otherwise the server flags decide. The
                                // publish settings below override the enabling done above.
                                if (teacherReviewWorkResponse!!.data.isMultipleSubject && userID != reviewWork!!.teacher_id){
                                    findViewById<AppCompatButton>(R.id.publish_btn).hide();
                                    findViewById<AppCompatButton>(R.id.completeReEvaluation).hide();
                                    L.e("completeReEvaluation","hide 3")
                                }else{
                                    // Compared with Boolean.TRUE, so a null flag counts as false
                                    // and hides or disables the button.
                                    if (teacherReviewWorkResponse!!.data.publishBtnView == java.lang.Boolean.TRUE) {
                                        findViewById<AppCompatButton>(R.id.publish_btn).show()
                                        if (teacherReviewWorkResponse!!.data.publishBtnActive == java.lang.Boolean.TRUE) {
                                            findViewById<Button>(R.id.publish_btn).isEnabled = true
                                            findViewById<Button>(R.id.publish_btn).alpha = 1f
                                        } else {
                                            findViewById<Button>(R.id.publish_btn).isEnabled = false
                                            findViewById<Button>(R.id.publish_btn).alpha = 0.5f
                                        }
                                    } else {
                                        findViewById<AppCompatButton>(R.id.publish_btn).hide()
                                    }

                                    if (teacherReviewWorkResponse!!.data.completeBtnView == java.lang.Boolean.TRUE) {
                                        findViewById<AppCompatButton>(R.id.completeReEvaluation).show();
                                        L.e("completeReEvaluation","1 show")
                                        if (teacherReviewWorkResponse!!.data.completeBtnActive == java.lang.Boolean.TRUE) {
                                            findViewById<Button>(R.id.completeReEvaluation).isEnabled = true
                                            findViewById<Button>(R.id.completeReEvaluation).alpha = 1f
                                        } else {
                                            findViewById<Button>(R.id.completeReEvaluation).isEnabled = false
                                            findViewById<Button>(R.id.completeReEvaluation).alpha = 0.5f
                                        }
                                    } else {
                                        findViewById<AppCompatButton>(R.id.completeReEvaluation).hide();
                                        L.e("completeReEvaluation","1 hide")
                                    }
                                }




                            }





                            // A questionPaperLicense of "4" hides the action button; any other
                            // value shows it.
                            if (reviewWork!!.questionPaperLicense == "4"){
                                findViewById<AppCompatTextView>(R.id.action_btn).hide()

                            }else{
                                findViewById<AppCompatTextView>(R.id.action_btn).show()

                            }

                        } else {
                            findViewById<NestedScrollView>(R.id.nestedMain).hide()
                            findViewById<View>(R.id.noDataLayout).show()
                            showNoDataClickableText()
                        }
                    }
                } else if (it is State.Error) {
                    showToast(it.message)
                }

        })
    }

    /**
     * Fills the header from reviewWork, works out isDueDateOver and sets the pending or completed
     * status text. Nothing happens while reviewWork is null.
     */
    private fun bindUI() {
        reviewWork?.let {
            findViewById<TextView>(R.id.txt_name).text = it.name
            if (!mFromiTimeline){
                findViewById<TextView>(R.id.txt_assign_date).text =
                    formatDate(it.assign_date ?: "")
                findViewById<TextView>(R.id.txt_due_date).text =
                    formatDate(it.dueDate ?: "")
            }
            findViewById<TextView>(R.id.txt_assign_chapters).text = it.chapter
            findViewById<TextView>(R.id.txt_class).text = it.classX
            // Uses the same over-due rule as getReviewWorkData but assigns the field directly.
            if (!TextUtils.isEmpty(it.dueDate)) {
                val date = Utility.sf1.parse(it.dueDate)
                val current_date = Utility.display_df.format(Date())
                if (current_date != it.dueDate) {
                    if (date.before(Date())) {
                        isDueDateOver = true
                    }
                }
            }

            // pendingStudents must hold an integer string; a null or non-numeric value throws
            // here.
            val pendingStudentCount = it.pendingStudents?.toInt()!!
            if (pendingStudentCount > 0) {
                // For example, with 4 pending students and the due date passed, the text reads
                // "Missed from 4 students" in red; before the due date it reads "Pending from 4
                // students" in green.
                findViewById<TextView>(R.id.txt_status).text =
                    (if (isDueDateOver) "Missed from " else "Pending from ") + (it.pendingStudents
                        ?: "") + " students"
                findViewById<TextView>(R.id.txt_status).setTextColorRes(if (isDueDateOver) R.color.red else R.color.appGreen)
            } else {
                findViewById<TextView>(R.id.txt_status).text = "Completed"
                findViewById<TextView>(R.id.txt_status).setTextColorRes(R.color.light_text)
            }

            // Same rule as in getStudents: only a license of "4" hides the publish/complete row.
            if (!it.questionPaperLicense.isNullOrEmpty()) {
                if (reviewWork!!.questionPaperLicense == "4") {
                    findViewById<LinearLayout>(R.id.ll_publish_complete).hide()
                } else {
                    findViewById<LinearLayout>(R.id.ll_publish_complete).show()
                }
            } else {
                findViewById<LinearLayout>(R.id.ll_publish_complete).show()
            }
        }
    }

    private fun updateUI(data: TeacherReviewWorkResponse.Data) {
        // Every status value, "Expired" or not, ends with the edit-due-date button and both button
        // rows gone.
        isAllShow = true 
        if (data.status == "Expired") {
            findViewById<AppCompatButton>(R.id.btnEditDueDate).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lnrSingleButton).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lnrTwoButton).visibility = View.GONE
        } else {
            findViewById<AppCompatButton>(R.id.btnEditDueDate).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lnrSingleButton).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lnrTwoButton).visibility = View.GONE
        }
    }



    /**
     * Handles only RESULT_OK. An evaluation result reloads everything, with or without data.
     * Request codes 225 and 230 carry an edited due or assign date in "DATE_RESULT".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Paging is reset before the reload so the refreshed first page does not append to the
            // stale rows.
            if (data == null && requestCode == REQUEST_CODE_EVALUATE) {
                offset = 0
                isLastPage = false
                students.clear()
                getReviewWorkData()
            } else if (requestCode == 225 && data != null) {
                // The raw result goes into reviewWork.dueDate, mStringSelected takes its
                // formatDate1 form, and the label is rebuilt through formatDate2. A null extra
                // throws at the !!.
                mStringSelectedDueDate = data.getStringExtra("DATE_RESULT")
                mStringSelectedDueDate.let {
                    mStringSelected = formatDate1(mStringSelectedDueDate!!)
                    reviewWork!!.dueDate = mStringSelectedDueDate
                    findViewById<TextView>(R.id.txt_due_date).text = formatDate2(it!!)
                }
            } else if (requestCode == 230 && data != null) {
                // Here reviewWork.assign_date receives the formatDate1 form rather than the raw
                // result. mStringSelected keeps the due date that the due-date editor preselects.
                mStringSelectedAsginDate = data.getStringExtra("DATE_RESULT")
                mStringSelectedAsginDate.let {
                    reviewWork!!.assign_date = formatDate1(mStringSelectedAsginDate!!)
                    findViewById<TextView>(R.id.txt_assign_date).text = formatDate2(it!!)
                }
            }else if(requestCode==REQUEST_CODE_EVALUATE){
                offset = 0
                isLastPage = false
                students.clear()
                getReviewWorkData()
            }
        }
    }


    /**
     * Read by getReviewWorkData when deciding whether publishing can open.
     */
    fun isDueDateOver(): Boolean {
        return isDueDateOver
    }

    fun setDueDateOver(dueDateOver: Boolean) {
        isDueDateOver = dueDateOver
    }

    /**
     * Shows the student's late-submission reason in LateReasonDialog.
     */
    fun lateReasonDialog(reason: String) {
        LateReasonDialog(this, reason).showDialog()
    }

    /**
     * Left empty, so calls here do nothing.
     */
    override fun setCurrentScreen(screenName: String) {
    }

    /**
     * Turns a timestamp with seconds into the display pattern. A string that does not parse leaves
     * date empty, so the result is "".
     */
    private fun formatDate(date1: String): String {
        var date : String = ""
        try {
            try {
                val date2 = inputDateFormat.parse(date1)
                date = outputDateFormat.format(date2)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return date
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return ""
    }
    /**
     * Parses and re-formats with the same minute-precision pattern, so parseable input comes back
     * in that pattern and anything else returns "".
     */
    private fun formatDate1(date1: String): String {
        var date : String = ""
        try {
            try {
                val date2 = inputDateFormat1.parse(date1)
                date = outputDateFormat1.format(date2)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return date
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return ""
    }

    /**
     * Turns a minute-precision string into the display pattern, or returns "" when it cannot be
     * parsed.
     */
    private fun formatDate2(date1: String): String {
        var date : String = ""
        try {
            try {
                val date2 = inputDateFormat2.parse(date1)
                date = outputDateFormat2.format(date2)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return date
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return ""
    }

    /**
     * Logs a "Result Published" event and only calls the publish API from the success callback. On
     * failure the spinner stops and nothing is published. The !! fields require reviewWork to hold
     * a name, id, course id, chapter and course.
     */
    fun getTeacherEvaluationStatus() {

        showLoading(true)
        sendLogEventNew("Result Published",
            reviewWork!!.name!!,
            canUpdatePosition = true,
            workId = reviewWork!!.id!!,
            categoryId = reviewWork!!.course_id!!,
            profileId = "",
            level = "",
            chapterNumber = "",
            chapterName = reviewWork!!.chapter!!,
            courseName = reviewWork!!.course!!,
            courseId = reviewWork!!.course_id.toString(),
            chapterTopicId = reviewWork!!.id.toString(),
            logListener = object : BaseActivity.LogListener{
                override fun onFailure() {
                    showLoading(false)
                }

                override fun onSuccess() {
                    showLoading(false)
                    callPublishResultApi()
                }
            }
        )

    }

    /**
     * After a successful publish, the button switches to viewing results and the screen reloads
     * from the first student page. A success with null data does nothing.
     */
    fun callPublishResultApi() {
        val mReq = HashMap<String, Any>()
        mReq["questionPaperId"] = reviewWork!!.question_paper_id.toString()
        mReq["workId"] = reviewWork!!.id.toString()
        mViewModel.publishResult(mReq).observe(this) { response ->
            handleProgress(response)
            if (response is State.Success) {
                if (response.data != null) {
                    showToast(response.data.message)
                    publisedResult()
                    offset = 0
                    isLastPage = false
                    students.clear()
                    getReviewWorkData()
                }
            } else if (response is State.Error) {
                showToast(response.message)
            }
        }
    }

    /**
     * Turns the publish button into a view-result button by replacing its click listener.
     * question_paper_id must hold an integer string, because Integer.parseInt runs on each click.
     */
    private fun publisedResult() {
        findViewById<AppCompatButton>(R.id.publish_btn).text = getString(R.string.view_result)
        findViewById<AppCompatButton>(R.id.publish_btn).setOnSafeClickListener {
            startActivity(
                Intent(this, SubjectAssessmentResultActivity::class.java).putExtra(
                    "workid",
                    reviewWork!!.id
                ).putExtra(
                    "assessmentId",
                    Integer.parseInt(reviewWork?.question_paper_id!!)
                ).putExtra(
                    "name",
                    reviewWork!!.name
                ).putExtra(
                    "isWithoutTemplate",
                    teacherReviewWorkResponse?.data?.isWithoutTemplate
                ).putExtra("isShowReport",isShowReport))
        }
    }

    /**
     * Called from the base popup once a delete finishes. Only a successful delete closes the
     * screen.
     */
    override fun isWorkDeleted(isSuccess: Boolean) {
        if (isSuccess) {
            finish()
        }
    }

    /**
     * Fetches the assessment's re-evaluation end date. If that date has passed, the complete
     * button is shown and enabled, except for a multi-subject work viewed by someone other than
     * its teacher, where it is hidden; the confirm dialog opens only when isCallComplete is true.
     * If the date has not passed, the dialog opens straight away. A parse failure does nothing,
     * while a failed status or an error disables the button.
     */
    private fun getCheckRevaluationEndTime( isCallComplete: Boolean) {

        val mReq = HashMap<String, Any>()
        mReq["assessmentId"] = reviewWork!!.question_paper_id.toString()
        mReq["instituteId"] = instituteID.toString()
        mViewModel.checkReEvaluation(mReq).observe(this) {
            handleProgress(it)
            if (it is State.Success) {
                val response = it.data
                if (response != null && response.status) {
                    val responseData = response.data
                    try {
                        val date = Utility.sf1.parse(responseData.reEvaluationEndDate)
                        if (date!!.before(Date())) {
                            findViewById<AppCompatButton>(R.id.completeReEvaluation).show()

                            if (teacherReviewWorkResponse!!.data.isMultipleSubject && userID != reviewWork!!.teacher_id){
                                findViewById<AppCompatButton>(R.id.completeReEvaluation).isEnabled = false;
                                findViewById<AppCompatButton>(R.id.completeReEvaluation).alpha = 0.5f;
                                findViewById<AppCompatButton>(R.id.completeReEvaluation).hide();
                            }else{
                                Log.e("enable 1","here")
                                findViewById<AppCompatButton>(R.id.completeReEvaluation).isEnabled = true;
                                findViewById<AppCompatButton>(R.id.completeReEvaluation).alpha = 1f;
                            }
                            if (isCallComplete){
                                completeReEvaluationAPI()
                            }

                        }else{
                            completeReEvaluationAPI()
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                } else {
                    findViewById<Button>(R.id.completeReEvaluation).isEnabled = false;
                    findViewById<Button>(R.id.completeReEvaluation).alpha = 0.5f;
                }
            } else if (it is State.Error) {
             findViewById<Button>(R.id.completeReEvaluation).isEnabled = false;
                        findViewById<Button>(R.id.completeReEvaluation).alpha = 0.5f;}
        }
    }

    /**
     * Builds the confirm dialog for completing re-evaluation. It is not cancelable and blocks
     * screen capture. Cancel goes to CompleteReEvaluationDismissListener and submit to
     * CompleteReEvaluationConfirmListener, which receives this activity.
     */
    private fun completeReEvaluationAPI(){
        val dialog = AppCompatDialog(this, R.style.full_dialog)
        dialog.setContentView(R.layout.complete_re_evaluation_dialog)
        Utility.preventScreenCapture(dialog.window)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.findViewById<View?>(R.id.btn_reject_cancel)?.setOnClickListener(
            CompleteReEvaluationDismissListener(dialog))
        dialog.findViewById<View>(R.id.btn_reject_submit)?.setOnClickListener(
            CompleteReEvaluationConfirmListener(this, dialog))
        dialog.show()
    }
    /**
     * Called from the popup menu. On a successful response, response.data is passed as a string to
     * downloadTestReportFromUrl. A failed status or an error shows nothing beyond handleProgress.
     */
    override fun downloadTeacherOfflineReport(rWork: ReviewWorkResponse.Data) {

        val mReq = HashMap<String, Any>()
        mReq["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        mReq["workId"] = rWork.id.toString()

        mViewModel.downloadTeacherOfflineReport(mReq).observe(this) {
            handleProgress(it)
            if (it is State.Success) {
                if (it.data != null) {
                    val response = it.data
                    if (response != null && response.status) {
                        downloadTestReportFromUrl(this, response.data.toString(),"")
                    }
                }
            }
        }
    }
    override fun getViewBinding(): ActivityTeacherReviewWorkOfflinepaperResultReviewBinding {
        return  ActivityTeacherReviewWorkOfflinepaperResultReviewBinding.inflate(layoutInflater)
    }

    /**
     * Gets the view model through mViewModelProvider, scoped to this activity.
     */
    override fun getViewModel(): TeacherReviewWorkViewModel {
        return  ViewModelProvider( this, mViewModelProvider).get(TeacherReviewWorkViewModel::class.java)
    }


}
