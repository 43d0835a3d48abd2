package com.albebex.app.ui.base

import android.view.View
import androidx.appcompat.widget.AppCompatEditText

/**
 * ZoomTextClearListener Clears the zoom text when its needed
 */
class ZoomTextClearListener(private val edtZoomText: AppCompatEditText?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // edtZoomText must be non-null by click time, or the !! throws.
        edtZoomText!!.setText("")
    }
}
