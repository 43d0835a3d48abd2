/*
 * Shows subjects as chips for AssignHomeworkFragment, with at most one chip highlighted according
 * to selectedIndex. A tap, when isEnable allows it, reports the position to the fragment's
 * selectSubjectClick, moves the highlight and rebinds the list. When fromEditData is true,
 * unselected subjects are drawn dimmed.
 */
package com.albebex.app.ui.homework.assign

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.SubData
import com.albebex.app.utils.AppUtils

class SelectSubjectAdapter(
    private var frg: AssignHomeworkFragment,
    var arr: List<SubData.Data>,
    var fromEditData: Boolean
) :
    RecyclerView.Adapter<SelectSubjectAdapter.MyViewHolder>() {
    /**
     * Starts at 0, so the first subject is highlighted until another is chosen.
     */
    private var selectedIndex = 0
    var isEnable = true

    /**
     * Only stores the index. The highlight changes on the next bind, so a caller that needs it
     * shown at once must refresh the adapter.
     */
    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    override fun getItemCount(): Int {
        return arr.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.v.findViewById<TextView>(R.id.class_name).text = arr[position].name


        // Here the highlight follows selectedIndex alone, not a flag on the data items.
        if (selectedIndex == position) {
            holder.v.findViewById<TextView>(R.id.class_name).background =
                ContextCompat.getDrawable(frg.requireContext(), R.drawable.btn_light_blue)
            holder.v.findViewById<TextView>(R.id.class_name)
                .setTextColor(ContextCompat.getColor(frg.requireContext(), R.color.blue))
            holder.v.findViewById<TextView>(R.id.class_name).setAlpha(1f)
            AppUtils.setFontInTextView(
                frg.requireContext(),
                frg.requireContext().getString(R.string.font_open_sans_semi_bold),
                holder.v.findViewById<TextView>(R.id.class_name)
            )
        } else {
            holder.v.findViewById<TextView>(R.id.class_name).setBackground(null)
            holder.v.findViewById<TextView>(R.id.class_name)
                .setTextColor(ContextCompat.getColor(frg.requireContext(), R.color.text_color_dark_gray))
            // Both branches set alpha, so a recycled row never keeps the other opacity.
            if (fromEditData) {
                holder.v.findViewById<TextView>(R.id.class_name).setAlpha(0.5f)
            } else {
                holder.v.findViewById<TextView>(R.id.class_name).setAlpha(1f)
            }
            AppUtils.setFontInTextView(
                frg.requireContext(),
                frg.requireContext().getString(R.string.font_open_sans_regular),
                holder.v.findViewById<TextView>(R.id.class_name)
            )
        }


        holder.v.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The fragment is told first, then selectedIndex moves and every row is rebound,
                // so the old and new rows swap styling.
                if (isEnable) {
                    frg.selectSubjectClick(position)
                    selectedIndex = position
                    notifyDataSetChanged()
                }
            }

        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.class_item, parent, false)
        return MyViewHolder(view)
    }

    class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var v = v
    }
}
