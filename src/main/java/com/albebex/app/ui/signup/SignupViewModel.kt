/*
 * Exposes the sign-up and phone-verification calls of UserRepository as LiveData. Each flow
 * emission becomes the next observed value. Each call starts its own coroutine in viewModelScope,
 * which ends when the ViewModel is cleared.
 */
package com.albebex.app.ui.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.SignUpDataRepository
import com.albebex.app.data.repository.UserRepository
import com.albebex.app.model.BaseModel
import com.albebex.app.model.UserDataResponse
import com.albebex.app.utils.State
import java.util.HashMap
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class SignupViewModel @Inject constructor(
    private val signUpDataRepository: SignUpDataRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Returns a fresh LiveData per call, so repeated calls run separate requests and callers must
     * observe the instance returned, not a shared field.
     */
    fun getSignUpData(map: HashMap<String, Any>): LiveData<State<UserDataResponse>> {
        val signUpLiveData = MutableLiveData<State<UserDataResponse>>()
        viewModelScope.launch {
             userRepository.getSignUpData(map).collect {
                 signUpLiveData.value = it
             }
        }
        return signUpLiveData
    }

    fun phoneNoVerified(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val phoneVerify = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            userRepository.phoneNoVerified(map).collect {
                phoneVerify.value = it

            }
        }
        return phoneVerify
    }


}
