/*
 * Hosts StudentAssessmentDetailFragment for one student's assessment on top of the base activity
 * with TeacherHomeworkResultTimelineViewModel. onCreate reads the student, assessment id, work id
 * and template flag from the launching intent. It then calls initData to place the fragment in
 * subject_assessment_frm. The slider is locked in onResume and unlocked in onPause, so it stays
 * locked only while this screen is in the foreground.
 */
package com.albebex.app.ui.teacher.assessmentdetails

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.albebex.app.R
import com.albebex.app.databinding.ActivitySubjectAssessmentDetailBinding
import com.albebex.app.model.ViewResultData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.hwresulttimeline.TeacherHomeworkResultTimelineViewModel

class StudentAssessmentDetailActivity :
    BaseActivity<TeacherHomeworkResultTimelineViewModel, ActivitySubjectAssessmentDetailBinding>(
        TeacherHomeworkResultTimelineViewModel::class.java,
        R.layout.activity_subject_assessment_detail
    ) {

    private var studentData: ViewResultData.Data.StudentData? = null
    private var assessmentId = 0
    private var workId = 0
    private var withoutTemplate = false

    /**
     * Call this only after studentData is set, because it dereferences studentData with !!;
     * onCreate checks this before calling. The fragment receives the inverse of withoutTemplate,
     * so an intent without that extra passes true.
     */
    fun initData() {
        supportFragmentManager.beginTransaction().replace(
            R.id.subject_assessment_frm,
            StudentAssessmentDetailFragment.newInstance(
                studentData!!.userId,
                assessmentId,
                studentData!!.name,
                !withoutTemplate,
                workId
            ),"fragment"
        ).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.title = "Student Detail"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        studentData = intent.getSerializableExtra("studentData") as ViewResultData.Data.StudentData?
        assessmentId = intent.getIntExtra("assessmentId", 0)
        workId = intent.getIntExtra("workid", 0)
        withoutTemplate = intent.getBooleanExtra("withoutTemplate", false)

        // With no studentData extra, no fragment is added and the container stays empty.
        if(studentData!=null){
            initData()
        }
    }

    override fun onPause() {
        super.onPause()
        unLockSlider()
    }

    override fun onResume() {
        super.onResume()
        lockSlider()
    }

    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_student_assessment_detail)
    }

    override fun getViewBinding(): ActivitySubjectAssessmentDetailBinding {
        return ActivitySubjectAssessmentDetailBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TeacherHomeworkResultTimelineViewModel {
        return ViewModelProvider(this, mViewModelProvider).get(TeacherHomeworkResultTimelineViewModel::class.java)
    }
}
