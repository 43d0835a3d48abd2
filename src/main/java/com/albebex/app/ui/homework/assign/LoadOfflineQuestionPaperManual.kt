/*
 * Loads the offline manual question paper by collecting the repository flow and posting each State
 * into the given LiveData.
 */
package com.albebex.app.ui.homework.assign

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.LoadManualQuestionPaperData
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

internal suspend fun QuestionSelectionViewModel.loadOfflineQuestionPaperManual(
    map: HashMap<String, Any>,
    data: MutableLiveData<State<LoadManualQuestionPaperData>>
) {
    offlineQuestionPaperRepository.loadOfflineQuestionPaperManual(map).collect({
        data.postValue(it)
    })
}
