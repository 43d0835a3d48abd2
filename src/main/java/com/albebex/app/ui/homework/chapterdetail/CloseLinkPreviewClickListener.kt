/*
 * On click, discards the attached link in the add-external bottom sheet. It hides the preview
 * panel, empties the link field and sets the activity's sourceContent to null.
 */
package com.albebex.app.ui.homework.chapterdetail

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.albebex.app.R

class CloseLinkPreviewClickListener(
    private val activity: ChapterDetailActivity,
    private val addExternalDialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        addExternalDialog
            .findViewById<LinearLayout>(R.id.link_content_preview)!!
            .visibility = View.GONE
        addExternalDialog
            .findViewById<EditText>(R.id.edt_externallinks)!!
            .text.clear()
        // Once this is null, no preview data stays attached to the link.
        activity.sourceContent = null
    }
}
