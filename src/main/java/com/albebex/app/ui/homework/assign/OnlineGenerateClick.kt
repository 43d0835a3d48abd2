/*
 * Click handler for AI online papers. It writes the selected question ids, instruction text,
 * toggles, user type and paper id into the map taken from
 * AssignHomeworkFragment.mGlobalRequestPaper. In edit mode that map goes to editAssessment;
 * otherwise generateAIOnlinePaper is called, without the map as an argument.
 */
package com.albebex.app.ui.homework.assign

import android.util.Log
import android.view.View
import android.widget.EditText

import com.albebex.app.R
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.showToast

class OnlineGenerateClick(private val activity: QuestionSelectionListActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        val listDataNew: HashMap<String, Any> = AssignHomeworkFragment.mGlobalRequestPaper
        var index = 0
        // Questions come from selectionListAdapter.data in adapter order, each under an indexed
        // key such as questions[0], and each id is logged.
        for (model in activity.selectionListAdapter.data) {
            Log.d("QID", "ID  : " + model.tcQuestionId)
            listDataNew["questions[$index]"] = model.tcQuestionId
            ++index
        }

        when (activity.isInstructionEnabled) {
            true -> listDataNew["instructions"] =  activity.findViewById<EditText>(R.id.edtHeaderInstruction).text.toString()
            else -> listDataNew["instructions"] = ""
        }

        listDataNew["schoolName"] = if (activity.isSchoolNameEnabled) 1 else 0
        listDataNew["regionalLanguage"] = if (activity.isLanguageEnabled) 1 else 0
        // userTypeId is read from preferences at click time.
        listDataNew["userTypeId"] = PrefUtils().getInt("UserTypeId")
        listDataNew["displayDate"] = activity.mDueDate
        listDataNew["description"] = ""
        listDataNew.getOrPut("instructions") { "" }
        // These fixed values mark the request as single-subject and coming from mobile.
        listDataNew["isMultipleSubject"] = false
        listDataNew["isMobile"] = 1
        listDataNew["questionPaperId"] = activity.qpID

        if (activity.isFromEditData) {
            // Edit mode tags the request with the existing work id and aiGenerated 1. It then
            // reports the result like the other edit flows: a progress update, then either a
            // success dialog with the due date or a toast.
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
        }else {
            activity.generateAIOnlinePaper()
        }
    }
}
