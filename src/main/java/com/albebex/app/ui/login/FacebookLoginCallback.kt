/*
 * Handles the result of a Facebook login. On success it asks the Graph API for only the user's id
 * and email and passes them to socialLogin. Any failure inside that callback shows a generic
 * toast. Cancelling does nothing, and an SDK error shows its message.
 */
package com.albebex.app.ui.login

import android.os.Bundle
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.albebex.app.R
import com.albebex.app.utils.showToast

class FacebookLoginCallback(private val activity: LoginActivity) : FacebookCallback<LoginResult> {
    override fun onSuccess(loginResult: LoginResult) {
        // Without an access token no request is made and nothing further happens.
        loginResult.accessToken?.let {
            val request = GraphRequest.newMeRequest(it) { jsonObject, response ->
                try {
                    // A null response object or missing id throws and is reported to the user,
                    // so no social login happens.
                    val id = jsonObject!!.getString("id")
                    val email =
                        if (jsonObject.has("email")) jsonObject.getString("email") else ""
                    activity.socialLogin("", false, id, email)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    activity.showToast(R.string.something_went_try_again)
                }
            }
            val parameters = Bundle()
            parameters.putString("fields", "id,email")
            request.parameters = parameters
            request.executeAsync()
        }
    }

    /**
     * A cancelled login leaves the screen as it is, with no message.
     */
    override fun onCancel() {
    }

    override fun onError(error: FacebookException) {
        activity.showToast(error.message)
    }
}
