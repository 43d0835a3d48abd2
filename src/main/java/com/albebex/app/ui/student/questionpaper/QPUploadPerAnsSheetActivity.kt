/*
 * Lets a student, or a teacher acting for one when a studentId extra is present, attach
 * answer-sheet images to each question of a paper and then submit or re-submit the sheet. onCreate
 * reads the paper, work and mode from intent extras, then loads questions either as one flat list
 * (isOfflineManual) or as a nested section tree built by recurring(). Every ChangePaperAdapter
 * created is kept in changeAdapterList. showEditPopup records the tapped question with its adapter
 * index and row, then opens a CameraGalleryDilaog; uploadAsset, deleteAssetFromWorkspace,
 * getQuestionWiseUploadImages and saveImageSequence all act on that dialog's mCGList and list view
 * and share seq, hiestImageNumber and selectedQuestion. The finish button counts questions that
 * have images across all adapters and, once confirmed, logs an event before calling the normal or
 * the re-upload finish endpoint.
 */
package com.albebex.app.ui.student.questionpaper

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.databinding.ActivityQpUploadperAnsSheetBinding
import com.albebex.app.interfaces.CGDialogListener
import com.albebex.app.model.CameraGalleryOption
import com.albebex.app.model.CommanQuestionList
import com.albebex.app.model.LoadManualQuestionPaperData
import com.albebex.app.model.QuestionWiseUploadImage
import com.albebex.app.model.UploadAnswerSheetImage
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.homework.assign.QuestionSelectionViewModel
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.FileUtils
import com.albebex.app.utils.L
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.opencv.android.BaseLoaderCallback
import org.opencv.android.LoaderCallbackInterface
import org.opencv.android.OpenCVLoader
import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * Passes itself twice to each ChangePaperAdapter it creates, once per role, and implements
 * CGDialogListener and ResetNumberCallBack.
 */
