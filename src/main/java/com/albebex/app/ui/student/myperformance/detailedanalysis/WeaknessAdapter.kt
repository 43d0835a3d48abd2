/*
 * Displays chapters as rows, each with a chapter label and a circular score gauge.
 * onCreateViewHolder inflates item_student_weakness, and onBindViewHolder fills the row from the
 * chapter's number and percentage string. The gauge runs from 0 to 100. A score of 60 or less is
 * drawn in red and a higher score in green. An empty percentage shows a zero gauge with no text.
 */
package com.albebex.app.ui.student.myperformance.detailedanalysis

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator

import com.albebex.app.R
import com.albebex.app.model.StudentCoursePerformanceResponse
import com.albebex.app.utils.AppUtils

class WeaknessAdapter(
    var arr: ArrayList<StudentCoursePerformanceResponse.Data.Chapter>
) : RecyclerView.Adapter<WeaknessAdapter.MyViewHolder>() {

    /**
     * The holder keeps only the row view, so each bind looks up the row's children with
     * findViewById.
     */
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun getItemCount(): Int {
        return arr.size
    }

    /**
     * Every row shares this adapter, which formats the gauge's progress with
     * AppUtils.getAvgResultNoPer and adds a percent sign.
     */
    private val TIME_TEXT_ADAPTER =
        CircularProgressIndicator.ProgressTextAdapter { time -> AppUtils.getAvgResultNoPer(time) + "%" }

    override fun onBindViewHolder(holder: WeaknessAdapter.MyViewHolder, position: Int) {
        val item = arr[position]

        holder.v.findViewById<TextView>(R.id.txtSubjectNameCourses).text = item.number
        holder.v.findViewById<CircularProgressIndicator>(R.id.circular_progress)
            .setMaxProgress(100.0)

        // percentage must not be null here, or the !! throws. An empty string takes the zero-gauge
        // branch.
        if (item.percentage!!.isNotEmpty()) {
            holder.v.findViewById<CircularProgressIndicator>(R.id.circular_progress)
                .setCurrentProgress(AppUtils.getAvgResultNoPer(item.percentage).toDouble())

            // The threshold is tested on the raw string parsed as a double. For example, "60"
            // gives red and "60.1" gives green.
            if (item.percentage.toDouble() <= 60) {
                holder.v.findViewById<CircularProgressIndicator>(R.id.circular_progress)
                    .progressColor = ContextCompat.getColor(holder.v.context, R.color.red)
                holder.v.findViewById<CircularProgressIndicator>(R.id.circular_progress)
                    .setTextColor(ContextCompat.getColor(holder.v.context, R.color.red))

            } else {
                holder.v.findViewById<CircularProgressIndicator>(R.id.circular_progress)
                    .progressColor =
                    ContextCompat.getColor(holder.v.context, R.color.appGreen)
                holder.v.findViewById<CircularProgressIndicator>(R.id.circular_progress)
                    .setTextColor(ContextCompat.getColor(holder.v.context, R.color.appGreen))
            }
            // The text adapter is set in both branches, so a recycled row never keeps the previous
            // row's gauge text.
            holder.v.findViewById<CircularProgressIndicator>(R.id.circular_progress)
                .setProgressTextAdapter(TIME_TEXT_ADAPTER)
        } else {
            holder.v.findViewById<CircularProgressIndicator>(R.id.circular_progress)
                .setCurrentProgress(0.0)
            holder.v.findViewById<CircularProgressIndicator>(R.id.circular_progress)
                .setProgressTextAdapter(CircularProgressIndicator.ProgressTextAdapter { "" })
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is still
        // passed so the row gets its layout params.
        val listItem =
            LayoutInflater.from(parent.context).inflate(R.layout.item_student_weakness, parent, false)
        return MyViewHolder(listItem)
    }


}
