/*
 * Suspends until the teacherReviewWork due-date update flow completes, copying each emitted State
 * into the LiveData; setting value needs the main thread.
 */
package com.albebex.app.ui.teacher.reviewwork

import androidx.lifecycle.MutableLiveData

import com.albebex.app.model.TeacherEditDueDateResponse
import com.albebex.app.utils.State

import kotlinx.coroutines.flow.collect

import java.util.HashMap

suspend fun TeacherReviewWorkViewModel.collectUpdateDueDate(map: HashMap<String, Any>, data: MutableLiveData<State<TeacherEditDueDateResponse>>) {
    teacherReviewWork.updateDueDate(map).collect {
        data.value = it
    }
}
