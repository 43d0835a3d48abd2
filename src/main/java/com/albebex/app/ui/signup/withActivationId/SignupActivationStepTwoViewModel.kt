/*
 * Exposes two sign-up requests to the screen as LiveData. Each method makes a new MutableLiveData
 * and starts a coroutine in viewModelScope. That coroutine collects the repository's flow and
 * pushes every emitted State into the LiveData. Collection stops when the ViewModel is cleared.
 */
package com.albebex.app.ui.signup.withActivationId

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.SignUpDataRepository
import com.albebex.app.data.repository.UserRepository
import com.albebex.app.ui.signup.withActivationId.model.OTPActivation
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class SignupActivationStepTwoViewModel @Inject constructor(
    private var signUpDataRepository: SignUpDataRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Each call returns its own LiveData, so separate requests never share results.
     */
    fun otpActivation(map: HashMap<String, Any>): LiveData<State<OTPActivation>> {
        val loginLiveData = MutableLiveData<State<OTPActivation>>()
        viewModelScope.launch {
            userRepository.otpActivation(map).collect {
                // Assigning value rather than posting is allowed here because viewModelScope runs
                // on the main thread.
                loginLiveData.value = it
            }
        }
        return loginLiveData
    }

    fun requestOTP(url: String): LiveData<State<String>> {
        val otpLiveData = MutableLiveData<State<String>>()
        viewModelScope.launch {
            signUpDataRepository.generateOTP(url).collect {
                otpLiveData.value = it
            }
        }
        return otpLiveData
    }
}
