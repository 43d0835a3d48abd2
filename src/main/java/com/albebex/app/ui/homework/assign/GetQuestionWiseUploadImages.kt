/*
 * Copies each State from the repository's question-wise upload-image flow into the given LiveData,
 * suspending until that flow completes.
 */
package com.albebex.app.ui.homework.assign

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.QuestionWiseUploadImage
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

internal suspend fun QuestionSelectionViewModel.getQuestionWiseUploadImages(
    map: HashMap<String, Any>,
    data: MutableLiveData<State<QuestionWiseUploadImage>>
) {
    offlineQuestionPaperRepository.getQuestionWiseUploadImages(map).collect({
        data.postValue(it)
    })
}
