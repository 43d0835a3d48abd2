/*
 * Shows up to five frequently watched videos in a RecyclerView, each row with a chapter-numbered
 * title, formatted duration, thumbnail, course name and an optional intro panel.
 * onCreateViewHolder inflates a row once, and onBindViewHolder refills it by looking up each child
 * view by id on the holder's root view. Tapping a row starts LibraryVideoPlayActivity with the
 * video's ids and name, then asks the hosting SearchActivity to log the event. Tapping Read more
 * shows the full intro in a popup.
 */
package com.albebex.app.ui.student.search

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.FrequentlyWatchVideo
import com.albebex.app.ui.video.LibraryVideoPlayActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.hide
import com.albebex.app.utils.load
import com.albebex.app.utils.show

class FrequentlyWatchVideoListAdapter(
        var context: Context,
        private var frequentlyWatchVideoList: List<FrequentlyWatchVideo.Data>,
) : RecyclerView.Adapter<FrequentlyWatchVideoListAdapter.MyViewHolder>() {

    /**
     * Caps the row count at five: a list of 8 gives 5, a list of 3 gives 3, and an empty list
     * shows no rows.
     */
    override fun getItemCount(): Int {
        return if (frequentlyWatchVideoList.size <= 5) {
            frequentlyWatchVideoList.size
        } else {
            5
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_frequently_watch_video, parent, false)
        return MyViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // The title joins chapter number and name with a dot, so chapter 3 and name Fractions give
        // 3.Fractions.
        holder.v.findViewById<TextView>(R.id.txt_title).text = frequentlyWatchVideoList[position].chapterNumber.toString() + "." + frequentlyWatchVideoList[position].name
        // Duration text is set when the duration string is non-empty, and cleared otherwise.
        if (frequentlyWatchVideoList[position].duration.length > 0) {
            holder.v.findViewById<TextView>(R.id.txt_duration).text = AppUtils.convertToTimeNew(frequentlyWatchVideoList[position].duration)
        } else {
            holder.v.findViewById<TextView>(R.id.txt_duration).text = ""
        }
        // Both branches call load, so every bind sets the thumbnail, passing a null source when
        // the thumb string is empty.
        if (frequentlyWatchVideoList[position].thumb.isNotEmpty()) {
            holder.v.findViewById<AppCompatImageView>(R.id.thumb).load(frequentlyWatchVideoList[position].thumb)
        } else {
            holder.v.findViewById<AppCompatImageView>(R.id.thumb).load(null as String?)
        }

        holder.v.findViewById<TextView>(R.id.txt_subject).text = "" + frequentlyWatchVideoList[position].courseName
        // The intro panel shows only when the flag is set. Read more appears when the intro has 25
        // or more characters, so a 24-character intro shows no link.
        if (frequentlyWatchVideoList[position].isIntroDisplayInTs) {
            holder.v.findViewById<LinearLayout>(R.id.lnrVideoInfo).show()
            holder.v.findViewById<TextView>(R.id.txtVideoInfo).text = frequentlyWatchVideoList[position].introText
            if (frequentlyWatchVideoList[position].introText.length >= 25) {
                holder.v.findViewById<TextView>(R.id.txtReadMore).show()
            } else {
                holder.v.findViewById<TextView>(R.id.txtReadMore).hide()
            }
        } else {
            holder.v.findViewById<LinearLayout>(R.id.lnrVideoInfo).hide()
        }
        // This listener is set on every bind, even when the panel is hidden. It reads the intro
        // and name from the list at the position captured when the row was bound.
        holder.v.findViewById<TextView>(R.id.txtReadMore).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                DialogUtils.showInfoPopup(context, frequentlyWatchVideoList.get(position).introText, frequentlyWatchVideoList.get(position).name)
            }
        })
        holder.v.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Log.e("course id " + frequentlyWatchVideoList[position].courseId, "****")
                // courseId and categoryId are converted with toInt before going into the extras.
                // The context is cast to SearchActivity after the activity starts, so this adapter
                // needs a SearchActivity context.
                context.startActivity(
                        Intent(context, LibraryVideoPlayActivity::class.java)
                                .putExtra("id", frequentlyWatchVideoList[position].id)
                                .putExtra("course_id", frequentlyWatchVideoList[position].courseId.toInt())
                                .putExtra("gradeId", frequentlyWatchVideoList[position].categoryId.toInt())
                                .putExtra("name", frequentlyWatchVideoList[position].name)

                )
                (context as SearchActivity).callApiEventLog(frequentlyWatchVideoList.get(position))

            }
        })
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

}
