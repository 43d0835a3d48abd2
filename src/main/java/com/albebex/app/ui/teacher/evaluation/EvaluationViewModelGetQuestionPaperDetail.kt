/*
 * Relays question paper detail states from the repository flow into a LiveData owned by the
 * caller.
 */
package com.albebex.app.ui.teacher.evaluation

import androidx.lifecycle.MutableLiveData
import com.albebex.app.ui.teacher.evaluation.model.QuestionPaperDetail
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

/** Get question paper detail **/
suspend fun EvaluationViewModel.getQuestionPaperDetail(map: HashMap<String, Any>, data: MutableLiveData<State<QuestionPaperDetail>>) {
    // Returns only after the flow completes, and each State overwrites the last.
    repository.getQuestionPaperDetail(map).collect { data.value = it }
}
