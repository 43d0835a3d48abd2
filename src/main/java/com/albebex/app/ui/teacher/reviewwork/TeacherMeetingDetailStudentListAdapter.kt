/*
 * Feeds a list of meeting students into RecyclerView rows, inflating one item layout per student
 * and filling the name, grade, roll number and status text on each bind.
 */
package com.albebex.app.ui.teacher.reviewwork

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import kotlinx.android.synthetic.main.item_teacher_meeting_detail_student_list.view.*

class TeacherMeetingDetailStudentListAdapter(
    var access_type: String?,
    private var studentList: ArrayList<TeacherMeetingStudents.Data.Student>
) :
    RecyclerView.Adapter<TeacherMeetingDetailStudentListAdapter.MyViewHolder>() {


    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still lets the layout params take effect.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_teacher_meeting_detail_student_list, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = studentList[position]
        val txtStdName = holder.v.txtStdName
        txtStdName.text = item.name
        val txtGrade = holder.v.txtGrade
        txtGrade.text = item.grade
        val txtStdNo = holder.v.txtStdNo
        // rollNo is an Int, and setting an Int as text would be read as a string resource id, so
        // it is converted first.
        txtStdNo.text = item.rollNo.toString()
        val txtStdStatus = holder.v.txtStdStatus
        txtStdStatus.text = item.statusName


    }

    override fun getItemCount(): Int {
        return studentList.size
    }
}
