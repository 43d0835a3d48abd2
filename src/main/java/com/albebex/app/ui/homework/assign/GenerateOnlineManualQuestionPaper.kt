/*
 * Runs online manual paper generation through the repository and writes each emitted result into
 * data.
 */
package com.albebex.app.ui.homework.assign

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.collect
import java.util.HashMap

suspend fun QuestionSelectionViewModel.generateOnlineManualQuestionPaper(
    map : HashMap<String, Any>,
    data :MutableLiveData<Any?>
    ){
        // Suspends until the flow ends; setValue needs the main thread.
        offlineQuestionPaperRepository.generateOnlineManualQuestionPaper(map).collect{
            data.value = it
        }
    }
