/*
 * Shows chapter chips for one subject: entry 0 is an exclusive choice labeled by its name, and the
 * others are labeled by chapter number. A tap flips isSelected flags on the shared ChapterFilter
 * list and redraws every chip, with a green border for selected chips and a gray one for the rest.
 * getChapterFilterArray hands back that same list, so selections can be read once the user is
 * done.
 */
package com.albebex.app.ui.teacher.reviewwork.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.ui.student.studenthomework.ChapterFilter

import java.util.ArrayList

class ChapterSubFilterAdapter(var chapterFilterArr: ArrayList<ChapterFilter>?) : RecyclerView.Adapter<ChapterSubFilterAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // chapterFilterArr must be non-null whenever the adapter is bound or counted, since every
        // access uses !!.
        val data = chapterFilterArr!![position]

        if (data.isSelected) {
            holder.v.findViewById<LinearLayout>(R.id.viewRoot).setBackgroundResource(R.drawable.btn_green_border_large)
            holder.v.findViewById<TextView>(R.id.txt_name).setTextColor(ContextCompat.getColor(holder.v.context, R.color.green))
        } else {
            holder.v.findViewById<LinearLayout>(R.id.viewRoot).setBackgroundResource(R.drawable.btn_gray_border)
            holder.v.findViewById<TextView>(R.id.txt_name).setTextColor(ContextCompat.getColor(holder.v.context, R.color.brownish_grey))
        }

        // Example: entry 0 shows its name, while an entry with chNo 3 shows "3".
        holder.v.findViewById<TextView>(R.id.txt_name).text = if (position == 0) {
            data.name
        } else {
            data.chNo.toString()
        }

        // Entry 0 is exclusive: choosing it clears the others; clearing the last other entry selects it again
        holder.v.setOnClickListener {
            if (position == 0) {
                for ((i, _) in chapterFilterArr!!.withIndex()) {
                    val f = chapterFilterArr!![i]

                    if (i == 0) {
                        f.isSelected = true
                    } else {
                        f.isSelected = false
                    }
                }
            } else {
                chapterFilterArr!![0].isSelected = false
                // Example: if only chip 2 is selected, tapping it clears index 0 and then unsets
                // 2, so getSelectedCount returns 0 and index 0 is selected again.
                chapterFilterArr!![position].isSelected = !chapterFilterArr!![position].isSelected

                if (!chapterFilterArr!![position].isSelected) {
                    if (getSelectedCount() == 0)
                        chapterFilterArr!![0].isSelected = true
                }
            }

            // A full refresh is needed because one tap can change index 0 as well as the tapped
            // chip, and rebinding also gives each click listener its current position.
            notifyDataSetChanged()
        }
    }

    /**
     * Counts selected entries over the whole list, index 0 included.
     */
    fun getSelectedCount(): Int = chapterFilterArr!!.indices.count { chapterFilterArr!![it].isSelected }

    override fun getItemCount(): Int = chapterFilterArr!!.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, n: Int): MyViewHolder {
        val v: View =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.item_chapter_sub_filter, viewGroup, false)
        return MyViewHolder(v)
    }

    /**
     * Returns the same list instance, so callers see the latest selection flags.
     */
    fun getChapterFilterArray(): ArrayList<ChapterFilter> = chapterFilterArr!!

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
}
