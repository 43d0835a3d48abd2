package com.albebex.app.utils.sliderActivity.model

/**
 * Turns the swipe-to-close gesture of an attached activity off (lock) and on again (unlock).
 */
interface SlidrInterface {
    fun lock()
    fun unlock()
}
