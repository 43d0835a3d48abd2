/*
 * Binds a list of error-analysis entries to rows, one per entry, each showing the error type, the
 * number of errors and the marks deducted.
 */
package com.albebex.app.ui.teacher.assessmentresult

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.ViewResultData

class ResultErrorAnalysisAdapter(private val array: List<ViewResultData.Data.ErrorAnalysi>) :
    RecyclerView.Adapter<ResultErrorAnalysisAdapter.MyViewHolder?>() {

    override fun getItemCount(): Int {
        return array.size
    }

    /**
     * Each bind overwrites all three texts, so a recycled row keeps nothing from its earlier
     * entry.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.txtErrorType.setText(array[position].errorType)
        holder.txtNoOfErrors.setText(array[position].noErrors)
        holder.txtDeducted.setText(array[position].markDeducted)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_error_analysis, parent, false)
        return MyViewHolder(layoutView)
    }

    inner class MyViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtErrorType: TextView
        val txtNoOfErrors: TextView
        val txtDeducted: TextView

        /**
         * The three views are looked up once for each inflated row and reused on every later bind,
         * so binding only sets text.
         */
        init {
            txtErrorType = itemView.findViewById(R.id.txtErrorType)
            txtNoOfErrors = itemView.findViewById(R.id.txtNoOfErrors)
            txtDeducted = itemView.findViewById(R.id.txtDeducted)

        }
    }
}
