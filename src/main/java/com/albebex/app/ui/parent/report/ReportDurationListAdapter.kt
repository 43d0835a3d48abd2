/*
 * Lists report durations in a popup, drawing the selected row in green and the others in grey.
 * Tapping a row marks it selected, dismisses the popup and passes the row's month and position to
 * the listener. It then rebinds every row so the highlight moves.
 */
package com.albebex.app.ui.parent.report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.ui.parent.model.ReportDuration
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import kotlinx.android.synthetic.main.item_grade_div_list.view.*

class ReportDurationListAdapter(
    var context: Context,
    var durationList: ArrayList<ReportDuration>,
    val listner: DialogReportDuration.ReportDurationListener,
    var popupWindow: PopupWindow,
    var selectedPosition: Int
) :
    RecyclerView.Adapter<ReportDurationListAdapter.MyViewHolder>() {

    // Keeps only the inflated row view; its children are reached through synthetic accessors on v.
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun getItemCount(): Int {
        return durationList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = durationList[position]
        holder.v.txtGradeDiv.text = data.title
        // Rows are recycled, so each bind sets one colour or the other; otherwise a reused row
        // could keep the green of an earlier selection.
        if (selectedPosition == position) {
            holder.v.txtGradeDiv.setTextColor(ContextCompat.getColor(context, R.color.appGreen))
        } else {
            holder.v.txtGradeDiv.setTextColor(ContextCompat.getColor(context, R.color.brownish_grey))
        }
        holder.v.setOnClickListener(View.OnClickListener {

            // The position was captured when this row was bound. notifyDataSetChanged below
            // rebinds every row, which keeps the highlight and the position sent to the listener
            // in step.
            selectedPosition = position
            popupWindow.dismiss()
            listner.onClick(data.month, position)
            notifyDataSetChanged()
        })

        // Example: with 5 durations, only row 4 hides its divider. The else branch restores the
        // divider on a recycled view that was last bound as the final row.
        if (position == durationList.size - 1) {
            holder.v.divider.hide()
        } else {
            holder.v.divider.show()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_grade_div_list, parent, false)
        return MyViewHolder(view)
    }
}
