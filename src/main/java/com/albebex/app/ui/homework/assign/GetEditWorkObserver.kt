/*
 * Handles the result of loading an existing work's edit details and fills the assign-homework form
 * so that work can be edited. On a successful response whose status is true, the response is
 * stored in fragment.editData. The license checks for the work's type run next, and any of them
 * can send the user back and stop. The work-type spinner is then selected and locked, along with
 * the other fields that define the work. The generation mode, name, assign and due dates and
 * late-submission flag are filled in from the response, and the category list is requested last.
 * An error shows its message as a toast, and every other State is ignored.
 */
package com.albebex.app.ui.homework.assign

import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer

import com.albebex.app.R
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.model.EditWorkDetailResponse
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.State
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID

class GetEditWorkObserver<T : Any?>(
    private val fragment: AssignHomeworkFragment,
    private val workData: ReviewWorkResponse.Data,
) : Observer<State<EditWorkDetailResponse>> {
    /**
     * Only Success and Error do anything. Any other State subtype falls through to the empty
     * branch.
     */
    override fun onChanged(it: State<EditWorkDetailResponse>) {
        when (it) {
            is State.Success -> {
                // Null data or a false status goes to the else branch at the bottom, which shows a
                // toast and goes back. The response is stored in fragment.editData first because
                // every later step reads it from there.
                if (it.data != null && it.data.status) {
                    fragment.editData = it.data
                    // LibraryDb.with() and getInstituteID() are both asserted non-null. The
                    // institute id is converted with toInt(), so a non-numeric id throws here, and
                    // no catch in this method covers it.
                    val db = LibraryDb.with()!!
                    if (fragment.editData!!.data.type == 1) {
                        if (!db.checkForLicense(
                                "1",
                                getUserID(),
                                getInstituteID()!!.toInt()
                            )
                        ) {
                            // The OK action of the dialog triggers a back press. The return after
                            // it stops all form filling, so no field is populated or locked for
                            // work that fails the license check.
                            DialogUtils.showOKDialog(
                                fragment.requireActivity(),
                                "Invalid license"
                            ) { _, _ ->
                                fragment.requireActivity().onBackPressed()
                            }
                            return
                        }
                    }

                    // Types 2 and 3 need any one of the licenses "2", "3" or "4".
                    if (fragment.editData!!.data.type == 2 || fragment.editData!!.data.type == 3) {
                        if (!db.checkForLicense(
                                "2",
                                getUserID(),
                                getInstituteID()!!.toInt()
                            ) &&
                            !db.checkForLicense(
                                "3",
                                getUserID(),
                                getInstituteID()!!.toInt()
                            ) &&
                            !db.checkForLicense(
                                "4",
                                getUserID(),
                                getInstituteID()!!.toInt()
                            )
                        ) {
                            DialogUtils.showOKDialog(
                                fragment.requireActivity(),
                                "Invalid license"
                            ) { _, _ ->
                                fragment.requireActivity().onBackPressed()
                            }
                            return
                        }
                    }

                    // When the spinner adapter holds exactly two entries, fixed positions are
                    // used. Types 1 and 2 select position 0, type 3 selects position 1, and any
                    // other type leaves the current selection unchanged. With any other entry
                    // count, the else branch finds the position by label.
                    if (fragment.requireView().findViewById<AppCompatSpinner>(R.id.spinner_select_work_type).adapter.count == 2) {
                        when (fragment.editData!!.data.type) {
                            1, 2 -> {
                                fragment.requireView()
                                    .findViewById<AppCompatSpinner>(R.id.spinner_select_work_type)
                                    .setSelection(0)
                            }
                            3 -> {
                                fragment.requireView()
                                    .findViewById<AppCompatSpinner>(R.id.spinner_select_work_type)
                                    .setSelection(1)
                            }
                        }
                    } else {
                        // Type 1 always takes position 0, with no subject-license check.
                        if (fragment.editData!!.data.type == 1) {
                            fragment.requireView()
                                .findViewById<AppCompatSpinner>(R.id.spinner_select_work_type)
                                .setSelection(0)
                        } else {
                            // This branch is reached for every type other than 1. Types 2 and 3
                            // already passed this same check above, so it can only fail here for
                            // other type values, which the earlier check skips.
                            if (!LibraryDb.with()!!.checkForLicense(
                                    "2",
                                    getUserID(),
                                    getInstituteID()!!.toInt()
                                ) &&
                                !LibraryDb.with()!!.checkForLicense(
                                    "3",
                                    getUserID(),
                                    getInstituteID()!!.toInt()
                                ) &&
                                !LibraryDb.with()!!.checkForLicense(
                                    "4",
                                    getUserID(),
                                    getInstituteID()!!.toInt()
                                )
                            ) {
                                fragment.showToast("Access not available.")
                                fragment.requireActivity().onBackPressed()
                                return
                            }

                            // The subject license is checked against a label derived from the
                            // type. Type 2 uses R.string.offline_assessment, and any other type
                            // uses R.string.online_assesment. The check also uses the work's
                            // courseId and the categoryId from workData, the row passed in at
                            // construction, parsed with ParseUtil.parseInt.
                            fragment.editData!!.data.type.let { type ->
                                if (!LibraryDb.with()!!.checkForSubjectLicense(
                                        fragment.requireContext(),
                                        when (type) {
                                            2 -> fragment.getString(
                                                R.string.offline_assessment
                                            )
                                            else -> fragment.getString(
                                                R.string.online_assesment
                                            )
                                        },
                                        fragment.editData!!.data.courseId,
                                        getUserID(),
                                        getInstituteID()!!.toInt(),
                                        ParseUtil.parseInt(workData.categoryId)
                                    )
                                ) {
                                    fragment.showToast("Access not available.")
                                    fragment.requireActivity().onBackPressed()
                                    return
                                }
                                // Only types 2 and 3 move the spinner. Any other type passes the
                                // license checks but keeps the current selection.
                                if (fragment.editData!!.data.type == 2) {
                                    var index = fragment.types.indexOf(
                                        fragment.getString(
                                            R.string.offline_assessment
                                        )
                                    )
                                    // The position comes from the label's index in fragment.types.
                                    // An index of -1 means the list lacks that label, and then the
                                    // selection is left as it is.
                                    if (index != -1) fragment.requireView()
                                        .findViewById<AppCompatSpinner>(R.id.spinner_select_work_type)
                                        .setSelection(index)
                                } else if (fragment.editData!!.data.type == 3) {
                                    var index = fragment.types.indexOf(
                                        fragment.getString(
                                            R.string.online_assesment
                                        )
                                    )
                                    if (index != -1) fragment.requireView()
                                        .findViewById<AppCompatSpinner>(R.id.spinner_select_work_type)
                                        .setSelection(index)
                                }
                            }
                        }
                    }
                    // While editing, these controls are disabled: work type, category edit,
                    // student selection, chapter, template, both generation radio buttons and exam
                    // type. The name field, date fields and late-submission checkbox are not
                    // disabled here.
                    fragment.requireView().findViewById<AppCompatSpinner>(R.id.spinner_select_work_type)
                        .isEnabled = false
                    fragment.requireView()
                        .findViewById<AppCompatImageView>(R.id.btnCategoryEdit).isEnabled = false
                    fragment.requireView().findViewById<AppCompatButton>(R.id.select_students_btn)
                        .isEnabled = false
                    fragment.requireView().findViewById<TextView>(R.id.select_chapter).isEnabled =
                        false
                    fragment.requireView().findViewById<AppCompatSpinner>(R.id.spinner_template)
                        .isEnabled = false
                    fragment.requireView().findViewById<AppCompatRadioButton>(R.id.ai_generate).isEnabled =
                        false
                    fragment.requireView()
                        .findViewById<AppCompatRadioButton>(R.id.manual_generate).isEnabled =
                        false
                    fragment.requireView()
                        .findViewById<AppCompatSpinner>(R.id.spinner_exam_type).isEnabled = false

                    // An aiGenerated value of 0 means manual generation and hides the template.
                    // Any other value, not only 1, is treated as AI generation and shows the
                    // template. Both radio buttons are set explicitly in each case, since they
                    // were just disabled and cannot be changed by the user.
                    when (fragment.editData!!.data.questionPaper.aiGenerated) {
                        0 -> {
                            fragment.requireView()
                                .findViewById<AppCompatRadioButton>(R.id.manual_generate).isChecked =
                                true
                            fragment.requireView()
                                .findViewById<AppCompatRadioButton>(R.id.ai_generate).isChecked =
                                false
                            fragment.hideTemplate()
                        }
                        else -> {
                            fragment.requireView()
                                .findViewById<AppCompatRadioButton>(R.id.manual_generate).isChecked =
                                false
                            fragment.requireView()
                                .findViewById<AppCompatRadioButton>(R.id.ai_generate).isChecked =
                                true
                            // The marks string is parsed with ParseUtil.parseFloat. The time is
                            // split on ":" and only part 1 is stored as mMin, so "1:30" gives 30
                            // and the part before the colon is dropped. A time with no colon
                            // throws IndexOutOfBoundsException, and a null time throws on the !!
                            // assertion.
                            fragment.mMarks = ParseUtil.parseFloat(fragment.editData!!.data.marks)
                            fragment.mMin = fragment.editData!!.data.time!!.split(":")
                                .toTypedArray()[1].toInt()
                            fragment.showTemplate()
                        }
                    }

                    // fromGroup is true only when groups is non-null and has at least one entry.
                    // Null and an empty list both give false.
                    fragment.fromGroup =
                        fragment.editData!!.data.groups != null && fragment.editData!!.data.groups!!.isNotEmpty()

                    fragment.requireView()
                        .findViewById<EditText>(R.id.edt_name).setText(fragment.editData!!.data.name)
                    // Any exception during date handling is printed and swallowed. Fields not yet
                    // set keep their earlier values, and because the flags at the end of the block
                    // are never reached, isAssignDateEmpty and isDueDateEmpty keep theirs as well.
                    try {
                        val assigndate: String
                        val assigntime: String
                        val duedate: String
                        val duetime: String
                        if (fragment.editData != null && fragment.editData!!.data.assignDate != null) {
                            fragment.mAssignDateYY =
                                AppUtils.getHomeworkDate(fragment.editData!!.data.assignDate!!)
                            fragment.requireView().findViewById<TextView>(R.id.txtAssignDateTime)
                                .setText(AppUtils.parseDate_YYTODD(fragment.editData!!.data.assignDate))
                            assigntime =
                                AppUtils.getHomeworkTime(fragment.editData!!.data.assignDate!!)
                            // The time string is split on ":". Part 0 goes into the hour field and
                            // part 1 into the minute field, so "10:45" shows as "10" and "45".
                            assigndate = assigntime.split(":").toTypedArray()[0]
                        } else {
                            // This fallback reads it.data.data.assignDate with !!, so a null there
                            // throws and is caught below rather than leaving the fields blank.
                            fragment.mAssignDateYY =
                                AppUtils.getHomeworkDate(it.data.data.assignDate!!)
                            fragment.requireView().findViewById<TextView>(R.id.txtAssignDateTime)
                                .setText(AppUtils.parseDate_YYTODD(it.data.data.assignDate))
                            assigntime = AppUtils.getHomeworkTime(it.data.data.assignDate!!)
                            assigndate = assigntime.split(":").toTypedArray()[0]
                        }
                        // mSelectedAssignHM keeps the whole time string, not just the hour or
                        // minute.
                        fragment.mSelectedAssignHM = assigntime
                        if (fragment.editData != null && fragment.editData!!.data.dueDate != null) {
                            fragment.mDueDateYY =
                                AppUtils.getHomeworkDate(fragment.editData!!.data.dueDate!!)
                            fragment.requireView().findViewById<TextView>(R.id.txtDuaDateTime)
                                .setText(AppUtils.parseDate_YYTODD(fragment.editData!!.data.dueDate))
                            duetime =
                                AppUtils.getHomeworkTime(fragment.editData!!.data.dueDate!!)
                            // mSelectedDueHM is set in both branches, so it matches the due time
                            // that is shown.
                            fragment.mSelectedDueHM = duetime
                            duedate = duetime.split(":").toTypedArray()[0]
                        } else {
                            // This mirrors the assign-date fallback: a null dueDate throws on !!
                            // and the catch handles it.
                            fragment.mDueDateYY =
                                AppUtils.getHomeworkDate(it.data.data.dueDate!!)
                            fragment.requireView().findViewById<TextView>(R.id.txtDuaDateTime)
                                .setText(AppUtils.parseDate_YYTODD(it.data.data.dueDate))
                            duetime = AppUtils.getHomeworkTime(it.data.data.dueDate!!)
                            fragment.mSelectedDueHM = duetime
                            duedate = duetime.split(":").toTypedArray()[0]
                        }
                        fragment.requireView().findViewById<TextView>(R.id.txtAssignDateTimeHour)
                            .setText(assigndate)
                        fragment.requireView().findViewById<TextView>(R.id.txtAssignDateTimeMinute)
                            .setText(assigntime.split(":").toTypedArray()[1])
                        fragment.requireView().findViewById<TextView>(R.id.txtDueDateHour)
                            .setText(duedate)
                        fragment.requireView().findViewById<TextView>(R.id.txtDueDateMinutes)
                            .setText(duetime.split(":").toTypedArray()[1])
                        // Both flags are cleared only after all four hour and minute fields are
                        // set, so a failure partway leaves them unchanged.
                        fragment.isAssignDateEmpty = false
                        fragment.isDueDateEmpty = false
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                    // The fragment keeps late submission as 1 or 0, while the checkbox mirrors the
                    // same boolean.
                    fragment.lateSubmission =
                        if (fragment.editData!!.data.lateSubmission) 1 else 0
                    fragment.requireView()
                        .findViewById<AppCompatCheckBox>(R.id.chkBoxAllowLateSubmission)
                        .isChecked =
                        fragment.editData!!.data.lateSubmission

                    fragment.requireView()
                        .findViewById<EditText>(R.id.edt_name).setText(fragment.editData!!.data.name)

                    // The category list is requested only after the form is filled. Any return
                    // above skips it.
                    fragment.getCategoryList()
                } else {
                    // The safe calls allow for a null body; in that case the toast receives a null
                    // message.
                    fragment.showToast(it?.data?.message)
                    fragment.requireActivity().onBackPressed()
                }
            }
            is State.Error -> {
                // On an error only the message is shown. Unlike the failure paths above, the user
                // stays on the screen.
                fragment.showToast(it.message)
            }
            else -> {}
        }
    }

}
