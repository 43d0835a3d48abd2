/*
 * Handles the camera permission outcome for BottomClickCameraAction and reaches the activity
 * through that action. A denial shows a toast, and a grant opens ARFirstScreenActivity.
 */
package com.albebex.app.ui.ar

import android.content.Intent
import com.albebex.app.R
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.showToast

class CameraPermissionGrantListener(private val action: BottomClickCameraAction) :
    BaseActivity.OnPermissionGrantListener {

    override fun denied() {
        action.activity.showToast(action.activity.getString(R.string.allow_camera_permission))
    }

    override fun granted() {
                // The screen is started for a result, so its outcome returns to the dashboard
                // activity's result callback tagged with code 101.
                action.activity.startActivityForResult(
                    Intent(
                        action.activity.applicationContext,
                        ARFirstScreenActivity::class.java
                    ), 101
                )

    }
}
