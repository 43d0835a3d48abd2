package com.albebex.app.ui.base

import com.albebex.app.R
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.utils.showToast
import java.io.File

/**
 * DownloadFileWebListener opens the save dialog for the stored file, or shows a toast when the file is missing or empty
 */
class DownloadFileWebListener(private val callback: DownloadFileCallback) : WebListener {
    override fun onCallComplete(data: ResultData?) {
        // A null result is ignored, with no toast and no dialog.
        if (data != null) {
            // data.data must be a File, or the cast throws ClassCastException.
            val file = data.data as File
            // A missing or zero-length file gets the toast instead of the save dialog.
            if (file.exists() && file.length() > 0L) {
                callback.activity.openFileSaveDialog(file)
            } else {
                showToast(callback.activity, R.string.fill_not_supported)
            }
        }
    }
}
