/*
 * Sends each state of a single student's test-review flow into data for the observing screen.
 */
package com.albebex.app.ui.teacher.reviewwork

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.TeacherTestReview
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

suspend fun TeacherReviewWorkViewModel.getTestReviewWorkStudent(
    map: HashMap<String, Any>,
    data: MutableLiveData<State<TeacherTestReview>>
) {
    // Because postValue coalesces pending values, only the newest state may reach observers during
    // a burst.
    teacherReviewWork.getTestReviewWorkStudent(map).collect { state ->
        data.postValue(state)
    }
}
