/*
 * Bridges login-related repository calls to the UI. Each method starts a coroutine in
 * viewModelScope, collects the repository's flow of State values and pushes every emission into a
 * new MutableLiveData, which it returns at once. Every call builds its own LiveData, so a caller
 * must observe the returned object, and results of earlier calls never reach it. Collection stops
 * when the ViewModel is cleared, which cancels any pending request. All calls go to the user
 * repository except the device status update, which uses the download repository.
 */
package com.albebex.app.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.DownloadRepository
import com.albebex.app.data.repository.UserRepository
import com.albebex.app.model.BaseModel
import com.albebex.app.model.CheckPhoneNoResponse
import com.albebex.app.model.DeviceInfo
import com.albebex.app.model.SocialMigration
import com.albebex.app.model.UserDataResponse
import com.albebex.app.model.UserTypeResponse
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Both repositories come in through the injected constructor, and the ViewModel keeps no other
 * state between calls.
 */
class LoginActivityViewModel @Inject constructor(
    private val downloadRepository: DownloadRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    fun checkPhoneNo(phoneNo: String): LiveData<State<CheckPhoneNoResponse>> {
        val checkPhoneNo = MutableLiveData<State<CheckPhoneNoResponse>>()
        // The LiveData is returned before the flow emits, so an observer first sees no value and
        // then each State the flow emits, in order.
        viewModelScope.launch {
            userRepository.getCheckPhoneNo(phoneNo).collect {
                // Assigning value needs the main thread, and viewModelScope runs on
                // Dispatchers.Main.immediate by default.
                checkPhoneNo.value = it
            }
        }
        return checkPhoneNo
    }

    /**
     * The map goes to the repository unchanged, so the caller decides which keys the request
     * carries.
     */
    fun getLoginData(map: HashMap<String, Any>): LiveData<State<UserDataResponse>> {
        val loginLiveData = MutableLiveData<State<UserDataResponse>>()
        viewModelScope.launch {
            userRepository.getLoginData(map).collect {
                loginLiveData.value = it
            }
        }
        return loginLiveData
    }

    fun verifySocialLogin(map: HashMap<String, Any>): LiveData<State<SocialMigration>> {
        val loginLiveData = MutableLiveData<State<SocialMigration>>()
        viewModelScope.launch {
            userRepository.verifySocialLogin(map).collect {
                loginLiveData.value = it
            }
        }
        return loginLiveData
    }

    fun verifyParentLogin(map: HashMap<String, Any>): LiveData<State<UserDataResponse>> {
        val loginLiveData = MutableLiveData<State<UserDataResponse>>()
        viewModelScope.launch {
            userRepository.verifyParentLogin(map).collect {
                loginLiveData.value = it
            }
        }
        return loginLiveData
    }

    fun getUserTypes(userName: String): LiveData<State<UserTypeResponse>> {
        val userTypeLiveData = MutableLiveData<State<UserTypeResponse>>()
        viewModelScope.launch {
            // The second argument is the fixed string "1" for every lookup, and only userName
            // varies between calls.
            userRepository.getUserTypes(userName,"1").collect {
                userTypeLiveData.value = it
            }
        }
        return userTypeLiveData
    }

    fun changePhoneNo(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val loginLiveData = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            userRepository.changePhoneNo(map).collect {
                loginLiveData.value = it
            }
        }
        return loginLiveData
    }

    fun updateDeviceStatus(map: HashMap<String, Any>): LiveData<State<DeviceInfo>> {
        val loginLiveData = MutableLiveData<State<DeviceInfo>>()
        viewModelScope.launch {
            downloadRepository.updateDeviceStatus(map).collect {
                loginLiveData.value = it
            }
        }
        return loginLiveData
    }

}
