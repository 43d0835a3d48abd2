package com.albebex.app.ui.base

import android.content.DialogInterface

/**
 * DialogInterface.OnClickListener called when the Click happens on the Show alert
 */
object ShowAlertClickListener : DialogInterface.OnClickListener {
    /**
     * This handler is empty, and being a shared object it holds no state.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
