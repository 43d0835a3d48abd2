/*
 * Lists subject groups, each showing its name above a nested five-column grid of chapter chips run
 * by its own ChapterSubFilterAdapter. Every nested adapter made during binding is also kept in
 * filteradaptes, so callers can read the chapter selections back through them later.
 */
package com.albebex.app.ui.teacher.reviewwork.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.ui.student.studenthomework.SubjectFilter

import java.util.ArrayList

class ChapterFilterAdapter(var data: ArrayList<SubjectFilter>) : RecyclerView.Adapter<ChapterFilterAdapter.MyViewHolder>() {
    var spacingInPixels: Int =
            TopScorerApp.applicationContext().resources.getDimensionPixelSize(R.dimen._2sdp)
    /**
     * Appended to once per onBindViewHolder call, in bind order, so entries are not indexed by
     * adapter position.
     */
    var filteradaptes: ArrayList<ChapterSubFilterAdapter> = ArrayList()
    override fun onBindViewHolder(holder: MyViewHolder, n: Int) {
        val recyclerview: RecyclerView = holder.v.findViewById(R.id.recyclerview)
        val txtName: TextView = holder.v.findViewById(R.id.txtName)

        txtName.text = data[n].name

        // A new layout manager and nested adapter are made on each bind; the nested adapter gets
        // the subject's chapterList by reference, so taps change that list directly.
        recyclerview.layoutManager = GridLayoutManager(TopScorerApp.applicationContext(), 5)
        val filterCell: ChapterSubFilterAdapter = ChapterSubFilterAdapter(data[n].chapterList)
        recyclerview.adapter = filterCell

        filteradaptes.add(filterCell)
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, n: Int): MyViewHolder {
        val v = LayoutInflater.from(viewGroup.context)
                .inflate(
                        R.layout.item_chapter_filter,
                        viewGroup,
                        false
                )
        return MyViewHolder(v)
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
}
