/*
 * Shows chapters as expandable groups and their topics as children, each row with a checkbox whose
 * state lives in the isChecked flags of the data objects, not in the views. Every click changes
 * those flags and then calls notifyDataSetChanged, so all rows are rebuilt from the model. In the
 * default mode a chapter click sets all its topics to match it, and a topic click recomputes its
 * chapter. With isMhtCet set, only one chapter may be checked at a time and topic boxes are
 * disabled; allSelected blocks topic clicks in both modes and chapter clicks in that mode.
 */
package com.albebex.app.ui.student.mcqtest

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import com.albebex.app.R
import com.albebex.app.model.DptTopicData
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

class DptTopicAdapter(
    private val context: Context,
    private val array: List<DptTopicData.Data>,
    private val isMhtCet: Boolean
) : BaseExpandableListAdapter() {
    /**
     * Set from outside; while true, topic clicks change nothing, and in MHT-CET mode chapter boxes
     * are disabled and ignore clicks.
     */
    var allSelected = false

    /**
     * Marks the chapter checked only when every topic that has questions is checked; topics with
     * zero questions are ignored. Example: counts 5, 0, 3 with states on, off, on give a checked
     * chapter. An empty topic list also gives checked, while null topics leave the chapter
     * unchanged.
     */
    private fun checkGroupItems(data: DptTopicData.Data) {
        for (item in data.topics ?: return) {
            if (!item.isChecked) {
                if (item.totalQuestions > 0) {
                    data.isChecked = false
                    return
                }
            }
        }
        data.isChecked = true
    }

    /**
     * Copies the chapter's state onto all topics, including zero-question ones, which getChildView
     * still draws unchecked and disabled; null topics leave everything unchanged.
     */
    private fun enableItems(data: DptTopicData.Data) {
        for (item in data.topics ?: return) {
            item.isChecked = data.isChecked
        }
    }

    /**
     * Toggles the tapped chapter and clears every other one, then syncs each chapter's topics to
     * it. Example: with chapter 2 checked, tapping chapter 0 checks 0 and unchecks 2 and its
     * topics.
     */
    private fun selectSingleChapter(selectedPosition: Int) {
        array.forEachIndexed { index, data ->
            if (index == selectedPosition) {
                data.isChecked = !data.isChecked
            } else {
                data.isChecked = false
            }
            data.topics?.forEach { it.isChecked = data.isChecked }
        }
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return array[groupPosition].topics!![childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return 0
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val v = LayoutInflater.from(context).inflate(R.layout.item_dpt_topic_child, null)
        val txtName = v.findViewById<TextView>(R.id.txt_name)
        val chkName = v.findViewById<CheckBox>(R.id.chk_name)
        val item = array[groupPosition].topics!![childPosition]
        txtName.text = "${item.topic_number}. ${item.name} (${item.totalQuestions})"
        // Topics with zero questions are never shown as selectable, whatever their stored flag.
        if (item.totalQuestions == 0) {
            chkName.isEnabled = false
            chkName.isChecked = false
        } else {
            chkName.isEnabled = true
            chkName.isChecked = item.isChecked
        }
        // In MHT-CET mode topic boxes are display-only and follow the chapter chosen through
        // selectSingleChapter.
        if (isMhtCet)
            chkName.isEnabled = false
        chkName.setOnClickListener {
            if (!allSelected) {
                item.isChecked = !item.isChecked
                // Toggling one topic may complete or break its chapter, so the chapter flag is
                // recomputed before the redraw.
                checkGroupItems(array[groupPosition])
                notifyDataSetChanged()
            }
        }
        return v
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return array[groupPosition].topics?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any {
        return array[groupPosition]
    }

    override fun getGroupCount(): Int {
        return array.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return 0
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val v = LayoutInflater.from(context).inflate(R.layout.item_dpt_topic_group, null)
        val txtName = v.findViewById<TextView>(R.id.txt_name)
        val ivArrow = v.findViewById<ImageView>(R.id.arrow)
        ivArrow.setImageResource(if (isExpanded) R.drawable.arrow_up else R.drawable.arrow_down)
        val chkName = v.findViewById<CheckBox>(R.id.chk_name)
        txtName.text = "${array[groupPosition].number}. ${array[groupPosition].name}" +
                " (${array[groupPosition].totalQuestions})"
        chkName.isChecked = array[groupPosition].isChecked
        chkName.setOnClickListener {
            if (isMhtCet) {
                if (allSelected) // Single chapter is allow to select
                    return@setOnClickListener
                selectSingleChapter(groupPosition)
            } else {
                array[groupPosition].isChecked = !array[groupPosition].isChecked
                enableItems(array[groupPosition])
            }
            notifyDataSetChanged()
        }
        if (isMhtCet)
            chkName.isEnabled = !allSelected

        v.setOnClickListener {
            // The row toggles its own expansion; this cast assumes the parent passed in is an
            // ExpandableListView.
            if (isExpanded)
                (parent as ExpandableListView).collapseGroup(groupPosition)
            else
                (parent as ExpandableListView).expandGroup(groupPosition, true)
        }
        // Chapters flagged isHeader also show a semester label, such as Sem 2 for semesterNo 2.
        if (array[groupPosition].isHeader) {
            show(v.findViewById<TextView>(R.id.txt_sem))
            v.findViewById<TextView>(R.id.txt_sem).text = "Sem ${array[groupPosition].semesterNo}"
        } else
            hide(v.findViewById<TextView>(R.id.txt_sem))
        return v
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

}
