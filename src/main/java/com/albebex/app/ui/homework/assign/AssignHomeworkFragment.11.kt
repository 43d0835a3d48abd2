package com.albebex.app.ui.homework.assign

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
import com.albebex.app.R
import com.albebex.app.databinding.FragmentAssignHomeworkBinding
import com.albebex.app.model.AssignWorkRequest
import com.albebex.app.model.ChapterData
import com.albebex.app.model.ChaptersByTemplateResponse
import com.albebex.app.model.CourseContent
import com.albebex.app.model.GradeData
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.model.StudentData
import com.albebex.app.model.SubData
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.utils.Const
import java.util.Calendar
import java.util.regex.Matcher
import java.util.regex.Pattern

@Suppress("DEPRECATION", "NAME_SHADOWING")
class AssignHomeworkFragment :
    BaseFragment<AssignHomeworkViewModel, FragmentAssignHomeworkBinding>() {

    private var subArr: List<SubData.Data> = emptyList()

    private var gradeArr: List<GradeData.Data> = emptyList()
    private var divisionIds: String = ""
    private var contentTypeFromLibrary: CourseContent.ContentType? = null
    private var chapterIdFromLibrary: Int? = null
    private var chapterNumberFromLibrary: Int? = null

    private var assessmentMode = 0

    private var subId: Int = 0

    private var classAdapter: SelectClassAdapter? = null
    private var selectedGradeArr: ArrayList<GradeData.Data> = ArrayList()
    private var currentSelectedGradeId: Int = -1
    private var currentSelectedGradePos: Int = -1
    private var checkedStudents: MutableList<StudentData.Data.Students> = ArrayList()
    private var checkedChaptersByTemplate: MutableList<ChaptersByTemplateResponse.Data.Course> = ArrayList()

    private var mCheckBoxAllChapters: CheckBox? = null
    private var mCheckBoxAllByTemplates: CheckBox? = null

    private var check = 0

    private var mGroupList: ArrayList<StudentData.Data.Students> = ArrayList()

    private var fromGroup = false
    /**
     * Captured once when the fragment is constructed and not refreshed afterwards.
     */
    val c = Calendar.getInstance()

    companion object {
        // Shared by every instance. Reading it before assignment throws
        // UninitializedPropertyAccessException.
        lateinit var assignRequest: AssignWorkRequest
        fun newInstance(
            chapter: ChapterData.Data,
            type: CourseContent.ContentType?,
            courseId: Int,
            gradeId: Int
        ): AssignHomeworkFragment {
            val fragment = AssignHomeworkFragment()
            val args: Bundle = Bundle()
            // Code that reads these arguments back must use the same key strings.
            args.putSerializable("chapter_data", chapter)
            args.putSerializable("content_type", type)
            args.putInt("course_id", courseId)
            args.putInt("grade_id", gradeId)
            fragment.arguments = args
            return fragment
        }

        // Lives in the companion, so its contents outlive and are shared across fragment
        // instances.
        var mGlobalRequestPaper = HashMap<String, Any>()

        fun newInstance(data: ReviewWorkResponse.Data): AssignHomeworkFragment {
            val fragment = AssignHomeworkFragment()
            val args = Bundle()
            args.putSerializable(Const.KEY_Edit_DATA, data)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Checks the text already in the field (dest), not the text after the edit. Returning "" drops
     * the typed characters and null keeps them. With integers=5 and decimals=3 the pattern allows
     * up to 4 digits, then an optional dot with up to 2 digits.
     */
    class DecimalDigitsInputFilter(integers: Int, decimals: Int) : InputFilter {
        private val mPattern: Pattern =
            Pattern.compile("[0-9]{0," + (integers - 1) + "}+((\\.[0-9]{0," + (decimals - 1) + "})?)||(\\.)?")

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            destStart: Int,
            destEnd: Int
        ): CharSequence? {
            val matcher: Matcher = mPattern.matcher(dest)
            return if (!matcher.matches()) "" else null
        }
    }

    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_assign_homework_online_offline)
    }


    fun selectAllChapters(check: Boolean, isFromTemplates: Boolean) {
        // Posted to the UI thread so callers off the main thread can update the checkboxes.
        // Returns silently while the checkbox is not yet bound.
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

    @SuppressLint("NotifyDataSetChanged")
    fun selectClassItemClick(position: Int) {

        setDivisionId(position)

        classAdapter?.notifyDataSetChanged()
        // Loads subjects for the clicked grade even when that click deselected it.
        getSubjectList(gradeArr[position])
        // Chapter, library and student selections belong to the previous grade, so they are reset.
        contentTypeFromLibrary = null
        chapterIdFromLibrary = null
        chapterNumberFromLibrary = null
        clearChapterData()
        clearChapterByTemplateData()
        mGroupList.clear()
        fromGroup = false
        checkedStudents.clear()
    }


    fun selectSubjectClick(position: Int) {
        // Clicking the already active subject does nothing, so chapters and checked students are
        // kept.
        if (subId != subArr[position].id) {
            subId = subArr[position].id
            clearChapterData()
            mGroupList.clear()
            fromGroup = false
            checkedStudents.clear()
            // The student list is fetched only when assessmentMode is 0.
            if (assessmentMode == 0) {
                getStudentList(false)
            }
            if (requireView().findViewById<AppCompatSpinner>(R.id.spinner_select_work_type).selectedItem.toString() == getString(R.string.video_library)) {
                getChapterList()
            }
            if (requireView().findViewById<AppCompatSpinner>(R.id.spinner_select_work_type).selectedItem.toString() == getString(R.string.online_assesment) ||
                requireView().findViewById<AppCompatSpinner>(R.id.spinner_select_work_type).selectedItem.toString() == getString(R.string.offline_assessment)
            ) {
                // For assessments, the AI radio button decides between templates and the plain
                // chapter list.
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

    fun setCheck(check: Int) {
        this.check = check
    }

    fun setCheckedChaptersByTemplate(checkedChaptersByTemplate: MutableList<ChaptersByTemplateResponse.Data.Course>) {
        this.checkedChaptersByTemplate = checkedChaptersByTemplate
    }


    /**
     * Keeps the caller's list itself, so later clear() calls here also empty that list.
     */
    fun setCheckedStudents(checkedStudents: MutableList<StudentData.Data.Students>) {
        this.checkedStudents = checkedStudents
    }

    /**
     * Toggles the grade at pos and rebuilds selectedGradeArr so that a synthetic "All Student"
     * entry with divisionId 0 always sits at index 0. Throws when gradeArr is empty or pos is out
     * of range.
     */
    fun setDivisionId(pos: Int) {
        //All Student
        selectedGradeArr.clear()
        val gradeData = GradeData.Data(
            divisionId = 0,
            divisionName = getString(R.string.all_student)
        )
        selectedGradeArr.add(0, gradeData)

        val gradeIds: ArrayList<Int> = ArrayList()
        var isAnyGradeSelected = false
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
        // Uses the state after any fallback, so it is -1/-1 only when pos ended up unselected.
        if (gradeArr[pos].isSelected) {
            currentSelectedGradeId = gradeArr[pos].divisionId
            currentSelectedGradePos = pos
        } else {
            currentSelectedGradeId = -1
            currentSelectedGradePos = -1
        }
    }

    fun setMGroupList(mGroupList: ArrayList<StudentData.Data.Students>) {
        this.mGroupList = mGroupList
    }
}
