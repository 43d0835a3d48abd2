/*
 * Reacts to each edit of the external-link field in the activity's add-external dialog. It sorts
 * the text into a YouTube address, another web address, other text or empty, and switches the
 * attach and tick icons and the preview panel to match. Only YouTube addresses start a link
 * preview through the activity's textCrawler. The returned content is written to
 * activity.sourceContent, which the web-address and plain-text branches reset to null. pendingUrl
 * ties each asynchronous preview result to the text that asked for it.
 */
package com.albebex.app.ui.student.librarycontent

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.albebex.app.R
import com.albebex.app.utils.hide
import com.albebex.app.utils.linkpreview.LinkPreviewCallback
import com.albebex.app.utils.linkpreview.SourceContent
import com.albebex.app.utils.load
import com.albebex.app.utils.show
import java.util.regex.Pattern

class AddExternalDialogTextWatcher(private val activity: LibraryAllContentActivity) : TextWatcher {

    /**
     * Address most recently sent for a YouTube preview; it is written only in the YouTube branch
     * and compared in onPos.
     */
    private var pendingUrl: String? = null

    override fun afterTextChanged(str: Editable?) {
        val pattern = Pattern.compile("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+", Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(str)

        // Empty text takes the outer else branch, which resets the icons and hides the preview.
        if(str?.isNotEmpty()!!){
            if (matcher.matches()){
                activity.addExternalDialog.findViewById<ImageView>(R.id.img_attach)!!.visibility = View.GONE
                activity.addExternalDialog.findViewById<ImageView>(R.id.img_tick)!!.visibility = View.VISIBLE

                // Captured on each edit so that every callback remembers the exact text it asked
                // about.
                val requested = str.toString()
                pendingUrl = requested
                val callback: LinkPreviewCallback = object : LinkPreviewCallback {
                    override fun onPre() {
                        activity.addExternalDialog.findViewById<ProgressBar>(R.id.preview_progress)!!.visibility = View.VISIBLE
                        activity.addExternalDialog.findViewById<LinearLayout>(R.id.link_content_preview)!!.visibility = View.GONE
                    }
                    override fun onPos(content: SourceContent?, res: Boolean) {
                        // A result for an older request is dropped. After typing youtu.be/a and
                        // then youtu.be/ab, the callback for youtu.be/a sees pendingUrl
                        // youtu.be/ab and returns before touching the views.
                        if (pendingUrl != requested) return
                        activity.addExternalDialog.findViewById<ProgressBar>(R.id.preview_progress)!!.visibility = View.GONE
                        // The preview may arrive after the field was cleared or changed. In that case nothing
                        // is shown and sourceContent falls through to null.
                        if (!TextUtils.isEmpty(activity.addExternalDialog.findViewById<EditText>(R.id.edt_externallinks)!!.getText().toString()) && activity.addExternalDialog.findViewById<EditText>(R.id.edt_externallinks)!!.getText().toString() == requested) {
                            // Content is kept only when res is false and finalUrl is non-empty.
                            // Any other result falls through, which hides the panel and clears
                            // sourceContent.
                            if (!res && !content?.finalUrl.isNullOrEmpty()) {
                                activity.sourceContent = content
                                activity.addExternalDialog.findViewById<TextView>(R.id.url_title)!!.text = if(content?.title == null) "" else content.title
                                activity.addExternalDialog.findViewById<TextView>(R.id.url)!!.text = if(content?.cannonicalUrl == null) "" else content.cannonicalUrl
                                activity.addExternalDialog.findViewById<TextView>(R.id.description)!!.text = if(content?.description == null) ""  else content.description

                                // Only the first image is loaded; with no images the image view is
                                // hidden.
                                if (content?.images != null && content.images?.size!! > 0) {
                                    activity.addExternalDialog.findViewById<ImageView>(R.id.image_post_set)!!.load(content.images?.get(0))
                                    activity.addExternalDialog.findViewById<ImageView>(R.id.image_post_set)!!.visibility = View.VISIBLE
                                } else {
                                    activity.addExternalDialog.findViewById<ImageView>(R.id.image_post_set)!!.visibility = View.GONE
                                }

                                activity.addExternalDialog.findViewById<LinearLayout>(R.id.link_content_preview)!!.visibility = View.VISIBLE

                                // The close button discards the preview: it hides the panel,
                                // clears the field and drops sourceContent.
                                activity.addExternalDialog.findViewById<ImageView>(R.id.close)!!.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        activity.addExternalDialog.findViewById<LinearLayout>(R.id.link_content_preview)!!.visibility = View.GONE
                                        activity.addExternalDialog.findViewById<EditText>(R.id.edt_externallinks)!!.text!!.clear()
                                        activity.sourceContent = null
                                    }
                                })
                                // Returning here skips the reset at the end of onPos, so the
                                // stored content stays in place.
                                return
                            }
                            activity.addExternalDialog.findViewById<LinearLayout>(R.id.link_content_preview)!!.visibility = View.GONE
                        }
                        activity.sourceContent = null
                    }
                }
                activity.textCrawler!!.makePreview(callback, str.toString())
            }else if (Patterns.WEB_URL.matcher(str).matches()) {
                activity.sourceContent = null
                activity.addExternalDialog.findViewById<ImageView>(R.id.image_post_set)!!.hide()
                activity.addExternalDialog.findViewById<LinearLayout>(R.id.link_content_preview)!!.hide()
                activity.addExternalDialog.findViewById<ImageView>(R.id.img_tick)!!.show()
                activity.addExternalDialog.findViewById<ImageView>(R.id.img_attach)!!.hide()

                activity.addExternalDialog.findViewById<ImageView>(R.id.close)!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        activity.addExternalDialog.findViewById<LinearLayout>(R.id.link_content_preview)!!.visibility = View.GONE
                        activity.addExternalDialog.findViewById<EditText>(R.id.edt_externallinks)!!.text.clear()
                        activity.sourceContent = null
                    }
                })
            }else{
                // Text that is not a web address brings back the attach icon and hides the
                // progress bar and the preview.
                activity.sourceContent = null
                activity.addExternalDialog.findViewById<ProgressBar>(R.id.preview_progress)!!.visibility = View.GONE
                activity.addExternalDialog.findViewById<LinearLayout>(R.id.link_content_preview)!!.visibility = View.GONE
                activity.addExternalDialog.findViewById<ImageView>(R.id.img_attach)!!.visibility = View.VISIBLE
                activity.addExternalDialog.findViewById<ImageView>(R.id.img_tick)!!.visibility = View.GONE
            }
        }else{
            // An empty field resets the icons and views but leaves sourceContent as it is.
            activity.addExternalDialog.findViewById<ProgressBar>(R.id.preview_progress)!!.visibility = View.GONE;
            activity.addExternalDialog.findViewById<LinearLayout>(R.id.link_content_preview)!!.visibility = View.GONE;
            activity.addExternalDialog.findViewById<ImageView>(R.id.img_attach)!!.visibility = View.VISIBLE;
            activity.addExternalDialog.findViewById<ImageView>(R.id.img_tick)!!.visibility = View.GONE;
        }

    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
