/*
 * Shows the ClassFilter entries of one category as chips with at most one picked. Binding colours
 * a row green or grey from isSelected alone. A tap clears the others, toggles this one, reports
 * the list to FilterListener and redraws every row.
 */
package com.albebex.app.ui.teacher.reviewwork.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R

class FilterAdapter(var arr: ArrayList<ClassFilter>, private var isHomeworkType: Int, private var listner: FilterListener, var date: String) : RecyclerView.Adapter<FilterAdapter.MyViewHolder>() {

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        if (arr[position].isSelected) {
            holder.v.findViewById<LinearLayout>(R.id.viewRoot).setBackgroundResource(R.drawable.btn_green_border_large)
            holder.v.findViewById<TextView>(R.id.txt_name).setTextColor(ContextCompat.getColor(holder.v.context, R.color.green))
        } else {
            holder.v.findViewById<LinearLayout>(R.id.viewRoot).setBackgroundResource(R.drawable.btn_gray_border)
            holder.v.findViewById<TextView>(R.id.txt_name).setTextColor(ContextCompat.getColor(holder.v.context, R.color.brownish_grey))
        }
        holder.v.findViewById<TextView>(R.id.txt_name).text = arr[position].name

        holder.v.setOnClickListener {

            // With four entries and the first selected, tapping the third leaves only the third
            // true; tapping a selected entry unselects it, leaving none.
            for (i in 0 until arr.size) {
                if (position != i) arr[i].isSelected = false
            }

            arr[position].isSelected = !arr[position].isSelected

            // Passes the constructor's isHomeworkType and date unchanged, plus false and a new
            // empty list, before rows are repainted.
            listner.onSelect(arr, isHomeworkType, date, this, false, ArrayList())

            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_reviework_filter, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arr.size
    }
}
