/*
 * Lists a group's students, showing each student's name, phone number and picture, with a delete
 * button on every row. Pictures load through Picasso, and ic_user is shown while loading and when
 * loading fails. Deleting is handed to the hosting GroupDetailActivity by row position.
 */
package com.albebex.app.ui.teacher.group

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
import com.albebex.app.model.GroupStudentListData

class GroupDetailListAdapter(
    var context: Context,
    var groupStudentList: List<GroupStudentListData.Data.Student>
) :
    RecyclerView.Adapter<GroupDetailListAdapter.MyViewHolder>() {

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_group_detail_list, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return groupStudentList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val txtTitle = holder.v.findViewById<AppCompatTextView>(R.id.txtStudent)
        txtTitle.text = groupStudentList[position].name

        val txtPhoneNumber = holder.v.findViewById<AppCompatTextView>(R.id.txtPhoneNumber)
        txtPhoneNumber.text = groupStudentList[position].phone

        // dp is passed to Picasso as the image source, and the placeholder is set on the image
        // view while the request runs.
        Picasso.get().load(groupStudentList[position].dp)
            .placeholder(R.drawable.ic_user)
            .error(R.drawable.ic_user)
            .into(holder.v.findViewById<CircleImageView>(R.id.imgStudent))
        val imgStudentDelete = holder.v.findViewById<AppCompatImageView>(R.id.imgStudentDelete)

        // The context must be a GroupDetailActivity or this cast throws; the position passed is
        // the one this row was bound with.
        imgStudentDelete.setOnClickListener { (context as GroupDetailActivity).deleteStudent(position) }

    }
}
