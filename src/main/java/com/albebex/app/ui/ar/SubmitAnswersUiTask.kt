/*
 * Runnable that hides the activity's loader and then refreshes its device status.
 */
package com.albebex.app.ui.ar

class SubmitAnswersUiTask(private val outer: SubmitAnswersRunnable) :
    Runnable {

    override fun run() {
        outer.activity.showLoading(false)
        outer.activity.updateDeviceStatus()
    }
}
