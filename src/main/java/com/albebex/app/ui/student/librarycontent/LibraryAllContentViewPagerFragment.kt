/*
 * Shows one tab of a chapter's library contents as a list and handles what the user can do with
 * each item: open it, download it for offline use, delete it, or view a quiz's answer key. Its
 * arguments come from getInstance and are read in onViewCreated, which builds the list adapter and
 * passes it this fragment. Opening goes through getContentSignedUrl to the browser, the PDF viewer
 * or downloadFile. Offline downloads go sendDeviceInfo, then startDownloading, checkForFreeSpace
 * and startDownloadService, and DownloadService progress comes back as local "download_progress"
 * broadcasts that progressReceiver turns into adapter state. Many methods cast the host activity
 * to LibraryAllContentActivity for gradeId and list refreshes, so the fragment must be hosted
 * there.
 */
package com.albebex.app.ui.student.librarycontent

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.albebex.app.R
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.data.local.room.entity.QuestionDataModel
import com.albebex.app.databinding.FragmentLibraryExpandedBinding
import com.albebex.app.model.LibraryContents
import com.albebex.app.model.TestResultData
import com.albebex.app.service.DownloadService
import com.albebex.app.ui.ar.activity.ARActivityAct
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.student.AnswerKeyActivity
import com.albebex.app.ui.student.takehomework.StudentWorksheetActivity
import com.albebex.app.ui.teacher.library.LibraryViewModel
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.EncryptUtils
import com.albebex.app.utils.FileUtils
import com.albebex.app.utils.L
import com.albebex.app.utils.OpenFileUtil
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject

