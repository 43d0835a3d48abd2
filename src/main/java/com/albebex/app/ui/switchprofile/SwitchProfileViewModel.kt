/*
 * Exposes profile-switching and phone-number requests to the UI by turning each repository Flow of
 * State values into LiveData. Every method follows one path: it makes a new MutableLiveData,
 * launches a coroutine in viewModelScope, collects the repository Flow, writes each emitted State
 * into the LiveData, and returns that LiveData at once. No state is shared between calls, so each
 * call starts its own request and yields its own LiveData.
 */
package com.albebex.app.ui.switchprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.albebex.app.data.repository.SwitchProfileRepository
import com.albebex.app.data.repository.UserRepository
import com.albebex.app.model.BaseModel
import com.albebex.app.model.CheckPasswordData
import com.albebex.app.model.CheckPhoneNoResponse
import com.albebex.app.model.DefaultProfileData
import com.albebex.app.model.SwitchProfileData
import com.albebex.app.model.SwitchSessionData
import com.albebex.app.utils.State

import java.util.HashMap

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The two repositories come through the injected constructor; switching and password calls go to
 * switchProfileRepository, and phone-number calls go to userRepository.
 */
class SwitchProfileViewModel @Inject constructor(
    private val switchProfileRepository: SwitchProfileRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    fun getSwitchProfile(map: HashMap<String, Any>): LiveData<State<SwitchProfileData>> {
        val switchProfileData = MutableLiveData<State<SwitchProfileData>>()
        viewModelScope.launch {
            // Collection runs on viewModelScope's main dispatcher, which setting value requires;
            // it stops when the ViewModel is cleared, so any later states are dropped.
            switchProfileRepository.getSwitchProfile(map).collect { state ->
                switchProfileData.value = state
            }
        }
        // Returned before any state arrives, so the caller must observe this instance to see the
        // states.
        return switchProfileData
    }

    fun setDefaultProfile(map: HashMap<String, Any>): LiveData<State<DefaultProfileData>> {
        val switchData = MutableLiveData<State<DefaultProfileData>>()
        viewModelScope.launch {
            switchProfileRepository.setDefaultProfile(map).collect { state ->
                switchData.value = state
            }
        }
        return switchData
    }

    fun checkPassword(map: HashMap<String, Any>): LiveData<State<CheckPasswordData>> {
        val checkPasswordData = MutableLiveData<State<CheckPasswordData>>()
        viewModelScope.launch {
            switchProfileRepository.checkPassword(map).collect { state ->
                checkPasswordData.value = state
            }
        }
        return checkPasswordData
    }

    fun changePhoneNo(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val myProfileData = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            userRepository.changePhoneNo(map).collect { state ->
                myProfileData.value = state
            }
        }
        return myProfileData
    }

    /**
     * Unlike the others, takes the phone number as a plain string rather than a parameter map.
     */
    fun checkPhoneNo(phoneNo: String): LiveData<State<CheckPhoneNoResponse>> {
        val checkPhoneNo = MutableLiveData<State<CheckPhoneNoResponse>>()
        viewModelScope.launch {
            userRepository.getCheckPhoneNo(phoneNo).collect { state ->
                checkPhoneNo.value = state
            }
        }
        return checkPhoneNo
    }

    /**
     * Same pattern as getSwitchProfile; calling it twice runs two collections with separate
     * LiveData.
     */
    fun switchSession(map: HashMap<String, Any>): LiveData<State<SwitchSessionData>> {
        val switchData = MutableLiveData<State<SwitchSessionData>>()
        viewModelScope.launch {
            switchProfileRepository.switchSession(map).collect { state ->
                switchData.value = state
            }
        }
        return switchData
    }
}
