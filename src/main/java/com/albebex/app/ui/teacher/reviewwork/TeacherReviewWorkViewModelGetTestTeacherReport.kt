package com.albebex.app.ui.teacher.reviewwork

import androidx.lifecycle.MutableLiveData
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

suspend fun TeacherReviewWorkViewModel.getTestTeacherReport(
    map: HashMap<String, Any>,
    data: MutableLiveData<State<Any>>
) {
    // State<Any> carries no payload type, so observers must cast what they read.
    teacherReviewWork.getTestTeacherReport(map).collect { state ->
        data.postValue(state)
    }
}
