/*
 * Gets template data for the given request map and posts every State that the repository flow
 * emits into the supplied LiveData.
 */
package com.albebex.app.ui.teacher.evaluation

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.TemplateData
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

suspend fun EvaluationViewModel.getTemplateData(
    map: HashMap<String, Any>,
    data: MutableLiveData<State<TemplateData>>
) {
    repository.getTemplateData(map).collect {
        data.postValue(it)
    }
}
