/*
 * Refreshes progress, then reposts the updater after 100 ms, so the cycle repeats.
 */
package com.albebex.app.ui.video

class ProgressTick(private val updater: ProgressUpdater) : Runnable {

    override fun run() {
        updater.activity.updateProgress()
        updater.activity.handler.postDelayed(updater, 100)
    }
}
