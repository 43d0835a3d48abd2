/*
 * Click handler for the manual online paper's generate action, working through the owning
 * QuestionSelectionListActivity. In edit mode it sends the activity's manual online request to
 * editAssessment and reacts to each State update. Otherwise it generates the paper, first asking
 * for confirmation when the selected questions' total marks differ from the requested marks.
 */
package com.albebex.app.ui.homework.assign

import android.view.View

import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.showToast

class ManualOnlineGenerateClick(private val activity: QuestionSelectionListActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        if (activity.isFromEditData) {
            /**send data to edit assessment api*/
            activity.mViewModel.editAssessment(activity.manualOnlinePaperRequest()).observe(activity){
                // Each emitted State first drives the progress indicator. A success with null data
                // is ignored, and a false status shows the server message as a toast instead of
                // the success dialog.
                activity.handleProgress(it)
                when(it){
                    is State.Error -> activity.showToast( it.message)
                    is State.Success -> {
                        it.data ?: return@observe
                        if(it.data.status) {
                            activity.showSuccessDialog(activity.mDueDate,it.data.message.toString())
                        } else{
                            activity.showToast(it.data.message)
                        }
                    }
                    is State.Loading -> {}
                }
            }
        } else {
            if(activity.totalMarks == ParseUtil.parseFloat(activity.questionPaperRequestData.marks)){
                activity.generateOnlineManualQuestionPaper(activity.manualOnlinePaperRequest())
            }else{
                // The flag is true when the selected marks exceed the requested marks, as with 25
                // against 20. Only Continue generates the paper, and Cancel just closes the
                // dialog.
                val s =activity.markDifferMessage(activity.totalMarks > ParseUtil.parseFloat(activity.questionPaperRequestData.marks))
                Utility.showDialog(activity,
                    s, "Continue", "Cancel", { _, _ ->
                        activity.generateOnlineManualQuestionPaper(activity.manualOnlinePaperRequest())
                    }) { _, _ -> }
            }
        }
    }
}
