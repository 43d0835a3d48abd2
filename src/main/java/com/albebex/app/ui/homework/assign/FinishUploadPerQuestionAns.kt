/*
 * Streams the repository's finish-upload results into the given LiveData, one value per emission.
 */
package com.albebex.app.ui.homework.assign

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.collect
import java.util.HashMap

suspend fun QuestionSelectionViewModel.finishUploadPerQuestionAns(map : HashMap<String, Any> , data : MutableLiveData<Any?>){
    offlineQuestionPaperRepository.finishUploadPerQuestionAns(map).collect{
        // Uses setValue, so the calling coroutine must run on the main thread.
        data.value = it
    }
}
