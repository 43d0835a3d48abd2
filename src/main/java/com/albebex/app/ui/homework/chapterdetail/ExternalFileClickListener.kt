/*
 * On click, asks the activity for write-storage permission. The file chooser opens only through
 * StoragePermissionListener's granted callback.
 */
package com.albebex.app.ui.homework.chapterdetail

import android.Manifest
import android.view.View

internal class ExternalFileClickListener(private val activity: ChapterDetailActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {

        activity.checkPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            StoragePermissionListener(activity)
        )

    }
}
