/*
 * Pushes the repository's SSM question states into the supplied LiveData until the flow ends.
 */
package com.albebex.app.ui.teacher.evaluation

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.QuestionBySSMData
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

suspend fun EvaluationViewModel.getQuestionBySSM(map: HashMap<String, Any>, data: MutableLiveData<State<QuestionBySSMData>>) {
    // Setting the value requires the main thread.
    repository.getQuestionBySSM(map).collect { data.value = it }
}
