/*
 * Shows the questions of an assessment paper and lets a teacher swap, add or submit them, in one
 * of four modes chosen by which intent extra is present: Ai_generate_online, Manual_online,
 * Ai_generate_offline or Manual_offline. onCreate copies the intent extras into fields, picks the
 * mode, starts the matching loader through the view model and wires the continue button to the
 * matching request builder. The flat modes keep their rows in the companion list
 * selectedQuestions, shown by QuestionSelectionListAdapter, while the AI offline mode builds one
 * ChangePaperAdapter per section in recurring and keeps them in mChangePaperAdapterList. A swap
 * starts in editQuestionDialog or showEditPopup and is answered either by a server
 * auto-replacement or by ManualQuestionSelectionActivity, whose result comes back through
 * onActivityResult. Each swap also records the replaced and new ids in oldIds and newIds, which
 * the AI offline preview and continue maps send.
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
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.customview.draglistview.DragListView
import com.albebex.app.databinding.ActivityQuestionSelectionListBinding
import com.albebex.app.interfaces.CGDialogListener
import com.albebex.app.model.CommanQuestionList
import com.albebex.app.model.CommanQuestionList.McqOption
import com.albebex.app.model.HeaderOption
import com.albebex.app.model.LoadManualQuestionPaperData
import com.albebex.app.model.OnlineAIQuestion
import com.albebex.app.model.QuestionPaperRequestData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.questionpaper.ChangePaperAdapter
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.L
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Implements CGDialogListener through its showEditPopup override, and passes itself as both the
 * context and the listener argument when it builds each ChangePaperAdapter in recurring.
 */
