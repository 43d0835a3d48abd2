/*
 * Shows one course's library as a list of chapters, each split into one row per content type, and
 * handles opening, downloading, assigning and quiz review for each content. getAllContents loads
 * the chapters through LibraryViewModel into allContents, and setData copies them into chapters,
 * which goes to a new LibraryViewPagerChapterListAdapter. The download flags in chapters are
 * synced from LibraryDb rows and local files, both when the list is built and on every resume. A
 * download passes through sendDeviceInfo, startDownloading, checkForFreeSpace and
 * startDownloadService, which hands the work to DownloadService. progressReceiver then folds that
 * service's broadcasts back into contentIds, downloadSizes and the adapter.
 */
package com.albebex.app.ui.teacher.library.libraryexpanded

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.albebex.app.R
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.data.local.room.entity.QuestionDataModel
import com.albebex.app.databinding.FragmentLibraryExpandedBinding
import com.albebex.app.model.ChapterData
import com.albebex.app.model.CourseContent
import com.albebex.app.model.LibraryContents
import com.albebex.app.model.LibraryContents.LibraryChapterData.ChapterContent
import com.albebex.app.model.TestResultData
import com.albebex.app.service.DownloadService
import com.albebex.app.ui.ar.ARDashboardActivity
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.homework.assign.AssignHomeworkFragment
import com.albebex.app.ui.marketplace.MarketplaceActivity
import com.albebex.app.ui.student.AnswerKeyActivity
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.student.librarycontent.LibraryAllContentActivity
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.ui.teacher.library.LibraryViewModel
import com.albebex.app.utils.Const
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.FileUtils
import com.albebex.app.utils.L
import com.albebex.app.utils.OpenFileUtil
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getProfileId
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.setImageTintList
import com.albebex.app.utils.show
import java.io.File
import java.text.ParseException
import java.util.Date
import java.util.Locale

/**
 * Works in a collapsed mode (a tappable course header) and an expanded mode (a back header and
 * swipe refresh), chosen by the IS_EXPAND argument; tapping the collapsed header pushes a new
 * expanded instance.
 */
