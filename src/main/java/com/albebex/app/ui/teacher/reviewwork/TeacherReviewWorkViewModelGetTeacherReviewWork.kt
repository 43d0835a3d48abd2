/*
 * Pipes every state of the review-work request, built from map as given, into reviewWorkLiveData.
 */
package com.albebex.app.ui.teacher.reviewwork

import androidx.lifecycle.MutableLiveData
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

suspend fun TeacherReviewWorkViewModel.getTeacherReviewWork(
    map: HashMap<String, Any>,
    reviewWorkLiveData: MutableLiveData<State<TeacherReviewWorkResponse>>
) {
    // postValue works from a background coroutine, but observers may see only the newest of rapid
    // posts.
    teacherReviewWork.getTeacherReviewWork(map).collect { state ->
        reviewWorkLiveData.postValue(state)
    }
}
