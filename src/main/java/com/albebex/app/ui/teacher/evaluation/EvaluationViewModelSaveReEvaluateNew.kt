/*
 * Submits a re-evaluation request map and forwards each State that the repository flow emits into
 * the given LiveData, suspending until collection finishes.
 */
package com.albebex.app.ui.teacher.evaluation

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.BaseModel
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

suspend fun EvaluationViewModel.saveReEvaluateNew(
    map: HashMap<String, Any>,
    data: MutableLiveData<State<BaseModel>>
) {
    repository.saveReEvaluateNew(map).collect {
        data.postValue(it)
    }
}
