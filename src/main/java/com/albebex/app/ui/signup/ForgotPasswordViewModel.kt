/*
 * Exposes forgot-password and account-lookup requests to the UI as LiveData. Each public method
 * creates a fresh MutableLiveData, launches a coroutine in viewModelScope that collects a
 * repository flow, and pushes each emitted State into that LiveData. The LiveData is returned at
 * once, before anything is emitted, so callers must observe it to see results. Calling a method
 * again starts a separate request with its own LiveData, and no state is shared between calls.
 * Collection stops when the view model is cleared.
 */
package com.albebex.app.ui.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.albebex.app.data.repository.ForgotPasswordRepository
import com.albebex.app.data.repository.UserRepository
import com.albebex.app.model.BaseModel
import com.albebex.app.model.CheckPhoneNoResponse
import com.albebex.app.model.ForgotPassword
import com.albebex.app.model.GetSecurityQuestionForForgot
import com.albebex.app.model.UserTypeResponse
import com.albebex.app.utils.State

import java.util.HashMap
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class ForgotPasswordViewModel @Inject constructor(private val forgotPasswordRepository: ForgotPasswordRepository,
                              private val userRepository: UserRepository) : ViewModel() {

    fun getDetailsForgot(
            userName: String,
            profileId: Int): LiveData<State<GetSecurityQuestionForForgot>> {
        val securityQuestionForForgotData = MutableLiveData<State<GetSecurityQuestionForForgot>>()
        // Setting value directly, rather than posting it, depends on viewModelScope running on the
        // main thread. Active observers see each State in order, and an observer attaching later
        // gets only the latest one.
        viewModelScope.launch {
            forgotPasswordRepository.getDetailsForgot(userName, profileId).collect {
                securityQuestionForForgotData.value = it
            }
        }
        return securityQuestionForForgotData
    }

    fun forgot(userName: String, answer: String, profileId: String, requestFrom: String,pId: String):
            LiveData<State<ForgotPassword>> {
        val forgotData = MutableLiveData<State<ForgotPassword>>()
        viewModelScope.launch {
            forgotPasswordRepository.forgot(userName, answer, profileId, requestFrom,pId).collect {
                forgotData.value = it
            }
        }
        return forgotData
    }

    fun getCheckPhoneNo(phoneNo: String): LiveData<State<CheckPhoneNoResponse>> {
        val checkPhoneNo = MutableLiveData<State<CheckPhoneNoResponse>>()
        viewModelScope.launch {
            userRepository.getCheckPhoneNo(phoneNo).collect {
                checkPhoneNo.value = it
            }
        }
        return checkPhoneNo
    }


    fun validateForgotPasswordOtp(map: HashMap<String, Any>):
            LiveData<State<BaseModel>> {
        val otpData = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            // The map is passed to the repository unchanged, and this class does not check its
            // contents.
            forgotPasswordRepository.validateForgotPasswordOtp(map).collect {
                otpData.value = it
            }
        }
        return otpData
    }

    fun changePasswordViaOtp(map: HashMap<String, Any>):
            LiveData<State<BaseModel>> {
        val changePassword = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            forgotPasswordRepository.changePasswordViaOtp(map).collect {
                changePassword.value = it
            }
        }
        return changePassword
    }

    fun getUserTypes(userName:String):
            LiveData<State<UserTypeResponse>> {
            val userTypeLiveData = MutableLiveData<State<UserTypeResponse>>()
        viewModelScope.launch {
            // The second argument is always the fixed string "1" here, whatever userName is.
            userRepository.getUserTypes(userName, "1").collect {
                userTypeLiveData.value = it
            }
        }
        return userTypeLiveData
    }
}
