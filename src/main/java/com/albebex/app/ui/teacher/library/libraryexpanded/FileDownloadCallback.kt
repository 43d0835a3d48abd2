package com.albebex.app.ui.teacher.library.libraryexpanded

import com.albebex.app.ui.base.BaseActivity

/**
 * Log listener for a download event: success reports the start, failure reports an error.
 */
abstract class FileDownloadCallback : BaseActivity.LogListener {
    abstract fun onStart()

    abstract fun onError(e: Throwable?)

    override fun onSuccess() {
        onStart()
    }

    override fun onFailure() {
        onError(null)
    }
}
