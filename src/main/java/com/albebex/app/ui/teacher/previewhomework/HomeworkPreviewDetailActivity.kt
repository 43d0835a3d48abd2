/*
 * Shows a teacher the preview of one homework: it loads the homework's instruction and content
 * list, lists the items, summarizes them by type, and opens items as PDFs, cached downloads or
 * browser links, logging view events. onCreate reads the intent extras and then calls
 * getHomeworkPreviewData, whose success branch sets contentsdata and contentsArr and builds the
 * adapter with this activity. callApiEventLog reads contentsdata, so it only works after a
 * successful load. Offline, error and empty results all swap the list for the no-data view, whose
 * click either retries the load or closes the screen.
 */
package com.albebex.app.ui.teacher.previewhomework

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import android.view.View
import android.webkit.MimeTypeMap
import androidx.lifecycle.ViewModelProvider
import com.albebex.app.R
import com.albebex.app.databinding.ActivityHomeworkPreviewDetailBinding
import com.albebex.app.model.HomeWorkPreview
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.OpenFileUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.getProfileId
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import kotlinx.android.synthetic.main.activity_homework_preview_detail.*
import java.io.File

class HomeworkPreviewDetailActivity : BaseActivity<ReviewHomeworkViewModel, ActivityHomeworkPreviewDetailBinding>(
    ReviewHomeworkViewModel::class.java, R.layout.activity_homework_preview_detail
) {

    /**
     * Set only in the success branch of getHomeworkPreviewData; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentsdata: HomeWorkPreview.Data
    private lateinit var contentsArr: List<HomeWorkPreview.Data.Contents>
    /**
     * Stays null when the "REVIEWWORK_DATA" extra is absent or is not this type, and is passed to
     * the adapter as it is.
     */
    private var reviewWork: ReviewWorkResponse.Data? = null
    override fun getViewBinding(): ActivityHomeworkPreviewDetailBinding {
        return ActivityHomeworkPreviewDetailBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): ReviewHomeworkViewModel {
        return ViewModelProvider(this, mViewModelProvider).get(ReviewHomeworkViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        val name = intent.getStringExtra("name")
        // The "name" extra is required; without it the !! throws here.
        setUpToolbar(name!!)
        // Installs a VM policy built with no detections, so VM checks set earlier in the process
        // are no longer applied.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())

        // A failed cast is swallowed, leaving reviewWork null.
        try {
            reviewWork =
                intent.getSerializableExtra("REVIEWWORK_DATA") as ReviewWorkResponse.Data?
        } catch (e: Exception) {
        }

        getHomeworkPreviewData()
    }

    private fun getHomeworkPreviewData() {
        // This branch does not return, so the request below is still made; if it then fails, the
        // error branch shows the same no-data view.
        if (!isNetworkConnected()) {
            nestedMain.hide()
            txtNoData.show()
            titleInstruction.hide()
            showNoDataClickableText()
        }

        val map = HashMap<String, Any>()
        map["userId"] = PrefUtils().getInt("Userid")
        map["instituteId"] = "${PrefUtils().getString("instituteId", "0")}"
        // Falls back to 0 when the intent carries no "homeworkId".
        map["homeworkId"] = intent.getIntExtra("homeworkId", 0)
        map["profileId"] = getProfileId()
        // Each call, including retries from the no-data text, observes a new LiveData with its own
        // observer.
        mViewModel.getHomeworkPreview(map).observe(this@HomeworkPreviewDetailActivity, {
            handleProgress(it)
            if (it is State.Success) {
                it.data?.let {
                    // Throws if the successful response has no data object.
                    contentsdata = it.data!!
                    // An empty instruction hides both the instruction title and its text.
                    if (contentsdata!!.instruction.isNotEmpty()) {
                        textInstruction.text = contentsdata!!.instruction
                    } else {
                        titleInstruction.visibility = View.GONE
                        textInstruction.visibility = View.GONE

                    }

                    contentsArr = contentsdata.contents
                    if (contentsArr.isNotEmpty()) {
                        setResourcesCount(contentsArr)
                        txtNoData.hide()
                        nestedMain.show()

                        // The adapter gets this activity, so it can call the public open and log
                        // methods below.
                        rcyHomeworkPreview.adapter = HomeworkPreviewDetailAdapter(
                            this,
                            contentsArr,
                            contentsdata.courseId,
                            intent.getIntExtra("homeworkId", 0),
                            reviewWork = reviewWork
                        )
                    } else {
                        titleInstruction.visibility = View.GONE
                        nestedMain.visibility = View.GONE
                        txtNoData.visibility = View.VISIBLE
                        showNoDataClickableText()
                    }
                }
            } else if (it is State.Error) {
                titleInstruction.visibility = View.GONE
                nestedMain.visibility = View.GONE
                txtNoData.visibility = View.VISIBLE
                showNoDataClickableText()
            }
        })
    }

    /**
     * Writes the total count and a type summary. Example: a non-external mp4, a non-external pdf
     * and an external pdf give "3 Resources" and "( 1 Videos, 1 PDF, 1 External )".
     */
    private fun setResourcesCount(contentsArr: List<HomeWorkPreview.Data.Contents>) {
        txtTotalResources.text = "${contentsArr.size} Resources"

        var videosCount = 0
        var pdfCount = 0
        var docCount = 0
        var audioCount = 0
        var pptCount = 0
        var htmlCount = 0
        var testCount = 0
        var externalCount = 0

        for (j in contentsArr.indices) {
            if (contentsArr[j].type == null) {
                // a content without a type leaves the type summary unset
                return
            } else if (!contentsArr[j].isExternal && contentsArr[j].type == "mp4") {
                videosCount++
            } else if (!contentsArr[j].isExternal && contentsArr[j].type == "url") {
                // Non-external "url" items are counted as External, not as a type of their own.
                externalCount++
            } else if (!contentsArr[j].isExternal && (contentsArr[j].type == "test" || contentsArr[j].type == "quiz")) {
                testCount++
            } else if (!contentsArr[j].isExternal && contentsArr[j].type == "pdf") {
                pdfCount++
            } else if (!contentsArr[j].isExternal && contentsArr[j].type == "doc") {
                docCount++
            } else if (!contentsArr[j].isExternal && contentsArr[j].type == "mp3") {
                audioCount++
            } else if (!contentsArr[j].isExternal && contentsArr[j].type == "ppt") {
                pptCount++
            } else if (!contentsArr[j].isExternal && contentsArr[j].type == "html") {
                htmlCount++
            } else if (contentsArr[j].isExternal || (!contentsArr[j].isExternal && contentsArr[j].type == "file")) {
                externalCount++
            } else {
                // Any type not matched above is also counted as External.
                externalCount++
            }
        }

        // The summary order is fixed by these lines, not by how many items each type has.
        var resources: String = ""
        resources = if (videosCount > 0) "$videosCount Videos, " else resources
        resources = if (testCount > 0) resources + "$testCount Test, " else resources
        resources = if (docCount > 0) resources + "$docCount Doc, " else resources
        resources = if (pptCount > 0) resources + "$pptCount PPT, " else resources
        resources = if (pdfCount > 0) resources + "$pdfCount PDF, " else resources
        resources = if (htmlCount > 0) resources + "$htmlCount html, " else resources
        resources = if (externalCount > 0) resources + "$externalCount External, " else resources
        resources = if (audioCount > 0) resources + "$audioCount Audio, " else resources

        // Every counted part ends with ", ", so removing the suffix trims only the trailing
        // separator.
        txtResourcesType.text = "( ${resources.removeSuffix(", ")} )"
    }


    private fun showNoDataClickableText() {
        val strClickableText1 = resources.getString(R.string.txtNoDataLayout)
        val strClickableText2 = resources.getString(R.string.txtNoDataLayoutDes)
        setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_data_layout,
            strClickableText1,
            strClickableText2,
            "Home.",
            "",
            txtNoData!!,
            object : NoDataClickListener {
                // isLoadAgain true reloads the preview and false closes the screen, but only while
                // online; offline it just shows a toast.
                override fun onClick(isLoadAgain: Boolean) {
                    if (isNetworkConnected()) {
                        if (isLoadAgain) {
                            getHomeworkPreviewData()
                        } else {
                            finish()
                        }
                    } else {
                        showToast(this@HomeworkPreviewDetailActivity, R.string.no_internet_connection)
                    }
                }

            })
    }

    /**
     * For "file" or "FILE" events that have a url, the event type becomes the url's upper-cased
     * extension. For example, ".../notes.pdf" gives "PDF", and a url with no extension gives an
     * empty type.
     */
    fun callApiEventLog(data: HomeWorkPreview.Data.Contents, eventName: String) {
        var event_type = eventName
        if ((event_type == "file" || event_type == "FILE") && !TextUtils.isEmpty(data.url)) {
            event_type = MimeTypeMap.getFileExtensionFromUrl(data.url)
            event_type = event_type.toUpperCase()
        }
        // Items of type "url" are logged under their url and all others under their name.
        val videoName =
            if (data.type == "url" && !TextUtils.isEmpty(data.url)) data.url else data.name
        val videoId = data.assetId
        val chapterId = data.chapterId
        val duration = data.duration
        val thumb = data.thumb
        val chapterNumber = "Ch : ${data.chapterNumber}"
        val chapterName = data.chapterName
        val courseName = contentsdata!!.course_name
        val courseId = contentsdata!!.courseId
        sendLogEventNew(
            event_type,
            videoName,
            true,
            videoId,
            chapterId,
            duration,
            thumb,
            chapterNumber,
            chapterName,
            courseName,
            courseId,
            null,
            logListener = object : LogListener {
                // The listener does nothing, so logging failures are ignored.
                override fun onFailure() {
                }

                override fun onSuccess() {
                }
            })
    }

    fun getContentSignedUrl(
        contentId: Int,
        courseId: Int,
        url: String,
        name: String,
        isFavourite: Boolean,
        isPdf: Boolean
    ) {
        // Favourites open the url they were given directly, and only other items fetch a signed
        // url first.
        if (isFavourite) {
            if (isPdf) OpenFileUtil.openPdfFile(
                this,
                url = url,
                name = name,
                assetId = contentId,
                gradeId = 0
            )
            else downloadFile(contentId, url = url, name)
        } else {
            val map = HashMap<String, Any>()
            map["id"] = contentId
            map["courseId"] = courseId
            mViewModel.getContentSignedUrl(map).observe(this, {
                handleProgress(it)
                if (it is State.Success) {
                    // A successful response with status false leaves the screen unchanged.
                    if (it.data!!.status) {
                        if (isPdf) OpenFileUtil.openPdfFile(
                            this,
                            url = it.data?.data?.url,
                            name = name,
                            assetId = contentId,
                            gradeId = 0
                        ) else downloadFile(
                            contentId,
                            url = it.data?.data?.url,
                            it.data?.data?.name
                        )
                    }
                }
            })
        }
    }

    /**
     * Files are cached under cacheDir as "<fileName>_<contentId>.<extension>". For example,
     * "notes", id 12 and a url ending ".docx" give "notes_12.docx". A null fileName is written
     * into the template as "null".
     */
    private fun downloadFile(contentId: Int?, url: String?, fileName: String?) {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        val dir = File(this.cacheDir, "")
        val file = File(dir, "${fileName}_$contentId.${extension}")
        // A non-empty cached copy is opened without any network access.
        if (file.exists() && file.length() > 0) {
            OpenFileUtil.openFile(this, file)
        } else {
            if (!isNetworkConnected()) {
                showToast(this, R.string.no_internet_connection)
            } else {
                // A null url throws here.
                mViewModel.downloadFile(url!!).observe(this) { state ->
                    handleProgress(state)
                    when (state) {
                        is State.Success -> {
                            state.data?.let { body ->
                                mViewModel.saveFile(body, file)
                                if (file.exists() && file.length() > 0) {
                                    OpenFileUtil.openFile(this, file)
                                } else {
                                    showToast(this, R.string.fill_not_supported)
                                }
                            }
                        }
                        is State.Error -> {
                            showToast(this, state.message)
                        }
                        else -> {}
                    }
                }
            }
        }
    }


    /**
     * Unlike downloadFile, this method never checks the cache first, so it downloads the file on
     * every call.
     */
    fun openExteranalLink(url: String) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        // The cache name is "Top" plus the last path segment of the url as File parses it.
        val fileName = File(url).name
        val file = File(this.cacheDir, "Top$fileName")
        mViewModel.downloadFile(url).observe(this) { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    state.data?.let { body ->
                        val savedFile = mViewModel.saveFile(body, file)
                        // Here the file returned by saveFile is checked and opened, not the
                        // requested path.
                        if (savedFile != null && savedFile.exists() && savedFile.length() > 0) {
                            OpenFileUtil.openFile(this, savedFile)
                        } else {
                            showToast(this, R.string.fill_not_supported)
                        }
                    }
                }
                is State.Error -> {
                    showToast(this, state.message)
                }
                else -> {}
            }
        }
    }

    fun openInBrowser(url: String) {
        // Any failure to start a viewer, such as no app handling ACTION_VIEW for this Uri, ends in
        // the toast.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            showToast(this, "Please install browser to view this link")
        }
    }

    /**
     * The screenName argument is ignored, and the same fixed screen name resource is always set.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_homework_preview2)
    }
}
