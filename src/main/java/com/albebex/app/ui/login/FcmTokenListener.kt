/*
 * Stores the FCM registration token in the shared Const.REGISTRATION_ID once the token task
 * completes. On failure it only logs a warning and leaves the stored value untouched.
 */
package com.albebex.app.ui.login

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.albebex.app.utils.Const
import com.albebex.app.utils.L

object FcmTokenListener : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            L.w("Token", "Fetching FCM registration token failed")
            return
        }
        val token = task.result!!
        Const.REGISTRATION_ID = token
        L.d("Token", "Device Token : $token")
    }
}
