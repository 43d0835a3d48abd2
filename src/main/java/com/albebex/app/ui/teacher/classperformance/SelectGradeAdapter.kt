/*
 * Shows grade names in a RecyclerView and keeps one row highlighted, tracking it by its position
 * in selectedIndex. Each bind styles a row as selected or not; a tap reports the position to the
 * owning fragment, moves the selection and redraws every row so the old highlight clears.
 */
package com.albebex.app.ui.teacher.classperformance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.GradeData
import com.albebex.app.utils.AppUtils
import kotlinx.android.synthetic.main.class_item.view.*

class SelectGradeAdapter(
    private val frg: ClassPerformanceFragment,
    private var gradeArr: List<GradeData.Data>,
) : RecyclerView.Adapter<SelectGradeAdapter.MyViewHolder>() {

    // Starts at 0, so the first grade shows as selected before any tap; it is a position into
    // gradeArr, not a grade id.
    private var selectedIndex = 0

    // Only stores the index; rows already on screen keep their old styling until the adapter is
    // notified.
    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun getItemCount(): Int {
        return gradeArr.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.v.let {
            it.class_name.text = gradeArr[position].name

            // Both branches set background, text colour and font, because a recycled view keeps
            // whatever style its last bind gave it.
            if (selectedIndex == position) {
                it.class_name.background =
                    ContextCompat.getDrawable(frg.requireContext(), R.drawable.btn_light_blue)
                it.class_name.setTextColor(
                    ContextCompat.getColor(
                        frg.requireContext(),
                        R.color.blue
                    )
                )
                AppUtils.setFontInTextView(
                    frg.requireContext(),
                    frg.requireContext().getString(R.string.font_open_sans_semi_bold),
                    it.class_name
                )
            } else {
                it.class_name.background = null
                it.class_name.setTextColor(
                    ContextCompat.getColor(
                        frg.requireContext(),
                        R.color.text_color_dark_gray
                    )
                )
                AppUtils.setFontInTextView(
                    frg.requireContext(),
                    frg.requireContext().getString(R.string.font_open_sans_regular),
                    it.class_name
                )
            }

            // The fragment is told before selectedIndex changes, and every row is rebound because
            // the previous selection's position is not kept anywhere.
            it.setOnClickListener {
                frg.selectClassItemClick(position)
                selectedIndex = position
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(vg: ViewGroup, vt: Int): MyViewHolder {
        val v = LayoutInflater.from(vg.context).inflate(R.layout.class_item, vg, false)
        return MyViewHolder(v)

    }

}
