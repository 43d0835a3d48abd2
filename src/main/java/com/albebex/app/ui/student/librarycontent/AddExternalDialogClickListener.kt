/*
 * Handles a click in the add-external dialog by asking the activity for write-storage permission
 * and, once it is granted, opening a system chooser for a file of any type, whose result comes
 * back to the activity under Const.REQUEST_SELECT_FILE.
 */
package com.albebex.app.ui.student.librarycontent

import android.Manifest
import android.content.Intent
import android.view.View
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.Const

class AddExternalDialogClickListener(private val activity: LibraryAllContentActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, object : BaseActivity.OnPermissionGrantListener {
            override fun granted() {
                val intent = Intent()
                intent.type = "*/*"
                intent.action = Intent.ACTION_GET_CONTENT
                activity.startActivityForResult(Intent.createChooser(intent, "Select File"), Const.REQUEST_SELECT_FILE)
            }

            // A denial leaves the dialog as it is.
            override fun denied() {
            }
        })

    }
}
