/*
 * Groups a flat grade list by category name and shows one row per category, each holding a nested
 * FilterGradeAdapter for that category's grades. Selection is tracked as a group and child
 * position, which init finds from standardId. Each bind passes the child index only to the
 * matching group. A tap in any nested list updates both positions, maps the grade back to its
 * index in the flat list and reports its id, then rebinds all groups.
 */
package com.albebex.app.ui.teacher.studentprofile

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.model.StudentProfileGradeFilterData

class StudentProfileFilterGradeAdapter(
    private var grades: List<StudentProfileGradeFilterData.Grades>,
    var index: Int, var standardId: Int
) : RecyclerView.Adapter<StudentProfileFilterGradeAdapter.MyViewHolder>() {
    var listener: OnItemSelect? = null
    /**
     * Each map holds the name under category_name and an ArrayList of grades under standards.
     */
    private var hash: ArrayList<HashMap<String, Any?>>
    /**
     * If standardId matches no grade, these stay at 0, so the first grade of the first category is
     * highlighted.
     */
    private var groupPosition = 0
    private var childPosition = 0
    override fun getItemCount(): Int {
        return hash?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.v.findViewById<RecyclerView>(R.id.recyclerview).apply {
            // Only the selected category receives its child index. The others get -1, which
            // matches no row, so all their chips stay gray.
            val index = if (position == groupPosition) childPosition else -1
            // A new nested adapter is built on every bind, so it reads the current groupPosition
            // and childPosition.
            val adapter = FilterGradeAdapter(hash[position]["standards"] as ArrayList<StudentProfileGradeFilterData.Grades>, index)
            adapter.setListener1(object : FilterGradeAdapter.OnItemSelect {
                override fun onSelected(position1: Int) {
                    groupPosition = position
                    childPosition = position1
                    // The id comes from the grouped data, and the loop finds its position in the
                    // flat grades list. For example, if the tapped grade is grades[4], index
                    // becomes 4 and grades[4].id is reported.
                    val id = (hash[groupPosition]["standards"] as ArrayList<StudentProfileGradeFilterData.Grades>)[childPosition].id
                    for (i in 0 until grades.size) {

                        if (grades[i].id == id) {
                            this@StudentProfileFilterGradeAdapter.index = i
                            listener?.onSelected(grades[i].id!!)
                            break
                        }
                    }
                    // Rebinding every group rebuilds each nested adapter, so the highlight in the
                    // previously selected category clears.
                    notifyDataSetChanged()
                }

            })
            this.adapter = adapter
        }
        holder.v.findViewById<TextView>(R.id.txt_board_medium_name).text = hash[position]["category_name"].toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_library_filter_new, parent, false))
    }

    fun setListener1(listener: OnItemSelect) {
        this.listener = listener
    }

    interface OnItemSelect {
        fun onSelected(id: Int)
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    init {
        /**
         * filterData is a computed getter, so the grouping is built once here from grades.
         */
        hash = filterData
        // Locate the group and child position of the preselected standard
        for (i in 0 until hash.size) {
            val size1 = (hash[i]["standards"] as ArrayList<StudentProfileGradeFilterData.Grades>).size
            for (j in 0 until size1) {
                if (standardId == (hash[i]["standards"] as ArrayList<StudentProfileGradeFilterData.Grades>)[j].id) {
                    this.groupPosition = i
                    this.childPosition = j
                    // The break ends only the inner loop, so the outer loop still scans the
                    // remaining categories. No later match occurs, because the grouping keeps each
                    // id only once.
                    break
                }
            }
        }
    }

    // Groups the grades by category name, skipping grades whose id was already added
    private val filterData: ArrayList<HashMap<String, Any?>>
        get() {
            var tempNormalCategoryHash = ArrayList<HashMap<String, Any?>>()
            var tempNormalGrades: ArrayList<StudentProfileGradeFilterData.Grades?>?
            val categoryNames = ArrayList<String?>()
            val addedGradeIds = ArrayList<String>()
            for (i in grades.indices) {
                // Grades with a null or empty category name appear in no group.
                if (!TextUtils.isEmpty(grades[i].categoryName)) {
                    if (!categoryNames.contains(grades[i].categoryName)) {
                        categoryNames.add(grades[i].categoryName!!)
                        val hashMap = HashMap<String, Any?>()
                        hashMap["category_name"] = grades[i].categoryName!!
                        tempNormalGrades = ArrayList()

                        // The id check spans all categories. For example, grades (A,1) then (B,1)
                        // give A:[1] and a B row with an empty list.
                        if (!addedGradeIds.contains(grades[i].id.toString())) {
                            addedGradeIds.add(grades[i].id.toString())
                            tempNormalGrades.add(grades[i])
                        }
                        hashMap["standards"] = tempNormalGrades
                        tempNormalCategoryHash.add(hashMap)
                    } else {
                        // categoryNames and tempNormalCategoryHash grow in step, so a name's index
                        // in one is its map's index in the other.
                        tempNormalGrades =
                                tempNormalCategoryHash[categoryNames.indexOf(
                                        grades[i].categoryName)]["standards"] as ArrayList<StudentProfileGradeFilterData.Grades?>?

                        if (!addedGradeIds.contains(grades[i].id.toString())) {
                            addedGradeIds.add(grades[i].id.toString())
                            tempNormalGrades!!.add(grades[i])
                        }
                    }
                }
            }
            // Categories keep the order in which they first appear in grades.
            return tempNormalCategoryHash
        }
}
