/*
 * Lets a teacher pick a date and time for a homework item, then either hands the value straight
 * back to the caller or saves it on the server as a due date or an assign date. onCreate reads the
 * intent extras and fills the date and time fields from the "date" extra. It also wires the
 * pickers, which keep mDateYY and mSelectedAssignHM in step with the text views. assignDate joins
 * those two fields into one string and picks a path from FOR_EDIT_HW and IS_DUE_DATE; for an
 * assign date with work type 2 or 3 it can chain a question-paper update. Every success path ends
 * in returncall, while failures clear AppUtils.isChangedEditDueDate and show a toast.
 */
package com.albebex.app.ui.teacher.reviewwork

import android.content.Intent
import android.os.Bundle
import android.os.StrictMode

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.albebex.app.R
import com.albebex.app.databinding.ActivityTeacherEditDueDateBinding
import com.albebex.app.model.TeacherAssignDateResponse
import com.albebex.app.model.TeacherEditDueDateResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.DateTimePickerUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.hide
import com.albebex.app.utils.showToast

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class TeacherEditDueDate :
    BaseActivity<TeacherReviewWorkViewModel, ActivityTeacherEditDueDateBinding>(
        TeacherReviewWorkViewModel::class.java,
        R.layout.activity_teacher_edit_due_date
    ) {
    private var bar: androidx.appcompat.app.ActionBar? = null
    private var homeWorkId = 0

    /**
     * Time part of the result. The prefill sets it to the whole time token of the "date" extra,
     * which may include seconds; the pickers set it to "hour:minute".
     */
    var mSelectedAssignHM = ""
    private var date = ""
    private var instruction = ""
    private var isDueDate = false
    /**
     * Date part of the result: the first space-separated token of the "date" extra, or dateYY from
     * the date picker.
     */
    var mDateYY = ""
    private var workType = 0
    private var questionPaperId = ""

    private val inputDateFormat2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val outputDateFormat2 = SimpleDateFormat("dd-MM-yyyy")
    /**
     * Parses with the "yyyy-MM-dd HH:mm:ss" pattern and reformats as "dd-MM-yyyy", dropping the
     * time. Returns an empty string when the input does not match.
     */
    private fun formatDate2(inputDate: String): String {
        var formattedDate: String
        try {
            val date: Date = inputDateFormat2.parse(inputDate)
            formattedDate = outputDateFormat2.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            formattedDate = ""
        }
        return formattedDate
    }
    /**
     * The request map carries only questionPaperId. dueDate and successMessage are used only after
     * success, for the toast and for the value handed back to the caller.
     */
    private fun questionPaperUpdateAssignDate(dueDate:String,successMessage:String){
        val mParam = HashMap<String?, Any?>()
        mParam["questionPaperId"] = questionPaperId

        // handleProgress receives every emission before the when, so states other than Success and
        // Error reach it and are otherwise ignored.
        mViewModel.updateQuestionPaperAssignDate(mParam as HashMap<String, Any>).observe ( this, Observer { result ->
            handleProgress(result)
            when (result) {
                is State.Success -> {
                    showToast(this,successMessage)
                    returncall(dueDate)
                }
                is State.Error -> {
                    // On failure the screen stays open and shows a generic message rather than the
                    // server's.
                    AppUtils.isChangedEditDueDate = false
                    showToast(this, resources.getString(R.string.something_went_wrong))
                }
                else->{}
            }
        })

    }
    /**
     * Sets both AppUtils flags, returns dueDate under "DATE_RESULT" with RESULT_OK, and closes the
     * screen.
     */
    private fun returncall(dueDate:String){
        val intent = Intent()
        AppUtils.isChangedEditDueDate = true
        AppUtils.isHomeworkDateChange = true
        intent.putExtra("DATE_RESULT", dueDate)
        setResult(RESULT_OK, intent)
        finish()
    }
    fun assignDate() {
        // This check runs before the edit-mode branch, so even the local return below needs a
        // connection.
        if (!isNetworkConnected()) {
            showToast(this, getString(R.string.no_internet_connection))
            return
        }
        // Joins the date and time with a space. A prefilled time like "09:30:00" keeps its
        // seconds, while a picked time gives "09:30".
        val dueDate = "$mDateYY $mSelectedAssignHM"
        // In edit mode the date goes back to the caller without any request.
        if (intent.hasExtra(Const.FOR_EDIT_HW) && intent.getBooleanExtra(Const.FOR_EDIT_HW, false)) {
            returncall(dueDate)
        } else  {
            val param = HashMap<String?, Any?>()
            param["userId"] = PrefUtils().getInt("Userid")
            // instituteId is sent as a string and falls back to "0" when it is missing from
            // preferences.
            param["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
            param["homeworkId"] = homeWorkId
            param["date"] = dueDate

            if (isDueDate) {
                mViewModel.updateDueDate(param as HashMap<String, Any>).observe(this, Observer { result ->
                    handleProgress(result)
                    when (result) {
                        is State.Success -> {
                            // A null body ends the observer without a toast or a result, and the
                            // screen stays open.
                            val bean = result.data ?: return@Observer

                            // The due-date response holds its messages by index: element 1 is
                            // shown on success and element 0 on failure.
                            if (bean.status) {
                               showToast(this,bean.data[1])
                                returncall(dueDate)
                            } else {
                                AppUtils.isChangedEditDueDate = false
                                showToast(this, bean.data[0])
                            }
                        }

                        is State.Error -> {
                            AppUtils.isChangedEditDueDate = false
                            showToast(this, result.message)
                        }
                        else -> {}
                    }
                })
            } else {
                // The assign-date response's data is a single message. On success it is passed on
                // so the question-paper step can show it once that step also succeeds.
                mViewModel.updateAssignDate(param as HashMap<String, Any>).observe(this, Observer { result ->
                    handleProgress(result)
                    when (result) {
                        is State.Success -> {
                            val bean = result.data ?: return@Observer

                            if (bean.status) {
                               // Work type 2 always updates the question paper; type 3 only when one is set
                               when (workType) {
                                    2 -> {
                                        questionPaperUpdateAssignDate(dueDate,bean.data)
                                    }

                                    // With no question paper id, type 3 finishes like the default
                                    // branch; the return stops the fall-through to the second
                                    // request.
                                    3 -> {
                                        if(questionPaperId.isEmpty()){
                                            showToast(this,bean.data)
                                            returncall(dueDate)
                                            return@Observer
                                        }
                                        questionPaperUpdateAssignDate(dueDate,bean.data)
                                    }

                                    else -> {
                                        showToast(this, bean.data)
                                        returncall(dueDate)
                                    }
                                }
                            } else {
                                AppUtils.isChangedEditDueDate = false
                                showToast(this, bean.data)
                            }
                        }

                        is State.Error -> {
                            AppUtils.isChangedEditDueDate = false
                            showToast(this, result.message)
                        }
                        else -> {}
                    }
                })
            }
        }
    }

    override fun getViewBinding(): ActivityTeacherEditDueDateBinding {
        return ActivityTeacherEditDueDateBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TeacherReviewWorkViewModel =
        ViewModelProvider(
            this,
            mViewModelProvider
        )[TeacherReviewWorkViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        // A VmPolicy built with no options enables no detections and replaces whatever VM policy
        // was set before.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        // Both fall back to 0 when missing. Work type 0 takes the default branch in assignDate.
        homeWorkId = intent.getIntExtra("HOMEWORK_ID", 0)
        workType = intent.getIntExtra("INTENT_WORK_TYPE", 0)
        if (intent.hasExtra("INTENT_QUESTION_PAPER_ID")) {
            questionPaperId = intent.getStringExtra("INTENT_QUESTION_PAPER_ID")!!
        }
        // The toolbar is set again below with a title chosen by IS_DUE_DATE.
        var actionbarHeading = intent.getStringExtra("date_TITLE")
        if (actionbarHeading == null || actionbarHeading.isEmpty()) {
            actionbarHeading = getString(R.string.select_due_date)
        }
        setUpToolbar(actionbarHeading)
        // The instruction is shown prefilled when passed; otherwise its input is hidden.
        if (intent.hasExtra("HOMEWORK_INSTRUCTION")) {
            instruction = intent.getStringExtra("HOMEWORK_INSTRUCTION")!!
            vb.txtEdtInstruction.setText(instruction)
        } else {
            vb.txtInputInstruction.hide()
        }
        vb.btnAssign.setOnClickListener {
            assignDate()
        }
        val dateExtra = intent.getStringExtra("date")
        isDueDate = intent.getBooleanExtra("IS_DUE_DATE", false)
        if (isDueDate) {
            vb.txtSelectDueAssignDate.text = getString(R.string.select_due_date)
            setUpToolbar(getString(R.string.select_due_date))
        } else {
            vb.txtSelectDueAssignDate.text = getString(R.string.select_assign_date)
            setUpToolbar(getString(R.string.select_assign_date))
        }
        // Expects "date time" with the time as "HH:mm" or longer. A value without a space sets
        // mDateYY and possibly the displayed date, then throws on index 1. The exception is
        // caught, so the hour, minutes and mSelectedAssignHM stay as they were.
        if (!dateExtra.isNullOrEmpty()) {
            try {
                mDateYY = dateExtra.split(" ")[0]
                vb.txtDuaDateTime.text = AppUtils.parseDate_YYTODD(dateExtra)
                vb.txtDueDateHour.text = dateExtra.split(" ")[1].split(":")[0]
                vb.txtDueDateMinutes.text = dateExtra.split(" ")[1].split(":")[1]
                mSelectedAssignHM = dateExtra.split(" ")[1]
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The date picker opens on the current date and time. Its listener updates the date and
        // time fields together and ignores hour2 and minute2.
        vb.imgDueDate.setOnClickListener {
            DateTimePickerUtil.showDatePicker(
                mDateYY,
                mSelectedAssignHM,
                object : DateTimePickerUtil.DateTimeListener {
                    override fun onDateTimeSelected(
                        dateYY: String,
                        dateDD: String,
                        hour: String,
                        minute: String,
                        hour2: String,
                        minute2: String
                    ) {
                        mDateYY = dateYY
                        vb.txtDuaDateTime.text = dateDD
                        vb.txtDueDateHour.text = hour
                        vb.txtDueDateMinutes.text = minute
                        this@TeacherEditDueDate.mSelectedAssignHM =
                            "$hour:$minute"
                    }
                },
                this@TeacherEditDueDate
            )
        }

        // The time picker is seeded from the displayed "hour:minute" text rather than from
        // mSelectedAssignHM, and it changes only the time, never mDateYY.
        vb.txtDueDateHour.setOnClickListener {
            var tm = vb.txtDueDateHour.text.toString()
            tm += ":" + vb.txtDueDateMinutes.text.toString()
            DateTimePickerUtil.showTimePickerDialog(tm, object : DateTimePickerUtil.DateTimeListener {
                override fun onDateTimeSelected(
                    dateYY: String,
                    dateDD: String,
                    hour: String,
                    minute: String,
                    hour2: String,
                    minute2: String
                ) {
                    vb.txtDueDateHour.text = hour
                    vb.txtDueDateMinutes.text = minute
                    this@TeacherEditDueDate.mSelectedAssignHM =
                        "$hour:$minute"
                }
            }, this@TeacherEditDueDate)
        }
        // Same as the hour listener, so tapping either the hour or the minutes opens the same
        // picker.
        vb.txtDueDateMinutes.setOnClickListener {

            var tm = vb.txtDueDateHour.text.toString()
            tm += ":" + vb.txtDueDateMinutes.text.toString()
            DateTimePickerUtil.showTimePickerDialog(tm, object : DateTimePickerUtil.DateTimeListener {
                override fun onDateTimeSelected(
                    dateYY: String,
                    dateDD: String,
                    hour: String,
                    minute: String,
                    hour2: String,
                    minute2: String
                ) {
                    vb.txtDueDateHour.text = hour
                    vb.txtDueDateMinutes.text = minute
                    this@TeacherEditDueDate.mSelectedAssignHM =
                        "$hour:$minute"
                }
            }, this@TeacherEditDueDate)
        }
    }

    /**
     * The screenName argument is ignored; a fixed string resource is always reported.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_due_date)
    }
}
