/*
 * Shows a list of mark ranges, one row each, with the range's bounds and how many students fall in
 * it. It reads from the list passed in and does not change it.
 */
package com.albebex.app.ui.teacher.assessmentresult

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.ViewResultData

class AssessmentMarkRangeAdapter(
    private val context: Context,
    val markRange: List<ViewResultData.Data.MarkRange>
) :
    RecyclerView.Adapter<AssessmentMarkRangeAdapter.ViewHolder>() {
    override fun getItemCount(): Int = markRange.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Joins the bounds with a dash, so minVal 40 and maxVal 60 show as "40 - 60"; the student
        // count goes in the second text view.
        holder.txtRange.text =
            markRange[position].minVal.toString() + " - " + markRange[position].maxVal.toString()
        holder.txtStudent.text = markRange[position].noOfStudents.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_assessment_mark_range,
                parent, false
            )
        )
    }

    /**
     * Looks up both text views once when the holder is created, so binding only sets their text.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtRange: TextView = itemView.findViewById(R.id.txt_range)
        var txtStudent: TextView = itemView.findViewById(R.id.txt_no_student)
    }
}
