/*
 * Shows grades grouped into category sections, each with its own nested grade list, and tracks one
 * selected grade across all sections. The grades are grouped once when the adapter is built, and
 * the init block turns the starting index into a section and row pair. Each bound section gets a
 * child adapter given the selected row, or -1 if the section has none. A pick in any child updates
 * the pair, maps it back to an index in the flat grade list for the listener, and rebinds every
 * section.
 */
package com.albebex.app.ui.teacher.library

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.LibraryGradeSubjects

class LibraryNewFilterGradeAdapter(private var grades: List<LibraryGradeSubjects>, var index: Int) :
    RecyclerView.Adapter<LibraryNewFilterGradeAdapter.MyViewHolder>() {
    var listener: LibraryFilterGradeAdapter.OnItemSelect? = null
    /**
     * Grouped snapshot of grades built once at construction; every section and row position below
     * indexes into it.
     */
    private var hash: ArrayList<HashMap<String, Any>>? = filterData
    private var groupPosition = 0
    private var childPosition = 0

    init {
        // Finds the section and row holding grades[index]. Each id is placed at most once, so at
        // most one match sets the pair; with no match, as for a grade with an empty category, both
        // stay 0.
        for (i in hash!!.indices) {
            for (j in (hash!![i]["standards"] as ArrayList<LibraryGradeSubjects>).indices) {
                if (grades[index].id == (hash!![i]["standards"] as ArrayList<LibraryGradeSubjects>)[j].id
                ) {
                    groupPosition = i
                    childPosition = j
                    break
                }
            }
        }
    }

    // Groups the grades by category name, adding each grade id only once.
    private val filterData: ArrayList<HashMap<String, Any>>
        get() {
            val uniqueKeys = ArrayList<String>()
            val hash = ArrayList<HashMap<String, Any>>()
            val uniqueStandardKeys = ArrayList<String>()
            // Example: A(X, id 1), B(Y, id 2), C(X, id 3) become [{X: [A, C]}, {Y: [B]}], so index
            // 2 maps to section 0, row 1.
            for (i in grades.indices) {
                // Grades with a null or empty category name are left out of every section.
                if (!TextUtils.isEmpty(grades[i].categoryName)) {
                    if (!uniqueKeys.contains(
                            grades[i].categoryName
                        )
                    ) {
                        uniqueKeys.add(grades[i].categoryName!!)
                        val map = HashMap<String, Any>()
                        map["category_name"] = grades[i].categoryName!!
                        val standardArray = ArrayList<LibraryGradeSubjects>()
                        // uniqueStandardKeys is shared across all categories, so an id already
                        // placed under one category is skipped when it shows up again under any
                        // category.
                        if (!uniqueStandardKeys.contains(grades[i].id.toString())) {
                            uniqueStandardKeys.add(grades[i].id.toString())
                            standardArray.add(grades[i])
                        }
                        map["standards"] = standardArray
                        hash.add(map)
                    } else {
                        val jsonObject = hash[uniqueKeys.indexOf(
                            grades[i].categoryName
                        )]
                        val jsonArray = jsonObject["standards"] as ArrayList<LibraryGradeSubjects>
                        if (!uniqueStandardKeys.contains(grades[i].id.toString())) {
                            uniqueStandardKeys.add(grades[i].id.toString())
                            jsonArray.add(grades[i])
                        }
                    }
                }
            }
            return hash
        }

    fun getGradeId(): Int {
        // Reads the stored pair, so it reflects the latest pick or else the starting index.
        val jsonObject = (hash!![groupPosition]["standards"] as ArrayList<*>)[childPosition] as LibraryGradeSubjects
        return jsonObject.id!!
    }

    override fun getItemCount(): Int {
        return if (hash == null) 0 else hash!!.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val recyclerViewStandard = holder.v.findViewById<RecyclerView>(R.id.recyclerview)
        val standardArray = (hash!![position]
            .get("standards")) as ArrayList<LibraryGradeSubjects>
        val standardAdapter: LibraryFilterGradeAdapter

        // Only the section holding the selection passes its row; every other section passes -1,
        // meaning no selected row.
        standardAdapter = if (position == groupPosition) {
            LibraryFilterGradeAdapter(standardArray, childPosition)
        } else {
            LibraryFilterGradeAdapter(standardArray, -1)
        }

        standardAdapter.setListener1(object : LibraryFilterGradeAdapter.OnItemSelect {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSelected(childPosition: Int) {
                // position is this section's position as captured when it was bound.
                groupPosition = position
                this@LibraryNewFilterGradeAdapter.childPosition = childPosition
                val standardIds =
                    (hash!![groupPosition]["standards"] as ArrayList<LibraryGradeSubjects>)[this@LibraryNewFilterGradeAdapter.childPosition].id
                // Turns the picked row back into its index in the flat grades list by matching
                // ids; the listener receives that flat index, not the section row.
                for (i in grades.indices) {
                    if (grades[i].id == standardIds) {
                        index = i
                        listener?.onSelected(index)
                        break
                    }
                }
                // Rebinds all sections so the section that held the old selection is rebuilt with
                // -1.
                notifyDataSetChanged()
            }
        })
        recyclerViewStandard.adapter = standardAdapter

        val categoryNameText = holder.v.findViewById<TextView>(R.id.txt_board_medium_name)
        categoryNameText.text = hash!![position]["category_name"].toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_library_filter_new, parent, false
        )
        return MyViewHolder(itemView)
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
    /**
     * The listener set here gets flat grades indexes from onSelected.
     */
    fun setListener1(listener: LibraryFilterGradeAdapter.OnItemSelect) {
        this.listener = listener
    }
}
