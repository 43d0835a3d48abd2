/*
 * Lists grade divisions inside a popup so the user can pick one to filter students.
 * selectedPosition marks the entry shown in green. A tap stores the new index, dismisses
 * popupWindow, hands the item and its index to mFilterStudentListener, and rebinds all rows.
 */
package com.albebex.app.ui.homework.assign

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.GradeData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import androidx.core.content.ContextCompat

class GradeDivListAdapter(
    var context: Context,
    var gradeDivList: List<GradeData.Data>,
    var mFilterStudentListener: BaseActivity.FilterStudentListener,
    var popupWindow: PopupWindow,
    var selectedPosition: Int

) :
    RecyclerView.Adapter<GradeDivListAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return gradeDivList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = gradeDivList[position]
        holder.v.findViewById<AppCompatTextView>(R.id.txtGradeDiv).text = item.name
        // A selectedPosition outside the list range, such as -1, leaves every entry brownish grey.
        if (selectedPosition == position) {
            holder.v.findViewById<AppCompatTextView>(R.id.txtGradeDiv)
                .setTextColor(ContextCompat.getColor(context, R.color.appGreen))
        } else {
            holder.v.findViewById<AppCompatTextView>(R.id.txtGradeDiv)
                .setTextColor(ContextCompat.getColor(context, R.color.brownish_grey))
        }
        holder.v.setOnClickListener {
            selectedPosition = position
            popupWindow.dismiss()
            mFilterStudentListener.filterStudent(item, position)
            // Runs after the popup is dismissed and the listener is called. It repaints both the
            // old and the new entry.
            notifyDataSetChanged()
        }

        // The divider is hidden only under the last entry. Calling show on the other rows restores
        // dividers on recycled views that had been hidden.
        if (position == gradeDivList.size - 1) {
            holder.v.findViewById<View>(R.id.divider).hide()
        } else {
            holder.v.findViewById<View>(R.id.divider).show()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_grade_div_list, parent, false)
        )
    }

    class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var v = v
    }

}
