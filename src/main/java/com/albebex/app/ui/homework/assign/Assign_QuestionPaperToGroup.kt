/*
 * A screen that sends its request as soon as it is created, with no input from the teacher.
 * onCreate sets the toolbar title from the "testName" extra and calls assignPaper. assignPaper
 * stops at once when offline, fills the shared request map and observes the view model's result.
 * Success with a true status opens a dialog that cannot be cancelled; any other outcome shows a
 * toast and closes the screen. Both dialog buttons raise a Const flag and restart the dashboard as
 * a new task.
 */
package com.albebex.app.ui.homework.assign

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.albebex.app.R
import com.albebex.app.databinding.ActivityQuestionPaperPreviewBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.State
import com.albebex.app.utils.showToast

/**
 * Assigns an AI generated offline question paper. The header choices and changed questions that
 * QuestionSelectionListActivity passes as "mMapParam" are added to the assign form's request
 * (AssignHomeworkFragment.mGlobalRequestPaper: students or group, dates, marks and time) and sent
 * with the paper id; on success the teacher goes back to the dashboard.
 */
class Assign_QuestionPaperToGroup : BaseActivity<QuestionSelectionViewModel, ActivityQuestionPaperPreviewBinding>(
    QuestionSelectionViewModel::class.java, R.layout.activity_question_paper_preview
) {
    override fun getViewBinding(): ActivityQuestionPaperPreviewBinding =
        ActivityQuestionPaperPreviewBinding.inflate(layoutInflater)

    override fun getViewModel(): QuestionSelectionViewModel =
        ViewModelProvider(this, mViewModelProvider)[QuestionSelectionViewModel::class.java]

    override fun setCurrentScreen(methodName: String) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar(intent.getStringExtra("testName") ?: "")
        assignPaper()
    }

    private fun assignPaper() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            finish()
            return
        }
        val map = AssignHomeworkFragment.mGlobalRequestPaper
        // Keys from the extra overwrite same-named keys already in the request; an absent extra
        // skips the merge.
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra("mMapParam") as HashMap<String, Any>?)?.forEach { (key, value) -> map[key] = value }
        // Set after the merge, so the paper id wins over any questionpaperId key the extra
        // carried.
        map["questionpaperId"] = intent.getStringExtra("paper_id").toString()
        mViewModel.generateOfflineAIQuestionPaper(map).observe(this) {
            // Every state, loading included, goes to handleProgress first; only Success and Error
            // act beyond that.
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    // A missing body or a false status counts as failure; the toast then shows the
                    // server message, which may be null.
                    if (it.data != null && it.data.status) {
                        showSuccessDialog(it.data.message.toString())
                    } else {
                        showToast(this, it.data?.message)
                        finish()
                    }
                }
                is State.Error -> {
                    showToast(this, it.message)
                    finish()
                }
                else -> {}
            }
        }
    }

    private fun showSuccessDialog(message: String) {
        val view = layoutInflater.inflate(R.layout.dialog_homework_success, null)
        val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
        view.findViewById<TextView>(R.id.success_title).text = message
        view.findViewById<TextView>(R.id.success_message).text =
            "Its due date is " + intent.getStringExtra("due_date").orEmpty()
        view.findViewById<Button>(R.id.btn_assignwork).setOnClickListener {
            dialog.dismiss()
            // The two buttons differ only in which Const flag they raise before the same dashboard
            // restart.
            Const.IS_RESET = true
            openDashboard()
        }
        view.findViewById<Button>(R.id.btn_dashboard).setOnClickListener {
            dialog.dismiss()
            Const.IS_CLOSE = true
            openDashboard()
        }
        dialog.show()
    }

    private fun openDashboard() {
        val mIntent = Intent(this, TeacherDashBoardActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes every activity of the task, so back from the dashboard
        // cannot return to the assign screens.
        mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(mIntent)
        finish()
    }
}
