package com.albebex.app.ui.teacher.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.DownloadRepository
import com.albebex.app.data.repository.TeacherDashBoardRepository
import com.albebex.app.data.repository.UserRepository
import com.albebex.app.model.DeviceInfo
import com.albebex.app.model.SyncVideoOfflineToOnlineResponse
import com.albebex.app.model.UserDataResponse
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TeacherDashBoardActivityViewModel(
    private val teacherDashboardRepository: TeacherDashBoardRepository,
    private val userRepository: UserRepository,
    private val downloadRepository: DownloadRepository,
) : ViewModel() {

    fun logout(map: HashMap<String, Any>): LiveData<State<UserDataResponse>> {
        // Each call gets its own LiveData, so an observer sees only this request's states, and
        // calling twice starts two separate requests.
        val loginLiveData = MutableLiveData<State<UserDataResponse>>()
        // Collection stops when the ViewModel is cleared, so later emissions are dropped.
        viewModelScope.launch {
            userRepository.logout(map).collect {
                // postValue hands the value to the main thread, and values posted before it runs
                // collapse to the latest, so a quick Loading state can be skipped.
                loginLiveData.postValue(it)
            }
        }
        return loginLiveData
    }

    fun syncVideoOfflineToOnline(map: HashMap<String, Any>): LiveData<State<SyncVideoOfflineToOnlineResponse>> {
        val loginLiveData = MutableLiveData<State<SyncVideoOfflineToOnlineResponse>>()
        viewModelScope.launch {
            downloadRepository.syncVideoOfflineToOnline(map).collect {
                loginLiveData.postValue(it)
            }
        }
        return loginLiveData
    }

    fun updateDeviceStatus(map: HashMap<String, Any>): LiveData<State<DeviceInfo>> {
        val loginLiveData = MutableLiveData<State<DeviceInfo>>()
        viewModelScope.launch {
            teacherDashboardRepository.updateDeviceStatus(map).collect {
                loginLiveData.postValue(it)
            }
        }
        return loginLiveData
    }
}
