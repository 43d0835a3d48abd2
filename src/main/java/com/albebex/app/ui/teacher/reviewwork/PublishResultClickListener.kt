/*
 * Publish button handler: without a network it only shows a toast. With a network it asks for
 * confirmation; yes goes on to check the teacher evaluation status, and no closes the dialog.
 */
package com.albebex.app.ui.teacher.reviewwork

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.albebex.app.R
import com.albebex.app.utils.showToast

internal class PublishResultClickListener(internal val activity: TeacherReviewWorkOfflinePaperActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.isNetworkConnected())
            AlertDialog.Builder(activity)
                .setMessage(R.string.publish_result_dialog_msg)
                .setPositiveButton(R.string.yes, PublishResultYesListener(this))
                .setNegativeButton(R.string.no, PublishResultNoListener).create().show()
        else
            showToast(activity, R.string.no_internet_connection)
    }
}
