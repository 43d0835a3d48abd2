package com.albebex.app.ui.teacher.evaluation

import com.albebex.app.ui.base.BaseActivity

/**
 * RECORD_AUDIO result for the evaluation screen: once granted, the audio picker opens (upload a
 * file or record one); a denial leaves the screen as it is.
 */
class RecordAudioPermissionCallback(private val clickListener: RecordAudioClickListener) :
    BaseActivity.OnPermissionGrantListener {
    override fun granted() {
        AudioPermissionListener(clickListener.activity).granted()
    }

    override fun denied() {}
}
