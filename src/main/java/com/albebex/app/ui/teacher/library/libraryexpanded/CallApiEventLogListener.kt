/*
 * Implements the log listener with both success and failure callbacks doing nothing.
 */
package com.albebex.app.ui.teacher.library.libraryexpanded

import com.albebex.app.ui.base.BaseActivity

internal class CallApiEventLogListener : BaseActivity.LogListener {
    override fun onSuccess() {

    }

    override fun onFailure() {}
}
