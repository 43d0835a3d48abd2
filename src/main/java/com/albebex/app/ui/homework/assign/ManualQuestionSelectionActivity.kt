/*
 * Lets a teacher browse a paged list of questions, narrow it with a cascading filter dialog, and
 * return the chosen questions to the calling screen as the activity result. onCreate reads the
 * intent extras, then loads pages through the view model, choosing the manual or AI endpoint by
 * questionPaperRequestData.is_Manual. Every response flows into setData, which fills the adapter
 * and keeps TOTAL_PAGES, isLastPage and the loading footer in step with the pagination listener.
 * The filter dialog builds five spinners in a chain (grade-subject, chapter, topic, question type,
 * question bank), and each selection rebuilds the next one. getFilterHashMap turns the selected
 * ids into request parameters. Questions are picked either one at a time, in single mode, or many
 * at once, with picks moved out of the list kept in tempSelectedArr.
 */
package com.albebex.app.ui.homework.assign

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.albebex.app.R
import com.albebex.app.databinding.ActivityQuestionSelectionBinding
import com.albebex.app.customview.PaginationScrollListener
import com.albebex.app.model.CommanQuestionList
import com.albebex.app.model.ManualQuestionSelection
import com.albebex.app.model.QuestionPaperRequestData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.homework.worksheet.QuestionListActivity
import com.albebex.app.ui.teacher.questionbank.CreateQuestionActivity
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import kotlinx.android.synthetic.main.activity_question_selection.*
import java.util.Locale

/**
 * The activity is also the toolbar SearchView's query listener, registered in onCreateOptionsMenu,
 * so typed text reaches onQueryTextChange below.
 */
