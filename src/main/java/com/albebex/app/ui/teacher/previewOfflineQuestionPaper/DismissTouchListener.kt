package com.albebex.app.ui.teacher.previewOfflineQuestionPaper

import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

/**
 * DismissTouchListener
 *
 * Dismisses popup window on any touch and consumes the event
 */
internal class DismissTouchListener(
    private val popupWindow: PopupWindow
) : View.OnTouchListener {

    override fun onTouch(
        view: View,
        event: MotionEvent
    ): Boolean {

        // Any touch action, including the first ACTION_DOWN, closes the popup.
        popupWindow.dismiss()

        // Returning true consumes the event, so the touch does not reach the views beneath.
        return true
    }
}
