/*
 * Shows grade names as a selectable list in which only the row at selectedIndex is highlighted.
 * The highlight style depends on the host fragment. A ClassPerformanceFragment host gets a green
 * background and green text; any other host gets blue. Unselected rows get no background, gray
 * text and the regular font. A tap, when isEnable is true, reports the position to a
 * ClassPerformanceFragment host, moves the selection and rebinds every row.
 */
package com.albebex.app.ui.teacher.classperformance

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
import com.albebex.app.utils.AppUtils

class SelectClassPerformanceAdapter(
    private val frg: Fragment,
    private var gradeArr: List<GradeData.Data>
) :
    RecyclerView.Adapter<SelectClassPerformanceAdapter.MyViewHolder>() {

    /**
     * Starts at 0, so the first grade appears selected before any tap.
     */
    private var selectedIndex: Int = 0
    /**
     * When false, taps are ignored and the current highlight stays as it is.
     */
    var isEnable = true

    /**
     * Changes only the stored index, so the caller must refresh the adapter for rows to redraw.
     */
    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.class_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.v.findViewById<TextView>(R.id.class_name).text = gradeArr[position].name

        // Both branches set background, text color and font, so a recycled view never keeps the
        // previous row's styling.
        if (selectedIndex == position) {
            if (frg is ClassPerformanceFragment) {
                holder.v.findViewById<TextView>(R.id.class_name).background =
                    ContextCompat.getDrawable(frg.requireContext(), R.drawable.btn_light_green)
                holder.v.findViewById<TextView>(R.id.class_name).setTextColor(
                    ContextCompat.getColor(
                        frg.requireContext(), R.color.appGreen
                    )
                )
            } else {
                holder.v.findViewById<TextView>(R.id.class_name).background =
                    ContextCompat.getDrawable(frg.requireContext(), R.drawable.btn_light_blue)
                holder.v.findViewById<TextView>(R.id.class_name)
                    .setTextColor(ContextCompat.getColor(frg.requireContext(), R.color.blue))
            }
            AppUtils.setFontInTextView(
                frg.requireContext(),
                frg.requireContext().getString(R.string.font_open_sans_semi_bold), holder.v.findViewById<TextView>(
                    R.id.class_name
                )
            )
        } else {
            holder.v.findViewById<TextView>(R.id.class_name).background = null
            holder.v.findViewById<TextView>(R.id.class_name).setTextColor(
                ContextCompat.getColor(frg.requireContext(), R.color.text_color_dark_gray)
            )
            AppUtils.setFontInTextView(
                frg.requireContext(),
                frg.requireContext().getString(R.string.font_open_sans_regular), holder.v.findViewById<TextView>(
                    R.id.class_name
                )
            )
        }

        // Only the ClassPerformanceFragment host resizes the text to hint_font in pixels; other
        // hosts keep the layout's size.
        if (frg is ClassPerformanceFragment) {
            holder.v.findViewById<TextView>(R.id.class_name).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                frg.resources.getDimension(R.dimen.hint_font)
            )
        }

        holder.v.setOnClickListener {
            if (isEnable) {
                if (frg is ClassPerformanceFragment) {
                    // Other hosts are not notified of the tap; for them only the highlight moves.
                    frg.selectClassItemClick(position)
                }
                // The position is captured at bind time. For example, with row 0 selected, a tap
                // on row 2 sets the index to 2, and the full refresh turns row 0 gray and
                // highlights row 2.
                selectedIndex = position
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return gradeArr.size
    }
}
