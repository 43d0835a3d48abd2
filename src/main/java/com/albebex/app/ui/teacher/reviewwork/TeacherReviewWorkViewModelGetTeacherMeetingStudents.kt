/*
 * Relays each state from teacherReviewWork's meeting-students flow into the caller's LiveData.
 */
package com.albebex.app.ui.teacher.reviewwork

import androidx.lifecycle.MutableLiveData
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

suspend fun TeacherReviewWorkViewModel.getTeacherMeetingStudents(
    map: HashMap<String, Any>,
    reviewWorkLiveData: MutableLiveData<State<TeacherMeetingStudents>>
) {
    // Suspends until the flow completes; states posted in quick succession may reach observers
    // only as the latest.
    teacherReviewWork.getTeacherMeetingStudents(map).collect { state ->
        reviewWorkLiveData.postValue(state)
    }
}
