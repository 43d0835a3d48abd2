/*
 * Binds a list of PerformanceData to item_marksheet rows, with three strings per row. The holder
 * finds its text views once for each inflated view, and each bind copies the strings into them
 * unchanged.
 */
package com.albebex.app.ui.teacher.assessmentdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R

class MarksheetAdapter(context: Context, private val array: ArrayList<PerformanceData>) :
    RecyclerView.Adapter<MarksheetAdapter.MyViewHolder>() {


    override fun getItemCount(): Int {
        return array.size
    }

    /**
     * Fields map by position in the row: title goes to txtQueType, questions to txtObtained and
     * score to txtOutOf. Each field must already hold the exact text its view should show.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.txtQueType.text = array[position].title
        holder.txtObtained.text = array[position].questions
        holder.txtOutOf.text = array[position].score
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_marksheet, parent, false)

        return MyViewHolder(layoutView)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtQueType: TextView = itemView.findViewById(R.id.txtQueType)
        val txtObtained: TextView = itemView.findViewById(R.id.txtObtained)
        val txtOutOf: TextView = itemView.findViewById(R.id.txtOutOf)
    }
}
