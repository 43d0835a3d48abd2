/*
 * Click handler for the AR camera entry. If the license has expired, it only shows a toast.
 * Otherwise it asks for the camera permission, and CameraPermissionGrantListener handles the
 * outcome with this action.
 */
package com.albebex.app.ui.ar

import android.Manifest
import android.view.View
import com.albebex.app.R
import com.albebex.app.utils.showToast

class BottomClickCameraAction(val activity: ARDashboardActivity) : Function1<View, Unit> {

    override fun invoke(view: View) {
        if (activity.isLicenseExpired()) {
            activity.showToast(R.string.no_license_available_expired)
        } else {
            activity.checkPermissions(
                arrayOf(Manifest.permission.CAMERA),
                CameraPermissionGrantListener(this)
            )
        }
    }
}
