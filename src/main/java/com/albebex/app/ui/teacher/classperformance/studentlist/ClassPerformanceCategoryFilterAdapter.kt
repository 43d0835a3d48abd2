/*
 * Builds one row per category map, using its "category_name" entry as the title and its
 * "standards" list as a nested two-column grid of ClassPerformanceClassFilterAdapter items. Every
 * nested adapter shares the one listener and is added to filteradaptes as it is created.
 */
package com.albebex.app.ui.teacher.classperformance.studentlist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.model.GradeData
import com.albebex.app.ui.teacher.reviewwork.tab.ClassPerformanceClassFilterAdapter
import com.albebex.app.utils.MarginItemDecoration

class ClassPerformanceCategoryFilterAdapter(
    var arr: java.util.ArrayList<HashMap<String, Any>>,
    var boolean: Boolean,
    var listner: ClassPerformanceClassFilterAdapter.NewClassFilterListener
) : RecyclerView.Adapter<ClassPerformanceCategoryFilterAdapter.MyViewHolder>() {

    /**
     * Gets one entry on every bind, rebinds of recycled rows included, so it can hold more
     * adapters than there are categories.
     */
    var filteradaptes = java.util.ArrayList<ClassPerformanceClassFilterAdapter>()

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.item_library_filter_new,
            parent, false
        )
        return MyViewHolder(v)
    }

    override fun getItemCount(): Int {
        return arr.size
    }

    override fun onBindViewHolder(@NonNull holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {

        val rv = holder.v.findViewById<RecyclerView>(R.id.recyclerview)
        val title = holder.v.findViewById<TextView>(R.id.txt_board_medium_name)
        // A map with no "category_name" key shows the text "null".
        title.text = arr[position]["category_name"].toString()
        rv.layoutManager = GridLayoutManager(TopScorerApp.applicationContext(), 2)
        // Recycled rows keep their earlier decoration, so checking the count stops spacing from
        // being added twice.
        if (rv.itemDecorationCount == 0) rv.addItemDecoration(
            MarginItemDecoration(
                TopScorerApp.applicationContext().resources.getDimension(R.dimen.vertical_spacing_between_two_box)
                    .toInt()
            )
        )
        // The "standards" value must be an ArrayList, or this cast throws while binding.
        val freeSnap = ClassPerformanceClassFilterAdapter(arr[position]["standards"] as ArrayList<GradeData.Data>, listner)
        rv.adapter = freeSnap
        filteradaptes.add(freeSnap)
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
}
