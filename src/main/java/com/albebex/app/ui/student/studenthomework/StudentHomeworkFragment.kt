/*
 * Shows a student's paged list of assigned work for one tab, loading it from the server when
 * offline mode is off and from the local library database when it is on, and opens the matching
 * screen when an item is chosen. onViewCreated reads the bundle written by newInstance and wires
 * the list and its scroll listener; onResume and onActivityResult reset the paging fields and call
 * updateDataFilter, which appends each page to mHomeWorkList. For the tab with index 1,
 * updateDataFilter first pages through pending work and then switches isMissed on to page through
 * missed work. A local broadcast receiver, live from onCreate to onDestroy, pushes download
 * progress into the adapter.
 */
package com.albebex.app.ui.student.studenthomework

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.WorkEntity
import com.albebex.app.databinding.FragmentStudentHomeWorkBinding
import com.albebex.app.model.HomeworkData
import com.albebex.app.service.DownloadService
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.student.StudentTestResultActivity
import com.albebex.app.ui.student.dashboard.PendingWorkResponse
import com.albebex.app.ui.student.offlinepaper.QuestionPaperActivity
import com.albebex.app.ui.student.pendingwork.AllPendingWorkViewModel
import com.albebex.app.ui.student.questionpaper.QPInstructionActivity
import com.albebex.app.ui.student.takehomework.TakeHomeWorkActivity
import com.albebex.app.ui.teacher.assessmentresult.StudentAssessmentResultActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.NetworkUtils
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

