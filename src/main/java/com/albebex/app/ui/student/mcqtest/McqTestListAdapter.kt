/*
 * Lists a user's past tests in a RecyclerView, filling each row with name, marks out of total,
 * minutes spent and formatted date. Row taps reach the listener only when isMhtCet is true.
 */
package com.albebex.app.ui.student.mcqtest

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.interfaces.RecyclerViewItemClickListener
import com.albebex.app.model.UserDptData
import com.albebex.app.utils.AppUtils
import kotlinx.android.synthetic.main.item_mc_test.view.*
import java.util.concurrent.TimeUnit

class McqTestListAdapter(
    var arr: ArrayList<UserDptData.Data>,
    var listener: RecyclerViewItemClickListener,
    var isMhtCet: Boolean = false
) : RecyclerView.Adapter<McqTestListAdapter.MyViewHolder>() {
    override fun getItemCount(): Int {
        return arr.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = arr[position]
        holder.v.txtWorkName.text = item.name
        // Missing marks show as zero, for example 0/40 for a test of 40 total marks.
        if (item.marks_obtained == null)
            holder.v.txtMark.text = "0/" + item.totalMarks
        else
            holder.v.txtMark.text = "" + item.marks_obtained + "/" + item.totalMarks
        // timeSpent is in seconds and toMinutes truncates, so 150 shows as 2 Min(s).
        holder.v.txtDuration.text =
            "${TimeUnit.SECONDS.toMinutes(item.timeSpent.toLong())} Min(s)"
        holder.v.txtDate.text = AppUtils.parseDate(item.test_date)
        holder.v.setOnClickListener {
            // Check-MHTCET attempt or not
            if (isMhtCet)
                // The position is read at click time so it stays current after list changes; it
                // can be RecyclerView.NO_POSITION while a layout is pending.
                listener.onItemClick(holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_mc_test, parent, false)
        return MyViewHolder(view)
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
}
