package com.albebex.app.ui.teacher.evaluation

import androidx.lifecycle.MutableLiveData
import com.albebex.app.ui.teacher.evaluation.model.PaperAnswerData
import com.albebex.app.utils.State
import java.util.HashMap
import kotlinx.coroutines.flow.collect

/**
 * Fetches the required data and updates the observable stream using [kotlinx.coroutines.flow.collect].
 */
suspend fun EvaluationViewModel.collectEvaluatedData(
    map: HashMap<String, Any>,
    data: MutableLiveData<State<PaperAnswerData>>
) {
    // postValue may drop an earlier state if a later one arrives before observers run on the main
    // thread.
    repository.getEvaluatedData(map).collect { data.postValue(it) }
}
