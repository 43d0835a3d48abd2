/*
 * Shows each frequently watched video as a row with a numbered title, a formatted duration, a
 * thumbnail, the course name and an optional intro block. The list reference comes from the
 * hosting activity, which appends to the same ArrayList and calls notifyDataSetChanged, so the
 * adapter never copies or replaces its data. Tapping a row opens LibraryVideoPlayActivity for that
 * video and then asks the host activity to log the event, so the adapter must be created with a
 * SeeAllFrequentlyWatchVideosActivity as its context.
 */
package com.albebex.app.ui.student.search

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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

class SeeAllFrequentlyWatchVideoListAdapter(var context: Context, private var frequentlyWatchVideoList: List<FrequentlyWatchVideo.Data>) : RecyclerView.Adapter<SeeAllFrequentlyWatchVideoListAdapter.MyViewHolder>() {

    /**
     * Keeps only the row root; every child view is looked up again by id on each bind.
     */
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_all_frequently_watch_video, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return frequentlyWatchVideoList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val name = holder.v.findViewById<TextView>(R.id.txt_title)
        // The title joins the chapter number and the name with a dot, so chapterNumber 3 and name
        // Fractions give 3.Fractions.
        name.text = "" + frequentlyWatchVideoList[position].chapterNumber + "." + frequentlyWatchVideoList[position].name

        if (frequentlyWatchVideoList[position].duration.isNotEmpty()) {
            val duration = holder.v.findViewById<TextView>(R.id.txt_duration)
            duration.text = AppUtils.convertToTimeNew(frequentlyWatchVideoList[position].duration)
        } else {
            // Rows are recycled, so the duration and thumbnail are reset in the empty case;
            // otherwise a reused row would keep the previous item's values.
            holder.v.findViewById<TextView>(R.id.txt_duration).text = ""
        }
        if (frequentlyWatchVideoList[position].thumb.isNotEmpty()) {
            holder.v.findViewById<AppCompatImageView>(R.id.thumb).load(frequentlyWatchVideoList[position].thumb)
        } else {
            holder.v.findViewById<AppCompatImageView>(R.id.thumb).load(null as String?)
        }
        val courseName = holder.v.findViewById<TextView>(R.id.txt_subject)
        courseName.text = "" + frequentlyWatchVideoList[position].courseName

        holder.v.setOnClickListener {
            val intent = Intent(context, LibraryVideoPlayActivity::class.java)
                .putExtra("gradeId", frequentlyWatchVideoList[position].categoryId.toInt())
            intent.putExtra("id", frequentlyWatchVideoList[position].id)
                .putExtra("course_id", frequentlyWatchVideoList[position].courseId.toInt())
                .putExtra("name", frequentlyWatchVideoList[position].name)
            context.startActivity(intent)

            (context as SeeAllFrequentlyWatchVideosActivity).callApiEventLog(
                frequentlyWatchVideoList[position]
            )
        }

        if (frequentlyWatchVideoList[position].isIntroDisplayInTs) {
            holder.v.findViewById<LinearLayout>(R.id.lnrVideoInfo).show()
            holder.v.findViewById<TextView>(R.id.txtVideoInfo).text = frequentlyWatchVideoList[position].introText
            // Read more appears only for intro texts of 25 characters or more, so a 24-character
            // text hides it and a 25-character one shows it.
            if (frequentlyWatchVideoList[position].introText.length >= 25) {
                holder.v.findViewById<TextView>(R.id.txtReadMore).show()
            } else {
                holder.v.findViewById<TextView>(R.id.txtReadMore).hide()
            }
        } else {
            holder.v.findViewById<LinearLayout>(R.id.lnrVideoInfo).hide()
        }

        // This listener is set even when the intro block is hidden, and it opens a popup with the
        // full intro text titled by the chapter name.
        holder.v.findViewById<TextView>(R.id.txtReadMore).setOnClickListener {
            DialogUtils.showInfoPopup(
                context,
                frequentlyWatchVideoList[position].introText,
                frequentlyWatchVideoList[position].chapterName
            )
        }
    }


}
