/*
 * Forwards each state of the review-work student-list flow into data, so observers follow its
 * progress.
 */
package com.albebex.app.ui.teacher.reviewwork

import androidx.lifecycle.MutableLiveData
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

suspend fun TeacherReviewWorkViewModel.getTeacherReviewWorkStudentList(
    map: HashMap<String, Any>,
    data: MutableLiveData<State<TeacherReviewWorkResponse>>
) {
    // Collection holds the calling coroutine until the repository flow ends or the coroutine is
    // cancelled.
    teacherReviewWork.getTeacherReviewWorkStudentList(map).collect { state ->
        data.postValue(state)
    }
}
