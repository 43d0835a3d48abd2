/*
 * Shows the student's pending work in a paged RecyclerView and opens the matching screen when an
 * item is tapped. Data comes from Room when PrefUtils reports offline mode, and from the server
 * otherwise. Online, onResume resets the paging state and calls getPendingWork, which fetches
 * ongoing pages first. A short or empty ongoing page flips isMissed so that later requests fetch
 * missed work, and the scroll listener keeps pulling pages until isLastPage is set. A local
 * broadcast receiver keeps the adapter's download markers current, and onActivityResult either
 * reloads everything or marks one item's late-submission reason as sent.
 */
package com.albebex.app.ui.student.pendingwork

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
import android.widget.LinearLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.WorkEntity
import com.albebex.app.databinding.FragmentPendingWorkAllBinding
import com.albebex.app.model.HomeworkData.Data.Asset
import com.albebex.app.service.DownloadService
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.student.PendingWorkCommunication
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.student.StudentTestResultActivity
import com.albebex.app.ui.student.dashboard.PendingWorkAdapter
import com.albebex.app.ui.student.dashboard.PendingWorkResponse.Data.Pending
import com.albebex.app.ui.student.offlinepaper.QuestionPaperActivity
import com.albebex.app.ui.student.questionpaper.QPInstructionActivity
import com.albebex.app.ui.student.takehomework.TakeHomeWorkActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.L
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
import java.util.HashMap

/**
 * Passes itself to PendingWorkAdapter as the PendingWorkCommunication callback, so item taps
 * arrive in parsePendingData with the item's adapter position.
 */
