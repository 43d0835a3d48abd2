/*
 * Binds related videos to rows showing a chapter-prefixed title, a formatted duration, a thumbnail
 * and an optional intro block. Rows are bound by position from the dataset. Both click handlers
 * read the item at the position captured when the row was bound. Tapping a row hands the video's
 * id, name, thumb and duration to the hosting VideoActivity, and tapping read more opens the intro
 * text in a popup.
 */
package com.albebex.app.ui.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.VideoDetailResponse
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.load
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

class RelatedVideoItemAdapter(private val myDataset: ArrayList<VideoDetailResponse.Data.Video>?,private val chapterNumber:Int?) :
    RecyclerView.Adapter<RelatedVideoItemAdapter.MyViewHolder>() {

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_related_video_content, parent, false))
    }
    /**
     * The dataset must be non-null; a null list makes the !! throw.
     */
    override fun getItemCount() = myDataset?.size!!

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val textView = holder.v.findViewById<View>(R.id.title) as TextView
        // Joins chapter and name with a dot, so 3 and Intro give 3.Intro; a null part prints as
        // null.
        textView.text = "${chapterNumber}.${myDataset?.get(position)?.videoName}"
        val txtDuration = holder.v.findViewById<View>(R.id.duration) as TextView
        // myDataset is known to be non-null from here on
        txtDuration.text = AppUtils.convertToTimeNew(myDataset?.get(position)?.duration!!)
        // isNullOrEmpty treats both a null and an empty thumb as missing.
        if (!myDataset[position].thumb.isNullOrEmpty()) {
            val thumb = holder.v.findViewById<View>(R.id.thumb) as AppCompatImageView
            thumb.load(myDataset[position].thumb)
        } else {
            // Loading no url cancels a pending load of the recycled row and shows the placeholder.
            (holder.v.findViewById<View>(R.id.thumb) as AppCompatImageView).load(null as String?)
        }
        // The intro block is shown or hidden on every bind, because recycled rows keep the
        // visibility left by their previous item.
        if (myDataset[position].isIntroDisplayInTs) {
            val lnrVideoInfo = holder.v.findViewById<View>(R.id.lnrVideoInfo) as LinearLayout
            lnrVideoInfo.show()
            val txtVideoInfo = holder.v.findViewById<View>(R.id.txtVideoInfo) as TextView
            txtVideoInfo.text = myDataset[position].introText
            // Read more appears only for intro text of 25 or more characters: 24 characters hide
            // it and 25 show it.
            if (myDataset[position].introText.length < 25)
                holder.v.findViewById<TextView>(R.id.txtReadMore).hide()
            else
                holder.v.findViewById<TextView>(R.id.txtReadMore).show()
        } else {
            val lnrVideoInfo = holder.v.findViewById<View>(R.id.lnrVideoInfo) as LinearLayout
            lnrVideoInfo.hide()
        }
        // The popup needs a non-null videoName, or the !! throws on tap.
        holder.v.findViewById<TextView>(R.id.txtReadMore).setOnClickListener {
            DialogUtils.showInfoPopup(
                it.context,
                myDataset[position].introText,
                myDataset[position].videoName!!
            )
        }
        // The view's context must be a VideoActivity, or the cast throws. duration must be
        // non-null; a null thumb is passed as an empty string.
        holder.v.setOnClickListener {
            (holder.v.context as VideoActivity).playVideo(
                myDataset[position].videoId,
                myDataset[position].videoName,
                myDataset[position].thumb ?: "",
                myDataset[position].duration!!
            )
        }
    }
}
