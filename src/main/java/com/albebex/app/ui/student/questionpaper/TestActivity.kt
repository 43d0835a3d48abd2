/*
 * Runs a timed multiple-choice test. onCreate reads the test identity from intent extras, then
 * builds the question list from the local LibraryDb when offline or fetches it through the view
 * model, with getDuration working out the remaining time. Questions and their options are
 * shuffled, and hashMap and originalCorrect record each question's option order before the shuffle
 * and its correct position, so chosen answers can be mapped back to original option numbers. A
 * ViewPager shows one TestContentFragment per question, and every page change saves the page being
 * left: to the server through mViewModel.save, and for downloaded or offline tests also to the
 * database. finishTest saves the current question; offline, it also scores the test, stores weak
 * topics as focus areas and opens the result screen.
 */
package com.albebex.app.ui.student.questionpaper

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.albebex.app.R
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.data.local.room.entity.FocusAreaEntity
import com.albebex.app.data.local.room.entity.QuestionDataModel
import com.albebex.app.databinding.ActivityTestBinding
import com.albebex.app.model.HomeworkData
import com.albebex.app.model.LibraryContents
import com.albebex.app.model.TestData
import com.albebex.app.model.TimeSpent
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.student.StudentTestResultActivity
import com.albebex.app.ui.student.pendingwork.AllPendingWorkFragment
import com.albebex.app.utils.EncryptUtils
import com.albebex.app.utils.L
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getProfileId
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap

/**
 * Implements View.OnClickListener so the finish, question-list and flag icons all go through
 * onClick.
 */