class QuestionSelectionListActivity :
    BaseActivity<QuestionSelectionViewModel, ActivityQuestionSelectionListBinding>(
        QuestionSelectionViewModel::class.java,
        R.layout.activity_question_selection_list
    ), CGDialogListener {
    /**
     * Sum of questionMark over selectedQuestions, rounded to one decimal. Only
     * setTotalQueAndMarksCount recomputes it. In a mode that never calls that method it stays 0,
     * so both online request builders fall back to the marks entered earlier.
     */
    var totalMarks = 0f
    var mrLang = 0
    var msName = 0
    var qpID = ""
    /**
     * Read from the workId extra and sent as workId by the online request builders, but only when
     * isFromEditData is true.
     */
    var mWorkId = 0
    /**
     * Logo flag from the schoolLogo extra. In edit mode, 0 turns the logo header off and 1 turns
     * it on. Any other value leaves isSchoolLogoEnabled at its default and the icons as laid out.
     */
    var mSchoolLogo = 0
    private var mGroupId = ""
    var mDueDate = ""
    var mCustomName = ""
    var mInstructions = ""
    /**
     * Header toggles flipped by the icon listeners in onCreate. In the AI offline preview and
     * continue maps, each one becomes a 1 or 0 entry.
     */
    var isSchoolNameEnabled = true
    var isInstructionEnabled = true
    var isSchoolLogoEnabled = true
    var isLanguageEnabled = false
    /**
     * Paper id from the questionPaperId extra. It is kept apart from qpID, which comes from
     * paper_id. This id is used to load a manual paper in edit mode and to build the auto-change
     * request.
     */
    var mQuestionPaperIdEdit = ""
    var schoolLogoPath = ""
    var isFromEditData = false
    var isShowInstruction = false
    /**
     * Index into mChangePaperAdapterList of the section being edited in AI offline mode. The flat
     * modes reuse it as the list position. editQuestionDialog sets it.
     */
    var adapterPosition = 0
    private var gradeName = ""

    /**
     * Assigned a new BottomSheetDialog on every showChangePaperDialog call, so it always refers to
     * the latest sheet.
     */
    private lateinit var mChangePaperDialog: BottomSheetDialog
    private var isLoading = false
    /**
     * Each swap appends the replaced question id here and the replacement id to newIds. Entries at
     * the same index therefore form one old-to-new pair, sent as old_question[i] and
     * new_question[i].
     */
    val oldIds = ArrayList<String>()
    val newIds = ArrayList<String>()

    /**
     * Filled from header_data by getQuestionListAIOffline and displayed by HeaderItemAdapter. Its
     * order sets the 1-based position written into each headers[i] entry.
     */
    val mHeaderList = ArrayList<HeaderOption>()
    private var listAdapter: HeaderItemAdapter? = null
    /**
     * Row index of the question being replaced. In AI offline mode it indexes the section list; in
     * the flat modes it indexes selectedQuestions. It holds -1 until editQuestionDialog sets it.
     */
    private var editQuestionPos = -1
    /**
     * Passed on to ManualQuestionSelectionActivity. The auto-change request sends it as chapterId
     * only when it is non-empty.
     */
    private var chapterIds: String = ""
    lateinit var selectionListAdapter: QuestionSelectionListAdapter
    private var questionId: String = ""
    private var fromGroup: Boolean = false
    var questionPaperRequestData = QuestionPaperRequestData()
    /**
     * Ids of the questions already in the paper, sent as usedQueId[i] in the auto-change request.
     * recurring and both loaders append to it. Only getQuestionListAIOnline clears it first.
     */
    private var mQuestionSelectedId = ArrayList<String>()
    /**
     * One ChangePaperAdapter per leaf section, in the order recurring reaches them. Each adapter's
     * constructor index equals its position in this list.
     */
    var mChangePaperAdapterList = arrayListOf<ChangePaperAdapter>()

    /**
     * Companion state outlives a single instance of this screen. onCreate clears
     * selectedQuestions, and tcQuestionIdList is rebuilt before each edit or add.
     */
    companion object {
        var mOfflineManualQuestion: LoadManualQuestionPaperData =
            LoadManualQuestionPaperData()

        // The flat adapter is built on this list. In AI offline mode, recurring assigns a fresh
        // list for each leaf section, so afterwards this holds only the last section's questions.
        var selectedQuestions = ArrayList<CommanQuestionList>()
        // Rebuilt from the current paper's ids before an edit or an add. recurring also appends
        // every MCQ question id to it and sets that same list object as the question's tctIdList.
        val tcQuestionIdList = ArrayList<Int>()
    }

    /**
     * Walks the section tree depth-first and adds one inflated block per entry to layout. An entry
     * whose detail is a non-null array adds its centred title and then recurses into detail. Any
     * other entry is a leaf: it builds a CommanQuestionList for each tcQuestion item that has
     * question_text, wraps them in a new ChangePaperAdapter and appends that adapter to
     * mChangePaperAdapterList. A missing required key such as header_label or questions throws
     * JSONException to the caller.
     */
    @SuppressLint("InflateParams")
    @Throws(JSONException::class)
    private fun recurring(array: JSONArray, layout: LinearLayout) {
        for (i in 0 until array.length()) {
            val mInflater = layoutInflater
            // Inflated without a parent, hence the InflateParams suppression. The block is
            // attached to layout only after its branch has decided the title style and content.
            val view: View = mInflater.inflate(R.layout.bottom_change_question_item, null)
            val txtQTitle: TextView = view.findViewById(R.id.txtQTitle)
            val txtInstruction: WebView = view.findViewById(R.id.txtInstruction)
            val rvQuestion = view.findViewById<RecyclerView>(R.id.rvQuestionSelectedList)
            rvQuestion.layoutManager = LinearLayoutManager(this)
            // Hidden by default; only the leaf branch shows it again once it has an adapter.
            rvQuestion.visibility = View.GONE
            val jsonObject = array.getJSONObject(i)
            var instruction = ""

            if (jsonObject.has("instruction")) {
                instruction = jsonObject.getString("instruction")
            }
            // A JSON null read with getString comes back as the text "null", so that text is
            // treated the same as a missing or blank instruction.
            if (instruction.isNotBlank() && instruction != "null") {
                txtInstruction.show()
                // Loaded as HTML with no base URL, so the instruction markup is rendered in the
                // WebView rather than shown as plain text.
                txtInstruction.loadDataWithBaseURL(null, instruction, "text/html", "utf-8", null)
            } else {
                txtInstruction.hide()
            }

            L.e("json", jsonObject.getString("header_label") + jsonObject.getString("header_number"))

            // Example: header_label "Section" and header_number "A" give "Section A". If
            // number_of_question is "5" and mandatory_question is "3", the label becomes "Section
            // A (Any 3)". A mandatory count of "0", or one equal to the total, leaves the label
            // plain. The counts are compared as text.
            var strLabel =
                jsonObject.getString("header_label") + " " + jsonObject.getString("header_number")
            if (jsonObject.getString("number_of_question") != jsonObject.getString("mandatory_question") && jsonObject.getString(
                    "mandatory_question"
                ) != "0"
            ) {
                strLabel += " (Any " + jsonObject.getString("mandatory_question") + ")"
            }

            txtQTitle.text = strLabel

            // These params are changed in place by whichever branch runs and are written back to
            // txtQTitle after the branch, so the gravity or margin takes effect.
            val lp = txtQTitle.layoutParams as LinearLayout.LayoutParams
            // a section with nested "detail" entries is rendered recursively
            if (jsonObject.has("detail") && !jsonObject.get("detail").equals(null)) {
                rvQuestion.hide()
                // The heading is added before its children are rendered, so the blocks in layout
                // follow the same order as the tree.
                layout.addView(view)
                layout.invalidate()
                lp.gravity = Gravity.CENTER_HORIZONTAL
                // A failure inside one nested subtree is printed and that subtree is skipped.
                // Sibling sections and the rest of the paper still render.
                try {
                    val jsonArray = jsonObject.getJSONArray("detail")
                    recurring(jsonArray, layout)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                lp.setMargins(
                    resources.getDimension(R.dimen.small_margin).toInt(), 0, 0, 0
                )
                val jsonArray = jsonObject.getJSONArray("questions")
                // Each leaf section gets its own list, and the previous section's list stays with
                // its own adapter.
                selectedQuestions = ArrayList()
                var marks: String

                for (questIndex in 0 until jsonArray.length()) {
                    val mQuestionArry = jsonArray.getJSONObject(questIndex).getJSONArray("tcQuestion")
                    // orElement holds a JSON string that is parsed again here. Its text field
                    // becomes orText on every question in this entry. When either the key or the
                    // field is missing, orText is "".
                    marks = if (jsonArray.getJSONObject(questIndex).has("orElement")) {
                        val orElement = jsonArray.getJSONObject(questIndex).getString("orElement")
                        if (JSONObject(orElement).has("text")) {
                            JSONObject(orElement).getString("text")
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }

                    Log.e("marks", "or=${marks}")
                    for (j in 0 until mQuestionArry.length()) {
                        if (mQuestionArry.getJSONObject(j).has("question_text")
                        ) {
                            // Set to 0 when question_sequence is absent or cannot be read as an
                            // int.
                            var questionIndex = 0
                            if (mQuestionArry.getJSONObject(j)
                                    .has("question_sequence")
                            ) {
                                questionIndex = try {
                                    mQuestionArry.getJSONObject(j).getInt("question_sequence")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    0
                                }
                            }
                            // Read from the outer question entry, so every tcQuestion item in that
                            // entry shares one questionNumber. It is "0" when the key is missing
                            // or unreadable.
                            val questionNumber = if (jsonArray.getJSONObject(questIndex).has("questionNumber")) {
                                try {
                                    jsonArray.getJSONObject(questIndex).getString("questionNumber")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    "0"
                                }
                            } else {
                                "0"
                            }
                            val tcQuestionId = mQuestionArry.getJSONObject(j).getInt("tc_question_id")
                            // Recorded so the auto-change request can list it among usedQueId
                            // entries.
                            mQuestionSelectedId.add(tcQuestionId.toString())
                            val strQuestion = mQuestionArry.getJSONObject(j).getString("question_text")

                            // Set to "0" when question_mark is absent, and counted as zero marks
                            // in any total.
                            val strMark = if (mQuestionArry.getJSONObject(j).has("question_mark")) {
                                mQuestionArry.getJSONObject(j).getString("question_mark")
                            } else {
                                "0"
                            }

                            val mCommanQuestionList = CommanQuestionList()
                            mCommanQuestionList.apply {
                                question_paper_id = qpID
                                this.tcQuestionId = tcQuestionId
                                questionText = strQuestion
                                this.questionIndex = questionIndex
                                questionMark = strMark
                                this.questionNumber = questionNumber
                                orText = marks
                            }

                            // Only items that carry mcqOptions add their id to tcQuestionIdList
                            // and get tctIdList. That property is assigned the companion list
                            // itself, so clearing it later affects every such question.
                            if (mQuestionArry.getJSONObject(j).has("mcqOptions")) {
                                val jsonArraymcqOption =
                                    mQuestionArry.getJSONObject(j).getJSONArray("mcqOptions")
                                val list = ArrayList<McqOption>()
                                for (i in 0 until jsonArraymcqOption.length()) {
                                    list.add(
                                        McqOption(
                                            jsonArraymcqOption.getJSONObject(i)
                                                .getString("optionText")
                                                .toString()
                                        )
                                    )
                                }
                                tcQuestionIdList.add(tcQuestionId)
                                mCommanQuestionList.apply {
                                    tctIdList = tcQuestionIdList
                                    mcqOptions = list
                                }

                            }
                            selectedQuestions.add(mCommanQuestionList)
                        }
                    }
                }
                rvQuestion.visibility = View.VISIBLE
                rvQuestion.isNestedScrollingEnabled = false
                // The fifth argument is the list size before the add, which is exactly this
                // adapter's index in mChangePaperAdapterList: 0 for the first leaf section, 1 for
                // the second, and so on.
                val changePaperAdapter = ChangePaperAdapter(
                    this, this, selectedQuestions, true, mChangePaperAdapterList.size, "", false
                )
                rvQuestion.adapter = changePaperAdapter
                mChangePaperAdapterList.add(changePaperAdapter)
                layout.addView(view)
                layout.invalidate()
            }
            // Applies the gravity or margin change made above, whichever branch ran.
            txtQTitle.layoutParams = lp
        }
    }

    /**
     * Attaches mHeaderList to the drag list with dragging switched off, so the headers are
     * displayed but cannot be reordered here. It then sorts mHeaderList in place by
     * headerPosition. getQuestionListAIOffline calls this only after it has filled the list.
     */
    private fun initHeaderPreview() {
        val headerListView = findViewById<DragListView>(R.id.header_list_view)
        headerListView.setLayoutManager(LinearLayoutManager(this))
        listAdapter = HeaderItemAdapter(
            mHeaderList, R.id.lnr_main, true
        )
        headerListView.setDisableReorderWhenDragging(true)
        headerListView.setAdapter(listAdapter, true)
        headerListView.setCanDragHorizontally(true)
        headerListView.setCustomDragItem(null)
        headerListView.setDragEnabled(false)
        mHeaderList.sortWith { first, second -> compareValues(first.headerPosition, second.headerPosition) }
    }

    /**
     * Sends the map through the view model and reports every state to handleProgress. A success
     * with status true shows the dated success dialog. A false status or an error shows the server
     * message as a toast. A success carrying null data is ignored.
     */
    fun generateOnlineManualQuestionPaper(mMapParams: HashMap<String, Any>) {
        mViewModel.generateOnlineManualQuestionPaper(mMapParams)
            .observe(this, Observer { state ->
                handleProgress(state)
                when (state) {
                    is State.Success -> {
                        if (state.data == null) return@Observer
                        if (state.data.status) {
                            // The dated dialog parses mDueDate as yyyy-MM-dd HH:mm, so a due date
                            // in any other form throws there.
                            showSuccessDialog(
                                mDueDate, "Online Assessment generated successfully for $gradeName"
                            )
                        } else {
                            showToast(this, state.data.message)
                        }
                    }
                    is State.Error -> {
                        showToast(this, state.message)
                    }
                    else -> {
                    }
                }
            })
    }

    /**
     * Same flow as the manual online submit, with its map built by aiOnlinePaperRequest.
     */
    fun generateAIOnlinePaper() {
        mViewModel.generateOnlineAIQuestionPaper(
            aiOnlinePaperRequest()
        ).observe(this, Observer { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    if (state.data == null) return@Observer

                    if (state.data.status) {
                        showSuccessDialog(
                            mDueDate, "Online Assessment generated successfully for $gradeName"
                        )
                    } else {
                        showToast(this, state.data.message)
                    }
                }
                is State.Error -> {
                    showToast(this, state.message)
                }
                else -> {
                }
            }
        })
    }

    /**
     * Builds a flat form map from questionPaperRequestData, the stored user ids and
     * selectedQuestions, then submits it through generateQuestionPaper. On success it opens
     * QuestionSelectionListPreviewActivity with the returned qpId as paper_id. It returns early
     * with a toast when there is no network.
     */
    fun generateOfflineManualQPaper() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val mMapParams = HashMap<String, Any>()
        if (intent.hasExtra("Manual_offline")) {
            // aiGenerated is added only when the Manual_offline extra is present.
            mMapParams["aiGenerated"] = 0
        }
        mMapParams["name"] = questionPaperRequestData.name
        mMapParams["courseId"] = questionPaperRequestData.courseId
        mMapParams["categoryId"] = questionPaperRequestData.categoryId
        mMapParams["numOfSet"] = 1
        mMapParams["type"] = questionPaperRequestData.type
        // Writes totalMarks back into questionPaperRequestData, so the preview screen receives the
        // recomputed total. For example, 37.5 becomes "37.5", and a total of 0 becomes "0.0".
        questionPaperRequestData.marks = totalMarks.toString()
        mMapParams["marks"] = questionPaperRequestData.marks
        mMapParams["time"] = questionPaperRequestData.time
        mMapParams["paperSize"] = questionPaperRequestData.paperSize
        mMapParams["printOption"] = questionPaperRequestData.printOption
        mMapParams["userId"] = PrefUtils().getInt("Userid")
        mMapParams["profileId"] = PrefUtils().getInt("profile_id")
        mMapParams["instituteId"] = PrefUtils().getString("instituteId", "0").toString()

        // assign_date and due_date are sent only for assessmentMode 0.
        if (questionPaperRequestData.assessmentMode == 0) {
            mMapParams["assign_date"] = questionPaperRequestData.assign_date
            mMapParams["due_date"] = questionPaperRequestData.due_date
        }

        mMapParams["assessmentMode"] = questionPaperRequestData.assessmentMode
        // Chapters are sent as indexed keys: two chapters give chapter[0] and chapter[1].
        for (i in 0 until questionPaperRequestData.chapter.size) {
            mMapParams["chapter[$i]"] = questionPaperRequestData.chapter[i]

        }
        // Questions are sent in list order, so three selected questions give questions[0],
        // questions[1] and questions[2].
        for (i in selectedQuestions.indices) {
            mMapParams["questions[$i]"] = selectedQuestions[i].tcQuestionId
        }

        mViewModel.generateQuestionPaper(mMapParams)
            .observe(this, Observer { state ->
                handleProgress(state)
                when (state) {
                    is State.Success -> {
                        if (state.data == null) return@Observer

                        if (state.data.status) {
                            startActivity(Intent(this, QuestionSelectionListPreviewActivity::class.java)
                                    .putExtra("QuestionPaperRequestData", questionPaperRequestData)
                                    .putExtra("paper_id", state.data.qpId.toString())
                                    .putExtra("logo_path", schoolLogoPath)
                                    .putExtra("testName", intent.getStringExtra("testName").toString())
                                    .putExtra("gradeName", gradeName))
                        } else {
                            showToast(this, state.data.message)
                        }
                    }
                    is State.Error -> {
                        showToast(this, state.message)
                    }
                    else -> {
                    }
                }
            })
    }

    /**
     * Starts from AssignHomeworkFragment.mGlobalRequestPaper and writes this screen's fields on
     * top of it. It adds questionPaperId, which manualOnlinePaperRequest does not send.
     */
    private fun aiOnlinePaperRequest(): HashMap<String, Any> {

        var mMapParams = AssignHomeworkFragment.mGlobalRequestPaper
        var i = 0
        for (commanQuestionList in selectedQuestions) {
            mMapParams["questions[$i]"] = commanQuestionList.tcQuestionId
            i++
        }
        mMapParams["questionPaperId"] = qpID
        mMapParams["userTypeId"] = PrefUtils().getInt("UserTypeId")
        mMapParams["displayDate"] = mDueDate
        mMapParams["description"] = ""

        // totalMarks is used only when it is positive and differs from the parsed entered marks.
        // Example: with "40" entered, a total of 37.5 sends 37.5. A total of 0, which is what AI
        // online mode leaves because it never recomputes, sends 40.0.
        mMapParams["marks"] = if (totalMarks > 0 && totalMarks != ParseUtil.parseFloat(questionPaperRequestData.marks)) {
                totalMarks
            } else ParseUtil.parseFloat(questionPaperRequestData.marks)

        mMapParams["instructions"] = ""
        mMapParams["isMultipleSubject"] = false
        mMapParams["isMobile"] = 1
        mMapParams["isOnline"] = 1
        if (intent.hasExtra("Manual_offline")) {
            mMapParams["aiGenerated"] = 0
        }
        // workId is added only when this screen was opened to edit an existing paper.
        if (isFromEditData) {
            mMapParams.put("workId", mWorkId)
        }

        return mMapParams
    }

    /**
     * Builds the same map as aiOnlinePaperRequest, except that it has no questionPaperId entry and
     * adds lateSubmission from questionPaperRequestData.
     */
    fun manualOnlinePaperRequest(): HashMap<String, Any> {

        var mMapParams = AssignHomeworkFragment.mGlobalRequestPaper
        for (i in selectedQuestions.indices) {
            mMapParams["questions[$i]"] = selectedQuestions[i].tcQuestionId
        }
        mMapParams["userTypeId"] = PrefUtils().getInt("UserTypeId")
        mMapParams["displayDate"] = mDueDate
        mMapParams["description"] = ""

        mMapParams["marks"] = if (totalMarks > 0 && totalMarks != ParseUtil.parseFloat(questionPaperRequestData.marks)) {
                totalMarks
            } else ParseUtil.parseFloat(questionPaperRequestData.marks)


        mMapParams["instructions"] = ""
        mMapParams["isMultipleSubject"] = false
        mMapParams["isMobile"] = 1

        mMapParams["isOnline"] = 1
        if (intent.hasExtra("Manual_offline")) {
            mMapParams["aiGenerated"] = 0
        }
        if (isFromEditData) {
            mMapParams.put("workId", mWorkId)
        }

        mMapParams["lateSubmission"] = questionPaperRequestData.lateSubmission

        return mMapParams
    }

    /**
     * Builds a confirmation text for when the selected total differs from the entered marks;
     * isGreater picks the word. Example: a total of 45.0 against "40" gives "...greater than you
     * entered..., Total marks of selected questions: 45.0 Marks..." and asks to confirm a
     * 45.0-mark paper.
     */
    fun markDifferMessage(isGreater: Boolean): String {
        return "Total marks of selected questions are " + (if (isGreater) "greater" else "lesser") +
                " than you entered in the previous screen,\n\nTotal marks of selected questions: " + totalMarks +
                " Marks.\nTotal marks you have entered in previous screen: " + questionPaperRequestData.marks +
                " Marks.\n\nAre you sure you want to generate question paper of " + totalMarks + " Marks?"
    }

    /**
     * Builds the auto-change request. It holds the question to replace and its marks, every id
     * recorded in mQuestionSelectedId as usedQueId[i], and the user and institute ids. isOnline is
     * included only with the online extra, and chapterId only when chapterIds is non-empty. The !!
     * on getInstituteID throws if that value is null.
     */
    private fun getFilterHashMap(mCommanQuestionList: CommanQuestionList): HashMap<String, Any> {
        val mMap = HashMap<String, Any>()
        mMap.clear()
        mMap["questionPaperId"] = mQuestionPaperIdEdit
        Log.d("QuestionId", "questionPaperId::$mQuestionPaperIdEdit")
        mMap["questionId"] = mCommanQuestionList.tcQuestionId
        Log.d("QuestionId", "questionId::${mCommanQuestionList.tcQuestionId}")

        var i = 0
        // Example: recorded ids "12" and "15" become usedQueId[0]=12 and usedQueId[1]=15.
        for (strQuestionId in mQuestionSelectedId) {
            Log.d("QuestionId", "::$strQuestionId")
            mMap["usedQueId[$i]"] = strQuestionId
            i++
        }
        mMap["marks"] = mCommanQuestionList.questionMark
        mMap["selectionMethod"] = "Auto_sel"
        mMap["userTypeId"] = getUserTypeID()
        mMap["userId"] = getUserID()
        mMap["instituteId"] = getInstituteID()!!
        if (intent.hasExtra("online")) {
            mMap["isOnline"] = 1
        }

        if (!TextUtils.isEmpty(chapterIds)) mMap["chapterId"] = chapterIds
        return mMap
    }

    /**
     * Asks the server for a replacement question and, on a true status, builds a new row from the
     * response. In AI offline mode, the row replaces editQuestionPos in the section adapter at
     * adapterPosition. In the flat modes, it replaces position pos in selectionListAdapter. With
     * no network it only shows a toast. The !! on data and marks throws if the response lacks
     * them.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun autoSelChangePaper(mCommanQuestionList: CommanQuestionList, pos: Int) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
        } else {
            val mMap = getFilterHashMap(mCommanQuestionList)
            mViewModel.getChangeQuestionAIAutoChange(
                mMap
            ).observe(this, Observer { state ->
                handleProgress(state)
                isLoading = false
                when (state) {
                    is State.Success -> {
                        // A false status leaves the paper unchanged, with no message.
                        if (!state.data!!.status) return@Observer
                        if (state.data.status) {
                            val onlineAIQuestion: OnlineAIQuestion.Data = state.data.data
                            val model = CommanQuestionList()
                            model.question_paper_id = qpID
                            model.tcQuestionId = onlineAIQuestion.id
                            model.questionText = onlineAIQuestion.questionText
                            // The index is taken from adapterPosition plus one, so position 2 gets
                            // questionIndex 3.
                            model.questionIndex = adapterPosition + 1
                            model.questionMark = onlineAIQuestion.marks!!
                            val list = java.util.ArrayList<McqOption>()
                            if (onlineAIQuestion.mcqOptions != null) {
                                for (i in onlineAIQuestion.mcqOptions!!.indices) {
                                    list.add(McqOption(onlineAIQuestion.mcqOptions!![i].optionText))
                                }
                            }
                            model.mcqOptions = list

                            showToast(this, getString(R.string.question_change_auto))

                            // Keeps the replaced row's questionNumber so the section's numbering
                            // does not change, and records the old and new ids as a pair. Any
                            // failure, such as a stale index, is printed and the section is left
                            // as it was.
                            if (intent.hasExtra("Ai_generate_offline")) {
                                try {
                                    model.questionNumber = mChangePaperAdapterList.get(adapterPosition).mCommanQuestionList.get(editQuestionPos).questionNumber
                                    oldIds.add(mChangePaperAdapterList.get(adapterPosition).mCommanQuestionList.get(editQuestionPos).tcQuestionId.toString())
                                    newIds.add(model.tcQuestionId.toString())

                                    mChangePaperAdapterList.get(adapterPosition).mCommanQuestionList.set(editQuestionPos, model)
                                    mChangePaperAdapterList.get(adapterPosition).notifyDataSetChanged()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                // pos is the value showChangePaperDialog received, which
                                // editQuestionDialog passes as adapterPosition.
                                selectionListAdapter.data.set(pos, model)
                                selectionListAdapter.notifyItemChanged(adapterPosition)
                            }
                        }
                    }
                    else -> {
                    }
                }
            })
        }
    }

    /**
     * Shows a non-cancellable dialog. Each button dismisses it, sets its own Const flag (IS_RESET
     * or IS_PREVIEW), restarts TeacherDashBoardActivity in a cleared task and finishes this
     * screen.
     */
    @SuppressLint("SetTextI18n")
    fun showSuccessDialog(msgTitle: String) {
        hideKeyboard()
        val builder = AlertDialog.Builder(this)
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_homework_success, null)
        builder.setView(view)
        builder.setCancelable(false)
        val title = SpannableString("")
        title.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        view.findViewById<TextView>(R.id.success_title).text = TextUtils.concat(msgTitle + " ", title)
        view.findViewById<TextView>(R.id.success_message).hide()
        val dialog = builder.create()
        view.findViewById<AppCompatButton>(R.id.btn_assignwork).setOnClickListener {
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
            Const.IS_RESET = true
            val mIntent = Intent(this, TeacherDashBoardActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes the existing task before the dashboard
            // starts, so Back cannot return to this screen.
            mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(mIntent)
            finish()
        }
        view.findViewById<AppCompatButton>(R.id.btn_dashboard).setOnClickListener {
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
            Const.IS_PREVIEW = true
            val mIntent = Intent(this, TeacherDashBoardActivity::class.java)
            mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(mIntent)
            finish()
        }
        // Relabels the second button at runtime; its click handler above is unchanged.
        view.findViewById<AppCompatButton>(R.id.btn_dashboard).text = "Go to Question Paper"
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Same dialog with a due-date line. mDueDate must match yyyy-MM-dd HH:mm or parse throws. The
     * assign button sets IS_RESET, while the close icon and the dashboard button set IS_CLOSE. All
     * three restart the dashboard in a cleared task.
     */
    @SuppressLint("SetTextI18n")
    fun showSuccessDialog(
        mDueDate: String,
        msgTitle: String
    ) {
        hideKeyboard()
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // The two single quotes print a literal apostrophe before the two-digit year.
        val format1 = SimpleDateFormat("dd MMM ''yy | HH:mm", Locale.getDefault())

        val builder: AlertDialog.Builder
        val dialog: AlertDialog
        val view: View = layoutInflater.inflate(R.layout.dialog_homework_success, null)
        builder = AlertDialog.Builder(this)
        builder.setView(view)
        builder.setCancelable(false)
        val title = SpannableString("")
        title.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        view.findViewById<TextView>(R.id.success_title).text = TextUtils.concat(msgTitle + " ", title)
        view.findViewById<TextView>(R.id.success_message).text = "Its due date is " + format1.format(format.parse(mDueDate)!!)
        dialog = builder.create()
        view.findViewById<Button>(R.id.btn_assignwork).setOnClickListener {
            if (dialog != null) {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            Const.IS_RESET = true
            val mIntent = Intent(this, TeacherDashBoardActivity::class.java)
            mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(mIntent)
            finish()
        }

        view.findViewById<AppCompatImageView>(R.id.btn_close).setOnClickListener {
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
            Const.IS_CLOSE = true
            val mIntent = Intent(this, TeacherDashBoardActivity::class.java)
            mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(mIntent)
            finish()
        }
        view.findViewById<Button>(R.id.btn_dashboard).setOnClickListener {
            if (dialog != null) {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            Const.IS_CLOSE = true
            val mIntent = Intent(this, TeacherDashBoardActivity::class.java)
            mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(mIntent)
            finish()
        }
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.show()
    }

    /**
     * Opens a bottom sheet for choosing between automatic and manual replacement of one question.
     * Change calls autoSelChangePaper for the automatic choice. Otherwise it opens
     * ManualQuestionSelectionActivity in single mode, and that result returns under request code
     * 106.
     */
    @SuppressLint("InflateParams")
    private fun showChangePaperDialog(
         commanQuestionList: CommanQuestionList, pos: Int
    ) {

        mChangePaperDialog = BottomSheetDialog(this)

        val mSheetView = layoutInflater.inflate(com.albebex.app.R.layout.bottom_sheet_change_question, null)

        mSheetView.findViewById<LinearLayout>(R.id.lnr_dynamic).removeAllViews()
        // The online modes get a different sheet title from the offline ones.
        if (intent.hasExtra("Ai_generate_online") || intent.hasExtra("Manual_online")) {
            mSheetView.findViewById<TextView>(R.id.txtEditTitle).text = getString(com.albebex.app.R.string.edit__online_question_paper)
        } else {
            mSheetView.findViewById<TextView>(R.id.txtEditTitle).text = getString(com.albebex.app.R.string.edit_question_paper)
        }

        mChangePaperDialog.setContentView(mSheetView)
        Utility.preventScreenCapture(mChangePaperDialog.window)
        // Starts empty, so pressing Change without picking an option takes the manual branch.
        var selectionMethod = ""
        // The chosen option gets the filled drawable with a white tint, and the other gets the
        // grey drawable with a black tint.
        mSheetView.findViewById<LinearLayout>(com.albebex.app.R.id.lnr_auto).setOnClickListener {
            selectionMethod = "Auto_sel"
            mSheetView.findViewById<AppCompatImageView>(com.albebex.app.R.id.imgAuto).setImageResource(com.albebex.app.R.drawable.ic_wine)
            mSheetView.findViewById<AppCompatImageView>(com.albebex.app.R.id.imgManual).setImageResource(com.albebex.app.R.drawable.ic_light_grey)
            mSheetView.findViewById<AppCompatImageView>(com.albebex.app.R.id.imgAuto).setColorFilter(Color.WHITE)
            mSheetView.findViewById<AppCompatImageView>(com.albebex.app.R.id.imgManual).setColorFilter(Color.BLACK)
        }
        mSheetView.findViewById<LinearLayout>(com.albebex.app.R.id.lnr_manual).setOnClickListener {
            selectionMethod = "Manual_sel"
            mSheetView.findViewById<AppCompatImageView>(com.albebex.app.R.id.imgAuto).setImageResource(com.albebex.app.R.drawable.ic_light_grey)
            mSheetView.findViewById<AppCompatImageView>(com.albebex.app.R.id.imgManual).setImageResource(com.albebex.app.R.drawable.ic_wine)
            mSheetView.findViewById<AppCompatImageView>(com.albebex.app.R.id.imgAuto).setColorFilter(Color.BLACK)
            mSheetView.findViewById<AppCompatImageView>(com.albebex.app.R.id.imgManual).setColorFilter(Color.WHITE)
        }
        mSheetView.findViewById<AppCompatImageView>(com.albebex.app.R.id.imgDialogClose).setOnClickListener {
            mChangePaperDialog.hide()
            mChangePaperDialog.dismiss()
        }

        mSheetView.findViewById<AppCompatButton>(com.albebex.app.R.id.btnChange).setOnClickListener {
            mChangePaperDialog.hide()
            mChangePaperDialog.dismiss()
            if (selectionMethod == "Auto_sel") {
                autoSelChangePaper(commanQuestionList, pos)
            } else {

                // Request code 106 is what makes onActivityResult hand the single result to
                // updateEditQuestionUI.
                startActivityForResult(
                    Intent(
                        this, ManualQuestionSelectionActivity::class.java
                    ).putExtra("single", true)
                        .putExtra("questionPaperId", "" + qpID)
                        .putExtra("chapterIds", chapterIds)
                        .putExtra("QuestionPaperRequestData", questionPaperRequestData)
                        .putExtra("questionId", commanQuestionList.tcQuestionId)
                        .putExtra("questionMark", commanQuestionList.questionMark)
                        .putExtra( "offline_assessment",intent.hasExtra("Ai_generate_offline") ||intent.hasExtra("Manual_offline") ), 106
                )
            }
        }
        mChangePaperDialog.show()
    }

    /**
     * Records which row is being replaced and rebuilds tcQuestionIdList, then routes the edit. In
     * edit mode it opens the change sheet, which offers an automatic or manual choice. Otherwise
     * it goes straight to manual single selection with request code 106.
     */
    fun editQuestionDialog(
        editQuestionPos: Int, adapterPosition: Int, commonQuestionList: CommanQuestionList,
    ) {
        // Cleared first so the list holds only the ids of the current paper or section.
        tcQuestionIdList.clear()
        if (intent.hasExtra("Ai_generate_online") || intent.hasExtra("Manual_online") || intent.hasExtra(
                "Manual_offline"
            )
        ) {
            for (i in 0 until selectedQuestions.size)
                tcQuestionIdList.add(selectedQuestions.get(i).tcQuestionId)
        } else {
            // In AI offline mode, only the section at adapterPosition supplies ids.
            for (i in 0 until mChangePaperAdapterList.get(adapterPosition).mCommanQuestionList.size)
                tcQuestionIdList.add(
                    mChangePaperAdapterList.get(adapterPosition).mCommanQuestionList.get(
                        i
                    ).tcQuestionId
                )
        }
        this.adapterPosition = adapterPosition
        this.editQuestionPos = editQuestionPos

        // For the manual modes in edit mode, the sheet opens and the method returns. Every other
        // case reaches the general rule below.
        if (intent.hasExtra("Manual_offline") || intent.hasExtra("Manual_online")) {
            if (isFromEditData) {
                if (isFromEditData) {
                    showChangePaperDialog(commonQuestionList, adapterPosition)
                } else {
                    startActivityForResult(
                        Intent(
                            this, ManualQuestionSelectionActivity::class.java
                        ).putExtra("single", true)
                            .putExtra("questionPaperId", "" + qpID)
                            .putExtra("chapterIds", chapterIds)
                            .putExtra("QuestionPaperRequestData", questionPaperRequestData)
                            .putExtra("questionMark", commonQuestionList.questionMark)
                            .putExtra("TotalMarks", totalMarks)
                            .putExtra("questionId", commonQuestionList.tcQuestionId)
                            .putExtra( "offline_assessment",intent.hasExtra("Ai_generate_offline") ||intent.hasExtra("Manual_offline")), 106
                    )
                }
                return
            }
        }
        if (isFromEditData) {

            showChangePaperDialog(commonQuestionList, adapterPosition)
        } else {
            startActivityForResult(
                Intent(this, ManualQuestionSelectionActivity::class.java)
                    .putExtra("single", true).putExtra("questionPaperId", "" + qpID)
                    .putExtra("chapterIds", chapterIds)
                    .putExtra("QuestionPaperRequestData", questionPaperRequestData)
                    .putExtra("questionMark", commonQuestionList.questionMark)
                    .putExtra("TotalMarks", totalMarks)
                    .putExtra("questionId", commonQuestionList.tcQuestionId)
                    .putExtra( "offline_assessment",intent.hasExtra("Ai_generate_offline") ||intent.hasExtra("Manual_offline")), 106
            )
        }
    }

    /**
     * Appends the returned questions to selectedQuestions and keeps the first occurrence of each
     * tcQuestionId. Rows already on the paper therefore win over returned duplicates: existing ids
     * 12 and 15 plus returned 15 and 20 give 12, 15, 20, keeping the original 15. It then attaches
     * a new adapter built on the merged list.
     */
    private fun updateUI(data: Intent) {
        selectedQuestions.addAll(data.getSerializableExtra("selectedData") as ArrayList<CommanQuestionList>)
        val distinctQuestions = selectedQuestions.distinctBy { it.tcQuestionId }
        selectedQuestions.clear()
        selectedQuestions.addAll(distinctQuestions)
        selectionListAdapter = QuestionSelectionListAdapter(
            this, selectedQuestions,intent.hasExtra("Ai_generate_online") ||intent.hasExtra("Ai_generate_offline")
        )
        findViewById<RecyclerView>(R.id.list_questions).adapter = selectionListAdapter
    }

    /**
     * Obtains the view model through the factory mViewModelProvider, scoped to this activity.
     */
    override fun getViewModel(): QuestionSelectionViewModel = ViewModelProvider(
        this,
        mViewModelProvider
    )[QuestionSelectionViewModel::class.java]

    override fun getViewBinding(): ActivityQuestionSelectionListBinding = ActivityQuestionSelectionListBinding.inflate(layoutInflater)


    /**
     * Result 105 comes from the add-new screen and result 106 from a single replacement. Each is
     * handled only with RESULT_OK and its expected extra. In the manual modes, totals are
     * recomputed after any result, including a cancel.
     */
    override fun onActivityResult(requestCode: Int, resultCode:Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && requestCode == 105) {
            data?.let {
                if (it.hasExtra("selectedData"))
                    updateUI(it)
            }
        } else if (resultCode == RESULT_OK && requestCode == 106) {
            data?.let {
                if (it.hasExtra("singleSelectedData"))
                    updateEditQuestionUI(it)
            }
        }
        if (intent.hasExtra("Manual_online") || intent.hasExtra("Manual_offline")) {
            setTotalQueAndMarksCount()
        }
        findViewById<TextView>(R.id.qtext).text = getString(R.string.added_question_will_come_here)

    }

    /**
     * Places the question returned by manual single selection at editQuestionPos and records the
     * old and new ids. The flat modes write into selectedQuestions. AI offline writes into the
     * section adapter and carries over the replaced row's questionNumber and orText. Any exception
     * is printed, and the toast is still shown afterwards.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateEditQuestionUI(data: Intent) {
        try {
            if (intent.hasExtra("Ai_generate_online") || intent.hasExtra("Manual_online") || intent.hasExtra(
                    "Manual_offline"
                )
            ) {
                val commanQuestionList = data.getSerializableExtra("singleSelectedData") as CommanQuestionList
                newIds.add(commanQuestionList.tcQuestionId.toString())
                oldIds.add(selectedQuestions.get(editQuestionPos).tcQuestionId.toString())

                selectedQuestions.set(editQuestionPos, commanQuestionList)

                selectionListAdapter.notifyDataSetChanged()
            } else {

                val commanQuestionList = data.getSerializableExtra("singleSelectedData") as CommanQuestionList
                newIds.add(commanQuestionList.tcQuestionId.toString())
                oldIds.add(mChangePaperAdapterList.get(adapterPosition).mCommanQuestionList.get(editQuestionPos).tcQuestionId.toString())

                Log.d("SizeList", "1:: ${mChangePaperAdapterList.size}")
                Log.d("SizeList", "2:: $editQuestionPos")
                Log.d("SizeList", "3:: $adapterPosition")
                commanQuestionList.questionNumber = mChangePaperAdapterList.get(adapterPosition).mCommanQuestionList.get(editQuestionPos).questionNumber

                // A null orText turns into the text "null" through toString, so both the blank
                // check and the "null" check are needed before the old value is copied.
                var ortext = mChangePaperAdapterList.get(adapterPosition).mCommanQuestionList.get(editQuestionPos).orText.toString()
                if (!ortext.isNullOrBlank() && ortext != "null") {
                    commanQuestionList.orText = mChangePaperAdapterList.get(adapterPosition).mCommanQuestionList.get(editQuestionPos).orText
                }
                mChangePaperAdapterList.get(adapterPosition).mCommanQuestionList.set(editQuestionPos, commanQuestionList)

                mChangePaperAdapterList.get(adapterPosition).notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        showToast(this, getString(R.string.question_change_auto))
    }

    /**
     * Reads every optional extra into its field, sets up the header toggles, then chooses the
     * mode. Each mode decides which containers are visible, which loader runs and what the
     * continue button submits.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar(intent.getStringExtra("testName").toString())
        selectionListAdapter = QuestionSelectionListAdapter(
            this, selectedQuestions, intent.hasExtra("Ai_generate_online") || intent.hasExtra("Ai_generate_offline")
        )

        findViewById<TextView>(R.id.qtext).text = getString(R.string.added_question_will_come_here)

        if (intent.hasExtra("paper_id")) {
            qpID = intent.getStringExtra("paper_id").toString()
        }
        if (intent.hasExtra("isShowInstruction")) {
            isShowInstruction = intent.getBooleanExtra("isShowInstruction", false)
        }

        // When present, the request data from the previous screen replaces the default instance
        // entirely.
        if (intent.hasExtra("QuestionPaperRequestData")) {
            questionPaperRequestData = intent.getSerializableExtra("QuestionPaperRequestData") as QuestionPaperRequestData
        }
        if (intent.hasExtra("due_date")) {
            mDueDate = intent.getStringExtra("due_date").toString()
        }
        if (intent.hasExtra("groupId")) {
            mGroupId = intent.getStringExtra("groupId").toString()
        }
        if (intent.hasExtra("chapterIds")) {
            chapterIds = intent.getStringExtra("chapterIds").toString()
        }
        if (intent.hasExtra("fromGroup")) {
            fromGroup = intent.getBooleanExtra("fromGroup", false)
        }
        if (intent.hasExtra("gradeName")) {
            gradeName = intent.getStringExtra("gradeName").toString()
        }

        if (intent.hasExtra("isFromEditData")) {
            isFromEditData = intent.getBooleanExtra("isFromEditData", false)
        }
        if (intent.hasExtra("questionPaperId")) {
            mQuestionPaperIdEdit = intent.getStringExtra("questionPaperId").toString()
        }
        if (intent.hasExtra("workId")) {
            mWorkId = intent.getIntExtra("workId", 0)
        }
        // A customName extra that is present but null becomes "".
        if (intent.hasExtra("customName")) {
            mCustomName = if (intent.getStringExtra("customName") == null) "" else intent.getStringExtra("customName").toString()
        }
        if (intent.hasExtra("schoolLogo")) {
            mSchoolLogo = intent.getIntExtra("schoolLogo", 0)
        }
        if (intent.hasExtra("instructions")) {
            mInstructions = intent.getStringExtra("instructions").toString()
        }
        // Only a schoolName value of 1 enables the school-name header.
        if (intent.hasExtra("schoolName")) {
            msName = intent.getIntExtra("schoolName", 0)
            isSchoolNameEnabled = msName == 1
        }

        // Empties the companion list left from an earlier instance of this screen before any
        // loader fills it.
        selectedQuestions.clear()
        val listQuestions = findViewById<RecyclerView>(R.id.list_questions)
        listQuestions.adapter = selectionListAdapter
        listQuestions.isNestedScrollingEnabled = false
        // Each toggle shows the plus icon and dims its row to 0.5 when switching off, and shows
        // the close icon at full opacity when switching on. The flag flips after the views are
        // updated.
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

        // In edit mode the instruction header is on only when instruction text exists and
        // isShowInstruction is set. The icons are then synced to the flags read from the extras.
        if (isFromEditData) {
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
            if (mSchoolLogo == 0) {
                isSchoolLogoEnabled = false

                findViewById<AppCompatImageView>(R.id.ic_image_default).alpha = 0.5f
                findViewById<AppCompatImageView>(R.id.imgSchoolLogo).setImageResource(R.drawable.ic_header_plus)
            } else if (mSchoolLogo == 1) {
                isSchoolLogoEnabled = true
                findViewById<AppCompatImageView>(R.id.ic_image_default).alpha = 1f
                findViewById<AppCompatImageView>(R.id.imgSchoolLogo).setImageResource(R.drawable.ic_close_black)
            }
            if (!isSchoolNameEnabled) {
                findViewById<AppCompatImageView>(R.id.imgSchoolName).setImageResource(R.drawable.ic_header_plus)
                findViewById<FrameLayout>(R.id.lnrsname).alpha = 0.5f
            } else {
                findViewById<AppCompatImageView>(R.id.imgSchoolName).setImageResource(R.drawable.ic_close_black)
                findViewById<FrameLayout>(R.id.lnrsname).alpha = 1f
            }
        }

        findViewById<AppCompatImageView>(R.id.imgSchoolLogo).setOnClickListener {
            if (isSchoolLogoEnabled) {

                findViewById<AppCompatImageView>(R.id.ic_image_default).alpha = 0.5f
                findViewById<AppCompatImageView>(R.id.imgSchoolLogo).setImageResource(R.drawable.ic_header_plus)
            } else {

                findViewById<AppCompatImageView>(R.id.ic_image_default).alpha = 1f
                findViewById<AppCompatImageView>(R.id.imgSchoolLogo).setImageResource(R.drawable.ic_close_black)
            }
            isSchoolLogoEnabled = !isSchoolLogoEnabled
        }
        val btncontinue = findViewById<AppCompatButton>(R.id.btncontinue)
        // Mode dispatch: only the first matching extra is used, checked in this order.
        if (intent.hasExtra("Ai_generate_online")) {
            findViewById<LinearLayout>(R.id.addnew_ll).hide()
            findViewById<LinearLayout>(R.id.lnrExpandHeader).hide()
            listQuestions.show()
            findViewById<LinearLayout>(R.id.lnrDynamic).hide()
            getQuestionListAIOnline()
            btncontinue.setText(R.string.assign_online_qp)
            btncontinue.setOnSafeClickListener {
                if (!isNetworkConnected()) {
                    showToast(this, R.string.no_internet_connection)
                    return@setOnSafeClickListener
                }
                generateAIOnlinePaper()
            }
        } else if (intent.hasExtra("Manual_online")) {
            // Edit mode loads the existing paper as a flat list. A new manual paper instead shows
            // the add-new row so questions can be picked.
            if (isFromEditData) {
                findViewById<LinearLayout>(R.id.addnew_ll).hide()
                findViewById<LinearLayout>(R.id.lnrExpandHeader).hide()
                listQuestions.show()
                findViewById<LinearLayout>(R.id.lnrDynamic).hide()
                selectionListAdapter.isAi_online = true
                getQuestionListOfflineManual()
            } else {
                findViewById<LinearLayout>(R.id.addnew_ll).show()
                findViewById<LinearLayout>(R.id.lnrExpandHeader).hide()
            }


            btncontinue.setText(R.string.assign_online_qp)
            btncontinue.setOnSafeClickListener {
                if (!isNetworkConnected()) {
                    showToast(this, R.string.no_internet_connection)
                    return@setOnSafeClickListener
                }
                generateOnlineManualQuestionPaper(manualOnlinePaperRequest())
            }
        } else if (intent.hasExtra("Ai_generate_offline")) {
            findViewById<LinearLayout>(R.id.addnew_ll).hide()
            findViewById<LinearLayout>(R.id.lnrExpandHeader).show()
            listQuestions.hide()
            findViewById<LinearLayout>(R.id.lnrDynamic).show()
            getQuestionListAIOffline()

            // assessmentMode 1 labels the button as generate, and any other value labels it as
            // assign.
            if (questionPaperRequestData.assessmentMode == 1) {
                btncontinue.setText(R.string.generate_qp)
            } else {
                btncontinue.setText(R.string.assign_qp)
            }

            val btnPreview = findViewById<AppCompatButton>(R.id.btnPreview)
            if (isFromEditData) {
                btnPreview.hide()
            } else {
                btnPreview.show()
                // The preview map matches the continue map except for ispreview=1. It is passed to
                // QuestionPaperPreviewActivity rather than submitted from here.
                btnPreview.setOnSafeClickListener {
                    val mMapParams = HashMap<String, Any>()
                    mMapParams["questionPaperId"] = qpID

                    mMapParams["regionalLanguage"] = if (isLanguageEnabled) 1 else 0
                    mMapParams["schoolName"] = if (isSchoolNameEnabled) 1 else 0
                    mMapParams["ispreview"] = 1
                    val instruction = if (isInstructionEnabled) findViewById<EditText>(R.id.edtHeaderInstruction).text.toString() else ""
                    mMapParams["instructions"] = instruction
                    mMapParams["schoolLogo"] = if (isSchoolLogoEnabled) 1 else 0
                    var position = 1
                    // Each header is sent as id=>position=>disabled, with the position counted
                    // from 1 in mHeaderList order. Header id 4 first in the list and enabled gives
                    // "4=>1=>0". If several headers are flagged isCustomName, the last one's label
                    // becomes customName.
                    for (index in 0 until mHeaderList.size) {
                        if (mHeaderList[index].isCustomName) {
                            mMapParams["customName"] = mHeaderList[index].label.toString()
                        }
                        val headerStr = mHeaderList[index].id.toString() + "=>" + position.toString() + "=>" + (if (mHeaderList[index].isDisable) 1.toString() else 0.toString())
                        mMapParams["headers[$index]"] = headerStr
                        position++
                    }
                    for (i in 0 until oldIds.size) {
                        mMapParams["old_question[$i]"] = oldIds[i]
                    }
                    for (i in 0 until newIds.size) {
                        mMapParams["new_question[$i]"] = newIds[i]
                    }
                    startActivity(Intent(this, QuestionPaperPreviewActivity::class.java).putExtra("mMap", mMapParams))
                }
            }
            btncontinue.setOnSafeClickListener {
                if (!isNetworkConnected()) {
                    showToast(this, R.string.no_internet_connection)
                    return@setOnSafeClickListener
                }
                val mMapParams = HashMap<String, Any>()

                mMapParams["questionPaperId"] = qpID
                mMapParams["regionalLanguage"] = if (isLanguageEnabled) 1 else 0
                mMapParams["schoolName"] = if (isSchoolNameEnabled) 1 else 0
                val instruction = if (isInstructionEnabled) findViewById<EditText>(R.id.edtHeaderInstruction).text.toString() else ""
                mMapParams["instructions"] = instruction
                mMapParams["schoolLogo"] = if (isSchoolLogoEnabled) 1 else 0
                var position = 1
                for (index in 0 until mHeaderList.size) {
                    if (mHeaderList[index].isCustomName) {
                        mMapParams["customName"] = mHeaderList[index].label.toString()
                    }
                    val headerStr = mHeaderList[index].id.toString() + "=>" + position.toString() + "=>" + (if (mHeaderList[index].isDisable) 1.toString() else 0.toString())
                    mMapParams["headers[$index]"] = headerStr
                    position++
                }
                for (i in 0 until oldIds.size) {
                    mMapParams["old_question[$i]"] = oldIds[i]
                }
                for (i in 0 until newIds.size) {
                    mMapParams["new_question[$i]"] = newIds[i]
                }
                // Continue hands the finished map and dates to Assign_QuestionPaperToGroup instead
                // of submitting here.
                startActivity(Intent(this, Assign_QuestionPaperToGroup::class.java).putExtra("paper_id", qpID)
                        .putExtra("QuestionPaperRequestData", questionPaperRequestData)
                        .putExtra("due_date", questionPaperRequestData.due_date)
                        .putExtra("assign_date", questionPaperRequestData.assign_date)
                        .putExtra("mMapParam", mMapParams)
                        .putExtra("testName", intent.getStringExtra("testName").toString())
                        .putExtra("offline_assessment", true)
                        .putExtra("gradeName", gradeName)
                        .putExtra("offline_online", false)
                )
            }
        } else if (intent.hasExtra("Manual_offline")) {
            if (isFromEditData) {
                findViewById<LinearLayout>(R.id.lnrExpandHeader).hide()
                listQuestions.show()
                findViewById<LinearLayout>(R.id.lnrDynamic).hide()
                selectionListAdapter.isAi_online = true
                getQuestionListOfflineManual()
            } else {
                findViewById<LinearLayout>(R.id.addnew_ll).show()
                findViewById<LinearLayout>(R.id.lnrExpandHeader).hide()
            }

            // generateOfflineManualQPaper checks the network itself before submitting.
            btncontinue.setOnSafeClickListener {
                generateOfflineManualQPaper()
            }
        }
        // Refreshes tcQuestionIdList from the current selection, then opens multi-selection with
        // request code 105, passing the current questions and total.
        findViewById<ImageView>(R.id.addnew).setOnSafeClickListener {
            tcQuestionIdList.clear()
            for (index in 0 until selectedQuestions.size) tcQuestionIdList.add(
                selectedQuestions.get(
                    index
                ).tcQuestionId
            )
            startActivityForResult(Intent(this, ManualQuestionSelectionActivity::class.java).putExtra("chapterIds", chapterIds)
                    .putExtra("TotalMarks", totalMarks)
                    .putExtra("selectedQuestions", selectedQuestions)
                    .putExtra("QuestionPaperRequestData", questionPaperRequestData)
                    .putExtra( "offline_assessment",intent.hasExtra("Ai_generate_offline") ||intent.hasExtra("Manual_offline")), 105
            )
        }

        // Collapsing hides the header list, instruction row and school-name row and turns the
        // arrow to 270 degrees. Expanding shows them again and turns the arrow back to 0.
        findViewById<LinearLayout>(R.id.lnrExpandHeaderArrow).setOnClickListener {
            val headerListView = findViewById<DragListView>(R.id.header_list_view)
            if (headerListView.visibility == View.VISIBLE) {
                headerListView.hide()
                findViewById<RelativeLayout>(R.id.rlInstruction).hide()
                findViewById<RelativeLayout>(R.id.rlSchoolName).hide()
                findViewById<ImageView>(R.id.imgHeaderArrow).rotation = 270f
            } else {
                findViewById<ImageView>(R.id.imgHeaderArrow).rotation = 0f
                headerListView.show()
                findViewById<RelativeLayout>(R.id.rlInstruction).show()
                findViewById<RelativeLayout>(R.id.rlSchoolName).show()
            }
        }
    }

    /**
     * Shows the question count and recomputes totalMarks from every questionMark, rounded to one
     * decimal. Example: marks "2", "1.5" and "0.25" sum to 3.75, which formats as "3.8" and is
     * stored as 3.8.
     */
    @SuppressLint("SetTextI18n")
    fun setTotalQueAndMarksCount() {
        val queTitle = findViewById<TextView>(R.id.que_title)
        val totalmarks = findViewById<TextView>(R.id.totalmarks)
        queTitle.show()
        totalmarks.show()
        queTitle.text = "Total Questions: ${selectedQuestions.size}"
        totalMarks = 0f
        for (question in selectedQuestions) {
            totalMarks += ParseUtil.parseFloat(question.questionMark)
        }
        // formatted with a '.' separator so that it parses back in every locale
        val one_decimal = String.format(Locale.US, "%.1f", totalMarks)
        totalMarks = one_decimal.toFloat()
        totalmarks.text = "Total Marks: " + totalMarks
    }

    override fun onResume() {
        super.onResume()
        lockSlider()
    }

    override fun onPause() {
        super.onPause()
        unLockSlider()
    }

    /**
     * Loads the AI online paper by qpID. A true status with a non-empty questions list replaces
     * selectedQuestions, numbering the rows from 1, and passes them to the adapter. An empty list
     * keeps whatever was there. The !! on status throws if data is null.
     */
    private fun getQuestionListAIOnline() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val mMapParams = HashMap<String, Any>()
        mMapParams["questionPaperId"] = qpID
        mQuestionSelectedId.clear()
        mViewModel.loadOnlineQuestionPaper(
            mMapParams
        ).observe(this, Observer { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    if (!state.data?.status!!) return@Observer
                    if (state.data.status && state.data.data.questions != null && state.data.data.questions.isNotEmpty()) {
                        selectedQuestions.clear()

                        // questionIndex and questionNumber both come from the loop index plus one,
                        // so the third question gets 3 and "3".
                        for (i in 0 until state.data.data.questions.size) {
                            val question = state.data.data.questions[i]
                            // Overwritten on every iteration, so it ends with the last question's
                            // paper id.
                            questionId = question.question_paper_id
                            val list = ArrayList<McqOption>()

                            for (i1 in 0 until question.mcqOptions.size) {
                                list.add(McqOption(question.mcqOptions[i1].optionText))
                            }

                            selectedQuestions.add(
                                CommanQuestionList(
                                    questionIndex = i + 1,
                                    tcQuestionId = question.tcQuestionId,
                                    question_paper_id = question.question_paper_id,
                                    questionText = question.questionText,
                                    questionMark = question.questionMark,
                                    totalMarks = question.marks,
                                    mcqOptions = list,
                                    questionNumber = (i + 1).toString()
                                )
                            )
                            mQuestionSelectedId.add(question.tcQuestionId.toString())
                        }
                        selectionListAdapter.addAll(selectedQuestions)
                        findViewById<TextView>(R.id.qtext).text = getString(R.string.added_question_will_come_here)
                    }
                }
                else -> {
                }
            }
        })
    }

    /**
     * Loads an existing manual paper by mQuestionPaperIdEdit and keeps the whole response in the
     * companion. It appends rows without clearing, relying on onCreate having emptied
     * selectedQuestions, and then recomputes the totals.
     */
    private fun getQuestionListOfflineManual() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val mMapParams = HashMap<String, Any>()
        mMapParams["questionPaperId"] = mQuestionPaperIdEdit
        mViewModel.loadOfflineQuestionPaperManual(
            mMapParams
        ).observe(this, Observer { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    if (state.data != null && state.data.status) {
                        mOfflineManualQuestion = state.data
                        // A failure while reading logoPath is printed and leaves schoolLogoPath
                        // unchanged.
                        try {
                            if (state.data.data.logoPath != null) {
                                schoolLogoPath = state.data.data.logoPath
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        for (i in 0 until mOfflineManualQuestion.data.questions.size) {
                            val question = mOfflineManualQuestion.data.questions[i]
                            val list = ArrayList<McqOption>()

                            for (i1 in 0 until question.mcqOptions.size) {
                                list.add(McqOption(question.mcqOptions[i1].optionText))
                            }
                            selectedQuestions.add(
                                CommanQuestionList(
                                    questionIndex = i + 1,
                                    tcQuestionId = question.tcQuestionId,
                                    question_paper_id = question.questionPaperId.toString(),
                                    questionText = question.questionText,
                                    questionMark = question.questionMark,
                                    totalMarks = question.marks,
                                    mcqOptions = list
                                )
                            )
                            mQuestionSelectedId.add(question.tcQuestionId.toString())
                        }
                        selectionListAdapter.addAll(selectedQuestions)
                        setTotalQueAndMarksCount()
                        findViewById<TextView>(R.id.qtext).text = getString(R.string.added_question_will_come_here)
                    }
                }
                else -> {
                }
            }
        })
    }

    /**
     * Loads the AI offline paper by qpID. It fills the school name and logo, converts header_data
     * into mHeaderList, then renders the question sections into lnrDynamic through recurring. A
     * status whose text is false shows a toast and closes the screen.
     */
    private fun getQuestionListAIOffline() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val mMapParams = HashMap<String, Any>()

        mMapParams["questionPaperId"] = qpID
        mViewModel.loadQuestionPaper(
            mMapParams
        ).observe(this, Observer { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    val body = state.data?.asJsonObject
                    if (body != null && body.has("status")) {
                        // The status is compared by its serialized text, so only a value whose
                        // text is exactly false closes the screen.
                        val status = body.get("status").toString()
                        if (status == "false") {
                            showToast(this, "Question paper is not generated, please try again later.")
                            this.finish()
                            return@Observer
                        }
                    }
                    val data = body?.getAsJsonObject("data")
                    val question = data?.getAsJsonObject("questions")
                    val questJsonArray = question?.getAsJsonArray("detail")
                    val jsonArrayHeader = data?.getAsJsonArray("header_data")
                    // The !! throws when data or institute_display_name is missing. A JSON null
                    // skips setting the name.
                    if (!data?.get("institute_display_name")!!.isJsonNull) findViewById<TextView>(R.id.tvSchool_Name).text = data.get("institute_display_name")?.asString

                    val icImageDefault = findViewById<AppCompatImageView>(R.id.ic_image_default)
                    if (data != null) {
                        // A non-null logo_path loads the trimmed path with the default logo as
                        // placeholder, and an empty path loads nothing. A null logo_path or
                        // missing data loads the default logo.
                        if (!data.get("logo_path")!!.isJsonNull) {
                            schoolLogoPath = data.get("logo_path")?.asString!!

                            if (schoolLogoPath.isNotEmpty()) {
                                Picasso.get().load(schoolLogoPath.trim()).placeholder(R.drawable.ic_logo).into(icImageDefault, object : Callback {
                                    // the logo result needs no further handling
                                    override fun onSuccess() {
                                    }

                                    override fun onError(e: Exception) {
                                    }
                                })
                            }
                        } else {
                            Picasso.get().load(R.drawable.ic_logo).placeholder(R.drawable.ic_logo).into(icImageDefault)
                        }
                    } else {
                        Picasso.get().load(R.drawable.ic_logo).placeholder(R.drawable.ic_logo).into(icImageDefault)
                    }

                    // Re-parsed from its text into org.json form, because the header loop and
                    // recurring both read org.json objects.
                    val jsonArrayHeaders = JSONArray(jsonArrayHeader!!.toString())
                    for (i in 0 until jsonArrayHeaders.length()) {
                        val temp = jsonArrayHeaders.getJSONObject(i)
                        var isRenameHeader: String
                        var label = false
                        // A Custom Name header is marked as a label. In edit mode its text comes
                        // from the customName extra rather than the server's custom_name.
                        if (temp.getString("header_option").contains("Custom Name") && temp.has("custom_name")) {
                            label = true
                            isRenameHeader = temp.getString("custom_name")
                            if (isFromEditData) isRenameHeader = mCustomName
                        } else {
                            isRenameHeader = temp.getString("header_option")
                        }
                        // disable is read only in edit mode. A missing or non-boolean value counts
                        // as false.
                        var disable = try {
                            if (isFromEditData) temp.getBoolean("disable") else false
                        } catch (e: Exception) {
                            false
                        }
                        var strDate = ""
                        // Only header_option_id 3 carries a nested date object. Its date is
                        // reformatted by AppUtils.parseDate_YYTODD, and the !! throws if that
                        // returns null.
                        if (temp.getString("header_option_id").toInt() == 3) {
                            strDate = temp.getJSONObject("date")?.getString("date").toString()
                        }
                        var strValue = ""

                        // Ids 1, 3, 4, 5, 6 and 8 take their value from the fields named here,
                        // with id 1 joining board_medium and grade_subject with "#". Every other
                        // id keeps an empty value.
                        when (temp.getString("header_option_id").toInt()) {
                            1 -> {
                                strValue = temp.getString("board_medium").toString() + "#" + temp.getString("grade_subject").toString()
                            }
                            3 -> {
                                strValue = AppUtils.parseDate_YYTODD(strDate)!!
                            }
                            4 -> {
                                strValue = temp.getString("time")
                            }
                            5 -> {
                                strValue = temp.getString("exam_type")
                            }
                            6 -> {
                                strValue = temp.getString("marks")
                            }
                            8 -> {
                                strValue = temp.getString("academic_years")
                            }
                        }

                        // Headers with id 2 are never added, so they appear in neither the preview
                        // nor the headers[i] entries.
                        if (temp.getString("header_option_id").toInt() != 2) mHeaderList.add(HeaderOption(temp.getString("header_option_id").toInt(), isRenameHeader, disable, temp.getInt("position").toString(), label, strValue))
                    }

                    // The header preview is set up only after mHeaderList is complete, and the
                    // section tree is rendered last.
                    initHeaderPreview()
                    recurring(JSONArray(questJsonArray!!.toString()), findViewById<LinearLayout>(R.id.lnrDynamic))
                }
                is State.Error -> {
                }
                else -> {
                }
            }
        })
    }

    /**
     * Ignores screenName and always reports this screen's own string resource.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_question_selection)
    }

    /**
     * Opens the change sheet for the tapped item with adapterPos. From there, the automatic or
     * manual choice and its result follow showChangePaperDialog.
     */
    override fun showEditPopup(
        selectedPos: Int, adapterPos: Int, selectedItem: CommanQuestionList, adapterType: String, fromSelectionList: Boolean
    ) {
        showChangePaperDialog(selectedItem, adapterPos)
    }
}
