/*
 * Preview click handler for offline papers. In edit mode it opens
 * QuestionSelectionListPreviewActivity and passes the paper's stored settings as intent extras.
 * Otherwise it needs at least one question in the filtered list before calling
 * generateOfflineManualQPaper. It asks for confirmation first when the selected marks differ from
 * the requested marks.
 */
package com.albebex.app.ui.homework.assign

import android.content.Intent
import android.view.View

import com.albebex.app.R
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.Utility
import com.albebex.app.utils.showToast

class OfflinePreviewClick(private val activity: QuestionSelectionListActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        if (activity.isFromEditData) {
            val intent = Intent(activity, QuestionSelectionListPreviewActivity::class.java)
                .putExtra("QuestionPaperRequestData", activity.questionPaperRequestData)
                .putExtra("paper_id", activity.mQuestionPaperIdEdit)
                .putExtra("workId", activity.mWorkId)
                .putExtra("instructions", activity.mInstructions)
                .putExtra("fromEditData", activity.isFromEditData)
                .putExtra("schoolLogo", activity.mSchoolLogo)
                .putExtra("customName", activity.mCustomName)
                .putExtra("schoolName", activity.msName)
                .putExtra("logo_path", activity.schoolLogoPath)
                .putExtra("regionalLanguage", activity.mrLang)
                .putExtra("isShowInstruction", activity.isShowInstruction)
                .putExtra("testName",activity.intent.getStringExtra("testName").toString())

            activity.startActivity(intent)
        } else {
            // An empty mFilteredList stops here with a toast asking the user to add questions.
            if (activity.selectionListAdapter.mFilteredList.size == 0)
                activity.showToast( R.string.add_questions)
            else {
                // When the marks are equal, the paper is generated at once. Otherwise
                // markDifferMessage receives true if the selection is over the target, and only
                // Continue goes on to generate.
                if(activity.totalMarks == ParseUtil.parseFloat(activity.questionPaperRequestData.marks)){
                    activity.generateOfflineManualQPaper()
                }else{
                    val s =activity.markDifferMessage(activity.totalMarks > ParseUtil.parseFloat(activity.questionPaperRequestData.marks))
                    Utility.showDialog(activity,
                        s, "Continue", "Cancel", { _, _ ->
                            activity.generateOfflineManualQPaper()
                        }) { _, _ -> }
                }
            }
        }
    }
}
