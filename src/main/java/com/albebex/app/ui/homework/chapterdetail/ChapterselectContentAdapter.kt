/*
 * Lists one summary row per chapter with selected content: the chapter number, a resource count
 * and an edit button. The count can come from the shared assignRequest object in
 * AssignHomeworkFragment's companion. The edit button acts differently depending on the host
 * activity type.
 */
package com.albebex.app.ui.homework.chapterdetail

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.model.SelectedContentCntData
import com.albebex.app.ui.homework.assign.AssignHomeworkFragment.Companion.assignRequest
import com.albebex.app.ui.homework.selectDueDate.SelectDueDateActivity
import com.albebex.app.utils.invisible
import com.albebex.app.utils.show

class ChapterselectContentAdapter(
    private var act: Activity,
    private val myDataset: java.util.ArrayList<SelectedContentCntData>
) :
    RecyclerView.Adapter<ChapterselectContentAdapter.MyViewHolder>() {


    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)


    override fun getItemCount(): Int {
        return myDataset.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.v.findViewById<TextView>(R.id.chaptername).text =
            "" + myDataset[position].chapterno

        // When a library chapter is set and its number, as a string, equals this row's chapterno,
        // the count is recomputed from the checked items. For example, 3 checked out of 5 gives "3
        // Resources". Any other row shows its stored resoursecnt.
        if (assignRequest.chapterIdFromLibrary != 0 && assignRequest.contentTypeFromLibrary != null && (assignRequest.chapterNumberFromLibrary.toString() == myDataset[position].chapterno)) {
            var count = 0
            for (i in 0 until assignRequest.contentTypeFromLibrary!!.data.size) {
                if (assignRequest.contentTypeFromLibrary!!.data[i].ischeked) {
                    count++
                }
            }
            holder.v.findViewById<TextView>(R.id.selecteditems).text = "$count Resources"
        } else{
            holder.v.findViewById<TextView>(R.id.selecteditems).text =
            "${myDataset[position].resoursecnt.toString()} Resources"
        }


        // Inside ChapterDetailActivity, the edit button is hidden for non-editable rows but still
        // keeps its layout space. It jumps to the row's chapterIndex.
        if (act is ChapterDetailActivity) {

            if (myDataset[position].isEditableData) {
                holder.v.findViewById<TextView>(R.id.edit).show()
            } else {
                holder.v.findViewById<TextView>(R.id.edit).invisible()
            }

            holder.v.findViewById<TextView>(R.id.edit).setOnClickListener {
                (act as ChapterDetailActivity).moveToSelectedChapter(myDataset[position].chapterIndex)
            }
        } else if (act is SelectDueDateActivity) {
            // Inside SelectDueDateActivity, a click returns the chapter index under the
            // "chapterindex" extra with RESULT_OK and closes the screen. Other hosts get no click
            // listener.
            holder.v.findViewById<TextView>(R.id.edit).setOnClickListener {
                val data = Intent().putExtra("chapterindex", myDataset[position].chapterIndex)
                act.setResult(Activity.RESULT_OK, data)
                act.finish()
            }
        }

    }


    /**
     * The row is inflated without attaching it, because RecyclerView adds it to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.selected_content, parent, false)

        return MyViewHolder(v)
    }
}
