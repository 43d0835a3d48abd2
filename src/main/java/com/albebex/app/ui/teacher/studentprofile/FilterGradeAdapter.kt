/*
 * Lists grade names as single-choice chips, with index holding the highlighted position. A value
 * such as -1, which matches no row, leaves every chip gray. A tap stores the new index, reports it
 * to the listener set through setListener1, and refreshes all rows so the previously highlighted
 * chip turns gray again.
 */
package com.albebex.app.ui.teacher.studentprofile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.model.StudentProfileGradeFilterData
import com.albebex.app.utils.setTextColorRes

class FilterGradeAdapter(
    private var grades: List<StudentProfileGradeFilterData.Grades>?,
    var index: Int
) : RecyclerView.Adapter<FilterGradeAdapter.MyViewHolder>() {

    var listener: OnItemSelect? = null
    override fun getItemCount(): Int {
        // A null grade list shows no rows.
        return grades?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.v.findViewById<TextView>(R.id.txt_name).text = grades?.get(position)?.gradeName
        // The colour and background are set in both branches because recycled views keep whatever
        // styling their previous row had.
        if (position == index) {
            holder.v.findViewById<TextView>(R.id.txt_name).setBackgroundResource(R.drawable.btn_green_border)
            holder.v.findViewById<TextView>(R.id.txt_name).setTextColorRes(R.color.appGreen)

        } else {
            holder.v.findViewById<TextView>(R.id.txt_name).setBackgroundResource(R.drawable.btn_gray_border)
            holder.v.findViewById<TextView>(R.id.txt_name).setTextColorRes(R.color.pinkish_grey)

        }


        // When no listener is set, a tap only moves the highlight.
        holder.v.setOnClickListener {
            index = position
            listener?.onSelected(index)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_library_filter, parent, false))
    }

    fun setListener1(listener: OnItemSelect) {
        this.listener = listener
    }

    interface OnItemSelect {
        fun onSelected(position: Int)
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
}
