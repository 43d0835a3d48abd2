package com.albebex.app.ui.homework.assign

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
import com.albebex.app.R
import com.albebex.app.databinding.FragmentAssignHomeworkBinding
import com.albebex.app.model.ChapterData
import com.albebex.app.model.CourseContent
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.model.StudentData
import com.albebex.app.model.SubData
import com.albebex.app.model.TemplateResponse
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Screen for creating, editing or printing a homework assignment. It gathers type, template or
 * chapters, marks, minutes, dates and students before saving.
 */
class AssignHomeworkFragment : BaseFragment<AssignHomeworkViewModel, FragmentAssignHomeworkBinding>() {
    private var mSelectedDueHM: String = ""
    private var subId = 0
    private var mGrpSelection: String = ""
    private var subArr: List<SubData.Data> = emptyList()
    private var aiManualRadio: RadioButton? = null
    private var chapterArr: MutableList<ChapterData.Data> = arrayListOf()
    private var mMarks: Float = 0f
    private var mTemplateId: Int = 0
    private var mMin = 0
    private var templateResponse: TemplateResponse? = null
    private var isFromEditData: Boolean = false
    private var mWorkIdEditData: Int = 0
    private var isAssignDateExpired: Boolean = false
    /**
     * 1 when late submission is allowed, else 0.
     */
    private var lateSubmission: Int = 0
    /**
     * 1 for print-only, else 0.
     */
    private var assessmentMode: Int = 0
    private var fromGroup: Boolean = false
    /**
     * Readable from outside, replaced only here.
     */
    var checkedStudents: MutableList<StudentData.Data.Students> = arrayListOf()
        private set
    private var checkedChapters: MutableList<ChapterData.Data> = arrayListOf()
    private var gradeIdFromLibrary: Int? = null
    private var courseIdFromLibrary: Int? = null
    private var chapterIdFromLibrary: Int? = null
    private var chapterNumberFromLibrary: Int? = null
    private var contentTypeFromLibrary: CourseContent.ContentType? = null
    private val finalChaptersByTemplateList: ArrayList<Any> = ArrayList()

    /**
     * Shared by all date pickers; see the assign-date picker.
     */
    private val c: Calendar = Calendar.getInstance()
    private val dateFormatter = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

    /**
     * yyyy-MM-dd-style due date from AppUtils. Empty means no due date was chosen, which blocks
     * saving for online types.
     */
    private var mDueDateYY: String = ""
    private var mQuestionPaperIdEdit: String = ""

