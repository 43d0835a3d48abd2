package com.albebex.app.ui.teacher.evaluation

import androidx.lifecycle.MutableLiveData
import com.albebex.app.ui.teacher.evaluation.model.FinalReviewData
import com.albebex.app.utils.State
import java.util.HashMap
import kotlinx.coroutines.flow.collect

/**
 * Fetches the required data and updates the observable stream using [kotlinx.coroutines.flow.collect].
 */
suspend fun EvaluationViewModel.collectFinalReviewData(
    map: HashMap<String, Any>,
    data: MutableLiveData<State<FinalReviewData>>
) {
    // Uses postValue rather than setValue so collection need not run on the main thread.
    repository.getFinalReviewData(map).collect { data.postValue(it) }
}
