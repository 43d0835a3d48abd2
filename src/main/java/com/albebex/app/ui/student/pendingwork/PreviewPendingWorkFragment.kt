/*
 * Shows the student's pending work on the dashboard and opens the matching screen when an item is
 * chosen. The list is built from local database rows when the app is offline, or fetched from the
 * server when a network is available. onResume and refreshData check device idle state, the
 * current dashboard card and the license before calling getPendingWork. getPendingWork binds a new
 * PendingWorkAdapter or shows the empty view. A local broadcast receiver, registered in onCreate
 * and removed in onDestroy, writes download progress into that adapter's workIds and item
 * isDownloaded flags. The adapter calls back through parsePendingData, which routes by work type.
 */
package com.albebex.app.ui.student.pendingwork

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.albebex.app.R
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.WorkEntity
import com.albebex.app.databinding.FragmentPendingWorkPreviewBinding
import com.albebex.app.model.BaseModel
import com.albebex.app.model.HomeworkData
import com.albebex.app.service.DownloadService
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.student.PendingWorkCommunication
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.student.StudentTestResultActivity
import com.albebex.app.ui.student.dashboard.PendingWorkAdapter
import com.albebex.app.ui.student.dashboard.PendingWorkResponse
import com.albebex.app.ui.student.dashboard.StudentDashboardFragment
import com.albebex.app.ui.student.dashboard.StudentDashboardViewModel
import com.albebex.app.ui.student.dashboard.StudentStackViewCardAdapter
import com.albebex.app.ui.student.offlinepaper.QuestionPaperActivity
import com.albebex.app.ui.student.questionpaper.QPInstructionActivity
import com.albebex.app.ui.student.questionpaper.QPUploadPerAnsSheetActivity
import com.albebex.app.ui.student.takehomework.TakeHomeWorkActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

import java.io.File
import java.util.Date

