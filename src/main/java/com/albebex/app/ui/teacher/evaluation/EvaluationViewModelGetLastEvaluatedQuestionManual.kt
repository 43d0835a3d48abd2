package com.albebex.app.ui.teacher.evaluation

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.LastEvaluatedQuestion
import com.albebex.app.utils.State
import java.util.HashMap
import kotlinx.coroutines.flow.collect

/**
 * Fetches the required data and updates the observable stream using [kotlinx.coroutines.flow.collect].
 */
suspend fun EvaluationViewModel.collectLastEvaluatedQuestionManual(
    map: HashMap<String, Any>,
    data: MutableLiveData<State<LastEvaluatedQuestion>>
) {
    // Collection runs in the caller's coroutine, so cancelling that scope stops collection and no
    // later states are posted.
    repository.getLastEvaluatedQuestionManual(map).collect { data.postValue(it) }
}
