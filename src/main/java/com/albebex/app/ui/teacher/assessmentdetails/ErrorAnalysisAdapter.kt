/*
 * Shows one row for each error-analysis entry of an offline report: the error type, the number of
 * errors and the marks deducted. onCreateViewHolder inflates item_error_analysis, and the holder
 * looks up its three text views once for each inflated view. onBindViewHolder then only copies the
 * fields of the entry at that position into those views.
 */
package com.albebex.app.ui.teacher.assessmentdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.OfflineReportData

class ErrorAnalysisAdapter(private val array: List<OfflineReportData.Data.ErrorAnalysi>) :
    RecyclerView.Adapter<ErrorAnalysisAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return array.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Prefixing "" turns any field value into text, so a null field shows as the word null.
        holder.txtErrorType.text = "" + array[position].errorType
        holder.txtNoOfErrors.text = "" + array[position].noErrors
        holder.txtDeducted.text =
            "" + array[position].markDeducted
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_error_analysis, parent, false)

        return MyViewHolder(layoutView)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtErrorType: TextView = itemView.findViewById(R.id.txtErrorType)
        val txtNoOfErrors: TextView = itemView.findViewById(R.id.txtNoOfErrors)
        val txtDeducted: TextView = itemView.findViewById(R.id.txtDeducted)
    }
}
