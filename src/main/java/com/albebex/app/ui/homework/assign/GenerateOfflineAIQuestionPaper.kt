/*
 * Runs offline AI paper generation through the repository and copies each emitted result into
 * data.
 */
package com.albebex.app.ui.homework.assign

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.collect
import java.util.HashMap

suspend fun QuestionSelectionViewModel.generateOfflineAIQuestionPaper(
    map : HashMap<String, Any>,
    data : MutableLiveData<Any?>
    ){
        // Suspends the caller until the repository flow completes.
        offlineQuestionPaperRepository.generateOfflineAIQuestionPaper(map).collect{
            data.value = it
        }
    }
