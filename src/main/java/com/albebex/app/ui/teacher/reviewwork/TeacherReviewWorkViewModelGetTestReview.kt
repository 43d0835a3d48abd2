/*
 * Copies each state of the test-review flow, requested with map, into data as it is emitted.
 */
package com.albebex.app.ui.teacher.reviewwork

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.TeacherTestReview
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

suspend fun TeacherReviewWorkViewModel.getTestReview(
    map: HashMap<String, Any>,
    data: MutableLiveData<State<TeacherTestReview>>
) {
    // The call returns only after the flow finishes, so launch it in a cancellable scope.
    teacherReviewWork.getTestReview(map).collect { state ->
        data.postValue(state)
    }
}
