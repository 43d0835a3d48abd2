/*
 * Suspends until the teacherReviewWork assign-date update flow completes, copying each emitted
 * State into the LiveData; setting value needs the main thread.
 */
package com.albebex.app.ui.teacher.reviewwork

import androidx.lifecycle.MutableLiveData

import com.albebex.app.model.TeacherAssignDateResponse
import com.albebex.app.utils.State

import kotlinx.coroutines.flow.collect

import java.util.HashMap

suspend fun TeacherReviewWorkViewModel.collectUpdateAssignDate(map: HashMap<String, Any>, data: MutableLiveData<State<TeacherAssignDateResponse>>) {
    teacherReviewWork.updateAssignDate(map).collect {
        data.value = it
    }
}
