/*
 * Shows at most five students from the given list in a RecyclerView, one inflated row per student.
 * Each bind hides the empty placeholder, shows the student view, and fills in the name, roll
 * number, average and test count. A tap on a row sends the student at that position to the
 * listener.
 */
package com.albebex.app.ui.teacher.classperformance

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.NonNull
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.setOnSafeClickListener

class TopLastStudentListAdapter(
    var arr: List<TeacherClassPerformanceResponse.Data.Student>,
    private var studentEventListener: StudentEventListener
) : RecyclerView.Adapter<TopLastStudentListAdapter.MyViewHolder>() {

    @NonNull
    override fun onCreateViewHolder(
        @NonNull parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.item_student_list_class_performance, parent, false
        )
        return MyViewHolder(v)
    }

    override fun getItemCount(): Int {
        // Caps the rows at five: 8 students give 5 rows and 3 students give 3, so positions past
        // index 4 are never bound.
        if (arr.size < 5)
            return arr.size
        else
            return 5
    }

    override fun onBindViewHolder(@NonNull holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val data = arr[position]

        (holder.v.findViewById<View>(R.id.stdEmpty) as LinearLayout).visibility = View.GONE
        (holder.v.findViewById<View>(R.id.viewStudent) as LinearLayout).visibility = View.VISIBLE


        (holder.v.findViewById<View>(R.id.txtStdName) as AppCompatTextView).text = data.name
        (holder.v.findViewById<View>(R.id.txtStdNo) as AppCompatTextView).text = data.rollNo.toString()


        // A null avgResult turns into the text "null" and takes this branch, which shows 0.00%.
        // Any other value skips it and is formatted by AppUtils.getAvgResult.
        if (data.avgResult.toString().isNotEmpty() && data.avgResult.toString() == "null") {
            (holder.v.findViewById<View>(R.id.txtStdAverage) as AppCompatTextView).text =
                "0.00%"
            // The rank field shows testTaken after toInt(), so 3.0 becomes "3", and shows "-" when
            // it is null. Both average branches repeat this same logic.
            if (data.testTaken != null) {
                (holder.v.findViewById<View>(R.id.txtStdRank) as AppCompatTextView).text =
                    data.testTaken!!.toInt().toString()
            } else {
                (holder.v.findViewById<View>(R.id.txtStdRank) as AppCompatTextView).text = "-"
            }
        } else {
            (holder.v.findViewById<View>(R.id.txtStdAverage) as AppCompatTextView).text =
                AppUtils.getAvgResult(data.avgResult!!)
            if (data.testTaken != null) {
                (holder.v.findViewById<View>(R.id.txtStdRank) as AppCompatTextView).text =
                    data.testTaken!!.toInt().toString()
            } else {
                (holder.v.findViewById<View>(R.id.txtStdRank) as AppCompatTextView).text = "-"
            }
        }

        // The lambda keeps the position it was bound with and reads arr[position] only when
        // tapped, so the list must still have that index then.
        holder.v.setOnSafeClickListener {
            studentEventListener.onClickStudentItem(arr[position])
        }

    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
}
