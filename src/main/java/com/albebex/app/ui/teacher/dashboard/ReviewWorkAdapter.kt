/*
 * Binds review-work items from `arr` into `item_review_work` rows in a RecyclerView.
 * `onCreateViewHolder` inflates a bare row, and `onBindViewHolder` then looks up each child view
 * by id and fills it in. Each row shows the name, the assign and due times, the chapter, class and
 * course, a thumbnail, a type label, a pending or completed status, the assigner and an overlay
 * for deleted items. Taps on the row and on the more-menu icon go to `ReviewWorkParseListener`
 * only when the item is not deleted. The two date formatters are shared by every bind through
 * `formatDate`.
 */
package com.albebex.app.ui.teacher.dashboard

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.ui.teacher.reviewwork.ReviewWorkParseListener
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.setTextColorRes
import com.albebex.app.utils.show
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * `arr` is a public nullable var, so a caller can swap the list. `isDashboard` limits the visible
 * count in `getItemCount`.
 */
class ReviewWorkAdapter(
    private var reviewWorkParseListener: ReviewWorkParseListener,
    var arr: ArrayList<ReviewWorkResponse.Data>?, private val isDashboard: Boolean
) : RecyclerView.Adapter<ReviewWorkAdapter.MyViewHolder>() {


    /**
     * The holder keeps only the root view, so every bind repeats the `findViewById` lookups for
     * each child.
     */
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    /**
     * Reads full server timestamps. The output pattern's doubled single quote writes one literal
     * apostrophe before the two-digit year.
     */
    private val inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val outputDateFormat = SimpleDateFormat("dd MMM ''yy", Locale.getDefault())

    /**
     * Parses the whole timestamp and re-renders it as day, short month and year. Callers pass ""
     * for a missing date, which fails to parse, so the `ParseException` branch returns "" and the
     * label shows no date.
     */
    private fun formatDate(inputDate: String?): String {
        return try {
            val date = inputDateFormat.parse(inputDate!!)
            outputDateFormat.format(date!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * On the dashboard at most two rows show: 5 items give 2 and 1 item gives 1. A null list gives
     * 0 in both modes.
     */
    override fun getItemCount(): Int {
        return if (isDashboard) {
            if (arr != null) {
                if (arr?.size!! <= 2) arr?.size!! else 2
            } else {
                arr?.size ?: 0
            }
        } else {
            arr?.size ?: 0
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Every field read below goes through `arr` by position, so this guard keeps the lookups
        // off an empty or null list.
        if ((arr?.size ?: 0) > 0) {
            holder.v.findViewById<TextView>(R.id.txt_name).setText(arr?.get(position)?.name ?: "")
            // A type 2 item in assessment mode is print-only, so it hides the date row.
            // `assessmentMode` is dereferenced only when the type is 2, because `&&`
            // short-circuits.
            if (arr?.get(position)?.type
                == 2 && arr?.get(position)?.assessmentMode!!
            ) {
                holder.v.findViewById<LinearLayout>(R.id.lnrDate).hide()
                holder.v.findViewById<TextView>(R.id.txt_print_only).show()
            } else {
                holder.v.findViewById<TextView>(R.id.txt_print_only).hide()
                holder.v.findViewById<LinearLayout>(R.id.lnrDate).show()
                // Keeps the time part after the space in `assign_date`. A value without a space
                // has no index 1 and throws here, before the try block.
                val t_assign_time = arr?.get(position)?.assign_date?.split(" ")!![1]
                // The destructuring needs `dueDate` to split into at least two parts and keeps the
                // second one, the time.
                val (_, t_assign_time1) = arr?.get(position)?.dueDate?.split(" ")!!
                // Builds "Assign - <date> | HH:mm". A time of "14:30:00" splits into "14", "30"
                // and "00", so the label ends in "14:30". If this fails, the exception is logged
                // and the labels keep their previous text.
                try {
                    holder.v.findViewById<TextView>(R.id.txt_assign_date).setText(
                        "Assign - "
                            .plus(formatDate(arr?.get(position)?.assign_date ?: ""))
                            .plus("") + " | " +
                                t_assign_time.split(":")[0] + ":" + t_assign_time.split(":")[1]
                    )

                    holder.v.findViewById<TextView>(R.id.txt_due_date)
                        .setText("Due - ".plus(formatDate(arr?.get(position)?.dueDate ?: ""))
                            .plus(" ") + "| " + t_assign_time1.split(":")[0] + ":" + t_assign_time1.split(
                            ":"
                        )[1])
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            holder.v.findViewById<TextView>(R.id.txt_assign_chapters)
                .setText(arr?.get(position)?.chapter ?: "")
            holder.v.findViewById<TextView>(R.id.txt_class)
                .setText(arr?.get(position)?.classX ?: "")
            holder.v.findViewById<TextView>(R.id.txt_subject_name)
                .setText(arr?.get(position)?.course ?: "")
            // Shows the default course icon while the thumbnail loads and again if loading fails.
            Picasso.get().load(arr?.get(position)?.thumb).placeholder(R.drawable.ic_default_course)
                .error(R.drawable.ic_default_course)
                .into(holder.v.findViewById<AppCompatImageView>(R.id.img_thumb))

            // The message picked here by type is shown later only if the item is deleted.
            var txtDeletedMsg = ""
            // Type 3 is an online exam and 2 a question paper. Type 4 is a meeting, labelled Zoom
            // when `meetingType` is "1" and Google otherwise. Any other type, null included, is
            // labelled video library.
            when (arr?.get(position)?.type) {
                3 -> {
                    holder.v.findViewById<View>(R.id.view_pipe).setVisibility(View.VISIBLE)
                    holder.v.findViewById<TextView>(R.id.txt_testype).setText(
                        holder.v.context.getString(
                            R.string.text_onlineexam
                        )
                    )
                    txtDeletedMsg =
                        holder.v.context.getString(R.string.this_online_exam_has_been_deleted)
                }
                2 -> {
                    holder.v.findViewById<View>(R.id.view_pipe).setVisibility(View.VISIBLE)
                    holder.v.findViewById<TextView>(R.id.txt_testype).setText(
                        holder.v.context.getString(
                            R.string.text_questionpaper
                        )
                    )
                    txtDeletedMsg =
                        holder.v.context.getString(R.string.this_offline_exam_has_been_deleted)
                }
                4 -> {
                    holder.v.findViewById<View>(R.id.view_pipe).setVisibility(View.VISIBLE)
                    if (arr?.get(position)?.meetingType == "1") {
                        holder.v.findViewById<TextView>(R.id.txt_testype).setText(
                            holder.v.context.getString(
                                R.string.text_zoom_meeting
                            )
                        )
                    } else {
                        holder.v.findViewById<TextView>(R.id.txt_testype)
                            .setText(holder.v.context.getString(R.string.text_google_meeting))
                    }
                    txtDeletedMsg = holder.v.context.getString(R.string.this_meeting_has_been_deleted)
                }
                else -> {
                    holder.v.findViewById<View>(R.id.view_pipe).setVisibility(View.VISIBLE)
                    holder.v.findViewById<TextView>(R.id.txt_testype).setText(
                        holder.v.context.getString(
                            R.string.video_library
                        )
                    )
                    txtDeletedMsg =
                        holder.v.context.getString(R.string.this_video_libaray_exam_has_been_deleted)
                }
            }

            // When the raw `dueDate` string equals today rendered with `Utility.display_df`, the
            // item is never late. Otherwise it is late when the due instant parsed with
            // `Utility.sf1` is before now.
            var isLate = false
            if (!TextUtils.isEmpty(arr?.get(position)?.dueDate)) {
                val dueDate = Utility.sf1.parse(arr?.get(position)?.dueDate!!)
                val todayDate = Utility.display_df.format(Date())
                isLate = if (todayDate != arr?.get(position)?.dueDate) dueDate!!.before(Date()) else false
            }

            // Clears the text so a recycled row does not keep an old status. A status is written
            // only when `status` is "true" and `pendingStudents` is non-empty, while colour and
            // visibility are set only in some branches.
            holder.v.findViewById<TextView>(R.id.txt_status).setText("")
            if (arr?.get(position)?.status.equals("true")) {
                if (arr?.get(position)?.pendingStudents!!.length > 0) {
                    // A type 4 meeting that is already late goes straight to the "Completed"
                    // branch below.
                    if (arr?.get(position)?.type != 4 || !isLate) {
                        // `pendingStudents` must be numeric here, or `toInt` throws.
                        if (arr?.get(position)?.pendingStudents!!.toInt() != 0) {
                            // For example, with "3" pending, the item late and `lateSubmission`
                            // false, the text becomes "Missed from 3 students" in red.
                            if (!isLate
                                || arr?.get(position)?.lateSubmission!!
                            ) {
                                // late submission on means the students are still pending; off means their deadline has expired
                                holder.v.findViewById<TextView>(R.id.txt_status)
                                    .setText("Pending from ".plus(arr?.get(position)?.pendingStudents ?: "").plus(" students")) //Pending
                                holder.v.findViewById<TextView>(R.id.txt_status).setTextColorRes(R.color.appGreen)
                            } else {
                                holder.v.findViewById<TextView>(R.id.txt_status)
                                    .setText("Missed from ".plus(arr?.get(position)?.pendingStudents ?: "").plus(" students")) //missed
                                holder.v.findViewById<TextView>(R.id.txt_status).setTextColorRes(R.color.red)
                            }
                            // For types 2 and 4 the pending text is still set, but `INVISIBLE`
                            // hides it and keeps its space in the layout.
                            holder.v.findViewById<TextView>(R.id.txt_status).setVisibility(if (arr?.get(position)?.type != 2 && arr?.get(position)?.type != 4) View.VISIBLE else View.INVISIBLE)
                        } else {
                            // With zero pending, `question_paper_status` "8" shows "Re-Evaluate".
                            // A meeting that is not late gets no text from this block.
                            if (arr?.get(position)?.question_paper_status == "8") {
                                holder.v.findViewById<TextView>(R.id.txt_status).setText("Re-Evaluate")
                            } else if (arr?.get(position)?.type != 4 || isLate) {
                                holder.v.findViewById<TextView>(R.id.txt_status).setText("Completed")
                            }
                            holder.v.findViewById<TextView>(R.id.txt_status).setTextColorRes(R.color.light_text)
                            holder.v.findViewById<TextView>(R.id.txt_status).setVisibility(View.VISIBLE)
                        }
                    } else {
                        // This is reached by late type 4 meetings.
                        holder.v.findViewById<TextView>(R.id.txt_status).setTextColorRes(R.color.light_text)
                        holder.v.findViewById<TextView>(R.id.txt_status).setVisibility(View.VISIBLE)
                        holder.v.findViewById<TextView>(R.id.txt_status).setText("Completed")
                    }
                }
            }

            // Admin-assigned work shows the admin label in place of the teacher's name.
            if (arr!![position].isAssignedByAdmin) {
                holder.v.findViewById<TextView>(R.id.txtTeacherName).hide()
                holder.v.findViewById<TextView>(R.id.txtAdmin).show()
            } else {
                holder.v.findViewById<TextView>(R.id.txtTeacherName).show()
                holder.v.findViewById<TextView>(R.id.txtAdmin).hide()
                holder.v.findViewById<TextView>(R.id.txtTeacherName)
                    .setText(arr!![position].teacher_name)
            }

            // `position` is captured at bind time, and `arr` is read again at click time.
            // `isDeleted` must be non-null, and deleted items ignore the tap.
            holder.v.setOnSafeClickListener {
                if (!arr?.get(position)?.isDeleted!!) {
                    reviewWorkParseListener.parseReviewWorkEvent(arr?.get(position)!!)
                }
            }

            // Passes the icon view itself as well as the item, so the listener gets both.
            holder.v.findViewById<AppCompatImageView>(R.id.workMoreMenu).setOnClickListener {
                if (!arr?.get(position)?.isDeleted!!) {
                    reviewWorkParseListener.clickMoreOption(
                        holder.v.findViewById<AppCompatImageView>(R.id.workMoreMenu),
                        arr?.get(position)!!
                    )
                }
            }
            // A deleted item fades the details and the thumbnail to 10% opacity and shows the type
            // message chosen above. The else branch restores full opacity for recycled rows.
            if (arr?.get(position)?.isDeleted!!) {
                holder.v.findViewById<FrameLayout>(R.id.viewDeleted).show()
                holder.v.findViewById<LinearLayout>(R.id.lnr_detail).setAlpha(0.1f)
                holder.v.findViewById<AppCompatImageView>(R.id.img_thumb).setAlpha(0.1f)
                holder.v.findViewById<TextView>(R.id.txtWorkDeleted).setText(txtDeletedMsg)
            } else if (!arr?.get(position)?.isDeleted!!) {
                holder.v.findViewById<FrameLayout>(R.id.viewDeleted).hide()
                holder.v.findViewById<LinearLayout>(R.id.lnr_detail).setAlpha(1f)
                holder.v.findViewById<AppCompatImageView>(R.id.img_thumb).setAlpha(1f)
            }
        } else {
            // Resets the overlay and opacity when the list is empty or null.
            holder.v.findViewById<FrameLayout>(R.id.viewDeleted).hide()
            holder.v.findViewById<LinearLayout>(R.id.lnr_detail).setAlpha(1f)
            holder.v.findViewById<AppCompatImageView>(R.id.img_thumb).setAlpha(1f)
        }
    }

    /**
     * Inflates with `attachToRoot` false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_review_work, parent, false)
        return MyViewHolder(v)
    }
}
