/*
 * Lists filter categories, each a map whose "category_name" is shown as a heading and whose
 * "standards" list of ClassFilter feeds a nested two-column FilterAdapter. Each nested adapter
 * shares the outer listener, homework type and date, so taps inside any category reach the same
 * FilterListener.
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
import com.albebex.app.utils.MarginItemDecoration

class NewFilterAdapter(var data: ArrayList<HashMap<String, Any>>,  private val isHomeworkType: Int, private val listner: FilterListener, var date: String): RecyclerView.Adapter<NewFilterAdapter.MyViewHolder>(){

    var filteradaptes = ArrayList<FilterAdapter>()

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.v.findViewById<TextView>(R.id.txt_board_medium_name).text = data[position]["category_name"].toString()

        var layoutManager: RecyclerView.LayoutManager? = GridLayoutManager(TopScorerApp.applicationContext(), 2)
        holder.v.findViewById<RecyclerView>(R.id.recyclerview).layoutManager = layoutManager

        val itemDecorator = MarginItemDecoration(
            TopScorerApp.applicationContext().resources
                .getDimension(R.dimen.vertical_spacing_between_two_box).toInt())
        // Rows are recycled, so the decoration is added only when none exists; otherwise margins
        // would stack on every rebind.
        if (holder.v.findViewById<RecyclerView>(R.id.recyclerview).itemDecorationCount == 0)
            holder.v.findViewById<RecyclerView>(R.id.recyclerview).addItemDecoration(itemDecorator)

        // The unchecked cast fails with ClassCastException if "standards" holds another type.
        var adapter: FilterAdapter =  FilterAdapter(data[position]["standards"] as ArrayList<ClassFilter>, isHomeworkType, listner, date)
        holder.v.findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        // Grows by one on every bind, so a row bound twice adds two adapters for the same
        // category.
        filteradaptes.add(adapter)

        // Each bind overwrites isSelected with lastSelected, so taps not saved into lastSelected
        // are dropped when the row is rebound.
        for (item in data[position]["standards"] as ArrayList<ClassFilter>){
            item.isSelected = item.lastSelected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_library_filter_new, parent, false)
        return MyViewHolder(view)
    }

}
