package db

import android.util.Log

/**
 * Debug log of the pending-work screens: log(tag, msg) writes to android.util.Log at debug level,
 * like utils.L.d.
 */
object Logger {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
