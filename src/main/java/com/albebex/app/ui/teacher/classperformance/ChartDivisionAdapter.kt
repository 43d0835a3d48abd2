/*
 * Fills the rows of a chart legend, each pairing a class label with a colored swatch from the same
 * position in the color list. The row count comes from the labels alone. The color list can
 * therefore be shorter, and the bind step then uses the first color.
 */
package com.albebex.app.ui.teacher.classperformance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R

class ChartDivisionAdapter(
    var className: List<String>,
    private val colorName: List<Int>
) : RecyclerView.Adapter<ChartDivisionAdapter.MyViewHolder>() {

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chart_division_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        var name = holder.v.findViewById<TextView>(R.id.cClassName)
        name.text = className[position]

        // Fall back to the first color when there are fewer colors than classes
        try {
            // With names A, B, C and two colors, rows 0 and 1 take their own colors. Row 2 hits
            // the index error and takes colorName[0].
            holder.v.findViewById<View>(R.id.cClassColor).setBackgroundColor(colorName[position])
        } catch (e: Exception) {
            holder.v.findViewById<View>(R.id.cClassColor).setBackgroundColor(colorName[0])
        }

    }

    /**
     * Only className sets the row count, so any extra colors are never shown.
     */
    override fun getItemCount(): Int = className.size
}
