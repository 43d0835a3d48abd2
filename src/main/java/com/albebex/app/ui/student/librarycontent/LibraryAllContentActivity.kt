/*
 * Shows one library chapter's content as tabbed pages and lets the user download that chapter for
 * offline use, delete the download, and add links or files to the chapter. The chapter arrives as
 * an intent extra and is replaced by the server copy that getAllContents loads. refreshContent
 * then sets each item's download flag from the local LibraryDb, and setData rebuilds the pager and
 * tabs from the result. A download runs downloadAllChapters, sendDeviceInfo, startDownloading and
 * checkForFreeSpace in that order. It then splits into DownloadService for files,
 * startDownloadImages and insertTestInDatabase for quizzes, and updateExternalData for links.
 * These steps share the mutable chapter, the db handle and the imageUrls/testIds lists, while
 * checkForDownloadedData drives the options menu through isChapterDownloaded.
 */
package com.albebex.app.ui.student.librarycontent

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.albebex.app.R
import com.albebex.app.common.ViewPagerAdapter2
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.data.remote.api.InputStreamRequestBody
import com.albebex.app.databinding.ActivityLibraryAllContentBinding
import com.albebex.app.model.LibraryContents
import com.albebex.app.model.OfflineTestContent
import com.albebex.app.service.DownloadService
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.homework.worksheet.QuestionListActivity
import com.albebex.app.ui.teacher.library.LibraryViewModel
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.EncryptUtils
import com.albebex.app.utils.FileUtils
import com.albebex.app.utils.L
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.ProgressDialog
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.instituteID
import com.albebex.app.utils.profileId
import com.albebex.app.utils.showToast
import com.albebex.app.utils.userID
import com.albebex.app.utils.userTypeID
import com.albebex.app.utils.linkpreview.SourceContent
import com.albebex.app.utils.linkpreview.TextCrawler1

import kotlinx.android.synthetic.main.activity_library_all_content.*

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.File
import java.text.ParseException

import kotlin.math.max

