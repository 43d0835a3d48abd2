/*
 * Binds each chapter of the assignment request to a row with its number, name and resource total,
 * a delete icon and a tap that opens the chapter. A chapter just picked from the library counts
 * its checked library items. Other chapters use their own rescount() or, when editing with nothing
 * counted, the saved assets for that chapter. Items stored in externalContent for the chapter are
 * added whenever present. Rows read and change the static assignRequest directly and call back
 * into the activity.
 */
package com.albebex.app.ui.homework.chapterlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.ChapterData
import com.albebex.app.ui.homework.assign.AssignHomeworkFragment.Companion.assignRequest

/**
 * arr is expected to be the request's chapter list itself, because the delete handler clears flags
 * through assignRequest.chapterlist at the same position it removes from arr.
 */
class AssignChapteritemAdapter(
    var activity: AssignChapterListActivity,
    var arr: MutableList<ChapterData.Data>
) :
    RecyclerView.Adapter<AssignChapteritemAdapter.MyViewHolder>() {


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.v.findViewById<TextView>(R.id.chaptername).text = arr.get(position).name
        holder.v.findViewById<TextView>(R.id.chapterno).text =
            "${arr.get(position).chapterNumber.toString()}. "
        // The library path applies only when a non-zero library chapter id and its content type
        // list are both set; otherwise every row takes the outer else branch.
        if (assignRequest.chapterIdFromLibrary != 0 && assignRequest.contentTypeFromLibrary != null) {
            if (assignRequest.chapterIdFromLibrary == arr.get(position).id) {
                var rcount = 0
                // Example: 3 checked
                // items plus 2 external ones gives "5 Resources".
                for (i in 0 until assignRequest.contentTypeFromLibrary!!.data.size) {
                    if ((assignRequest.contentTypeFromLibrary!!.data.get(i).ischeked)
                    ) {
                        rcount++
                    }
                }
                // External content is keyed by the chapter id as a string, so id 12 looks up "12";
                // a missing key means no extra items.
                var sub =
                    assignRequest.externalContent.get(arr.get(position).id.toString())
                if (sub == null) {
                    holder.v.findViewById<TextView>(R.id.rescount)
                        .setText(rcount.toString() + " Resources")
                } else {
                    holder.v.findViewById<TextView>(R.id.rescount)
                        .setText((rcount + sub.size).toString() + " Resources")
                }
            } else {
                var sub =
                    assignRequest.externalContent.get(arr.get(position).id.toString())
                if (sub == null) {
                    // When editing, a zero count falls back to saved assets: with rescount() 0 and
                    // three edit_data assets whose chapterId matches, the row shows "3 Resources".
                    var count =arr.get(position).rescount();
                    holder.v.findViewById<TextView>(R.id.rescount)
                        .setText(count.toString() + " Resources")
                    if (assignRequest.edit_data != null && count == 0) {
                        var totalCount = 0
                        for (item in assignRequest.edit_data!!.data!!.assets) {
                            if(arr.get(position).id == item.chapterId) totalCount++
                        }
                        holder.v.findViewById<TextView>(R.id.rescount)
                            .setText(totalCount.toString() + " Resources")
                    }

                } else {
                    holder.v.findViewById<TextView>(R.id.rescount)
                        .setText(
                            (arr.get(position).rescount() + sub.size)
                                .toString() + " Resources"
                        )
                }
                try {
                    var aa =
                        arr.get(position).rescount().toString().split(" ").get(0)
                    var cc = aa.toInt()
                } catch (ex: Exception) {
                }
            }
        } else {

            // Same counting as the non-matching library branch, for requests without a library
            // selection.
            var sub = assignRequest.externalContent.get(arr.get(position).id.toString())
            if (sub == null) {
                var count =arr.get(position).rescount();
                holder.v.findViewById<TextView>(R.id.rescount)
                    .setText(count.toString() + " Resources")
                if (assignRequest.edit_data != null && count == 0) {
                    var totalCount = 0
                    for (item in assignRequest.edit_data!!.data!!.assets) {
                        if(arr.get(position).id == item.chapterId) totalCount++

                    }
                    holder.v.findViewById<TextView>(R.id.rescount)
                        .setText(totalCount.toString() + " Resources")
                }
            } else {
                holder.v.findViewById<TextView>(R.id.rescount)
                    .setText(
                        (arr.get(position).rescount() + sub.size)
                            .toString() + " Resources"
                    )
            }
            try {
                var aa =
                    arr.get(position).rescount().toString().split(" ").get(0)
                var cc = aa.toInt()
            } catch (ex: Exception) {
            }
        }




        // Unchecks every content item of the chapter before removing it, so its selections do not
        // stay checked in the shared request.
        holder.v.findViewById<ImageView>(R.id.delete_chapter).setOnClickListener {
            for (k in 0 until assignRequest.chapterlist.get(position).chapter_content!!.size) {
                for (j in 0 until assignRequest.chapterlist.get(position).chapter_content!!.get(k).data.size) {
                    assignRequest.chapterlist.get(position).chapter_content!!.get(k).data.get(
                        j
                    ).ischeked = false
                }
            }
            arr.removeAt(position)
            // A full refresh rebinds every row, which also renews the positions captured by the
            // delete and click listeners after removal shifts indices.
            this.notifyDataSetChanged()
            // Tells the activity whether any chapter remains, so Continue hides once the list is
            // empty.
            if (arr.size == 0) {
                activity.hideShowButton(false)
            } else {
                activity.hideShowButton(true)
            }
        }

        holder.v.setOnClickListener {
            // The detail screen receives this row's index as chapterindex.
            activity.chapterclick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // create a new view
        val adapterLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.chapter_item, parent, false)
        return MyViewHolder(adapterLayout)
    }

    /**
     * Keeps the inflated row; child views are looked up by id on every bind.
     */
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun getItemCount(): Int {
        return arr.size
    }

}
