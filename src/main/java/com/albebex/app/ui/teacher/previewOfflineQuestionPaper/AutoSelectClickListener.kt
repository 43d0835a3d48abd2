/*
 * Switches the selection dialog to auto mode by writing "Auto_sel" into a shared Ref box and
 * restyling the dialog's auto and manual rows so that only the auto row looks chosen.
 * ManualSelectClickListener does the mirror image on the same view IDs. Whichever of the two fires
 * last therefore decides both the stored value and the visible highlight. Whoever holds the same
 * Ref reads the latest choice from its element.
 */
package com.albebex.app.ui.teacher.previewOfflineQuestionPaper

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.albebex.app.R
import com.albebex.app.utils.setFont
import com.albebex.app.utils.setTextColorRes

import kotlin.jvm.internal.Ref

/**
 * AutoSelectClickListener
 *
 * Handles Auto selection mode.
 *
 * Responsibilities:
 * • Change UI selection highlight
 * • Update selectionMethod to Auto_sel
 * • Toggle selection icons
 *
 * Does NOT:
 * • Check permissions
 * • Display toast messages
 * • Dismiss dialog
 */
internal class AutoSelectClickListener(
    private val selectionMethod: Ref.ObjectRef<String>,
    private val dialogView: View
) : View.OnClickListener {

    override fun onClick(view: View) {

        selectionMethod.element = "Auto_sel"

        dialogView.findViewById<LinearLayout>(R.id.lnr_auto)
            .setBackgroundResource(R.drawable.btn_green_border)

        dialogView.findViewById<TextView>(R.id.txt_auto)
            .setTextColorRes(R.color.appGreen)

        dialogView.findViewById<TextView>(R.id.txt_auto)
            .setFont(R.font.open_sans_semibold)

        dialogView.findViewById<AppCompatImageView>(R.id.img_auto)
            .setImageResource(R.drawable.ic_select)

        // The manual row is reset to gray on every tap. This clears a highlight left by an earlier
        // manual choice, so together with the steps above exactly one row shows as selected.
        dialogView.findViewById<LinearLayout>(R.id.lnr_manual)
            .setBackgroundResource(R.drawable.btn_gray_border)

        dialogView.findViewById<TextView>(R.id.txt_manual)
            .setTextColorRes(R.color.brownish_grey)

        dialogView.findViewById<TextView>(R.id.txt_manual)
            .setFont(R.font.open_sans)

        dialogView.findViewById<AppCompatImageView>(R.id.img_manual)
            .setImageResource(R.drawable.gray_circle)
    }
}
