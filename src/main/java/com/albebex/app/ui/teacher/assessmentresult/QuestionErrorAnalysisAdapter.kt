/*
 * Shows one row per error entry of a question, with the entry's key value and its total error
 * count, and hands taps on the count back to the owning StudentQuestionAnalysisFragment. The tap
 * passes the row's keyValue, tcQuestionId and errorId so the fragment can open the student list
 * for that error.
 */
package com.albebex.app.ui.teacher.assessmentresult

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.ViewResultData
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import kotlinx.android.synthetic.main.item_question_error_analysis.view.*

class QuestionErrorAnalysisAdapter(
    var arrError: ArrayList<ViewResultData.Data.AnswerKey.Errors>,
    var fragment: StudentQuestionAnalysisFragment
) : RecyclerView.Adapter<QuestionErrorAnalysisAdapter.MyViewHolder?>() {

    override fun getItemCount(): Int {
        return arrError.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.v.txtError.text = arrError[position].keyValue
        holder.v.txtCount.text = arrError[position].total_error
        // The click lambda captures the bind-time position and reads arrError again when tapped.
        holder.v.txtCount.setOnSafeClickListener {
            fragment.openStudentListBySubmissionErrorDialog(
                arrError[position].keyValue,
                arrError[position].tcQuestionId,
                arrError[position].errorId
            )
        }
        // Only the last row hides its divider; with 3 errors, position 2 hides it and positions 0
        // and 1 show it.
        if (position == arrError.size - 1) {
            holder.v.line.hide()
        } else {
            // recycled holders may come from the last row, so restore the divider
            holder.v.line.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_question_error_analysis, parent, false)
        return MyViewHolder(view)
    }

    inner class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

}
