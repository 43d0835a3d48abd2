/*
 * Fills item_analytics_breakups rows, each with a name text, a rating bar and an image. The holder
 * finds these three views once for each inflated view. onBindViewHolder sets the name first, then
 * sets the rating and the image inside a try block.
 */
package com.albebex.app.ui.teacher.assessmentdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.utils.Utility

class ReportCardAdapter(context: Context, list: List<ReportCardData.Data>) :
    RecyclerView.Adapter<ReportCardAdapter.MyViewHolder>() {
    private val array: List<ReportCardData.Data> = ArrayList()

    private fun getImage(position: Int): Int {
        return when (position % 2) {
            else -> {
                R.drawable.analytics_breakups_basic_mistake
            }
        }
    }

    override fun getItemCount(): Int {
        return 2
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.txtName.text = "Report Name"
        // If parsing the rating or loading the image throws, the stack trace is printed and the
        // row keeps the name already set. When the rating step fails, the image step is skipped.
        try {
            holder.rating.rating = Utility.parseFloat("45")
            holder.img.setImageResource(getImage(position))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_analytics_breakups, parent, false)
        return MyViewHolder(layoutView)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtName: TextView = itemView.findViewById(R.id.txtName)
        val rating: RatingBar = itemView.findViewById(R.id.rating)
        val img: ImageView = itemView.findViewById(R.id.img)

    }
}
