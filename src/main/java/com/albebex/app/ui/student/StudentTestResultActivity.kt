/*
 * Shows a student's test result, either fetched from the server or rebuilt from the local library
 * database when the app is offline. onCreate reads the intent extras (workid, courseid,
 * categoryId, testid, resultid), looks up the test's local ContentEntity, and then runs either
 * getOfflineResult or getResult. Both paths fill the shared `data` field, the summary text views,
 * the focus-area list and the pie chart through setPieData. When an online result belongs to a
 * downloaded library test, it is copied into the local database, with image URLs rewritten to
 * local file paths. Teachers can request a printable report from the options menu.
 */
package com.albebex.app.ui.student

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.albebex.app.R
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.databinding.ActivityStudentTestResultBinding
import com.albebex.app.model.OfflineTestContent
import com.albebex.app.model.TestResultData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.mcqtest.MhtCetDetailedResultActivity
import com.albebex.app.ui.video.LibraryVideoPlayActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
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
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast

import java.io.File
import java.text.DecimalFormat

import kotlin.math.truncate

/**
 * Screen bound to activity_student_test_result; `vb` (the binding) and `mViewModel` used below
 * come from BaseActivity.
 */
class StudentTestResultActivity :
    BaseActivity<StudentTestResultViewModel, ActivityStudentTestResultBinding>(
        StudentTestResultViewModel::class.java, R.layout.activity_student_test_result
    ) {

    private var db: LibraryDb? = null
    /**
     * True when the intent carries no "workid" extra. It decides whether online answers are cached
     * locally and whether setData rounds the score up.
     */
    private var isFromLibrary = false
    /**
     * Local record of this quiz found in onCreate. It supplies time spent and marks to the offline
     * path and receives online results when they are cached. The lookup can return null, but the
     * offline path needs a matching row.
     */
    private var testEntity: ContentEntity? = null
    /**
     * Result shown on screen, filled by getResult from the server or built by getOfflineResult.
     * setData, setPieData and the answer key buttons read it.
     */
    var data: TestResultData? = null
    private lateinit var adapter: TestResultAdapter
    var courseId = 0
    /**
     * Stays 0 unless the intent has a "workid" string extra. A non-zero value adds workId to the
     * server requests and makes the round-off label visible for online results.
     */
    private var workId = 0
    var categoryId = 0
    /**
     * When true, non-chapter tests get the detailed analysis button.
     */
    private var isMhtCet:Boolean = false
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Read once from preferences in onCreate to choose between the local and server result;
     * onVideoClick and getOfflineResult query PrefUtils.isOffline() again instead.
     */
    private var isOffline: Boolean = false
    /**
     * Every http image URL that findImagePath rewrites is appended here, duplicates included.
     */
    private val imageUrls = ArrayList<String>()

    override fun getViewBinding(): ActivityStudentTestResultBinding {
        return ActivityStudentTestResultBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): StudentTestResultViewModel {
        return ViewModelProvider(this, mViewModelProvider)[StudentTestResultViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)

        val name = intent.getStringExtra("testname")
        if (!name.isNullOrEmpty()) {
            setUpToolbar(name)
        }


        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        layoutManager = LinearLayoutManager(this)
        vb.rcyFocusAreas.layoutManager = manager
        db = LibraryDb.with()
        isOffline = PrefUtils().getBoolean("is_offline")
        // A missing workid extra marks the test as opened from the library rather than from
        // assigned work.
        isFromLibrary = !intent.hasExtra("workid")
        courseId = intent.getIntExtra("courseid", 0)
        categoryId = intent.getIntExtra("categoryId", 0)
        isMhtCet = intent.getBooleanExtra("isMhtCet",false)

        if (intent.hasExtra("workid")) {
            // The extra arrives as a string, so a non-numeric value throws NumberFormatException
            // here.
            workId = intent.getStringExtra("workid")!!.toInt()
        }


        // Missing extras fall back to 0. The "quiz" tag limits the match to test content, and the
        // result may be null.
        testEntity = db!!.getContentBySubject(
            workId,
            courseId,
            intent.getIntExtra("testid", 0),
            getUserID(),
            getInstituteID()!!.toInt(),
            categoryId,"quiz"
        )


        EncryptUtils.generateKey()

        // Offline, the result is rebuilt from local tables and the matching work content row is
        // then given status 1. Online, the server result is requested instead.
        if (isOffline) {
            getOfflineResult()

            // This lookup needs testEntity and its contentType to be present.
            val mContent = LibraryDb.with()!!.getContentByWorkContentId(
                getUserID(),
                getInstituteID()!!.toInt(),
                workId,
                testEntity!!.contentId,
                testEntity!!.contentType!!
            )
            if (mContent != null) {
                mContent.status = 1
                LibraryDb.with()?.updateWorkContentData(mContent)
            }

        } else {
            getResult()

            // Hands the caller's "resultid" extra back as "resultId" with RESULT_OK. This happens
            // before the request completes, so the caller receives it even if the fetch fails.
            val data = Intent()
            data.putExtra("resultId", intent.getStringExtra("resultid"))
            setResult(RESULT_OK, data)
        }


    }

    /**
     * The print item is visible only to teachers, and only when the caller passed isShowReport =
     * true.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_print, menu)
        val role = PrefUtils().getInt("UserTypeId")
        val printFile = menu.findItem(R.id.menu_print)
        if (role == Const.USER_TYPE_TEACHER) {
            printFile.isVisible = intent.getBooleanExtra("isShowReport", false)
        } else {
            printFile.isVisible = false
        }
        return true
    }

    /**
     * Opens the video for a focus area, but only when the course id appears among the user's
     * learning subjects; otherwise it shows the no-license toast.
     */
    fun onVideoClick(focusArea: TestResultData.Data.FocusArea) {
        val entitList = LibraryDb.with()?.getLearningSubjects( getUserID(), getInstituteID()!!.toInt())
        // Membership is tested with the course id as text, so the subjects list must hold ids in
        // string form.
        if (entitList!!.contains(courseId.toString())) {
            val mContent = LibraryDb.with()!!.getContentBySubject(
                workId,
                courseId,
                focusArea.id,
                getUserID(),
                getInstituteID()!!.toInt(),
                categoryId
            )
            // A usable local copy needs isDownloaded 1, a non-empty path, and an existing file
            // longer than 0 bytes. Online, the player opens with or without such a copy; offline
            // without one, the method stops after a toast.
            if (mContent != null &&
                mContent.isDownloaded == 1
                && !TextUtils.isEmpty(mContent.localPath)
                && File(mContent.localPath!!).exists()
                && File(mContent.localPath!!).length() > 0
            ) {
                // a downloaded copy can be played
            } else if (PrefUtils.isOffline()) {
                showToast(this, "Video is not downloaded")
                return
            }

            // The player receives categoryId under the key "gradeId".
            startActivity(
                Intent(this, LibraryVideoPlayActivity::class.java)
                    .putExtra("gradeId", categoryId)
                    .putExtra("id", focusArea.id)
                    .putExtra("course_id", courseId)
                    .putExtra("name", focusArea.name)
            )

            // Analytics are sent only while online. chapterId defaults to 0, the chapter name
            // falls back to the focus area's chapter_name, and the subject name falls back to an
            // empty string.
            if (!PrefUtils.isOffline()) {
                val chapterName = if (intent.hasExtra("chapterName")) {
                    intent.getStringExtra("chapterName")!!
                } else {
                    ""
                }
                Log.e("chapterName", chapterName)
                Log.e("chapterNumber", "Ch : " + focusArea.chapter_no)

                this.sendLogEventNew(
                    "Video",
                    focusArea.name,
                    true,
                    focusArea.id,
                    if (intent.hasExtra("chapterId")) {
                        intent.getIntExtra("chapterId", 0)
                    } else {
                        0
                    },
                    focusArea.duration,
                    focusArea.thumb,
                    "Ch : " + focusArea.chapter_no,
                    (if (intent.hasExtra("chapterName")) {
                        intent.getStringExtra("chapterName")
                    } else {
                        focusArea.chapter_name
                    })!!,
                    if (intent.hasExtra("subjectName")) intent.getStringExtra("subjectName")!! else "",
                    courseId.toString(),
                    null,
                    object : BaseActivity.LogListener {
                        // Both outcomes of the log call are ignored.
                        override fun onSuccess() {
                        }

                        override fun onFailure() {
                        }
                    }
                )
            }


        } else {
            showToast(this, R.string.no_license_available)
        }
    }

    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_student_test_result)
    }

    /**
     * Needs a network connection. It sends studentId (0 when absent), the stored instituteId, and
     * workId only when it is non-zero.
     */
    private fun printOnlineExam() {
        if (isNetworkConnected()) {

            val params = HashMap<String, Any>()
            params["studentId"] = intent.getIntExtra("studentId",0)
            params["instituteId"] = PrefUtils().getString("instituteId").toString()
            if (workId != 0) {
                params["workId"] = workId
            }

            // handleProgress sees every state, but only Success is acted on. The server message is
            // shown when present, and the report is downloaded only when status is true and data
            // is non-null, using data's text and workId as the name.
            mViewModel.getTestStudentReport(params).observe(this) { response ->
                handleProgress(response)
                when (response) {
                    is State.Success -> {
                        if (response.data != null) {
                            if (response.data!!.message != null &&
                                response.data!!.message!!.isNotEmpty()
                            ) {
                                showToast(this, response.data!!.message!!)
                            }

                            if (response.data!!.status) {
                                if (response.data!!.data != null) {
                                    downloadTestReportFromUrl(
                                        this,
                                        response.data!!.data.toString(),
                                        workId.toString()
                                    )
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        } else {
            showToast(this, getString(R.string.no_internet_connection))
        }
    }

    /**
     * Requests the result for the "resultid" extra, which must be present, then fills the summary,
     * caches answers when applicable, and wires the buttons.
     */
    @SuppressLint("SetTextI18n")
    private fun getResult() {
        if (isNetworkConnected()) {
            val param = HashMap<String, Any>()
            param["id"] = "" + intent.getStringExtra("resultid")!!
            if (workId != 0) {
                param["workId"] = workId
            } else if (categoryId != 0) {
                param["profileId"] = getProfileId().toString()
            }
            // categoryId, courseId, instituteId and profileId are always sent, and refType is
            // fixed to "v".
            param["categoryId"] = categoryId
            param["courseId"] = courseId
            param["instituteId"] = getInstituteID().toString()
            param["profileId"] = getProfileId()
            param["refType"] = "v"

            mViewModel.getResult(param)
                .observe(this) { response ->
                    when (response) {
                        is State.Success -> {
                            if (response.data != null) {
                                data = response.data
                                if (data != null)
                                    if (data!!.status) {
                                        // The summary text is filled only when status is true; the
                                        // focus list, pie chart and buttons below are set up
                                        // regardless.
                                        vb.txtResult.text =
                                            AppUtils.getAvgResult(data!!.data!!.percentage)
                                        vb.time.text = data!!.data?.avgTime.toString() + "s"
                                        vb.txtSkipped.text = "" + data!!.data?.totalSkipped
                                        vb.txtCorrectAnswer.text =
                                            "" + data!!.data?.totalCorrectAnswers
                                        vb.correct.text = data!!.data?.marksObtained
                                        // Unanswered questions count as wrong on screen: 3 wrong
                                        // plus 2 unanswered shows 5.
                                        vb.txtWrongAnswer.text =
                                            "" + (data!!.data?.totalWrongAnswers!! + data!!.data!!.totalUnanswerd)
                                        vb.total.text = data!!.data?.totalMarks
                                        vb.totalmarks.text =
                                            data!!.data?.correctMark.toString() + " out of " +
                                                    data!!.data?.totalMarks.toString()
                                        // For online results, the round-off label follows only
                                        // whether the test is work-linked.
                                        vb.lblRoundOff.visibility =
                                            if (workId == 0) View.GONE else View.VISIBLE
                                    }


                                val dataNew: ArrayList<TestResultData.Data.AnswerKey>? =
                                    data!!.data?.answerKey



                                // Online answers are cached only for library tests whose local
                                // entity is already downloaded, so a later offline visit can
                                // rebuild this result.
                                if (isFromLibrary) {
                                    if (testEntity != null &&
                                        testEntity!!.isDownloaded == 1
                                    )
                                        addToDatabase(dataNew)
                                }

                                // With no focus areas, both the heading and the list are hidden.
                                if (data!!.data?.focusArea != null && data!!.data?.focusArea!!.size != 0) {
                                    adapter = TestResultAdapter(data!!.data?.focusArea)
                                    vb.rcyFocusAreas.adapter = adapter
                                } else {
                                    vb.txtFocusAreas.hide()
                                    vb.rcyFocusAreas.hide()
                                }
                                if (data != null)
                                    if (data!!.data != null)
                                        setPieData(data!!.data!!)



                                vb.btnViewAnswerKey.setOnSafeClickListener {
                                    if (data != null) {
                                        // The whole Data object travels as the "anskey" extra,
                                        // which Intent.putExtra accepts only for Serializable or
                                        // Parcelable values.
                                        startActivity(
                                            Intent(this, AnswerKeyActivity::class.java)
                                                .putExtra("anskey", data!!.data)
                                        )
                                    }
                                }

                                if (isMhtCet) {
                                    // The detailed analysis button is revealed only for MHT-CET
                                    // tests whose isChaperTest is 0.
                                    if (data?.data!!.isChaperTest == 0) {
                                        vb.btnDetailedAnalysis.show()
                                        vb.btnDetailedAnalysis.setOnClickListener {
                                            val intent = Intent(this, MhtCetDetailedResultActivity::class.java)
                                            // getIntent() is needed here because the local
                                            // `intent` shadows the activity's intent.
                                            intent.putExtra("resultId", getIntent().getStringExtra("resultid"))
                                            startActivity(intent)
                                        }
                                    }
                                }
                            }
                        }

                        is State.Error -> {
                            showToast(this, response.message)
                        }

                        else -> {
                        }
                    }
                }
        } else {
            showToast(this, R.string.no_internet_connection)
        }
    }

    /**
     * Builds a TestResultData from local tables: the chapter number, every stored question and the
     * strength/weakness rows for this test, category and work. testEntity and its chapterId must
     * be present.
     */
    @SuppressLint("SetTextI18n")
    private fun getOfflineResult() {
        data = TestResultData()
        data!!.data = TestResultData.Data()
        data!!.data?.answerKey = ArrayList()
        val chapterNumber = LibraryDb.with()?.getChapterNumberByTest(
            getUserID(),
            getInstituteID()?.toInt(),
            testEntity?.chapterId!!
        )

        val mAllQuestions =
            LibraryDb.with()?.allQuestions(
                intent.getIntExtra("testid", 0), getUserID(), categoryId, workId
            )
        val lstFocusAreas =
            LibraryDb.with()?.getStrengthWeaknessByWorkId(
                intent.getIntExtra("testid", 0),
                getUserID(),
                categoryId,
                workId
            )

        // Focus areas whose duration is exactly "0.00" are dropped. Entries are added only if the
        // new Data() already holds a non-null focusArea list.
        for (i in lstFocusAreas!!.indices) {
            if (lstFocusAreas[i].duration != "0.00")
                if (data!!.data?.focusArea != null)
                    data!!.data?.focusArea!!.add(
                        TestResultData.Data.FocusArea(
                            id = lstFocusAreas[i].videoId,
                            name = lstFocusAreas[i].name!!,
                            duration = lstFocusAreas[i].duration!!,
                            thumb = lstFocusAreas[i].thumb!!,
                            chapter_no = chapterNumber.toString(),
                            chapter_name = "",
                            isIntroDisplayInTs = lstFocusAreas[i].isIntroDisplay == 1,
                            introText = lstFocusAreas[i].introText?:""
                        )
                    )

        }

        // Each stored question becomes an AnswerKey; setData then derives the counts and score
        // from them.
        for (i in mAllQuestions!!.indices) {
            data!!.data?.answerKey?.add(TestResultData.Data.AnswerKey(mAllQuestions[i]))
        }
        setData()
        // && binds tighter than ||, so the list is hidden when the user is offline with a
        // work-linked test, or when there are no focus areas.
        if (PrefUtils.isOffline() && workId != 0 || data!!.data?.focusArea == null ||
            data!!.data?.focusArea!!.size == 0
        ) {
            vb.txtFocusAreas.hide()
            vb.rcyFocusAreas.hide()
        } else {
            adapter = TestResultAdapter(data!!.data?.focusArea)
            vb.rcyFocusAreas.adapter = adapter
        }


        if (data != null)
            if (data!!.data != null)
                setPieData(data!!.data!!)

        vb.btnViewAnswerKey.setOnSafeClickListener {
            if (data != null && data!!.data != null) {
                // Offline, the answer key screen gets ids instead of the data, so it can load the
                // questions itself.
                startActivity(
                    Intent(this, AnswerKeyActivity::class.java)
                        .putExtra("testid", intent.getIntExtra("testid", 0))
                        .putExtra("gradeId", categoryId)
                        .putExtra("workId", workId)
                )
            }
        }
    }

    /**
     * Classifies each answer in order: a skip flag of 1 counts as skipped, an empty ans as
     * unanswered, a mark above 0 as correct, anything else as wrong. Example: 10 answers with 1
     * skipped, 2 empty, 5 with mark 1 and 2 with mark 0 give correct 5, wrong 2, unanswered 2,
     * skipped 1.
     */
    @SuppressLint("SetTextI18n")
    private fun setData() {
        var correct = 0
        var wrong = 0
        var skipped = 0
        var unanswered = 0
        var gain = 0f
        var total = 0
        if (data != null)
            if (data!!.data != null)
                if (data!!.data!!.answerKey != null && data!!.data!!.answerKey!!.size > 0) {
                    total = data!!.data!!.answerKey!!.size
                    for (i in data!!.data!!.answerKey!!.indices) {
                        if (data!!.data!!.answerKey!![i].isSkipped == 1) {
                            ++skipped
                        } else if (TextUtils.isEmpty(data!!.data!!.answerKey!![i].ans)) {
                            ++unanswered
                        } else if (!TextUtils.isEmpty(data!!.data!!.answerKey!![i].ans)) {
                            if (ParseUtil.parseFloat(data!!.data!!.answerKey!![i].mark) > 0) {
                                ++correct
                            } else {
                                ++wrong
                            }
                        }
                    }
                    // Average time excludes unanswered questions. With timeSpent 120 and 5 + 2 + 1
                    // = 8, gain is 15, shown as "15s"; 123 / 8 = 15.375 is formatted by "###.##"
                    // as roughly "15.38". testEntity.timeSpent must be non-null whenever that
                    // count is non-zero.
                    gain = if (correct + wrong + skipped == 0) {
                        0f
                    } else {
                        (testEntity?.timeSpent!!.toFloat()) /
                                (correct + wrong + skipped)
                    }


                    val df = DecimalFormat("###.##")
                    vb.time.text = df.format(gain) + "s"
                }


        // When the stored total marks parse to 0, the number of questions is used as the total.
        var Actualtotal = ParseUtil.parseFloat(testEntity?.totalMarks)
        if (Actualtotal == 0f) {
            Actualtotal = total.toFloat()
        }
        val correctscore = ParseUtil.parseFloat(testEntity?.marksObtainedNew)

        // outside the library a fractional score is raised to the next whole mark unless it equals the total
        var vv = correctscore
        // Example outside the library: correctscore 7.5 with a total of 10 truncates to 7, which
        // is below 7.5, so vv becomes 8. From the library, vv stays 7.5.
        if (!isFromLibrary) {
            vv = truncate(correctscore)
            if (vv < correctscore) {
                if (correctscore != Actualtotal) {
                    vv += 1
                }
            }
        }


        // With vv 8 and a total of 10, the score is 8 / 10 * 100 = "80.00%". The round-off label
        // appears only when the score formats as "100.00" while wrong or unanswered answers exist.
        if (Actualtotal > 0) {
            val score = vv / Actualtotal * 100
            vb.txtResult.text = String.format("%.2f", score) + "%"
            vb.lblRoundOff.visibility =
                if ((String.format("%.2f", score) == "100.00") && (wrong + unanswered) > 0) View.VISIBLE else View.GONE
        }

        // "###.#" drops a trailing zero, so 10.0 shows "10" and 7.5 shows "7.5".
        vb.total.text = DecimalFormat("###.#").format(Actualtotal)
        // The raw floats are printed unformatted, for example "7.5 out of 10.0".
        vb.totalmarks.text = "$correctscore out of $Actualtotal"

        vb.txtSkipped.text = "" + skipped
        vb.txtCorrectAnswer.text = "" + correct
        vb.correct.text = DecimalFormat("###.#").format(vv)
        vb.txtWrongAnswer.text = "" + (wrong + unanswered)

        // The counts are written back so that setPieData, called next by getOfflineResult, sizes
        // its slices from them.
        if (data!!.data != null) data!!.data!!.totalCorrectAnswers = correct
        if (data!!.data != null) data!!.data!!.totalWrongAnswers = wrong + unanswered
        if (data!!.data != null) data!!.data!!.totalSkipped = skipped
    }

    /**
     * Rewrites image URLs in the question, the four options, the correct option and any non-empty
     * answer to local file URIs. It then stores the time, result id and marks on the entity, saves
     * it, and writes the questions and result to the database.
     */
    fun addToDatabase(dataNew: ArrayList<TestResultData.Data.AnswerKey>?) {
        if (dataNew != null) {
            val forDb = ArrayList<OfflineTestContent.Question>()

            for (i in dataNew.indices) {
                dataNew[i].question =
                    findImagePath(dataNew[i].question, testEntity!!.contentId)!!
                dataNew[i].optionOne =
                    findImagePath(dataNew[i].optionOne, testEntity!!.contentId)!!
                dataNew[i].optionTwo =
                    findImagePath(dataNew[i].optionTwo, testEntity!!.contentId)!!
                dataNew[i].optionThree = findImagePath(
                    dataNew[i].optionThree, testEntity!!.contentId
                )!!
                dataNew[i].optionFour =
                    findImagePath(dataNew[i].optionFour, testEntity!!.contentId)!!
                dataNew[i].correctOption =
                    findImagePath(dataNew[i].correctOption, testEntity!!.contentId)!!
                if (!TextUtils.isEmpty(dataNew[i].ans)) {
                    dataNew[i].ans =
                        findImagePath(dataNew[i].ans, testEntity!!.contentId)!!
                }

            }


            // These entity fields are the ones setData reads when the test is reopened offline.
            testEntity!!.timeSpent = data!!.data?.totalTimeTaken

            testEntity!!.resultId = ParseUtil.parseInt(intent.getStringExtra("resultid"))


            testEntity!!.marksObtainedNew = data!!.data?.marksObtained
            testEntity!!.totalMarks = data!!.data?.totalMarks

            db!!.insertContent(testEntity!!)

            db!!.addUpdateQuestion(
                getUserID(),
                testEntity!!.contentId,
                forDb,
                courseId,
                categoryId,
                workId
            )
            db!!.addResultFromResultData(
                data!!.data!!,
                getUserID(),
                testEntity!!.contentId,
                getInstituteID()!!.toInt(),
                testEntity!!.gradeId,
                workId
            )
        }
    }

    private fun findImagePath(text: String?, contentId: Int): String? {
        var text = text
        if (TextUtils.isEmpty(text)) {
            return text
        }

        // Only the exact spellings "<img" and "<IMG" trigger the rewrite; empty or null input is
        // returned unchanged.
        if (text!!.contains("<img") || text.contains("<IMG")) {

            val array = text.split("\"").toTypedArray()
            val externalImageDir = Utility.getExternalImageDir(this)
            // The per-content folder is created on first use so the rewritten paths point into it.
            if (!File("$externalImageDir/$contentId").exists()) {
                File("$externalImageDir/$contentId").mkdir()
            }

            for (a in array) {
                if (a.startsWith("http")) {
                    L.e("img", a)

                    imageUrls.add(a)
                    val file =
                        File(
                            externalImageDir.absolutePath + "/" + contentId,
                            a.substring(maxOf(a.lastIndexOf('/'), a.lastIndexOf('\\')) + 1)
                        )
                    // replace swaps every occurrence of that URL in the text, not just the first.
                    text =
                        text!!.replace(a, "file://" + file.absolutePath)
                }

            }
        }

        return text

    }

    /**
     * Adds a slice only for non-zero counts and appends its color at the same time, so colors stay
     * aligned with entries. Example: 5 correct, 2 incorrect and 0 skipped give a green slice and a
     * red slice only.
     */
    fun setPieData(data: TestResultData.Data) {
        val colors = ArrayList<Int>()
        val entries = ArrayList<PieEntry>()
        if (data.totalCorrectAnswers.toFloat() != 0f) {
            entries.add(PieEntry(data.totalCorrectAnswers.toFloat(), "Correct"))
            colors.add(ContextCompat.getColor(this, R.color.pie_color_green))
        }
        // The incorrect slice adds totalWrongAnswers and totalUnanswerd as stored on the data.
        if ((data.totalWrongAnswers + data.totalUnanswerd).toFloat() != 0f) {
            entries.add(
                PieEntry(
                    (data.totalWrongAnswers + data.totalUnanswerd).toFloat(),
                    "Incorrect"
                )
            )
            colors.add(ContextCompat.getColor(this, R.color.pie_color_red))
        }
        if (data.totalSkipped.toFloat() != 0f) {
            entries.add(PieEntry(data.totalSkipped.toFloat(), "Skipped"))
            colors.add(
                ContextCompat.getColor(
                    this,
                    R.color.pie_color_blue
                )
            )
        }

        vb.pieChartResult.setExtraOffsets(5f, 10f, 5f, 5f)
        vb.pieChartResult.setDragDecelerationFrictionCoef(0.95f)
        vb.pieChartResult.setExtraOffsets(20f, 10f, 20f, 10f)
        vb.pieChartResult.setDrawHoleEnabled(true)
        vb.pieChartResult.setHoleColor(Color.WHITE)
        vb.pieChartResult.setTransparentCircleColor(Color.WHITE)
        vb.pieChartResult.setTransparentCircleAlpha(110)
        vb.pieChartResult.setHoleRadius(58f)
        vb.pieChartResult.setTransparentCircleRadius(61f)
        vb.pieChartResult.setRotationAngle(0f)
        vb.pieChartResult.setRotationEnabled(true) // enable rotation of the chart by touch
        vb.pieChartResult.setHighlightPerTapEnabled(true)
        vb.pieChartResult.animateY(1400, Easing.EaseInOutQuad)


        val l: Legend = vb.pieChartResult.getLegend()
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT)
        l.setOrientation(Legend.LegendOrientation.VERTICAL)
        l.setWordWrapEnabled(true)
        l.setDrawInside(false)
        // With the legend and description disabled, slice names appear only as entry labels
        // outside the slices.
        l.setEnabled(false)
        val description: Description = vb.pieChartResult.getDescription()
        description.setEnabled(false) //hide description values
        vb.pieChartResult.setUsePercentValues(false)

        val dataSet: PieDataSet = PieDataSet(entries, "")
        dataSet.setValueFormatter(
            object : ValueFormatter() {
                // Slice values are shown as whole numbers, so 5.0 displays as "5".
                override fun getFormattedValue(value: Float): String {
                    return "" + (value).toInt()
                }
            }
        )
        dataSet.setSliceSpace(3f)
        dataSet.setSelectionShift(5f)

        dataSet.setValueLinePart1OffsetPercentage(80f)
        dataSet.setValueLinePart1Length(0.4f)
        dataSet.setValueLinePart2Length(0.6f)
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        dataSet.setValueTextColor(Color.BLACK)
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        dataSet.setColors(colors)

        val pieData: PieData = PieData(dataSet)
        pieData.setValueTextSize(12f)

        pieData.setValueTextColor(ContextCompat.getColor(this, R.color.black))

        vb.pieChartResult.setEntryLabelColor(ContextCompat.getColor(this, R.color.brownish_grey))
        vb.pieChartResult.setUsePercentValues(false)

        vb.pieChartResult.setData(pieData)
        // Clears any highlighted slice before the chart is redrawn with the new data.
        vb.pieChartResult.highlightValues(null)
        vb.pieChartResult.invalidate()
    }

    /**
     * The print item starts printOnlineExam; every selection is still passed to the superclass and
     * its result returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_print -> {
                printOnlineExam()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
