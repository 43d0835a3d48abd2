/*
 * Lists the students in an assessment result, showing grade, roll number, name and score, with a
 * popup menu per row. The assessment id, name, work id and the two flags given to the constructor
 * are only read when a menu item is chosen. They are passed as extras to either a timeline screen
 * or a student detail screen. Rows with no correct mark show a dash and have their menu button
 * hidden and disabled.
 */
package com.albebex.app.ui.teacher.assessmentresult

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.ViewResultData
import com.albebex.app.ui.teacher.assessmentdetails.StudentAssessmentDetailActivity
import com.albebex.app.ui.teacher.hwresulttimeline.TeacherTimeLineActivity
import com.albebex.app.utils.invisible
import com.albebex.app.utils.show
import java.io.Serializable

class AssessmentQuizResultStudentListAdapter(
    private val context: Context,
    val studentData: List<ViewResultData.Data.StudentData>,
    var assessmentId: Int,
    var name: String,
    var workid: Int,
    var withoutTemplate: Boolean,
    var isShowReport: Boolean
) : RecyclerView.Adapter<AssessmentQuizResultStudentListAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return studentData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtGrade.text = studentData[position].grade
        holder.txtNo.text = studentData[position].roll_no.toString()
        holder.txtStudentName.text = studentData[position].name
        // A null correctMark is the only test for whether a score exists; when it exists,
        // percentage is shown with a percent sign, for example 72 becomes "72%".
        if (studentData[position].correctMark != null) {
            holder.txtResult.text = "${studentData[position].percentage.toString()}%"
            holder.imgMore.show()
            holder.imgMore.isEnabled = true
        } else {
            // Holders are reused, so the button's visibility and enabled state must be set in both
            // branches, or a row could keep the previous row's state.
            holder.txtResult.text = "  - "
            holder.imgMore.invisible()
            holder.imgMore.isEnabled = false
        }

        // The listener is set on every bind, even when the button is disabled, and replaces any
        // listener left from an earlier bind. The position captured here is used later to find the
        // chosen student.
        holder.imgMore.setOnClickListener {
            val popup = PopupMenu(context, it)
            popup.menuInflater.inflate(R.menu.assessment_timeline_student_menu, popup.menu)
            popup.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.timeline -> {
                        // The timeline screen gets the student's userId plus the values from the
                        // constructor.
                        context.startActivity(
                            Intent(context, TeacherTimeLineActivity::class.java)
                                .putExtra("assessmentId", assessmentId)
                                .putExtra("studentId", studentData[position].userId)
                                .putExtra("name", name)
                                .putExtra("workid", workid)
                                .putExtra("withoutTemplate", withoutTemplate)
                        )
                    }
                    R.id.details -> {
                        // The detail screen gets the whole student object, which must implement
                        // Serializable when this runs, or the cast throws ClassCastException.
                        context.startActivity(
                            Intent(context, StudentAssessmentDetailActivity::class.java)
                                .putExtra("studentData", studentData[position] as Serializable)
                                .putExtra("assessmentId", assessmentId)
                                .putExtra("workid", workid)
                                .putExtra("withoutTemplate", withoutTemplate)
                                .putExtra("isShowReport", isShowReport)
                        )
                    }
                }
                // Returns false for every item, so the click is reported as not handled, even
                // after an activity has started.
                return@OnMenuItemClickListener false
            })
            popup.show()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_assessment_student_list, parent, false)
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtGrade: TextView = itemView.findViewById(R.id.txtGrade)
        var txtNo: TextView = itemView.findViewById(R.id.txtNo)
        var txtStudentName: TextView = itemView.findViewById(R.id.txtName)
        var txtResult: TextView = itemView.findViewById(R.id.txtResult)
        var imgMore: ImageView = itemView.findViewById(R.id.imgMore)
    }
}
