/*
 * Closes the held popup window on every touch of its view, consuming the event by returning true.
 */
package com.albebex.app.ui.base

import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

class HomeworkPopupTouchListener(private val popupWindow: PopupWindow): View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        popupWindow.dismiss()
        return true
    }
}
