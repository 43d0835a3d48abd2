/*
 * Lists GroupItemData entries in a RecyclerView, one item_student_group_validation row each, with
 * a group-name label and a student-name label. onCreateViewHolder inflates the row.
 * onBindViewHolder looks up both labels again on every bind and shows or hides each one by whether
 * its field is empty.
 */
package com.albebex.app.ui.homework.assign

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.GroupItemData
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

class GroupValidationAdapter(
    var arr: ArrayList<GroupItemData>,
) : RecyclerView.Adapter<GroupValidationAdapter.MyViewHolder>() {

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun getItemCount(): Int {
        return arr.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, pos: Int) {

        val d = arr[pos]

        // The name check below runs after this one and can show txtStudentName again. So groupName
        // "A" with name "B" shows both labels, groupName "A" with an empty name shows only the
        // group label, and both empty hides both.
        if (!d.groupName.isNullOrEmpty()) {
            holder.v.findViewById<TextView>(R.id.grpName).show()
            holder.v.findViewById<AppCompatTextView>(R.id.txtStudentName).hide()
            holder.v.findViewById<TextView>(R.id.grpName).text = "Group Name : ${d.groupName}"
        } else {
            holder.v.findViewById<TextView>(R.id.grpName).hide()
        }



        if (!d.name.isNullOrEmpty()) {
            holder.v.findViewById<AppCompatTextView>(R.id.txtStudentName).show()
            holder.v.findViewById<AppCompatTextView>(R.id.txtStudentName).text = "${d.name}"
        } else {
            holder.v.findViewById<AppCompatTextView>(R.id.txtStudentName).hide()
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_student_group_validation, parent, false)
        val vh = MyViewHolder(v)
        return vh
    }
}
