/*
 * Shows a list of students with name, roll number, average and class rank, and narrows it by a
 * name search. The adapter holds two lists: arr, the full list, and arrFilterable, the list on
 * screen. Counting, binding and clicks all read arrFilterable. The filter builds a matching list
 * away from the main thread, then publishResults swaps it into arrFilterable and redraws the list.
 * A tap on a real student row is passed to studentEventListener.
 */
package com.albebex.app.ui.teacher.classperformance.studentlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.ui.teacher.classperformance.StudentEventListener
import com.albebex.app.ui.teacher.classperformance.TeacherClassPerformanceResponse
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.setOnSafeClickListener
import kotlinx.android.synthetic.main.item_student_list_class_performance.view.*

class StudentListAdapter(
    var arr: ArrayList<TeacherClassPerformanceResponse.Data.Student>?,
    private var studentEventListener: StudentEventListener
) : RecyclerView.Adapter<StudentListAdapter.MyViewHolder>(), Filterable {
    // Starts as an empty list, but init then points it at arr, so both names share one list until
    // the first filter result replaces it. If arr is null, getItemCount and binding throw on the
    // !! access.
    private var arrFilterable: ArrayList<TeacherClassPerformanceResponse.Data.Student>? = ArrayList()

    init {
        arrFilterable = arr
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_student_list_class_performance, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val student = arrFilterable!![position]

        // A student with id 0 is the placeholder for an empty search result
        if (student.id != null && student.id == 0) {
            holder.v.stdEmpty.visibility = View.VISIBLE
            holder.v.viewStudent.visibility = View.GONE
            // Rows are recycled, so this removes the listener left from when the view last showed
            // a real student; otherwise tapping the placeholder would report that student.
            holder.v.setOnClickListener(null)
        } else {
            holder.v.stdEmpty.visibility = View.GONE
            holder.v.viewStudent.visibility = View.VISIBLE

            holder.v.txtStdName.text = student.name
            holder.v.txtStdNo.text = student.rollNo.toString()
            // An average that is null, or whose text is empty or "null", shows "0.00%"; any other
            // value is formatted by AppUtils.getAvgResult.
            holder.v.txtStdAverage.text =
                if (student.avgResult != null && student.avgResult.toString().isNotEmpty() && student.avgResult.toString() != "null")
                    student.avgResult?.let { AppUtils.getAvgResult(it.toDouble()) } else "0.00%"
            // A rank of null or 0 leaves the rank text blank rather than showing 0.
            if (student.class_rank == null || student.class_rank == 0) {
                holder.v.txtStdRank.text = ""
            } else {
                holder.v.txtStdRank.text = student.class_rank.toString()
            }

            holder.v.setOnSafeClickListener {
                // The student is read at click time from the current arrFilterable, using the
                // position captured when the row was bound.
                studentEventListener.onClickStudentItem(arrFilterable!![position])
            }
        }
    }

    override fun getItemCount(): Int {
        return arrFilterable!!.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charString: CharSequence?): FilterResults {
                // An empty query returns arr itself, which restores the full list. Otherwise
                // matching ignores case and checks for a substring, so "an" keeps both "Anna" and
                // "Dan".
                var filtered = if (charString.toString().isEmpty()) arr else {
                    val filterList = arrayListOf<TeacherClassPerformanceResponse.Data.Student>()
                    for (student in arr!!) {
                        if (student.name?.toLowerCase()!!.contains(charString.toString().toLowerCase())) {
                            filterList.add(student)
                        }
                    }
                    filterList
                }
                // When nothing matches, a list of one placeholder student with id 0 is shown, so
                // the list shows the empty-result row from onBindViewHolder instead of no rows at
                // all. It is a new list, so the placeholder never enters arr.
                if (filtered!!.size == 0) {
                    filtered = arrayListOf(
                        TeacherClassPerformanceResponse.Data.Student(
                            0,
                            0,
                            "No student with this name exist",
                            0,null,null,0
                        )
                    )
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(p0: CharSequence?, filterResult: FilterResults?) {
                // Runs on the main thread, replacing the displayed list and redrawing every row.
                arrFilterable = filterResult!!.values as ArrayList<TeacherClassPerformanceResponse.Data.Student>?
                notifyDataSetChanged()
            }
        }
    }
}
