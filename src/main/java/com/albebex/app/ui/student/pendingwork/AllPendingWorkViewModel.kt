/*
 * Exposes two repository Flows to the UI as LiveData. Each call creates a new LiveData and
 * launches a coroutine in viewModelScope that copies every emitted State into it. The coroutine is
 * cancelled when the ViewModel is cleared.
 */
package com.albebex.app.ui.student.pendingwork

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.albebex.app.data.repository.StudentDashBoardRepository
import com.albebex.app.model.BaseModel
import com.albebex.app.ui.student.dashboard.PendingWorkResponse
import com.albebex.app.utils.State
import javax.inject.Inject

class AllPendingWorkViewModel @Inject constructor(private val studentDashBoardActivity: StudentDashBoardRepository) :
    ViewModel() {

    fun getStudentPendingWork(map: HashMap<String, Any>): LiveData<State<PendingWorkResponse>> {
        val data = MutableLiveData<State<PendingWorkResponse>>()
        // viewModelScope runs on the main dispatcher, which the value setter requires.
        viewModelScope.launch {

            studentDashBoardActivity.getStudentPendingWork(map).collect { state ->
                data.value = state
            }
        }
        // This returns at once, before any state arrives. Each call starts a separate collection
        // with its own LiveData.
        return data
    }

    fun joinMeeting(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val data = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {

            // This works the same way as getStudentPendingWork, but for the joinMeeting result.
            studentDashBoardActivity.joinMeeting(map).collect { state ->
                data.value = state
            }
        }
        return data
    }
}
