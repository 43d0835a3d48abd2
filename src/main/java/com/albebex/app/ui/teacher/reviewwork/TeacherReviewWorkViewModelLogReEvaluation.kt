/*
 * Posts each State from teacherReviewWork's re-evaluation flow to the supplied LiveData, holding
 * the calling coroutine until the flow finishes.
 */
package com.albebex.app.ui.teacher.reviewwork

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.BaseModel
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

internal suspend fun TeacherReviewWorkViewModel.logReEvaluation(
    map: HashMap<String, Any>,
    liveData: MutableLiveData<State<BaseModel>>
) {
    teacherReviewWork.logReEvaluation(map).collect {
        liveData.postValue(it)
    }
}
