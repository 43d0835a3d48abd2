/*
 * Chains two log steps before leaving the login screen. After the first succeeds it sends a
 * "Logged In" event, and only when that also succeeds does it open the given intent and finish.
 * Either failure just hides the loading indicator.
 */
package com.albebex.app.ui.login

import android.content.Intent
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.EventLogManager

class SaveAndStartHomeLogListener(private val activity: LoginActivity, private val intent: Intent) : BaseActivity.LogListener {
    override fun onSuccess() {
        activity.sendWorkLogEvent(
            EventLogManager.getEventLog(
                "Logged In",
                true
            ), object : BaseActivity.LogListener {
                override fun onSuccess() {
                    activity.showLoading(false)
                    // These flags clear the existing task, so back cannot return to the login
                    // screen.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                    activity.finish()
                }

                override fun onFailure() {
                    activity.showLoading(false)
                }
            })
    }

    override fun onFailure() {
        activity.showLoading(false)
    }
}
