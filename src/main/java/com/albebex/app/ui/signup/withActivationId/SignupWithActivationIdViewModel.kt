/*
 * Holds the sign-up repository for the activation host screen and adds no behaviour of its own.
 */
package com.albebex.app.ui.signup.withActivationId

import androidx.lifecycle.ViewModel
import com.albebex.app.data.repository.SignUpDataRepository
import javax.inject.Inject

class SignupWithActivationIdViewModel @Inject constructor(
    private val signUpDataRepository: SignUpDataRepository,
) : ViewModel() {

}
