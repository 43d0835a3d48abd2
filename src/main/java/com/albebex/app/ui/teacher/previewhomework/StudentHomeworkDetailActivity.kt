/*
 * Shows a teacher one student's result for one homework. The student, profile and homework ids
 * come from intent extras, and the view model fetches the summary. The response fills the header
 * fields, a per-type resource count line, and a list backed by StudentHomeworkDetailAdapter. The
 * public methods getWorksheetUrl and evaluateWorksheet start worksheet actions: the first fetches
 * a PDF link, saves it to the public Downloads folder and offers to open it; the second opens
 * WorksheetEvaluationActivity, and a RESULT_OK return reloads the summary. An offline start, a
 * failed request or an empty asset list shows a no-data view whose tap either reloads or closes
 * the screen.
 */
package com.albebex.app.ui.teacher.previewhomework

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.provider.OpenableColumns
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.customview.circleImageCropper.CircleImageView
import com.albebex.app.databinding.ActivityStudentHomeworkDetailBinding
import com.albebex.app.model.HomeworkData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.homework.worksheet.WorksheetEvaluationActivity
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import java.io.File

class StudentHomeworkDetailActivity :
    BaseActivity<ReviewHomeworkViewModel, ActivityStudentHomeworkDetailBinding>(
        ReviewHomeworkViewModel::class.java,
        R.layout.activity_student_homework_detail
    ) {

    /**
     * Set from the "studentId" extra in onCreate, defaulting to 0. It is handed to the adapter and
     * forwarded in the evaluation intent.
     */
    var studentId = 0
    override fun getViewBinding() = ActivityStudentHomeworkDetailBinding.inflate(layoutInflater)
    /**
     * The view model comes from the base class's mViewModelProvider factory and is scoped to this
     * activity.
     */
    override fun getViewModel() =
        ViewModelProvider(this, mViewModelProvider).get(ReviewHomeworkViewModel::class.java)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar("Student Profile")
        // A VmPolicy builder with no detections enabled is installed, which replaces any VM policy
        // set earlier in the process.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        studentId = intent.getIntExtra("studentId", 0)
        getHomeworkPreviewData()
    }

    /**
     * The passed screenName is ignored; the tracked name always comes from the string resource.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_homework_preview2)
    }

    /**
     * Loads the homework summary and fills the screen. It runs from onCreate, from the no-data
     * reload tap and after a successful worksheet evaluation.
     */
    private fun getHomeworkPreviewData() {
        // When offline, the empty state is shown, but execution does not return here, so the
        // request below is still issued.
        if (!isNetworkConnected()) {
            findViewById<NestedScrollView>(R.id.nestedMain).hide()
            findViewById<View>(R.id.txtNoData).show()
            showNoDataClickableText()
        }
        val params = HashMap<String, Any>()
        // userId is the same extra that filled studentId, so both identify the student being
        // viewed, not the logged-in teacher.
        params["userId"] = intent.getIntExtra("studentId", 0)
        params["profileId"] = intent.getIntExtra("profileId", 0)
        params["homeworkId"] = intent.getIntExtra("homeworkId", 0)
        mViewModel.getHomework(params).observe(this) {
            // Progress is handled for every emitted state before the state is inspected, so
            // loading and finished states both reach it.
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    // A null body, or a status of false, changes nothing on screen, so whatever
                    // was shown before stays visible.
                    it.data?.let { homeworkDetail ->
                        if (homeworkDetail.status) {
                            // An empty learning time leaves the view's previous text in place
                            // instead of writing a default.
                            if (!TextUtils.isEmpty(homeworkDetail.data.total_learning_time)) {
                                val learningTime =
                                    AppUtils.convertToTime(homeworkDetail.data.total_learning_time)
                                findViewById<AppCompatTextView>(R.id.txtLearningTime).text =
                                    learningTime
                            }
                            if (!TextUtils.isEmpty(homeworkDetail.data.averageResult)) {
                                findViewById<AppCompatTextView>(R.id.txtAvgResult).text =
                                    homeworkDetail.data.averageResult
                            } else {
                                findViewById<AppCompatTextView>(R.id.txtAvgResult).text = "0.00"
                            }
                            // Both parts are required. For example, obtainMarks "18" and
                            // totalMarks "20" give "18/20", and an empty value in either gives
                            // "0.00".
                            if (!TextUtils.isEmpty(homeworkDetail.data.obtainMarks) && !TextUtils.isEmpty(
                                    homeworkDetail.data.totalMarks
                                )
                            ) {
                                findViewById<AppCompatTextView>(R.id.txtObtainMark).text =
                                    "${homeworkDetail.data.obtainMarks}/${homeworkDetail.data.totalMarks}"
                            } else {
                                findViewById<AppCompatTextView>(R.id.txtObtainMark).text = "0.00"
                            }
                            if (TextUtils.isEmpty(homeworkDetail.data.class_rank)) {
                                findViewById<AppCompatTextView>(R.id.txtClassRank).text = "-"
                            } else {
                                findViewById<AppCompatTextView>(R.id.txtClassRank).text =
                                    homeworkDetail.data.class_rank
                            }

                            if (TextUtils.isEmpty(homeworkDetail.data.cClass)) {
                                findViewById<AppCompatTextView>(R.id.txtStudentClass).text = "-"
                            } else {
                                findViewById<AppCompatTextView>(R.id.txtStudentClass).text =
                                    homeworkDetail.data.cClass
                            }
                            findViewById<AppCompatTextView>(R.id.txtStudentName).text =
                                homeworkDetail.data.student_name

                            findViewById<AppCompatTextView>(R.id.txtStudentRollNo).text =
                                "Roll No. ${homeworkDetail.data.rollno}"

                            if (!TextUtils.isEmpty(homeworkDetail.data.student_thumb)) {
                                Picasso.get()
                                .load(homeworkDetail.data.student_thumb)
                                .placeholder(R.drawable.ic_user)
                                .error(R.drawable.ic_user)
                                .into(findViewById<CircleImageView>(R.id.imgStudentProfile))
                            }

                            // Only a non-empty asset list reveals the main scroll view. With
                            // status true and no assets, the profile fields are filled but stay
                            // hidden behind the empty state.
                            if (homeworkDetail.data.assets.isNotEmpty()) {
                                setResourcesCount(homeworkDetail.data.assets)


                                findViewById<View>(R.id.txtNoData).hide()
                                findViewById<NestedScrollView>(R.id.nestedMain).show()

                                // A new adapter is created on every successful load, so a reload
                                // after evaluation replaces the whole list.
                                findViewById<RecyclerView>(R.id.rcyHomeworkPreview).adapter = StudentHomeworkDetailAdapter(homeworkDetail.data.assets, this, studentId)
                            } else {
                                // No resources: show the empty state
                                findViewById<NestedScrollView>(R.id.nestedMain).visibility = View.GONE
                                findViewById<View>(R.id.txtNoData).visibility = View.VISIBLE
                                showNoDataClickableText()
                            }

                        }
                    }

                }
                is State.Error -> {
                    findViewById<NestedScrollView>(R.id.nestedMain).visibility = View.GONE
                    findViewById<View>(R.id.txtNoData).visibility = View.VISIBLE
                    showNoDataClickableText()
                }
                else -> {}
            }
        }
    }

    /**
     * Writes the total asset count, then a breakdown by type. For example, assets typed mp4, mp4,
     * pdf, url, quiz plus one external pdf give "6 Resources" and "( 2 Videos, 1 Test, 1 PDF, 2
     * External )".
     */
    private fun setResourcesCount(assets: List<HomeworkData.Data.Asset>) {
        findViewById<TextView>(R.id.txtTotalResources).apply {
            text = "${assets.size} Resources"
        }

        var video = 0
        var pdf = 0
        var audio = 0
        var ppt = 0
        var doc = 0
        var external = 0
        var test = 0
        var html = 0
        for (i in assets.indices) {
            // Assets with a null type are left out of the breakdown but still counted in the total
            // above.
            if (assets[i].type == null) {
                continue
            }
            // Any asset flagged external counts as External whatever its type. A non-external
            // "url" asset does too.
            if (!assets[i].isExternal) {
                if (assets[i].type == "mp4") {
                    video++
                } else if (assets[i].type != "url") {
                    // Both "test" and "quiz" count as Test. Non-external types not matched below,
                    // including "file", fall through to External.
                    if (assets[i].type == "test" || assets[i].type == "quiz") {
                        test++
                    } else if (assets[i].type == "pdf") {
                        pdf++
                    } else if (assets[i].type == "doc") {
                        doc++
                    } else if (assets[i].type == "mp3") {
                        audio++
                    } else if (assets[i].type == "ppt") {
                        ppt++
                    } else if (assets[i].type == "html") {
                        html++
                    } else if (assets[i].isExternal && assets[i].type == "file") {
                        external++
                    } else {
                        external++
                    }
                } else {
                    external++
                }
            } else {
                external++
            }
        }

        val videos = if (video > 0) "$video Videos, " else ""
        val test1 = if (test > 0) "$test Test, " else ""
        val pdf1 = if (pdf > 0) "$pdf PDF, " else ""
        val doc1 = if (doc > 0) "$doc Doc, " else ""
        val audio1 = if (audio > 0) "$audio Audio, " else ""
        val ppt1 = if (ppt > 0) "$ppt PPT, " else ""
        val html1 = if (html > 0) "$html html, " else ""
        val external1 = if (external > 0) "$external External, " else ""

        // The display order (videos, test, doc, ppt, pdf, html, external, audio) differs from the
        // counting order. Each non-empty piece ends with ", ".
        var result = "${videos}${test1}$doc1$ppt1$pdf1$html1$external1$audio1"
        // Only the trailing separator of the last piece is removed, so middle separators stay.
        result = result.removeSuffix(", ")
        findViewById<TextView>(R.id.txtResourcesType).text = "( $result )"

    }

    /**
     * Configures the shared no-data view through the base class. The base class passes isReload to
     * the listener, which chooses between reloading this screen and finishing it.
     */
    private fun showNoDataClickableText() {
        val title: String = resources.getString(R.string.txtNoDataLayout)
        val description: String = resources.getString(R.string.txtNoDataLayoutDes)
        setClickableNoDataOrNoInternetText(
            id = R.drawable.ic_no_data_layout,
            title = title,
            strmain = description,
            strSub = "Home.",
            lastStr = "",
            eview = findViewById<View>(R.id.txtNoData),
            listener = object :
                NoDataClickListener {
                override fun onClick(isReload: Boolean) {
                    // When offline, neither action runs and only a toast is shown, so the user
                    // stays on the empty state.
                    if (isNetworkConnected()) {
                        if (isReload) {
                            getHomeworkPreviewData()
                        } else {
                            finish()
                        }
                    } else {
                        showToast(
                            this@StudentHomeworkDetailActivity,
                            R.string.no_internet_connection
                        )
                    }
                }
            })
    }

    /**
     * Saves the file at downloadUrl into the public Downloads directory under the name from
     * getFileName. On success it shows the saved path and offers to open the file.
     */
    private fun downloadFile(downloadUrl: String) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val uri = Uri.parse(downloadUrl)
        val filename =
            getFileName(uri)

        val downloadedFile =
            File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ).toString() + "/" + filename
            )


        // The target File is built before the request, and AppUtils.saveFile writes the response
        // body into it.
        mViewModel.downloadFile(downloadUrl).observe(this) {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    it.data?.let { body ->
                        AppUtils.saveFile(body, downloadedFile, object : WebListener {
                            override fun onCallComplete(result: ResultData?) {
                                // A null result produces no message at all. A missing or
                                // zero-length file produces the "not supported" toast.
                                if (result != null) {
                                    val file = result.data as File
                                    if (file.exists() && file.length() > 0) {
                                        DialogUtils.showOKDialog(this@StudentHomeworkDetailActivity,
                                            "Worksheet is downloaded successfully.\nPath: ${file.absoluteFile}",
                                            { _: DialogInterface, _: Int ->

                                                try {
                                                    val i = Intent()
                                                    i.action = Intent.ACTION_VIEW
                                                    // NO_HISTORY keeps the viewer out of the back stack
                                                    // once the user leaves it.
                                                    i.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                                                    val uri: Uri

                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                                        uri = FileProvider.getUriForFile(
                                                            this@StudentHomeworkDetailActivity,
                                                            this@StudentHomeworkDetailActivity.packageName + ".fileprovider",
                                                            file
                                                        )
                                                    } else {
                                                        uri = Uri.fromFile(file)
                                                    }
                                                    // The MIME type is always application/pdf, whatever
                                                    // the downloaded file's extension. A missing viewer
                                                    // app is caught below and reported with the toast.
                                                    i.setDataAndType(uri, "application/pdf")
                                                    startActivity(i)
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    showToast(
                                                        this@StudentHomeworkDetailActivity,
                                                        R.string.fill_not_supported
                                                    )
                                                }
                                            })
                                    } else {
                                        showToast(
                                            this@StudentHomeworkDetailActivity,
                                            R.string.fill_not_supported
                                        )
                                    }
                                }
                            }
                        })
                    }
                }
                is State.Error -> {
                    showToast(this@StudentHomeworkDetailActivity, it.message)
                }
                else -> {}
            }
        }
    }


    /**
     * Range is suppressed because getColumnIndex can return -1 and lint flags passing it to
     * getString.
     */
    @SuppressLint("Range")
    private fun getFileName(uri: Uri): String? {
        var fileName: String? = null
        // For content URIs, the provider's DISPLAY_NAME is used if the query returns a row.
        if (uri.scheme == "content") {
            val cursor = contentResolver.query(uri, null, null, null, null)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    fileName =
                        cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            } finally {
                cursor!!.close()
            }
        }
        // Otherwise the last segment of the URI path is used. For example, a path of
        // /papers/ws12.pdf gives "ws12.pdf". Query and fragment are excluded because uri.path
        // excludes them.
        if (fileName == null) {
            fileName = uri.path
            val cut = fileName!!.lastIndexOf('/')
            if (cut != -1) {
                fileName = fileName.substring(cut + 1)
            }
        }
        return fileName
    }

    /**
     * Requests the PDF link for a question paper as the logged-in user, then downloads it.
     */
    fun getWorksheetUrl(qpId: String) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val params = HashMap<String, Any>()
        // Unlike the summary request, userId here is the signed-in user from getUserID, not the
        // viewed student.
        params["userId"] = getUserID()
        params["questionPaperId"] = qpId
        params["forTeacher"] = "1"
        params["valid"] = "4000"
        mViewModel.getWorksheetUrl(params).observe(this) {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    it.data?.let { res ->
                        if (res.status) {
                            downloadFile(res.data?.pdfPaperUrl!!)
                        }
                    }
                }
                is State.Error -> {
                    showToast(this@StudentHomeworkDetailActivity, it.message)
                }
                else -> {}
            }
        }
    }


    /**
     * Opens WorksheetEvaluationActivity for one asset of this homework. questionPaperId must be a
     * decimal integer string, because toInt throws NumberFormatException on anything else.
     */
    fun evaluateWorksheet(
        questionPaperId: String,
        evaluation_status: String,
        assetId: Int,
        isPreview: Boolean = false,
        isEvaluate: Boolean = false
    ) {
        val intent =
            Intent(this, WorksheetEvaluationActivity::class.java).putExtra("status", evaluation_status)
                .putExtra("qid", questionPaperId.toInt())
                .putExtra("isPreview", isPreview)
                .putExtra("isEvaluate", isEvaluate)
                .putExtra("studentId", studentId)

                .putExtra("assetId", assetId)
                .putExtra("homeworkId", this.intent.getIntExtra("homeworkId", 0))

        // The request code is what onActivityResult matches to decide whether to refresh.
        startActivityForResult(intent, Const.REQUEST_FINISH_WORKSHEET_EVALUATION)

    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from the evaluation reloads the summary. A cancelled evaluation
        // leaves the screen unchanged.
        if (requestCode == Const.REQUEST_FINISH_WORKSHEET_EVALUATION && resultCode == RESULT_OK) {
            getHomeworkPreviewData()
        }
    }
}
