/*
 * Binds each recommended video into a card with chapter labels, a duration, a thumbnail, an
 * optional intro block and a favorite toggle. Tapping the card passes the entry to the fragment's
 * onVideoClick. Tapping the favorite icon calls addBookmark or deleteBookmark on the hosting
 * BaseActivity. When the result code is 1, it updates the entry's bookmark fields in place and
 * rebinds the whole list.
 */
package com.albebex.app.ui.student.recommendation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.model.RecommendedVideo
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.hide
import com.albebex.app.utils.load
import com.albebex.app.utils.show

class RecommendationVideoAdapter(
    private var recommendationTabFragment: RecommendationTabFragment,
    var arr: List<RecommendedVideo.Data>
) : RecyclerView.Adapter<RecommendationVideoAdapter.MyViewHolder>() {

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun getItemCount(): Int {
        return arr.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        val item = arr[i]

        // The two labels use different separators: chapter 3 with name "Intro" and chapter name
        // "Motion" shows "3.Intro" here and "3. Motion" below.
        holder.v.findViewById<AppCompatTextView>(R.id.rcmChapterName).text = item.chapter_no.toString() + "." + item.name
        holder.v.findViewById<AppCompatTextView>(R.id.rcmChapterNo).text = item.chapter_no.toString() + ". " + item.chapter_name

        // Any " Min(s)" suffix from the formatter is stripped, so only the time value is shown.
        holder.v.findViewById<TextView>(R.id.txt_duration).text = AppUtils.convertToTimeNew(item.duration).replace(" Min(s)", "")

        holder.v.findViewById<AppCompatImageView>(R.id.rcmThumb)
            .load(item.thumb, R.drawable.ic_video_default)

        if (item.isIntroDisplayInTs) {
            holder.v.findViewById<LinearLayout>(R.id.lnrVideoInfo).show()
            holder.v.findViewById<TextView>(R.id.txtVideoInfo).text = item.introText
            // Long intro texts get a "read more" link that opens the full text in a popup
            if (item.introText.length >= 25) {
                // Both branches set visibility because recycled holders keep the state from their
                // previous item.
                holder.v.findViewById<TextView>(R.id.txtReadMore).show()
            } else {
                holder.v.findViewById<TextView>(R.id.txtReadMore).hide()
            }
        } else {
            // The read-more link is left as it was, but it is hidden with its parent layout.
            holder.v.findViewById<LinearLayout>(R.id.lnrVideoInfo).hide()
        }

        // The listener is set on every bind, even when hidden, so a recycled row opens the intro
        // of its current item.
        holder.v.findViewById<TextView>(R.id.txtReadMore).setOnClickListener {
            DialogUtils.showInfoPopup(it.context, item.introText, item.name)
        }

        holder.v.findViewById<CardView>(R.id.imgCard).setOnClickListener {
            recommendationTabFragment.onVideoClick(item)
        }

        // Only an isBookmarked value that parses to 1 shows the filled icon.
        holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite).setImageResource(
            if (ParseUtil.parseInt(item.isBookmarked) == 1 ) R.drawable.ic_favorite else R.drawable.ic_unfavorite
        )

        holder.v.findViewById<AppCompatImageView>(R.id.btn_favorite).setOnClickListener {
            // The branch is chosen by bookmarkId, not isBookmarked. An id that parses to 0 adds a
            // bookmark, and any other id is passed to deleteBookmark.
            if (ParseUtil.parseInt(item.bookmarkId) == 0) {
                (it.context as BaseActivity<*, *>).addBookmark(
                    recommendationTabFragment.mSubjectId, recommendationTabFragment.mCategoryId,
                    item.courseChapterMasterId.toInt(), item.id,
                    object : WebListener {
                        override fun onCallComplete(resultData: ResultData?) {
                            if (resultData?.code == 1) {
                                item.isBookmarked = "1"
                                // The id returned by the server is stored, so the next tap on this
                                // row takes the delete branch.
                                item.bookmarkId = resultData.data.toString()
                                // A full rebind redraws this row's icon from the updated
                                // isBookmarked.
                                notifyDataSetChanged()
                            }
                        }
                    }
                )
            } else {
                (it.context as BaseActivity<*, *>).deleteBookmark(item.bookmarkId.toInt(), object : WebListener {
                    override fun onCallComplete(resultData: ResultData?) {
                        if (resultData?.code == 1) {
                            item.isBookmarked = "0"
                            // Resetting the id to "0" sends the next tap back to the add branch.
                            item.bookmarkId = "0"
                            notifyDataSetChanged()
                        }
                    }
                })
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int
    ): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_recommendation_videos, parent, false)
        )
    }
}
