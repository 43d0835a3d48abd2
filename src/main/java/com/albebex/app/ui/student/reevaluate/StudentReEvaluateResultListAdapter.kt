/*
 * Shows one row per re-evaluation result with the question number, the updated marks and the
 * remarks. Each bind writes the header and remarks views in both branches, so a recycled row shows
 * nothing from its earlier item in those fields. Null or empty question numbers give an empty
 * header, and missing remarks give a dash.
 */
package com.albebex.app.ui.student.reevaluate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.ReEvaluationResultData

class StudentReEvaluateResultListAdapter(
    context: Context,
    var reEvaluationResultDataList: ArrayList<ReEvaluationResultData.Data>
) : RecyclerView.Adapter<StudentReEvaluateResultListAdapter.MyViewHolder>() {

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.re_evaluation_result_list,
            parent, false
        )

        return MyViewHolder(v)
    }

    override fun getItemCount(): Int {
        return reEvaluationResultDataList.size
    }


    /**
     * Each view is looked up with findViewById on every bind, because the holder stores only the
     * row's root view.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {


        // The header shows the question number when present and is cleared otherwise.
        if (reEvaluationResultDataList[position].final_question_number.isNullOrEmpty().not()) {
            holder.v.findViewById<AppCompatTextView>(R.id.txtQuestionHeader).text =
                reEvaluationResultDataList[position].final_question_number
        } else {
            holder.v.findViewById<AppCompatTextView>(R.id.txtQuestionHeader).text = ""
        }
        // Marks are assigned as they come, with no placeholder for a null or empty value.
        holder.v.findViewById<AppCompatTextView>(R.id.txtUpdatedMarks).text =
            reEvaluationResultDataList[position].obtained_marks
        if (reEvaluationResultDataList[position].re_evaluation_remarks.isNullOrEmpty().not()){
            holder.v.findViewById<AppCompatTextView>(R.id.txtRemarks).text =
            reEvaluationResultDataList[position].re_evaluation_remarks
        } else {
            // The spaced dash stands in for a result that has no remarks.
            holder.v.findViewById<AppCompatTextView>(R.id.txtRemarks).text = "  -  "
        }

    }


}
