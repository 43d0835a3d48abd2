/*
 * Fills one card per error-analysis entry of a student's assessment report, owned by
 * StudentAssessmentDetailFragment. The question label depends on withTemplate, and marks are shown
 * as two-decimal obtained/total. The error message, the description and any remarks fill the
 * remaining fields. The attach button routes the entry back to the fragment's
 * openAttachmentDialog.
 */
package com.albebex.app.ui.teacher.assessmentresult

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.common.CommonViewHolder
import com.albebex.app.model.OfflineReportData
import com.albebex.app.ui.teacher.assessmentdetails.StudentAssessmentDetailFragment
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import kotlinx.android.synthetic.main.item_final_review_analytics.view.*

class StudentAssessmentErrorAnalyticsAdapter(
    var frg: StudentAssessmentDetailFragment,
    val withTemplate: Boolean,
    var array: List<OfflineReportData.Data.MarksDetail.ErrorAnalysi>
) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun getItemCount(): Int {
        return array.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        // With a template, the label joins the parent question and the question number, for
        // example "2 - b". Without one, it is the row position plus one, for example "Q-1" for the
        // first row.
        if (withTemplate) {
            holder.v.txtQuestion.text =
                array.get(index = position).parentQuestions + " - " + array.get(
                    index = position
                ).questionNumber

        } else {
            holder.v.txtQuestion.text = "Q-${position + 1}"
        }
        // Stays empty if either value fails to convert, which clears the marks text. Otherwise 7
        // and 10 become "7.00/10.00", formatted in the default locale.
        var strMarks = ""
        try {
            val obtained = String.format("%.2f", array[position].obtainedMarks.toDouble())
            val total = String.format("%.2f", array[position].mark.toDouble())
            strMarks = "$obtained/$total"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        holder.v.txt_marks.text = strMarks

        holder.v.txtStatus.text = array[position].errorMessage
        holder.v.txtRemedies.text = array[position].description

        holder.v.btnAttach.setOnClickListener(View.OnClickListener {
            frg.openAttachmentDialog(
                array[position]
            )
        })

        // Remarks and their divider are hidden explicitly when null or empty, because a recycled
        // view could otherwise keep an earlier entry's remarks visible.
        if (!TextUtils.isEmpty(array.get(position).remarks)) {
            holder.v.txtRemarks.text = array.get(position).remarks
            holder.v.lnr_remarks.show()
            holder.v.divider.show()
        } else {
            holder.v.lnr_remarks.hide()
            holder.v.divider.hide()
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_final_review_analytics, parent, false)
        return CommonViewHolder(view)
    }
}
