/*
 * Reacts to the microphone-permission result for the evaluation screen. On a grant it builds a
 * ResourcePicker, stores it in the activity's resourcePicker field and then opens its dialog. The
 * pick callback checks that the chosen path exists. If it does, it sets audioPath, swaps the
 * upload row for the audio row and prepares playback; if not, it only shows a toast.
 */
package com.albebex.app.ui.teacher.evaluation

import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.albebex.app.R
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.L
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import java.io.File

class AudioRecordPermissionListener(private val clickListener: AudioRecordClickListener) :
    BaseActivity.OnPermissionGrantListener {

    override fun granted() {
        clickListener.activity.resourcePicker = ResourcePicker(
            clickListener.activity, object : ResourcePicker.OnResourcePick {
                override fun onPick(path: String) {
                    L.e("onPick", path)
                    // Only a file that exists on disk is accepted. audioPath is assigned before
                    // prepareForAudioPlay is called, so the playback setup runs after the new path
                    // is in place.
                    if (File(path).exists()) {
                        clickListener.activity.audioPath = path
                        hide(clickListener.activity.findViewById<LinearLayout>(R.id.uploadAudio))
                        show(clickListener.activity.findViewById<RelativeLayout>(R.id.rlAudio))
                        clickListener.activity.prepareForAudioPlay()

                    } else {
                        showToast(clickListener.activity, "Audio file does not exits.")
                    }
                }
            }, true
        )
        clickListener.activity.resourcePicker?.showDialog()
    }

    /**
     * A denial leaves the screen as it is and shows no message.
     */
    override fun denied() {

    }
}
