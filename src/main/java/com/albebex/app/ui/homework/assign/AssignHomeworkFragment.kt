/*
 * Drives the teacher's form for assigning work, which can be a video-library homework, an offline
 * or online assessment, or a scheduled meeting. Loading runs as a chain of observed network calls.
 * getCategoryList picks a standard. selectClassList loads its divisions. getSubjectList loads the
 * subjects and keeps only the licensed ones. Then getChapterList, or getTemplates followed by
 * getChapterByTemplateList, fills the chapter choices, and getStudentList preselects students. The
 * work-type spinner listener resets the form and restarts this chain, and adapters call back
 * through selectClassItemClick, selectSubjectClick and the public setters. Submission either fills
 * the shared mGlobalRequestPaper in addRequestParam and opens question selection, or builds a
 * meeting request. The edit path seeds every step from editData.
 */
package com.albebex.app.ui.homework.assign

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnClickListener
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.databinding.FragmentAssignHomeworkBinding
import com.albebex.app.model.AssignWorkRequest
import com.albebex.app.model.BaseResponse
import com.albebex.app.model.CategoryGradeData
import com.albebex.app.model.ChapterData
import com.albebex.app.model.ChaptersByTemplateResponse
import com.albebex.app.model.ClassList
import com.albebex.app.model.CourseContent
import com.albebex.app.model.EditWorkDetailResponse
import com.albebex.app.model.GradeData
import com.albebex.app.model.PaperTypeResponse
import com.albebex.app.model.QuestionPaperRequestData
import com.albebex.app.model.QuestionPaperTypeResponse
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.model.StudentData
import com.albebex.app.model.SubData
import com.albebex.app.model.TemplateListResponse
import com.albebex.app.model.TemplateResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.ui.teacher.dashboard.TeacherDashboardFragment
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.L
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.android.synthetic.main.dialog_terms_conditions.*
import kotlinx.android.synthetic.main.fragment_assign_homework.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject


/**
 * Fragment behind the assign-work form. Most state lives in mutable fields that the response
 * observers, dialogs, adapters and spinner listeners read and write in turn, so the order of calls
 * decides what a later request sends.
 */
