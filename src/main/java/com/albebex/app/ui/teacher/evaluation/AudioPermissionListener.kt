/*
 * Reacts to a granted permission by opening a ResourcePicker for the evaluation screen. A picked
 * path is stored as the activity's audioPath, the upload control is swapped for the audio row, and
 * playback is prepared.
 */
package com.albebex.app.ui.teacher.evaluation

import com.albebex.app.R
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.L
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

class AudioPermissionListener(private val activity: EvaluationActivity):
    BaseActivity.OnPermissionGrantListener {
    override fun granted() {
        activity.resourcePicker = ResourcePicker(
            activity, object : ResourcePicker.OnResourcePick {
                override fun onPick(path: String) {
                    L.e("onPick", path)
                    activity.audioPath = path
                    hide(activity.findViewById(R.id.uploadAudio))
                    show(activity.findViewById(R.id.rlAudio))
                    // Runs only after audioPath is assigned, so the stored path is already in
                    // place when playback is prepared.
                    activity.prepareForAudioPlay()
                }
            }, true
        )
        activity.resourcePicker?.showDialog()
    }

    override fun denied() {}

}
