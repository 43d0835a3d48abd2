/*
 * Posts each State from the repository's question paper flow into the given LiveData.
 */
package com.albebex.app.ui.homework.assign

import androidx.lifecycle.MutableLiveData
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

internal suspend fun QuestionSelectionViewModel.loadQuestionPaper(
    map: HashMap<String, Any>,
    data: MutableLiveData<State<Any>>
) {
    offlineQuestionPaperRepository.loadQuestionPaper(map).collect({
        // Erasure makes this cast check only that the value is a State.
        data.postValue(it as State<Any>)
    })
}
