package com.albebex.app.ui.signup.fragment

import androidx.lifecycle.ViewModel
import com.albebex.app.data.repository.SignUpDataRepository

class RequestOtpViewModel(private val signUpDataRepository: SignUpDataRepository) : ViewModel() {

}
