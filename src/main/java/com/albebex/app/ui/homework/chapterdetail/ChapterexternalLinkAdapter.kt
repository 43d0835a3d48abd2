/*
 * Shows a chapter's external and attached course items as rows from chapter_item_content. Each row
 * gets a title, a duration or URL line, and an icon chosen from the item type. A remote thumbnail
 * replaces the icon when one is present. The only action on a row is the remove button, which
 * passes the item back to the hosting ChapterDetailActivity through deleteExternal.
 */
package com.albebex.app.ui.homework.chapterdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.model.CourseContent

/**
 * The adapter keeps the list passed in, not a copy, so the caller must change it and then notify
 * the adapter.
 */
class ChapterexternalLinkAdapter(private val myDataset: ArrayList<CourseContent.CourseItem>) :
    RecyclerView.Adapter<ChapterexternalLinkAdapter.MyViewHolder>() {


    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)


    override fun getItemCount(): Int {
        return myDataset.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.v.findViewById<TextView>(R.id.title).text = myDataset[position].name
        // Blank durations are set to an empty string explicitly, so a recycled row never keeps the
        // previous item's text.
        if (myDataset[position].duration != null && myDataset[position].duration!!.isNotEmpty()) {
            holder.v.findViewById<TextView>(R.id.duration).text =
                myDataset[position].duration ?: ""
        } else {
            holder.v.findViewById<TextView>(R.id.duration).text = ""
        }
        // Rows of URL type replace the title with a fixed label and reuse the duration line to
        // show the URL. Otherwise, an item with isExternal "1" has its duration cleared even if
        // one was set above.
        if (myDataset[position].content_type == "url") {
            holder.v.findViewById<TextView>(R.id.title).text = "External Link"
            holder.v.findViewById<TextView>(R.id.duration).text = myDataset[position].url ?: ""
        } else {
            if (myDataset[position].isExternal == "1") {
                holder.v.findViewById<TextView>(R.id.duration).text = ""
            }
        }


        // The type is lowercased, so "PDF" matches "pdf". A null itemType becomes "null", which,
        // like any unlisted type, keeps the default document icon.
        var imgId = R.drawable.ic_doc_default
        when (myDataset[position].itemType.toString().lowercase()) {
            "url" -> {
                imgId = R.drawable.ic_external_link_default
            }

            "bmp", "gif", "jpg", "jpeg", "png", "image" -> {
                imgId = R.drawable.ic_image_default
            }

            "pdf" -> {
                imgId = R.drawable.ic_pdf_default
            }

            "txt" -> {
                imgId = R.drawable.ic_text_default
            }

            "swf" -> {
                imgId = R.drawable.ic_swf_default
            }

            "ppt", "pptx" -> {
                imgId = R.drawable.ic_ppt_default
            }

            "mp3", "audio" -> {
                imgId = R.drawable.ic_audio_default
            }

            "mp4", "video" -> {
                imgId = R.drawable.ic_video_default
            }

            "zip" -> {
                imgId = R.drawable.ic_zip
            }

            "html" -> {
                imgId = R.drawable.ic_html
            }
            "quiz" ->{
                imgId = R.drawable.ic_qn_paper_default
            }
        }


        // The type icon doubles as the placeholder while the thumbnail loads and as the image
        // shown if the load fails.
        if (myDataset[position].thumb != null && myDataset[position].thumb!!.isNotEmpty()) {
            Picasso.get().load(myDataset[position].thumb).placeholder(imgId).error(imgId)
                .into(holder.v.findViewById<AppCompatImageView>(R.id.thumb))
        } else {
            // A pending load started for an earlier item on this recycled view is cancelled, so it
            // cannot overwrite the static icon later.
            Picasso.get().cancelRequest(holder.v.findViewById<AppCompatImageView>(R.id.thumb))
            holder.v.findViewById<AppCompatImageView>(R.id.thumb).setImageResource(imgId)
        }

        // Every row hides the checkbox and the favorite button and shows remove.
        holder.v.findViewById<AppCompatCheckBox>(R.id.checkbox).visibility = View.GONE
        holder.v.findViewById<AppCompatImageView>(R.id.remove).visibility = View.VISIBLE
        holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite).visibility = View.GONE

        // The click casts the view's context, which must be a ChapterDetailActivity for the cast
        // to succeed.
        holder.v.findViewById<AppCompatImageView>(R.id.remove).setOnClickListener {
            (it.context as ChapterDetailActivity).deleteExternal(myDataset[position])
        }

    }


    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.chapter_item_content, parent, false)

        return MyViewHolder(v)
    }
}
