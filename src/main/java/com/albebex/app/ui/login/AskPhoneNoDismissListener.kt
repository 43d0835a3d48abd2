/*
 * Click handler that dismisses the dialog it was given at construction.
 */
package com.albebex.app.ui.login

import android.view.View
import androidx.appcompat.app.AppCompatDialog

class AskPhoneNoDismissListener(private val dialog: AppCompatDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
