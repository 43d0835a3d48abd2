package com.albebex.app.ui.homework.assign

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.albebex.app.R
import com.albebex.app.databinding.FragmentAssignHomeworkBinding
import com.albebex.app.model.CategoryGradeData
import com.albebex.app.model.ChapterData
import com.albebex.app.model.ChaptersByTemplateResponse
import com.albebex.app.model.EditWorkDetailResponse
import com.albebex.app.model.PaperTypeResponse
import com.albebex.app.model.QuestionPaperRequestData
import com.albebex.app.model.StudentData
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.utils.State
import com.albebex.app.utils.show

class AssignHomeworkFragment : BaseFragment<AssignHomeworkViewModel, FragmentAssignHomeworkBinding>() {

    private var mGrpSelection: String = ""
    private var instructions = ""
    var gradeName = ""
    var isFromEditData = false
    private var mQuestionPaperIdEdit = ""
    var mWorkIdEditData = 0

    var categoryId: Int = 0

    var editData: EditWorkDetailResponse? = null

    private val categories = ArrayList<CategoryGradeData.Data>()

    /**
     * There is no parent view at inflate time because the sheet's content view is set later.
     */
    @SuppressLint("InflateParams")
    private fun openFilter() {


        val layout = layoutInflater.inflate(R.layout.bottom_sheet_library_new_filter, null)
        // This is null when the fragment is not attached to an activity, and then every dialog
        // call below does nothing.
        val dialog = activity?.let { BottomSheetDialog(it) }
        // The sheet cannot be cancelled by tapping outside, so it can only be dismissed through
        // the close button, which restores the saved category.
        dialog?.setCancelable(false)
        val relType = layout.findViewById<View>(R.id.rel_type_layout)
        // The type section and the clear action of the shared filter layout are not used here.
        relType.visibility = View.GONE
        val txtClear = layout.findViewById<View>(R.id.txt_clear)
        txtClear.visibility = View.GONE


        val categoryList = layout.findViewById<View>(R.id.rcyBoardMedium) as RecyclerView
        val imgClose = layout.findViewById<View>(R.id.img_grade_Close) as AppCompatImageView

        // This snapshots the category so closing the sheet can undo selections made inside it.
        saveCategoryId = categoryId


        val dobGradeListAdapter = CategoryGradeListAdapter(categories, saveCategoryId)



        dobGradeListAdapter.setListener1(object : CategoryGradeListAdapter.CategoryGradeAdapter.OnItemSelect {
            override fun onSelected(value: Int) {
                // A selection writes categoryId at once. Only the close button rolls it back.
                categoryId =  value
            }
        })
        categoryList.adapter = dobGradeListAdapter

        imgClose.show()


        dialog?.setOnShowListener(OpenFilterShowListener(this, dialog))


        //ADD CLICKEVENTS
        imgClose.setOnClickListener {
            categoryId = saveCategoryId
            dialog?.dismiss()

        }




        //SET LAYOUT AND SHOW BOTTOMSHEETDIALOG
        dialog?.setContentView(layout)
        dialog?.show()

    }


    var subId: Int = 0

    var mAssignDateYY = ""
    var mDueDateYY = ""
    var mSelectedAssignHM = ""
    var mSelectedDueHM = ""
    private var templateId = 0

    var questionTypeResponse: PaperTypeResponse? = null

    private var checkedStudents: MutableList<StudentData.Data.Students> = ArrayList()
    var checkedChapters: MutableList<ChapterData.Data> = ArrayList()
    private var checkedChaptersByTemplate: MutableList<ChaptersByTemplateResponse.Data.Course> = ArrayList()

    var lateSubmission: Int = 0
    var assessmentMode: Int = 0


