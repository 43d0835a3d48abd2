/*
 * Two helpers for screen size and unit conversion, both reading the context's display metrics.
 */
package com.albebex.app.utils

import android.content.Context
import android.util.TypedValue

class ScreenUtils {
    companion object {
        fun getScreenWidth(context: Context): Int {
            return context.resources.displayMetrics.widthPixels
        }

        /**
         * Converts using the display density and truncates the result: 15 dp at density 1.5 gives
         * 22.5, returned as 22.
         */
        fun dpToPx(context: Context, dp: Int): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                context.resources.displayMetrics
            ).toInt()
        }
    }
}
