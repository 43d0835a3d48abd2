/*
 * Shows a saved worksheet question paper and lets the teacher turn its logo, school name and
 * instruction headers on or off before previewing or creating it. onCreate reads the paper id from
 * the intent, wires the toggles and buttons, attaches the question adapter and then loads the
 * paper, so qpID and the adapter exist before the response arrives. The load fills two shared
 * lists, selectedQuestions and mHeaderList, which openPreview and createWorksheet later flatten
 * with the toggle flags into one key/value map. That map either goes by intent to
 * WorksheetPaperPreviewActivity or to the view model's createWorksheet call, which closes the
 * screen with RESULT_OK on success.
 */
package com.albebex.app.ui.homework.worksheet

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.customview.draglistview.DragListView
import com.albebex.app.databinding.ActivityWorksheetSelectedQuestionPreviewListBinding
import com.albebex.app.model.CommanQuestionList
import com.albebex.app.model.HeaderOption
import com.albebex.app.model.LoadManualQuestionPaperData
import com.albebex.app.model.QuestionPaperRequestData
import com.albebex.app.model.RequestQuestionPaperResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.homework.assign.HeaderItemAdapter
import com.albebex.app.ui.homework.assign.QuestionSelectionListPreviewAdapter
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getProfileId
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast

import com.squareup.picasso.Callback

/**
 * Base activity bound to WorksheetViewModel and the selected-question preview layout; the view
 * model and view binding come from the two overrides below.
 */
