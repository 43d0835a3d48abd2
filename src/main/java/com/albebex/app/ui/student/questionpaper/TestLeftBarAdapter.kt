/*
 * Binds the numbered question strip shown beside a test, one card per question, colored by that
 * question's state. Only the current question shows its time. Each bind reads questions, times and
 * currentQue afresh, but changing them does not refresh the list, so the caller must notify the
 * adapter. A tap on a card calls TestActivity.onItemClick with that card's index.
 */
package com.albebex.app.ui.student.questionpaper

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.albebex.app.R
import com.albebex.app.model.TestData
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

/**
 * times is read with the same index as questions, so it needs at least as many entries as
 * questions.
 */
class TestLeftBarAdapter(
    val context: TestActivity,
    var times: List<Int>,
    var questions: List<TestData.Data>
) :
    RecyclerView.Adapter<TestLeftBarAdapter.MyViewHolder>() {

    /**
     * Zero-based index of the question that gets the raised card, the visible time and, when no
     * other state applies, the black color.
     */
    var currentQue: Int = 0

    /**
     * The first match decides the color: flagged, then answered (non-empty ans), then skipped,
     * then current, and pinkish grey otherwise. For example, a question that is flagged, answered
     * and current still shows flag_color.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val color: Int
        color = if (Utility.parseBoolean(questions[position].isFlagged)) {
            context.resources.getColor(R.color.flag_color)
        } else if (!TextUtils.isEmpty(questions[position].ans)) {
            context.resources.getColor(R.color.green)
        } else if (Utility.parseBoolean(questions[position].isSkipped)) {
            context.resources.getColor(R.color.blue)
        } else if (position == currentQue) {
            context.resources.getColor(R.color.black)
        } else {
            context.resources.getColor(R.color.pinkish_grey)
        }
        holder.v.findViewById<TextView>(R.id.txtCount).setTextColor(color)
        // Cards are numbered from one: position 0 shows "1".
        holder.v.findViewById<TextView>(R.id.txtCount).text = position.plus(1).toString() + ""
        holder.v.findViewById<TextView>(R.id.txtTime).text =
            Utility.getTime(times[position])

        // The card border takes the same color as the number text.
        holder.v.findViewById<MaterialCardView>(R.id.cardcnt).strokeColor = color
        if (position == currentQue) {
            holder.v.findViewById<MaterialCardView>(R.id.cardcnt).cardElevation = 7f
            holder.v.findViewById<TextView>(R.id.txtTime).show()
        } else {
            holder.v.findViewById<MaterialCardView>(R.id.cardcnt).cardElevation = 0f
            holder.v.findViewById<TextView>(R.id.txtTime).hide()
        }
        holder.v.findViewById<LinearLayout>(R.id.lnrMain).setOnClickListener {
            context.onItemClick(
                position
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder = MyViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.test_cnt_item, parent, false)
    )

    override fun getItemCount(): Int = questions.size

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

}
