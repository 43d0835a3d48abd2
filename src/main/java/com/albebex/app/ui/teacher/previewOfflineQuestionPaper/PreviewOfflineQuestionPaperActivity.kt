/*
 * Shows a question paper as HTML in a WebView and, depending on intent extras, gives a teacher
 * controls to swap questions, edit dates, download, delete or assign the paper, or gives a student
 * a bottom bar and reports the work as complete. onCreate reads the extras to choose online or
 * offline mode and teacher or student controls, then asks the view model for the paper HTML.
 * Changing a question runs as a chain: getTemplateDate, then getQuestionsBySSM, then
 * filterQuestions and showBottomSheet with nested pickers, then getAssessmentSelectedMapDetails
 * and getChangeQuestion, which loads the new HTML and sets isChanged so the save button will call
 * saveChangePaper. templateData and questionBySSMData cache the picker data, questionId and marks
 * hold the chosen leaf question, and recyclers tracks one picker per nesting level. showMenuDialog
 * decides which menu options appear by comparing the current time with the assign and due dates.
 */
package com.albebex.app.ui.teacher.previewOfflineQuestionPaper

import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.OpenableColumns
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.albebex.app.R
import com.albebex.app.databinding.ActivityPreviewOfflineQuestionPaperBinding
import com.albebex.app.di.module.TopScorerApiModule
import com.albebex.app.model.AssignOnlineQuestionPaper
import com.albebex.app.model.BaseModel
import com.albebex.app.model.QuestionBySSMData
import com.albebex.app.model.QuestionMapDetailsResponse
import com.albebex.app.model.QuestionPaperHtmlResponse
import com.albebex.app.model.QuestionPaperResponse
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.model.SaveAnswer
import com.albebex.app.model.TemplateData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.teacher.changeQuestionPaper.ChangePaperAdapter
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.ui.teacher.reviewwork.TeacherEditDueDate
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * The base class is given the view model class and layout id; vb and mViewModel, used throughout
 * but not declared here, come from it, and getViewBinding and getViewModel below supply them.
 */
