/*
 * Turns a save-answer result into the end of the test. A successful save sends a finish request
 * built from the test activity's ids plus the stored user and profile ids. The finish result then
 * either opens the result screen or sends the user back to the dashboard. Progress display is
 * handed to the activity for every state, and errors at either stage only show a toast.
 */
package com.albebex.app.ui.student.questionpaper

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.albebex.app.R
import com.albebex.app.model.FinishTest
import com.albebex.app.model.SaveAnswer
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.getProfileId
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.showToast

class SaveAnswerObserver(private val activity: TestActivity) : Observer<State<SaveAnswer>> {
    override fun onChanged(state: State<SaveAnswer>) {
        activity.handleProgress(state)
        if (state is State.Success) {
            val map = HashMap<String, Any>()
            // A zero work id leaves the workId key out of the finish request entirely.
            if (activity.workid != 0) {
                map["workId"] = activity.workid.toString()
            }
            // The course id is sent twice, under both packageId and courseId.
            map["packageId"] = activity.courseId
            map["quizId"] = activity.testId
            map["userId"] = getUserID().toString()
            map["profileId"] = getProfileId().toString()
            map["categoryId"] = activity.categoryId
            map["courseId"] = activity.courseId

            // The finish call is observed with the activity as lifecycle owner, so its callbacks
            // stop once the activity is destroyed.
            activity.mViewModel.finish(map).observe(activity) { state1: State<FinishTest> ->
                if (state1 is State.Success) {
                    val finishTest = state1.data!!
                    if (finishTest.status) {
                        // Tests opened from the library also get the server time and the new
                        // result id saved in the local database.
                        if (activity.testEntity != null && activity.isFromLibrary) {
                            activity.testEntity!!.updatedDate = PrefUtils().getString("server_time", "")
                            activity.testEntity!!.resultId = ParseUtil.parseInt(finishTest.data.newResultId)
                            activity.db!!.insertContent(activity.testEntity!!)
                        }
                        val resultId: String? = finishTest.data.newResultId
                        // A duration at or below zero means the countdown ran out. In that case a
                        // non-cancelable dialog must be acknowledged before the result screen
                        // opens.
                        if (activity.duration <= 0) {
                            val builder = AlertDialog.Builder(activity, R.style.AlertDialog)
                            builder.setCancelable(false)
                            builder.setMessage(R.string.test_time_out)
                            builder.setPositiveButton(R.string.ok) { _, _ -> activity.openResultActivity(resultId, true) }
                            builder.create().show()
                        } else {
                            activity.openResultActivity(resultId, true)
                        }
                    } else {
                        // If the server reports the finish as failed, its message is shown and the
                        // dashboard restarts as a fresh task, clearing the back stack.
                        showToast(activity, finishTest.message)
                        activity.startActivity(Intent(
                            activity,
                            StudentDashBoardActivity::class.java
                        ).setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                        ))
                        activity.finish()
                    }
                } else if (state1 is State.Error) {
                    showToast(activity, state1.message)
                }
            }
        } else if (state is State.Error) {
            showToast(activity, state.message)
        }
    }
}
