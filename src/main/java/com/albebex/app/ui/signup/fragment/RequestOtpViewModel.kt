/*
 * Holds the sign-up repository for the OTP screen but offers no operations.
 */
package com.albebex.app.ui.signup.fragment

import androidx.lifecycle.ViewModel
import com.albebex.app.data.repository.SignUpDataRepository
import javax.inject.Inject

class RequestOtpViewModel @Inject constructor(private val signUpDataRepository: SignUpDataRepository) : ViewModel() {

}
