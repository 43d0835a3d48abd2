/*
 * Binds a list of legend entries to rows that show a course name, a formatted percentage and a
 * color swatch. The percentage is red below 50; otherwise it uses the row's original text colors.
 */
package com.albebex.app.ui.student.myperformance

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.utils.AppUtils

class PieChartLegendAdapter(var arr: ArrayList<PieChartLegendItem>) : RecyclerView.Adapter<PieChartLegendAdapter.MyViewHolder>() {

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v) {
        /**
         * This is captured once when the holder is created, before any bind changes the color. A
         * recycled row that was turned red can then get its layout's default percentage colors
         * back.
         */
        val percentageColors: ColorStateList = v.findViewById<TextView>(R.id.txt_percentage).textColors
    }

    override fun getItemCount(): Int {
        return arr.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val pieChartLegendItem = arr[position]
        holder.v.findViewById<TextView>(R.id.txt_course_name).text = pieChartLegendItem.courseName
        holder.v.findViewById<TextView>(R.id.txt_percentage).text =
            AppUtils.getAvgResult(pieChartLegendItem.percentage.toDouble())
        holder.v.findViewById<View>(R.id.view_color)
            .setBackgroundColor(Color.parseColor(pieChartLegendItem.color))
        // For example, 49.9 is shown red, while 50 keeps the default colors.
        if (pieChartLegendItem.percentage < 50) {
            holder.v.findViewById<TextView>(R.id.txt_percentage).setTextColor(Color.parseColor("#cf1f1f"))
        } else {
            holder.v.findViewById<TextView>(R.id.txt_percentage).setTextColor(holder.percentageColors)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_myperformance_pie_legend, parent, false)
        )
    }
}
