package com.albebex.app.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the Cancel action of the download notification and stops DownloadService; its
 * onDestroy cancels the running download and reports CANCELLED.
 */
class CancelBroadCastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        context.stopService(Intent(context, DownloadService::class.java))
    }
}
