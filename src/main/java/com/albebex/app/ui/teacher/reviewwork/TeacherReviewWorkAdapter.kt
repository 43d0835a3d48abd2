/*
 * Binds each student of a review list to a row showing name, grade, roll number and status. A tap
 * on the row passes that student to the activity. A late icon, shown only when a reason exists,
 * opens that reason in a dialog.
 */
package com.albebex.app.ui.teacher.reviewwork

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import kotlinx.android.synthetic.main.item_student_review_work.view.*

class TeacherReviewWorkAdapter(
    var arr: List<TeacherReviewWorkResponse.Students>?,
    internal var teacherReviewWorkActivity: TeacherReviewWorkActivity
) :
    RecyclerView.Adapter<TeacherReviewWorkAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        // arr must be set before the list is laid out; a null list throws.
        return arr!!.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val analysisData = arr!![position]
        holder.v.txtStdName.text = analysisData?.name
        holder.v.txtGradeDiv.text = analysisData.grade
        holder.v.txtStdNo.text = analysisData.rollNo.toString()
        holder.v.txtStdStatus.text = analysisData.status_name

        holder.v.setOnSafeClickListener({
            teacherReviewWorkActivity.onStudentClick(analysisData)
        })
        // A null or empty reason hides the icon. Rows are reused, so both branches are needed to
        // reset visibility.
        if (TextUtils.isEmpty(analysisData.reason)) {
            holder.v.imgLate.hide()
        } else {
            holder.v.imgLate.show()
        }
        // Set on every bind, this replaces the listener left by the row's previous student.
        holder.v.imgLate.setOnSafeClickListener {
            teacherReviewWorkActivity.lateReasonDialog(analysisData.reason!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_student_review_work, parent, false)
        )
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

}
