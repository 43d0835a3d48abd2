/*
 * Binds a list of course subjects into cards showing a name, a trial label, a thumbnail, a
 * background and per-type counts. Clicks go to MyCoursesFragment.onItemClick with the subject and
 * a colour chosen by position. In offline mode, read once from preferences, subjects not yet
 * downloaded are dimmed and their clicks show a toast instead. Each view state is set in both
 * branches on every bind, because holders are recycled and would otherwise keep the previous row's
 * values.
 */
package com.albebex.app.ui.student.mycourses

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.model.LibraryGradeSubjects
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast

class MyCourseListAdapter(
    var subjects: List<LibraryGradeSubjects.Subject?>?,
    val fragment: MyCoursesFragment
) : RecyclerView.Adapter<MyCourseListAdapter.MyViewHolder>() {

    /**
     * Accent colours cycled by position, and the chosen one is passed to onItemClick; for example,
     * position 7 gives 7 % 5 = 2, turtle_green.
     */
    private val colors = listOf(
        R.color.faded_red,
        R.color.light_orange,
        R.color.turtle_green,
        R.color.dark_sky_blue,
        R.color.perrywinkle
    )

    /**
     * Card backgrounds cycled the same way, so position 7 gets course_bg3.
     */
    private val bgThumbs = listOf(
        R.drawable.course_bg1,
        R.drawable.course_bg2,
        R.drawable.course_bg3,
        R.drawable.course_bg4,
        R.drawable.course_bg5,
    )

    /**
     * Read once when the adapter is created, so a later change to the preference takes effect only
     * with a new adapter.
     */
    val isOffline = PrefUtils().getBoolean("is_offline")

    /**
     * subjects must be non-null once the adapter is attached, and each element must be non-null
     * when bound.
     */
    override fun getItemCount(): Int = subjects!!.size

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MyViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_my_courses, parent, false)
        return MyViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        holder.v.findViewById<TextView>(R.id.txt_name).text = subjects!![i]!!.name
        // The trial label is hidden only when lerning_type is exactly 0; null or any other value
        // shows it.
        if (subjects!![i]!!.lerning_type != null && subjects!![i]!!.lerning_type == 0) {
            holder.v.findViewById<TextView>(R.id.txt_trial).hide()
        } else {
            holder.v.findViewById<TextView>(R.id.txt_trial).show()
        }

        // The handler keeps the bound position i and looks the subject up again at click time.
        holder.itemView.setOnSafeClickListener {
            if (isOffline) {
                val subject = subjects!![i]
                // When offline, only downloaded subjects open. Others show a toast using the
                // card's context, which must be an AppCompatActivity.
                if (subject?.isDownloaded!!) {
                    fragment.onItemClick(subjects!![i]!!, colors[i % colors.size])
                } else {
                    (holder.v.findViewById<RelativeLayout>(R.id.card).context as AppCompatActivity).showToast(R.string.video_not_downloaded)
                }
            } else {
                fragment.onItemClick(subjects!![i]!!, colors[i % colors.size])
            }
        }

        // Null or empty thumbnails get the default image directly. Otherwise Picasso uses the same
        // image as placeholder and on error, so a recycled view doesn't show an old thumbnail
        // while loading.
        if (subjects!![i]!!.thumbnail.isNullOrEmpty())
            holder.v.findViewById<AppCompatImageView>(R.id.thumb).setImageResource(R.drawable.ic_default_course)
        else {
            Picasso.get()
                .load(subjects!![i]!!.thumbnail)
                .placeholder(R.drawable.ic_default_course)
                .error(R.drawable.ic_default_course)
                .into(holder.v.findViewById<AppCompatImageView>(R.id.thumb))
        }
        // Offline rows that aren't downloaded are drawn at 40% opacity. Alpha is reset to full in
        // every other case so recycled rows don't stay dimmed.
        holder.itemView.alpha = if (isOffline) {
            val subject = subjects!![i]!!
            if (subject.isDownloaded) 1.0f else 0.4f
        } else {
            1.0f
        }
        holder.v.findViewById<RelativeLayout>(R.id.card)
            .setBackgroundResource(bgThumbs[i % bgThumbs.size])
        // Each counter shows its label and icon only when non-zero; for example, total_video 3
        // gives "Video(s): 3", while zero hides both.
        if (subjects!![i]!!.total_video != 0) {
            holder.v.findViewById<TextView>(R.id.txt_video_count).show()
            holder.v.findViewById<AppCompatImageView>(R.id.img_video).show()
            holder.v.findViewById<TextView>(R.id.txt_video_count).text =
                "Video(s): " + subjects!![i]!!.total_video
        } else {
            holder.v.findViewById<TextView>(R.id.txt_video_count).hide()
            holder.v.findViewById<AppCompatImageView>(R.id.img_video).hide()
        }
        if (subjects!![i]!!.total_notes != 0) {
            holder.v.findViewById<TextView>(R.id.txt_note_count).show()
            holder.v.findViewById<AppCompatImageView>(R.id.img_notes).show()
            holder.v.findViewById<TextView>(R.id.txt_note_count).text =
                "Note(s): " + subjects!![i]!!.total_notes
        } else {
            holder.v.findViewById<TextView>(R.id.txt_note_count).hide()
            holder.v.findViewById<AppCompatImageView>(R.id.img_notes).hide()
        }
        if (subjects!![i]!!.total_test != 0) {
            holder.v.findViewById<TextView>(R.id.txt_test_count).show()
            holder.v.findViewById<AppCompatImageView>(R.id.img_test).show()
            holder.v.findViewById<TextView>(R.id.txt_test_count).text =
                "Test(s): " + subjects!![i]!!.total_test
        } else {
            holder.v.findViewById<TextView>(R.id.txt_test_count).hide()
            holder.v.findViewById<AppCompatImageView>(R.id.img_test).hide()
        }
        // For activities, the whole lnr_activity row is hidden rather than a single icon.
        if (subjects!![i]!!.total_activity != 0) {
            holder.v.findViewById<TextView>(R.id.txt_activity_count).show()
            holder.v.findViewById<LinearLayout>(R.id.lnr_activity).show()
            holder.v.findViewById<TextView>(R.id.txt_activity_count).text =
                "Activity(s): " + subjects!![i]!!.total_activity
        } else {
            holder.v.findViewById<TextView>(R.id.txt_activity_count).hide()
            holder.v.findViewById<LinearLayout>(R.id.lnr_activity).hide()
        }
    }

    /**
     * Holds only the root view; child views are looked up with findViewById on every bind.
     */
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
}
