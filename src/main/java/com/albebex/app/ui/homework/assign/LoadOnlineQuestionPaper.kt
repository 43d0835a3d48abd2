/*
 * Collects the repository's online question paper flow and posts each State to the given LiveData;
 * the call returns when the flow completes.
 */
package com.albebex.app.ui.homework.assign

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.OnlineQuestionPaperData
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

internal suspend fun QuestionSelectionViewModel.loadOnlineQuestionPaper(
    map: HashMap<String, Any>,
    data: MutableLiveData<State<OnlineQuestionPaperData>>
) {
    offlineQuestionPaperRepository.loadOnlineQuestionPaper(map).collect({
        data.postValue(it)
    })
}