    /** Rejects input once the current text no longer fits the allowed integer and decimal digit counts. */
    class DecimalDigitsInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int) : InputFilter {
        /**
         * Checks the text before the edit, so one more character than the pattern allows can still
         * get in; that is why each count is reduced by one. With (7, 2): "123456" matches and a
         * seventh digit is accepted, then "1234567" fails and later input is refused. The final
         * ceiling is 7 integer and 2 decimal digits. The empty alternative lets an empty field
         * match.
         */
        private val mPattern: Pattern =
            Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?")

        /**
         * Returning "" drops the incoming characters and null keeps them. A deletion also has an
         * empty source, so it still goes through after the text stops matching.
         */
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            val matcher: Matcher = mPattern.matcher(dest)
            return if (!matcher.matches()) "" else null
        }
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPreviewExpandMode()
        setDefaultDateTime()

        // Three entries: a chapter from the library, an existing work to edit, or a new
        // assignment. chapter_data is checked before edit data, so it wins if both are present.
        when {
            arguments != null -> {
                when {
                    requireArguments().getSerializable("chapter_data") != null -> {
                        val chapterData = requireArguments().getSerializable("chapter_data") as ChapterData.Data
                        gradeIdFromLibrary = requireArguments().getInt("grade_id")
                        courseIdFromLibrary = requireArguments().getInt("course_id")
                        chapterIdFromLibrary = chapterData.id
                        chapterNumberFromLibrary = chapterData.chapterNumber
                        // content_type must come with chapter_data; the cast to a non-null type
                        // throws otherwise.
                        contentTypeFromLibrary = requireArguments().getSerializable("content_type") as CourseContent.ContentType

                        checkedChapters.add(chapterData)
                        displayChapterNo()
                        getCategoryList()
                    }
                    requireArguments().getSerializable(Const.KEY_Edit_DATA) != null -> {
                        val editData = requireArguments().getSerializable(Const.KEY_Edit_DATA) as ReviewWorkResponse.Data
                        isFromEditData = true
                        // Edit data must carry an id.
                        mWorkIdEditData = editData.id!!
                        mQuestionPaperIdEdit = editData.question_paper_id.toString()

                        val toDate = Date()
                        val todate1 = AppUtils.strToDateHHmm(editData.assign_date)

                        // Once the assign time has passed, the assign date, time, title and
                        // late-submission controls are locked and dimmed, and the button reads
                        // "Save".
                        if (toDate.time > todate1.time) {
                            isAssignDateExpired = true
                            requireView().findViewById<Button>(R.id.btncontinue).text = "Save"
                            requireView().findViewById<TextView>(R.id.txtAssignDateTime).isEnabled = false
                            requireView().findViewById<AppCompatImageView>(R.id.imgAssignDateTime).isEnabled = false
                            requireView().findViewById<TextView>(R.id.txtAssignDateTimeHour).isEnabled = false
                            requireView().findViewById<TextView>(R.id.txtAssignDateTimeHour).isEnabled = false
                            requireView().findViewById<TextView>(R.id.txtAssignDateTimeMinute).isEnabled = false
                            requireView().findViewById<AppCompatCheckBox>(R.id.chkBoxAllowLateSubmission).isEnabled = false

                            requireView().findViewById<EditText>(R.id.edt_name).isEnabled = false
                            requireView().findViewById<EditText>(R.id.edt_name).alpha = 0.5f

                            requireView().findViewById<TextView>(R.id.txtAssignDateTimeHour).alpha = 0.5f
                            requireView().findViewById<TextView>(R.id.txtAssignDateTimeMinute).alpha = 0.5f
                            requireView().findViewById<TextView>(R.id.txtAssignDateTime).alpha = 0.5f
                            requireView().findViewById<AppCompatImageView>(R.id.imgAssignDateTime).alpha = 0.5f
                            requireView().findViewById<AppCompatCheckBox>(R.id.chkBoxAllowLateSubmission).alpha = 0.5f
                        } else {
                            isAssignDateExpired = false
                        }

                        // While editing, the offline section and student button are dimmed.
                        requireView().findViewById<LinearLayout>(R.id.lnr_offline2).alpha = 0.5f
                        requireView().findViewById<AppCompatButton>(R.id.select_students_btn).alpha = 0.5f

                        callGetEditWork(editData)
                    }
                    else -> {
                        isFromEditData = false
                        mWorkIdEditData = 0
                        getCategoryList()
                    }
                }
            }
            else -> {
                hideTemplate()
                getCategoryList()
            }
        }

        // Returning true consumes the touch after hiding the keyboard.
        requireView().findViewById<LinearLayout>(R.id.lnrTouchView).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                baseActivity.hideKeyboard()
                return true
            }
        })

        requireView().findViewById<AppCompatCheckBox>(R.id.chkBoxAllowLateSubmission).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                lateSubmission = if (isChecked) 1 else 0
            }

        })

        requireView().findViewById<AppCompatCheckBox>(R.id.chkBoxPrintOnly).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                assessmentMode = if (isChecked) 1 else 0
                when {
                    isChecked -> {
                        hide(requireView().findViewById<LinearLayout>(R.id.lnrDueDate))
                        hide(requireView().findViewById<AppCompatButton>(R.id.select_students_btn))
                        // Unchecks the box before hiding it so its listener resets lateSubmission
                        // to 0.
                        requireView().findViewById<CheckBox>(R.id.chkBoxAllowLateSubmission).isChecked = false
                        hide(requireView().findViewById<AppCompatCheckBox>(R.id.chkBoxAllowLateSubmission))
                        // Drops students, group, due date and due time so a print-only save
                        // carries none of them.
                        checkedStudents.clear()
                        fromGroup = false
                        mGrpSelection = ""
                        mDueDateYY = ""
                        mSelectedDueHM = ""
                    }
                    else -> {
                        setDefaultDateTime()
                        show(requireView().findViewById<LinearLayout>(R.id.lnrAssignDate))
                        show(requireView().findViewById<LinearLayout>(R.id.lnrDueDate))
                        show(requireView().findViewById<AppCompatButton>(R.id.select_students_btn))
                        show(requireView().findViewById<AppCompatCheckBox>(R.id.chkBoxAllowLateSubmission))

                        val spnrWorkType: AppCompatSpinner = requireView().findViewById(R.id.spinner_select_work_type)
                        // Only an offline assessment reloads students when print-only is turned
                        // off. This call passes false, while the select-students button passes
                        // true.
                        if (spnrWorkType.selectedItem.toString() == getString(R.string.offline_assessment)) {
                            getStudentList(false)
                        }
                    }
                }
            }
        })

        // Each view creation starts with an empty student selection, since the field outlives the
        // view.
        checkedStudents = arrayListOf()

        requireView().findViewById<AppCompatButton>(R.id.select_students_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Disabled before the student list is requested, which blocks repeated taps.
                requireView().findViewById<Button>(R.id.select_students_btn).isEnabled = false
                getStudentList(true)
            }
        })

        // Video library needs subjects loaded first. AI generation picks from chapters filtered by
        // template, while manual mode uses the subject's chapters.
        requireView().findViewById<TextView>(R.id.select_chapter).setOnSafeClickListener {
            val spnrWorkType: AppCompatSpinner = requireView().findViewById<AppCompatSpinner>(R.id.spinner_select_work_type)
            if (spnrWorkType.selectedItem.toString() == getString(R.string.video_library)) {
                if (subArr.isEmpty()) return@setOnSafeClickListener
                showChapterDialog(getString(R.string.select_chapter_title), chapterArr)
            } else {
                if (requireView().findViewById<AppCompatRadioButton>(R.id.ai_generate).isChecked) {
                    showChapterByTemplateDialog(getString(R.string.select_chapter_title), finalChaptersByTemplateList)
                } else {
                    showChapterDialog(getString(R.string.select_chapter_title), chapterArr)
                }
            }
        }

        requireView().findViewById<TextView>(R.id.txt_date).text = dateFormatter.format(Date())

        // Every date picker reads and writes the shared calendar `c`, so a date picked in one
        // becomes the starting date of the next.
        requireView().findViewById<AppCompatImageView>(R.id.imgAssignDateTime).setOnSafeClickListener {
            activity?.applicationContext?.let { context ->
                val dp = AppUtils.datePickerDialog(
                    context,
                    c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH), System.currentTimeMillis(), -1,false
                )
                dp?.setButton(DatePickerDialog.BUTTON_POSITIVE, "OK", dp)
                dp?.setButton(DatePickerDialog.BUTTON_NEGATIVE, "CANCEL", dp)
                dp?.setOnDateSetListener { _, year, month, dayOfMonth ->
                    c.set(Calendar.YEAR, year)
                    c.set(Calendar.MONTH, month)
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    requireView().findViewById<TextView>(R.id.txtAssignDateTime).text = dateFormatter.format(c.time)
                }
            }
        }

        // Due date may range from one second before now up to 90 days ahead: 7,776,000,000 ms = 90
        // × 86,400,000.
        requireView().findViewById<AppCompatImageView>(R.id.imgDueDate).setOnSafeClickListener {
            activity?.applicationContext?.let { context ->
                val dp = AppUtils.datePickerDialog(
                    context,
                    c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH),
                    System.currentTimeMillis() - 1000,
                    System.currentTimeMillis() + 7776000000, true
                )
                dp?.setButton(DatePickerDialog.BUTTON_POSITIVE, "OK", dp)
                dp?.setButton(DatePickerDialog.BUTTON_NEGATIVE, "CANCEL", dp)
                dp?.setOnDateSetListener { _, year, month, dayOfMonth ->
                    c.set(Calendar.YEAR, year)
                    c.set(Calendar.MONTH, month)
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    // Only mDueDateYY changes here. The dd-MM-yyyy text is parsed back and
                    // reformatted by AppUtils.
                    mDueDateYY = AppUtils.dateTOStrYYMMDD(AppUtils.strToDate(dateFormatter.format(c.time)))
                }
            }
        }

        requireView().findViewById<TextView>(R.id.txtAssignDateTimeHour).setOnSafeClickListener {
            if (activity != null) {
                var selectedHour = ParseUtil.parseInt(requireView().findViewById<TextView>(R.id.txtAssignDateTimeHour).text.toString())
                // An hour of 0 opens the picker at 12. The due-date hour picker below has no such
                // mapping.
                if (selectedHour == 0) {
                    selectedHour = 12
                }
                val mTimePickerHour = TimePickerDialog.newInstance({ _, hourOfDay, _, _ ->
                    requireView().findViewById<TextView>(R.id.txtAssignDateTimeHour).text = hourOfDay.toString()
                }, selectedHour, 0, true)

                val fm = activity?.supportFragmentManager

                if (fm != null) {
                    mTimePickerHour.show(fm, "Select Hour")
                }
            }
        }

        requireView().findViewById<TextView>(R.id.txtAssignDateTimeMinute).setOnSafeClickListener {
            if (activity != null) {
                val selectedMin = ParseUtil.parseInt(requireView().findViewById<TextView>(R.id.txtAssignDateTimeMinute).text.toString())
                // The dialog is reused for minutes only, with the hour fixed at 0. The minute is
                // stored unpadded, e.g. 5 rather than 05.
                val mTimePickerHour = TimePickerDialog.newInstance({ _, _, minute, _ ->
                    requireView().findViewById<TextView>(R.id.txtAssignDateTimeMinute).text = minute.toString()
                }, 0, selectedMin, true)

                val fm = activity?.supportFragmentManager

                if (fm != null) {
                    mTimePickerHour.show(fm, "Select Minute")
                }
            }
        }

        requireView().findViewById<TextView>(R.id.txtDueDateHour).setOnSafeClickListener {
            if (activity != null) {
                val selectedHour = ParseUtil.parseInt(requireView().findViewById<TextView>(R.id.txtDueDateHour).text.toString())
                val mTimePickerHour = TimePickerDialog.newInstance({ _, hourOfDay, _, _ ->
                    requireView().findViewById<TextView>(R.id.txtDueDateHour).text = hourOfDay.toString()
                }, selectedHour, 0, true)

                val fm = activity?.supportFragmentManager

                if (fm != null) {
                    mTimePickerHour.show(fm, "Select Hour")
                }
            }
        }

        requireView().findViewById<TextView>(R.id.txtDueDateMinutes).setOnSafeClickListener {
            if (activity != null) {
                val selectedMin = ParseUtil.parseInt(requireView().findViewById<TextView>(R.id.txtDueDateMinutes).text.toString())
                val mTimePickerHour = TimePickerDialog.newInstance({ _, _, minute, _ ->
                    requireView().findViewById<TextView>(R.id.txtDueDateMinutes).text = minute.toString()
                }, 0, selectedMin, true)

                val fm = activity?.supportFragmentManager

                if (fm != null) {
                    mTimePickerHour.show(fm, "Select Minutes")
                }
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.imgAIInfo).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                displayInfoDialog(getString(R.string.ai_info), "AI Generated")
            }

        })
        requireView().findViewById<AppCompatImageView>(R.id.imgManualInfo).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                displayInfoDialog(getString(R.string.manual_info), "Manual Generation")
            }

        })

        // Allows at most 7 integer and 2 decimal digits, e.g. 1234567.89.
        requireView().findViewById<EditText>(R.id.txt_marks).filters = arrayOf<InputFilter>(
            DecimalDigitsInputFilter(7, 2)
        )

        // Checks run in a fixed order and stop at the first failure: chapter selector shown,
        // title, minutes, marks, chapters, then type-specific rules.
        requireView().findViewById<AppCompatButton>(R.id.btncontinue).setOnSafeClickListener {
            when {
                // For the video library type no alert is shown; only the keyboard is hidden and
                // nothing is saved.
                requireView().findViewById<TextView>(R.id.select_chapter).visibility != View.VISIBLE -> {
                    val spnrWorkType: Spinner = requireView().findViewById(R.id.spinner_select_work_type)
                    if (spnrWorkType.selectedItem.toString() != getString(R.string.video_library)) {
                        if (requireView().findViewById<AppCompatRadioButton>(R.id.ai_generate).isChecked) {
                            context?.let { it1 ->
                                AlertDialog.Builder(it1).setTitle(getString(R.string.alert))
                                    .setMessage(getString(R.string.validation_msg_select_template_title)).setPositiveButton("Ok") { p0, p1 -> p0.dismiss() }.create()
                                    .show()
                            }
                        } else {
                            context?.let { it1 ->
                                AlertDialog.Builder(it1).setTitle(getString(R.string.alert)).setMessage(getString(R.string.validation_msg_select_manual_title)).setPositiveButton("Ok") { p0, p1 -> p0.dismiss() }
                                    .create().show()
                            }
                        }
                    }

                    hideKeyboard()
                }
                requireView().findViewById<EditText>(R.id.edt_name).text.toString().trim() == "".trim() -> {
                    context?.let { it1 ->
                        AlertDialog.Builder(it1).setTitle(getString(R.string.alert))
                            .setMessage(getString(R.string.validation_msg_enter_title)).setPositiveButton("Ok") { p0, p1 -> p0.dismiss() }.create()
                            .show()
                    }
                    hideKeyboard()
                }
                requireView().findViewById<EditText>(R.id.txt_minutes).text.toString().trim() == "" -> {
                    context?.let { it1 ->
                        AlertDialog.Builder(it1).setTitle(getString(R.string.alert))
                            .setMessage(getString(R.string.validation_msg_select_template_title)).setPositiveButton("Ok") { p0, p1 -> p0.dismiss() }.create()
                            .show()
                    }
                    hideKeyboard()
                }
                requireView().findViewById<EditText>(R.id.txt_marks).text.toString() == "" -> {
                    context?.let { it1 ->
                        AlertDialog.Builder(it1).setTitle(getString(R.string.alert))
                            .setMessage(getString(R.string.validation_msg_select_marks_title)).setPositiveButton("Ok") { p0, p1 -> p0.dismiss() }.create()
                            .show()
                    }

                    hideKeyboard()
                }
                // In AI-generate mode no alert appears here, but the save is still skipped.
                checkedChapters.isEmpty() -> {
                    val spnrWorkType: Spinner = requireView().findViewById(R.id.spinner_select_work_type)

                    if (spnrWorkType.selectedItem.toString() == getString(R.string.video_library)) {
                        context?.let { it1 ->
                            AlertDialog.Builder(it1).setTitle(getString(R.string.alert)).setMessage(getString(R.string.validation_msg_select_chapter_title))
                                .setPositiveButton("Ok") { p0, p1 -> p0.dismiss() }.create().show()
                        }
                    } else {
                        if (!requireView().findViewById<AppCompatRadioButton>(R.id.ai_generate).isChecked) {
                            context?.let { it1 ->
                                AlertDialog.Builder(it1).setTitle(getString(R.string.alert))
                                    .setMessage(getString(R.string.validation_msg_select_chapter_title)).setPositiveButton("Ok") { p0, p1 -> p0.dismiss() }.create()
                                    .show()
                            }
                        }
                    }

                    hideKeyboard()
                }
                // Offline assessment needs a group before saving; otherwise layout 2 is shown.
                // Other types need a due date unless the assign date has already passed while
                // editing.
                !requireView().findViewById<AppCompatCheckBox>(R.id.chkBoxPrintOnly).isChecked -> {
                    when {
                        (requireView().findViewById<AppCompatSpinner>(R.id.spinner_select_work_type).selectedItem.toString() == activity?.getString(R.string.offline_assessment)) -> {
                            when {
                                fromGroup -> {
                                    saveAsigmnent()
                                }
                                else -> {
                                    showLayout(2)
                                }
                            }
                        }
                        else -> {
                            if (!isAssignDateExpired) {
                                if (mDueDateYY.isEmpty()) {
                                    context?.let { it1 ->
                                        AlertDialog.Builder(it1).setTitle(getString(R.string.alert))
                                            .setMessage(getString(R.string.validation_msg_select_due_date_title)).setPositiveButton("Ok") { p0, p1 -> p0.dismiss() }.create()
                                            .show()
                                    }
                                    hideKeyboard()
                                } else {
                                    saveAsigmnent()
                                }
                            } else {
                                saveAsigmnent()
                            }
                        }
                    }
                }
                else -> {
                    saveAsigmnent()
                }
            }
        }

        // Chooses the mode by comparing the radio label to the literal "Manual Generation".
        // Renaming or translating that label sends every choice down the AI branch.
        requireView().findViewById<RadioGroup>(R.id.radioGroup).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                aiManualRadio = group!!.findViewById(checkedId)
                if (aiManualRadio?.text.toString() == "Manual Generation") {
                    clearChapterData()
                    // Chapters are fetched only when a subject is already chosen.
                    if (subId > 0) getChapterList()
                    hideTemplate()
                } else {
                    clearChapterByTemplateData()
                    getTemplates()
                    // Reloads chapters for the template already chosen, if any.
                    if (mTemplateId > 0) getChapterByTemplateList(mTemplateId)
                    showTemplate()
                }
            }
        })
        // The lower bound is the date currently shown (minus one second), so this picker can only
        // keep the date or move it forward, up to 90 days from now.
        requireView().findViewById<TextView>(R.id.txt_date).setOnClickListener {
            activity?.applicationContext?.let { context ->
                val startDate = AppUtils.strToDate(requireView().findViewById<TextView>(R.id.txt_date).text.toString())
                val dp = AppUtils.datePickerDialog(
                        context,
                        c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH), startDate.time-1000, System.currentTimeMillis()+7776000000, true
                )
                dp?.setButton(DatePickerDialog.BUTTON_POSITIVE, "OK", dp)
                dp?.setButton(DatePickerDialog.BUTTON_NEGATIVE, "CANCEL", dp)
                dp?.setOnDateSetListener { _, year, month, dayOfMonth ->
                    c.set(Calendar.YEAR, year)
                    c.set(Calendar.MONTH, month)
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    val dueDate = dateFormatter.format(c.time)
                    requireView().findViewById<TextView>(R.id.txt_date).text = dueDate
                    // Sets both the label and mDueDateYY, which the continue button checks for
                    // emptiness.
                    mDueDateYY = AppUtils.dateTOStrYYMMDD(AppUtils.strToDate(dueDate))
                }
            }
        }

        setTypeSpinnerData()

        requireView().findViewById<LinearLayout>(R.id.titleback).setOnSafeClickListener {
            (requireActivity() as TeacherDashBoardActivity).onBackPressed()
        }

        requireView().findViewById<AppCompatImageView>(R.id.btnCategoryEdit).setOnSafeClickListener {
            openFilter()
        }

        // The first row exists only once the spinner has laid out a child, so styling is skipped
        // when it is null.
        if (requireView().findViewById<AppCompatSpinner>(R.id.spinner_template).getChildAt(0) != null) {
            (requireView().findViewById<AppCompatSpinner>(R.id.spinner_template).getChildAt(0) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.hint_font))
            AppUtils.setFontInTextView(
                    context,
                    context?.getString(R.string.font_open_sans_semi_bold),
                    requireView().findViewById<AppCompatSpinner>(R.id.spinner_template).getChildAt(0) as TextView
            )
        }

        requireView().findViewById<AppCompatSpinner>(R.id.spinner_template).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                // The position indexes straight into templateResponse.data, so the spinner's items
                // must be in the same order as that list.
                override fun onItemSelected(p0: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                    selectedItemView?.let { item ->
                        (item as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.hint_font))
                        AppUtils.setFontInTextView(context, context?.getString(R.string.font_open_sans_semi_bold), item)
                    }
                    // Clears chapters picked for the previous template before loading those for
                    // the new one.
                    clearChapterByTemplateData()
                    // Assumes data is non-null whenever a response is present; `!!` throws
                    // otherwise.
                    if (templateResponse != null && templateResponse?.data?.size!! > 0) {
                        mMarks = ParseUtil.parseFloat(templateResponse?.data?.get(position)?.marks)
                        // mMarks and mMin keep the numbers, because the fields below are given
                        // text with " Marks" and " Min" appended.
                        mMin = templateResponse?.data?.get(position)?.timeInMinutes!!
                        requireView().findViewById<EditText>(R.id.txt_marks).setText(templateResponse?.data?.get(position)?.marks.toString() + " Marks")
                        requireView().findViewById<EditText>(R.id.txt_minutes).setText(templateResponse?.data?.get(position)?.timeInMinutes.toString() + " Min")
                        getChapterByTemplateList(templateResponse?.data?.get(position)?.id)
                    }
                }
            }
    }
}
