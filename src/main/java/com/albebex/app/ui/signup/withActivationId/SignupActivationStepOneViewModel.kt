/*
 * Connects the first activation-code signup step to the repositories by turning their result
 * streams into LiveData. Each method creates a fresh MutableLiveData and starts collecting a
 * repository stream in viewModelScope. It returns the LiveData at once, and every emitted State is
 * written into it as it arrives. The methods share no state, so calling one twice starts two
 * separate requests with two separate LiveData objects.
 */
package com.albebex.app.ui.signup.withActivationId

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.SignUpDataRepository
import com.albebex.app.data.repository.UserRepository
import com.albebex.app.ui.signup.withActivationId.model.JoinInstitute
import com.albebex.app.ui.signup.withActivationId.model.SignupWithActivationCode
import com.albebex.app.utils.State
import kotlinx.coroutines.launch
import javax.inject.Inject

class SignupActivationStepOneViewModel @Inject constructor(
    private val signUpDataRepository: SignUpDataRepository,
    private val userRepository: UserRepository,
) :
    ViewModel() {

    /**
     * The code may be null and is passed to the repository as is; no check happens here.
     */
    fun activationCodeVerify(code: String?): LiveData<State<SignupWithActivationCode>> {
        val loginLiveData = MutableLiveData<State<SignupWithActivationCode>>()
        viewModelScope.launch {
            signUpDataRepository.checkActivationCode(code)
                .collect {
                    // Uses value rather than postValue, which works because viewModelScope runs on
                    // the main dispatcher, where setValue must be called.
                    loginLiveData.value = it
                }
        }
        // Returned before any State arrives, so observers see nothing until the first emission.
        return loginLiveData
    }

    /**
     * All four ids may be null and are forwarded unchanged to the join request.
     */
    fun changeJoinInstitute(
        userId: String?, userTypeId: String?, code: String?, codeId: String?,
    ): LiveData<State<JoinInstitute>> {
        val liveData = MutableLiveData<State<JoinInstitute>>()
        viewModelScope.launch {
            userRepository.joinInstitute(userId, userTypeId, code, codeId)
                .collect {
                    liveData.value = it
                }
        }
        return liveData
    }

    /**
     * Same flow as changeJoinInstitute, but it also forwards the password to the password-aware
     * join call.
     */
    fun changeJoinInstituteWithPassword(
        userId: String?,
        userTypeId: String?,
        code: String?,
        codeId: String?,
        password: String?,
    ): LiveData<State<JoinInstitute>> {
        val liveData = MutableLiveData<State<JoinInstitute>>()
        viewModelScope.launch {
            userRepository.joinInstituteWithPassword(
                userId, userTypeId, code, codeId,
                password)
                .collect {
                    liveData.value = it
                }
        }
        return liveData
    }
}
