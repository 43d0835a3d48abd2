/*
 * Shows a list of question entries, one row per item labelled with its name, and removes an entry
 * from the backing list when that row's image is tapped. The adapter keeps the list passed to its
 * constructor rather than a copy, so each removal changes that same list object, and every row is
 * redrawn after each removal.
 */
package com.albebex.app.ui.student.reevaluate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.ReEvaluateQuestionListData

class ReEvaluateQuestionListAdapter(
    private var dataList: ArrayList<ReEvaluateQuestionListData>
) : RecyclerView.Adapter<ReEvaluateQuestionListAdapter.MyViewHolder>() {

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.re_evaluation_question_list,
            parent, false
        )

        return MyViewHolder(v)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * The click listener is attached again on every bind, so rebinding replaces the listener left
     * on a recycled row.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val name: TextView = holder.v.findViewById(R.id.question_list_num)

        name.text = dataList[position].name

        val delete: ImageView = holder.v.findViewById(R.id.question_list_image)
        delete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // Deletes the entry at this row's current position when its image is tapped.
                val pos = holder.adapterPosition
                // NO_POSITION means the row has no current adapter position, and the size check
                // stops a removal beyond the end of the list.
                if (pos == RecyclerView.NO_POSITION || pos >= dataList.size) return
                dataList.removeAt(pos)
                // Redrawing every row rebinds them all, so every remaining row gets a listener for
                // its new position.
                notifyDataSetChanged()
            }
        })

    }


}
