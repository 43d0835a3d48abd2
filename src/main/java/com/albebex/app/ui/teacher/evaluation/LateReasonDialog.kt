/*
 * Shows a non-cancelable dialog displaying a given reason text. showDialog sets the layout, fills
 * in the reason, wires the buttons and shows it.
 */
package com.albebex.app.ui.teacher.evaluation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.albebex.app.R

class LateReasonDialog(val context: Context,private val reason:String) {
    val dialog: AppCompatDialog = AppCompatDialog(context, R.style.material_full_dialog)
    @SuppressLint("ClickableViewAccessibility")
    fun showDialog() {
        dialog.setContentView(R.layout.dialog_late_reason)
        // Back press and outside taps are ignored, so btnClose and btnOk are the only ways to
        // close it.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.findViewById<View>(R.id.btnClose)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.txtReason)?.text=reason
        dialog.findViewById<View>(R.id.btnOk)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


}
