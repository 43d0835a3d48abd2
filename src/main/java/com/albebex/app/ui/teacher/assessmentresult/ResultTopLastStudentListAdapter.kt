/*
 * Lists the first entries of a student result list, numbering rows from 1 and showing each
 * student's name, average and obtained-over-total marks. Tapping a row hands that student back to
 * StudentAssessmentResultFragment through onClickStudentItem.
 */
package com.albebex.app.ui.teacher.assessmentresult

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.ViewResultData
import com.albebex.app.utils.AppUtils
import kotlinx.android.synthetic.main.item_student_list_class_performance.view.*

class ResultTopLastStudentListAdapter(
    var arr: List<ViewResultData.Data.StudentData>,
    private var activity: StudentAssessmentResultFragment
) :
    RecyclerView.Adapter<ResultTopLastStudentListAdapter.MyViewHolder>() {

    class MyViewHolder(var v: View) :
        RecyclerView.ViewHolder(v) {

    }

    // Shows at most the first five students
    override fun getItemCount(): Int {

        // For example, 3 students give 3 rows, while 8 students give 5, so only arr[0] to arr[4]
        // are ever bound.
        return if (arr.size < 5) {
            arr.size
        } else {
            5
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val mModel = arr[position]
        // Any exception during binding is printed and swallowed, so a row that fails part way may
        // be left partly filled.
        try {
            holder.v.stdEmpty.visibility = View.GONE
            holder.v.viewStudent.visibility = View.VISIBLE
            holder.v.txtStdName.text = mModel.name
            holder.v.txtStdNo.text = (position + 1).toString()
            // A null percentage becomes the string "null" through Kotlin's toString, so this
            // branch shows 0.00% and the !! below is not reached.
            if (mModel.percentage.toString().isNotEmpty() && mModel.percentage.toString() == "null") {
                holder.v.txtStdAverage.text = "0.00%"
            } else {
                holder.v.txtStdAverage.text =
                    AppUtils.getAvgResult(mModel.percentage!!)
            }
            // Rendered as obtained/total, for example 18/25.
            holder.v.txtStdRank.text = "${mModel.obtainMarks}/${mModel.marks}"
            holder.v.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    activity.onClickStudentItem(arr[position])
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_student_list_class_performance, parent, false)
        return MyViewHolder(view)
    }
}
