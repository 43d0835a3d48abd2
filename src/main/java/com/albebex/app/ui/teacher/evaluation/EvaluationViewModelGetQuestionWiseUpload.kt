/*
 * Copies each question-wise upload State from the repository flow into the given LiveData.
 */
package com.albebex.app.ui.teacher.evaluation

import androidx.lifecycle.MutableLiveData
import com.albebex.app.ui.teacher.evaluation.model.GetQuestionWiseUpload
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

suspend fun EvaluationViewModel.getQuestionWiseUpload(map: HashMap<String, Any>, data: MutableLiveData<State<GetQuestionWiseUpload>>) {
    // Runs until the flow completes and must run on the main thread.
    repository.getQuestionWiseUpload(map).collect { data.value = it }
}
