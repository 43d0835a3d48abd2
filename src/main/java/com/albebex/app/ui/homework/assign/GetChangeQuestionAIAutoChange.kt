/*
 * Forwards every State emitted by the repository's auto-change AI question flow into the given
 * LiveData.
 */
package com.albebex.app.ui.homework.assign

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.OnlineAIQuestion
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

internal suspend fun QuestionSelectionViewModel.getChangeQuestionAIAutoChange(
    map: HashMap<String, Any>,
    data: MutableLiveData<State<OnlineAIQuestion>>
) {
    // Returns only after the flow completes.
    offlineQuestionPaperRepository.getChangeQuestionAIAutoChange(map).collect({
        data.postValue(it)
    })
}
