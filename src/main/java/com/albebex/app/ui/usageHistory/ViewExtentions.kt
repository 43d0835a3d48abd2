/*
 * Extension helpers that convert dp to whole pixels, resolve color resource ids through the
 * application context, and switch a view's visibility.
 */
package com.albebex.app.ui.usageHistory

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.albebex.app.common.TopScorerApp

/**
 * Needs TopScorerApp.instance to be set, or the !! throws. At density 2.0, 16f converts to 32
 * pixels.
 */
fun Float.dpToPx(): Int {
    return dpToPx(
        TopScorerApp.instance!!.applicationContext.resources
    )
}

private fun Float.dpToPx(resources: Resources): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this, resources.displayMetrics
    ).toInt()
}

fun Int.getColorCompat(): Int {
    return ContextCompat.getColor(TopScorerApp.instance!!.applicationContext, this)
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}
