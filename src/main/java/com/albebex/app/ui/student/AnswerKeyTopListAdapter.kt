package com.albebex.app.ui.student

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.model.TestResultData
import com.albebex.app.utils.ParseUtil

import kotlinx.android.synthetic.main.item_answer_key_top_list.view.*

class AnswerKeyTopListAdapter(
    val context: AnswerKeyActivity,
    var questions: ArrayList<TestResultData.Data.AnswerKey>,
    private val isTeacher: Boolean
) :
    RecyclerView.Adapter<AnswerKeyTopListAdapter.MyViewHolder>() {

    // Index of the highlighted question. Rows bound after it changes pick up the new highlight.
    var currentQue = 0

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Teachers see one neutral colour, with no graded status.
        val color = if (isTeacher) {
            context.resources.getColor(R.color.brownish_grey)
        } else {
            // The literal string "null" counts as no answer. Answered questions are green if they
            // scored a positive mark, otherwise red.
            if (!TextUtils.isEmpty(questions[position].ans) && questions[position].ans != "null") {
                if (ParseUtil.parseFloat(questions[position].mark) > 0) {
                    context.resources.getColor(R.color.green)
                } else {
                    context.resources.getColor(R.color.red)
                }
            } else if (questions[position].isSkipped == 1) {
                context.resources.getColor(R.color.blue)
            } else {
                currentQue
                context.resources.getColor(R.color.red)
            }
        }
        holder.v.txtCount.setTextColor(color)
        holder.v.txtCount.text = "" + (position + 1)
        holder.v.cardcnt.strokeColor = color
        if (position == currentQue) {
            holder.v.cardcnt.cardElevation = 17f
            holder.v.cardcnt.setCardBackgroundColor(ContextCompat.getColor(context, R.color.selected_question_color))
        } else {
            holder.v.cardcnt.cardElevation = 0f
            holder.v.cardcnt.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))

        }

        holder.v.lnrMain.setOnClickListener {
            // Reports the position captured when this row was bound.
            context.onItemClick(position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_answer_key_top_list, parent, false)
        return MyViewHolder(v)
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
}
