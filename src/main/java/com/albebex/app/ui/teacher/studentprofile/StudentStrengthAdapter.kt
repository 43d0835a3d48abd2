/*
 * Shows one row per course with its name and a circular progress ring out of 100. The ring's value
 * and its centre text both pass through AppUtils.getAvgResultNoPer, and a shared text adapter
 * appends "%" to the text. Rows turn red at or below 60 and green above.
 */
package com.albebex.app.ui.teacher.studentprofile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator

import com.albebex.app.R
import com.albebex.app.model.StudentProfileOverview
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.getColorCompat

/**
 * arr is read on every count and bind, so after changing or replacing it a notify call is needed
 * before the list shows the change.
 */
class StudentStrengthAdapter(var arr: ArrayList<StudentProfileOverview.Courses>) : RecyclerView.Adapter<StudentStrengthAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return arr.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val obj = arr[position]
        holder.v.findViewById<AppCompatTextView>(R.id.txtSubjectNameCourses).text = obj.course_name
        holder.v.findViewById<CircularProgressIndicator>(R.id.circular_progress).shouldDrawDot = false
        holder.v.findViewById<CircularProgressIndicator>(R.id.circular_progress).maxProgress = 100.0
        // The ring shows getAvgResultNoPer's result, not obj.percentage as stored.
        holder.v.findViewById<CircularProgressIndicator>(R.id.circular_progress).currentProgress = AppUtils.getAvgResultNoPer(obj.percentage).toDouble()

        // The threshold tests the raw percentage, so 60 gives red and 61 gives green. Both
        // branches set both colours because recycled rows would otherwise keep a previous course's
        // colour.
        if (obj.percentage <= 60) {
            holder.v.findViewById<CircularProgressIndicator>(R.id.circular_progress).progressColor = getColorCompat(R.color.red)
            holder.v.findViewById<CircularProgressIndicator>(R.id.circular_progress).textColor = getColorCompat(R.color.red)
        } else {
            holder.v.findViewById<CircularProgressIndicator>(R.id.circular_progress).progressColor = getColorCompat(R.color.appGreen)
            holder.v.findViewById<CircularProgressIndicator>(R.id.circular_progress).textColor = getColorCompat(R.color.appGreen)
        }
        holder.v.findViewById<CircularProgressIndicator>(R.id.circular_progress).progressTextAdapter = TIME_TEXT_ADAPTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_student_strength_weakness, parent, false)

        return MyViewHolder(view)
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    /**
     * One formatter serves every row; it receives the ring's current progress as time.
     */
    private val TIME_TEXT_ADAPTER: CircularProgressIndicator.ProgressTextAdapter = CircularProgressIndicator.ProgressTextAdapter { time -> AppUtils.getAvgResultNoPer(time) + "%" }

}
