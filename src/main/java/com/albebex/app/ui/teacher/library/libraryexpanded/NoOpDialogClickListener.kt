/*
 * Supplies a dialog button click listener whose onClick ignores every click.
 */
package com.albebex.app.ui.teacher.library.libraryexpanded

import android.content.DialogInterface

internal object NoOpDialogClickListener : android.content.DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
