/*
 * Finishes logging out once an earlier step succeeds. It first records a logged-out event, then
 * asks the view model to log the device out. On a successful reply it clears stored login and
 * payment data and restarts at the introduction screen. Any failure only hides the loading
 * indicator or shows the error message, and the user stays signed in.
 */
package com.albebex.app.ui.student

import android.content.Intent
import androidx.lifecycle.Observer
import com.razorpay.Checkout
import com.albebex.app.model.UserDataResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.introduction.IntroductionActivity
import com.albebex.app.utils.EventLogManager
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.showToast
import com.albebex.app.utils.userID
import java.util.HashMap

class LogoutListener(private val activity: StudentDashBoardActivity) : BaseActivity.LogListener {
    override fun onFailure() {
        activity.showLoading(false)
    }

    override fun onSuccess() {
        activity.sendWorkLogEvent(
            EventLogManager.getEventLog("Logged Out", true),
            object : BaseActivity.LogListener {
                // If recording the event fails, the server logout is never requested.
                override fun onFailure() {
                    activity.showLoading(false)
                }

                override fun onSuccess() {
                    activity.showLoading(false)
                    // The request body carries the stored user id and device id, plus fixed
                    // appType and product values.
                    val data = HashMap<String, Any>()
                    data["id"] = userID
                    data["deviceId"] = PrefUtils.deviceId
                    data["appType"] = "0"
                    data["product"] = "1"
                    activity.mViewModel.logout(data).observe(
                        activity,
                        Observer { state: State<UserDataResponse> ->
                            activity.handleProgress(state)
                            if (state is State.Success) {
                                PrefUtils.clearLoginData()
                                Checkout.clearUserData(activity)
                                val intent =
                                    Intent(activity.applicationContext, IntroductionActivity::class.java)
                                // Clearing the task removes the dashboard from the back stack, so
                                // Back cannot return to a logged-out screen.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                activity.startActivity(intent)
                                activity.finish()
                            } else if (state is State.Error) {
                                showToast(activity, state.message)
                            }
                        })
                }
            })
    }

}
