/*
 * Streams teacherReviewWork's publish-result states into the caller's LiveData, one postValue per
 * emission, suspending until collection completes.
 */
package com.albebex.app.ui.teacher.reviewwork

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.BaseModel
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

internal suspend fun TeacherReviewWorkViewModel.publishResult(
    map: HashMap<String, Any>,
    liveData: MutableLiveData<State<BaseModel>>
) {
    teacherReviewWork.publishResult(map).collect {
        liveData.postValue(it)
    }
}
