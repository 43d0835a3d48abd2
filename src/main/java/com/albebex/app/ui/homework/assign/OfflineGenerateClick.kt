/*
 * Builds the request for an offline AI question paper from the activity's toggles, headers,
 * instruction text and selected questions, then submits it. Every field goes into the map taken
 * from AssignHomeworkFragment.mGlobalRequestPaper. That map is passed to editAssessment in edit
 * mode and to generateOfflineAIQuestionPaper otherwise. Both calls are observed with the activity
 * as lifecycle owner, and each State updates progress before a dialog or toast is shown.
 */
package com.albebex.app.ui.homework.assign

import android.view.View
import android.widget.EditText

import com.albebex.app.R
import com.albebex.app.utils.State
import com.albebex.app.utils.showToast

class OfflineGenerateClick(private val activity: QuestionSelectionListActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        val listDataNew: HashMap<String, Any> = AssignHomeworkFragment.mGlobalRequestPaper

        // Feature toggles are sent as 1 or 0 rather than as booleans.
        listDataNew["questionpaperId"] = activity.qpID
        listDataNew["schoolLogo"] = if (activity.isSchoolLogoEnabled) 1 else 0
        listDataNew["displayDate"] = activity.mDueDate
        listDataNew["schoolName"] = if (activity.isSchoolNameEnabled) 1 else 0
        listDataNew["regionalLanguage"] = if (activity.isLanguageEnabled) 1 else 0

        var index = 0
        for (model in activity.mHeaderList) {
            // There is only one customName key, so when several headers are custom, the last one
            // in mHeaderList wins.
            if (model.isCustomName) listDataNew["customName"] = model.label.toString()
            // Each header is encoded as id=>position=>disabled with a one-based position. For
            // example, id 7 placed first in the list and disabled gives "7=>1=>1".
            listDataNew["headers[$index]"] =
                model.id.toString() + "=>" + (index + 1) + "=>" + if (model.isDisable) 1 else 0
            ++index
        }

        val mInstructions =
            when {
                // When instructions are enabled, the text is read straight from the EditText;
                // otherwise an empty string is sent.
                activity.isInstructionEnabled -> activity.findViewById<EditText>(R.id.edtHeaderInstruction).text.toString()
                else -> ""
            }
        listDataNew["instructions"] = mInstructions

        // Question ids are gathered in order across every adapter and then sent under indexed keys
        // questions[0], questions[1] and so on.
        val tempList = ArrayList<String>()
        for (mAdapter in activity.mChangePaperAdapterList) {
            for (mModel in mAdapter.mCommanQuestionList) {
                tempList.add(mModel.tcQuestionId.toString())
            }
        }

        var index1 = 0
        for (item in tempList) {
            listDataNew["questions[$index1]"] = item
            ++index1
        }

        when (activity.isFromEditData) {
            true -> {
                // Edit mode adds the existing work id and marks the paper as AI generated.
                listDataNew["workId"] = activity.mWorkId
                listDataNew["aiGenerated"] = 1
                activity.mViewModel.editAssessment(listDataNew).observe(activity) {
                    activity.handleProgress(it)
                    when(it) {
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
            }
            else -> {
                activity.mViewModel.generateOfflineAIQuestionPaper(listDataNew).observe(activity) {
                    activity.handleProgress(it)
                    when(it) {
                        is State.Error -> activity.showToast( it.message)
                        is State.Success -> {
                            it.data ?: return@observe
                            if(it.data.status) {
                                // When assessmentMode is 1, the success dialog is shown without
                                // the due date.
                                if(activity.questionPaperRequestData.assessmentMode == 1){
                                    activity.showSuccessDialog(it.data.message.toString())
                                }else{
                                    activity.showSuccessDialog(activity.mDueDate,it.data.message.toString())
                                }
                            } else{
                                activity.showToast(it.data.message)
                            }
                        }
                        is State.Loading -> {}
                    }
                }
            }
        }
    }
}
