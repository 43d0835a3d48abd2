/*
 * Shows grades as division chips that the user toggles to build a filter, held as division id
 * strings in divisionList. A chip is highlighted only when its division id is in the list and its
 * standard matches categoryId. Tapping a chip from a different standard clears the list first, so
 * one tap can never leave divisions of two standards selected. Each tap hands the updated list and
 * the tapped standard to the listener, then redraws every chip.
 */
package com.albebex.app.ui.teacher.group

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.model.GradeData

class DivisionFilterAdapter(
    private var grades: List<GradeData.Data>?,
    private val divisionList: ArrayList<String> = arrayListOf(),
    val categoryId: Int,
    var isEditGroup: Boolean
) :
    RecyclerView.Adapter<DivisionFilterAdapter.MyViewHolder>() {
    var listener: OnItemSelect? = null

    override fun getItemCount(): Int {
        // A null grades list gives no rows, so the non-null assertions in onBindViewHolder are
        // never reached then.
        return grades?.size ?: 0
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.v.findViewById<TextView>(R.id.txt_name).text = grades?.get(position)?.name

        val isSelected = divisionList.contains(grades!![position].divisionId.toString())
                && categoryId == grades!![position].standardId


        if (isSelected) {
            holder.v.findViewById<TextView>(R.id.txt_name).setBackgroundResource(R.drawable.btn_green_border_large)
            holder.v.findViewById<TextView>(R.id.txt_name).setTextColor(ContextCompat.getColor(holder.v.context, R.color.green))
        } else {
            holder.v.findViewById<TextView>(R.id.txt_name).setBackgroundResource(R.drawable.btn_gray_border)
            holder.v.findViewById<TextView>(R.id.txt_name).setTextColor(ContextCompat.getColor(holder.v.context, R.color.brownish_grey))
        }

        if (isEditGroup) {
            /* When editing a group, only divisions of the group's standard can be selected */
            holder.v.isEnabled = categoryId == grades!![position].standardId
        }

        holder.v.setOnClickListener(View.OnClickListener {

            // Example: with ["12"] selected, tapping division 30 of another standard first clears
            // the list, which then becomes ["30"].
            if (grades!![position].standardId != categoryId)
                divisionList.clear()

            if (divisionList.contains(grades!![position].divisionId.toString())) {
                divisionList.remove(grades!![position].divisionId.toString())
            } else divisionList.add(grades!![position].divisionId.toString())

            // The listener receives the same ArrayList object this adapter keeps mutating on later
            // taps, not a copy.
            listener?.onSelected(divisionList, grades!![position].standardId)
            notifyDataSetChanged()
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_library_filter, parent, false)
        return MyViewHolder(itemView)
    }

    fun setListener1(listener: OnItemSelect) {
        this.listener = listener
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    interface OnItemSelect {
        fun onSelected(list: ArrayList<String>, standardId: Int)
    }
}
