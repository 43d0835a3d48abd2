/*
 * Shows a list of labels as toggleable filter rows in a RecyclerView and edits the caller's
 * selected-positions list in place. Tapping a row adds that row's index string to the list or
 * removes it. Every row is then rebound, so selected rows get a green border and green text and
 * the others get gray.
 */
package com.albebex.app.ui.teacher.reviewwork

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R

// positions holds the selected item indices as strings
class FilterDivisionStatusAdapter(
    private var arr: List<String>,
    private var positions: ArrayList<String>
) : RecyclerView.Adapter<FilterDivisionStatusAdapter.MyViewHolder>() {

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
    override fun getItemCount(): Int {
        return arr.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A row counts as selected when its index, as a string, is in positions; for example, row
        // 2 needs "2". Both branches set the background and the text color because a recycled view
        // keeps the styling of the row it showed before.
        if(positions.contains(position.toString())) {
            holder.v.findViewById<LinearLayout>(R.id.viewRoot)
                .setBackgroundResource(R.drawable.btn_green_border_large)
            holder.v.findViewById<TextView>(R.id.txt_name).setTextColor(ContextCompat.getColor(holder.v.context, R.color.green))
        }
        else {
            holder.v.findViewById<LinearLayout>(R.id.viewRoot)
                .setBackgroundResource(R.drawable.btn_gray_border)
            holder.v.findViewById<TextView>(R.id.txt_name).setTextColor(ContextCompat.getColor(holder.v.context, R.color.brownish_grey))
        }
        holder.v.findViewById<TextView>(R.id.txt_name).text = arr[position]
        holder.v.setOnClickListener {
            // The click handler flips this row's index in the shared list, so the caller sees the
            // new selection right away.
            if(positions.contains(position.toString()))
                positions.remove(position.toString())
            else positions.add(position.toString())
            // Rebinding all rows is what repaints the tapped row with its new colors.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_reviework_filter, parent, false)
        )
    }


}
