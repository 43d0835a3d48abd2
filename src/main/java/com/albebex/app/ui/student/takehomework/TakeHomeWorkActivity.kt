/*
 * Shows one homework assignment to a student, lists its resources and opens each resource in the
 * right viewer, both online and from the offline library database. On resume, getHomeworkData
 * loads the work, either from the local database when the app is offline or from the server
 * through the view model. It then fills assetsArr, assetData and the header, builds the list
 * adapter and calls setResourcesCount. Taps from the adapter come back through itemClick or
 * clickUploadedWorksheet, which route by asset type to video, PDF, browser, worksheet, quiz or
 * file-download paths. Most of those paths report progress with callWorkCompleteApi online, or set
 * the local content row's status to 1 offline. A late-submission dialog can be raised from either
 * load path, and its result is returned to the launching screen.
 */
package com.albebex.app.ui.student.takehomework

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider

import app.transport.AesCtrDecryptor

import security.SecurityProviderInstaller

import com.albebex.app.R
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.WorkEntity
import com.albebex.app.databinding.ActivityStudentTakehomeworkBinding
import com.albebex.app.model.HomeworkData
import com.albebex.app.ui.ar.activity.ARActivityAct
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.ReasonForLateSubmissionDialog
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.student.StudentTestResultActivity
import com.albebex.app.ui.student.pendingwork.AllPendingWorkFragment
import com.albebex.app.ui.student.questionpaper.QPInstructionActivity
import com.albebex.app.ui.video.FullScreenVideoPlayActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.DownloadManager
import com.albebex.app.utils.L
import com.albebex.app.utils.OpenFileUtil
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast

import kotlinx.android.synthetic.main.activity_student_takehomework.*

import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