@SuppressLint("SetTextI18n")
class ManualQuestionSelectionActivity : BaseActivity<QuestionSelectionViewModel, ActivityQuestionSelectionBinding>(
    QuestionSelectionViewModel::class.java, R.layout.activity_question_selection
), SearchView.OnQueryTextListener {
    /**
     * Ids of the current filter, where 0 means none chosen; getFilterHashMap sends subject,
     * chapter and topic only when they are above 0.
     */
    private var gradeId = 0
    private var subjectId = 0
    private var chapterId = 0
    private var topicId = 0
    /**
     * Live spinner positions, updated as the user moves through the dialog; they become the
     * committed filter only when Submit copies them into the lastspinner fields below.
     */
    private var spinnerGradeSubjectPosition = 0
    private var spinnerChapterPosition = 0
    private var spinnerTopicPosition = 0
    private var spinnerQuestionTypePosition = 0
    private var spinnerQuestionBankPosition = 0
    /**
     * Positions committed by the last Submit. The dialog restores them when it is reopened, and
     * resetFilter sets them all back to 0.
     */
    private var lastspinnerGradeSubjectPosition = 0
    private var lastspinnerChapterPosition = 0
    private var lastspinnerTopicPosition = 0
    private var lastspinnerQuestionTypePosition = 0
    private var lastspinnerQuestionBankPosition = 0

    /**
     * -1 leaves the parameter out of the request; once a spinner listener has fired, even position
     * 0 stores 0, which getFilterHashMap then sends.
     */
    private var questionTypeId = -1
    private var questionBankId = -1
    /**
     * Set from the single extra; in single mode the bulk add button and the total are hidden, and
     * Continue returns one question instead of a list.
     */
    private var  singleSelection= false
    /**
     * Read by the PaginationScrollListener: isLoading blocks a second page request while one is
     * pending, and isLastPage stops further paging.
     */
    var isLoading = false
    var isLastPage = false

    /**
     * Set from the is_worksheet extra; it selects which screen's static used-question list is sent
     * as usedQueId entries.
     */
    private var fromWorksheet = false

    private lateinit var spinnergradesubjectAdapter: ArrayAdapter<String>
    private lateinit var spinnertopicAdapter: ArrayAdapter<String>
    private lateinit var spinnerQuestionTypeAdapter: ArrayAdapter<String>
    private lateinit var spinnerSelectQbanktypeAdapter: ArrayAdapter<String>
    /**
     * Assigned each time the filter dialog opens. setgradeSubject hides or shows it, so the
     * assignment must come before that call.
     */
    private lateinit var frm_spinner_grade : FrameLayout
    val questionbankData = ArrayList<String>()
    private val chapterData = ArrayList<String>()
    private val topicData = ArrayList<String>()
    private val questionTypeData = ArrayList<String>()
    private val gradeSubjectsData = ArrayList<String>()
    /**
     * Parallel to gradeSubjectsData without its header entry: item i here describes spinner
     * position i + 1.
     */
    private val gradeSubjectsIdsData = ArrayList<GradeSubject>()
    private lateinit var changeQuestionAdapter: QuestionSelectionAdapter
    /**
     * Filter source data taken from the last non-filter response: grades with their courses and
     * chapters, and question types per course, chapter and topic.
     */
    private val chapterList = ArrayList<ManualQuestionSelection.ChapterList>()
    /**
     * Working lists for the currently selected subject and chapter, refilled by the spinner
     * listeners.
     */
    private val chapters = ArrayList<ManualQuestionSelection.Chapters>()
    private val questionTypes = ArrayList<ManualQuestionSelection.QuestionTypeTopicList>()
    private val topics = ArrayList<ManualQuestionSelection.Topics>()
    /**
     * Selected grade and course stored as positions into chapterList and its courses, not as
     * server ids.
     */
    private var selectedGradeSubject = GradeSubject(0, 0)
    /**
     * Once true, every spinner rebuild re-applies the matching lastspinner position. Only the
     * delayed restore in showChangeQuestionFilterDialog sets it, and this class never clears it.
     */
    private var startToSetlastselected = false
    /**
     * Marks the caller has already used, taken from the TotalMarks extra and added to every
     * displayed total.
     */
    private var totalMarksAdded = 0f
    /**
     * Page size, sent as limit and used to derive TOTAL_PAGES; page numbers start at PAGE_START,
     * which is 1.
     */
    private val limit = 10
    private val PAGE_START = 1
    var TOTAL_PAGES = 0
    var currentPage = PAGE_START
    /**
     * Chapter id string from the chapterIds extra. It is sent as allChapterId, and as chapterId
     * unless a single chapter is picked.
     */
    private var mChapterd = ""
    /**
     * Questions moved out of the list by the add button, or still checked when a created question
     * triggered a reload. They are excluded from later pages through usedQueId and counted in the
     * total marks.
     */
    var tempSelectedArr = ArrayList<CommanQuestionList>()
    var questionPaperRequestData = QuestionPaperRequestData()
    private var selectedQuestions = ArrayList<CommanQuestionList>()
    override fun setCurrentScreen(screenName: String) = setScreenName(R.string.screen_teacher_question_selection)

    override fun getViewBinding(): ActivityQuestionSelectionBinding {
        return ActivityQuestionSelectionBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): QuestionSelectionViewModel {
        return ViewModelProvider(this, mViewModelProvider)[QuestionSelectionViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        var title = ""
        // The title defaults to the online paper title unless offline_assessment is true. A
        // present is_worksheet extra replaces it with the worksheet title whatever its value,
        // while fromWorksheet takes the boolean itself.
        if (intent.hasExtra("offline_assessment") &&
            intent.getBooleanExtra(
                "offline_assessment",
                false
            )
        ) {
            title = getString(R.string.title_offline_question_paper)
        } else {
            title = getString(R.string.title_online_question_paper)
        }
        setUpToolbar(title)
        if (intent.hasExtra("is_worksheet")) {
            title = getString(R.string.title_worksheet_question_selection)
            setUpToolbar(title)
            fromWorksheet = intent.getBooleanExtra("is_worksheet", false)
        }
        if (intent.hasExtra("single"))
            singleSelection = intent.getBooleanExtra("single", false)
        if (intent.hasExtra("TotalMarks"))
            totalMarksAdded = intent.getFloatExtra("TotalMarks", 0f)
        if (intent.hasExtra("chapterIds"))
            mChapterd = intent.getStringExtra("chapterIds")!!.toString()
        if (intent.hasExtra("selectedQuestions"))
            selectedQuestions =
                    intent.getSerializableExtra("selectedQuestions") as ArrayList<CommanQuestionList>
        if (intent.hasExtra("QuestionPaperRequestData"))
            questionPaperRequestData =
                    intent.getSerializableExtra("QuestionPaperRequestData") as QuestionPaperRequestData
        // Set up recycler view adapter at initial state
        changeQuestionAdapter = QuestionSelectionAdapter(this, singleSelection )
        // First page load, with the endpoint picked by is_Manual. setData receives isFilter false,
        // so this response fills both the list and the filter source data.
        if (questionPaperRequestData.is_Manual) {
            getChangeQuestionManual()
        } else {
            getChangeQuestion()
        }
        btnAddNew.setOnClickListener {
            // Request code 101 is not checked on return; any RESULT_OK reloads the list in
            // onActivityResult.
            val intent = Intent(this, CreateQuestionActivity::class.java)
            startActivityForResult(intent, 101)
        }
        list_questions.layoutManager = LinearLayoutManager(this)
        list_questions.adapter = changeQuestionAdapter
        list_questions.itemAnimator = null
        list_questions.isNestedScrollingEnabled = false

        // To add more items to recycler view as user scroll.
        list_questions.addOnScrollListener(object :
            PaginationScrollListener(list_questions.layoutManager as LinearLayoutManager) {
            override fun getTotalPageCount(): Int {
                return TOTAL_PAGES
            }

            override fun isLastPage(): Boolean {
                return this@ManualQuestionSelectionActivity.isLastPage
            }

            override fun isLoading(): Boolean {
                return this@ManualQuestionSelectionActivity.isLoading
            }

            override fun loadMoreItems() {
                // Fetch only while the loading footer is shown, which setData adds only when more
                // pages remain. isLoading stays true until the response observer clears it, or
                // until the fetch is skipped while offline, so further scrolling queues no second
                // request.
                if (changeQuestionAdapter.isLoadingAdded) {
                    this@ManualQuestionSelectionActivity.isLoading = true
                    currentPage += 1
                    // fetch the next page after a short delay
                    Handler().postDelayed({
                        if (!isNetworkConnected()) {
                            this@ManualQuestionSelectionActivity.isLoading = false
                            currentPage -= 1
                        }
                        if (questionPaperRequestData.is_Manual) {
                            getChangeQuestionManual()
                        } else {
                            getChangeQuestion()
                        }
                    }, 1000)

                }
            }
        })
        // Only one question is returned in single mode, so the bulk add button and the running
        // total are hidden.
        if (singleSelection) {
            btnadd.hide()
            que_title.text = "Question to replace with"
            totlamarks.hide()
        }
        // Moves every checked question from the visible list into tempSelectedArr, so it stays
        // picked while the user filters or pages on. Clicks are switched off during the loop, and
        // the removed questions stay hidden until the list is next replaced.
        btnadd.setOnClickListener { view ->
            (view as Button).isClickable = false
            // Matches are collected first and removed from mFilteredList only after the loop has
            // finished iterating it.
            val questionTobeRemove = ArrayList<CommanQuestionList>()
            for (question in changeQuestionAdapter.mFilteredList) {
                if (question != null) if (question.checked) {
                    tempSelectedArr.add(question)
                    questionTobeRemove.add(question)
                }
            }
            if (questionTobeRemove.size > 0) {
                changeQuestionAdapter.mFilteredList.removeAll(questionTobeRemove)
                changeQuestionAdapter.notifyDataSetChanged()
            } else {
                showToast(this, R.string.select_question)
            }
            view.isClickable = true
        }
        // Continue returns the picks to the caller and finishes. Single mode needs an adapter
        // selection, where -1 means none, and returns singleSelectedQuestion under
        // singleSelectedData.
        btncontinue.setOnClickListener {
            if(singleSelection){
              if(changeQuestionAdapter.selected ==-1)
              {
                  showToast(this,R.string.select_one_of_this_option)
                  return@setOnClickListener
              }
                else{
                  val setIntent = Intent()
                  setIntent.putExtra("singleSelectedData",changeQuestionAdapter.singleSelectedQuestion)
                    setResult(RESULT_OK, setIntent)
              }
            }
            else {
                // In multi mode, checked questions still in the list join those moved aside
                // earlier. distinct() then drops equal entries before the list is returned under
                // selectedData.
                for (question in changeQuestionAdapter.mFilteredList) {
                    if (question != null) if (question.checked) tempSelectedArr.add(question)
                }
                if (tempSelectedArr.size == 0) {
                    showToast(this, R.string.select_question)

                    return@setOnClickListener
                }

                val arrayList = ArrayList<CommanQuestionList>()
                arrayList.addAll(tempSelectedArr.distinct())
                val setIntent = Intent()
                setIntent.putExtra("selectedData", arrayList)
                setResult(RESULT_OK, setIntent)
            }
            finish()
        }
    }

    /**
     * Filter-driven reload. It shows the loading indicator and replaces the list with the response
     * (isFilter true) instead of appending, and it leaves chapterList and questionTypes unchanged.
     */
    private fun callFilterAI() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        showLoading(true)
        val map = getFilterHashMap()
        mViewModel.getChangeQuestionAI(map).observe(this, Observer { state ->
            changeQuestionAdapter.removeLoadingFooter()
            this@ManualQuestionSelectionActivity.isLoading = false
            showLoading(false)
            setData(state, true)
        })

    }

    /**
     * Manual-endpoint counterpart of callFilterAI, with the same flow, except that the loading
     * indicator is hidden after setData.
     */
    private fun callFilterManual() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        showLoading(true)
        val map = getFilterHashMap()
        mViewModel.getChangeQuestionManualNew(map)
            .observe(this, Observer { state ->
                changeQuestionAdapter.removeLoadingFooter()
                this@ManualQuestionSelectionActivity.isLoading = false
                setData(state, true)
                showLoading(false)
            })
    }

    /**
     * Called after the user confirms that changing the filter drops selections. Questions already
     * moved into tempSelectedArr are not touched.
     */
    private fun clearSelectedQuestionAndOpenDialog() {
        for (question in changeQuestionAdapter.mFilteredList) {
            if (question != null) {
                question.checked = false
            }
        }
        changeQuestionAdapter.notifyDataSetChanged()
        showChangeQuestionFilterDialog()

    }

    /**
     * Paging load for the AI endpoint. handleProgress reacts to the state, then the footer is
     * removed and isLoading cleared before setData appends the page; setData adds the footer back
     * if more pages remain.
     */
    internal fun getChangeQuestion() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val map = getFilterHashMap()
        mViewModel.getChangeQuestionAI(map).observe(this, Observer { state ->
            handleProgress(state)
            changeQuestionAdapter.removeLoadingFooter()
            this@ManualQuestionSelectionActivity.isLoading = false
            setData(state, false)
        })
    }

    /**
     * Same paging flow as getChangeQuestion, against the manual endpoint.
     */
    internal fun getChangeQuestionManual() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val map = getFilterHashMap()
        mViewModel.getChangeQuestionManualNew(map)
            .observe(this, Observer { state ->
                handleProgress(state)
                changeQuestionAdapter.removeLoadingFooter()
                this@ManualQuestionSelectionActivity.isLoading = false
                setData(state, false)
            })
    }

    /**
     * Builds the request from intent extras, the committed filter ids and the paging position.
     * Paging and filter calls both use it, so currentPage must be set before the call.
     */
    private fun getFilterHashMap(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map.clear()
        if (intent.hasExtra("questionPaperId") && intent.getStringExtra("questionPaperId") != null)
            map["questionPaperId"] =
                "${intent.getStringExtra("questionPaperId")!!}"
        // Single mode also sends the question being replaced and its marks; the questionMark extra
        // must be present then, or the !! throws.
        if (singleSelection){
            map["questionId"] = intent.getIntExtra("questionId",0)
            map["marks"] = intent.getStringExtra("questionMark")!!
        }
        // usedQueId lists questions already on the paper, taken from the static list of the screen
        // that started this one and indexed from 0.
        if (fromWorksheet) {
            var count = 0
            for (question in QuestionListActivity.tcQuestionIdList) {
                map["usedQueId[$count]"] = question
                count++
            }
        } else {
            var count = 0
            for (question in QuestionSelectionListActivity.tcQuestionIdList) {
                map["usedQueId[$count]"] = question
                count++
            }
        }
        // Picks continue the index after those: 3 used ids give usedQueId[0] to [2], and two
        // moved-aside picks become usedQueId[3] and usedQueId[4].
        val count = if (fromWorksheet) {
            QuestionListActivity.tcQuestionIdList.size
        } else {
            QuestionSelectionListActivity.tcQuestionIdList.size
        }
        var tempCount = count
        for (question in tempSelectedArr) {
            map["usedQueId[${tempCount++}]"] = question.tcQuestionId
        }

        map["selectionMethod"] = "Manual_sel"
        map["userTypeId"] = getUserTypeID()
        map["userId"] = getUserID()
        map["instituteId"] = getInstituteID()!!
        map["limit"] = limit
        // isOnline comes from the request data but becomes 1 whenever an online extra exists,
        // whatever its value.
        map["isOnline"] = questionPaperRequestData.is_online
        map["page"] = currentPage
        if (intent.hasExtra("online")) {
            map["isOnline"] = 1
        }
        // Defaults to the full chapter id string. A chosen chapter replaces chapterId with its
        // single id, while allChapterId keeps the full string.
        map["chapterId"] = mChapterd
        map["allChapterId"] = mChapterd
        // Grade and course joined by a hyphen: gradeId 4 and subjectId 12 give 4-12.
        if (subjectId > 0) map["category_course"] =
            "${gradeId}-${subjectId}"
        if (chapterId > 0) map["chapterId"] = chapterId
        if (topicId > 0) map["topicId"] = topicId
        if (questionTypeId > -1) map["questionTypeId"] = questionTypeId
        if (questionBankId > -1) {
            map["questionBankType"] = questionBankId
        }
        map["categoryId"] = questionPaperRequestData.categoryId
        map["courseId"] = questionPaperRequestData.courseId
        map["fromteacher"] = "1"
        if (intent.getBooleanExtra("is_worksheet", false)) map["forWorksheet"] = 1
        return map
    }

    /**
     * Clears only the committed positions, not gradeId, subjectId, chapterId, topicId or the type
     * and bank ids. The Clear button then rebuilds the spinners from chapterList.
     */
    private fun resetFilter() {
        lastspinnerQuestionBankPosition = 0
        lastspinnerQuestionTypePosition = 0
        lastspinnerTopicPosition = 0
        lastspinnerChapterPosition = 0
        lastspinnerGradeSubjectPosition = 0
    }

    /**
     * Last link in the chain, with three fixed entries and the header first. The stored
     * questionBankType is the spinner position itself: position 1 sends 1, position 2 sends 2, and
     * position 0 sends 0 once the listener has fired.
     */
    private fun setQuestionBankData(
        spinnerSelectQbanktype: AppCompatSpinner

    ) {
        questionbankData.clear()
        questionbankData.add(resources.getString(R.string.question_bank))
        questionbankData.add(resources.getString(R.string.toptech_quetsion_bank))
        questionbankData.add(resources.getString(R.string.teacher_question_bank))
        spinnerSelectQbanktypeAdapter = Utility.setQuestionFilterSpinnerAdapter(this, questionbankData)!!
        spinnerSelectQbanktype.adapter = spinnerSelectQbanktypeAdapter
        spinnerSelectQbanktype.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    spinnerQuestionBankPosition = position
                    questionBankId = position

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        // Restores the committed bank position during a dialog restore; exceptions are swallowed.
        if (startToSetlastselected) {
            try {
                spinnerSelectQbanktype.setSelection(lastspinnerQuestionBankPosition, false);
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Lists question types for the current filter, deduplicated by name, and keeps quesTypeIds
     * parallel to the names after the header. With subject, chapter and topic all chosen, only
     * exact matches count. With no topic, types of the chosen subject and chapter are taken, and
     * with no chapter either, every type of the subject.
     */
    private fun setQuestionType(
        spinnerQuestionType: AppCompatSpinner,
        spinnerSelectQbanktype: AppCompatSpinner
    ) {

        questionTypeData.clear()
        questionTypeData.add(resources.getString(R.string.question_type))
        val quesTypeIds = ArrayList<Int>()
        for (questionType in questionTypes) {
            if (subjectId > 0 && chapterId > 0 && topicId > 0) {
                if (subjectId == questionType.courseId && chapterId == questionType.chapterId && topicId == questionType.topicId) {

                    if ((!questionTypeData.contains(questionType.questionTypename))) {
                        questionTypeData.add(questionType.questionTypename)
                        quesTypeIds.add(questionType.questionTypeId.toInt())

                    }
                }
            } else {
                if (topicId == 0) {
                    if (subjectId == questionType.courseId
                        && chapterId == questionType.chapterId
                        && (!questionTypeData.contains(questionType.questionTypename))
                    ) {

                        questionTypeData.add(questionType.questionTypename)
                        quesTypeIds.add(questionType.questionTypeId.toInt())
                    }
                }
                if (topicId == 0 && subjectId == questionType.courseId
                    && chapterId == 0 && (!questionTypeData.contains(questionType.questionTypename))
                ) {

                    questionTypeData.add(questionType.questionTypename)
                    quesTypeIds.add(questionType.questionTypeId.toInt())
                }
            }
        }
        spinnerQuestionTypeAdapter = Utility.setQuestionFilterSpinnerAdapter(this, questionTypeData)!!
        spinnerQuestionType.adapter = spinnerQuestionTypeAdapter
        spinnerQuestionType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    spinnerQuestionTypePosition = position
                    // Position 0 is the header, so position p maps to quesTypeIds[p - 1]; choosing
                    // a type rebuilds the bank spinner.
                    questionTypeId = if (position == 0) 0 else quesTypeIds[position - 1]

                    setQuestionBankData(spinnerSelectQbanktype)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        if (startToSetlastselected) {
            try {
                // The size check skips a stored position that no longer exists in the rebuilt
                // list.
                if (questionTypeData.size > lastspinnerQuestionTypePosition)
                    spinnerQuestionType.setSelection(lastspinnerQuestionTypePosition, false)
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Topic labels are prefixed with the chapter number: chapter 3 with topic number 2 named
     * Fractions gives "3.2 Fractions", and an empty topic number gives "3. Fractions".
     */
    private fun setTopicData(
        spinnertopic: AppCompatSpinner,
        spinnerQuestionType: AppCompatSpinner,
        spinnerSelectQbanktype: AppCompatSpinner,
        chapterno: Int
    ) {

        topicData.clear()
        topicData.add(resources.getString(R.string.topic))
        for (index in topics.indices) {
            val chptNumber: String = if (topics[index].topic_number.isNullOrEmpty()) ""
            else "${topics[index].topic_number}"
            topicData.add("${chapterno}.${chptNumber} ${topics[index].topic_name}")

        }
        spinnertopicAdapter = Utility.setQuestionFilterSpinnerAdapter(this, topicData)!!
        spinnertopic.adapter = spinnertopicAdapter
        spinnertopic.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    spinnerTopicPosition = position
                    // Topic position p maps to topics[p - 1]. Every topic change rebuilds the type
                    // spinner, which in turn rebuilds the bank spinner.
                    topicId = if (position == 0) 0 else topics[position - 1].topic_id
                    setQuestionType(spinnerQuestionType, spinnerSelectQbanktype)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        if (startToSetlastselected) {
            try {
                if (topicData.size > lastspinnerTopicPosition)
                    spinnertopic.setSelection(lastspinnerTopicPosition, false);
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Builds the chapter spinner with SpinAdapter and flags the first chapter of each non-zero
     * semester as a header; semesters 1, 1, 2 flag the first and third chapters. The flag is
     * written onto the chapter objects held in chapterList and is not cleared here.
     */
    private fun setchapterDate(
        spinnerChapter: AppCompatSpinner,
        spinnertopic: AppCompatSpinner,
        spinnerQuestionType: AppCompatSpinner,
        spinnerSelectQbanktype: AppCompatSpinner, chapterName: TextView
    ) {

        val hasHeader = arrayListOf<String>()
        chapterData.clear()
        chapterData.add(resources.getString(R.string.chapters))

        for (index in chapters.indices) {
            chapterData.add("${chapters[index].number} ${chapters[index].name}")
            if (chapters[index].semesterNo != 0) {
                if (!hasHeader.contains(chapters[index].semesterNo.toString())) {
                    chapters[index].isHeader = true
                    hasHeader.add(chapters[index].semesterNo.toString())
                }
            }
        }

        spinnerChapter.adapter = SpinAdapter(this, chapterData, chapters)
        spinnerChapter.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Selecting a chapter loads its topics. The header entry clears topics and
                    // chapterId, and chapterno 0 is then passed to setTopicData.
                    chapterName.text = chapterData[position]
                    spinnerChapterPosition = position
                    var chapterno = 0
                    if (position > 0) {
                        chapterId = chapters[position - 1].id
                        chapterno = chapters[position - 1].number

                        topics.clear()
                        topics.addAll(chapters[position - 1].topics)

                    } else {
                        topics.clear()
                        chapterId = 0
                    }
                    setTopicData(spinnertopic, spinnerQuestionType, spinnerSelectQbanktype, chapterno)


                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        if (startToSetlastselected) {
            try {
                if (chapterData.size > lastspinnerChapterPosition)
                    spinnerChapter.setSelection(lastspinnerChapterPosition, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Flattens chapterList into one "grade - course" entry per course and records each entry's
     * positions in gradeSubjectsIdsData.
     */
    private fun setgradeSubject(
        spinnerGradeSubject: AppCompatSpinner,
        spinnerChapter: AppCompatSpinner,
        spinnertopic: AppCompatSpinner,
        spinnerQuestionType: AppCompatSpinner,
        spinnerSelectQbanktype: AppCompatSpinner, chapterName: TextView

    ) {
        gradeSubjectsData.clear()
        gradeSubjectsIdsData.clear()
        gradeSubjectsData.add(resources.getString(R.string.txt_change_std_sub))
        for (gI in chapterList.indices) {
            val crs = chapterList[gI].courses
            for (c in crs.indices) {
                gradeSubjectsData.add("${chapterList[gI].name} - ${chapterList[gI].courses[c].name}")
                gradeSubjectsIdsData.add(
                    GradeSubject(
                        gradePos = gI,
                        subPos = c
                    )
                )
            }
        }
        spinnergradesubjectAdapter = Utility.setQuestionFilterSpinnerAdapter(this, gradeSubjectsData)!!
        spinnerGradeSubject.adapter = spinnergradesubjectAdapter

        // With exactly one course (the header plus one entry), the spinner frame is hidden and
        // that course is applied directly; no listener is attached in that case.
        if (gradeSubjectsData.size == 2) {
            frm_spinner_grade.hide()
            spinnergradesubjectclick(1,spinnerChapter,spinnertopic,spinnerQuestionType,spinnerSelectQbanktype,chapterName)
        }else {
            frm_spinner_grade.show()
            spinnerGradeSubject.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        spinnergradesubjectclick(position,spinnerChapter,spinnertopic,spinnerQuestionType,spinnerSelectQbanktype,chapterName)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        }
        if (startToSetlastselected) {
            try {
                spinnerGradeSubject.setSelection(lastspinnerGradeSubjectPosition, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Builds a fresh dialog on each call, wires its spinners, and restores the last committed
     * filter about a second after showing it.
     */
    private fun showChangeQuestionFilterDialog() {
        val dialog = Dialog(this, R.style.theme_dialog)
        dialog.setContentView(R.layout.dialog_change_question_filter)
        Utility.preventScreenCapture(dialog.window)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        frm_spinner_grade = dialog.findViewById<FrameLayout>(R.id.frm_spinner_grade)
        val spinnerGradeSubject =
            dialog.findViewById<AppCompatSpinner>(R.id.spinner_grade_subject)
        val spinnertopic = dialog.findViewById<AppCompatSpinner>(R.id.spinner_select_topic)
        val spinnerChapter = dialog.findViewById<AppCompatSpinner>(R.id.spinner_chapter)
        val spinnerQuestionType =
            dialog.findViewById<AppCompatSpinner>(R.id.spinner_questionType)
        val chapterName = dialog.findViewById<TextView>(R.id.txt_chapter_title)
        val spinnerSelectQbanktype =
            dialog.findViewById<AppCompatSpinner>(R.id.spinner_select_qbanktype)

        // Clear zeroes the committed positions and rebuilds the chain. If startToSetlastselected
        // is already true, the rebuild applies those zeroed positions.
        dialog.findViewById<AppCompatButton>(R.id.btn_clear).setOnClickListener {
            try {
                resetFilter()
                if (chapterList.size > 0) {
                    setgradeSubject(
                        spinnerGradeSubject,
                        spinnerChapter,
                        spinnertopic,
                        spinnerQuestionType,
                        spinnerSelectQbanktype,
                        chapterName
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dialog.findViewById<ImageView>(R.id.ivclose).setOnClickListener {
            dialog.dismiss()
        }
        // The spinners are built only when filter data arrived in a non-filter response.
        if (chapterList.size > 0) {
            setgradeSubject(
                spinnerGradeSubject,
                spinnerChapter,
                spinnertopic,
                spinnerQuestionType,
                spinnerSelectQbanktype,
                chapterName
            )
        }


        /***********************************************************************
         *         Submit FilterForm ButtonClick
         * ****************************************************************/
        dialog.findViewById<AppCompatButton>(R.id.btn_submit).setOnClickListener {

            // Submit commits the live positions, clears any single selection, and restarts paging
            // at page 1 before the filtered reload.
            lastspinnerGradeSubjectPosition = spinnerGradeSubjectPosition
            lastspinnerChapterPosition = spinnerChapterPosition
            lastspinnerTopicPosition = spinnerTopicPosition
            lastspinnerQuestionTypePosition = spinnerQuestionTypePosition
            lastspinnerQuestionBankPosition = spinnerQuestionBankPosition
            if (singleSelection)
                changeQuestionAdapter.selected = -1
            currentPage = PAGE_START
            isLastPage = false
            if (questionPaperRequestData.is_Manual) {
                callFilterManual()
            } else {
                callFilterAI()
            }
            dialog.dismiss()

        }
        dialog.show()

        /*************************************************************************
         *         set last selected value
         * ************************************************************************/
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs after the dialog has been laid out. Only the first non-zero level is set
            // directly, because each selection rebuilds the levels beneath it, and those levels
            // read their own lastspinner positions once startToSetlastselected is true.
            try {
                if (lastspinnerGradeSubjectPosition > 0) {
                    startToSetlastselected = true
                    spinnerGradeSubject.setSelection(lastspinnerGradeSubjectPosition, false)
                } else if (lastspinnerChapterPosition > 0) {
                    startToSetlastselected = true
                    spinnerChapter.setSelection(lastspinnerChapterPosition, false)
                } else if (lastspinnerTopicPosition > 0) {
                    startToSetlastselected = true
                    spinnertopic.setSelection(lastspinnerTopicPosition, false)
                } else if (lastspinnerQuestionTypePosition > 0) {
                    startToSetlastselected = true
                    spinnerQuestionType.setSelection(lastspinnerQuestionTypePosition, false)
                } else if (lastspinnerQuestionBankPosition > 0) {
                    startToSetlastselected = true
                    spinnerSelectQbanktype.setSelection(lastspinnerQuestionBankPosition, false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 1000)

    }

    /**
     * Applies a grade-subject position: entry p uses gradeSubjectsIdsData[p - 1] to find the grade
     * and course ids and load that course's chapters, while the header clears them. The chapter
     * spinner is rebuilt either way.
     */
    private fun spinnergradesubjectclick(
        position: Int,
        spinnerChapter: AppCompatSpinner,
        spinnertopic: AppCompatSpinner,
        spinnerQuestionType: AppCompatSpinner,
        spinnerSelectQbanktype: AppCompatSpinner, chapterName: TextView
    ) {
        spinnerGradeSubjectPosition = position
        if (position > 0) {
            //find selected grade subject
            selectedGradeSubject = gradeSubjectsIdsData[position - 1]
            gradeId = chapterList[selectedGradeSubject.gradePos].id
            subjectId = chapterList[selectedGradeSubject.gradePos].courses[selectedGradeSubject.subPos].id

            chapters.clear()
            chapters.addAll(
                chapterList[selectedGradeSubject.gradePos].courses[selectedGradeSubject.subPos].chapters
            )
        } else {
            chapters.clear()
            gradeId = 0
            subjectId = 0
        }
        setchapterDate(
            spinnerChapter,
            spinnertopic,
            spinnerQuestionType,
            spinnerSelectQbanktype,
            chapterName
        )
    }

    class GradeSubject(var gradePos: Int, var subPos: Int)
    /**
     * Only Success states are handled here; the paging calls pass every state to handleProgress
     * first. A response without status true or without data ends paging and, for a filter call,
     * empties the list.
     */
    fun setData(state: State<ManualQuestionSelection>, isFilter: Boolean) {
        when (state) {
            is State.Success<ManualQuestionSelection> -> {
                if (state.data?.status!! && state.data?.data != null) {
                    val myResponse = state.data!!.data!!
                    val dataList = ArrayList<CommanQuestionList>()
                    // The page count is the ceiling of totalCount / limit: 25 questions with limit
                    // 10 give 2, plus 1 for the remainder, so 3 pages.
                    TOTAL_PAGES = myResponse.totalCount / limit
                    if (myResponse.totalCount % limit != 0) {
                        TOTAL_PAGES += 1
                    }
                    for (index in myResponse.avilableQuestionList.indices) {
                        val response = myResponse.avilableQuestionList[index]
                        val options = ArrayList<CommanQuestionList.McqOption>()
                        if (response.mcqOptions != null) {
                            for (index in response.mcqOptions.indices) {
                                options.add(
                                    CommanQuestionList.McqOption(
                                        optionText = response.mcqOptions[index].optionText
                                    )
                                )
                            }
                        }
                        // Each server question becomes a CommanQuestionList with only the option
                        // texts copied. A null text becomes empty, and a null, empty or "0" line
                        // spacing becomes "0".
                        dataList.add(
                            CommanQuestionList(
                                questionIndex = response.questionIndex,
                                tcQuestionId = response.id,
                                questionText = if (response.questionText != null) "${response.questionText}" else "",
                                questionMark = response.marks,
                                mcqOptions = options,
                                tctIdList = listOf(0),
                                lineSpacing =
                                if (response.lineSpacing.isNullOrEmpty() || response.lineSpacing=="0") "0"
                                else response.lineSpacing
                            )
                        )
                    }
                    // Filter responses replace the list. Paging responses append, and they also
                    // refresh chapterList and questionTypes, which the filter dialog reads.
                    if (isFilter) {
                        if (dataList.size > 0) {
                            changeQuestionAdapter.setdata(dataList)
                            noDataLayout.hide()
                        } else {
                            changeQuestionAdapter.setdata(dataList)
                            noDataLayout.show()
                        }

                    } else {
                        chapterList.clear()
                        chapterList.addAll(myResponse.chapterList)
                        questionTypes.clear()
                        if (myResponse.questionTypeTopicList != null)
                            questionTypes.addAll(myResponse.questionTypeTopicList)
                        changeQuestionAdapter.addAll(dataList)
                    }
                    // With 3 pages, pages 1 and 2 add the loading footer that loadMoreItems
                    // checks; page 3 removes it and sets isLastPage.
                    if (currentPage < TOTAL_PAGES) {
                        isLastPage = false
                        changeQuestionAdapter.addLoadingFooter()
                    } else {
                        isLastPage = true
                        changeQuestionAdapter.removeLoadingFooter()
                    }
                } else {
                    isLastPage = true
                    changeQuestionAdapter.removeLoadingFooter()
                    if (isFilter) changeQuestionAdapter.mFilteredList.clear()
                }
                displayNoData()

            }
            else -> {}
        }
    }


    /**
     * Runs after every Success response and shows the empty layout whenever the adapter's
     * mFilteredList has no items.
     */
    fun displayNoData() {
        if (changeQuestionAdapter.mFilteredList.size == 0) {
            findViewById<View>(R.id.noDataLayout).show()
        } else {
            findViewById<View>(R.id.noDataLayout).hide()
        }
    }

    /**
     * requestCode is not checked. Any RESULT_OK reloads page 1 with the current filter and replaces
     * the list. Checked questions are moved into tempSelectedArr first, so they stay selected.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                for (question in changeQuestionAdapter.mFilteredList) {
                    if (question != null) if (question.checked) tempSelectedArr.add(question)
                }
                currentPage = PAGE_START
                isLastPage = false
                if (questionPaperRequestData.is_Manual) {
                    callFilterManual()
                } else {
                    callFilterAI()
                }
            }
            else -> {
            }
        }
    }

    override fun onPause() {
        super.onPause()
        unLockSlider()
    }

    /**
     * Total marks are recomputed on every resume; lockSlider and unLockSlider are paired between
     * resume and pause.
     */
    override fun onResume() {
        super.onResume()
        lockSlider()
        setTotalMarks()
    }

    /**
     * Chapter spinner adapter in which position 0 is the placeholder and position p shows
     * chapters[p - 1], so getCount is chapters.size + 1. values backs only getItem, and getView
     * inflates a new row on every call instead of reusing convertView.
     */
    class SpinAdapter(
        val c: Context,
        val values: ArrayList<String>,
        val chapters: ArrayList<ManualQuestionSelection.Chapters>
    ) : BaseAdapter() {

        override fun getCount(): Int {
            return  chapters.size+1
        }

        override fun getItem(position: Int): Any? = values[position]

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        @SuppressLint("ViewHolder", "SetTextI18n")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = LayoutInflater.from(c)
                .inflate(R.layout.spinner_item_manual_selection_filter, parent, false)
            val headerTxt = view.findViewById<TextView>(R.id.header)
            val chapterTxt = view.findViewById<TextView>(R.id.txt_value)
            if (position == 0) {
                chapterTxt?.text = c.resources.getString(R.string.chapters)
                headerTxt?.hide()
            } else {
                chapterTxt?.text = "${chapters[position-1].number} ${chapters[position-1].name}"
                // A "Sem N" header shows above the first chapter of each semester, as flagged by
                // setchapterDate.
                if (chapters[position-1].isHeader) {
                    headerTxt?.show()
                    headerTxt?.text = "Sem ${chapters[position-1].semesterNo}"
                } else
                    headerTxt?.hide()
            }
            return view
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_qp_selection, menu)
        val menuItem = menu.findItem(R.id.searchBar)

        // The menu's action view must be an appcompat SearchView, or this cast throws.
        val searchView = MenuItemCompat.getActionView(menuItem) as SearchView
        //change the default query listener to our own
        searchView.setOnQueryTextListener(this)
        searchView.queryHint = getString(R.string.search_keyword)
        menuItem!!.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            // mQuerySearch is companion state shared by every instance; collapsing clears it but
            // does not re-run the adapter filter.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // Clear the stored search query when collapsed
                mQuerySearch=""
                return true
                // Return true to collapse action view
            }
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true // Return true to expand action view
            }
        })

        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    /**
     * Each text change, including an empty one, filters the adapter through its Filter; a null
     * text is ignored.
     */
    override fun onQueryTextChange(newText: String?): Boolean {

        if (newText != null) {
            mQuerySearch = newText
            changeQuestionAdapter.filter.filter(newText)
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            // Before the filter opens, the user is warned if any listed question is checked,
            // because a filtered reload replaces the list; Continue unchecks them before the
            // dialog opens.
            R.id.menu_option -> {
                var isSelected = false
                for (question in changeQuestionAdapter.mFilteredList) {
                    if (question != null) if (question.checked) {
                        isSelected = true
                        break
                    }
                }
                if (isSelected) {
                    Utility.showDialog(
                        this,
                        "Selection of questions will be removed. Do you want to continue",
                        "Continue",
                        "Cancel",
                        DialogInterface.OnClickListener { dialog, _ ->
                            clearSelectedQuestionAndOpenDialog()
                        }, DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                        })
                } else
                    showChangeQuestionFilterDialog()
                true
            }
            // Refresh reloads page 1 with the committed filter through the filter call, so the
            // list is replaced rather than appended.
            R.id.refresh -> {
                currentPage= PAGE_START
                isLastPage = false
                if (questionPaperRequestData.is_Manual) {
                    callFilterManual()
                } else {
                    callFilterAI()
                }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
    /**
     * Sums the marks of checked questions in the list and rounds that to one decimal with
     * Locale.US, so the decimal point parses back. It then adds the moved-aside picks and the
     * caller's marks. Checked 2.5 and 1.25 give 3.75, shown as 3.8; a moved-aside 2 and TotalMarks
     * 10 make 15.8. In this class only onResume calls it.
     */
    fun setTotalMarks():Float{
        var totalMarks = 0f
        for (question in changeQuestionAdapter.mFilteredList) {
            if (question != null) if (question.checked) {
                val marks = ParseUtil.parseFloat(question.questionMark)
                totalMarks += marks
            }
        }
        totalMarks = String.format(Locale.US, "%.1f",totalMarks).toFloat()
        for (question in  tempSelectedArr){
            val marks = ParseUtil.parseFloat(question.questionMark)
            totalMarks += marks
        }
        totlamarks.text = "Total Marks: ${totalMarks +totalMarksAdded}"
        return  totalMarks +totalMarksAdded
    }

    companion object {
        var mQuerySearch = ""
    }
}
