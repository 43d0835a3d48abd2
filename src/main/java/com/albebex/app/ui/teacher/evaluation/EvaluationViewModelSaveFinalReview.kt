/*
 * Saves the final review from the given request map and posts every State that the repository flow
 * emits to the supplied LiveData until the flow completes.
 */
package com.albebex.app.ui.teacher.evaluation

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.BaseModel
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

suspend fun EvaluationViewModel.saveFinalReview(
    map: HashMap<String, Any>,
    data: MutableLiveData<State<BaseModel>>
) {
    repository.saveFinalReview(map).collect {
        data.postValue(it)
    }
}
