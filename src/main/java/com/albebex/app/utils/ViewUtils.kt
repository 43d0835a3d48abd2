/*
 * View and Context extensions for dp conversion, visibility, in-place layout-param edits, dp
 * margins and throttled clicks. margin builds on layoutParams and dpToPx, and both click helpers
 * wrap SafeClickListener.
 */
package com.albebex.app.utils

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

fun Context.dpToPx(dp: Float): Int {
    val displayMetrics = resources.displayMetrics
    // applyDimension multiplies by the screen density and toInt truncates: 10 dp at density 2.625
    // gives 26.25, returned as 26.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        displayMetrics
    ).toInt()
}

fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.show(isShow: Boolean) {
    // false maps to GONE, not INVISIBLE, so the hidden view takes no layout space.
    visibility = if (isShow) View.VISIBLE else View.GONE
}

/**
 * The block runs only if the current params are a T; it edits them in place and they are then reassigned.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    if (layoutParams is T) {
        val params = layoutParams as T
        block(params)
        // Reassigning through setLayoutParams makes the view lay out again with the edited values.
        layoutParams = params
    }
}

fun View.margin(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null
) {
    layoutParams<ViewGroup.MarginLayoutParams> {
        // Null sides stay unchanged and values are in dp; nothing happens unless the params are
        // MarginLayoutParams.
        left?.run { leftMargin = dpToPx(this) }
        top?.run { topMargin = dpToPx(this) }
        right?.run { rightMargin = dpToPx(this) }
        bottom?.run { bottomMargin = dpToPx(this) }
    }
}

fun View.setOnSafeClickListener(interval: Int, onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener(interval,onSafeClick))
}

/**
 * Uses SafeClickListener's default 1000 ms interval.
 */
fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
