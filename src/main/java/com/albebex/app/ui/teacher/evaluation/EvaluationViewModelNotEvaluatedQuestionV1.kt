/*
 * Streams the repository's not-evaluated questions into the given LiveData, passing withTemplate
 * through unchanged, and suspends until the repository flow ends.
 */
package com.albebex.app.ui.teacher.evaluation

import androidx.lifecycle.MutableLiveData
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

suspend fun EvaluationViewModel.notEvaluatedQuestionV1(
    map: HashMap<String, Any>,
    withTemplate: Boolean,
    data: MutableLiveData<State<NotEvaluatedQuestions>>
) {
    repository.notEvaluatedQuestionV1(map, withTemplate).collect {
        data.postValue(it)
    }
}
