/*
 * Loads the result of one piece of work for the current teacher and, once it arrives, shows it in
 * two tabs: a report and a question analysis. onCreate reads the ids, name and flags from the
 * launching intent, and getViewResult then requests the data. setUpViewPager passes the same
 * result object to both tab fragments.
 */
package com.albebex.app.ui.teacher.assessmentresult

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.albebex.app.R
import com.albebex.app.common.ViewPagerAdapter
import com.albebex.app.databinding.ActivityAssessmentResultBinding
import com.albebex.app.model.ViewResultData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.hwresulttimeline.TeacherHomeworkResultTimelineViewModel
import com.albebex.app.utils.State
import com.albebex.app.utils.userID

class SubjectAssessmentResultActivity :
    BaseActivity<TeacherHomeworkResultTimelineViewModel, ActivityAssessmentResultBinding>(
        TeacherHomeworkResultTimelineViewModel::class.java, R.layout.activity_assessment_result
    ) {

    private var workid = 0
    private var assessmentId = 0
    private var isWithoutTemplate = false
    private var isShowReport = false
    private var name: String? = null

    override fun getViewBinding(): ActivityAssessmentResultBinding {
        return ActivityAssessmentResultBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TeacherHomeworkResultTimelineViewModel {
        return ViewModelProvider(this, mViewModelProvider).get(
            TeacherHomeworkResultTimelineViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)

        setUpToolbar("Assessment Result")

        // The work id is read under the lowercase key "workid", unlike assessmentId. Any missing
        // extra falls back to 0, null or false.
        assessmentId = intent.getIntExtra("assessmentId", 0)
        workid = intent.getIntExtra("workid", 0)
        name = intent.getStringExtra("name")
        isWithoutTemplate = intent.getBooleanExtra("isWithoutTemplate", false)
        isShowReport = intent.getBooleanExtra("isShowReport", false)

        getViewResult()
    }

    /**
     * Turns loading on before the request and off on Success or Error. The pager is built only
     * when the reply has non-null data, a true status and non-null info. Any other reply leaves
     * the pager without an adapter.
     */
    private fun getViewResult() {
        val oWhereClause = HashMap<String, Any>()
        // The work id is sent as a string here, and the teacher id comes from userID.
        oWhereClause["workId"] = workid.toString()
        oWhereClause["teacherId"] = userID
        showLoading(true)
        mViewModel.getViewResult(oWhereClause).observe(this, Observer {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    showLoading(false)
                    if (it.data!=null && it.data.status) {
                        it.data.data.run {
                            if (info != null) {
                                setUpViewPager(this)
                            }
                        }
                    }
                }

                is State.Error -> {
                    showLoading(false)
                }
                else -> {}
            }

        })
    }



    /**
     * Tabs appear in the order of the addFragment calls: "Report" first, then "Question Analysis".
     */
    private fun setUpViewPager(data: ViewResultData.Data) {
        val adapter = ViewPagerAdapter(
            supportFragmentManager
        )

        adapter.addFragment(
            StudentAssessmentResultFragment.newInstance(
                assessmentId,
                workid,
                name,
                isWithoutTemplate,
                data,
                isShowReport
            ), "Report"
        )
        adapter.addFragment(
            StudentQuestionAnalysisFragment.newInstance(
                data,
                workid,
                assessmentId
            ), "Question Analysis"
        )

        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        findViewById<ViewPager>(R.id.viewPagerAssessmentsResult).offscreenPageLimit = 2
        findViewById<ViewPager>(R.id.viewPagerAssessmentsResult).adapter = adapter
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(
            findViewById(
                R.id.viewPagerAssessmentsResult
            )
        )
    }

    override fun setCurrentScreen(screenName: String) {

    }

    /**
     * lockSlider runs on every resume and unLockSlider on every stop, so the lock covers the span
     * from resume to stop.
     */
    override fun onResume() {
        super.onResume()
        lockSlider()
    }

    override fun onStop() {
        super.onStop()
        unLockSlider()
    }
}
