package com.albebex.app.ui.teacher.previewOfflineQuestionPaper

import android.view.View

import androidx.appcompat.app.AppCompatDialog

/**
 * DialogDismissClickListener
 *
 * Handles cancellation of the delete dialog.
 *
 * Responsibilities:
 * • Dismiss dialog
 * • Hide dialog
 */
internal class DialogDismissClickListener(
    private val dialog: AppCompatDialog
) : View.OnClickListener {

    /**
     * Closes the dialog without taking any other action.
     */
    override fun onClick(view: View) {

        dialog.dismiss()

        dialog.hide()
    }
}
