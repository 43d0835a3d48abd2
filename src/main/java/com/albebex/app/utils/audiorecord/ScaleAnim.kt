/*
 * Grows the view to 120 percent and back around its centre, 500 ms each way, repeating until
 * stop() clears the animation.
 */
package com.albebex.app.utils.audiorecord

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/**
 * Pulses the view (the record button) while recording runs.
 */
class ScaleAnim(private val view: View) {

    fun start() {
        // Pivot values of 0.5 relative to the view itself put the centre of scaling in the middle
        // of the view.
        val animation = ScaleAnimation(
            1f, 1.2f, 1f, 1.2f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 500
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        view.startAnimation(animation)
    }

    fun stop() {
        view.clearAnimation()
    }
}
