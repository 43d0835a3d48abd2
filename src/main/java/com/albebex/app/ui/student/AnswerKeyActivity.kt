/*
 * Shows a test's answer key. The entries come from one of three intent sources: a "que" list, a
 * local database lookup by "id" or "testid", or a serialized "anskey". Questions are reordered
 * through Utility.mShuffle with the user ID, and then each question's four options are shuffled,
 * with pinned options kept in place and the correct letter remapped. A horizontal strip list and a
 * ViewPager of fragments show the same list. A page change pushes its index into the strip
 * adapter, and onItemClick moves the pager from the strip. An empty list shows a no-data message
 * instead.
 */
package com.albebex.app.ui.student

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.albebex.app.R
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.databinding.ActivityAnswerKeyBinding
import com.albebex.app.model.TestData
import com.albebex.app.model.TestResultData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.questionpaper.TestViewModel
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import kotlinx.android.synthetic.main.activity_answer_key.*
import java.util.ArrayList
import java.util.Collections

class AnswerKeyActivity :
    BaseActivity<TestViewModel, ActivityAnswerKeyBinding>(TestViewModel::class.java, R.layout.activity_answer_key) {

    private lateinit var adapter: AnswerKeyTopListAdapter
    private lateinit var anskey: TestResultData.Data
    /**
     * Index of the page last selected in the pager, copied into the strip adapter so it can mark
     * the current question.
     */
    private var currentQue: Int = 0

    override fun getViewBinding(): ActivityAnswerKeyBinding = ActivityAnswerKeyBinding.inflate(layoutInflater)
    override fun setCurrentScreen(screenName: String) = setScreenName(R.string.screen_student_test_answer_key)
    override fun getViewModel(): TestViewModel = ViewModelProvider(this, mViewModelProvider).get(TestViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar(getString(R.string.title_answer_key))

        val horizontalLayoutManager =
            LinearLayoutManager(this@AnswerKeyActivity, LinearLayoutManager.HORIZONTAL, false)
        listView.layoutManager = horizontalLayoutManager

        // Sources are checked in a fixed order: "que" wins over "id"/"testid", and "anskey" is
        // used only when neither is present.
        if (intent.hasExtra("que")) {
            anskey = TestResultData.Data()
            anskey.answerKey = ArrayList()
            val answerKeyList = intent.getSerializableExtra("que") as ArrayList<TestData.Data>
            for (i in 0 until answerKeyList.size) {
                anskey.answerKey.add(TestResultData.Data.AnswerKey(answerKeyList[i]))
            }
        } else if (intent.hasExtra("id") || intent.hasExtra("testid")) {
            val libraryDb = LibraryDb.with()
            // "id" is preferred over "testid", and any missing extra reads as 0.
            val data = libraryDb?.allQuestions(
                if (intent.hasExtra("id")) intent.getIntExtra("id", 0) else intent.getIntExtra("testid", 0),
                getUserID(),
                intent.getIntExtra("gradeId", 0),
                intent.getIntExtra("workId", 0)
            )
            anskey = TestResultData.Data()
            anskey.answerKey = ArrayList()
            for (i in 0 until data!!.size) {
                anskey.answerKey.add(TestResultData.Data.AnswerKey(data[i]))
            }
        } else {
            anskey = intent.getSerializableExtra("anskey") as TestResultData.Data
        }

        // The reordered list is copied into a new ArrayList before shuffleQuestions runs, so
        // option shuffling and both adapters all work on the reordered entries.
        val questions = Utility.mShuffle(anskey.answerKey, getUserID())
        anskey.answerKey = ArrayList(questions)


        shuffleQuestions()
        // True only for the "que" and "id" sources, not for "testid" or "anskey", and it is passed
        // on to the strip adapter.
        val hasExtra = intent.hasExtra("que") || intent.hasExtra("id")
        if (anskey.answerKey.size != 0) {
            adapter = AnswerKeyTopListAdapter(this@AnswerKeyActivity, anskey.answerKey, hasExtra)
            listView.adapter = adapter
            viewPager.adapter = AnswerViewPagerViewPagerAdapter(anskey.answerKey, supportFragmentManager)
        } else {
            lnrAnswerKey.hide()
            txtAnsNoData.show()
            showNoDataClickableText()
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                currentQue = position

                val linearLayoutManager = listView.layoutManager as LinearLayoutManager
                // The width of the first laid-out child is used as the scroll offset, so the
                // selected item lands one item-width in from the start.
                val item = listView.getChildAt(0)
                linearLayoutManager.scrollToPositionWithOffset(position, item.width)
                adapter.currentQue = currentQue
                adapter.notifyDataSetChanged()

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * It is used to shuffle all the options individually(A,B,C,D)
     */
    private fun shuffleQuestions() {
        val questions = mutableListOf<String>()
        for (i in 0 until anskey.answerKey.size) {
            // The correct answer is remembered by its text, not its letter. Any letter other than
            // A, B or C counts as D.
            val realCorrectOption = when (anskey.answerKey[i].correctOption) {
                "A" -> anskey.answerKey[i].optionOne
                "B" -> anskey.answerKey[i].optionTwo
                "C" -> anskey.answerKey[i].optionThree
                else -> anskey.answerKey[i].optionFour
            }
            questions.clear()
            questions.add(anskey.answerKey[i].optionOne)
            questions.add(anskey.answerKey[i].optionTwo)
            questions.add(anskey.answerKey[i].optionThree)
            questions.add(anskey.answerKey[i].optionFour)

            // This snapshot tells checkFixPosition which text sat at each slot before the shuffle.
            val listBeforeShuffle = ArrayList(questions)
            Collections.shuffle(questions)
            // Check fixed position
            if (anskey.answerKey[i].option1Position != 0) {
                checkFixPosition(0, questions, listBeforeShuffle)
            }
            if (anskey.answerKey[i].option2Position != 0) {
                checkFixPosition(1, questions, listBeforeShuffle)
            }
            if (anskey.answerKey[i].option3Position != 0) {
                checkFixPosition(2, questions, listBeforeShuffle)
            }
            if (anskey.answerKey[i].option4Position != 0) {
                checkFixPosition(3, questions, listBeforeShuffle)
            }
            anskey.answerKey[i].optionOne = questions[0]
            anskey.answerKey[i].optionTwo = questions[1]
            anskey.answerKey[i].optionThree = questions[2]
            anskey.answerKey[i].optionFour = questions[3]
            // The correct letter is found again by matching text. For example, correct "B" with
            // options [p,q,r,s] shuffled to [q,r,p,s] gives q at index 0, so the letter becomes
            // "A". When two options share a text, the first match wins.
            when (realCorrectOption) {
                anskey.answerKey[i].optionOne -> anskey.answerKey[i].correctOption = "A"
                anskey.answerKey[i].optionTwo -> anskey.answerKey[i].correctOption = "B"
                anskey.answerKey[i].optionThree -> anskey.answerKey[i].correctOption = "C"
                else -> anskey.answerKey[i].correctOption = "D"
            }
        }
    }

    /**
     * Swaps the original text back into position and moves the displaced text to where the
     * original had landed. For example, with original [a,b,c,d], shuffled [c,a,d,b] and position
     * 0: a is found at 1, c is moved there, and the list becomes [a,c,d,b]. indexOf takes the
     * first occurrence.
     */
    private fun checkFixPosition(position: Int, questions: MutableList<String>, listBeforeShuffle: List<String>) {
        val crrectPosition = questions.indexOf(listBeforeShuffle[position])
        val selectedQuestion = questions[position]
        questions[position] = listBeforeShuffle[position]
        questions[crrectPosition] = selectedQuestion
    }

    /**
     * Each page is a fresh AnswerKeyContentFragment built from its index and entry. The page count
     * is the size of the same list that the strip adapter uses.
     */
    class AnswerViewPagerViewPagerAdapter(var questions: List<TestResultData.Data.AnswerKey>?, fragmentManager: FragmentManager?) :
        FragmentStatePagerAdapter(fragmentManager!!) {
        override fun getCount(): Int = questions!!.size

        override fun getItem(position: Int): Fragment =
            AnswerKeyContentFragment.newInstance(position, questions?.get(position))

    }

    /**
     * Called with an index from the strip. The smooth page change fires onPageSelected, which then
     * updates the strip's highlight and scroll.
     */
    fun onItemClick(position: Int) {
        viewPager.setCurrentItem(position, true)
    }

    /**
     * lockSlider runs on every resume and unLockSlider on every pause, so the lock holds only
     * while this screen is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        unLockSlider()
    }

    override fun onResume() {
        super.onResume()
        lockSlider()
    }

    /**
     * It is used to set NO DATA and click listener
     */
    private fun showNoDataClickableText() {
        val title = resources.getString(R.string.txtNoDataLayout)
        val message = resources.getString(R.string.txtNoDataLayoutDes)
        val noData = txtAnsNoData
        setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_data_layout,
            title,
            message,
            "Home.",
            "",
            noData,
            object : NoDataClickListener {
                // With a network, the screen closes only when checkInternet is false. Without a
                // network, a toast is shown and the screen stays open.
                override fun onClick(checkInternet: Boolean) {
                    if (isNetworkConnected()) {
                        if (!checkInternet) {
                            finish()
                        }
                    } else
                        showToast(this@AnswerKeyActivity, R.string.no_internet_connection)
                }
            }
        )
    }
}
