/*
 * Fills each row of an error-analysis list for a final review with a question label, marks
 * obtained out of total, the error message, a remedy description and optional remarks. The label
 * comes from `withTemplate`: either the parent question joined to the question number, or a
 * running "Q-n". The attach button casts the row's context to `FinalReviewActivity` and passes it
 * the row's entry, so this adapter only works inside that activity.
 */
package com.albebex.app.ui.teacher.evaluation.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.common.CommonViewHolder
import com.albebex.app.ui.teacher.evaluation.FinalReviewActivity
import com.albebex.app.ui.teacher.evaluation.model.FinalReviewData
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import kotlinx.android.synthetic.main.item_final_review_analytics.view.*

class FinalReviewAnalyticsAdapter(
    var array: List<FinalReviewData.Data.MarksDetail.ErrorAnalysi>,
    val withTemplate: Boolean
) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun getItemCount(): Int {
        return array.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {

        // With a template, parentQuestions 3 and questionNumber 2 give "3 - 2". Without one,
        // position 0 shows "Q-1".
        if (withTemplate) {
            val question = StringBuilder()
                .append(array[position].parentQuestions)
                .append(" - ")
                .append(array[position].questionNumber)
                .toString()

            holder.v.txtQuestion.text = question
        } else
            holder.v.txtQuestion.text = "Q-${position + 1}"

        val obtainedMarks = try {
            val obtMarks = "${String.format("%.2f", array[position].obtainedMarks!!.toDouble())}/${String.format("%.2f", array[position].mark!!.toDouble())}"
            obtMarks
        }catch (e:Exception) {
            e.printStackTrace()
            ""
        }
        holder.v.txt_marks.text = obtainedMarks
        holder.v.txtStatus.text = array[position].errorMessage
        holder.v.txtRemedies.text = array[position].description
        holder.v.btnAttach.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (v!!.context as FinalReviewActivity).openAttachmentDialog(array[position])
            }
        })

        // The remarks block and its divider are shown or hidden together on every bind. This stops
        // a recycled row from keeping the remarks of an earlier entry.
        if (!TextUtils.isEmpty(array[position].remarks)) {
            holder.v.txtRemarks.text = array[position].remarks
            show(holder.v.lnr_remarks)
            show(holder.v.divider)
        } else {
            hide(holder.v.lnr_remarks)
            hide(holder.v.divider)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_final_review_analytics, parent, false);
        return CommonViewHolder(view)
    }
}
