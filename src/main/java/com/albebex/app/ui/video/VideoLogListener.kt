/*
 * Log listener whose success and failure callbacks both do nothing.
 */
package com.albebex.app.ui.video

import com.albebex.app.ui.base.BaseActivity

class VideoLogListener : BaseActivity.LogListener {

    override fun onSuccess() {

    }

    override fun onFailure() {

    }
}