class AllPendingWorkFragment : BaseFragment<AllPendingWorkViewModel, FragmentPendingWorkAllBinding>(
    AllPendingWorkViewModel::class.java, R.layout.fragment_pending_work_all
), PendingWorkCommunication {
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Shared with the adapter by reference. It is only cleared and appended, never replaced, so
     * every change becomes visible after a notifyDataSetChanged call.
     */
    private val pendingWorkArr = ArrayList<Pending>()
    private lateinit var pendingAdapter: PendingWorkAdapter
    /**
     * Keeps the scroll listener from starting a second request while one is running. It is set
     * true just before the server call and false after any Success or Error state.
     */
    private var isLoading = false
    /**
     * Set when a missed-work page comes back empty or the response status is false. Once true, the
     * scroll listener stops asking for more pages.
     */
    private var isLastPage = false
    /**
     * Page size for every type except "0". Here the offset comes from the list size instead of a
     * counter.
     */
    private val pageLimit = 20
    /**
     * Page size for type "0". That type is paged with offsetAll, which grows by this amount for
     * each non-empty page.
     */
    private val pageLimitAll = 20
    /**
     * Offset sent only when type is "0". It is reset to 0 whenever the fragment switches from
     * ongoing to missed work and on every full reload.
     */
    private var offsetAll = 0
    /**
     * Built from the position argument in onViewCreated and rewritten by getPendingWork. For
     * example, position 2 gives "2", and the first request turns it into "2,3". After that it no
     * longer equals "2", so it is not rewritten again.
     */
    private lateinit var type: String
    /**
     * False while ongoing work is being paged. It becomes true once ongoing work runs out, and it
     * selects both the "needMissed" or "ongoing" request key and the offset formula.
     * parsePendingData has its own local variable with the same name.
     */
    private var isMissed = false
    /**
     * Number of list items after the last ongoing page. Missed-page offsets subtract it so they
     * count only missed items. For example, 12 ongoing plus 20 missed items gives a missed offset
     * of 20.
     */
    private var ongoingArrSize = 0
    /**
     * Lets onResume reload only the first time after the view is created. onViewCreated sets it
     * back to true.
     */
    private var isResume = true
    /**
     * Ids of work items that DownloadService reports as downloading. It is handed to the adapter
     * so the adapter can mark those rows.
     */
    private var workIds = ArrayList<Int>()
    /**
     * The "download_size" list from the latest progress broadcast. It is cleared when a download
     * is cancelled or when all downloads finish.
     */
    private var downloadSizes = ArrayList<Long>()
    private var pendingWork = Pending()
    /**
     * Work rows read from Room in offline mode. Each row becomes a Pending item only if all of its
     * content is present on the device.
     */
    private var arrWork: List<WorkEntity>? = null

    /**
     * Receives the "download_progress" local broadcasts registered in onCreate and branches on the
     * integer "status" extra sent by DownloadService.
     */
    private val progressReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts without a status extra are ignored, which avoids reading the default 0 as
            // a real status.
            if (!intent.hasExtra("status")) {
                return
            }
            val status = intent.getIntExtra("status", 0)
            when (status) {
                // download in progress
                DownloadService.IN_PROGRESS -> {
                    // Takes the new in-progress id list but redraws only when the number of ids
                    // differs from the adapter's current list. This avoids a full rebind on every
                    // progress tick.
                    downloadSizes = intent.getSerializableExtra("download_size") as ArrayList<Long>
                    if (intent.hasExtra("in_progress_works")) {
                        workIds = intent.getIntegerArrayListExtra("in_progress_works") as ArrayList<Int>
                    }

                    L.d(
                        "workIds notify",
                        workIds.toString() + " " + pendingAdapter.workIds.toString()
                    )
                    if (pendingAdapter.workIds.size != workIds.size) {
                        pendingAdapter.workIds = workIds
                        pendingAdapter.notifyDataSetChanged()
                    }
                }
                // download finished
                DownloadService.CONTENT_COMPLETED -> {
                    var isCompleted = false
                    // Finds the row whose id matches the finished work and marks it downloaded. A
                    // missing "workId" extra reads as 0.
                    val workId = intent.getIntExtra("workId", 0)
                    val size = pendingAdapter.arr.size

                    for (i in 0 until size) {
                        if (pendingAdapter.arr[i].id == workId) {
                            pendingAdapter.arr[i].isDownloaded = true
                            isCompleted = true
                            break
                        }
                    }
                    // A finished download for work that is not in this list changes nothing here,
                    // and the in-progress ids are left as they were.
                    if (!isCompleted) {
                        return
                    }

                    downloadSizes = intent.getSerializableExtra("download_size") as ArrayList<Long>
                    if (intent.hasExtra("in_progress_works")) {
                        workIds = intent.getStringArrayListExtra("in_progress_works") as ArrayList<Int>
                    }

                    pendingAdapter.workIds = workIds
                    pendingAdapter.notifyDataSetChanged()
                }
                // Both statuses end all download tracking in this list. On a cancel, the affected
                // row's downloaded flag is re-read from the database so it matches what is stored
                // after the cancellation.
                DownloadService.CANCELLED, DownloadService.ALL_COMPLETED -> {
                    if (status == DownloadService.CANCELLED) {
                        val workId = intent.getIntExtra("workId", 0)
                        // A missing "workId" extra reads as 0, so no row lookup is made in that
                        // case.
                        if (workId != 0) {
                            val db: LibraryDb = LibraryDb.with()!!
                            for (i in 0 until pendingAdapter.arr.size) {
                                if (pendingAdapter.arr[i].id == workId) {
                                    val workEntity = pendingAdapter.arr[i]
                                    workEntity.isDownloaded = db.isWorkDownloaded(
                                        workId, getUserID(), getInstituteID()?.toInt()!!
                                    )
                                    break
                                }
                            }
                        }
                    }
                    // Emptying both lists and passing the empty id list to the adapter removes
                    // every progress marker at once.
                    downloadSizes.clear()
                    workIds.clear()

                    pendingAdapter.workIds = workIds
                    pendingAdapter.notifyDataSetChanged()
                }
                // download failed
                DownloadService.ERROR -> showToast(R.string.error_video_download)
            }
        }
    }

    companion object {
        /**
         * Request code for every startActivityForResult call in parsePendingData. onActivityResult
         * does not compare it and acts only on resultCode.
         */
        const val REQUEST_OPEN_ACTIVITY = 5
        private const val POSITION = "position"

        /**
         * The position is stored as a Serializable and later read back with getInt in
         * onViewCreated and getPendingWork.
         */
        fun newInstance(position: Int): AllPendingWorkFragment {
            val args = Bundle()
            args.putSerializable(POSITION, position)
            val fragment = AllPendingWorkFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Kept in the companion, so every instance of this fragment shares it. While true,
         * requests use offset 0 and onActivityResult does a full reload. Any scroll sets it back
         * to false.
         */
        var isCompletedPaper = false
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getPendingWork() {
        val flag = PrefUtils.isOffline()
        if (flag) {
            // Offline mode always rebuilds the whole list, so paging fields are not used on this
            // path.
            pendingWorkArr.clear()
            // A gradeId of 0 on the dashboard activity means no grade filter, so all of the user's
            // work is loaded. Any other value limits the work to that grade.
            arrWork = if ((activity as StudentDashBoardActivity).gradeId == 0) {
                LibraryDb.with()!!.getAllWorkData(getUserID(), getInstituteID()!!.toInt())
            } else {
                LibraryDb.with()!!.getAllWorkDataByGradeId(
                    getUserID(),
                    getInstituteID()!!.toInt(), (activity as StudentDashBoardActivity).gradeId
                )
            }

            // A work item counts as usable offline only when all of its content is present. Quiz
            // and url content count on the isDownloaded flag alone, while other content also needs
            // its localPath file to exist. For example, 3 contents where 2 are flagged but one
            // file is missing gives 2 ≠ 3, so the work is skipped.
            for (i in arrWork!!.indices) {
                val workContents = LibraryDb.with()!!.getAllContentByWork(
                    arrWork!![i].workId,
                    getUserID(),
                    getInstituteID()!!.toInt()
                )!!
                var contentDownloaded = 0
                for (j in workContents.indices) {
                    if (workContents[j].isDownloaded == 1) {
                        if (workContents[j].contentType == "quiz" || (workContents[j].type == "url")) {
                            contentDownloaded++
                        } else {
                            val file = File(workContents[j].localPath!!)
                            if (file.exists()) {
                                contentDownloaded++
                            }
                        }
                    }
                }
                // Only status 1 or 2 is listed. A work with no content rows passes the check
                // because 0 equals 0.
                if ((arrWork!![i].status == 1 || arrWork!![i].status == 2) && contentDownloaded == workContents.size) {
                    pendingWork = Pending(arrWork!![i])
                    pendingWorkArr.add(pendingWork)
                }
            }
            if (pendingWorkArr.isEmpty()) {
                showEmptyView()
            }
            pendingAdapter.notifyDataSetChanged()
        } else if (isNetworkConnected()) {
            // Blocks scroll-triggered calls until the observer below reports a result.
            isLoading = true
            // Type "2" is widened to "2,3" on the first call. Position 3 forces "4" on every call.
            // Other positions keep the value set in onViewCreated.
            if (type == "2") {
                type = "2,3"
            } else {
                arguments?.getInt(POSITION, 0)?.let {
                    if (it == 3) {
                        type = "4"
                    }
                }
            }
            val request = HashMap<String, Any>()
            request["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
            request["studentId"] = PrefUtils().getInt("Userid").toString()
            request["type"] = type
            // Type "0" uses the offsetAll counter. Other types derive the offset from the items
            // already listed: ongoing pages use the full size, and missed pages subtract
            // ongoingArrSize. For example, 20 ongoing and 20 missed items give a missed offset of
            // 20.
            if (type == "0") {
                request["limit"] = pageLimitAll
                request["offset"] = offsetAll
            } else {
                request["limit"] = pageLimit
                request["offset"] = if (isMissed) (pendingWorkArr.size - ongoingArrSize) else (pendingWorkArr.size)
            }
            // Exactly one of the keys "needMissed" or "ongoing" is sent, with the value 1,
            // depending on the current phase.
            request[if (isMissed) "needMissed" else "ongoing"] = 1
            // Overrides any offset computed above.
            if (isCompletedPaper) {
                request["offset"] = 0
            }
            request["profileId"] = PrefUtils().getInt("profile_id").toString()
            // categoryId is sent only when a grade is selected, matching the grade filter used
            // offline.
            if ((activity as StudentDashBoardActivity).gradeId != 0) {
                request["categoryId"] = (activity as StudentDashBoardActivity).gradeId
            }
            mViewModel.getStudentPendingWork(request)
                .observe(viewLifecycleOwner) { state ->
                    baseActivity.handleProgress(state)
                    when (state) {
                        is State.Success -> {
                            isLoading = false
                            state.data?.let { response ->
                                if (response.status) {
                                    isLoading = false
                                    // The missed branch runs only during the missed phase. In
                                    // either phase a non-empty pending array takes the next
                                    // branch, and if both arrays are empty the last branch runs.
                                    if (isMissed && (response.data?.missed?.isNotEmpty() == true)) {
                                        val arrMissed = response.data.missed
                                        requireView().findViewById<LinearLayout>(R.id.viewOngoingTask).show()
                                        requireView().findViewById<View>(R.id.txtEmptyList).hide()
                                        // These flags can veto only a single-item page. The page
                                        // is dropped if its one item is late-submittable, of type
                                        // 2 and has qp_status of at least 7, or if it is deleted
                                        // and its updated_date is earlier than its assign_date.
                                        // Pages with two or more items are always added.
                                        var missedBelugaBook = false
                                        var missedCustomizedPaper = false
                                        for (i in arrMissed!!.indices) {
                                            // isReported is computed before the items reach the
                                            // adapter. parsePendingData later uses it to allow
                                            // type 2 work after its due date.
                                            arrMissed[i].isReported = isReported(arrMissed[i])
                                            if (arrMissed.size == 1 && arrMissed[i].lateSubmission && arrMissed[i].type == 2 && arrMissed[i].qp_status >= "7".toInt()) {
                                                missedBelugaBook = true
                                            }
                                            if (arrMissed.size == 1 && !TextUtils.isEmpty(arrMissed[i].assign_date)
                                                && !TextUtils.isEmpty(arrMissed[i].updated_date)
                                            ) {

                                                val assignDate = AppUtils.strToDate(arrMissed[i].assign_date)
                                                val updatedDate =
                                                    AppUtils.strToDate(arrMissed[i].updated_date)

                                                if (arrMissed[i].isDeleted && updatedDate.time < assignDate.time
                                                ) {
                                                    missedCustomizedPaper = true
                                                }
                                            }
                                        }
                                        if (!missedBelugaBook && !missedCustomizedPaper) {
                                            pendingWorkArr.addAll(arrMissed)
                                        }
                                        L.d(
                                            "pendingwork missed",
                                            pendingWorkArr.size.toString() + " " + type
                                        )

                                        pendingAdapter.notifyDataSetChanged()
                                        // Only type "0" tracks an explicit offset. For other types
                                        // the list size already moved the next offset forward.
                                        if (type == "0") {
                                            offsetAll += pageLimitAll
                                        }
                                    } else if (response.data?.pending?.isNotEmpty() == true) {
                                        val arrPending = response.data.pending
                                        requireView().findViewById<LinearLayout>(R.id.viewOngoingTask).show()
                                        requireView().findViewById<View>(R.id.txtEmptyList).hide()

                                        // Each pending item's downloaded flag is read from Room. A
                                        // downloaded item that the server marks deleted has its
                                        // local work data removed.
                                        for (i in arrPending!!.indices) {
                                            arrPending[i].isDownloaded =
                                                LibraryDb.with()!!.isWorkDownloaded(
                                                    arrPending[i].id,
                                                    getUserID(),
                                                    getInstituteID()?.toInt()!!
                                                )
                                            if (arrPending[i].isDownloaded && arrPending[i].isDeleted) {
                                                LibraryDb.with()!!.deleteWorkById(
                                                    getUserID(),
                                                    getInstituteID()!!.toInt(), arrPending[i].id
                                                )
                                            }
                                            arrPending[i].isReported = isReported(arrPending[i])
                                        }
                                        var pendingBelugaBook = false
                                        var pendingCustomizedPaper = false
                                        for (i in arrPending.indices) {
                                            if (arrPending.size == 1 && arrPending[i].lateSubmission && arrPending[i].type == 2 && arrPending[i].qp_status >= "7".toInt()) {
                                                pendingBelugaBook = true
                                            }
                                            if (arrPending.size == 1 && !TextUtils.isEmpty(
                                                    arrPending[i].assign_date
                                                ) && !TextUtils.isEmpty(arrPending[i].updated_date)
                                            ) {
                                                val assignDate =
                                                    AppUtils.strToDate(arrPending[i].assign_date)
                                                val updatedDate =
                                                    AppUtils.strToDate(arrPending[i].updated_date)
                                                if (arrPending[i].isDeleted && updatedDate.time < assignDate.time) {
                                                    pendingCustomizedPaper = true
                                                }
                                            }
                                        }
                                        if (!pendingBelugaBook && !pendingCustomizedPaper) {
                                            pendingWorkArr.addAll(arrPending)
                                        }
                                        L.d(
                                            "pendingwork pending",
                                            pendingWorkArr.size.toString() + " " + type
                                        )
                                        // Recorded after every ongoing page so that later
                                        // missed-page offsets start from zero.
                                        ongoingArrSize = pendingWorkArr.size
                                        if (type == "0") {
                                            offsetAll += pageLimitAll
                                        }

                                        pendingAdapter.notifyDataSetChanged()
                                        // a short page means the ongoing list is exhausted, so continue with missed work
                                        if (((type == "0" && arrPending.size < pageLimitAll) || (type != "0" && arrPending.size < pageLimit)) && !isMissed) {
                                            isMissed = true
                                            offsetAll = 0
                                            getPendingWork()
                                        }
                                    } else {
                                        // An empty page during the missed phase ends paging.
                                        // During the ongoing phase it switches straight to missed
                                        // work and requests that first page.
                                        if (isMissed) {
                                            isLastPage = true
                                        } else {
                                            isMissed = true
                                            offsetAll = 0
                                            getPendingWork()
                                        }
                                    }
                                    // Shows the empty view only when nothing has been collected so
                                    // far, including items from earlier pages.
                                    if (pendingWorkArr.isEmpty()) showEmptyView()
                                } else {
                                    // A false response status stops further paging.
                                    isLoading = false
                                    isLastPage = true
                                }
                            }
                        }
                        is State.Error -> {
                            // The empty view is shown after the error message.
                            showToast(state.message)
                            showEmptyView()
                        }
                        else -> return@observe
                    }
                    // Reached after Success or Error. Other states return from the observer before
                    // this line.
                    isLoading = false
                }
        } else {
            // When not in offline mode and with no network, nothing is requested.
            showEmptyView()
        }
    }


    /**
     * Hides the list container, shows the empty-list view and fills it with the clickable no-data
     * text.
     */
    private fun showEmptyView() {
        requireView().findViewById<LinearLayout>(R.id.viewOngoingTask).hide()
        requireView().findViewById<View>(R.id.txtEmptyList).show()
        showNoDataClickableText()
    }

    /**
     * When isRetry is false the click opens the dashboard's library, and when true it reruns
     * getPendingWork. Both actions need a network connection, otherwise a no-internet toast is
     * shown.
     */
    private fun showNoDataClickableText() {
        baseActivity.setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_pending_work, resources.getString(R.string.txtNoPendingWork),
            resources.getString(R.string.txtNoPendingWorkDes), "Library.", "",
            requireView().findViewById(R.id.txtEmptyList), object : BaseActivity.NoDataClickListener {
                override fun onClick(isRetry: Boolean) {
                    if (isNetworkConnected()) {
                        if (!isRetry) {
                            (activity as StudentDashBoardActivity).libraryClick()
                        } else {
                            getPendingWork()
                        }
                    } else {
                        showToast(R.string.no_internet_connection)
                    }
                }
            })
    }

    override fun getViewBinding(): FragmentPendingWorkAllBinding {
        return FragmentPendingWorkAllBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): AllPendingWorkViewModel {
        return getMViewModelProvider().create(AllPendingWorkViewModel::class.java)
    }

    /**
     * Returns true only for type 2 work with status 2 that is not deleted and has a teacher
     * remark, where is_submission_complete must equal is_questionwise. For example,
     * is_questionwise "1" with is_submission_complete "1" and a remark gives true, while "1" with
     * "0" gives false.
     */
    fun isReported(data: Pending): Boolean {
        var flag = false
        if (data.status == 2
            && data.type == 2
            && !data.isDeleted
        ) {
            if (data.is_questionwise == "0") {
                if (!data.teacher_remark.isNullOrEmpty()
                    && data.is_submission_complete == "0"
                ) {
                    flag = true
                }
            }
            if (data.is_questionwise == "1") {
                if (!data.teacher_remark.isNullOrEmpty()
                    && data.is_submission_complete == "1"
                ) {
                    flag = true
                }
            }
        }
        return flag
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            var isReasonSent = false
            var position = 0
            // Without the "isReasonSent" extra, isReasonSent stays false, so the row update below
            // does not run.
            if (data != null && data.hasExtra("isReasonSent")) {
                isReasonSent = data.getBooleanExtra("isReasonSent", false)
                position = data.getIntExtra("position", 0)
            }
            if (isCompletedPaper) {
                isCompletedPaper = false
                pendingWorkArr.clear()
                isMissed = false
                ongoingArrSize = 0
                offsetAll = 0
                getPendingWork()
            } else {
                // The returned position is the one parsePendingData put into the launch intent for
                // type 1 and type 2 work.
                if (isReasonSent && pendingWorkArr[position].lateSubmission) {
                    pendingWorkArr[position].isReasonSent = isReasonSent
                    pendingAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy. This pair keeps the receiver
        // active for the whole fragment lifetime, not just while the view exists.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            progressReceiver,
            IntentFilter("download_progress")
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(progressReceiver)
    }

    override fun onDetach() {
        super.onDetach()
        // Passing a success state through handleProgress clears any progress shown for a request
        // still running when the fragment detaches.
        baseActivity.handleProgress(State.success(true))
    }

    /**
     * Checks whether the meeting app package named below is installed. If it is not, the store
     * page for that package is opened and nothing is sent to the server. Otherwise the join is
     * reported to the server, and the link opens only when the response status is true.
     */
    fun onJoinClick(url: String, meetingId: Int, meetingType: String?) {
        val pm = requireActivity().packageManager
        val appInstalled: Boolean = try {
            pm.getPackageInfo("us.zoom.videomeetings", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        if (!appInstalled) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings")
                    )
                )
            } catch (anfe: Exception) {
                anfe.printStackTrace();
            }
            return
        }
        val request = HashMap<String, Any>()
        request["userId"] = getUserID()
        request["meetingId"] = meetingId
        mViewModel.joinMeeting(request)
            .observe(viewLifecycleOwner) { state ->
                baseActivity.handleProgress(state)
                when (state) {
                    is State.Success -> {
                        val response = state.data
                        if (response?.status == true) {
                            // Meeting type "1" is opened through the meeting app's own URI scheme.
                            // Any other type opens the URL as is.
                            if (meetingType == "1") {
                                try {
                                    var pwd = ""
                                    var zoomId = ""
                                    val arrJoinURl = url.split("?pwd=")
                                    if (arrJoinURl.size > 1) {
                                        pwd = arrJoinURl[1]
                                    }
                                    val arrMeetingId = arrJoinURl[0].split("/")
                                    zoomId = arrMeetingId[arrMeetingId.size - 1]
                                    val zoomUrl =
                                        "zoomus://zoom.us/join?action=join&confno=${zoomId}&pwd=${pwd}"
                                    val zoom = Intent(Intent.ACTION_VIEW)
                                    zoom.data = Uri.parse(zoomUrl)
                                    startActivity(zoom)
                                } catch (e: Exception) {
                                    try {
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings")
                                            )
                                        )
                                    } catch (anfe: Exception) {
                                        anfe.printStackTrace();
                                    }
                                    e.printStackTrace()
                                }
                            } else {
                                // The URL is opened with a plain ACTION_VIEW intent, so the system
                                // chooses the handling app.
                                val emailIntent = Intent(Intent.ACTION_VIEW)
                                emailIntent.data = Uri.parse(url)
                                startActivity(emailIntent)
                            }
                        }
                    }
                    is State.Error -> {
                    }
                    is State.Loading -> {}
                }
            }
    }

    /**
     * Reloads only the first time after onViewCreated. Every paging field is reset so that the
     * ongoing phase starts again from an empty list.
     */
    override fun onResume() {
        super.onResume()
        if (isResume) {
            isResume = false
            isMissed = false
            pendingWorkArr.clear()
            ongoingArrSize = 0
            offsetAll = 0
            getPendingWork()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Converts the nullable position Int to a String. Without arguments this yields the string
        // "null".
        type = arguments?.getInt(POSITION, 0).toString()
        isResume = true
        layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.listGoingTask).layoutManager = layoutManager
        // The adapter is given the same list that getPendingWork fills.
        pendingAdapter = PendingWorkAdapter(this, pendingWorkArr)
        requireView().findViewById<RecyclerView>(R.id.listGoingTask).adapter = pendingAdapter
        requireView().findViewById<RecyclerView>(R.id.listGoingTask)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Any scroll clears isCompletedPaper. A new page is requested when no load is
                // running, paging has not ended, the list has at least 4 items and the last
                // completely visible row is the final item. For example, with 20 items the row at
                // index 19 gives 19 + 1 ≥ 20, which triggers a load.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    isCompletedPaper = false
                    // Despite its name, this holds the adapter's total item count, not the number
                    // of visible rows.
                    val visibleItemCount = layoutManager.itemCount
                    val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    if (!isLoading && !isLastPage) {
                        if ((lastVisibleItemPosition + 1) >= visibleItemCount && lastVisibleItemPosition >= 0 && visibleItemCount >= 4) {
                            getPendingWork()
                        }
                    }
                }
            })
    }

    /**
     * Decides whether the item is past due and opens a screen by work type. Types 1, 2 and 3 are
     * handled, and any other type does nothing.
     */
    override fun parsePendingData(pendingWork: Pending, isResume: Boolean, position: Int) {
        var isMissed = false
        // An empty due_date means the item is never treated as missed. If the current date
        // formatted with display_df equals the due_date string, the item is also not missed.
        // Otherwise it is missed when the date parsed with sf1 is before now.
        if (!TextUtils.isEmpty(pendingWork.due_date)) {
            val dueDate = Utility.sf1.parse(pendingWork.due_date)
            if (Utility.display_df.format(Date()) != pendingWork.due_date) {
                isMissed = dueDate!!.before(Date())
            }
        }
        // Homework past its due date opens only when lateSubmission is allowed. Otherwise a toast
        // is shown and nothing opens.
        if (pendingWork.type == 1) {
            if (isMissed
                && pendingWork.type == 1
                && !pendingWork.lateSubmission
            ) {
                showToast("Homework's Due date is Completed")
                return
            }
            startActivityForResult(
                Intent(requireContext(), TakeHomeWorkActivity::class.java)
                    .putExtra("homeworkid", pendingWork.id)
                    .putExtra("name", pendingWork.name)
                    .putExtra("ch_number", pendingWork.chapter)
                    .putExtra(
                        "teacher_name",
                        pendingWork.teacher_first_name + " " + pendingWork.teacher_last_name
                    )
                    .putExtra("isMissed", isMissed)
                    .putExtra("course", pendingWork.course)
                    .putExtra("gradeId", pendingWork.categoryId)
                    .putExtra("lateSubmission", pendingWork.lateSubmission)
                    .putExtra("isReasonSent", pendingWork.isReasonSent)
                    .putExtra("position", position)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), REQUEST_OPEN_ACTIVITY
            )
        } else if (pendingWork.type == 2) {
            // Type 2 work past its due date still opens if it is reported or allows late
            // submission.
            if (isMissed && !pendingWork.isReported
                && !pendingWork.lateSubmission
            ) {
                showToast(R.string.offline_test_not_start_after_due_date)
            } else {
                startActivityForResult(
                    Intent(requireContext(), QuestionPaperActivity::class.java)
                        .putExtra("paper_id", pendingWork.questionPaperId.toString())
                        .putExtra("name", pendingWork.name)
                        .putExtra("workId", pendingWork.id.toString())
                        .putExtra("assign_date", pendingWork.assign_date)
                        .putExtra("displayDate", pendingWork.due_date)
                        .putExtra("date", (pendingWork.due_date))
                        .putExtra("status", pendingWork.status)
                        .putExtra("isCustomize", pendingWork.isCustomize)
                        .putExtra("isQuestionWise", pendingWork.is_questionwise)
                        .putExtra("chapter", pendingWork.chapter)
                        .putExtra("courseId", "" + pendingWork.courseId)
                        .putExtra("course", "" + pendingWork.course)
                        .putExtra(
                            "questionPaperLicense",
                            pendingWork.questionPaperLicense ?: ""
                        )
                        .putExtra("isSubmissionComplete", "" + pendingWork.is_submission_complete)
                        .putExtra("isReported", pendingWork.isReported)
                        .putExtra("lateSubmission", pendingWork.lateSubmission)
                        .putExtra("isReasonSent", pendingWork.isReasonSent)
                        .putExtra("isFinalReviewDone", pendingWork.finalReviewStatus)
                        .putExtra("position", position), REQUEST_OPEN_ACTIVITY
                )
            }
        } else if (pendingWork.type == 3) {
            // A real resultId means the test was already taken, so the result screen opens
            // instead. Empty, "null" and "0" count as no result.
            if (!TextUtils.isEmpty(pendingWork.resultId) && pendingWork.resultId != "null"
                && pendingWork.resultId != "0"
            ) {
                startActivity(
                    Intent(activity, StudentTestResultActivity::class.java)
                        .putExtra("resultid", pendingWork.resultId)
                        .putExtra("subjectName", pendingWork.course)
                        .putExtra("categoryId", pendingWork.categoryId)
                        .putExtra("testid", ParseUtil.parseInt(pendingWork.quizId))
                        .putExtra("testname", pendingWork.name)
                        .putExtra("workid", pendingWork.id.toString())
                        .putExtra("courseid", pendingWork.courseId)
                )
            } else {
                // Without a result, the instructions screen opens unless the due date has passed
                // and late submission is off.
                if (!isMissed || pendingWork.lateSubmission) {
                    // The Asset carries the quiz data to the instructions screen. Marks and
                    // duration keep their defaults when null. The chapter has its "Ch: " prefix
                    // stripped and must be non-null.
                    val asset = Asset()
                    asset.assetId = ParseUtil.parseInt(pendingWork.quizId)
                    if (pendingWork.marks != null) {
                        asset.marks = pendingWork.marks!!
                    }
                    if (pendingWork.duration != null) {
                        asset.duration = pendingWork.duration!!
                    }
                    asset.totalQuestion = pendingWork.totalQuestions
                    asset.chapterNumber = pendingWork.chapter!!.replace("Ch: ", "")

                    val assignDate = pendingWork.assign_date
                    val dueDate = pendingWork.due_date
                    startActivityForResult(
                        Intent(activity, QPInstructionActivity::class.java)
                            .putExtra("name", pendingWork.name)
                            .putExtra("course_id", pendingWork.courseId)
                            .putExtra("categoryId", pendingWork.categoryId)
                            .putExtra("courseName", pendingWork.course)
                            .putExtra(
                                "teacher_name",
                                pendingWork.teacher_first_name + " " + pendingWork.teacher_last_name
                            )
                            .putExtra("assign_date", assignDate)
                            .putExtra("due_date", dueDate)
                            .putExtra("asset", asset)
                            .putExtra("chapter", pendingWork.chapter!!.replace("Ch: ", ""))
                            .putExtra("workid", pendingWork.id)
                            .putExtra("thumb", pendingWork.thumb)
                            .putExtra("lateSubmission", pendingWork.lateSubmission)
                            .putExtra("isReasonSent", pendingWork.isReasonSent), REQUEST_OPEN_ACTIVITY
                    )
                } else {
                    showToast(R.string.online_test_not_start_after_due_date)
                }
            }

        }
    }

    /**
     * Ignores screenName and always reports this screen's fixed string resource.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_student_all_pending_work)
    }
}
