/*
 * Binds homework preview items into rows of a draggable list, where each row shows a title,
 * chapter, duration or link, and a thumbnail or a file-type icon. The constructor list is handed
 * to the base adapter's itemList, and binding reads the same list by position. onCreateViewHolder
 * inflates the row layout given by layoutId and passes grabId and dragOnLongPress to the base
 * holder. onBindViewHolder first sets the texts, then picks an icon from the content type, and
 * then either loads a thumbnail or shows that icon.
 */
package com.albebex.app.ui.homework.homeworkPreview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView

import com.albebex.app.R
import com.albebex.app.customview.draglistview.DragItemAdapter
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.load
import com.squareup.picasso.Picasso

/**
 * Row layout, drag handle id and long-press drag flag are only stored here and used when holders
 * are created.
 */
@Suppress("SameParameterValue")
class PreviewItemAdapter(
    private var previewHomeworkList: ArrayList<PreviewData>,
    private var layoutId: Int,
    private var grabId: Int,
    private var dragOnLongPress: Boolean
) : DragItemAdapter<PreviewData, PreviewItemAdapter.ViewHolder>() {

    /**
     * The base adapter gets the same list instance that the binding code below indexes by
     * position.
     */
    init {
        itemList = previewHomeworkList
    }

    /**
     * The id comes from the item's own id field rather than its position, so it stays with the
     * item wherever it sits.
     */
    override fun getUniqueItemId(position: Int): Long {
        return previewHomeworkList[position].id
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only mp4 titles carry the chapter number, joined by a dot with no space: chapterNumber 3
        // and name "Intro" give "3.Intro".
        holder.text.text =
            if (previewHomeworkList[position].content_type == "mp4") "${previewHomeworkList[position].chapterNumber}.${previewHomeworkList[position].name}" else previewHomeworkList[position].name
        holder.txtChapterName.text = previewHomeworkList[position].chapterName
        // Chapter number 3 shows as "3. ", ahead of the chapter name.
        holder.txtChapterNumber.text = "${previewHomeworkList[position].chapterNumber}. "
        // A duration shows only for non-external mp4, quiz or audio items, and duration must be
        // non-null for those or the !! throws; every other item gets an empty string.
        holder.duration.text =
            if (previewHomeworkList[position].isExternal != "1" &&
                (previewHomeworkList[position].content_type == "mp4" || previewHomeworkList[position].content_type == "quiz" || previewHomeworkList[position].content_type == "audio")
            )
                AppUtils.convertToTimeNew(previewHomeworkList[position].duration!!)
            else ""

        // This runs after the texts above, so for url items it replaces both the title and the
        // duration line.
        if (previewHomeworkList[position].content_type == "url") {
            holder.text.text = "External Link"
            holder.duration.text = previewHomeworkList[position].url
        }

        // The chosen icon is shown when there is no thumb, and is also passed to load when there
        // is one.
        val id = when (previewHomeworkList[position].content_type) {
            "mp4" -> R.drawable.ic_video_default
            "mp3" -> R.drawable.ic_audio_default
            "audio" -> R.drawable.ic_audio_default
            "image" -> R.drawable.ic_image_default
            "txt" -> R.drawable.ic_text_default
            "quiz" -> R.drawable.ic_qn_paper_default
            "video" -> R.drawable.ic_video_default
            "ppt" -> R.drawable.ic_ppt_default
            "pdf" -> R.drawable.ic_pdf_default
            "html" -> R.drawable.ic_html
            "zip" -> R.drawable.ic_zip
            "swf" -> R.drawable.ic_swf_default
            "doc" -> R.drawable.ic_doc_default
            "jpeg" -> R.drawable.ic_image_default
            "jpg" -> R.drawable.ic_image_default
            "png" -> R.drawable.ic_image_default
            "bmp" -> R.drawable.ic_image_default
            "gif" -> R.drawable.ic_image_default
            "url" -> R.drawable.ic_external_link_default
            // The first branch whose extension the name ends with picks the icon
            else -> when {
                // An unmatched content type needs a non-null name, or
                // the !! throws.
                previewHomeworkList[position].name!!.endsWith(".mp4") -> R.drawable.ic_video_default
                previewHomeworkList[position].name!!.endsWith(".mp3") -> R.drawable.ic_audio_default
                previewHomeworkList[position].name!!.endsWith(".pdf") -> R.drawable.ic_pdf_default
                previewHomeworkList[position].name!!.endsWith(".ppt") -> R.drawable.ic_ppt_default
                previewHomeworkList[position].name!!.endsWith(".doc") -> R.drawable.ic_doc_default
                previewHomeworkList[position].name!!.endsWith(".zip") -> R.drawable.ic_zip
                previewHomeworkList[position].name!!.endsWith(".html") -> R.drawable.ic_html
                previewHomeworkList[position].name!!.endsWith(".txt") -> R.drawable.ic_text_default
                previewHomeworkList[position].name!!.endsWith(".swf") -> R.drawable.ic_swf_default
                previewHomeworkList[position].name!!.endsWith(".jpeg") || previewHomeworkList[position].name!!.endsWith(
                    ".jpg"
                ) || previewHomeworkList[position].name!!.endsWith(".png") || previewHomeworkList[position].name!!.endsWith(
                    ".bmp"
                ) || previewHomeworkList[position].name!!.endsWith(
                    ".gif"
                ) -> R.drawable.ic_image_default
                else -> R.drawable.ic_doc_default
            }
        }

        val resId = id
        // A thumb string gates the image path; an external item's url may still be loaded in its
        // place.
        if (!previewHomeworkList[position].thumb.isNullOrEmpty()) {
            val pairNew = when {
                previewHomeworkList[position].isExternal == "1" -> {
                    // content_type is matched exactly, so "JPG" or "image/png" would not count.
                    val isImageType = arrayOf("jpg", "jpeg", "png", "bmp", "gif", "image").contains((previewHomeworkList[position].content_type))
                    // For a "file" item, the url's extension decides: a url ending in "pic.png"
                    // yields "png" and counts as an image.
                    val isTypeFile =
                        previewHomeworkList[position].content_type == "file" &&
                                !previewHomeworkList[position].url.isNullOrEmpty() && arrayOf("jpg", "jpeg", "png", "bmp", "gif", "image").contains((MimeTypeMap.getFileExtensionFromUrl(previewHomeworkList[position].url)))

                    // External items show their url when it points at an image; otherwise, and for
                    // all non-external items, the thumb string is used.
                    if (isTypeFile) {
                        Pair(holder.thumb, previewHomeworkList[position].url)
                    } else if (isImageType && !previewHomeworkList[position].url.isNullOrEmpty()) {
                        Pair(holder.thumb, previewHomeworkList[position].url)
                    } else
                        Pair(holder.thumb, previewHomeworkList[position].thumb)
                }
                else -> Pair(holder.thumb, previewHomeworkList[position].thumb)
            }
            // The pair only picks the source string; the type icon fills both trailing arguments
            // of load.
            load(pairNew.first, pairNew.second, resId, resId)

        } else {
            // Without a thumb, only the type icon is shown; a pending load for the row's earlier
            // item is cancelled so it cannot overwrite the icon.
            Picasso.get().cancelRequest(holder.thumb)
            // Rows are reused, so the icon is set explicitly to replace whatever the previous item
            // left in the view.
            holder.thumb.setImageResource(resId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with attachToRoot false, because the list attaches it itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
        return ViewHolder(view, grabId, dragOnLongPress)
    }

    /**
     * The layout given by layoutId must contain all five ids, since a missing view fails when its
     * non-null field is assigned.
     */
    class ViewHolder(itemView: View, grabId: Int, dragOnLongPress: Boolean) : DragItemAdapter.ViewHolder(itemView, grabId, dragOnLongPress) {
        var text: TextView = itemView.findViewById(R.id.text)
        var duration: TextView = itemView.findViewById(R.id.duration)
        var thumb: ImageView = itemView.findViewById(R.id.thumb)
        var txtChapterNumber: TextView = itemView.findViewById(R.id.txt_chapter_number)
        var txtChapterName: TextView = itemView.findViewById(R.id.txt_chapter_name)
    }
}