class LibraryExpandedFragment :
    BaseFragment<LibraryViewModel, FragmentLibraryExpandedBinding>(
        LibraryViewModel::class.java, R.layout.fragment_library_expanded
    ) {
    /**
     * Replaced by a new manager on every setData call, so it always belongs to the RecyclerView's
     * current adapter.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Stays null until the first successful load; every later use either checks for null or uses a
     * safe call, so broadcasts and refreshes before that point change no rows.
     */
    internal var adapter: LibraryViewPagerChapterListAdapter? = null
    /**
     * Set in setData before filterArrayByContentType runs, because that method queries it for
     * every content.
     */
    internal lateinit var db: LibraryDb
    /**
     * Decides which header is shown, whether swipe refresh is enabled, which header
     * showNoDataClickableText clicks, and is passed to the adapter.
     */
    private var isExpand = false
    /**
     * Starts at 1 and is replaced by the course id argument in onViewCreated or by setCourseId.
     */
    internal var courseId = 1
    internal var courseName = ""
    internal var gradeId = 0
    /**
     * Passed to getLibraryAllContents. It is set to true by a swipe or by request code 150 while
     * online, and set back to false as soon as any response arrives.
     */
    private var isRefresh = false
    /**
     * Only the value 2 matters inside this class: startAllContentActivity sends "isFree" as true
     * exactly when learningType is 2.
     */
    internal var learningType = 0
    internal var learningCount = 0
    /**
     * Holds a color resource id; it is replaced from the "color" argument only in expanded mode,
     * where it tints the top image.
     */
    private var color = R.color.faded_red
    /**
     * Ids that DownloadService reports as in progress. Each progress broadcast replaces this list,
     * and it is handed to the adapter on change.
     */
    private var contentIds = ArrayList<Int>()
    /**
     * Byte counts from DownloadService for queued work. startDownloading sums them so the
     * free-space check also covers downloads that are still pending.
     */
    private var downloadSizes = ArrayList<Long>()
    /**
     * Chapters exactly as returned by the server. They are cleared before each request and
     * refilled only when the response has status true.
     */
    private var allContents = ArrayList<LibraryContents.LibraryChapterData>()
    /**
     * The displayed list, rebuilt by filterArrayByContentType. The same instance is given to the
     * adapter, so refreshForDownload can edit its flags in place and then notify.
     */
    private val chapters = ArrayList<LibraryContents.LibraryChapterData>()
    /**
     * Collects every http URL that findImagePath rewrites. It grows with each call and nothing in
     * this class empties it.
     */
    internal var imageUrls: ArrayList<String> = ArrayList()

    /**
     * Holds the dashboard filter menu's visibility from before the expanded view opened, so the
     * back header can restore it.
     */
    private var isFilterVisible = true

    /**
     * Listens for the "download_progress" local broadcasts sent by DownloadService. The int extra
     * "status" picks one of five branches, and any other status value is ignored.
     */
    private val progressReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without a status extra changes nothing.
            if (intent.hasExtra("status")) {
                when (intent.getIntExtra("status", 0)) {
                    // downloads in progress
                    DownloadService.IN_PROGRESS -> {
                        // The adapter is rebound only when the number of ids changes. For example,
                        // going from 3 to 4 in-progress ids rebinds, while 3 different ids
                        // replacing 3 old ones do not.
                        downloadSizes =
                            intent.getSerializableExtra("download_size") as ArrayList<Long>
                        contentIds = intent.getStringArrayListExtra("in_progress") as ArrayList<Int>
                        if (adapter != null && (adapter!!.contentIds == null || adapter!!.contentIds!!.size != contentIds.size)) {
                            adapter!!.setContentIds(contentIds)
                            adapter!!.notifyDataSetChanged()
                        }
                    }

                    // a single content finished downloading
                    DownloadService.CONTENT_COMPLETED -> {
                        // Searches chapter, then content type, then content for the finished id,
                        // and stops at the first match. The found flag carries the break out of
                        // all three loops.
                        var found = false
                        if (adapter != null) {
                            for (i in 0 until adapter!!.array.size) {
                                for (j in 0 until adapter!!.array[i].contentTypes.size) {
                                    for (k in 0 until adapter!!.array[i].contentTypes[j].contents.size) {
                                        if (adapter!!.array[i].contentTypes[j].contents[k].id == intent.getIntExtra(
                                                "contentId",
                                                0
                                            )
                                        ) {
                                            adapter!!.array[i].contentTypes[j].contents[k].isDownloaded =
                                                true
                                            adapter!!.array[i].contentTypes[j].contents[k].localPath =
                                                intent
                                                    .getStringExtra("localPath")
                                            found = true
                                            break
                                        }
                                    }
                                    if (found) break
                                }
                                if (found) break
                            }
                        }
                        // If the finished content is not in this list, the whole broadcast is
                        // ignored, including its size and id lists.
                        if (!found) return
                        downloadSizes =
                            intent.getSerializableExtra("download_size") as ArrayList<Long>
                        contentIds = intent.getStringArrayListExtra("in_progress") as ArrayList<Int>
                        if (adapter != null) {
                            adapter!!.setContentIds(contentIds)
                            adapter!!.notifyDataSetChanged()
                        }
                    }

                    // download queue cleared
                    DownloadService.CANCELLED -> {
                        // Clearing in place keeps the same list objects that were handed to the
                        // adapter.
                        downloadSizes.clear()
                        contentIds.clear()
                        if (adapter != null) {
                            adapter!!.setContentIds(contentIds)
                            adapter!!.notifyDataSetChanged()
                        }
                    }

                    // Resets state the same way as a cancel, and also tells the user that the
                    // queue has finished.
                    DownloadService.ALL_COMPLETED -> {
                        // Download Completed
                        downloadSizes.clear()
                        contentIds.clear()
                        if (adapter != null) {
                            adapter!!.setContentIds(contentIds)
                            adapter!!.notifyDataSetChanged()
                        }
                        showToast("Download completed")
                    }

                    // download failed
                    DownloadService.ERROR -> showToast(R.string.error_video_download)
                }
            }
        }
    }


    /**
     * Opens a file from the cache directory, named "<contentName>_<contentId>.<extension>", with
     * the extension taken from the URL. For example, name "Notes", id 12 and a URL ending in
     * "a.docx" give "Notes_12.docx". The file is fetched only when no non-empty copy exists yet.
     */
    private fun downloadFile(
        contentId: Int?,
        name: String?,
        contentName: String?
    ) {
        // The connection check runs before the cache lookup, so a cached file cannot be opened
        // while offline.
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        val extension = MimeTypeMap.getFileExtensionFromUrl(name)
        val downloadFile: File = File(requireActivity().cacheDir, "")
        val cachedFile: File = File(downloadFile, "${contentName}_${contentId}.$extension")
        // A zero-length file counts as missing, so a save that wrote nothing earlier is tried
        // again.
        if (cachedFile.exists() && cachedFile.length() > 0) {
            OpenFileUtil.openFile(requireActivity(), cachedFile)
            return
        }
        mViewModel.let { viewModel ->
            viewModel.downloadFile(name!!).observe(this) { state ->
                baseActivity.handleProgress(state)
                if (state is State.Success) {
                    if (state.data != null) {
                        // The file is checked again after saving. If it is still empty, the user
                        // is told the file is not supported instead of it being opened.
                        mViewModel.saveFile(state.data, cachedFile)
                        if (cachedFile.exists() && cachedFile.length() > 0) {
                            OpenFileUtil.openFile(requireActivity(), cachedFile)
                        } else {
                            showToast(R.string.fill_not_supported)
                        }
                    }
                } else if (state is State.Error) {
                    showToast(state.message)
                }
            }
        }
    }

    /**
     * Rewrites the image addresses in HTML to point at files under the external image folder, in a
     * subfolder named by chapterId. It only records the remote URLs in imageUrls and does not
     * fetch them. Null or empty text comes back unchanged.
     */
    internal fun findImagePath(text: String?, chapterId: Int): String? {
        var result = text
        if (TextUtils.isEmpty(text)) {
            return text
        }
        if (text!!.contains("<img") || text.contains("<IMG")) {
            // Splitting on double quotes makes each double-quoted attribute value its own part.
            // Any quoted value that starts with "http" is rewritten, not only an img src.
            val parts = text.split("\"").toTypedArray()
            val imageFolder = Utility.getExternalImageDir(getActivity())
            // mkdir creates just the chapter folder, so it relies on the image folder already
            // existing.
            if (!File("$imageFolder/$chapterId").exists()) {
                File("$imageFolder/$chapterId").mkdir()
            }
            for (part in parts) {
                if (part.startsWith("http")) {
                    L.e("img", part)
                    imageUrls.add(part)
                    val folderPath = imageFolder.absolutePath + "/" + chapterId
                    val fileName = part.substring(
                        Math.max(part.lastIndexOf('/'), part.lastIndexOf('\\')) + 1
                    )
                    val file = File(folderPath, fileName)
                    // point the image source at the local copy
                    result = Regex(Regex.escape(part)).replace(result!!, "file://" + file.absolutePath)
                }
            }
        }
        return result
    }

    /**
     * Any failure to start the view intent, such as there being no handler for the URL, ends in a
     * toast instead of a crash.
     */
    private fun openInBrowser(data: ChapterContent) {
        try {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(data.url)
            startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("Please install browser to view this link")
        }
    }

    /**
     * size is the number of bytes this request must fetch; totalSizeInBytes adds the bytes already
     * queued. With 200 MB queued, 50 MB requested and 240 MB free, 240 − 250 < 0, so the no-space
     * message is shown. With size 0, the content is reported as up to date.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun checkForFreeSpace(
        totalSizeInBytes: Long,
        size: Long,
        contents: ArrayList<ChapterContent>,
        chapterId: Int
    ) {
        val freeSpace = Utility.getFreeSpace()
        if (size == 0L) {
            showToast(getString(R.string.this_video_uptodate))
            adapter?.notifyDataSetChanged()
        } else if (freeSpace - totalSizeInBytes >= 0) {
            val text = String.format(
                "Downloading content size is %s. Are you sure you want to download this content?",
                Utility.getFileSize(size)
            )
            // On Yes, each content flagged for update loses its old file and its downloaded state.
            // This makes startDownloadService include it again, because that method keeps only
            // contents that are not downloaded.
            DialogUtils.showYesNoDialog(
                activity, text, { _: DialogInterface?, _: Int ->
                    for (i in contents.indices) {
                        if (contents[i].isUpdate!!) {
                            contents[i].isDownloaded = false
                            contents[i].isUpdate = false
                            val file = File(contents[i].localPath!!)
                            file.delete()
                            contents[i].localPath = ""
                        }
                    }
                    startDownloadService(size, contents, chapterId)
                }, { _, _ -> }
            )
        } else {
            showToast(
                String.format(
                    getString(R.string.no_space_to_download_content),
                    FileUtils.getFileSize(size)
                )
            )
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Chooses how to open a content. External links open in the browser. External PDFs whose URL
     * contains ".pdf" open in the PDF viewer. Other external files go through downloadFile.
     * Internal content first asks the server for a signed URL for this id and courseId.
     */
    fun getContentSignedUrl(content: ChapterContent) {
        if (!this.isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }

        if (content.isExternal == "1") {
            if (content.contentType == "url") {
                openInBrowser(content)
            } else {

                // The "pdf" suffix check is case-sensitive, so a type of "PDF" takes the
                // downloadFile path.
                if (content.contentType!!.endsWith("pdf", ignoreCase = false))
                    if ((content.url != null && content.url!!.isNotBlank()))
                        if (content.url!!.contains(".pdf", false))
                            OpenFileUtil.openPdfFile(
                                requireActivity(),
                                content.url,
                                content.name,
                                content.id!!,
                                gradeId
                            )
                        else
                            downloadFile(content.id, content.url, content.name)
                    else
                        downloadFile(content.id, content.url, content.name)
                else
                    downloadFile(content.id, content.url, content.name)
            }
        } else {
            val map: HashMap<String, Any> = HashMap()
            map["id"] = content.id!!
            map["courseId"] = courseId
            // A success with status false does nothing. For HTML, a failure to start the view
            // intent is only logged; other types are saved and opened under the name the server
            // returns.
            mViewModel.getContentSignedUrl(map).observe(this) {
                baseActivity.handleProgress(it)
                if (it is State.Success) {
                    if (it.data!!.status) run {
                        if (content.contentType!!.endsWith("pdf", ignoreCase = false))
                            OpenFileUtil.openPdfFile(
                                requireActivity(),
                                it.data!!.data?.url,
                                content
                                    .name,
                                content.id!!,
                                getGradeId()
                            )
                        else
                            if (content.contentType!!.endsWith("html", ignoreCase = false)) {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.data = Uri.parse(it.data!!.data?.url)
                            try {
                                startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            downloadFile(content.id, it.data!!.data?.url, it.data!!.data?.name)
                        }
                    }
                }
            }
        }
    }

    /**
     * For a quiz, only the first content is looked at, and it goes to getOfflineQuiz. For other
     * types, the code works out how many bytes must be fetched, creates missing LibraryDb rows,
     * and then asks checkForFreeSpace.
     */
    private fun startDownloading(
        chapterId: Int,
        contents: ArrayList<ChapterContent>
    ) {
        if (contents[0].contentType == "quiz") {
            getOfflineQuiz(chapterId, contents[0])
        } else {
            var totalSizeInBytes: Long = 0
            var size: Long = 0
            // The total starts from the bytes already queued in DownloadService, so the free-space
            // check also counts pending work.
            for (j in downloadSizes.indices) {
                totalSizeInBytes += downloadSizes[j]
            }
            val contentList = java.util.ArrayList<ChapterContent?>()
            for (i in contents.indices) {
                val contentEntity = LibraryDb.with()!!.getContentBySubject(
                    0, courseId, contents[i].id!!, getUserID(),
                    getInstituteID()!!.toInt(), gradeId,
                    contents[i].contentType!!
                )
                // With no row yet, a row is inserted with the last value 0, and the content counts
                // toward the download size.
                if (contentEntity == null) {
                    db.insertContent(
                        ContentEntity(
                            contents[i],
                            gradeId,
                            courseId,
                            chapterId,
                            getUserID(),
                            getInstituteID()!!.toInt(),
                            0
                        )
                    )
                    totalSizeInBytes += contents[i].sizeInBytes
                    size += contents[i].sizeInBytes
                } else if (contentEntity.isDownloaded == 1) {
                    val localPath: File = File(contentEntity.localPath!!)
                    // A row marked as downloaded whose file is gone is reset in both the database
                    // and the list, then counted for download again.
                    if (!localPath.exists()) {
                        contentEntity.isDownloaded = 0
                        contentEntity.localPath = ""
                        contents[i].isDownloaded = false
                        contents[i].localPath = ""
                        totalSizeInBytes += contents[i].sizeInBytes
                        size += contents[i].sizeInBytes
                        db.insertContent(contentEntity)
                    } else {
                        // already downloaded
                        try {
                            // The server date is parsed with sf1 and the stored date with sf2. A
                            // newer server date sets isUpdate and counts the size. If the date
                            // text cannot be parsed, the content is left unchanged and is not
                            // counted.
                            if (!TextUtils.isEmpty(contents[i].updatedDate)) {
                                val newContentDate: Date =
                                    Utility.sf1.parse(contents[i].updatedDate!!)!!
                                val existingContentDate: Date =
                                    Utility.sf2.parse(contentEntity.updatedDate!!)!!
                                if (newContentDate.after(existingContentDate)) {
                                    contents[i].isUpdate = true
                                    contents[i].localPath = contentEntity.localPath
                                    totalSizeInBytes += contents[i].sizeInBytes
                                    size += contents[i].sizeInBytes
                                } else {
                                    contents[i].localPath = contentEntity.localPath
                                    contents[i].updatedDate = contentEntity.updatedDate
                                }
                            }
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    totalSizeInBytes += contents[i].sizeInBytes
                    size += contents[i].sizeInBytes
                }
                if (contentEntity == null || contentEntity.isDownloaded == 0) {
                    contentList.add(contents[i])
                }
            }
            if (!contents.isEmpty()) {
                checkForFreeSpace(totalSizeInBytes, size, contents, chapterId)
            }
        }
    }

    /**
     * Requests every chapter for the current course and grade with the user's ids, then either
     * rebuilds the list or shows the no-data layout.
     */
    private fun getAllContents() {
        val map: HashMap<String, Any> = HashMap()
        map["userId"] = PrefUtils().getInt("Userid")
        map["instituteId"] = PrefUtils().getString("instituteId")!!
        map["userTypeId"] = PrefUtils().getInt("UserTypeId")
        map["courseId"] = courseId
        map["categoryId"] = gradeId
        map["accessId"] = 1
        map["removeDeletedContent"] = 1
        map["profileId"] = getProfileId()
        allContents.clear()
        baseActivity.showLoading(true)
        // The result is tied to the view lifecycle, so no callback reaches a destroyed view.
        mViewModel.getLibraryAllContents(isRefresh, map)
            .observe(viewLifecycleOwner) { it ->
                baseActivity.showLoading(false)
                setRefresh(false)
                if (it.status) {
                    allContents.addAll(it.chapters!!)
                    setData()
                    getView()!!.findViewById<RelativeLayout>(R.id.rl_no_data).hide()
                    getView()!!.findViewById<RecyclerView>(R.id.recycler_view).show()
                } else {
                    getView()!!.findViewById<RelativeLayout>(R.id.rl_no_data).show()
                    getView()!!.findViewById<RecyclerView>(R.id.recycler_view).hide()
                    showNoDataClickableText()
                }
            }
    }

    /**
     * Requests the offline test contents for one quiz in this chapter. On success, the content is
     * marked as downloaded and the list is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getOfflineQuiz(
        chapterId: Int,
        content: ChapterContent
    ) {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        val map: HashMap<String, Any> = HashMap()
        map["chapterId"] = chapterId
        map["userId"] = getUserID()
        map["quiz_ids"] = content.id!!
        map["categoryId"] = gradeId
        mViewModel.getOfflineTestContents(map)
            .observe(this) { state ->
                baseActivity.handleProgress(state)
                if (state is State.Success) {
                    content.isDownloaded = true
                    adapter?.notifyDataSetChanged()
                } else if (state is State.Error) {
                    showToast(state.message)
                }
            }
    }

    /**
     * Re-syncs the download flags of every displayed content with LibraryDb. A quiz row with a
     * non-zero flag counts as downloaded without any file check. Other rows also need their local
     * file to exist; in every other case the flag becomes false. This runs on each resume, so
     * downloads or deletions made elsewhere show up.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshForDownload() {
        for (i in chapters.indices) {
            if (chapters[i].contentTypes.size != 0) {
                for (j in chapters[i].contentTypes.indices) {
                    for (k in chapters[i].contentTypes[j].contents.indices) {
                        val contentEntity = db.getContentBySubject(
                            0, courseId, chapters[i].contentTypes[j].contents[k].id!!,
                            getUserID(), getInstituteID()?.toInt()!!,
                            gradeId, chapters[i].contentTypes[j].contents[k].contentType!!
                        )
                        if (contentEntity != null) {
                            if (contentEntity.isDownloaded != 0) {
                                if (contentEntity.contentType == "quiz") {
                                    chapters[i].contentTypes[j].contents[k].isDownloaded =
                                        true
                                    continue
                                }
                                val localFile: File =
                                    File(contentEntity.localPath!!)
                                if (localFile.exists()) {
                                    chapters[i].contentTypes[j].contents[k].isDownloaded =
                                        true
                                    chapters[i].contentTypes[j].contents[k].localPath =
                                        contentEntity.localPath
                                    continue
                                }
                            }
                        }
                        chapters[i].contentTypes[j].contents[k].isDownloaded =
                            false
                    }
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Shows the empty state. Tapping it while online, with no internet error, clicks the header
     * for the current mode: the back header when expanded, the course header otherwise.
     */
    private fun showNoDataClickableText() {
        baseActivity.setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_data_layout,
            resources.getString(R.string.txtNoDataLayout),
            resources.getString(R.string.txtNoDataLayoutDes),
            "Home.", "", getView()!!.findViewById<RelativeLayout>(R.id.rl_no_data),
            object : BaseActivity.NoDataClickListener {
                override fun onClick(isInternet: Boolean) {
                    if (isNetworkConnected()) {
                        if (!isInternet) {
                            (if (isExpand)
                                getView()!!.findViewById<RelativeLayout>((R.id.rl_top_stack1))
                            else
                                getView()!!.findViewById<RelativeLayout>((R.id.rl_top_stack))).performClick()
                        }
                    } else {
                        showToast(R.string.no_internet_connection)
                    }
                }
            })
    }

    /**
     * Sends a content-view event. Nothing is sent for mp4 content, in offline mode, or when the
     * institute id parses to 0.
     */
    fun callApiEventLog(data: ChapterContent, chapter: LibraryContents.LibraryChapterData) {
        if ("mp4" != data.contentType && !PrefUtils.isOffline()) if (ParseUtil.parseInt(
                getInstituteID()
            ) != 0
        ) {
            // The label depends on the content. External content gets "External Link" for a url
            // type, the URL's file extension when there is a URL (".../a.docx" gives "docx"), and
            // otherwise the uppercased type. Internal content gets "PDF" or the uppercased type.
            var type = "Video"
            if ("1" == data.isExternal) {
                type = if ("mp4" != data.contentType) {
                    if ("url" == data.contentType) {
                        "External Link"
                    } else if (!TextUtils.isEmpty(
                            data.url
                        )
                    ) {
                        MimeTypeMap.getFileExtensionFromUrl(data.url)
                    } else {
                        data.contentType!!.uppercase(
                            Locale.getDefault()
                        )
                    }
                } else {
                    "Video"
                }
            } else {
                type = if ("mp4" == data.contentType) {
                    "Video"
                } else if ("pdf" == data.contentType) {
                    "PDF"
                } else if ("quiz" == data.contentType) {
                    ""
                } else {
                    data.contentType!!.uppercase(
                        Locale.getDefault()
                    )
                }
            }
            // A quiz gets an empty label and is logged locally instead of being sent.
            if (type.isEmpty()) {
                L.e("callApiEventLog", data.contentType + " is empty")
                return
            }
            (activity as BaseActivity<*, *>?)!!.sendLogEventNew(
                type,
                if ("url" == data.contentType && !TextUtils.isEmpty(
                        data.url
                    )
                ) data.url!! else data.name!!,
                true, data.id!!, chapter.id!!,
                data.duration,
                data.thumb!!, "Ch : " + chapter.chapterNumber, chapter.name!!,
                courseName, courseId.toString(), null,
                object : FileDownloadCallback() {
                    override fun onStart() {
                    }

                    override fun onError(e: Throwable?) {
                    }
                }
            )
        }
    }

    /**
     * Starts DownloadService in the foreground with only the contents that are not yet downloaded.
     * Progress then comes back through progressReceiver. A size of 0 only shows the up-to-date
     * message.
     */
    private fun startDownloadService(
        size: Long,
        contents: ArrayList<ChapterContent>,
        chapterId: Int
    ) {
        if (size == 0L) {
            showToast(getString(R.string.all_video_uptodate))
        } else {
            val contentList = ArrayList<ChapterContent?>()
            for (i in contents.indices) {
                if (!contents[i].isDownloaded) {
                    contentList.add(contents[i])
                }
            }
            val intent = Intent(getActivity(), DownloadService::class.java)
            intent.putExtra("data", contentList)
            intent.putExtra("courseId", courseId)
            intent.putExtra("gradeId", gradeId)
            intent.putExtra("chapterId", chapterId)
            intent.putExtra("userId", getUserID())
            intent.putExtra("userTypeId", getUserTypeID())
            // getInstituteID returns a string, which is turned into an Integer here; a non-numeric
            // value throws.
            intent.putExtra("instituteId", Integer.valueOf(getInstituteID()!!))
            ContextCompat.startForegroundService(baseActivity, intent)
        }
    }

    /**
     * Must set db before filtering, because filterArrayByContentType reads it. A new adapter and
     * layout manager are created on each load.
     */
    private fun setData() {
        db = LibraryDb.with()!!
        chapters.clear()
        filterArrayByContentType(allContents)
        layoutManager = LinearLayoutManager(getActivity())
        adapter =
            LibraryViewPagerChapterListAdapter(chapters, this, courseId, isExpand)
        getView()!!.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        getView()!!.findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            layoutManager
    }

    /**
     * A chapter with no content types becomes a single entry with an empty type list. Otherwise,
     * only the types whose name matches the first type's name are kept, each as its own chapter
     * entry. Types [Video, PDF, Video] give two entries, one per Video type, and PDF is dropped.
     */
    private fun filterArrayByContentType(allContent: List<LibraryContents.LibraryChapterData>) {
        for (i in allContent.indices) {
            if (allContent[i].contentTypes.size == 0) {
                chapters.add(
                    LibraryContents.LibraryChapterData(
                        allContent[i].id, allContent[i].name, allContent[i].chapterNumber,
                        ArrayList(), allContent[i].semesterNo
                    )
                )
            } else {
                val cTypeName = allContent[i].contentTypes[0].name

                for (j in allContent[i].contentTypes.indices) {
                    if (allContent[i].contentTypes[j].name == cTypeName) {
                        for (k in allContent[i].contentTypes[j].contents.indices) {
                            val contentEntity = db.getContentBySubject(
                                0, courseId,
                                allContent[i].contentTypes[j].contents[k].id!!, getUserID(),
                                getInstituteID()?.toInt()!!,
                                gradeId, allContent[i].contentTypes[j].contents[k].contentType!!
                            )

                            // Uses the same download-flag rules as refreshForDownload, but writes
                            // them into allContent before the entries are copied into chapters.
                            if (contentEntity != null) {
                                if (contentEntity.isDownloaded != 0) {
                                    if (contentEntity.contentType == "quiz") {
                                        allContent[i].contentTypes[j].contents[k].isDownloaded =
                                            true
                                        continue
                                    }

                                    val localFile: File =
                                        File(contentEntity.localPath!!)
                                    if (localFile.exists()) {
                                        allContent[i].contentTypes[j].contents[k].isDownloaded =
                                            true
                                        allContent[i].contentTypes[j].contents[k]
                                            .localPath = contentEntity.localPath
                                        continue
                                    }
                                }
                            }
                            allContent[i].contentTypes[j].contents[k].isDownloaded =
                                false
                        }
                        val item = ArrayList<LibraryContents.LibraryChapterData.ContentType>()
                        item.add(allContent[i].contentTypes[j])
                        chapters.add(
                            LibraryContents.LibraryChapterData(
                                allContent[i].id, allContent[i].name, allContent[i].chapterNumber, item,
                                allContent[i].semesterNo
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the full content list for one chapter with request code 301. onActivityResult handles
     * its result.
     */
    fun startAllContentActivity(libraryChapterData: LibraryContents.LibraryChapterData) {
        startActivityForResult(
            Intent(
                getActivity(),
                LibraryAllContentActivity::class.java
            )
                .putExtra("data", libraryChapterData).putExtra(
                    KEY_COLOR,
                    requireArguments().getInt(KEY_COLOR)
                ).putExtra("course", courseName).putExtra(KEY_COURSE_ID, courseId)
                .putExtra(
                    KEY_GRADE_ID, gradeId
                ).putExtra("isFree", learningType == 2), 301
        )
    }

    /**
     * Handles code 301 only when the result is OK: a "bookmark" extra reloads the list; anything
     * else goes to assignChapter. Code 150 reloads whatever the result is, and forces a server
     * refresh only when online.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 301) {
            if (data!!.hasExtra("bookmark")) {
                getAllContents()
            } else {
                // When no content extra is present, an empty ChapterContent is used, so
                // assignChapter always receives a non-null content from this path.
                var content = ChapterContent()
                if (data.hasExtra("content")) content =
                    data.getSerializableExtra("content") as ChapterContent
                val isAssignChapter = data.getBooleanExtra("isAssignChapter", false)
                val chapter =
                    data.getSerializableExtra("chapter") as LibraryContents.LibraryChapterData
                assignChapter(chapter, content, isAssignChapter)
            }
        }
        if (requestCode == 150) {
            if (!PrefUtils.isOffline()) isRefresh = true
            getAllContents()
        }
    }

    /**
     * Builds the homework selection and opens AssignHomeworkFragment in the dashboard container.
     * When flag is true, every content of every type is added and the type name stays empty. When
     * flag is false, only the first content whose id matches is added, under its own type name.
     */
    fun assignChapter(
        chapter: LibraryContents.LibraryChapterData,
        content: ChapterContent?, flag: Boolean
    ) {
        val mChapter = ChapterData.Data(
            chapter.chapterNumber!!, chapter.id!!,
            chapter.name!!, chapter.semesterNo!!
        )
        mChapter.ischecked = true
        val items: ArrayList<CourseContent.CourseItem> = java.util.ArrayList()
        var contentType = ""

        outer@ for (i in chapter.contentTypes.indices) {
            for (j in chapter.contentTypes[i].contents.indices) {
                if ((content != null)
                    && ((chapter.contentTypes[i].contents[j]
                        .id == content.id) || flag)
                ) {
                    items.add(
                        CourseContent.CourseItem(
                            chapter.contentTypes[i]
                                .contents[j]
                                .id.toString(),
                            chapter.contentTypes[i]
                                .contents[j].name,
                            chapter.contentTypes[i]
                                .contents[j].duration,
                            chapter.contentTypes[i]
                                .contents[j].contentType,
                            chapter.contentTypes[i]
                                .contents[j].thumb,
                            "",
                            chapter.contentTypes[i]
                                .contents[j].isExternal, true
                        )
                    )
                    // a single selected content is assigned under its own content type
                    if (!flag) {
                        contentType = chapter.contentTypes[i].name
                        break@outer
                    }
                }
            }
        }

        val mContent = CourseContent.ContentType(contentType, items)
        val fragment: Fragment = AssignHomeworkFragment.newInstance(
            mChapter, mContent,
            courseId, gradeId
        )
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(
                R.id.dashboard_container,
                fragment,
                "assign_work"
            )?.addToBackStack("assign_work")
            ?.commit()
        // The cast means this path needs the host to be TeacherDashBoardActivity; it then switches
        // to the homework tab.
        val activity = activity as TeacherDashBoardActivity?
        activity!!.selectHomeworkTab()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so download changes made in other screens show up in the list.
        refreshForDownload()
    }

    override fun getViewBinding(): FragmentLibraryExpandedBinding {
        return FragmentLibraryExpandedBinding.inflate(getLayoutInflater())
    }

    override fun getViewModel(): LibraryViewModel {
        // Creates the view model through the base class's provider instead of the delegated
        // constructor type.
        return mViewModelProvider.create(LibraryViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Receiver registration is paired with unregisterReceiver in onDestroy. A view recreated
        // from the back stack comes here again, so an earlier registration is dropped first.
        retainInstance = true
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(progressReceiver)
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(progressReceiver, IntentFilter("download_progress"))
        // Instances made with the no-argument newInstance have no course or grade arguments.
        // Bundle.getInt then returns 0, and the filter flag reads as false.
        isExpand = requireArguments().getBoolean(IS_EXPAND)
        courseId = requireArguments().getInt(KEY_COURSE_ID)
        gradeId = requireArguments().getInt(KEY_GRADE_ID)
        isFilterVisible = requireArguments().getBoolean(KEY_IS_FILTER_VISIBLE)
        courseName =
            if (requireArguments().getString(KEY_COURSE_NAME) == null) "" else requireArguments().getString(
                KEY_COURSE_NAME
            )!!
        if (isExpand) {
            getView()!!.findViewById<RelativeLayout>(R.id.rl_top_stack).hide()
            getView()!!.findViewById<RelativeLayout>(R.id.rl_top_stack1).show()
            getView()!!.findViewById<TextView>(R.id.txt_first_subject1).text =
                courseName
            color = requireArguments().getInt("color")
            getView()!!.findViewById<AppCompatImageView>(R.id.img_top)
                .setImageTintList(
                    color
                )
        } else {
            getView()!!.findViewById<RelativeLayout>(R.id.rl_top_stack).show()
            getView()!!.findViewById<RelativeLayout>(R.id.rl_top_stack1).hide()
            getView()!!.findViewById<TextView>(R.id.txt_first_subject).text =
                courseName
        }
        // With API_CALL false, nothing loads until setCourseId is called.
        if (requireArguments().getBoolean(API_CALL)) {
            getAllContents()
        }
        // Swipe refresh is enabled only in expanded mode while online.
        if (!PrefUtils.isOffline()) {
            getView()!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout1).isEnabled =
                isExpand
            getView()!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout1)
                .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                        isRefresh = true
                        getAllContents()
                        // The spinner stops right away because getAllContents shows its own
                        // loading indicator.
                        getView()!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout1).isRefreshing =
                            false
                    }
                })
        } else {
            getView()!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout1).isEnabled =
                false
        }
        // Saves the filter menu's visibility and hides it for teacher and student dashboards. It
        // then pushes an expanded instance that loads its own data.
        getView()!!.findViewById<RelativeLayout>(R.id.rl_top_stack)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (getUserTypeID() == Const.USER_TYPE_TEACHER) {
                        isFilterVisible =
                            (getActivity() as TeacherDashBoardActivity?)!!.menuFilter!!.isVisible
                        (getActivity() as TeacherDashBoardActivity?)!!.menuFilter!!.setVisible(
                            false
                        )
                    } else if (getUserTypeID() == Const.USER_TYPE_STUDENT) {
                        isFilterVisible =
                            (getActivity() as StudentDashBoardActivity?)!!.menuFilter!!.isVisible
                        (getActivity() as StudentDashBoardActivity?)!!.menuFilter!!.setVisible(
                            false
                        )
                    }
                    val fragment: Fragment = newInstance(
                        true, courseId, courseName,
                        R.color.faded_red, true, getGradeId(), isFilterVisible
                    )
                    activity?.getSupportFragmentManager()?.beginTransaction()
                        ?.replace(
                            R.id.dashboard_container,
                            fragment, "fragment"
                        )?.addToBackStack("fragment")?.commit()
                }
            })
        // Pops the expanded view and restores the saved filter visibility. A student inside
        // ARDashboardActivity gets its filter menu shown instead.
        getView()!!.findViewById<RelativeLayout>(R.id.rl_top_stack1)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    activity?.getSupportFragmentManager()?.popBackStack()
                    if (getUserTypeID() == Const.USER_TYPE_TEACHER) {
                        (getActivity() as TeacherDashBoardActivity?)!!.menuFilter!!.setVisible(
                            isFilterVisible
                        )
                    } else if (getUserTypeID() == Const.USER_TYPE_STUDENT) {
                        if (getActivity() is StudentDashBoardActivity) {
                            (getActivity() as StudentDashBoardActivity?)!!.menuFilter!!.setVisible(
                                isFilterVisible
                            )
                        } else if (getActivity() is ARDashboardActivity) {
                            (getActivity() as ARDashboardActivity?)?.showFilterMenu()

                        }
                    }
                }
            })
    }

    fun isRefresh(): Boolean {
        return isRefresh
    }

    fun setRefresh(refresh: Boolean) {
        isRefresh = refresh
    }

    /**
     * Pairs with the registration in onViewCreated, so DownloadService broadcasts stop reaching a
     * destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(progressReceiver)
    }

    /**
     * Opens the answer key for a quiz. In offline mode the questions come from LibraryDb.
     * Otherwise they are fetched with getTest, and the screen opens only when the response has
     * status true.
     */
    fun showQuestions(test: ChapterContent) {
        val testData = TestResultData()
        testData.data = TestResultData.Data()
        testData.data!!.answerKey =
            ArrayList<TestResultData.Data.AnswerKey>()
        if (PrefUtils.isOffline()) {
            val questionList: List<QuestionDataModel> =
                LibraryDb.with()?.allQuestions(
                    test.id!!, getUserID(),
                    gradeId, 0
                )!!
            for (i in questionList.indices) {
                testData.data!!.answerKey.add(
                    TestResultData.Data.AnswerKey(questionList[i])
                )
            }
            startActivity(
                Intent(getActivity(), AnswerKeyActivity::class.java)
                    .putExtra("anskey", testData.data)
                    .putExtra("isTestFromLibrary", true)
            )
        } else {
            if (!isNetworkConnected()) {
                showToast(R.string.no_internet_connection)
                return
            }
            val map: HashMap<String, Any> = HashMap()
            map["user"] = getUserID()
            map["qno"] = 1
            map["isCheck"] = "true"
            map["id"] = test.id!!
            map["size"] = test.total_question!!
            map["categoryId"] = gradeId
            mViewModel.getTest(map).observe(this) {
                if (it is State.Success) {
                    if (it.data != null && it.data.status) {
                        val result = it.data

                        for (i in result.data.indices) {
                            testData.data!!.answerKey.add(
                                TestResultData.Data.AnswerKey(
                                    result.data[i]
                                )
                            )
                        }
                        startActivity(
                            Intent(
                                getActivity(),
                                AnswerKeyActivity::class.java
                            )
                                .putExtra("anskey", testData.data)
                                .putExtra("isTestFromLibrary", true)
                        )
                    }
                } else if (it is State.Error) {
                    showToast(it.message)
                }
            }
        }
    }

    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_subject)
    }

    /**
     * Switches the course and reloads the chapters. The collapsed header title is updated, and
     * null arguments throw.
     */
    fun setCourseId(courseId: Int?, name: String?, gradeId: Int?) {
        this.courseId = courseId!!
        courseName = name!!
        this.gradeId = gradeId!!
        getView()!!.findViewById<TextView>(R.id.txt_first_subject).text =
            courseName
        allContents.clear()
        getAllContents()
    }

    fun getGradeId(): Int {
        return gradeId
    }

    fun setGradeId(gradeId: Int) {
        this.gradeId = gradeId
    }

    /**
     * Null counts become 0.
     */
    fun setIsFree(learningType: Int?, learningCount: Int?) {
        this.learningType = learningType?.toInt() ?: 0
        this.learningCount = learningCount?.toInt() ?: 0
    }

    fun getLearningType(): Int {
        return learningType
    }

    fun setLearningType(learningType: Int) {
        this.learningType = learningType
    }

    fun getLearningCount(): Int {
        return learningCount
    }

    fun setLearningCount(learningCount: Int) {
        this.learningCount = learningCount
    }

    /**
     * In offline mode nothing happens. Online, a dialog is shown whose confirm button opens the
     * marketplace for this grade.
     */
    fun openMarketPlace() {
        if (!PrefUtils.isOffline()) {
            DialogUtils.showAlertDialog(requireActivity(), R.string.paid_message,
                R.string.buy_now, R.string.cancel,
                { _: DialogInterface?, _: Int ->
                    startActivity(
                        Intent(getActivity(), MarketplaceActivity::class.java)
                            .putExtra("standard_id", getGradeId())
                    )
                }
            ) { _, _ -> }
        }
    }

    /**
     * Checks the device limit before the first download. Once a check passes, the
     * "send_device_info" preference is saved and later calls skip the request.
     */
    fun sendDeviceInfo(
        chapterId: Int,
        content: ArrayList<ChapterContent>
    ) {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        if (PrefUtils().getBoolean("send_device_info")) {
            startDownloading(chapterId, content)
        } else {
            val map: HashMap<String, Any> = HashMap()
            map["userId"] = getUserID()
            map["deviceModel"] = Build.MODEL
            map["deviceId"] = PrefUtils.deviceId
            mViewModel.getDevices(map).observe(this) {
                baseActivity.handleProgress(it)
                if (it is State.Success) {
                    if ((it.data != null)
                        && it.data.status
                    ) {
                        // The device is refused only when the limit is exceeded and the current
                        // deviceId is missing from the returned list.
                        var isCurrentDeviceAllowed = true
                        if (it.data.isDeviceExceed) {
                            isCurrentDeviceAllowed = false
                            for (i in it.data.data!!.indices) {
                                if (it.data.data!![i].deviceId == PrefUtils.deviceId) {
                                    isCurrentDeviceAllowed = true
                                    break
                                }
                            }
                        }
                        if (isCurrentDeviceAllowed) {
                            startDownloading(chapterId, content)
                            PrefUtils().save("send_device_info", true)
                        } else {
                            showToast(R.string.offline_device_limit_exceed)
                        }
                    }
                } else if (it is State.Error) {
                    // A dropped connection gives an empty message.
                    showToast(it.message.ifEmpty { getString(R.string.something_went_wrong) })
                }
            }
        }
    }

    /**
     * Argument keys shared by both factories and onViewCreated. KEY_COLOR has the same value as
     * the literal "color" used elsewhere.
     */
    companion object {
        private const val IS_EXPAND = "is_expand"
        private const val KEY_COURSE_ID = "course_id"
        private const val KEY_COURSE_NAME = "course_name"
        private const val KEY_COLOR = "color"
        private const val API_CALL = "api_call"
        private const val KEY_GRADE_ID = "grade_id"
        private const val KEY_IS_FILTER_VISIBLE = "is_filter_visible"
        /**
         * Creates a collapsed instance that loads nothing until setCourseId is called.
         */
        fun newInstance(): LibraryExpandedFragment {
            val fragment = LibraryExpandedFragment()
            val args = Bundle()
            args.putBoolean(IS_EXPAND, false)
            args.putBoolean(API_CALL, false)
            args.putInt("color", R.color.faded_red)
            fragment.setArguments(args)
            return fragment
        }

        /**
         * Any null id, name, color or grade throws before the arguments are stored.
         */
        fun newInstance(
            isExpand: Boolean, courseId: Int?,
            courseName: String?, color: Int?, needApiCall: Boolean,
            gradeId: Int?, isFilterVisble: Boolean
        ): LibraryExpandedFragment {
            val fragment = LibraryExpandedFragment()
            val args = Bundle()
            args.putBoolean(IS_EXPAND, isExpand)
            args.putInt(KEY_COURSE_ID, courseId!!)
            args.putString(KEY_COURSE_NAME, courseName!!)
            args.putInt(KEY_COLOR, color!!)
            args.putBoolean(API_CALL, needApiCall)
            args.putInt(KEY_GRADE_ID, gradeId!!)
            args.putBoolean(KEY_IS_FILTER_VISIBLE, isFilterVisble)
            fragment.setArguments(args)
            return fragment
        }
    }
}
