package com.albebex.app.ui.login

import android.view.View
import androidx.appcompat.app.AppCompatDialog as i_2

/**
 * Closes the given dialog on any click; the clicked view is ignored.
 */
class AskPhoneNoDismissListener(private val dialog: i_2) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
