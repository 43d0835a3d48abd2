/*
 * Shows a list of students as rows in a BaseAdapter, each row being the spinner_item_parent_child
 * layout with the student's name in txtName. Position doubles as the item id.
 */
package com.albebex.app.ui.parent.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.albebex.app.R
import com.albebex.app.ui.parent.model.ParentStudents

class ParentChildListAdapter(
    val context: Context,
    val array: List<ParentStudents.Data.Student?>
) :
    BaseAdapter() {


    override fun getCount(): Int {
        return array.size
    }

    override fun getItem(position: Int): Any {
        // A null entry throws here, while getView shows a null entry as a row with no name.
        return array.get(position)!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Each call inflates a new row; convertView is not reused, which is why the ViewHolder
        // lint warning is suppressed.
        val view1 = LayoutInflater.from(context).inflate(
            com.albebex.app.R.layout.spinner_item_parent_child,
            parent,
            false
        );
        val textView1 = view1.findViewById<TextView>(R.id.txtName);
        textView1.text = array[position]?.getName();

        return view1
    }
}
