package com.albebex.app.ui.teacher.evaluation

import androidx.lifecycle.MutableLiveData
import com.albebex.app.ui.teacher.evaluation.model.QuestionErrorType
import com.albebex.app.utils.State
import java.util.HashMap
import kotlinx.coroutines.flow.collect

/**
 * Fetches the required data and updates the observable stream using [kotlinx.coroutines.flow.collect].
 */
suspend fun EvaluationViewModel.collectErrorTypes(
    map: HashMap<String, Any>,
    data: MutableLiveData<State<QuestionErrorType>>
) {
    // postValue can run off the main thread; states posted before observers run are coalesced, so
    // only the last is delivered.
    repository.getErrorTypes(map).collect { data.postValue(it) }
}
