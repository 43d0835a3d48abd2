/*
 * Property delegate for StatusView settings: each assignment is stored first. Then, only once the
 * view has been laid out, its circle paints are rebuilt. The view is either laid out again or
 * resized and redrawn, depending on whether flag 2 differs between the old and new values.
 */
package com.albebex.app.customview.stepview

import androidx.core.view.ViewCompat
import com.albebex.app.customview.StatusView

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class StatusViewObservableProperty(initialValue: Any, value: Any, private val view: StatusView) : ObservableProperty<Any>(value) {


    override fun afterChange(property: KProperty<*>, oldValue: Any, newValue: Any) {
        // Both the old and new values must be Numbers; any other type throws a ClassCastException
        // here.
        val newInt = (newValue as Number).toInt()
        val oldInt = (oldValue as Number).toInt()
        if (ViewCompat.isLaidOut(view)) {
            view.initCirclePaints()

            val oldHasThumb = view.containsFlag(oldInt, 2)
            val newHasThumb = view.containsFlag(newInt, 2)

            // A change of this flag affects the measured size, so a new layout pass is needed
            if ((oldHasThumb && !newHasThumb) || (!oldHasThumb && newHasThumb)) {
                view.requestLayout()
            } else {
                view.setDrawingDimensions()
                view.invalidate()
            }
        }
    }
}
