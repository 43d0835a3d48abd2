/*
 * Turns the dashboard repository's flows into LiveData for the UI. Each of the three calls makes a
 * new MutableLiveData and launches a coroutine in viewModelScope that collects the repository flow
 * and writes each State into it. The call then returns that LiveData at once. Since every call
 * creates a separate LiveData, observers must attach to the object each call returns, and
 * collection stops when the ViewModel is cleared.
 */
package com.albebex.app.ui.student.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.albebex.app.data.repository.StudentDashBoardRepository
import com.albebex.app.model.BaseModel
import com.albebex.app.ui.student.mhtcet.model.MyCourseDataSet
import com.albebex.app.utils.State

import java.util.HashMap

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class StudentDashboardViewModel @Inject constructor(internal val studentDashBoardActivity: StudentDashBoardRepository) : ViewModel() {

    fun getMhtJeePack(map: HashMap<String, Any>): LiveData<State<MyCourseDataSet>> {
        val getMhtJeePackResult = MutableLiveData<State<MyCourseDataSet>>()
        viewModelScope.launch {
            studentDashBoardActivity.getMhtJeePack(map)
                .collect {
                    // Assigning value directly rather than with postValue works because
                    // viewModelScope runs on the main dispatcher.
                    getMhtJeePackResult.value = it
                }
        }
        // This is returned before the flow emits, so observers receive nothing until the first
        // State arrives.
        return getMhtJeePackResult
    }


    fun getStudentPendingWork(map: HashMap<String, Any>): LiveData<State<PendingWorkResponse>> {
        val getPendingWorkResult = MutableLiveData<State<PendingWorkResponse>>()
        viewModelScope.launch {
            studentDashBoardActivity.getStudentPendingWork(map)
                .collect {
                    getPendingWorkResult.value = it
                }
        }
        return getPendingWorkResult
    }

    fun joinMeeting(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val joinMeetingResult = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            studentDashBoardActivity.joinMeeting(map)
                .collect {
                    joinMeetingResult.value = it
                }
        }
        return joinMeetingResult
    }

}
