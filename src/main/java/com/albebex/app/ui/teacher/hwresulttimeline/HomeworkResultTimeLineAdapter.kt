/*
 * Shows a homework's result timeline as a RecyclerView list, one row per TimeLineData.Data entry,
 * with who acted, what the action was, a profile picture, a formatted date and time, an optional
 * description, marks and action buttons. onCreateViewHolder inflates each row; onBindViewHolder
 * fills it and uses the entry's action string, the isQuestionwise flag and the user type to choose
 * which icons and buttons show and which activity each click opens. Clicks pass the adapter's
 * queId, workId and studentId as intent extras. workId and isReEvaluate are public mutable fields
 * that the binding and the click handlers read, so the host sets them and rebinds for changes to
 * appear.
 */
package com.albebex.app.ui.teacher.hwresulttimeline

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.customview.circleImageCropper.CircleImageView
import com.albebex.app.model.TimeLineData
import com.albebex.app.ui.student.questionpaper.QPUploadPerAnsSheetActivity
import com.albebex.app.ui.student.reevaluate.QuestionWiseReevaluationRequestActivity
import com.albebex.app.ui.student.reevaluate.StudentReEvaluateRequestActivity
import com.albebex.app.ui.student.reevaluate.StudentReEvaluateResultActivity
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.ModelAnswerPaperViewActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The constructor values are used as extras for every launched screen; queId goes out as a String
 * to some screens and as an Int to others, and fragment is only needed for the re-evaluation
 * request, which silently does nothing without it.
 */
