/*
 * Provides an observable Int property for a StatusView. Once the view is laid out, each change
 * rebuilds its circle paints. A full layout is requested only when flag 2 differs between the old
 * and new values. Any other change just recomputes dimensions and redraws.
 */
package com.albebex.app.customview

import androidx.core.view.ViewCompat

import kotlin.properties.ObservableProperty

import kotlin.reflect.KProperty

class StatusViewObservable(initialValue: Int, private val view: StatusView) :
    ObservableProperty<Int>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            // Before the first layout, changes are stored without touching the view.
            if (ViewCompat.isLaidOut(view)) {
                view.initCirclePaints()
                val newFilled = view.containsFlag(newValue, 2)
                val oldFilled = view.containsFlag(oldValue, 2)
                if (oldFilled && !newFilled || !oldFilled && newFilled) {
                    view.requestLayout()
                } else {
                    view.setDrawingDimensions()
                    view.invalidate()
                }
            }
        }
    }
