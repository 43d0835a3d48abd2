package com.albebex.app.ui.homework.assign

import android.view.View

import androidx.appcompat.app.AppCompatDialog as i_2

/**
 * Closes the given dialog on any click, whichever view was clicked.
 */
class DismissDialogClickListener(private val dialog: i_2) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
