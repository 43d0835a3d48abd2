/*
 * Posts every state of the teacher report request into data, suspending the caller until the flow
 * completes.
 */
package com.albebex.app.ui.teacher.reviewwork

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.ReportResponse
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

suspend fun TeacherReviewWorkViewModel.getTestTeacherReport(
    map: HashMap<String, Any>,
    data: MutableLiveData<State<ReportResponse>>
) {
    // Each emission replaces the LiveData value; values posted before delivery collapse to the
    // last.
    teacherReviewWork.getTestTeacherReport(map).collect { state ->
        data.postValue(state)
    }
}
