/*
 * Receives the two-step result of the activity's link preview fetch. onPre shows the progress bar
 * and hides the preview panel. onPos hides the progress bar and checks that the link field still
 * has text and that the result has a non-empty finalUrl. If so, it stores the content in
 * activity.sourceContent and fills the title, URL, description and image views. Otherwise it sets
 * sourceContent to null and leaves the panel hidden.
 */
package com.albebex.app.ui.homework.chapterdetail

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.albebex.app.R
import com.albebex.app.utils.linkpreview.LinkPreviewCallback
import com.albebex.app.utils.linkpreview.SourceContent
import com.albebex.app.utils.load
import java.util.Objects

class LinkPreviewHandler(
    private val activity: ChapterDetailActivity,
    private val addExternalDialog: BottomSheetDialog
) : LinkPreviewCallback {

    override fun onPre() {
        addExternalDialog.findViewById<ProgressBar>(R.id.preview_progress)!!.visibility =
            View.VISIBLE
        addExternalDialog.findViewById<LinearLayout>(R.id.link_content_preview)!!.visibility =
            View.GONE
    }

    override fun onPos(content: SourceContent?, isNull: Boolean) {
        addExternalDialog.findViewById<ProgressBar>(R.id.preview_progress)!!.visibility =
            View.GONE
        val edittext = addExternalDialog.findViewById<EditText>(R.id.edt_externallinks)
        // isFill is true when the field is empty. A result that arrives after the user cleared the
        // text is therefore discarded.
        val isFill = edittext!!.text.toString().isEmpty()
        if (!isFill) {
            // Either the isNull flag or a missing finalUrl counts as no preview. A result whose
            // finalUrl is "" stays unattached.
            if (isNull || content?.finalUrl.isNullOrEmpty()) {
                addExternalDialog.findViewById<LinearLayout>(R.id.link_content_preview)!!.visibility =
                    View.GONE
                activity.sourceContent = null
                return
            } else {
                activity.sourceContent = content
                // Missing title, canonical URL or description show as empty text rather than the
                // string "null".
                addExternalDialog.findViewById<TextView>(R.id.url_title)!!.text =
                    if (Objects.isNull(content?.title)) "" else {
                        content?.title
                    }
                addExternalDialog.findViewById<TextView>(R.id.url)!!.text =
                    if (Objects.isNull(content?.cannonicalUrl)) "" else content?.cannonicalUrl
                addExternalDialog.findViewById<TextView>(R.id.description)!!.text =
                    if (Objects.isNull(content?.description)) "" else content?.description
                // Only the first image is loaded. Example: with images [a, b], a is shown. With no
                // images, the image view is hidden.
                if (content?.images.isNullOrEmpty().not()) {
                    content?.images?.get(0)?.let {
                        addExternalDialog.findViewById<ImageView>(R.id.image_post_set)!!
                            .load(it)
                        addExternalDialog.findViewById<ImageView>(R.id.image_post_set)!!.visibility =
                            View.VISIBLE
                    }
                } else {
                    addExternalDialog.findViewById<ImageView>(R.id.image_post_set)!!.visibility =
                        View.GONE
                }
                addExternalDialog.findViewById<LinearLayout>(R.id.link_content_preview)!!.visibility =
                    View.VISIBLE
                // Replaces any earlier close listener. It hides the panel, clears the field and
                // drops the stored content, like CloseLinkPreviewClickListener.
                addExternalDialog.findViewById<AppCompatImageView>(R.id.close)!!
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            addExternalDialog.findViewById<LinearLayout>(R.id.link_content_preview)!!.visibility =
                                View.GONE
                            edittext!!.text.clear()
                            activity.sourceContent = null
                        }
                    })
            }
        } else {
            // Clears content stored by an earlier result, so an emptied field never keeps a
            // preview attached.
            activity.sourceContent = null
            return
        }


    }

}
