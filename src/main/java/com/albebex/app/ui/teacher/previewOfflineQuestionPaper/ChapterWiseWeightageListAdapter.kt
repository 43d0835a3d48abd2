/*
 * Shows a question paper's chapter-wise weightage as a three-level list. The outer list has one
 * section per standard and subject. Each section expands into its chapters, and each chapter
 * expands into a horizontal row of marks and question counts. The outer adapter keeps at most one
 * section open through selectedPosition, and tapping a header rebinds every section. Each outer
 * bind builds a new chapter adapter. Chapter rows return to collapsed on every bind and create
 * their count adapter only when tapped open.
 */
package com.albebex.app.ui.teacher.previewOfflineQuestionPaper

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.hide
import com.albebex.app.utils.setImageTintList
import com.albebex.app.utils.show

import java.text.DecimalFormat

class ChapterWiseWeightageListAdapter(val activity: Activity, val data: List<ChapterWiseQuestionDetail.Data?>?) :
    RecyclerView.Adapter<ChapterWiseWeightageListAdapter.ChapterWiseWeightageHolder>() {


    /**
     * Index of the one expanded section, or -1 when all are collapsed; starting at 0 makes the
     * first section open on first display.
     */
    private var selectedPosition=0

    class ChapterWiseWeightageHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun getItemCount(): Int {
        /**
         * A null list counts as empty.
         */
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: ChapterWiseWeightageHolder, position: Int) {
        // String concatenation turns a null standard or subject into the text "null".
        holder.v.findViewById<TextView>(R.id.tv_bmss_header).text = data!![position]?.standard+" "+data[position]?.subject

        // Both branches set visibility, header color, arrow image and tint because holders are
        // recycled; skipping one would leave a previous row's look on this row.
        if (selectedPosition == position){
            holder.v.findViewById<LinearLayout>(R.id.lnr_data).show()
            holder.v.findViewById<TextView>(R.id.tv_bmss_header).setTextColor(ContextCompat.getColor(activity,R.color.appGreen))
            holder.v.findViewById<AppCompatImageView>(R.id.iv_arrow).setImageResource(R.drawable.arrow_down_chapter)
            holder.v.findViewById<AppCompatImageView>(R.id.iv_arrow).setImageTintList(R.color.appGreen)
        } else{
            holder.v.findViewById<LinearLayout>(R.id.lnr_data).hide()
            holder.v.findViewById<TextView>(R.id.tv_bmss_header).setTextColor(ContextCompat.getColor(activity,R.color.black))
            holder.v.findViewById<AppCompatImageView>(R.id.iv_arrow).setImageResource(R.drawable.arrow_right_chapter)
            holder.v.findViewById<AppCompatImageView>(R.id.iv_arrow).setImageTintList(R.color.black)
        }

        // A new chapter adapter is attached on every bind, so a section's chapter rows all come
        // back collapsed after notifyDataSetChanged.
        holder.v.findViewById<RecyclerView>(R.id.expandableListView).adapter = ChapterRecyclerviewAdapter(activity, data[position]?.result?.resultChapterWise)
        holder.v.findViewById<TextView>(R.id.tv_bmss_header).setOnClickListener {
            // Toggle rule: with selectedPosition 2, tapping row 2 sets -1 and closes it, while
            // tapping row 4 sets 4, which opens row 4 and implicitly closes row 2.
            if (selectedPosition == -1 || selectedPosition != holder.adapterPosition){
                selectedPosition = holder.adapterPosition
            } else {
                if (selectedPosition == holder.adapterPosition){
                    selectedPosition = -1
                }
            }
            // A full rebind is used because the previously open row and the tapped row both change
            // appearance.
            notifyDataSetChanged()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterWiseWeightageHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chapter_wise_weightage, parent, false)
        return ChapterWiseWeightageHolder(view)
    }




    class ChapterRecyclerviewAdapter(val activity: Activity, val data: List<ChapterWiseQuestionDetail.Data.Result.ResultChapterWise?>?) :
        RecyclerView.Adapter<ChapterRecyclerviewAdapter.ChapterViewHolder>() {

        class ChapterViewHolder(var v: View) : RecyclerView.ViewHolder(v)

        override fun getItemCount(): Int {
            return data?.size ?: 0
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
            // A null chapterNo or weightage is shown as "null" by toString.
            holder.v.findViewById<TextView>(R.id.item_txt_chapter_no).text = data?.get(position)?.chapterNo.toString()
            holder.v.findViewById<TextView>(R.id.item_txt_chapter_name).text = data?.get(position)?.chapterName
            // The parsed total is shown with at most two decimals and no trailing zeros, for
            // example 12.50 as "12.5" and 10.0 as "10".
            holder.v.findViewById<TextView>(R.id.item_txt_total_marks).text = DecimalFormat("0.##").format(ParseUtil.parseFloat(data?.get(position)?.chapterWiseTotal))
            holder.v.findViewById<TextView>(R.id.item_txt_weightage).text = data?.get(position)?.chapterWiseWeightage.toString()
            // Expansion is not stored anywhere, so every bind resets the row to closed; a row
            // scrolled away and back loses its open state.
            holder.v.findViewById<AppCompatImageView>(R.id.iv_arrow_expand).setImageResource(R.drawable.icon_close)
            holder.v.findViewById<LinearLayout>(R.id.lnr_child).hide()

            holder.v.findViewById<LinearLayout>(R.id.row_chapter).setOnClickListener {
                // The open or closed state is read from the child container's own visibility,
                // since nothing else records it.
                if (holder.v.findViewById<LinearLayout>(R.id.lnr_child).visibility == View.GONE){
                    holder.v.findViewById<AppCompatImageView>(R.id.iv_arrow_expand).setImageResource(R.drawable.icon_open)
                    holder.v.findViewById<LinearLayout>(R.id.lnr_child).show()

                    // reverseLayout is true, so the first count item sits at the far end of the
                    // horizontal row, the right end in left-to-right layouts.
                    holder.v.findViewById<RecyclerView>(R.id.recyclerView_child).layoutManager =
                        LinearLayoutManager(activity,RecyclerView.HORIZONTAL,true)
                    // The count adapter is rebuilt on each expand from the current chapter's
                    // counts.
                    holder.v.findViewById<RecyclerView>(R.id.recyclerView_child).adapter = ChildMarksAdapter(activity,data?.get(position)?.counts)

                } else{
                    holder.v.findViewById<AppCompatImageView>(R.id.iv_arrow_expand).setImageResource(R.drawable.icon_close)
                    holder.v.findViewById<LinearLayout>(R.id.lnr_child).hide()
                }
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chapterwise_weightage_main, parent, false)
            return ChapterViewHolder(view)
        }
    }

    class ChildMarksAdapter(val activity: Activity, val data: List<ChapterWiseQuestionDetail.Data.Result.ResultChapterWise.Count?>?) :
        RecyclerView.Adapter<ChildMarksAdapter.ChildViewHolder>() {

        class ChildViewHolder(var v: View) : RecyclerView.ViewHolder(v)

        override fun getItemCount(): Int {
            return data!!.size
        }

        override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
            // Marks use the same two-decimal format as chapter totals.
            holder.v.findViewById<TextView>(R.id.txt_marks_details).text = DecimalFormat("0.##").format(ParseUtil.parseFloat(data?.get(position)?.marks))
            holder.v.findViewById<TextView>(R.id.txt_quetions_details).text = data?.get(position)?.totalQuestion.toString()
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chapter_child_view, parent, false)
            return ChildViewHolder(view)
        }
    }
}
