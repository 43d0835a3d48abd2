package com.albebex.app.ui.homework.assign

import androidx.lifecycle.MutableLiveData as q_2
import kotlinx.coroutines.flow.collect
import java.util.HashMap

suspend fun QuestionSelectionViewModel.generateQuestionPaper(map : HashMap<String, Any>, data : q_2<Any?>){
    // collect is terminal, so this returns only after the last emission.
    offlineQuestionPaperRepository.generateQuestionPaper(map).collect{
        data.value = it
    }
}