class LibraryAllContentViewPagerFragment :
    BaseFragment<LibraryViewModel, FragmentLibraryExpandedBinding>(
        LibraryViewModel::class.java, R.layout.fragment_library_all_content_viewpager
    ) {

    /**
     * Tab kind from the arguments. "External" and "Worksheet" show the add button when online, and
     * "Worksheet" also picks which add action the button runs.
     */
    private var contentType: String? = null
    /**
     * Course id from the arguments. It goes into every server request, database lookup and
     * download intent as the course or subject.
     */
    var courseId = 0

    /**
     * Item list passed to the adapter. onActivityResult clears it before asking the activity to
     * reload.
     */
    private var contents: ArrayList<LibraryContents.LibraryChapterData.ChapterContent>? = null
    var chapter: LibraryContents.LibraryChapterData? = null
    /**
     * Image URLs found by findImagePath. In this code it is only appended to, so entries build up
     * over successive calls.
     */
    var imageUrls = arrayListOf<String>()
    private var coursename: String? = ""

    lateinit var db: LibraryDb

    /**
     * Last reported size of each download in progress. startDownloading sums it to judge the free
     * space needed.
     */
    private var downloadSizes = arrayListOf<Long>()
    /**
     * Ids of contents being downloaded, from the latest broadcast. The adapter is handed this
     * list, so clearing it also empties the adapter's list while both refer to the same object.
     */
    private var contentIds = arrayListOf<Int>()

    var adapter: LibraryAllContentListAdapter? = null

    /**
     * size is the total bytes wanted, meaning the running downloads plus the new ones, and is
     * checked against free space. reqSize is only the new bytes, shown to the user. Example: 500
     * MB free, 300 MB running and 250 MB new gives size 550, so the no-space toast appears.
     */
    private fun checkForFreeSpace(
        size: Long,
        reqSize: Long,
        array: ArrayList<LibraryContents.LibraryChapterData.ChapterContent>
    ) {
        val freeSpace = Utility.getFreeSpace()
        val message: String = when {
            // Nothing new to fetch, so the content is reported as already current and no dialog is
            // shown.
            reqSize == 0L -> {
                getString(R.string.this_video_uptodate)
            }
            freeSpace - size < 0 -> String.format(
                getString(R.string.no_space_to_download_content), FileUtils.getFileSize(reqSize)
            )
            else -> {
                // Only a "yes" answer starts the service. The early return skips the shared toast
                // below, because the dialog is the message here.
                DialogUtils.showYesNoDialog(activity, String.format(getString(R.string.download_size_alert_content), Utility.getFileSize(reqSize)), { _, _ ->
                    startDownloadService(reqSize, array)
                }, { dialog, _ -> dialog.dismiss() })
                return
            }
        }
        showToast(message)
    }

    /**
     * Caches the file under the app cache directory as name_id.extension and opens it. An existing
     * non-empty copy opens without any network call. Example: name "Notes", id 7 and url
     * ".../a.docx" give "Notes_7.docx".
     */
    private fun downloadFile(
        id: Int?,
        url: String?,
        name: String?,
        jsonObject: JSONObject,
        jsonObject1: JSONObject
    ) {
        // The extension comes from the URL, so a URL without one yields a name ending in a dot.
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        val file = File(requireActivity().cacheDir, "")
        val fileDest = File(file, "" + name + "_" + id + "." + extension)
        if (fileDest.exists() && fileDest.length() > 0) {
            OpenFileUtil.openFile(requireActivity(), fileDest)
            Log.e("file size", FileUtils.getFileSize(fileDest.length()))
        } else {
            if (!isNetworkConnected()) {
                showToast(R.string.no_internet_connection)
                return
            }
            // The download is observed with this fragment as lifecycle owner. Progress display is
            // passed to the base activity for every state.
            mViewModel.downloadFile(url!!).observe(this) {
                baseActivity.handleProgress(it)
                when (it) {
                    is State.Success -> {
                        if (it.data != null) {
                            mViewModel.saveFile(it.data, fileDest)
                            // An empty or missing file after saving is reported as an unsupported
                            // file instead of being opened.
                            if (fileDest.exists() && fileDest.length() > 0) {
                                OpenFileUtil.openFile(requireActivity(), fileDest)
                            } else {
                                showToast(R.string.fill_not_supported)
                            }
                        }
                    }
                    is State.Error -> showToast(it.message)
                    else -> {}
                }
            }
        }
    }

    /**
     * Starts the worksheet screen with the paper id, content id, course id as subjectId and the
     * activity's gradeId.
     */
    fun openWorksheet(it: LibraryContents.LibraryChapterData.ChapterContent) {
        startActivity(Intent(requireActivity(), StudentWorksheetActivity::class.java)
            .putExtra("paper_id", it.questionPaperId)
            .putExtra("id", it.id)
            .putExtra("subjectId", courseId)
            .putExtra("gradeId", (activity as LibraryAllContentActivity).gradeId))
    }

    /**
     * Rewrites remote image links in HTML so they point at per-content local files, and records
     * each remote URL in imageUrls. Null or empty input is returned unchanged.
     */
    fun findImagePath(str: String?, contentId: Int): String? {
        if (TextUtils.isEmpty(str)) {
            return str
        }
        var str = str
        // Splitting on double quotes isolates attribute values. Every quoted value starting with
        // "http" is treated as an image, not only img src values.
        if (str!!.contains("<img") || str.contains("<IMG")) {
            val parts = str.split("\"").toTypedArray()
            val imageDir = Utility.getExternalImageDir(activity)
            // Images for each content go in their own folder, imageDir/contentId, created on first
            // use.
            if (!File("$imageDir/$contentId").exists()) {
                File("$imageDir/$contentId").mkdir()
            }
            for (startThong in parts) {
                if (startThong.startsWith("http")) {
                    L.e("img", startThong)
                    imageUrls.add(startThong)
                    val localPath = imageDir.absolutePath + "/" + contentId
                    val lastIndex = startThong.lastIndexOf('/')
                    val fileName = StringBuilder(
                        startThong.substring(
                            java.lang.Math.max(
                                lastIndex,
                                startThong.lastIndexOf('\\')
                            ) + 1
                        )
                    )
                    // the image URL is matched literally
                    str = Regex(Regex.escape(startThong)).replace(
                        str!!,
                        "file://" + File(localPath, fileName.toString()).absolutePath
                    )
                }
            }
        }
        return str
    }

    /**
     * Fetches the quiz for offline use. It needs a connection, and the chapter id and content id
     * must be non-null or the !! throws.
     */
    private fun getOfflineQuiz(content: LibraryContents.LibraryChapterData.ChapterContent) {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["chapterId"] = chapter!!.id!!
        hashMap["userId"] = getUserID()
        hashMap["quiz_ids"] = content.id!!
        hashMap["categoryId"] = (activity as LibraryAllContentActivity).gradeId
        // OfflineQuizObserver receives this fragment and the content and handles the response.
        mViewModel.getOfflineTestContents(hashMap).observe(this, OfflineQuizObserver(this, content))
    }

    /**
     * Sends a content-opened analytics event through the base activity. Nothing is sent for mp4
     * content, in offline mode, or when the institute id parses to 0.
     */
    internal fun callApiEventLog(data: LibraryContents.LibraryChapterData.ChapterContent) {
        if (data.contentType == "mp4" || PrefUtils.isOffline() || ParseUtil.parseInt(getInstituteID()) == 0) {
            return
        }
        // Label for external items: "External Link" for url type. Otherwise the URL's file
        // extension, or the upper-cased content type when the URL is empty. Example:
        // ".../notes.docx" gives "docx".
        val type = if (data.isExternal == "1") {
            when {
                data.contentType != "mp4" -> {
                    if (data.contentType == "url") {
                        "External Link"
                    } else {
                        if (TextUtils.isEmpty(data.url)) data.contentType!!.uppercase(Locale.getDefault()) else MimeTypeMap.getFileExtensionFromUrl(
                            data.url
                        )
                    }
                }
                else -> {
                    "Video"
                }
            }
        } else {
            // Label for library items: "PDF" for pdf and an empty label for quiz. Any other type
            // is upper-cased, for example "html" becomes "HTML".
            when (data.contentType) {
                "mp4" -> {
                    "Video"
                }
                "pdf" -> {
                    "PDF"
                }
                "quiz" -> {
                    ""
                }
                else -> data.contentType!!.uppercase(Locale.getDefault())
            }
        }
        // An empty label, as for a quiz, stops here, so quizzes are never logged by this method.
        if (type.isEmpty()) {
            L.e("callApiEventLog", "${data.contentType} is empty")
            return
        }
        (activity as BaseActivity<*, *>).sendLogEventNew(
            type,
            (if (data.contentType == "url" && !TextUtils.isEmpty(data.url)) data.url else data.name)!!,
            true,
            data.id!!.toInt(),
            chapter?.id!!.toInt(),
            data.duration,
            data.thumb!!,
            "Ch : " + chapter?.chapterNumber,
            chapter?.name!!,
            coursename!!,
            courseId.toString(),
            null,
            CallApiEventLogListener()
        )
    }

    /**
     * Deletes an external content item on the server. On a successful status, the activity reloads
     * all contents with true and a toast confirms. Any other result is ignored.
     */
    fun deleteExternalContent(id: Int) {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["id"] = id
        hashMap["created_by"] = getUserID()
        mViewModel.deleteExternalContentLib(hashMap).observe(this, {
            baseActivity.handleProgress(it)
            when (it) {
                is State.Success -> if (it.data != null && it.data.status) {
                    (activity as LibraryAllContentActivity).getAllContents(true)
                    showToast(R.string.delete_external_content_successfully)
                }
                else -> {
                }
            }
        })
    }

    /**
     * Same flow as deleteExternalContent but for a worksheet, with the user sent as userId. It
     * shows the same success message.
     */
    fun deleteWorksheet(id: Int) {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["id"] = id
        hashMap["userId"] = getUserID()
        mViewModel.deleteWorksheet(hashMap).observe(this, {
            baseActivity.handleProgress(it)
            when (it) {
                is State.Success -> if (it.data != null && it.data.status) {
                    (activity as LibraryAllContentActivity).getAllContents(true)
                    showToast(R.string.delete_external_content_successfully)
                }
                else -> {
                }
            }
        })
    }

    /**
     * Opens an item. External url items go to the browser. External PDFs whose URL contains ".pdf"
     * open directly in the viewer, and other external files download from their stored URL.
     * Library items first need a signed URL from the server.
     */
    fun getContentSignedUrl(
        content: LibraryContents.LibraryChapterData.ChapterContent,
        jsonObject: JSONObject,
        jsonObject1: JSONObject
    ) {
        // The connection check comes first, so even a file already in the cache cannot be opened
        // offline through this path.
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        if (content.isExternal == "1") {
            if (content.contentType == "url") {
                openInBrowser(content)
            } else {
                if (content.contentType == "pdf" && !(content.url == null || content.url!!.isBlank()) && content.url!!.contains(".pdf")
                ) OpenFileUtil.openPdfFile(
                    requireActivity(),
                    content.url,
                    content.name,
                    content.id!!.toInt(),
                    (activity as LibraryAllContentActivity).gradeId
                ) else downloadFile(
                    content.id, content.url, content.name, jsonObject, jsonObject1
                )
            }
        } else HashMap<String, Any>().apply {
            // The signed-URL request carries only the content id and course id.
            put("id", content.id!!)
            put("courseId", courseId)
        }.let { mViewModel.getContentSignedUrl(it) }.observe(this) {
            baseActivity.handleProgress(it)
            when (it) {
                is State.Success -> {
                    // The open action follows the stored content type, but the URL comes from the
                    // response. For downloads the response name is also used, so the cache file
                    // name comes from the server.
                    if (it.data!!.status) {
                        if (content.contentType == "pdf") OpenFileUtil.openPdfFile(
                            requireActivity(),
                            it.data.data?.url,
                            content.name,
                            content.id!!.toInt(),
                            (activity as LibraryAllContentActivity).gradeId
                        )
                        else if (content.contentType == "html") {
                            ARActivityAct.newIntent(
                                context, it.data.data?.url, it.data.data?.name, 2, false
                            )
                        } else downloadFile(
                            content.id, it.data.data?.url, it.data.data?.name, jsonObject, jsonObject1
                        )
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun getViewBinding(): FragmentLibraryExpandedBinding {
        return FragmentLibraryExpandedBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): LibraryViewModel {
        return mViewModelProvider.create(LibraryViewModel::class.java)
    }

    override fun setCurrentScreen(screenName: String) {
    }

    /**
     * Request code 301 with RESULT_OK: a "bookmark" extra reloads contents with false and passes
     * the result to the host, and any other result is passed on and the host is finished. Request
     * code 150 clears the list and reloads with true, whatever the result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 301) if (data!!.hasExtra("bookmark")) {
            (activity as LibraryAllContentActivity).getAllContents(false)
            requireActivity().setResult(Activity.RESULT_OK, data)
        } else {
            requireActivity().setResult(Activity.RESULT_OK, data)
            requireActivity().finish()
        }

        if (requestCode == 150) {
            contents!!.clear()
            (activity as LibraryAllContentActivity).getAllContents(true)
        }
    }

    /**
     * The database handle and the key are set up before any download can start. The receiver
     * registered here must be unregistered in onDestroy, or broadcasts would reach a destroyed
     * fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        db = LibraryDb.with()!!
        EncryptUtils.generateKey()
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(progressReceiver, IntentFilter("download_progress"))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(progressReceiver)
    }

    /**
     * A size of 0 only shows the all-up-to-date toast. Otherwise the chosen contents and every id
     * the service needs are passed in the intent, and the service is started as a foreground
     * service.
     */
    private fun startDownloadService(
        size: Long,
        array: ArrayList<LibraryContents.LibraryChapterData.ChapterContent>
    ) {
        if (size == 0L) {
            showToast(getString(R.string.all_video_uptodate))
        } else {
            val intent = Intent(activity, DownloadService::class.java)
            intent.putExtra("data", array)
            intent.putExtra("courseId", courseId)
            intent.putExtra("gradeId", (activity as LibraryAllContentActivity).gradeId)
            intent.putExtra("chapterId", chapter!!.id!!.toInt())
            intent.putExtra("userId", getUserID())
            // The institute id is parsed as an integer, so a null value makes the !! throw.
            intent.putExtra("instituteId", Integer.parseInt(getInstituteID()!!))
            intent.putExtra("userTypeId", getUserTypeID())
            ContextCompat.startForegroundService(requireActivity(), intent)
        }
    }

    /**
     * Turns DownloadService status broadcasts into adapter state and the activity's isDownloading
     * flag. Broadcasts without a "status" extra are ignored.
     */
    private val progressReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onReceive(context: Context, intent: Intent) {
            // Set to 1 only when the finished content is found in the adapter's list.
            var i: Int
            if (intent.hasExtra("status")) {
                val status = intent.getIntExtra("status", 0)
                when (status) {
                    DownloadService.IN_PROGRESS -> {
                        (activity as LibraryAllContentActivity).isDownloading = true
                        downloadSizes = intent.getSerializableExtra("download_size") as ArrayList<Long>
                        contentIds = intent.getIntegerArrayListExtra("in_progress") as ArrayList<Int>

                        // The adapter is refreshed only when the number of ids in progress
                        // changes. A change that keeps the count the same does not redraw the
                        // list.
                        if (adapter!!.contentIds.size != contentIds.size) {
                            adapter!!.contentIds = contentIds

                            adapter!!.notifyDataSetChanged()
                        }
                    }

                    DownloadService.CONTENT_COMPLETED -> {
                        (activity as LibraryAllContentActivity).isDownloading = false

                        i = 0
                        // Linear search for the finished content in the adapter's list. If it is
                        // absent, index ends equal to the list size.
                        val contentId = intent.getIntExtra("contentId", 0)
                        var index = 0
                        while ((index < adapter!!.array.size)) {
                            if ((adapter!!.array[index].id == contentId)) break
                            ++index
                        }
                        if (index < adapter!!.array.size) {
                            // Marks the row downloaded and stores its file path so the row can
                            // open the local copy.
                            adapter!!.array[index].isDownloaded = true
                            adapter!!.array[index].localPath = intent.getStringExtra("localPath")
                            i = 1
                        }
                        // The lists and the redraw are updated only when the finished content
                        // belongs to this tab's list.
                        if (i != 0) {
                            downloadSizes = intent.getSerializableExtra("download_size") as ArrayList<Long>
                            contentIds = intent.getStringArrayListExtra("in_progress") as ArrayList<Int>
                            adapter!!.contentIds = contentIds
                            adapter!!.notifyDataSetChanged()
                        }
                    }
                    DownloadService.CANCELLED -> {
                        // Clearing the lists and handing them to the adapter removes every
                        // progress indicator at once.
                        downloadSizes.clear()
                        contentIds.clear()
                        adapter!!.contentIds = contentIds
                        adapter!!.notifyDataSetChanged()
                        (activity as LibraryAllContentActivity).isDownloading = false
                    }
                    // This status makes the activity reload all contents with true.
                    10 -> {
                        (activity as LibraryAllContentActivity).getAllContents(true)
                    }
                    // End of a chapter only resets the downloading flag and leaves the list as it
                    // is.
                    DownloadService.CHAPTER_COMPLETED -> (activity as LibraryAllContentActivity).isDownloading = false
                    // When everything has finished, the progress lists are cleared, the activity
                    // re-checks what is downloaded, and the list is redrawn.
                    DownloadService.ALL_COMPLETED -> {
                        downloadSizes.clear()
                        contentIds.clear()
                        adapter!!.contentIds = contentIds
                        (activity as LibraryAllContentActivity).checkForDownloadedData()
                        (activity as LibraryAllContentActivity).isDownloading = false
                        adapter!!.notifyDataSetChanged()
                    }
                    6 -> showToast(R.string.error_video_download)
                }
            }
        }
    }

    /**
     * Checks the device limit once before an offline download. After one successful check the
     * "send_device_info" preference is true and later calls start downloading at once, with no
     * connection needed.
     */
    fun sendDeviceInfo(content: LibraryContents.LibraryChapterData.ChapterContent) {

        if (PrefUtils().getBoolean("send_device_info")) {
            startDownloading(content)
        } else {
            if (!isNetworkConnected()) {
                showToast(R.string.no_internet_connection)
                return
            }
            val map: HashMap<String, Any> = HashMap()
            map["userId"] = getUserID()
            map["deviceModel"] = android.os.Build.MODEL
            map["deviceId"] = PrefUtils.deviceId
            mViewModel.getDevices(map).observe(this) {
                baseActivity.handleProgress(it)
                when (it) {
                    is State.Success -> {
                        if (it.data != null && it.data.status) {
                            var isAdded = false
                            // When the account's device count is exceeded, download is allowed
                            // only if this device's id is already in the returned list.
                            if (it.data.isDeviceExceed) {
                                // logged in device count is exceeded
                                for (i in it.data.data!!) {
                                    if (i.deviceId == PrefUtils.deviceId) {
                                        isAdded = true
                                        break
                                    }
                                }
                            } else {
                                isAdded = true
                            }

                            // The preference is saved only on success, so a refused device is
                            // checked again next time.
                            if (isAdded) {
                                startDownloading(content)
                                PrefUtils().save("send_device_info", true)
                            } else {
                                showToast(R.string.offline_device_limit_exceed)
                            }
                        }
                    }
                    else -> {}
                }

            }
        }
    }

    /**
     * Handles a download request by content type. url items are only marked downloaded, quiz items
     * are fetched through getOfflineQuiz, and all other types are queued for the download service.
     */
    private fun startDownloading(content: LibraryContents.LibraryChapterData.ChapterContent) {
        if (content.contentType == "url") {
            // The Room row for this url content, if one exists, is flagged downloaded so the
            // offline list shows it. No file is fetched.
            val contentURL: ContentEntity? = db.getContentBySubject(
                0,
                courseId,
                content.id!!.toInt(),
                getUserID(),
                Integer.parseInt(getInstituteID()!!),
                (activity as LibraryAllContentActivity).gradeId
            )
            contentURL?.let {
                it.isDownloaded = 1
                db.insertContent(it)
            }
            content.isDownloaded = true
            adapter!!.notifyDataSetChanged()

        } else if (content.contentType == "quiz") {
            getOfflineQuiz(content)
        } else {
            // The sizes of downloads already running are added up so the space check covers them
            // too. Example: running [100, 200] and new content of 50 gives a total of 350 and a
            // size of 50.
            var downloadSizesTemp = 0L
            for (i in 0 until downloadSizes.size) {
                downloadSizesTemp += downloadSizes[i]
            }

            val temp =
                LibraryDb.with()!!.getContentBySubject(
                    0,
                    courseId,
                    content.id!!.toInt(),
                    getUserID(),
                    Integer.parseInt(getInstituteID()!!),
                    (activity as LibraryAllContentActivity).gradeId,
                    content.contentType!!
                )
            var size = 0L
            val array = ArrayList<LibraryContents.LibraryChapterData.ChapterContent>()
            // No row, or a row not marked downloaded, means the content still has to be fetched.
            if (temp == null || temp.isDownloaded == 0) {
                // add in download list
                Log.e("startDownloading", "not downloaded")
                array.add(content)
                downloadSizesTemp += content.sizeInBytes
                size += content.sizeInBytes
            } else if (temp.isDownloaded != 0 && !File(content.localPath!!).exists()) {

                // add in download list
                content.isDownloaded = false
                content.localPath = ""
                downloadSizesTemp += content.sizeInBytes
                size += content.sizeInBytes

                temp.isDownloaded = 0
                temp.localPath = ""
                db.insertContent(temp)
                array.add(content)
            }
            // An item that is already downloaded and still on disk leaves the array empty, so
            // nothing happens.
            if (array.size != 0) {
                checkForFreeSpace(downloadSizesTemp, size, array)
            }
        }


    }

    /**
     * Opens the URL with any app that handles ACTION_VIEW. A failure to start the activity, such
     * as no handler being installed, shows a toast instead of crashing.
     */
    fun openInBrowser(content: LibraryContents.LibraryChapterData.ChapterContent) {
        try {
            val mIntent = Intent(Intent.ACTION_VIEW)
            mIntent.data = Uri.parse(content.url)
            startActivity(mIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("Please install browser to view this link")
        }
    }

    /**
     * Reads the arguments written by getInstance, so the keys must stay the same in both places.
     * It then builds the adapter and sets the add button and empty state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(activity)

        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            linearLayoutManager
        coursename = arguments?.getString("coursename")
        courseId = requireArguments().getInt("courseId")
        chapter =
            requireArguments().getSerializable("chapter") as LibraryContents.LibraryChapterData?
        contents =
            requireArguments().getSerializable("contents") as ArrayList<LibraryContents.LibraryChapterData.ChapterContent>?
        contentType = requireArguments().getString("contentType")!!
        adapter = LibraryAllContentListAdapter(
            coursename,
            contents!!,
            chapter,
            courseId,
            this,
            contentType!!
        )
        // The adapter gets the same list object as contentIds, so the receiver's clear() calls
        // affect it directly.
        adapter!!.contentIds = contentIds
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        // The add button shows only on External or Worksheet tabs while online. The empty-state
        // view is shown only there, and only when the list is empty.
        if (contentType == "External" && !PrefUtils.isOffline()) {
            requireView().findViewById<MaterialButton>(R.id.add_external_file).show()
            if (contents!!.isEmpty()) {
                requireView().findViewById<View>(R.id.noDataLayout).show()
            }
        } else if (contentType == "Worksheet" && !PrefUtils.isOffline()) {
            requireView().findViewById<MaterialButton>(R.id.add_external_file).text =
                "Add Worksheet"
            requireView().findViewById<MaterialButton>(R.id.add_external_file).show()
            if (contents!!.isEmpty()) {
                requireView().findViewById<View>(R.id.noDataLayout).show()
            }
        } else {
            // Every other tab, and both special tabs while offline, hide the button and the
            // empty-state view.
            requireView().findViewById<MaterialButton>(R.id.add_external_file).hide()
            requireView().findViewById<View>(R.id.noDataLayout).hide()
        }

        requireView().findViewById<MaterialButton>(R.id.add_external_file)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The add action is chosen again at click time, so worksheet tabs add a
                    // worksheet and every other case opens the external content dialog.
                    if (contentType == "Worksheet" && !PrefUtils.isOffline()) {
                        (context as LibraryAllContentActivity).addWorksheet()
                    } else {
                        (context as LibraryAllContentActivity).addExternalDialog()
                    }
                }

            })
    }

    /**
     * Shows a quiz's answer key. Offline, questions are read from the local database and the
     * answer-key screen opens with the quiz id and gradeId. Online, the test is requested and the
     * questions are passed under "que".
     */
    fun showQuestions(test: LibraryContents.LibraryChapterData.ChapterContent) {
        val data1 = TestResultData()
        data1.data = TestResultData.Data()
        data1.data!!.answerKey = arrayListOf()
        if (PrefUtils.isOffline()) {
            val libraryDb = LibraryDb.with()
            // A missing database gives null, and the !! in the loop below then throws.
            val temp: List<QuestionDataModel>? = if (libraryDb != null) libraryDb.allQuestions(
                test.id!!.toInt(),
                getUserID(),
                (activity as LibraryAllContentActivity).gradeId,
                0
            ) else null
            for (i in 0 until temp!!.size) {
                data1.data!!.answerKey.add(TestResultData.Data.AnswerKey(temp[i]))
            }
            startActivity(
                Intent(
                    activity,
                    AnswerKeyActivity::class.java
                ).putExtra("id", test.id)
                    .putExtra("gradeId", (activity as LibraryAllContentActivity).gradeId).putExtra("isTestFromLibrary", true)
            )
        } else {
            if (!isNetworkConnected()) {
                showToast(R.string.no_internet_connection)
                return
            }
            // Asks for every question at once, starting from question 1 with size set to the
            // quiz's total_question.
            val map: HashMap<String, Any> = HashMap()
            map["user"] = getUserID()
            map["qno"] = 1
            map["isCheck"] = "true"
            map["id"] = test.id!!
            map["size"] = test.total_question!!
            map["categoryId"] = (activity as LibraryAllContentActivity).gradeId
            mViewModel.getTest(map).observe(this) {
                baseActivity.handleProgress(it)
                when (it) {
                    is State.Success -> {
                        // A success response with a false status is treated the same as a quiz
                        // with no questions.
                        if (it.data != null && it.data.status) {
                            for (items in it.data.data) {
                                data1.data!!.answerKey.add(
                                    TestResultData.Data.AnswerKey(
                                        items
                                    )
                                )
                            }
                            startActivity(Intent(activity, AnswerKeyActivity::class.java).putExtra("que", it.data.data).putExtra("isTestFromLibrary", true))
                        } else {
                            showToast("No questions available")
                        }
                    }
                    is State.Error -> showToast(it.message)
                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with its arguments in a Bundle. The keys written here are the ones
         * onViewCreated reads back.
         */
        fun getInstance(
            contentType: String,
            course_id: Int,
            coursename: String,
            chapterData: LibraryContents.LibraryChapterData?,
            contents: ArrayList<LibraryContents.LibraryChapterData.ChapterContent>
        ): LibraryAllContentViewPagerFragment {
            val fragment = LibraryAllContentViewPagerFragment()
            val bundle = Bundle()
            bundle.putString("contentType", contentType)
            bundle.putInt("courseId", course_id)
            bundle.putSerializable("chapter", chapterData)
            bundle.putString("coursename", coursename)
            bundle.putSerializable("contents", contents)
            fragment.arguments = bundle
            return fragment
        }
    }
}
