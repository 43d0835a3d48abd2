/*
 * attach moves the activity's root content view into a SliderPanel placed at the same index of the
 * decor view, and returns the panel as its SlidrInterface. The panel feeds touch events to a
 * ViewDragHelper. The helper captures the content view only on a drag from the left edge and keeps
 * it between 0 and the panel width. On release it settles the view either back to 0 or off to the
 * right. computeScroll drives that settle frame by frame, and when the view rests fully off-screen
 * the activity finishes with no transition.
 */
package com.albebex.app.utils.sliderActivity

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import com.albebex.app.utils.sliderActivity.model.SlidrInterface

/**
 * Swipe-to-close for activities: a drag that starts at the left edge moves the screen to the right,
 * and letting go past a quarter of the width (or with a fast fling) finishes the activity.
 */
object Slidr {

    @JvmStatic
    fun attach(activity: Activity): SlidrInterface {
        val decorView = activity.window.decorView as ViewGroup
        val oldScreen = decorView.getChildAt(0)
        // The content view must leave the decor view before it is added to the panel, since a view
        // can have only one parent.
        decorView.removeViewAt(0)
        val panel = SliderPanel(activity, oldScreen, activity)
        panel.addView(oldScreen)
        decorView.addView(panel, 0)
        return panel
    }

    private class SliderPanel(
        context: Context,
        private val screen: View,
        private val activity: Activity
    ) : FrameLayout(context), SlidrInterface {

        private var locked = false

        /**
         * A sensitivity of 1f keeps ViewDragHelper's normal touch slop.
         */
        private val dragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                // Returning false means a touch in the middle never starts a drag; only
                // onEdgeDragStarted captures the screen.
                return false
            }

            override fun onEdgeDragStarted(edgeFlags: Int, pointerId: Int) {
                if (!locked) dragHelper().captureChildView(screen, pointerId)
            }

            override fun getViewHorizontalDragRange(child: View): Int {
                return width
            }

            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                // The screen can move only to the right, and never beyond the panel's width.
                return left.coerceIn(0, width)
            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                // With a width of 1080 px, letting go beyond 270 px, or flinging right faster than
                // 2000 px per second, closes the screen. Anything else slides it back to 0.
                val close = releasedChild.left > width / 4 || xvel > 2000f
                dragHelper().settleCapturedViewAt(if (close) width else 0, 0)
                invalidate()
            }

            override fun onViewDragStateChanged(state: Int) {
                // The width check stops a panel that is not laid out yet, where left 0 is not less
                // than width 0, from finishing the activity.
                if (state == ViewDragHelper.STATE_IDLE && screen.left >= width && width > 0) {
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                }
            }
        })

        init {
            dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT)
        }

        /**
         * Lets the callback object, created inside dragHelper's own initializer, reach the helper
         * when its methods run later.
         */
        private fun dragHelper(): ViewDragHelper = dragHelper

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            if (locked) return false
            return dragHelper.shouldInterceptTouchEvent(ev)
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (locked) return false
            dragHelper.processTouchEvent(event)
            // Returning true keeps the rest of the gesture coming to this panel.
            return true
        }

        override fun computeScroll() {
            if (dragHelper.continueSettling(true)) {
                postInvalidateOnAnimation()
            }
        }

        override fun lock() {
            // abort ends any drag or settle in progress before the flag changes.
            dragHelper.abort()
            locked = true
        }

        override fun unlock() {
            dragHelper.abort()
            locked = false
        }
    }
}
