/*
 * Drives the test's once-per-second countdown, reposting itself on the activity's handler until
 * the duration reaches zero and the test is finished.
 */
package com.albebex.app.ui.student.questionpaper

import android.annotation.SuppressLint
import android.widget.TextView
import com.albebex.app.R
import com.albebex.app.utils.Utility

class UpdateRunnable(private val activity: TestActivity) : Runnable {
    @SuppressLint("NotifyDataSetChanged")
    override fun run() {
        activity.runOnUiThread {
            // Both per-question counters for the question on screen advance by one second, and the
            // list is redrawn to show them.
            activity.times[activity.currentQue]++
            activity.timesSpent[activity.currentQue]++
            activity.adapter!!.notifyDataSetChanged()
            activity.duration--
            val txtTimer = activity.findViewById<TextView>(R.id.txtTimer)
            txtTimer.text = Utility.getTime(activity.duration)
        }
        if (activity.duration == 0) {
            activity.handler.removeCallbacks(this)
            activity.finishTest()
        } else {
            activity.handler.postDelayed(this, 1000)
        }
    }
}
