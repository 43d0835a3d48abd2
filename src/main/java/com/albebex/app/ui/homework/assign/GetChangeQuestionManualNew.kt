/*
 * Copies each State from the repository's manual change-question flow into the given LiveData.
 */
package com.albebex.app.ui.homework.assign

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.ManualQuestionSelection
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

internal suspend fun QuestionSelectionViewModel.getChangeQuestionManualNew(
    map: HashMap<String, Any>,
    data: MutableLiveData<State<ManualQuestionSelection>>
) {
    offlineQuestionPaperRepository.getChangeQuestionManualNew(map).collect({
        // postValue works from any thread, but rapid posts reach observers as only the last.
        data.postValue(it)
    })
}
