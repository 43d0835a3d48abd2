/*
 * Displays one circular progress ring per chapter analysis entry, labelled with the chapter
 * number. Each bind sets the ring's scale to 0–100 and fills it with the percentage as returned by
 * AppUtils.getAvgResultNoPer. It then colours both the ring and its text red or green around a
 * cutoff of 60. A single text adapter, built once per adapter instance, is shared by all rows and
 * renders the centre label with a trailing percent sign.
 */
package com.albebex.app.ui.teacher.assessmentresult

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import com.albebex.app.R
import com.albebex.app.model.ViewResultData
import com.albebex.app.utils.AppUtils
import kotlinx.android.synthetic.main.item_student_strength_weakness.view.*

class ResultStudentStrengthAdapter(var arr: List<ViewResultData.Data.ChapterAnalysi>) :
    RecyclerView.Adapter<ResultStudentStrengthAdapter.MyViewHolder>() {

    class MyViewHolder(var v: View) :
        RecyclerView.ViewHolder(v) {

    }

    // Shared by every bound row; the label is AppUtils.getAvgResultNoPer of the ring's current
    // progress with "%" appended.
    private val TIME_TEXT_ADAPTER: CircularProgressIndicator.ProgressTextAdapter =
        CircularProgressIndicator.ProgressTextAdapter { progress -> AppUtils.getAvgResultNoPer(progress) + "%" }

    override fun getItemCount(): Int {
        return arr.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.v.txtSubjectNameCourses.text = "Chapter " + arr[position].chapterNumber.toString()
        holder.v.circular_progress.setShouldDrawDot(false)
        holder.v.circular_progress.setMaxProgress(100.0)
        holder.v.circular_progress.setCurrentProgress(
            AppUtils.getAvgResultNoPer(arr[position].percentage).toDouble()
        )
        // The cutoff is inclusive, so a raw percentage of 60 colours red and 60.5 colours green.
        // Both branches set the colours, so a recycled row never keeps the previous chapter's
        // colour.
        if (arr[position].percentage.toDouble() <= 60) {
            holder.v.circular_progress.setProgressColor(
                holder.v.context.resources.getColor(
                    R.color.red
                )
            )
            holder.v.circular_progress.setTextColor(holder.v.context.resources.getColor(R.color.red))
        } else {
            holder.v.circular_progress.setProgressColor(
                holder.v.context.resources.getColor(
                    R.color.appGreen
                )
            )
            holder.v.circular_progress.setTextColor(holder.v.context.resources.getColor(R.color.appGreen))
        }
        holder.v.circular_progress.setProgressTextAdapter(TIME_TEXT_ADAPTER)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_student_strength_weakness, parent, false)


        return MyViewHolder(view)
    }
}
