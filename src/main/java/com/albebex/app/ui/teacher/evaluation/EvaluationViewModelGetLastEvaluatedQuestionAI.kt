package com.albebex.app.ui.teacher.evaluation

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.LastEvaluatedQuestion
import com.albebex.app.utils.State
import java.util.HashMap
import kotlinx.coroutines.flow.collect

/**
 * Fetches the required data and updates the observable stream using [kotlinx.coroutines.flow.collect].
 */
suspend fun EvaluationViewModel.collectLastEvaluatedQuestionAI(
    map: HashMap<String, Any>,
    data: MutableLiveData<State<LastEvaluatedQuestion>>
) {
    // Rapid successive emissions can be merged by postValue; observers are guaranteed only the
    // latest pending state.
    repository.getLastEvaluatedQuestionAI(map).collect { data.postValue(it) }
}
