/*
 * Forwards the repository's course question flow into the given LiveData.
 */
package com.albebex.app.ui.teacher.evaluation

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.QuestionBySSMData
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

suspend fun EvaluationViewModel.getQuestionByCourse(map: HashMap<String, Any>, data: MutableLiveData<State<QuestionBySSMData>>) {
    // Each State replaces the last one, and collection needs the main thread.
    repository.getQuestionByCourse(map).collect{ data.value = it }
}
