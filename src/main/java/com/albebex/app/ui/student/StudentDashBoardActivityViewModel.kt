/*
 * Gives the student dashboard screen access to library, logout, sync and device-status requests
 * from four injected repositories. Apart from the library call, each method makes a new LiveData,
 * starts a coroutine in viewModelScope that collects a repository Flow of State values, and posts
 * each value to that LiveData. The LiveData is returned at once, before any value arrives.
 * Collection ends when the flow completes or when the ViewModel is cleared.
 */
package com.albebex.app.ui.student

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.albebex.app.data.repository.DownloadRepository
import com.albebex.app.data.repository.StudentDashBoardRepository
import com.albebex.app.data.repository.UserRepository
import com.albebex.app.model.DeviceInfo
import com.albebex.app.model.LibrarySubjectData
import com.albebex.app.model.SyncHomeworkOfflineToOnlineResponse
import com.albebex.app.model.SyncHomeworkOnlineToOffline
import com.albebex.app.model.SyncOfflineToOnlineResponse
import com.albebex.app.model.SyncOnlineToOfflineData
import com.albebex.app.model.SyncVideoOfflineToOnlineResponse
import com.albebex.app.model.UserDataResponse
import com.albebex.app.ui.teacher.library.LibraryRepository
import com.albebex.app.utils.State

import java.util.HashMap

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Repositories are supplied through constructor injection; the library call uses the library
 * repository, logout uses the user repository, sync calls use the download repository, and the
 * device update uses the dashboard repository.
 */
class StudentDashBoardActivityViewModel @Inject constructor(
    private val studentDashBoardActivity: StudentDashBoardRepository,
    private val libraryRepository: LibraryRepository,
    private val downloadRepository: DownloadRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    fun getLibrarySubjects(map:HashMap<String,Any>, isShowProgress: Boolean) : MutableLiveData<LibrarySubjectData> {
        // Passes a shallow copy of the map, so later changes to the caller's map do not reach the
        // repository; the other methods pass the caller's map itself.
        return libraryRepository.getLibrarySubjects(HashMap(map),isShowProgress)
    }

    /**
     * Each call returns a new LiveData, so observers of an earlier call never get results from a
     * later one.
     */
    fun logout(map: HashMap<String, Any>): LiveData<State<UserDataResponse>> {
        val loginLiveData = MutableLiveData<State<UserDataResponse>>()
        // viewModelScope cancels this collection when the ViewModel is cleared, so emissions after
        // that are dropped.
        viewModelScope.launch {
            userRepository.logout(map).collect {
                // postValue can be called off the main thread, but if several values are posted
                // before the main thread runs, only the latest is delivered.
                loginLiveData.postValue(it)
            }
        }
        // Returned while still empty; an observer gets nothing until the flow emits.
        return loginLiveData
    }

    /**
     * Same collect-and-post pattern as logout; each sync method below differs only in the
     * repository call and the State payload type.
     */
    fun syncHomeworkOfflineToOnline(map: HashMap<String, Any>): LiveData<State<SyncHomeworkOfflineToOnlineResponse>> {
        val loginLiveData = MutableLiveData<State<SyncHomeworkOfflineToOnlineResponse>>()
        viewModelScope.launch {
            downloadRepository.syncHomeworkOfflineToOnline(map).collect {
                loginLiveData.postValue(it)
            }
        }
        return loginLiveData
    }

    fun syncHomeworkOnlineToOffline(map: HashMap<String, Any>): LiveData<State<SyncHomeworkOnlineToOffline>> {
        val loginLiveData = MutableLiveData<State<SyncHomeworkOnlineToOffline>>()
        viewModelScope.launch {
            downloadRepository.syncHomeworkOnlineToOffline(map).collect {
                loginLiveData.postValue(it)
            }
        }
        return loginLiveData
    }

    fun syncOfflineToOnline(map: HashMap<String, Any>): LiveData<State<SyncOfflineToOnlineResponse>> {
        val loginLiveData = MutableLiveData<State<SyncOfflineToOnlineResponse>>()
        viewModelScope.launch {
            downloadRepository.syncOfflineToOnline(map).collect {
                loginLiveData.postValue(it)
            }
        }
        return loginLiveData
    }

    fun syncOnlineToOffline(map: HashMap<String, Any>): LiveData<State<SyncOnlineToOfflineData>> {
        val loginLiveData = MutableLiveData<State<SyncOnlineToOfflineData>>()
        viewModelScope.launch {
            downloadRepository.syncOnlineToOffline(map).collect {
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

    /**
     * Uses the dashboard repository rather than the download repository, with the same
     * collect-and-post pattern.
     */
    fun updateDeviceStatus(map: HashMap<String, Any>): LiveData<State<DeviceInfo>> {
        val loginLiveData = MutableLiveData<State<DeviceInfo>>()
        viewModelScope.launch {
            studentDashBoardActivity.updateDeviceStatus(map).collect {
                loginLiveData.postValue(it)
            }
        }
        return loginLiveData
    }

}