class PreviewOfflineQuestionPaperActivity :
    BaseActivity<PreviewOfflineQuestionPaperViewModel,
            ActivityPreviewOfflineQuestionPaperBinding>(
        PreviewOfflineQuestionPaperViewModel::class.java,
        R.layout.activity_preview_offline_question_paper
    ) {

    /**
     * Set only in getQuestionPaper, and only when the response body is non-null; the PDF URL used
     * for the download is read from that response at the same moment.
     */
    private var questionPaperResponse: QuestionPaperResponse?=null
    /**
     * Only checked in onActivityResult: an OK result with this code makes the returned "html"
     * extra the new WebView content and marks the paper as changed.
     */
    private val REQUEST_CHANGE_QUESTION = 100
    /**
     * Used by every date-editing screen started here; an OK result for it makes this activity
     * return OK and close.
     */
    private val REQUEST_CHANGE_DATE = 140
    /**
     * Mark of the leaf question last picked in the bottom sheet, kept as the string from the
     * template; "0" until a leaf picker reports a selection.
     */
    private var marks="0"
    /**
     * Id of the leaf question picked in the bottom sheet; sent as questionId by
     * getAssessmentSelectedMapDetails and getChangeQuestion, and 0 until a leaf selection arrives.
     */
    private var questionId=0
    /**
     * One horizontal picker per nesting level, ordered from the top level down; addDynamic appends
     * a level and the selection observer removes every level after the one tapped.
     */
    private var recyclers=ArrayList<RecyclerView>()

    /**
     * True once a replacement question's HTML is shown; the save button calls saveChangePaper only
     * while this is true, and a successful save or HTML reload sets it back to false.
     */
    internal var isChanged=false
    /**
     * True only for a teacher whose due date has not passed, or for a teacher in online mode;
     * showMenuDialog uses it as the first test for the change-paper option.
     */
    private var isChangePaper=false
    /**
     * When true, every successful getHtmlData response clicks the change-question button, so the
     * change flow opens by itself; a successful save clears it so the reload that follows does not
     * reopen the sheet.
     */
    private var mChangePaperFromMenu = false
    /**
     * Template tree from getTemplateDate; filterQuestions prunes its lists in place, so the cached
     * copy keeps only questions the SSM response allows.
     */
    private var templateData : TemplateData? =null
    /**
     * When both this and templateData are non-null, the bottom sheet has already been built, so
     * the change-question taps just show the existing dialog again.
     */
    private var questionBySSMData : QuestionBySSMData? =null
    /**
     * Created in onCreate before any listener can use it; showBottomSheet replaces its content
     * view each time it builds the pickers.
     */
    private lateinit var dialog: BottomSheetDialog

    /**
     * Optional extra; read when returning the edit-offline-paper result, when opening the
     * assigned-date editor, and for the pending-students check in the menu.
     */
    private var reviewWork: ReviewWorkResponse.Data? = null
    /**
     * Starts false and is set true only for an offline teacher whose due date has not passed;
     * showMenuDialog shows the due-date option only while it is true.
     */
    private var isEditDueDate = false
    private var isEditAssignDate = false
    private var isCompleted = false
    /**
     * Assign date from the "assign_date" extra, replaced by a request-230 result; the menu parses
     * it with strToDateHHmm and assignQuestionPaper sends it unchanged.
     */
    private var mAssignDate = ""
    /**
     * Sent as displayDate when assigning and shown in the success dialog, which parses it as
     * yyyy-MM-dd HH:mm.
     */
    private var mDisplayDate = ""
    /**
     * From the "isCompleted" extra; together with isCompleted, a value of 0 hides both the
     * change-paper and due-date options in the menu.
     */
    private var isCompletedPaper: Int=0


    override fun getViewBinding(): ActivityPreviewOfflineQuestionPaperBinding {
        return ActivityPreviewOfflineQuestionPaperBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): PreviewOfflineQuestionPaperViewModel {
        // The factory mViewModelProvider builds the model, and ViewModelProvider hands back the
        // same instance for this activity across configuration changes.
        return ViewModelProvider(this, mViewModelProvider).get(PreviewOfflineQuestionPaperViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        // Offline title; online mode overwrites it below.
        setUpToolbar(getString(R.string.title_offline_question_paper))

        // The menu icon is hidden later for online mode and for non-teachers, so only offline
        // teachers can reach this popup.
        findViewById<AppCompatImageView>(R.id.imgMenu).setOnClickListener {
            showMenuDialog()
        }


        mChangePaperFromMenu = intent.getBooleanExtra("changePaperFromMenu", false)


        try {
            // A missing extra gives null; a value of another type throws, is caught, and leaves
            // reviewWork null.
            reviewWork = intent.getSerializableExtra("REVIEWWORK_DATA") as ReviewWorkResponse.Data?
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Overview mode with a wide viewport fits the page width to the screen, and the
        // single-column layout reflows text to that width.
        val webSettings: WebSettings = findViewById<WebView?>(R.id.pdf_web_view).settings
        webSettings.setLoadWithOverviewMode(true)
        findViewById<WebView?>(R.id.pdf_web_view).settings.setUseWideViewPort(true)
        findViewById<WebView?>(R.id.pdf_web_view).settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        findViewById<WebView?>(R.id.pdf_web_view).setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY)
        // JavaScript and DOM storage are switched on for the HTML the server returns.
        findViewById<WebView?>(R.id.pdf_web_view).settings.setJavaScriptEnabled(true)
        findViewById<WebView?>(R.id.pdf_web_view).settings.setDomStorageEnabled(true)
        findViewById<WebView?>(R.id.pdf_web_view).settings.setAllowUniversalAccessFromFileURLs(true)

        // Pinch zoom works without the on-screen zoom buttons; the initial scale of 200 starts the
        // page at 200 percent.
        findViewById<WebView?>(R.id.pdf_web_view).settings.setBuiltInZoomControls(true)
        findViewById<WebView?>(R.id.pdf_web_view).settings.setDisplayZoomControls(false)
        findViewById<WebView?>(R.id.pdf_web_view).settings.setSupportZoom(true)
        findViewById<WebView?>(R.id.pdf_web_view).setInitialScale(200)


        // Setting a plain WebViewClient keeps link loads inside this WebView instead of handing
        // them to another app.
        findViewById<WebView?>(R.id.pdf_web_view).setWebViewClient(WebViewClient())




        recyclers.clear()

        dialog= BottomSheetDialog(this)

        // Only the presence of the "online" extra matters, never its value. In this mode the HTML
        // comes from onlinePaperPreview, which never touches isChanged, and the download button is
        // relabelled as the assign button.
        if (intent.hasExtra("online")){
            onlinePaperPreview()
            findViewById<TextView?>(R.id.btn_download).text = getString(R.string.btn_asisgn)
            setUpToolbar(getString(R.string.online_question_paper))
            findViewById<LinearLayout?>(R.id.lnr_bottom).hide()
            findViewById<AppCompatImageView?>(R.id.imgMenu).hide()
        }else{




            // A teacher (isTeacher == 1) loses the bottom bar; any other value hides the teacher
            // controls and shows the bottom bar instead.
            if (intent.getIntExtra("isTeacher",0) == 1){
                findViewById<LinearLayout?>(R.id.lnr_bottom).hide()
            }else{
                findViewById<RelativeLayout?>(R.id.btn_edit_date).hide()
                findViewById<RelativeLayout?>(R.id.btn_change_question).hide()
                findViewById<TextView?>(R.id.btn_download).hide()
                findViewById<AppCompatImageView?>(R.id.imgMenu).hide()
                findViewById<LinearLayout?>(R.id.lnr_bottom).show()
            }
            getHtmlData()
        }

        // Both listeners are given the activity; the second is attached whatever text the button
        // shows in the current mode.
        findViewById<AppCompatButton?>(R.id.btnUploadPerAnsSheet).setOnClickListener(UploadClickListener(this))
        findViewById<TextView?>(R.id.btn_download).setOnClickListener(SaveClickListener(this))





        // The save button is shown at once. With both responses cached the old sheet is reopened,
        // otherwise getTemplateDate starts the fetch chain that ends in showBottomSheet.
        findViewById<RelativeLayout?>(R.id.btn_change_question).setOnClickListener {

            findViewById<TextView>(R.id.btn_save).visibility=View.VISIBLE

            if (templateData!=null && questionBySSMData!=null){
                dialog.show()
            }else{
                getTemplateDate()
            }

        }

        // The !! throws when an extra is missing. If "assign_date" is absent the throw also skips
        // the "displayDate" read, so both stay empty strings.
        try{
            mAssignDate = intent.getStringExtra("assign_date")!!
            mDisplayDate = intent.getStringExtra("displayDate")!!
        }catch (e: Exception){
            e.printStackTrace()
        }

        isCompletedPaper = intent.getIntExtra("isCompleted", 0);
        // Comes from the "isFromHomework" extra, not "isCompleted"; the menu combines it with
        // isCompletedPaper.
        isCompleted = intent.getBooleanExtra("isFromHomework", false);

        findViewById<RelativeLayout?>(R.id.btn_edit_date).setOnClickListener {

            // The editor gets the work id as an int extra (0 if absent) and the current due date;
            // its OK result closes this screen through REQUEST_CHANGE_DATE.
            val intent = Intent(this, TeacherEditDueDate::class.java)
            intent.putExtra("HOMEWORK_ID",this.intent.getIntExtra("workid",0))
            intent.putExtra("selected_date",this.intent.getStringExtra("date"))

            startActivityForResult(intent,REQUEST_CHANGE_DATE)

        }

        // A tap without a swapped question only shows a toast; nothing is sent to the server.
        findViewById<TextView>(R.id.btn_save).setOnClickListener {
            if (isChanged){
                saveChangePaper()
            }else{
                showToast(this, "Please change at least one question")
            }

        }

        // isChangePaper is set true before the due-date check, which may clear it again for
        // offline papers.
        if (intent.getIntExtra("isTeacher",0) == 1){
            findViewById<RelativeLayout>(R.id.btn_change_question).show()
            isChangePaper=true

            if (!intent.hasExtra("online")){
                isEditDueDate = true
                findViewById<RelativeLayout>(R.id.btn_edit_date).show()
                findViewById<AppCompatImageView?>(R.id.imgMenu).show()
                try {
                    // A missing "date" extra yields "", which goes to sf1.parse; any exception is
                    // caught and both teacher buttons stay visible.
                    val dueDate = if (intent.hasExtra("date")) intent.getStringExtra("date")!! else ""
                    val mDueDate = Utility.sf1.parse(dueDate)
                    val date = Date()
                    val mTodayDate = Utility.display_df.format(date)

                    // The buttons are removed only when today's formatted string differs from the
                    // raw due string and the parsed due date lies before now. A due string equal
                    // to today's display_df form keeps them.
                    if (!(mTodayDate == dueDate) && mDueDate.before(Date())) {
                        isEditDueDate = false
                        findViewById<RelativeLayout>(R.id.btn_edit_date).hide()
                        isChangePaper=false
                        findViewById<RelativeLayout>(R.id.btn_change_question).hide()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }else{
                // Online teachers keep the change-question button but get no date editing and no
                // menu.
                isEditDueDate = false
                findViewById<RelativeLayout?>(R.id.btn_edit_date).hide()
                findViewById<AppCompatImageView>(R.id.imgMenu).hide()
            }
        }else{
            // Every non-teacher view reports the work as complete when the screen opens, and all
            // teacher controls are hidden.
            callWorkCompleteApi()
            findViewById<AppCompatImageView?>(R.id.imgMenu).hide()
            findViewById<RelativeLayout?>(R.id.btn_edit_date).hide()
            isEditDueDate = false
            isChangePaper = false
            findViewById<RelativeLayout?>(R.id.btn_change_question).hide()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored for every request code.
        if (resultCode == RESULT_OK){

            if (requestCode==REQUEST_CHANGE_QUESTION){
                isChanged = true
                // The !! means an OK result must carry the "html" extra; the sheet is dismissed
                // once the new paper shows.
                findViewById<WebView?>(R.id.pdf_web_view).loadData(data!!.getStringExtra("html")!!, "text/html", "utf-8")
                dialog.dismiss()
            }else if (requestCode == REQUEST_CHANGE_DATE) {
                // Any OK result from a date editor returns OK to the caller and closes this screen
                // without reloading.
                setResult(RESULT_OK)
                finish()
            }else if (data != null && resultCode == RESULT_OK && requestCode == 225) {
                // Stores the picked date back into this activity's own intent under
                // "selected_date".
                this.intent.putExtra("selected_date", data.getStringExtra("DATE_RESULT")!!)
            }else if (requestCode == 230 && resultCode == RESULT_OK) {
                if (data != null) {
                    // Updates the assign date that the menu's visibility checks and the assign
                    // request read.
                    mAssignDate = data.getStringExtra("DATE_RESULT")!!
                }
            }
        }


    }


    /**
     * Takes the file name from the URL and targets the public Downloads folder. For a URL whose
     * path ends in /files/paper.pdf the scheme is not content, so getFileName returns paper.pdf
     * and the destination is Downloads/paper.pdf.
     */
    private fun downloadFile(path: String) {

        if (!isNetworkConnected()){
            showToast(this, R.string.no_internet_connection)
            return
        }

        var downloadPath = path




        val fileName: String?
        var destinationFile: File
        val uri = Uri.parse(downloadPath)
        fileName = getFileName(uri)
        destinationFile =
            File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).toString() + "/" + fileName)

        // The observer is tied to this activity's lifecycle and receives the destination file, so
        // writing the bytes happens there, not here.
        mViewModel.downloadFile(downloadPath).observe(this, DownloadFileObserver(this, destinationFile))
    }


    /**
     * Returns the display name for content URIs, otherwise the last path segment. A path with no
     * '/' is returned whole.
     */
    private fun getFileName(uri: Uri): String? {
        var result: String? = null
        /* if the scheme is a content like
         * content://com.google.android.apps...... */
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            } finally {
                cursor!!.close()
            }
        }
        /* no display name found, so fall back to the uri path */
        if (result == null) {
            result = uri.path

            /* keep only the part after the last '/' */
            val cut = result!!.lastIndexOf('/')
            if (cut != -1) {
                result = result.substring(cut + 1)
            }
        }
        return result
    }


    /**
     * Second step of the change-question chain, called only after templateData is set. The request
     * asks for the teacher's view of the paper, with an empty studentId and flag "0".
     */
    private fun getQuestionsBySSM() {

        if (!isNetworkConnected()){
            showToast(this, R.string.no_internet_connection)
            return
        }

        val request = HashMap<String, Any>()
        // The "paper_id" extra must be present; !! throws otherwise.
        request["questionPaperId"] = intent.getStringExtra("paper_id")!!
        request["teacherId"] = PrefUtils().getInt("Userid")
        request["userTypeId"] = PrefUtils().getInt("UserTypeId")
        request["instituteId"] = "${PrefUtils().getString("instituteId")}"
        request["studentId"] = ""
        request["flag"] = "0"
        request["lastEvaluatedQuestion"] = "0"
        mViewModel.getQuestionBySSM(request).observe(this, object : Observer<State<QuestionBySSMData>>{

            override fun onChanged(data: State<QuestionBySSMData>) {
                handleProgress(data)
                when(data) {
                    is State.Success -> {
                        
                        // A null body ends the handling silently, with no toast and no sheet.
                        if(data.data == null) return
                        
                        if (data.data.status) {
                            questionBySSMData = data.data

                            // Prunes the cached template before the sheet is built, so the pickers
                            // list only questions the SSM response names.
                            filterQuestions(templateData?.data?.detail, questionBySSMData)

                            showBottomSheet()
                        }else{
                            showToast(this@PreviewOfflineQuestionPaperActivity, data.data.message)
                        }

                    }

                    is State.Error -> {
                        showToast(this@PreviewOfflineQuestionPaperActivity, data.message)
                    }
                    else -> {}
                }
            }
        })
    }


    /**
     * Prunes the template tree in place and recursively. Each entry at any level must have its id
     * in t_main_questions, and leaf questions must have theirs in t_child_questions; a null list
     * skips that check. Example: main ids [1, 3] with entries 1, 2, 3 removes entry 2 and keeps
     * the others.
     */
    private fun filterQuestions(mList: ArrayList<TemplateData.Detail>?, questionBySSMData: QuestionBySSMData?){
        if(mList != null) {
            var i = 0
            while (i < mList.size) {
                if (questionBySSMData?.data?.t_main_questions != null) {
                    if (!questionBySSMData.data!!.t_main_questions!!.contains(mList!![i].id)) {
                        mList!!.removeAt(i)
                        // The decrement and increment leave i unchanged, so the entry that shifts
                        // into slot i after the removal is checked next.
                        i--
                        i++
                        continue
                    }
                }

                // Sections with sub-questions recurse with the same SSM lists, so nested section
                // ids are also tested against t_main_questions.
                if (mList!![i].has_sub_question) {
                    filterQuestions(mList[i].detail, questionBySSMData)
                } else {
                    if (mList[i].questions != null) {
                        var j = 0
                        while (j < mList[i].questions!!.size) {
                            if (questionBySSMData?.data?.t_child_questions != null) {
                                if (!questionBySSMData.data!!.t_child_questions!!.contains(mList!![i].questions!![j].id)) {
                                    mList[i].questions!!.removeAt(j)
                                    // Cancels the j++ below, so the question that shifts into slot
                                    // j is checked next.
                                    j--
                                }
                            }
                            j++
                        }
                    }
                }
                i++
            }
        }
    }

    /**
     * First step of the change-question chain. The template id extra is optional and becomes ""
     * when absent; on success the template is cached and getQuestionsBySSM runs, which relies on
     * that cache.
     */
    private fun getTemplateDate(){
        if (!isNetworkConnected()){
            showToast(this, R.string.no_internet_connection)
            return
        }

        val request = HashMap<String,Any>()

        request["id"] = if (intent.hasExtra("template_id")) intent.getStringExtra("template_id")!! else ""


        mViewModel.getTemplateData(request).observe(this, object : Observer<State<TemplateData>>{
            override fun onChanged(data: State<TemplateData>) {
                handleProgress(data)
                when(data) {
                    is State.Success -> {

                        if(data.data == null) return

                        if (data.data.status) {
                            Log.d("response", "${data.data}")
                            templateData = data.data

                            getQuestionsBySSM()

                        }else{
                            showToast(this@PreviewOfflineQuestionPaperActivity, data.data.message)
                        }
                    }
                    is State.Error -> {
                        showToast(this@PreviewOfflineQuestionPaperActivity, data.message)
                    }
                    else -> {}
                }

            }

        })

    }

    /**
     * Commits the swapped questions using only the paper id and institute id. On success it clears
     * isChanged and the auto-open flag and hides the save button, and in offline mode it reloads
     * the HTML.
     */
    private fun saveChangePaper(){
        if (!isNetworkConnected()){
            showToast(this, R.string.no_internet_connection)
            return
        }

        val request=HashMap<String,Any>()
        request.clear()
        // Appending "" turns a missing extra into the string "null" rather than throwing.
        request["questionPaperId"]=intent.getStringExtra("paper_id") + ""
        request["instituteId"]=getInstituteID()!!

        mViewModel.saveChangePaper(request).observe(this, object : Observer<State<BaseModel>>{
            override fun onChanged(data: State<BaseModel>) {
                handleProgress(data)
                when(data) {
                    is State.Success -> {
                        if (data!!.data != null && data.data.status) {
                                isChanged = false
                                mChangePaperFromMenu = false
                                showToast(this@PreviewOfflineQuestionPaperActivity, R.string.question_paper_saved_successfully)
                                findViewById<TextView>(R.id.btn_save).visibility = View.GONE
                                // Online mode does not reload; the WebView keeps the HTML from the
                                // last swap.
                                if (!intent.hasExtra("online")){
                                    getHtmlData()
                                }
                        }else{
                            showToast(this@PreviewOfflineQuestionPaperActivity, data.data!!.message)
                        }
                    }
                    is State.Error -> {
                        showToast(this@PreviewOfflineQuestionPaperActivity, data.message)
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Offline HTML load. The paper id is parsed as an Int, so a non-numeric extra throws
     * NumberFormatException. This observer gets a plain response rather than a State, so the
     * loading indicator is switched on and off by hand.
     */
    private fun getHtmlData(){
        if (!isNetworkConnected()){
            showToast(this, R.string.no_internet_connection)
            return
        }

        val request = HashMap<String,Any>()
        request["questionPaperId"] = Integer.parseInt(intent.getStringExtra("paper_id"))

        showLoading(true)
       mViewModel.getPaperHtmlData(request).observe(this, object: Observer<QuestionPaperHtmlResponse>{
           override fun onChanged(data: QuestionPaperHtmlResponse) {
               showLoading(false)
               if (data.status!!){
                   // Freshly loaded server HTML has no unsaved swaps, so the save gate is reset.
                   isChanged = false
                   findViewById<WebView?>(R.id.pdf_web_view).loadData(data.data!!, "text/html", "utf-8")
                   // Runs on every successful load while the flag is set, which opens the change
                   // flow right after the paper appears.
                   if (mChangePaperFromMenu) {
                       findViewById<RelativeLayout>(R.id.btn_change_question).performClick()
                   }
               }else{
                   // A failed status with an empty message shows nothing.
                   if (data.message!!.isNotEmpty()) {
                       showToast(this@PreviewOfflineQuestionPaperActivity, data.message)
                   }
               }
           }

       })
    }

    /**
     * Same request as getHtmlData, but it neither resets isChanged nor opens the change flow.
     */
    private fun onlinePaperPreview(){
        if (!isNetworkConnected()){
            showToast(this, R.string.no_internet_connection)
            return
        }

        val request = HashMap<String,Any>()
        request["questionPaperId"] = Integer.parseInt(intent.getStringExtra("paper_id"))

        showLoading(true)
        mViewModel.getPaperHtmlData(request).observe(this, object: Observer<QuestionPaperHtmlResponse>{
            override fun onChanged(data: QuestionPaperHtmlResponse) {
                showLoading(false)
                if (data.status!!){
                    findViewById<WebView?>(R.id.pdf_web_view).loadData(data.data!!, "text/html", "utf-8")
                }else{
                    if (data.message!!.isNotEmpty()) {
                        showToast(this@PreviewOfflineQuestionPaperActivity, data.message)
                    }
                }
            }

        })
    }

    /**
     * Reports the student's work as complete. The work id is read as an int first; 0 falls back to
     * parsing the string extra, so a string "42" yields 42. If anything throws, the request is
     * still sent with whatever keys were set before.
     */
    private fun callWorkCompleteApi() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }

        val request = HashMap<String,Any>()

        try{
            var workId = intent.getIntExtra("workid", 0)

            if (workId == 0){
                workId = intent.getStringExtra("workid")!!.toInt()
            }

            request["userId"] = PrefUtils().getInt("Userid")
            request["profileId"] = PrefUtils().getInt("profile_id")
            request["homeworkId"] = "$workId"
            request["assetId"] = intent.getStringExtra("paper_id") + ""
        }catch(e: Exception){
            e.printStackTrace()
        }

        mViewModel.workComplete(request).observe(this, object : Observer<State<HomeWorkComplete>>{
            override fun onChanged(data: State<HomeWorkComplete>) {
                handleProgress(data)
                when(data){
                    is State.Success ->{
                        // Only a failed status whose workdeleted flag is true acts: the student
                        // dashboard restarts on a cleared task, the message is shown, and this
                        // screen closes.
                        if (data.data != null && !data.data.status!!){
                            if (data.data.workdeleted!!){
                                startActivity(Intent(this@PreviewOfflineQuestionPaperActivity, StudentDashBoardActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))

                                showToast(this@PreviewOfflineQuestionPaperActivity, data.data.message, Toast.LENGTH_LONG)
                                finish()

                            }
                        }
                    }

                    is State.Error ->{
                        // Errors with an empty message are not shown.
                        if (!TextUtils.isEmpty(data.message)) {
                            showToast(this@PreviewOfflineQuestionPaperActivity,data.message)
                        }
                    }
                    else -> {}
                }
            }
        })

    }

    /**
     * Builds a fresh sheet each time from the pruned template, starting with the top picker level,
     * and replaces the dialog's content.
     */
    private fun showBottomSheet(){
        val view =layoutInflater.inflate(R.layout.bottom_sheet_change_question,null)
        view.findViewById<LinearLayout>(R.id.lnr_dynamic).removeAllViews()

        // A shared mutable holder, so the auto and manual listeners can store the chosen method
        // and the Change button can read it later.
        val selectionMethod = Ref.ObjectRef<String>()
        selectionMethod.element = ""

        view.findViewById<LinearLayout>(R.id.lnr_auto).setOnClickListener(
            AutoSelectClickListener(selectionMethod, view)
        )


        view.findViewById<LinearLayout>(R.id.lnr_manual).setOnClickListener(
            ManualSelectClickListener(selectionMethod, view)
        )

        val mList = templateData?.data?.detail
        addDynamic(mList,view.findViewById(R.id.lnr_dynamic),null)

        view.findViewById<AppCompatButton>(R.id.btnChange).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                findViewById<TextView>(R.id.btn_save).show()
                // Sends whatever method string the selection listeners last stored.
                getAssessmentSelectedMapDetails(selectionMethod.element as String)
            }
        })

        // The programmatic click runs the auto listener before the dialog shows, so the auto
        // method is the default.
        view.findViewById<LinearLayout>(R.id.lnr_auto).performClick()

        dialog.setContentView(view)
        Utility.preventScreenCapture(dialog.window)
        dialog.show()
    }

    /**
     * Asks for the map details of the picked questionId; on success the returned string becomes
     * usedQueId in getChangeQuestion.
     */
    private fun getAssessmentSelectedMapDetails(selectionMethod: String){

        if (!isNetworkConnected()){
            showToast(this, R.string.no_internet_connection)
            return
        }

        val request = HashMap<String,Any>()


        request["questionPaperId"] = intent.getStringExtra("paper_id") + ""
        request["questionId"] = questionId
        mViewModel.getAssessmentSelectedMapDetails(request).observe(this, object : Observer<State<QuestionMapDetailsResponse>>{
            override fun onChanged(data: State<QuestionMapDetailsResponse>) {
                handleProgress(data)
                when(data){
                    is State.Success ->{
                        if(data.data != null && data.data.status){
                           getChangeQuestion(
                               intent.getStringExtra("paper_id") + "",
                               questionId, data.data.data!!,
                               selectionMethod)
                        }
                    }
                    is State.Error -> {
                        showToast(this@PreviewOfflineQuestionPaperActivity, data.message)
                    }
                    else -> {}
                }
            }
        })

    }

    /**
     * Builds the replacement request with the first page of 25 candidates and marks it online only
     * when the "online" extra exists.
     */
    private fun getChangeQuestion(
        paperId:String,
        questionId: Int,
        questionselected: String,
        selectionMethod:String){



        if (!isNetworkConnected()){
            showToast(this, R.string.no_internet_connection)
            return
        }

        val request = HashMap<String,Any>()
        request["questionPaperId"] = intent.getStringExtra("paper_id") + ""
        request["questionId"] = questionId
        request["selectionMethod"] = selectionMethod
        request["usedQueId"] = questionselected


        request["userTypeId"] = getUserTypeID()
        request["userId"] = getUserID()
        request["instituteId"] = getInstituteID()!!
        request["limit"] = 25
        request["page"] = 1
        if (intent.hasExtra("online")){
            request["isOnline"] = 1
        }

        // The method must equal "Auto_sel", ignoring case, for a request to be sent here.
        if(selectionMethod.equals("Auto_sel",true)){
            mViewModel.getChangeQuestionAuto(request).observe(this, object : Observer<State<QuestionMapDetailsResponse>>{
                override fun onChanged(data: State<QuestionMapDetailsResponse>) {
                    handleProgress(data)
                    when(data){
                        is State.Success ->{
                            if(data.data != null && data.data.status){
                                // Setting isChanged lets the save button commit this swap;
                                // dismissing the sheet leaves the new HTML in view.
                                isChanged = true
                            findViewById<WebView?>(R.id.pdf_web_view).loadData(data.data.data!!, "text/html", "utf-8")
                            dialog.dismiss()
                                SaveAnswer()
                            }
                        }
                        is State.Error -> {
                            showToast(this@PreviewOfflineQuestionPaperActivity, data.message)

                        }

                        else -> {}
                    }
                }
            })
        }


    }


    /**
     * Assigns the paper to the students in "studId". That extra and "chapterIds" are required
     * (!!), and workId is sent only when the extra exists, read as a string. On success the
     * success dialog shows with the division name and display date.
     */
    internal fun assignQuestionPaper(){
        if (!isNetworkConnected()){
            showToast(this, R.string.no_internet_connection)
            return
        }

        val request = HashMap<String, Any>()
        request["questionPaperId"] = intent.getStringExtra("paper_id")!!.toInt()
        request["userId"] = getUserID()
        request["igsmIds"] = intent.getStringExtra("studId")!!
        request["categoryId"] = intent.getIntExtra("categoryId", 0)
        request["divisionId"] = intent.getIntExtra("divisionId", 0)
        request["chapter_all"] = intent.getIntExtra("chapter_all", 0)
        request["instituteId"] = "${PrefUtils().getString("instituteId", "0")}"
        request["profileId"] = PrefUtils().getInt("profile_id")
        request["assign_date"] = "$mAssignDate"
        request["displayDate"] = "$mDisplayDate"
        if (intent.hasExtra("workid")) {
            request["workId"] = intent.getStringExtra("workid")!!
        }

        val chapterIds = intent.getStringArrayListExtra("chapterIds")!!
        // Chapters are flattened into indexed keys: ["5", "9"] becomes chapter[0]=5 and
        // chapter[1]=9.
        for (i in 0 until chapterIds.size) {
            request["chapter" + "[" + i + "]"] = chapterIds[i]
        }

        mViewModel.assignOnlineQuestionPaper(request).observe(this, object : Observer<State<AssignOnlineQuestionPaper>> {
            override fun onChanged(response: State<AssignOnlineQuestionPaper>) {
                handleProgress(response)

                when(response) {
                    is State.Success -> {
                        if (response.data!=null && response.data.status) {
                            showSuccessDialog(intent.getStringExtra("divisionName")!!, mDisplayDate)
                        }else{
                            showToast(this@PreviewOfflineQuestionPaperActivity, response.data?.message)
                        }
                    }

                    is State.Error -> {
                        showToast(this@PreviewOfflineQuestionPaperActivity, response.message)

                    }
                    else -> {}
                }

            }
        })
    }

    /**
     * Fetches the paper details for the teacher flag from the intent; on success it stores the
     * response and downloads its pdfPaperUrl.
     */
    internal fun getQuestionPaper(){
        if (!isNetworkConnected()){
            showToast(this, R.string.no_internet_connection)
            return
        }

        val request=HashMap<String,Any>()
        request.clear()
        request["questionPaperId"]=intent.getStringExtra("paper_id") + ""
        request["forTeacher"]=intent.getIntExtra("isTeacher",0)
        request["valid"]="4000"
        mViewModel.getQuestionPaper(request).observe(this, object : Observer<State<QuestionPaperResponse>>{
            override fun onChanged(data: State<QuestionPaperResponse>) {
                handleProgress(data)
                when(data){
                    is State.Success -> {
                        // A null body returns before assignment, leaving the previous response in
                        // place.
                        questionPaperResponse=data!!.data ?: return
                        if (data!!.data.status) {
                            downloadFile(data.data.data?.pdfPaperUrl!!)
                        }else{
                            showToast(this@PreviewOfflineQuestionPaperActivity, data.data.message)
                        }
                    }
                    is State.Error -> {
                        showToast(this@PreviewOfflineQuestionPaperActivity, data.message)

                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * The passed name is ignored; the fixed screen string is always used.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_offline_qp_preview)
    }


    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after the base class's own teardown.
        findViewById<WebView?>(R.id.pdf_web_view).destroy()

    }

    /**
     * A full-screen dialog with a transparent background asks for confirmation; only the delete
     * button calls workDeleteCallPaper.
     */
    fun showBaseDeleteDialogPaper() {
        val mAlertDeleteDialog = AppCompatDialog(this, R.style.full_dialog)
        mAlertDeleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Layout size is set before the content view is attached.
        mAlertDeleteDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        if (mAlertDeleteDialog.window != null) {
            mAlertDeleteDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        Utility.preventScreenCapture(mAlertDeleteDialog.window)
        mAlertDeleteDialog.setContentView(R.layout.dialog_work_delete)
        val btnCancel = mAlertDeleteDialog.findViewById<Button>(R.id.btnCancelWork)
        val btnDelete = mAlertDeleteDialog.findViewById<Button>(R.id.btnDeleteWork)
        val txtDelete = mAlertDeleteDialog.findViewById<TextView>(R.id.txtDeleteWork)

        //set delete message
        val mDeleteMessage = getString(R.string.dg_op_delete)
        txtDelete?.text = mDeleteMessage
        btnCancel?.setOnClickListener(DialogDismissClickListener(mAlertDeleteDialog))
        btnDelete?.setOnClickListener {
            mAlertDeleteDialog.dismiss()
            mAlertDeleteDialog.hide()
            workDeleteCallPaper()
        }
        mAlertDeleteDialog.show()
    }

    /**
     * Adds one picker level to lnr_dynamic. With mList it lists section numbers; with mList null
     * it lists childList question numbers and needs childList non-null. Entries with an OR
     * reference get an "OR " prefix. Example: sections 1, 2 and an OR of 2 give ["1", "2", "OR
     * 2"].
     */
    private fun addDynamic(mList: ArrayList<TemplateData.Detail>?, lnr_dynamic: LinearLayout,childList: ArrayList<TemplateData.Detail.Questions>?) {

        val mBottomSheetChangeItemBinding=layoutInflater.inflate(R.layout.bottom_sheet_change_question_item, null)
        val recyclerView=mBottomSheetChangeItemBinding.findViewById<RecyclerView>(R.id.recyclerView)
        val lnr=mBottomSheetChangeItemBinding.findViewById<LinearLayout>(R.id.lnr_dynamic)
        val txt_label=mBottomSheetChangeItemBinding.findViewById<TextView>(R.id.txt_label)
        // lnr is this level's own nested container; later levels are added inside it.
        lnr.removeAllViews()
        recyclers.add(recyclerView)
        val mDataList=ArrayList<String>()
        if (mList!=null) {
            // The label comes from the first section's header_label; an empty list leaves the
            // layout's default label.
            if (mList.isNotEmpty()) txt_label.text="Select ${mList[0].header_label}"
            for (i in 0 until mList.size) {
                if (TextUtils.isEmpty(mList[i].or_element_ref)) {
                    mDataList.add("${mList[i].header_number}")
                } else {
                    mDataList.add("OR ${mList[i].header_number}")
                }
            }
        }else{
            txt_label.text="Select Question Number"
            for (i in 0 until childList!!.size) {
                if (TextUtils.isEmpty(childList[i].orElementRef)) {
                    mDataList.add("${childList[i].questionNumber}")
                } else {
                    mDataList.add("OR ${childList[i].questionNumber}")
                }
            }
        }

        val mAdapterInner = ChangePaperAdapter(mDataList, 0)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = mAdapterInner
        // The first-item click runs 200 ms later on the main thread's looper, after the picker has had
        // a chance to lay out.
        Handler().postDelayed(
            FirstItemClickRunnable(
                recyclerView
            ), 200
        )
        // Reacts to every index the adapter reports, for as long as the activity is alive.
        mAdapterInner.selectedIndex.observe(this, object : Observer<Int> {
            override fun onChanged(observedValue: Int) {

                // A section level rebuilds everything below it; a question level only records the
                // choice.
                if(mList != null) {
                    // Clearing this level's container removes the views of every deeper level.
                    lnr.removeAllViews()
                    // drop every level that was added below the tapped one
                    var isRemoved = false
                    var i = 0
                    while (i < recyclers.size) {
                        // Example: with levels [r0, r1, r2] and r1 tapped, r0 is skipped, r1 is
                        // found and r2 is removed, leaving [r0, r1] before the new level is
                        // appended.
                        if (recyclers[i] == recyclerView && !isRemoved) {
                            isRemoved = true
                            i++
                            continue
                        }

                        if (isRemoved) {
                            recyclers.removeAt(i)
                            // Cancels the i++ below, so the element that shifts into slot i is
                            // checked next.
                            i--
                        }
                        i++
                    }

                    // The tapped section's detail and questions feed the next level: non-null
                    // detail gives another section level, and a null detail gives a question
                    // level.
                    addDynamic(mList[observedValue].detail, lnr, mList[observedValue].questions as ArrayList<TemplateData.Detail.Questions>?)
                }else{
                    // The ids are read from the list at this level, so a later re-selection
                    // overwrites them.
                    questionId=childList!![observedValue].id
                    marks=childList[observedValue].mark
                }
            }
        })
        lnr_dynamic.addView(mBottomSheetChangeItemBinding)
    }

    /**
     * Builds the overflow popup. Every option starts visible, and date checks then hide some of
     * them. Each option ends up with whatever show or hide ran last, so the order of the blocks
     * below sets the final menu.
     */
    fun showMenuDialog() {
        val layoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = layoutInflater.inflate(R.layout.dialog_question_paper_menu, null)

        val width = LinearLayout.LayoutParams.WRAP_CONTENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        val focusable = true

        val popupWindow = PopupWindow(popupView, width, height, focusable)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.elevation = 5.0f
        }

        // The popup sits at the top of the screen, offset by 75 dp and 50 dp converted to pixels
        // for this density.
        popupWindow.showAtLocation(vb.imgMenu, Gravity.TOP, convertDpToPixel(75f).roundToInt(), convertDpToPixel(50f).roundToInt())

        // The touch listener is given the popup window it works with.
        popupView.setOnTouchListener(DismissTouchListener(popupWindow))

        val lnrEditDueDate = popupView.findViewById<LinearLayout>(R.id.lnrEditDueDate)
        val lnrChangePaper = popupView.findViewById<LinearLayout>(R.id.lnrChangePaper)
        val lnrDownload = popupView.findViewById<LinearLayout>(R.id.lnrDownload)
        val lnrQuestionPapeName = popupView.findViewById<LinearLayout>(R.id.lnrQuestionPaperName)
        val lnrChapterDetail = popupView.findViewById<LinearLayout>(R.id.lnrChapterDetails)
        val lnrModelAnspaper = popupView.findViewById<LinearLayout>(R.id.lnrModelAnsPaper)
        val lntAssignedDate = popupView.findViewById<LinearLayout>(R.id.lntAssignedDate)
        val lnrDeletePaper = popupView.findViewById<LinearLayout>(R.id.lnrDeletePaper)
        val lnrEditOfflinePaper = popupView.findViewById<LinearLayout>(R.id.lnrEditOfflinePaper)
        lnrEditOfflinePaper.show()

        lnrDownload.show()
        lnrQuestionPapeName.show()
        lnrChapterDetail.show()
        lnrModelAnspaper.show()
        lntAssignedDate.show()
        lnrDeletePaper.show()

        val now = Date()

        var assignedDate: Date? = null

        assignedDate = AppUtils.strToDateHHmm(mAssignDate)


        // Once the current time is past the assign date, editing the offline paper is no longer
        // offered.
        if (now.after(assignedDate)) {
            lnrEditOfflinePaper.hide()
        } else {
            lnrEditOfflinePaper.show()
        }




        when {
            isChangePaper -> {
                lnrChangePaper.show()

                assignedDate = AppUtils.strToDateHHmm(mAssignDate)

                if (now.after(assignedDate)) {
                    lnrChangePaper.hide()
                }
            }
            else -> lnrChangePaper.hide()
        }
        isEditAssignDate = true
        lntAssignedDate.show()

        assignedDate = AppUtils.strToDateHHmm(mAssignDate)

        if (now.after(assignedDate)) {
            lntAssignedDate.hide()
        }

        when {
            isEditDueDate -> {
                lnrEditDueDate.show()
                if(intent.hasExtra("date")){
                    assignedDate = AppUtils.strToDateHHmm(intent.getStringExtra("date")!!)
                    if (now.after(assignedDate)) {
                        lnrEditDueDate.hide()
                    }
                }
            }
            else -> lnrEditDueDate.hide()
        }
        // Homework flagged by isFromHomework with isCompletedPaper of 0 never offers a paper
        // change; otherwise the option is shown again and only a past due date hides it.
        if (isCompletedPaper == 0 && isCompleted) {
            lnrChangePaper.hide()
        } else {
            lnrChangePaper.show()
            if(intent.hasExtra("date")){
                assignedDate = AppUtils.strToDateHHmm(intent.getStringExtra("date")!!)
                if (now.after(assignedDate)) {
                    lnrChangePaper.hide()
                }
            }
        }

        // Outside that homework case, a past due date or a past assign date hides the paper
        // change, and the due-date option follows the due date alone, shown when there is no
        // "date" extra.
        if (isCompletedPaper == 0 && isCompleted) {
            lnrEditDueDate.hide()
        } else {
            if(intent.hasExtra("date")){
                assignedDate = AppUtils.strToDateHHmm(intent.getStringExtra("date")!!)
                if (now.after(assignedDate)) {
                    lnrChangePaper.hide()
                }
            }

            assignedDate = AppUtils.strToDateHHmm(mAssignDate)

            if (now.after(assignedDate)) {
                lnrChangePaper.hide()
            }

            if(intent.hasExtra("date")){
                assignedDate = AppUtils.strToDateHHmm(intent.getStringExtra("date")!!)
                if (now.after(assignedDate)) {
                    lnrEditDueDate.hide()
                }else{
                    lnrEditDueDate.show()
                }
            }else{
                lnrEditDueDate.show()
            }

        }


        // No due date editing once no student is pending
        if (reviewWork != null && reviewWork?.pendingStudents != null) {
            // pendingStudents is parsed with toInt, so it must hold a number.
            val roleId = reviewWork!!.pendingStudents
            if (roleId!!.toInt() == 0) {
                lnrEditDueDate.hide()
            }
        }

        // Returns OK with reviewWork under "rWork" and closes, leaving the caller to open the
        // editor.
        lnrEditOfflinePaper.setOnClickListener {
            popupWindow.dismiss()
            val intentProviota = Intent()
            intentProviota.putExtra("rWork", reviewWork)
            setResult(RESULT_OK, intentProviota)
            finish()
        }

        lnrChangePaper.setOnClickListener {
            popupWindow.dismiss()

            findViewById<TextView>(R.id.btn_save).visibility=View.VISIBLE

            if (templateData!=null && questionBySSMData!=null){
                dialog.show()
            }else{
                getTemplateDate()
            }
        }

        // Opens the editor for the assign date (IS_DUE_DATE false), passing mAssignDate plus the
        // work type and paper id from reviewWork; its OK result closes this screen.
        lntAssignedDate.setOnClickListener {

            popupWindow.dismiss()


            val intent = Intent(this@PreviewOfflineQuestionPaperActivity, TeacherEditDueDate::class.java)
            intent.putExtra("HOMEWORK_ID", this.intent.getIntExtra("workid", 0))
            intent.putExtra("selected_date", this.intent.getStringExtra("date"))

            intent.putExtra("date", "$mAssignDate")
            intent.putExtra("IS_DUE_DATE", false)
            intent.putExtra("INTENT_WORK_TYPE", reviewWork!!.type)
            intent.putExtra("INTENT_QUESTION_PAPER_ID", reviewWork!!.question_paper_id)
            startActivityForResult(intent, REQUEST_CHANGE_DATE)
        }

        // Opens the same editor for the due date (IS_DUE_DATE true), passing the current due date
        // as both date extras.
        lnrEditDueDate.setOnClickListener {

            popupWindow.dismiss()

            val intent = Intent(this@PreviewOfflineQuestionPaperActivity, TeacherEditDueDate::class.java)
            intent.putExtra("HOMEWORK_ID", this.intent.getIntExtra("workid", 0))
            intent.putExtra("selected_date", this.intent.getStringExtra("date"))
            intent.putExtra("date", this.intent.getStringExtra("date"))

            intent.putExtra("IS_DUE_DATE", true)
            startActivityForResult(intent, REQUEST_CHANGE_DATE)
        }

        // The listener is given the activity and the popup.
        lnrDownload.setOnClickListener(MenuSaveClickListener(this, popupWindow))

        // Uses the model answer screen as well; the "menuname" extra tells the two menu options
        // apart.
        lnrQuestionPapeName.setOnClickListener {
            startActivity(Intent(this@PreviewOfflineQuestionPaperActivity, ModelAnswerPaperViewActivity::class.java)
                .putExtra("menuname", resources.getString(R.string.qp_with_chapter_name)).putExtra("paper_id", intent.getStringExtra("paper_id")))
            popupWindow.dismiss()
        }

        lnrChapterDetail.setOnClickListener {
            popupWindow.dismiss()
            startActivity(Intent(this@PreviewOfflineQuestionPaperActivity, ChapterWiseQuestionDetailActivity::class.java)
                .putExtra("paper_id", intent.getStringExtra("paper_id")))
        }

        lnrModelAnspaper.setOnClickListener {
            startActivity(Intent(this@PreviewOfflineQuestionPaperActivity, ModelAnswerPaperViewActivity::class.java)
                .putExtra("menuname", resources.getString(R.string.model_answer_paper)).putExtra("paper_id", intent.getStringExtra("paper_id")))
            popupWindow.dismiss()
        }


        lnrDeletePaper.setOnClickListener {
            popupWindow.dismiss()
            showBaseDeleteDialogPaper()
        }
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline: 75 dp at 480 dpi gives 75 * 3 = 225 px.
     */
    private fun convertDpToPixel(dp: Float): Float {
        val metrics = resources.displayMetrics
        return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    override fun onResume() {
        super.onResume()
        // Paired with unLockSlider in onPause, so the lock holds only while this screen is in
        // front.
        lockSlider()
    }

    /**
     * Deletes the work through a Retrofit service built directly, not through the view model. Any
     * failure shows the no-connection toast; a response shows the server message and closes only
     * when status is true.
     */
    fun workDeleteCallPaper() {
        val request=HashMap<String,Any>()
        request["workId"] =  intent.getIntExtra("workid", 0)
        showLoading(true)
        TopScorerApiModule().provideRetrofitService().workDelete(request).enqueue(object : Callback<BaseModel> {
            override fun onFailure(call: Call<BaseModel>, t: Throwable) {
                showLoading(false)
                t.printStackTrace()
                showToast(this@PreviewOfflineQuestionPaperActivity, R.string.no_internet_connection)
            }

            override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
                showLoading(false)
                val mBaseModel = response.body()
                showToast(this@PreviewOfflineQuestionPaperActivity, mBaseModel?.message)
                // A non-successful response has a null body, so this test fails and the screen
                // stays open.
                if (mBaseModel?.status == true) {
                    finish()
                }
            }
        })
    }


    override fun onPause() {
        super.onPause()
        unLockSlider()
        // Passing true clears the WebView's disk cache files as well as the in-memory cache.
        findViewById<WebView?>(R.id.pdf_web_view).clearCache( true);
    }

    /**
     * Shows the assignment confirmation. The date must parse as yyyy-MM-dd HH:mm, otherwise parse
     * throws here. It is reformatted as a two-digit day, abbreviated month, an apostrophe with a
     * two-digit year, a bar, then hours and minutes.
     */
    private fun showSuccessDialog(divisionName: String, date:String) {
        hideKeyboard()

        val oldFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // The doubled quote in the pattern prints a single literal apostrophe.
        val newFormat = SimpleDateFormat("dd MMM ''yy | HH:mm")


        val builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_homework_success, null)
        builder.setView(view)
        builder.setCancelable(false)

        // The whole division name is bolded and placed after the fixed title text.
        val boldSpan = SpannableString(divisionName);
        boldSpan.setSpan(StyleSpan(android.graphics.Typeface.BOLD), 0,
            boldSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        view.findViewById<TextView>(R.id.success_title).text = TextUtils.concat("Online Exam has been Assigned to\n", boldSpan)
        view.findViewById<TextView>(R.id.success_message).text = "Its due date is ${newFormat.format(oldFormat.parse(date)!!)}"

        val alertDialog = builder.create()

        // Sets IS_RESET, then returns to the teacher dashboard with CLEAR_TOP and closes this
        // screen.
        view.findViewById<AppCompatButton>(R.id.btn_assignwork).setOnClickListener(object :
            View.OnClickListener{
            override fun onClick(v: View?) {
                if (alertDialog.isShowing) {
                    alertDialog.dismiss()
                }

                Const.IS_RESET = true
                val intent = Intent(this@PreviewOfflineQuestionPaperActivity, TeacherDashBoardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
        })

        // Sets IS_CLOSE instead and returns to the dashboard with CLEAR_TOP.
        view.findViewById<AppCompatImageView>(R.id.btn_close).setOnClickListener(object:
            View.OnClickListener{
            override fun onClick(v: View?) {
                if (alertDialog.isShowing) {
                    alertDialog.dismiss()
                }

                Const.IS_CLOSE = true
                val intent = Intent(this@PreviewOfflineQuestionPaperActivity, TeacherDashBoardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
        })

        // Also sets IS_CLOSE, but starts the dashboard on a cleared new task, dropping the whole
        // back stack.
        view.findViewById<AppCompatButton>(R.id.btn_dashboard).setOnClickListener(object:
            View.OnClickListener{
            override fun onClick(v: View?) {
                if (alertDialog.isShowing) {
                    alertDialog.dismiss()
                }

                Const.IS_CLOSE = true
                val intent = Intent(this@PreviewOfflineQuestionPaperActivity, TeacherDashBoardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        })


        // The window background is transparent, so only the inflated layout's own background is
        // drawn.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }
}
