/*
 * Runs online paper generation through the repository and mirrors every emitted result into data.
 */
package com.albebex.app.ui.homework.assign

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.collect
import java.util.HashMap

suspend fun QuestionSelectionViewModel.generateOnlineQuestionPaper(
    map: HashMap<String, Any>,
    data : MutableLiveData<Any?>
){
    // The same map reference goes straight to the repository.
    offlineQuestionPaperRepository.generateOnlineQuestionPaper(map).collect{
        data.value = it
    }
}
