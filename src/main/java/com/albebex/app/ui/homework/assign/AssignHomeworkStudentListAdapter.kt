/*
 * Shows a checkable list of students or groups and tells the host activity whether every visible
 * row is checked. arr holds the full list, and arrFilterable holds the rows on screen. A click
 * toggles the flag on arr's entries with the same id, then recounts the visible rows and rebinds.
 * The name filter builds arrFilterable from arr, and an empty result becomes a single id-0
 * placeholder row that binds as a message. While isCheckedUserGroup is set, the first toggle waits
 * for the activity's dialog, and a positive answer clears the flag.
 */
package com.albebex.app.ui.homework.assign

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.model.StudentData
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

import java.util.Locale

/**
 * Every toggle is written to arr. isCheckedUserGroup makes clicks go through
 * showAlertDialogFromAdapter, and only a positive dialog answer sets it back to false.
 */
class AssignHomeworkStudentListAdapter(
        var arr: ArrayList<StudentData.Data.Students>?, assignHomeWorkStudentListActivity: AssignHomeWorkStudentListActivity,
        var isFromGroup: Boolean,
        var isCheckedUserGroup: Boolean) : RecyclerView.Adapter<AssignHomeworkStudentListAdapter.MyViewHolder>(), Filterable {


    /**
     * The visible rows. getItemCount, binding and the all-checked count read this list rather than
     * arr.
     */
    var arrFilterable: ArrayList<StudentData.Data.Students>? = ArrayList()
    private var assignHomeWorkStudentListActivity: AssignHomeWorkStudentListActivity

    /**
     * Sets every visible row and every arr entry to check, including arr entries the current
     * filter hides. It notifies only visible positions whose id is found in arr. If arrFilterable
     * is empty, the outer loop never runs and arr stays unchanged.
     */
    fun selectAllStudent(check: Boolean) {


        if (arrFilterable != null) {
            for ((index, item) in arrFilterable!!.withIndex()) {
                item.ischecked = check

                for ((index2, item2) in arr!!.withIndex()) {

                    arr!![index2].ischecked = check

                    if (arrFilterable!![index].id == arr!![index2].id) {

                        arrFilterable!![index].ischecked = check
                        notifyItemChanged(index)
                    }


                }


            }


        }

    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v) {

    }

    init {

        // This replaces the empty list above with arr itself, so both names share one list until
        // publishResults assigns a filtered one. A null arr leaves arrFilterable null.
        arrFilterable = arr

        this.assignHomeWorkStudentListActivity = assignHomeWorkStudentListActivity
    }


    override fun getItemCount(): Int {
        return arrFilterable!!.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val obj = arrFilterable!![position]

        // id 0 marks the "nothing found" placeholder row
        if (obj.id == 0) {

            // An id of 0 is the placeholder row: the message layout is shown and the student
            // layout is hidden.
            holder.v.findViewById<LinearLayout>(R.id.stdEmpty).visibility = View.VISIBLE

            if (isFromGroup)


                holder.v.findViewById<LinearLayout>(R.id.stdEmpty).findViewById<AppCompatTextView>(R.id.txtEmptyStd).text = holder.v.context.getString(R.string.no_group_message)

            else
                holder.v.findViewById<LinearLayout>(R.id.stdEmpty).findViewById<AppCompatTextView>(R.id.txtEmptyStd).text = holder.v.context.getString(R.string.lbl_no_student_name_exist)


            // The text set here is the one displayed. The no-data string appears only when arr has
            // exactly one entry named with the no-group message; otherwise the placeholder's own
            // name is used.
            if (arr != null && arr!!.size == 1 && obj.name == holder.v.context.getString(R.string.no_group_message))
                holder.v.findViewById<AppCompatTextView>(R.id.txtEmptyStd).text = holder.v.context.getString(R.string.no_data)

            else
                holder.v.findViewById<AppCompatTextView>(R.id.txtEmptyStd).text = obj.name

            holder.v.findViewById<LinearLayout>(R.id.viewStudent).visibility = View.GONE

            // Every bind calls hideButton, false for a placeholder and true for a real row, so the
            // last row bound decides the last value passed.
            assignHomeWorkStudentListActivity.hideButton(false)
        } else {

            assignHomeWorkStudentListActivity.hideButton(true)

            holder.v.findViewById<AppCompatTextView>(R.id.txtEmptyStd).text = obj.name


            holder.v.findViewById<LinearLayout>(R.id.stdEmpty).visibility = View.GONE

            holder.v.findViewById<LinearLayout>(R.id.viewStudent).visibility = View.VISIBLE


            holder.v.findViewById<AppCompatTextView>(R.id.txtStdName).text = obj.name
            holder.v.findViewById<AppCompatTextView>(R.id.txtStdNo).text = obj.rollNo.toString()
            holder.v.findViewById<AppCompatTextView>(R.id.txtGradeDiv).text = obj.grade
            // The box is always set from the model, so a recycled holder never keeps the state of
            // the row it showed before.
            holder.v.findViewById<AppCompatCheckBox>(R.id.chkBoxStdList).isChecked = arrFilterable!![position].ischecked


            // position is captured when the row is bound. notifyDataSetChanged at the end rebinds
            // every row, so the handlers get the current positions again.
            holder.v.setOnClickListener {

                if (isCheckedUserGroup) {

                    assignHomeWorkStudentListActivity.showAlertDialogFromAdapter(isFromGroup, object : AssignHomeWorkStudentListActivity.AlertListener {
                        override fun onNegativeButtonClick() {

                        }

                        override fun onPositiveButtonClick() {

                            // Clearing the flag here means later clicks skip the dialog and go
                            // straight to the else branch.
                            isCheckedUserGroup = false

                            arrFilterable!![position].ischecked = arrFilterable!![position].ischecked

                            // The toggle is applied through arr by id. Rows in a filtered list are
                            // the same objects as arr's entries, so the visible row's flag flips
                            // as well.
                            for ((index, item) in arr!!.withIndex()) {


                                if (arrFilterable!![position].id == arr!![index].id) {

                                    arr!![index].ischecked = !arr!![index].ischecked
                                }


                            }

                            // Counts the checked visible rows. For example, 2 checked out of 3
                            // gives 2 != 3, so checkAllStudent(false) is called.
                            var count = 0

                            for ((index, item) in arrFilterable!!.withIndex()) {
                                if (arrFilterable!![index].ischecked) {
                                    count++
                                }
                            }

                            // An empty visible list gives 0 == 0, which reports all checked.
                            if (count == arrFilterable!!.size) {
                                assignHomeWorkStudentListActivity.checkAllStudent(true)
                            } else
                                assignHomeWorkStudentListActivity.checkAllStudent(false)

                            notifyDataSetChanged()
                        }
                    })


                } else {

                    arrFilterable!![position].ischecked = arrFilterable!![position].ischecked

                    // This is the same toggle, recount and rebind as the confirmed path, done
                    // without a dialog.
                    for ((index, item) in arr!!.withIndex()) {


                        if (arrFilterable!![position].id == arr!![index].id) {

                            arr!![index].ischecked = !arr!![index].ischecked
                        }


                    }

                    var count = 0

                    for ((index, item) in arrFilterable!!.withIndex()) {
                        if (arrFilterable!![index].ischecked) {
                            count++
                        }
                    }

                    if (count == arrFilterable!!.size) {
                        assignHomeWorkStudentListActivity.checkAllStudent(true)
                    } else
                        assignHomeWorkStudentListActivity.checkAllStudent(false)

                    notifyDataSetChanged()
                }

            }

            // The checkbox has already flipped its own checked state when this listener runs, so
            // the rebind below brings it back in line with the model.
            holder.v.findViewById<AppCompatCheckBox>(R.id.chkBoxStdList).setOnClickListener {

                if (isCheckedUserGroup) {

                    assignHomeWorkStudentListActivity.showAlertDialogFromAdapter(isFromGroup, object : AssignHomeWorkStudentListActivity.AlertListener {
                        override fun onNegativeButtonClick() {

                            // Cancelling flips the box back, because the model was never changed.
                            holder.v.findViewById<AppCompatCheckBox>(R.id.chkBoxStdList).isChecked = !holder.v.findViewById<AppCompatCheckBox>(R.id.chkBoxStdList).isChecked
                        }

                        // Same as the row click's confirmed path: clear the flag, toggle by id in
                        // arr, recount and rebind.
                        override fun onPositiveButtonClick() {
                            isCheckedUserGroup = false

                            arrFilterable!![position].ischecked = arrFilterable!![position].ischecked

                            for ((index, item) in arr!!.withIndex()) {


                                if (arrFilterable!![position].id == arr!![index].id) {

                                    arr!![index].ischecked = !arr!![index].ischecked
                                }


                            }

                            var count = 0

                            for ((index, item) in arrFilterable!!.withIndex()) {
                                if (arrFilterable!![index].ischecked) {
                                    count++
                                }
                            }

                            if (count == arrFilterable!!.size) {
                                assignHomeWorkStudentListActivity.checkAllStudent(true)
                            } else
                                assignHomeWorkStudentListActivity.checkAllStudent(false)

                            notifyDataSetChanged()
                        }

                    })


                } else {

                    // This is the same toggle, recount and rebind as the row click's else branch,
                    // done without a dialog.
                    arrFilterable!![position].ischecked = arrFilterable!![position].ischecked

                    for ((index, item) in arr!!.withIndex()) {


                        if (arrFilterable!![position].id == arr!![index].id) {

                            arr!![index].ischecked = !arr!![index].ischecked
                        }


                    }

                    var count = 0

                    for ((index, item) in arrFilterable!!.withIndex()) {
                        if (arrFilterable!![index].ischecked) {
                            count++
                        }
                    }

                    if (count == arrFilterable!!.size) {
                        assignHomeWorkStudentListActivity.checkAllStudent(true)
                    } else
                        assignHomeWorkStudentListActivity.checkAllStudent(false)

                    notifyDataSetChanged()
                }

            }
        }

        // Runs for placeholder rows too. Group mode shows groupStudent in place of grade and roll
        // number.
        if (isFromGroup) {

            holder.v.findViewById<AppCompatTextView>(R.id.txtGrpMember).show()

            holder.v.findViewById<AppCompatTextView>(R.id.txtGradeDiv).hide()

            holder.v.findViewById<AppCompatTextView>(R.id.txtStdNo).hide()
            holder.v.findViewById<AppCompatTextView>(R.id.txtGrpMember).text = obj.groupStudent
        } else {

            holder.v.findViewById<AppCompatTextView>(R.id.txtGrpMember).hide()

            holder.v.findViewById<AppCompatTextView>(R.id.txtGradeDiv).show()

            holder.v.findViewById<AppCompatTextView>(R.id.txtStdNo).show()
            holder.v.findViewById<AppCompatTextView>(R.id.txtStdNo).text = obj.rollNo.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_student_list_assign_work, parent, false)
        return MyViewHolder(v)
    }


    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): Filter.FilterResults {
                // A null query turns into the text "null" through Kotlin's toString on a nullable
                // value, so it is matched like any other query rather than treated as empty.
                val charString = charSequence.toString()
                // Built in a local list on the worker thread; an empty query gives the arr list itself, not a copy.
                val filtered = if (charString.isEmpty()) {
                    arr
                } else {
                    val filteredList = ArrayList<StudentData.Data.Students>()
                    // Both name and query are lowercased with the default locale, so this is a
                    // case-insensitive substring match. For example, "an" keeps both "Anna" and
                    // "Ivan".
                    for (row in arr!!) {

                        // name match condition
                        if (row.name.lowercase(Locale.getDefault()).contains(charString.lowercase(Locale.getDefault()))) {

                            if (row.ischecked) {
                            }

                            filteredList.add(row)
                        }
                    }

                    filteredList
                }

                // No matches yields a single id-0 row, so the list shows a message instead of
                // staying blank. When the query is empty, filtered is arr itself, so an empty
                // arr receives this row too.
                if (filtered!!.size == 0) {
                    val student: StudentData.Data.Students

                    if (!isFromGroup)
                        student = StudentData.Data.Students(0, 0, "No student with this name exist", 0)
                    else
                        student = StudentData.Data.Students(0, 0, "No Groups with this name exist", 0)

                    filtered.add(student)
                }

                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Runs on the UI thread with the list from performFiltering. That list is either
                // arr itself or a new list of arr's own objects.
                arrFilterable = filterResults!!.values as ArrayList<StudentData.Data.Students>?

                var count = 0

                for ((index, item) in arrFilterable!!.withIndex()) {
                    if (arrFilterable!![index].ischecked) {
                        count++
                    }
                }

                // Recomputes the select-all state for the new visible rows, with the same rule as
                // the click handlers. A result made only of the placeholder row depends on that
                // row's own ischecked value.
                if (count == arrFilterable!!.size) {
                    assignHomeWorkStudentListActivity.checkAllStudent(true)
                } else
                    assignHomeWorkStudentListActivity.checkAllStudent(false)

                notifyDataSetChanged()
            }
        }
    }
}