class PreviewPendingWorkFragment :
    BaseFragment<StudentDashboardViewModel, FragmentPendingWorkPreviewBinding>(StudentDashboardViewModel::class.java,R.layout.fragment_pending_work_preview),
    PendingWorkCommunication {

    /**
     * Replaced by a new instance on each successful load, so the receiver always updates whichever
     * adapter is bound to the list at that moment.
     */
    private lateinit var pendingAdapter: PendingWorkAdapter
    /**
     * Ids of works the download service reports as in progress, taken from the latest broadcast
     * and handed to the adapter.
     */
    private var workIds = ArrayList<Int>()
    /**
     * Download sizes from the latest progress broadcast; cleared together with workIds when
     * downloads are cancelled or all complete.
     */
    private var downloadSizes = ArrayList<Long>()
    /**
     * Guards onResume against starting another load. It is cleared before the license check and
     * set back to true only on the load path, so an expired license blocks reloads on later
     * resumes. onViewCreated, refreshData or the quiz launch in parsePendingData resets it.
     */
    private var isResume = true
    /**
     * Scratch holder while building the offline list; each qualifying row gets a fresh instance
     * before it is added.
     */
    private var pendingWork = PendingWorkResponse.Data.Pending()
    /**
     * Offline result list; cleared at the start of each offline load and passed directly to the
     * new adapter.
     */
    private val pendingWorkArr = ArrayList<PendingWorkResponse.Data.Pending>()
    /**
     * Work rows read from the local database for the current user and institute, optionally
     * filtered by grade.
     */
    private var arrWork: List<WorkEntity>? = null
    /**
     * Set to true once the online path has shown a non-empty list. While it is true, the
     * no-network branch returns early, so a list already on screen stays visible.
     */
    private var isPendingWork = false
    override fun onResume() {
        super.onResume()
        // Does nothing while the device is in doze mode.
        if (isDeviceIdeal()) {
            return
        }
        try {
            // Loads only when the dashboard fragment is in the container and its card stack is
            // showing the pending-work card.
            val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.dashboard_container)
            if (fragment is StudentDashboardFragment) {
                if (StudentStackViewCardAdapter.currentCard == StudentStackViewCardAdapter.CARD_PENDING_WORK && isResume) {
                    isResume = false

                    // With an expired license, the license message appears in emptyView instead of
                    // the list, and isResume stays false.
                    if (isLicenseExpired()) {
                        showNoLicenceAvailable()
                        vb.emptyView.visibility = View.VISIBLE
                        vb.listPendingWork.visibility = View.GONE
                    } else {
                        getPendingWork()
                        isResume = true
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
     /**
      * Reports doze mode from PowerManager on API 23 and above. Older versions have no idle mode,
      * so it returns false.
      */
     fun isDeviceIdeal(): Boolean {
        val powerManager =
            requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            powerManager.isDeviceIdleMode
        } else false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset so that the first onResume after the view is created is allowed to load.
        isResume = true
        // Starts with an empty adapter so the download receiver has an adapter to update before
        // any data arrives.
        pendingAdapter = PendingWorkAdapter(this@PreviewPendingWorkFragment, ArrayList())
        vb.listPendingWork.adapter = pendingAdapter

    }

    /**
     * Picks one of three sources. Offline mode filters local rows, a network connection queries
     * the server and observes the result, and otherwise the empty state is shown. Each branch
     * either binds a new adapter and returns, or shows txtEmptyList and then sets up the clickable
     * no-data text.
     */
    private fun getPendingWork() {
        if (PrefUtils.isOffline()) {
            pendingWorkArr.clear()
            // A gradeId of 0 means no grade filter, so all work rows for the user and institute
            // are read.
            arrWork = if ((activity as StudentDashBoardActivity).gradeId == 0) {
                LibraryDb.with()!!.getAllWorkData(getUserID(), getInstituteID()!!.toInt())
            } else {
                LibraryDb.with()!!.getAllWorkDataByGradeId(getUserID(), getInstituteID()!!.toInt(),(activity as StudentDashBoardActivity).gradeId)
            }
            for (i in arrWork!!.indices) {
                var lateSubmission = false
                // A work counts as late only when its due date parses to a moment before now and
                // the due date string differs from today's date formatted with display_df. An
                // empty due date is never late.
                lateSubmission = if (!TextUtils.isEmpty(arrWork!![i].dueDate)) {
                    val date = Utility.sf1.parse(arrWork!![i].dueDate!!)
                    val now = Utility.display_df.format(Date())
                    now != arrWork!![i].dueDate && date!!.before(Date())
                } else false
                // Late works are still kept when the row allows late submission (value 1).
                if (!lateSubmission || arrWork!![i].lateSubmission == 1)
                    {
                    val arrContent = LibraryDb.with()!!.getAllContentByWork(arrWork!![i].workId, getUserID(), getInstituteID()!!.toInt())!!
                    var downloadedCount = 0
                    // Counts content that is usable offline. Quiz or url items need only the
                    // downloaded flag, while other items must also still have a file at localPath.
                    for (j in arrContent.indices) {
                        if (arrContent[j].isDownloaded == 1) {
                            if ((arrContent[j].contentType == "quiz" || arrContent[j].type == "url") || File(arrContent[j].localPath!!).exists()) {
                                downloadedCount++
                            }
                        }
                    }
                    // Example: a status-1 work with 3 content items, of which only 2 are counted,
                    // is left out because 2 differs from 3. Only status 1 or 2 with every item
                    // counted is listed, and a work with no content items passes because 0 equals
                    // 0.
                    if ((arrWork!![i].status == 1 || arrWork!![i].status == 2) && downloadedCount == arrContent.size) {
                        pendingWork = PendingWorkResponse.Data.Pending(arrWork!![i])
                        pendingWorkArr.add(pendingWork)
                    }
                }
            }
            // A non-empty result shows the list with a fresh adapter and returns before the
            // no-data text setup below.
            if (!pendingWorkArr.isEmpty()) {
                vb.listPendingWork.visibility = View.VISIBLE
                vb.txtEmptyList.root.visibility = View.GONE
                pendingAdapter = PendingWorkAdapter(this@PreviewPendingWorkFragment, pendingWorkArr)
                vb.listPendingWork.adapter = pendingAdapter
                return
            } else {
                vb.listPendingWork.visibility = View.GONE
                vb.txtEmptyList.root.visibility = View.VISIBLE
                vb.txtViewMore.visibility = View.GONE
            }
        } else if (isNetworkConnected()) {
            val queryMap = HashMap<String, Any>()
            // instituteId, studentId and profileId come from preferences as strings. Paging is
            // fixed to the first 10 items, with missed and ongoing work requested.
            queryMap["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
            queryMap["studentId"] = PrefUtils().getInt("Userid").toString()
            queryMap["type"] = 0
            queryMap["offset"] = 0
            queryMap["limit"] = 10
            queryMap["needMissed"] = 1
            queryMap["ongoing"] = 1
            queryMap["profileId"] = PrefUtils().getInt("profile_id").toString()
            // categoryId is sent only when a grade is selected on the dashboard activity.
            if ((activity as StudentDashBoardActivity).gradeId != 0) queryMap["categoryId"] = (activity as StudentDashBoardActivity).gradeId

            // The observer is bound to viewLifecycleOwner, so results stop being delivered once
            // the view is destroyed.
            mViewModel.getStudentPendingWork(queryMap).observe(viewLifecycleOwner, object : Observer<State<PendingWorkResponse>> {
                override fun onChanged(state: State<PendingWorkResponse>) {
                    // handleProgress runs for every state. States other than success or error
                    // return before the no-data text.
                    handleProgress(state)
                    if (state is State.Success) {
                        if (state.data != null && state.data!!.data != null) {
                            if (state.data?.status!!) {
                                // A non-zero notification count is saved and shown on the
                                // activity's badge; zero hides the badge.
                                if (ParseUtil.parseInt(state.data?.data?.notificationCount) != 0) {
                                    PrefUtils().save("key_notification_count", ParseUtil.parseInt(state.data?.data?.notificationCount))
                                    (activity as? StudentDashBoardActivity)?.txtNotificationCount?.setText(state.data?.data?.notificationCount)
                                    (activity as? StudentDashBoardActivity)?.txtNotificationCount?.show()
                                } else {
                                    (activity as? StudentDashBoardActivity)?.txtNotificationCount?.hide()
                                }


                                if (state.data?.data?.pending != null && !state.data?.data?.pending!!.isEmpty()) {
                                    var isLicense = false
                                    var isDeleteWork = false
                                    // For each item: set isDownloaded from the local database,
                                    // delete the local copy of a downloaded work flagged as
                                    // deleted, and compute isReported.
                                    for(i in 0 until state.data?.data?.pending!!.size){
                                        state.data?.data?.pending!![i].apply {

                                            // Marks whether the local database already holds this
                                            // work, which the adapter and the receiver both rely
                                            // on.
                                            this.isDownloaded = LibraryDb.with()!!.isWorkDownloaded(this.id, getUserID(), getInstituteID()!!.toInt())
                                            if (this.isDownloaded && this.isDeleted) {
                                                LibraryDb.with()!!.deleteWorkById(getUserID(), getInstituteID()!!.toInt(), this.id)
                                            }

                                            this.isReported = isReported(this)
                                            // The license and deleted-work checks run only when
                                            // the server returns exactly one pending item. With
                                            // more items, both flags stay false and the whole list
                                            // is shown.
                                            when(state.data?.data?.pending?.size){
                                                1 -> {
                                                    // Example: a single type-2 item with lateSubmission
                                                    // true and qp_status of 7 or more sets isLicense, so
                                                    // the list is hidden.
                                                    isLicense = (this.lateSubmission && this.type == 2 && this.qp_status >= "7".toInt())
                                                    isDeleteWork = if (!TextUtils.isEmpty(this.assign_date) && !TextUtils.isEmpty(this.updated_date)) {
                                                        val workAssignDate = AppUtils.strToDate(this.assign_date)
                                                        val workUpdatedAt = AppUtils.strToDate(this.updated_date)
                                                        // A single item counts as deleted when it is flagged
                                                        // deleted and its updated date is earlier than its
                                                        // assign date.
                                                        this.isDeleted && workUpdatedAt.time < workAssignDate.time
                                                    }else {
                                                        false
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Either flag hides the single item and shows the empty state.
                                    // Otherwise the full server list is bound and the method
                                    // returns before the no-data text.
                                    if (isLicense || isDeleteWork) {
                                        isPendingWork = false
                                        vb.listPendingWork.visibility= View.GONE
                                        vb.txtEmptyList.root.visibility = View.VISIBLE
                                        vb.txtViewMore.visibility = View.GONE
                                    } else {
                                        isPendingWork = true
                                        vb.listPendingWork.visibility= View.VISIBLE
                                        vb.txtEmptyList.root.visibility = View.GONE
                                        pendingAdapter = PendingWorkAdapter(this@PreviewPendingWorkFragment, state.data?.data?.pending!!)
                                        vb.listPendingWork.adapter = pendingAdapter
                                        return
                                    }

                                } else {
                                    isPendingWork = false
                                    vb.listPendingWork.visibility = View.GONE
                                    vb.txtEmptyList.root.visibility = View.VISIBLE
                                    vb.txtViewMore.visibility = View.GONE
                                }
                            } else {
                                isPendingWork = false
                                vb.listPendingWork.visibility = View.GONE
                                vb.txtEmptyList.root.visibility = View.VISIBLE
                                vb.txtViewMore.visibility = View.GONE
                            }
                        } else {
                            // A success state without data returns without changing any views.
                            return
                        }
                    } else if (state is State.Error<*>) {
                        // An error shows the server message if there is one, then falls through to
                        // the empty state.
                        if (!TextUtils.isEmpty(state.message)) {
                            showToast(state.message)
                        }
                        isPendingWork = false
                        vb.listPendingWork.visibility = View.GONE
                        vb.txtEmptyList.root.visibility = View.VISIBLE
                        vb.txtViewMore.visibility = View.GONE
                    }else{
                        return
                    }
                    // Reached by every branch above that shows txtEmptyList.
                    showNoDataClickableText()
                }
            })
            // Returns so the no-data setup below does not run on the online path; the observer
            // does that when results arrive.
            return
        } else {
            // With neither offline mode nor a network, a list from an earlier online load is kept;
            // otherwise the empty state is shown.
            if (isPendingWork) {
                return
            }
            isPendingWork = false
            vb.listPendingWork.visibility = View.GONE
            vb.txtEmptyList.root.visibility = View.VISIBLE
        }
        showNoDataClickableText()
    }

    /**
     * Fills txtEmptyList with the no-pending-work icon and texts. With a network, a click with
     * isClickable true reloads and any other click opens the library. Without a network, a click
     * only shows a toast.
     */
    private fun showNoDataClickableText() {
        baseActivity.setClickableNoDataOrNoInternetText(R.drawable.ic_no_pending_work, resources.getString(R.string.txtNoPendingWork), resources.getString(R.string.txtNoPendingWorkDes), "Library.", "", vb.txtEmptyList.root, object : BaseActivity.NoDataClickListener {
            override fun onClick(isClickable: Boolean) {
                if (isNetworkConnected()) {
                    if (isClickable) {
                        getPendingWork()
                    } else {
                        (activity as StudentDashBoardActivity).libraryClick()
                    }
                } else {
                    showToast(R.string.no_internet_connection)
                }
            }
        })
    }

    /**
     * Uses the same helper with the license texts in emptyView. Its click never reloads; it only
     * reports a missing connection.
     */
    private fun showNoLicenceAvailable() {
        baseActivity.setClickableNoDataOrNoInternetText(R.drawable.ic_license_available, resources.getString(R.string.txtNoLicence), resources.getString(R.string.txtNoLicenceDes), "Home.", "", vb.emptyView, object : BaseActivity.NoDataClickListener {
            override fun onClick(isClickable: Boolean) {
                if (!isNetworkConnected()) {
                    showToast(R.string.no_internet_connection)
                }
            }
        })
    }

    override fun getViewModel(): StudentDashboardViewModel=mViewModelProvider.create(StudentDashboardViewModel::class.java)

    override fun getViewBinding(): FragmentPendingWorkPreviewBinding {
        return FragmentPendingWorkPreviewBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Handles "download_progress" local broadcasts and ignores intents without a status extra. The
     * status picks progress, one work's content finished, or cancelled/all completed. Each case
     * that gets through its checks hands workIds to the adapter and redraws the list.
     */
    private val progressReceiver = object : BroadcastReceiver() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("status")) {
                when (val status = intent.getIntExtra("status", 0)) {
                    DownloadService.IN_PROGRESS -> {
                        downloadSizes = intent.getSerializableExtra("download_size") as ArrayList<Long>
                        if (intent.hasExtra("in_progress_works")) {
                            workIds = intent.getIntegerArrayListExtra("in_progress_works")!!
                        }
                        // Skips the redraw when the adapter already holds as many in-progress ids
                        // as the broadcast; only a change in count triggers notifyDataSetChanged.
                        if (pendingAdapter.workIds.size == workIds.size) {
                            return
                        }
                        pendingAdapter.workIds = workIds
                        pendingAdapter.notifyDataSetChanged()
                    }
                    DownloadService.CONTENT_COMPLETED -> {
                        val workId = intent.getIntExtra("workId", 0)
                        val db = LibraryDb.with()!!
                        var isPendingWorkAvailable = false
                        // Finds the list item for the finished work and refreshes its downloaded
                        // flag from the database. A work not in the list ends handling without
                        // touching workIds or sizes.
                        for (i in pendingAdapter.arr.indices) {
                            if (pendingAdapter.arr[i].id != workId) {
                                continue
                            }
                            isPendingWorkAvailable = true
                            pendingAdapter.arr[i].isDownloaded = db.isWorkDownloaded(workId, getUserID(), getInstituteID()!!.toInt())
                            break
                        }

                        if (!isPendingWorkAvailable) {
                            return
                        }

                        downloadSizes = intent.getSerializableExtra("download_size") as ArrayList<Long>
                        if (intent.hasExtra("in_progress_works")) {
                            workIds = intent.getStringArrayListExtra("in_progress_works") as ArrayList<Int>
                        }

                        pendingAdapter.workIds = workIds
                        pendingAdapter.notifyDataSetChanged()
                    }
                    DownloadService.CANCELLED, DownloadService.ALL_COMPLETED -> {
                        // Only a finished download (status 3) refreshes the work's downloaded flag
                        if (status == DownloadService.CANCELLED) {
                            // The workId extra defaults to 0, and with 0 no item is refreshed.
                            val workIds1 = intent.getIntExtra("workId", 0)
                            if (workIds1 != 0) {
                                val db = LibraryDb.with()!!
                                for (i in pendingAdapter.arr.indices) {
                                    if (pendingAdapter.arr[i].id == workIds1) {
                                        pendingAdapter.arr[i].isDownloaded =
                                            db.isWorkDownloaded(workIds1, getUserID(), getInstituteID()!!.toInt())
                                        break
                                    }
                                }
                            }
                        }
                        // Both end states empty the in-progress list, so the adapter shows no
                        // download running.
                        downloadSizes.clear()
                        workIds.clear()

                        pendingAdapter.workIds = workIds
                        pendingAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // fragment instance rather than its view.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(progressReceiver, IntentFilter("download_progress"))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(progressReceiver)
    }

    /**
     * Ignores the given name and always sets the pending-work preview screen.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_student_pending_work_preview)
    }

    /**
     * Checks by package name whether the meeting app is installed. If it is not, the app's store
     * page opens. If it is, the join is reported to the server with userId and meetingId, and the
     * meeting opens only when the response status is true.
     */
    fun onJoinClick(url: String, meetingId: Int, meetingType: String?) {
        var install = false
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which is how
            // install becomes false.
            requireActivity().packageManager.getPackageInfo("us.zoom.videomeetings", PackageManager.GET_ACTIVITIES)
            install = true
        } catch (e: PackageManager.NameNotFoundException) {
            install = false
        }

        if (!install) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings")
                    )
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            val map: HashMap<String, Any> = HashMap()
            map["userId"] = getUserID()
            map["meetingId"] = meetingId
            mViewModel.joinMeeting(map).observe(viewLifecycleOwner, object : Observer<State<BaseModel>> {
                    override fun onChanged(state: State<BaseModel>) {
                        baseActivity.handleProgress(state)
                        if (state is State.Success) {
                            if (state.data != null) {
                                if (state.data?.status!!) {
                                    if (meetingType == "1") {
                                        val values = url.split("?pwd=")
                                        val pwd = if (values.size > 1) values[1] else ""
                                        val breaker = values[0].split("/")
                                        val host = breaker[breaker.size - 1]

                                        val appUrl = "zoomus://zoom.us/join?action=join&confno=$host&pwd=$pwd"
                                        try {
                                            startActivity(Intent(Intent.ACTION_VIEW).apply {
                                                data = Uri.parse(appUrl)
                                            })
                                        } catch (e: java.lang.Exception) {
                                            startActivity(
                                                Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings")
                                                )
                                            )
                                            e.printStackTrace()
                                        }
                                    } else {
                                        // Other meeting types open the URL as given with any
                                        // handler that accepts it.
                                        startActivity(Intent(Intent.ACTION_VIEW).apply {
                                            data = Uri.parse(url)
                                        })
                                    }
                                }
                            }
                        } else if (state is State.Error<*>) {
                        }
                    }
                })
        }
    }


    /**
     * Called through PendingWorkCommunication when an item is chosen; isLicenseExpired and
     * position are not read here. Late works that are neither reported nor allowed late submission
     * are blocked with a toast. All others are routed by type: 1 to homework, 2 to a question
     * paper, 3 to a quiz instruction or result screen.
     */
    override fun parsePendingData(pendingWork: PendingWorkResponse.Data.Pending, isLicenseExpired: Boolean, position: Int) {
        var lateSubmission = false
        if (!TextUtils.isEmpty(pendingWork.due_date)) {
            val date = Utility.sf1.parse(pendingWork.due_date!!)
            val now = Utility.display_df.format(Date())
            // Uses the same lateness rule as the offline filter: a due date in the past that
            // differs from today's formatted date.
            lateSubmission = if (now != pendingWork.due_date) {
                date!!.before(Date())
            } else false
        }

        // Example: due yesterday, not reported and no late submission shows the toast. If
        // isReported or lateSubmission is true, the work opens anyway, and homework gets isMissed
        // true.
        if (lateSubmission && !(pendingWork?.isReported==true) && !(pendingWork?.lateSubmission==true)) {
            showToast("Homework's Due date is Completed")
        } else {
            when (pendingWork.type) {
                1 -> startActivity(Intent(requireContext(), TakeHomeWorkActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra("homeworkid", pendingWork.id)
                    putExtra("ch_number", pendingWork.chapter)
                    putExtra("teacher_name", pendingWork.teacher_first_name + " " + pendingWork.teacher_last_name)
                    putExtra("name", pendingWork.name)
                    putExtra("course", pendingWork.course)
                    putExtra("gradeId", pendingWork.categoryId)
                    putExtra("lateSubmission", pendingWork.lateSubmission)
                    putExtra("isReasonSent", pendingWork.isReasonSent)
                    putExtra("isMissed",lateSubmission)
                })
                2 -> {
                    // Question-wise papers open for re-upload get the per-answer-sheet upload
                    // screen with request code 125 and return. All other papers go to
                    // QuestionPaperActivity.
                    if(pendingWork.is_questionwise.equals("1") && pendingWork.openReUpload){
                       startActivityForResult( Intent(requireContext(), QPUploadPerAnsSheetActivity::class.java).apply {
                            putExtra("paperName",pendingWork.name)
                            putExtra("chapter",pendingWork.chapter)
                            putExtra("courseName",pendingWork.course)
                            putExtra("courseId",pendingWork.courseId.toString())
                            putExtra("paper_id",pendingWork.questionPaperId.toString())
                            putExtra("workid",pendingWork.id.toString())
                            putExtra("isCustomize",pendingWork.isCustomize)
                            putExtra("isReported",pendingWork.isReported)
                        } ,125)
                        return
                    }
                    startActivity(Intent(requireContext(), QuestionPaperActivity::class.java).apply {
                        putExtra("paper_id", pendingWork.questionPaperId.toString())
                        putExtra("workId", pendingWork.id.toString())
                        putExtra("name", pendingWork.name)
                        putExtra("date", pendingWork.due_date)
                        putExtra("status", pendingWork.status)
                        putExtra("isCustomize",pendingWork.isCustomize)
                        putExtra("isQuestionWise",pendingWork.is_questionwise)
                        putExtra("chapter", pendingWork.chapter)
                        putExtra("courseId", "" + pendingWork.courseId)
                        putExtra("course", "" + pendingWork.course)
                        putExtra("questionPaperLicense",pendingWork.questionPaperLicense?:"")
                        putExtra("isSubmissionComplete",""+pendingWork.is_submission_complete)
                        putExtra("isReported",pendingWork?.isReported==true)
                        putExtra("lateSubmission", pendingWork.lateSubmission)
                        putExtra("isReasonSent", pendingWork.isReasonSent)
                        putExtra("isFinalReviewDone", pendingWork?.finalReviewStatus)
                    })
                }
                3 -> {
                    // A quiz with no result (empty, "null" or "0" resultId) opens its
                    // instructions; otherwise its result screen opens.
                    if (TextUtils.isEmpty(pendingWork.resultId) || pendingWork.resultId == "null" || pendingWork.resultId == "0") {
                        val asset = HomeworkData.Data.Asset()
                        asset.assetId = ParseUtil.parseInt(pendingWork.quizId)
                        if (pendingWork.marks != null) asset.marks = pendingWork.marks!!
                        if (pendingWork.duration != null) asset.duration = pendingWork.duration!!
                        asset.totalQuestion = pendingWork.totalQuestions
                        // Strips the "Ch: " prefix from the chapter, which must be non-null here.
                        asset.chapterNumber = pendingWork.chapter!!.replace("Ch: ", "")

                        val assign_date = pendingWork.assign_date
                        val due_date = pendingWork.due_date
                        startActivity(Intent(getActivity(), QPInstructionActivity::class.java)
                            .putExtra("name", pendingWork.name)
                            .putExtra("course_id", pendingWork.courseId)
                            .putExtra("categoryId", pendingWork.categoryId)
                            .putExtra("courseName", pendingWork.course)
                            .putExtra("assign_date", assign_date)
                            .putExtra("teacher_name", pendingWork.teacher_first_name + " " + pendingWork.teacher_last_name)
                            .putExtra("due_date", due_date)
                            .putExtra("asset", asset)
                            .putExtra("chapter", pendingWork.chapter!!.replace("Ch: ", ""))
                            .putExtra("workid", pendingWork.id).putExtra("thumb", pendingWork.thumb)
                            .putExtra("lateSubmission", pendingWork.lateSubmission)
                            .putExtra("isReasonSent", pendingWork.isReasonSent))
                        // Lets the next onResume reload after returning from the quiz.
                        isResume = true
                    } else startActivity(Intent(getActivity(), StudentTestResultActivity::class.java).apply {
                        putExtra("resultid", pendingWork.resultId)
                        putExtra("categoryId", pendingWork.categoryId)
                        putExtra("testid", ParseUtil.parseInt(pendingWork.quizId))
                        putExtra("testname", pendingWork.name)
                        putExtra("workid", pendingWork.id.toString())
                        putExtra("courseid", pendingWork.courseId)
                        putExtra("subjectName", pendingWork.course)
                    })
                }
            }
        }
    }

    /**
     * True only for non-deleted type-2 works with status 2 and a teacher remark where
     * is_submission_complete equals is_questionwise, both "0" or both "1". Example:
     * is_questionwise "1", a remark and complete "1" gives true; complete "0" gives false.
     */
    fun isReported(data: PendingWorkResponse.Data.Pending): Boolean {
        return data.status == 2 && data.type == 2 && !data.isDeleted &&
                ((data.is_questionwise == "0" && !TextUtils.isEmpty(data.teacher_remark) &&
                data.is_submission_complete == "0") ||
                (data.is_questionwise == "1" && !TextUtils.isEmpty(data.teacher_remark) &&
                        data.is_submission_complete == "1"))
    }

    /**
     * Reloads with the same license check as onResume but without the idle, card and isResume
     * checks. The load path sets isResume back to true.
     */
    fun refreshData() {
        if (isLicenseExpired()) {
            showNoLicenceAvailable()
            vb.emptyView.visibility = View.VISIBLE
            vb.listPendingWork.visibility = View.GONE
        } else {
            getPendingWork()
            isResume = true
        }
    }
}
