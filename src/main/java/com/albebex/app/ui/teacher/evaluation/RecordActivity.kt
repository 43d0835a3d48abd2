package com.albebex.app.ui.teacher.evaluation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.albebex.app.utils.RecordAudioDialog

/**
 * Records an audio comment for the answer being evaluated and hands the recorded file's path back
 * to the caller as the "path" extra with RESULT_OK. Leaving without saving returns RESULT_CANCELED.
 */
class RecordActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RecordAudioDialog(this, object : ResourcePicker.OnResourcePick {
            override fun onPick(path: String) {
                setResult(RESULT_OK, Intent().putExtra("path", path))
                finish()
            }
        }).showOKDialog()
    }
}