class TakeHomeWorkActivity :
    BaseActivity<TakeHomeWorkActivityViewModel, ActivityStudentTakehomeworkBinding>(
        TakeHomeWorkActivityViewModel::class.java, R.layout.activity_student_takehomework
    ) {
    /**
     * Read from the launch intent and returned to the caller through setResult once the
     * late-submission dialog succeeds.
     */
    var isReasonSent: Boolean = false
    var lateSubmission: Boolean = false
    /**
     * Launch-time flag marking the work as missed; isMissedTask is the server's own value, filled
     * during the online load.
     */
    private var isMissedTaskAdapter = false
    /**
     * Row index in the launching list, sent back with the late-reason result so the caller can
     * update that row.
     */
    private var recordPosition: Int = 0
    private var workid: Int = 0
    private var categoryId: Int = 0
    private var name = ""
    /**
     * Set only by the offline branch of getHomeworkData, which runs from onResume before any tap;
     * offline click paths read it directly.
     */
    private lateinit var workEntity: WorkEntity
    private var isMissedTask: Boolean = false
    /**
     * Starts as an empty object; the offline load fills only categoryId and course_id, while the
     * online load replaces it with the whole server payload.
     */
    var assetData: HomeworkData.Data = HomeworkData.Data()
    /**
     * Indices here match the adapter rows, so itemClick and clickUploadedWorksheet index into it
     * with the adapter's position.
     */
    private var assetsArr = ArrayList<HomeworkData.Data.Asset>()
    /**
     * At most one decryptor runs at a time; getContentSignedUrl stops the previous one before
     * creating a new one, and onDestroy stops the last.
     */
    private var mServer: AesCtrDecryptor? = null

    override fun getViewBinding() = ActivityStudentTakehomeworkBinding.inflate(layoutInflater)

    override fun getViewModel(): TakeHomeWorkActivityViewModel {
        return ViewModelProvider(this, mViewModelProvider).get(TakeHomeWorkActivityViewModel::class.java)
    }

    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_student_take_homework)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        // Installed before any request this screen makes, so the connections below use the updated
        // provider.
        SecurityProviderInstaller.install(applicationContext)

        val assignmentName = intent.getStringExtra("name")
        if (assignmentName != null) {
            setUpToolbar(assignmentName)
        }
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        // homeworkid may be overridden by HOME_WORK_ID in getBundleData, which runs after this.
        workid = intent.getIntExtra("homeworkid", 0)
        categoryId = intent.getIntExtra("gradeId", 0)
        if (intent.hasExtra("teacher_name")) {
            txtTeacherName.text = "By: " + intent.getStringExtra("teacher_name")
        }
        // Instructions stay hidden until a load finds non-empty instruction text.
        instruction.hide()
        txt_inst_title.hide()
        lateSubmission = intent.getBooleanExtra("lateSubmission", false)
        isReasonSent = intent.getBooleanExtra("isReasonSent", false)
        isMissedTaskAdapter = intent.getBooleanExtra("isMissed", false)
        recordPosition = intent.getIntExtra("position", 0)
        getBundleData()
    }

    /**
     * Loading here rather than in onCreate refreshes statuses and results each time the student
     * returns from a viewer, test or worksheet screen.
     */
    override fun onResume() {
        super.onResume()
        getHomeworkData()
    }

    /**
     * Stopping the decryptor before super.onDestroy keeps its server from outliving the screen
     * that started it.
     */
    override fun onDestroy() {
        mServer?.stop()
        mServer = null
        super.onDestroy()
    }

    /**
     * A launch carrying HOME_WORK_ID takes priority over homeworkid and also replaces the toolbar
     * title.
     */
    private fun getBundleData() {
        val bundle = intent.extras
        if (bundle != null && bundle.containsKey("HOME_WORK_ID")) {
            workid = bundle.getInt("HOME_WORK_ID", 0)
            this.name = bundle.getString("HOME_WORK_NAME").toString()
            setUpToolbar(this.name)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getHomeworkData() {
        // Offline branch: everything comes from the local database, and the work row itself is
        // updated when all of its contents are done.
        if (PrefUtils.isOffline()) {
            assetsArr.clear()
            workEntity = LibraryDb.with()!!.getWorkById(getUserID(), getInstituteID()!!.toInt(), workid)!!
            assetData.categoryId = workEntity.categoryId.toString()
            assetData.course_id = workEntity.courseId.toString()
            txtTeacherName.text = "By: " + workEntity.teacherName
            // A work flagged deleted sends the student to a fresh dashboard task; CLEAR_TASK drops
            // this screen and everything under it.
            if (ParseUtil.parseBoolean(workEntity.isDeleted)) {
                startActivity(
                    Intent(this, StudentDashBoardActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                showToast(this, R.string.this_video_libaray_exam_has_been_deleted)
                finish()
            } else {
                try {
                    if (workEntity.duration != null) {
                        time.text = AppUtils.convertToTime(workEntity.duration!!)
                    }
                    if (workEntity.averageResult != null) {
                        result.text = AppUtils.getAvgResult(workEntity.averageResult!!)
                    }
                    if (!TextUtils.isEmpty(workEntity.instruction)) {
                        instruction.show()
                        txt_inst_title.show()
                        instruction.text = workEntity.instruction
                    } else {
                        instruction.hide()
                        txt_inst_title.hide()
                    }

                    // Each stored content row becomes an adapter asset; a row with status 1 has
                    // been opened, so it counts as completed.
                    val contents =
                        LibraryDb.with()!!.getAllContentByWork(workid, getUserID(), getInstituteID()!!.toInt())!!
                    var completed = 0
                    for (i in contents.indices) {
                        val asset = HomeworkData.Data.Asset(contents[i])
                        if (contents[i].status == 1) {
                            completed++
                        }
                        assetsArr.add(asset)
                    }
                    // Once every content row is completed, the work is saved with status 3. For
                    // example, 3 rows with status 1, 1, 1 give completed 3 and the status changes.
                    // An empty content list also satisfies 0 == 0.
                    if (contents.size == completed) {
                        workEntity.status = 3
                        LibraryDb.with()!!.insertWork(workEntity)
                    }

                    if (contents.isNotEmpty()) {
                        noDataLayout.hide()
                        nestedMain.show()
                        homework_rv.adapter = StudentHomeworkAdapter(this, assetsArr, isMissedTask)
                        // An absent duration is passed as an empty string, which setResourcesCount
                        // treats as "leave the time text unchanged".
                        setResourcesCount(assetsArr, if (workEntity.duration != null) workEntity.duration!! else "")
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // The dialog opens only when the due date string differs from today's formatted
                // date and the parsed due date is already past, and only when late submission is
                // allowed and no reason has been sent yet.
                if (!TextUtils.isEmpty(workEntity.dueDate)) {
                    val due_date = Utility.sf1.parse(workEntity.dueDate!!)
                    val today = Utility.display_df.format(Date())
                    var aftercal = false

                    if (today != workEntity.dueDate) {
                        if (due_date!!.before(Date())) {
                            aftercal = true
                        }
                    }
                    if (workEntity.lateSubmission == 1 && workEntity.isReasonSent == 0) {
                        if (aftercal) {
                            openReasonForLateSubmissionDialog()
                        }
                    }
                }
            }
        } else {
            // With no connection the no-data layout appears at once; the request below is still
            // made, and its result handler can replace that layout.
            if (!isNetworkConnected()) {
                nestedMain.hide()
                noDataLayout.show()
                showNoDataClickableText()
            }
            val map = HashMap<String, Any>()
            map["userId"] = PrefUtils().getInt("Userid")
            map["profileId"] = PrefUtils().getInt("profile_id")
            map["homeworkId"] = workid
            mViewModel.getHomework(map).observe(this) { state ->
                handleProgress(state)
                // Error states also show the no-data layout; a Success with a null body is
                // ignored.
                if (state is State.Success) {
                    if (state.data == null) {
                        return@observe
                    }
                    if (state.data!!.status) {
                        if (state.data!!.data.isDeleted) {
                            startActivity(
                                Intent(this@TakeHomeWorkActivity, StudentDashBoardActivity::class.java)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            )
                            showToast(this@TakeHomeWorkActivity, R.string.this_video_libaray_exam_has_been_deleted)
                            finish()
                            return@observe
                        }
                        // A completed work sets a shared flag and RESULT_OK for the pending-work
                        // list, and drops any downloaded offline copy of the work.
                        if (state.data!!.data.workStatus == "Completed") {
                            AllPendingWorkFragment.isCompletedPaper = true
                            setResult(RESULT_OK)
                            if (LibraryDb.with()!!.isWorkDownloaded(workid, getUserID(), getInstituteID()!!.toInt())) {
                                LibraryDb.with()!!.deleteWorkById(getUserID(), getInstituteID()!!.toInt(), workid)
                            }
                        }
                        if (!TextUtils.isEmpty(state.data!!.data.learningTime)) {
                            time.text = AppUtils.convertToTime(state.data!!.data.learningTime!!)
                        }

                        if (!TextUtils.isEmpty(state.data!!.data.averageResult)) {
                            result.text = AppUtils.getAvgResult(state.data!!.data.averageResult!!)
                            lnrAvgResult.show()
                        } else {
                            lnrAvgResult.hide()
                        }
                        // isMissedTask is 1 only when the server sends is_missed == 1; a null
                        // leaves the earlier value.
                        if (state.data!!.data.is_missed != null) {
                            isMissedTask = state.data!!.data.is_missed != null && state.data!!.data.is_missed == 1
                        }


                        assetData = state.data!!.data
                        if (!TextUtils.isEmpty(assetData.instruction)) {
                            instruction.show()
                            txt_inst_title.show()
                            instruction.text = assetData.instruction
                        } else {
                            instruction.hide()
                            txt_inst_title.hide()
                        }

                        // The adapter and click handlers now index the server's asset list
                        // directly.
                        assetsArr = assetData.assets as ArrayList<HomeworkData.Data.Asset>
                        if (assetsArr.isNotEmpty()) {
                            noDataLayout.hide()
                            nestedMain.show()
                            // When late submission is allowed, the adapter gets false for missed,
                            // so the items stay usable.
                            val missedTask = if(!lateSubmission) isMissedTask else false
                            homework_rv.adapter = StudentHomeworkAdapter(this@TakeHomeWorkActivity, assetsArr, missedTask)
                            setResourcesCount(assetsArr, state.data!!.data.learningTime ?: "")
                            // Asks for a late reason only when the launcher marked the work
                            // missed, late submission is allowed, no reason was sent yet, and the
                            // server has not reported the work completed.
                            if (isMissedTaskAdapter && lateSubmission && !isReasonSent && state.data!!.data.workStatus != "Completed") {
                                openReasonForLateSubmissionDialog()
                            }
                        }
                    } else {
                        nestedMain.hide()
                        noDataLayout.show()
                        showNoDataClickableText()
                    }
                } else if (state is State.Error) {
                    nestedMain.hide()
                    noDataLayout.show()
                    showNoDataClickableText()
                }
            }
        }
    }

    /**
     * Called by the adapter. A position of -1 is treated as a due-date-passed tap, and so is any
     * tap on a missed work that does not allow late submission.
     */
    fun itemClick(position: Int) {
        if (position == -1) {
            showToast(this, "Homework's Due date is Completed")
            return
        }
        if (isMissedTaskAdapter && !lateSubmission) {
            showToast(this, "Homework's Due date is Completed")
            return
        }
        val asset = assetsArr[position]
        // The tap is logged before routing, whatever the type.
        callApiEventLog(asset)
        // External assets online: url opens the browser; file or pdf whose url ends in ".pdf"
        // opens the PDF viewer and reports completion; other files are downloaded and opened.
        // Offline, they use the local decrypted copies.
        if (asset.isExternal) {
            if (!PrefUtils.isOffline()) {
                if (asset.type == "url") {
                    openInBrowser(asset)
                } else if (asset.type == "file" || asset.type == "pdf") {
                    if (asset.url.isNullOrBlank() || !asset.url!!.endsWith(".pdf")) {
                        openExternalLink(asset)
                    } else {
                        OpenFileUtil.openPdfFile(this@TakeHomeWorkActivity, asset.url, asset.name, asset.assetId, categoryId)
                        callWorkCompleteApi(asset.assetId)
                        if (PrefUtils.isOffline()) {
                            val contentEntity = LibraryDb.with()!!.getContentByWorkContentId(getUserID(), getInstituteID()!!.toInt(), workid, asset.assetId, asset.type)
                            if (contentEntity != null) {
                                contentEntity.status = 1
                                contentEntity.updatedDate = Utility.sf2.format(Date())
                                LibraryDb.with()?.updateWorkContentData(contentEntity)
                            }
                        }
                    }
                } else {
                    openExternalLink(asset)
                }
            } else {
                when (asset.type) {
                    "mp4" -> {
                        openVideoActivity(asset)
                    }
                    "pdf" -> {
                        getContentSignedUrl(asset, asset.assetId, true)
                    }
                    else -> {
                        getContentSignedUrl(asset, asset.assetId, false)
                    }
                }
            }
        } else {
            // Internal assets are routed by type the same way online and offline; the offline
            // difference is handled inside the called methods.
            when (asset.type) {
                "mp4" -> {
                    openVideoActivity(asset)
                }
                "pdf" -> {
                    getContentSignedUrl(asset, asset.assetId, true)
                }
                "worksheet" -> {
                    // Worksheet screen receives subject and grade as Ints, so course_id and
                    // categoryId must hold numeric strings here.
                    startActivity(
                        Intent(applicationContext, StudentWorksheetActivity::class.java).putExtra("id", asset.assetId)
                            .putExtra("asset", asset).putExtra("subjectId", assetData.course_id.toInt())
                            .putExtra("gradeId", assetData.categoryId.toInt()).putExtra("workId", workid.toString())
                            .putExtra("paper_id", asset.questionPaperId)
                    )
                }
                "html" -> {
                    if (asset.url != null && asset.url!!.isNotEmpty()) {
                        // For html, an empty or null url does nothing.
                        ARActivityAct.newIntent(this, asset.url, asset.name, 2, false)
                    }
                }
                "quiz" -> {
                    openTestActivity(asset)
                }
                else -> {
                    getContentSignedUrl(asset, asset.assetId, false)
                }
            }
        }
    }

    /**
     * Maps an asset to the resource label used in the event log. For example, an external "file"
     * asset whose url ends in ".docx" gives "docx", and an internal "doc" gives "DOC". A quiz maps
     * to "", which skips logging.
     */
    private fun callApiEventLog(asset: HomeworkData.Data.Asset) {
        val resorceType = if (asset.isExternal) {
            when (asset.type) {
                "mp4" -> "Video"
                "url" -> "External Link"
                else -> {
                    if (TextUtils.isEmpty(asset.url)) {
                        asset.type.uppercase(Locale.getDefault())
                    } else {
                        MimeTypeMap.getFileExtensionFromUrl(asset.url)
                    }
                }
            }
        } else {
            when (asset.type) {
                "mp4" -> "Video"
                "pdf" -> "PDF"
                "quiz" -> ""
                else -> {
                    if (asset.type == "worksheet") {
                        "Worksheet"
                    } else {
                        asset.type.uppercase(Locale.getDefault())
                    }
                }
            }
        }

        // An empty label (a quiz, or an external url with no extension) is logged locally and not
        // sent.
        if (resorceType.isEmpty()) {
            L.e("callApiEventLog", asset.type + " is empty")
            return
        }


        // Events are sent only online; for url assets the url is logged in place of the name when
        // present.
        if (!PrefUtils.isOffline())
            sendLogEventNew(
                resorceType,
                (if (asset.type == "url" && !TextUtils.isEmpty(asset.url)) asset.url else asset.name)!!,
                true,
                asset.assetId,
                asset.chapterId,
                asset.duration,
                asset.thumb, "Ch : " + asset.chapterNumber, asset.chapterName,
                assetData.course_name, assetData.course_id, "$workid",
                object : BaseActivity.LogListener {
                    override fun onSuccess() {}

                    override fun onFailure() {}
                }
            )
    }

    /**
     * Offline, the local encrypted file is served through the decryptor and opened, and the local
     * content row is set to status 1. Online, the server is asked for a signed url: PDFs open
     * straight from it, and other types are downloaded to cache by downloadFile.
     */
    fun getContentSignedUrl(asset: HomeworkData.Data.Asset, contentId: Int?, isPdfFile: Boolean) {
        if (PrefUtils.isOffline()) {
            // Offline content is stored AES-CTR encrypted and is decrypted while it is served
            mServer?.stop()
            mServer = AesCtrDecryptor()
            val cipher = Cipher.getInstance("AES/CTR/NoPadding")
            val ivSpec = IvParameterSpec(ByteArray(16))
            // The key is derived per asset, so each file needs its own cipher; the cipher is set
            // on the decryptor before start so that served bytes are decrypted from the first
            // request.
            cipher.init(Cipher.DECRYPT_MODE, Utility.secretKey(this, asset.assetId), ivSpec)
            mServer!!.setCipher(cipher)
            mServer!!.start()
            // Only the PDF branch uses this served path; other types open asset.localPath
            // directly.
            val path = mServer!!.getFileUrl(File(asset.localPath).getPath())

            if (isPdfFile) {
                OpenFileUtil.openPdfFile(this@TakeHomeWorkActivity, path, asset.name, contentId!!, categoryId)
            } else {
                // An offline url asset still needs the network. With no connection it shows a
                // toast and returns before the content row is marked.
                if (isNetworkConnected() || asset.type != "url") {
                    if (asset.type == "url") {
                        openInBrowser(asset)
                    } else if (!TextUtils.isEmpty(asset.localPath)) {
                        val file = File(asset.localPath)
                        OpenFileUtil.openFile(applicationContext, file)
                    }
                } else {
                    showToast(this, R.string.no_internet_connection)
                    return
                }
            }
            // Reached for PDFs and opened files, so viewing offline counts as completing that
            // content locally.
            val contentEntity = LibraryDb.with()!!.getContentByWorkContentId(getUserID(), getInstituteID()!!.toInt(), workid, asset.assetId, asset.type)
            if (contentEntity != null) {
                contentEntity.status = 1
                contentEntity.updatedDate = Utility.sf2.format(Date())
                LibraryDb.with()?.updateWorkContentData(contentEntity)
            }

            return
        }

        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val map = HashMap<String, Any>()
        // contentId must be non-null here; a null throws before any request.
        map["id"] = contentId!!
        map["courseId"] = assetData.course_id
        map["workId"] = workid
        mViewModel.getContentSignedUrl(map).observe(this) { state ->
            handleProgress(state)
            if (state is State.Success) {
                // A failed response with workdeleted or workExpired sends the student to the
                // dashboard with the server message; other failures show nothing.
                if (state.data!!.status) {
                    if (isPdfFile) {
                        OpenFileUtil.openPdfFile(this@TakeHomeWorkActivity, state.data!!.data?.url, asset.name, contentId!!, categoryId)
                        callWorkCompleteApi(contentId)
                    } else {
                        downloadFile(contentId, state.data!!.data?.url, state.data!!.data?.name)
                    }
                } else if (state.data!!.workdeleted || state.data!!.workExpired) {
                    startActivity(
                        Intent(this, StudentDashBoardActivity::class.java).setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    )
                    showToast(this, state.data!!.message, Toast.LENGTH_LONG)
                    finish()
                }
            }
        }
    }

    private fun openInBrowser(asset: HomeworkData.Data.Asset) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            if (!asset.url!!.startsWith("http://") && !asset.url!!.startsWith("https://")) {
                asset.url = "http://" + asset.url
            }
            intent.data = Uri.parse(asset.url)
            startActivity(intent)
            // Completion is reported only after startActivity returns without throwing, and only
            // online.
            if (!PrefUtils.isOffline())
                callWorkCompleteApi(asset.assetId)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun openVideoActivity(asset: HomeworkData.Data.Asset) {
        // The local row is marked only for external videos, when offline or without a connection;
        // the player opens in every case.
        if (PrefUtils.isOffline() || !isNetworkConnected()) {
            if (asset.isExternal) {
                val contentEntity = LibraryDb.with()!!.getContentByWorkContentId(getUserID(), getInstituteID()!!.toInt(), workid, asset.assetId, asset.type)
                if (contentEntity != null) {
                    contentEntity.status = 1
                    contentEntity.updatedDate = Utility.sf2.format(Date())
                    LibraryDb.with()?.updateWorkContentData(contentEntity)
                }
            }
        }
        startActivity(
            Intent(applicationContext, FullScreenVideoPlayActivity::class.java).putExtra("id", asset.assetId)
                .putExtra("asset", asset).putExtra("courseid", assetData.course_id)
                .putExtra("categoryId", assetData.categoryId).putExtra("workid", workid)
        )
    }

    /**
     * Offline, the worksheet screen opens in preview mode; online, the uploaded worksheet's PDF
     * preview is fetched and downloaded.
     */
    fun clickUploadedWorksheet(position: Int) {
        val asset = assetsArr[position]
        if (PrefUtils.isOffline()) {
            startActivity(
                Intent(applicationContext, StudentWorksheetActivity::class.java).putExtra("id", asset.assetId)
                    .putExtra("asset", asset).putExtra("subjectId", assetData.course_id.toInt())
                    .putExtra("gradeId", assetData.categoryId.toInt()).putExtra("workId", workid.toString())
                    .putExtra("paper_id", asset.questionPaperId).putExtra("offline_preview", true)
            )
        } else {
            downloadUploadedWorksheet(asset)
        }
    }

    private fun downloadUploadedWorksheet(asset: HomeworkData.Data.Asset) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val map = HashMap<String, Any>()
        map["userId"] = getUserID()
        map["questionPaperId"] = asset.questionPaperId
        // Both values are sent as strings in the preview request body.
        map["forTeacher"] = "1"
        map["valid"] = "4000"
        mViewModel.getWorksheetPreview(map).observe(this) { state ->
            handleProgress(state)
            if (state is State.Success) {
                state.data?.let { response ->
                    if (response.status) {
                        DownloadManager.downloadFile(
                            this@TakeHomeWorkActivity,
                            response.data?.pdfPaperUrl!!,
                            object : DownloadManager.DownloadListener {
                                override fun onSuccess(filePath: String) {
                                    try {
                                        val intent = Intent()
                                        intent.action = Intent.ACTION_VIEW
                                        // NO_HISTORY keeps the external viewer out of this task's
                                        // back stack once the user leaves it.
                                        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                                        val uri: Uri
                                        // From N on, the file is shared through a content Uri with
                                        // read permission granted. The authority packageName +
                                        // ".fileprovider" must match a FileProvider declared for
                                        // the app, or getUriForFile throws and the catch below
                                        // logs it.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                            uri = FileProvider.getUriForFile(
                                                this@TakeHomeWorkActivity,
                                                this@TakeHomeWorkActivity.packageName + ".fileprovider",
                                                File(filePath)
                                            )
                                        } else {
                                            uri = Uri.fromFile(File(filePath))
                                        }
                                        intent.setDataAndType(uri, "application/pdf")
                                        startActivity(intent)
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }
                                }

                                override fun onFailure(error: String) {

                                }
                            })
                    }
                }
            } else if (state is State.Error) {
                showToast(this, state.message)
            }
        }
    }

    /**
     * Downloads an external file into cacheDir as "Top" plus the url's last path segment, then
     * opens it. Completion is reported only when the saved file exists and is non-empty.
     */
    private fun openExternalLink(asset: HomeworkData.Data.Asset) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        Log.d("FileName", "" + asset.url)
        // asset.url must be non-null; callers reach this for external links whose url may be
        // blank, in which case the name is empty and the file is just "Top".
        val fileName = File(asset.url!!).name
        val openFile = File(cacheDir, "Top$fileName")
        mViewModel.downloadFile(asset.url!!).observe(this) { state ->
            handleProgress(state)
            if (state is State.Success) {
                state.data?.let {
                    val file = mViewModel.saveFile(it, openFile)
                    if (file != null && file.exists() && file.length() > 0) {
                        file.let {
                            OpenFileUtil.openFile(this@TakeHomeWorkActivity, file)
                            callWorkCompleteApi(asset.assetId)
                        }
                    } else {
                        showToast(this@TakeHomeWorkActivity, R.string.fill_not_supported)
                    }
                }
            } else if (state is State.Error) {
                showToast(this@TakeHomeWorkActivity, state.message)
            }
        }
    }

    /**
     * Opens the instructions screen for an unattempted quiz, otherwise the result screen. A quiz
     * counts as unattempted when resultId is empty, "null" or "0", unless offline with the local
     * row already at status 1.
     */
    private fun openTestActivity(asset: HomeworkData.Data.Asset) {
        val contentEntity = LibraryDb.with()!!.getContentByWorkContentId(
            getUserID(), getInstituteID()!!.toInt(),
            workid, asset.assetId, asset.type
        )
        // contentEntity is dereferenced only when offline, because && stops evaluating once
        // isOffline() is false.
        if ((TextUtils.isEmpty(asset.resultId) || "null" == asset.resultId || "0" == asset.resultId) && !(PrefUtils.isOffline() && contentEntity!!
                .status == 1)) {
            // Offline, the dates come from the stored work row, since assetData holds only ids in
            // that mode.
            if (PrefUtils.isOffline()) {
                assetData.assign_date = workEntity.assignDate!!
                assetData.dueDate = workEntity.dueDate!!
            }
            startActivity(
                Intent(this, QPInstructionActivity::class.java)
                    .putExtra("name", if (PrefUtils.isOffline()) workEntity.name else assetData.name)
                    .putExtra("categoryId", if (PrefUtils.isOffline())workEntity.categoryId else assetData.categoryId.toInt())
                    .putExtra("course_id", if (PrefUtils.isOffline()) workEntity.courseId else assetData.course_id.toInt())
                    .putExtra("courseName", if (PrefUtils.isOffline()) workEntity.course else assetData.course_name)
                    .putExtra("asset", asset)
                    .putExtra("teacher_name", intent.getStringExtra("teacher_name"))
                    .putExtra("assetdata", assetData)
                    .putExtra("workid", workid)
                    .putExtra("assign_date", assetData.assign_date).putExtra("due_date", assetData.dueDate)
            )
        } else {
            startActivity(
                Intent(this, StudentTestResultActivity::class.java)
                    .putExtra("resultid", asset.resultId).putExtra("categoryId", assetData.categoryId.toInt())
                    .putExtra("testid", asset.assetId).putExtra("testname", asset.name)
                    .putExtra("workid", workid.toString()).putExtra("courseid", assetData.course_id.toInt())
                    .putExtra("chapterId", asset.chapterId).putExtra("chapterName", asset.chapterName)
                    .putExtra("subjectName", assetData.course_name)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setResourcesCount(list: List<HomeworkData.Data.Asset>, learningTime: String) {
        txt_resources_total.text = list.size.toString() + " Resources"
        var videoCount = 0
        var pdfCount = 0
        var docCount = 0
        var pptCount = 0
        var htmlCount = 0
        var audioCount = 0
        var externalCount = 0
        var testCount = 0
        var worksheetCount = 0

        for (i in list.indices) {
            // External assets all count as External; internal types outside the known list also
            // fall through to External.
            if (!list[i].isExternal) {
                if (list[i].type == "mp4") {
                    videoCount++
                } else if (list[i].type == "url") {
                    externalCount++
                } else if (list[i].type == "test" || list[i].type == "quiz") {
                    testCount++
                } else if (list[i].type == "pdf") {
                    pdfCount++
                } else if (list[i].type == "doc") {
                    docCount++
                } else if (list[i].type == "mp3") {
                    audioCount++
                } else if (list[i].type == "ppt") {
                    pptCount++
                } else if (list[i].type == "html") {
                    htmlCount++
                } else if (list[i].type == "worksheet") {
                    worksheetCount++
                } else if (list[i].isExternal && list[i].type == "file") {
                    externalCount++
                } else {
                    externalCount++
                }
            } else {
                externalCount++
            }
        }
        val video = if (videoCount > 0) "$videoCount Videos, "
        else ""

        val test = if (testCount > 0) "$testCount Test, "
        else ""

        val pdf = if (pdfCount > 0) "$pdfCount PDF, "
        else ""

        val doc = if (docCount > 0) "$docCount Doc, "
        else ""

        val audio = if (audioCount > 0) "$audioCount Audio, "
        else ""

        val ppt = if (pptCount > 0) "$pptCount PPT, "
        else ""

        val html = if (htmlCount > 0) "$htmlCount html, "
        else ""

        val external = if (externalCount > 0) "$externalCount External, "
        else ""

        val worksheet = if (worksheetCount > 0) "$worksheetCount Worksheet, "
        else ""

        // Any test or quiz shows the average-result row and uses the two-line time format.
        if (testCount > 0) {
            lnrAvgResult.show()
            if (!TextUtils.isEmpty(learningTime)) {
                time.text = AppUtils.convertToTimeTwoLine(learningTime)
            }
        } else {
            lnrAvgResult.hide()
            if (!TextUtils.isEmpty(learningTime)) {
                time.text = AppUtils.convertToTime(learningTime)
            }
        }

        // The parts are joined in a fixed order, not list order; the trailing ", " is then
        // removed. An empty list gives "(  )".
        val str = video + test + doc + ppt + pdf + html + external + audio + worksheet
        txt_resources_name.text = "( " + str.removeSuffix(", ") + " )"
    }

    /**
     * On success, the caller gets RESULT_OK with the row position and isReasonSent, without
     * closing the screen. Exiting the dialog closes this screen.
     */
    private fun openReasonForLateSubmissionDialog() {
        ReasonForLateSubmissionDialog(this, workid, getUserID(), object : ReasonForLateSubmissionDialog.LateSubmissionListener {
            override fun onSuccess() {
                isReasonSent = true
                val returnIntent = Intent()
                returnIntent.putExtra("position", recordPosition)
                returnIntent.putExtra("isReasonSent", isReasonSent)
                setResult(RESULT_OK, returnIntent)
            }

            override fun onError() {}

            override fun onExit() {
                finish()
            }
        }).showDialog()
    }

    /**
     * Reports one asset of this work as done. A response with status false and workdeleted true
     * sends the student to the dashboard with the server message.
     */
    private fun callWorkCompleteApi(assetId: Int) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val map = HashMap<String, Any>()
        map["userId"] = PrefUtils().getInt("Userid")
        map["profileId"] = PrefUtils().getInt("profile_id")
        map["homeworkId"] = workid
        map["assetId"] = assetId
        mViewModel.workComplete(map).observe(this) { state ->
            handleProgress(state)
            if (state is State.Success) {
                if (state.data != null && !(state.data!!.status) && state.data!!.workdeleted!!) {
                    startActivity(
                        Intent(this@TakeHomeWorkActivity, StudentDashBoardActivity::class.java).setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    )
                    showToast(this@TakeHomeWorkActivity, state.data!!.message, Toast.LENGTH_LONG)
                    finish()
                }
            } else if (state is State.Error) {
                showToast(this@TakeHomeWorkActivity, state.message)
            }
        }
    }

    /**
     * The retry link reloads the work and the other link closes the screen; either one needs a
     * connection, otherwise only a toast is shown.
     */
    private fun showNoDataClickableText() {
        val txtNoData = resources.getString(R.string.txtNoDataLayout)
        val txtMessage = resources.getString(R.string.txtNoDataLayoutDes)
        setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_data_layout, txtNoData, txtMessage, "Home.", "", noDataLayout, object : BaseActivity.NoDataClickListener {
                override fun onClick(isRetry: Boolean) {
                    if (isNetworkConnected()) {
                        if (isRetry) {
                            getHomeworkData()
                        } else {
                            finish()
                        }
                    } else {
                        showToast(this@TakeHomeWorkActivity, R.string.no_internet_connection)
                    }
                }
            })
    }

    /**
     * Caches the file as name_assetId.extension in cacheDir. For example, name "Notes", id 42 and
     * a url ending ".docx" give "Notes_42.docx"; a null name becomes "null_42.docx".
     */
    private fun downloadFile(assetId: Int?, url: String?, name: String?) {
        val type = MimeTypeMap.getFileExtensionFromUrl(url)
        val dir = File(cacheDir, "")
        val file = File(dir, "" + name + "_" + assetId + "." + type)
        // The canonical path must stay directly under cacheDir; a name that resolves elsewhere,
        // for example through "..", is refused.
        if (!file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
            showToast(this, R.string.fill_not_supported)
            return
        }
        // An already cached non-empty file is opened without the network and without reporting
        // completion again.
        if (file.exists() && file.length() > 0) {
            OpenFileUtil.openFile(applicationContext, file)
            return
        }
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        mViewModel.downloadFile(url!!).observe(this) { state ->
            handleProgress(state)
            if (state is State.Success) {
                state.data?.let {
                    // Success is judged by the file on disk after saving, not by saveFile's return
                    // value.
                    mViewModel.saveFile(it, file)
                    if (file.exists() && file.length() > 0) {
                        OpenFileUtil.openFile(applicationContext, file)
                        // Completion is reported only when an asset id is known.
                        if (assetId != null)
                            callWorkCompleteApi(assetId)
                    } else {
                        showToast(this@TakeHomeWorkActivity, R.string.fill_not_supported)
                    }
                }
            } else if (state is State.Error) {
                showToast(this@TakeHomeWorkActivity, state.message)
            }
        }
    }

}
