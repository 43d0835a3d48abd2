/*
 * Dialog button listener with an empty body, so a click adds no action of its own.
 */
package com.albebex.app.ui.ar

import android.content.DialogInterface

object OfflineGuideLineDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {

    }
}
