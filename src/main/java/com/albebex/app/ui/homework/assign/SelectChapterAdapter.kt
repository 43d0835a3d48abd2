/*
 * Shows one checkable row per chapter and keeps the fragment's select-all state in step with the
 * rows. Tapping a row flips that chapter's ischecked flag, recounts, and tells the fragment
 * whether every chapter is now checked. The fragment can push the other way through
 * selectAllChapters. Selection is stored on the ChapterData.Data objects themselves, so the
 * caller's list holds the choices.
 */
package com.albebex.app.ui.homework.assign

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.ChapterData
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

class SelectChapterAdapter(var arr: List<ChapterData.Data>, var assignHomeworkFragment: AssignHomeworkFragment) : RecyclerView.Adapter<SelectChapterAdapter.MyViewHolder>() {
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.student_item, parent, false)
        return MyViewHolder(v)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val txt: AppCompatTextView = holder.v.findViewById(R.id.title)
        txt.text = arr[position].name

        val txt1: AppCompatTextView = holder.v.findViewById(R.id.chno)
        txt1.text = arr[position].chapterNumber.toString()+". "

        val checkBox: AppCompatCheckBox = holder.v.findViewById(R.id.checkbox)
        checkBox.isChecked = arr[position].ischecked
        // Example: with 3 chapters, 2 checked, tapping the unchecked one gives count 3 == size 3,
        // so the fragment is told true. Every row is then rebound.
        holder.v.setOnClickListener {
            arr[position].ischecked=!arr[position].ischecked

            var count=0
            arr.forEach {
                if(it.ischecked)
                    count++
            }
            assignHomeworkFragment.selectAllChapters(count==arr.size,false)

            notifyDataSetChanged()
        }

        // isHeader must be non-null on every item, or binding throws. The label is hidden
        // explicitly on other rows because recycled views may still show it.
        if(arr[position].isHeader!!){
            val sem: TextView = holder.v.findViewById(R.id.txt_sem)
            show(sem)
            sem.text = "Sem "+arr[position].semesterNo
        }else{
            val sem: TextView = holder.v.findViewById(R.id.txt_sem)
            hide(sem)
        }
    }

    override fun getItemCount(): Int {
        return arr.size
    }

    /**
     * Sets every flag and redraws without calling the fragment back, so no loop of updates occurs.
     */
    fun selectAllChapters(isSelectAll: Boolean) {
        arr.forEach {
            it.ischecked = isSelectAll
        }
        notifyDataSetChanged()
    }

}
