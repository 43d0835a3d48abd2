/*
 * Shows grade entries as chips with at most one picked. Each bind colours a row from its flags and
 * sets a click handler. The handler edits flags in the shared list, reports to
 * NewClassFilterListener with the entry's standardId, then redraws all rows.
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
import com.albebex.app.model.GradeData

class ClassPerformanceClassFilterAdapter(var arr: ArrayList<GradeData.Data>, private var listner: NewClassFilterListener) : RecyclerView.Adapter<ClassPerformanceClassFilterAdapter.MyViewHolder>() {

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        /**
         * An entry stays highlighted while lastSelected is true, even when a tap has just cleared
         * isSelected; taps never change lastSelected.
         */
        if (arr[position].isSelected || arr[position].lastSelected) {
            holder.v.findViewById<LinearLayout>(R.id.viewRoot).setBackgroundResource(R.drawable.btn_green_border_large)
            holder.v.findViewById<TextView>(R.id.txt_name).setTextColor(ContextCompat.getColor(holder.v.context, R.color.green))
        } else {
            holder.v.findViewById<LinearLayout>(R.id.viewRoot).setBackgroundResource(R.drawable.btn_gray_border)
            holder.v.findViewById<TextView>(R.id.txt_name).setTextColor(ContextCompat.getColor(holder.v.context, R.color.brownish_grey))
        }
        holder.v.findViewById<TextView>(R.id.txt_name).text = arr[position].grade_name

        holder.v.setOnClickListener {

            // Tapping the third of three entries while the second is selected leaves only the
            // third true; tapping a selected entry again leaves none.
            for (i in 0 until arr.size) {
                if (position != i) arr[i].isSelected = false
            }

            arr[position].isSelected = !arr[position].isSelected

            listner.onSelect(arr, this, arr[position].standardId)

            // Runs after the listener, so the listener sees the new flags before rows are
            // repainted.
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


    interface NewClassFilterListener {
        fun onSelect(list: ArrayList<GradeData.Data>, adapter: ClassPerformanceClassFilterAdapter, id: Int)
    }

}
