/*
 * Observes the last-evaluated-question request, then builds the evaluation form and jumps to that
 * question. Success and Error both clear the loading indicator, render templateData's detail into
 * lnr_dynamic and schedule the redirect. Only Success stores a new lastEvaluatedId, so Error uses
 * whatever value the activity already holds.
 */
package com.albebex.app.ui.teacher.evaluation

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.albebex.app.R
import com.albebex.app.model.LastEvaluatedQuestion
import com.albebex.app.utils.State

class LastEvaluatedQuestionObserver(private val activity: EvaluationActivity) :
    Observer<State<LastEvaluatedQuestion>> {
    override fun onChanged(resource: State<LastEvaluatedQuestion>) {
        when (resource) {
            is State.Success -> {
                activity.showLoading(false)
                // Takes the first element of the returned list. A missing body, a false status or
                // an empty list leaves lastEvaluatedId unchanged.
                if (resource.data != null && resource.data.status && resource.data.data?.isNotEmpty() == true) {
                    activity.lastEvaluatedId = resource.data.data[0]
                }

                // A match with the first child question clears the id, so no redirect happens for
                // it.
                if (!activity.questionBySSMData?.data?.t_child_questions.isNullOrEmpty()) {
                    if (activity.questionBySSMData?.data?.t_child_questions?.get(0) == activity.lastEvaluatedId) {
                        activity.lastEvaluatedId = null
                    }
                }

                // The !! operators throw if templateData or its data is null.
                val responseMain = activity.templateData!!.data
                activity.addDynamic(
                    responseMain!!.detail,
                    activity.findViewById(R.id.lnr_dynamic), null
                )
                // The redirect runs one second later on the main thread, after the dynamic views
                // are added. It clears the id so it fires only once.
                Handler(Looper.getMainLooper()).postDelayed({
                    activity.lastEvaluatedId?.let {
                        activity.redirectToQuestion(it)
                        activity.lastEvaluatedId = null
                    }
                }, 1000)
            }
            is State.Error -> {
                activity.showLoading(false)
                if (!activity.questionBySSMData?.data?.t_child_questions.isNullOrEmpty()) {
                    if (activity.questionBySSMData?.data?.t_child_questions?.get(0) == activity.lastEvaluatedId) {
                        activity.lastEvaluatedId = null
                    }
                }
                val responseMain = activity.templateData!!.data
                activity.addDynamic(
                    responseMain!!.detail,
                    activity.findViewById(R.id.lnr_dynamic), null
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    activity.lastEvaluatedId?.let {
                        activity.redirectToQuestion(it)
                        activity.lastEvaluatedId = null
                    }
                }, 1000)
            }
            else -> {}
        }
    }

}
