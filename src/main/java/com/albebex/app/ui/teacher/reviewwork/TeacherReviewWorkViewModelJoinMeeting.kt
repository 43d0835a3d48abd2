/*
 * Relays every State emitted by teacherReviewWork's join-meeting flow into the caller's LiveData,
 * suspending until that flow completes.
 */
package com.albebex.app.ui.teacher.reviewwork

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.BaseModel
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect

internal suspend fun TeacherReviewWorkViewModel.joinMeeting(
    map: HashMap<String, Any>,
    liveData: MutableLiveData<State<BaseModel>>
) {
    teacherReviewWork.joinMeeting(map).collect {
        liveData.postValue(it)
    }
}
