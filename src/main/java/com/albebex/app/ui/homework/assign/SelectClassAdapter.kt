/*
 * Shows grade classes as tappable chips for either AssignHomeworkFragment or
 * ClassPerformanceFragment. Each chip is styled from its grade's isSelected flag, with the colour
 * scheme chosen by the host type. A tap is forwarded to the host's selectClassItemClick and then
 * every row is rebound, so the host's changes to the flags show up. isEnable lets the host block
 * taps.
 */
package com.albebex.app.ui.homework.assign

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.GradeData
import com.albebex.app.ui.teacher.classperformance.ClassPerformanceFragment
import com.albebex.app.utils.AppUtils

class SelectClassAdapter(private val frg: Fragment, private var gradeArr: List<GradeData.Data>) :
    RecyclerView.Adapter<SelectClassAdapter.MyViewHolder>() {
    private var selectedIndex = 0
    /**
     * When false, taps do nothing at all: there is no callback, no index change and no redraw.
     */
    var isEnable = true

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    override fun getItemCount(): Int {
        return gradeArr.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.v.findViewById<TextView>(R.id.class_name).text = gradeArr[position].name
        // The highlight follows each grade's isSelected flag. It is green under
        // ClassPerformanceFragment and blue under any other host.
        if (gradeArr[position].isSelected) {
            if (frg is ClassPerformanceFragment) {
                holder.v.findViewById<TextView>(R.id.class_name).background =
                    ContextCompat.getDrawable(frg.requireContext(), R.drawable.btn_light_green)
                holder.v.findViewById<TextView>(R.id.class_name)
                    .setTextColor(ContextCompat.getColor(frg.requireContext(), R.color.appGreen))
            } else {
                holder.v.findViewById<TextView>(R.id.class_name).background =
                    ContextCompat.getDrawable(frg.requireContext(), R.drawable.btn_light_blue)
                holder.v.findViewById<TextView>(R.id.class_name)
                    .setTextColor(ContextCompat.getColor(frg.requireContext(), R.color.blue))
            }
            AppUtils.setFontInTextView(
                frg.requireContext(),
                frg.requireContext().getString(R.string.font_open_sans_semi_bold),
                holder.v.findViewById<TextView>(R.id.class_name)
            )
        } else {
            // Unselected rows reset background, colour and font explicitly, because a recycled
            // view may still carry a selected row's styling.
            holder.v.findViewById<TextView>(R.id.class_name).setBackground(null)
            holder.v.findViewById<TextView>(R.id.class_name)
                .setTextColor(ContextCompat.getColor(frg.requireContext(), R.color.text_color_dark_gray))
            AppUtils.setFontInTextView(
                frg.requireContext(),
                frg.requireContext().getString(R.string.font_open_sans_regular),
                holder.v.findViewById<TextView>(R.id.class_name)
            )
        }
        // Only under ClassPerformanceFragment is the text size overridden, with the hint_font
        // dimension applied in pixels. Other hosts keep the layout's size.
        if (frg is ClassPerformanceFragment) {
            holder.v.findViewById<TextView>(R.id.class_name)
                .setTextSize(TypedValue.COMPLEX_UNIT_PX,frg.resources.getDimension(R.dimen.hint_font))
        }
        holder.v.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (isEnable) {
                    // The click is forwarded according to the host type. A host that is neither
                    // fragment gets no callback, but the list is still redrawn.
                    if (frg is AssignHomeworkFragment) {
                        frg.selectClassItemClick(position)

                    } else if (frg is ClassPerformanceFragment) {
                        frg.selectClassItemClick(position)
                    }
                    selectedIndex = position
                    // Rebinds every row so each one re-reads its isSelected flag after the host
                    // has handled the click.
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
