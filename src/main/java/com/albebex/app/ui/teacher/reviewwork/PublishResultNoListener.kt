/*
 * Shared stateless handler for the publish dialog's no button; it only dismisses.
 */
package com.albebex.app.ui.teacher.reviewwork

import android.content.DialogInterface

internal object PublishResultNoListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
