/*
 * Shows grade names as a single-choice filter: the row at index gets a green border and green
 * text, and every other row is gray. Tapping a row moves index to it, reports the new index to
 * listener and redraws the whole list, so the old highlight clears.
 */
package com.albebex.app.ui.teacher.library

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.model.LibraryGradeSubjects
import com.albebex.app.utils.setTextColorRes

/**
 * index is the highlighted position; a value outside 0 until the size highlights nothing.
 */
class LibraryFilterGradeAdapter(private var grades: List<LibraryGradeSubjects>?, var index: Int) :
    RecyclerView.Adapter<LibraryFilterGradeAdapter.MyViewHolder>() {
    var listener: OnItemSelect? = null
    override fun getItemCount(): Int {
        // A null grade list is shown as empty instead of failing.
        return if (grades == null) 0 else grades!!.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.v.findViewById<TextView>(com.albebex.app.R.id.txt_name).text =
            grades?.get(position)?.gradeName
        // Both branches set the background and the text color, so a recycled view never keeps the
        // previous row's highlight.
        if (position == index) {
            holder.v.findViewById<TextView>(com.albebex.app.R.id.txt_name).setBackgroundResource(R.drawable.btn_green_border)
            holder.v.findViewById<TextView>(com.albebex.app.R.id.txt_name)
                .setTextColorRes(R.color.appGreen)
        } else {
            holder.v.findViewById<TextView>(com.albebex.app.R.id.txt_name).setBackgroundResource(R.drawable.btn_gray_border)
            holder.v.findViewById<TextView>(com.albebex.app.R.id.txt_name)
                .setTextColorRes(R.color.pinkish_grey)
        }

        // position is captured at bind time. notifyDataSetChanged rebinds every row, which
        // refreshes the highlight.
        holder.v.setOnClickListener {
            index = position;
            listener?.onSelected(index)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_library_filter, parent, false)
        return MyViewHolder(view)
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    /**
     * Same effect as assigning listener directly; it replaces any earlier listener.
     */
    fun setListener1(listener: OnItemSelect) {
        this.listener = listener
    }

    interface OnItemSelect {
        fun onSelected(position: Int)
    }
}
