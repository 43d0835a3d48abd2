package com.albebex.app.utils.audiorecord

import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView

/**
 * Blinks the small microphone image while recording runs.
 */
class AnimationHelper(private val context: Context, private val smallMic: ImageView) {

    fun resetSmallMic() {
        smallMic.clearAnimation()
        smallMic.alpha = 1f
        smallMic.visibility = View.VISIBLE
    }

    fun animateSmallMicAlpha() {
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = 500
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        smallMic.startAnimation(animation)
    }

    /**
     * Stops the blinking; the microphone stays shown unless hideView is true.
     */
    fun clearAlphaAnimation(hideView: Boolean) {
        smallMic.clearAnimation()
        smallMic.visibility = if (hideView) View.INVISIBLE else View.VISIBLE
    }
}
