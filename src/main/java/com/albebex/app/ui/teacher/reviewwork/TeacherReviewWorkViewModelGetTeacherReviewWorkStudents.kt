/*
 * Streams each state of the review-work students request from teacherReviewWork into
 * reviewWorkLiveData for observers.
 */
package com.albebex.app.ui.teacher.reviewwork

import androidx.lifecycle.MutableLiveData
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

suspend fun TeacherReviewWorkViewModel.getTeacherReviewWorkStudents(
    map: HashMap<String, Any>,
    reviewWorkLiveData: MutableLiveData<State<TeacherReviewWorkStudents>>
) {
    // postValue hands delivery to the main thread; intermediate states can be skipped when posted
    // rapidly.
    teacherReviewWork.getTeacherReviewWorkStudents(map).collect { state ->
        reviewWorkLiveData.postValue(state)
    }
}
