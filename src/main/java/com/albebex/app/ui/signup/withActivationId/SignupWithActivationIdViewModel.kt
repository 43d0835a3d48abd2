package com.albebex.app.ui.signup.withActivationId

import androidx.lifecycle.ViewModel
import com.albebex.app.data.repository.SignUpDataRepository

/**
 * Declares no members; the activity obtains it through ViewModelProvider.
 */
class SignupWithActivationIdViewModel(
    private val signUpDataRepository: SignUpDataRepository,
) : ViewModel() {

}
