/*
 * Shows students as checkable rows. Each row's checked state lives in that Students item's
 * ischecked flag, so whoever holds arr reads the selection straight from the list.
 */
package com.albebex.app.ui.homework.assign

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.StudentData

class SelectStudentAdapter(var arr: List<StudentData.Data.Students>) :
    RecyclerView.Adapter<SelectStudentAdapter.MyViewHolder>() {
    override fun getItemCount(): Int {
        return arr.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.v.findViewById<AppCompatTextView>(R.id.title).text = arr[position].name
        holder.v.findViewById<AppCompatCheckBox>(R.id.checkbox).isChecked =
            arr[position].ischecked
        holder.v.setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                // A tap anywhere on the row flips the flag. The full redraw then sets the checkbox
                // from the model again.
                arr[position].ischecked = !arr[position].ischecked
                notifyDataSetChanged()
            }

        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.student_item, parent, false)
        return MyViewHolder(view)
    }

    class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var v = v
    }
}