class TestActivity : BaseActivity<TestViewModel, ActivityTestBinding>(
    TestViewModel::class.java, R.layout.activity_test
), View.OnClickListener {

    /**
     * Read from the "categoryId" extra and sent with every test, duration and save request and
     * every database lookup.
     */
    var categoryId: Int = 0

    /**
     * Assigned only once questions have loaded, together with adapter; onPageSelected reads
     * adapter, so pages must not change before loading.
     */
    lateinit var pagerAdapter: TestViewPagerAdapter
    /**
     * Zero means no work assignment. It is only set from the "workid" extra on the asset path, is
     * sent as workId for non-library tests and is passed to the result screen when non-zero.
     */
    var workid = 0

    /**
     * Locally stored content row for this quiz, or null when none exists. Its timeSpent collects
     * seconds per saved answer; the offline paths dereference it with !! and so need a row.
     */
    var testEntity: ContentEntity? = null
    var chapterId = 0
    var testId = 0
    var courseId = 0
    var thumb: String? = ""
    var chapterName: String? = ""
    /**
     * Question count kept as text and sent as the "size" parameter of the test request.
     */
    var totalQuestion = ""
    /**
     * totalDuration is the full test length in seconds; duration is what remains, e.g. 1800 total
     * with 300 already spent gives 1500.
     */
    var totalDuration = 0
    var duration = 0
    /**
     * Only affects shuffleQuestions, where it keeps options with a non-zero optionNPosition in
     * their original slot.
     */
    var isOnline = false
    private var isMhtCet = false
    /**
     * True only when the activity was started with the "data" extra from the library.
     */
    var isFromLibrary = false
    private var testName = ""

    var db: LibraryDb? = null
    /**
     * Set only on the library path, when a local content row exists and its question list is
     * non-empty.
     */
    private var isDownloaded = false
    /**
     * Read from the "is_offline" preference; it chooses between getOfflineTest and getTestData and
     * skips every server save.
     */
    private var isOffline = false
    /**
     * Local question rows, shuffled with the same Utility.mShuffle call and user ID as questions
     * and then indexed by the same currentQue in updateQuestionToDatabase and generateResult.
     */
    var offlineQuestions: List<QuestionDataModel>? = null
    /**
     * lateinit; assigned only in openQuestionPaper, which onQuestionSelected relies on.
     */
    private lateinit var questionDialog: Dialog
    private var isDpt = false

    /**
     * Maps each question index after the shuffle to its options in pre-shuffle order, so
     * indexOf(ans) + 1 gives the original 1-based option number.
     */
    private var hashMap: HashMap<Int, List<String>>? = null
    /**
     * 1-based original position of each question's correct option, appended in question order and
     * sent as the "test" parameter.
     */
    private var originalCorrect: ArrayList<Int>? = null

    /**
     * times is handed to the left-bar adapter; timesSpent holds per-question seconds that are read
     * and reset to 0 whenever that question is saved.
     */
    val times = ArrayList<Int>()
    val timesSpent = ArrayList<Int>()

    lateinit var adapter: TestLeftBarAdapter

    /**
     * Index of the page on screen. It changes only in onPageSelected, and only after the page
     * being left has been saved.
     */
    var currentQue: Int = 0

    /**
     * Runs updateRunnable on the main thread: posted when questions load and on resume, removed on
     * stop.
     */
    val handler = Handler(Looper.getMainLooper())

    var questions: ArrayList<TestData.Data> = ArrayList()

    /**
     * Integer percentage of questions with a non-empty ans, rounded down: 3 of 7 gives 300 / 7 =
     * 42, shown as "42%". It is called only once questions is non-empty, since an empty list would
     * divide by zero.
     */
    private fun attemptedAnsCalc(): String {
        var count = 0
        questions.forEach {
            if (!TextUtils.isEmpty(it.ans)) {
                count++
            }
        }
        return "${((count * 100) / questions.size)}%"
    }

    // Puts the original option at index i back in place by swapping it with the shuffled one.
    private fun checkFixPosition(i: Int, oList: MutableList<String>, oOrgList: List<String>) {
        // Example: original [P,Q,R,S] shuffled to [R,P,S,Q] with i = 0 finds P at index 1, writes
        // P to slot 0 and R to slot 1, giving [P,R,S,Q].
        val indexOfnc = oList.indexOf(oOrgList[i])
        val c = oList[i]
        oList[i] = oOrgList[i]
        oList[indexOfnc] = c
    }

    /**
     * Shows the flagged, skipped and unanswered counts, with buttons that jump to the first
     * question of each kind or finish the test. If currentQue is past the end it simply closes the
     * activity.
     */
    private fun displayDialog() {
        if (questions.size <= currentQue) {
            finish()
            return
        }

        // The current page is only marked when it is left, so its skip state is refreshed here
        // before counting. The literal string "null" also counts as no answer.
        questions[currentQue].isSkipped = if (TextUtils.isEmpty(questions[currentQue].ans)
                || questions[currentQue].ans == "null"
            ) "true" else "false"

        val finishTestDialog = Dialog(this@TestActivity, R.style.ARtheme_dialog)
        finishTestDialog.setContentView(R.layout.dialog_finish_test)

        Utility.preventScreenCapture(finishTestDialog.window)

        val txtFlagged: TextView = finishTestDialog.findViewById(R.id.txtFlagged)
        val txtSkipped: TextView = finishTestDialog.findViewById(R.id.txtSkipped)
        val txtUnanswered: TextView = finishTestDialog.findViewById(R.id.txtUnanswered)

        val btnFlagged: TextView = finishTestDialog.findViewById(R.id.btnFlagged)
        val btnSkipped: TextView = finishTestDialog.findViewById(R.id.btnSkipped)
        val btnUnanswered: TextView = finishTestDialog.findViewById(R.id.btnUnanswered)

        val dialogClose: TextView = finishTestDialog.findViewById(R.id.btnNo)
        val btnFinish: TextView = finishTestDialog.findViewById(R.id.btnFinish)
        var flaggedCount = 0
        var skippedCount = 0
        var unansCount = 0
        // Each question falls into at most one bucket, checked in this order: skipped first, then
        // flagged, then an empty answer.
        for (i in 0 until questions.size) {
            if (Utility.parseBoolean(questions[i].isSkipped)) {
                skippedCount++
            } else if (Utility.parseBoolean(questions[i].isFlagged)) {
                flaggedCount++
            } else if (TextUtils.isEmpty(questions[i].ans)) {
                unansCount++
            }
        }

        txtFlagged.text = String.format(getString(R.string.flagged_que), flaggedCount)
        txtSkipped.text = String.format(getString(R.string.skipped_que), skippedCount)
        txtUnanswered.text = String.format(getString(R.string.unanswered_que), unansCount)

        // Rows with a zero count are hidden together with their jump button.
        if (flaggedCount == 0) {
            txtFlagged.visibility = View.GONE
            btnFlagged.visibility = View.GONE
        }

        if (skippedCount == 0) {
            txtSkipped.visibility = View.GONE
            btnSkipped.visibility = View.GONE
        }

        if (unansCount == 0) {
            txtUnanswered.visibility = View.GONE
            btnUnanswered.visibility = View.GONE
        }

        finishTestDialog.show()

        dialogClose.setOnClickListener(DialogCloseListener(finishTestDialog))

        // Jumps to the first flagged question. The page change runs onPageSelected, which saves
        // the page being left.
        btnFlagged.setOnClickListener {
            finishTestDialog.dismiss()
            for (i in 0 until questions.size) {
                if (Utility.parseBoolean(questions[i].isFlagged)) {
                    findViewById<ViewPager>(R.id.viewPager).setCurrentItem(i, true)
                    break
                }
            }
        }
        btnSkipped.setOnClickListener {
            finishTestDialog.dismiss()
            for (i in 0 until questions.size) {
                if (Utility.parseBoolean(questions[i].isSkipped)) {
                    findViewById<ViewPager>(R.id.viewPager).setCurrentItem(i, true)
                    break
                }
            }
        }
        btnUnanswered.setOnClickListener {
            finishTestDialog.dismiss()
            for (i in 0 until questions.size) {
                // Uses the same definition of unanswered as the count: not skipped and with an
                // empty answer.
                if (!Utility.parseBoolean(questions[i].isSkipped) && TextUtils.isEmpty(questions[i].ans)) {
                    findViewById<ViewPager>(R.id.viewPager).setCurrentItem(i, true)
                    break
                }
            }
        }
        btnFinish.setOnClickListener {
            finishTestDialog.dismiss()
            // Finishing an online test needs a network connection; offline mode goes ahead without
            // one.
            if (!isOffline && !Utility.isNetworkAvailable(this@TestActivity)) {
                showToast(this@TestActivity, R.string.no_internet_connection)
            } else {
                finishTest()
            }
        }
    }

    /**
     * Saves the current question the way saveAnswer does for the page being left. Online, the
     * server call continues through SaveAnswerObserver; offline, it marks the local entity
     * finished and opens the result screen.
     */
    fun finishTest() {
        AllPendingWorkFragment.isCompletedPaper = true
        // Nothing has loaded, so there is nothing to save and the activity just closes.
        if (timesSpent.size == 0 || questions.size == 0) {
            finish()
            return
        }

        // The time is taken and reset together so the same seconds are not sent twice.
        val dur = timesSpent[currentQue]
        timesSpent[currentQue] = 0

        val tmpMarks = originalCorrect!![currentQue]

        if (questions[currentQue].ans == "null"
            || TextUtils.isEmpty(questions[currentQue].ans)
        ) {
            questions[currentQue].isSkipped = "true"
        } else {
            questions[currentQue].isSkipped = "false"
        }

        // Maps the answer back to its original 1-based option: with original [P,Q,R,S] and ans R,
        // indexOf gives 2, so oAns is 3 and sAns is "3". No answer gives indexOf -1, so oAns is 0
        // and sAns is "".
        val oAns = hashMap!![currentQue]!!
            .indexOf(questions[currentQue].ans) + 1

        val sAns = if (oAns == 0) {
            ""
        } else {
            "" + oAns
        }

        // For downloaded library or offline tests: add the time to the entity, write the question
        // row, record focus areas, stamp updatedDate with the "server_time" preference and store
        // the entity.
        if ((isDownloaded && isFromLibrary) || isOffline) {
            testEntity!!.timeSpent = testEntity!!.timeSpent!! + dur
            L.e("time spent", "test ${testEntity!!.timeSpent}")
            updateQuestionToDatabase(dur)
            generateResult()
            testEntity!!.updatedDate = PrefUtils().getString("server_time", "")
            db!!.insertContent(testEntity!!)
        }

        if (!isOffline) {
            val ans = ("" + questions[currentQue].ans)

            val params = HashMap<String, Any>()
            // DPT tests send flag and profileId, other non-library tests send workId, and library
            // tests send neither.
            if (isDpt) {
                params["flag"] = true.toString()
                params["profileId"] = "${getProfileId()}"
            } else if (!isFromLibrary) {
                params["workId"] = "$workid"
            }
            params["quizId"] = testId
            params["questionId"] = "${questions[currentQue].id}"
            params["userId"] = "${getUserID()}"
            params["t"] = "$dur"
            // sAns is built as "" for option 0, so both checks send an empty answer when nothing
            // is chosen.
            if (TextUtils.isEmpty(sAns) || sAns == "0") {
                params["answer"] = ""
            } else {
                params["answer"] = ("" + sAns)
            }
            params["isFlagged"] = (questions[currentQue].isFlagged ?: "false")
            params["categoryId"] = categoryId
            params["isSkipped"] = (questions[currentQue].isSkipped ?: "false")
            params["test"] = "$tmpMarks"
            params["ans"] = if (TextUtils.isEmpty(ans)) "" else ans
            params["categoryId"] = categoryId
            mViewModel.save(params).observe(this, SaveAnswerObserver(this))
        } else {
            // Offline completion: sets dates, isFinished and status to 1 and stores the row before
            // showing results.
            testEntity!!.updatedDate = Utility.sf2.format(Date())
            testEntity!!.completedDate = Utility.sf1.format(Date())
            testEntity!!.isFinished = 1
            testEntity!!.status = 1
            db!!.insertContent(testEntity!!)

            // With time left the result screen opens at once; otherwise a dialog that cannot be
            // cancelled shows the time-out message first.
            if (duration > 0) {
                openResultActivity("", false)
            } else {
                val builder = AlertDialog.Builder(this)
                builder.setCancelable(false)
                builder.setMessage(R.string.test_time_out)
                builder.setPositiveButton(
                    R.string.ok
                ) { _, _ -> openResultActivity("", false) }
                val alertDialog = builder.create()
                alertDialog.show()
            }
        }
    }

    /**
     * Scores offlineQuestions and builds per-topic totals in parallel lists indexed by the order
     * each topic_id first appears. Every topic scored below 100% becomes a FocusAreaEntity unless
     * one is already stored, and new ones are inserted in one call.
     */
    private fun generateResult() {
        val topicNames = ArrayList<String>()
        val topicKeyNames = ArrayList<String>()
        val topicNumbers = ArrayList<Int>()
        val topicTotalMarks = ArrayList<Int>()
        val topicTotalObtain = ArrayList<Int>()
        var topicImg: String
        val topicImgName = ArrayList<String>()

        var marksObtained = 0f
        for (i in offlineQuestions!!.indices) {

            L.e("------------------", "------------$i-------------------------------")
            val options = arrayOf("A", "B", "C", "D")
            val optionsind = ArrayList(listOf(*options))
            val ans = arrayOf(
                offlineQuestions!![i].option_one,
                offlineQuestions!![i].option_two,
                offlineQuestions!![i].option_three,
                offlineQuestions!![i].option_four
            )
            val ansind = ArrayList(listOf(*ans))
            L.e("------------------", "${offlineQuestions!![i].question_id}")
            L.e(
                "------------------",
                "option_one=${EncryptUtils.decryptMsg(offlineQuestions!![i].question)}"
            )
            L.e(
                "------------------",
                "option_one=${EncryptUtils.decryptMsg(offlineQuestions!![i].option_one)}"
            )
            L.e(
                "------------------",
                "option_two=${EncryptUtils.decryptMsg(offlineQuestions!![i].option_two)}"
            )
            L.e(
                "------------------",
                "option_three=${EncryptUtils.decryptMsg(offlineQuestions!![i].option_three)}"
            )
            L.e(
                "------------------",
                "option_four=${EncryptUtils.decryptMsg(offlineQuestions!![i].option_four)}"
            )
            L.e(
                "------------------",
                "correct_option=${EncryptUtils.decryptMsg(offlineQuestions!![i].correct_option)}"
            )
            // currPos is the index 0 to 3 of the decrypted correct letter among A to D, and
            // yourAns is the index of the stored ans among the four option strings; equal indices
            // count as correct.
            val currPos = optionsind.indexOf(EncryptUtils.decryptMsg(offlineQuestions!![i].correct_option))
            L.e("------------------", "currPos=$currPos")
            val yourAns = ansind.indexOf(offlineQuestions!![i].ans)
            L.e("------------------", "yourAns=$yourAns")

            // The first time a topic appears it is appended to every topic list with a question
            // count of 1; after that only its count grows.
            val index = topicNames.indexOf("${offlineQuestions!![i].topic_id}")
            L.e("------------------", "index=$index")
            if (index != -1) {
                topicTotalMarks[index]++
            } else {
                topicNames.add("${offlineQuestions!![i].topic_id}")
                topicKeyNames.add(offlineQuestions!![i].topic_name)
                topicNumbers.add(offlineQuestions!![i].topic_number)
                topicImg = if (offlineQuestions!![i].video_thumb != null) {
                    offlineQuestions!![i].video_thumb!!
                } else {
                    ""
                }
                topicImgName.add(topicImg)
                topicTotalMarks.add(1)
            }

            // A correct answer adds question_mark, parsed as a float, to the total.
            // topicTotalObtain gets a 1 or 0 on a topic's first question so it stays as long as
            // topicNames.
            if (currPos == yourAns) {
                marksObtained += ParseUtil.parseFloat(offlineQuestions!![i].question_mark)

                if (index != -1) {
                    topicTotalObtain[index]++
                } else {
                    topicTotalObtain.add(1)
                }
            } else {
                if (index == -1) {
                    topicTotalObtain.add(0)
                }
            }
        }
        // Stored on the entity only; finishTest writes the entity to the database after this
        // returns.
        testEntity!!.marksObtainedNew = "$marksObtained"

        val topicList = ArrayList<FocusAreaEntity>()

        L.e("------------------", "topicNames=$topicKeyNames")
        L.e("------------------", "topicTotalObtain=$topicTotalObtain")
        L.e("------------------", "topicTotalMarks=$topicTotalMarks")
        (0 until topicKeyNames.size).forEach {
            // Example: a topic with 3 questions and 2 correct gives 2 / 3 * 100, about 66.7, so it
            // becomes a focus area; a topic with every question correct is skipped.
            if ((topicTotalObtain[it].toFloat() / topicTotalMarks[it].toFloat()) * 100 != 100F) {
                // If a content row exists for the topic id, its intro flag and text are copied
                // into the focus area; otherwise the shorter constructor is used.
                val qId = db!!.getContentWithWorkId(
                    Utility.parseInt(
                        topicNames[it]
                    ), getUserID(), getInstituteID()!!.toInt(), categoryId, workid
                )
                val focusEntity = if (qId != null) {
                    FocusAreaEntity(
                        testEntity!!.contentId,
                        getUserID(),
                        getInstituteID()!!.toInt(),
                        Utility.parseInt(topicNames[it]),
                        topicKeyNames[it],
                        topicImgName[it],
                        Utility.getTime(topicNumbers[it]),
                        categoryId,
                        workid,
                        qId.isIntroDisplay,
                        qId.introText
                    )
                } else {
                    /*general holder*/
                    FocusAreaEntity(
                        testEntity!!.contentId,
                        getUserID(),
                        getInstituteID()!!.toInt(),
                        Utility.parseInt(topicNames[it]),
                        topicKeyNames[it],
                        topicImgName[it],
                        Utility.getTime(topicNumbers[it]),
                        categoryId,
                        workid
                    )
                }

                // A stored focus area with the same content, topic name, user, institute, category
                // and work stops a duplicate from being added.
                val focusArea = db!!.getFocusArea(
                    testEntity!!.contentId, topicKeyNames[it],
                    getUserID(), getInstituteID()!!.toInt(), categoryId, workid
                )

                if (focusArea == null) {
                    topicList.add(focusEntity)
                    L.e("focus", "added${focusEntity.name}")
                } else {
                    L.e("focus add", "already added${focusArea.name}")
                }
            }
        }
        L.e("insert strength", "${db!!.insertAllStrengthWeakness(topicList)}")
    }

    /**
     * Called by each TestContentFragment when an answer is picked; mark 0 means no answer and
     * marks the question skipped. ans must be non-null.
     */
    private val listener = object : TestContentFragment.OnAnswerSelected {
        @SuppressLint("NotifyDataSetChanged")
        override fun onAnswerSelected(mark: Int, ans: String?) {
            questions[currentQue].answer = "" + mark
            questions[currentQue].ans = ans!!
            questions[currentQue].isSkipped = if (mark == 0) "true" else "false"
            // Flagging requires an answer (see onClick), so clearing the answer of a flagged
            // question also removes the flag and its tint.
            if (TextUtils.isEmpty(questions[currentQue].ans) && questions[currentQue].isFlagged == "true") {
                questions[currentQue].isFlagged = "false"
                setDeselectedFlag()
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Asks the server how much time has been spent and sets duration to totalDuration minus that;
     * a spent time of 0, or a result of 0, leaves the full totalDuration. It then loads the
     * questions from data.
     */
    private fun getDuration(data: TestData) {
        val params = HashMap<String, Any>()
        params["userId"] = getUserID()
        params["id"] = testId

        if (isDpt) {
            params["course_id"] = courseId
            params["profileId"] = getProfileId()
        } else if (workid != 0) {
            params["workId"] = workid
        }
        params["category_id"]=categoryId

        mViewModel.getDuration(params).observe(this, object : Observer<State<TimeSpent>> {
            override fun onChanged(it: State<TimeSpent>) {
                when (it) {
                    is State.Success -> {

                        if (it.data != null) {
                            if (Utility.parseInt(
                                    it.data.data.timeSpent
                                ) != 0) {
                                duration = totalDuration - Utility.parseInt(
                                    it.data.data.timeSpent
                                )
                            }
                            if (duration == 0) {
                                duration = totalDuration
                            }
                        }
                        // Questions are set even when the duration response carries no data.
                        // shuffleQuestions fills hashMap and originalCorrect before the adapters
                        // read the lists.
                        questions = data.data
                        if (questions.isNotEmpty()) {
                            shuffleQuestions()
                            // Local rows are shuffled only for downloaded library tests, the only
                            // online case in which updateQuestionToDatabase reads them.
                            if (isDownloaded && isFromLibrary) {
                                offlineQuestions = Utility.mShuffle(offlineQuestions, getUserID())
                            }
                            pagerAdapter = TestViewPagerAdapter(
                                questions,
                                listener, supportFragmentManager
                            )
                            // One zero counter per question, so timesSpent can be indexed by
                            // question position.
                            for (i in questions.indices) {
                                times.add(0)
                                timesSpent.add(0)
                            }
                            adapter = TestLeftBarAdapter(this@TestActivity, times, questions)
                            findViewById<RecyclerView>(R.id.listView).adapter = adapter
                            findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
                            // Starts the runnable now that the lists it may read exist.
                            handler.post(updateRunnable)
                            if (questions[currentQue].isFlagged == "true") {
                                setSelectedFlag()
                            }

                            findViewById<TextView>(R.id.percent).text = attemptedAnsCalc()
                        } else {
                            finish()
                        }
                    }
                    is State.Error -> {
                        showToast(
                            this@TestActivity,
                            it.message
                        )
                    }
                }
            }
        })
    }

    /**
     * Holds a reference to this activity; it is only posted and removed through handler.
     */
    private var updateRunnable: Runnable = UpdateRunnable(this@TestActivity)

    /**
     * Builds TestData.Data items from the stored rows for the workid extra, or 0. Remaining time
     * is clamped at 0: 600 total with 700 spent gives 0, so finishTest later shows the time-out
     * dialog.
     */
    private fun getOfflineTest() {
        offlineQuestions = db!!.allQuestions(
            testId,
            getUserID(), categoryId, if (intent.hasExtra("workid")) intent.getIntExtra("workid", 0) else 0
        )

        val data = TestData()
        val list = ArrayList<TestData.Data>()
        for (i in offlineQuestions!!.indices) {
            list.add(TestData.Data(offlineQuestions!![i]))
        }
        data.data = list

        // Needs a stored entity with a non-null timeSpent, or the !! throws.
        duration = totalDuration - testEntity?.timeSpent!!
        if (duration <= 0) {
            duration = 0
        }
        questions = data.data
        if (questions.isEmpty()) {
            finish()
            return
        }
        shuffleQuestions()

        // Shuffled with the same call as questions so both lists are indexed by currentQue.
        offlineQuestions = Utility.mShuffle(offlineQuestions, getUserID())

        pagerAdapter = TestViewPagerAdapter(questions, listener, supportFragmentManager)
        for (i in questions.indices) {
            times.add(0)
            timesSpent.add(0)
        }
        for (i in questions.indices) {
            times.add(0)
            timesSpent.add(0)
        }
        adapter = TestLeftBarAdapter(this, times, questions)
        findViewById<RecyclerView>(R.id.listView).adapter = adapter
        findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
        handler.post(updateRunnable)
        if (questions[currentQue].isFlagged == "true") {
            setSelectedFlag()
        }

        findViewById<TextView>(R.id.percent).text = attemptedAnsCalc()
    }

    /**
     * Called from onPageSelected before currentQue changes, so currentQue still equals oldQuestion
     * here, including inside updateQuestionToDatabase. The skip state was already set by
     * onPageSelected, so it is not recomputed.
     */
    private fun saveAnswer(oldQuestion: Int) {
        val dur = timesSpent[oldQuestion]
        timesSpent[oldQuestion] = 0

        val tmpMarks = originalCorrect!![currentQue]
        if ((isDownloaded && isFromLibrary) || isOffline) {
            testEntity!!.timeSpent = testEntity!!.timeSpent!! + dur
            db!!.insertContent(testEntity!!)
            L.e("time spent", "test ${testEntity!!.timeSpent}")
            updateQuestionToDatabase(dur)
        }

        if (!isOffline) {
            // "0" means the answer was not among the original options (none chosen), and it is
            // sent as an empty answer.
            val sAns = (hashMap?.get(oldQuestion)!!.indexOf(questions[oldQuestion].ans) + 1).toString()


            val ans = ("" + questions[oldQuestion].ans)

            val params = HashMap<String, Any>()
            if (isDpt) {
                params["flag"] = true.toString()
                params["profileId"] = "${getProfileId()}"
            } else if (!isFromLibrary) {
                params["workId"] = "$workid"
            }
            params["quizId"] = testId
            params["questionId"] = "${questions[oldQuestion].id}"
            params["userId"] = "${getUserID()}"
            params["t"] = "$dur"
            if (TextUtils.isEmpty(sAns) || sAns == "0") {
                params["answer"] = ""
            } else {
                params["answer"] = ("" + sAns)
            }
            params["isFlagged"] = (questions[currentQue].isFlagged ?: "false")
            params["isSkipped"] = (questions[currentQue].isSkipped ?: "false")
            params["categoryId"] = categoryId
            params["test"] = "$tmpMarks"
            // The literal "null", which string concatenation gives for a null ans, is sent as
            // empty.
            params["ans"] = if (TextUtils.isEmpty(ans) || ans == "null") "" else ans
            mViewModel.save(params).observe(this, SaveAnswerIgnoringObserver)
        }
    }

    /**
     * Loads the test from the server. On a failed or false status with result 0 it shows the
     * message and closes, sending the user to the dashboard with a cleared task first if the work
     * was deleted or expired. Any other failed status opens the result screen with that result. On
     * success, a library test with a non-zero resultId opens its result; anything else loads the
     * duration.
     */
    private fun getTestData() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }

        val params = HashMap<String, Any>()
        params["user"] = getUserID()
        params["qno"] = 1
        if (isDpt) {
            params["profileId"] = getProfileId()
        } else if (!isFromLibrary) {
            params["workId"] = workid
        }
        params["courseId"] = courseId
        params["isCheck"] = "true"
        params["id"] = testId
        params["size"] = totalQuestion
        params["categoryId"] = categoryId


        mViewModel.getTest(params).observe(this, object : Observer<State<TestData>> {
            override fun onChanged(it: State<TestData>) {
                when (it) {
                    is State.Success -> {
                        if (it.data == null || !it.data.status) {
                            if (it.data != null && it.data.result != null && it.data.result == 0) {
                                if (it.data.workdeleted || it.data.workExpired) {
                                    startActivity(
                                        Intent(this@TestActivity,
                                            StudentDashBoardActivity::class.java)
                                            .setFlags(
                                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            )
                                    )
                                }
                                showToast(this@TestActivity, it.data.message, Toast.LENGTH_LONG)
                                finish()
                                return
                            } else {
                                openResultActivity("${it.data?.result}", false)
                            }
                        } else {
                            val data = it.data!!
                            if (data.resultId == 0 || !isFromLibrary) {
                                getDuration(data)
                            } else {
                                openResultActivity("${data.resultId}", false)
                            }
                        }
                    }
                    is State.Error -> {
                        showToast(this@TestActivity, it.message)
                    }
                }
            }
        })
    }

    /**
     * Full-screen dialog listing every question. Screen capture is blocked the same way as in the
     * finish dialog, and picking an item goes through onQuestionSelected.
     */
    private fun openQuestionPaper() {
        questionDialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar)

        questionDialog.setContentView(R.layout.dialog_question_paper)

        Utility.preventScreenCapture(questionDialog.window)

        val rvQuestionList: RecyclerView = questionDialog.findViewById(R.id.rvQuestionList)
        questionDialog.findViewById<View>(R.id.dialogClose).setOnClickListener {
            questionDialog.dismiss()
        }
        rvQuestionList.adapter = QuestionPaperAdapter(this, questions)
        questionDialog.show()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.finish -> {
                if (!isOffline && !Utility.isNetworkAvailable(this)) {
                    showToast(this, R.string.no_internet_connection)
                    return
                }
                // Marks the result as OK unless started from search; openResultActivity then
                // forwards the result to the result screen.
                if (!intent.hasExtra("fromSearch")) setResult(Activity.RESULT_OK)
                displayDialog()
            }
            R.id.qplist -> {
                if (questions.size == 0) return
                openQuestionPaper()
            }
            R.id.flag -> {
                if (questions.size == 0) return
                if (!isOffline && !Utility.isNetworkAvailable(this)) {
                    showToast(
                        this,
                        R.string.no_internet_connection
                    )
                    return
                }
                // A question can be flagged only once it has an answer, and flagging or unflagging
                // always clears its skipped state.
                if (!TextUtils.isEmpty(questions[currentQue].ans)) {
                    if (questions[currentQue].isFlagged.toString() == "true") {
                        setDeselectedFlag()
                        questions[currentQue].isFlagged = "false"
                    } else {
                        setSelectedFlag()
                        questions[currentQue].isFlagged = "true"
                    }
                    val isSkip = "false"
                    questions[currentQue].isSkipped = isSkip
                } else {
                    showToast(this, getString(R.string.please_select_answer))
                }
            }
        }
    }

    /**
     * Order matters: the extras fix testId, durations and the local entity; the key, views and
     * listeners are set up next; loading starts last because its callbacks fill the views.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(vb.root)

        // Keeps the screen on for the whole test.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Created before any load because shuffleQuestions and the save paths dereference them
        // with !!.
        hashMap = HashMap()
        originalCorrect = ArrayList()
        courseId = intent.getIntExtra("course_id", 0)
        categoryId = intent.getIntExtra("categoryId", categoryId)
        isDpt = intent.getBooleanExtra("isDpt", false)
        isMhtCet = intent.getBooleanExtra("isMhtCet", false)

        if (intent.hasExtra("isOnline")) {
            isOnline = intent.getBooleanExtra("isOnline", false)
        }
        isOffline = PrefUtils().getBoolean("is_offline")

        db = LibraryDb.with()
        // The library path needs the "data" extra with a non-null id and duration. The local
        // entity is looked up as a "quiz" using the workid extra, or 0.
        if (intent.hasExtra("data")) {
            isFromLibrary = true
            var data = intent.getSerializableExtra("data") as LibraryContents.LibraryChapterData.ChapterContent?
            testId = data?.id!!
            chapterId = intent.getIntExtra("chapterId", 0)
            testName = "${data?.name}"
            totalQuestion = "${data?.total_question}"
            thumb = data?.thumb
            if (intent.hasExtra("chapterName")) chapterName = intent.getStringExtra("chapterName")!!
            testEntity = db!!.getContentBySubject(
                if (intent.hasExtra("workid")) intent.getIntExtra("workid", 0) else 0,
                courseId, testId,
                getUserID(), getInstituteID()!!.toInt(), categoryId, "quiz"
            )

            if (testEntity != null) {
                offlineQuestions = db!!.allQuestions(
                    testId,
                    getUserID(),
                    categoryId,
                    if (intent.hasExtra("workid")) intent.getIntExtra("workid", 0) else 0
                )
                if (offlineQuestions != null) {
                    if (!offlineQuestions!!.isEmpty()) {
                        isDownloaded = true
                    }
                }
                // Needs a non-null timeSpent; a value of zero or less is stored as 0 so later
                // additions start clean.
                if (testEntity!!.timeSpent!! <= 0) {
                    testEntity!!.timeSpent = 0
                }
            }

            // The library duration goes through toFloat().toInt(), so any fraction is dropped.
            totalDuration = data?.duration!!.toFloat().toInt()
            hashMap = HashMap()
            originalCorrect = ArrayList()
        } else {
            // The homework asset path also sets workid, and its duration text is converted to
            // seconds by Utility.timeTosecond.
            if (intent.hasExtra("asset")) {
                val assetData = intent.getSerializableExtra("asset") as HomeworkData.Data.Asset
                testId = assetData.assetId
                chapterId = assetData.chapterId
                testName = assetData.name
                totalQuestion = assetData.totalQuestion
                workid = intent.getIntExtra("workid", 0)
                totalDuration = Utility.timeTosecond(assetData.duration).toInt()
                chapterName = assetData.chapterName
            } else {
                testId = intent.getIntExtra("test_id", 0)
                totalQuestion = "${intent.getIntExtra("que_size", 0)}"
                totalDuration = intent.getIntExtra("duration", 0)
                testName = "${intent.getStringExtra("test_name")}"
            }
            testEntity = db!!.getContentBySubject(
                if (intent.hasExtra("workid")) intent.getIntExtra("workid", 0) else 0,
                courseId, testId,
                getUserID(), getInstituteID()!!.toInt(), categoryId, "quiz"
            )
        }

        // Runs before any EncryptUtils.decryptMsg call in this class, all of which happen in
        // generateResult.
        EncryptUtils.generateKey()

        findViewById<RecyclerView>(R.id.listView).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        findViewById<ViewPager>(R.id.viewPager).overScrollMode = View.OVER_SCROLL_NEVER

        // Keeps one page on each side of the current one alive.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 1

        setListeners()

        // The last-page button reuses the finish icon's click so both share the checks in onClick.
        findViewById<AppCompatButton>(R.id.btnFinish_lastpage).setOnClickListener {
            findViewById<ImageView>(R.id.finish).performClick()
        }

        if (isOffline) {
            getOfflineTest()
        } else {
            getTestData()
        }
    }

    /**
     * Needs openQuestionPaper to have run first, because questionDialog is lateinit.
     */
    fun onQuestionSelected(it: Int) {
        findViewById<ViewPager>(R.id.viewPager).setCurrentItem(it, true)
        if (questionDialog.isShowing) {
            questionDialog.dismiss()
        }
    }

    fun onItemClick(it: Int) {
        findViewById<ViewPager>(R.id.viewPager).setCurrentItem(it, true)
    }

    /**
     * The flag icon's tint is its only on-screen state: flag_color when flagged, green otherwise.
     */
    private fun setSelectedFlag() {
        findViewById<AppCompatImageView>(R.id.flag).setColorFilter(ContextCompat.getColor(
            this,
            R.color.flag_color
        ))
    }

    private fun setDeselectedFlag() {
        findViewById<AppCompatImageView>(R.id.flag).setColorFilter(ContextCompat.getColor(
            this,
            R.color.green
        ))
    }

    /**
     * Consumes back presses without calling super, so the test can only be left through finish.
     */
    override fun onBackPressed() {
        /*disable back press*/
    }

    /**
     * Starts StudentTestResultActivity with the test, course and category identity. Every call in
     * this class passes isAnalysis false, so it starts and closes at once; otherwise it logs an
     * event first and starts only on success, staying put on failure.
     */
    fun openResultActivity(resultId: String?, isAnalysis: Boolean) {
        var intent = Intent(this@TestActivity, StudentTestResultActivity::class.java)
        if(!this.intent.hasExtra("fromSearch"))
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        intent.putExtra("resultid", resultId)
        intent.putExtra("courseid", courseId)
        intent.putExtra("isMhtCet", isMhtCet)
        if (this.intent.hasExtra("chapterName")) {
            intent.putExtra("chapterName", chapterName)
        }
        if (this.intent.hasExtra("chapterId")) {
            intent.putExtra("chapterId", this.intent.getIntExtra("chapterId", 0))
        }
        if (this.intent.hasExtra("courseName")) {
            intent.putExtra("subjectName", this.intent.getStringExtra("courseName"))
        }
        intent.putExtra("testname", testName)
        intent.putExtra("testid", testId)

        // workid is sent as a string, and only when non-zero.
        if (workid != 0) {
            intent.putExtra("workid", "$workid")
        }

        intent.putExtra("courseid", courseId)
        intent.putExtra("categoryId", categoryId)

        if (isOffline || ParseUtil.parseInt(getInstituteID()) == 0 || !isAnalysis) {
            startActivity(intent)
            finish()
        } else {
            // Event label: library tests and assets with "assetdata" are "Test", other assets
            // "Online Exam", and everything else "Practice Test".
            val from = if (!isFromLibrary) {
                if (this@TestActivity.intent.hasExtra("asset")) {
                    if (this@TestActivity.intent.hasExtra("assetdata")) {
                        "Test"
                    } else {
                        "Online Exam"
                    }
                } else {
                    "Practice Test"
                }
            } else {
                "Test"
            }
            showLoading(true)
            sendLogEventNew(from,
                testName,
                true,
                testId,
                chapterId,
                duration.toString() + "",
                thumb,
                this@TestActivity.intent.getStringExtra("chno") + "",
                chapterName!!,
                this@TestActivity.intent.getStringExtra("courseName") + "",
                courseId.toString() + "", if (isFromLibrary) "" else "$workid",
                object : BaseActivity.LogListener {
                    override fun onFailure() {
                        showLoading(false)
                    }

                    override fun onSuccess() {
                        showLoading(false)
                        startActivity(intent)
                        finish()
                    }
                }
            )
        }
    }

    override fun setCurrentScreen(screenName: String) {
        // Ignores screenName and always reports this activity's fixed screen name resource.
        setScreenName(R.string.screen_student_test_activity)
    }

    /**
     * Copies the current question's flag, skip and answer into its local row. answer is the
     * original 1-based option from hashMap (0 for none), and ans is the row's option column for
     * that number, or "" when it is 0.
     */
    private fun updateQuestionToDatabase(duration: Int) {
        val question = offlineQuestions!![currentQue]
        question.is_flagged = if (Utility.parseBoolean(questions[currentQue].isFlagged)) 1 else 0
        question.is_skipped = if (Utility.parseBoolean(questions[currentQue].isSkipped)) 1 else 0
        question.answer = hashMap!![currentQue]!!
            .indexOf(questions[currentQue].ans) + 1
        question.ans = when (question.answer) {
            1 -> question.option_one
            2 -> question.option_two
            3 -> question.option_three
            4 -> question.option_four
            else -> ""
        }

        // Time and the attempted flag are updated on the row only in offline mode.
        if (isOffline) {
            question.time_spent = question.time_spent + duration
            question.is_attempted = 1
            L.e("time spent", "question ${question.time_spent}")
        }

        db!!.addQuestion(question)
    }

    /**
     * One TestContentFragment per question, each given the shared answer listener when created. fm
     * must be non-null.
     */
    class TestViewPagerAdapter(
        var questions: List<TestData.Data>,
        var listener: TestContentFragment.OnAnswerSelected,
        fm: FragmentManager?
    ) : FragmentStatePagerAdapter(fm!!) {
        override fun getCount(): Int {
            return questions.size
        }

        override fun getItem(position: Int): Fragment {
            val fragment = TestContentFragment.newInstance(position, questions[position])
            (fragment as TestContentFragment).setListener(listener)
            return fragment
        }
    }

    // Shuffles the questions and their options, keeping the correct option and any given answer in step.
    private fun shuffleQuestions() {
        // The cast needs Utility.mShuffle to return an ArrayList. Example: options [P,Q,R,S] with
        // "B" give correctAns Q and actualAns 2; a shuffle to [R,Q,S,P] gives "B" again, and an
        // earlier ans of S becomes answer "3".
        questions = Utility.mShuffle(questions, getUserID()) as ArrayList<TestData.Data>
        val ansL = ArrayList<String>()
        val ansind = ArrayList(listOf("A", "B", "C", "D"))
        for (i in questions.indices) {
            val correctAns = when (questions[i].correctOption) {
                null -> {
                    // A missing correct letter is treated as "A".
                    questions[i].correctOption = "A"
                    questions[i].optionOne
                }
                "A" -> questions[i].optionOne
                "B" -> questions[i].optionTwo
                "C" -> questions[i].optionThree
                else -> questions[i].optionFour
            }
            val actualAns = ansind.indexOf(questions[i].correctOption) + 1
            ansL.clear()
            // Empty options are dropped, so a two-option question shuffles and rewrites only
            // optionOne and optionTwo.
            if (!questions[i].optionOne.isNullOrEmpty()) ansL.add(questions[i].optionOne)
            if (!questions[i].optionTwo.isNullOrEmpty()) ansL.add(questions[i].optionTwo)
            if (!questions[i].optionThree.isNullOrEmpty()) ansL.add(questions[i].optionThree)
            if (!questions[i].optionFour.isNullOrEmpty()) ansL.add(questions[i].optionFour)
            val oOrgList: MutableList<String> = ArrayList(ansL)
            // Keyed by the post-shuffle question index, matching questions, while originalCorrect
            // is appended in the same order and so must start empty.
            hashMap!![i] = oOrgList
            originalCorrect?.add(actualAns)
            Collections.shuffle(ansL)
            // Fixed slots are restored in order 0 to 3, each by swapping the original option back
            // in.
            if (isOnline) {
                if (questions[i].option1Position != 0) {
                    checkFixPosition(0, ansL, oOrgList)
                }
                if (questions[i].option2Position != 0) {
                    checkFixPosition(1, ansL, oOrgList)
                }
                if (questions[i].option3Position != 0) {
                    checkFixPosition(2, ansL, oOrgList)
                }
                if (questions[i].option4Position != 0) {
                    checkFixPosition(3, ansL, oOrgList)
                }
            }
            if (ansL.size > 0) {
                questions[i].optionOne = ansL[0]
            }
            if (ansL.size > 1) {
                questions[i].optionTwo = ansL[1]
            }
            if (ansL.size > 2) {
                questions[i].optionThree = ansL[2]
            }
            if (ansL.size > 3) {
                questions[i].optionFour = ansL[3]
            }
            // The letter is found again by text equality: the first matching slot wins, and no
            // match gives "D".
            when (correctAns) {
                questions[i].optionOne -> {
                    questions[i].correctOption = "A"
                }
                questions[i].optionTwo -> {
                    questions[i].correctOption = "B"
                }
                questions[i].optionThree -> {
                    questions[i].correctOption = "C"
                }
                else -> {
                    questions[i].correctOption = "D"
                }
            }

            // An existing answer is turned into its new slot number 1 to 4; text that matches no
            // slot gives "4".
            if (!TextUtils.isEmpty(questions[i].ans)) {
                val ansVal = questions[i].ans
                val s = if (ansVal == questions[i].optionOne) {
                    "1"
                } else if (ansVal == questions[i].optionTwo) {
                    "2"
                } else if (ansVal == questions[i].optionThree) {
                    "3"
                } else {
                    "4"
                }
                questions[i].answer = s
            }
        }
    }

    override fun getViewModel() = ViewModelProvider(this, mViewModelProvider)[TestViewModel::class.java]

    override fun getViewBinding() = ActivityTestBinding.inflate(layoutInflater)

    /**
     * Wires the toolbar icons to onClick and the pager to the save-on-page-change logic.
     */
    fun setListeners() {
        findViewById<ImageView>(R.id.finish).setOnClickListener(this)
        findViewById<ImageView>(R.id.qplist).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.flag).setOnClickListener(this)

        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onPageSelected(newPosition: Int) {
                // The extra finish button shows only on the last question.
                if (questions.size - 1 == newPosition) {
                    findViewById<AppCompatButton>(R.id.btnFinish_lastpage).show()
                } else {
                    findViewById<AppCompatButton>(R.id.btnFinish_lastpage).hide()
                }

                // Handles the page being left: an unflagged page with no answer is marked skipped
                // and cleared to answer "0", and any other page is marked not skipped. It is saved
                // before currentQue moves.
                if (questions[currentQue].isFlagged != "true" &&
                    TextUtils.isEmpty(questions[currentQue].ans)
                ) {
                    questions[currentQue].isSkipped = "true"
                    questions[currentQue].isFlagged = "false"
                    questions[currentQue].ans = ""
                    questions[currentQue].answer = "0"
                } else {
                    questions[currentQue].isSkipped = "false"
                }

                saveAnswer(oldQuestion = currentQue)
                currentQue = newPosition
                // Scrolls the left bar so the new question sits one item width from the start;
                // this is skipped while the bar has no children.
                if (findViewById<RecyclerView>(R.id.listView).childCount != 0) {
                    (findViewById<RecyclerView>(R.id.listView).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        newPosition, findViewById<RecyclerView>(R.id.listView).getChildAt(0).width
                    )
                }
                // The left bar highlights currentQue, so it is redrawn in full.
                adapter.currentQue = currentQue
                adapter.notifyDataSetChanged()

                if (questions[currentQue].isFlagged == "true") {
                    setSelectedFlag()
                } else {
                    setDeselectedFlag()
                }

                findViewById<TextView>(R.id.percent).text = attemptedAnsCalc()
            }

            override fun onPageScrollStateChanged(int: Int) {}

            override fun onPageScrolled(int1: Int, float: Float, int2: Int) {}

        })
    }

    override fun onPause() {
        super.onPause()
        // Paired with lockSlider in onResume.
        unLockSlider()
    }

    override fun onResume() {
        super.onResume()
        lockSlider()
        // Removing before posting keeps the runnable queued only once; before loading it is not
        // posted.
        if (questions.size != 0) {
            handler.removeCallbacks(updateRunnable)
            handler.post(updateRunnable)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the runnable while the activity is not visible; onResume starts it again.
        handler.removeCallbacks(updateRunnable)
    }
}
