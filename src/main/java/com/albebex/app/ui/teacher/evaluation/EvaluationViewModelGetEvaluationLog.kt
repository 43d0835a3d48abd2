package com.albebex.app.ui.teacher.evaluation

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.BaseModel
import com.albebex.app.utils.State
import java.util.HashMap
import kotlinx.coroutines.flow.collect

/**
 * Fetches the required data and updates the observable stream using [kotlinx.coroutines.flow.collect].
 */
suspend fun EvaluationViewModel.collectEvaluationLog(
    map: HashMap<String, Any>,
    data: MutableLiveData<State<BaseModel>>
) {
    // Every emitted state is posted in order, and this call returns only once the flow finishes.
    repository.getEvaluationLog(map).collect { data.postValue(it) }
}
