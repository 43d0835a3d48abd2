/*
 * Shows subject filter chips, each styled green when its isSelected flag is set and gray
 * otherwise. A tap flips only that entry's flag in the list itself and passes the whole list and
 * the tapped entry to the listener. It then redraws every row. The list is therefore the only
 * record of selection, and several subjects can be selected at once.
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
import com.albebex.app.ui.student.studenthomework.SubjectFilter

class SubjectFilterAdapter(var subjectFilterArr: ArrayList<SubjectFilter>?, private var listner: ClassSubjectFilterListener) :
    RecyclerView.Adapter<SubjectFilterAdapter.MyViewHolder>() {
    override fun getItemCount(): Int {
        // The list must be non-null before the RecyclerView asks for the count.
        return subjectFilterArr!!.size
    }

    fun getSubjectFilterArray(): ArrayList<SubjectFilter> {
        return subjectFilterArr!!
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        if (subjectFilterArr?.get(position)!!.isSelected) {
            holder.v.findViewById<LinearLayout>(R.id.viewRoot).setBackgroundResource(R.drawable.btn_green_border_large)
            holder.v.findViewById<TextView>(R.id.txt_name).setTextColor(ContextCompat.getColor(holder.v.context, R.color.green))
        } else {
            holder.v.findViewById<LinearLayout>(R.id.viewRoot).setBackgroundResource(R.drawable.btn_gray_border)
            holder.v.findViewById<TextView>(R.id.txt_name).setTextColor(ContextCompat.getColor(holder.v.context, R.color.brownish_grey))

        }
        holder.v.findViewById<TextView>(R.id.txt_name).text = subjectFilterArr?.get(position)!!.name

        holder.v.setOnClickListener {

            // Only the tapped index matches, so only that one entry is toggled. For example,
            // tapping position 2 while it is unselected selects it and leaves every other entry as
            // it was.
            for (i in 0 until subjectFilterArr!!.size) {
                if (position == i) {
                    subjectFilterArr!![position].isSelected = !subjectFilterArr!![i].isSelected
                }
            }
            // The flag is flipped before this call, so the listener sees the new state.
            listner.onSelect(subjectFilterArr!!, subjectFilterArr!![position])
            // A full refresh re-runs the styling branch for every row.
            notifyDataSetChanged()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_student_hw_filter, parent, false))
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
}