class QPUploadPerAnsSheetActivity : BaseActivity<QuestionSelectionViewModel,ActivityQpUploadperAnsSheetBinding>(QuestionSelectionViewModel::class.java,R.layout.activity_qp_uploadper_ans_sheet), CGDialogListener,
    ResetNumberCallBack {
    /**
     * Sent as workId with every load, upload, finish and image request, and passed to the log
     * event.
     */
    var workId=""
    /**
     * Taken from the "paper_id" extra and sent as questionPaperId; it stays empty if the extra is
     * missing.
     */
    private var qpID=""
    /**
     * Holds an empty model until the manual load succeeds. finishReUploadPerQuestionAnsCall reads
     * its question list in manual mode, so before then it sends no reported ids.
     */
    private var mOfflineManualQuestion : LoadManualQuestionPaperData=LoadManualQuestionPaperData()
    private var uploadAnswerSheetImage:UploadAnswerSheetImage?=null
    /**
     * Replaced by a new dialog on each granted showEditPopup. Most dialog-related methods below
     * force-unwrap it, so they rely on showEditPopup having run first.
     */
    var mCameraGalleryDilaog: CameraGalleryDilaog? = null
    private var mChapterName=""
    private var mCourse=""
    private var mCourseId=""
    private var mPaperName=""
    private var questionWiseUploadImage: QuestionWiseUploadImage.Data?=null
    /**
     * A field rather than a local variable, so a question without "assesmentId" in recurring()
     * keeps the value from the last question that had one.
     */
    private var assessmentId=0
    /**
     * Filled only from an int "ast_id" extra. While it is empty, ast_id is left out of the load
     * requests, and page "3" is never chosen in getQuestionWiseUploadImages.
     */
    private var astId=""
    private var action:String?=null
    private var selectedQuestion: CommanQuestionList?=null
    /**
     * Collected in recurring() for each question with text, in the order parsed, and sent as
     * reported_tcqmids on a non-manual re-upload finish.
     */
    private val tcQuestionIds=ArrayList<String>()
    private var changeAdapter: ChangePaperAdapter? = null
    /**
     * Each adapter gets changeAdapterList.size as its index before it is added, so the adapterPos
     * it later reports points back at itself in this list.
     */
    private var changeAdapterList = ArrayList<ChangePaperAdapter>()
    var fromPreview=false
    /**
     * Row of the tapped question inside its adapter; used with adapterPos to refresh only that row
     * after an upload or delete.
     */
    var clickPos=0
    var adapterPos=0
    private var isReportedForReupload=false
    /**
     * Last image sequence known for the open question. It is reset to 0 when the dialog opens,
     * raised to the server maximum by getQuestionWiseUploadImages, and incremented after each
     * upload, which sends seq+1.
     */
    private var seq=0
    /**
     * 0 means uploadAsset must work out the highest image name from mCGList; any other value is
     * the last name it assigned. saveImageSequence and resetHiestImageNumber set it back to 0.
     */
    private var hiestImageNumber=0
    /**
     * Set from the "isCustomize" extra; it picks the flat manual list over the nested section
     * layout in onCreate and changes how re-upload ids are sent.
     */
    var isOfflineManual=false

    /**
     * Used by onResume. A SUCCESS status needs no extra work here, and every other status goes to
     * the base class handling.
     */
    private val mLoaderCallback: BaseLoaderCallback = object : BaseLoaderCallback(this) {
        override fun onManagerConnected(status: Int) {
            when (status) {
                LoaderCallbackInterface.SUCCESS -> {
                }
                else -> {
                    super.onManagerConnected(status)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout through the view binding, so the findViewById calls below resolve
        // against vb.root.
        setContentView(vb.root)
        var screenName="Question Paper Upload"
        if (intent.hasExtra("name")){
            screenName=intent.getStringExtra("name")!!
        }
        // The toolbar title falls back to the default above when no "name" extra is passed.
        setUpToolbar(screenName)
        if (intent.hasExtra("paper_id")){
            qpID=intent.getStringExtra("paper_id")!!.toString()
        }
        if (intent.hasExtra("workid")){
            workId=intent.getStringExtra("workid")!!
        }
        if (intent.hasExtra("chapter")){
            mChapterName=intent.getStringExtra("chapter")!!
        }
        if (intent.hasExtra("courseId")){
            mCourseId=intent.getStringExtra("courseId")!!
        }
        if (intent.hasExtra("course")){
            mCourse=intent.getStringExtra("course")!!
        }
        if (intent.hasExtra("paperName")){
            mPaperName=intent.getStringExtra("paperName")!!
        }
        if (intent.hasExtra("action")){
            action=intent.getStringExtra("action")
        }
        // In preview the whole finish row is hidden and fromPreview is passed on to adapters and
        // dialogs; it only becomes true when the extra is true.
        if (intent.getBooleanExtra("fromPreview",false)){
            fromPreview=intent.getBooleanExtra("fromPreview",false)
            findViewById<LinearLayout>(R.id.lnrFinish).hide()
        }
        if (intent.hasExtra("isReported")){
            isReportedForReupload=intent.getBooleanExtra("isReported",false)
        }
        if (intent.hasExtra("ast_id")){
            astId=intent.getIntExtra("ast_id",0).toString()
        }
        isOfflineManual=intent.getBooleanExtra("isCustomize",false)
        // For these action states the finish button is hidden, although its click listener below
        // is still set.
        if (action=="Submitted" || action=="Assigned" || action=="Re-Uploaded"){
            findViewById<AppCompatButton>(R.id.btnFinish).hide()
        }
        findViewById<AppCompatButton>(R.id.btnFinish).setOnClickListener {
            showFinishDialog()
        }
        findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener {
            finish()
        }
        // Manual papers use the single RecyclerView; all other papers fill lnrDynamic with
        // inflated section views.
        if (isOfflineManual){
            findViewById<RecyclerView>(R.id.list_questions).show()
            findViewById<LinearLayout>(R.id.lnrDynamic).hide()
            getQuestionListOfflineManual()
        }else{
            findViewById<RecyclerView>(R.id.list_questions).hide()
            findViewById<LinearLayout>(R.id.lnrDynamic).show()
            getQuestionListAIOffline()
        }
    }

    /**
     * Submits only after the log event succeeds. If logging fails, the loader is hidden and
     * nothing is submitted. isReportedForReupload chooses the endpoint.
     */
    private fun finishUploadPerQuestionAns() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        // The same flag that picks the endpoint also picks the logged action name, so the log and
        // the finish call always match.
        val actionName=if (!isReportedForReupload)"Answer Sheet Submitted" else "Answer Sheet ReUploaded"
        showLoading(true)
        sendLogEventNew(actionName, mPaperName, true, 0, 0, "",
            "", mChapterName, "", mCourse, "$mCourseId", workId, object : LogListener{
                override fun onFailure() {
                    showLoading(false)
                }

                override fun onSuccess() {
                    showLoading(false)
                    if (!isReportedForReupload){
                        finishUploadPerQuestionAnsCall()
                    }else{
                        finishReUploadPerQuestionAnsCall()
                    }
                }

            })

    }


    /**
     * Loads the sectioned paper. With no network it only shows a toast, which leaves lnrDynamic
     * empty.
     */
    private fun getQuestionListAIOffline(){
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val map=HashMap<String,Any>()
        map["questionPaperId"]=qpID
        map["workId"]=workId
        // When a studentId extra is present the request is made for that student with the student
        // user type, for example studentId 42 gives userId 42; without it the signed-in user's id
        // and type are used.
        map["userId"]=if (intent.hasExtra("studentId")) intent.getIntExtra("studentId",0) else getUserID()
        map["userTypeId"]=if (intent.hasExtra("studentId")) Const.USER_TYPE_STUDENT else getUserTypeID()
        // Asks the server to return reported questions only when this screen was opened for a
        // re-upload.
        map["get_reported_que"]=if (isReportedForReupload)"1" else "0"
        if (astId!=""){
            map["ast_id"]=astId
        }
        showLoading(true)
        // On success it reads data.questions.detail and rebuilds the tree. Any exception while
        // parsing or inflating is only printed, so sections already added stay on screen and the
        // rest are dropped.
        mViewModel.loadQuestionPaper(map).observe(this, Observer {
            when(it){
                is State.Success->{
                    showLoading(false)
                    try {
                        val data = it.data?.asJsonObject
                        val recurringLayout = findViewById<LinearLayout>(R.id.lnrDynamic)

                        val stringInstruction=data?.get("data")?.asJsonObject?.get("questions")?.asJsonObject?.get("detail")
                        // Converts the Gson element to text and reparses it with org.json, because
                        // recurring() works on JSONArray. A missing "detail" makes the !! throw,
                        // which the catch below absorbs.
                        recurring(JSONArray(stringInstruction!!.toString()), recurringLayout)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                is State.Error->{
                    showLoading(false)
                }
            }
        })
    }
    /**
     * Loads the manual paper and flattens its questions into one adapter. Items are added only
     * when the response status is true.
     */
    private fun getQuestionListOfflineManual(){
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val map=HashMap<String,Any>()
        map["questionPaperId"]=qpID
        map["workId"]=workId
        map["userId"]=if (intent.hasExtra("studentId")) intent.getIntExtra("studentId",0) else getUserID()
        map["userTypeId"]=if (intent.hasExtra("studentId")) Const.USER_TYPE_STUDENT else getUserTypeID()
        map["get_reported_que"]=if (isReportedForReupload)"1" else "0"
        if (astId!=""){
            map["ast_id"]=astId
        }
        mViewModel.loadOfflineQuestionPaperManual(map).observe(this, Observer {
            when(it){
                is State.Success->{
                    showLoading(false)
                    if (it.data!!.status){
                        mOfflineManualQuestion=it.data!!
                        val commentQuestionList=ArrayList<CommanQuestionList>()
                        // Numbers questions from 1 in response order, so the third question shown
                        // gets number 3 whatever its questionSequence is.
                        var q_number=0
                        for (s in mOfflineManualQuestion.data.questions){
                            val mcqOptions= arrayListOf<CommanQuestionList.McqOption>()
                            for (i in 0 until s.mcqOptions.size) {
                                mcqOptions.add(
                                    CommanQuestionList.McqOption(
                                        s.mcqOptions[i].optionText))
                            }
                            q_number+=1
                            // Copies each server question into the shared list model. MCQ options
                            // keep only their text, and the assessment id, status, remark and
                            // workspace flag come straight from the server.
                            commentQuestionList.add(CommanQuestionList(q_number,s.tcQuestionId,s.questionPaperId.toString(),s.questionText,s.questionMark,s.marks,mcqOptions,
                                emptyList(),s.questionstatus,s.assessmentId,"",s.questionSequence.toString(),s.teacherRemark,s.isUploadedToWorkspace))
                        }
                        // Gets index changeAdapterList.size; on a first load that is 0, which is
                        // the adapterPos this adapter reports back.
                        changeAdapter = ChangePaperAdapter(
                            this@QPUploadPerAnsSheetActivity,
                            this@QPUploadPerAnsSheetActivity,
                            commentQuestionList,
                            false, changeAdapterList.size, action, fromPreview
                        )
                        changeAdapterList.add(changeAdapter!!)
                        findViewById<RecyclerView>(R.id.list_questions).adapter = changeAdapter

                    }
                }
                is State.Error->{
                    showLoading(false)
                }
            }
        })
    }

    /**
     * Walks the section tree depth first and adds one inflated view per element to
     * recurringLayout. An element with "detail" recurses into its own nested container. A leaf
     * element builds its questions into a new ChangePaperAdapter that is registered in
     * changeAdapterList, so one paper can give many adapters.
     */
    @SuppressLint("InflateParams")
    @Throws(JSONException::class)
    private fun recurring(loadquestion: JSONArray, recurringLayout: LinearLayout) {
        for (i in 0 until loadquestion.length()) {
            // Inflated with a null parent, so the view gets its layout params from addView at the
            // end of the loop.
            val view = layoutInflater.inflate(R.layout.bottom_change_question_item, null)
            val ll_recurring = view.findViewById<LinearLayout>(R.id.lnrDynamic)
            val tv_headerlable = view.findViewById<TextView>(R.id.txtHeaderLable)
            val txtInstruction = view.findViewById<WebView>(R.id.txtInstruction)
            val commentQuestionList = view.findViewById<RecyclerView>(R.id.commentQuestionList)

            commentQuestionList.layoutManager = LinearLayoutManager(this)
            commentQuestionList.visibility=View.GONE
            val mainObject = loadquestion.getJSONObject(i)

            val instruction= if (mainObject.has("instruction"))mainObject.getString("instruction") else ""
            // Hides the instruction WebView when the key is missing, the text is blank, or the
            // server sent the literal text "null".
            if (instruction.isNullOrBlank() || instruction=="null"){
                txtInstruction.hide()
            }else{
                txtInstruction.show()
                txtInstruction.loadDataWithBaseURL(null, instruction, "text/html", "utf-8", null)
            }
            // Reading header_label and header_number here makes both keys required; a missing key
            // throws JSONException out of recurring().
            Log.e("json", mainObject.getString("header_label")+mainObject.getString("header_number"))
            var headerlalbe = mainObject.getString("header_label") + " " + mainObject.getString(
                "header_number")
            // Adds a choice hint only when fewer questions are mandatory than given. Example:
            // label "Section", number "B", 5 questions, 3 mandatory gives "Section B (Any 3)".
            // With 5 and 5, or with mandatory "0", the title stays "Section B".
            if (mainObject.getString("number_of_question") != mainObject.getString("mandatory_question")) {
                if (mainObject.getString("mandatory_question")!="0") {
                    headerlalbe += " (Any " + mainObject.getString("mandatory_question") + ")"
                }
            }
            tv_headerlable.text = headerlalbe

            if (mainObject.has("detail")) {

                val jsonArray = mainObject.getJSONArray("detail")
                // Nested sections go into this element's own lnrDynamic, so the depth of views
                // follows the depth of the JSON.
                recurring(jsonArray, ll_recurring)

            } else {
                val question = mainObject.getJSONArray("questions")
                val commentQuestionArray = ArrayList<CommanQuestionList>()
                for (j in 0 until question.length()) {
                    val questionObject = question.getJSONObject(j)
                    // One question slot can hold several tcQuestion entries. Each becomes its own
                    // list item, and they all share the slot's orText and questionNumber.
                    val tcQuestionArray = questionObject.getJSONArray("tcQuestion")

                    var orText=""
                    // orElement arrives as a JSON string, so it is parsed into an object before
                    // its "text" is read.
                    if (question.getJSONObject(j).has("orElement")){
                        val orElement=question.getJSONObject(j).getString("orElement")
                        if (JSONObject(orElement).has("text")){
                            orText=JSONObject(orElement).getString("text")
                        }
                    }


                    for (k in 0 until tcQuestionArray.length()) {
                        val questionObject2 = tcQuestionArray.getJSONObject(k)

                        // Entries without question_text are skipped completely: no list item and
                        // no id in tcQuestionIds.
                        if (questionObject2.has("question_text")) {

                            val questionId = questionObject2.getInt("tc_question_id")
                            var questionNumber = "0"
                            // Falls back to "0" when the slot has no questionNumber or it cannot
                            // be read as a string.
                            if (questionObject.has("questionNumber")) {
                                try {
                                    questionNumber = question.getJSONObject(j).getString("questionNumber")
                                } catch (e: Exception) {
                                    questionNumber = "0"
                                    e.printStackTrace()
                                }

                            }

                            val questionText = questionObject2.getString("question_text")
                            // questionstatus is required; a missing key throws and ends the whole
                            // render in the caller's catch.
                            val isQuestionStatus=questionObject2.getBoolean("questionstatus")
                            if (questionObject2.has("assesmentId")){
                                assessmentId=questionObject2.getInt("assesmentId")
                            }

                            // question_mark is optional and becomes "0" when absent.
                            val questionMark = if (questionObject2.has("question_mark")) questionObject2.getString("question_mark") else "0"

                            val isImageUploadedToWorkSpace=if (questionObject2.has("isUploadedToWorkspace")) questionObject2.getBoolean("isUploadedToWorkspace") else false
                            // Recorded before the item is built, once per tcQuestion entry, so the
                            // re-upload finish sends every question id parsed.
                            tcQuestionIds.add(questionId.toString())

                            //Add Question For Showing The Questions Into List
                            val commanQuestion = CommanQuestionList()
                            commanQuestion.question_paper_id = ""
                            commanQuestion.tcQuestionId = questionId
                            commanQuestion.questionText = questionText
                            commanQuestion.questionMark = questionMark
                            commanQuestion.questionStatus = isQuestionStatus
                            commanQuestion.assessmentId = assessmentId
                            commanQuestion.questionNumber = questionNumber
                            commanQuestion.orText = orText
                            // Gives null when teacher_remark is absent or JSON null, not an empty
                            // string.
                            commanQuestion.teacherRemark = optString(questionObject2, "teacher_remark", null)
                            commanQuestion.isImageReUploaded = isImageUploadedToWorkSpace
                            // Options are read only when mcqOptions exists; otherwise the model
                            // keeps whatever default list it was created with.
                            if (questionObject2.has("mcqOptions")) {
                                val mcqArray = questionObject2.getJSONArray("mcqOptions")
                                val optionArray = ArrayList<CommanQuestionList.McqOption>()
                                for (m in 0 until mcqArray.length()) {
                                    optionArray.add(CommanQuestionList.McqOption(mcqArray.getJSONObject(m).getString("optionText").toString()))
                                }
                                commanQuestion.mcqOptions = optionArray
                            }
                            commentQuestionArray.add(commanQuestion)

                        }
                    }
                }
                // The list starts GONE and is shown only for leaf sections, which also keeps it
                // hidden in elements that only hold subsections.
                commentQuestionList.visibility=View.VISIBLE
                // Turns off the inner list's own nested scrolling, so it moves with the outer
                // screen instead of scrolling separately.
                commentQuestionList.isNestedScrollingEnabled=false

                // Each leaf section gets its own adapter, registered at index
                // changeAdapterList.size, so rows from different sections are told apart by
                // adapterPos.
                changeAdapter = ChangePaperAdapter(
                    this@QPUploadPerAnsSheetActivity,
                    this@QPUploadPerAnsSheetActivity,
                    commentQuestionArray,
                    false, changeAdapterList.size, action, fromPreview
                )
                changeAdapterList.add(changeAdapter!!)
                commentQuestionList.adapter = changeAdapter

            }
            // Added after the subtree is built, so sections show in JSON order.
            recurringLayout.addView(view)
        }
    }


    /**
     * Builds a full-screen confirmation whose text depends on how many questions have images. In
     * normal mode a question counts when questionStatus is true; in re-upload mode it counts when
     * isImageReUploaded is true.
     */
    private fun showFinishDialog() {
        val dialog = AppCompatDialog(this, R.style.full_dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Applies the screen-capture setting to the dialog window, since a dialog has its own
        // window separate from the activity's.
        Utility.preventScreenCapture(dialog.window)
        dialog.setContentView(R.layout.dialog_work_delete)
        // Counts across every adapter, because a sectioned paper spreads its questions over
        // several adapters.
        var podNum=0
        if (!isReportedForReupload){
            for (i in changeAdapterList.indices)
                for (j in changeAdapterList[i].mCommanQuestionList.indices){
                    if (changeAdapterList[i].mCommanQuestionList[j].questionStatus)podNum++
                }
        }else{
            for (i in changeAdapterList.indices)
                for (j in changeAdapterList[i].mCommanQuestionList.indices){
                    if (changeAdapterList[i].mCommanQuestionList[j].isImageReUploaded)podNum++
                }
        }
        val tv_message = dialog.findViewById<TextView>(R.id.txtDeleteWork)
        val tv_message_ic = dialog.findViewById<ImageView>(R.id.imgAlert)
        val button_cancel = dialog.findViewById<Button>(R.id.btnCancelWork)
        val button_work_delete = dialog.findViewById<Button>(R.id.btnDeleteWork)
        tv_message_ic!!.hide()
        // When nothing is uploaded, only an OK button is shown, with a message saying answers
        // remain to be uploaded, and tapping it just closes the dialog.
        if (podNum==0){
            button_cancel?.hide()
            button_work_delete?.text=getString(R.string.ok)
            tv_message?.text=getString(R.string.txt_remain_to_upload_ans)
        }else if (podNum>0){
            tv_message_ic.show()
            tv_message_ic.setImageResource(R.drawable.warn)
            // Total number of questions across all adapters, compared with podNum to choose the
            // wording.
            var qWNum=0
            for (i in changeAdapterList.indices)
                qWNum+=changeAdapterList[i].mCommanQuestionList.size

            // Example: 4 questions in all with 4 counted shows the plain "sure" text; 3 of 4
            // counted shows the warning that some questions remain. Both allow finishing.
            if (qWNum==podNum)
                tv_message?.text=getString(R.string.txt_sure_want_to_finish)
            else
                tv_message?.text=getString(R.string.some_question_remain_text)
            button_cancel?.text=getString(R.string.cancel)
            button_work_delete?.text=getString(R.string.finish_now)
        }
        button_cancel?.setOnClickListener { dialog.dismiss() }
        button_work_delete?.setOnClickListener {
            // podNum is captured when the dialog is built, so it decides here whether confirming
            // submits or only closes.
            if (podNum>0){
                dialog.dismiss()
                finishUploadPerQuestionAns()
            }else{
                dialog.dismiss()
            }

        }
        dialog.show()
    }

    /**
     * Returns fallback when the key is absent or holds JSON null; otherwise it returns the value
     * as a string.
     */
    fun optString(json: JSONObject, key: String, fallback: String?): String? {
        return if (json.isNull(key)) fallback else json.optString(key, null)
    }

    /**
     * Called with the tapped row, its adapter index and the question. Its position, adapter and
     * question are stored first because the upload and delete callbacks update that same item
     * later.
     */
    override fun showEditPopup(position: Int, adapterPosition:Int, commentQuestionList: CommanQuestionList, action: String?,fromPreview:Boolean ) {
        clickPos=position
        this.adapterPos=adapterPosition
        selectedQuestion=commentQuestionList
        // The dialog opens only after storage permission is granted; on denial nothing happens and
        // the fields above keep the new selection.
        checkPermissions(arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ), object :OnPermissionGrantListener{
            override fun granted() {
                // A new dialog is made for every tap, and seq is reset so numbering starts fresh
                // until getQuestionWiseUploadImages raises it.
                mCameraGalleryDilaog= CameraGalleryDilaog(this@QPUploadPerAnsSheetActivity, commentQuestionList,action,fromPreview)
                seq=0
                mCameraGalleryDilaog?.showOKDialog()

            }

            override fun denied() {
            }

        })
    }


    /**
     * Uploads uriList one image at a time. After each success it removes the head of the list and
     * calls itself again, so images go up in list order. An empty list ends the chain with a list
     * refresh. The uri and sequence arguments are only passed along; the head of uriList is what
     * gets uploaded.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun uploadAsset(tcQuestionMasterId:Int, image: String, uri: Uri, sequence:Int,
                            uriList:ArrayList<Uri>) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        // End of the recursive chain, and also the case where nothing was picked: it only
        // refreshes the dialog list.
        if (uriList.size==0) {
            if (mCameraGalleryDilaog!!.mListView!=null){
                mCameraGalleryDilaog!!.mListView?.adapter?.notifyDataSetChanged()
            }
            return
        }
        val path: String = try {
            if (uriList[0].toString().startsWith("content"))
                FileUtils.getRealPath(this, uriList[0])
            else uriList[0].path.toString()
        } catch (e: Exception) {
            ""
        }
        val uploadFile = File(path)
        if (!uploadFile.exists()) {
            showToast(this, R.string.invalid_file)
            return
        }
        // The MIME type comes from the content resolver, and can be null for plain file URIs,
        // which leaves the part without a media type.
        val fileType = contentResolver.getType(uriList[0])
        val requestFile = uploadFile.asRequestBody(fileType?.toMediaTypeOrNull())
        val imageRequestBody =
            MultipartBody.Part.createFormData("sourceURL", uploadFile.name, requestFile)

        // Files without an extension are refused, after the request body has been built but before
        // anything is sent.
        if (uploadFile.extension.isEmpty()) {
            showToast(this, R.string.cant_open_file)
            return
        }
        // Works out the next image name. Example: mCGList names "1","3","2" give a highest of 3
        // and imageName "4"; after success hiestImageNumber becomes 4, so the next image in the
        // chain gets "5" without scanning again. Names ParseUtil cannot parse count as whatever it
        // returns for them.
        var highestImageNumber=0

        if (hiestImageNumber==0){
            for (i in 0 until mCameraGalleryDilaog!!.mCGList.size) {
                if (ParseUtil.parseInt(mCameraGalleryDilaog!!.mCGList[i].name) > highestImageNumber) {
                    highestImageNumber = ParseUtil.parseInt(mCameraGalleryDilaog!!.mCGList[i].name)
                }
            }
        }else{
            highestImageNumber=hiestImageNumber
        }
        val requestBodyMap=HashMap<String,RequestBody>()
        requestBodyMap["questionPaperId"]=qpID.toRequestBody(MultipartBody.FORM)
        requestBodyMap["tcQuestionMasterId"]=tcQuestionMasterId.toString().toRequestBody(MultipartBody.FORM)
        requestBodyMap["dataType"]=image.toRequestBody(MultipartBody.FORM)
        requestBodyMap["workId"]=workId.toRequestBody(MultipartBody.FORM)
        requestBodyMap["studentId"]=getUserID().toString().toRequestBody(MultipartBody.FORM)
        // The sequence is one past the current seq, for example 6 when the server already holds
        // sequences up to 5.
        requestBodyMap["sequence"]=(seq+1).toString().toRequestBody(MultipartBody.FORM)
        requestBodyMap["imageName"]=(highestImageNumber+1).toString().toRequestBody(MultipartBody.FORM)
        // handleProgress is given every state; only a Success with status true moves the chain on.
        mViewModel.uploadAsset(requestBodyMap,imageRequestBody).observe(this, Observer {
            handleProgress(it)
            when(it){
                is State.Success->{
                    if (it.data?.status == true) {
                        uploadAnswerSheetImage = it.data!!
                        // Bumped only on success, so a failed image does not use up a sequence
                        // number.
                        seq += 1
                        // Marks the question as answered, and as re-uploaded in re-upload mode; it
                        // stores the server's assessment id and redraws just that row.
                        selectedQuestion!!.questionStatus=true
                        if (isReportedForReupload)
                            selectedQuestion!!.isImageReUploaded=true
                        selectedQuestion!!.assessmentId= uploadAnswerSheetImage!!.data.assessmentId

                        changeAdapterList[adapterPos].notifyItemChanged(clickPos)
                        // Must run before the recursive call, otherwise the same image would
                        // upload again.
                        uriList.removeAt(0)
                        hiestImageNumber=highestImageNumber+1
                        // Appends the new image locally with the local file path and the name just
                        // sent, so the list shows it without reloading from the server.
                        mCameraGalleryDilaog!!.mCGList.add(
                            CameraGalleryOption(
                                uploadAnswerSheetImage!!.data.id,
                                uploadFile.absolutePath,
                                (highestImageNumber+1).toString()
                            )
                        )
                        mCameraGalleryDilaog!!.mListView?.adapter?.notifyDataSetChanged()

                        // Starts the next upload, or ends the chain when the list is now empty.
                        uploadAsset(tcQuestionMasterId,image,uri,sequence,uriList)
                        // Checked after the recursive call, so the success toast shows once, only
                        // after the last image.
                        if (uriList.size==0)
                            showToast(this, getString(R.string.image_upload_successfully))
                    } else {
                        showToast(this, it.data!!.message)
                        // For a deleted or expired work, the task is cleared to the student
                        // dashboard and this screen closes. Other failures only show the message,
                        // and the rest of uriList is left unsent.
                        if (it.data!!.workdeleted || it.data!!.workExpired!!) {
                            startActivity(Intent(this, StudentDashBoardActivity::class.java).setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            ))
                            showToast(this@QPUploadPerAnsSheetActivity,it.data!!.message,Toast.LENGTH_LONG)
                            finish()
                        }
                    }
                }
            }
        })

    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteAssetFromWorkspace(id: Int,pos:Int) {
        if (!isNetworkConnected()){
            showToast(this,R.string.no_internet_connection)
            return
        }
        lateinit var alertDialog: AlertDialog
        val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialog)
            .setMessage(R.string.alert_upload_image)
            .setCancelable(false)
            .setPositiveButton(R.string.yes) { _, _ ->
                val requestBodyMap=HashMap<String,Any>()
                requestBodyMap["id"]=id
                mViewModel.deleteAssetFromWorkspace(requestBodyMap).observe(this, Observer {
                    handleProgress(it)
                    when(it){
                        is State.Success->{
                            if (it.data?.status==true) {
                                mCameraGalleryDilaog!!.mCGList.removeAt(pos)
                                mCameraGalleryDilaog!!.mListView!!.adapter!!.notifyDataSetChanged()
                                // When the last image is gone, the question returns to not
                                // uploaded with assessment id 0, its row is redrawn, and the
                                // dialog hides its upload line and label.
                                if (mCameraGalleryDilaog!!.mCGList.size==0){
                                    selectedQuestion!!.questionStatus=false
                                    if (isReportedForReupload)selectedQuestion!!.isImageReUploaded=false
                                    selectedQuestion!!.assessmentId=0
                                    changeAdapterList[adapterPos].notifyItemChanged(clickPos)
                                    mCameraGalleryDilaog!!.vLine?.hide()
                                    mCameraGalleryDilaog!!.txtUpload?.hide()
                                }
                                showToast(this, getString(R.string.delete_image_successfully))
                            } else {
                                showToast(this, it.data!!.message)
                            }
                        }
                    }
                })
            }
            .setNegativeButton(R.string.no) { _, _ ->
                alertDialog.dismiss()
            }
        alertDialog = alertDialogBuilder.create()

        alertDialog.show()


    }

    /**
     * Clears this paper's local copies of upload files from a per-paper, per-user folder under the
     * app's external files directory. The parent app folder is created if missing, but the
     * per-paper folder is never created.
     */
    fun deleteImageFolder() {
        var parentFolder = File(this.getExternalFilesDir(null)!!.absolutePath + File.separator + ".TOPScorer")
        if (!parentFolder.exists()) {
            parentFolder.mkdir()
        }
        parentFolder = File(parentFolder, "Upload Files")
        if (parentFolder.exists()) {
            // Teachers key the folder by the studentId extra and everyone else by their own id.
            // Example: paper_id "12" and user 34 give folder "12_34".
            var childFolder = File(parentFolder, intent.getStringExtra("paper_id")!! + "_" + (if (getUserTypeID()== Const.USER_TYPE_TEACHER)intent.getIntExtra("studentId",0) else getUserID()))
            childFolder = File(childFolder.absolutePath)
            val file2 = childFolder.listFiles()
            if (file2 != null) {
                // Deletes only the entries directly inside the folder and keeps the folder itself.
                // A missing folder gives a null listing and is skipped.
                for (file in file2) {
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
        }
    }

    /**
     * Re-upload finish. It sends every question id as indexed form keys, for example ids 5 and 9
     * give reported_tcqmids[0]=5 and reported_tcqmids[1]=9, taken from the manual model or from
     * tcQuestionIds depending on the mode.
     */
    fun finishReUploadPerQuestionAnsCall(){
        val map=HashMap<String,Any>()
        map["questionPaperId"]=qpID
        map["workId"]=workId
        map["studentId"]=getUserID()
        if(isOfflineManual){
            for (i in mOfflineManualQuestion.data.questions.indices){
                map["reported_tcqmids[$i]"]=mOfflineManualQuestion.data.questions[i].tcQuestionId
            }
        }else{

            for (i in tcQuestionIds.indices){
                map["reported_tcqmids[$i]"]=tcQuestionIds[i]
            }
        }
        mViewModel.finishReUploadPerQuestionAns(map).observe(this, Observer {
            handleProgress(it)
            when(it){
                is State.Success->{
                    // On success the activity returns RESULT_OK and finishes.
                    if (it.data?.status==true){
                        showToast(this, getString(R.string.finish_uploaded_answer_sheet))
                        setResult(Activity.RESULT_OK)
                    }else{
                        // A deleted or expired work sends the user to a fresh dashboard task
                        // before finishing; any other failure returns early and keeps the screen
                        // open.
                        if(it.data?.workdeleted!! || it.data?.workExpired!!){
                            startActivity(Intent(this, StudentDashBoardActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                            showToast(this@QPUploadPerAnsSheetActivity,it.data!!.message,Toast.LENGTH_LONG)
                        } else {
                            return@Observer
                        }
                    }
                    finish()
                }
            }
        })

    }
    /**
     * Normal finish. It matches the re-upload call in its result handling but sends no reported
     * question ids.
     */
    fun finishUploadPerQuestionAnsCall(){
        val map=HashMap<String,Any>()
        map["questionPaperId"]=qpID
        map["workId"]=workId
        map["studentId"]=getUserID()
        mViewModel.finishUploadPerQuestionAns(map).observe(this, Observer {
            handleProgress(it)
            when(it){
                is State.Success->{
                    if (it.data?.status==true){
                        showToast(this, getString(R.string.finish_uploaded_answer_sheet))
                        setResult(Activity.RESULT_OK)
                    }else{
                        if (it.data?.workdeleted!! || it.data?.workExpired!!){
                            startActivity(Intent(this, StudentDashBoardActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                            showToast(this@QPUploadPerAnsSheetActivity,it.data!!.message,Toast.LENGTH_LONG)
                        } else {
                            return@Observer
                        }
                    }
                    finish()
                }
            }
        })
    }
    /**
     * Passes camera and gallery results to the open dialog, which started those requests. With no
     * dialog, the result is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (mCameraGalleryDilaog != null) {
            mCameraGalleryDilaog!!.onActivityResult(requestCode, resultCode, data)
        } else {
            L.d("CaptureImage","mCameraGalleryDilaog null")
        }
    }

    /**
     * Loads the images already uploaded for one question into the open dialog. The page value
     * depends on the mode: preview or "Re-Uploaded" sends "1", a non-preview re-upload sends "2",
     * and "Submitted" with an ast_id sends "3". Otherwise page is left out.
     */
    fun getQuestionWiseUploadImages(assessmentId:Int,tcQuestionId:Int) {
        if (!isNetworkConnected()){
            showToast(this,R.string.no_internet_connection)
            return
        }
        val map=HashMap<String,Any>()
        map["assesmentId"]=assessmentId
        map["studentId"]=if (intent.hasExtra("studentId")) intent.getIntExtra("studentId",0) else getUserID()
        map["workId"]=workId
        map["questionId"]=tcQuestionId

        if (fromPreview||action=="Re-Uploaded"){
            map["page"]="1"
        }else if (!fromPreview&&isReportedForReupload){
            map["page"]="2"
        }else if (action=="Submitted" && astId!=""){
            map["page"]="3"
        }

        mViewModel.getQuestionWiseUploadImages(map).observe(this, Observer {
            handleProgress(it)
            when(it){
                is State.Success->{
                    if (it.data?.status==true){
                        questionWiseUploadImage=it.data!!.data
                        // Appends the server images to mCGList and raises seq to the highest
                        // server sequence, so the next upload continues after it. For example,
                        // sequences 1, 2 and 4 give seq 4, and the next upload sends 5.
                        for (i in 0 until questionWiseUploadImage!!.studentsubmissions.size){
                            mCameraGalleryDilaog!!.mCGList.add(
                                CameraGalleryOption(
                                    questionWiseUploadImage!!.studentsubmissions[i].id,
                                    questionWiseUploadImage!!.studentsubmissions[i].url,
                                    questionWiseUploadImage!!.studentsubmissions[i].imageName
                                )
                            )
                            if (questionWiseUploadImage!!.studentsubmissions[i].sequence > seq)
                                seq = questionWiseUploadImage!!.studentsubmissions[i].sequence.toInt()
                        }

                        // Rebuilds the adapter wrapped by the dialog's drag manager, so images can
                        // be reordered. isData tells the adapter whether the server returned
                        // images.
                        if (mCameraGalleryDilaog!!.mListView!=null){
                            mCameraGalleryDilaog!!.mListView?.adapter = mCameraGalleryDilaog!!.dragMgr.createWrappedAdapter(
                                CameraGalleryItemAdapter(
                                    this@QPUploadPerAnsSheetActivity,
                                    mCameraGalleryDilaog!!.mCGList,
                                    isData = true,action,fromPreview,
                                    questionId = tcQuestionId.toString()
                                )
                            )
                        }
                    } else {
                        if (mCameraGalleryDilaog!!.mListView!=null)
                            mCameraGalleryDilaog!!.mListView?.adapter = mCameraGalleryDilaog!!.dragMgr.createWrappedAdapter(
                                CameraGalleryItemAdapter(
                                    this@QPUploadPerAnsSheetActivity,
                                    mCameraGalleryDilaog!!.mCGList,
                                    isData = false,action,fromPreview,
                                    questionId = tcQuestionId.toString()
                                )
                            )

                    }
                    // Attaches the drag manager only after a wrapped adapter is set. mListView
                    // must exist here or the !! throws.
                    mCameraGalleryDilaog!!.dragMgr.attachRecyclerView(mCameraGalleryDilaog!!.mListView!!)
                }
            }
        })

    }
    /**
     * Saves the current drag order by sending the image ids joined with commas, with a trailing
     * comma. For example, ids 7, 9 and 8 give "7,9,8,".
     */
    fun saveImageSequence(mCGList:ArrayList<CameraGalleryOption>){
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        var str=""
        for (i in 0 until mCGList.size){
            str+=mCGList[i].id.toString()+","
        }
        val map=HashMap<String,Any>()
        map["ids"]=str
        mViewModel.reOrderAssetFromWorkSpace(map).observe(this, Observer {
            handleProgress(it)
            when(it){
                is State.Success->{
                    // On success the dialog closes, image numbering resets so the next dialog
                    // scans names again, and the local copies are deleted.
                    if (it.data?.status==true){
                        showToast(this,getString(R.string.image_upload_successfully))
                        hiestImageNumber=0
                        mCameraGalleryDilaog!!.dialog.dismiss()
                        deleteImageFolder()
                    } else {
                        showToast(this, it.data!!.message)
                    }

                }
            }
        })
    }


    /**
     * Called through ResetNumberCallBack. It makes the next upload work out its name from mCGList
     * again and clears the local upload folder.
     */
    override fun resetHiestImageNumber() {
        hiestImageNumber=0
        deleteImageFolder()
    }

    fun getAssesmentSubmissionsId(pos: Int): String {
        return ""
    }

    fun getQuestionMasterId(pos: Int): String {
        return ""
    }

    override fun getViewBinding(): ActivityQpUploadperAnsSheetBinding {
        return ActivityQpUploadperAnsSheetBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): QuestionSelectionViewModel {
        // Gets the ViewModel through the shared factory from BaseActivity, so it lasts across
        // configuration changes of this activity.
        return ViewModelProvider(this, mViewModelProvider).get(QuestionSelectionViewModel::class.java)
    }


    override fun setCurrentScreen(screenName: String) {}

    companion object{
        var isDialogOpen=false
    }

    override fun onResume() {
        super.onResume()
        // Tries to load the bundled OpenCV library first. If that fails it loads asynchronously
        // through the manager; if it works, it calls the SUCCESS branch directly, which does
        // nothing more here.
        if (!OpenCVLoader.initDebug()) OpenCVLoader.initAsync(OpenCVLoader.OPENCV_VERSION_3_0_0, this, mLoaderCallback) else mLoaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS)
    }

}
