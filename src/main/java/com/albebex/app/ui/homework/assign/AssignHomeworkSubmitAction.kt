/*
 * Validates the assign-homework form when its submit button is clicked and sends it to one of
 * several outcomes. The handler reads every value straight from the fragment's views and fields
 * and builds schedule and due date strings. It then walks an ordered chain of checks, where the
 * first failing check shows a toast and stops. An expired assign date bypasses the chain and only
 * sends a due date update. Otherwise the selected work type decides the target: the chapter list
 * screen for video library, a meeting flow for schedule meeting, or question paper requests for
 * the other types.
 */
package com.albebex.app.ui.homework.assign

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import com.albebex.app.R
import com.albebex.app.model.AssignWorkRequest
import com.albebex.app.ui.homework.chapterlist.AssignChapterListActivity
import com.albebex.app.utils.DateTimeUtil
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

/**
 * Submit/validate button OnClick handler.
 */
class AssignHomeworkSubmitAction(private val fragment: AssignHomeworkFragment) : (View) -> Unit {
    /**
     * The clicked view is ignored and everything is read through the fragment, so the fragment's
     * view must exist, since requireView throws otherwise.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") view: View) {
        val f = fragment
        // Connectivity is checked before anything else, so no validation toast or request happens
        // while offline.
        if (!f.isNetworkConnected()) {
            f.showToast(R.string.no_internet_connection)
            return
        }
        // Each date string is the day text and the hour-minute text joined by one space. The same
        // two strings feed every past-date and order check below, and they are also the chapter
        // list extras.
        val scheduleDate = "${f.mAssignDateYY} ${f.mSelectedAssignHM}"
        val dueDate = "${f.mDueDateYY} ${f.mSelectedDueHM}"
        // When the assign date has already passed, only the due date can change. This branch skips
        // all form validation and sends an update keyed by the edited work id.
        if (f.isAssignDateExpired) {
            val dueDateRequest = HashMap<String, Any>()
            dueDateRequest["userId"] = PrefUtils().getInt("Userid")
            // instituteId is sent as a string with "0" passed as the default, while userId stays
            // an Int.
            dueDateRequest["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
            dueDateRequest["homeworkId"] = f.mWorkIdEditData
            dueDateRequest["date"] = dueDate
            // The due date controls are disabled before the request is made, so they cannot be
            // changed while EditDueDateObserver waits on the view lifecycle for the result.
            f.requireView().findViewById<ImageView>(R.id.imgDueDate).isEnabled = false
            f.requireView().findViewById<TextView>(R.id.txtDueDateHour).isEnabled = false
            f.requireView().findViewById<TextView>(R.id.txtDueDateMinutes).isEnabled = false
            f.mViewModel.updateDueDate(dueDateRequest)
                .observe(f.viewLifecycleOwner, EditDueDateObserver(f))
        } else if (f.requireView().findViewById<EditText>(R.id.edt_name).text.toString().trim()
                .isEmpty()
        ) {
            // An empty name gets a toast worded for the selected work type. A type matching none
            // of the four strings falls through the when with no message.
            val spinnerWorkText = f.requireView()
                .findViewById<Spinner>(R.id.spinner_select_work_type).selectedItem.toString()
            when {
                spinnerWorkText == f.getString(R.string.video_library) -> f.showToast(R.string.homework_validation)
                spinnerWorkText == f.getString(R.string.offline_assessment) -> f.showToast(R.string.questionpaper_validation)
                spinnerWorkText == f.getString(R.string.online_assesment) -> f.showToast(R.string.onlineexam_validation)
                spinnerWorkText == f.getString(R.string.schedule_meeting) -> f.showToast(R.string.zoom_meeting_validation)
            }
        } else if ("${f.requireView().findViewById<Spinner>(R.id.spinner_select_work_type).selectedItem}" == f.getString(
                R.string.schedule_meeting
            ) && "${
                f.requireView().findViewById<Spinner>(R.id.spinner_meeting_type).selectedItem
            }" == f.getString(R.string.schedule_google_meet_meeting) && f.requireView()
                .findViewById<EditText>(R.id.edt_google_meeting).text.toString().trim()
                .isEmpty()
        ) {
            // Only a schedule_meeting of the Google Meet kind needs a link, and an empty link is
            // reported here before the format check below.
            f.showToast(R.string.please_enter_google_link)
        } else if ("${f.requireView().findViewById<Spinner>(R.id.spinner_select_work_type).selectedItem}" == f.getString(
                R.string.schedule_meeting
            ) && "${
                f.requireView().findViewById<Spinner>(R.id.spinner_meeting_type).selectedItem
            }" == f.getString(R.string.schedule_google_meet_meeting) && !f.requireView()
                .findViewById<EditText>(R.id.edt_google_meeting).text.toString().contains("https://meet.google.com")
        ) {
            // The link passes as long as it contains the expected meeting prefix anywhere in its
            // text, not only at the start.
            f.showToast(R.string.please_enter_valid_google_link)
        } else if (f.requireView().findViewById<EditText>(R.id.edt_name).text.toString()
                .trim().length < 3
        ) {
            // Empty names were caught above, so this catches one or two characters after trimming.
            // For example, " ab " trims to "ab", which has length 2 and is rejected.
            f.showToast(R.string.enter_atleast_3_chars)
        } else if ((f.requireView().findViewById<Spinner>(R.id.spinner_select_work_type).selectedItem.toString() == f.getString(
                R.string.offline_assessment
            ) || f.requireView().findViewById<Spinner>(R.id.spinner_select_work_type).selectedItem.toString() == f.getString(
                R.string.online_assesment
            )) && f.requireView()
                .findViewById<Spinner>(R.id.spinner_exam_type).selectedItemPosition == 0
        ) {
            // Both assessment types need an exam type, and position 0 of spinner_exam_type counts
            // as nothing chosen.
            f.showToast("Please select exam type")
        } else {
            // Reaching here means the common checks passed, and the work type now selects which
            // target-specific checks and action follow.
            val workType = f.requireView().findViewById<Spinner>(R.id.spinner_select_work_type).selectedItem
            if ("$workType" == f.getString(R.string.video_library)) {
                // A new AssignWorkRequest replaces the one held by the fragment's companion. It is
                // filled before the checks below, so it is replaced even when one of them fails.
                AssignHomeworkFragment.assignRequest = AssignWorkRequest()
                f.requireView().findViewById<LinearLayout>(R.id.lnrAIAutoGeneratedView).hide()
                AssignHomeworkFragment.assignRequest.chapterlist = f.checkedChapters
                AssignHomeworkFragment.assignRequest.studentlist = f.getCheckedStudents()
                AssignHomeworkFragment.assignRequest.categoryId = f.categoryId
                AssignHomeworkFragment.assignRequest.courseId = f.subId
                AssignHomeworkFragment.assignRequest.gradeName = f.gradeName
                AssignHomeworkFragment.assignRequest.subName = f.requireView()
                    .findViewById<EditText>(R.id.edt_name).text.toString().trim()
                AssignHomeworkFragment.assignRequest.lateSubmission = f.lateSubmission
                // edit_data keeps the new request's default when the fragment has none, while
                // edit_data_id is always copied.
                if (f.editData != null) {
                    AssignHomeworkFragment.assignRequest.edit_data = f.editData
                }
                AssignHomeworkFragment.assignRequest.edit_data_id = f.mWorkIdEditData
                // chapterNumberFromLibrary is copied under the same check on chapterIdFromLibrary,
                // so either both are set together or neither is.
                if (f.chapterIdFromLibrary != null) {
                    AssignHomeworkFragment.assignRequest.chapterIdFromLibrary = f.chapterIdFromLibrary!!
                    AssignHomeworkFragment.assignRequest.chapterNumberFromLibrary = f.chapterNumberFromLibrary!!
                }
                if (f.contentTypeFromLibrary != null) {
                    AssignHomeworkFragment.assignRequest.contentTypeFromLibrary =
                        f.contentTypeFromLibrary!!
                }
                // Checks run in this order and the first failure wins: students, chapters,
                // schedule not past, due not past, then due not before schedule.
                if (f.getCheckedStudents().size == 0) {
                    f.showToast("Please Select Students")
                } else if (f.checkedChapters.size == 0) {
                    f.showToast("Please Select Chapters")
                } else if (DateTimeUtil.isDatePast(scheduleDate)) {
                    f.showToast("You can not choose past time")
                } else if (DateTimeUtil.isDatePast(dueDate)) {
                    f.showToast("Due Date is invalid")
                } else if (DateTimeUtil.isDueDateValid(scheduleDate, dueDate)) {
                    // isChapter records as 1 or 0 whether all chapters were chosen. The two date
                    // strings travel to AssignChapterListActivity as intent extras.
                    AssignHomeworkFragment.assignRequest.isChapter = if (f.isAllChapter) 1 else 0
                    AssignHomeworkFragment.assignRequest.fromGroup = f.fromGroup
                    f.startActivity(
                        Intent(
                            f.requireContext(),
                            AssignChapterListActivity::class.java
                        ).putExtra("ASSIGN_DATE", scheduleDate).putExtra("DUE_DATE", dueDate)
                    )
                } else {
                    f.showToast("Due date can not be earlier than Schedule date")
                }
            } else if ("${
                    f.requireView().findViewById<Spinner>(R.id.spinner_select_work_type).selectedItem
                }" == f.getString(R.string.schedule_meeting)
            ) {
                // Meeting work needs no chapters, only students and a valid date range. A zoom
                // meeting type goes to a confirmation dialog, and any other meeting type is
                // scheduled at once.
                if ("${
                        f.requireView().findViewById<Spinner>(R.id.spinner_meeting_type).selectedItem
                    }" == f.getString(R.string.schedule_zoom_meeting)
                ) {
                    if (f.getCheckedStudents().size == 0) {
                        f.showToast("Please Select Students")
                    } else if (DateTimeUtil.isDatePast(scheduleDate)) {
                        f.showToast("You can not choose past time")
                    } else if (DateTimeUtil.isDatePast(dueDate)) {
                        f.showToast("Due Date is invalid")
                    } else if (DateTimeUtil.isDueDateValid(scheduleDate, dueDate)) {
                        f.showScheduleMeetingConformationDialog()
                    } else {
                        f.showToast("Due date can not be earlier than Schedule date")
                    }
                } else {
                    if (f.getCheckedStudents().size == 0) {
                        f.showToast("Please Select Students")
                    } else if (DateTimeUtil.isDatePast(scheduleDate)) {
                        f.showToast("You can not choose past time")
                    } else if (DateTimeUtil.isDatePast(dueDate)) {
                        f.showToast("Due Date is invalid")
                    } else if (DateTimeUtil.isDueDateValid(scheduleDate, dueDate)) {
                        // Non-zoom meetings pass an empty first argument and the
                        // edt_google_meeting text twice. For Google Meet, that text was already
                        // required above to be non-empty and to contain the meeting prefix.
                        f.scheduleMeeting(
                            "",
                            f.requireView().findViewById<EditText>(R.id.edt_google_meeting).text.toString(),
                            f.requireView().findViewById<EditText>(R.id.edt_google_meeting)
                                .text.toString()
                        )
                    } else {
                        f.showToast("Due date can not be earlier than Schedule date")
                    }
                }
            } else {
                // Every remaining work type, both assessments among them, shows the AI generated
                // view before validating.
                f.requireView().findViewById<LinearLayout>(R.id.lnrAIAutoGeneratedView).show()
                // assessmentMode 0 requires students and a valid date range. Any other mode skips
                // the student check and all three date checks, because the or below is true before
                // isDueDateValid is called.
                if (f.assessmentMode == 0 && f.getCheckedStudents().size == 0) {
                    f.showToast("Please Select Students")
                } else if (f.getCheckedChaptersByTemplate().size == 0 && f.requireView()
                        .findViewById<RadioButton>(R.id.ai_generate).isChecked
                ) {
                    f.showToast("Please Select Chapters")
                } else if (f.checkedChapters.size == 0 && f.requireView().findViewById<RadioButton>(
                        R.id.manual_generate
                    ).isChecked && !f.isFromEditData
                ) {
                    f.showToast("Please Select Chapters")
                } else if (f.requireView().findViewById<EditText>(R.id.txt_marks).text.length == 0) {
                    f.showToast("Please Enter Marks")
                } else if (!f.requireView().findViewById<RadioButton>(R.id.ai_generate)
                        .isChecked && ParseUtil.parseInt(
                        f.requireView().findViewById<EditText>(R.id.txt_marks).text.toString()
                            .removeSuffix("Marks").trim()) > 80
                ) {
                    f.showToast("Please Enter lower than 80 marks")
                } else if (f.requireView().findViewById<EditText>(R.id.txt_minutes).text.length == 0
                ) {
                    f.showToast("Please Enter Min")
                } else if (f.assessmentMode == 0 && DateTimeUtil.isDatePast(scheduleDate)) {
                    f.showToast("You can not choose past time")
                } else if (f.assessmentMode == 0 && DateTimeUtil.isDatePast(dueDate)) {
                    f.showToast("Due Date is invalid")
                } else if (f.assessmentMode != 0 || DateTimeUtil.isDueDateValid(scheduleDate, dueDate)
                ) {
                    // The keyboard is hidden before any request or question selection starts.
                    f.baseActivity.hideKeyboard()
                    // Offline and online assessments with AI generation each request their own
                    // generated paper.
                    if ("${
                            f.requireView().findViewById<Spinner>(R.id.spinner_select_work_type).selectedItem
                        }" == f.getString(R.string.offline_assessment) && f.requireView()
                            .findViewById<RadioButton>(R.id.ai_generate).isChecked
                    ) {
                        f.requestQuestionPaper()
                    } else if ("${
                            f.requireView().findViewById<Spinner>(R.id.spinner_select_work_type).selectedItem
                        }" == f.getString(R.string.online_assesment) && f.requireView()
                            .findViewById<RadioButton>(R.id.ai_generate).isChecked
                    ) {
                        f.requestOnlineQuestionPaper()
                    } else {
                        // Manual generation, and any other case reaching here, adds the request
                        // parameters first and then calls questionSelection with an empty string.
                        f.addRequestParam()
                        f.questionSelection("")
                    }
                } else {
                    f.showToast("Due date can not be earlier than Schedule date")
                }
            }
        }
    }
}
