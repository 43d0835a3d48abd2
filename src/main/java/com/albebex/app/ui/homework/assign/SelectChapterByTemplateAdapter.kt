/*
 * Lists chapters for assigning homework, where arr mixes Course chapter objects with other items
 * that are drawn as course titles from their toString(). Each chapter's checked state lives in its
 * Course object, not in the view. Tapping a chapter flips that flag, recounts and tells
 * AssignHomeworkFragment whether every chapter is now checked. selectAllChapters goes the other
 * way, setting all chapter flags at once and redrawing the list.
 */
package com.albebex.app.ui.homework.assign

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.ChaptersByTemplateResponse
import com.albebex.app.utils.hide
import com.albebex.app.utils.setMediumFont
import com.albebex.app.utils.setRegularFont
import com.albebex.app.utils.show

class SelectChapterByTemplateAdapter(
    var arr: List<Any>,
    var assignHomeworkFragment: AssignHomeworkFragment
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val MY_VIEWW_ITEM = 1
    private val COURSE_VIEW_ITEM = 2


    /**
     * Only Course entries become checkable chapter rows (type 1); anything else gets type 2 and is
     * bound in the else branch of onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (arr.get(position) is ChaptersByTemplateResponse.Data.Course) MY_VIEWW_ITEM else COURSE_VIEW_ITEM
    }

    override fun getItemCount(): Int {
        return arr.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            // Line breaks are stripped so the chapter name stays on one line.
            holder.v.findViewById<AppCompatTextView>(R.id.title).text =
                (arr[position] as ChaptersByTemplateResponse.Data.Course).chapterName?.replace("\n", "")
                    ?.replace("\r", "")
            holder.v.findViewById<AppCompatCheckBox>(R.id.checkbox).isChecked =
                (arr[position] as ChaptersByTemplateResponse.Data.Course).ischecked
            holder.v.findViewById<AppCompatTextView>(R.id.chno).text =
                "${(arr[position] as ChaptersByTemplateResponse.Data.Course).number}. "

            // Only flagchk equal to 1 gets the medium font. Both branches set a font, so a
            // recycled row never keeps the previous row's font.
            if ((arr[position] as ChaptersByTemplateResponse.Data.Course).flagchk != 1) {
                setRegularFont(holder.v.findViewById<AppCompatTextView>(R.id.title))
            } else {
                setMediumFont(holder.v.findViewById<AppCompatTextView>(R.id.title))
            }


            holder.v.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    (arr[position] as ChaptersByTemplateResponse.Data.Course).ischecked =
                        !(arr[position] as ChaptersByTemplateResponse.Data.Course).ischecked
                    // Non-chapter items and checked chapters are counted, so count equals arr.size
                    // exactly when every chapter is checked. For example, [title, checked A, B
                    // just checked] gives 3 of 3 and reports true.
                    var count = 0
                    for (i in arr) {
                        if (i is ChaptersByTemplateResponse.Data.Course) {
                            if (i.ischecked.not()) continue
                        }
                        count++
                    }
                    assignHomeworkFragment.selectAllChapters(
                        if (count == arr.size) {
                            true
                        } else {
                            false
                        }, true
                    )
                    // Only this row is rebound, using the position captured when the row was
                    // bound.
                    notifyItemChanged(position)
                }

            })



            // Header chapters show a "Sem N" label, and other chapters hide it so a recycled row
            // drops a stale label.
            if ((arr[position] as ChaptersByTemplateResponse.Data.Course).isHeader) {
                holder.v.findViewById<TextView>(R.id.txt_sem).show()
                holder.v.findViewById<TextView>(R.id.txt_sem).text =
                    "Sem ${(arr[position] as ChaptersByTemplateResponse.Data.Course).semesterNo}"
            } else {
                holder.v.findViewById<TextView>(R.id.txt_sem).hide()
            }


        } else {
            (holder as CourseViewHolder).v.findViewById<AppCompatTextView>(R.id.course_name).text =
                arr[position].toString()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var vh: RecyclerView.ViewHolder
        // Chapter rows reuse the student_item layout, which supplies the views looked up in
        // onBindViewHolder.
        if (viewType == MY_VIEWW_ITEM) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.student_item, parent, false)
            vh = MyViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chapter_title_template, parent, false)
            vh = CourseViewHolder(view)
        }
        return vh
    }

    class CourseViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var v = v

    }

    class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var v = v
    }

    /**
     * Sets every chapter's flag to flag and leaves other items untouched. It does not call back
     * into the fragment.
     */
    fun selectAllChapters(flag: Boolean) {
        for (item in arr) {
            if (item is ChaptersByTemplateResponse.Data.Course) {
                item.ischecked = flag
            }
        }
        notifyDataSetChanged()
    }

}
