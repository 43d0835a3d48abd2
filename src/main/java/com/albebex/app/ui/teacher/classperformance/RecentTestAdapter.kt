/*
 * Renders recent tests as list rows, one Recent_test record per row. The bind step sets the
 * chapter or exam label, the two stat columns, the name, the date and the deleted overlay. The
 * isFromProfile flag chooses which pair of figures fills the stat columns. In profile mode they
 * show class average and student result; otherwise they show missed-students count and average
 * result. Both modes use the same green count color and stack icon.
 */
package com.albebex.app.ui.teacher.classperformance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.ClassStudentList
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

class RecentTestAdapter(
    var arr: List<ClassStudentList.Data.Recent_test>,
    private val isFromProfile: Boolean
) :
    RecyclerView.Adapter<RecentTestAdapter.MyViewHolder>() {

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_recent_test, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val recentTest = arr[position]
        // A chapter_number of "0" marks an exam, not a chapter. With type 2 the row reads offline
        // label plus "Exam", and with type 3 online label plus "Exam". Any other value, such as
        // "4", shows the chapter label followed by "4".
        if (!recentTest.chapter_number.isNullOrEmpty() && recentTest.chapter_number == "0") {
            when (recentTest.type) {
                2 -> {
                    holder.v.findViewById<TextView>(R.id.txtChapter).text =
                        holder.v.context.getString(R.string.lbl_offline)
                    holder.v.findViewById<TextView>(R.id.txtChapterCount).text = "Exam"
                }
                3 -> {
                    holder.v.findViewById<TextView>(R.id.txtChapter).text =
                        holder.v.context.getString(R.string.lbl_online)
                    holder.v.findViewById<TextView>(R.id.txtChapterCount).text = "Exam"
                }
            }
        } else {
            holder.v.findViewById<TextView>(R.id.txtChapter).text =
                holder.v.context.getString(R.string.lbl_chapter)
            holder.v.findViewById<TextView>(R.id.txtChapterCount).text = recentTest.chapter_number
        }



        // The two branches fill the same view ids and differ only in captions and source fields.
        // This keeps the layout identical across both uses.
        if (isFromProfile) {
            holder.v.findViewById<TextView>(R.id.txtChapterCount)
                .setTextColor(holder.v.context.resources.getColor(R.color.appGreen))
            holder.v.findViewById<AppCompatImageView>(R.id.imgChapterCount)
                .setBackgroundResource(R.drawable.ic_chapter_count_stack)

            holder.v.findViewById<TextView>(R.id.txtWorkDueOn).text="Class Avg."
            holder.v.findViewById<TextView>(R.id.txtWorkTime).text="Student Result"
            // A null class_average is formatted as 0.0, so the column always shows a formatted
            // figure instead of staying empty.
            holder.v.findViewById<TextView>(R.id.txtMissedStudent).text=
                if (recentTest.class_average!=null) AppUtils.getAvgResult(recentTest.class_average) else AppUtils.getAvgResult(
                    0.0
                )


            // Like the class average, a missing student_result falls back to a formatted 0.0.
            holder.v.findViewById<TextView>(R.id.txtAvgResult).text=
                if (recentTest.student_result==null) AppUtils.getAvgResult(0.0)
                else AppUtils.getAvgResult(recentTest.student_result)

        } else {
            holder.v.findViewById<TextView>(R.id.txtChapterCount)
                .setTextColor(holder.v.context.resources.getColor(R.color.appGreen))
            holder.v.findViewById<AppCompatImageView>(R.id.imgChapterCount)
                .setBackgroundResource(R.drawable.ic_chapter_count_stack)


            holder.v.findViewById<TextView>(R.id.txtWorkDueOn).text="Student Missed"
            holder.v.findViewById<TextView>(R.id.txtWorkTime).text="Avg. Result"
            // This mode shows the raw students value as text, with no average formatting.
            holder.v.findViewById<TextView>(R.id.txtMissedStudent).text=
                recentTest.students.toString()




            // A null average_result is shown as a formatted 0.0.
            holder.v.findViewById<TextView>(R.id.txtAvgResult).text=
                if (recentTest.average_result==null) AppUtils.getAvgResult(0.0)
                else AppUtils.getAvgResult(recentTest.average_result)

        }



        holder.v.findViewById<TextView>(R.id.txtWorkName).text = recentTest.name


        // The raw date goes through AppUtils.parseDate before it is displayed.
        holder.v.findViewById<TextView>(R.id.txtWorkAssignDate).text =
            AppUtils.parseDate( recentTest.date)


        val strOnlineTestDeleted =
            holder.v.context.getString(R.string.this_online_exam_has_been_deleted)
        //Deleted Exam
        if (recentTest.isDeleted == 1) {
            holder.v.findViewById<FrameLayout>(R.id.viewDeleted).show()
            holder.v.findViewById<LinearLayout>(R.id.lnr_detail).alpha = 0.1f
            holder.v.findViewById<FrameLayout>(R.id.imgThumbRecentTest).alpha = 0.1f
            holder.v.findViewById<TextView>(R.id.txtWorkDeleted).text =
                strOnlineTestDeleted
        } else {
            // This branch hides the overlay and restores full alpha on the details and
            // thumbnail.
            holder.v.findViewById<FrameLayout>(R.id.viewDeleted).hide()
            holder.v.findViewById<LinearLayout>(R.id.lnr_detail).alpha = 1f
            holder.v.findViewById<FrameLayout>(R.id.imgThumbRecentTest).alpha = 1f
        }
        holder.v.setOnClickListener {
        }

    }

    override fun getItemCount(): Int {
        return arr.size
    }
}
