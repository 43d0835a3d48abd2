/*
 * Shows a list of favourite video records as rows of item_favourite_videos, filling each row's
 * title, chapter, duration, grade and course, and thumbnail from one FavouriteResponse.Data. The
 * adapter acts on nothing itself: tapping a card passes the record to the fragment's onVideoClick,
 * and tapping remove asks for confirmation and then calls the fragment's deleteBookmark.
 */
package com.albebex.app.ui.student.favourite

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.load
import com.albebex.app.utils.setOnSafeClickListener

/**
 * getItemCount reads arr directly, so after arr is reassigned the RecyclerView must be notified
 * before it shows the new rows.
 */
class FavouriteAdapter(
    private var favouriteVideoFragment: FavouriteVideoFragment,
    var arr: List<FavouriteResponse.Data>
) : RecyclerView.Adapter<FavouriteAdapter.MyViewHolder>() {

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun getItemCount(): Int = arr.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val objData = arr[position]

        val txtVideoName = holder.v.findViewById<AppCompatTextView>(R.id.rcmChapterName)
        // The title puts no space after the dot: chapter_no 3 and name "Intro" give "3.Intro",
        // while the chapter line below gives "3. Basics".
        txtVideoName.text = "${objData.chapter_no}.${objData.name}"

        val txtChapter = holder.v.findViewById<AppCompatTextView>(R.id.rcmChapterNo)
        txtChapter.text = "${objData.chapter_no}. ${objData.chapter_name}"

        // The layout shows the unit itself, so the suffix is stripped here
        val txtMin = holder.v.findViewById<TextView>(R.id.txt_duration)
        txtMin.text = AppUtils.convertToTimeNew(objData.duration).replace(" Min(s)", "")

        val txtCat = holder.v.findViewById<TextView>(R.id.txt_category)
        txtCat.text = "${objData.grade} | ${objData.course}"

        val imgVideo = holder.v.findViewById<AppCompatImageView>(R.id.rcmThumb)
        imgVideo.load(objData.thumb, R.drawable.ic_video_default)


        val imgCard = holder.v.findViewById<CardView>(R.id.imgCard)
        imgCard.setOnSafeClickListener {
            favouriteVideoFragment.onVideoClick(objData)
        }

        val imgRemove = holder.v.findViewById<ImageView>(R.id.imgRemove)
        // Deletion waits for the yes/no dialog. The lambda sends the position given at bind time
        // and the record's bookmark_id. This adapter never changes arr itself.
        imgRemove.setOnSafeClickListener {
            DialogUtils.showYesNoDialog(
                favouriteVideoFragment.context,
                "Are you sure you want to remove from favourite?",
                { _, _ ->
                    favouriteVideoFragment.deleteBookmark(position, objData.bookmark_id)

                }
            )
        }

    }

    /**
     * The view type is ignored because there is only one row layout. Inflating against parent with
     * attachToRoot false applies the parent's layout params and leaves attaching the view to
     * RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_favourite_videos, parent, false)
        )
    }

}
