package com.albebex.app.ui.teacher.reviewwork

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.ReportResponse
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

internal suspend fun TeacherReviewWorkViewModel.getTestTeacherReport(
    map: HashMap<String, Any>,
    liveData: MutableLiveData<State<ReportResponse?>?>
) {
    // postValue allows emission from any thread, but states posted back-to-back may reach
    // observers only as the last.
    teacherReviewWork.getTestTeacherReport(map).collect {
        liveData.postValue(it)
    }
}
