/*
 * Turns a list of course content items into rows that show a title, a duration or link, a type
 * icon or thumbnail, a selection checkbox and, for "mp4" items, a bookmark button. Each bind reads
 * the item at its position and resets every view, because rows are recycled and would otherwise
 * keep another item's state. Tapping a row or its checkbox flips that item's ischeked flag inside
 * myDataset and redraws the whole list, so the list itself holds the selection. The bookmark
 * button calls addBookmark or deleteBookmark on the hosting BaseActivity. When the result code is
 * 1, it updates the item's bookmark fields and redraws.
 */
package com.albebex.app.ui.homework.chapterdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.model.CourseContent
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.homework.assign.AssignHomeworkFragment
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.L
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.hide
import com.albebex.app.utils.load
import com.albebex.app.utils.show

/**
 * myDataset is public and is changed in place by the click handlers, so a caller that reads it
 * later sees the checked and bookmark state. A name of "External" changes how thumbnails load and
 * hides the bookmark button. chapterNumber prefixes mp4 titles: with chapterNumber 3 and item name
 * "Intro", the title reads "3.Intro".
 */
class ChapterItemAdapter(
    private val context: Context,
    val myDataset: ArrayList<CourseContent.CourseItem>,
    private val name: String,
    private val chapterNumber: Int
) : RecyclerView.Adapter<ChapterItemAdapter.MyViewHolder?>() {
    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view
    // holder
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // create a new view
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.chapter_item_content, parent, false)
        return MyViewHolder(v)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        if (myDataset[position].content_type == "url") {
            // Link items get a fixed title, and the duration view shows the raw url instead of a
            // time.
            holder.v.findViewById<TextView>(R.id.title)
                .text = "External Link"
            holder.v.findViewById<TextView>(R.id.duration)
                .text = myDataset[position].url
        } else {
            holder.v.findViewById<TextView>(R.id.title)
                .text =
                    if (myDataset[position].content_type == "mp4") "$chapterNumber." + myDataset[position].name else myDataset[position].name
            // An isExternal value of "1" blanks the duration for every type, so the mp4 time check
            // below is reached only for non-external items.
            if (myDataset[position].isExternal == "1") {
                holder.v.findViewById<TextView>(R.id.duration)
                    .text = ""
            } else if (myDataset[position].content_type == "mp4" || myDataset[position].content_type == "quiz" || myDataset[position].content_type == "audio") {
                // The !! means duration must be non-null for non-external mp4, quiz and audio
                // items, or binding throws a NullPointerException.
                holder.v.findViewById<TextView>(R.id.duration)
                    .text = AppUtils.convertToTimeNew(
                    myDataset[position].duration!!
                )
            } else {
                holder.v.findViewById<TextView>(R.id.duration)
                    .text = ""
            }
        }
        // The intro panel appears only for "mp4" or "video" items whose isIntroDisplayInTs is
        // true. Every other path hides it, so a recycled row never keeps the previous item's
        // panel.
        if (myDataset[position].content_type == "mp4" || myDataset[position].content_type == "video") {
            if (myDataset[position].isIntroDisplayInTs) {
                holder.v.findViewById<LinearLayout>(R.id.lnrVideoInfo)
                    .show()
                holder.v.findViewById<TextView>(R.id.txtVideoInfo)
                    .text = myDataset[position].introText
                L.e("Info Text", "" + myDataset[position].introText)
                // "Read more" shows when the intro has 25 or more characters: a 30-character intro
                // shows it, and a 10-character intro hides it.
                if (myDataset[position].introText.length >= 25) {
                    holder.v.findViewById<TextView>(R.id.txtReadMore)
                        .show()
                } else {
                    holder.v.findViewById<TextView>(R.id.txtReadMore)
                        .hide()
                }
            } else {
                holder.v.findViewById<LinearLayout>(R.id.lnrVideoInfo)
                    .hide()
            }
        } else {
            holder.v.findViewById<LinearLayout>(R.id.lnrVideoInfo)
                .hide()
        }

        // The listener is set on every bind and reads the item at the position captured then. The
        // popup needs name to be non-null at click time because of the !!.
        holder.v.findViewById<TextView>(R.id.txtReadMore)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    DialogUtils.showInfoPopup(
                        v.context,
                        myDataset[position].introText,
                        myDataset[position].name!!
                    )
                }
            })

        // An exact match on content_type picks the icon. The icon is shown directly when there is
        // no thumbnail and is passed to load as its two extra arguments otherwise.
        val image = when (myDataset[position].content_type) {
            "mp4" -> R.drawable.ic_video_default
            "jpg" -> R.drawable.ic_image_default
            "jpeg" -> R.drawable.ic_image_default
            "png" -> R.drawable.ic_image_default
            "bmp" -> R.drawable.ic_image_default
            "gif" -> R.drawable.ic_image_default
            "image" -> R.drawable.ic_image_default
            "pdf" -> R.drawable.ic_pdf_default
            "html" -> R.drawable.ic_html
            "zip" -> R.drawable.ic_zip
            "mp3" -> R.drawable.ic_audio_default
            "txt" -> R.drawable.ic_text_default
            "doc" -> R.drawable.ic_doc_default
            "pptx" -> R.drawable.ic_ppt_default
            "ppt" -> R.drawable.ic_ppt_default
            "url" -> R.drawable.ic_external_link_default
            "quiz" -> R.drawable.ic_qn_paper_default
            "audio" -> R.drawable.ic_audio_default
            "swf" -> R.drawable.ic_swf_default
            "video" -> R.drawable.ic_video_default
            "worksheet" -> R.drawable.ic_worksheet_thumb
            // Other types: the first substring match picks the icon
            else -> when {
                // This inner when has no subject, so each branch matches when its contains()
                // test is true.
                myDataset[position].content_type!!.contains("mp4") -> R.drawable.ic_video_default
                // Trace for "audio/mp3": no exact match, contains("mp4") is false and
                // contains("mp3") is true, so the audio icon is used. A null content_type reaches
                // this fallback and throws at the !!.
                myDataset[position].content_type!!.contains("mp3") -> R.drawable.ic_audio_default
                myDataset[position].content_type!!.contains("pdf") -> R.drawable.ic_pdf_default
                myDataset[position].content_type!!.contains("ppt") || myDataset[position].content_type!!.contains("pptx") -> R.drawable.ic_ppt_default
                myDataset[position].content_type!!.contains("doc") -> R.drawable.ic_doc_default
                myDataset[position].content_type!!.contains("image") -> R.drawable.ic_image_default
                myDataset[position].content_type!!.contains("url") -> R.drawable.ic_external_link_default
                myDataset[position].content_type!!.contains("html") -> R.drawable.ic_html_default
                myDataset[position].content_type!!.contains("zip") -> R.drawable.ic_zip
                myDataset[position].content_type!!.contains("html") -> R.drawable.ic_html
                myDataset[position].content_type!!.contains("txt") -> R.drawable.ic_text_default
                myDataset[position].content_type!!.contains("swf") -> R.drawable.ic_swf_default
                myDataset[position].content_type!!.contains("quiz") -> R.drawable.ic_qn_paper_default
                // This image-extension test is reached only by types that matched none of the
                // tests above. For example, "x-png" lands here, while "image/png" has already
                // matched contains("image").
                myDataset[position].content_type!!.contains("jpg") || myDataset[position].content_type!!.contains("jpeg") || myDataset[position].content_type!!.contains("png") || myDataset[position].content_type!!.contains("gif") || myDataset[position].content_type!!.contains("bmp") -> R.drawable.ic_image_default
                else -> R.drawable.ic_doc_default
            }
        }
        // A non-empty thumb means a remote image is loaded, and a null or empty thumb means the
        // static type icon is shown.
        if (!myDataset[position].thumb.isNullOrEmpty()) {
            val extensionImageArray = arrayOf(
                "jpg",
                "jpeg",
                "png",
                "bmp",
                "gif",
                "image"
            )
            // In the "External" list, image-type items with a url load the url itself rather than
            // the thumb. The check is an exact match against extensionImageArray, so "image/png"
            // does not qualify.
            if (name == "External") {
                if (!myDataset[position].url.isNullOrEmpty() && extensionImageArray.contains(
                        myDataset[position].content_type
                    )
                ) {
                    holder.v.findViewById<AppCompatImageView>(R.id.thumb)
                        .load(
                            myDataset[position].url,
                            image,
                            image
                        )
                } else {
                    holder.v.findViewById<AppCompatImageView>(R.id.thumb)
                        .load(
                            myDataset[position].thumb, image, image
                        )
                }
            } else {
                holder.v.findViewById<AppCompatImageView>(R.id.thumb)
                    .load(myDataset[position].thumb, image, image)
            }
        } else {
            // Cancelling any pending Picasso request for this recycled ImageView stops an earlier
            // bind's image from arriving later and replacing the icon set below.
            Picasso.get().cancelRequest(holder.v.findViewById<AppCompatImageView>(R.id.thumb))
            holder.v.findViewById<AppCompatImageView>(R.id.thumb)
                .setImageResource(image)
        }

        (holder.v.findViewById<View>(R.id.checkbox) as AppCompatCheckBox).isChecked =
            myDataset[position].ischeked
        // Tapping the row toggles the item's flag, and notifyDataSetChanged rebinds every row so
        // the checkbox above is set again from the data.
        holder.v.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                myDataset[position].ischeked = !myDataset[position].ischeked
                notifyDataSetChanged()
            }
        })


        (holder.v.findViewById<View>(R.id.checkbox) as AppCompatCheckBox)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The checkbox forwards its click to the row, so both targets run the same
                    // toggle. The rebind then sets the checkbox from the stored flag, not from its
                    // own click.
                    holder.v.performClick()
                }
            })


        // The bookmark button is visible only for "mp4" items outside the "External" list. Its
        // icon is set even when it is hidden.
        if (myDataset[position].content_type == "mp4") {
            if (name == "External") {
                holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite)
                    .hide()
            } else {
                holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite)
                    .show()
            }
            // A parsed isBookmarked of 1 shows the filled icon, and any other parsed value shows
            // the empty one.
            val imgRes =
                if (ParseUtil.parseInt(myDataset[position].isBookmarked) == 1) R.drawable.ic_favorite else R.drawable.ic_unfavorite
            holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite)
                .setImageResource(imgRes)
        } else {
            holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite)
                .hide()
        }

        // This listener is attached to every row, though the button can only be tapped where it is
        // visible. The context cast requires the host to be a BaseActivity, or the click throws a
        // ClassCastException.
        holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // A parsed bookmarkId of 0 means the item is not bookmarked yet, so the tap
                    // adds a bookmark using the course and category ids from
                    // AssignHomeworkFragment.assignRequest. Any other value deletes the bookmark
                    // with that id.
                    if (ParseUtil.parseInt(myDataset[position].bookmarkId) == 0) {
                        (v.context as BaseActivity<*, *>).addBookmark(
                            AssignHomeworkFragment.assignRequest.courseId,
                            AssignHomeworkFragment.assignRequest.categoryId,
                            myDataset[position].courseChapterMasterId!!,
                            myDataset[position].id!!.toInt(),
                            object :
                                WebListener {
                                override fun onCallComplete(data: ResultData?) {
                                    // On success, the item is marked bookmarked and keeps the
                                    // returned data as its bookmarkId, so the next tap takes the
                                    // delete branch.
                                    if (data != null && data.code == 1) {
                                        myDataset[position].isBookmarked =
                                            ("1")
                                        myDataset[position].bookmarkId =
                                            (data.data.toString())
                                        notifyDataSetChanged()
                                    }
                                }
                            })
                    } else {
                        (v.context as BaseActivity<*, *>)
                            .deleteBookmark(myDataset[position].bookmarkId!!.toInt(),
                                object : WebListener {
                                    override fun onCallComplete(data: ResultData?) {
                                        if (data != null && data.code == 1) {
                                            // Both fields are reset to "0", so the icon turns
                                            // empty and the next tap takes the add branch again.
                                            myDataset[position].isBookmarked =
                                                ("0")
                                            myDataset[position].bookmarkId =
                                                ("0")
                                            notifyDataSetChanged()
                                        }
                                    }
                                })
                    }
                }
            })
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        // The row count follows myDataset directly. Items added or removed outside this adapter
        // show only after a notify call.
        return myDataset.size
    }
}
