/*
 * Loads a student's subject performance for the detailed analysis screen. getSubjectPerformance
 * starts a coroutine in viewModelScope and reads instituteId from the request map to choose
 * between two repository flows. It forwards each emitted State to a LiveData, which it returns
 * straight away.
 */
package com.albebex.app.ui.student.myperformance.detailedanalysis

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.albebex.app.data.repository.MyPerformanceRepository
import com.albebex.app.model.StudentCoursePerformanceResponse
import com.albebex.app.utils.State

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

class SubjectAnalysisViewModel @Inject constructor(
    private val myPerformanceRepository: MyPerformanceRepository
) : ViewModel() {

    fun getSubjectPerformance(map: HashMap<String, Any>): LiveData<State<StudentCoursePerformanceResponse>> {

        // Each call creates a new LiveData, so each observer sees only the results of its own
        // request.
        val response = MutableLiveData<State<StudentCoursePerformanceResponse>>()
        viewModelScope.launch {
            // Without an institute id (or with "0") the B2C endpoint is used
            if (TextUtils.isEmpty(map["instituteId"].toString()) || map["instituteId"]!! == "0") {
                myPerformanceRepository.getSubjectPerformanceB2C(map).collect {
                    // postValue can merge values posted before the main thread runs them, so an
                    // observer may miss intermediate states.
                    response.postValue(it)
                }
            } else {
                myPerformanceRepository.getSubjectPerformance(map).collect {
                    response.postValue(it)
                }
            }
        }

        // This returns before any value arrives, and observers receive the states as the flow
        // emits them.
        return response

    }


}
