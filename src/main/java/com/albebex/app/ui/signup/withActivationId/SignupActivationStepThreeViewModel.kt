/*
 * Backs the third activation signup step by running OTP requests through the repositories and
 * exposing each result as LiveData. Each call starts a new collection in viewModelScope and
 * returns a new LiveData straight away. That LiveData then receives every State the repository
 * emits, and collection ends when the ViewModel is cleared.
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
import java.util.HashMap
import kotlinx.coroutines.launch
import javax.inject.Inject

class SignupActivationStepThreeViewModel @Inject constructor(
    private var signUpDataRepository: SignUpDataRepository,
    private val userRepository: UserRepository,
) :
    ViewModel() {

    /**
     * The map is handed over unchanged, so its keys and values must already match what the
     * activation request expects.
     */
    fun otpActivation(map: HashMap<String, Any>): LiveData<State<OTPActivation>> {
        val liveData = MutableLiveData<State<OTPActivation>>()
        viewModelScope.launch {
            userRepository.otpActivation(map).collect {
                liveData.value = it
            }

        }
        return liveData
    }
    /**
     * The caller supplies the full url, and the OTP result arrives as a plain String State.
     */
    fun requestOTP(url: String): LiveData<State<String>> {
        val liveData = MutableLiveData<State<String>>()
        viewModelScope.launch {
            signUpDataRepository.generateOTP(url).collect {
                liveData.value = it
            }

        }
        return liveData
    }


}
