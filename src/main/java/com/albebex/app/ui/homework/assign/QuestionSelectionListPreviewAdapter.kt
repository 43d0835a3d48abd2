/*
 * Binds questions to preview rows, one per list entry. Each row shows the question HTML in a web
 * view, up to four lettered multiple-choice options, a "Q." number and the marks in parentheses.
 * onCreateViewHolder inflates a row layout, and onBindViewHolder fills it from mQuestionList by
 * position, looking each child view up by id on every bind. The row count is the list's size at
 * the time RecyclerView asks.
 */
package com.albebex.app.ui.homework.assign

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.model.CommanQuestionList
import com.albebex.app.ui.ar.prowebview.ProWebView
import com.albebex.app.utils.Utility

class QuestionSelectionListPreviewAdapter(
        var context: Context,
        var mQuestionList: ArrayList<CommanQuestionList>
) : RecyclerView.Adapter<QuestionSelectionListPreviewAdapter.MyViewHolder>() {
    /**
     * Set only in onCreateViewHolder, to the parent group rather than the inflated row; it is null
     * until the first row is created.
     */
    var view: View? = null
    override fun getItemCount(): Int {
        return mQuestionList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The spacing value picks the setHtmlFont overload: above zero it is passed on, e.g. 3
        // gives setHtmlFont(text, 3), while zero or below uses the one-argument form.
        val intValue = Integer.valueOf(mQuestionList[position].lineSpacing)
        if (intValue > 0) {
            holder.viewHolder.findViewById<ProWebView>(R.id.web_load_question).loadDataWithBaseURL(null, Utility.setHtmlFont(mQuestionList[position].questionText, intValue), "text/html", "UTF-8", null)
        } else {
            holder.viewHolder.findViewById<ProWebView>(R.id.web_load_question).loadDataWithBaseURL(null, Utility.setHtmlFont(mQuestionList[position].questionText), "text/html", "UTF-8", null)
        }

        // At most four options are shown, as opt1 to opt4 labelled A to D, and any further ones
        // are skipped; unused slots are hidden, as a recycled row may still hold another question's
        // options. Each slot has its own try, so one failing option leaves the others loaded.
        if (mQuestionList[position] != null && mQuestionList[position].mcqOptions != null) {
            try {
                // For example, with two options only A and B are loaded and shown.
                holder.viewHolder.findViewById<ProWebView>(R.id.opt1).visibility = if (mQuestionList[position].mcqOptions.size > 0) View.VISIBLE else View.GONE
                if (mQuestionList[position].mcqOptions.size > 0)
                    holder.viewHolder.findViewById<ProWebView>(R.id.opt1).loadHtml("A. " + mQuestionList[position].mcqOptions[0].optionText)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                holder.viewHolder.findViewById<ProWebView>(R.id.opt2).visibility = if (mQuestionList[position].mcqOptions.size > 1) View.VISIBLE else View.GONE
                if (mQuestionList[position].mcqOptions.size > 1)
                    holder.viewHolder.findViewById<ProWebView>(R.id.opt2).loadHtml("B. " + mQuestionList[position].mcqOptions[1].optionText)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                holder.viewHolder.findViewById<ProWebView>(R.id.opt3).visibility = if (mQuestionList[position].mcqOptions.size > 2) View.VISIBLE else View.GONE
                if (mQuestionList[position].mcqOptions.size > 2)
                    holder.viewHolder.findViewById<ProWebView>(R.id.opt3).loadHtml("C. " + mQuestionList[position].mcqOptions[2].optionText)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                holder.viewHolder.findViewById<ProWebView>(R.id.opt4).visibility = if (mQuestionList[position].mcqOptions.size > 3) View.VISIBLE else View.GONE
                if (mQuestionList[position].mcqOptions.size > 3)
                    holder.viewHolder.findViewById<ProWebView>(R.id.opt4).loadHtml("D. " + mQuestionList[position].mcqOptions[3].optionText)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // questionIndex is shown as stored, e.g. 5 gives "Q. 5"; on the next line a questionMark
        // of 2 becomes "(2)".
        holder.viewHolder.findViewById<TextView>(R.id.question_number).text = "Q. " + mQuestionList[position].questionIndex
        holder.viewHolder.findViewById<TextView>(R.id.question_marks).text = "(" + mQuestionList[position].questionMark + ")"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        val v = LayoutInflater.from(parent.context).inflate(
                R.layout.item_qusetionlist_preview, parent, false
        )
        view = parent
        return MyViewHolder(v)
    }


    /**
     * Holds only the row view; its children are found by id on each bind, not cached here.
     */
    class MyViewHolder(var viewHolder: View) : RecyclerView.ViewHolder(viewHolder)
}
