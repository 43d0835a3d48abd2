/*
 * Fills a chapter score list with five placeholder rows. Each row shows its index, a fixed chapter
 * name and a fixed score, and no data is passed in.
 */
package com.albebex.app.ui.teacher.assessmentresult

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R

class AssessmentSubjectWiseChapter(private val context: Context) :
    RecyclerView.Adapter<AssessmentSubjectWiseChapter.ViewHolder>() {
    override fun getItemCount(): Int {
        // Both branches give 5, so the count is 5 whatever isAllData holds.
        return if (isAllData) 5 else 5
    }

    /**
     * This is always false and is only read by getItemCount.
     */
    private val isAllData = false
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Shows the zero-based position, so the rows read 0 to 4.
        holder.txtNo.text = "" + position.toString()
        holder.txtChpName.text = "Ch Name"
        holder.txtChpScore.text = "45%"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_assessment_chapter_list, parent, false)
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtNo: TextView = itemView.findViewById(R.id.txt_chapter_no)
        var txtChpName: TextView = itemView.findViewById(R.id.txt_chapter_name)
        var txtChpScore: TextView = itemView.findViewById(R.id.txt_score)
    }
}