    private fun questionPaperRequestData(): QuestionPaperRequestData {

        val gradeId: String = templateId.toString()
        val templateName: String = requireView().findViewById<EditText>(R.id.edt_name).text.toString()
        // Spinner position 1 maps to data[0], so the first spinner entry has no paper type of its
        // own. If the response or its data is null, examTypeId becomes the string "null".
        val examTypeId: String = questionTypeResponse?.data?.get(requireView().findViewById<Spinner>(R.id.spinner_exam_type).selectedItemPosition - 1)?.id.toString()
        var mkLy: String = requireView().findViewById<EditText>(R.id.txt_marks).text.toString()
        // The field shows a unit after the number, e.g. "50 Marks" becomes "50 " here and "50"
        // after trim.
        mkLy = mkLy.removeSuffix("Marks")
        mkLy = mkLy.trim()
        var totalTime: String = requireView().findViewById<EditText>(R.id.txt_minutes).text.toString()
        // For example, "30 Min" becomes "30". Text without this exact suffix is only trimmed.
        totalTime = totalTime.removeSuffix(" Min")
        totalTime = totalTime.trim()
        // Date and time are joined by one space. An empty part leaves a leading or trailing space.
        val assignDate = "$mAssignDateYY $mSelectedAssignHM"
        val dueDate = "$mDueDateYY $mSelectedDueHM"
        val chapterId: MutableList<String> = ArrayList()
        // Only chapters for the checked generation mode are sent. AI mode uses template chapters,
        // and manual mode uses picked chapters. With neither checked, the list is empty.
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

        // The displayed spinner text is compared with the string resource, so the item's toString
        // must match it exactly.
        val isOnline =
            if (requireView().findViewById<Spinner>(R.id.spinner_select_work_type).selectedItem.toString() == getString(R.string.online_assesment)
            ) {
                1
            } else {
                0
            }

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

    fun requestOnlineQuestionPaper() {
        // This runs before either branch, so edit mode also executes it.
        addRequestParam()
        // Edit mode reuses the existing paper id and never asks the server to generate a new
        // paper.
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
                        // Null data ends the callback with the loader already hidden and no
                        // message shown.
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

    fun questionSelection(paperId: String) {
        val intent = Intent(activity, QuestionSelectionListActivity::class.java)
        intent.putExtra(
            "testName",
            requireView().findViewById<EditText>(R.id.edt_name).text.toString()
        )
        // If the work type is neither online nor offline, no mode flag is added.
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

        if (requireView().findViewById<RadioButton>(R.id.ai_generate).isChecked) {
            var chapterIds = ""
            for (i in checkedChaptersByTemplate.indices) {
                chapterIds += checkedChaptersByTemplate[i].chapterId.toString() + ","
            }
            // Each id is followed by a comma, and the last comma is removed, e.g. ids 3 and 7 give
            // "3,7". No chapters gives "".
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
        // This is reset on each call so ids from an earlier launch do not pile up.
        mGrpSelection = ""
        for (i in checkedStudents.indices) {
            val id = checkedStudents[i].id
            mGrpSelection += "$id,"
        }
        if (mGrpSelection.endsWith(",")) {
            mGrpSelection = mGrpSelection.substring(0, mGrpSelection.length - 1)
        }
        intent.putExtra("groupId", mGrpSelection)
        val dueDate = "$mDueDateYY $mSelectedDueHM"
        intent.putExtra("paper_id", paperId)
        intent.putExtra("QuestionPaperRequestData", questionPaperRequestData())
        intent.putExtra("fromGroup", fromGroup)
        intent.putExtra("due_date", dueDate)
        intent.putExtra("gradeName", gradeName)
        intent.putExtra("isFromEditData", isFromEditData)
        if (isFromEditData) {
            intent.putExtra("workId", mWorkIdEditData)
            intent.putExtra("questionPaperId", mQuestionPaperIdEdit)
            // Edit mode requires editData to be non-null here. Otherwise the !! throws before the
            // activity starts.
            intent.putExtra("schoolLogo", editData!!.data.questionPaper.schoolLogo)
            intent.putExtra("customName", editData!!.data.questionPaper.customName)
            intent.putExtra("schoolName", editData!!.data.questionPaper.schoolName)
            intent.putExtra("regionalLanguage", editData!!.data.questionPaper.regionalLanguage)
            intent.putExtra("isShowInstruction", !editData!!.data.questionPaper.instructions.isNullOrEmpty())
            var instructionsText = ""
            val mInstructions = editData!!.data.questionPaper.instructions
            // A null or empty value becomes "". Any other text, including the literal "null", is
            // passed through unchanged.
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

    var fromGroup: Boolean = false

    var saveCategoryId: Int = 0

    companion object {
        /**
         * This map lives in the companion, so every instance of this fragment shares it, and it
         * outlives any single fragment.
         */
        private var mGlobalRequestPaper = HashMap<String, Any>()
    }

}
