/*
 * Binds each focus area from a test result to a row showing its title, duration, thumbnail,
 * bookmark button and optional intro text. The caller's list is shared, not copied, and the
 * bookmark callbacks change its entries in place before calling notifyDataSetChanged, so every row
 * is bound again from the updated data. Taps on a row go to the hosting StudentTestResultActivity.
 * Bookmark requests go through BaseActivity, whose WebListener callback reports whether the
 * request succeeded.
 */
package com.albebex.app.ui.student

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.TestResultData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.hide
import com.albebex.app.utils.load
import com.albebex.app.utils.show

/**
 * The list may be declared nullable, but every method dereferences it with !!, so it must be
 * non-null before the adapter is used.
 */
class TestResultAdapter(
    private val focusArea: ArrayList<TestResultData.Data.FocusArea>?
) : RecyclerView.Adapter<TestResultAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return focusArea!!.size
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): TestResultAdapter.MyViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.focus_areas_item, parent, false)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: TestResultAdapter.MyViewHolder, position: Int) {

        // Joins chapter number and name with a dot, so chapter "3" and name "Vectors" show as
        // "3.Vectors".
        holder.v.findViewById<AppCompatTextView>(R.id.title).text =
            focusArea!![position].chapter_no + "." + focusArea[position].name

        holder.v.findViewById<AppCompatTextView>(R.id.txtTime).text =
            AppUtils.convertToTimeNew(focusArea[position].duration)

        // The else branch sets the default image explicitly, so a recycled row never keeps a
        // previous item's thumbnail.
        if (!focusArea[position].thumb.isNullOrEmpty()) {
            holder.v.findViewById<ImageView>(R.id.thumb)
                .load(focusArea[position].thumb, R.drawable.ic_video_default)
        } else {
            holder.v.findViewById<ImageView>(R.id.thumb)
                .setImageResource(R.drawable.ic_video_default)
        }

        // The cast only works when the adapter is hosted by StudentTestResultActivity; any other
        // context throws ClassCastException.
        holder.v.setOnClickListener {
            (holder.v.context as StudentTestResultActivity).onVideoClick(
                focusArea[position]
            )
        }

        // In offline mode the favorite button is hidden. Otherwise its icon comes from
        // isBookmarked, while the tap action below checks bookmarkId instead, so both callbacks
        // update the two fields together.
        if (!PrefUtils.isOffline()) {
            holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite).show()
            if (ParseUtil.parseInt(focusArea[position].isBookmarked) == 1)
                holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite)
                    .setImageResource(R.drawable.ic_favorite)
            else
                holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite)
                    .setImageResource(R.drawable.ic_unfavorite)
        } else {
            holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite).hide()
        }


        holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite).setOnClickListener { v ->
            val isMarked = ParseUtil.parseInt(focusArea[position].bookmarkId)

            // A bookmarkId of 0 means no bookmark exists yet, so the tap adds one. Any other value
            // is treated as the id of the bookmark to delete.
            if (isMarked == 0) {
                (v.context as BaseActivity<*, *>).addBookmark(
                    (v.context as StudentTestResultActivity).courseId,
                    (v.context as StudentTestResultActivity).categoryId,
                    focusArea[position].courseChapterMasterId.toInt(),
                    focusArea[position].id,
                    object : WebListener {
                        override fun onCallComplete(data: ResultData?) {
                            if (data != null && data.code == 1) {
                                // On success (code 1), the id returned by the server is stored as
                                // bookmarkId, so the next tap deletes that bookmark.
                                focusArea[position].isBookmarked = "1"
                                focusArea[position].bookmarkId = data.data.toString()
                                notifyDataSetChanged()
                            }
                        }
                    })
            } else {
                (v.context as BaseActivity<*, *>).deleteBookmark(
                    focusArea[position].bookmarkId.toInt(),
                    object : WebListener {
                        override fun onCallComplete(data: ResultData?) {
                            if (data != null && data.code == 1) {
                                // Resetting both fields to "0" shows the unfavorite icon again and
                                // makes the next tap add a new bookmark.
                                focusArea[position].isBookmarked = "0"
                                focusArea[position].bookmarkId = "0"
                                notifyDataSetChanged()
                            }
                        }
                    })
            }
        }

        // When this flag is true, introText must be non-null, because the !! below throws
        // otherwise. The read-more link appears only for text of 25 or more characters, so 30
        // characters shows it and 24 hides it.
        if (focusArea[position].isIntroDisplayInTs) {
            holder.v.findViewById<LinearLayout>(R.id.lnrVideoInfo).show()
            holder.v.findViewById<TextView>(R.id.txtVideoInfo).text =
                focusArea[position].introText

            if (focusArea[position].introText!!.length >= 25)
                holder.v.findViewById<TextView>(R.id.txtReadMore).show()
            else
                holder.v.findViewById<TextView>(R.id.txtReadMore).hide()
        } else {
            holder.v.findViewById<LinearLayout>(R.id.lnrVideoInfo).hide()
        }

        // This listener is set on every row, but it can only fire when the link is visible, which
        // is when intro text is present.
        holder.v.findViewById<TextView>(R.id.txtReadMore).setOnClickListener { v ->
            DialogUtils.showInfoPopup(
                v.context, focusArea[position].introText!!,
                focusArea[position].chapter_no + "." + focusArea[position].name
            )
        }

    }
}
