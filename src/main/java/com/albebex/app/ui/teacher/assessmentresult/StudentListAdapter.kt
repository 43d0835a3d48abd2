/*
 * Binds each performance-list student to a row showing grade, roll number and name, with one row
 * per list entry and no click handling.
 */
package com.albebex.app.ui.teacher.assessmentresult

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.StudentPerformanceListData
import kotlinx.android.synthetic.main.item_question_analysis_student_list.view.*

class StudentListAdapter(var arr: List<StudentPerformanceListData.Student>) :
    RecyclerView.Adapter<StudentListAdapter.MyViewHolder>() {

    class MyViewHolder(var v: View) :
        RecyclerView.ViewHolder(v) {

    }

    override fun getItemCount(): Int {
        return arr.size
    }

    // Every field is set on each bind, so a recycled row never shows an earlier student's data.
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.v.txtGradeDiv.text = arr[position].Grade
        // rollNo goes through toString before display, while Grade and studentName are assigned
        // directly.
        holder.v.txtRollNo.text = arr[position].rollNo.toString()
        holder.v.txtStudentName.text = arr[position].studentName

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_question_analysis_student_list, parent, false)

        return MyViewHolder(view)
    }
}
