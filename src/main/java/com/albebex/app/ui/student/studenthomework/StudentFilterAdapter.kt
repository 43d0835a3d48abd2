/*
 * Shows a list of SubjectFilter items as toggle chips: selected items get a green border and green
 * text, and the others get a gray border and grey text. Tapping a row flips that item's isSelected
 * flag in the shared list in place. It then passes the whole list and isHomeworkType to the
 * listener and redraws every row. setSubjectFilterArr does not notify the adapter, so the caller
 * must refresh the view after swapping lists.
 */
package com.albebex.app.ui.student.studenthomework

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import java.util.ArrayList
import androidx.core.content.ContextCompat

class StudentFilterAdapter(
        private var subjectFilterArr: ArrayList<SubjectFilter>?, private var isHomeworkType: Int, private var listner: SubjectFilterListener
) :
        RecyclerView.Adapter<StudentFilterAdapter.MyViewHolder>() {

    fun getSubjectFilterArr(): ArrayList<SubjectFilter>? {
        return subjectFilterArr
    }

    fun setSubjectFilterArr(subjectFilterArr: ArrayList<SubjectFilter>?) {
        this.subjectFilterArr = subjectFilterArr
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_student_hw_filter, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Throws if the list is null; an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return subjectFilterArr!!.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val subjectFilter: SubjectFilter? = subjectFilterArr?.get(position)
        if (subjectFilter!!.isSelected) {
            holder.v.findViewById<LinearLayout>(R.id.viewRoot).setBackgroundResource(R.drawable.btn_green_border_large)
            holder.v.findViewById<TextView>(R.id.txt_name).setTextColor(ContextCompat.getColor(holder.v.getContext(), R.color.green));
        }else{
            holder.v.findViewById<LinearLayout>(R.id.viewRoot).setBackgroundResource(R.drawable.btn_gray_border)
            holder.v.findViewById<TextView>(R.id.txt_name).setTextColor(ContextCompat.getColor(holder.v.getContext(), R.color.brownish_grey));
        }
        holder.v.findViewById<TextView>(R.id.txt_name).setText(subjectFilterArr?.get(position)!!.name)

        // The listener captures this bind's position, and the loop flips only the item at that
        // index. For example, tapping row 2 while it is selected deselects it, and the other rows
        // keep their flags.
        holder.v.setOnClickListener {
            for (i in 0.. getSubjectFilterArr()!!.size - 1){
                if (position == i){
                    getSubjectFilterArr()!![position].isSelected = !getSubjectFilterArr()!![i].isSelected
                }
            }
            listner.onSelect(getSubjectFilterArr()!!,isHomeworkType)
            // Rebinds all rows so the tapped row's colors match its new flag.
            notifyDataSetChanged()
        }
    }

    /**
     * Same list as getSubjectFilterArr, but typed non-null, so it throws when the list is null.
     */
    fun getSubjectFilterArray(): ArrayList<SubjectFilter> {
        return subjectFilterArr!!
    }
}
