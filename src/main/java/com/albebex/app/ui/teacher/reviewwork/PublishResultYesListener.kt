/*
 * Yes button of the publish dialog: closes it, then asks the activity for the teacher evaluation
 * status.
 */
package com.albebex.app.ui.teacher.reviewwork

import android.content.DialogInterface

internal class PublishResultYesListener(private val owner: PublishResultClickListener) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        owner.activity.getTeacherEvaluationStatus()

    }
}
