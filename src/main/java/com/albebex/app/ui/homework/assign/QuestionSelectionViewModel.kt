package com.albebex.app.ui.homework.assign

import androidx.lifecycle.q_2
import androidx.lifecycle.viewModelScope
import com.albebex.app.model.BaseModel
import com.albebex.app.model.LoadManualQuestionPaperData
import com.albebex.app.model.UploadAnswerSheetImage
import com.albebex.app.utils.State
import ic.z_2
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Each call collects its repository flow in viewModelScope, so collection stops when this
 * ViewModel is cleared.
 */
class QuestionSelectionViewModel: BaseViewModel() {
    fun loadQuestionPaper(map:HashMap<String, Any>, data:q_2<State<b8.l_2>>) {
        viewModelScope.launch {
            offlineQuestionPaperRepository.loadQuestionPaper(map)
                .collect {
                    // Every emitted State is handed on in emission order, so observers see each
                    // state, not only the last.
                    data.l(it)
                }
        }
    }

    fun loadQuestionPaperManual(map:HashMap<String, Any>, data:q_2<State<LoadManualQuestionPaperData>>) {
        viewModelScope.launch {
            offlineQuestionPaperRepository.loadOfflineQuestionPaperManual(map)
                .collect {
                    data.l(it)
                }
        }
    }

    fun reOrderAssetFromWorkSpace(map:HashMap<String, Any>, data:q_2<State<BaseModel>>) {
        viewModelScope.launch {
            offlineQuestionPaperRepository.reOrderAssetFromWorkSpace(map)
                .collect {
                    data.l(it)
                }
        }
    }

    fun uploadAsset(
        map:HashMap<String, Any>, body: z_2.c_2, data:q_2<State<UploadAnswerSheetImage>>) {
        viewModelScope.launch {
            offlineQuestionPaperRepository.uploadAsset(map,body)
                .collect {
                    data.l(it)
                }
        }
    }
}