class LibraryAllContentActivity : BaseActivity<LibraryViewModel,ActivityLibraryAllContentBinding>
    (LibraryViewModel::class.java, R.layout.activity_library_all_content) {

    /**
     * Course, grade and chapter identify the rows this screen reads and writes, so every db call
     * passes the same courseId, gradeId and chapter.id.
     */
    private var courseId = 0
    private lateinit var courseName: String
    /**
     * Starts as the intent extra, is replaced wholesale by each successful server load, and is
     * mutated in place by refreshContent and setData.
     */
    private lateinit var chapter: LibraryContents.LibraryChapterData
    /**
     * Holds a color resource id, not a color value: setData passes it to ContextCompat.getColor
     * for the tab indicator and selected text.
     */
    private var color = R.color.faded_red
    private lateinit var db: LibraryDb
    var gradeId = 0
    var isFree = false
    /**
     * Set by checkForDownloadedData and read by both menu callbacks to choose between the download
     * action and the delete/refresh actions.
     */
    private var isChapterDownloaded = false
    /**
     * Tab titles, kept index-aligned with chapter.contentTypes so that names[i] and
     * contentTypes[i] describe the same page.
     */
    private val names = ArrayList<String>()
    /**
     * Only read here: when true, the download menu item shows a "still downloading" toast instead
     * of starting another download.
     */
    var isDownloading = false
    /**
     * Summed into the size that startDownloading checks against free space, on top of the bytes
     * counted for the current request.
     */
    private var downloadSizes = java.util.ArrayList<Long>()
    /**
     * Kept so that setData can detach the previous mediator before it installs a new adapter on
     * the same ViewPager2.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Kept so that setData can unregister the old callback; otherwise each rebuild would add one
     * more listener.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun getViewBinding(): ActivityLibraryAllContentBinding =
        ActivityLibraryAllContentBinding.inflate(layoutInflater)

    override fun getViewModel(): LibraryViewModel =
        ViewModelProvider(this, mViewModelProvider).get(LibraryViewModel::class.java)

    /**
     * Reads the chapter context from the intent, shows cached data at once, and enables
     * pull-to-refresh only when the app is online.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        // The Room wrapper must exist before any lookup below, because getAllContents and the
        // refresh helpers query it right away.
        db = LibraryDb.with()!!

        // Defaults to 0 when the extra is absent, replacing the faded_red default, so callers are
        // expected to pass a valid color resource.
        color = intent.getIntExtra("color", 0)
        // The "data" extra is required: a missing or differently typed extra makes this cast throw
        // and the activity fails to start.
        chapter = intent.getSerializableExtra("data") as LibraryContents.LibraryChapterData
        courseId = intent.getIntExtra("course_id", 0)
        // When the extra is absent, toString on the null result stores the literal text "null".
        courseName = intent.getStringExtra("course").toString()
        gradeId = intent.getIntExtra("grade_id", 0)
        isFree = intent.getBooleanExtra("isFree", false)

        chapter.name?.let { setUpToolbar(it) }

        // Installs a VM policy built with no detections, which replaces any process-wide VM policy
        // so that no VM-level StrictMode violations are reported from here on.
        val vmPolicy = StrictMode.VmPolicy.Builder().build()
        StrictMode.setVmPolicy(vmPolicy)

        // The first load passes false for the loading flag; only user-triggered reloads pass true.
        getAllContents(false)
        if (!PrefUtils.isOffline()){
            swipeLayout.setOnRefreshListener {
                getAllContents(true)
                // The spinner is cleared at once because getAllContents shows its own loading
                // indicator through showLoading.
                swipeLayout.isRefreshing = false
            }
        }else{
            swipeLayout.isEnabled = false
        }

        // Recreated here so that each opening of the screen starts with fresh link-preview state,
        // which uploadExternalUrl reads.
        textCrawler = TextCrawler1()
        sourceContent = SourceContent()

    }

    /**
     * Created only by addExternalDialog(); uploadExternalFile dismisses it after success, and that
     * upload can only start from this dialog's attach button.
     */
    internal lateinit var addExternalDialog: AppCompatDialog
    /**
     * Parallel to testIds: entry i is an image URL found in quiz HTML, and testIds[i] is the id of
     * the test that owns it.
     */
    private var imageUrls = ArrayList<String>()
    private var testIds = ArrayList<String>()
    /**
     * uploadExternalUrl reads the title and first image from this object and sets it to null after
     * a successful upload, so later uploads send no name or thumb.
     */
    var sourceContent: SourceContent? = SourceContent()

    var textCrawler: TextCrawler1? = TextCrawler1()

    /**
     * Removes every downloaded item of this chapter from the device, then re-reads the db so the
     * tabs show everything as not downloaded.
     */
    private fun deleteChapterData() {
        // Rows are scoped by chapter, user, institute and grade; instituteID must parse as an Int,
        // or toInt throws.
        val data = db.getAllContentByChapter(chapter.id!!, userID, instituteID?.toInt()!!, gradeId)
        isChapterDownloaded = true
        if (data != null && data.isNotEmpty()){
            for (x in data.indices){
                if (data[x].contentType == "html")
                    continue
                // A quiz has no file on disk, so its test data is deleted by content and work id
                // instead of being reset.
                if (data[x].contentType == "quiz"){
                    db.deleteTestById(data[x].contentId, userID!!, instituteID?.toInt()!!,
                        gradeId, data[x].workId)
                }else{
                    // PDFs also have an annotation file named
                    // "<user>_<userType>_<contentId>_<institute>" in the external dir, and it is
                    // removed together with the document.
                    if (data[x].contentType == "pdf"){
                        val annotationFile = Utility.getExternalDir(this).toString() +
                                "/" + userID + "_" + userTypeID + "_" +
                                data[x].contentId + "_" +
                                ParseUtil.parseInt(instituteID)
                        val file = File(annotationFile)
                        if (file.exists())
                            L.e("annotation file", "deleted ${file.delete()}")
                    }
                    // The file is deleted before the row is reset, because once the reset is
                    // written the row no longer holds the path.
                    File(data[x].localPath!!).delete()
                    data[x].localPath = ""
                    data[x].updatedDate = ""
                    data[x].isDownloaded = 0
                    // Writes the reset row back through insertContent, so the item stays listed
                    // but is marked as not downloaded.
                    db.insertContent(data[x])

                }

            }
        }
        isChapterDownloaded = false
        invalidateOptionsMenu()

        // Resyncs the in-memory flags from the db, and keeps a stored path only when the file is
        // still on disk.
        for (x in chapter.contentTypes.indices) {
            for (y in chapter.contentTypes[x].contents.indices) {
                val content = db.getContentBySubject(0, courseId, chapter.contentTypes[x].contents[y].id!!,
                    userID!!, instituteID?.toInt()!!, gradeId, chapter.contentTypes[x].contents[y].contentType!!)
                if (content == null || content.isDownloaded == 0){
                    chapter.contentTypes[x].contents[y].isDownloaded = false
                }else if (File(content.localPath!!).exists()){
                    chapter.contentTypes[x].contents[y].isDownloaded = true
                    chapter.contentTypes[x].contents[y].localPath = content.localPath
                }else{
                    chapter.contentTypes[x].contents[y].isDownloaded = false
                }
            }

        }

        // refreshContent runs the same check again with the quiz/url rules, and setData then
        // redraws the tabs with the new flags.
        refreshContent()
        setData()

    }

    /**
     * Entry point for the download and refresh menu actions: reloads the chapter with the loading
     * flag set, then sends its downloadable items through the device check.
     */
    private fun downloadAllChapters() {

        if (!isNetworkConnected()) {
            showToast(this@LibraryAllContentActivity, R.string.no_internet_connection)
            return
        }
        // Same query as getAllContents; removeDeletedContent asks the server to drop removed
        // items, so the download list matches what is current.
        val param: HashMap<String, Any> = HashMap()
        param["userId"] = PrefUtils().getInt("Userid")
        param["instituteId"] = PrefUtils().getString("instituteId")!!
        param["userTypeId"] = PrefUtils().getInt("UserTypeId")
        param["courseId"] = courseId
        param["categoryId"] = gradeId
        param["accessId"] = 1
        param["profileId"] = profileId

        param["chapterId"] = chapter.id!!
        param["removeDeletedContent"] = 1

        showLoading(true)
        // The observer runs on each emission, and each successful, non-empty emission starts the
        // device check again.
        mViewModel.getLibraryAllContents(true, param)
            .observe(this, Observer { libraryContents ->
                showLoading(false)
                if (libraryContents.status) {
                    if (libraryContents.chapters != null && libraryContents.chapters.size != 0) {
                        if (libraryContents.chapters[0].contentTypes.size != 0) {
                            // The first returned chapter replaces the local one before any
                            // download counting, so sizes and ids come from the fresh server data.
                            chapter = libraryContents.chapters[0]
                            refreshContent()
                            setData()
                            checkForDownloadedData()
                            // HTML items are never downloaded, so they are left out of the list;
                            // quizzes stay in it and startDownloading separates them.
                            val tempContent = ArrayList<LibraryContents.LibraryChapterData.ChapterContent>()
                            for (x in libraryContents.chapters[0].contentTypes.indices){
                                for (y in libraryContents.chapters[0].contentTypes[x].contents.indices){
                                    if (libraryContents.chapters[0].contentTypes[x].contents[y].contentType != "html"){
                                        tempContent.add(libraryContents.chapters[0].contentTypes[x].contents[y])
                                    }
                                }
                            }

                            // An empty list means the chapter has only HTML items, and the user
                            // gets a "nothing to download" toast instead of a request.
                            if (tempContent.size != 0) {
                                sendDeviceInfo(tempContent)
                            } else {
                                showToast(this, R.string.no_content_to_download)
                            }

                        }
                    }
                }
            })
    }

    /**
     * Registers this device with the server before the first offline download, and blocks the
     * download when the account's device limit is reached by other devices.
     */
    private fun sendDeviceInfo(tempContent: ArrayList<LibraryContents.LibraryChapterData.ChapterContent>) {
        if (!isNetworkConnected()) {
            showToast(this@LibraryAllContentActivity, R.string.no_internet_connection)
            return
        }
        // Once the preference is saved, later downloads skip the device call completely.
        if (PrefUtils().getBoolean("send_device_info")) {
            startDownloading(tempContent)
        } else {
            val param = HashMap<String, Any>()
            param["userId"] = userID!!
            param["deviceModel"] = Build.MODEL
            param["deviceId"] = PrefUtils.deviceId

            // Sends the user id, Build.MODEL and the stored device id; the reply's isDeviceExceed
            // flag and device list decide whether the download may go ahead.
            mViewModel.getDevices(param)
                .observe(this, Observer {
                    handleProgress(it)
                    when (it) {
                        is State.Success -> {
                            if (it.data != null && it.data.status) {
                                // Over the limit, the download is still allowed if this device id
                                // is one of the devices the server already lists.
                                if (it.data!!.isDeviceExceed) {
                                    var flag = false
                                    // Linear scan of the returned devices; the loop stops at the
                                    // first match.
                                    for (i in it.data!!.data!!.indices) {
                                        if (it.data!!.data!![i].deviceId == PrefUtils.deviceId) {
                                            flag = true
                                            break
                                        }
                                    }
                                    if (flag) {
                                        startDownloading(tempContent)
                                        // The preference is saved only on the allowed paths, so a
                                        // refused device is checked again the next time.
                                        PrefUtils().save("send_device_info", true)
                                    } else {
                                        showToast(this@LibraryAllContentActivity, R.string.offline_device_limit_exceed)
                                    }
                                } else {
                                    startDownloading(tempContent)
                                    PrefUtils().save("send_device_info", true)
                                }
                            }
                        }
                        is State.Error -> {
                            // A dropped connection gives an empty message.
                            showToast(this@LibraryAllContentActivity, it.message.ifEmpty { getString(R.string.something_went_wrong) })
                        }
                        else -> {}
                    }
                })
        }

    }

    /**
     * Splits items into quizzes (fetched as test data) and everything else (checked against the
     * db), counts bytes to fetch, and passes the totals to checkForFreeSpace.
     */
    private fun startDownloading(tempContent: ArrayList<LibraryContents.LibraryChapterData.ChapterContent>) {


        // size is compared with free space and includes downloadSizes; size1 counts only the bytes
        // of this request and is what the user sees; externalUrlSize adds each link's character
        // count.
        var size: Long = 0
        var size1: Long = 0
        var externalUrlSize: Long = 0

        for (j in downloadSizes.indices){
            size += downloadSizes[j]
        }

        val contents = ArrayList<LibraryContents.LibraryChapterData.ChapterContent>()
        val qIds = ArrayList<String>()
        // Example: a new 4 000 000-byte video, a downloaded PDF whose file is gone, and a quiz.
        // The video is inserted and counts 4 000 000; the PDF is reset and counts its size; the
        // quiz id goes to qIds.
        for (x in tempContent.indices) {
            if (tempContent[x].contentType == "quiz") {
                qIds.add(tempContent[x].id.toString())
            } else {
                var content = LibraryDb.with()!!.getContentBySubject(0, courseId, tempContent[x].id!!,
                    userID!!, instituteID?.toInt()!!, gradeId,
                    tempContent[x].contentType!!)
                // No row yet: a row is inserted with the downloaded value 0 so later steps and the
                // download service find it.
                if (content == null){
                    db.insertContent(ContentEntity(tempContent[x],gradeId,courseId,
                        chapter.id!!,userID!!,instituteID?.toInt()!!, 0))
                    if (tempContent[x].contentType == "url" && tempContent[x].url != null){
                        externalUrlSize += tempContent[x].url!!.length
                    }else{
                        size1 += tempContent[x].sizeInBytes
                        size += tempContent[x].sizeInBytes
                    }
                }else if (content.isDownloaded == 1 && File(content.localPath!!).exists()) {
                    //content already downloaded
                } else if (content != null && content.isDownloaded == 1) {
                    // The row says downloaded but the file is missing, so the item and its row are
                    // reset and its size is counted again.
                    tempContent[x].isDownloaded = false
                    tempContent[x].localPath = ""
                    size1 += tempContent[x].sizeInBytes
                    size += tempContent[x].sizeInBytes
                    content.isDownloaded = 0
                    content.localPath = ""
                    db.insertContent(content)
                } else {
                    // A row exists but is not downloaded: links count their URL length, other
                    // items count their byte size.
                    if (tempContent[x].contentType == "url" && tempContent[x].url != null){
                        externalUrlSize += tempContent[x].url!!.length
                    }else{
                        size1 += tempContent[x].sizeInBytes
                        size += tempContent[x].sizeInBytes

                    }
                }

                // The missing-file branch has just set isDownloaded to 0, so those items are
                // queued as well; only rows that still have their file are left out.
                if ((content == null || content.isDownloaded==0)) {
                    contents.add(tempContent[x])
                }

            }
        }

        // Quizzes need a server call first, so checkForFreeSpace runs from the observer; without
        // quizzes it runs directly.
        if (qIds.size != 0) {
            if (!isNetworkConnected()) {
                showToast(this@LibraryAllContentActivity, R.string.no_internet_connection)
                return
            }
            val param = HashMap<String, Any>()
            param["chapterId"] = chapter.id!!
            param["userId"] = userID!!
            param["quiz_ids"] = TextUtils.join(",", qIds)
            param["categoryId"] = gradeId
            // Sends all quiz ids of the chapter as one comma-joined value.
            mViewModel.getOfflineTestContents(param)
                .observe(this, Observer {
                    handleProgress(it)

                    // Collects only the tests that need writing; each one gets isUpdate = true,
                    // which startDownloadImages and insertTestInDatabase use as their filter.
                    val tests = java.util.ArrayList<OfflineTestContent.Test>()

                    when (it) {
                        is State.Success -> {
                            var testSize: Long = 0
                            if (it.data != null && it.data.status) {
                                val data = it.data
                                imageUrls.clear()
                                if (data.data != null && data.data!!.tests != null && data.data!!.tests!!.isNotEmpty()) {
                                    for (i in 0 until data.data!!.tests!!.size) {
                                        val test = data.data!!.tests!![i]

                                        // A nonzero timeSpent is turned into remaining time:
                                        // duration 30 and timeSpent "10" store "20".
                                        if (ParseUtil.parseInt(test?.timeSpent) != 0 && test != null) {
                                            test.timeSpent = test.duration?.minus(ParseUtil.parseInt(test.timeSpent!!)).toString()
                                        }

                                        if (test!!.questions != null) {
                                            for (j in test.questions!!.indices) {
                                                // Links each question to a chapter video found by
                                                // getVideoFromQuestion, so the question carries that
                                                // video's id, name and thumb.
                                                val content = db.getVideoFromQuestion(test.questions!![j]!!, chapter.id!!, courseId, userID!!, instituteID?.toInt()!!)
                                                if (content != null){
                                                    test.questions!![j]!!.topicId = content.contentId
                                                    test.questions!![j]!!.topicName = content.contentName
                                                    test.questions!![j]!!.thumb = content.thumb
                                                    // Stores the linked video's duration, converted by
                                                    // Utility.timeTosecond, in topicNumber.
                                                    test.questions!![j]!!.topicNumber = Utility.timeTosecond(content.duration!!).toInt()
                                                }
                                            }
                                        }
                                        // The quiz's own content row decides whether the test is
                                        // new, not yet downloaded, or possibly stale.
                                        val testC = db.getContentBySubject(0,
                                            courseId, test.id, userID!!, instituteID?.toInt()!!
                                            , gradeId, "quiz")
                                        if (testC != null) {
                                            // An undownloaded row is refetched only when the test
                                            // has questions or a result; a test with neither is
                                            // skipped.
                                            if (testC.isDownloaded == 0 ){
                                                if (test.questions != null || test.result != null){
                                                    testSize += Gson().toJson(test).length
                                                    test.isUpdate = true
                                                    tests.add(test)
                                                }
                                            }else{
                                                // For a downloaded test, the server's updatedDate is
                                                // normalised to the sf2 format and compared with the
                                                // date stored in the row.
                                                if (test.updatedDate != null) {
                                                    val stringDate = test.updatedDate!!.date
                                                    val format = Utility.convertDate(stringDate, Utility.sf2)
                                                    try {
                                                        // Both parses give epoch milliseconds, so diff is
                                                        // how far the server copy is ahead of the stored
                                                        // one.
                                                        val time = Utility.sf2.parse(format)!!.time
                                                        val diff = time - Utility.sf2.parse(testC.updatedDate!!)!!
                                                            .time

                                                        // Example: server 10:00:07 against stored 10:00:00
                                                        // gives 7000 > 5000, so the test is fetched again;
                                                        // differences of 5 s or less count as unchanged.
                                                        if (diff > 5000){
                                                            testSize += Gson().toJson(test).length
                                                            test.isUpdate = true
                                                            tests.add(test)
                                                        }

                                                    } catch (e: ParseException) {
                                                        e.printStackTrace()
                                                    }
                                                }

                                            }

                                        }else{
                                            if (test.questions != null || test.result != null){
                                                testSize += Gson().toJson(test).length
                                                test.isUpdate = true
                                                tests.add(test)
                                            }
                                        }
                                    }
                                }

                            }

                            // Runs for every Success emission, even when the status is false;
                            // tests then stays empty and testSize stays 0.
                            checkForFreeSpace(size, size1, contents, testSize, externalUrlSize, tests)

                        }
                        is State.Error -> {
                        }
                        else -> {}
                    }
                })
        }else if (tempContent.size != 0) {
            // No quizzes: tests is null, and checkForFreeSpace only uses it when testSize is
            // nonzero, which cannot happen here.
            checkForFreeSpace(size, size1, contents, 0, externalUrlSize, null)
        }
    }

    /**
     * Asks the user to confirm the download and then starts up to three jobs: the file service,
     * the quiz image fetch and the link marking, each only when its own total is nonzero.
     */
    private fun checkForFreeSpace(
        size: Long,
        size1: Long,
        contents: java.util.ArrayList<LibraryContents.LibraryChapterData.ChapterContent>,
        testSize: Long,
        externalUrlSize: Long,
        tests: ArrayList<OfflineTestContent.Test>?
    ) {
        val freeSpace = Utility.getFreeSpace()
        // Example: size1 = 50 000 000, testSize = 20 000 and externalUrlSize = 30 give 50 020 030
        // bytes in the prompt.
        val totalSize = size1 + testSize + externalUrlSize

        // Zero means all files, tests and links are current, so no dialog is shown.
        if (totalSize == 0L){
            showToast(this@LibraryAllContentActivity, getString(R.string.contents_uptodate))
        }else{
            // Free space is checked against size, which also includes downloadSizes. For example,
            // 100 000 000 free minus (60 000 000 + 40 000 + 30) stays positive, so the dialog
            // appears.
            if (freeSpace - (size + testSize + externalUrlSize) >= 0) {
                DialogUtils.showYesNoDialog(this, java.lang.String.format(getString(R.string.download_size_alert_content), Utility.getFileSize(totalSize)),
                    DialogInterface.OnClickListener { dialog, which ->
                        for (x in contents.indices) {
                            // isUpdate is a nullable Boolean and is force-unwrapped here; items
                            // marked for update lose their old file before the new download.
                            if (contents[x].isUpdate!!) {
                                contents[x].isDownloaded = false
                                contents[x].isUpdate = false
                                File(contents[x].localPath!!).delete()
                                contents[x].localPath = ""
                            }
                        }
                        // Size checks pick which jobs start, so a chapter with only links and
                        // quizzes never starts the download service.
                        if (size1 != 0L){
                            startDownloadService(size1, contents)
                        }
                        if (testSize != 0L){
                            // The second argument tells insertTestInDatabase whether a file
                            // download is also running, which decides if it reports completion
                            // itself.
                            startDownloadImages(tests!!, size1 != 0L)
                        }

                        // Links need no transfer; their rows are only flagged as downloaded.
                        if (externalUrlSize != 0L) {
                            updateExternalData(contents)
                        }

                    }, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })

            } else {
                // The message shows size1 even though the check above used size plus the test and
                // link totals.
                showToast(this@LibraryAllContentActivity, java.lang.String.format(getString(R.string.no_space_to_download_content), FileUtils.getFileSize(size1)))
            }
        }
    }

    /**
     * Rewrites every image URL in the updated tests to a local file path, collects the URLs with
     * their test ids, and fetches them all in one view-model call.
     */
    private fun startDownloadImages(questions: ArrayList<OfflineTestContent.Test>, isVideoAvailable: Boolean) {

        // Fresh lists on each run, so findImagePath appends only this run's URLs and testIds stays
        // aligned with imageUrls.
        imageUrls = ArrayList()
        imageUrls.clear()
        testIds.clear()
        // Called once before any images are fetched.
        EncryptUtils.generateKey()
        for (x in questions.indices) {
            if (questions[x].isUpdate) {
                // A test carries either a question list or, when it has no questions, a result
                // with an answer key; both hold the HTML that can contain img tags.
                if (questions[x].questions != null && questions[x].questions!!.isNotEmpty()) {
                    for (y in  questions[x].questions!!.indices) {
                        questions[x].questions!![y]!!.question = findImagePath(questions[x].questions!![y]!!.question, questions[x].id)
                        questions[x].questions!![y]!!.optionOne = findImagePath(questions[x].questions!![y]!!.optionOne, questions[x].id)
                        questions[x].questions!![y]!!.optionTwo = findImagePath(questions[x].questions!![y]!!.optionTwo, questions[x].id)
                        questions[x].questions!![y]!!.optionThree = findImagePath(questions[x].questions!![y]!!.optionThree, questions[x].id)
                        questions[x].questions!![y]!!.optionFour = findImagePath(questions[x].questions!![y]!!.optionFour, questions[x].id)
                        questions[x].questions!![y]!!.correctOption = findImagePath(questions[x].questions!![y]!!.correctOption, questions[x].id)
                        if (!TextUtils.isEmpty(questions[x].questions!![y]!!.ans)) {
                            questions[x].questions!![y]!!.ans = findImagePath(questions[x].questions!![y]!!.ans, questions[x].id)
                        }

                    }
                } else {
                    // Result-only tests have their answer key rewritten instead, field by field,
                    // in the same way as questions.
                    if (questions[x].result != null) {
                        val qData: List<OfflineTestContent.AnswerKey?>? = questions[x].result?.answerKey
                        if (qData != null) {
                            for (y in qData.indices) {
                                qData[y]!!.question = findImagePath(qData[y]!!.question, questions[x].id)
                                qData[y]!!.option_one = findImagePath(qData[y]!!.option_one, questions[x].id)
                                qData[y]!!.option_two = findImagePath(qData[y]!!.option_two, questions[x].id)
                                qData[y]!!.option_three = findImagePath(qData[y]!!.option_three, questions[x].id)
                                qData[y]!!.option_four = findImagePath(qData[y]!!.option_four, questions[x].id)
                                qData[y]!!.correct_option = findImagePath(qData[y]!!.correct_option, questions[x].id)
                                if (!TextUtils.isEmpty(qData[y]!!.ans)) {
                                    qData[y]!!.ans = findImagePath(qData[y]!!.ans, questions[x].id)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Modal progress stays up until downloadImages emits its first value.
        val loading: Dialog = ProgressDialog.show(this@LibraryAllContentActivity, "Loading...")

        // The two lists are passed as parallel arrays, so each image is stored under the directory
        // of its own test id.
        mViewModel.downloadImages(imageUrls, testIds)
            .observe(this, Observer {
                loading.dismiss()
                // Runs on every emission of the returned LiveData, and each one writes the tests
                // again.
                insertTestInDatabase(questions, isVideoAvailable)

            })
    }

    /**
     * Stores every test marked isUpdate in the local db. It writes the question list, or the
     * answer key turned into questions plus the result, and then refreshes the tabs.
     */
    private fun insertTestInDatabase(questions: ArrayList<OfflineTestContent.Test>, isVideoAvailable: Boolean) {
        imageUrls.clear()
        testIds.clear()
        for (x in questions.indices) {
            if (questions[x].isUpdate) {
                // The stored server time is written together with the test through updateTest.
                val serverTime = PrefUtils().getString("server_time")
                val testContent = db.getContentBySubject(0, courseId,
                    questions[x].id, userID!!, instituteID!!.toInt(), gradeId,
                    "quiz")
                if (testContent != null) {
                    // The quiz row is marked downloaded before its questions are stored; tests
                    // without a row still get their questions stored, but no row is marked.
                    testContent.isDownloaded = 1
                    db.updateTest(testContent, questions[x],serverTime)
                }

                if (questions[x].questions != null && questions[x].questions!!.isNotEmpty()) {
                    val q = ArrayList<OfflineTestContent.Question>()
                    for (y in questions[x].questions!!.indices) {
                        questions[x].questions!![y]!!.question = findImagePath(questions[x].questions!![y]!!.question, questions[x].id)
                        questions[x].questions!![y]!!.optionOne = findImagePath(questions[x].questions!![y]!!.optionOne, questions[x].id)
                        questions[x].questions!![y]!!.optionTwo = findImagePath(questions[x].questions!![y]!!.optionTwo, questions[x].id)
                        questions[x].questions!![y]!!.optionThree = findImagePath(questions[x].questions!![y]!!.optionThree, questions[x].id)
                        questions[x].questions!![y]!!.optionFour = findImagePath(questions[x].questions!![y]!!.optionFour, questions[x].id)
                        questions[x].questions!![y]!!.correctOption = findImagePath(questions[x].questions!![y]!!.correctOption, questions[x].id)
                        if (!TextUtils.isEmpty(questions[x].questions!![y]!!.ans)) {
                            questions[x].questions!![y]!!.ans = findImagePath(questions[x].questions!![y]!!.ans, questions[x].id)
                        }
                        // Questions are copied into a non-null list, because addUpdateQuestion
                        // takes a list without nullable entries.
                        q.add(questions[x].questions!![y]!!)
                    }
                    db.addUpdateQuestion(userID, questions[x].id, q, courseId,
                        gradeId, 0)
                } else {
                    if (questions[x].result != null) {
                        val qData: List<OfflineTestContent.AnswerKey?>? = questions[x].result?.answerKey
                        if (qData != null) {
                            val data: ArrayList<OfflineTestContent.Question> = ArrayList()
                            for (y in qData.indices) {
                                qData[y]!!.question = findImagePath(qData[y]!!.question, questions[x].id)
                                qData[y]!!.option_one = findImagePath(qData[y]!!.option_one, questions[x].id)
                                qData[y]!!.option_two = findImagePath(qData[y]!!.option_two, questions[x].id)
                                qData[y]!!.option_three = findImagePath(qData[y]!!.option_three, questions[x].id)
                                qData[y]!!.option_four = findImagePath(qData[y]!!.option_four, questions[x].id)
                                qData[y]!!.correct_option = findImagePath(qData[y]!!.correct_option, questions[x].id)
                                if (!TextUtils.isEmpty(qData[y]!!.ans)) {
                                    qData[y]!!.ans = findImagePath(qData[y]!!.ans, questions[x].id)
                                }
                                // Each answer-key entry is turned into a Question, so result-only
                                // tests are stored through the same addUpdateQuestion call as
                                // regular tests.
                                data.add(OfflineTestContent.Question(qData[y]!!))
                            }
                            db.addUpdateQuestion(userID, questions[x].id, data, courseId,
                                gradeId, 0)

                            // The result is stored as well, so the offline screens can show the
                            // user's answers.
                            db.addResult(questions[x].result!!, userID!!, questions[x].id, instituteID!!.toInt(), gradeId, 0)
                        }

                    }

                }

            }
        }

        // When files were also queued, this method does not show the completion toast or recheck
        // the chapter state.
        if (!isVideoAvailable){
            showToast(this, R.string.downloading_completed)
            checkForDownloadedData()
        }
        // Always refreshes the flags and rebuilds the tabs, so new quizzes show as downloaded at
        // once.
        refreshContent()
        setData()

    }

    /**
     * Flags the db row of each link in the list as downloaded; no network transfer happens for
     * links.
     */
    private fun updateExternalData(externalUrl: java.util.ArrayList<LibraryContents.LibraryChapterData.ChapterContent>) {
        for (y in externalUrl) {
            if (y.contentType == "url") {
                // Looks the row up by work id 0 and the item id; items without a row are left
                // unchanged.
                val externalUrlC = db.getContentByWork(0, y.id!!, userID!!, instituteID?.toInt()!!)
                if (externalUrlC != null) {
                    externalUrlC.isDownloaded = 1
                    db.insertContent(externalUrlC)
                }

            }

        }

    }

    /**
     * Starts the foreground DownloadService with the file items of this request; quizzes and links
     * are filtered out because other paths handle them.
     */
    private fun startDownloadService(
        size1: Long,
        data: ArrayList<LibraryContents.LibraryChapterData.ChapterContent>
    ) {
        // checkForFreeSpace only calls this when size1 is nonzero, so this guard covers direct
        // calls.
        if (size1 == 0L){
            showToast(this@LibraryAllContentActivity, getString(R.string.all_video_uptodate))
            return
        }

        val externalUrl = ArrayList<LibraryContents.LibraryChapterData.ChapterContent>()
        for (z in data.indices) {
            // Items already flagged as downloaded are skipped. Despite the variable's name, the
            // list holds only file items.
            if (data[z].isDownloaded || data[z].contentType == "quiz" || data[z].contentType == "url")  {
                continue
            }else{
                externalUrl.add(data[z])
            }
        }

        val i = Intent(this, DownloadService::class.java)
        // The list goes in as a Serializable extra, together with the ids the service needs to
        // find and update each row.
        i.putExtra("data", externalUrl)
        i.putExtra("courseId", courseId)
        i.putExtra("gradeId", gradeId)
        i.putExtra("chapterId", chapter.id!!)
        i.putExtra("userId", userID)
        i.putExtra("userTypeId",userTypeID)
        i.putExtra("instituteId", instituteID?.toInt()!!)
        // Uses startForegroundService on API 26 and above, so the service has to enter the
        // foreground promptly.
        ContextCompat.startForegroundService(this, i)
    }

    /**
     * Uploads a file picked in the external-content dialog as multipart form data and reloads the
     * chapter when the server accepts it.
     */
    private fun uploadExternalFile(uri: Uri) {
        if (!isNetworkConnected()) {
            showToast(this@LibraryAllContentActivity, R.string.no_internet_connection)
            return
        }
        var fileName = ""
        var fileSize: Long = 0
        var extension = ""
        var path = ""

        // Errors while resolving a content URI are caught and leave path empty, which sends
        // control to the cursor branch below.
        try {
            path = if (uri.toString().startsWith("content")) {
                FileUtils.getRealPath(this, uri)
            } else {
                uri.path.toString()
            }
        }catch (e:Exception){

        }
        // For a content URI without a file path, the name and size are read from the provider
        // instead of the filesystem.
        if (uri.toString().contains("content:") && path.isEmpty()){
            val returnCursor = contentResolver.query(uri, null, null, null, null)
            if (returnCursor != null && returnCursor.moveToFirst()) {
                // The name is read from column index 2 and the size from column index 5 of the
                // provider's result row; the extension is the text after the last dot, or empty.
                fileName = returnCursor.getString(2)
                fileSize = returnCursor.getLong(5)
                extension = fileName.substringAfterLast('.', "")
                Log.e("-----------------------", "------------------------------")
                Log.e("uri", uri.toString())
                Log.e("fileName", fileName)
                Log.e("size", "$fileSize")
                Log.e("extension", extension)

            }
            returnCursor?.close()
        }else{
            // File and non-content URIs take name, size and extension from the resolved path.
            val file = File(path)
            fileName = file.name
            fileSize = file.length()
            extension = file.extension
        }

        // Only non-content URIs need the path to exist, because the upload body reads through
        // contentResolver, not from the path.
        val file = File(path)
        if (!uri.toString().contains("content:") && !file.exists()) {
            showToast(this@LibraryAllContentActivity, R.string.invalid_file)
            return
        }
        // Files over 20 971 520 bytes (20 × 1024 × 1024) are refused before any request is made.
        if (fileSize > 20971520) {
            DialogUtils.showOKDialog(this@LibraryAllContentActivity, R.string.file_is_big)
            return
        }
        // The provider's MIME type is used when it parses; otherwise the body is sent as
        // application/octet-stream.
        val fileMemType = contentResolver.getType(uri)
        val mediaType =
            fileMemType?.toMediaTypeOrNull() ?: "application/octet-stream".toMediaType()
        // The body streams from the URI through contentResolver, so the file is not copied into
        // memory first.
        val fileBody: RequestBody = InputStreamRequestBody(mediaType, contentResolver, uri)
        val file1 = MultipartBody.Part.createFormData("contentfile", fileName, fileBody)
        // An empty name means neither the path nor the cursor gave a usable file, so the upload
        // stops here.
        if (fileName.isEmpty()) {
            showToast(this@LibraryAllContentActivity, R.string.cant_open_file)
            return
        }
        // The extension must be in the inline list or in one of the Const video, image or audio
        // lists. The inline comparison is case-sensitive, so "PDF" does not match "pdf".
        if (!arrayOf(
                "mp3",
                "mp4",
                "pdf",
                "doc",
                "docx",
                "ppt",
                "pptx",
                "txt",
                "TXT",
                "jpg",
                "jpeg",
                "png",
                "gif",
                "bmp",
                "url"
            ).contains(extension) && !Const.videoExtensionArray.contains(
                extension
            ) && !Const.imageExtensionArray.contains(extension) && !Const.audioExtensionList.contains(
                extension
            )
        ) {
            DialogUtils.showOKDialog(this@LibraryAllContentActivity, R.string.fill_not_supported)
            return
        }

        val param = HashMap<String, RequestBody>()

        // Every field is sent as a form-encoded part; the file's extension becomes asset_type.
        param["asset_type"] = extension.toRequestBody(MultipartBody.FORM)
        param["userId"] = PrefUtils().getInt("Userid").toString().toRequestBody(MultipartBody.FORM)
        param["chapterId"] = chapter.id.toString().toRequestBody(MultipartBody.FORM)
        param["courseId"] = courseId.toString().toRequestBody(MultipartBody.FORM)
        param["categoryId"] = gradeId.toString().toRequestBody(MultipartBody.FORM)
        // On success the dialog closes and the chapter reloads with the loading flag set; on
        // failure the server's message is shown and the dialog stays open.
        mViewModel.uploadExternalFileContent(param, file1)
            .observe(this, Observer {
                handleProgress(it)
                when(it){
                    is State.Success -> {
                        if (it.data == null)
                            return@Observer
                        if (it.data!!.status){
                            showToast(this@LibraryAllContentActivity, it.data!!.message)
                            addExternalDialog.dismiss()
                            getAllContents(true)
                        }else{
                            showToast(this@LibraryAllContentActivity, it.data!!.message)
                        }

                    }
                    is State.Error -> {
                        showToast(this@LibraryAllContentActivity,it.message)
                    }
                    else -> {}
                }
            })
    }


    /**
     * Reloads the chapter from the server and, when it returns a chapter with at least one content
     * type, replaces the local copy and redraws.
     */
    internal fun getAllContents(isLoadingShow: Boolean) {
        val param: HashMap<String, Any> = HashMap()
        param["userId"] = PrefUtils().getInt("Userid")
        // Falls back to "0" for the institute id, while downloadAllChapters force-unwraps the same
        // preference.
        param["instituteId"] = PrefUtils().getString("instituteId", "0")!!
        param["userTypeId"] = PrefUtils().getInt("UserTypeId")
        param["courseId"] = courseId
        param["categoryId"] = gradeId
        param["accessId"] = 1
        param["profileId"] = profileId

        param["chapterId"] = chapter.id!!
        param["removeDeletedContent"] = 1

        showLoading(true)
        // A failed status or an empty chapter list leaves the current chapter and tabs as they
        // are.
        mViewModel.getLibraryAllContents(isLoadingShow, param).observe(this, Observer { libraryContents ->
            showLoading(false)
            if (libraryContents.status) {
                if (libraryContents.chapters != null && libraryContents.chapters.size != 0) {
                    if (libraryContents.chapters[0].contentTypes.size != 0) {
                        chapter = libraryContents.chapters[0]
                        refreshContent()
                        setData()
                        checkForDownloadedData()
                    }
                }
            }
        })
    }

    /**
     * Marks each item's download state from its db row: quizzes and links trust the row's flag,
     * files must also exist on disk.
     */
    private fun refreshContent() {

        for (x in chapter.contentTypes.indices) {
            for (y in chapter.contentTypes[x].contents.indices) {
                val content = db.getContentBySubject(0, courseId, chapter.contentTypes[x].contents[y].id!!,
                    userID!!, instituteID?.toInt()!!, gradeId, chapter.contentTypes[x].contents[y].contentType!!)
                // A missing row and a row with the downloaded value 0 both mean not downloaded.
                if (content == null || content.isDownloaded == 0){
                    chapter.contentTypes[x].contents[y].isDownloaded = false
                }else if (content.contentType == "quiz" || content.contentType == "url"){
                    // Quizzes and links have no single local file, so the row flag alone counts.
                    chapter.contentTypes[x].contents[y].isDownloaded = true
                }else{
                    // A file whose row says downloaded but is gone from disk shows as not
                    // downloaded, while the stored path is still copied.
                    chapter.contentTypes[x].contents[y].isDownloaded = File(content.localPath!!).exists()
                    chapter.contentTypes[x].contents[y].localPath = content.localPath!!
                }
            }

        }

    }

    /**
     * Rebuilds the tab titles and pager pages from chapter.contentTypes and keeps the page the
     * user was on.
     */
    private fun setData() {
        names.clear()

        // Read before the adapter is replaced, because the new adapter would reset the position.
        val currentPos = view_pager.currentItem
        var isExternalId = false
        var isWorksheet = false

        // Names are taken in contentTypes order, so a tab index and a content-type index always
        // refer to the same group.
        for (x in chapter.contentTypes.indices) {
            names.add(chapter.contentTypes[x].name!!)
            if (chapter.contentTypes[x].name == "External"){
                isExternalId = true
            }
            if (chapter.contentTypes[x].name == "Worksheet"){
                isWorksheet = true
            }
        }

        val fragmentList = ArrayList<Fragment>()
        fragmentList.clear()
        // Teachers always get "External" and "Worksheet" tabs. Empty groups are added to chapter
        // itself so the indices stay aligned, and later calls find them and do not add them twice.
        if (!isExternalId && userTypeID == Const.USER_TYPE_TEACHER) {
            names.add("External")
            chapter.contentTypes.add(LibraryContents.LibraryChapterData.ContentType("External",
                ArrayList()))
        }

        if (!isWorksheet && userTypeID == Const.USER_TYPE_TEACHER) {
            names.add("Worksheet")
            chapter.contentTypes.add(LibraryContents.LibraryChapterData.ContentType("Worksheet",
                ArrayList()))
        }

        // One fragment per tab, each given its own group's contents list together with the whole
        // chapter.
        for (x in names.indices) {
            fragmentList.add(
                LibraryAllContentViewPagerFragment.getInstance(names[x], courseId, courseName, chapter,
                    chapter.contentTypes[x].contents))
        }

        // The old mediator is detached before the adapter changes, so the old and new mediators
        // never both drive the same tabs.
        tabMediator?.detach()
        view_pager.adapter = ViewPagerAdapter2(names, fragmentList, this)
        // Tab labels show the item count: a "Video" group with 3 items is labelled "Video (3)".
        val tabLayoutMediator = TabLayoutMediator(vb.tabs, view_pager
        ) { tab, position -> tab.text = names[position] + " " + "(${chapter.contentTypes[position].contents.size})" }
        tabLayoutMediator.attach()
        tabMediator = tabLayoutMediator

        AppUtils.changeTabsFont(this,names[0],vb.tabs)
        tabs.setSelectedTabIndicatorColor(ContextCompat.getColor(this, color))
        tabs.setTabTextColors(ContextCompat.getColor(this, R.color.gray), ContextCompat.getColor(this, color))

        // false skips the scroll animation, so a redraw does not visibly move the pager.
        view_pager.setCurrentItem(currentPos, false)
        // The old callback is removed first, so only one callback updates the tab font after
        // repeated redraws.
        pageChangeCallback?.let { view_pager.unregisterOnPageChangeCallback(it) }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                AppUtils.changeTabsFont(this@LibraryAllContentActivity, names[position],vb.tabs)
            }

        }
        view_pager.registerOnPageChangeCallback(callback)
        pageChangeCallback = callback
    }

    private fun findImagePath(text: String?, id: Int): String? {
        // Null or empty text is returned unchanged and adds no URLs.
        if (TextUtils.isEmpty(text)) {
            return text
        }
        var text = text

        if (text!!.contains("<img") || text.contains("<IMG")) {
            val result: Array<String>
            result = text.split("\"").toTypedArray()
            val imgDir = Utility.getExternalImageDir(this)
            val imgDir2 = imgDir.toString() + "/" + id
            // Each test has its own image directory, named by its id, which is created before any
            // image is stored.
            if (!File(imgDir2).exists())
            {
                val wallpaperDirectory2 = File(imgDir.toString() + "/" + id)
                wallpaperDirectory2.mkdir()
            }
            for (str in result) {

                // Any quoted piece starting with "http" is taken, so quoted links in other
                // attributes are collected as well.
                if (str.startsWith("http")) {
                    L.e("img", str)
                    imageUrls.add(str)
                    testIds.add(id.toString())
                    val destinationFile = File(
                        imgDir.absolutePath + "/" + id,
                        str.substring(max(str.lastIndexOf('/'), str.lastIndexOf('\\')) + 1)
                    )
                    val urlPath = "file://" + destinationFile.absolutePath
                    text = text!!.replace(str, urlPath)
                }
            }
        }
        return text
    }

    /**
     * Opens the worksheet editor for this chapter; a RESULT_OK return is handled in
     * onActivityResult and reloads the chapter.
     */
    fun addWorksheet() {
        val i = Intent(this, QuestionListActivity::class.java)
        i.putExtra("chapter_id", chapter.id!!)
        i.putExtra("CATEGORY_ID", gradeId)
        i.putExtra("COURSE_ID", courseId)
        i.putExtra("fromLib", false)
        startActivityForResult(i, Const.REQUEST_CREATE_WORKSHEET)
    }

    /**
     * Builds and shows the dialog for adding a link or a file to the chapter; the attach icon
     * opens a picker, the tick icon uploads the typed URL.
     */
    fun addExternalDialog() {
        addExternalDialog = AppCompatDialog(this, R.style.material_full_dialog)

        addExternalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog's window is passed to Utility.preventScreenCapture.
        Utility.preventScreenCapture(addExternalDialog.window)
        addExternalDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (addExternalDialog.window != null) {
            addExternalDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        addExternalDialog.setContentView(R.layout.dialog_add_external_content) //layout for dialog
        addExternalDialog.setCanceledOnTouchOutside(false)

        // ACTION_OPEN_DOCUMENT returns a content URI, which uploadExternalFile resolves. The
        // result comes back through onActivityResult with REQUEST_SELECT_FILE.
        addExternalDialog.findViewById<AppCompatImageView>(R.id.img_attach)!!.setOnClickListener {
            var chooseFile: Intent?
            chooseFile = Intent(Intent.ACTION_OPEN_DOCUMENT)
            chooseFile.type = "*/*"
            // Accepts any type, with image, video, audio, text and PDF offered as the extra MIME
            // types.
            chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*", "audio/*", "text/*", "application/pdf"))
            chooseFile = Intent.createChooser(chooseFile, "Choose a file")
            startActivityForResult(chooseFile, Const.REQUEST_SELECT_FILE)
        }
        addExternalDialog.findViewById<ImageView>(R.id.imgClose)!!.setOnClickListener {
            addExternalDialog.dismiss()
        }

        addExternalDialog.findViewById<AppCompatImageView>(R.id.img_tick)!!.setOnClickListener {
            val url = addExternalDialog.findViewById<EditText>(R.id.edt_externallinks)!!.text.toString()
            // The text is trimmed only for this check; uploadExternalUrl sends the field's text
            // without trimming.
            if (!Patterns.WEB_URL.matcher(url.trim()).matches()) {
                showToast(this@LibraryAllContentActivity, "Enter valid url")
            } else {
                if (isNetworkConnected()) {
                    uploadExternalUrl(addExternalDialog)
                } else {
                    showToast(this@LibraryAllContentActivity, R.string.no_internet_connection)
                }
            }
        }

        addExternalDialog.findViewById<EditText>(R.id.edt_externallinks)!!.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        addExternalDialog.show()
    }

    /**
     * Sends the typed URL to the server as external content, adding a name and thumbnail when
     * sourceContent has them.
     */
    private fun uploadExternalUrl(dialog: AppCompatDialog) {
        if (!isNetworkConnected()) {
            showToast(this@LibraryAllContentActivity, R.string.no_internet_connection)
            return
        }

        val param = HashMap<String, Any>()

        param["asset_type"] = "url"
        // Read again from the dialog's field when the request is built.
        param["url"] = dialog.findViewById<EditText>(R.id.edt_externallinks)!!.text.toString()
        param["userId"] = PrefUtils().getInt("Userid").toString()
        param["chapterId"] = chapter.id!!
        param["courseId"] = courseId
        param["categoryId"] = gradeId
        // After a successful upload sourceContent is null, so this block adds nothing on later
        // uploads from the same screen.
        sourceContent?.let {
            if (!TextUtils.isEmpty(it.title)) {
                param["name"] = it.title!!
            }
            // Only a non-empty image list sets the thumb; its first entry is used.
            it.images?.size?.let { it1 ->
                if (it.images != null && it1 > 0) {
                    param["thumb"] = if (it.images != null) it.images!![0].toString() else ""
                }
            }
        }
        // On success the chapter reloads, the keyboard is hidden and the field is cleared, ready
        // for another link.
        mViewModel.uploadExternalContent(param)
            .observe(this, Observer {
                handleProgress(it)
                when(it){
                    is State.Success -> {
                        if (it.data == null)
                            return@Observer
                        if (it.data!!.status){
                            showToast(this@LibraryAllContentActivity, it.data!!.message)
                            dialog.dismiss()
                            getAllContents(true)
                            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(dialog.findViewById<EditText>(R.id.edt_externallinks)!!.windowToken, 0)
                            dialog.findViewById<EditText>(R.id.edt_externallinks)!!.text.clear()
                            // Cleared after use so the next link does not reuse this preview's
                            // title and image.
                            sourceContent = null
                        }else{
                            showToast(this@LibraryAllContentActivity, it.data!!.message?.trim())
                        }

                    }
                    is State.Error -> {
                        showToast(this@LibraryAllContentActivity,it.message)
                    }
                    else -> {}
                }
            })
    }

    /**
     * Sets isChapterDownloaded to true only when every non-HTML row of the chapter is downloaded
     * and, for files, still on disk, then refreshes the menu.
     */
    fun checkForDownloadedData() {
        val data = db.getAllContentByChapter(chapter.id!!, userID, instituteID?.toInt()!!, gradeId)
        // Starts out true and is set to false by the first row that fails the check.
        isChapterDownloaded = true
        if (data != null && data.isNotEmpty()) {
            for (x in data.indices) {
                if (data[x].contentType == "html")
                    continue
                // Any undownloaded row decides the result, so the loop stops there.
                if (data[x].isDownloaded == 0) {
                    isChapterDownloaded = false
                    break
                } else if (data[x].contentType == "url" || data[x].contentType == "quiz"){
                }else if (!File(data[x].localPath!!).exists()) {
                    // A file row whose file was removed outside the app also counts as not
                    // downloaded.
                    isChapterDownloaded = false
                    break
                }

            }
        }else{
            isChapterDownloaded = false
        }
        // Makes the system call onPrepareOptionsMenu again, so the menu matches the new flag.
        invalidateOptionsMenu()
    }

    /**
     * Sets the first visibility of the menu items; onPrepareOptionsMenu applies the same rules
     * again on each refresh.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_library, menu)
        // Offline mode and free content hide every action, because none of them can run without a
        // server.
        if (PrefUtils.isOffline() || isFree){
            menu.findItem(R.id.menu_delete).isVisible = false
            menu.findItem(R.id.menu_refresh).isVisible = false
            menu.findItem(R.id.menu_download).isVisible = false
            menu.findItem(R.id.menu_assign).isVisible = false
        }else if (isChapterDownloaded) {
            menu.findItem(R.id.menu_delete).isVisible = true
            menu.findItem(R.id.menu_refresh).isVisible = true
            menu.findItem(R.id.menu_download).isVisible = false
        } else {
            menu.findItem(R.id.menu_delete).isVisible = false
            menu.findItem(R.id.menu_refresh).isVisible = false
            menu.findItem(R.id.menu_download).isVisible = true
        }
        return true
    }

    /**
     * Routes the menu actions: assign returns the chapter to the caller, delete asks first, and
     * refresh and download both run downloadAllChapters.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Puts the whole chapter in the result Intent and finishes, so the caller receives the
            // chapter directly.
            R.id.menu_assign -> {
                val intent = Intent()
                intent.putExtra("chapter", chapter)
                intent.putExtra("isAssignChapter", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            R.id.menu_delete -> {
                // Deletion runs only after the user confirms in the dialog.
                DialogUtils.showYesNoDialog(this, getString(R.string.delete_all_content), DialogInterface.OnClickListener { dialog, which ->
                    deleteChapterData()
                })
            }
            // Refresh goes through the same download path as download, so only new or changed
            // items are fetched.
            R.id.menu_refresh -> {
                downloadAllChapters()
            }
            R.id.menu_download -> {
                // Only the download item checks isDownloading; refresh does not.
                if (isDownloading) {
                    showToast(this, R.string.content_downloading)
                } else {
                    downloadAllChapters()
                }
            }
            else -> {
            }
        }
        // Calls the base class after handling, so its menu handling still runs for every item.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Handles the two screens this activity starts for a result: the file picker and the worksheet
     * editor.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty pick ends here without a toast.
        if (requestCode == Const.REQUEST_SELECT_FILE && resultCode == Activity.RESULT_OK){
            if (data == null || data.data == null){
                return
            }
            val fileUri = data.data
            if (isNetworkConnected()) {
                fileUri?.let {
                    uploadExternalFile(it)
                } ?: showToast(this@LibraryAllContentActivity, R.string.fill_not_supported)
            } else {
                showToast(this@LibraryAllContentActivity, R.string.no_internet_connection)
            }
        }else if (requestCode == Const.REQUEST_CREATE_WORKSHEET && resultCode == Activity.RESULT_OK){
            // A saved worksheet changes the chapter on the server, so the contents are reloaded
            // with the loading flag set.
            getAllContents(true)
        }
    }

    /**
     * unLockSlider here is paired with lockSlider in onResume, so the lock only holds while the
     * activity is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        unLockSlider()
    }

    override fun onResume() {
        super.onResume()
        lockSlider()
    }

    /**
     * The parameter is ignored; the screen name always comes from this string resource.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_subject_content_listing)
    }
    /**
     * Applies the menu rules after each invalidateOptionsMenu. Unlike onCreateOptionsMenu, it also
     * sets the assign item's visibility.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (PrefUtils.isOffline() || isFree){
            menu!!.findItem(R.id.menu_delete).isVisible = false
            menu.findItem(R.id.menu_refresh).isVisible = false
            menu.findItem(R.id.menu_download).isVisible = false
            menu.findItem(R.id.menu_assign).isVisible = false
        }else{
            // Delete and refresh are shown only for a fully downloaded chapter, and download only
            // when something is missing.
            menu!!.findItem(R.id.menu_delete).isVisible = isChapterDownloaded
            menu.findItem(R.id.menu_refresh).isVisible = isChapterDownloaded
            menu.findItem(R.id.menu_download).isVisible = !isChapterDownloaded
            // Only teachers can assign the chapter.
            menu.findItem(R.id.menu_assign).isVisible = userTypeID == Const.USER_TYPE_TEACHER
        }
        return super.onPrepareOptionsMenu(menu)
    }


}
