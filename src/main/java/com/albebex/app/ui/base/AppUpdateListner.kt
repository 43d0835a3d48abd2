package com.albebex.app.ui.base

/**
 * Told when the app update check is over and the screen may go on.
 */
interface AppUpdateListner {
    fun onUpdateSuccess()
}
