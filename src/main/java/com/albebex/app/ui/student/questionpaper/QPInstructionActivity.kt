/*
 * Shows the instruction screen for a test, filling its title, chapter, marks, dates and duration
 * from intent extras, then launches TestActivity. The extras come in three shapes: an "asset" with
 * "assetdata" for homework, an "asset" without it for an online exam, and library "data" for a
 * chapter test that has no dates. The start button may first open the late-submission dialog, and
 * that dialog's success path calls startTest itself. startTest forwards every incoming extra, sets
 * RESULT_OK unless the screen was opened from search, and finishes this activity.
 */
package com.albebex.app.ui.student.questionpaper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.databinding.ActivityQpInstructionBinding
import com.albebex.app.model.HomeworkData
import com.albebex.app.model.LibraryContents
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.ReasonForLateSubmissionDialog
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.showToast
import java.text.SimpleDateFormat
import java.util.Date

class QPInstructionActivity :
    BaseActivity<QPInstructionViewModel, ActivityQpInstructionBinding>(
        QPInstructionViewModel::class.java,
        R.layout.activity_qp_instruction
    ) {
    private var asset: HomeworkData.Data.Asset? = null
    private lateinit var assetdata: HomeworkData.Data
    private var workid = 0
    private var categoryID = 0
    /**
     * These two extras decide, together with the due date, whether a late reason must be collected
     * before the test starts.
     */
    var lateSubmission = false
    var isReasonSent = false
    override fun getViewBinding(): ActivityQpInstructionBinding =
        ActivityQpInstructionBinding.inflate(layoutInflater)
    override fun getViewModel(): QPInstructionViewModel = ViewModelProvider(this,mViewModelProvider)[QPInstructionViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar("Assign Homework")
        if(intent.hasExtra("teacher_name")){
            findViewById<TextView>(R.id.txtTeacherName).text = "By: "+intent.getStringExtra("teacher_name")
        }
        val duration:String
        if(intent.hasExtra("asset")) {
            asset = intent.getSerializableExtra("asset") as HomeworkData.Data.Asset
            workid = intent.getIntExtra("workid", 0)
            if(intent.hasExtra("categoryId"))
                categoryID = intent.getIntExtra("categoryId", 0)
            lateSubmission = intent.getBooleanExtra("lateSubmission",false)
            isReasonSent = intent.getBooleanExtra("isReasonSent",false)
            Picasso.get().load(intent.getStringExtra("thumb")).placeholder(R.drawable.ic_default_course)
                .error(R.drawable.ic_default_course)
                .into(findViewById<ImageView>(R.id.img_thumb))
            if (intent.hasExtra("assetdata")) {
                assetdata = intent.getSerializableExtra("assetdata") as HomeworkData.Data
                // In the homework case, the title and chapter come from the asset and both dates
                // come from assetdata.
                findViewById<TextView>(R.id.qptitle).text = asset!!.name
                findViewById<TextView>(R.id.assign).text = convertDate(assetdata.assign_date)
                findViewById<TextView>(R.id.due).text = convertDate(assetdata.dueDate)
                findViewById<TextView>(R.id.chno).text = "Ch: ${asset!!.chapterNumber}"
            } else {
                // In the online-exam case, the title comes from the "name" extra and is copied
                // into asset.name, and the chapter is shown without the "Ch: " prefix.
                setUpToolbar("Online Exam")
                findViewById<TextView>(R.id.qptitle).text = intent.getStringExtra("name")
                asset!!.name = findViewById<TextView>(R.id.qptitle).text.toString()
                // The date extras must use the "yyyy-MM-dd HH:mm:ss" form that convertDate parses.
                findViewById<TextView>(R.id.assign).text = convertDate("${intent.getStringExtra("assign_date")}")
                findViewById<TextView>(R.id.due).text = convertDate("${intent.getStringExtra("due_date")}")
                findViewById<TextView>(R.id.chno).text = "${asset!!.chapterNumber}"
            }

            val d = ParseUtil.markFormat(asset!!.marks)
            findViewById<TextView>(R.id.mark).text = d

            // The duration must contain a colon, otherwise dur[1] throws. For example, "01:30"
            // shows "01 Hr(s) 30 Min(s)" and "00:45" shows "45 Min(s)".
            val dur = asset!!.duration!!.split(":")
            var hr = dur[0].trim()
            var min = dur[1].trim()
            duration = if (!hr.equals("00", true)) {
                "$hr Hr(s) $min Min(s)"
            } else {
                "$min Min(s)"
            }
        }  else {
            // Library content has no assign or due dates, so both of those rows are hidden.
            val data = intent.getSerializableExtra("data") as LibraryContents.LibraryChapterData.ChapterContent
        supportActionBar?.title = "Test"
            findViewById<TextView>(R.id.qptitle).text = data.name
            findViewById<TextView>(R.id.chno).text = "Ch: ${intent.getIntExtra("chapterNumber", 0)}"
            findViewById<TextView>(R.id.mark).text = data.totalMarks.toString()

        hide(findViewById<LinearLayout>(R.id.lnr_due))
        hide(findViewById<LinearLayout>(R.id.lnr_assign))
            setDuration(data.durationInMin!!)
            // The split is on a literal dot, and the first part is shown as minutes despite the
            // name hr. For example, "30.00" shows "30 Min(s)" and "00.45" shows "45 secs".
            val dur = data.durationInMin!!.split(".")
            var hr = dur[0].trim()
            var min = dur[1].trim()
            duration = if (!hr.equals("00", true)) {
                "$hr Min(s)"
            } else {
                "$min secs"
            }
        }
        findViewById<TextView>(R.id.duration).text =duration
        setOnSafeClickListener(findViewById<AppCompatButton>(R.id.starttest)) {
            // The late check runs only when a "due_date" extra exists; otherwise the test starts
            // straight away.
            if (intent.hasExtra("due_date")) {
                var containslate = false
                var sf = Utility.sf1
                var dateD = sf.parse(intent.getStringExtra("due_date")!!)
                // If today's date, formatted with Utility.display_df, equals the due_date string,
                // containslate stays false. Otherwise the test is late when the due date parsed
                // with Utility.sf1 is before now.
                if (Utility.display_df.format(Date()) != intent.getStringExtra("due_date"))
                    containslate = dateD!!.before(Date())

                // A reason is asked for only once: after the dialog succeeds, isReasonSent is
                // true, so a later tap starts the test directly.
                if (containslate && lateSubmission && !isReasonSent) {
                   openReasonForLateSubmissionDialog()
                } else {
                   startTest()
                }
            }
            else{
                startTest()
            }
        }
    }
    private fun setDuration(durationInMin: String) {

    }
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_student_test_instructions)
    }
    /**
     * Turns "yyyy-MM-dd HH:mm:ss" into a two-line label: day, short month and two-digit year, then
     * hour and minute on the next line. Any other input throws a ParseException.
     */
    private fun convertDate(date: String): String {
        val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // In SimpleDateFormat, the doubled single quote produces one literal apostrophe before the
        // year.
        val modifiedDate =  SimpleDateFormat("    dd MMM \'\'yy \n HH:mm")
        return modifiedDate.format(sf.parse(date))
    }
    fun startTest() {
        // The test is blocked only when there is no network and offline mode is also off.
        if (!isNetworkConnected() && !PrefUtils.isOffline()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val i = Intent(this, TestActivity::class.java)
        // FLAG_ACTIVITY_FORWARD_RESULT passes TestActivity's result back to this screen's caller,
        // because this activity finishes right after the launch.
        if (!intent.hasExtra("fromSearch")) {
            i.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        }
        // TestActivity receives the chapter as the displayed text, so it is "Ch: n" for homework
        // and library tests but a bare number for online exams.
        i.putExtras(intent.extras!!).putExtra("chno",findViewById<TextView>(R.id.chno).text.toString())
        // An online exam is recognised as an asset without assetdata, and only that case forwards
        // categoryId.
        if (intent.hasExtra("asset") && !intent.hasExtra("assetdata")) {
            i.putExtras(intent.extras!!).putExtra("isOnline", true)
            i.putExtra("categoryId", categoryID)
        }else {
            i.putExtras(intent.extras!!).putExtra("isOnline", false)
        }
        if (!intent.hasExtra("fromSearch")) {
            setResult(Activity.RESULT_OK)
        }
        startActivity(i)
        finish()
    }
    /**
     * The dialog is given the work id and the current user id. Only onSuccess continues to the
     * test; onError and onExit leave the screen open.
     */
    private fun openReasonForLateSubmissionDialog() {
        ReasonForLateSubmissionDialog(this, workid, getUserID(),
            object : ReasonForLateSubmissionDialog.LateSubmissionListener {
                override fun onSuccess() {
                    isReasonSent = true
                    setResult(Activity.RESULT_OK)
                    startTest()
                }
                override fun onError() {
                }
                override fun onExit() {
                }
            }).showDialog()
    }


}
