/*
 * Handles a tap on the manual choice, mirroring the auto listener: it stores "Manual_sel" in the
 * given cell and moves the green border, semibold font and tick to the manual row while greying
 * the auto row.
 */
package com.albebex.app.ui.homework.assign

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.albebex.app.R
import com.albebex.app.utils.setFont
import com.albebex.app.utils.setTextColorRes

import kotlin.jvm.internal.Ref.ObjectRef

class ChangePaperManualClickListener(
        private val selectionMethod: ObjectRef<String>,
        private val dialogView: View
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // If the caller hands the same cell to both listeners, the one tapped last decides the
        // value the caller reads.
        selectionMethod.element = "Manual_sel"
        dialogView.findViewById<LinearLayout>(R.id.lnr_manual).setBackgroundResource(R.drawable.btn_green_border)
        dialogView.findViewById<TextView>(R.id.txt_manual).setTextColorRes(R.color.appGreen)
        dialogView.findViewById<TextView>(R.id.txt_manual).setFont(R.font.open_sans_semibold)
        dialogView.findViewById<AppCompatImageView>(R.id.img_manual).setImageResource(R.drawable.ic_select)
        // The auto row gets the plain font and gray circle, so repeated taps on either row always
        // leave one consistent highlight.
        dialogView.findViewById<LinearLayout>(R.id.lnr_auto).setBackgroundResource(R.drawable.btn_gray_border)
        dialogView.findViewById<TextView>(R.id.txt_auto).setTextColorRes(R.color.brownish_grey)
        dialogView.findViewById<TextView>(R.id.txt_auto).setFont(R.font.open_sans)
        dialogView.findViewById<AppCompatImageView>(R.id.img_auto).setImageResource(R.drawable.gray_circle)
    }
}
