/*
 * Opens the system chooser for a file of any type once storage permission is granted. The pick
 * returns to the activity under Const.REQUEST_SELECT_FILE.
 */
package com.albebex.app.ui.homework.chapterdetail

import android.content.Intent
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.Const

internal class StoragePermissionListener(
    private val activity: ChapterDetailActivity
) : BaseActivity.OnPermissionGrantListener {

    override fun granted() {
        var intent = Intent()
        intent.type = "*/*"
        intent.action = Intent.ACTION_GET_CONTENT
        activity.startActivityForResult(
            Intent.createChooser(intent, "Select File"),
            Const.REQUEST_SELECT_FILE
        )
    }

    /**
     * A denial does nothing, so the chooser never opens.
     */
    override fun denied() {
    }

}
