/*
 * Fills the question-number palette of TestActivity with one numbered card per question. Each
 * card's stroke and text colour show that question's state, and a tap reports the card's position
 * back to TestActivity.onQuestionSelected.
 */
package com.albebex.app.ui.student.questionpaper

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.albebex.app.R
import com.albebex.app.model.TestData
import com.albebex.app.utils.Utility

/**
 * questions is a var, so replacing the list needs a notify call before the palette shows the
 * change.
 */
class QuestionPaperAdapter(val context: TestActivity,
                           var questions:ArrayList<TestData.Data>)
    : RecyclerView.Adapter<QuestionPaperAdapter.MyViewHolder>() {
    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The label is one-based, so position 0 shows "1".
        holder.v.findViewById<TextView>(R.id.txtCount).text = (position + 1).toString()
        // The colours are checked in priority order: flagged, then answered (a non-empty ans),
        // then skipped, then grey. For example, a question that is both flagged and answered shows
        // the flag colour.
        val color = context.resources.getColor(
            if (Utility.parseBoolean(questions[position].isFlagged)) R.color.flag_color
            else if (!TextUtils.isEmpty(questions[position].ans)) R.color.green
            else if (Utility.parseBoolean(questions[position].isSkipped)) R.color.blue
            else R.color.brownish_grey)
        holder.v.findViewById<MaterialCardView>(R.id.cardcnt).strokeColor = color
        holder.v.findViewById<TextView>(R.id.txtCount).setTextColor(color)
        holder.v.findViewById<MaterialCardView>(R.id.cardcnt).setOnClickListener{
           // The listener captures the position at bind time and passes it to TestActivity to open
           // that question.
           context.onQuestionSelected( position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.test_que_cnt_item, parent, false)
        return MyViewHolder(v)
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
}
