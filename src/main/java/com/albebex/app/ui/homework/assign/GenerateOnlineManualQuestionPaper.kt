package com.albebex.app.ui.homework.assign

import androidx.lifecycle.MutableLiveData as q_2
import kotlinx.coroutines.flow.collect
import java.util.HashMap

suspend fun QuestionSelectionViewModel.generateOnlineManualQuestionPaper(
    map : HashMap<String, Any>,
    data :q_2<Any?>
    ){
        // map reaches the repository as given; this function adds no keys.
        offlineQuestionPaperRepository.generateOnlineManualQuestionPaper(map).collect{
            data.value = it
        }
    }
