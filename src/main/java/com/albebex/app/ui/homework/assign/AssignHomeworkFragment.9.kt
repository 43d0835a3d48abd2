package com.albebex.app.ui.homework.assign

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
import com.albebex.app.R
import com.albebex.app.databinding.FragmentAssignHomeworkBinding
import com.albebex.app.model.ChaptersByTemplateResponse
import com.albebex.app.model.EditWorkDetailResponse
import com.albebex.app.model.GradeData
import com.albebex.app.model.StudentData
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AssignHomeworkFragment :
    BaseFragment<AssignHomeworkViewModel?, FragmentAssignHomeworkBinding?>() {

    var checkedStudents: MutableList<StudentData.Data.Students> = ArrayList()
    var checkedChaptersByTemplate: MutableList<ChaptersByTemplateResponse.Data.Course> =
        ArrayList()
    var mGroupList: ArrayList<StudentData.Data.Students> = ArrayList()
    var mMarks = 0f

    @SuppressLint("SetTextI18n")
    fun showTemplate() {
        requireView().findViewById<TextView>(R.id.txtSelectTemplate).show()
        requireView().findViewById<FrameLayout>(R.id.frameTemplate).show()
        // When editing, the saved marks and time replace whatever mMarks and mMin held before the
        // fields are filled in.
        if (isFromEditData && editData != null) {
            mMarks = ParseUtil.parseFloat(editData!!.data.marks)
            // Takes the part after the first colon as minutes, e.g. "00:45" gives 45. A null time,
            // a time with no colon or a non-numeric part throws here.
            mMin = editData!!.data.time!!.split(":")[1].toInt()
        }
        requireView().findViewById<EditText>(R.id.txt_marks).setText("$mMarks Marks")
        requireView().findViewById<EditText>(R.id.txt_minutes).setText("$mMin Min")
        // Marks and minutes are shown as read-only text with a unit suffix, so the user cannot
        // type in them.
        requireView().findViewById<EditText>(R.id.txt_marks).isEnabled = false
        requireView().findViewById<EditText>(R.id.txt_minutes).isEnabled = false

        // The label is "Save" only when editing work whose assign date has expired; every other
        // case reads "Continue".
        requireView().findViewById<AppCompatButton>(R.id.btncontinue).text =
            if (isFromEditData && isAssignDateExpired) "Save" else "Continue"
        if (isFromEditData) {
            editData?.let {
                // Only an explicit 0 hides the template controls; null or any other value keeps
                // them visible.
                if (it.data.questionPaper.aiGenerated == null || it.data.questionPaper.aiGenerated != 0) {
                    requireView().findViewById<TextView>(R.id.txtSelectTemplate).show()
                    requireView().findViewById<FrameLayout>(R.id.frameTemplate).show()
                } else {
                    requireView().findViewById<TextView>(R.id.txtSelectTemplate).hide()
                    requireView().findViewById<FrameLayout>(R.id.frameTemplate).hide()
                }
            }
        }
    }

    override fun getViewModel() = mViewModelProvider.create(AssignHomeworkViewModel::class.java)

    private var gradeArr: List<GradeData.Data> = emptyList()
    private var selectedGradeArr = ArrayList<GradeData.Data>()
    private var classAdapter: SelectClassAdapter? = null
    var mMin: Int = 0
    private var currentSelectedGradeId: Int = -1
    private var currentSelectedGradePos: Int = -1
    var check = 0
        private set
    var isAssignDateExpired = false
    private var progressDialog: ProgressDialog? = null
    private var isPreviewSaved = false
    private var subName = ""
    private var instructions = ""
    private var customName = ""
    private var schoolName = true
    private var schoolLogo = true
    private var regionalLanguage = true

    @SuppressLint("NotifyDataSetChanged")
    fun deselectDivIfStudentNotAvail(students: List<StudentData.Data.Students>) {
        // -1 means no division is currently selected, so there is nothing to deselect.
        if (currentSelectedGradeId != -1) {

            var canRemove = false

            // The current division stays selected if at least one of the given students belongs to
            // it.
            val studentDataFilter = students.filter { it.division_id == currentSelectedGradeId }

            if (studentDataFilter.isNotEmpty()) canRemove = true


            if (!canRemove) {
                // Assumes currentSelectedGradePos was set together with currentSelectedGradeId and
                // is a valid index into gradeArr.
                gradeArr[currentSelectedGradePos].selected = false

                // Only the first entry with a matching division is removed.
                selectedGradeArr.forEachIndexed { index: Int, data: GradeData.Data ->
                    if (data.divisionId == currentSelectedGradeId) {
                        showToast("Student not available in " + data.name)
                        selectedGradeArr.removeAt(index)
                        classAdapter?.notifyDataSetChanged()
                        // Returns from the whole function right after removeAt, so the loop never
                        // continues over the list it just changed.
                        return
                    }
                }
            }

        }
    }

    val calendar: Calendar = Calendar.getInstance()
    var mAssignDateYY = ""
    var mDueDateYY = ""
    var mSelectedAssignHM = ""
    var mSelectedDueHM = ""
    var isFromEditData = false
    var editData: EditWorkDetailResponse? = null

    var fromGroup = false
    var gradeName = ""

    @SuppressLint("SetTextI18n")
    fun showScheduleMeetingConformationDialog() {
        val mDialog =
            AppCompatDialog(requireActivity(), com.albebex.app.R.style.full_dialog)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        mDialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        Utility.preventScreenCapture(mDialog.window)
        mDialog.setContentView(com.albebex.app.R.layout.dialog_schedule_meeting_conformation)
        val btnClose = mDialog.findViewById<AppCompatButton>(R.id.btn_close)
        val btnCreate = mDialog.findViewById<AppCompatButton>(R.id.btn_create)
        val txtTitle = mDialog.findViewById<TextView>(R.id.txtTitle)
        val txtSubTitle = mDialog.findViewById<TextView>(R.id.txtSubTitle)

        // Both times must be "yyyy-MM-dd HH:mm", built from the date and hour-minute fields below;
        // any other shape makes parse throw.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // The doubled quote prints one literal apostrophe before the two-digit year.
        val sdf2 = SimpleDateFormat("dd MMM ''yy | HH:mm", Locale.getDefault())

        val startTime = "${mAssignDateYY} $mSelectedAssignHM"
        val endTime = "${mDueDateYY} $mSelectedDueHM"
        val date = simpleDateFormat.parse(startTime)
        val date2 = simpleDateFormat.parse(endTime)
        val endMills = date2!!.time
        val startMills = date!!.time
        val diff = endMills - startMills
        val diffMinutes = diff / (16 * 1)

        val gradeSubName: SpannableString = SpannableString("$gradeName $subName")
        // The bold span covers the grade and subject text only; the prefix added below stays
        // plain.
        gradeSubName.setSpan(StyleSpan(Typeface.BOLD), 0, gradeSubName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        txtTitle!!.text = TextUtils.concat(
            "You are scheduling live class for ",
            gradeSubName
        )
        txtSubTitle!!.text = "on ${sdf2.format(sdf.parse(startTime)!!)} to ${sdf2.format(sdf.parse(endTime)!!)}"

        btnClose?.setOnClickListener(DismissListener(mDialog))
        btnCreate?.setOnClickListener(
            ScheduleConfirmListener(
                this,
                date,
                diffMinutes,
                mDialog
            )
        )
        mDialog.show()
    }

    @SuppressLint("SetTextI18n")
    private fun showSuccessDialog(meetingName: String, dueDateString: String) {
        getBaseActivity().hideKeyboard()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val sdf2 = SimpleDateFormat("dd MMM ''yy | HH:mm", Locale.getDefault())
        val builder = AlertDialog.Builder(activity)
        val inflater = LayoutInflater.from(activity)
        val view: View = inflater.inflate(com.albebex.app.R.layout.dialog_homework_success, null)
        builder.setView(view)
        builder.setCancelable(false)
        val alertDialog = builder.create()
        val headingName: SpannableString = SpannableString(meetingName)
        headingName.setSpan(StyleSpan(Typeface.BOLD), 0, headingName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.findViewById<TextView>(R.id.success_title).text =
            TextUtils.concat("Meeting Created Successfully for ", headingName)
        view.findViewById<TextView>(R.id.success_message).text =
            "Its due date is ${sdf2.format(simpleDateFormat.parse(dueDateString)!!)}"
        view.findViewById<AppCompatButton>(R.id.btn_assignwork)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // hiding the current dialog
                    if (alertDialog != null && alertDialog.isShowing) {
                        alertDialog.dismiss()
                    }
                    Const.IS_RESET = true
                    val intent = Intent(
                        activity,
                        TeacherDashBoardActivity::class.java
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
            })

        view.findViewById<AppCompatImageView>(R.id.btn_close)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // hiding current dialog
                    if (alertDialog != null && alertDialog.isShowing) {
                        alertDialog.dismiss()
                    }
                    Const.IS_CLOSE = true
                    val intent = Intent(
                        activity,
                        TeacherDashBoardActivity::class.java
                    )
                    // CLEAR_TOP finishes any activities above an existing dashboard in the task
                    // instead of stacking a new one on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
            })
        view.findViewById<AppCompatButton>(R.id.btn_dashboard)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // hiding the current dialog
                    if (alertDialog != null && alertDialog.isShowing) {
                        alertDialog.dismiss()
                    }
                    Const.IS_CLOSE = true
                    val intent = Intent(
                        activity,
                        TeacherDashBoardActivity::class.java
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
            })

        val window = alertDialog.window
        if (window != null) {
            window.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }
        // displaying the dialog
        alertDialog.show()
    }

    override fun getViewBinding() = FragmentAssignHomeworkBinding.inflate(
        layoutInflater
    )

    fun isShowing(): Boolean {
        // Reports false when no progress dialog has been created yet.
        return if (progressDialog != null) {
            progressDialog?.isShowing!!
        } else false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 110 is the student selection result; the checked list changes only when the result is
        // RESULT_OK.
        if (requestCode == 110) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the intent is expected to carry the student list; a null intent
                // throws here.
                val result =
                    data!!.getSerializableExtra("STUDENT_SEARCH_RESULT") as ArrayList<StudentData.Data.Students>
                fromGroup = data.getBooleanExtra("FROM_GROUP", false)
                // The previous selection is dropped, and only students still marked checked in the
                // result are kept.
                checkedStudents.clear()
                result.forEach {
                    if (it.ischecked) {
                        checkedStudents.add(it)
                        Log.d("IGSMID", "onResult : ${it.id}")
                    }
                }
            }
        } else if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            isPreviewSaved = data.getBooleanExtra("is_preview_saved", false)

            // If the extra is absent, the earlier instructions text is kept.
            if (data.hasExtra("instruction")) {
                instructions = data.getStringExtra("instruction")!!
            }

            if (data.hasExtra("custom_name")) {
                customName = data.getStringExtra("custom_name")!!
            }

            // Missing flags default to true, which matches the fields' initial values.
            schoolLogo = data.getBooleanExtra("school_logo", true)
            schoolName = data.getBooleanExtra("school_name", true)
            regionalLanguage = data.getBooleanExtra("regional_language", true)
        }
    }

    override fun onResume() {
        super.onResume()
        // In edit mode the student button's state is left untouched.
        if (!isFromEditData)
            requireView().findViewById<AppCompatButton>(R.id.select_students_btn).isEnabled = true
        // Skips the chapter refresh when the spinner has no items and so nothing is selected.
        if (requireView().findViewById<AppCompatSpinner>(R.id.spinner_select_work_type).count != 0) {
            if (requireView().findViewById<AppCompatSpinner>(R.id.spinner_select_work_type).selectedItem.toString() == getString(
                    R.string.video_library
                )
            ) {
                displayChapterNo()
            } else if (requireView().findViewById<AppCompatSpinner>(R.id.spinner_select_work_type).selectedItem.toString() == getString(
                    R.string.offline_assessment
                )
            ) {
                // The AI-generated option shows chapters by template; otherwise the plain chapter
                // display is used.
                if (requireView().findViewById<AppCompatRadioButton>(R.id.ai_generate).isChecked) {
                    displayChapterNoForTemplate()
                } else {
                    displayChapterNo()
                }
            }
        }
    }
}
