/*
 * Shows a two-level picker in which each outer row is a category holding a nested list of its
 * standards, and one standard across all categories is highlighted. The outer adapter keeps the
 * selection as a group index and a child index. It gives the child index only to the nested
 * adapter of the selected group. When a standard is tapped, the nested adapter reports its index
 * upward, and the outer adapter turns it into that standard's standard_id for its own listener.
 */
package com.albebex.app.ui.homework.assign

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.CategoryGradeData
import com.albebex.app.utils.setTextColorRes

class CategoryGradeListAdapter(private var categories: ArrayList<CategoryGradeData.Data>, private var standardId: Int) :
    RecyclerView.Adapter<CategoryGradeListAdapter.MyViewHolder>() {
    /**
     * Receives the chosen standard's standard_id, not an index, even though the interface names
     * its parameter position.
     */
    var listener: CategoryGradeAdapter.OnItemSelect? = null
    /**
     * Together with groupPosition this is the single selection. If no standard_id matches in init,
     * both stay 0, so the first standard of the first category shows as selected.
     */
    private var childPosition = 0
    private var groupPosition = 0

    init {
        // Find the group and child that hold the preselected standard
        for (i in categories.indices) {
            // A null standards list in any category throws here. The break leaves only the inner
            // loop, so scanning goes on through the later categories.
            for (k in categories[i].standards!!.indices) {
                if (standardId == categories[i].standards!![k]!!.standard_id!!) {
                    groupPosition = i
                    childPosition = k
                    break
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val rv_child = holder.v.findViewById<RecyclerView>(R.id.recyclerview)
        // Every bind builds a fresh nested adapter. Rows other than the selected group get -1,
        // which matches no position, so none of their standards is highlighted.
        val adapter =
            CategoryGradeAdapter(
                categories[position].standards,
                if (position == groupPosition) childPosition else -1
            )
        adapter.setListener1(object : CategoryGradeAdapter.OnItemSelect {
            override fun onSelected(selectedChild: Int) {
                childPosition = selectedChild
                groupPosition = position
                // Example: tapping the third standard of the second category sets groupPosition 1
                // and childPosition 2 and reports standards[2].standard_id. After the rebind, row
                // 1 gets 2 and every other row gets -1.
                listener?.onSelected(categories[groupPosition].standards!![childPosition]!!.standard_id!!)
                // Rebinding all rows is what clears the highlight in a category that was selected
                // before.
                notifyDataSetChanged()
            }
        })
        rv_child.adapter = adapter

        holder.v.findViewById<TextView>(R.id.txt_board_medium_name).text = categories[position].categoryDisplayName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_library_filter_new, parent, false)
        )
    }

    fun setListener1(listener: CategoryGradeAdapter.OnItemSelect) {
        this.listener = listener
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)


    class CategoryGradeAdapter :
        RecyclerView.Adapter<CategoryGradeAdapter.MyViewHolder> {
        var listener: OnItemSelect? = null
        private var childPosition = 0
        private var standards: List<CategoryGradeData.Data.Standard?>? = null

        constructor(standards: List<CategoryGradeData.Data.Standard?>?, childPosition: Int) {
            this.standards = standards
            this.childPosition = childPosition
        }


        override fun getItemCount(): Int {
            return standards?.size ?: 0
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            holder.v.findViewById<TextView>(R.id.txt_name).text = standards?.get(position)?.grade_name
            // In an unselected group childPosition is -1, so every item there takes the gray
            // style.
            if (position == childPosition) {
                holder.v.findViewById<TextView>(R.id.txt_name).setBackgroundResource(R.drawable.btn_green_border)
                holder.v.findViewById<TextView>(R.id.txt_name).setTextColorRes(R.color.appGreen)
            } else {
                holder.v.findViewById<TextView>(R.id.txt_name).setBackgroundResource(R.drawable.btn_gray_border)
                holder.v.findViewById<TextView>(R.id.txt_name).setTextColorRes(R.color.pinkish_grey)
            }

            holder.v.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // position is captured at bind time. The nested adapter repaints its own
                    // highlight and then passes the index up to the outer adapter.
                    childPosition = position

                    listener?.onSelected(childPosition)
                    notifyDataSetChanged()
                }
            })
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            return MyViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_library_filter, parent, false)
            )
        }

        class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

        fun setListener1(listener: OnItemSelect) {
            this.listener = listener
        }

        interface OnItemSelect {
            fun onSelected(position: Int)
        }
    }
}