class SelectedQuestionPreviewActivity : BaseActivity<WorksheetViewModel, ActivityWorksheetSelectedQuestionPreviewListBinding>(
    WorksheetViewModel::class.java,
    R.layout.activity_worksheet_selected_question_preview_list
) {

    override fun getViewBinding() = ActivityWorksheetSelectedQuestionPreviewListBinding.inflate(layoutInflater)

    override fun getViewModel(): WorksheetViewModel {
        // Obtains the view model through the inherited mViewModelProvider factory, so it is scoped
        // to this activity.
        return ViewModelProvider(this, mViewModelProvider)[WorksheetViewModel::class.java]
    }

    private lateinit var listAdapter: HeaderItemAdapter
    private lateinit var selectionListAdapter: QuestionSelectionListPreviewAdapter

    /**
     * The three header flags start as true and are flipped by the tap handlers in setListener;
     * each is sent as 1 or 0 in both request maps.
     */
    private var isSchoolLogoEnabled = true
    private var isInstructionEnabled = true
    private var isSchoolNameEnabled = true
    /**
     * Sent as regionalLanguage, 1 when true and 0 otherwise.
     */
    private var isLanguageEnabled = false

    /**
     * Filled from the response's logoPath; while empty, the default header logo drawable is shown
     * instead of a remote image.
     */
    private var mSchoolLogoPath = ""

    /**
     * Cleared and refilled in place on each successful load, and read in order to build the
     * questions[i] entries of both request maps.
     */
    var selectedQuestions = ArrayList<CommanQuestionList>()
    /**
     * Header rows shown in the drag list; the header with id 2 never enters this list.
     */
    val mHeaderList = ArrayList<HeaderOption>()

    /**
     * Empty unless the "paper_id" extra is present; sent as the paper id in the load, preview and
     * create requests.
     */
    private var qpID = ""
    var questionPaperRequestData: QuestionPaperRequestData = QuestionPaperRequestData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar("Create Worksheet")

        getIntentValue()
        setListener()
        setAdapter()
        getQuestionList()
    }

    /**
     * Must run before getQuestionList, which reads qpID to build its request.
     */
    fun getIntentValue() {
        if (intent.hasExtra("QuestionPaperRequestData")) {
            intent.getSerializableExtra("QuestionPaperRequestData").also {
                // The cast throws if the extra holds any other type.
                questionPaperRequestData = it as QuestionPaperRequestData
            }
        }

        if (intent.hasExtra("paper_id")) {
            // If the extra exists but holds null, toString() stores the text "null".
            qpID = intent.getStringExtra("paper_id").toString()
        }
    }

    fun setListener() {
        findViewById<RecyclerView>(R.id.recycler_questions).layoutManager = LinearLayoutManager(this)

        // Each tap checks the flag before flipping it: when the logo is enabled, the button
        // becomes a plus icon and the logo is dimmed to half opacity; the next tap restores the
        // close icon and full opacity.
        findViewById<AppCompatImageView>(R.id.imgSchoolLogo).setOnClickListener {
            if (isSchoolLogoEnabled) {
                findViewById<AppCompatImageView>(R.id.imgSchoolLogo).setImageResource(R.drawable.ic_header_plus)
                findViewById<ImageView>(R.id.ic_image_default).alpha = 0.5f
            } else {
                findViewById<AppCompatImageView>(R.id.imgSchoolLogo).setImageResource(R.drawable.ic_close_black)
                findViewById<ImageView>(R.id.ic_image_default).alpha = 1.0f
            }

            isSchoolLogoEnabled = !isSchoolLogoEnabled

        }

        // Same toggle pattern as the logo, dimming the school name frame.
        findViewById<AppCompatImageView>(R.id.imgSchoolName).setOnClickListener {
            if (isSchoolNameEnabled) {
                findViewById<AppCompatImageView>(R.id.imgSchoolName).setImageResource(R.drawable.ic_header_plus)
                findViewById<FrameLayout>(R.id.lnrsname).alpha = 0.5f
            } else {
                findViewById<AppCompatImageView>(R.id.imgSchoolName).setImageResource(R.drawable.ic_close_black)
                findViewById<FrameLayout>(R.id.lnrsname).alpha = 1.0f
            }

            isSchoolNameEnabled = !isSchoolNameEnabled
        }

        // Same toggle pattern; when disabled, both requests send an empty instructions string
        // instead of the edit text's content.
        findViewById<AppCompatImageView>(R.id.imgInstruction).setOnClickListener {
            if (isInstructionEnabled) {
                findViewById<AppCompatImageView>(R.id.imgInstruction).setImageResource(R.drawable.ic_header_plus)
                findViewById<RelativeLayout>(R.id.rlInstruction).alpha = 0.5f
            } else {
                findViewById<AppCompatImageView>(R.id.imgInstruction).setImageResource(R.drawable.ic_close_black)
                findViewById<RelativeLayout>(R.id.rlInstruction).alpha = 1.0f
            }

            isInstructionEnabled = !isInstructionEnabled

        }

        // Uses the drag list's current visibility as the expanded state, hiding or showing it
        // together with the instruction and school name rows; the arrow turns to 270 degrees when
        // collapsed and 0 when expanded.
        findViewById<LinearLayout>(R.id.lnrExpandHeader).setOnClickListener {
            if (findViewById<DragListView>(R.id.header_list_view).visibility == View.VISIBLE) {
                hide(findViewById<DragListView>(R.id.header_list_view))
                hide(findViewById<RelativeLayout>(R.id.rlInstruction))
                hide(findViewById<RelativeLayout>(R.id.rlSchoolName))
                findViewById<ImageView>(R.id.imgHeaderArrow).setImageResource(R.drawable.ic_arrow_down)
                findViewById<ImageView>(R.id.imgHeaderArrow).rotation = 270f
            } else {
                findViewById<ImageView>(R.id.imgHeaderArrow).setImageResource(R.drawable.ic_arrow_down)
                show(findViewById<DragListView>(R.id.header_list_view))
                show(findViewById<RelativeLayout>(R.id.rlInstruction))
                show(findViewById<RelativeLayout>(R.id.rlSchoolName))
                findViewById<ImageView>(R.id.imgHeaderArrow).rotation = 0f
            }
        }

        findViewById<AppCompatButton>(R.id.btnPreview).setOnSafeClickListener {
            openPreview()
        }

        findViewById<AppCompatButton>(R.id.btnContinue).setOnSafeClickListener {
            createWorksheet()
        }

    }

    fun setAdapter() {
        selectionListAdapter = QuestionSelectionListPreviewAdapter(this, selectedQuestions)
        findViewById<RecyclerView>(R.id.recycler_questions).adapter = selectionListAdapter
    }

    /**
     * Without a connection it only shows a toast and loads nothing; otherwise it observes the view
     * model's load, passing every state to handleProgress.
     */
    private fun getQuestionList() {
        if (!this.isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
        } else {
            val mMap = HashMap<String, Any>()
            mMap["questionPaperId"] = qpID

            mViewModel.loadWorksheetQuestionPaper(mMap).observe(this) {
                handleProgress(it)
                when (it) {
                    is State.Success -> {
                        it.data?.let { data ->
                            if (data.status) {
                                // Only a response with status true replaces the questions; an
                                // error state leaves the current lists as they are and shows its
                                // message.
                                selectedQuestions.clear()

                                // Throws if the response reports status true but carries no data.
                                data.data!!.let { data ->

                                    if (data.institute_display_name.isNullOrEmpty().not()) {
                                        findViewById<TextView>(R.id.tvSchoolName).text = data.institute_display_name
                                    }


                                    // Each server question becomes a CommanQuestionList tagged
                                    // with qpID, keeping only each option's text; the list order
                                    // is the response order.
                                    for (i in data.questions) {

                                        val options = ArrayList<CommanQuestionList.McqOption>()

                                        for (j in i.mcqOptions) {
                                            options.add(CommanQuestionList.McqOption(j.optionText))
                                        }

                                        val question = CommanQuestionList()
                                        question.question_paper_id = qpID
                                        question.tcQuestionId = i.tcQuestionId
                                        question.questionText = i.questionText
                                        question.questionIndex = i.questionSequence
                                        question.mcqOptions = options
                                        question.questionMark = i.questionMark
                                        question.lineSpacing = i.lineSpacing

                                        selectedQuestions.add(question)

                                    }
                                    // The adapter was built from selectedQuestions in setAdapter,
                                    // so it is told to redraw after the list is refilled.
                                    findViewById<RecyclerView>(R.id.recycler_questions).adapter?.notifyDataSetChanged()

                                    mHeaderList.clear()

                                    // A header whose option name starts with "Custom Name" shows
                                    // its customName and is flagged as custom; any other header
                                    // shows its option name.
                                    data.headerData.forEach { item ->
                                        var headerName = ""
                                        var isCustomName = false
                                        var body = ""

                                        when (item.headerOption.startsWith("Custom Name")) {
                                            true -> {
                                                headerName = item.customName
                                                isCustomName = true
                                            }

                                            false -> {
                                                headerName = item.headerOption
                                            }
                                        }

                                        //--- add item into list; the logo header (2) is not listed
                                        if (item.headerOptionId.toInt() != 2){
                                            // The body depends on the header id: 1 joins
                                            // board_medium and grade_subject with '#', so "A" and
                                            // "B" give "A#B"; 3 formats the date, 4 uses time, 5
                                            // exam type, 6 marks and 8 academic years; any other
                                            // id keeps an empty body.
                                            when (item.headerOptionId.toInt()) {
                                                1 -> body = "${item.board_medium}#${item.grade_subject}"
                                                3 -> {
                                                    val date = item.date?.date.toString()
                                                    // Throws if the date formatter returns null.
                                                    body = AppUtils.parseDate_YYTODD(date)!!
                                                }
                                                4 -> body = "${item.time}"
                                                5 -> body = item.examType
                                                6 -> body = item.marks
                                                8 -> body = item.academic_years
                                            }

                                            // Every header is added with disable false and its
                                            // position stored as text.
                                            mHeaderList.add(HeaderOption(item.headerOptionId.toInt(), headerName, false, "${item.position}", isCustomName, body))

                                        }
                                    }

                                    // A null logoPath leaves any earlier path in place.
                                    if (data.logoPath != null) mSchoolLogoPath = data.logoPath.toString()

                                    if (mSchoolLogoPath.isNotEmpty()) {
                                        // Loads the trimmed logo URL into the header image,
                                        // showing the default logo until it loads; load errors are
                                        // only printed.
                                        Picasso.get().load(mSchoolLogoPath.trim())
                                            .placeholder(R.drawable.ic_header_logo)
                                            .into(findViewById<ImageView>(R.id.ic_image_default), object : Callback {
                                                override fun onSuccess() {
                                                }

                                                override fun onError(e: Exception?) {
                                                    e?.printStackTrace()
                                                }
                                            })
                                    } else {
                                        Picasso.get().load(R.drawable.ic_header_logo).placeholder(R.drawable.ic_header_logo).into(findViewById<ImageView>(R.id.ic_image_default))

                                    }
                                    // Runs after mHeaderList is refilled so the drag list is built
                                    // from the new headers.
                                    initHeaderPreview()
                                }
                            }
                        }
                    }

                    is State.Error -> {
                        showToast(this, it.message)

                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Sets up the header drag list as a display-only list: the adapter is attached and dragging is
     * then turned off.
     */
    private fun initHeaderPreview() {
        findViewById<DragListView>(R.id.header_list_view).setLayoutManager(LinearLayoutManager(this))
        listAdapter = HeaderItemAdapter(mHeaderList, R.id.lnr_main, true)
        findViewById<DragListView>(R.id.header_list_view).setDisableReorderWhenDragging(true)
        findViewById<DragListView>(R.id.header_list_view).setAdapter(listAdapter, true)
        findViewById<DragListView>(R.id.header_list_view).setCanDragHorizontally(true)
        findViewById<DragListView>(R.id.header_list_view).setCustomDragItem(null)

        findViewById<DragListView>(R.id.header_list_view).isDragEnabled = false

        //sort headers by their position
        mHeaderList.sortWith(Comparator { bean, t1 ->
            bean?.headerPosition!!.compareTo(t1?.headerPosition!!)
        })
    }

    /**
     * Builds the preview request from current screen state and hands it to
     * WorksheetPaperPreviewActivity as a serializable map extra, with no network call here.
     */
    private fun openPreview() {

        val mMap = HashMap<String, Any>()

        mMap["questionPaperId"] = qpID
        mMap["regionalLanguage"] = if(isLanguageEnabled)1 else 0
        mMap["schoolName"] = if(isSchoolNameEnabled)1 else 0
        mMap["ispreview"] = 1
        mMap["fromTeacher"] = "1"

        if (isInstructionEnabled) mMap["instructions"] = findViewById<EditText>(R.id.edtHeaderInstruction).text.toString() else mMap["instructions"] = ""

        mMap["schoolLogo"] = if(isSchoolLogoEnabled) 1 else 0

        // Header positions sent are 1-based list order, not the stored position: headers with ids
        // 1, 3 and 5 in that order give "1=>1=>0", "3=>2=>0" and "5=>3=>0".
        var headerPosition = 1
        for (i in 0 until mHeaderList.size) {
            // If several headers are custom, the last one's label ends up in customName.
            if (mHeaderList[i].isCustomName) {
                mMap["customName"] = mHeaderList[i].label.toString()
            }

            var mDisable = 0
            if (mHeaderList[i].isDisable) mDisable = 1

            mMap["headers[$i]"] = "${mHeaderList[i].id}=>${headerPosition++}=>$mDisable"
        }

        //Question Ids
        val mQuestionIds = ArrayList<String>()
        selectedQuestions.forEach {
            mQuestionIds.add("${it.tcQuestionId}")
        }

        var questionIndex = 0
        mQuestionIds.forEach {
            mMap["questions[$questionIndex]"] = it
            questionIndex++
        }

        startActivity(Intent(this, WorksheetPaperPreviewActivity::class.java).putExtra("mMap", mMap))

    }

    /**
     * Sends the same header, question, instruction and toggle entries as openPreview, plus user,
     * institute, course, category, chapter, marks and library fields.
     */
    private fun createWorksheet() {

        val mMap = HashMap<String, Any>()

        mMap["userId"] = getUserID()
        mMap["profileId"] = getProfileId()
        // Throws if no institute id is available.
        mMap["instituteId"] = getInstituteID()!!
        mMap["userTypeId"] = getUserTypeID()

        mMap["questionpaperId"] = qpID

        // Missing course or category extras are sent as 0.
        mMap["courseId"] = intent.getIntExtra("COURSE_ID", 0)
        mMap["categoryId"] = intent.getIntExtra("CATEGORY_ID", 0)
        // Throws if the "chapter_id" extra is absent.
        mMap["chapterId"] = intent.getStringExtra("chapter_id")!!
        // Marks come from the request data passed in the intent, or the default
        // QuestionPaperRequestData when that extra is missing.
        mMap["marks"] = questionPaperRequestData.marks
        // Sends 1 only when the "fromLib" extra is true.
        mMap["fromLib"] = if (intent.getBooleanExtra("fromLib", false)) 1 else 0
        mMap["schoolLogo"] = if (isSchoolLogoEnabled) 1 else 0

        var headerPosition = 1

        for (i in 0 until mHeaderList.size) {
            if (mHeaderList[i].isCustomName) {
                mMap["customName"] = mHeaderList[i].label.toString()
            }

            var mDisable = 0
            if (mHeaderList[i].isDisable) mDisable = 1

            mMap["headers[$i]"] = "${mHeaderList[i].id}=>${headerPosition++}=>$mDisable"
        }

        val mQuestionIds = ArrayList<String>()
        selectedQuestions.forEach {
            mQuestionIds.add("${it.tcQuestionId}")
        }

        var questionIndex = 0
        mQuestionIds.forEach {
            mMap["questions[$questionIndex]"] = it
            questionIndex++
        }

        if (isInstructionEnabled) mMap["instructions"] = findViewById<EditText>(R.id.edtHeaderInstruction).text.toString() else mMap["instructions"] = ""

        mMap["schoolName"] = if(isSchoolNameEnabled) 1 else 0
        mMap["regionalLanguage"] = if(isLanguageEnabled) 1 else 0


        //--create worksheet
        mViewModel.createWorksheet(mMap).observe(this) {
            handleProgress(it)
            when (it) {
                is State.Error -> { showToast(this, it.message) }
                is State.Success -> {
                    // A success state without data ends the observer call without any message.
                    if (it.data == null)
                        return@observe

                    // Only status true returns RESULT_OK and closes the screen; status false shows
                    // the server message and keeps the screen open.
                    if (it.data.status) {
                        showToast(this, it.data.message)
                        setResult(RESULT_OK)
                        finish()

                    } else showToast(this, it.data.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Ignores the given name and always reports the question-selection screen resource.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_worksheet_question_selection)
    }
}
