/*
 * Builds a worksheet from questions picked in ManualQuestionSelectionActivity, lists them with
 * running question and mark totals, and submits them to create the worksheet. The picked questions
 * live in the companion's selectedQuestions list, which is shared state: onCreate clears it
 * through setQuestionListAdapter, result 105 appends to it, and result 106 replaces the entry at
 * editQuestionPos. tcQuestionIdList is refilled from the current selection just before each launch
 * of the selection screen. Continue sends the question ids through the view model, and a
 * successful response opens the preview with request 401, whose OK result finishes this screen
 * with OK as well.
 */
package com.albebex.app.ui.homework.worksheet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.databinding.ActivityWorksheetQuestionListBinding
import com.albebex.app.model.CommanQuestionList
import com.albebex.app.model.LoadManualQuestionPaperData
import com.albebex.app.model.QuestionPaperRequestData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.homework.assign.ManualQuestionSelectionActivity
import com.albebex.app.ui.homework.assign.QuestionSelectionListAdapter
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import java.util.Locale

class QuestionListActivity :
    BaseActivity<WorksheetViewModel, ActivityWorksheetQuestionListBinding>(
        WorksheetViewModel::class.java,
        R.layout.activity_worksheet_question_list
    ) {
    companion object {
        /**
         * Shared across instances; the adapter holds this same list, so changes appear only after
         * a notify or after a new adapter is set.
         */
        var selectedQuestions = ArrayList<CommanQuestionList>()
        /**
         * Ids of the current selection, rebuilt before every launch of the selection screen.
         */
        val tcQuestionIdList = ArrayList<Int>()
        var mOfflineManualQuestion: LoadManualQuestionPaperData = LoadManualQuestionPaperData()
    }

    private lateinit var selectionListAdapter: QuestionSelectionListAdapter
    private var chapterIds = ""
    var adapterPosition = 0
    private var fromLibrary = false
    private var categoryId = 0
    private var courseId = 0
    /**
     * Sum of questionMark over the selection rounded to one decimal; it is recomputed after each
     * result and sent as "TotalMarks".
     */
    private var totalMarks = 0F
    /**
     * Index in selectedQuestions of the question being replaced; it stays -1 until
     * editQuestionDialog sets it.
     */
    private var editQuestionPos = -1
    /**
     * Together with newIds, records each replaced id and its replacement; both lists are appended
     * in the same edit.
     */
    val oldIds = ArrayList<String>()
    val newIds = ArrayList<String>()

    override fun getViewBinding(): ActivityWorksheetQuestionListBinding {
        return ActivityWorksheetQuestionListBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): WorksheetViewModel {
        return ViewModelProvider(
            this@QuestionListActivity,
            mViewModelProvider
        )[WorksheetViewModel::class.java]
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes: 105 adds questions, 106 replaces one question, 401 returns from the
        // preview and closes this screen with OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 105) {
            if (data != null && data.hasExtra("selectedData")) {
                updateUI(data)
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 401) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (resultCode == Activity.RESULT_OK && requestCode == 106) {
            if (data != null && data.hasExtra("singleSelectedData")) {
                updateEditQuestionUI(data)
            }
        }
        // Totals are recomputed after every result, including cancelled ones.
        setTotalQueAndMarksCount()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)

        setUpToolbar("Create Worksheet")
        setQuestionListAdapter()

        // The chapter id arrives as an Int but is kept as a string because it is sent as
        // "chapterIds" and "chapterId"; a missing extra becomes "0".
        chapterIds = intent.getIntExtra("chapter_id", 0).toString()
        categoryId = intent.getIntExtra("CATEGORY_ID", 0)
        courseId = intent.getIntExtra("COURSE_ID", 0)
        fromLibrary = intent.getBooleanExtra("fromLib", false)

        vb.addnew.setOnSafeClickListener {
            tcQuestionIdList.clear()
            for (i in 0 until selectedQuestions.size)
                tcQuestionIdList.add(selectedQuestions[i].tcQuestionId)
            startActivityForResult(
                Intent(
                    this@QuestionListActivity,
                    ManualQuestionSelectionActivity::class.java
                ).putExtra(
                    "chapterIds", chapterIds
                ).putExtra(
                    "TotalMarks", totalMarks
                ).putExtra(
                    "selectedQuestions", selectedQuestions
                ).putExtra(
                    "QuestionPaperRequestData", questionPaperRequestData()
                ).putExtra("is_worksheet", true), 105
            )
        }

        vb.btncontinue.setOnSafeClickListener {
            // Submitting is blocked while the adapter's filtered list is empty.
            if (selectionListAdapter.mFilteredList.size == 0)
                showToast(this@QuestionListActivity, R.string.add_questions)
            else
                generateWorksheet()
        }
    }

    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_worksheet_question_selection)
    }

    fun setQuestionListAdapter() {
        // The adapter gets a reference to the list before the list is cleared, so each new screen
        // starts empty even though the companion list outlives earlier instances.
        selectionListAdapter =
            QuestionSelectionListAdapter(this@QuestionListActivity, selectedQuestions, false)
        selectedQuestions.clear()
        findViewById<RecyclerView>(R.id.list_questions)?.adapter = selectionListAdapter
        findViewById<RecyclerView>(R.id.list_questions)?.isNestedScrollingEnabled = false
    }

    @SuppressLint("SetTextI18n")
    fun setTotalQueAndMarksCount() {
        findViewById<TextView>(R.id.que_title)?.show()
        findViewById<TextView>(R.id.totalmarks)?.show()

        findViewById<TextView>(R.id.que_title)?.text =
            "Total Questions: " + selectedQuestions.size

        totalMarks = 0f
        // Example: marks "1.1" and "2.2" sum to about 3.3000002, and the US-locale format yields
        // "3.3"; the dot separator keeps toFloat from failing.
        for (dl in selectedQuestions) totalMarks += ParseUtil.parseFloat(dl.questionMark)
        totalMarks = String.format(Locale.US, "%.1f", totalMarks).toFloat()
        findViewById<TextView>(R.id.totalmarks)?.text = "Total Marks: $totalMarks"
    }

    private fun updateUI(data: Intent) {
        val arrayList = data.getSerializableExtra("selectedData")
        val questionList: ArrayList<CommanQuestionList> =
            arrayList as ArrayList<CommanQuestionList>

        selectedQuestions.addAll(questionList)
        selectedQuestions.distinct()
        // A fresh adapter is set over the grown list instead of notifying the old one.
        selectionListAdapter =
            QuestionSelectionListAdapter(this@QuestionListActivity, selectedQuestions, false)
        findViewById<RecyclerView>(R.id.list_questions)?.adapter = selectionListAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateEditQuestionUI(data: Intent) {
        // Any failure, such as editQuestionPos still at -1 or a wrong extra type, is caught and
        // logged, and the toast below is shown either way.
        try {
            val arrayList =
                data.getSerializableExtra("singleSelectedData") as CommanQuestionList
            newIds.add(arrayList.tcQuestionId.toString())
            oldIds.add(selectedQuestions[editQuestionPos].tcQuestionId.toString())
            selectedQuestions[editQuestionPos] = arrayList
            selectionListAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        showToast(this, getString(R.string.question_change_auto))
    }

    private fun generateWorksheet() {
        // Without a network connection nothing is sent and only a toast is shown.
        if (!isNetworkConnected()) {
            showToast(this@QuestionListActivity, R.string.no_internet_connection)
            return
        }
        val map = HashMap<String, Any>()
        val requestData: QuestionPaperRequestData = questionPaperRequestData()
        map["courseId"] = (courseId)
        map["categoryId"] = (categoryId)
        map["chapterId"] = (chapterIds)
        // Marks come from questionPaperRequestData, the unrounded Double sum as a string.
        map["marks"] = requestData.marks.toString()
        map["userId"] = PrefUtils().getInt("Userid")
        map["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        map["userTypeId"] = PrefUtils().getInt("UserTypeId")
        map["profileId"] = PrefUtils().getInt("profile_id")
        // The library flag is read again from the intent and sent as 1 or 0.
        map["fromLib"] = if (intent.getBooleanExtra("fromLib", false)) 1 else 0
        // Each question id goes under an indexed key, for example "questions[0]" and
        // "questions[1]" for two questions.
        for (i in 0 until selectedQuestions.size) {
            map["questions[$i]"] = (selectedQuestions[i].tcQuestionId)
        }
        // Every state passes through handleProgress; a success with null data is ignored.
        mViewModel?.generateWorksheet(map)?.observe(this@QuestionListActivity) { state ->
            handleProgress(state)
            if (state is State.Success) {
                if (state.data == null) return@observe

                if (state.data?.status == true) {
                    // The returned qpId is passed as "paper_id", and request code 401 lets
                    // onActivityResult close this screen when the preview reports OK.
                    startActivityForResult(
                        Intent(
                            this@QuestionListActivity,
                            SelectedQuestionPreviewActivity::class.java
                        ).putExtra(
                            "QuestionPaperRequestData", questionPaperRequestData()
                        ).putExtra(
                            "paper_id", state.data.qpId.toString()
                        ).putExtra(
                            "chapter_id", chapterIds
                        ).putExtra(
                            "CATEGORY_ID", categoryId
                        ).putExtra(
                            "COURSE_ID", courseId
                        ).putExtra(
                            "fromLib", intent.getBooleanExtra("fromLib", false)
                        ), 401
                    )
                } else {
                    showToast(this@QuestionListActivity, state.data?.message)
                }
            } else if (state is State.Error) {
                showToast(this@QuestionListActivity, state.message)
            }
        }
    }

    private fun questionPaperRequestData(): QuestionPaperRequestData {
        // Sums questionMark as Doubles without rounding; for example, marks 2 and 3 give the marks
        // string "5.0". The other fields are fixed values apart from the course and category ids.
        var marks = 0.0
        for (dl in selectedQuestions) marks += dl.questionMark.toDouble()
        return QuestionPaperRequestData("", "", courseId, categoryId, "", "$marks", "", "", "", "", "", true, 0, arrayListOf(), 0, 0)
    }

    /**
     * Starts replacement of one question. It saves both positions, refreshes the id list and
     * launches single-selection mode with request 106, passing the replaced question's mark and
     * id.
     */
    fun editQuestionDialog(
        editQuestionPos: Int,
        adapterPosition: Int,
        commonQuestionList: CommanQuestionList
    ) {
        tcQuestionIdList.clear()
        for (i in 0 until selectedQuestions.size) {
            tcQuestionIdList.add(selectedQuestions[i].tcQuestionId)
        }

        this.adapterPosition = adapterPosition
        this.editQuestionPos = editQuestionPos

        startActivityForResult(
            Intent(
                this@QuestionListActivity,
                ManualQuestionSelectionActivity::class.java
            ).putExtra(
                "single", true
            ).putExtra(
                "questionPaperId", ""
            ).putExtra(
                "chapterIds", chapterIds
            ).putExtra(
                "QuestionPaperRequestData", questionPaperRequestData()
            ).putExtra(
                "questionMark", commonQuestionList.questionMark
            ).putExtra(
                "TotalMarks", totalMarks
            ).putExtra(
                "questionId", commonQuestionList.tcQuestionId
            ).putExtra(
                "is_worksheet", true
            ), 106
        )
    }
}
