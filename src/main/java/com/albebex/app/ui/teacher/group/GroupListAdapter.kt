/*
 * Lists groups, showing for each row a number counted from one, the group name, its student count
 * and its active or inactive status. An empty name shows as blank text and an empty count shows as
 * "0". Tapping a row while the network is reachable asks the hosting GroupListActivity to load
 * that group's details by id and name; otherwise a no-connection toast is shown.
 */
package com.albebex.app.ui.teacher.group

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.GroupListData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.showToast

class GroupListAdapter(
    var context: Context,
    var groupDataList: List<GroupListData.Data>
) :
    RecyclerView.Adapter<GroupListAdapter.MyViewHolder>() {
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val txtGroupNo = holder.v.findViewById<AppCompatTextView>(R.id.txtGroupNo)
        /**
         * Numbers rows from 1 by list position, so position 0 shows "1"; it is not tied to the
         * group id.
         */
        txtGroupNo.text = "" + (position + 1)

        if (groupDataList[position].group_name.isNotEmpty()) {
            val txtGroupName = holder.v.findViewById<AppCompatTextView>(R.id.txtGroupName)
            txtGroupName.text = groupDataList[position].group_name
        } else {
            holder.v.findViewById<AppCompatTextView>(R.id.txtGroupName).text = ""
        }

        val txtTotalStudent =
            holder.v.findViewById<AppCompatTextView>(R.id.txtTotalStudent)
        /**
         * The count is shown as the string it arrives as; only an empty value is replaced.
         */
        txtTotalStudent.text = if (groupDataList[position].total_student.isNotEmpty()) {
            groupDataList[position].total_student
        } else {
            "0"
        }

        /**
         * status must be non-null here; a null value throws when the row is bound.
         */
        val status: Boolean = groupDataList[position].status!!
        val txtGroupStatus =
            holder.v.findViewById<AppCompatTextView>(R.id.txtGroupStatus)
        txtGroupStatus.text =
            context.resources.getString(if (status) R.string.txtActive else R.string.txtInActive)

        /**
         * The context must be a BaseActivity for the network check and a GroupListActivity for the
         * detail call, or the casts throw when the row is tapped.
         */
        holder.v.setOnSafeClickListener {
            if ((context as BaseActivity<*, *>).isNetworkConnected()) {
                (context as GroupListActivity).getGroupDetail(
                    groupDataList[position].id,
                    groupDataList[position].group_name
                )
            } else {
                (context as BaseActivity<*, *>).showToast(R.string.no_internet_connection)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_group_list, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return groupDataList.size
    }


}