class StudentHomeworkFragment : BaseFragment<AllPendingWorkViewModel, FragmentStudentHomeWorkBinding>(AllPendingWorkViewModel::class.java, R.layout.fragment_student_home_work),
    HomeworkWorkCommunication {
    /**
     * True until the first resume after the view is created; onResume clears it, so later resumes
     * with a network connection return without reloading.
     */
    private var isResume = true

    /**
     * Assign date from the arguments; when empty, no assignDate is sent and homeworkType is sent
     * unchanged.
     */
    private var selectedDate: String = ""
    /**
     * Work type filter from the arguments; 0 means no type filter and switches paging to offsetAll
     * and pageLimitAll.
     */
    private var homeworkType: Int? = 0
    /**
     * Tab index from the arguments; 0 sends "all", 1 sends "ongoing" or "needMissed", 2 sends
     * "completed", and the same index picks the local filter when offline.
     */
    private var mTabCount: Int? = 0
    /**
     * Set while a server request is in flight so the scroll listener does not start a second one.
     */
    private var isLoading = false
    /**
     * Set once a page comes back shorter than the limit, which stops the scroll listener from
     * asking for more.
     */
    private var isLastPage = false
    var sf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * For tab 1, false while pending pages are fetched and true once the missed list is being
     * fetched.
     */
    private var isMissed = false
    private var ongoingArrSize: Int = 0
    private var subjectFilter: ArrayList<SubjectFilter> = arrayListOf()
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var homeworkAdapter: StudentHomeworkAdapter
    /**
     * Next server offset when homeworkType is non-zero; it grows by the number of items actually
     * returned.
     */
    private var offset = 0;
    /**
     * Next server offset when homeworkType is 0; it grows by a whole page of 20 whatever the
     * response size.
     */
    private var offsetAll = 0;
    private var isFilter = false;
    /**
     * Ids of work whose download is in progress, as last reported by the download broadcast.
     */
    private var workIds = ArrayList<Int>()
    /**
     * Byte counts from the download broadcast, replaced or cleared together with workIds.
     */
    private var downloadSizes = ArrayList<Long>()
    /**
     * Work rows read from the local database in the offline branch of updateDataFilter.
     */
    private var arrWork: List<WorkEntity>? = null
    /**
     * Items shown in the list; pages are appended here and the adapter is then told to redraw.
     */
    private var mHomeWorkList = ArrayList<PendingWorkResponse.Data.Pending>()
    /**
     * Reused holder for each work row built from a local entity in the offline branch.
     */
    private var pendingWork = PendingWorkResponse.Data.Pending()
    private val pageLimitAll = 20
    private val pageLimit = 20
    /**
     * Shows the empty state; its click listener reloads through updateDataFilter when isUpdate is
     * true, otherwise asks the dashboard activity to open the library, and both need a network
     * connection.
     */
    private fun showNoDataClickableText() {
        baseActivity.setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_pending_work,
            getString(R.string.txtNoPendingWork),
            getString(R.string.txtNoPendingWorkDes),
            "Library.",
            "",
            requireView().findViewById<View>(R.id.txtEmpty),
            object : BaseActivity.NoDataClickListener {
                override fun onClick(isUpdate: Boolean) {
                    if (isNetworkConnected()) {
                        if (isUpdate) updateDataFilter() else {
                            (activity as StudentDashBoardActivity).libraryClick()
                        }
                    } else {
                        showToast(R.string.no_internet_connection)
                    }
                }
            })
    }

    override fun getViewBinding(): FragmentStudentHomeWorkBinding {
        return FragmentStudentHomeWorkBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): AllPendingWorkViewModel {
        return mViewModelProvider.create(AllPendingWorkViewModel::class.java)
    }

    /**
     * Chooses a screen for the tapped item by its type (1, 2 or 3) and, for type 2, by its status
     * and license. An item counts as overdue when its due date string differs from today's
     * formatted date and the parsed date lies before now, so work due today is never overdue.
     * Screens started for a result use REQUEST_OPEN_ACTIVITY, so an OK result reloads the list in
     * onActivityResult.
     */
    override fun parseHomeworkData(pendingWork: PendingWorkResponse.Data.Pending) {
        val dueDate = (Utility.sf1.parse(pendingWork.due_date))
        val isOverDue =
            (Utility.display_df.format(Date()) != pendingWork.due_date && dueDate!!.before(Date()))
        if (pendingWork.type == 1) {
            // Type 1 overdue work is refused unless late submission is allowed; otherwise the
            // overdue flag travels on as isMissed.
            if (isOverDue && !pendingWork.lateSubmission) showToast("Homework's Due date is Completed") else startActivityForResult(
                Intent(
                    requireContext(), TakeHomeWorkActivity::class.java
                ).putExtra("homeworkid", pendingWork.id).putExtra("name", pendingWork.name)
                    .putExtra("ch_number", pendingWork.chapter ?: "")
                    .putExtra(
                        "teacher_name", "${pendingWork.teacher_first_name} ${pendingWork.teacher_last_name}"
                    ).putExtra("isMissed", isOverDue).putExtra("course", pendingWork.course)
                    .putExtra("gradeId", pendingWork.categoryId)
                    .putExtra("lateSubmission", pendingWork.lateSubmission)
                    .putExtra("isReasonSent", pendingWork.isReasonSent)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                REQUEST_OPEN_ACTIVITY
            )
        } else if (pendingWork.type == 2) {
            when {
                // Status 3 opens the result screen unless the license is "4"; isShowReport is true
                // only for license "2".
                pendingWork.status == 3 && pendingWork.questionPaperLicense != "4" -> {
                    startActivity(
                        Intent(
                            context, StudentAssessmentResultActivity::class.java
                        ).putExtra("qid", pendingWork.questionPaperId)
                            .putExtra("workId", pendingWork.id).putExtra("name", pendingWork.name)
                            .putExtra("chapter", pendingWork.chapter)
                            .putExtra("name", pendingWork.name)
                            .putExtra("isCustomize", pendingWork.isCustomize)
                            .putExtra("withTemplate", !pendingWork.isCustomize).putExtra(
                                "isShowReport", when (pendingWork.questionPaperLicense) {
                                    "2" -> true
                                    else -> false
                                }
                            )
                    )
                    return
                }
                // Status 1 overdue work that is not reported and has no late submission is refused
                // with a message.
                pendingWork.status == 1 && isOverDue && !pendingWork.isReported && !pendingWork.lateSubmission -> {
                    showToast(R.string.offline_test_not_start_after_due_date)
                    return
                }
                // Late submission with qp_status of 7 or more ends here and opens nothing.
                pendingWork.lateSubmission && pendingWork.qp_status >= "7".toInt() -> {
                    return
                }
                else -> {
                    // Any other type 2 case opens the question paper screen, passing ids as
                    // strings and the due date under both displayDate and date.
                    startActivityForResult(
                        Intent(requireContext(), QuestionPaperActivity::class.java).putExtra(
                            "paper_id",
                            pendingWork.questionPaperId.toString()
                        ).putExtra("name", pendingWork.name).putExtra(
                            "workId",
                            pendingWork.id.toString()
                        ).putExtra(
                            "assign_date",
                            pendingWork.assign_date
                        ).putExtra(
                            "displayDate",
                            pendingWork.due_date
                        ).putExtra(
                            "date",
                            pendingWork.due_date
                        ).putExtra("status", pendingWork.status)
                            .putExtra("isCustomize", pendingWork.isCustomize).putExtra(
                                "isQuestionWise",
                                pendingWork.is_questionwise
                            )
                            .putExtra("chapter", pendingWork.chapter).putExtra(
                                "courseId",
                                "" + pendingWork.courseId
                            )
                            .putExtra("course", "" + pendingWork.course).putExtra(
                                "questionPaperLicense", pendingWork.questionPaperLicense ?: ""
                            ).putExtra("isSubmissionComplete", "" + pendingWork.is_submission_complete)
                            .putExtra("isReported", pendingWork.isReported)
                            .putExtra("lateSubmission", pendingWork.lateSubmission)
                            .putExtra("isReasonSent", pendingWork.isReasonSent)
                            .putExtra("isFinalReviewDone",pendingWork.finalReviewStatus),
                        REQUEST_OPEN_ACTIVITY
                    )
                }
            }
        } else if (pendingWork.type == 3) {
            // A result id that is present and is neither the text "null" nor "0" means a result
            // exists, so the results screen opens without a due date check.
            if (!TextUtils.isEmpty(pendingWork.resultId) && pendingWork.resultId != "null" && pendingWork.resultId != "0") {
                val i = Intent(activity, StudentTestResultActivity::class.java)
                i.putExtra("resultid", pendingWork.resultId)
                i.putExtra("categoryId", pendingWork.categoryId)
                i.putExtra("testid", ParseUtil.parseInt(pendingWork.quizId))
                i.putExtra("testname", pendingWork.name)
                i.putExtra("workid", pendingWork.id.toString())
                i.putExtra("courseid", pendingWork.courseId)
                i.putExtra("subjectName", pendingWork.course)
                startActivity(i)
            } else {
                // With no result yet, overdue work without late submission is refused before any
                // asset is built.
                if (isOverDue && !pendingWork.lateSubmission) {
                    showToast(R.string.online_test_not_start_after_due_date)
                    return
                }
                val asset = HomeworkData.Data.Asset()
                asset.assetId = ParseUtil.parseInt(pendingWork.quizId)
                // Marks and duration are copied only when present, so the Asset keeps its own
                // defaults otherwise.
                if (pendingWork.marks != null) asset.marks = pendingWork.marks!!
                if (pendingWork.duration != null) asset.duration = pendingWork.duration!!
                asset.totalQuestion = pendingWork.totalQuestions
                // The "Ch: " prefix is stripped, so "Ch: 4" is sent as "4", both in the asset and
                // in the chapter extra.
                asset.chapterNumber = (pendingWork.chapter ?: "").replace("Ch: ", "")
                val custdueDate = pendingWork.assign_date
                val custdateTime = pendingWork.due_date
                startActivityForResult(
                    Intent(
                        activity, QPInstructionActivity::class.java
                    ).putExtra("name", pendingWork.name)
                        .putExtra("categoryId", pendingWork.categoryId)
                        .putExtra("course_id", pendingWork.courseId)
                        .putExtra("courseName", pendingWork.course)
                        .putExtra("teacher_name", "${pendingWork.teacher_first_name} ${pendingWork.teacher_last_name}")
                        .putExtra("assign_date", custdueDate)
                        .putExtra("due_date", custdateTime)
                        .putExtra("asset", asset)
                        .putExtra(
                            "chapter", (pendingWork.chapter ?: "").replace("Ch: ", "")
                        )
                        .putExtra("workid", pendingWork.id)
                        .putExtra("lateSubmission",pendingWork.lateSubmission)
                        .putExtra("isReasonSent",pendingWork.isReasonSent)
                   , REQUEST_OPEN_ACTIVITY)
            }
        }
    }

    /**
     * Same overdue rule as parseHomeworkData, but an unparseable date yields false instead of
     * throwing.
     */
    fun isDueDateOver(due_date: String): Boolean {
        try {
            val dueDate = Utility.sf1.parse(due_date)
            return if (Utility.display_df.format(Date()) != due_date && dueDate.before(Date())) {
                true
            } else {
                false
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * True only for status 2, type 2 work with a non-empty teacher remark where is_questionwise
     * and is_submission_complete are both "0" or both "1"; any exception gives false.
     */
    fun isReported(data: PendingWorkResponse.Data.Pending): Boolean {
        try {
            if (data.status == 2 && data.type == 2) {
                if ((data.is_questionwise == "0" && data.teacher_remark?.isNotEmpty() == true && data.is_submission_complete == "0") || (data.is_questionwise == "1" && data.teacher_remark?.isNotEmpty() == true && data.is_submission_complete == "1")) {
                    return true
                }
            }
        } catch (
            e: Exception
        ) {
        }
        return false
    }

    override fun setCurrentScreen(screenName: String) {

    }

    /**
     * The request code is not checked, so any screen returning RESULT_OK resets the filter dialog
     * state and paging and reloads from the first page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            AppUtils.pendingWorkListFilterDialog.clear()
            offsetAll = 0
            offset = 0
            ongoingArrSize = 0
            mHomeWorkList.clear()
            isMissed = false
            updateDataFilter()
        }
    }

    /**
     * Receives "download_progress" broadcasts and mirrors the status extra into the adapter's
     * download state.
     */
    private val progressReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onReceive(context: Context, intent: Intent) {
            // update the UI
            if (intent.hasExtra("status")) {
                when (intent.getIntExtra("status", 0)) {
                    // In progress: refreshes sizes and ids, but redraws only when the number of
                    // in-progress ids differs from what the adapter holds.
                    DownloadService.IN_PROGRESS -> {
                        downloadSizes = intent.getSerializableExtra("download_size") as ArrayList<Long>
                        if (intent.hasExtra("in_progress_works")) {
                            workIds = intent.getIntegerArrayListExtra("in_progress_works") as ArrayList<Int>
                        }
                        if (homeworkAdapter.workIds.size == workIds.size) return
                        homeworkAdapter.workIds = workIds
                        homeworkAdapter.notifyDataSetChanged()
                    }
                    // Marks the finished work as downloaded; if this list does not contain it,
                    // nothing else changes.
                    DownloadService.CONTENT_COMPLETED -> {
                        val workId = intent.getIntExtra("workId", 0)
                        var isFound = false
                        for (i in homeworkAdapter.arr!!.indices) {
                            if (homeworkAdapter.arr!![i].id == workId) {
                                homeworkAdapter.arr!![i].isDownloaded = true
                                isFound = true
                                break
                            }
                        }
                        if (!isFound) return

                        downloadSizes = intent.getSerializableExtra("download_size") as ArrayList<Long>
                        if (intent.hasExtra("in_progress_works")) workIds = intent.getStringArrayListExtra("in_progress_works") as ArrayList<Int>

                        homeworkAdapter.workIds = workIds
                        homeworkAdapter.notifyDataSetChanged()
                    }
                    // Re-reads the downloaded flag from the local database for a non-zero id, then
                    // clears all progress state, since the cancel ends every download shown here.
                    DownloadService.CANCELLED -> {
                        val workId = intent.getIntExtra("workId", 0)
                        if (workId != 0) {
                            for (i in homeworkAdapter.arr!!.indices) {
                                if (homeworkAdapter.arr!![i].id == workId) {
                                    homeworkAdapter.arr!![i].isDownloaded = LibraryDb.with()!!.isWorkDownloaded(workId, getUserID(), getInstituteID()!!.toInt())
                                    break
                                }

                            }
                        }
                        downloadSizes.clear()
                        workIds.clear()
                        homeworkAdapter.workIds = workIds
                        homeworkAdapter.notifyDataSetChanged()
                    }
                    // Every download finished, so progress state is cleared and the list redrawn.
                    DownloadService.ALL_COMPLETED -> {
                        downloadSizes.clear()
                        workIds.clear()
                        homeworkAdapter.workIds = workIds
                        homeworkAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and removed in onDestroy, so broadcasts keep arriving while the
        // view is rebuilt.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(progressReceiver, IntentFilter("download_progress"))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(progressReceiver)
    }

    /**
     * Reads the arguments written by newInstance under the same keys and sets isResume, so the
     * next resume reloads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isResume = true
        val bundle = arguments
        mTabCount = bundle?.getInt("position")
        selectedDate = bundle?.getString("selectedDate").toString()
        // Uses requireArguments, so a fragment created without arguments throws here.
        subjectFilter = requireArguments().getSerializable("subjectFilter") as ArrayList<SubjectFilter>
        homeworkType = bundle?.getInt("homeworkType")
        isFilter = bundle?.getBoolean("isFilter", false) ?: false

        layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.listReviewWork).layoutManager = layoutManager
        // The adapter gets this fragment as its callback, the list and the tab index.
        homeworkAdapter = StudentHomeworkAdapter(this, mHomeWorkList, false, mTabCount)

        requireView().findViewById<RecyclerView>(R.id.listReviewWork).adapter = homeworkAdapter
        // Clears the shared filter dialog state each time the view is built.
        AppUtils.pendingWorkListFilterDialog.clear()
        requireView().findViewById<RecyclerView>(R.id.listReviewWork).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Loads the next page when the last item is fully visible: with 20 items and
                // position 19 visible, 19 + 1 >= 20 is true.
                val totalItemCount = layoutManager.itemCount
                val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()

                val endHasBeenReached = lastVisible + 1 >= totalItemCount
                // No further page is asked for while a request runs, after the last page, or in
                // offline mode.
                if (endHasBeenReached && !isLoading && !isLastPage && lastVisible >= 0 && totalItemCount >= 0 && !PrefUtils.isOffline()) {
                    updateDataFilter()
                }
            }
        })
    }

    /**
     * With a network connection, only the first resume after view creation resets paging and
     * loads. Without one, the empty state shows unless offline mode is on, in which case the local
     * load runs.
     */
    override fun onResume() {
        super.onResume()
        if (isNetworkConnected()) {
            if (isResume) isResume = false else {
                return
            }
            offsetAll = 0
            offset = 0
            ongoingArrSize = 0
            mHomeWorkList.clear()
            isMissed = false
        } else if (!PrefUtils.isOffline()) {
            requireView().findViewById<View>(R.id.txtEmpty).visibility = View.VISIBLE
            showNoDataClickableText()
            return
        }
        updateDataFilter()
    }

    /**
     * Builds the query from the tab, type, date, subject and grade filters and appends the server
     * page to mHomeWorkList; in offline mode it rebuilds the whole list from the local database.
     * For tab 1 it may call itself once more with isMissed set, to follow pending work with missed
     * work.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateDataFilter() {

        // The server branch runs exactly when offline mode is off.
        if (!PrefUtils.isOffline() && (!PrefUtils.isOffline() || NetworkUtils.isNetworkConnected())) {
            isLoading = true
            val map = HashMap<String, Any>()
            map["instituteId"] = PrefUtils().getString("instituteId","0").toString()
            map["studentId"] = PrefUtils().getInt("Userid").toString()
            // With a date selected and homeworkType 2 or 3, both types are requested as "2,3"
            // unless a filter is active; in every other case the single type is sent.
            if (homeworkType != 0) map["type"] = if (selectedDate.isNotEmpty()) {
                when (homeworkType) {
                    2, 3 -> {
                        if (isFilter) {
                            homeworkType!!
                        } else {
                            "2,3"
                        }
                    }
                    else -> {
                        homeworkType!!
                    }
                }
            } else {
                homeworkType!!
            }
            if (selectedDate.isNotEmpty()) map["assignDate"] = selectedDate

            val courseIds = ArrayList<Int>()
            // Only selected subjects are sent; ids 4 and 9 become "4, 9" from joinToString.
            for (s in subjectFilter) {
                if (s.isSelected) courseIds.add(s.id)
            }
            if (courseIds.size > 0) map["courseId"] = courseIds.joinToString()

            // Paging depends on homeworkType: for example a 13-item page with a non-zero type
            // moves offset from 20 to 33, while with type 0 offsetAll always moves by 20.
            map["offset"] = if (homeworkType != 0) offset else offsetAll
            map["limit"] = if (homeworkType != 0) pageLimit else pageLimitAll
            when (mTabCount) {
                0 -> map["all"] = 1
                1 -> map[if (isMissed) "needMissed" else "ongoing"] = 1
                2 -> map["completed"] = 1
            }
            map["profileId"] = PrefUtils().getInt("profile_id").toString()
            // The host must be StudentDashBoardActivity; categoryId is sent only when its gradeId
            // is non-zero.
            if ((activity as StudentDashBoardActivity).gradeId != 0) map["categoryId"] = (activity as StudentDashBoardActivity).gradeId
            isLoading = true
            // Each call observes a fresh LiveData from the view model, tied to the view's
            // lifecycle.
            mViewModel.getStudentPendingWork(map).observe(viewLifecycleOwner, Observer {
                baseActivity.handleProgress(it)
                when (it) {
                    is State.Success -> {
                        if (it.data == null) return@Observer
                        // The first else below handles a true status with no data and the second a
                        // false status.
                        if (it.data.status) if (it.data.data != null) {
                            // The "all" list is checked first; the missed and pending lists are
                            // read only when it is empty.
                            if (!it.data.data.all.isNullOrEmpty()) {
                                for (i in it.data.data.all.indices) {
                                    // The downloaded flag must be set before the deleted check,
                                    // which removes work that is stored locally but deleted on the
                                    // server.
                                    it.data.data.all[i].isDownloaded = LibraryDb.with()!!.isWorkDownloaded(it.data.data.all[i].id, getUserID(), getInstituteID()!!.toInt())
                                    if (it.data.data.all[i].isDownloaded) if (it.data.data.all[i].isDeleted) LibraryDb.with()!!.deleteWorkById(getUserID(), getInstituteID()!!.toInt(), it.data.data.all[i].id)
                                    it.data.data.all[i].isReported = isReported(it.data.data.all[i])
                                }
                                mHomeWorkList.addAll(it.data.data.all)
                                homeworkAdapter.notifyDataSetChanged()
                                if (homeworkType != 0) {
                                    offset += (it.data.data.all.size)
                                    if (it.data.data.all.size < pageLimit) isLastPage = true
                                } else {
                                    offsetAll += pageLimitAll
                                    if (it.data.data.all.size < pageLimitAll) isLastPage = true
                                }
                            } else if (isMissed && !it.data.data.missed.isNullOrEmpty()) {
                                // Missed items are kept only in tab 1, and only with status 1 or
                                // with status 2 when the type is not 2.
                                if (mTabCount == 1) for (w in it.data.data.missed) {
                                    if (w.status == 1 || (w.status == 2 && w.type != 2)) {
                                        w.isReported = isReported(w)
                                        mHomeWorkList.add(w)
                                    }
                                }
                                if (homeworkType != 0) {
                                    offset += (it.data.data.missed.size)
                                    isLastPage = it.data.data.missed.size < pageLimit
                                } else {
                                    offsetAll += pageLimitAll
                                    isLastPage = it.data.data.missed.size < pageLimitAll
                                }
                                homeworkAdapter.notifyDataSetChanged()
                            } else {
                                // Each pending item is marked downloaded and reported and cleaned
                                // up locally as above, before the tab 1 filter reads isReported.
                                if (!it.data.data.pending.isNullOrEmpty()) {
                                    for (i in it.data.data.pending.indices) {
                                        it.data.data.pending[i].isDownloaded = LibraryDb.with()!!.isWorkDownloaded(it.data.data.pending[i].id, getUserID(), getInstituteID()!!.toInt())
                                        if (it.data.data.pending[i].isDownloaded) if (it.data.data.pending[i].isDeleted) LibraryDb.with()!!.deleteWorkById(getUserID(), getInstituteID()!!.toInt(), it.data.data.pending[i].id)
                                        it.data.data.pending[i].isReported = isReported(it.data.data.pending[i])
                                    }
                                    if (mTabCount == 1) {
                                        for (w in it.data.data.pending) {
                                            // Tab 1 keeps status 1, status 2 when the type is not
                                            // 2, reported type 2 work, and type 4 work whose due
                                            // date has not passed.
                                            if (w.status == 1 || (w.status == 2 && w.type != 2) || (w.status == 2 && w.type == 2 && w.isReported) || (w.type == 4 && !isDueDateOver(w.due_date))) mHomeWorkList.add(w)
                                        }
                                    }
                                    if (homeworkType != 0) {
                                        offset += (it.data.data.pending.size)
                                        if (it.data.data.pending.size < pageLimit) isLastPage = true
                                    } else {
                                        offsetAll += pageLimitAll
                                        if (it.data.data.pending.size < pageLimitAll) isLastPage = true
                                    }
                                    homeworkAdapter.notifyDataSetChanged()
                                    ongoingArrSize = mHomeWorkList.size
                                    // Both limits are 20, so a pending page under 20 items
                                    // switches to missed mode, resets both offsets and fetches
                                    // from offset 0.
                                    if ((it.data.data.pending.size < pageLimit || it.data.data.pending.size < pageLimitAll) && !isMissed) {
                                        isMissed = true
                                        offsetAll = 0
                                        offset = 0
                                        updateDataFilter()
                                    }
                                } else if (!it.data.data.completed.isNullOrEmpty()) {
                                    // Type 2 work with status 2 or 3 and a teacher remark is left
                                    // out of the completed list.
                                    for (w in it.data.data.completed) {
                                        var removeView = false
                                        if (w.type == 2 && (w.status == 2 || w.status == 3)) {
                                            removeView = !w.teacher_remark.isNullOrEmpty()
                                        }
                                        if (!removeView) mHomeWorkList.add(w)
                                    }
                                    homeworkAdapter.notifyDataSetChanged()
                                    if (homeworkType != 0) {
                                        offset += (it.data.data.completed.size)
                                        if (it.data.data.completed.size < pageLimit) isLastPage = true
                                    } else {
                                        offsetAll += pageLimitAll
                                        if (it.data.data.completed.size < pageLimitAll) isLastPage = true
                                    }

                                    // The empty state shows only when nothing has been collected
                                    // across all pages so far.
                                    if (mHomeWorkList.size == 0) {
                                        requireView().findViewById<View>(R.id.txtEmpty).visibility = View.VISIBLE
                                        requireView().findViewById<RecyclerView>(R.id.listReviewWork).visibility = View.GONE
                                        showNoDataClickableText()
                                    }
                                } else if (mTabCount != 1) {
                                    if (mHomeWorkList.size == 0) {
                                        requireView().findViewById<View>(R.id.txtEmpty).visibility = View.VISIBLE
                                        requireView().findViewById<RecyclerView>(R.id.listReviewWork).visibility = View.GONE
                                        showNoDataClickableText()
                                    }
                                    isLastPage = true
                                } else if (!isMissed) {
                                    isMissed = true
                                    offsetAll = 0
                                    offset = 0
                                    updateDataFilter()
                                } else {
                                    if (mHomeWorkList.size == 0) {
                                        requireView().findViewById<View>(R.id.txtEmpty).visibility = View.VISIBLE
                                        requireView().findViewById<RecyclerView>(R.id.listReviewWork).visibility = View.GONE
                                        showNoDataClickableText()
                                    }
                                    isLastPage = true
                                }
                            }
                        } else {
                            isLastPage = true
                            requireView().findViewById<View>(R.id.txtEmpty).visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.listReviewWork).visibility = View.GONE
                            showNoDataClickableText()
                        }
                        else {
                            requireView().findViewById<View>(R.id.txtEmpty).visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.listReviewWork).visibility = View.GONE
                            showNoDataClickableText()
                        }
                    }

                    is State.Error -> {
                        requireView().findViewById<View>(R.id.txtEmpty).visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.listReviewWork).visibility = View.GONE
                        showLoading(false)
                        showNoDataClickableText()
                    }
                    else -> return@Observer
                }
                // Cleared after Success or Error; Loading and other states return before this
                // line.
                isLoading = false
            })
        } else {
            // Offline mode: the list is rebuilt from the local database, filtered by gradeId when
            // it is non-zero.
            mHomeWorkList.clear()
            arrWork = if ((activity as StudentDashBoardActivity).gradeId == 0) {
                LibraryDb.with()!!.getAllWorkData(getUserID(), getInstituteID()!!.toInt())
            } else {
                LibraryDb.with()!!.getAllWorkDataByGradeId(getUserID(), getInstituteID()!!.toInt(), (activity as StudentDashBoardActivity).gradeId)
            }

            // A work row is shown only when every one of its content rows counts as downloaded:
            // quiz or url content needs only the flag, other content also needs its local file to
            // exist. Two of three counted means it is skipped; a work with no content rows gives 0
            // == 0 and is shown.
            if (arrWork != null && arrWork!!.isNotEmpty()) for (i in arrWork!!.indices) {
                var downloadCon = 0
                val contentList = LibraryDb.with()!!.getAllContentByWork(arrWork!![i].workId, getUserID(), getInstituteID()!!.toInt())!!
                for (i in contentList.indices) if (contentList[i].isDownloaded == 1) if (contentList[i].contentType != "quiz" && contentList[i].type != "url") {
                    val file = File(contentList[i].localPath!!)
                    if (file.exists()) downloadCon += 1
                } else {
                    downloadCon += 1
                }

                if (downloadCon == contentList.size) {
                    pendingWork = PendingWorkResponse.Data.Pending(arrWork!![i])
                } else continue
                // Tab 1 keeps status 1 and status 2 when the type is not 2; tab 2 keeps status 3
                // and status 2 type 2; tab 0 keeps everything.
                if (mTabCount != 0) {
                    if (mTabCount == 1) {
                        if (pendingWork.status == 1 || (pendingWork.status == 2 && pendingWork.type != 2)) mHomeWorkList.add(pendingWork)
                    } else if (mTabCount == 2) {
                        if (pendingWork.status == 3 || (pendingWork.status == 2 && pendingWork.type == 2)) mHomeWorkList.add(pendingWork)
                    }
                } else {
                    mHomeWorkList.add(pendingWork)
                }
            }
            if (mHomeWorkList.size == 0) {
                requireView().findViewById<View>(R.id.txtEmpty).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.listReviewWork).visibility = View.GONE
                showNoDataClickableText()
            } else {
                requireView().findViewById<View>(R.id.txtEmpty).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.listReviewWork).visibility = View.VISIBLE
                homeworkAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Joins a meeting by first checking that the Zoom app is installed, opening its store listing
     * and returning if it is not. Otherwise it asks the server through joinMeeting and, on a true
     * status, opens type "1" meetings in the Zoom app and any other type at the given url.
     */
    fun onJoinClick(url: String, meetingId: Int, meetingType: String?) {
        val isZoomInstalled: Boolean = try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which the
            // catch turns into false.
            requireActivity().packageManager.getPackageInfo("us.zoom.videomeetings", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        if (!isZoomInstalled) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings")
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }

        val map = HashMap<String, Any>()
        map["userId"] = getUserID()
        map["meetingId"] = meetingId
        mViewModel.joinMeeting(map).observe(viewLifecycleOwner) {
            baseActivity.handleProgress(it)
            when (it) {
                is State.Success -> {
                    if (it.data?.status == true) {
                        if (meetingType == "1") {
                            // The password follows "?pwd=", the meeting number is the last path segment
                            val arrPwd = url.split("?pwd=")
                            val password = if (arrPwd.size > 1) arrPwd[1] else ""
                            // A url ending in "/123?pwd=abc" gives the meeting number "123" and
                            // the password "abc"; with no "?pwd=" the password is empty.
                            val arrLink = arrPwd[0].split("/")

                            // This local value hides the meetingId parameter and is used only in
                            // the app link.
                            val meetingId = arrLink[arrLink.size - 1]
                            val zoomURL = "zoomus://zoom.us/join?action=join&confno=${meetingId}&pwd=${password}"


                            try {
                                val zoomIntent = Intent(Intent.ACTION_VIEW)
                                zoomIntent.data = Uri.parse(zoomURL)
                                startActivity(zoomIntent)
                            } catch (e: Exception) {
                                // If no app handles the link, the store listing is tried and any
                                // failure there is only printed.
                                try {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings")
                                        )
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                e.printStackTrace()
                            }
                        } else {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }
                    }

                }
                is State.Error -> {
                }
                is State.Loading -> {
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * The argument keys must match the ones onViewCreated reads; i becomes the tab index
         * stored as "position".
         */
        fun newInstance(selectedDate: String, i: Int, subjectFilter: ArrayList<SubjectFilter>, homeworkType: Int, isFilter: Boolean): StudentHomeworkFragment {
            val args = Bundle()
            args.putInt("position", i)
            args.putString("selectedDate", selectedDate)
            args.putSerializable("subjectFilter", subjectFilter)
            args.putInt("homeworkType", homeworkType)
            args.putBoolean("isFilter", isFilter)


            val fragment = StudentHomeworkFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Request code for screens started from parseHomeworkData; onActivityResult reacts to
         * their OK results.
         */
        const val REQUEST_OPEN_ACTIVITY = 5
    }
}
