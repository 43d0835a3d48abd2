/*
 * Exposes two calendar homework requests, one for teachers and one for students. Each call creates
 * a new LiveData and launches a coroutine in viewModelScope that collects the repository flow and
 * pushes every emitted State into it. Callers must observe the LiveData returned by each call, and
 * collection ends when the ViewModel is cleared.
 */
package com.albebex.app.ui.teacher.calender

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.CalenderRepository
import com.albebex.app.model.CalenderHomeworkData
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class CalenderViewModel @Inject constructor( val calenderRepository: CalenderRepository) :
    ViewModel() {
    fun getCalenderForHomework(map: Map<String, Any>): LiveData<State<CalenderHomeworkData>> {
        val linkResponse = MutableLiveData<State<CalenderHomeworkData>>()
        viewModelScope.launch {
            // The map is copied into a HashMap for the repository call. Assigning value directly
            // works because viewModelScope runs on the main dispatcher.
            calenderRepository.getCalenderForHomework(HashMap(map)).collect {
                linkResponse.value = it
            }
        }
        return linkResponse
    }

    fun getStudentCalenderForHomework(map: Map<String, Any>): LiveData<State<CalenderHomeworkData>> {
        val linkResponse = MutableLiveData<State<CalenderHomeworkData>>()
        viewModelScope.launch {
            calenderRepository.getStudentCalenderForHomework(HashMap(map)).collect {
                linkResponse.value = it
            }
        }
        return linkResponse
    }


}
