/*
 * Handles a tap that starts adding an audio clip. When there is no network it shows a toast and
 * stops; otherwise it asks for the microphone permission and passes the result to
 * AudioRecordPermissionListener.
 */
package com.albebex.app.ui.teacher.evaluation

import android.Manifest
import android.view.View
import com.albebex.app.R
import com.albebex.app.utils.showToast

class AudioRecordClickListener(val activity: OneByOneEvaluationActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!activity.isNetworkConnected()) {
            showToast(activity, R.string.no_internet_connection)
            return
        }
        activity.checkPermission(
            Manifest.permission.RECORD_AUDIO,
            AudioRecordPermissionListener(this)
        )
    }
}
