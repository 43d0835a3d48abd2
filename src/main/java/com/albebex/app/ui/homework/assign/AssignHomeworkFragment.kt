package com.albebex.app.ui.homework.assign

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
import com.albebex.app.R
import com.albebex.app.databinding.FragmentAssignHomeworkBinding
import com.albebex.app.model.AssignWorkRequest
import com.albebex.app.model.CategoryGradeData
import com.albebex.app.model.ChapterData
import com.albebex.app.model.ChaptersByTemplateResponse
import com.albebex.app.model.CourseContent
import com.albebex.app.model.EditWorkDetailResponse
import com.albebex.app.model.GradeData
import com.albebex.app.model.PaperTypeResponse
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.model.StudentData
import com.albebex.app.model.SubData
import com.albebex.app.model.TemplateResponse
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class AssignHomeworkFragment :
    BaseFragment<AssignHomeworkViewModel, FragmentAssignHomeworkBinding>(
        AssignHomeworkViewModel::class.java, R.layout.fragment_assign_homework
    ) {
    private var workType = 0
    private var isMultipleSubject: Boolean? = false
    private var chapterIdFromLibrary: Int? = null
    private var chapterNumberFromLibrary: Int? = null
    private var courseIdFromLibrary: Int? = null
    private var gradeIdFromLibrary: Int? = null
    private var contentTypeFromLibrary: CourseContent.ContentType? = null
    private var templateId = 0
    private var templateDialog: Dialog? = null
    private var chapterDialog: Dialog? = null
    private var mCheckBoxAllChapters: CheckBox? = null
    private var mCheckBoxAllByTemplates: CheckBox? = null
    private var mGrpSelection = ""
    private var chapterArr = mutableListOf<ChapterData.Data>()
    private var gradeName = ""
    private var checkedChaptersName = ""
    private var divisionIds = ""
    private var subName = ""
    private var instructions = ""
    private var customName = ""
    private var aiManualRadio: RadioButton? = null
    private var schoolName = true
    private var schoolLogo = true
    private var regionalLanguage = true
    private var subArr = emptyList<SubData.Data>()
    private var gradeArr = emptyList<GradeData.Data>()
    private var selectedGradeArr: ArrayList<GradeData.Data> = arrayListOf()
    var questionTypeResponse: PaperTypeResponse? = null
    private var currentSelectedGradeId = -1
    private var currentSelectedGradePos = -1
    private var checkedStudents: MutableList<StudentData.Data.Students> = mutableListOf()
    var checkedChapters: MutableList<ChapterData.Data> = mutableListOf()
    private var checkedChaptersByTemplate: MutableList<ChaptersByTemplateResponse.Data.Course> =
        mutableListOf()
    private var progressDialog: ProgressDialog? = null
    private val chaptersByTemplateList: ArrayList<ChaptersByTemplateResponse.Data.Course> =
        arrayListOf()
    private val finalChaptersByTemplateList: ArrayList<Any> =
        arrayListOf()
    private var templateResponse: TemplateResponse? = null
    private val arrayTemplate: ArrayList<String> = arrayListOf()
    private val arrayTypes: ArrayList<String> = arrayListOf()
    private var adapterTemplate: ArrayAdapter<*>? = null
    var adapterTypes: ArrayAdapter<*>? = null
    private val calendar: Calendar = Calendar.getInstance()
    private val dateFormatter = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

    private var subjectAdapter: SelectSubjectAdapter? = null
    private var classAdapter: SelectClassAdapter? = null

    companion object {
        const val HEADER_FLAG = 1000
        var assignRequest: AssignWorkRequest? = null
        /**
         * This is held in the companion object, so it outlives a single fragment instance and is
         * overwritten by each addRequestParam call.
         */
        private var mGlobalRequestPaper: HashMap<String?, Any?> = hashMapOf()
    }

    private var isAllChapter = false

    private var saveCategoryId = 0
    private var categoryId = 0
    private val categories: ArrayList<CategoryGradeData.Data> = arrayListOf()
    private var isChapterSelectedEditTime = false
    var isAssignDateEmpty = true
    var isDueDateEmpty = true
    var isAssignDateExpired = false
    var mAssignDateYY = ""
    var mDueDateYY = ""
    private var subId = 0
    private val types: ArrayList<String> = arrayListOf()

    var mSelectedAssignHM = ""
    var mSelectedDueHM = ""
    var lateSubmission = 0
    var assessmentMode = 0

    private var mQuestionPaperIdEdit = ""

    var editData: EditWorkDetailResponse? = null
    var isFromEditData = false
    var mWorkIdEditData = 0
    private var mGroupList = arrayListOf<StudentData.Data.Students>()
    var mMarks = 0f
    var mMin = 0
    private var isPreviewSaved = false
    var fromGroup = false
    private var mTemplateId = 0
    private var check = 0

    fun addRequestParam() {
        val hashMap = hashMapOf<String?, Any?>()
        if (requireView().findViewById<AppCompatRadioButton>(R.id.ai_generate).isChecked) {
            hashMap["aiGenerated"] = 1
            hashMap["template"] = templateId.toString()
            // This throws if isMultipleSubject has been set to null before an AI-generated request
            // is built.
            hashMap["isMultipleSubject"] = isMultipleSubject!!
        } else {
            hashMap["aiGenerated"] = 0
        }
        hashMap["name"] = requireView().findViewById<EditText>(R.id.edt_name).text.toString()
        if (isFromEditData) {
            // In edit mode the stored category and course replace any selection made on screen.
            // This throws if editData or its data is null.
            categoryId = editData?.data!!.categoryId
            subId = editData?.data!!.courseId
        }
        hashMap["courseId"] = subId
        hashMap["categoryId"] = categoryId
        hashMap["numOfSet"] = 1
        hashMap["type"] =
            questionTypeResponse?.data?.get(requireView().findViewById<AppCompatSpinner>(R.id.spinner_exam_type).selectedItemPosition - 1)?.id.toString()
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
        // Date and time are joined with one space, for example "2024-05-01 10:30". If neither part
        // has been chosen, the value is a single space.
        val start_date = "$mAssignDateYY $mSelectedAssignHM"
        val end_date = "$mDueDateYY $mSelectedDueHM"
        hashMap["assign_date"] = start_date
        // The due date is sent only when assessmentMode is 0.
        if (assessmentMode == 0) {
            hashMap["due_date"] = end_date
        }
        hashMap["chapter_all"] = if (isAllChapter) 1 else 0

        val array = ArrayList<String>()

        if (requireView().findViewById<AppCompatRadioButton>(R.id.ai_generate).isChecked) {
            // Both chapter loops write keys chapter[0], chapter[1] and so on. The radio that is
            // checked decides whether template chapters or manual chapters fill them.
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

        // Student ids are joined with commas and the trailing comma is dropped, so ids 4 and 7
        // give "4,7". An empty selection gives "".
        mGrpSelection = ""
        for (i in checkedStudents.indices) {
            mGrpSelection += "${checkedStudents[i].id},"
        }
        if (mGrpSelection.endsWith(",")) {
            mGrpSelection = mGrpSelection.substring(0, mGrpSelection.length - 1)
        }
        // A group request sends only the joined id string. Otherwise each student goes into the
        // "students" JSON array, and the group id is not sent.
        if (fromGroup) {
            hashMap["groupId"] = mGrpSelection
        } else {
            val arrayAssign = JSONArray()
            for (i in checkedStudents.indices) {
                val obj = JSONObject()
                obj.put("id", checkedStudents[i].id)
                // profile_id is put in as a string, while id and division_id keep their own types.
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

        // assessmentMode is sent only when the selected work type's text matches the offline
        // assessment label.
        if (requireView().findViewById<AppCompatSpinner>(R.id.spinner_select_work_type).selectedItem.toString() == getString(
                R.string.offline_assessment
            )
        ) {
            hashMap["assessmentMode"] = assessmentMode
        }
        // The finished map replaces the one held in the companion object, which is shared by every
        // instance of this fragment.
        mGlobalRequestPaper = hashMap
    }

    private fun callGetEditWork(data: ReviewWorkResponse.Data) {
        val hashMap = hashMapOf<String?, Any?>()
        hashMap["userId"] = PrefUtils().getInt("Userid")
        hashMap["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        hashMap["workId"] = data.id.toString()
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        mViewModel.getWorkDetail(hashMap)
            .observe(viewLifecycleOwner, GetEditWorkObserver(this, data))
    }

    private fun clearChapterByTemplateData() {
        checkedChaptersByTemplate = mutableListOf()
        checkedChaptersName = ""
        requireView().findViewById<TextView>(R.id.selected_chapter_name).text =
            checkedChaptersName
        hide(requireView().findViewById<TextView>(R.id.selected_chapter_name))
        // Reset together with the checked list so a later request does not send chapter_all as 1
        // with no chapters.
        isAllChapter = false
    }

    fun clearChapterData() {
        checkedChapters = mutableListOf()
        checkedChaptersName = ""
        requireView().findViewById<TextView>(R.id.selected_chapter_name).text = checkedChaptersName
        hide(requireView().findViewById<TextView>(R.id.selected_chapter_name))
        isAllChapter = false
    }

    @SuppressLint("SetTextI18n")
    private fun displayChapterNo() {
        // With no chapters checked the label is hidden, and isAllChapter is left as it was.
        if (checkedChapters.size == 0) {
            hide(requireView().findViewById<TextView>(R.id.selected_chapter_name))
        } else {
            AppUtils.setAssignWorkChapterAllSize(chapterArr.size)
            // "All" is shown only when the checked count equals the full chapter list size.
            isAllChapter = (chapterArr.size == checkedChapters.size)
            checkedChaptersName = ""
            // Chapters 1 and 3 build "1, 3, ", and the trailing ", " is removed before display,
            // giving "Ch. : 1, 3".
            checkedChapters.forEach { checkedChaptersName += "${it.chapterNumber}" + ", " }

            if (isAllChapter) requireView().findViewById<TextView>(R.id.selected_chapter_name).text =
                ("Ch. : All") else requireView().findViewById<TextView>(R.id.selected_chapter_name).text =
                ("Ch. : " + checkedChaptersName.removeSuffix(", "))
            show(requireView().findViewById<TextView>(R.id.selected_chapter_name))
        }
    }
}
