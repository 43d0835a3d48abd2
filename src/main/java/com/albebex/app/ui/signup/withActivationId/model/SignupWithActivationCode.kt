/*
 * Envelope whose data field Gson fills from the JSON key data, which stays null when absent.
 */
package com.albebex.app.ui.signup.withActivationId.model

import com.google.gson.annotations.SerializedName

import com.albebex.app.model.BaseModel

data class SignupWithActivationCode(@SerializedName("data")
                       var data: SignupWithActivationCodeResponse?) : BaseModel() {


}
