/*
 * Lists the marks for each main question of an offline report as item_marks_breakups rows. The
 * holder keeps only the inflated view, so each bind looks up its three text views again. It fills
 * them with a running question number and with the obtained and total marks passed through
 * ParseUtil.markFormat.
 */
package com.albebex.app.ui.teacher.assessmentdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.OfflineReportData
import com.albebex.app.utils.ParseUtil

class MarkBreakUpAdapter(private val arrMarks: List<OfflineReportData.Data.MainQueMarks>) :
    RecyclerView.Adapter<MarkBreakUpAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return arrMarks.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val txtQuestionNo: AppCompatTextView = holder.v.findViewById(R.id.txtQuestionNo)
        // Numbering follows list order, not a field of the entry: position 0 shows 1 and position
        // 4 shows 5.
        txtQuestionNo.text = "" + (position + 1)
        val txtObtainedMarks: AppCompatTextView = holder.v.findViewById(R.id.txtObtainedMarks)
        txtObtainedMarks.text = ParseUtil.markFormat(arrMarks[position].obtainMarks)
        val txtOutOfMarks: AppCompatTextView = holder.v.findViewById(R.id.txtOutOfMarks)
        txtOutOfMarks.text = ParseUtil.markFormat(arrMarks[position].totalMarks)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_marks_breakups, parent, false)

        return MyViewHolder(v)
    }

    inner class MyViewHolder(var v: View) : RecyclerView.ViewHolder(
        v
    )
}
