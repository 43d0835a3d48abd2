/*
 * Binds each test in a course performance list to a row that shows a chapter or exam label, the
 * test name, its date, the class average, the student's own result and a deleted overlay. Rows are
 * recycled, so fields such as the chapter labels, class average and own result are set to null
 * when there is no value. This clears what an earlier bind left there. The class average label and
 * value are hidden when the institute ID parses to 0.
 */
package com.albebex.app.ui.student.myperformance.detailedanalysis

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.StudentCoursePerformanceResponse
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import kotlinx.android.synthetic.main.item_all_test.view.*

class AllTestAdapter(var arr: List<StudentCoursePerformanceResponse.Data.Test>) : RecyclerView.Adapter<AllTestAdapter.MyViewHolder>() {

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun getItemCount(): Int {
        return arr.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val testData = arr[position]
        // A chapterNumber of "0" marks an exam row. Any other value, including null, goes to the
        // chapter branch, which shows chapterNumber as the count text.
        if (!testData.chapterNumber.isNullOrEmpty() && testData.chapterNumber == "0") {
            // Exams of any other type have the chapter labels cleared
            run chapter@{
                // For type 2 or 3, the if-expression's result becomes the txtChapter text, and
                // "Exam" becomes the count. Any other type clears both labels. It then leaves the
                // labeled run with return@chapter, so the "Exam" assignment is skipped.
                holder.v.findViewById<AppCompatTextView>(R.id.txtChapter).text = if (testData.type == 2) {
                    holder.v.context.getString(R.string.lbl_offline)
                } else if (testData.type == 3) {
                    holder.v.context.getString(R.string.lbl_online)
                } else {
                    holder.v.findViewById<AppCompatTextView>(R.id.txtChapter).text = null
                    holder.v.findViewById<AppCompatTextView>(R.id.txtChapterCount).text = null
                    return@chapter
                }
                holder.v.findViewById<AppCompatTextView>(R.id.txtChapterCount).text =
                    "Exam"
            }
        } else {
            holder.v.findViewById<AppCompatTextView>(R.id.txtChapter).text =
                holder.v.context.getString(R.string.lbl_chapter)
            holder.v.findViewById<AppCompatTextView>(R.id.txtChapterCount).text =
                testData.chapterNumber
        }
        holder.v.findViewById<AppCompatImageView>(R.id.imgChapterCount)
            .setBackgroundResource(R.drawable.ic_chapter_count)

        holder.v.txtWorkName.text =
            testData.name
        holder.v.txtWorkAssignDate.text =
            AppUtils.parseDate(testData.date)
        // A null classAvg makes let return null, which clears the text.
        holder.v.txtClassAvg.text =
            testData.classAvg?.let {
                AppUtils.getAvgResult(
                    it
                )
            }

        // When myResult is null or empty, txtMyResult is cleared in this bind.
        if (!testData.myResult.isNullOrEmpty())
            holder.v.txtMyResult.text =
                AppUtils.getAvgResult(testData.myResult)
        else
            holder.v.txtMyResult.text = null

        holder.v.setOnClickListener {
        }

        // An institute ID that parses to 0 hides both the class average caption and its value.
        if (ParseUtil.parseInt(getInstituteID()) == 0) {
            holder.v.textClassAvg.hide()
            holder.v.txtClassAvg.hide()
        }


        val txtDeleted = holder.v.context.getString(R.string.this_test_has_been_deleted)
        // An isDeleted of 1 shows the deleted overlay and fades the details and thumbnail to 0.1
        // alpha. An isDeleted of 0 hides the overlay and restores full opacity. Any other value
        // changes neither.
        when {
            arr[position].isDeleted == 1 -> {
                holder.v.viewDeleted.show()
                holder.v.lnr_detail.alpha = 0.1f
                holder.v.imgThumbRecentTest.alpha = 0.1f
                holder.v.txtWorkDeleted.text = txtDeleted

            }
            arr[position].isDeleted == 0 -> {
                holder.v.viewDeleted.hide()
                holder.v.lnr_detail.alpha = 1f
                holder.v.imgThumbRecentTest.alpha = 1f
            }
        }


    }

    // attachToRoot is false because RecyclerView attaches the row itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_all_test, parent, false)
        )
    }
}
