package com.albebex.app.ui.teacher.evaluation

import androidx.lifecycle.MutableLiveData
import com.albebex.app.ui.teacher.evaluation.model.EvaluationAttachmentData
import com.albebex.app.utils.State
import java.util.HashMap
import kotlinx.coroutines.flow.collect

/**
 * Fetches the required data and updates the observable stream using [kotlinx.coroutines.flow.collect].
 */
suspend fun EvaluationViewModel.collectEvalAttachmentData(
    map: HashMap<String, Any>,
    data: MutableLiveData<State<EvaluationAttachmentData>>
) {
    // Suspends until the repository flow completes; cancelling the caller's coroutine stops
    // collection and any further posts.
    repository.getEvalAttachmentData(map).collect { data.postValue(it) }
}
