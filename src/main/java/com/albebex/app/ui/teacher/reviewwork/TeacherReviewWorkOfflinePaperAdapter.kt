/*
 * Binds one row per student for offline-paper review work. Each row shows the student's name,
 * grade and roll number, a note when other teachers are evaluating, a status label, and either an
 * action button or a plain text label. The label and button text come from the evaluation status,
 * the "<status>-<label>" timeline string, the re-evaluation status, the question paper status and
 * the activity's due-date settings. setTeacherWorkReviewResponse must run before any row is bound,
 * because binding reads the stored response with !!. Button and late-icon clicks go back to the
 * activity through startEvaluation and lateReasonDialog.
 */
package com.albebex.app.ui.teacher.reviewwork

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import com.albebex.app.utils.userID
import java.text.SimpleDateFormat
import java.util.Locale

class TeacherReviewWorkOfflinePaperAdapter(
    var access_type: String?,
    var arr: List<TeacherReviewWorkStudents.Students>?,
    private var teacherReviewWorkActivity: TeacherReviewWorkOfflinePaperActivity
) :
    RecyclerView.Adapter<TeacherReviewWorkOfflinePaperAdapter.MyViewHolder>() {
    class MyViewHolder(var v: View) :
        RecyclerView.ViewHolder(v)

    /**
     * Refreshed on every bind from access_type; a null access_type becomes the text "null".
     */
    var accessType = ""
    override fun getItemCount(): Int {
        return arr!!.size
    }

    /**
     * Set only by setTeacherWorkReviewResponse. When true, per-teacher fields
     * (individualEvaluationStatus, evaluatedTeachersId) replace the shared evaluation status.
     */
    var isMulti = false

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        accessType = access_type.toString()
        val student = arr!![position]
        val txtName = holder.v.findViewById<AppCompatTextView>(R.id.txtStdName)
        txtName.text = student.name
        val txtGrade = holder.v.findViewById<AppCompatTextView>(R.id.txtGrade)
        txtGrade.text = student.grade
        val txtStdNo = holder.v.findViewById<AppCompatTextView>(R.id.txtStdNo)
        txtStdNo.text = student.rollNo.toString()

        // The other-teacher banner is shown or hidden on every bind, so a recycled row never keeps
        // a previous student's banner.
        if (student.evaluatingNames != null && !student.evaluatingNames.isNullOrBlank()) {
            val lnrOtherTeacher = holder.v.findViewById<LinearLayout>(R.id.lnrOtherTeacher)
            lnrOtherTeacher.show()

            val txtCreatedBy = holder.v.findViewById<TextView>(R.id.txtCreatedBy)
            txtCreatedBy.text =
                student.evaluatingNames + " is currently evaluating answersheet of this student"
        } else {
            val lnrOtherTeacher = holder.v.findViewById<LinearLayout>(R.id.lnrOtherTeacher)
            lnrOtherTeacher.hide()
        }

        // Defaults to "0" when the response has no paper status. The later checks then treat it as
        // a number below 7.
        var questionPaperStatus: String? = "0"

        if (teacherReviewWorkResponse!!.data.questionPaperStatus != null) {
            questionPaperStatus = teacherReviewWorkResponse!!.data.questionPaperStatus
        }


        // The resolved status is written back onto the student object, so the click handler and
        // later binds see the same value.
        student.stdEvaluationStatus = student.evaluationStatus
        if (isMulti) {
            student.stdEvaluationStatus = student.individualEvaluationStatus
            // In multi-subject mode, a submitted paper with no individual status yet is treated as
            // "1" and labelled "Evaluate".
            if (student.stdEvaluationStatus == null && student.isSubmitted == "1") {
                student.stdEvaluationStatus = "1"
            }
        }
        var stdEvaluationStatus = "-"
        when (student.stdEvaluationStatus) {
            "1" -> stdEvaluationStatus = "Evaluate"
            "2" -> stdEvaluationStatus = "In Progress"
            "3" -> stdEvaluationStatus = "View"
        }
        var explodedTimeline = ""
        var timelineStatus = "0"

        // With no timeline the row reads "Schedule" and starts with no action. The re-evaluation
        // and "Completed" branches below can still set one, because timelineStatus stays "0".
        if (student.timeline == null) {
            explodedTimeline = "Schedule"
            stdEvaluationStatus = "-"
        } else {
            // timeline holds "<status>-<label>"
            val tempIndex = student.timeline!!.indexOf("-")
            timelineStatus = student.timeline!!.substring(0, tempIndex)
            // Example: "2-Submitted" gives timelineStatus "2" and the label "Submitted".
            explodedTimeline = student.timeline!!.substring(student.timeline!!.indexOf("-") + 1)

            if (student.reEvaluationStatus == "3") {
                explodedTimeline = "Re-Evaluated"
            } else {
                // A finished evaluation ("3") overrides the timeline label with "Evaluated",
                // unless the timeline itself is already at stage "3".
                if (student.stdEvaluationStatus == "3" && timelineStatus != "3") {
                    explodedTimeline = "Evaluated"
                }
            }

        }
        val txtStatus = holder.v.findViewById<AppCompatTextView>(R.id.txtStdStatus)
        txtStatus.text = explodedTimeline
        var reEvalSubmissionStatus = student.reEvaluationStatus

        // "Upload" wins over every other case when the timeline stage is "1" and either the due
        // date has not passed or late submission is allowed.
        if (timelineStatus == "1" && teacherReviewWorkActivity.isDueDateOver() && teacherReviewWorkActivity.reviewWork?.lateSubmission == true
            || timelineStatus == "1" && !teacherReviewWorkActivity.isDueDateOver()
        ) {
            stdEvaluationStatus = "Upload"
        } else if (questionPaperStatus == "9") {
            stdEvaluationStatus = "Completed"
        } else if (!reEvalSubmissionStatus.isNullOrEmpty()) {
            if (isMulti) {
                // The teacher id list is split on any run of non-alphanumeric characters, so "12,
                // 34" gives ["12","34"], and it is matched against the current userID.
                if (student.evaluatedTeachersId?.split(Regex("[^A-Za-z0-9]+"))?.contains(userID.toString()) == true) {
                    if (student.reEvalSubUpdatedDate != null) {
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        val dateOne = dateFormat.parse(student.individualEvaluationDate!!)
                        val dateTwo = dateFormat.parse(student.reEvalSubUpdatedDate)

                        // If this teacher's own evaluation is newer than the re-evaluation
                        // submission update, that evaluation's status is kept. Otherwise the row
                        // goes back to "1", which is "Re-Evaluate".
                        val diff = dateOne!!.time > dateTwo!!.time

                        if (diff) {
                            reEvalSubmissionStatus = student.individualEvaluationStatus
                        } else {
                            reEvalSubmissionStatus = "1"
                        }
                    }
                } else {
                    // Teachers not yet listed see their individual status, or "View" ("3") when
                    // they have none.
                    reEvalSubmissionStatus = student.individualEvaluationStatus ?: "3"
                }
            }

            stdEvaluationStatus = when (reEvalSubmissionStatus) {
                "1" -> "Re-Evaluate"
                "2" -> "In Progress"
                "3" -> "View"
                else -> "-"
            }
        } else if (questionPaperStatus!!.toInt() > 7 && student.stdEvaluationStatus?.toInt() != 3) {
            stdEvaluationStatus = "-"
        } else if (questionPaperStatus == "7" && student.stdEvaluationStatus?.toInt() == 1) {
            stdEvaluationStatus = "-"
        }

        // Any label other than "-" or "Completed" becomes a button. Otherwise the label is shown
        // as text, except for license "4", which hides both and shows status_name in the status
        // column instead.
        if (stdEvaluationStatus != "-" && stdEvaluationStatus != "Completed") {
            val action_btn = holder.v.findViewById<AppCompatButton>(R.id.action_btn)
            action_btn.text = stdEvaluationStatus

            val action_text = holder.v.findViewById<TextView>(R.id.action_text)
            action_text.hide()

            val action_btn1 = holder.v.findViewById<AppCompatButton>(R.id.action_btn)
            action_btn1.show()
        } else if (teacherReviewWorkResponse!!.data.questionPaperLicense == "4") {
            val stdStatus = student.status_name
            val txtStatus = holder.v.findViewById<AppCompatTextView>(R.id.txtStdStatus)
            txtStatus.text = stdStatus

            val action_btn = holder.v.findViewById<AppCompatButton>(R.id.action_btn)
            action_btn.hide()

            val action_text = holder.v.findViewById<TextView>(R.id.action_text)
            action_text.hide()
        } else {
            val action_text = holder.v.findViewById<TextView>(R.id.action_text)
            action_text.text = stdEvaluationStatus

            val action_text1 = holder.v.findViewById<TextView>(R.id.action_text)
            action_text1.show()

            val action_btn = holder.v.findViewById<AppCompatButton>(R.id.action_btn)
            action_btn.hide()
        }

        val action_btn = holder.v.findViewById<AppCompatButton>(R.id.action_btn)

        // The listener is attached even when the button is hidden. It passes true as the second
        // argument when isQuestionWise is 0, along with the timeline stage parsed above.
        action_btn.setOnSafeClickListener {
            teacherReviewWorkActivity.startEvaluation(student, student.isQuestionWise == 0, timelineStatus)
        }

        // The late icon is visible only when a reason is present. Its click listener is still set
        // on every row.
        if (TextUtils.isEmpty(student.reason)) {
            val imgLate = holder.v.findViewById<AppCompatImageView>(R.id.imgLate)
            imgLate.hide()
        } else {
            val imgLate = holder.v.findViewById<AppCompatImageView>(R.id.imgLate)
            imgLate.show()
        }
        val imgLate = holder.v.findViewById<AppCompatImageView>(R.id.imgLate)
        imgLate.setOnClickListener {
            teacherReviewWorkActivity.lateReasonDialog(student.reason!!)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_student_review_work_offlinepaper_student, parent, false)
        return MyViewHolder(view)
    }

    var teacherReviewWorkResponse: TeacherReviewWorkResponse? = null

    fun setTeacherWorkReviewResponse(teacherReviewWorkResponse: TeacherReviewWorkResponse) {
        this.teacherReviewWorkResponse = teacherReviewWorkResponse
        // Only an explicit true turns on multi mode; a null data or flag leaves it false.
        this.isMulti = teacherReviewWorkResponse.data?.isMultipleSubject == true
    }

}
