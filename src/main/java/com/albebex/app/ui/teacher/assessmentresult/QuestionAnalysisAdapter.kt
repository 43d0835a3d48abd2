/*
 * Builds the per-question cards of a teacher's assessment result screen from a list of answer-key
 * records. Each card shows the question and up to four multiple-choice options as HTML in
 * WebViews, the counts of correct, wrong, skipped and partially correct students, and a nested
 * error-analysis list. onCreateViewHolder inflates one card layout per holder, and
 * onBindViewHolder then resets and refills every view from arrAnswer[position], because a recycled
 * holder keeps whatever the previous item set. Taps on the four count rows call the owning
 * fragment's openStudentListDialog with a label, the raw count string and the question id.
 */
package com.albebex.app.ui.teacher.assessmentresult

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.ViewResultData
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import org.json.JSONObject

/**
 * arrAnswer is read by index on every bind and inside every click lambda, so changes to it only
 * show after the adapter is notified; fragment receives the row-click callbacks and is also handed
 * to each nested error adapter.
 */
class QuestionAnalysisAdapter(
    var arrAnswer: ArrayList<ViewResultData.Data.AnswerKey>,
    var fragment: StudentQuestionAnalysisFragment
) : RecyclerView.Adapter<QuestionAnalysisAdapter.MyViewHolder>() {
    inner class MyViewHolder(itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {
        /**
         * Root of the inflated card; every child is found again through findViewById on each bind,
         * since no child references are cached.
         */
        var v: View = itemLayoutView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v: View
        v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_question_analysis_answer_key, parent, false)
        return MyViewHolder(v)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun webViewSettings(view: WebView) {
        view.settings.javaScriptEnabled = true
        view.isVerticalScrollBarEnabled = false
        view.isHorizontalScrollBarEnabled = false
        view.webChromeClient = WebChromeClient()
        view.settings.textZoom = 90
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
    }

    override fun getItemCount(): Int {
        return arrAnswer.size
    }

    @SuppressLint("SetJavaScriptEnabled", "SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val webQuestion = holder.v.findViewById<WebView>(R.id.webQuestion)
        webViewSettings(webQuestion)

        // txtOr is shown only when orElement holds JSON with a "text" key. Otherwise it stays
        // hidden. Malformed JSON throws JSONException here.
        holder.v.findViewById<TextView>(R.id.txtOr).hide()
        // A null or empty orElement skips JSON parsing entirely, so txtOr keeps the hidden state
        // set just above. When the string is present it is parsed twice, once for the key check
        // and once for the value.
        if (arrAnswer[position].orElement != null && arrAnswer[position].orElement!!.isNotEmpty()) {
            val strJson = arrAnswer[position].orElement
            if (JSONObject(strJson).has("text")) {
                val strStatus = JSONObject(strJson).getString("text")
                // A JSON null under "text" comes back from getString as the string "null", so both
                // that and the literal text "null" keep the label hidden.
                if(strStatus.equals("null")){
                    val txtOr = holder.v.findViewById<TextView>(R.id.txtOr)
                    txtOr.hide()
                }else{
                    val txtOr = holder.v.findViewById<TextView>(R.id.txtOr)
                    txtOr.show()
                    txtOr.text = strStatus
                }

            }
        }

        // The four option WebViews are configured even for non-MCQ questions, whose option rows
        // are hidden further down.
        val webOption1 = holder.v.findViewById<WebView>(R.id.webOption1)
        webViewSettings(webOption1)
        val webOption2 = holder.v.findViewById<WebView>(R.id.webOption2)
        webViewSettings(webOption2)
        val webOption3 = holder.v.findViewById<WebView>(R.id.webOption3)
        webViewSettings(webOption3)
        val webOption4 = holder.v.findViewById<WebView>(R.id.webOption4)
        webViewSettings(webOption4)

        // Question HTML is first wrapped by Utility.setHtmlFont and loaded with a null base URL
        // and no history URL.
        webQuestion.loadDataWithBaseURL(
            null,
            Utility.setHtmlFont(arrAnswer[position].questionText),
            "text/html",
            "UTF-8",
            null
        )



        // Every bind resets all four option rows to the gray border, so no other background left
        // on a recycled holder carries over.
        holder.v.findViewById<LinearLayout>(R.id.lnrOption1)
            .setBackgroundResource(R.drawable.btn_gray_border)
        holder.v.findViewById<LinearLayout>(R.id.lnrOption2)
            .setBackgroundResource(R.drawable.btn_gray_border)
        holder.v.findViewById<LinearLayout>(R.id.lnrOption3)
            .setBackgroundResource(R.drawable.btn_gray_border)
        holder.v.findViewById<LinearLayout>(R.id.lnrOption4)
            .setBackgroundResource(R.drawable.btn_gray_border)



        // For MCQ questions a row is shown for each option index below options.size, capped at
        // four. For example, three options show rows 1 to 3 and hide row 4, and any option past
        // the fourth is never displayed.
        if (arrAnswer[position].isMcq) {
            val options = arrAnswer[position].options.size
            if (arrAnswer[position].options.size > 0) {
                holder.v.findViewById<LinearLayout>(R.id.lnrOption1).show()
                // Looking up webOption1.id returns the same WebView already held in webOption1.
                holder.v.findViewById<WebView>(webOption1.id).loadDataWithBaseURL(
                    null,
                    Utility.setHtmlFont(arrAnswer[position].options[0].optionText),
                    "text/html",
                    "UTF-8",
                    null
                )
            } else {
                holder.v.findViewById<LinearLayout>(R.id.lnrOption1).hide()
            }

            if (arrAnswer[position].options.size > 1) {
                holder.v.findViewById<LinearLayout>(R.id.lnrOption2).show()
                holder.v.findViewById<WebView>(R.id.webOption2).loadDataWithBaseURL(
                    null,
                    Utility.setHtmlFont(arrAnswer[position].options[1].optionText),
                    "text/html",
                    "UTF-8",
                    null
                )
            } else {
                holder.v.findViewById<LinearLayout>(R.id.lnrOption2).hide()
            }

            if (arrAnswer[position].options.size > 2) {
                holder.v.findViewById<LinearLayout>(R.id.lnrOption3).show()
                holder.v.findViewById<WebView>(R.id.webOption3).loadDataWithBaseURL(
                    null,
                    Utility.setHtmlFont( arrAnswer[position].options[2].optionText),
                    "text/html",
                    "UTF-8",
                    null
                )
            } else {
                holder.v.findViewById<LinearLayout>(R.id.lnrOption3).hide()
            }

            if (arrAnswer[position].options.size > 3) {
                holder.v.findViewById<LinearLayout>(R.id.lnrOption4).show()
                holder.v.findViewById<WebView>(R.id.webOption4).loadDataWithBaseURL(
                    null,
                    Utility.setHtmlFont(arrAnswer[position].options[3].optionText),
                    "text/html",
                    "UTF-8",
                    null
                )
            } else {
                holder.v.findViewById<LinearLayout>(R.id.lnrOption4).hide()
            }

        } else {

            // Non-MCQ questions hide all four option rows, so rows shown by a previously bound MCQ
            // item do not linger.
            holder.v.findViewById<LinearLayout>(R.id.lnrOption1).hide()
            holder.v.findViewById<LinearLayout>(R.id.lnrOption2).hide()
            holder.v.findViewById<LinearLayout>(R.id.lnrOption3).hide()
            holder.v.findViewById<LinearLayout>(R.id.lnrOption4).hide()

        }

        // The label is 1-based from the adapter position, so position 0 shows "Q. 1".
        holder.v.findViewById<TextView>(R.id.txt_question_no).text =
            "Q. ${position + 1}"



        // Counts arrive as strings. A null, blank or literal "null" value shows "0 Students", and
        // any other value is appended as is, so "12" shows "12 Students". The three blocks below
        // follow the same rule.
        if (!arrAnswer[position].correct.isNullOrBlank() && arrAnswer[position].correct != "null") {
            holder.v.findViewById<TextView>(R.id.txt_correct_answer).text =
                arrAnswer[position].correct + " Students"
        } else {
            holder.v.findViewById<TextView>(R.id.txt_correct_answer).text =
                "0 Students"
        }

        if (!arrAnswer[position].wrong.isNullOrBlank() && arrAnswer[position].wrong != "null") {
            holder.v.findViewById<TextView>(R.id.txt_wrong_answer).text =
                arrAnswer[position].wrong + " Students"
        } else {
            holder.v.findViewById<TextView>(R.id.txt_wrong_answer).text =
                "0 Students"
        }

        if (!arrAnswer[position].not_attempt.isNullOrBlank() && arrAnswer[position].not_attempt != "null") {
            holder.v.findViewById<TextView>(R.id.txt_skipped_answer).text =
                arrAnswer[position].not_attempt + " Students"
        } else {
            holder.v.findViewById<TextView>(R.id.txt_skipped_answer).text =
                "0 Students"
        }

        if (!arrAnswer[position].par_correct.isNullOrBlank() && arrAnswer[position].par_correct != "null") {
            holder.v.findViewById<TextView>(R.id.txt_partial_correct).text =
                arrAnswer[position].par_correct + " Students"
        } else {
            holder.v.findViewById<TextView>(R.id.txt_partial_correct).text =
                "0 Students"
        }

        // Each count row passes a fixed label, the raw count string and the question id. The count
        // is passed as received, so it may still be null or "null" even when the card shows "0
        // Students".
        holder.v.findViewById<LinearLayout>(R.id.lnrCorrectAnswer).setOnSafeClickListener {

            fragment.openStudentListDialog(
                "Correct",
                arrAnswer[position].correct,
                arrAnswer[position].id
            )
        }
        // Same callback with the "Wrong Answer" label and the wrong count.
        holder.v.findViewById<LinearLayout>(R.id.lnrWrongAnswer).setOnSafeClickListener {

            fragment.openStudentListDialog(
                "Wrong Answer",
                arrAnswer[position].wrong,
                arrAnswer[position].id
            )

        }
        // Same callback with the "Not Attempted" label and the not_attempt count.
        holder.v.findViewById<LinearLayout>(R.id.lnrNotAttempted).setOnSafeClickListener {


            fragment.openStudentListDialog(
                "Not Attempted",
                arrAnswer[position].not_attempt,
                arrAnswer[position].id
            )
        }
        // Same callback with the "Partially Correct" label and the par_correct count.
        holder.v.findViewById<LinearLayout>(R.id.lnrPartiallyCorrect)
            .setOnSafeClickListener {

                fragment.openStudentListDialog(
                    "Partially Correct",
                    arrAnswer[position].par_correct,
                    arrAnswer[position].id
                )
            }



        // The error section is shown only when the question has error details. A new
        // QuestionErrorAnalysisAdapter is built on every bind from that question's errorDetails
        // and shares this adapter's fragment.
        if (arrAnswer[position].errorDetails.size > 0) {
            holder.v.findViewById<LinearLayout>(R.id.lnrErrorAnalysis).show()
            holder.v.findViewById<RecyclerView>(R.id.rViewListOfError).adapter =
                QuestionErrorAnalysisAdapter(arrAnswer[position].errorDetails,fragment)

        } else {
            // An empty errorDetails list hides the whole section but leaves the nested list's
            // previous adapter attached.
            holder.v.findViewById<LinearLayout>(R.id.lnrErrorAnalysis).hide()

        }


    }


}
