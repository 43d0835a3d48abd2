/*
 * Shows subject names as selectable tabs, with a line under the selected one. A tap stores the row
 * as selected, redraws every row so only that row's line shows, and then passes the index to the
 * listener.
 */
package com.albebex.app.ui.teacher.assessmentresult

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.interfaces.RecyclerViewItemClickListener

class MultiSubjectListAdapter(
    var fragment: Fragment,
    val arrSub: ArrayList<String>,
    val listener: RecyclerViewItemClickListener
) : RecyclerView.Adapter<MultiSubjectListAdapter.MyViewHolder>() {

    /**
     * Index of the underlined subject. It starts at 0, so the first subject is underlined before
     * any tap.
     */
    private var selectedItem = 0

    override fun getItemCount(): Int {
        return arrSub.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.v.findViewById<AppCompatTextView>(R.id.txtSubjectName).text =
            "${arrSub[position].toString()}"
        holder.v.findViewById<View>(R.id.subjectLine).visibility =
            if (selectedItem == position) View.VISIBLE else View.INVISIBLE
        // A new listener is set on each bind, and it holds that bind's position.
        holder.v.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                selectedItem = position
                // Redraws all rows so the old tab hides its line. With row 0 selected, tapping row
                // 2 hides row 0's line and shows row 2's.
                notifyDataSetChanged()
                // Called after the redraw is requested, with the position this row was bound at.
                listener.onItemClick(position)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_multi_subject_name,
                parent,
                false
            )
        )
    }

    /**
     * Only keeps the row's root view, so both child views are found again on every bind.
     */
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

}
