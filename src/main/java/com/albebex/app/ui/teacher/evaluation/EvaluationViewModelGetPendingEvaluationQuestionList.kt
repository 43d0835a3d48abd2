/*
 * Streams the repository's pending evaluation question list into the caller's LiveData, one State
 * per emission.
 */
package com.albebex.app.ui.teacher.evaluation

import androidx.lifecycle.MutableLiveData
import com.albebex.app.ui.teacher.evaluation.model.PendingEvaluationQuetionsData
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

/** Get pending evaluation question list */
suspend fun EvaluationViewModel.getPendingEvaluationQuestionList(map: HashMap<String, Any>, data: MutableLiveData<State<PendingEvaluationQuetionsData>>) {
    // Suspends until the flow completes, and setting the value needs the main thread.
    repository.getPendingEvaluationQuestionList(map).collect { data.value = it }
}
