/*
 * Exposes repository calls to the UI as LiveData: each method starts a coroutine in viewModelScope
 * that collects the repository's Flow of State values and copies every emission into a new
 * MutableLiveData, which it returns at once. Every call makes a separate request and a separate
 * LiveData, so the caller must observe the instance that call returned. Collection is cancelled
 * when the ViewModel is cleared. Assigning value directly works because viewModelScope runs on the
 * main dispatcher.
 */
package com.albebex.app.ui.ar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.DownloadRepository
import com.albebex.app.data.repository.UserRepository
import com.albebex.app.model.DeviceInfo
import com.albebex.app.model.SyncOfflineToOnlineResponse
import com.albebex.app.model.SyncOnlineToOfflineData
import com.albebex.app.model.SyncVideoOfflineToOnlineResponse
import com.albebex.app.model.UserDataResponse
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class ARDashboardViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val downloadRepository: DownloadRepository
): ViewModel() {

    /**
     * Only logout goes through userRepository. The other four methods use downloadRepository with
     * the same collect-and-forward pattern.
     */
    fun logout(map: HashMap<String, Any>): LiveData<State<UserDataResponse>>{
        val loginLiveData: MutableLiveData<State<UserDataResponse>> = MutableLiveData()
        viewModelScope.launch {
            userRepository.logout(map).collect{
                // Each emission replaces the previous one. An observer that attaches after several
                // States were emitted receives only the latest.
                loginLiveData.value = it
            }
        }
        return loginLiveData
    }

    /**
     * The map is passed to the repository unchanged. Its keys are whatever the repository's
     * request expects.
     */
    fun syncOfflineToOnline(map: HashMap<String, Any>): LiveData<State<SyncOfflineToOnlineResponse>>{
        val loginLiveData: MutableLiveData<State<SyncOfflineToOnlineResponse>> = MutableLiveData()
        viewModelScope.launch {
            downloadRepository.syncOfflineToOnline(map).collect{
                loginLiveData.value = it
            }
        }
        return loginLiveData
    }

    fun syncOnlineToOffline(map: HashMap<String, Any>): LiveData<State<SyncOnlineToOfflineData>>{
        val loginLiveData: MutableLiveData<State<SyncOnlineToOfflineData>> = MutableLiveData()
        viewModelScope.launch {
            downloadRepository.syncOnlineToOffline(map).collect{
                loginLiveData.value = it
            }
        }
        return loginLiveData
    }

    fun syncVideoOfflineToOnline(map: HashMap<String, Any>): LiveData<State<SyncVideoOfflineToOnlineResponse>>{
        val loginLiveData: MutableLiveData<State<SyncVideoOfflineToOnlineResponse>> = MutableLiveData()
        viewModelScope.launch {
            downloadRepository.syncVideoOfflineToOnline(map).collect{
                loginLiveData.value = it
            }
        }
        return loginLiveData
    }

    /**
     * This follows the same flow as the sync calls and publishes a State wrapping DeviceInfo.
     */
    fun updateDeviceStatus(map: HashMap<String, Any>): LiveData<State<DeviceInfo>>{
        val loginLiveData: MutableLiveData<State<DeviceInfo>> = MutableLiveData()
        viewModelScope.launch {
            downloadRepository.updateDeviceStatus(map).collect{
                loginLiveData.value = it
            }
        }
        return loginLiveData
    }

}
