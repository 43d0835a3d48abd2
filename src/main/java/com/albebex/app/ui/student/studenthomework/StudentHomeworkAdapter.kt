/*
 * Turns a list of pending student work items into rows of the item_pending_work layout.
 * onBindViewHolder fills each row from the item's type, status, dates, tab index and downloaded or
 * deleted flags, and chooses which labels, icons and buttons are visible. Tapping a row hands the
 * item to HomeworkWorkCommunication.parseHomeworkData, and a meeting's Join button calls
 * StudentHomeworkFragment.onJoinClick. The download icon either fetches the item through
 * WorkDownloadUtil or deletes the stored copy through LibraryDb. Both paths flip isDownloaded and
 * call notifyDataSetChanged, so every row is bound again from arr and workIds.
 */
package com.albebex.app.ui.student.studenthomework

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.ui.student.dashboard.PendingWorkResponse.Data.Pending
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show

import kotlinx.android.synthetic.main.item_pending_work.view.*

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * arr may be replaced from outside, and mTabCount selects the status-icon rules in
 * onBindViewHolder: 0, 1, 2 or null each take a different path.
 */
class StudentHomeworkAdapter(
    private var pendingWorkCommunication: HomeworkWorkCommunication,
    var arr: ArrayList<Pending>?,
    private val isDashboard: Boolean,
    private val mTabCount: Int?
) :
    RecyclerView.Adapter<StudentHomeworkAdapter.MyViewHolder>() {
    /**
     * Holds ids whose rows show the loading spinner instead of the download icon; the adapter only
     * reads it, so callers add or remove ids and then notify.
     */
    var workIds: ArrayList<Int> = ArrayList()
    private var isOffline: Boolean = PrefUtils().getBoolean("is_offline")

    /**
     * Both formatters are shared by every bind, and formatDate converts between their two
     * patterns.
     */
    private val inputDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val outputDateFormat = SimpleDateFormat("dd MMM ''yy | HH:mm", Locale.getDefault())

    /**
     * Parses with the full input pattern and re-formats as day, short month, a literal apostrophe
     * before the two-digit year (from the doubled quote), a bar, then hour:minute; only
     * ParseException is caught, and it yields an empty string.
     */
    private fun formatDate(inputDate: String?): String {
        return try {
            val parsed = inputDateFormat.parse(inputDate!!)
            outputDateFormat.format(parsed!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * On the dashboard the count is capped at two, so 5 items report 2 and 1 item reports 1;
     * elsewhere the full size is returned.
     */
    override fun getItemCount(): Int {
        // The dashboard shows at most two items
        return if (isDashboard) {
            if (arr != null && arr!!.size > 2) 2 else arr!!.size
        } else {
            arr?.size!!
        }
    }

    /**
     * Every visibility and text is set on each bind because holders are reused for other
     * positions.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // An empty or null list binds nothing.
        if ((arr?.size ?: 0) > 0) {
            val data = arr?.get(position)!!
            holder.v.txtWorkName.text = data.name
            holder.v.txtWorkAssignDate.text = formatDate(data.assign_date)
            holder.v.txtWorkDueDate.text = formatDate(data.due_date)
            holder.v.txtWorkChp.text  = data.chapter ?: ""
            holder.v.txt_subject_name.text=data.course

            // The item counts as overdue only when the due date string differs from the current
            // time formatted with display_df and the parsed due date is before now; an empty due
            // date is never overdue.
            var isDueDateOver = false
            if (!TextUtils.isEmpty(data.due_date)) {
                val dueDate = Utility.sf1.parse(data.due_date)
                val out = Utility.display_df.format(Date())
                if (out != data.due_date) {
                    if (dueDate!!.before(Date())) {
                        isDueDateOver = true
                    }
                }
            }
            val deleted_msg: String
            // The spinner is hidden first so that only the video library branch can show it again.
            holder.v.loading_spinner.hide()
            // Type 2, 3 and 4 rows get their own label and always hide the download icon; every
            // other type is treated as a video library item. Each branch also sets deleted_msg,
            // which is shown later if the item is deleted.
            when (data.type) {
                2 -> {
                    holder.v.view_pipe.visibility = View.VISIBLE
                    holder.v.imgDownload.visibility=View.GONE
                    holder.v.txt_testype.text=holder.v.context.getString(R.string.text_questionpaper)
                    deleted_msg = holder.v.context.getString(R.string.this_offline_exam_has_been_deleted)
                }
                4 ->{
                    holder.v.view_pipe.visibility = View.VISIBLE
                    holder.v.imgDownload.visibility=View.GONE
                    // meetingType is a string, so it is compared with "1" to choose the Zoom
                    // label; any other value gets the Google meeting label.
                    if(data.meetingType==1.toString()){
                        holder.v.txt_testype.text=holder.v.context.getString(R.string.text_zoom_meeting)
                    }else{
                        holder.v.txt_testype.text=holder.v.context.getString(R.string.text_google_meeting)
                    }

                    deleted_msg = holder.v.context.getString(R.string.this_meeting_has_been_deleted)
                }
                3 -> {
                    holder.v.view_pipe.visibility = View.VISIBLE
                    holder.v.imgDownload.visibility=View.GONE
                    holder.v.txt_testype.text=holder.v.context.getString(R.string.text_onlineexam)
                    deleted_msg = holder.v.context.getString(R.string.this_online_exam_has_been_deleted)
                }
                else -> {
                    holder.v.view_pipe.visibility = View.VISIBLE
                    holder.v.txt_testype.text=holder.v.context.getString(R.string.video_library)
                    deleted_msg = holder.v.context.getString(R.string.this_video_libaray_exam_has_been_deleted)
                    // The download icon is hidden offline, or when the item is overdue and late
                    // submission is not allowed.
                    if ((isDueDateOver && !data.lateSubmission) || PrefUtils.isOffline()) {
                        holder.v.imgDownload.hide()
                    } else {
                        if (data.isDownloaded) {
                            holder.v.imgDownload.setImageResource(R.drawable.delete)
                        } else {
                            holder.v.imgDownload.setImageResource(R.drawable.ic_download)
                        }
                        // An id listed in workIds shows the spinner in place of the icon.
                        if (!workIds.contains(data.id)) {
                            holder.v.loading_spinner.hide()
                            holder.v.imgDownload.show()
                        } else {
                            holder.v.loading_spinner.show()
                            holder.v.imgDownload.hide()
                        }
                    }
                }
            }

            // An empty thumb skips loading, and Picasso falls back to the default course image on
            // failure.
            if (data.thumb.isNotEmpty()) {
                Picasso.get().load(data.thumb)
                    .placeholder(R.drawable.ic_default_course)
                    .error(R.drawable.ic_default_course)
                    .into(holder.v.imgThumb)
            }

            holder.v.txtWorkTimeDate.show()
            holder.v.txtWorkTime.show()
            // Types 1 and 3 with a duration show it as "Time" through AppUtils.convertToTime, and
            // an empty duration shows "0 Min(s)". Only type 2 items with marks reach the "Mark"
            // branch. All other rows hide both time views.
            if (data.duration != null && (data.type == 1 || data.type == 3)) {
                holder.v.txtWorkTime.text="Time"
                holder.v.txtWorkTimeDate.text =
                    if (data.duration!!.isNotEmpty()) {
                        if (arr?.get(position)?.type == 4) arr!![position].duration + " Min(s)" else AppUtils.convertToTime(data.duration!!)
                    } else "0 Min(s)"
            } else if (data.marks == null || data.type != 2) {
                holder.v.txtWorkTimeDate.text =
                    "00 Hr(s) 00 Min(s)"
                holder.v.txtWorkTimeDate.hide()
                holder.v.txtWorkTime.hide()
            } else {
                holder.v.txtWorkTime.text = "Mark"
                holder.v.txtWorkTimeDate.text =
                    if (data.marks != null) {
                        // A blank marks string shows "0.00"; otherwise ParseUtil.markFormat
                        // formats it.
                        if (!data.marks!!.isBlank()) ParseUtil.markFormat(data.marks) else "0.00"
                    } else "0.00"
            }

            // Deleted items ignore taps. Otherwise openReUpload is cleared before the item is
            // handed on.
            holder.v.setOnSafeClickListener {
                if (!data.isDeleted) {
                    data.openReUpload = false
                    pendingWorkCommunication.parseHomeworkData(data)
                }
            }

            // This listener captures both data and the bind-time position; the delete and download
            // callbacks update arr at that position.
            holder.v.imgDownload.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (data.isDownloaded) {
                        DialogUtils.showYesNoDialog(
                            holder.v.context,
                            holder.v.context.getString(R.string.dg_hw_deleted),
                            object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface?, which: Int) {
                                    // The stored work is deleted by user id, the institute id
                                    // parsed to an Int, and the item id; a non-numeric institute
                                    // id makes parseInt throw.
                                    LibraryDb.with()!!.deleteWorkById(
                                        getUserID(), Integer.parseInt(
                                            getInstituteID()!!
                                        ), arr!![position].id
                                    )
                                    arr!![position].isDownloaded = false
                                    // A full refresh makes the icon switch back to the download
                                    // drawable on the next bind.
                                    notifyDataSetChanged()
                                }
                            })
                    } else {
                        // Starts the download with an empty id list and the current item. Success
                        // marks it downloaded and refreshes, and failure changes nothing.
                        WorkDownloadUtil(
                            holder.v.imgDownload.context,
                            object : WorkDownloadUtil.OnDownloadCompleteListener {
                                override fun success() {
                                    arr!![position].isDownloaded = true
                                    notifyDataSetChanged()
                                }

                                override fun fail(id: Int, message: String) {}
                            },
                            ArrayList<Long>(),
                            data
                        ).initDownloading()
                    }
                }
            })

            // Tab 2 always shows the complete icon and hides downloads.
            if (mTabCount != null && mTabCount == 2) {
                holder.v.img_alert.show()
                holder.v.img_alert.setImageResource(R.drawable.ic_complete)
                holder.v.imgDownload.visibility=View.GONE
            } else if ((mTabCount != null && mTabCount == 0) && (data.status == 3 || (data.status== 2 && data.type ==2))) {
                if(data.isReported){
                    holder.v.img_alert.hide()
                }else if (data.status >= 2 && data.teacher_remark.isNullOrEmpty()) {
                    holder.v.img_alert.show()
                    holder.v.img_alert.setImageResource(R.drawable.ic_complete)
                } else {
                    holder.v.img_alert.hide()
                }
                holder.v.imgDownload.visibility=View.GONE
            }
            else {
                // Outside those cases, only overdue items in tabs 0 or 1 can show the alert
                // circle.
                if (isDueDateOver) {
                    if ((mTabCount != null && mTabCount == 0) || (mTabCount != null && mTabCount == 1)) {
                        // The alert needs status other than 3 and an unreported item, with either
                        // no late submission or a qp_status of at least 7. For example, an overdue
                        // late-submission item with qp_status 5 hides the alert, while qp_status 7
                        // shows it.
                        if (data.status != 3 && !data.isReported&&(!data.lateSubmission||(data.lateSubmission&&data.qp_status>=Integer.parseInt(
                                "7"
                            ))) ) {
                            holder.v.img_alert.setImageResource(R.drawable.ic_alert_circle)
                            holder.v.img_alert.show()
                        } else {
                            holder.v.img_alert.hide()
                        }
                    } else {
                        holder.v.img_alert.hide()
                    }
                } else {
                    holder.v.img_alert.hide()
                }
            }

            // Takes the part after the first space and keeps hours and minutes, so a time part of
            // 14:05:30 shows 14:05. A missing space or colon throws, is logged, and leaves the
            // previous text in place.
            try {
                val assignTime = data.assign_date.split(" ")[1]
                val dueDateTime = data.due_date.split(" ")[1]
                holder.v.txtAssignTime.text = "${assignTime.split(":")[0]}:${assignTime.split(":")[1]}"

                holder.v.txtDueDateTime.text ="${dueDateTime.split(":")[0]}:${dueDateTime.split(":")[1]}"
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Deleted rows get an overlay with the type-specific message, have their details
            // dimmed to 0.1 alpha, and lose the download icon; other rows are restored to full
            // alpha.
            if (data.isDeleted) {
                holder.v.viewDeleted.show()
                holder.v.lnr_detail.alpha = 0.1f
                holder.v.imgThumb.alpha = 0.1f
                holder.v.txtWorkDeleted.text = deleted_msg
                holder.v.imgDownload.visibility=View.GONE
            } else {
                holder.v.viewDeleted.hide()
                holder.v.lnr_detail.alpha = 1f
                holder.v.imgThumb.alpha = 1f
            }

            // A row with both dates present collapses to zero size only when it is deleted and its
            // updated_date is earlier than its assign_date. It still counts in getItemCount.
            if (TextUtils.isEmpty(data.assign_date) || TextUtils.isEmpty(data.updated_date)) {
                holder.v.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
            } else {
                val assign_date = AppUtils.strToDate(data.assign_date)
                val updated_date = AppUtils.strToDate(data.updated_date)
                holder.v.layoutParams = if (!data.isDeleted || updated_date.time >= assign_date.time) {
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                } else {
                    RelativeLayout.LayoutParams(0, 0)
                }
            }

            // Only type 4 rows use the meeting button; every other type hides it.
            if (data.type == 4) {
                // A joinable meeting starts disabled at half alpha. It is enabled only once its
                // assign date has passed, using the same string comparison as the due date check.
                if (!isDueDateOver && !TextUtils.isEmpty(data.joinUrl)) {
                    holder.v.btnJoinMeeting.isEnabled = false
                    holder.v.btnJoinMeeting.alpha = 0.5f
                    holder.v.btnJoinMeeting.show()
                    holder.v.btnJoinMeeting.text = "Join"
                    if ((!TextUtils.isEmpty(arr!![position].assign_date))) {
                        val dueDate = Utility.sf1.parse(arr!![position].assign_date)
                        val out = Utility.display_df.format(Date())
                        if (out != arr!![position].assign_date) {
                            if (dueDate!!.before(Date()) && !isDueDateOver) {
                                holder.v.btnJoinMeeting.isEnabled = true
                                holder.v.btnJoinMeeting.alpha = 1f
                            }
                        }
                    }
                    // The cast requires pendingWorkCommunication to be a StudentHomeworkFragment;
                    // any other implementation throws when Join is clicked.
                    holder.v.btnJoinMeeting.setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(v: View?) {
                            if (isDueDateOver) {
                                TopScorerApp.showToast("Meeting's due date is over")
                            } else {
                                (pendingWorkCommunication as StudentHomeworkFragment).onJoinClick(data.joinUrl!!,data.id,data.meetingType)
                            }
                        }
                    })
                } else if (!TextUtils.isEmpty(data.recordUrl)) {
                    // A meeting with no join option but with a recording gets a Watch button that
                    // opens the recording URL with ACTION_VIEW.
                    holder.v.btnJoinMeeting.text = "Watch"
                    holder.v.btnJoinMeeting.isEnabled = true
                    holder.v.btnJoinMeeting.alpha = 1f
                    holder.v.btnJoinMeeting.show()
                    holder.v.btnJoinMeeting.setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(v: View?) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(data.recordUrl)
                            holder.v.context.startActivity(intent)
                        }
                    })
                } else {
                    holder.v.btnJoinMeeting.hide()
                }
            } else {
                holder.v.btnJoinMeeting.hide()
            }

            // The teacher remark is placed after a bold label inside an HTML string, so any markup
            // in the remark is also rendered.
            if (!data.teacher_remark.isNullOrEmpty() && !data.isDeleted) {
                holder.v.lnr_reupload_msg.show()
                val msg = "<b>" + holder.v.context.getString(R.string.request_for_reupload) + "</b> " + data.teacher_remark
                holder.v.txtReUploadMsg.text =
                    HtmlCompat.fromHtml(
                        msg,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
            } else {
                holder.v.lnr_reupload_msg.hide()
            }

        }
    }

    /**
     * Each holder keeps the inflated row view as v, and the synthetic view lookups above go
     * through it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MyViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pending_work, parent, false)
        return MyViewHolder(view)
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
}
