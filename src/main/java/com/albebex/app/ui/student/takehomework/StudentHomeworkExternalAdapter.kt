/*
 * Shows each homework asset's url as one row of a RecyclerView, inflating
 * student_homework_external_link for every row and sending taps back to
 * TakeHomeWorkActivity.itemClick with that row's index in arr.
 */
package com.albebex.app.ui.student.takehomework

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.model.HomeworkData

class StudentHomeworkExternalAdapter(var activity: TakeHomeWorkActivity, var arr: List<HomeworkData.Data.Asset>) : RecyclerView.Adapter<StudentHomeworkExternalAdapter.MyViewHolder>()  {

    override fun getItemCount(): Int {
        return arr.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val title = holder.v.findViewById<AppCompatTextView>(com.albebex.app.R.id.txtLink)
        title.text = arr[position].url

        // The index passed is the position captured when this row was bound, not the holder's
        // current adapter position.
        holder.v.setOnClickListener { v -> activity.itemClick(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val v = LayoutInflater.from(parent.context).inflate(com.albebex.app.R.layout.student_homework_external_link, parent, false)
        return MyViewHolder(v)
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
}
