/*
 * Runs when the user confirms deleting a downloaded video. It removes the local file, clears the
 * download fields of the stored content record and passes the record to LibraryDb. It then
 * broadcasts status 10 on download_progress and returns the activity's content and download button
 * to their not-downloaded state.
 */
package com.albebex.app.ui.video

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.albebex.app.R
import com.albebex.app.data.local.LibraryDb
import java.io.File

class DeleteVideoConfirmListener(val download: DownloadClickListener) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val video = download.activity.contentEntity!!
        File(video.localPath!!).delete()
        video.isDownloaded = 0
        video.updatedDate = ""
        video.localPath = ""
        val libraryDb = LibraryDb.with()!!
        libraryDb.insertContent(video)
        val intent = Intent("download_progress")
        intent.putExtra("status", 10)
        LocalBroadcastManager.getInstance(download.activity).sendBroadcast(intent)
        // Both the entity and the activity's content object are reset, because
        // DownloadClickListener decides from the entity's isDownloaded while the content object is
        // passed to sendDeviceInfo.
        download.activity.content!!.localPath = ""
        download.activity.content!!.isDownloaded = false
        val imgDownload = download.activity
            .findViewById<AppCompatImageView>(R.id.img_download)
        imgDownload.setImageResource(R.drawable.ic_download)
        val txtDownload = download.activity
            .findViewById<TextView>(R.id.txt_download)
        txtDownload.text = "Download"
    }
}
