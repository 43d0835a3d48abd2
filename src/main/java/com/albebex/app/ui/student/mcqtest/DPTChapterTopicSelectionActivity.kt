/*
 * Shows the chapters and topics passed in through the intent, lets the user choose topics and a
 * question count, and asks the view model to generate a practice test, which then opens in
 * TestActivity. setData builds topicDataArray, and the list adapter holds that same list. Checkbox
 * changes therefore land on the shared chapter and topic objects, and generateDpt later reads
 * those flags. In MHT-CET mode the count and time come from a preference-cached config and
 * select-all is offered; otherwise generateDpt enforces 1 to 5 chapters and 5 to 30 questions.
 * Swipe-to-refresh fetches the list again and feeds it back through setData.
 */
package com.albebex.app.ui.student.mcqtest

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson

import com.albebex.app.R
import com.albebex.app.databinding.ActivityDptChapterTopicBinding
import com.albebex.app.model.DPTRequest
import com.albebex.app.model.DptGenerateTestData
import com.albebex.app.model.DptTopicData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.questionpaper.TestActivity
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getProfileId
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast

import kotlinx.android.synthetic.main.activity_dpt_chapter_topic.*

class DPTChapterTopicSelectionActivity : BaseActivity<McqTestViewModel, ActivityDptChapterTopicBinding>(
    McqTestViewModel::class.java,
    R.layout.activity_dpt_chapter_topic
) {

    // Topic response in use, set from the intent in onCreate and replaced by setData on each
    // refresh.
    private lateinit var topicData: DptTopicData
    private var mSubjectId = 0
    private var categoryId = 0
    private var adapter: DptTopicAdapter? = null
    // Chapters shown in the list. After setData it holds only chapters with questions, and it is
    // the same list instance the adapter was given, so selection flags set in the UI are visible
    // here.
    private var topicDataArray: java.util.ArrayList<DptTopicData.Data>? = null
    private var mSubjectName: String = ""
    private var isMhtCet: Boolean = false
    // Set only in MHT-CET mode; selectAllChapters dereferences its fields with !!, so that method
    // depends on this being loaded first.
    private var mhtCet: MhtCetResponse.Data? = null


    override fun getViewBinding() = ActivityDptChapterTopicBinding.inflate(layoutInflater)

    override fun getViewModel() = ViewModelProvider(this, mViewModelProvider)[McqTestViewModel::class.java]

    @SuppressLint("SetTextI18n")
    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(vb.root)

        setSupportActionBar(findViewById(R.id.toolbar))
        if (supportActionBar != null)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Missing extras default to 0, which is then sent as the course and category ids.
        mSubjectId = intent.getIntExtra("SUBJECT_ID", 0)
        categoryId = intent.getIntExtra("CATEGORY_ID", 0)
        // The caller has to put a DptTopicData under this key, or the cast throws.
        topicData = intent.getSerializableExtra("chaptertopic") as DptTopicData

        if (supportActionBar != null)
            supportActionBar!!.title = getString(R.string.mcq_test)
        // SUBJECT_NAME is required; the !! throws if the caller omitted it.
        mSubjectName = intent.getStringExtra("SUBJECT_NAME")!!
        isMhtCet=intent.getBooleanExtra("isMhtCet",false)
        // Runs before the listeners are attached, so topicDataArray is already filled when the
        // generate button can first be tapped.
        setData(topicData)

        btnGenerate.setOnClickListener {
            hideKeyboard()
            if (Utility.isNetworkAvailable(this)) {
                // With no chapter data the tap does nothing and shows no message.
                if (topicDataArray != null) {
                    generateDpt()
                }
            } else {
                showToast(
                    this,
                    R.string.no_internet_connection
                )
            }
        }

        // Refetches the list, stops the spinner at once and blocks further pulls for 1000 * 60 *
        // 10 = 600000 ms, which is ten minutes.
        swiperefresh.setOnRefreshListener {
            getTopicListing()
            swiperefresh.isRefreshing = false
            swiperefresh.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed(
                { //This method will be executed once the timer is over
                    // The check guards against the view being gone when the delayed callback
                    // finally runs.
                    if (swiperefresh != null)
                        swiperefresh.isEnabled =
                            true
                },
                (1000 * 60 * 10).toLong()
            )
        }
        // The time starts out equal to the question count, one minute per question, so a count of
        // 20 shows "20 Min(s)".
        edtTime.setText(edtCount.text.toString() + " Min(s)")
        edtCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // count is the number of characters just inserted; the time shows the whole field
                // text, so typing 25 shows "25 Min(s)", and edits that only remove characters show
                // 0.
                if (count > 0)
                    edtTime.setText("$s Min(s)")
                else
                    edtTime.setText("0 Min(s)")

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


        // MHT-CET setup reads the cached JSON under "mht_cet_response" and locks the count field.
        // The maths subject uses the common minutes, and every other subject uses the
        // single-chapter minutes.
        if (isMhtCet){
            vb.chkAll.show()
            vb.chkAll.setOnCheckedChangeListener { _, p1 ->
                selectAllChapters(p1)
            }
            val data=Gson().fromJson(PrefUtils().getString("mht_cet_response"), MhtCetResponse::class.java)
            mhtCet=data.data
            // Limits the field to three digits, which is enough for the preset counts written into
            // it.
            edtCount.filters=arrayOf(InputFilter.LengthFilter(3))
            edtCount.isEnabled=false
            edtCount.setText(mhtCet?.singleChapterQuestionNumbers!!.toString())
            if (mSubjectId == mhtCet?.mhtMaths)
                edtTime.setText("${mhtCet?.selectAllCommonMin!!} Min(s)")
            else
                edtTime.setText("${mhtCet?.singleChapterMin!!} Min(s)")
        }


    }

    @SuppressLint("SetTextI18n")
    private fun selectAllChapters(isChecked: Boolean) {
        topicDataArray?.onEach {
            it.isChecked = isChecked
            it.topics?.onEach { topic ->
                topic.isChecked = isChecked
            }
        }
        adapter?.allSelected = isChecked
        adapter?.notifyDataSetChanged()
        if (isChecked){
            if (mSubjectId == mhtCet?.mhtBiology || mSubjectId == mhtCet?.mhtMaths) {
               if (mSubjectId==mhtCet?.mhtMaths)
                   edtCount.setText("${mhtCet?.selectAllCommonQuestion!!}")
               else
                   edtCount.setText("${mhtCet?.allBioQuestion!!}")

                edtTime.setText("${mhtCet?.allMathsBioMin!!} Min(s)")
            } else {
                edtCount.setText("${mhtCet?.selectAllCommonQuestion!!}")
                edtTime.setText("${mhtCet?.selectAllCommonMin!!} Min(s)")
            }
        }else{
            edtCount.setText("${mhtCet?.singleChapterQuestionNumbers!!}")
            if (mSubjectId == mhtCet?.mhtMaths)
                edtTime.setText("${mhtCet?.selectAllCommonMin!!} Min(s)")
            else
                edtTime.setText("${mhtCet?.singleChapterMin!!} Min(s)")
        }
    }


    // Pack type 5 keeps only the first chapter; the !! throws if the data list is empty.
    private fun setData(objData: DptTopicData) {
        topicData = objData
        topicDataArray = if (intent.getIntExtra("pack_type_id", 0) == 5) {
            arrayListOf(topicData.data?.get(0)!!)
        } else {
            topicData.data!!
        }
        val chapterTopicArray = ArrayList<DptTopicData.Data>()
        val topicHeader = ArrayList<String>()

        if (topicDataArray != null && topicDataArray!!.size > 0) {


            // This sort must come before the header pass, so each semester's chapters sit
            // together. A chapter without a semesterNo sorts as semester 0.
            topicDataArray!!.sortWith { a, b -> (a.semesterNo ?: 0).compareTo(b.semesterNo ?: 0) }

            // Works in one pass: it gathers chapters that have questions and flags the first
            // chapter of each nonzero semester as a header. Sorted semesters null,1,1,2 put
            // headers on the first 1 and on the 2; ties keep their order because the sort is
            // stable.
            for (a in topicDataArray!!.indices) {
                if (topicDataArray!![a].totalQuestions > 0) {
                    chapterTopicArray.add(topicDataArray!![a])
                }
                if (topicDataArray!![a].semesterNo != null && topicDataArray!![a].semesterNo != 0) {
                    if (!topicHeader.contains(topicDataArray!![a].semesterNo.toString())) {
                        topicDataArray!![a].isHeader = true
                        topicHeader.add(topicDataArray!![a].semesterNo.toString())
                    }
                }
            }
            // If no chapter has questions, the list area is swapped for the empty message and the
            // previous adapter stays unchanged.
            if (chapterTopicArray.size == 0) {
                lnrMain.hide()
                txtEmpty.show()
            } else {
                // The filtered list becomes the shared list, so generateDpt only walks chapters
                // that have questions.
                topicDataArray = chapterTopicArray
                adapter = DptTopicAdapter(
                    this,
                    this.topicDataArray!!, isMhtCet
                )
                list.setAdapter(adapter)
            }
        }
    }

    // Collects checked topics that have questions, adds up their question totals, and records a
    // chapter's id and number once if any of its topics counted. For example, chapter 7 with topic
    // 11 (8 questions, checked) and topic 12 (0 questions, checked) gives topicIds [11],
    // questionSize 8 and ids [7].
    private fun generateDpt() {
        val topicIds = ArrayList<String>()
        val ids = ArrayList<String>()
        var questionSize = 0
        val chapterNO = ArrayList<String>()
        if (topicDataArray != null && topicDataArray!!.size > 0) {
            for (i in 0 until topicDataArray!!.size) {
                val topicDataList = topicDataArray!![i].topics
                var isAdded = false

                if (topicDataList != null) {
                    for (j in 0 until topicDataList.size) {
                        if (topicDataList[j].isChecked) {
                            if (topicDataList[j].totalQuestions > 0) {
                                topicIds.add("" + topicDataList[j].id)
                                questionSize += topicDataList[j].totalQuestions
                                isAdded = true
                            }
                        }
                    }
                }
                if (isAdded) {
                    ids.add("" + topicDataArray!![i].id)
                    chapterNO.add("" + topicDataArray!![i].number)
                }
            }
        }
        // The checks run in order and the first failure shows its message and stops: chapter count
        // 1 to 5, requested count no more than the selected questions, then a count from 5 to 30.
        if (!isMhtCet){
            if (ids.size == 0 || ids.size > 5) {
                showToast(
                    this,
                    getString(R.string.no_of_chapter_must_be_1_to_5)
                )
                return
            }
            if (Utility.parseInt(edtCount.text.toString()) > questionSize) {
                showToast(
                    this,
                    getString(R.string.select_more_topics)
                )
                return
            }

            if (Utility.parseInt(edtCount.text.toString()) < 5) {
                showToast(
                    this,
                    getString(R.string.enter_valid_questions)
                )
                return
            }

            if (Utility.parseInt(edtCount.text.toString()) > 30) {
                showToast(
                    this,
                    getString(R.string.enter_valid_questions)
                )
                return
            }
        }else{
            // MHT-CET only needs one chapter with a counted topic; the preset count is not checked
            // against questionSize.
            if (ids.size == 0) {
                showToast(
                    this,
                    getString(R.string.select_chapter_mht)
                )
                return
            }
        }


        // Each id gets a trailing comma, and the last one is removed below, so [7, 9] becomes
        // "7,9".
        var chapterIds = ""
        for (a in ids.indices) {
            chapterIds += ids[a] + ","
        }
        var topicIds_ = ""
        for (a in topicIds.indices) {
            topicIds_ += topicIds[a] + ","
        }

        val requestData = DPTRequest(
            getUserID().toString(),
            getProfileId().toString(),
            edtCount.text.toString(),
            categoryId.toString(),
            chapterIds.removeSuffix(","),
            topicIds_.removeSuffix(","),
            mSubjectId.toString()
        )
        showLoading(true)
        // MHT-CET sends a map instead of DPTRequest. Time is read back from the label with its
        // suffix removed, each chapter goes under an indexed key with a trailing comma
        // (chapterId[0] = "7,"), and check_all is 1 or 0.
        val randomGenerate= if (isMhtCet){
            val data = HashMap<String, Any>()

            data["user"]  = getUserID()
            data["profileId"] = getProfileId()
            data["noOfQuestions"]  = edtCount.text.toString()
            data["time"] = edtTime.text.toString().replace(" Min(s)","")
            data["courseId"]   = mSubjectId
            data["categoryId"]  = categoryId
            for (a in ids.indices)
                data["chapterId[$a]"] = "${ids[a]},"
            data["check_all"]  = if (vb.chkAll.isChecked) 1 else 0
            mViewModel!!.generateDptForEntrance(data)
        }else
            mViewModel!!.generateDpt(requestData)

      // On success with test data, the screen reports RESULT_OK, opens TestActivity and finishes.
      // An error only hides the loader, and a success without data shows a toast.
      randomGenerate.observe(this, object : Observer<State<DptGenerateTestData>> {
            override fun onChanged(value: State<DptGenerateTestData>) {
                when (value) {
                    is State.Success -> {
                        showLoading(false)
                        if (value.data != null) {
                            val mResponse = value.data
                            if (mResponse.data != null) {

                                val mtest = mResponse.data
                                setResult(Activity.RESULT_OK)
                                val intent = Intent(
                                    this@DPTChapterTopicSelectionActivity,
                                    TestActivity::class.java
                                )
                                intent.putExtra("test_id", mtest.id)
                                intent.putExtra("que_size", mtest.total_question)
                                intent.putExtra("duration", mtest.duration * 60) /// convert minutes into seconds
                                intent.putExtra("test_name", mtest.name)
                                intent.putExtra("categoryId", categoryId)
                                intent.putExtra("course_id", mSubjectId)

                                // Chapter numbers are in selection order, such as "3,5".
                                intent.putExtra("chno",
                                    TextUtils.join(",", chapterNO)
                                )
                                intent.putExtra("courseName", mSubjectName)
                                intent.putExtra("isDpt", true)
                                if (isMhtCet){
                                    intent.putExtra("isMhtCet",this@DPTChapterTopicSelectionActivity.isMhtCet)
                                }
                                startActivity(intent)
                                finish()
                            } else
                                showToast(
                                    this@DPTChapterTopicSelectionActivity,
                                    "No records found!"
                                )
                        }

                    }
                    is State.Error -> showLoading(false)

                    else -> false
                }
            }
        })
    }



    // Needs a connection; sends the course, user and category ids and passes a successful,
    // non-empty result to setData, which rebuilds the list and its selection state. Error results
    // are ignored without a message.
    fun getTopicListing() {
        if (!isNetworkConnected()) {
            showToast(
                this,
                R.string.no_internet_connection
            )
            return
        }
        val requestData = HashMap<String, Any>()
        requestData["courseId"] = mSubjectId
        requestData["userId"] = getUserID().toString()
        requestData["categoryId"] = categoryId


        val response = mViewModel!!.getChapterTopic(requestData)
        response.observe(this, object : Observer<State<DptTopicData>> {
            override fun onChanged(value: State<DptTopicData>) {
                when (value) {
                    is State.Success -> {
                        if (value.data != null) {
                            val topicData = value.data
                            if (topicData.status && topicData.data != null && topicData.data.size > 0)
                                setData(topicData)
                            else
                                showToast(this@DPTChapterTopicSelectionActivity, "No Data Found")
                        } else
                            showToast(this@DPTChapterTopicSelectionActivity, "No Data Found")

                    }
                    is State.Error -> {

                    }
                    else -> false
                }
            }
        })
    }


    // The passed name is ignored; a fixed string resource is always used instead.
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_dpt_test)
    }
}
