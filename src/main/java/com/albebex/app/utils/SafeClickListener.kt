/*
 * Wraps a click callback and drops any click that comes within defaultInterval ms of the last
 * accepted one.
 */
package com.albebex.app.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // Uses elapsedRealtime: with 1000 ms, a click 500 ms after the last accepted one is
        // ignored.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
