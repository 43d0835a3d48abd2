/*
 * Exposes the two repository calls of the answer-key screen as LiveData. Each call builds a fresh
 * MutableLiveData, starts collecting the repository's flow in viewModelScope and returns the
 * LiveData at once, before any value arrives.
 */
package com.albebex.app.ui.teacher.reviewwork

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.TeacherReviewWorkRepository
import com.albebex.app.model.StudentPerformanceListData
import com.albebex.app.model.TeacherAnswerKeyResponse
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Answer key of an online test for the teacher, with the students behind each attempt count.
 */
class TeacherAnswerKeyViewModel @Inject constructor(
    val teacherReviewWork: TeacherReviewWorkRepository
) : ViewModel() {

    /**
     * Every call starts a new request and returns a new LiveData, so an observer of an earlier
     * result never sees later calls. Collection stops when the ViewModel is cleared.
     */
    fun getTeacherAnswerKey(map: HashMap<String, Any>): LiveData<State<TeacherAnswerKeyResponse>> {
        val result = MutableLiveData<State<TeacherAnswerKeyResponse>>()
        viewModelScope.launch {
            teacherReviewWork.getTeacherAnswerKey(map).collect {
                // viewModelScope runs on the main thread, so the plain value setter works here.
                // Each State the flow emits replaces the previous one, in order.
                result.value = it
            }
        }
        return result
    }

    fun getStudentPerformanceList(map: HashMap<String, Any>): LiveData<State<StudentPerformanceListData>> {
        val result = MutableLiveData<State<StudentPerformanceListData>>()
        viewModelScope.launch {
            teacherReviewWork.getStudentPerformanceList(map).collect {
                result.value = it
            }
        }
        return result
    }
}
