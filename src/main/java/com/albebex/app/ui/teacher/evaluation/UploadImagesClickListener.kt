/*
 * Handles a tap that adds an answer image. When offline it shows a toast and stops; otherwise it
 * requests the camera and storage-write permissions together and hands the result to
 * UploadImagesPermissionListener.
 */
package com.albebex.app.ui.teacher.evaluation

import android.Manifest
import android.view.View
import com.albebex.app.R
import com.albebex.app.utils.showToast

class UploadImagesClickListener(val activity: OneByOneEvaluationActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!activity.isNetworkConnected()) {
            showToast(activity, R.string.no_internet_connection)
            return
        }
        activity.checkPermissions(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            UploadImagesPermissionListener(this)
        )
    }
}
