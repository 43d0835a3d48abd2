/*
 * Reacts to each edit of the external-link field in the bottom sheet and switches its icons and
 * preview panel to match. Text matching the YouTube-style pattern shows the tick and hands the
 * untrimmed text to the activity's textCrawler, with a LinkPreviewHandler that fills the preview.
 * Any other web URL shows the tick with no preview and clears sourceContent. Other text restores
 * the attach icon and clears sourceContent. An empty field resets the icons and hides the progress
 * and the panel.
 */
package com.albebex.app.ui.homework.chapterdetail

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.albebex.app.R
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import java.util.regex.Pattern

class ExternalLinkTextWatcher(
    private val activity: ChapterDetailActivity,
    private val addExternalDialog: BottomSheetDialog
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {

        // Compiled on every edit. It accepts an optional http or https scheme, an optional www
        // prefix and a host beginning with youtu, followed by a slash and a path. matches()
        // requires the whole text to fit, so surrounding spaces make it fail.
        val pattern = Pattern.compile(
            "^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+",
            Pattern.CASE_INSENSITIVE
        )
        val matcher = pattern.matcher(editable)

        // The elvis applies before the comparison, so a null editable counts as length 0 and takes
        // the reset branch.
        if (editable?.length ?: 0 > 0) {

            // Matching links get a fetched preview. Other web URLs are accepted without one; like
            // the tick's own check, that test ignores spaces around the link.
            if (matcher.matches()) {
                // The tick replaces the attach icon before the fetch starts. LinkPreviewHandler
                // later shows or hides the preview panel depending on the result.
                addExternalDialog
                    .findViewById<AppCompatImageView>(R.id.img_attach)!!
                    .visibility = View.GONE
                addExternalDialog
                    .findViewById<AppCompatImageView>(R.id.img_tick)!!
                    .visibility = View.VISIBLE
                // extract title and image from third party
                activity.textCrawler.makePreview(
                    LinkPreviewHandler(activity, addExternalDialog),
                    editable.toString()
                )
            } else if (Patterns.WEB_URL
                    .matcher(editable.toString().trim()).matches()
            ) {
                // Plain URLs carry no fetched content, so any earlier preview data is dropped and
                // its image and panel are hidden.
                activity.sourceContent = null
                addExternalDialog
                    .findViewById<ImageView>(R.id.image_post_set)!!
                    .hide()
                addExternalDialog
                    .findViewById<LinearLayout>(R.id.link_content_preview)!!
                    .hide()
                addExternalDialog.findViewById<AppCompatImageView>(R.id.img_tick)!!
                    .show()
                addExternalDialog.findViewById<AppCompatImageView>(R.id.img_attach)!!
                    .hide()
                // The close icon then clears the field and the link through
                // CloseLinkPreviewClickListener.
                addExternalDialog.findViewById<AppCompatImageView>(R.id.close)!!
                    .setOnClickListener(CloseLinkPreviewClickListener(activity, addExternalDialog))
            } else {
                // Text that is not a link keeps no preview, so earlier content is dropped.
                activity.sourceContent = null
                // Hides the progress bar that LinkPreviewHandler.onPre may have shown for an
                // earlier link.
                addExternalDialog.findViewById<ProgressBar>(R.id.preview_progress)!!.visibility =
                    View.GONE
                addExternalDialog
                    .findViewById<ImageView>(R.id.image_post_set)!!
                    .hide()
                addExternalDialog
                    .findViewById<LinearLayout>(R.id.link_content_preview)!!
                    .hide()
                addExternalDialog.findViewById<AppCompatImageView>(R.id.img_tick)!!
                    .hide()
                addExternalDialog.findViewById<AppCompatImageView>(R.id.img_attach)!!
                    .show()
            }

        } else {
            // sourceContent is not touched here. If a fetch finishes while the field is empty,
            // LinkPreviewHandler sets it to null.
            addExternalDialog.findViewById<ProgressBar>(R.id.preview_progress)!!.visibility =
                View.GONE
            addExternalDialog.findViewById<LinearLayout>(R.id.link_content_preview)!!.visibility =
                View.GONE
            addExternalDialog
                .findViewById<AppCompatImageView>(R.id.img_attach)!!
                .visibility = View.VISIBLE
            addExternalDialog
                .findViewById<AppCompatImageView>(R.id.img_tick)!!
                .visibility = View.GONE
        }

    }

    /**
     * Only afterTextChanged reacts to edits.
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
