/*
 * Shows a non-cancelable progress dialog with a transparent window and a title. The latest dialog
 * is kept in a shared field so other code can reach it.
 */
package com.albebex.app.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.albebex.app.R

class ProgressDialog {
    companion object {
        /**
         * Overwritten by every show call, so it refers only to the most recent dialog.
         */
        lateinit var dialog: Dialog

        @JvmStatic
        fun show(context: Context, title: String):Dialog{
            // The cast requires an Activity context, and any other Context throws.
            val viewGroup = (context as Activity).layoutInflater.inflate(R.layout.progress_dialog,null)
            dialog = AppCompatDialog(context, R.style.ProgressDialog)
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog.setCancelable(false)
            dialog.setContentView(viewGroup)
            dialog.show()

            viewGroup.findViewById<TextView>(R.id.cp_title).text = title
            return dialog
        }



    }
}
