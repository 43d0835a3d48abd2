/*
 * Shows each chapter's analysis as a row with the chapter number and a circular progress ring.
 * Binding puts the ring on a 0–100 scale and fills it with the chapter's percentage. The ring is
 * red at or below 60 and green above. One shared text adapter formats the label in the middle of
 * the ring.
 */
package com.albebex.app.ui.teacher.assessmentresult

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import com.albebex.app.R
import com.albebex.app.model.OfflineReportData
import com.albebex.app.utils.AppUtils
import kotlinx.android.synthetic.main.item_student_strength_weakness.view.*

class ResultStudentDetailStrengthAdapter(var arr: ArrayList<OfflineReportData.Data.ChapterAnalysi>) :
    RecyclerView.Adapter<ResultStudentDetailStrengthAdapter.MyViewHolder?>() {

    // Shared by all rows. It runs the ring's value through AppUtils.getAvgResultNoPer and appends
    // a percent sign to the result.
    private val TIME_TEXT_ADAPTER: CircularProgressIndicator.ProgressTextAdapter =
        object : CircularProgressIndicator.ProgressTextAdapter {
        override fun formatText(value: Double): String {
            return AppUtils.getAvgResultNoPer(value) + "%"
        }
    }

    override fun getItemCount(): Int {
        return arr.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val obj = arr[position]
        // The label is built from the chapter number alone; for chapterNumber 3 it reads "Chapter
        // 3".
        holder.v.txtSubjectNameCourses.text = "Chapter "+ obj.chapterNumber.toString()
        holder.v.circular_progress.setShouldDrawDot(false)
        holder.v.circular_progress.setMaxProgress(100.0)
        // The percentage goes through getAvgResultNoPer, and that text result is parsed back to a
        // Double for the ring.
        holder.v.circular_progress.setCurrentProgress(AppUtils.getAvgResultNoPer(obj.percentage).toDouble())
        // The threshold check uses the raw percentage, not the formatted value. Exactly 60 counts
        // as red, while 60.5 turns green.
        if (obj.percentage.toDouble() <= 60) {
            holder.v.circular_progress.setProgressColor(holder.v.context.resources.getColor(R.color.red))
            holder.v.circular_progress.setTextColor(holder.v.context.resources.getColor(R.color.red))

        } else {
            holder.v.circular_progress.setProgressColor(holder.v.context.resources.getColor(R.color.appGreen))
            holder.v.circular_progress.setTextColor(holder.v.context.resources.getColor(R.color.appGreen))
        }
        // The label formatter is set on every bind, so recycled rows all show the same label
        // style.
        holder.v.circular_progress.setProgressTextAdapter(TIME_TEXT_ADAPTER)


    }

    class MyViewHolder (var v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_student_strength_weakness, parent, false)

        return MyViewHolder(view)

    }

}
