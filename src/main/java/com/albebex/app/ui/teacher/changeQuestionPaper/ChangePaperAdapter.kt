/*
 * Lists strings as selectable rows, drawing the row at index with a green border and text and
 * every other row in grey, and publishes the tapped position through selectedIndex. A tap updates
 * index, posts the position to the LiveData and rebinds all rows, so only one row shows as
 * selected.
 */
package com.albebex.app.ui.teacher.changeQuestionPaper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.utils.setTextColorRes

class ChangePaperAdapter(
    private var grades: MutableList<String>,
    var index: Int
) :
    RecyclerView.Adapter<ChangePaperAdapter.MyViewHolder>() {
    var view: View? = null
    /**
     * Starts empty: observers of selectedIndex get nothing until the first tap, since the
     * constructor's index is never posted.
     */
    private var mutableIndex =
        MutableLiveData<Int>()

    val selectedIndex: LiveData<Int>
        get() = mutableIndex

    class MyViewHolder(var v: View) :
        RecyclerView.ViewHolder(v) {
    }

    override fun getItemCount(): Int {
        return grades.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.v.findViewById<TextView>(R.id.txt_name).text = grades[position]
        if (position == index) {
            holder.v.findViewById<TextView>(R.id.txt_name).setBackgroundResource(R.drawable.btn_green_border)
            holder.v.findViewById<TextView>(R.id.txt_name).setTextColorRes(R.color.appGreen)
        } else {
            holder.v.findViewById<TextView>(R.id.txt_name).setBackgroundResource(R.drawable.btn_gray_border)
            holder.v.findViewById<TextView>(R.id.txt_name).setTextColorRes(R.color.pinkish_grey)
        }
            // The listener captures the position of this bind; notifyDataSetChanged then rebinds
            // every row, redrawing the old selection grey.
            holder.v.setOnClickListener {
                index = position
                mutableIndex.value = position
                notifyDataSetChanged()
            }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_change_question, parent, false)
        // Stores the parent RecyclerView, not the inflated row, so parentView returns the list's
        // container once any holder exists, and null before that.
        this.view = parent
        return MyViewHolder(view)

    }

    val parentView: View?
        get() = view
}
