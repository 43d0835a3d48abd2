/*
 * Groups categories into outer rows, each holding a nested list of its child entries, and lets
 * exactly one child be picked across the whole list. Selection lives in the outer adapter as
 * groupPosition and childPosition, seeded in init by matching standardId against each child's
 * categoryId. Only the nested adapter of the selected group receives a real child index. A tap
 * travels from the nested adapter up to the outer one, which reports that child's categoryId to
 * its listener and rebinds every row.
 */
package com.albebex.app.ui.homework.assign

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.CategoryData
import com.albebex.app.utils.setTextColorRes

class CategoryListAdapter(private var categories: ArrayList<CategoryData.Data>, private var standardId: Int) :
    RecyclerView.Adapter<CategoryListAdapter.MyViewHolder>() {
    /**
     * Is called with a categoryId rather than a list index.
     */
    var listener: CategoryGradeAdapter.OnItemSelect? = null
    /**
     * If nothing matches in init, this and groupPosition stay 0, so the first child of the first
     * category starts out highlighted.
     */
    private var childPosition = 0
    private var groupPosition = 0

    init {
        // Find the group and child that hold the preselected category
        for (i in categories.indices) {
            // A null standards list throws. A null categoryId never equals the Int and is simply
            // skipped here.
            for (k in categories[i].standards!!.indices) {
                if (standardId == categories[i].standards!![k]!!.categoryId) {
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
        // Builds a fresh nested adapter on each bind. It gets -1 unless this row is the selected
        // group, and -1 matches no position, so nothing in the row lights up.
        val adapter =
            CategoryGradeAdapter(
                categories[position].standards,
                if (position == groupPosition) childPosition else -1
            )
        adapter.setListener1(object : CategoryGradeAdapter.OnItemSelect {
            override fun onSelected(selectedChild: Int) {
                childPosition = selectedChild
                groupPosition = position
                // Example: picking the first child of category 3 gives groupPosition 3 and
                // childPosition 0, and the listener receives standards[0].categoryId. The !!
                // throws if that id is null.
                listener?.onSelected(categories[groupPosition].standards!![childPosition]!!.categoryId!!)
                // The full rebind gives every other row -1 again, which removes any earlier
                // highlight.
                notifyDataSetChanged()
            }
        })
        rv_child.adapter = adapter

        holder.v.findViewById<TextView>(R.id.txt_board_medium_name).text = categories[position].categoryName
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
        private var standards: List<CategoryData.Data.Standard?>? = null

        constructor(standards: List<CategoryData.Data.Standard?>?, childPosition: Int) {
            this.standards = standards
            this.childPosition = childPosition
        }


        override fun getItemCount(): Int {
            return standards?.size ?: 0
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            holder.v.findViewById<TextView>(R.id.txt_name).text = standards?.get(position)?.categoryName
            // Every item in a group that is not selected is drawn gray, because its childPosition
            // is -1.
            if (position == childPosition) {
                holder.v.findViewById<TextView>(R.id.txt_name).setBackgroundResource(R.drawable.btn_green_border)
                holder.v.findViewById<TextView>(R.id.txt_name).setTextColorRes(R.color.appGreen)
            } else {
                holder.v.findViewById<TextView>(R.id.txt_name).setBackgroundResource(R.drawable.btn_gray_border)
                holder.v.findViewById<TextView>(R.id.txt_name).setTextColorRes(R.color.pinkish_grey)
            }

            holder.v.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Uses the position captured when this row was bound. It repaints locally
                    // before the outer adapter rebinds everything.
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
