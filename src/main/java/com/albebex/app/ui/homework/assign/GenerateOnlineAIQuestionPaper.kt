/*
 * Runs online AI paper generation through the repository, writing each emitted result into data.
 */
package com.albebex.app.ui.homework.assign

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.collect
import java.util.HashMap

suspend fun QuestionSelectionViewModel.generateOnlineAIQuestionPaper(
    map : HashMap<String, Any>,
    data : MutableLiveData<Any?>
    ) {
        offlineQuestionPaperRepository.generateOnlineAIQuestionPaper(map).collect{
            // Each emission replaces the previous value, so the last one stays.
            data.value = it
        }
}
