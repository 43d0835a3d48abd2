/*
 * Sends an evaluation as multipart fields and parts, and forwards each State that the repository
 * flow emits into the caller's LiveData.
 */
package com.albebex.app.ui.teacher.evaluation

import okhttp3.MultipartBody
import okhttp3.RequestBody

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.BaseModel
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

suspend fun EvaluationViewModel.saveEvaluation(
    map: HashMap<String, RequestBody>,
    body: ArrayList<MultipartBody.Part>,
    data: MutableLiveData<State<BaseModel>>
) {
    repository.saveEvaluation(map, body).collect {
        // postValue can be called off the main thread, but when several values are posted in quick
        // succession, observers may receive only the last one.
        data.postValue(it)
    }
}
