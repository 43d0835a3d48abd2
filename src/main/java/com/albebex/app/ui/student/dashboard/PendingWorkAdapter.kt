/*
 * Binds each pending-work entry of `arr` into an inflated item_pending_work row, deciding what the
 * row shows from the item's type code, its dates and its flags. Each bind first works out whether
 * the due date has passed, and that result drives the download icon, the alert icon, the meeting
 * button and the data sent on a row click. Download and delete actions change `item.isDownloaded`
 * and then call notifyDataSetChanged, so every row is rebound from the changed items. Row clicks
 * go to `pendingWorkCommunication.parsePendingData`, while meeting joins are routed by checking
 * which fragment class that object is. Some rows are kept in the list but collapsed to zero size
 * instead of being removed.
 */
package com.albebex.app.ui.student.dashboard

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.ui.student.PendingWorkCommunication
import com.albebex.app.ui.student.pendingwork.AllPendingWorkFragment
import com.albebex.app.ui.student.pendingwork.PreviewPendingWorkFragment
import com.albebex.app.ui.student.studenthomework.WorkDownloadUtil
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
import java.util.Date

class PendingWorkAdapter(
    private var pendingWorkCommunication: PendingWorkCommunication,
    var arr: List<PendingWorkResponse.Data.Pending>
) : RecyclerView.Adapter<PendingWorkAdapter.MyViewHolder>() {

    /**
     * Item ids whose video row shows the loading spinner in place of the download icon. This
     * adapter only reads the list and never adds to it, so its contents come from whoever holds
     * the public reference, and the next rebind picks them up.
     */
    var workIds=ArrayList<Int>()
    private var isOffline=PrefUtils().getBoolean("is_offline")

    @SuppressLint("SimpleDateFormat", "SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyViewHolder, index: Int) {
        // The position is also captured by the click lambdas below, which read `arr[index]` again
        // when the delete is confirmed.
        val item = arr[index]

            holder.v.findViewById<TextView>(R.id.txtWorkName).text = item.name
            holder.v.findViewById<TextView>(R.id.txtWorkChp).text = item.chapter


        // An empty thumb skips loading entirely. Otherwise Picasso shows the default course
        // drawable while loading and keeps it if the load fails.
        if (item.thumb.isNotEmpty()) {
            Picasso.get().load(item.thumb)
                .placeholder(R.drawable.ic_default_course)
                .error(R.drawable.ic_default_course).into(holder.v.findViewById<AppCompatImageView>(R.id.imgThumb))
        }


       holder.v.findViewById<TextView>(R.id.txtWorkAssignDate).text =
            AppUtils.parseDateWithTime(item.assign_date)

       holder.v.findViewById<TextView>(R.id.txtWorkDueDate).text = AppUtils.parseDateWithTime(item.due_date)


        // The due date counts as over only if due_date is non-empty, is not equal to the current
        // time formatted with display_df, and parses to an instant before now. If the stored
        // string exactly matches that formatted current time, the row is not treated as overdue.
        var isDueDateOver = false
        if (!TextUtils.isEmpty(item.due_date)) {
            val dueDate = Utility.sf1.parse(item.due_date)

            if (Utility.display_df.format(
                    Date()
                ) != item.due_date
            ) {
                if (dueDate!!.before(Date()))
                    isDueDateOver = true
            }
        }

       holder.v.findViewById<TextView>(R.id.txt_subject_name).text = item.course

        var deletedText: String

        // The spinner is hidden before the type branch, so on a recycled row only the video branch
        // can show it again.
        holder.v.findViewById<ProgressBar>(R.id.loading_spinner).hide()
        // Types 3, 2 and 4 get fixed labels and have no download icon. Any other type code falls
        // through to the video-library branch. Every branch sets deletedText, which the deleted
        // overlay uses further down.
        when {
            item.type == 3 -> {
               holder.v.findViewById<View>(R.id.view_pipe).visibility = View.VISIBLE
               holder.v.findViewById<ImageView>(R.id.imgDownload).visibility = View.GONE
               holder.v.findViewById<TextView>(R.id.txt_testype).text =
                    holder.v.context.getString(R.string.text_onlineexam)
                deletedText = holder.v.context.getString(R.string.this_online_exam_has_been_deleted)
            }
            item.type == 2 -> {
               holder.v.findViewById<View>(R.id.view_pipe).visibility = View.VISIBLE
               holder.v.findViewById<ImageView>(R.id.imgDownload).visibility = View.GONE
               holder.v.findViewById<TextView>(R.id.txt_testype).text =
                    holder.v.context.getString(R.string.text_questionpaper)
                deletedText = holder.v.context.getString(R.string.this_offline_exam_has_been_deleted)
            }
            item.type ==4 -> {
                holder.v.findViewById<View>(R.id.view_pipe).visibility = View.VISIBLE
                holder.v.findViewById<ImageView>(R.id.imgDownload).visibility = View.GONE
                  // meetingType "1" selects the Zoom label. Any other value, including null, shows
                  // the Google meeting label.
                  if (item.meetingType =="1"){
                      holder.v.findViewById<TextView>(R.id.txt_testype).text =holder.v.context.getString(R.string.text_zoom_meeting)
                  }else{
                      holder.v.findViewById<TextView>(R.id.txt_testype).text =holder.v.context.getString(R.string.text_google_meeting)
                  }
                deletedText = holder.v.context.getString(R.string.this_meeting_has_been_deleted)
            }
            else -> {
                holder.v.findViewById<View>(R.id.view_pipe).visibility = View.VISIBLE
                holder.v.findViewById<TextView>(R.id.txt_testype).text =
                    holder.v.context.getString(R.string.video_library)
                deletedText = holder.v.context.getString(R.string.this_video_libaray_exam_has_been_deleted)


                // The download control is offered only while the work is still open or late
                // submission is allowed, and only when PrefUtils reports that the app is online.
                if (!isDueDateOver || item.lateSubmission) {
                    if(!PrefUtils.isOffline()) {
                        // The icon reflects the current state: the delete icon removes a
                        // downloaded copy and the download icon fetches one. The click handler
                        // further down branches on the same flag.
                        if (item.isDownloaded) {
                          holder.v.findViewById<AppCompatImageView>(R.id.imgDownload)
                                .setImageResource(R.drawable.delete)
                        } else {
                          holder.v.findViewById<AppCompatImageView>(R.id.imgDownload)
                                .setImageResource(R.drawable.ic_download)
                        }
                        // A listed id means a download for this work is in progress, so the
                        // spinner replaces the icon. When the id is not listed, the icon is shown
                        // and the spinner stays hidden.
                        if (!workIds.contains(item.id)){
                            holder.v.findViewById<ProgressBar>(R.id.loading_spinner).hide()
                            holder.v.findViewById<AppCompatImageView>(R.id.imgDownload).show()
                        }else{
                            holder.v.findViewById<ProgressBar>(R.id.loading_spinner).show()
                            holder.v.findViewById<AppCompatImageView>(R.id.imgDownload).hide()
                        }
                    }
                    else{
                        holder.v.findViewById<AppCompatImageView>(R.id.imgDownload).hide()
                    }
                } else {
                    holder.v.findViewById<AppCompatImageView>(R.id.imgDownload).hide()
                }
            }
        }

        // Both time views are shown again first, because a recycled row may still have them hidden
        // from a previous item.
        holder.v.findViewById<TextView>(R.id.txtWorkTimeDate).show()
        holder.v.findViewById<TextView>(R.id.txtWorkTime).show()
        // Types 1 and 3 with a non-null duration show a "Time -" line. An empty duration shows "0
        // Min(s)", and any other value is formatted by AppUtils.convertToTime.
        if (item.duration != null && (item.type == 1 || item.type == 3)) {
               holder.v.findViewById<TextView>(R.id.txtWorkTime).text =
                    "Time -"

                if(item.duration!!.isNotEmpty()) {
                    if (item.type==4){
                         holder.v.findViewById<TextView>(R.id.txtWorkTimeDate).text =
                            item.duration+ " Min(s)"
                    }else{
                        holder.v.findViewById<TextView>(R.id.txtWorkTimeDate).text =
                            AppUtils.convertToTime(item.duration!!)
                    }
                }else{
                    holder.v.findViewById<TextView>(R.id.txtWorkTimeDate).text =
                        "0 Min(s)"
                }
        } else if (item.marks == null || item.type != 2) {
            holder.v.findViewById<TextView>(R.id.txtWorkTimeDate).text =
                "00 Hr(s) 00 Min(s)"
            holder.v.findViewById<TextView>(R.id.txtWorkTimeDate).hide()
            holder.v.findViewById<TextView>(R.id.txtWorkTime).hide()
        } else {
                    holder.v.findViewById<TextView>(R.id.txtWorkTime).text =
                        "Mark -"

                    // Blank marks show "0.00". Any other value goes through ParseUtil.markFormat.
                    if (item.marks != null && !(item.marks!!.isBlank())) {
                        holder.v.findViewById<TextView>(R.id.txtWorkTimeDate).text =
                            ParseUtil.markFormat(item.marks)
                    } else {
                        holder.v.findViewById<TextView>(R.id.txtWorkTimeDate).text =
                            "0.00"

                    }
        }

        // The alert icon shows only for work that is overdue, not deleted, not reported and
        // without late submission.
        if (isDueDateOver && !item.isDeleted && !item.isReported && !item.lateSubmission)
           holder.v.findViewById<AppCompatImageView>(R.id.img_alert).show()
        else
           holder.v.findViewById<AppCompatImageView>(R.id.img_alert).hide()

        // Clicks on deleted items are ignored. Before the item is passed on, openReUpload is
        // cleared, and the overdue flag and position go with it.
        holder.v.setOnSafeClickListener {
            if (!item.isDeleted) {
                item.openReUpload = false
                pendingWorkCommunication.parsePendingData(item, isDueDateOver, index)
            }
        }

        // The re-upload panel appears only for a non-empty teacher remark on a non-deleted item.
        // The remark is inserted into the HTML string as it is, so any tags it contains are also
        // interpreted by fromHtml.
        if (item.teacher_remark == null || item.teacher_remark!!.isEmpty() || item.isDeleted) {
           holder.v.findViewById<LinearLayout>(R.id.lnr_reupload_msg).hide()

        }else {
           holder.v.findViewById<LinearLayout>(R.id.lnr_reupload_msg).show()
            val msg = "<b>${holder.v.context.getString(R.string.request_for_reupload)}</b> ${item.teacher_remark}"
            holder.v.findViewById<TextView>(R.id.txtReUploadMsg).text =
                HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }


        // For a downloaded item, a yes/no dialog confirms the delete, then the row is removed from
        // LibraryDb by user id, institute id and item id. For an item not yet downloaded,
        // WorkDownloadUtil starts with an empty id list. Both paths end in a full rebind, and a
        // failed download leaves the row unchanged.
        holder.v.findViewById<AppCompatImageView>(R.id.imgDownload).setOnClickListener {
            if (item.isDownloaded) {
                DialogUtils.showYesNoDialog(holder.v.context,
                    holder.v.context.getString(R.string.dg_hw_deleted),
                    { dialog, which -> LibraryDb.with()!!.deleteWorkById(
                        getUserID(),
                        getInstituteID()!!.toInt(), arr[index].id
                    )
                        item.isDownloaded= false
                        notifyDataSetChanged()
                    })

            } else {
                WorkDownloadUtil(holder.v.findViewById<ImageView>(R.id.imgDownload).context, object : WorkDownloadUtil.OnDownloadCompleteListener {
                    override fun fail(code: Int, message: String) {
                    }
                    override fun success() {
                        item.isDownloaded = true

                        notifyDataSetChanged()
                    }
                }, ArrayList<Long>(), item).initDownloading()
            }

        }


        // A deleted item gets an overlay showing the type-specific deletedText. The details and
        // thumbnail are dimmed to 0.1 alpha and the download icon is removed. The else branch
        // restores full alpha, because recycled rows may carry the dimmed state.
        if (item.isDeleted) {
           holder.v.findViewById<FrameLayout>(R.id.viewDeleted).show()
           holder.v.findViewById<LinearLayout>(R.id.lnr_detail).alpha = 0.1F
           holder.v.findViewById<ImageView>(R.id.imgThumb).alpha = 0.1F
           holder.v.findViewById<TextView>(R.id.txtWorkDeleted).text = deletedText
           holder.v.findViewById<ImageView>(R.id.imgDownload).visibility = View.GONE
        } else {
           holder.v.findViewById<FrameLayout>(R.id.viewDeleted).hide()
           holder.v.findViewById<LinearLayout>(R.id.lnr_detail).alpha = 1F
           holder.v.findViewById<ImageView>(R.id.imgThumb).alpha = 1F
        }

        // A meeting that is not overdue and has a join URL shows "Join". The button starts
        // disabled at half alpha, so it stays inactive when assign_date is empty or unparsable
        // into the past.
        if (item.type==4 && !isDueDateOver && !TextUtils.isEmpty(item.joinUrl)) {
            holder.v.findViewById<Button>(R.id.btnJoinMeeting).isEnabled=false
            holder.v.findViewById<Button>(R.id.btnJoinMeeting).alpha=0.5F
            holder.v.findViewById<AppCompatButton>(R.id.btnJoinMeeting).show()
            holder.v.findViewById<Button>(R.id.btnJoinMeeting).text="Join"
            // The join button only becomes active once the meeting's start date has passed
            if (!TextUtils.isEmpty(arr[index].assign_date)) {
                val assignDate = Utility.sf1.parse(arr[index].assign_date)

                if (Utility.display_df.format(
                        Date()
                    ) != arr[index].assign_date
                ) {
                    if (assignDate!!.before(Date()) && !isDueDateOver) {
                        holder.v.findViewById<Button>(R.id.btnJoinMeeting).isEnabled=true
                        holder.v.findViewById<Button>(R.id.btnJoinMeeting).alpha=1F
                    }
                }
            }

            // The toast branch covers an overdue state at click time. Otherwise the join goes to
            // whichever of the two known fragment types the callback object is, and any other
            // implementation does nothing. joinUrl is non-null here because TextUtils.isEmpty
            // treats null as empty.
            holder.v.findViewById<AppCompatButton>(R.id.btnJoinMeeting).setOnClickListener {
                if(isDueDateOver){
                    TopScorerApp.showToast("Meeting's due date is over")
                }else{
                if(pendingWorkCommunication is PreviewPendingWorkFragment){
                    (pendingWorkCommunication as PreviewPendingWorkFragment).onJoinClick(
                        item.joinUrl!!,
                        item.id,
                        item.meetingType)

                }else if(pendingWorkCommunication is AllPendingWorkFragment){
                    (pendingWorkCommunication as AllPendingWorkFragment).onJoinClick(
                        item.joinUrl!!,
                        item.id,
                        item.meetingType
                    )
                }}
            }
        } else if(item.type==4 && !TextUtils.isEmpty(item.recordUrl)){
            holder.v.findViewById<Button>(R.id.btnJoinMeeting).text="Watch"
            holder.v.findViewById<Button>(R.id.btnJoinMeeting).isEnabled=true
            holder.v.findViewById<Button>(R.id.btnJoinMeeting).alpha=1F
            holder.v.findViewById<AppCompatButton>(R.id.btnJoinMeeting).show()

            holder.v.findViewById<AppCompatButton>(R.id.btnJoinMeeting).setOnClickListener {
                val recordIntent = Intent(Intent.ACTION_VIEW)
                recordIntent.data = Uri.parse(item.recordUrl)
                holder.v.context.startActivity(recordIntent)
            }
        }else{
            // The button is hidden for non-meeting items, and for meetings that have neither an
            // open join nor a recording.
            holder.v.findViewById<AppCompatButton>(R.id.btnJoinMeeting).hide()
        }

        var isLateSub= false

        // Type 2 work with late submission is flagged once qp_status reaches 7. For example,
        // qp_status 7 or 9 collapses the row, while 6 leaves it visible.
        if (item.lateSubmission && item.type == 2) {
            if (item.qp_status >= Integer.parseInt("7")) {

                isLateSub=true
            }
        }
        var openDetail = false
        // openDetail becomes true only when both dates are present, the item is deleted, and it
        // was updated before it was assigned. For example, a deleted item assigned at 10:00 and
        // updated at 09:00 is collapsed.
        val checkDate1 =
            !TextUtils.isEmpty(item.assign_date) && !TextUtils.isEmpty(item.updated_date)

        if (checkDate1) {
            val aDate = AppUtils.strToDate(
                (item.assign_date)
            )
            val uDate = AppUtils.strToDate(item.updated_date)
            if (!(item.isDeleted && uDate.time < aDate.time)) {
                openDetail = false
            } else {
                openDetail = true
            }
        }

        // Rows matching these conditions are collapsed to zero size
        if (openDetail || isLateSub) {
            // Collapsed rows still count in getItemCount, so their positions and the index passed
            // to click callbacks stay aligned with `arr`.
            holder.v.layoutParams = RelativeLayout.LayoutParams(0, 0)
        } else {
            // MATCH_PARENT and WRAP_CONTENT restore the normal size.
            holder.v.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

        }

    }

    /**
     * The count is the full list size, including rows that onBindViewHolder collapses.
     */
    override fun getItemCount(): Int = arr.size
    /**
     * The row is inflated with the parent's layout params but not attached, because RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingWorkAdapter.MyViewHolder {

        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_pending_work, parent, false)
        )
    }

    /**
     * The holder keeps only the root view, so every bind looks up each child view with
     * findViewById.
     */
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
}
