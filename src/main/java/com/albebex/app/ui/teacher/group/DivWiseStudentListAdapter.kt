/*
 * Lists a division's students as selectable rows, keeping the selection in two parallel lists
 * owned by the hosting AddGroupActivity rather than in the adapter. Binding reads those lists to
 * choose each row's check icon. A tap or a select-all call edits both lists at the same index, so
 * every student id stays paired with its division id. After each tap the adapter counts how many
 * of its own students are selected and tells the activity whether all of them are. The context
 * passed in must be an AddGroupActivity, since every selection step casts it.
 */
package com.albebex.app.ui.teacher.group

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.customview.circleImageCropper.CircleImageView
import com.albebex.app.model.DivisionWiseStudentListData

class DivWiseStudentListAdapter(var context: Context,
                                private var divStudentList: List<DivisionWiseStudentListData.Data>) :
    RecyclerView.Adapter<DivWiseStudentListAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return divStudentList.size
    }

    /**
     * The whole bind runs inside try, so a missing view or a failed cast only logs the exception
     * and leaves the row partly filled.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {


        try {
            val txtStudentName = holder.v.findViewById<AppCompatTextView>(R.id.txtStudentName)
            txtStudentName.text = divStudentList[position].name

            val txt_roll_no = holder.v.findViewById<AppCompatTextView>(R.id.txtStudentRollNo)
            txt_roll_no.text = "Roll No : " + divStudentList[position].rollNo

            val txt_map_div = holder.v.findViewById<AppCompatTextView>(R.id.txtDivision)
            txt_map_div.text = "Div : " + divStudentList[position].division

            // An empty result shows a dash; otherwise a percent sign is appended, so a result of
            // "85" reads "Result : 85%".
            if (divStudentList[position].result.isEmpty()) {
                val enrollment_no = holder.v.findViewById<AppCompatTextView>(R.id.txtEnrollmentNo)
                enrollment_no.text = "Result : -  "
            } else {
                val enrollment_no = holder.v.findViewById<AppCompatTextView>(R.id.txtEnrollmentNo)
                enrollment_no.text = "Result : " + divStudentList[position].result + "%"
            }

            Picasso.get().load(divStudentList[position].dp)
                .placeholder(R.drawable.ic_user)
                .error(R.drawable.ic_user).into(holder.v.findViewById<CircleImageView>(R.id.imgStudentProfile))

            // A row counts as selected when the student's id, as a string, is in the activity's
            // editStudentsList.
            if ((context as AddGroupActivity).editStudentsList
                    .contains(divStudentList[position].id.toString())
            ) {
                Picasso.get().load(R.drawable.ic_check)
                    .into( holder.v.findViewById<AppCompatImageView>(R.id.imgChecked))
            }
            else
            {
                Picasso.get().load(R.drawable.ic_select_all)
                    .into(  holder.v.findViewById<AppCompatImageView>(R.id.imgChecked))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The listener captures the position from this bind; notifyDataSetChanged at the end
        // rebinds every row, so the listeners are replaced with fresh positions.
        holder.v.setOnClickListener(View.OnClickListener {

            if ((context as AddGroupActivity).editStudentsList.contains(divStudentList[position].id.toString()))
            {
                // Both lists were appended together, so removing at the same index keeps each
                // remaining student id paired with its division id.
                val index = (context as AddGroupActivity).editStudentsList.indexOf(divStudentList[position].id.toString())
                if (index>=0)
                {
                    (context as AddGroupActivity).editStudentsList.removeAt(index)
                    (context as AddGroupActivity).editDivisionList.removeAt(index)
                }
            }
            else
            {
                (context as AddGroupActivity).editStudentsList.add(divStudentList[position].id.toString())
                (context as AddGroupActivity).editDivisionList.add(divStudentList[position].division_id.toString())
            }


            // Only students in this adapter's list are counted, since editStudentsList can also
            // hold ids from other divisions. With three students here and two already selected,
            // tapping the third gives a count of 3, which equals the size, so
            // showAllSelected(true) is called.
            var selectedCount = 0
            for (s in divStudentList)
            {
                if ((context as AddGroupActivity).editStudentsList.contains(s.id.toString()))
                    ++selectedCount
            }

            (context as AddGroupActivity).showAllSelected(selectedCount == divStudentList.size)
            notifyDataSetChanged()
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_div_student_list, parent, false)
        return MyViewHolder(itemView)
    }

    /**
     * Selects or clears every student in this list at once; selecting skips ids already present so
     * nothing is added twice, and clearing removes each student's id and division id at the same
     * index.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectAllStudentsList(isSelected: Boolean)
    {
        divStudentList.forEach {
            it.ischecked = isSelected
            // list is the activity's own editStudentsList, so its contains and indexOf checks see
            // every add and removeAt made earlier in this loop.
            val list = (context as AddGroupActivity).editStudentsList
            if (isSelected)
            {
                if (!list.contains(it.id.toString())) {
                    (context as AddGroupActivity).editStudentsList
                        .add(it.id.toString())
                    (context as AddGroupActivity).editDivisionList
                        .add(it.division_id.toString())
                }
            }
            else{
                val index = list.indexOf(it.id.toString())
                if (index >= 0) {
                    (context as AddGroupActivity).editStudentsList.removeAt(index)
                    (context as AddGroupActivity).editDivisionList
                        .removeAt(index)
                }
            }
        }
        notifyDataSetChanged()
    }
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

}
