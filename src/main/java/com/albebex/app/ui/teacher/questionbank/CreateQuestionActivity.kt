/*
 * Runs a three-step question editor whose pages change only in code, never by swiping. With a
 * "qid" extra it loads that question first and builds the pages only after a non-empty successful
 * response; without it the pages are built at once with null data. nextScreen moves forward and
 * back moves backward, and the step indicator always shows the page index plus one. The chosen
 * standard, course, chapter and topic ids are stored through setData, and detail values are read
 * from the details fragment.
 */
package com.albebex.app.ui.teacher.questionbank

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.albebex.app.R
import com.albebex.app.common.ViewPagerAdapter
import com.albebex.app.customview.CustomViewPager
import com.albebex.app.databinding.ActivityCreateQuestionBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.questionbank.model.QuestionDetailData
import com.albebex.app.utils.ProgressDialog
import com.albebex.app.utils.State

class CreateQuestionActivity : BaseActivity<QuestionBankViewModel, ActivityCreateQuestionBinding>(
        QuestionBankViewModel::class.java, R.layout.activity_create_question
) {

    /**
     * Null for a new question; otherwise the first element of the loaded detail list, handed to
     * every fragment.
     */
    private var data: QuestionDetailData.Data? = null
    private lateinit var topicSelectFragment: CreateQuestionTopicSelectionFragment
    private lateinit var detailsFragment: CreateQuestionDetailFragment
    private lateinit var createQuestionFragment: CreateQuestionFragment
    /**
     * These stay 0 until setData runs, so an unset id reads back as "0".
     */
    private var standardId: Int = 0
    private var courseId: Int = 0
    private var chapterId: Int = 0
    private var topicId: Int = 0

    override fun getViewModel(): QuestionBankViewModel {
        return ViewModelProvider(this, mViewModelProvider)[QuestionBankViewModel::class.java]
    }

    override fun getViewBinding(): ActivityCreateQuestionBinding {
        return ActivityCreateQuestionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar(getString(R.string.lbl_create_question))
        // When editing, a failed request or an empty list leaves the pager without an adapter.
        if (intent.hasExtra("qid"))
            getQuestionDetail()
        else
            setUpPager()
        lockSlider()


    }

    private fun getQuestionDetail() {
        val url: HashMap<String, Any> = HashMap()
        // The extra must be a String: getStringExtra returns null otherwise and the !! throws.
        url["id"] = intent.getStringExtra("qid")!!
        val dialog = ProgressDialog.show(this, getString(R.string.loading))
        mViewModel.getQuestionDetail(url).observe(this, Observer {

            // Only success and error dismiss the dialog; any other state keeps it showing.
            when (it) {
                is State.Success -> {
                    dialog.dismiss()
                    it.data?.let { dt ->
                        if (dt.data != null && dt.data.isNotEmpty()) {
                            data = dt.data[0]
                            setUpPager()
                        }
                    }

                }
                is State.Error -> {
                    dialog.dismiss()
                }
                else -> {}
            }

        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpPager() {
        // The add order fixes the page positions 0, 1 and 2 that onPageSelected and nextScreen
        // depend on.
        topicSelectFragment = CreateQuestionTopicSelectionFragment.newInstance(0, data)
        detailsFragment = CreateQuestionDetailFragment.newInstance(1, data)
        createQuestionFragment = CreateQuestionFragment.newInstance(2, data)
        val adapter = ViewPagerAdapter(supportFragmentManager).apply {
            addFragment(topicSelectFragment, "Fragment 1")
            addFragment(detailsFragment, "Fragment 2")
            addFragment(createQuestionFragment, "Fragment 3")
        }
        // With three pages, a limit of 3 keeps every fragment alive, so the details getters still
        // work while page 2 shows.
        vb.viewPager.offscreenPageLimit = 3
        vb.viewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none)
        vb.viewPager.adapter = adapter
        // Touches are consumed so pages change only through nextScreen/onBackPressed
        vb.viewPager.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
        vb.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The last page reloads error types and options every time it is selected,
                // including after a back step.
                if (position == 2) {
                    createQuestionFragment.getErrorTypes()
                    createQuestionFragment.setOptions()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

    }
/**
 * Stores the ids that the string getters below return.
 */
fun setData(standardId:Int,courseId:Int,chapterId: Int,topicId:Int)
{
    this.standardId=standardId
    this.courseId=courseId
    this.chapterId=chapterId
    this.topicId=topicId
}
    fun nextScreen() {
        // Example: from page 0 the item becomes 1 and the indicator count becomes 2.
        vb.viewPager.currentItem = vb.viewPager.currentItem + 1
        (vb.stepView.statusView).setCurrentCount(vb.viewPager.currentItem + 1)
    }


    override fun onBackPressed() {
        // On the first page back leaves normally; otherwise, from page 2 the pager goes to 1 and
        // the count becomes 2.
        if (vb.viewPager.currentItem == 0)
            super.onBackPressed()
        else {
            vb.viewPager.currentItem = vb.viewPager.currentItem - 1
            (vb.stepView.statusView).setCurrentCount(vb.viewPager.currentItem + 1)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // The toolbar up arrow behaves exactly like back.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    fun getTopicId(): String {
        return topicId.toString()
    }

    fun getCourseId(): String {
        return courseId.toString()
    }

    /**
     * The category id returned is the standard id.
     */
    fun getCategoryId(): String {
        return standardId.toString()
    }

    fun getChapterId(): String {
        return chapterId.toString()
    }

    /**
     * These read detailsFragment, which exists only after setUpPager; calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    fun getMark(): String {
        return detailsFragment.getMark()
    }

    fun getTime(): String {
        return detailsFragment.getTime()
    }

    fun getObjective(): String {
        return detailsFragment.getObjective()
    }

    fun getQuestionType(): String {
        return detailsFragment.getQuestionType()
    }

    fun getQuestionTypeText(): String {
        return detailsFragment.getQuestionTypeText()
    }

    fun isPublic(): Boolean {
        return detailsFragment.isPublic()
    }

    fun getLevel(): String {
        return detailsFragment.getLevel()
    }

    /**
     * The argument is ignored; the name always comes from the string resource.
     */
    override fun setCurrentScreen(screenName: String) = setScreenName(R.string.screen_teacher_create_question)

}