class HomeworkResultTimeLineAdapter(
    var context: Context,
    var timeLineDataList: ArrayList<TimeLineData.Data>,
    var queId: Int,
    val fragment: Fragment? = null,
    var studentId: Int,
    var name: String?,
    var chapter: String,
    var courseName: String,
    val withTemplate: Boolean = true
) :
    RecyclerView.Adapter<HomeworkResultTimeLineAdapter.MyViewHolder>() {

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Read once from the freshly inflated layout, before any bind can relabel the button to
         * "View More", so a recycled row that later shows a Published entry can get its original
         * label back.
         */
        val reEvaluateLabel: CharSequence = v.findViewById<AppCompatButton>(R.id.btnReEvaluate).text
    }

    /**
     * Shared by getTime; it reads the same pattern that inputDateFormat reads for getDate.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    private var isCustomize = false
    /**
     * Only consulted while binding a Published row for a student user, so a change appears only
     * after that row is bound again.
     */
    var isReEvaluate = false
    /**
     * Read inside the click handlers when the click happens, so a value set after binding still
     * reaches the launched screen.
     */
    var workId = 0

    private val inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val outputDateFormat = SimpleDateFormat("MMM dd")

    /**
     * Turns a created_date in "yyyy-MM-dd HH:mm:ss" form into a short month name and a two-digit
     * day; any text that does not match the pattern gives an empty string instead of an exception.
     */
    private fun getDate(date: String): String {
        return try {
            outputDateFormat.format(inputDateFormat.parse(date))
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Empty input skips parsing and returns "". Otherwise the time of day is shown on a 12-hour
     * clock with an AM/PM marker, so hour 14, minute 5 becomes "02:05 PM" in an English locale.
     */
    private fun getTime(time: String): String {
        if (!TextUtils.isEmpty(time)) try {
            val date = format.parse(time)
            if (date != null) {
                val sdf = SimpleDateFormat("hh:mm aaa", Locale.getDefault())
                return sdf.format(date)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Drops a ".0" that adds nothing: 7.5 leaves 0.5 after the whole part is subtracted and is
     * kept as "7.5", while 8.0 leaves 0 and becomes "8".
     */
    fun checkFloatValue(value: Float): String {
        val flag = value - value.toInt()
        return if (flag > 0) {
            value.toString()
        } else {
            value.toInt().toString()
        }

    }

    override fun getItemCount(): Int {
        return timeLineDataList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.v.findViewById<AppCompatTextView>(R.id.txtItem).text =
            timeLineDataList[position].item
        holder.v.findViewById<AppCompatTextView>(R.id.txtAssignee).text =
            timeLineDataList[position].assignee
        // action must not be null, or binding throws. It is shown upper-cased, but the comparisons
        // below still use its original case.
        holder.v.findViewById<AppCompatTextView>(R.id.txtAction).text =
            timeLineDataList[position].action!!.toUpperCase()
        // The default user icon is shown while the picture loads and stays if the load fails.
        Picasso.get()
            .load(timeLineDataList[position].dp)
            .placeholder(R.drawable.ic_user)
            .error(R.drawable.ic_user)
            .into(holder.v.findViewById<CircleImageView>(R.id.imgProfile))
        holder.v.findViewById<AppCompatTextView>(R.id.txtName).text =
            if (timeLineDataList[position].name != null) timeLineDataList[position].name else ""

        // The description view is shown again explicitly, because a recycled row may have hidden
        // it for an entry without one.
        if (timeLineDataList[position].timelineStatusDescription == null) {
            holder.v.findViewById<AppCompatTextView>(R.id.txtDescription).hide()
        } else {
            holder.v.findViewById<AppCompatTextView>(R.id.txtDescription).show()
            holder.v.findViewById<AppCompatTextView>(R.id.txtDescription).text =
                timeLineDataList[position].timelineStatusDescription
        }

        // created_date must not be null; text that cannot be parsed leaves both the date and the
        // time blank.
        holder.v.findViewById<TextView>(R.id.txtDate).text =
            getDate(timeLineDataList[position].created_date!!)
        holder.v.findViewById<AppCompatTextView>(R.id.txtTime).text =
            getTime(timeLineDataList[position].created_date!!)

        // Only these four actions get a paper icon. isQuestionwise and the action decide whether
        // it is the PDF icon or the per-question icon.
        if (timeLineDataList[position].action.equals("Submitted") ||
            timeLineDataList[position].action.equals("Assigned") ||
            timeLineDataList[position].action.equals("Published") ||
            timeLineDataList[position].action.equals("Re-Uploaded")
        ) {
            // For an entry that is not question-wise, the PDF icon opens the paper viewer for this
            // paper and this timeline entry.
            if (!timeLineDataList[position].isQuestionwise) {
                holder.v.findViewById<AppCompatImageView>(R.id.imgPdf).visibility = View.VISIBLE
                holder.v.findViewById<AppCompatImageView>(R.id.imgPerQuestion).hide()

                holder.v.findViewById<AppCompatImageView>(R.id.imgPdf)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val i = Intent(context, ModelAnswerPaperViewActivity::class.java)
                            // isQuestionwise is already false in this branch, so only a Published
                            // entry adds the isEvaluated extra.
                            if (timeLineDataList[position].action.equals("Published") &&
                                !timeLineDataList[position].isQuestionwise
                            ) {
                                i.putExtra("isEvaluated", true)
                            }
                            // The title is built from the action, for example "Submitted Question
                            // paper".
                            i.putExtra("menuname", timeLineDataList[position].action + " " + "Question paper")
                            i.putExtra("paper_id", queId.toString())
                            i.putExtra("action", timeLineDataList[position].action)
                            i.putExtra("ast_id", timeLineDataList[position].id)
                            i.putExtra("studentId", studentId)
                            context.startActivity(i)

                        }
                    })
            } else if (timeLineDataList[position].action.equals("Assigned")) {
                // A question-wise Assigned entry still opens the whole paper in the viewer, but
                // without ast_id or isEvaluated, since nothing has been evaluated yet.
                holder.v.findViewById<AppCompatImageView>(R.id.imgPdf).show()
                holder.v.findViewById<AppCompatImageView>(R.id.imgPerQuestion).hide()

                holder.v.findViewById<AppCompatImageView>(R.id.imgPdf)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val i = Intent(context, ModelAnswerPaperViewActivity::class.java)
                            i.putExtra("menuname", timeLineDataList[position].action + " " + "Question paper")
                            i.putExtra("paper_id", queId.toString())
                            i.putExtra("action", timeLineDataList[position].action)
                            i.putExtra("studentId", studentId)
                            context.startActivity(i)

                        }
                    })
            } else {
                // Question-wise Submitted, Published and Re-Uploaded entries show the per-question
                // icon instead of the PDF icon.
                holder.v.findViewById<AppCompatImageView>(R.id.imgPdf).hide()
                holder.v.findViewById<AppCompatImageView>(R.id.imgPerQuestion).show()

                holder.v.findViewById<AppCompatImageView>(R.id.imgPerQuestion)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {

                            val i: Intent
                            val context1: Context
                            // Submitted and Re-Uploaded open the per-answer-sheet screen with
                            // string ids. Published reaches the else branch and opens the
                            // question-wise re-evaluation screen in view mode, with Int ids.
                            if (timeLineDataList[position].action.equals("Submitted") ||
                                timeLineDataList[position].action.equals("Re-Uploaded")
                            ) {

                                i = Intent(context, QPUploadPerAnsSheetActivity::class.java)
                                    .putExtra("paper_id", queId.toString())
                                    .putExtra("workid", workId.toString())
                                    .putExtra("action", timeLineDataList[position].action)
                                // This extra is the opposite of the withTemplate constructor
                                // argument; the isCustomize field is not used here.
                                i.putExtra("isCustomize", !withTemplate)
                                i.putExtra("name", name)
                                i.putExtra("studentId", studentId)
                                i.putExtra("ast_id", timeLineDataList[position].id)
                                context1 = context

                            } else {
                                i = Intent(
                                    context,
                                    QuestionWiseReevaluationRequestActivity::class.java
                                )
                                    .putExtra("queId", queId)
                                    .putExtra("workId", workId)
                                    .putExtra("isView", true)
                                    .putExtra("studentId", studentId)
                                    .putExtra("action", timeLineDataList[position].action)
                                context1 = context
                            }
                            context1.startActivity(i)
                        }
                    })
            }
        } else {
            // Any other action has no paper to open, so both icons are hidden.
            holder.v.findViewById<AppCompatImageView>(R.id.imgPdf).visibility = View.GONE
            holder.v.findViewById<AppCompatImageView>(R.id.imgPerQuestion).hide()
        }

        when {
            // Marks show only after publishing or re-evaluation. An obtained mark that parses to
            // 8.0 with a total of 10 shows "8/10", and a null obtained mark shows "0/10".
            // total_marks must not be null here.
            timeLineDataList[position].action == "Published" || timeLineDataList[position].action == "Re-Evaluated" -> {
                holder.v.findViewById<LinearLayout>(R.id.lnrMarks).show()
                if (timeLineDataList[position].obtain_marks != null) {
                    val obtain_marks =
                        ParseUtil.parseFloat(timeLineDataList[position].obtain_marks!!)
                    val str = checkFloatValue(obtain_marks)
                    holder.v.findViewById<AppCompatTextView>(R.id.txtMarks).text =
                        str + "/" + timeLineDataList[position].total_marks!!
                } else {
                    holder.v.findViewById<AppCompatTextView>(R.id.txtMarks).text =
                        "0/" + timeLineDataList[position].total_marks!!
                }
            }
            else -> {
                holder.v.findViewById<LinearLayout>(R.id.lnrMarks).hide()
            }
        }

        when {
            timeLineDataList[position].action == "Published" -> {
                // The re-evaluate and model-answer buttons are offered on Published rows only to
                // students. The label is restored because a Re-Evaluated entry may have left "View
                // More" on this recycled button.
                if (getUserTypeID() == Const.USER_TYPE_STUDENT) {
                    holder.v.findViewById<AppCompatButton>(R.id.btnReEvaluate).text =
                        holder.reEvaluateLabel
                    if (isReEvaluate) {
                        holder.v.findViewById<AppCompatButton>(R.id.btnReEvaluate).show()
                    } else {
                        holder.v.findViewById<AppCompatButton>(R.id.btnReEvaluate).hide()
                    }

                    holder.v.findViewById<AppCompatButton>(R.id.btnModelAnsPaper).show()

                    //btnReEvaluate
                    holder.v.findViewById<AppCompatButton>(R.id.btnReEvaluate)
                        .setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // A question-wise paper is re-evaluated per question and any other
                                // paper as a whole. Both are started through the fragment with
                                // request code 7, so the fragment's result callback gets the
                                // outcome, and a missing fragment makes the click do nothing.
                                if (timeLineDataList[position].isQuestionwise) {
                                    fragment ?: return
                                    fragment.startActivityForResult(
                                        Intent(context, QuestionWiseReevaluationRequestActivity::class.java)
                                            .putExtra("chapter", chapter)
                                            .putExtra("courseName", courseName)
                                            .putExtra("queId", queId)
                                            .putExtra("workId", workId),
                                        7
                                    )
                                } else {
                                    fragment ?: return
                                    fragment.startActivityForResult(
                                        Intent(context, StudentReEvaluateRequestActivity::class.java)
                                            .putExtra("chapter", chapter)
                                            .putExtra("courseName", courseName)
                                            .putExtra("queId", queId.toString())
                                            .putExtra("workId", workId)
                                            .putExtra(
                                                "withTemplate",
                                                !timeLineDataList[position].without_template!!
                                            ),
                                        7
                                    )
                                }
                            }
                        })

                    // Opens the same paper viewer, titled "Model Answer Paper", for this paper and
                    // student.
                    holder.v.findViewById<AppCompatButton>(R.id.btnModelAnsPaper)
                        .setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                val i = Intent(context, ModelAnswerPaperViewActivity::class.java)
                                i.putExtra("menuname", "Model Answer Paper")
                                i.putExtra("paper_id", queId.toString())
                                i.putExtra("action", timeLineDataList[position].action)
                                i.putExtra("studentId", studentId)
                                context.startActivity(i)
                            }
                        })
                } else {
                    holder.v.findViewById<AppCompatButton>(R.id.btnReEvaluate).hide()
                    holder.v.findViewById<AppCompatButton>(R.id.btnModelAnsPaper).hide()
                }
            }
            // Unlike Published, this branch does not check the user type, so every user sees the
            // "View More" button that opens the re-evaluation result. without_template must not be
            // null when the button is clicked.
            timeLineDataList[position].action == "Re-Evaluated" -> {
                holder.v.findViewById<AppCompatButton>(R.id.btnReEvaluate).show()
                holder.v.findViewById<AppCompatButton>(R.id.btnReEvaluate).text =
                    "View More"
                holder.v.findViewById<AppCompatButton>(R.id.btnModelAnsPaper).hide()

                holder.v.findViewById<AppCompatButton>(R.id.btnReEvaluate)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val i = Intent(context, StudentReEvaluateResultActivity::class.java)
                            i.putExtra("withoutTemplate", timeLineDataList[position].without_template!!)
                            i.putExtra("queId", queId.toString())
                            i.putExtra("studentId", studentId)
                            context.startActivity(i)

                        }
                    })
            }
            else -> {
                // Rows for other actions have no follow-up, so both buttons are hidden.
                holder.v.findViewById<AppCompatButton>(R.id.btnReEvaluate).hide()
                holder.v.findViewById<AppCompatButton>(R.id.btnModelAnsPaper).hide()
            }
        }
    }


    /**
     * The row is inflated against the parent for its layout params but not attached, because the
     * RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_timeline_homework_result,
            parent, false
        )
        return MyViewHolder(
            itemView
        )
    }

    fun setCustomize(b: Boolean) {
        isCustomize = b
    }

}
