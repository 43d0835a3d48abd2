/*
 * Binds a list of tutorial video entries to rows of a RecyclerView. Each row is inflated from
 * item_watch_tutorial and filled in at bind time with the video's name, description, duration and
 * thumbnail. Tapping a row's card passes its entry back to the owning activity through
 * onVideoClick.
 */
package com.albebex.app.ui.help_support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.WatchTutorialResponse
import com.albebex.app.utils.load
import kotlinx.android.synthetic.main.item_watch_tutorial.view.*

class WatchTutorialAdapter(private var mWatchVideoActivity: WatchTutorialActivity, var arr: List<WatchTutorialResponse.Data>) : RecyclerView.Adapter<WatchTutorialAdapter.MyViewHolder>() {
    // Holds only the inflated row view; its child views are reached through synthetic accessors on
    // v during binding.
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
    override fun getItemCount(): Int {
        return arr.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
         val video:WatchTutorialResponse.Data = arr[position]

        holder.v.rcmChapterName.text = video.video_name

        // A row with an empty description hides the description view.
        if (video.description.length>0){
            holder.v.rcmChapterNo.visibility=View.VISIBLE
            holder.v.rcmChapterNo.text = video.description
        } else {
            holder.v.rcmChapterNo.visibility=View.GONE
            // The text is cleared so that a recycled row cannot keep an earlier row's description.
            holder.v.rcmChapterNo.text = ""
        }

        if(video.duration!=null)
        // A duration of "5" shows as "5 Min"; null shows no duration.
        holder.v.rcmDuration.text=video.duration+" Min"
        else
        holder.v.rcmDuration.text=""
        // An empty thumb string shows the default drawable; otherwise that drawable is also passed
        // to load twice.
        if (video.thumb.length > 0) {
            holder.v.rcmThumb.load(video.thumb, R.drawable.ic_video_default, R.drawable.ic_video_default)
        } else {
            holder.v.rcmThumb.setImageResource(R.drawable.ic_video_default)
        }

        // The listener is set again on every bind, so a recycled row reports the entry now bound
        // to it.
        holder.v.imgCard.setOnClickListener { mWatchVideoActivity.onVideoClick(video) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        var v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_watch_tutorial, parent, false)
        return MyViewHolder(v)
    }
}
