/*
 * Exposes sign-up and forgot-password requests from two repositories to the UI as LiveData. Every
 * method follows the same path: it creates a new MutableLiveData, starts a coroutine in
 * viewModelScope that collects the repository's Flow of State values, and writes each emitted
 * State into that LiveData. The collection stops when the ViewModel is cleared. No state is shared
 * between calls.
 */
package com.albebex.app.ui.signup.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.SignUpDataRepository
import com.albebex.app.data.repository.UserRepository
import com.albebex.app.model.BaseModel
import com.albebex.app.model.CheckPhoneNoResponse
import com.albebex.app.model.ForgotPassword
import com.albebex.app.model.GetSecurityQuestionForForgot
import com.albebex.app.model.UserTypeResponse
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.HashMap
import javax.inject.Inject

class SignupFragmentViewModel @Inject internal constructor(
    private val signUpDataRepository: SignUpDataRepository,
    private val userRepository: UserRepository
) : ViewModel() {


    /**
     * Each call builds a separate LiveData and starts its own request, so a caller must observe
     * the returned instance; calling again leaves any earlier stream running.
     */
    fun getUserTypes(userName: String): LiveData<State<UserTypeResponse>> {
        val userTypeLiveData = MutableLiveData<State<UserTypeResponse>>()
        viewModelScope.launch {
            // The second argument is always the fixed string "1" here.
            userRepository.getUserTypes(userName, "1")
                .collect {
                    // Assigning value rather than using postValue works because viewModelScope
                    // runs on the main dispatcher. Each emission replaces the last, so a late
                    // observer sees only the latest State.
                    userTypeLiveData.value = it
                }
        }
        return userTypeLiveData
    }

    /**
     * The map is handed to the repository as given; no keys are checked or added here.
     */
    fun changePasswordViaOtp(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val changePassword = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            signUpDataRepository.changePasswordViaOtp(map)
                .collect {
                    changePassword.value = it
                }
        }
        return changePassword
    }

    /**
     * profileId is taken as an Int here, while forgot takes its profile id as a String.
     */
    fun getDetailsForgot(
        userName: String,
        profileId: Int
    ): LiveData<State<GetSecurityQuestionForForgot>> {
        val securityQuestionForForgotData = MutableLiveData<State<GetSecurityQuestionForForgot>>()
        viewModelScope.launch {
            signUpDataRepository.getDetailsForgot(userName, profileId)
                .collect {
                    securityQuestionForForgotData.value = it
                }
        }
        return securityQuestionForForgotData
    }

    fun validateForgotPasswordOtp(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val otpData = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            signUpDataRepository.validateForgotPasswordOtp(map).collect {
                otpData.value = it
            }
        }
        return otpData
    }

    /**
     * All five strings are passed straight to the repository in this order.
     */
    fun forgot(
        userName: String,
        answer: String,
        profileId: String,
        requestFrom: String,
        pId: String
    ): LiveData<State<ForgotPassword>> {
        val forgotData = MutableLiveData<State<ForgotPassword>>()
        viewModelScope.launch {
            signUpDataRepository.forgot(userName, answer, profileId, requestFrom, pId)
                .collect {
                    forgotData.value = it
                }
        }
        return forgotData
    }
    /**
     * Like getUserTypes, this reads from userRepository rather than signUpDataRepository.
     */
    fun getCheckPhoneNo(phoneNo: String) : LiveData<State<CheckPhoneNoResponse>>{
        val checkPhoneNo = MutableLiveData<State<CheckPhoneNoResponse>>()
        viewModelScope.launch {
            userRepository.getCheckPhoneNo(phoneNo).collect{
                checkPhoneNo.value = it
            }
        }
        return checkPhoneNo
    }
}
