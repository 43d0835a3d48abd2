/*
 * Handles the download button. If the entity is marked downloaded and its local file exists with
 * non-zero length, it asks the user to confirm deletion through DeleteVideoConfirmListener.
 * Otherwise it calls sendDeviceInfo for the content.
 */
package com.albebex.app.ui.video

import android.text.TextUtils
import android.view.View
import com.albebex.app.R
import com.albebex.app.utils.DialogUtils
import java.io.File

class DownloadClickListener(val activity: VideoActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val contentEntity = activity.contentEntity

        // An already downloaded, non-empty file is offered for deletion instead
        if (contentEntity != null && contentEntity.isDownloaded == 1) {
            if (
                !TextUtils.isEmpty(contentEntity.localPath) &&
                File(contentEntity.localPath!!).exists() &&
                File(contentEntity.localPath!!).length() > 0
            ) {
                DialogUtils.showYesNoDialog(
                    activity,
                    activity.getString(R.string.delete_video_alert),
                    DeleteVideoConfirmListener(this)
                )
                return
            }
        }

        // Also reached when the entity says downloaded but the file is missing or empty.
        activity.sendDeviceInfo(activity.content!!)
    }
}
