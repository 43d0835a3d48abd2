/*
 * Wraps one StatusView, built from the same attributes, in a horizontal scroll container;
 * step-based scrolling asks that view for the step's x offset and keeps the current vertical
 * offset.
 */
package com.albebex.app.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class StatusViewScroller @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * The JVM getter is renamed so it does not clash with the explicit getStatusView() below.
     */
    @get:JvmName("statusViewRef")
    val statusView: StatusView = StatusView(context, attrs)

    init {
        addView(statusView)
    }

    fun getStatusView(): StatusView = statusView

    fun scrollToStep(step: Int) {
        scrollTo(statusView.getScrollPosForStep(step), scrollY)
    }

    fun smoothScrollToStep(step: Int) {
        smoothScrollTo(statusView.getScrollPosForStep(step), scrollY)
    }

}
