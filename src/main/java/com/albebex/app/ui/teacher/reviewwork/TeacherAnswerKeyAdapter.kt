/*
 * Binds each answer-key entry to one row. Five WebViews render the question and option HTML, and
 * the correct option's box gets a green border. Three attempt counts and the average time fill
 * text views. The adapter only reads the list it is given. Each count row calls
 * TeacherAnswerKeyActivity.openStudentListDialog with a title, the count shown and the entry's id,
 * so the activity builds the student list.
 */
package com.albebex.app.ui.teacher.reviewwork

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.databinding.ItemTeacherTestAnswerKeyBinding
import com.albebex.app.model.TeacherAnswerKeyResponse
import com.albebex.app.utils.Utility

/**
 * One row per question of the answer key: question, four options with the correct one marked,
 * attempt counts and average time. Tapping a count opens the students behind it.
 */
class TeacherAnswerKeyAdapter(
    private val activity: TeacherAnswerKeyActivity,
    private val answerList: ArrayList<TeacherAnswerKeyResponse.Data.AnswerKey>
) : RecyclerView.Adapter<TeacherAnswerKeyAdapter.MyViewHolder>() {

    /**
     * Holds the generated binding, so onBindViewHolder reaches every view of the row without
     * lookups.
     */
    class MyViewHolder(val binding: ItemTeacherTestAnswerKeyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ItemTeacherTestAnswerKeyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = answerList.size

    /**
     * Runs on every bind for each of the five WebViews, so a recycled view gets these settings
     * again. JavaScript is switched on so scripts inside the question or option HTML can run.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun webViewSettings(view: WebView) {
        view.settings.javaScriptEnabled = true
        view.isVerticalScrollBarEnabled = false
        view.isHorizontalScrollBarEnabled = false
        view.webChromeClient = WebChromeClient()
        // Text is drawn at 90 percent of its normal size, so a 20px font renders at 18px.
        view.settings.textZoom = 90
        // The background is transparent so the option box's border drawable shows behind the text.
        view.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun loadHtml(view: WebView, html: String) {
        webViewSettings(view)
        // The HTML goes through Utility.setHtmlFont before loading, and is loaded as data with no
        // base URL and no history URL.
        view.loadDataWithBaseURL(null, Utility.setHtmlFont(html), "text/html", "UTF-8", null)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val answer = answerList[position]
        val b = holder.binding
        // The number comes from the position, not from the data: position 0 shows "Q. 1".
        b.txtQuestionNo.text = "Q. ${position + 1}"
        loadHtml(b.webQuestion, answer.question)
        loadHtml(b.webOption1, answer.optionOne)
        loadHtml(b.webOption2, answer.optionTwo)
        loadHtml(b.webOption3, answer.optionThree)
        loadHtml(b.webOption4, answer.optionFour)

        // Rows are recycled, so every option border is reset before the correct one is marked.
        val options = arrayOf(b.lnrOption1, b.lnrOption2, b.lnrOption3, b.lnrOption4)
        for (option: LinearLayout in options) option.setBackgroundResource(R.drawable.btn_gray_border)
        // Only the exact uppercase letters A to D mark a box. Any other value, such as a lowercase
        // a, leaves all four boxes gray.
        when (answer.correctOption) {
            "A" -> b.lnrOption1.setBackgroundResource(R.drawable.btn_green_border)
            "B" -> b.lnrOption2.setBackgroundResource(R.drawable.btn_green_border)
            "C" -> b.lnrOption3.setBackgroundResource(R.drawable.btn_green_border)
            "D" -> b.lnrOption4.setBackgroundResource(R.drawable.btn_green_border)
        }

        // Each count goes through count(), so a blank value or the text "null" shows as "0
        // Students".
        b.txtCorrectAnswer.text = "${count(answer.correctAttempt)} Students"
        b.txtWrongAnswer.text = "${count(answer.wrongAttempt)} Students"
        b.txtSkippedAnswer.text = "${count(answer.skipped)} Students"
        // The average time is shown exactly as sent, with no formatting.
        b.txtTime.text = answer.avgTime

        // Each listener captures this row's entry, and a rebind after recycling replaces it with
        // the new entry's values. The count passed to the dialog is the same normalised value
        // shown in the row.
        b.lnrCorrectAnswer.setOnClickListener {
            activity.openStudentListDialog("Correct", count(answer.correctAttempt), answer.id)
        }
        b.lnrWrongAnswer.setOnClickListener {
            activity.openStudentListDialog("Wrong Answer", count(answer.wrongAttempt), answer.id)
        }
        b.lnrSkippedAnswer.setOnClickListener {
            activity.openStudentListDialog("Skipped Answer", count(answer.skipped), answer.id)
        }
    }

    // The server may send an empty count or the text "null"; both show as 0.
    private fun count(value: String): String =
        if (value.isBlank() || value == "null") "0" else value
}
