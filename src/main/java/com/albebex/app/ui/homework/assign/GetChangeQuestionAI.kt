/*
 * Streams the repository's change-question AI result into the caller's LiveData, one State per
 * emission; the interface below only declares a LiveData property of that kind.
 */
package com.albebex.app.ui.homework.assign

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.ManualQuestionSelection
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

internal suspend fun QuestionSelectionViewModel.getChangeQuestionAI(
    map: HashMap<String, Any>,
    data: MutableLiveData<State<ManualQuestionSelection>>
) {
    // Suspends until the flow ends.
    offlineQuestionPaperRepository.getChangeQuestionAI(map).collect({
        data.postValue(it)
    })
}

/**
 * Holds the LiveData that GetChangeQuestionAICollector hands each emitted State to.
 */
interface GetChangeQuestionAI {
    val data: MutableLiveData<State<Any?>>
}
