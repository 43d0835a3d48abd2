package com.albebex.app.ui.teacher.evaluation

import androidx.lifecycle.MutableLiveData
import com.albebex.app.ui.teacher.evaluation.model.QuestionwiseQuestions
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

/** Get questions by course through the repository's V1 "without" call **/
suspend fun EvaluationViewModel.getQuestionByCourseWithout(map: HashMap<String, Any>, data: MutableLiveData<State<QuestionwiseQuestions>>) {
    // Uses the V1 repository call. The caller must collect on the main thread, because
    // LiveData.value rejects other threads.
    repository.getQuestionsByCourseWithoutV1(map).collect { data.value = it }
}
