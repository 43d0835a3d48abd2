/*
 * Shows one row per student with a row number, full name, grade and division, and forwards a
 * tapped student to the owning fragment's onStudentClick.
 */
package com.albebex.app.ui.student.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.model.SearchInStudentData

class SearchInStudentAdapter(
    private val fragment: SearchInStudentFragment,
    var arr: List<SearchInStudentData.Data>
) :
    RecyclerView.Adapter<SearchInStudentAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search_in_student, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val txtSno = holder.v.findViewById<AppCompatTextView>(R.id.txtSno)
        // The row number comes from the position, not from the data, so the first row shows "1".
        txtSno.text = Integer.toString(position + 1)
        val txtStudentName = holder.v.findViewById<AppCompatTextView>(R.id.txtStudentName)
        txtStudentName.text = arr[position].firstName + " " + arr[position].lastName
        val txtGrade = holder.v.findViewById<AppCompatTextView>(R.id.txtGrade)
        txtGrade.text = arr[position].grade
        val txtSection = holder.v.findViewById<AppCompatTextView>(R.id.txtSection)
        txtSection.text = arr[position].division
        // The listener captures the position at bind time and passes the matching student.
        holder.itemView.setOnClickListener { fragment.onStudentClick(arr[position]) }
    }

    override fun getItemCount(): Int {
        return arr.size
    }

    /**
     * Holds only the row view. The text views are looked up again on every bind.
     */
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
}