class AssignHomeworkFragment :
    BaseFragment<AssignHomeworkViewModel, FragmentAssignHomeworkBinding>(
        AssignHomeworkViewModel::class.java, R.layout.fragment_assign_homework
    ) {
    /**
     * Set by the work-type spinner to 1 for the video library, 2 for an offline assessment, 3 for
     * an online assessment and 4 for a meeting. It is sent as "type" when subjects load, and the
     * submit check tests it against 2..3.
     */
    private var workType = 0
    /**
     * Nullable flag that getChapterByTemplateList sets from the template response, and
     * getSubjectList and getTemplates reset to false. addRequestParam unwraps it with !! in AI
     * mode.
     */
    private var isMultipleSubject: Boolean? = false
    /**
     * Set from the "chapter_data" argument when the form opens from a library chapter.
     * selectClassItemClick clears it, and while it is non-null, picking the video-library type
     * keeps the preloaded chapter instead of reloading categories.
     */
    var chapterIdFromLibrary: Int? = null
    var chapterNumberFromLibrary: Int? = null
    /**
     * Library course id that getSubjectList uses once to preselect a subject, then sets to null so
     * later subject reloads start at index 0.
     */
    private var courseIdFromLibrary: Int? = null
    /**
     * Library grade id. getCategoryList uses it as the starting categoryId, and selectClassList
     * compares it with each grade's standardId.
     */
    private var gradeIdFromLibrary: Int? = null
    var contentTypeFromLibrary: CourseContent.ContentType? = null
    /**
     * Template whose chapters were last requested. It is sent as "template" in AI mode and is also
     * the first field of QuestionPaperRequestData. getTemplates sets it to 0 when no template
     * exists.
     */
    private var templateId = 0
    private var templateDialog: Dialog? = null
    private var chapterDialog: Dialog? = null
    /**
     * Select-all boxes inside the two chapter dialogs. They stay null until a dialog is first
     * built, and selectAllChapters returns early while its box is null.
     */
    private var mCheckBoxAllChapters: CheckBox? = null
    private var mCheckBoxAllByTemplates: CheckBox? = null
    /**
     * Comma-joined ids of checkedStudents, rebuilt from scratch each time it is needed. For ids 5
     * and 9 it becomes "5,9".
     */
    private var mGrpSelection = ""
    /**
     * Chapters of the current subject, filled by getChapterList and emptied at the start of each
     * such request. The manual and video chapter dialog lists these rows directly.
     */
    private var chapterArr = mutableListOf<ChapterData.Data>()
    var gradeName = ""
    private var checkedChaptersName = ""
    /**
     * Division ids of the selected grades, joined by setDivisionId with joinToString's default ",
     * " separator. Divisions 4 and 7 give "4, 7". The value is sent to the student and subject
     * requests and to the meeting JSON.
     */
    private var divisionIds = ""
    private var subName = ""
    private var instructions = ""
    private var customName = ""
    private var aiManualRadio: RadioButton? = null
    private var schoolName = true
    private var schoolLogo = true
    private var regionalLanguage = true
    /**
     * Subjects after the license filter in getSubjectList. Its positions match
     * SelectSubjectAdapter, so selectSubjectClick indexes it directly.
     */
    private var subArr = emptyList<SubData.Data>()
    /**
     * Grades and divisions shown by SelectClassAdapter. Each row's isSelected flag is the
     * selection state that setDivisionId reads and toggles.
     */
    private var gradeArr = emptyList<GradeData.Data>()
    /**
     * Grades handed to the student picker. setDivisionId rebuilds it with an "all students" entry
     * at index 0, followed by every selected grade.
     */
    private var selectedGradeArr: ArrayList<GradeData.Data> = arrayListOf()
    /**
     * Exam types. The exam-type spinner position minus one indexes its data, so spinner entry 1
     * maps to data[0].
     */
    var questionTypeResponse: PaperTypeResponse? = null
    /**
     * Division and row index of the grade toggled most recently, or -1 when that toggle left it
     * unselected. deselectDivIfStudentNotAvail reads both.
     */
    private var currentSelectedGradeId = -1
    private var currentSelectedGradePos = -1
    /**
     * Students or groups chosen for the work. When fromGroup is true the entries stand for groups,
     * built from group ids and names in getStudentList.
     */
    private var checkedStudents: MutableList<StudentData.Data.Students> = mutableListOf()
    /**
     * Chapters picked in manual or video mode. clearChapterData replaces the list instead of
     * emptying it, and the chapter dialog's OK refills it.
     */
    var checkedChapters: MutableList<ChapterData.Data> = mutableListOf()
    /**
     * Chapters picked from the template list in AI mode. Its chapterId values become the
     * chapter[i] request fields and the chapterIds extra.
     */
    private var checkedChaptersByTemplate: MutableList<ChaptersByTemplateResponse.Data.Course> =
        mutableListOf()
    /**
     * Shared loading dialog for showLoadingDialogue. A new one is created only when none is
     * showing, so nested show calls do not stack dialogs.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Courses of every subject in the current template, flattened and tagged with their subject
     * name.
     */
    private val chaptersByTemplateList: ArrayList<ChaptersByTemplateResponse.Data.Course> =
        arrayListOf()
    /**
     * What the template chapter dialog lists. It holds a String header followed by that subject's
     * Course rows, or a single message String when there is no data.
     */
    private val finalChaptersByTemplateList: ArrayList<Any> =
        arrayListOf()
    private var templateResponse: TemplateResponse? = null
    /**
     * Template names for spinner_template, in the same order as templateResponse.data, so a
     * spinner position indexes both.
     */
    private val arrayTemplate: ArrayList<String> = arrayListOf()
    val arrayTypes: ArrayList<String> = arrayListOf()
    private var adapterTemplate: ArrayAdapter<*>? = null
    var adapterTypes: ArrayAdapter<*>? = null
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Formats and parses the dd-MM-yyyy text of txt_date, for example turning day 5 of month 3
     * into "05-03-" followed by the year.
     */
    val dateFormatter = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

    private var subjectAdapter: SelectSubjectAdapter? = null
    private var classAdapter: SelectClassAdapter? = null

    /**
     * State kept here is shared by every instance of the fragment. mGlobalRequestPaper is the last
     * map built by addRequestParam, read after the fragment hands off to question selection.
     */
    companion object {
        /**
         * Its value, 1000, equals the request code whose result onActivityResult reads as preview
         * settings.
         */
        const val HEADER_FLAG = 1000
        lateinit var assignRequest: AssignWorkRequest
        var mGlobalRequestPaper = HashMap<String, Any>()

        /**
         * Used when opening from a library chapter. The keys "chapter_data", "content_type",
         * "course_id" and "grade_id" are read back in onViewCreated.
         */
        fun newInstance(
            chapter: ChapterData.Data,
            type: CourseContent.ContentType?,
            courseId: Int,
            gradeId: Int
        ): AssignHomeworkFragment {
            val fragment = AssignHomeworkFragment()
            val args: Bundle = Bundle()
            args.putSerializable("chapter_data", chapter)
            args.putSerializable("content_type", type)
            args.putInt("course_id", courseId)
            args.putInt("grade_id", gradeId)
            fragment.arguments = args
            return fragment
        }

        /**
         * Used when editing existing work. onViewCreated finds Const.KEY_Edit_DATA and loads the
         * full work details.
         */
        fun newInstance(data: ReviewWorkResponse.Data): AssignHomeworkFragment {
            val fragment = AssignHomeworkFragment()
            val args = Bundle()
            args.putSerializable(Const.KEY_Edit_DATA, data)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * True when every available chapter is picked. It is sent as chapter_all, and the chapter
     * labels then show "Ch. : All".
     */
    var isAllChapter = false

    /**
     * Category as it was before the filter sheet opened. Closing the sheet restores categoryId
     * from it.
     */
    private var saveCategoryId = 0
    var categoryId = 0
    private val categories: ArrayList<CategoryGradeData.Data> = arrayListOf()
    /**
     * Becomes true once the user confirms the chapter dialog for the edited course. After that,
     * setSelectedChapterFromEdit stops reapplying the saved chapter ids.
     */
    private var isChapterSelectedEditTime = false
    var isAssignDateEmpty = true
    var isDueDateEmpty = true
    /**
     * True when editing work whose assign date has already passed. The assign-date fields are then
     * locked, the button reads "Save", and the due-date check is skipped on submit.
     */
    var isAssignDateExpired = false
    /**
     * Date parts as yyyy-MM-dd. They are joined with the HH:mm fields below into "yyyy-MM-dd
     * HH:mm" strings for the requests.
     */
    var mAssignDateYY = ""
    var mDueDateYY = ""
    var subId = 0
    val types: ArrayList<String> = arrayListOf()

    var mSelectedAssignHM = ""
    var mSelectedDueHM = ""
    /**
     * 1 when late submission is allowed, set by chkBoxAllowLateSubmission.
     */
    var lateSubmission = 0
    /**
     * 1 when the print-only box is checked. This drops the due date and the student selection and
     * adds "assessmentMode" to offline requests.
     */
    var assessmentMode = 0

    /**
     * Question paper of the edited work. Generating a paper is skipped, and question selection
     * reopens this id.
     */
    private var mQuestionPaperIdEdit = ""

    var editData: EditWorkDetailResponse? = null
    var isFromEditData = false
    var mWorkIdEditData = 0
    /**
     * Groups turned into student rows by getStudentList, passed to the picker as "GROUP_LIST".
     */
    private var mGroupList = arrayListOf<StudentData.Data.Students>()
    /**
     * Marks and minutes shown in txt_marks and txt_minutes. They come from the selected template,
     * or from editData when editing.
     */
    var mMarks = 0f
    var mMin = 0
    /**
     * Set from the request-code-1000 result along with the instruction, name and logo fields
     * below.
     */
    private var isPreviewSaved = false
    var fromGroup = false
    /**
     * Last template id requested. Switching back to AI mode re-requests its chapters when it is
     * above 0, and getSubjectList resets it.
     */
    private var mTemplateId = 0
    private var check = 0

    /**
     * Builds the paper-generation request into mGlobalRequestPaper from the current form. Call it
     * right before requestQuestionPaper or requestOnlineQuestionPaper send the map, because it
     * reads every field at that moment.
     */
    fun addRequestParam() {
        val hashMap = hashMapOf<String, Any>()
        // Only the AI-generated path sends a template and the multiple-subject flag. A null
        // isMultipleSubject would throw here.
        if (requireView().findViewById<AppCompatRadioButton>(R.id.ai_generate).isChecked) {
            hashMap["aiGenerated"] = 1
            hashMap["template"] = templateId.toString()
            hashMap["isMultipleSubject"] = isMultipleSubject!!
        } else {
            hashMap["aiGenerated"] = 0
        }
        hashMap["name"] = requireView().findViewById<EditText>(R.id.edt_name).text.toString()
        // When editing, the course and category are taken from the saved work, overriding whatever
        // the form holds.
        if (isFromEditData) {
            categoryId = editData?.data!!.categoryId
            subId = editData?.data!!.courseId
        }
        hashMap["courseId"] = subId
        hashMap["categoryId"] = categoryId
        hashMap["numOfSet"] = 1
        // The spinner's first entry has no matching type, so position 3 sends the id of data[2].
        hashMap["type"] =
            questionTypeResponse?.data?.get(requireView().findViewById<AppCompatSpinner>(R.id.spinner_exam_type).selectedItemPosition - 1)?.id.toString()
        // Strips the display suffix, so "40 Marks" is sent as "40". txt_minutes goes through the
        // same step with " Min", for example "45 Min" becomes "45".
        hashMap["marks"] =
            requireView().findViewById<EditText>(R.id.txt_marks).text.toString().removeSuffix("Marks")
                .trim()
        hashMap["time"] =
            requireView().findViewById<EditText>(R.id.txt_minutes).text.toString()
                .removeSuffix(" Min").trim()
        hashMap["paperSize"] = "1"
        hashMap["printOption"] = "1"
        hashMap["userId"] = PrefUtils().getInt("Userid")
        hashMap["profileId"] = PrefUtils().getInt("profile_id")
        hashMap["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        // Each value looks like "yyyy-MM-dd HH:mm", built from the date and hour-minute fields.
        val start_date = "$mAssignDateYY $mSelectedAssignHM"
        val end_date = "$mDueDateYY $mSelectedDueHM"
        hashMap["assign_date"] = start_date
        // In print-only mode no due date is sent, since the checkbox handler has cleared both
        // due-date parts.
        if (assessmentMode == 0) {
            hashMap["due_date"] = end_date
        }
        // Chapters go out as indexed keys chapter[0], chapter[1] and so on, drawn from whichever
        // list belongs to the checked radio button.
        hashMap["chapter_all"] = if (isAllChapter) 1 else 0

        val array = ArrayList<String>()

        if (requireView().findViewById<AppCompatRadioButton>(R.id.ai_generate).isChecked) {
            for (i in checkedChaptersByTemplate.indices) {
                hashMap["chapter[$i]"] = checkedChaptersByTemplate[i].chapterId.toString()
                array.add(checkedChaptersByTemplate[i].chapterId.toString())
            }
        }

        if (requireView().findViewById<AppCompatRadioButton>(R.id.manual_generate).isChecked) {
            for (i in checkedChapters.indices) {
                hashMap["chapter[$i]"] = checkedChapters[i].id.toString()
                array.add(checkedChapters[i].id.toString())
            }
        }

        // Ids are joined with a comma and the trailing one is removed, so ids 3, 8, 11 give
        // "3,8,11".
        mGrpSelection = ""
        for (i in checkedStudents.indices) {
            mGrpSelection += "${checkedStudents[i].id},"
        }
        if (mGrpSelection.endsWith(",")) {
            mGrpSelection = mGrpSelection.substring(0, mGrpSelection.length - 1)
        }
        // Groups are sent as the joined id string. Individual students are sent as a JSON array of
        // {id, profile_id as text, division_id}.
        if (fromGroup) {
            hashMap["groupId"] = mGrpSelection
        } else {
            val arrayAssign = JSONArray()
            for (i in checkedStudents.indices) {
                val obj = JSONObject()
                obj.put("id", checkedStudents[i].id)
                obj.put("profile_id", "${checkedStudents[i].profileId}")
                obj.put("division_id", checkedStudents[i].division_id)
                arrayAssign.put(obj)
            }
            hashMap["students"] = arrayAssign
        }

        if (isFromEditData) {
            hashMap["workId"] = mWorkIdEditData
        }
        hashMap["lateSubmission"] = lateSubmission

        // Only an offline assessment carries assessmentMode, whose value comes from the print-only
        // checkbox.
        if (requireView().findViewById<AppCompatSpinner>(R.id.spinner_select_work_type).selectedItem.toString() == getString(
                R.string.offline_assessment
            )
        ) {
            hashMap["assessmentMode"] = assessmentMode
        }
        // Replaces the shared map, and the caller sends it next.
        mGlobalRequestPaper = hashMap
    }

    /**
     * Requests full details of the work being edited. GetEditWorkObserver receives the result
     * together with the summary passed in.
     */
    private fun callGetEditWork(data: ReviewWorkResponse.Data) {
        val hashMap = hashMapOf<String, Any>()
        hashMap["userId"] = PrefUtils().getInt("Userid")
        hashMap["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        hashMap["workId"] = data.id.toString()
        mViewModel.getWorkDetail(hashMap)
            .observe(viewLifecycleOwner, GetEditWorkObserver<Any?>(this, data))
    }

    /**
     * Forgets the template chapter selection and hides the label. The list is replaced, not
     * emptied, so a reference handed out earlier keeps its items.
     */
    private fun clearChapterByTemplateData() {
        checkedChaptersByTemplate = mutableListOf()
        checkedChaptersName = ""
        requireView().findViewById<TextView>(R.id.selected_chapter_name).text =
            checkedChaptersName
        hide(requireView().findViewById<TextView>(R.id.selected_chapter_name))
        isAllChapter = false
    }

    /**
     * Same reset for manual and video chapters. It also clears isAllChapter, so the next confirm
     * must set it again.
     */
    fun clearChapterData() {
        checkedChapters = mutableListOf()
        checkedChaptersName = ""
        requireView().findViewById<TextView>(R.id.selected_chapter_name).text = checkedChaptersName
        hide(requireView().findViewById<TextView>(R.id.selected_chapter_name))
        isAllChapter = false
    }

    /**
     * Shows the picked manual or video chapters. Picking chapters 3 and 5 out of 10 shows "Ch. :
     * 3, 5", and picking all 10 shows "Ch. : All".
     */
    @SuppressLint("SetTextI18n")
    private fun displayChapterNo() {
        if (checkedChapters.size == 0) {
            hide(requireView().findViewById<TextView>(R.id.selected_chapter_name))
        } else {
            // Stores the total chapter count in a shared AppUtils value, next to the local
            // isAllChapter check.
            AppUtils.assignWorkChapterAllSize = chapterArr.size
            isAllChapter = (chapterArr.size == checkedChapters.size)
            checkedChaptersName = ""
            checkedChapters.forEach { checkedChaptersName += "${it.chapterNumber}" + ", " }

            if (isAllChapter) requireView().findViewById<TextView>(R.id.selected_chapter_name).text =
                ("Ch. : All") else requireView().findViewById<TextView>(R.id.selected_chapter_name).text =
                ("Ch. : " + checkedChaptersName.removeSuffix(", "))
            show(requireView().findViewById<TextView>(R.id.selected_chapter_name))
        }
    }

    private var englishCategory: String? = "English"
    private var fromHint: String? = null
    private lateinit var mSelectedDatePicker: DatePicker
    private var mCheckedChapters = mutableListOf<ChapterData.Data>()
    private var qPaperTypeList = mutableListOf<QuestionPaperTypeResponse.Data>()
    val c: Calendar = Calendar.getInstance()
    private var isEdit = false
    private var assignWorkId = 0
    private var classLists = mutableListOf<ClassList.Data>()
    private var selectedDate = ""
    private var sdate = ""
    private var edate = ""
    private var subjectIdFromLibrary: Int?= null
    private var categoryIdFromLibrary: Int?= null
    private var isFromLibrary : Boolean?= null


    /**
     * Shows the picked template chapters grouped by subject. Each time the course name changes,
     * the subject name and "  Ch. : " are added before the numbers. Subject A with chapters 1 and
     * 2 followed by subject B with chapter 4 ends as text like "A  Ch. :  1, 2, B  Ch. :  4" once
     * the last comma is removed and the ends are trimmed.
     */
    @SuppressLint("SetTextI18n")
    private fun displayChapterNoForTemplate() {
        if (checkedChaptersByTemplate.size == 0) {
            hide(selected_chapter_name)
        } else {
            var subjectName = ""
            var chaptersNo = ""

            if (isAllChapter) {
                selected_chapter_name.text = "Ch. : All"
            } else {
                for (course in checkedChaptersByTemplate) {
                    // Rows of one subject must be next to each other, as the header pass in
                    // getChapterByTemplateList leaves them, or the subject repeats.
                    if (subjectName != course.courseName) {
                        chaptersNo.removeSuffix(",")
                        subjectName = course.courseName.toString()
                        chaptersNo = " " + chaptersNo + " " + subjectName + "  Ch. : "
                    }
                    chaptersNo += " " + course.number + ","
                }
                chaptersNo = chaptersNo.removeSuffix(",")
                chaptersNo = chaptersNo.trim().toString()
                selected_chapter_name.text = chaptersNo
            }


            show(selected_chapter_name)
        }
    }

    /**
     * Full-width dialog that renders the HTML message in the terms web view with an underlined
     * bold title. Only the close icon dismisses it.
     */
    private fun displayInfoDialog(message: String, title: String) {
        val dialog = AppCompatDialog(requireActivity(), R.style.full_dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Utility.preventScreenCapture(dialog.window)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(
                ColorDrawable(android.graphics.Color.TRANSPARENT)
            )
        }
        dialog.setContentView(R.layout.dialog_terms_conditions)
        Utility.preventScreenCapture(dialog.window)
        // loadData takes the text as an HTML document body in UTF-8.
        dialog.webTermAndCondition?.loadData(message, "text/html; charset=utf-8", "UTF-8")
        dialog.txtTitleTerms.typeface = Typeface.DEFAULT_BOLD
        var mSpannableString = SpannableString(title)
        mSpannableString.setSpan(
            UnderlineSpan(), 0, mSpannableString.length, 0
        );
        dialog.txtTitleTerms.text = mSpannableString
        val imgClose = dialog.findViewById<ImageView>(R.id.imgClose)
        imgClose!!.setOnClickListener(DismissDialogClickListener(dialog))
        dialog.show()
    }

    /**
     * First step of the loading chain. It fetches categories and their standards, chooses a
     * starting categoryId and hands off to selectClassList. On success the loading dialog opened
     * here stays up, to be closed later in the chain.
     */
    fun getCategoryList() {
        showLoadingDialogue(true)
        val data = java.util.HashMap<String, Any>()
        data["userId"] = PrefUtils().getInt("Userid")
        data["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        mViewModel.getCategoryGradeList(data).observe(viewLifecycleOwner,
            object : Observer<State<CategoryGradeData>> {
                override fun onChanged(t: State<CategoryGradeData>) {
                    when (t) {
                        is State.Success -> {
                            val catClass = t.data
                            if (catClass?.status == true) {
                                val catData = catClass.data
                                // Rebuilt on each response. Categories with no standards are left
                                // out of the list.
                                categories.clear()
                                if (catData.isNotEmpty()) {
                                    for (i in catData.indices) {
                                        val stdList = ArrayList<CategoryGradeData.Data.Standard>()
                                        for (j in catData[i].standards!!.indices) {
                                            try {
                                                stdList.add(catData[i].standards!![j])
                                            } catch (e: Exception) {
                                                showLoadingDialogue(false)
                                                e.printStackTrace()
                                            }
                                        }
                                        if (stdList.isNotEmpty()) categories.add(
                                            CategoryGradeData.Data(
                                                catData[i].categoryDisplayName, stdList
                                            )
                                        )
                                        else {
                                            showLoadingDialogue(false)
                                        }
                                    }
                                    if (categories.isNotEmpty()) {
                                        if (categories[0].standards?.isNotEmpty() == true) {
                                            // The starting standard is taken from the edited work,
                                            // else the library grade, else the first standard of
                                            // the first category.
                                            categoryId = if (editData != null) {
                                                editData!!.data.categoryId.toInt()
                                            } else {
                                                (if (gradeIdFromLibrary != null) gradeIdFromLibrary
                                                else categories[0].standards!![0].standard_id)!!
                                            }
                                            // Snapshot used to restore the choice if the filter
                                            // sheet is closed.
                                            saveCategoryId = categoryId
                                            selectClassList()
                                        } else {
                                            showLoadingDialogue(false)
                                        }
                                    } else {
                                        showLoadingDialogue(false)
                                    }
                                } else {
                                    showLoadingDialogue(false)
                                }
                            } else {
                                showLoadingDialogue(false)
                            }

                        }
                        is State.Error -> {
                            // Any error ends the chain and closes the loading dialog.
                            showLoadingDialogue(false)
                        }
                        else -> {

                        }
                    }
                }

            })


    }

    /**
     * Loads every course of a template, adds subject headers and marks the chapters to show as
     * checked. Callers must pass a non-null id, because it is unwrapped with !! below.
     */
    private fun getChapterByTemplateList(templateId: Int?) {
        // check internet connection
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }

        // Keeps both templateId and mTemplateId in step with the template asked for last.
        templateId?.let { this.templateId = it }

        val data = HashMap<String, Any>()
        data["userId"] = PrefUtils().getInt("Userid")
        data["instituteId"] =
            PrefUtils().getString("instituteId", "0").toString()
        data["templateId"] = templateId.toString()
        mTemplateId = templateId!!

        showLoadingDialogue(true)

        mViewModel.getChaptersByTemplate(data).observe(viewLifecycleOwner,
            object : Observer<State<ChaptersByTemplateResponse>> {
                override fun onChanged(value: State<ChaptersByTemplateResponse>) {
                    when (value) {
                        is State.Success -> {
                            showLoadingDialogue(false)
                            val chaptersByTemplate = value.data

                            if (chaptersByTemplate != null) {
                                if (chaptersByTemplate.status) {
                                    // Only a value of exactly 1 means several subjects, and a
                                    // missing value counts as false.
                                    isMultipleSubject = if (chaptersByTemplate.isMultipleSubject != null)
                                        chaptersByTemplate.isMultipleSubject == 1
                                    else
                                        false
                                    // Both lists are rebuilt on each response, so chapters of a
                                    // previous template are dropped.
                                    chaptersByTemplateList.clear()
                                    finalChaptersByTemplateList.clear()

                                    // Each course is tagged with its parent subject's courseName,
                                    // which the header pass and the chapter label rely on.
                                    for (i in 0 until chaptersByTemplate.data?.size!!) {
                                        for (j in 0 until chaptersByTemplate.data[i]?.course?.size!!) {
                                            val model = chaptersByTemplate.data[i]?.course?.get(j)
                                            model?.apply { courseName = chaptersByTemplate.data[i]?.courseName }
                                            model?.let { chaptersByTemplateList.add(it) }
                                        }
                                    }

                                    // Insert a subject-name header before each run of courses of that subject
                                    var preSubjectName = ""
                                    // Three courses A1, A2, B1 become the list "A", A1, A2, "B",
                                    // B1.
                                    for (data in chaptersByTemplateList) {
                                        if (preSubjectName != data?.courseName) {
                                            preSubjectName = data?.courseName.toString()
                                            finalChaptersByTemplateList.add(preSubjectName)
                                        }
                                        finalChaptersByTemplateList.add(data)
                                    }
                                    // When editing, the checked set is rebuilt from the saved
                                    // work. Either every course is checked, or each course whose
                                    // chapterId matches a saved id.
                                    if (editData != null) {
                                        getCheckedChaptersByTemplate().clear()
                                        if (editData!!.data.chapterAll == 1) {
                                            isAllChapter = true
                                        }
                                        for (i in finalChaptersByTemplateList.indices) {
                                            if (editData!!.data.chapterAll == 1) {
                                                if (finalChaptersByTemplateList[i] is ChaptersByTemplateResponse.Data.Course) {
                                                    (finalChaptersByTemplateList[i] as ChaptersByTemplateResponse.Data.Course).ischecked =
                                                        true
                                                    getCheckedChaptersByTemplate().add(
                                                        finalChaptersByTemplateList[i] as ChaptersByTemplateResponse.Data.Course
                                                    )
                                                }
                                            } else {
                                                // Saved chapter ids are strings and are converted
                                                // with toInt before comparing.
                                                for (j in editData!!.data.chapterIds.indices) {
                                                    if (finalChaptersByTemplateList[i] is ChaptersByTemplateResponse.Data.Course) {
                                                        if ((finalChaptersByTemplateList[i] as ChaptersByTemplateResponse.Data.Course).chapterId == editData!!.data.chapterIds[j].toInt()) {
                                                            (finalChaptersByTemplateList[i] as ChaptersByTemplateResponse.Data.Course).ischecked =
                                                                true
                                                            getCheckedChaptersByTemplate().add(
                                                                finalChaptersByTemplateList[i] as ChaptersByTemplateResponse.Data.Course
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }else{
                                        // Otherwise, courses already chosen keep their checkmark
                                        // in the freshly built list, matched by chapterId.
                                        for (i in finalChaptersByTemplateList.indices) {
                                            for(j in getCheckedChaptersByTemplate().indices){
                                                if (finalChaptersByTemplateList[i] is ChaptersByTemplateResponse.Data.Course) {
                                                    if((finalChaptersByTemplateList[i] as ChaptersByTemplateResponse.Data.Course).chapterId==getCheckedChaptersByTemplate()[j].chapterId){
                                                        (finalChaptersByTemplateList[i] as ChaptersByTemplateResponse.Data.Course).ischecked =
                                                            true
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    displayChapterNoForTemplate()
                                } else {
                                    // On a failed status the dialog list holds only the server
                                    // message.
                                    chaptersByTemplateList.clear()
                                    finalChaptersByTemplateList.clear()
                                    finalChaptersByTemplateList.add(chaptersByTemplate.message.toString())
                                }
                            }
                        }
                        is State.Error -> {
                            // On error a toast shows, and the previous lists are left as they
                            // were.
                            showLoadingDialogue(false)
                            showToast(value.message)
                        }
                        else -> {}
                    }
                }

            })
    }

    /**
     * Fetches the chapters of subject subId into chapterArr. If editing that same course, it then
     * restores the saved chapter choice.
     */
    private fun getChapterList() {
        // check internet connection
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        showLoadingDialogue(true)
        // Emptied before the request, so chapterArr is empty while the answer is pending.
        chapterArr.clear()
        val data = HashMap<String, Any>()
        data["courseId"] = subId
        // Every chapter request sends accessId 1.
        data["accessId"] = 1
        mViewModel.getChapterList(data)
            .observe(viewLifecycleOwner, object : Observer<State<ChapterData>> {
                override fun onChanged(t: State<ChapterData>) {
                    when (t) {
                        is State.Success -> {
                            showLoadingDialogue(false)
                            val chapter = t.data
                            if (chapter != null && chapter.status && chapter.data != null) {
                                chapterArr = chapter.data.toMutableList()
                                Log.d("SelectChapters", "::" + chapterArr.size.toString())
                                AppUtils.assignWorkChapterAllSize = chapterArr.size
                                if (chapterArr.isNotEmpty()) {
                                    // With chapters present, setSelectedChapterFromEdit reapplies
                                    // edit choices. It does nothing outside edit mode or for
                                    // another course.
                                    setSelectedChapterFromEdit()
                                } else showToast(R.string.no_chapter_data)

                            } else showToast(t.data?.message)
                        }
                        is State.Error -> {
                            showLoadingDialogue(false)
                            showToast(t.message)
                        }

                        else -> {}
                    }
                }
            })
    }

    /**
     * Loads the exam types. QuestionPaperTypesObserver receives the result with this fragment.
     */
    private fun getQuestionPaperTypes() {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        mViewModel.getQuestionPaperType()
            .observe(viewLifecycleOwner, QuestionPaperTypesObserver(this))
    }


    /**
     * Click listener that only dismisses the dialog it was built with. It is used by the info and
     * confirmation dialogs.
     */
    internal inner class DismissDialogClickListener(private val dialog: Dialog) :
        OnClickListener {
        override fun onClick(view: View?) {
            dialog.dismiss()
        }
    }



    /**
     * Loads the students and groups for the chosen course, category and divisions, then marks
     * which are checked. With isSelectPressed it opens the picker activity; without it, it
     * silently rebuilds checkedStudents. The select button is re-enabled on every result.
     */
    private fun getStudentList(isSelectPressed: Boolean) {
        if (isNetworkConnected()) {
            val params = HashMap<String, Any>()
            params["courseId"] = subId
            params["categoryId"] = categoryId
            params["teacherId"] = PrefUtils().getInt("Userid")
            params["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
            params["divisionId"] = divisionIds
            // A separate progress dialog, shown only for an explicit Select press, so background
            // reloads stay silent.
            var progressDialog: ProgressDialog? = null
            if (isSelectPressed) {
                progressDialog = ProgressDialog.show(activity, "", getString(R.string.loading))
            }

            mViewModel.getStudentList(params).observe(viewLifecycleOwner, object : Observer<State<StudentData>> {

                override fun onChanged(t: State<StudentData>) {
                    if (t is State.Success) {
                        if (isSelectPressed) {
                            progressDialog?.dismiss()
                            // Re-enables the button that the click handler disabled to block
                            // double taps.
                            view!!.findViewById<AppCompatButton>(R.id.select_students_btn).isEnabled = true
                        }
                        view!!.findViewById<AppCompatButton>(R.id.select_students_btn).isClickable = true
                        if (t.data != null && t.data.status) {
                            val data = t.data.data
                            // The !! throws if the response has no student list.
                            val size = data?.students?.size!!

                            if (size > 0) {
                                val body = t.data
                                // Deselects the last toggled division if none of the returned
                                // students belong to it.
                                deselectDivIfStudentNotAvail(body.data!!.students)
                                // Default state, in which every student, or every group in group
                                // mode, starts checked.
                                if (!fromGroup) {
                                    for (student in body.data.students) {
                                        student.ischecked = true
                                    }
                                } else {
                                    for (group in body.data.groups) {
                                        group.ischecked = true
                                    }
                                }
                                // If a selection already exists it wins over the default. A
                                // student stays checked only if its id is already in
                                // checkedStudents.
                                if (getCheckedStudents().isNotEmpty()) {
                                    if (!fromGroup) {
                                        for (stData in body.data.students) {
                                            val isChecked = getCheckedStudents().any { it.id == stData.id }
                                            stData.ischecked = isChecked
                                        }
                                    } else {
                                        // Groups are turned into Students rows with the group's
                                        // id, name and members, so the picker and checkedStudents
                                        // can handle them like students.
                                        getMGroupList().clear()
                                        for (group in body.data.groups) {
                                            val stData = StudentData.Data.Students().apply {
                                                this.id = group.id
                                                this.name = group.group_name
                                                this.groupStudent = group.group_student
                                            }
                                            val isChecked = getCheckedStudents().any { it.id == group.id }
                                            stData.ischecked = isChecked
                                            getMGroupList().add(stData)
                                            group.ischecked = isChecked
                                        }
                                    }
                                } else if (editData != null) {
                                    if (!fromGroup) {
                                        for (stData in body.data.students) {
                                            stData.ischecked = editData!!.data.students.any { it.id == stData.id }
                                        }
                                    } else {
                                        getMGroupList().clear()
                                        for (group in body.data.groups) {
                                            val stData = StudentData.Data.Students().apply {
                                                this.id = group.id
                                                this.name = group.group_name
                                                this.groupStudent = group.group_student
                                            }
                                            val isChecked = editData!!.data.groups!!.any { it == group.id }
                                            stData.ischecked = isChecked
                                            getMGroupList().add(stData)
                                            group.ischecked = isChecked
                                        }
                                    }
                                }
                                // The picker returns through onActivityResult with
                                // STUDENT_LIST_REQUEST_CODE, which replaces checkedStudents.
                                if (isSelectPressed) {
                                    val intent = Intent(requireContext(), AssignHomeWorkStudentListActivity::class.java)
                                    intent.putExtra("STUDENT_LIST", body)
                                    intent.putExtra("GROUP_LIST", getMGroupList())
                                    intent.putExtra("fromGroup", fromGroup)
                                    intent.putExtra("categoryId", categoryId)
                                    intent.putExtra("courseId", subId)
                                    intent.putExtra("gradeList", selectedGradeArr)
                                    startActivityForResult(
                                        intent,
                                        AppUtils.STUDENT_LIST_REQUEST_CODE
                                    )
                                } else {
                                    getCheckedStudents().clear()
                                    if (!fromGroup) {
                                        for (student in body.data.students) {
                                            if (student.ischecked)
                                                getCheckedStudents().add(student)
                                        }
                                    } else {
                                        for (student in getMGroupList()) {
                                            if (student.ischecked)
                                                getCheckedStudents().add(student)
                                        }
                                    }
                                }
                            } else {
                                // No students at all clears any earlier choice.
                                getCheckedStudents().clear()
                                showToast(R.string.no_students_data)
                            }
                            view!!.findViewById<AppCompatButton>(R.id.select_students_btn).isClickable = true
                        } else {
                            getCheckedStudents().clear()
                            showToast(R.string.no_students_data)
                        }
                    }else if (t is State.Error) {
                        if (isSelectPressed) {
                            view!!.findViewById<AppCompatButton>(R.id.select_students_btn).isEnabled = true
                            progressDialog?.dismiss()
                        }
                        view!!.findViewById<AppCompatButton>(R.id.select_students_btn).isClickable = true
                        showToast(t.message)
                    }
                }
            })
        } else {
            // The offline path only re-enables the button, because no dialog was opened.
            view!!.findViewById<AppCompatButton>(R.id.select_students_btn).isEnabled = true
            showToast(R.string.no_internet_connection)
        }
    }

    /**
     * Second step of the chain for one grade. It sets the category, loads and license-filters
     * subjects, preselects one and then loads students and chapters or templates for it.
     */
    private fun getSubjectList(gradeData: GradeData.Data) {

        if (isNetworkConnected()) {
            showLoadingDialogue(true)
            // A new grade drops the earlier template id and the multiple-subject flag.
            mTemplateId = 0
            isMultipleSubject = false
            gradeName = gradeData.grade_name
            // The grade's standardId becomes the category used by every later request.
            categoryId = gradeData.standardId
            saveCategoryId = categoryId
            val params = HashMap<String, Any>()
            params["userId"] = PrefUtils().getInt("Userid")
            params["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
            params["categoryId"] = categoryId
            params["divisionId"] = divisionIds
            params["type"] = workType

            mViewModel.getSubjectList(params).observe(viewLifecycleOwner, object : Observer<State<SubData>>{
                override fun onChanged(t: State<SubData>) {
                    if (t is State.Success) {
                        if (t.data != null && t.data.status
                        ) {
                            subArr = t.data.data!!
                            val subDataArr = t.data.data!!
                            val filteredSubArr = mutableListOf<SubData.Data>()
                            if (subDataArr.isNotEmpty()) {
                                // keep only the subjects the user holds a license for
                                for (i in subDataArr.indices) {
                                    // Meetings use a separate license check. Every other type
                                    // checks the license for the selected work-type text.
                                    if (view!!.findViewById<AppCompatSpinner>(R.id.spinner_select_work_type).selectedItem.toString() != getString(
                                            R.string.schedule_meeting
                                        )
                                    ) {
                                        if (LibraryDb.with()!!
                                                .checkForSubjectLicense(
                                                    requireContext(),
                                                    view!!.findViewById<AppCompatSpinner>(R.id.spinner_select_work_type).selectedItem.toString(),
                                                    subDataArr[i].id,
                                                    getUserID(),
                                                    getInstituteID()!!.toInt(),
                                                    categoryId
                                                )
                                        ) {
                                            filteredSubArr.add(subDataArr[i])
                                        }
                                    } else {
                                        if (LibraryDb.with()!!
                                                .checkSubjectLicenseForMeeting(
                                                    subDataArr[i].id,
                                                    getUserID(),
                                                    getInstituteID()!!.toInt(),
                                                    categoryId
                                                )
                                        ) {
                                            filteredSubArr.add(subDataArr[i])
                                        }
                                    }
                                }
                            } else {
                                showLoadingDialogue(false)
                                filteredSubArr.clear()
                            }
                            // Only licensed subjects reach the adapter.
                            subArr = filteredSubArr
                            subjectAdapter =
                                SelectSubjectAdapter(
                                    this@AssignHomeworkFragment,
                                    subArr,
                                    isFromEditData
                                )

                            // Editing preselects the saved course, and the library entry
                            // preselects its course. The first match wins, and index 0 is used
                            // otherwise.
                            var firstItemSelectedIndex = 0
                            if (courseIdFromLibrary != null || editData != null) {
                                for (i in subArr.indices) {
                                    if (editData != null) {
                                        if (subArr[i].id == editData!!.data.courseId) {
                                            subjectAdapter!!.setSelectedIndex(i)
                                            firstItemSelectedIndex = i
                                            break
                                        }
                                    } else {
                                        if (subArr[i].id == courseIdFromLibrary) {
                                            subjectAdapter!!.setSelectedIndex(i)
                                            firstItemSelectedIndex = i
                                            break
                                        }
                                    }
                                }
                                // Applied once, so a later grade change does not try to match the
                                // library course again.
                                courseIdFromLibrary = null
                            }
                            if (subArr.isNotEmpty()) {
                                view!!.findViewById<RecyclerView>(R.id.select_subject_rv).adapter = subjectAdapter
                                view!!.findViewById<TextView>(R.id.txtNoSubject).visibility = View.GONE
                                // Subjects cannot be changed while editing.
                                subjectAdapter?.isEnable = editData == null
                                subId = subArr[firstItemSelectedIndex].id
                                // Print-only work has no students, so their list is not loaded.
                                if (assessmentMode == 0) {
                                    getStudentList(false)
                                }
                            } else {
                                view!!.findViewById<TextView>(R.id.txtNoSubject).visibility = View.VISIBLE
                                view!!.findViewById<RecyclerView>(R.id.select_subject_rv).adapter = subjectAdapter
                                showLoadingDialogue(false)
                            }
                            // Assessments load templates in AI mode or chapters in manual mode,
                            // the video library loads chapters, and a meeting needs neither, so
                            // the loader closes.
                            when (view!!.findViewById<AppCompatSpinner>(R.id.spinner_select_work_type).selectedItem.toString()) {
                                getString(R.string.online_assesment), getString(R.string.offline_assessment) -> {
                                    if (view!!.findViewById<AppCompatRadioButton>(R.id.ai_generate).isChecked) {
                                        clearChapterByTemplateData()
                                        getTemplates()
                                    } else {
                                        clearChapterByTemplateData()
                                        getChapterList()
                                    }
                                }

                                getString(R.string.video_library) -> getChapterList()
                                else -> showLoadingDialogue(false)
                            }
                            view!!.findViewById<RecyclerView>(R.id.select_subject_rv).visibility = View.VISIBLE
                        } else {
                            // A failed status shows the no-subject message and hides the list.
                            view!!.findViewById<TextView>(R.id.txtNoSubject).visibility = View.VISIBLE
                            view!!.findViewById<RecyclerView>(R.id.select_subject_rv).visibility = View.GONE
                            showLoadingDialogue(false)
                        }
                    }else if (t is State.Error) {
                        showLoadingDialogue(false)
                        showToast(t.message)
                    }
                }
            })
        } else {
            showToast(R.string.no_internet_connection)
        }
    }

    /**
     * Loads the templates for the current course and category. It fills the template spinner,
     * shows the first template's marks and minutes and requests its chapters.
     */
    @SuppressLint("SetTextI18n")
    private fun getTemplates() {
        if (!isNetworkConnected()) showToast(R.string.no_internet_connection)
        else {
            showLoadingDialogue(true)
            val map = HashMap<String, Any>()
            map["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
            map["userId"] = PrefUtils().getInt("Userid")
            map["courseId"] = subId
            // Sends qpType 0 for an offline assessment and 1 for any other type.
            map["qpType"] = if (spinner_select_work_type.selectedItem.toString() == getString(R.string.offline_assessment)) 0 else 1
            map["organizationId"] = PrefUtils().getInt("organization_id")
            map["categoryId"] = categoryId
            mViewModel.getTemplateForOrderPaper(map).observe(viewLifecycleOwner, object : Observer<State<TemplateResponse>> {
                override fun onChanged(state: State<TemplateResponse>) {

                    if (state is State.Success) {
                        // The !! throws if the response has no status.
                        if (state.data?.status!!) {
                            templateResponse = state.data
                            arrayTemplate.clear()
                            if (state.data?.data?.size!! > 0) {
                                // Template names are collected in response order, so spinner
                                // positions match templateResponse.data indexes.
                                for (i in 0 until state.data?.data!!.size!!) arrayTemplate.add(state.data?.data!![i]?.name.toString())
                                if (arrayTemplate.size != 0) {


                                    // Editing an AI paper shows template 0's marks and minutes.
                                    // Editing a manual paper lets showTemplate take them from the
                                    // saved work.
                                    if (isFromEditData) {
                                        if (editData!!.data?.questionPaper?.aiGenerated == 1) {
                                            mMarks = ParseUtil.parseFloat(templateResponse?.data?.get(0)?.marks)
                                            mMin = templateResponse?.data?.get(0)?.timeInMinutes!!
                                            txt_marks.setText("${templateResponse?.data?.get(0)?.marks} Marks")
                                            txt_minutes.setText("${templateResponse?.data?.get(0)?.timeInMinutes} Min")
                                        } else {
                                            showTemplate()
                                        }
                                    } else {
                                        mMarks = ParseUtil.parseFloat(templateResponse?.data?.get(0)?.marks)
                                        mMin = templateResponse?.data?.get(0)?.timeInMinutes!!
                                        txt_marks.setText("${templateResponse?.data?.get(0)?.marks} Marks")
                                        txt_minutes.setText("${templateResponse?.data?.get(0)?.timeInMinutes} Min")
                                    }
                                    // Chapters are always loaded for the first template, whatever
                                    // the spinner shows later.
                                    getChapterByTemplateList(templateResponse?.data?.get(0)?.id)
                                } else {
                                    showToast(R.string.no_templete_available)
                                    chaptersByTemplateList.clear()
                                    finalChaptersByTemplateList.clear()
                                    finalChaptersByTemplateList.add("No Records Found")
                                    txt_marks.setText("0 Marks")
                                    txt_minutes.setText("0 Min")
                                    showLoadingDialogue(false)
                                }
                            } else {
                                // With no templates, the id and flag reset, a placeholder entry
                                // fills the spinner, the chapter list holds only a message, and
                                // marks and minutes read 0.
                                templateId = 0
                                isMultipleSubject = false
                                arrayTemplate.add("No template available")
                                chaptersByTemplateList.clear()
                                finalChaptersByTemplateList.clear()
                                finalChaptersByTemplateList.add("No Records Found")
                                txt_marks.setText("0 Marks")
                                txt_minutes.setText("0 Min")
                                showLoadingDialogue(false)
                            }
                            adapterTemplate = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, arrayTemplate)
                            adapterTemplate?.setDropDownViewResource(R.layout.item_template_spinner)
                            spinner_template.adapter = adapterTemplate
                            // Editing preselects the saved template by id, and index 0 is used if
                            // none matches.
                            if (editData != null) {
                                // Preselect the template the edited work uses, or the first one
                                var selectedIndex = 0
                                for (i in 0 until state.data?.data!!.size) {
                                    if (editData?.data?.questionPaper?.template == state.data?.data!![i]?.id) {
                                        selectedIndex = i
                                        break
                                    }
                                }
                                spinner_template.setSelection(selectedIndex)
                            }
                        } else {
                            showLoadingDialogue(false)
                        }
                    } else if (state is State.Error) {
                        showLoadingDialogue(false)
                        showToast(state.message)
                    }
                }
            })
        }
    }
    /**
     * Switches the form to manual mode by hiding the template picker and making marks and minutes
     * typed fields again. When editing a manual paper they are instead filled from the saved work
     * and locked.
     */
    @SuppressLint("SetTextI18n")
    fun hideTemplate() {
        txtSelectTemplate.hide()
        frameTemplate.hide()
        txt_marks.setText("")
        txt_minutes.setText("")
        txt_marks.hint = "Marks *"
        txt_minutes.hint = "Duration (in min)"
        txt_marks.isEnabled = true
        txt_minutes.isEnabled = true
        // The button reads "Save" only when an edited work's assign date has passed.
        btncontinue.text = if (isAssignDateExpired) "Save" else "Continue"
         if (isFromEditData && editData != null) {
             if (editData?.data?.questionPaper?.aiGenerated != 0) {
                 txtSelectTemplate.show()
                 frameTemplate.show()
             } else {
                 txtSelectTemplate.hide()
                 frameTemplate.hide()
                 if(isFromEditData &&  editData?.data?.marks?.isNotEmpty()==true){mMarks = ParseUtil.parseFloat(editData?.data?.marks)}
                 // Saved time is "HH:mm" and only the minutes part is kept, so "00:45" gives 45.
                 if (isFromEditData && editData?.data?.time?.isNotEmpty()==true){mMin = editData?.data?.time!!.split(":")[1].toInt()}
                 txt_marks.setText("$mMarks Marks")
                 txt_minutes.setText("$mMin Min")
                 txt_marks.isEnabled = false
                 txt_minutes.isEnabled = false
            }
        }
    }


    /**
     * Bottom sheet for picking a category. A tap stores the new categoryId right away, and the
     * close icon restores saveCategoryId, so the sheet cannot be dismissed any other way.
     */
    @SuppressLint("InflateParams")
    private fun openFilter() {


        val layout = layoutInflater.inflate(R.layout.bottom_sheet_library_new_filter, null)
        val dialog = activity?.let { BottomSheetDialog(it) }
        // Not cancelable, so the close icon is the only exit and always runs the restore.
        dialog?.setCancelable(false)
        val relType = layout.findViewById<View>(R.id.rel_type_layout)
        relType.visibility = View.GONE
        val txtClear = layout.findViewById<View>(R.id.txt_clear)
        txtClear.visibility = View.GONE


        val categoryList = layout.findViewById<View>(R.id.rcyBoardMedium) as RecyclerView
        val imgClose = layout.findViewById<View>(R.id.img_grade_Close) as AppCompatImageView

        saveCategoryId = categoryId


        // The adapter marks the current choice from saveCategoryId.
        val dobGradeListAdapter = CategoryGradeListAdapter(categories, saveCategoryId)



        dobGradeListAdapter.setListener1(object : CategoryGradeListAdapter.CategoryGradeAdapter.OnItemSelect {
            override fun onSelected(value: Int) {
                categoryId =  value
            }
        })
        categoryList.adapter = dobGradeListAdapter

        imgClose.show()


        // OpenFilterShowListener receives the fragment and this dialog when the sheet appears.
        dialog?.setOnShowListener(OpenFilterShowListener(this, dialog))


        //ADD CLICKEVENTS
        imgClose.setOnClickListener {
            // Closing undoes any pick made in the sheet.
            categoryId = saveCategoryId
            dialog?.dismiss()

        }




        //SET LAYOUT AND SHOW BOTTOMSHEETDIALOG
        dialog?.setContentView(layout)
        dialog?.show()

    }


    /**
     * Collects the form into the QuestionPaperRequestData passed to question selection, reading
     * the same fields addRequestParam reads.
     */
    private fun questionPaperRequestData(): QuestionPaperRequestData {

        // This first field holds templateId.
        val gradeId: String = templateId.toString()
        val templateName: String = requireView().findViewById<EditText>(R.id.edt_name).text.toString()
        val examTypeId: String = questionTypeResponse?.data?.get(requireView().findViewById<Spinner>(R.id.spinner_exam_type).selectedItemPosition - 1)?.id.toString()
        var mkLy: String = requireView().findViewById<EditText>(R.id.txt_marks).text.toString()
        // "40 Marks" becomes "40", and "45 Min" likewise becomes "45".
        mkLy = mkLy.removeSuffix("Marks")
        mkLy = mkLy.trim()
        var totalTime: String = requireView().findViewById<EditText>(R.id.txt_minutes).text.toString()
        totalTime = totalTime.removeSuffix(" Min")
        totalTime = totalTime.trim()
        val assignDate = "$mAssignDateYY $mSelectedAssignHM"
        val dueDate = "$mDueDateYY $mSelectedDueHM"
        val chapterId: ArrayList<String> = ArrayList()
        if (requireView().findViewById<RadioButton>(R.id.ai_generate).isChecked) {
            for (element in checkedChaptersByTemplate.indices) {
                chapterId.add(checkedChaptersByTemplate[element].chapterId.toString())
            }
        }
        if (requireView().findViewById<RadioButton>(R.id.manual_generate).isChecked) {
            for (i in checkedChapters.indices) {
                chapterId.add(checkedChapters[i].id.toString())
            }
        }

        // 1 only for the online assessment type.
        val isOnline =
            if (requireView().findViewById<Spinner>(R.id.spinner_select_work_type).selectedItem.toString() == getString(R.string.online_assesment)
            ) {
                1
            } else {
                0
            }

        // The manual flag is true when AI generation is not checked. The two "1" values match
        // paperSize and printOption in addRequestParam.
        return QuestionPaperRequestData(
            gradeId,
            templateName,
            subId,
            categoryId,
            examTypeId,
            mkLy,
            totalTime,
            "1", "1",
            assignDate,
            dueDate,
            !requireView().findViewById<RadioButton>(R.id.ai_generate).isChecked,
            isOnline,
            chapterId, lateSubmission, assessmentMode
        )
    }

    /**
     * Online counterpart of requestQuestionPaper. When editing, it goes straight to question
     * selection with the saved paper id. Otherwise it generates a paper and opens selection with
     * the returned qpId.
     */
    fun requestOnlineQuestionPaper() {
        addRequestParam()
        // addRequestParam above still runs, so mGlobalRequestPaper is fresh even when no request
        // is sent.
        if (isFromEditData) {
            questionSelection(mQuestionPaperIdEdit)
        } else {
            showLoading(true)
            mViewModel.generateOnlineQuestionPaper(mGlobalRequestPaper).observe(
                viewLifecycleOwner
            ) { state ->
                when (state) {
                    is State.Success -> {
                        showLoading(false)
                        // A success without data ends here, with the loader already hidden.
                        val paperResponse = state.data ?: return@observe
                        if (paperResponse.status) {
                            questionSelection(paperResponse.qpId.toString())
                        } else {
                            showLoading(false)
                            showToast(paperResponse.message)
                        }
                    }
                    is State.Error -> {
                        showLoading(false)
                        showToast(state.message)
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * Same flow as requestOnlineQuestionPaper, but the paper comes from generateQuestionPaper.
     */
    fun requestQuestionPaper() {
        addRequestParam()
        if (isFromEditData) {
            questionSelection(mQuestionPaperIdEdit)
        } else {
            showLoading(true)
            mViewModel.generateQuestionPaper(mGlobalRequestPaper).observe(
                viewLifecycleOwner
            ) { state ->
                when (state) {
                    is State.Success -> {
                        showLoading(false)
                        val paperResponse = state.data ?: return@observe
                        if (paperResponse.status) {
                            questionSelection(paperResponse.qpId.toString())
                        } else {
                            showLoading(false)
                            showToast(paperResponse.message)
                        }
                    }
                    is State.Error -> {
                        showLoading(false)
                        showToast(state.message)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Opens QuestionSelectionListActivity for the given paper id. The form is passed as extras:
     * name, a mode flag, chapter ids, group ids, due date, the request data and, when editing, the
     * saved paper options.
     */
    fun questionSelection(paperId: String) {
        val intent = Intent(activity, QuestionSelectionListActivity::class.java)
        intent.putExtra(
            "testName",
            requireView().findViewById<EditText>(R.id.edt_name).text.toString()
        )
        // Only one boolean extra is set. Its key combines AI or manual with online or offline, and
        // a meeting or video type sets none.
        if (requireView().findViewById<Spinner>(R.id.spinner_select_work_type).selectedItem.toString() == getString(
                R.string.online_assesment
            )
        ) {
            intent.putExtra(
                if (requireView().findViewById<RadioButton>(R.id.ai_generate).isChecked) "Ai_generate_online" else "Manual_online",
                true
            )
        } else if (requireView().findViewById<Spinner>(R.id.spinner_select_work_type).selectedItem.toString() == getString(
                R.string.offline_assessment
            )
        ) {
            intent.putExtra(
                if (requireView().findViewById<RadioButton>(R.id.ai_generate).isChecked) "Ai_generate_offline" else "Manual_offline",
                true
            )
        }

        // Chapter ids come from the list of the checked radio and are joined with commas, so 12
        // and 15 give "12,15".
        if (requireView().findViewById<RadioButton>(R.id.ai_generate).isChecked) {
            var chapterIds = ""
            for (i in checkedChaptersByTemplate.indices) {
                chapterIds += checkedChaptersByTemplate[i].chapterId.toString() + ","
            }
            if (chapterIds.endsWith(",")) {
                chapterIds = chapterIds.substring(0, chapterIds.length - 1)
            }
            intent.putExtra("chapterIds", chapterIds)
        }
        if (requireView().findViewById<RadioButton>(R.id.manual_generate).isChecked) {
            var chapterIds = ""
            for (i in checkedChapters.indices) {
                chapterIds += checkedChapters[i].id.toString() + ","
            }
            if (chapterIds.endsWith(",")) {
                chapterIds = chapterIds.substring(0, chapterIds.length - 1)
            }
            intent.putExtra("chapterIds", chapterIds)
        }
        mGrpSelection = ""
        for (i in checkedStudents.indices) {
            val id = checkedStudents[i].id
            mGrpSelection += "$id,"
        }
        if (mGrpSelection.endsWith(",")) {
            mGrpSelection = mGrpSelection.substring(0, mGrpSelection.length - 1)
        }
        // "groupId" carries the joined ids of students or groups, whichever mode is active.
        intent.putExtra("groupId", mGrpSelection)
        val dueDate = "$mDueDateYY $mSelectedDueHM"
        intent.putExtra("paper_id", paperId)
        intent.putExtra("QuestionPaperRequestData", questionPaperRequestData())
        intent.putExtra("fromGroup", fromGroup)
        intent.putExtra("due_date", dueDate)
        intent.putExtra("gradeName", gradeName)
        intent.putExtra("isFromEditData", isFromEditData)
        // Editing passes the work id, the paper id and the saved print options, so the next screen
        // starts from them.
        if (isFromEditData) {
            intent.putExtra("workId", mWorkIdEditData)
            intent.putExtra("questionPaperId", mQuestionPaperIdEdit)
            intent.putExtra("schoolLogo", editData!!.data.questionPaper.schoolLogo)
            intent.putExtra("customName", editData!!.data.questionPaper.customName)
            intent.putExtra("schoolName", editData!!.data.questionPaper.schoolName)
            intent.putExtra("regionalLanguage", editData!!.data.questionPaper.regionalLanguage)
            intent.putExtra("isShowInstruction", !editData!!.data.questionPaper.instructions.isNullOrEmpty())
            // A literal "null" string is passed on as it is. An empty or missing value becomes an
            // empty string.
            var instructionsText = ""
            val mInstructions = editData!!.data.questionPaper.instructions
            if (mInstructions != "null") {
                if (!mInstructions.isNullOrEmpty()) {
                    instructionsText = mInstructions.toString()
                }
            } else {
                instructionsText = mInstructions.toString()
            }
            intent.putExtra("instructions", instructionsText)
        }
        startActivity(intent)
    }


    /**
     * Sends a meeting for the chosen course and members with the given meeting id and links. On
     * success it shows the success dialog.
     */
    fun scheduleMeeting(meetingId: String, startUrl: String, joinUrl: String) {
        val json = JSONObject()
        json.put("course_id", subId)
        json.put("name", requireView().findViewById<EditText>(R.id.edt_name).text.toString())
        json.put("teacher_id", PrefUtils().getInt("Userid"))
        // The !! throws if no institute id is stored.
        json.put("institute_id", getInstituteID()?.toInt()!!)
        json.put("profile_id", PrefUtils().getInt("profile_id"))
        json.put("division", gradeName)
        json.put("categoryId", categoryId)
        json.put("divisionId", divisionIds)
        // Groups are sent as joined ids, students as an array of {id, profile_id, division_id},
        // matching addRequestParam.
        if (fromGroup) {
            mGrpSelection = ""
            for (i in checkedStudents.indices) {
                mGrpSelection = mGrpSelection + checkedStudents[i].id.toString() + ","
            }
            if (mGrpSelection.endsWith(",")) {
                mGrpSelection = mGrpSelection.substring(0, mGrpSelection.length - 1)
            }
            json.put("groups", mGrpSelection)
        } else {
            val jsonArray = JSONArray()
            for (student in checkedStudents.indices) {
                val obj = JSONObject()
                obj.put("id", checkedStudents[student].id)
                obj.put("profile_id", checkedStudents[student].profileId.toString())
                obj.put("division_id", checkedStudents[student].division_id)
                jsonArray.put(obj)
            }
            json.put("students", jsonArray)
        }
        val startTime = "$mAssignDateYY $mSelectedAssignHM"
        val endTime = "$mDueDateYY $mSelectedDueHM"
        // Duration comes from Utility.meetingTimeDiff over the two "yyyy-MM-dd HH:mm" strings.
        val duration = Utility.meetingTimeDiff(startTime, endTime)
        // Meeting type 1 goes with the schedule_zoom_meeting spinner text, and any other choice
        // sends 2.
        val meetingType = if (requireView().findViewById<AppCompatSpinner>(R.id.spinner_meeting_type)
                .getSelectedItem()
                .toString() == getString(R.string.schedule_zoom_meeting)
        ) 1 else 2
        json.put("assign_date", startTime)
        json.put("due_date", endTime)
        json.put("duration", duration)
        json.put("meeting_id", meetingId)
        json.put("start_url", startUrl)
        json.put("join_url", joinUrl)
        json.put("meeting_type", meetingType)
        // The host start link grants host access, so it is left out of the log
        val logJson = JSONObject(json.toString())
        logJson.remove("start_url")
        L.e("JSON", " JSON -- $logJson")
        val map = HashMap<String, Any>()
        // The JSON object itself goes in the map under "json".
        map["json"] = json
        mViewModel.scheduleMeeting(map).observe(viewLifecycleOwner, object : Observer<State<BaseResponse>> {
            override fun onChanged(state: State<BaseResponse>) {
                // handleProgress is called with each state before it is checked.
                handleProgress(state)
                if (state is State.Success<*>) {
                    val data = state.data as BaseResponse?
                    if (data != null && data.status) {
                        // The dialog receives gradeName as the heading and the end time as the due
                        // date.
                        showSuccessDialog(gradeName, endTime)
                    }
                } else if (state is State.Error<*>) {
                    showToast(state.message)
                }
            }
        })
    }

    /**
     * Loads the grades and divisions for categoryId, picks the starting selection and passes the
     * chosen grade to getSubjectList. The loading dialog stays up when that hand-off happens.
     */
    fun selectClassList() {
        if (!isNetworkConnected()) {
            showToast(com.albebex.app.R.string.no_internet_connection)
            return
        }
        showLoadingDialogue(true)
        val map = HashMap<String, Any>()
        map["userId"] = PrefUtils().getInt("Userid")
        map["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        // categoryId is sent as standardId.
        map["standardId"] = categoryId.toString()
        mViewModel.getGradeList(map)
            .observe(viewLifecycleOwner, object : Observer<State<com.albebex.app.model.GradeData>> {
                override fun onChanged(state: State<com.albebex.app.model.GradeData>) {
                    if (state is State.Success<*>) {
                        if (state.data != null && (state.data as com.albebex.app.model.GradeData).status) {
                            val data = state.data.data
                            
                            // Grades are kept only while a work type is selected
                            val filteredList = mutableListOf<com.albebex.app.model.GradeData.Data>()
                            if (data.isNotEmpty()) {
                                for (i in data.indices) {
                                    if (requireView().findViewById<AppCompatSpinner>(
                                            R.id.spinner_select_work_type
                                        ).getSelectedItem() !== null
                                    ) {
                                        filteredList.add(data[i])
                                    }
                                }
                            }
                            
                            gradeArr = filteredList
                            classAdapter =
                                SelectClassAdapter(this@AssignHomeworkFragment, gradeArr)
                            
                            // Grade row passed to getSubjectList, 0 unless the library grade
                            // matches.
                            var selectedPosition = 0
                            if (gradeIdFromLibrary != null || editData != null) {
                                val divIds = mutableListOf<Int>()
                                
                                // When editing, every row whose standard is the saved category and
                                // whose division is one of the saved divisions is marked. Its
                                // division id is collected and the row added to selectedGradeArr.
                                for (i in gradeArr.indices) {
                                    if (editData != null) {
                                        if (gradeArr[i].standardId == editData!!.data.categoryId) {
                                            saveCategoryId = editData!!.data.categoryId
                                            val gradeItem = gradeArr[i]
                                            for (division in editData!!.data.divisionId) {
                                                if (gradeItem.divisionId == division.id) {
                                                    gradeArr[i].isSelected = true
                                                    divIds.add(division.id)
                                                    selectedGradeArr.add(gradeItem)
                                                }
                                            }
                                        }
                                    } else {
                                        // Both branches break, so only the first row is checked
                                        // against the library grade. A match is selected through
                                        // setDivisionId, and with no match the first row is
                                        // selected.
                                        if (gradeArr[i].standardId == gradeIdFromLibrary) {
                                            classAdapter?.setSelectedIndex(i)
                                            saveCategoryId = gradeIdFromLibrary!!
                                            setDivisionId(i)
                                            selectedPosition = i
                                            break
                                        } else {
                                            // No match on the first grade: fall back to it
                                            gradeArr[0].isSelected = true
                                            setDivisionId(0)
                                            break
                                        }
                                    }
                                }
                                
                                // The saved divisions joined with ", ", for example "4, 7".
                                if (editData != null) {
                                    divisionIds = divIds.joinToString()
                                }
                            } else if (gradeArr.isNotEmpty()) {
                                // With no edit or library data, the first row is selected in the
                                // same way, through the flag and setDivisionId's fallback.
                                gradeArr[0].isSelected = true
                                setDivisionId(0)
                                showLoadingDialogue(false)
                            }
                            
                            requireView().findViewById<RecyclerView>(R.id.select_class_rv)
                                .adapter = classAdapter
                            // The grade list cannot be changed while editing.
                            classAdapter?.isEnable = editData == null
                            
                            // The return skips the loader hide below, leaving the dialog for
                            // getSubjectList to close.
                            if (gradeArr.isNotEmpty()) {
                                getSubjectList(gradeArr[selectedPosition])
                                return
                            }
                        }
                        showLoadingDialogue(false)
                    } else if (state is State.Error<*>) {
                        showLoadingDialogue(false)
                        showToast(state.message)
                    }
                }
            })
    }

    /**
     * Fills the default dates. Assign is now plus 30 minutes. Due is tomorrow's date at 23:59, and
     * for meetings it is now plus 70 minutes instead. The stored yyyy-MM-dd and HH:mm fields and
     * the visible fields are updated together.
     */
    private fun setDefaultDateTime() {
        try {
            // Formatting gives "yyyy-MM-dd HH:mm:ss a". Splitting on spaces yields the date and
            // time, and splitting the time on ":" yields hour and minute.
            val dateFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss a", Locale.getDefault())
            val date1 = Date()
            val milisec = date1.time + 1000 * 60 * 30
            val dateStr = dateFormat.format(Date(milisec))
            val selectedDate = dateStr.split(" ").toTypedArray()[0]
            val selectedTime = dateStr.split(" ").toTypedArray()[1]
            mSelectedAssignHM =
                selectedTime.split(":").toTypedArray()[0] + ":" + selectedTime.split(":")
                    .toTypedArray()[1]
            mAssignDateYY = selectedDate
            requireView().findViewById<TextView>(R.id.txtAssignDateTime)
                .setText(AppUtils.parseDate_YYTODD(selectedDate))
            requireView().findViewById<TextView>(R.id.txtAssignDateTimeHour).text =
                selectedTime.split(":").toTypedArray()[0]
            requireView().findViewById<TextView>(R.id.txtAssignDateTimeMinute).text =
                selectedTime.split(":").toTypedArray()[1]

            val dateFormat11 =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss a", Locale.getDefault())
            val date11 = Date()
            // Adds 24 hours. Only the date part is kept, and the time is then fixed to 23:59.
            val milisec11 = date11.time + 1000 * 60 * 60 * 24
            val dateStr11 = dateFormat11.format(Date(milisec11))
            val selectedDate11 = dateStr11.split(" ").toTypedArray()[0]

            mSelectedDueHM = "23:59"
            mDueDateYY = selectedDate11
            requireView().findViewById<TextView>(R.id.txtDuaDateTime)
                .setText(AppUtils.parseDate_YYTODD(selectedDate11))
            requireView().findViewById<TextView>(R.id.txtDueDateHour).text =
                mSelectedDueHM.split(":")
                    .toTypedArray()[0]
            requireView().findViewById<TextView>(R.id.txtDueDateMinutes).text =
                mSelectedDueHM.split(":")
                    .toTypedArray()[1]

            // For a meeting the due value becomes the date and time 70 minutes ahead, replacing
            // the 23:59 default.
            if (requireView().findViewById<AppCompatSpinner>(R.id.spinner_select_work_type)
                    .getSelectedItem().toString() == getString(R.string.schedule_meeting)
            ) {
                val dateFormat28 =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss a", Locale.getDefault())
                val date28 = Date()
                val milisec28 = date28.time + 1000 * 60 * 70
                val dateStr28 = dateFormat28.format(Date(milisec28))
                val selectedDate28 = dateStr28.split(" ").toTypedArray()[0]
                val selectedTime28 = dateStr28.split(" ").toTypedArray()[1]
                mSelectedDueHM = selectedTime28.split(":").toTypedArray()[0] + ":" +
                        selectedTime28.split(":").toTypedArray()[1]
                mDueDateYY = selectedDate28
                requireView().findViewById<TextView>(R.id.txtDuaDateTime)
                    .setText(AppUtils.parseDate_YYTODD(selectedDate28))
                requireView().findViewById<TextView>(R.id.txtDueDateHour).text =
                    selectedTime28.split(":").toTypedArray()[0]
                requireView().findViewById<TextView>(R.id.txtDueDateMinutes).text =
                    selectedTime28.split(":").toTypedArray()[1]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the "openmode" argument. "preview" hides the back title bar and shows the spacer view,
     * while "expandview", another value or a missing value shows the title bar and hides the
     * spacer. Nothing changes when there are no arguments.
     */
    private fun setPreviewExpandMode() {
        if (arguments != null) {
            val openMode = requireArguments().getString("openmode")
            if (openMode != null) {
                when (openMode) {
                    "preview" -> {
                        requireView().findViewById<LinearLayout>(R.id.titleback).visibility = View.GONE
                        requireView().findViewById<View>(R.id.adjustedView).visibility = View.VISIBLE
                        return
                    }
                    
                    "expandview" -> {
                        requireView().findViewById<LinearLayout>(R.id.titleback).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.adjustedView).visibility = View.GONE
                        return
                    }
                }
            }
            requireView().findViewById<LinearLayout>(R.id.titleback).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.adjustedView).visibility = View.GONE
        }
    }

    /**
     * Reapplies the edited work's chapters to chapterArr and checkedChapters, but only for the
     * edited course and only until the user confirms the dialog. Saved ids take priority, and
     * chapterAll == 1 checks every chapter.
     */
    private fun setSelectedChapterFromEdit() {
        if (editData != null && subId == editData!!.data.courseId) {
            if (!isChapterSelectedEditTime) {
                if (!editData!!.data.chapterIds.isEmpty()) {
                    checkedChapters.clear()
                    for (i in chapterArr.indices) {
                        for (j in editData!!.data.chapterIds.indices) {
                            if (chapterArr[i].id == editData!!.data.chapterIds[j].toInt()) {
                                chapterArr[i].ischecked = true
                                checkedChapters.add(chapterArr[i])
                            }
                        }
                    }
                } else if (editData!!.data.chapterAll == 1) {
                    checkedChapters.clear()
                    for (i in chapterArr.indices) {
                        chapterArr[i].ischecked = true
                        checkedChapters.add(chapterArr[i])
                    }
                }
                displayChapterNo()
            }
        }
    }

    /**
     * Builds the work-type list from local licenses and sets up both spinners and their listeners.
     * The work-type listener drives most of the form, so its selection starts the loading chain.
     */
    private fun setTypeSpinnerData() {

        // License "1" enables the video library; licenses "2", "3" or "4" enable assessments
        if (LibraryDb.with()!!.checkForLicense(
                "1",
                getUserID(),
                getInstituteID()!!.toInt()
            )
        ) {
            types.add(getString(R.string.video_library))
        }

        if (  LibraryDb.with()!!.checkForLicense(
                "2",
                getUserID(),
                getInstituteID()!!.toInt()
            ) || LibraryDb.with()!!.checkForLicense(
                "3",
                getUserID(),
                getInstituteID()!!.toInt()
            )
        ) {
            types.add(getString(R.string.offline_assessment))
            types.add(getString(R.string.online_assesment))
        } else if (  LibraryDb.with()!!.checkForLicense(
                "4",
                getUserID(),
                getInstituteID()!!.toInt()
            )
        ) {
            types.add(getString(R.string.offline_assessment))
            types.add(getString(R.string.online_assesment))
        }
        // The meeting type is always added, whatever licenses are held.
        types.add(getString(R.string.schedule_meeting))

        // Meeting-type spinner with two fixed entries. Its listener shows the link row only for
        // the Google Meet entry.
        val dataAdapter2 = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item, listOf(
                getString(R.string.schedule_zoom_meeting),
                getString(R.string.schedule_google_meet_meeting)
            )
        )
        dataAdapter2.setDropDownViewResource(R.layout.item_template_spinner)
        requireView().findViewById<Spinner>(R.id.spinner_meeting_type)
            .setAdapter(dataAdapter2)

        // With no types, the form is swapped for the no-license view.
        if (types.isEmpty()){
            requireView().findViewById<FrameLayout>(R.id.emptyView).show()
            showNoDataClickableText()
            requireView().findViewById<LinearLayout>(R.id.lnr_assign).hide()
        }

        val dataAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item, types
        )
        dataAdapter.setDropDownViewResource(R.layout.item_template_spinner)
        requireView().findViewById<Spinner>(R.id.spinner_select_work_type)
            .setAdapter(dataAdapter)
        when {
            // Both branches select the first entry. The second passes false as the animate
            // argument.
            types.size == 3 || (types.size == 1 && types[0] == getString(R.string.schedule_meeting)) -> {
                requireView().findViewById<Spinner>(R.id.spinner_select_work_type)
                    .setSelection(0)
            }
            else -> {
                requireView().findViewById<Spinner>(R.id.spinner_select_work_type)
                    .setSelection(0, false)
            }
        }
        // getChildAt(0) is the spinner's visible item view, styled only if it already exists.
        if (requireView().findViewById<Spinner>(R.id.spinner_select_work_type).getChildAt(0) != null) {
            (requireView().findViewById<Spinner>(R.id.spinner_select_work_type)
                .getChildAt(0) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.hint_font))

            AppUtils.setFontInTextView(
                context,
                context?.getString(R.string.font_open_sans_semi_bold),
                (requireView().findViewById<Spinner>(R.id.spinner_select_work_type)
                    .getChildAt(0) as TextView)
            )
        }
        if (requireView().findViewById<Spinner>(R.id.spinner_meeting_type)
                .getChildAt(0) != null
        ) {
            (requireView().findViewById<Spinner>(R.id.spinner_meeting_type)
                .getChildAt(0) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.hint_font))

            AppUtils.setFontInTextView(
                context,
                context?.getString(R.string.font_open_sans_semi_bold),
                (requireView().findViewById<Spinner>(R.id.spinner_meeting_type)
                    .getChildAt(0) as TextView)
            )
        }
        // On a type change, this listener resets the name, visible rows, radios and selections for
        // the new type, restarts the loading chain, then sets the default dates.
        requireView().findViewById<Spinner>(R.id.spinner_select_work_type)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The edited work's name is kept across type changes, and a new work starts blank.
                requireView().findViewById<EditText>(R.id.edt_name).setText(
                    if (editData != null)
                        editData!!.data.name
                    else
                        ""
                )
                ((view as TextView).setTextSize(
                    0,
                    resources.getDimension(R.dimen.hint_font)
                ))
                AppUtils.setFontInTextView(
                    context,
                    context?.getString(R.string.font_open_sans_semi_bold),
                    view
                )
                isAllChapter = false
                if (requireView().findViewById<Spinner>(R.id.spinner_select_work_type).selectedItem.toString() == getString(
                        R.string.video_library)
                ) {
                    requireView().findViewById<CheckBox>(R.id.chkBoxAllowLateSubmission).show()
                    requireView().findViewById<CheckBox>(R.id.chkBoxPrintOnly).setChecked(false)
                    requireView().findViewById<CheckBox>(R.id.chkBoxPrintOnly).hide()
                    // Video library: chapters only, with no template, exam type or print-only
                    // option.
                    workType = 1
                    requireView().findViewById<LinearLayout>(R.id.lnr_offline1).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.lnr_offline2).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.lnr_chapter).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.lnrAddMeetingLink).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.lnr_meeting).visibility =
                        View.GONE
                    if (!isAssignDateExpired) {
                        requireView().findViewById<AppCompatButton>(R.id.btncontinue).text = "Continue"
                    }
                    hideTemplate()
                    clearChapterByTemplateData()
                    getCheckedStudents().clear()
                    // When not coming from a library chapter, the form reloads from categories and
                    // clears chapters. Otherwise the library chapter already in checkedChapters
                    // stays shown.
                    if (chapterIdFromLibrary == null) {
                        getCategoryList()
                        clearChapterData()
                    } else {
                        if (checkedChapters.size > 0)
                        displayChapterNo()
                    }
                    requireView().findViewById<EditText>(R.id.edt_name).hint =
                        getString(R.string.text_homework_hint) + "*"
                    requireView().findViewById<TextView>(R.id.edt_name_lable).text =
                        getString(R.string.text_homework_lable)
                    requireView().findViewById<LinearLayout>(R.id.lnrAIAutoGeneratedView).hide()

                    // Editing returns here, so setDefaultDateTime at the end does not overwrite
                    // the saved dates.
                    if (editData != null) {
                        return
                    }
                } else if (requireView().findViewById<Spinner>(R.id.spinner_select_work_type)
                        .selectedItem.toString() == getString(R.string.offline_assessment)
                ) {
                    requireView().findViewById<CheckBox>(R.id.chkBoxAllowLateSubmission).show()
                    requireView().findViewById<CheckBox>(R.id.chkBoxPrintOnly).setChecked(false)
                    requireView().findViewById<CheckBox>(R.id.chkBoxPrintOnly).show()
                    // Offline assessment: print-only is offered for new work, and AI generation
                    // starts checked.
                    workType = 2
                    requireView().findViewById<LinearLayout>(R.id.lnr_offline1).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.lnr_offline2).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.lnr_chapter).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.lnrAddMeetingLink).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.lnr_meeting).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.lnrAIAutoGeneratedView).show()
                    requireView().findViewById<RadioButton>(R.id.ai_generate).isChecked = true
                    requireView().findViewById<RadioButton>(R.id.manual_generate).isChecked = false
                    if (!isAssignDateExpired) {
                        requireView().findViewById<AppCompatButton>(R.id.btncontinue).text = "Continue"
                    }
                    if (editData != null) {
                        requireView().findViewById<CheckBox>(R.id.chkBoxPrintOnly).hide()
                        // When editing, the radios follow the saved paper: 0 selects manual, and
                        // any other value selects AI.
                        when (editData!!.data.questionPaper.aiGenerated) {
                            0 -> {
                                requireView().findViewById<RadioButton>(R.id.manual_generate).isChecked =
                                    true
                                requireView().findViewById<RadioButton>(R.id.ai_generate).isChecked =
                                    false
                            }
                            1 -> {
                                requireView().findViewById<RadioButton>(R.id.manual_generate).isChecked =
                                    false
                                requireView().findViewById<RadioButton>(R.id.ai_generate).isChecked =
                                    true
                            }
                            else -> {
                                requireView().findViewById<RadioButton>(R.id.manual_generate).isChecked =
                                    false
                                requireView().findViewById<RadioButton>(R.id.ai_generate).isChecked =
                                    true
                            }
                        }
                    }
                    // The template row shows before data arrives, and getCategoryList then refills
                    // it.
                    showTemplate()
                    getCheckedChaptersByTemplate().clear()
                    getCheckedStudents().clear()
                    getQuestionPaperTypes()
                    clearChapterData()
                    clearChapterByTemplateData()
                    getCategoryList()
                    requireView().findViewById<EditText>(R.id.edt_name).hint =
                        getString(R.string.text_questionpaper_hint) + "*"
                    requireView().findViewById<TextView>(R.id.edt_name_lable).text =
                        getString(R.string.text_questionpaper_lable)
                    if (editData != null) {
                        return
                    }
                } else if (requireView().findViewById<Spinner>(R.id.spinner_select_work_type)
                        .selectedItem.toString() == getString(R.string.online_assesment)
                ) {
                    requireView().findViewById<CheckBox>(R.id.chkBoxAllowLateSubmission).show()
                    requireView().findViewById<CheckBox>(R.id.chkBoxPrintOnly).setChecked(false)
                    requireView().findViewById<CheckBox>(R.id.chkBoxPrintOnly).hide()
                    // Online assessment: the same setup as offline but without print-only, with
                    // the online name hint and label.
                    workType = 3
                    requireView().findViewById<LinearLayout>(R.id.lnr_offline1).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.lnr_offline2).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.lnr_chapter).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.lnrAddMeetingLink).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.lnr_meeting).visibility =
                        View.GONE
                    if (!isAssignDateExpired) {
                        requireView().findViewById<AppCompatButton>(R.id.btncontinue).text = "Continue"
                    }
                    showTemplate()
                    requireView().findViewById<LinearLayout>(R.id.lnrAIAutoGeneratedView).show()
                    requireView().findViewById<RadioButton>(R.id.ai_generate).isChecked = true
                    requireView().findViewById<RadioButton>(R.id.manual_generate).isChecked = false
                    if (editData != null) {
                        when (editData!!.data.questionPaper.aiGenerated) {
                            0 -> {
                                requireView().findViewById<RadioButton>(R.id.manual_generate).isChecked =
                                    true
                                requireView().findViewById<RadioButton>(R.id.ai_generate).isChecked =
                                    false
                            }
                            1 -> {
                                requireView().findViewById<RadioButton>(R.id.manual_generate).isChecked =
                                    false
                                requireView().findViewById<RadioButton>(R.id.ai_generate).isChecked =
                                    true
                            }
                            else -> {
                                requireView().findViewById<RadioButton>(R.id.manual_generate).isChecked =
                                    false
                                requireView().findViewById<RadioButton>(R.id.ai_generate).isChecked =
                                    true
                            }
                        }
                    }
                    getCheckedChaptersByTemplate().clear()
                    getCheckedStudents().clear()
                    getQuestionPaperTypes()
                    clearChapterData()
                    clearChapterByTemplateData()
                    getCategoryList()
                    requireView().findViewById<EditText>(R.id.edt_name).hint =
                        getString(R.string.text_onlineexam_hint) + "*"
                    requireView().findViewById<TextView>(R.id.edt_name_lable).text =
                        getString(R.string.text_onlineexam_lable)
                    if (editData != null) {
                        return
                    }
                } else if (requireView().findViewById<Spinner>(R.id.spinner_select_work_type)
                        .selectedItem.toString() == getString(R.string.schedule_meeting)
                ) {
                    // Meeting: only the meeting rows show, and the button reads "Submit". The link
                    // row is decided by the meeting-type spinner.
                    workType = 4
                    requireView().findViewById<CheckBox>(R.id.chkBoxAllowLateSubmission).hide()
                    requireView().findViewById<CheckBox>(R.id.chkBoxPrintOnly).setChecked(false)
                    requireView().findViewById<CheckBox>(R.id.chkBoxPrintOnly).hide()
                    requireView().findViewById<LinearLayout>(R.id.lnr_offline1).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.lnr_offline2).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.lnr_chapter).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.lnrAddMeetingLink).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.lnr_meeting).visibility =
                        View.VISIBLE
                    requireView().findViewById<EditText>(R.id.edt_name).hint =
                        getString(R.string.text_zoom_meeting_hint) + "*"
                    requireView().findViewById<TextView>(R.id.edt_name_lable).text =
                        getString(R.string.text_zoom_meeting_lable)
                    requireView().findViewById<AppCompatButton>(R.id.btncontinue).text = "Submit"
                    requireView().findViewById<Spinner>(R.id.spinner_meeting_type)
                        .setSelection(0)
                } else {
                    // Unknown text changes nothing, including the dates.
                    return
                }

                // Runs after a video, offline or online branch only for new work, and always after
                // the meeting branch.
                setDefaultDateTime()
            }

            override fun onNothingSelected(adapter: AdapterView<*>?) {}
        }
        // Each meeting-type change clears the name. The link row shows only for the
        // schedule_google_meet_meeting entry.
        requireView().findViewById<Spinner>(R.id.spinner_meeting_type)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                requireView().findViewById<EditText>(R.id.edt_name).setText("")
                ((view as TextView).setTextSize(
                    0,
                    resources.getDimension(R.dimen.hint_font)
                ))
                AppUtils.setFontInTextView(
                    context,
                    context?.getString(R.string.font_open_sans_semi_bold),
                    view
                )
                if (requireView().findViewById<Spinner>(R.id.spinner_meeting_type)
                        .selectedItem.toString() == getString(R.string.schedule_zoom_meeting)
                ) {
                    requireView().findViewById<LinearLayout>(R.id.lnrAddMeetingLink).visibility =
                        View.GONE
                } else if (requireView().findViewById<Spinner>(R.id.spinner_meeting_type)
                        .selectedItem.toString() == getString(R.string.schedule_google_meet_meeting)
                ) {
                    requireView().findViewById<LinearLayout>(R.id.lnrAddMeetingLink).visibility =
                        View.VISIBLE
                }

            }

            override fun onNothingSelected(adapter: AdapterView<*>?) {}
        }
    }


    /**
     * Dialog over the template chapter list, which mixes String headers and Course rows. On OK,
     * the checked courses replace checkedChaptersByTemplate and isAllChapter is set. Cancel drops
     * unconfirmed checkmarks.
     */
    private fun showChapterByTemplateDialog(
        dialogTitle: String,
        list: ArrayList<Any>
    ) {
        // An empty list shows a toast instead of the dialog.
        if(list.isEmpty()) {
            showToast("No records found.")
            return
        }
        templateDialog = Dialog(requireContext(), com.albebex.app.R.style.full_dialog_chapter)
        templateDialog!!.setCancelable(false)
        templateDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        templateDialog!!.setContentView(R.layout.student_list_dialog)
        // preventScreenCapture is applied to this window.
        Utility.preventScreenCapture(templateDialog!!.window)
        val tvDialogHeader =
            templateDialog!!.findViewById<View>(R.id.dialog_title) as TextView
        tvDialogHeader.text = dialogTitle

        templateDialog!!.window?.setBackgroundDrawableResource(R.color.white)

        val mRecyclerView =
            templateDialog!!.findViewById<View>(R.id.student_list_rv) as RecyclerView
        var chapterHeader = mutableListOf<String>()
        // The sort uses ChapterByTemplateComparator on the mixed list.
        Collections.sort(list, ChapterByTemplateComparator())
        //read header information
        for (i in 0 until list.size) {
            //check if already exist in the list or not than check
            for (chap in 0 until checkedChaptersByTemplate.size) {
                // Courses already in checkedChaptersByTemplate start checked.
                if (list[i] is ChaptersByTemplateResponse.Data.Course && (list[i] as ChaptersByTemplateResponse.Data.Course).chapterId == checkedChaptersByTemplate[chap].chapterId) {
                    (list[i] as ChaptersByTemplateResponse.Data.Course).ischecked =
                        true
                }
            }
            // The first course of each subject-and-semester pair with a non-zero semester is
            // flagged as a header, keyed by course name plus semester number, for example
            // "Maths2".
            if (list[i] is ChaptersByTemplateResponse.Data.Course && (list[i] as ChaptersByTemplateResponse.Data.Course).semesterNo != null && (list[i] as ChaptersByTemplateResponse.Data.Course).semesterNo != 0) {
                if (!chapterHeader.contains((list[i] as ChaptersByTemplateResponse.Data.Course).courseName  + (list[i] as ChaptersByTemplateResponse.Data.Course).semesterNo.toString())) {
                    (list[i] as ChaptersByTemplateResponse.Data.Course).isHeader = true
                    chapterHeader.add((list[i] as ChaptersByTemplateResponse.Data.Course).courseName + (list[i] as ChaptersByTemplateResponse.Data.Course).semesterNo.toString())
                }
            }
        }
        displayChapterNoForTemplate()
        val selectChapterAdapter = SelectChapterByTemplateAdapter(list,this)
        mRecyclerView.adapter = selectChapterAdapter
        val btnOk = templateDialog!!.findViewById<View>(R.id.ok) as Button
        val tvDialogCancel = templateDialog!!.findViewById<View>(R.id.tvCancel) as TextView
        // Header strings count as satisfied, so select-all starts ticked only when every course is
        // already checked.
        var selectAllCount = 0
        mCheckBoxAllByTemplates = templateDialog!!.findViewById<View>(R.id.checkBoxSelectAll) as CheckBox
        for(o in list) {
            if(o is ChaptersByTemplateResponse.Data.Course && o.ischecked || o !is ChaptersByTemplateResponse.Data.Course) {
                selectAllCount++
            }
        }
        if(selectAllCount == list.size) {
            selectAllChapters(true, true)
        }
        // Confirming rebuilds the selection from the checked courses and clears their flags, so
        // the next open starts from checkedChaptersByTemplate. isAllChapter stays true only if no
        // course was left unchecked.
        btnOk.setOnClickListener {
            templateDialog!!.dismiss()
            clearChapterByTemplateData()
            isAllChapter = true
            list.forEach {
                if(it is ChaptersByTemplateResponse.Data.Course) {
                    if(it.ischecked) {
                        checkedChaptersByTemplate.add(it)
                        it.ischecked = false
                    } else {
                        isAllChapter = false
                    }
                }
            }
            displayChapterNoForTemplate()
        }
        // The adapter checks or clears every row to match the box.
        mCheckBoxAllByTemplates!!.setOnClickListener {
            mCheckBoxAllByTemplates!!.text = getString(com.albebex.app.R.string.select_all)
            selectChapterAdapter.selectAllChapters(mCheckBoxAllByTemplates!!.isChecked)
        }
        // Cancel clears every course flag and leaves the confirmed selection unchanged.
        tvDialogCancel.setOnClickListener {
            for(o in list) {
                if((o is ChaptersByTemplateResponse.Data.Course)) {
                    o.ischecked = false
                }
            }
            templateDialog!!.dismiss()
        }
        templateDialog!!.show()
    }

    /**
     * Dialog over manual or video chapters with semester headers and a select-all box. On OK the
     * checked rows replace checkedChapters. When editing the saved course, it also stops later
     * loads from reapplying saved chapters.
     */
    private fun showChapterDialog(dialogTitle: String, list: List<ChapterData.Data>) {
        chapterDialog = Dialog(requireContext(), com.albebex.app.R.style.full_dialog_chapter)
        chapterDialog!!.setCancelable(false)
        chapterDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        chapterDialog!!.setContentView(R.layout.student_list_dialog)
        Utility.preventScreenCapture(chapterDialog!!.window)
        val tvDialogHeader =
                chapterDialog!!.findViewById<View>(R.id.dialog_title) as TextView
        tvDialogHeader.text = dialogTitle

        chapterDialog!!.window?.setBackgroundDrawableResource(R.color.white)

        val mRecyclerView =
                chapterDialog!!.findViewById<View>(R.id.student_list_rv) as RecyclerView
        var chapterHeader = mutableListOf<String>()
        // Runs first so the edited work's chapters are checked before the rows are drawn.
        setSelectedChapterFromEdit()
        // ChapterComparator orders the rows, and header detection below depends on that order.
        Collections.sort(list, ChapterComparator())
        //read header information
        for (i in 0 until list.size) {
            //check if already exist in the list or not than check
            for (chap in 0 until checkedChapters.size) {
                // Rows whose id is already in checkedChapters start checked.
                if (list[i].id == checkedChapters[chap].id) {
                    list[i].ischecked =
                            true
                }
            }
            // The first row of each non-zero semester is flagged as a header, for example the
            // first row with semesterNo 2.
            if (list[i].semesterNo != null && list[i].semesterNo != 0) {
                if (!chapterHeader.contains(list[i].semesterNo.toString())) {
                    list[i].isHeader = true
                    chapterHeader.add(list[i].semesterNo.toString())
                }
            }
        }
        // When all rows are checked, the select-all box starts ticked.
        var selectAllCount = 0
        for(o in list) {
            if(o.ischecked) {
                selectAllCount++
            }
        }

        val selectChapterAdapter = SelectChapterAdapter(list, this)
        mRecyclerView.adapter = selectChapterAdapter
        val btnOk = chapterDialog!!.findViewById<View>(R.id.ok) as Button
        val tvDialogCancel = chapterDialog!!.findViewById<View>(R.id.tvCancel) as TextView
        mCheckBoxAllChapters = chapterDialog!!.findViewById<View>(R.id.checkBoxSelectAll) as CheckBox
        if(selectAllCount == list.size) {
            selectAllChapters(true, false)
        }
        mCheckBoxAllChapters!!.setOnClickListener {
            mCheckBoxAllChapters!!.text = getString(com.albebex.app.R.string.select_all)
            selectChapterAdapter.selectAllChapters(mCheckBoxAllChapters!!.isChecked)
        }
        btnOk.setOnClickListener {
            chapterDialog!!.dismiss()
            clearChapterData()
            list.forEach {
                if(it.ischecked) {
                    checkedChapters.add(it)
                    it.ischecked = false
                }
            }
            // Picking 10 of 10 chapters sets isAllChapter, so the label reads "Ch. : All".
            isAllChapter = list.size == checkedChapters.size
            displayChapterNo()
            // From now on setSelectedChapterFromEdit leaves this course's choice alone.
            if(editData != null && subId == editData!!.data.courseId) {
                isChapterSelectedEditTime = true
            }
        }
        // Cancel clears every row's flag, while checkedChapters keeps the last confirmed choice.
        tvDialogCancel.setOnClickListener {
            list.forEach {
                it.ischecked = false
            }
            chapterDialog!!.dismiss()
        }
        chapterDialog!!.show()
    }

    /**
     * Shows or hides the shared progressDialog. Repeated show calls while it is visible do
     * nothing, and hide does nothing when none is showing.
     */
    private fun showLoadingDialogue(isShow: Boolean) {
        if (isShow) {
            if (progressDialog == null || !progressDialog!!.isShowing) {
                progressDialog = ProgressDialog.show(
                    context,
                    "",
                    getString(com.albebex.app.R.string.loading)
                )
            }
        } else {
            if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.dismiss()
        }
    }

    /**
     * Fills the empty view with the no-license message. Tapping the link while online swaps in the
     * dashboard fragment and highlights its tab.
     */
    private fun showNoDataClickableText() {
        val errorMsg = resources.getString(com.albebex.app.R.string.txtNoLicence)
        val description = resources.getString(com.albebex.app.R.string.txtNoLicenceDes)
        val emptyView = view!!.findViewById<View>(R.id.emptyView) as FrameLayout
        baseActivity.setClickableNoDataOrNoInternetText(
                R.drawable.ic_license_available,
                errorMsg,
                description,
                "Home.",
                "",
            emptyView,
                object : BaseActivity.NoDataClickListener {
                    // A tap while offline only shows a toast.
                    override fun onClick(isNoInternetClick: Boolean) {
                        if (isNetworkConnected()) {
                            if (!isNoInternetClick) {
                                (activity as TeacherDashBoardActivity).attachFragment(TeacherDashboardFragment())
                                (activity as TeacherDashBoardActivity).setBottomColors(1)
                            }
                        } else showToast(com.albebex.app.R.string.no_internet_connection)
                    }
                }
        )
    }

    /**
     * Switches the form to AI mode by showing the template picker and showing marks and minutes
     * locked. When editing, those values come from the saved work, and the picker stays hidden for
     * a saved manual paper.
     */
    @SuppressLint("SetTextI18n")
    fun showTemplate() {
        requireView().findViewById<TextView>(R.id.txtSelectTemplate).show()
        requireView().findViewById<FrameLayout>(R.id.frameTemplate).show()
        if (isFromEditData && editData != null) {
            mMarks = ParseUtil.parseFloat(editData!!.data.marks)
            // Keeps the minutes part of the saved "HH:mm" time, so "01:30" gives 30.
            mMin = editData!!.data.time!!.split(":")[1].toInt()
        }
        requireView().findViewById<EditText>(R.id.txt_marks).setText("$mMarks Marks")
        requireView().findViewById<EditText>(R.id.txt_minutes).setText("$mMin Min")
        requireView().findViewById<EditText>(R.id.txt_marks).isEnabled = false
        requireView().findViewById<EditText>(R.id.txt_minutes).isEnabled = false

        // The button reads "Save" only for edited work past its assign date.
        requireView().findViewById<AppCompatButton>(R.id.btncontinue).text =
            if (isFromEditData && isAssignDateExpired) "Save" else "Continue"
        if (isFromEditData) {
            editData?.let {
                // A missing aiGenerated value counts as AI, like any value other than 0.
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

    /**
     * If the division toggled last has no students in the loaded list, it is unselected in
     * gradeArr, removed from selectedGradeArr and named in a toast. Does nothing when the last
     * toggle left no division selected (id -1).
     */
    @SuppressLint("NotifyDataSetChanged")
    fun deselectDivIfStudentNotAvail(students: List<StudentData.Data.Students>) {
        if (currentSelectedGradeId != -1) {

            var canRemove = false

            // A student belongs to the division when its division_id equals
            // currentSelectedGradeId.
            val studentDataFilter = students.filter { it.division_id == currentSelectedGradeId }

            if (studentDataFilter.isNotEmpty()) canRemove = true


            if (!canRemove) {
                gradeArr[currentSelectedGradePos].isSelected = false

                // Stops after the first matching entry in selectedGradeArr.
                selectedGradeArr.forEachIndexed { index: Int, data: GradeData.Data ->
                    if (data.divisionId == currentSelectedGradeId) {
                        showToast("Student not available in " + data.name)
                        selectedGradeArr.removeAt(index)
                        classAdapter?.notifyDataSetChanged()
                        return
                    }
                }
            }

        }
    }

    /**
     * Full-screen confirmation that shows the grade, subject and time span of the meeting. The
     * create button passes the start date, the length in minutes and this dialog to
     * ScheduleMeetingClickListener.
     */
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

        // Parses "yyyy-MM-dd HH:mm". The display form is "dd MMM ''yy | HH:mm", where '' prints a
        // single apostrophe before the two-digit year.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val sdf2 = SimpleDateFormat("dd MMM ''yy | HH:mm", Locale.getDefault())

        val startTime = "${mAssignDateYY} $mSelectedAssignHM"
        val endTime = "${mDueDateYY} $mSelectedDueHM"
        val date = simpleDateFormat.parse(startTime)
        val date2 = simpleDateFormat.parse(endTime)
        val endMills = date2!!.time
        val startMills = date!!.time
        // Whole minutes between the two times, so 10:00 to 11:10 gives 70.
        val diff = endMills - startMills
        val diffMinutes = diff / (60 * 1000)

        val gradeSubName: SpannableString = SpannableString("$gradeName $subName")
        gradeSubName.setSpan(StyleSpan(Typeface.BOLD), 0, gradeSubName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        txtTitle!!.text = TextUtils.concat(
            "You are scheduling live class for ",
            gradeSubName
        )
        txtSubTitle!!.text = "on ${sdf2.format(sdf.parse(startTime)!!)} to ${sdf2.format(sdf.parse(endTime)!!)}"

        btnClose?.setOnClickListener(DismissDialogClickListener(mDialog))
        // Creating the meeting is handled by ScheduleMeetingClickListener.
        btnCreate?.setOnClickListener(
            ScheduleMeetingClickListener(
                this,
                date,
                diffMinutes,
                mDialog
            )
        )
        mDialog.show()
    }

    /**
     * Non-cancelable success dialog. Each of its three buttons dismisses it and returns to
     * TeacherDashBoardActivity, setting a Const flag that the dashboard reads.
     */
    @SuppressLint("SetTextI18n")
    private fun showSuccessDialog(meetingName: String, dueDateString: String) {
        baseActivity.hideKeyboard()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val sdf2 = SimpleDateFormat("dd MMM ''yy | HH:mm", Locale.getDefault())
        val builder = AlertDialog.Builder(requireActivity())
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
                    // The assign button sets IS_RESET and starts a new task, while the other two
                    // set IS_CLOSE.
                    Const.IS_RESET = true
                    val intent = Intent(
                        activity,
                        TeacherDashBoardActivity::class.java
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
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
                    // The close icon reuses the existing dashboard by clearing what sits above it,
                    // while the other buttons replace the whole task.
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
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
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

    /**
     * Reports only the shared progressDialog, not the one getStudentList creates locally.
     */
    fun isShowing(): Boolean {
        return if (progressDialog != null) {
            progressDialog?.isShowing!!
        } else false
    }

    /**
     * Handles two results. The student picker replaces checkedStudents and fromGroup. Request 1000
     * stores the preview settings, with logo, name and regional-language flags defaulting to true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AppUtils.STUDENT_LIST_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The !! throws if the picker returns OK without data.
                val result =
                    data!!.getSerializableExtra("STUDENT_SEARCH_RESULT") as ArrayList<StudentData.Data.Students>
                fromGroup = data.getBooleanExtra("FROM_GROUP", false)
                checkedStudents.clear()
                result.forEach {
                    if (it.ischecked) {
                        checkedStudents.add(it)
                        Log.d("IGSMID", "onResult : ${it.id}")
                    }
                }
            }
        } else if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            // The preview result is read only on OK with non-null data.
            isPreviewSaved = data.getBooleanExtra("is_preview_saved", false)

            if (data.hasExtra("instruction")) {
                instructions = data.getStringExtra("instruction")!!
            }

            if (data.hasExtra("custom_name")) {
                customName = data.getStringExtra("custom_name")!!
            }

            schoolLogo = data.getBooleanExtra("school_logo", true)
            schoolName = data.getBooleanExtra("school_name", true)
            regionalLanguage = data.getBooleanExtra("regional_language", true)
        }
    }

    /**
     * On return, re-enables student selection for new work and refreshes the chapter label for the
     * video or offline type.
     */
    override fun onResume() {
        super.onResume()
        // Edited work keeps the select button as its last state left it.
        if (!isFromEditData)
            requireView().findViewById<AppCompatButton>(R.id.select_students_btn).isEnabled = true
        // Skipped while the work-type spinner has no entries.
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
                if (requireView().findViewById<AppCompatRadioButton>(R.id.ai_generate).isChecked) {
                    displayChapterNoForTemplate()
                } else {
                    displayChapterNo()
                }
            }
        }
    }

    /** Rejects input once the current text no longer fits the allowed integer and decimal digit counts. */
    class DecimalDigitsInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int) : InputFilter {
        /**
         * With (7, 2) the pattern is "[0-9]{0,6}+((\.[0-9]{0,1})?)||(\.)?". That allows up to six
         * digits, then an optional point with at most one digit, or a lone point, or nothing.
         */
        private val mPattern: Pattern =
            Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?")

        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            // The test runs against dest, the text before this change. Returning "" drops the
            // typed source, and null accepts it.
            val matcher: Matcher = mPattern.matcher(dest)
            return if (!matcher.matches()) "" else null
        }
    }

    /**
     * Sets up the form and every listener. It picks the entry mode from the arguments (library
     * chapter, edit or new), wires the pickers and validation, and finally fills the work-type
     * spinner, whose listener starts the loading chain.
     */
    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPreviewExpandMode()
        // Default dates are set before any mode logic, and the edit path can replace them later.
        setDefaultDateTime()

        when {
            arguments != null -> {
                when {
                    // Library entry: the chapter is preselected, and its grade and course steer
                    // later preselection.
                    requireArguments().getSerializable("chapter_data") != null -> {
                        val chapterData = requireArguments().getSerializable("chapter_data") as ChapterData.Data
                        gradeIdFromLibrary = requireArguments().getInt("grade_id")
                        courseIdFromLibrary = requireArguments().getInt("course_id")
                        chapterIdFromLibrary = chapterData.id
                        chapterNumberFromLibrary = chapterData.chapterNumber
                        contentTypeFromLibrary = requireArguments().getSerializable("content_type") as CourseContent.ContentType

                        checkedChapters.add(chapterData)
                        displayChapterNo()
                        getCategoryList()
                    }
                    // Edit entry: the work is fetched in full, and past-assign-date work has its
                    // assign fields locked.
                    requireArguments().getSerializable(Const.KEY_Edit_DATA) != null -> {
                        val editData = requireArguments().getSerializable(Const.KEY_Edit_DATA) as ReviewWorkResponse.Data
                        isFromEditData = true
                        mWorkIdEditData = editData.id!!
                        mQuestionPaperIdEdit = editData.question_paper_id.toString()

                        val toDate = Date()
                        val todate1 = AppUtils.strToDateHHmm(editData.assign_date)

                        // The work counts as expired once now is later than its assign date.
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

                        // Offline options and student selection are shown dimmed for any edit.
                        requireView().findViewById<LinearLayout>(R.id.lnr_offline2).alpha = 0.5f
                        requireView().findViewById<AppCompatButton>(R.id.select_students_btn).alpha = 0.5f

                        callGetEditWork(editData)
                    }
                    else -> {
                        // Arguments without a known key start a new work.
                        isFromEditData = false
                        mWorkIdEditData = 0
                        getCategoryList()
                    }
                }
            }
            else -> {
                // No arguments: manual layout and a fresh load.
                hideTemplate()
                getCategoryList()
            }
        }

        // Touching the background hides the keyboard and consumes the touch.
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

        // Print-only removes the due date, the students and late submission, and clears those
        // values. Unchecking it restores the default dates and visibility and, for offline work,
        // reloads students.
        requireView().findViewById<AppCompatCheckBox>(R.id.chkBoxPrintOnly).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                assessmentMode = if (isChecked) 1 else 0
                when {
                    isChecked -> {
                        hide(requireView().findViewById<LinearLayout>(R.id.lnrDueDate))
                        hide(requireView().findViewById<AppCompatButton>(R.id.select_students_btn))
                        requireView().findViewById<CheckBox>(R.id.chkBoxAllowLateSubmission).isChecked = false
                        hide(requireView().findViewById<AppCompatCheckBox>(R.id.chkBoxAllowLateSubmission))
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
                        if (spnrWorkType.selectedItem.toString() == getString(R.string.offline_assessment)) {
                            getStudentList(false)
                        }
                    }
                }
            }
        })

        // The list is replaced after the entry-mode requests have started, and their results are
        // applied once they arrive.
        checkedStudents = arrayListOf()

        requireView().findViewById<AppCompatButton>(R.id.select_students_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Disabled until the student request answers, so repeated taps cannot open the
                // picker twice.
                requireView().findViewById<Button>(R.id.select_students_btn).isEnabled = false
                getStudentList(true)
            }
        })

        // Video opens the chapter dialog only once subjects exist. Assessments open the template
        // dialog in AI mode and the chapter dialog otherwise.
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

        // txt_date starts at today in dd-MM-yyyy.
        requireView().findViewById<TextView>(R.id.txt_date).text = dateFormatter.format(Date())

        // The assign picker starts at c's date with now as its earliest date. A pick updates only
        // the shown text, through dateFormatter.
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

        // The due picker allows dates from one second before now up to now plus 7776000000 ms.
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
                    // Only mDueDateYY changes here, to the picked day as yyyy-MM-dd.
                    mDueDateYY = AppUtils.dateTOStrYYMMDD(c.time)
                }
            }
        }

        // Hour picker for the assign time. A shown 0 opens as 12, and the pick updates only the
        // shown text.
        requireView().findViewById<TextView>(R.id.txtAssignDateTimeHour).setOnSafeClickListener {
            if (activity != null) {
                var selectedHour = ParseUtil.parseInt(requireView().findViewById<TextView>(R.id.txtAssignDateTimeHour).text.toString())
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

        // Minute picker for the assign time, which updates only the shown minute text.
        requireView().findViewById<TextView>(R.id.txtAssignDateTimeMinute).setOnSafeClickListener {
            if (activity != null) {
                val selectedMin = ParseUtil.parseInt(requireView().findViewById<TextView>(R.id.txtAssignDateTimeMinute).text.toString())
                val mTimePickerHour = TimePickerDialog.newInstance({ _, _, minute, _ ->
                    requireView().findViewById<TextView>(R.id.txtAssignDateTimeMinute).text = minute.toString()
                }, 0, selectedMin, true)

                val fm = activity?.supportFragmentManager

                if (fm != null) {
                    mTimePickerHour.show(fm, "Select Minute")
                }
            }
        }

        // Hour and minute pickers for the due time, which likewise update only the shown text.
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

        // Info dialogs explaining the AI and manual options, filled from string resources.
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

        // Marks take at most six integer digits and one decimal digit, as the filter pattern above
        // shows.
        requireView().findViewById<EditText>(R.id.txt_marks).filters = arrayOf<InputFilter>(
            DecimalDigitsInputFilter(7, 2)
        )

        // Submit checks run in order, and only the first failing one shows its alert. If all pass,
        // print-only work saves at once. Offline work saves directly for groups and otherwise
        // opens the student picker. Other types save after a due-date check, which is skipped for
        // expired edits.
        requireView().findViewById<AppCompatButton>(R.id.btncontinue).setOnSafeClickListener {
            when {
                // A hidden chapter row means no template or chapter source is ready. The video
                // type skips the alert but still does not save.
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
                // The name must not be blank after trimming.
                requireView().findViewById<EditText>(R.id.edt_name).text.toString().trim() == "".trim() -> {
                    context?.let { it1 ->
                        AlertDialog.Builder(it1).setTitle(getString(R.string.alert))
                            .setMessage(getString(R.string.validation_msg_enter_title)).setPositiveButton("Ok") { p0, p1 -> p0.dismiss() }.create()
                            .show()
                    }
                    hideKeyboard()
                }
                // Empty minutes reuse the select-template message, and empty marks have their own.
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
                // In AI-generate mode the template's chapters count; with none no alert appears
                // here, but the save is still skipped.
                checkedChapters.isEmpty() && (workType !in 2..3 || !requireView().findViewById<AppCompatRadioButton>(R.id.ai_generate).isChecked
                        || checkedChaptersByTemplate.isEmpty()) -> {
                    // The video type always alerts about chapters, and an assessment alerts only
                    // in manual mode.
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
                !requireView().findViewById<AppCompatCheckBox>(R.id.chkBoxPrintOnly).isChecked -> {
                    when {
                        (requireView().findViewById<AppCompatSpinner>(R.id.spinner_select_work_type).selectedItem.toString() == activity?.getString(R.string.offline_assessment)) -> {
                            // Groups go straight to saving, and individual students are confirmed
                            // again in the picker.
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
                            // Non-expired work needs a due date, and print-only work never reaches
                            // this branch.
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
                    // Print-only work skips the student and due-date checks.
                    saveAsigmnent()
                }
            }
        }

        // The radio's text decides the mode. Manual clears and reloads chapters when a subject is
        // chosen. AI clears, reloads templates and re-requests the last template's chapters.
        requireView().findViewById<RadioGroup>(R.id.radioGroup).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                aiManualRadio = group!!.findViewById(checkedId)
                // The comparison is against the literal label "Manual Generation".
                if (aiManualRadio?.text.toString() == "Manual Generation") {
                    clearChapterData()
                    if (subId > 0) getChapterList()
                    hideTemplate()
                } else {
                    clearChapterByTemplateData()
                    getTemplates()
                    // This runs alongside getTemplates, which later requests the first template's
                    // chapters again.
                    if (mTemplateId > 0) getChapterByTemplateList(mTemplateId)
                    showTemplate()
                }
            }
        })
        // The due date on txt_date can fall anywhere from the shown date up to a fixed span ahead
        // of now. A pick updates both the text and mDueDateYY.
        requireView().findViewById<TextView>(R.id.txt_date).setOnClickListener {
            activity?.applicationContext?.let { context ->
                val startDate = dateFormatter.parse(requireView().findViewById<TextView>(R.id.txt_date).text.toString())!!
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
                    // dd-MM-yyyy text is turned back into the yyyy-MM-dd form the requests use.
                    mDueDateYY = AppUtils.dateTOStrYYMMDD(dateFormatter.parse(dueDate)!!)
                }
            }
        }

        // Called after all listeners are attached, so the first spinner selection finds them
        // ready.
        setTypeSpinnerData()

        requireView().findViewById<LinearLayout>(R.id.titleback).setOnSafeClickListener {
            (requireActivity() as TeacherDashBoardActivity).onBackPressed()
        }

        // The category sheet only changes categoryId.
        requireView().findViewById<AppCompatImageView>(R.id.btnCategoryEdit).setOnSafeClickListener {
            openFilter()
        }

        if (requireView().findViewById<AppCompatSpinner>(R.id.spinner_template).getChildAt(0) != null) {
            (requireView().findViewById<AppCompatSpinner>(R.id.spinner_template).getChildAt(0) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.hint_font))
            AppUtils.setFontInTextView(
                    context,
                    context?.getString(R.string.font_open_sans_semi_bold),
                    requireView().findViewById<AppCompatSpinner>(R.id.spinner_template).getChildAt(0) as TextView
            )
        }

        // Choosing a template clears the template chapter choice, shows that template's marks and
        // minutes and loads its chapters. The position indexes templateResponse.data directly.
        requireView().findViewById<AppCompatSpinner>(R.id.spinner_template).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(p0: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                    selectedItemView?.let { item ->
                        (item as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.hint_font))
                        AppUtils.setFontInTextView(context, context?.getString(R.string.font_open_sans_semi_bold), item)
                    }
                    clearChapterByTemplateData()
                    // The !! on the size throws if templateResponse exists without data.
                    if (templateResponse != null && templateResponse?.data?.size!! > 0) {
                        mMarks = ParseUtil.parseFloat(templateResponse?.data?.get(position)?.marks)
                        mMin = templateResponse?.data?.get(position)?.timeInMinutes!!
                        requireView().findViewById<EditText>(R.id.txt_marks).setText(templateResponse?.data?.get(position)?.marks.toString() + " Marks")
                        requireView().findViewById<EditText>(R.id.txt_minutes).setText(templateResponse?.data?.get(position)?.timeInMinutes.toString() + " Min")
                        getChapterByTemplateList(templateResponse?.data?.get(position)?.id)
                    }
                }
            }
    }


    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_assign_homework_online_offline)
    }

    private fun hideKeyboard() {
        baseActivity.hideKeyboard()
    }

    /**
     * The form's checks passed: AssignHomeworkSubmitAction checks the selection and dates and
     * starts the assignment for the chosen work type.
     */
    private fun saveAsigmnent() {
        // Everything is read from the current view when the action runs.
        AssignHomeworkSubmitAction(this).invoke(requireView())
    }

    /**
     * Layout 2 is the student and group picker; an offline assessment is given to a group.
     */
    private fun showLayout(layout: Int) {
        // Any other layout number does nothing.
        if (layout == 2) {
            getStudentList(true)
        }
    }


    /**
     * Sets the select-all box of the chapter dialog or the template dialog on the UI thread. Does
     * nothing if that dialog was never opened.
     */
    fun selectAllChapters(check: Boolean, isFromTemplates: Boolean) {
        requireActivity().runOnUiThread {
            if (!isFromTemplates) {
                if (mCheckBoxAllChapters == null) {
                    return@runOnUiThread
                }
                mCheckBoxAllChapters!!.text = getString(R.string.select_all)
                mCheckBoxAllChapters!!.isChecked = check
            } else {
                if (mCheckBoxAllByTemplates == null) {
                    return@runOnUiThread
                }
                mCheckBoxAllByTemplates!!.text = getString(R.string.select_all)
                mCheckBoxAllByTemplates!!.isChecked = check
            }

        }
    }

    /**
     * Handles a grade tap. The row is toggled, subjects reload for it, and the library hints,
     * chapters and student or group choices are dropped.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectClassItemClick(position: Int) {

        setDivisionId(position)

        classAdapter?.notifyDataSetChanged()
        // Subjects load for the tapped row even if that tap unselected it.
        getSubjectList(gradeArr[position])
        contentTypeFromLibrary = null
        chapterIdFromLibrary = null
        chapterNumberFromLibrary = null
        clearChapterData()
        clearChapterByTemplateData()
        mGroupList.clear()
        fromGroup = false
        checkedStudents.clear()
    }


    /**
     * Handles a subject tap. Nothing happens when the same subject is tapped again; otherwise
     * chapters and students are reset and reloaded for the new course.
     */
    fun selectSubjectClick(position: Int) {
        if (subId != subArr[position].id) {
            subId = subArr[position].id
            clearChapterData()
            mGroupList.clear()
            fromGroup = false
            checkedStudents.clear()
            // Print-only work skips the student reload.
            if (assessmentMode == 0) {
                getStudentList(false)
            }
            if (requireView().findViewById<AppCompatSpinner>(R.id.spinner_select_work_type).selectedItem.toString() == getString(R.string.video_library)) {
                getChapterList()
            }
            // Assessments reload templates in AI mode, or chapters in manual mode.
            if (requireView().findViewById<AppCompatSpinner>(R.id.spinner_select_work_type).selectedItem.toString() == getString(R.string.online_assesment) ||
                requireView().findViewById<AppCompatSpinner>(R.id.spinner_select_work_type).selectedItem.toString() == getString(R.string.offline_assessment)
            ) {
                val isAIMode: Boolean = requireView().findViewById<AppCompatRadioButton>(R.id.ai_generate).isChecked
                clearChapterByTemplateData()
                if (isAIMode) {
                    getTemplates()
                } else {
                    getChapterList()
                }
            }
        }
    }

    /**
     * Stores the value in check.
     */
    fun setCheck(check: Int) {
        this.check = check
    }

    /**
     * Adopts the caller's list itself, so later changes to either one show in both.
     */
    fun setCheckedChaptersByTemplate(checkedChaptersByTemplate: MutableList<ChaptersByTemplateResponse.Data.Course>) {
        this.checkedChaptersByTemplate = checkedChaptersByTemplate
    }


    /**
     * Adopts the caller's list itself as the selection.
     */
    fun setCheckedStudents(checkedStudents: MutableList<StudentData.Data.Students>) {
        this.checkedStudents = checkedStudents
    }

    /**
     * Toggles grade pos and rebuilds selectedGradeArr and divisionIds from every selected row. If
     * that leaves none selected, row 0 is selected. Example: rows A (division 4) and B (division
     * 7), with A selected and B tapped, give divisionIds "4, 7". Tapping B again leaves "4".
     */
    fun setDivisionId(pos: Int) {
        //All Student
        selectedGradeArr.clear()
        // Pseudo-entry with division 0 that stands for all students, always placed first.
        val gradeData = GradeData.Data(
            divisionId = 0,
            name = getString(R.string.all_student)
        )
        selectedGradeArr.add(0, gradeData)

        val gradeIds: ArrayList<Int> = ArrayList()
        var isAnyGradeSelected = false
        // The tapped row flips before it is tested, so the test sees its new state.
        gradeArr.forEachIndexed { i, _ ->
            if (i == pos) {
                gradeArr[pos].isSelected = !gradeArr[pos].isSelected
            }
            if (gradeArr[i].isSelected) {
                gradeIds.add(gradeArr[i].divisionId)
                selectedGradeArr.add((gradeArr[i]))
                isAnyGradeSelected = true
            }
        }
        // Nothing selected: fall back to the first entry
        if (!isAnyGradeSelected) {
            gradeArr[0].isSelected = true
            gradeIds.add(gradeArr[0].divisionId)
            selectedGradeArr.add((gradeArr[0]))
        }
        // Comma-separated division ids
        divisionIds = gradeIds.joinToString()
        // Records the tapped row as current only if it ended up selected, and -1 otherwise.
        if (gradeArr[pos].isSelected) {
            currentSelectedGradeId = gradeArr[pos].divisionId
            currentSelectedGradePos = pos
        } else {
            currentSelectedGradeId = -1
            currentSelectedGradePos = -1
        }
    }

    /**
     * Adopts the caller's list of group rows.
     */
    fun setMGroupList(mGroupList: ArrayList<StudentData.Data.Students>) {
        this.mGroupList = mGroupList
    }

    /**
     * Returns the live list, so callers that change it change the fragment's selection.
     */
    fun getCheckedStudents() = checkedStudents

    /**
     * Returns the live template chapter list, which getChapterByTemplateList also clears and
     * refills through this getter.
     */
    fun getCheckedChaptersByTemplate() = checkedChaptersByTemplate

    /**
     * Returns the live list of group rows that getStudentList rebuilds.
     */
    fun getMGroupList() = mGroupList
}
