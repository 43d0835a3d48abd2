/*
 * Sends the paper generation request to the repository and mirrors every emitted result into data.
 */
package com.albebex.app.ui.homework.assign

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.collect
import java.util.HashMap

suspend fun QuestionSelectionViewModel.generateQuestionPaper(map : HashMap<String, Any>, data : MutableLiveData<Any?>){
    offlineQuestionPaperRepository.generateQuestionPaper(map).collect{
        // Uses setValue, so this must run on the main thread.
        data.value = it
    }
}
