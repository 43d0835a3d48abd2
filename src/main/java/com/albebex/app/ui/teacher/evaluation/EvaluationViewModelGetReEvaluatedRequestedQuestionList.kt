/*
 * Forwards each State that the repository's re-evaluation request query emits into the caller's
 * LiveData, and suspends until that flow completes.
 */
package com.albebex.app.ui.teacher.evaluation

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.ReEvaluationResultData
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

suspend fun EvaluationViewModel.getReEvaluatedRequestedQuestionList(
    map: HashMap<String, Any>,
    data: MutableLiveData<State<ReEvaluationResultData>>
) {
    repository.getReEvaluatedRequestedQuestionList(map).collect {
        data.postValue(it)
    }
}
