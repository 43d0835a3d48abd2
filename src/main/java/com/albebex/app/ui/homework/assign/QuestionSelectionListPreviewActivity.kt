/*
 * Shows a question paper's selected questions under an editable header (school logo, school name,
 * instructions and an ordered list of header options), then submits it as an edit or a new paper.
 * onCreate reads the intent extras and takes one of two paths: when editing, it fills the header
 * and question lists from QuestionSelectionListActivity's static data; otherwise it loads them
 * from the view model by paper id. The toggle flags and mHeaderList are shared state that the
 * preview button and generateManualOfflinePaper both turn into request maps. A successful submit
 * opens a success dialog that returns to the teacher dashboard.
 */
package com.albebex.app.ui.homework.assign

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.customview.draglistview.DragListView
import com.albebex.app.databinding.ActivityQuestionSelectionPreviewListBinding
import com.albebex.app.model.CommanQuestionList
import com.albebex.app.model.HeaderOption
import com.albebex.app.model.LoadManualQuestionPaperData
import com.albebex.app.model.QuestionPaperRequestData
import com.albebex.app.model.RequestQuestionPaperResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.State
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class QuestionSelectionListPreviewActivity :
    BaseActivity<QuestionSelectionViewModel, ActivityQuestionSelectionPreviewListBinding>(
        QuestionSelectionViewModel::class.java, R.layout.activity_question_selection_preview_list
    ) {
    /**
     * Assigned in onCreate's edit path or when the paper loads; it is not set before either of
     * those runs.
     */
    private lateinit var selectionListAdapter: QuestionSelectionListPreviewAdapter
    /**
     * Only read on the edit path, where instructions count as enabled only if this is true and
     * mInstructions is non-empty.
     */
    private var isShowInstruction = false
    private var qpID: String = ""
    private var mWorkId: Int = 0
    /**
     * Chooses the data source in onCreate: true uses the static lists of
     * QuestionSelectionListActivity and the editAssessment call; false loads from the server and
     * uses generateOfflineAIQuestionPaper.
     */
    private var fromEditData: Boolean = false
    /**
     * Its assessmentMode picks the continue button label and which success dialog appears: 1 is
     * the generate path, with no due date shown.
     */
    var questionPaperRequestData = QuestionPaperRequestData()
    /**
     * These three flags decide whether logo, instructions and school name go out as 1/0
     * (instructions as text or empty) in both request maps; the click handlers flip them.
     */
    private var isSchoolLogoEnabled = true
    private var isInstructionEnabled = true
    private var isSchoolNameEnabled = true
    private var mInstructions = ""
    private var mCustomName = ""
    /**
     * Holds the raw schoolName extra; only 1 turns isSchoolNameEnabled on.
     */
    private var msName = 0
    /**
     * Raw schoolLogo extra; on the edit path 0 disables and 1 enables the logo, and any other
     * value keeps the default of enabled.
     */
    private var mSchoolLogo = 0
    private var isLanguageEnabled = false
    private var mSchoolLogoPath = ""
    private var gradeName = ""

    override fun getViewBinding(): ActivityQuestionSelectionPreviewListBinding =
        ActivityQuestionSelectionPreviewListBinding.inflate(layoutInflater)

    override fun getViewModel(): QuestionSelectionViewModel = ViewModelProvider(
        this,
        mViewModelProvider
    )[QuestionSelectionViewModel::class.java]

    /**
     * Questions in display and submit order; generateManualOfflinePaper sends their tcQuestionId
     * values in this order.
     */
    var selectedQuestions = arrayListOf<CommanQuestionList>()
    /**
     * Header options in the order shown; each entry's index in this list becomes its submitted
     * position.
     */
    val mHeaderList = arrayListOf<HeaderOption>()

    /**
     * Each extra is read only when present, so a missing extra keeps the field default declared
     * above.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        val testName = intent.getStringExtra("testName").toString()

        setUpToolbar(testName)
        if (intent.hasExtra("isShowInstruction")) {
            isShowInstruction = intent.getBooleanExtra("isShowInstruction", false)
        }
        if (intent.hasExtra("paper_id")) {
            qpID = intent.getStringExtra("paper_id").toString()
        }
        if (intent.hasExtra("workId")) {
            mWorkId = intent.getIntExtra("workId", 0)
        }
        if (intent.hasExtra("fromEditData")) {
            fromEditData = intent.getBooleanExtra("fromEditData", false)
        }


        // The cast throws if the extra holds another type, so callers must put a
        // QuestionPaperRequestData under this key.
        if (intent.hasExtra("QuestionPaperRequestData")) {
            questionPaperRequestData =
                intent.getSerializableExtra("QuestionPaperRequestData") as QuestionPaperRequestData
        }
        if (intent.hasExtra("customName")) {
            mCustomName = intent.getStringExtra("customName").toString()
        }
        if (intent.hasExtra("schoolLogo")) {
            mSchoolLogo = intent.getIntExtra("schoolLogo", 0)
        }
        if (intent.hasExtra("logo_path")) {
            mSchoolLogoPath = intent.getStringExtra("logo_path").toString()
        }
        if (intent.hasExtra("instructions")) {
            mInstructions = intent.getStringExtra("instructions").toString()
        }
        if (intent.hasExtra("schoolName")) {
            msName = intent.getIntExtra("schoolName", 0)
            // Only the value 1 enables the school name; 0 or any other number disables it.
            isSchoolNameEnabled = msName == 1
        }
        if (intent.hasExtra("gradeName")) {
            gradeName = intent.getStringExtra("gradeName").toString()
        }
        // A logo from the intent is shown at once; on the server path it may be replaced by the
        // response's logoPath later.
        if (mSchoolLogoPath.isNotEmpty()) {
            Picasso.get()
                .load(mSchoolLogoPath.trim().toString())
                .placeholder(R.drawable.ic_logo).into(findViewById(R.id.ic_image_default),
                    object : Callback {
                        override fun onSuccess() {}
                        override fun onError(e: java.lang.Exception?) {
                            e?.printStackTrace()
                        }
                    })
        } else {
            Picasso.get()
                .load(R.drawable.ic_logo).placeholder(R.drawable.ic_logo)
                .into(findViewById<ImageView>(R.id.ic_image_default))
        }

        // The same assessmentMode test later decides whether the success dialog shows a due date.
        if (questionPaperRequestData.assessmentMode == 1) {
            findViewById<AppCompatButton>(R.id.btncontinue).setText(R.string.generate_qp)
        } else {
            findViewById<AppCompatButton>(R.id.btncontinue).setText(R.string.assign_qp)
        }

        findViewById<AppCompatButton>(R.id.btncontinue).setOnClickListener {
            generateManualOfflinePaper()
        }

        // Preview is hidden when editing, so the preview map is only built for papers that were
        // loaded by id.
        if (fromEditData) {
            findViewById<AppCompatButton>(R.id.btnPreview).hide()
        } else {
            findViewById<AppCompatButton>(R.id.btnPreview).setOnSafeClickListener {
                // Builds the preview request from the current toggles and header order; ispreview
                // = 1 sets it apart from the real submit.
                val mMap: HashMap<String, Any> = HashMap()
                mMap["questionPaperId"] = qpID
                mMap["regionalLanguage"] = if (isLanguageEnabled) 1 else 0
                mMap["schoolName"] = if (isSchoolNameEnabled) 1 else 0
                mMap["ispreview"] = 1

                mMap["instructions"] =
                    if (isInstructionEnabled) findViewById<EditText>(R.id.edtHeaderInstruction).text.toString() else ""
                mMap["schoolLogo"] = if (isSchoolLogoEnabled) 1 else 0
                // j is always i + 1, so positions start at 1. Example: ids 1, 3, 4 with the second
                // disabled give headers[0] = "1=>1=>0", headers[1] = "3=>2=>1" and headers[2] =
                // "4=>3=>0".
                var j = 1
                for (i in 0 until mHeaderList.size) {
                    // When more than one header is a custom name, the last one's label is the
                    // value sent.
                    if (mHeaderList[i].isCustomName) {
                        mMap["customName"] = mHeaderList[i].label.toString()
                    }
                    val isDisable = if (mHeaderList[i].isDisable) 1 else 0
                    mMap["headers[$i]"] = "${mHeaderList[i].id}=>$j=>${isDisable}"
                    j += 1
                }
                startActivity(Intent(this, QuestionPaperPreviewActivity::class.java)
                    .putExtra("mMap", mMap))
            }
        }

        // The icon and alpha are set from the old flag value before it is flipped: a plus icon at
        // half alpha means now disabled, and a close icon at full alpha means now enabled.
        findViewById<AppCompatImageView>(R.id.imgSchoolName).setOnClickListener {
            if (isSchoolNameEnabled) {
                findViewById<AppCompatImageView>(R.id.imgSchoolName).setImageResource(R.drawable.ic_header_plus)
                findViewById<FrameLayout>(R.id.lnrsname).alpha = 0.5f
            } else {
                findViewById<AppCompatImageView>(R.id.imgSchoolName).setImageResource(R.drawable.ic_close_black)
                findViewById<FrameLayout>(R.id.lnrsname).alpha = 1f
            }
            isSchoolNameEnabled = !isSchoolNameEnabled
        }
        findViewById<AppCompatImageView>(R.id.imgInstruction).setOnClickListener {
            if (isInstructionEnabled) {
                findViewById<AppCompatImageView>(R.id.imgInstruction).setImageResource(R.drawable.ic_header_plus)
                findViewById<RelativeLayout>(R.id.rlInstruction).alpha = 0.5f
            } else {
                findViewById<AppCompatImageView>(R.id.imgInstruction).setImageResource(R.drawable.ic_close_black)
                findViewById<RelativeLayout>(R.id.rlInstruction).alpha = 1f
            }
            isInstructionEnabled = !isInstructionEnabled
        }

        // Collapses or expands the header list together with the instruction and school name rows;
        // the arrow is turned 270 degrees when collapsed and 0 when expanded.
        findViewById<LinearLayout>(R.id.lnrExpandHeader).setOnClickListener {
            if (findViewById<DragListView>(R.id.header_list_view).isVisible) {
                findViewById<DragListView>(R.id.header_list_view).hide()
                findViewById<RelativeLayout>(R.id.rlInstruction).hide()
                findViewById<RelativeLayout>(R.id.rlSchoolName).hide()
                findViewById<ImageView>(R.id.imgHeaderArrow).setImageResource(R.drawable.ic_arrow_down)
                findViewById<ImageView>(R.id.imgHeaderArrow).rotation = 270f
            } else {
                findViewById<ImageView>(R.id.imgHeaderArrow).setImageResource(R.drawable.ic_arrow_down)
                findViewById<DragListView>(R.id.header_list_view).show()
                findViewById<RelativeLayout>(R.id.rlInstruction).show()
                findViewById<RelativeLayout>(R.id.rlSchoolName).show()
                findViewById<ImageView>(R.id.imgHeaderArrow).rotation = 0f
            }
        }
        findViewById<RecyclerView>(R.id.recycler_questions).layoutManager =
            LinearLayoutManager(this)
        // Edit path: brings the header views in line with the flags from the extras before any
        // click, since the click handlers assume the icons already match the flags.
        if (fromEditData) {
            // Instructions are enabled only when text was passed and isShowInstruction is true;
            // otherwise the row starts disabled.
            if (mInstructions.isNotEmpty() && isShowInstruction) {
                isInstructionEnabled = true
                findViewById<EditText>(R.id.edtHeaderInstruction).setText(mInstructions)
            } else {
                isInstructionEnabled = false
            }
            if (!isInstructionEnabled) {
                findViewById<AppCompatImageView>(R.id.imgInstruction).setImageResource(R.drawable.ic_header_plus)
                findViewById<RelativeLayout>(R.id.rlInstruction).alpha = 0.5f
            } else {
                findViewById<AppCompatImageView>(R.id.imgInstruction).setImageResource(R.drawable.ic_close_black)
                findViewById<RelativeLayout>(R.id.rlInstruction).alpha = 1f
            }

            if (!isSchoolNameEnabled) {
                findViewById<AppCompatImageView>(R.id.imgSchoolName).setImageResource(R.drawable.ic_header_plus)
                findViewById<FrameLayout>(R.id.lnrsname).alpha = 0.5f
            } else {
                findViewById<AppCompatImageView>(R.id.imgSchoolName).setImageResource(R.drawable.ic_close_black)
                findViewById<FrameLayout>(R.id.lnrsname).alpha = 1f
            }

            when (mSchoolLogo) {
                0 -> {
                    isSchoolLogoEnabled = false
                    findViewById<ImageView>(R.id.ic_image_default).alpha = 0.5f
                    findViewById<AppCompatImageView>(R.id.imgSchoolLogo).setImageResource(R.drawable.ic_header_plus)
                }

                1 -> {
                    isSchoolLogoEnabled = true
                    findViewById<ImageView>(R.id.ic_image_default).alpha = 1f
                    findViewById<AppCompatImageView>(R.id.imgSchoolLogo).setImageResource(R.drawable.ic_close_black)
                }
            }

            // The text is set even when instructions are disabled, but both maps send an empty
            // string while the flag is off.
            findViewById<EditText>(R.id.edtHeaderInstruction).setText(mInstructions)
            mHeaderList.clear()
            // Any header whose option text contains "Custom Name" takes its label from customName
            // and is marked as the custom-name entry that both maps send.
            QuestionSelectionListActivity.mOfflineManualQuestion.data.headerData.forEach {
                var name = ""
                var isCustomNAme = false
                if (it.headerOption.contains("Custom Name")) {
                    name = it.customName
                    isCustomNAme = true
                } else {
                    name = it.headerOption
                }
                mHeaderList.add(
                    HeaderOption(
                        it.headerOptionId.toInt(),
                        name,
                        it.disable,
                        it.position.toString(),
                        isCustomNAme
                    )
                )
            }
            // Called after mHeaderList is filled, because initHeaderPreview hands this list to the
            // adapter and then sorts it by position.
            initHeaderPreview()
            selectedQuestions.clear()
            // Numbers the shared static questions 1, 2, 3… in their current order; this changes
            // the objects owned by QuestionSelectionListActivity, and the local list then holds
            // those same objects.
            var index = 0
            QuestionSelectionListActivity.selectedQuestions.forEach {
                index += 1
                it.questionIndex = index
            }


            selectedQuestions.addAll(QuestionSelectionListActivity.selectedQuestions)
            selectionListAdapter =
                QuestionSelectionListPreviewAdapter(this, selectedQuestions)
            findViewById<RecyclerView>(R.id.recycler_questions).adapter = selectionListAdapter
        } else {
            getQuestionListAIOffline()
        }

        // Registered after the edit branch, so the logo icon and alpha set there are already in
        // place; the flag flips after the visual update, as in the other toggles.
        findViewById<AppCompatImageView>(R.id.imgSchoolLogo).setOnClickListener {
            if (isSchoolLogoEnabled) {
                findViewById<AppCompatImageView>(R.id.imgSchoolLogo).setImageResource(R.drawable.ic_header_plus)
                findViewById<ImageView>(R.id.ic_image_default).alpha = 0.5f
            } else {
                findViewById<AppCompatImageView>(R.id.imgSchoolLogo).setImageResource(R.drawable.ic_close_black)
                findViewById<ImageView>(R.id.ic_image_default).alpha = 1f
            }
            isSchoolLogoEnabled = !isSchoolLogoEnabled
        }



    }

    private lateinit var listAdapter: HeaderItemAdapter

    /**
     * Dragging is turned off, so header order comes only from headerPosition and not from the
     * user; the list is sorted after the adapter is given it.
     */
    private fun initHeaderPreview() {
        findViewById<DragListView>(R.id.header_list_view).setLayoutManager(LinearLayoutManager(this))
        listAdapter = HeaderItemAdapter(mHeaderList, R.id.lnr_main, true)
        findViewById<DragListView>(R.id.header_list_view).setDisableReorderWhenDragging(true)
        findViewById<DragListView>(R.id.header_list_view).setAdapter(listAdapter, true)
        findViewById<DragListView>(R.id.header_list_view).setCanDragHorizontally(true)
        findViewById<DragListView>(R.id.header_list_view).setCustomDragItem(null)
        findViewById<DragListView>(R.id.header_list_view).setDragEnabled(false)
        mHeaderList.sortBy { it.headerPosition }
    }

    /**
     * Without a network it only shows a toast and returns, leaving both lists empty and the screen
     * without content.
     */
    private fun getQuestionListAIOffline() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val mMap: HashMap<String, Any> = HashMap()
        mMap["questionPaperId"] = qpID
        // Each emitted state first goes to handleProgress, so the loading indicator follows the
        // request whichever state comes back.
        mViewModel.loadQuestionPaperManual(mMap).observe(this) {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    // A failed status or missing data leaves the question and header lists
                    // untouched, and error states only show their message, so the screen stays
                    // empty.
                    if (it.data != null && it.data.status) {
                        selectedQuestions.clear()
                        // The school name text view is only overwritten when the response has a
                        // non-empty display name.
                        if (!it.data.data!!.institute_display_name.isNullOrEmpty()) {
                            findViewById<TextView>(R.id.tvSchoolName).text = it.data.data!!.institute_display_name
                        }

                        // Each server question becomes a CommanQuestionList with this paper's id
                        // and its sequence as questionIndex; only optionText is kept from each MCQ
                        // option.
                        it.data.data.questions.forEach { questions ->
                            val mcqOptions = arrayListOf<CommanQuestionList.McqOption>()
                            questions.mcqOptions.forEach { mcqOptions1 ->
                                mcqOptions.add(
                                    CommanQuestionList.McqOption(
                                        optionText = mcqOptions1.optionText,
                                    )
                                )
                            }
                            selectedQuestions.add(
                                CommanQuestionList(
                                    question_paper_id = qpID,
                                    tcQuestionId = questions.tcQuestionId,
                                    questionText = questions.questionText,
                                    questionIndex = questions.questionSequence,
                                    mcqOptions = mcqOptions,
                                    questionMark = questions.questionMark,
                                )
                            )
                        }
                        selectionListAdapter =
                            QuestionSelectionListPreviewAdapter(this, selectedQuestions)
                        findViewById<RecyclerView>(R.id.recycler_questions).adapter =
                            selectionListAdapter
                        // Clearing first means a second emission replaces the header list instead
                        // of adding to it.
                        mHeaderList.clear()

                        it.data.data.headerData.forEach { headerData ->
                            var headerName: String
                            var isCustomNAme = false
                            if (headerData.headerOption.contains("Custom Name")) {
                                headerName = headerData.customName
                                isCustomNAme = true
                                if (fromEditData) {
                                    headerName = mCustomName
                                }
                            } else {
                                headerName = headerData.headerOption
                            }
                            // On a fresh load every header starts enabled; a disabled flag from
                            // the server is used only when editing.
                            var isDisable =
                                if (fromEditData) headerData.disable else false
                            // Header option 2 is left out of the preview list
                            if (headerData.headerOptionId.toInt() != 2) {
                                var mvalue = ""
                                var selectedDate = ""
                                // Only option 3 reads the date field, and it passes through
                                // AppUtils.parseDate_YYTODD to form its value.
                                if (headerData.headerOptionId.toInt() == 3 ){
                                    selectedDate = headerData.date?.date.toString()
                                }
                                // Other header ids get an empty value. Option 1 joins two fields
                                // with "#", for example board_medium "A" and grade_subject "B"
                                // give "A#B".
                                mvalue = when (headerData.headerOptionId.toInt()) {
                                    1 -> {
                                       headerData.board_medium+"#"+headerData.grade_subject
                                    }

                                    3 -> {
                                        AppUtils.parseDate_YYTODD(selectedDate)!!
                                    }

                                    4 -> {
                                        headerData.time.toString()
                                    }

                                    5 -> {
                                        headerData.examType
                                    }

                                    6 -> {
                                       headerData.marks
                                    }

                                    8 ->{
                                        headerData.academic_years
                                    }

                                    else -> {
                                        ""
                                    }
                                }
                                mHeaderList.add(
                                    HeaderOption(
                                        headerData.headerOptionId.toInt(),
                                        headerName,
                                        isDisable,
                                        headerData.position.toString(),
                                        isCustomNAme, mvalue
                                    )
                                )
                            }
                        }
                        // A logoPath in the response replaces any logo path passed in the intent.
                        if (it.data.data.logoPath != null) {
                            mSchoolLogoPath = it.data.data.logoPath
                        }

                        if (mSchoolLogoPath.isNotEmpty()) {
                            Picasso.get()
                                .load(mSchoolLogoPath.trim().toString())
                                .placeholder(R.drawable.ic_logo)
                                .into(findViewById(R.id.ic_image_default),
                                    object : Callback {
                                        override fun onSuccess() {}
                                        override fun onError(e: java.lang.Exception?) {
                                            e?.printStackTrace()
                                        }
                                    })
                        } else {
                            Picasso.get()
                                .load(R.drawable.ic_logo).placeholder(R.drawable.ic_logo)
                                .into(findViewById<ImageView>(R.id.ic_image_default))
                        }
                        // Rebuilds the header adapter from the list just filled and sorts it by
                        // position.
                        initHeaderPreview()
                    }
                }

                is State.Error -> {
                    showToast(this, it.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Builds the submit request and sends it either as an edit (with workId) or as a new paper.
     * The map is AssignHomeworkFragment.mGlobalRequestPaper itself, not a copy, so every key
     * written here stays in that shared map after the call, and due_date must already be in it
     * because this method never sets it.
     */
    private fun generateManualOfflinePaper() {
        val mMap: HashMap<String, Any> = AssignHomeworkFragment.mGlobalRequestPaper
        mMap["questionpaperId"] = qpID
        mMap["schoolLogo"] = if (isSchoolLogoEnabled) 1 else 0
        mMap["marks"] = questionPaperRequestData.marks
        var j = 1
        // Same header encoding as the preview map: index i, position i + 1, and disable as 1 or 0.
        for (i in 0 until mHeaderList.size) {
            if (mHeaderList[i].isCustomName) {
                mMap["customName"] = mHeaderList[i].label.toString()
            }
            val isDisable = if (mHeaderList[i].isDisable) 1 else 0
            mMap["headers[$i]"] = "${mHeaderList[i].id}=>$j=>${isDisable}"
            j += 1
        }

        // Question ids are sent as indexed keys in list order. Example: tcQuestionIds 12 and 7
        // give questions[0] = "12" and questions[1] = "7".
        var arrList = ArrayList<String>()
        selectedQuestions.forEach {
            arrList.add(it.tcQuestionId.toString())
        }
        var i = 0
        arrList.forEach {
            mMap["questions[$i]"] = it
            i += 1
        }
        // Instruction text is read from the field at submit time, so unsaved edits in the box are
        // included while the flag is on.
        mMap["instructions"] =
            if (isInstructionEnabled) findViewById<EditText>(R.id.edtHeaderInstruction).text.toString() else ""
        mMap["schoolName"] = if (isSchoolNameEnabled) 1 else 0
        mMap["regionalLanguage"] = if (isLanguageEnabled) 1 else 0

        if (fromEditData) {
            mMap["workId"] = mWorkId

            // A success with null data does nothing; a false status shows the server message as a
            // toast and the user stays on this screen.
            mViewModel.editAssessment(mMap).observe(this) {
                handleProgress(it)
                when (it) {
                    is State.Error -> {
                        showToast(this, it.message)
                    }

                    is State.Success -> {
                        if (it.data == null) {
                            return@observe
                        }
                        if (it.data.status) {
                            // The due date comes from the shared map and must match the pattern
                            // the two-argument dialog parses.
                            showSuccessDialog(
                                mMap["due_date"].toString(),
                                it.data.message.toString()
                            )
                        } else {
                            showToast(this, it.data.message)
                        }
                    }
                    else -> {}
                }
            }
        } else {
            mViewModel.generateOfflineAIQuestionPaper(mMap).observe(this) {
                handleProgress(it)
                when (it) {
                    is State.Error -> {
                        showToast(this, it.message)
                    }

                    is State.Success -> {
                        if (it.data == null) {
                            return@observe
                        }
                        if (it.data.status) {
                            // Mode 1 uses the dialog without a due date; any other mode uses the
                            // dated dialog, which only shows a date for mode 0.
                            if (questionPaperRequestData.assessmentMode == 1) {
                                showSuccessDialog(
                                    it.data.message.toString(),
                                )
                            } else {
                                showSuccessDialog(
                                    mMap["due_date"].toString(),
                                    it.data.message.toString(),
                                )
                            }
                        } else {
                            showToast(this, it.data.message)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Success dialog with no due date. It cannot be cancelled, so the user leaves only through its
     * buttons, each of which clears the stack back to the dashboard and finishes this screen.
     */
    @SuppressLint("SetTextI18n")
    private fun showSuccessDialog(message: String) {
        hideKeyboard()
        val builder = AlertDialog.Builder(this)
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_homework_success, null)
        builder.setView(dialogView)
        builder.setCancelable(false)
        // The bold span covers an empty string, so the title shows only the message plus a
        // trailing space.
        val mssg = SpannableString("")
        mssg.setSpan(StyleSpan(Typeface.BOLD), 0, mssg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialogView.findViewById<TextView>(R.id.success_title).text =
            TextUtils.concat(message + " ", mssg)
        dialogView.findViewById<TextView>(R.id.success_message).hide()
        val alertDialog = builder.create()
        dialogView.findViewById<AppCompatButton>(R.id.btn_assignwork).setOnClickListener {
            if (alertDialog != null && alertDialog.isShowing) alertDialog.dismiss()
            // IS_RESET and IS_PREVIEW are the flags the dashboard reads to tell the two buttons
            // apart; both navigations use CLEAR_TOP.
            Const.IS_RESET = true
            val intent = Intent(this, TeacherDashBoardActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }

        dialogView.findViewById<AppCompatButton>(R.id.btn_dashboard).setOnClickListener {
            if (alertDialog != null && alertDialog.isShowing) alertDialog.dismiss()
            Const.IS_PREVIEW = true
            val intent = Intent(this, TeacherDashBoardActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }
        dialogView.findViewById<AppCompatButton>(R.id.btn_dashboard).text =
            "Go to Question Paper"
        val window = alertDialog.window
        if (window != null) {
            window.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
        }
        alertDialog.show()
    }

    /**
     * Success dialog that also shows the due date in mode 0. Every exit replaces the whole task
     * with a new dashboard (NEW_TASK with CLEAR_TASK) instead of only clearing above it.
     */
    @SuppressLint("SetTextI18n")
    private fun showSuccessDialog(date: String, message: String) {
        hideKeyboard()
        // The input must be "yyyy-MM-dd HH:mm"; the output gives day, short month, a literal
        // apostrophe (the doubled quote) with a two-digit year, then the time after "|".
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd MMM ''yy | HH:mm", Locale.getDefault())
        val builder = AlertDialog.Builder(this)
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_homework_success, null)
        builder.setView(dialogView)
        builder.setCancelable(false)
        val mssg = SpannableString("")
        mssg.setSpan(StyleSpan(Typeface.BOLD), 0, mssg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialogView.findViewById<TextView>(R.id.success_title).text =
            TextUtils.concat("" + message, mssg)
        // The date is only parsed in mode 0; a string that does not fit the input pattern makes
        // parse throw, and in other modes the message view keeps its layout default.
        if (questionPaperRequestData.assessmentMode == 0) {
            val dueDate: Date = inputFormat.parse(
                date
            )!!
            dialogView.findViewById<TextView>(R.id.success_message).text =
                "Its due date is " + outputFormat.format(dueDate)
        }


        val alertDialog = builder.create()
        dialogView.findViewById<AppCompatButton>(R.id.btn_assignwork).setOnClickListener {
            if (alertDialog != null && alertDialog.isShowing) alertDialog.dismiss()
            Const.IS_RESET = true
            val intent = Intent(this, TeacherDashBoardActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
        // The close icon and the dashboard button both set IS_CLOSE, so the dashboard handles them
        // the same way; only the assign button sets IS_RESET.
        dialogView.findViewById<AppCompatImageView>(R.id.btn_close).setOnClickListener {
            if (alertDialog != null && alertDialog.isShowing) alertDialog.dismiss()
            Const.IS_CLOSE = true
            val intent = Intent(this, TeacherDashBoardActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
        dialogView.findViewById<AppCompatButton>(R.id.btn_dashboard).setOnClickListener {
            if (alertDialog != null && alertDialog.isShowing) alertDialog.dismiss()
            Const.IS_CLOSE = true
            val intent = Intent(this, TeacherDashBoardActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
        val window = alertDialog.window
        if (window != null) {
            window.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
        }
        alertDialog.show()
    }

    /**
     * The passed name is ignored; this screen always reports its own fixed screen-name resource.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_question_selection_preview)
    }

    /**
     * The slider is locked in onResume and unlocked in onPause, so the lock only holds while this
     * screen is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        unLockSlider()
    }

    override fun onResume() {
        super.onResume()
        lockSlider()
    }
}
