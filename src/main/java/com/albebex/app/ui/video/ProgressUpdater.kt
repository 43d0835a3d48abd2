/*
 * Runnable posted to a handler that runs one ProgressTick on the UI thread.
 */
package com.albebex.app.ui.video

class ProgressUpdater(val activity: VideoActivity) : Runnable {

    override fun run() {
        activity.runOnUiThread(ProgressTick(this))
    }
}
