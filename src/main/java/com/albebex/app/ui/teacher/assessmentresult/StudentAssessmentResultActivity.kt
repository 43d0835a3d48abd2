/*
 * Hosts a two-tab pager for one student's assessment: a Report tab built from
 * StudentAssessmentDetailFragment and a Timeline tab built from StudentAssessmentTimeLineFragment.
 * onCreate reads the intent extras into fields first and only then builds the pager, because both
 * fragments are created from those fields. lockSlider and unLockSlider are paired across onResume
 * and onStop.
 */
package com.albebex.app.ui.teacher.assessmentresult

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.albebex.app.R
import com.albebex.app.common.ViewPagerAdapter
import com.albebex.app.databinding.ActivityStudentAssessmentResultBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.assessmentdetails.StudentAssessmentDetailFragment
import com.albebex.app.ui.teacher.assessmentdetails.StudentAssessmentTimeLineFragment
import com.albebex.app.ui.teacher.hwresulttimeline.TeacherHomeworkResultTimelineViewModel
import com.albebex.app.utils.getUserID
import kotlinx.android.synthetic.main.activity_student_assessment_result.*

class StudentAssessmentResultActivity :
    BaseActivity<TeacherHomeworkResultTimelineViewModel, ActivityStudentAssessmentResultBinding>(
        TeacherHomeworkResultTimelineViewModel::class.java,
        R.layout.activity_student_assessment_result
    ) {
    private var workId: Int = 0
    private var queId: Int = 0
    // The true initial value never survives onCreate, which overwrites it with the withTemplate
    // extra, defaulting to false.
    private var withTemplate: Boolean = true
    private var chapter: String = ""
    private var isCustomize: Boolean = false

    override fun setCurrentScreen(screenName: String) {
    }

    override fun getViewBinding(): ActivityStudentAssessmentResultBinding {
        return ActivityStudentAssessmentResultBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TeacherHomeworkResultTimelineViewModel {
        val w = mViewModelProvider
        // The ViewModel is scoped to this activity and created with mViewModelProvider as its
        // factory.
        return ViewModelProvider(this, w)[TeacherHomeworkResultTimelineViewModel::class.java]
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        // The name extra is required, since a missing value makes !! throw here. The same extra is
        // read again when the Timeline tab is built.
        setUpToolbar(intent.getStringExtra("name")!!)
        queId = intent.getIntExtra("qid", 0)
        workId = intent.getIntExtra("workId", 0)
        isCustomize = intent.getBooleanExtra("isCustomize", false)
        // chapter keeps its empty default when the extra is absent.
        if (intent.hasExtra("chapter")) {
            chapter = intent.getStringExtra("chapter")!!
        }
        withTemplate = intent.getBooleanExtra("withTemplate", false)
        setUpViewPager()
    }


    override fun onResume() {
        super.onResume()
        lockSlider()
    }

    override fun onStop() {
        super.onStop()
        unLockSlider()
    }

    private fun setUpViewPager() {
        val _adapter = ViewPagerAdapter(supportFragmentManager)
        _adapter.addFragment(
            StudentAssessmentDetailFragment.newInstance(
                getUserID(),
                queId,
                "",
                withTemplate,
                workId
            ),
            "Report"
        )
        // The name extra is passed twice, in the two arguments that follow chapter.
        _adapter.addFragment(
            StudentAssessmentTimeLineFragment.newInstance(
                queId, workId, chapter,
                intent.getStringExtra("name")!!, intent.getStringExtra("name")!!, withTemplate,isCustomize
            ),
            "Timeline"
        )
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        viewPagerAssessments.offscreenPageLimit = 2
        viewPagerAssessments.adapter = _adapter
        tabLayout.setupWithViewPager(viewPagerAssessments)
    }
}
