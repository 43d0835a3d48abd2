/*
 * Dismisses the given AlertDialog when the view it is attached to is clicked.
 */
package com.albebex.app.ui.signup

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class OnCreateDismissListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
