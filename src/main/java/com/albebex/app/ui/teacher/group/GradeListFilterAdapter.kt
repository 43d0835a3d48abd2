/*
 * Shows grades grouped by category display name, one row per group, and each row holds a nested
 * DivisionFilterAdapter for that group's grades. On construction the grades are grouped once into
 * hash, and groupPosition is set to the group holding the grade at index. Only the row at
 * groupPosition gives its nested adapter the shared divisionList of selected ids; every other row
 * gets a fresh empty list. When a nested adapter reports a selection, this adapter updates its own
 * state, forwards the callback to listener and rebinds every row.
 */
package com.albebex.app.ui.teacher.group

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.GradeData

class GradeListFilterAdapter(
    private val grades: List<GradeData.Data>,
    var index: Int,
    var categoryId: Int,
    var isEditGroup: Boolean
) :
    RecyclerView.Adapter<GradeListFilterAdapter.MyViewHolder>() {
    /**
     * Called on each selection, after groupPosition, divisionList and categoryId have been updated
     * here.
     */
    var listener: DivisionFilterAdapter.OnItemSelect? = null
    var divisionList = ArrayList<String>()
    /**
     * Groups built by filterData; each map holds "category_name" as a String and "standards" as an
     * ArrayList of GradeData.Data.
     */
    var hash: ArrayList<HashMap<String, Any>>? = null
    /**
     * Row whose nested adapter receives divisionList; -1 means no row does.
     */
    var groupPosition = 0


    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    fun setListener1(listener: DivisionFilterAdapter.OnItemSelect) {
        this.listener = listener
    }

    /**
     * index must be a valid position in grades, or the lookup throws. The break leaves only the
     * inner loop, so if several groups contain a grade with the same standardId and divisionId,
     * the last one wins; with no match groupPosition stays 0.
     */
    init {
        hash = filterData

        // Find the category group that holds the standard and division of the item at index
        for (i in 0 until (hash?.size ?: 0)) {
            for (j in 0 until (hash?.get(i)!!["standards"] as java.util.ArrayList<GradeData.Data>).size) {
                if (grades[index].standardId == (hash?.get(i)!!["standards"] as java.util.ArrayList<GradeData.Data>).get(
                        j
                    ).standardId
                ) {
                    if (grades[index].divisionId == (hash?.get(i)!!["standards"] as java.util.ArrayList<GradeData.Data>).get(
                            j
                        ).divisionId
                    ) {
                        groupPosition = i
                        break
                    }
                }
            }
        }
    }

    // Groups the grades by category display name
    private val filterData: ArrayList<HashMap<String, Any>>
        get() {
            // tempList keeps the names in the same order as hashMaps, so indexOf on it gives the
            // group's index. Grades with a null or empty category name are dropped, and groups
            // keep their order of first appearance: categories A, B, A give [A: g0, g2] and [B:
            // g1].
            val tempList: MutableList<String> = ArrayList()
            val hashMaps = ArrayList<HashMap<String, Any>>()
            for (i in grades.indices) {
                if (!TextUtils.isEmpty(grades[i].categoryDisplayName)) {
                    if (!tempList.contains(grades[i].categoryDisplayName)) {
                        tempList.add(grades[i].categoryDisplayName!!)
                        val hashMap = HashMap<String, Any>()
                        hashMap["category_name"] = grades[i].categoryDisplayName!!
                        val standardItems = ArrayList<GradeData.Data>()
                        standardItems.add(grades[i])
                        hashMap["standards"] = standardItems
                        hashMaps.add(hashMap)
                    } else {
                        hashMaps[tempList.indexOf(
                            grades[i].categoryDisplayName
                        )]["standards"].let {
                            (it as java.util.ArrayList<GradeData.Data>).add(grades[i])
                        }
                    }
                }
            }
            return hashMaps
        }

    override fun getItemCount(): Int {
        return hash?.size ?: 0
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        @SuppressLint("RecyclerView") position: Int,
    ) {
        val recyclerView = holder.v.findViewById<RecyclerView>(R.id.recyclerview)

        val standardItems =
            hash!![position]["standards"] as java.util.ArrayList<GradeData.Data>
        // The divisionList object itself is passed, so the selected row's nested adapter works on
        // the same list that is held here.
        val temp = if (position == groupPosition) {
             divisionList
        } else {
             ArrayList<String>()
        }
        val divisionFilterAdapter = DivisionFilterAdapter(standardItems, temp, categoryId,
            isEditGroup
        )
        divisionFilterAdapter.setListener1(object : DivisionFilterAdapter.OnItemSelect {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSelected(divIds: ArrayList<String>, categoryId: Int) {
                // An empty selection clears groupPosition so no row shows selections; otherwise
                // this row becomes the selected group and its categoryId is kept.
                if (divIds.isEmpty()) {
                    groupPosition = -1
                } else {
                    groupPosition = position
                    this@GradeListFilterAdapter.categoryId = categoryId
                }
                divisionList = divIds
                listener?.onSelected(divisionList,categoryId)
                // Rebinding every row rebuilds each nested adapter, so the row that was selected
                // before now receives an empty list.
                notifyDataSetChanged()
            }
        })
        recyclerView.adapter = divisionFilterAdapter

        val txtTitle = holder.v.findViewById<TextView>(R.id.txt_board_medium_name)
        txtTitle.text = hash!![position]["category_name"].toString()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_library_filter_new, parent, false)
        return MyViewHolder(view)
    }

}
