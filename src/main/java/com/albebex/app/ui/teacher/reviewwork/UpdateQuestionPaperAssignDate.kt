/*
 * Suspends until the question-paper assign-date update flow completes, copying each raw
 * ResponseBody State into the LiveData, which needs the main thread.
 */
package com.albebex.app.ui.teacher.reviewwork

import androidx.lifecycle.MutableLiveData

import com.albebex.app.utils.State

import okhttp3.ResponseBody

import kotlinx.coroutines.flow.collect

import java.util.HashMap

suspend fun TeacherReviewWorkViewModel.collectUpdateQuestionPaperAssignDate(map: HashMap<String, Any>, data: MutableLiveData<State<ResponseBody>>) {
    teacherReviewWork.updateQuestionPaperAssignDate(map).collect {
        data.value = it
    }
}
