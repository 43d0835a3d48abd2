/*
 * Sends an evaluation map to teacherReviewWork's evaluation or re-evaluation flow and posts each
 * emitted State to the given LiveData until the flow ends.
 */
package com.albebex.app.ui.teacher.reviewwork

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.BaseModel
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

internal suspend fun TeacherReviewWorkViewModel.logEvaluation(
    isReevaluate: Boolean,
    map: HashMap<String, Any>,
    liveData: MutableLiveData<State<BaseModel>>
) {
    // A true flag routes to the re-evaluation flow; false falls through to the first-time
    // evaluation flow.
    if (isReevaluate) {
        teacherReviewWork.logReEvaluation(map).collect {
            liveData.postValue(it)
        }
    } else {
        teacherReviewWork.logEvaluation(map).collect {
            liveData.postValue(it)
        }
    }
}

/**
 * This overload has no flag and behaves like passing isReevaluate = false.
 */
internal suspend fun TeacherReviewWorkViewModel.logEvaluation(
    map: HashMap<String, Any>,
    liveData: MutableLiveData<State<BaseModel>>
) {
    teacherReviewWork.logEvaluation(map).collect {
        liveData.postValue(it)
    }
}
