package com.albebex.app.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import com.albebex.app.common.TopScorerApp

/**
 * Network state checks. isNetworkConnected reads the active network once; getNetworkLiveData
 * gives the same answer as a LiveData that changes while it has observers.
 */
object NetworkUtils {

    @JvmStatic
    @JvmOverloads
    fun isNetworkConnected(context: Context? = TopScorerApp.applicationContext()): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val info = manager.activeNetworkInfo
        return info != null && info.isConnected
    }

    @JvmStatic
    fun getNetworkLiveData(context: Context): LiveData<Boolean> {
        return NetworkLiveData(context.applicationContext)
    }

    /**
     * Listens for connectivity broadcasts only while observed, and sets the current state each
     * time it becomes active.
     */
    private class NetworkLiveData(private val context: Context) : LiveData<Boolean>() {

        private val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                value = isNetworkConnected(context)
            }
        }

        override fun onActive() {
            value = isNetworkConnected(context)
            context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }

        override fun onInactive() {
            context.unregisterReceiver(receiver)
        }
    }
}
