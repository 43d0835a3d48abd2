/*
 * Runs the dashboard logout as a chain of callbacks. After the first step succeeds, it sends a
 * "Logged Out" work-log event. Only if that event succeeds does it call the view model's logout
 * with the user and device identifiers. A successful logout clears the stored login data and the
 * checkout user data, then opens the introduction screen in a new task. Each failure only hides
 * the loading indicator, and a server error also shows as a toast.
 */
package com.albebex.app.ui.teacher.dashboard

import android.content.Intent
import com.razorpay.Checkout
import com.albebex.app.model.UserDataResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.introduction.IntroductionActivity
import com.albebex.app.utils.EventLogManager
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.showToast
import java.util.HashMap

class LogoutListener(private val activity: TeacherDashBoardActivity) : BaseActivity.LogListener {
    override fun onFailure() {
        // No event is sent and no logout request is made when this first step fails.
        activity.showLoading(false)
    }

    override fun onSuccess() {
        activity.sendWorkLogEvent(
            EventLogManager.getEventLog(
                "Logged Out",
                true
            ),
            object : BaseActivity.LogListener {
                override fun onSuccess() {
                    activity.showLoading(false)
                    val pref = PrefUtils()
                    val map = HashMap<String, Any>()
                    // These four values, read from preferences or fixed, form the logout request
                    // body.
                    map["id"] = pref.getInt("Userid")
                    map["deviceId"] = PrefUtils.deviceId
                    map["appType"] = "0"
                    map["product"] = "1"
                    activity.mViewModel.logout(map).observe(activity) { state: State<UserDataResponse> ->
                        activity.handleProgress(state)
                        when (state) {
                            is State.Success<*> -> {
                                PrefUtils.clearLoginData()
                                Checkout.clearUserData(activity)
                                val intent =
                                    Intent(
                                        activity.applicationContext,
                                        IntroductionActivity::class.java
                                    )
                                // Clearing the task drops the dashboard from the back stack, so
                                // Back cannot return to it after logout.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                activity.startActivity(intent)
                                activity.finish()
                            }
                            is State.Error -> {
                                showToast(activity, state.message)
                            }
                            else -> {}
                        }
                    }
                }

                override fun onFailure() {
                    activity.showLoading(false)
                }
            }
        )
    }
}
