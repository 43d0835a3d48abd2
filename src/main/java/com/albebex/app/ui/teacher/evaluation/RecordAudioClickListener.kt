/*
 * On click, asks the activity to check RECORD_AUDIO, passing a callback built around this
 * listener.
 */
package com.albebex.app.ui.teacher.evaluation

import android.Manifest
import android.view.View

class RecordAudioClickListener(val activity: EvaluationActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.checkPermission(
            Manifest.permission.RECORD_AUDIO,
            RecordAudioPermissionCallback(this)
        )
    }
}
