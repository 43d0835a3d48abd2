package com.albebex.app.ui.base

/**
 * AppUpdateSuccessListener No-op update listener used by the base activity
 */
class AppUpdateSuccessListener : AppUpdateListner {

    /**
     * When the App update function completes
     */
    override fun onUpdateSuccess() {

    }
}
