package db

import com.albebex.app.utils.L

/**
 * Debug log of the pending-work screens: log(tag, msg) writes through utils.L at debug level.
 */
object Logger {
    fun log(tag: String, msg: String) {
        L.d(tag, msg)
    }
}
