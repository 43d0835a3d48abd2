/*
 * Shows grade filter items in a RecyclerView and lets the tap handler keep at most one item with
 * isSelected set. A tap clears isSelected on every other item, toggles the tapped one, and reports
 * the whole list, the new state and the item's standardId to ClassFilterListener. It then rebinds
 * every row. The constructor flag chooses whether rows show grade_name or division.
 */
package com.albebex.app.ui.teacher.classperformance.studentlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.GradeData
import kotlinx.android.synthetic.main.item_reviework_filter.view.*

class FilterClassAdapter(
    var arr: List<GradeData.Data>,
    var boolean: Boolean,
    var listner: ClassFilterListener
) : RecyclerView.Adapter<FilterClassAdapter.MyViewHolder>() {

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun getItemCount(): Int {
        return arr.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A row is green if it is selected now or has lastSelected set. Nothing here clears
        // lastSelected, so such a row stays green beside a newly tapped one.
        if (arr[position].isSelected || arr[position].lastSelected) {
            holder.v.viewRoot.setBackgroundResource(R.drawable.btn_green_border_large)
            holder.v.txt_name.setTextColor(
                ContextCompat.getColor(
                    holder.v.context,
                    R.color.green
                )
            )
        } else {
            holder.v.viewRoot.setBackgroundResource(R.drawable.btn_gray_border)
            holder.v.txt_name.setTextColor(
                ContextCompat.getColor(
                    holder.v.context,
                    R.color.brownish_grey
                )
            )
        }

        if (!boolean) {
            holder.v.txt_name.text = arr[position].grade_name
        } else {
            holder.v.txt_name.text = arr[position].division
        }
        holder.v.setOnClickListener {

            // Others are cleared before the toggle. Tapping index 2 while index 0 is selected sets
            // 0 to false and 2 to true. Tapping an item that is already selected leaves no item
            // selected.
            for (i in 0 until arr.size) {
                if (position != i) {
                    arr[i].isSelected = false
                }
            }

            arr[position].isSelected = !arr[position].isSelected
            // The listener gets the same list this adapter keeps mutating, not a copy.
            listner.onSelect(
                arr,
                arr[position].isSelected,
                arr[position].standardId,
            )
            // A full rebind is needed because the loop may have changed the state of any row.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_reviework_filter, parent, false)
        return MyViewHolder(view)
    }


}
