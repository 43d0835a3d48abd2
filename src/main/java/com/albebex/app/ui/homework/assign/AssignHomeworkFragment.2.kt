package com.albebex.app.ui.homework.assign

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.view.View.OnClickListener
import android.view.Window
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.albebex.app.R
import com.albebex.app.databinding.FragmentAssignHomeworkBinding
import com.albebex.app.model.CategoryGradeData
import com.albebex.app.model.ChapterData
import com.albebex.app.model.ChaptersByTemplateResponse
import com.albebex.app.model.ClassList
import com.albebex.app.model.EditWorkDetailResponse
import com.albebex.app.model.QuestionPaperTypeResponse
import com.albebex.app.model.TemplateListResponse
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import kotlinx.android.synthetic.main.dialog_terms_conditions.*
import kotlinx.android.synthetic.main.fragment_assign_homework.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zb.C0
import zb.h0
import java.util.Calendar

/**
 * Assigns homework by category, template and chapters. It keeps the selection state across several
 * network loads and, when editing, seeds it from editData.
 */
class AssignHomeworkFragment : BaseFragment<AssignHomeworkViewModel, FragmentAssignHomeworkBinding>() {

    private var englishCategory: String? = "English"
    var categoryId = 0
    var saveCategoryId = 0
    private var fromHint: String? = null
    var subId = 0
    private lateinit var mSelectedDatePicker: DatePicker
    var isAllChapter = false
    private var isMultipleSubject: Boolean? = false
    private var chapterArr = mutableListOf<ChapterData.Data>()
    private var checkedChaptersByTemplate = mutableListOf<ChaptersByTemplateResponse.Data.Course>()
    private var mCheckedChapters = mutableListOf<ChapterData.Data>()
    private var qPaperTypeList = mutableListOf<QuestionPaperTypeResponse.Data>()
    private val chaptersByTemplateList = ArrayList<ChaptersByTemplateResponse.Data.Course?>()
    private val finalChaptersByTemplateList = ArrayList<Any?>()
    /**
     * Captured once when the fragment is created, so it holds that moment rather than the current
     * time.
     */
    val c: Calendar = Calendar.getInstance()
    private var isEdit = false
    private var assignWorkId = 0
    var editData: EditWorkDetailResponse? = null
    private var classLists = mutableListOf<ClassList.Data>()
    private var selectedDate = ""
    private var templateId = 0
    private var sdate = ""
    private var edate = ""
    private var mTemplateId = 0
    private var gradeIdFromLibrary: Int?= null
    private var subjectIdFromLibrary: Int?= null
    private var categoryIdFromLibrary: Int?= null
    private var isFromLibrary : Boolean?= null


    @SuppressLint("SetTextI18n")
    private fun displayChapterNoForTemplate() {
        // An empty selection hides the label instead of showing an empty chapter line.
        if (checkedChaptersByTemplate.size == 0) {
            hide(selected_chapter_name)
        } else {
            var subjectName = ""
            var chaptersNo = ""

            // The all-chapters flag overrides the per-subject listing even when individual courses
            // are checked.
            if (isAllChapter) {
                selected_chapter_name.text = "Ch. : All"
            } else {
                // A subject header is emitted only when courseName differs from the previous
                // item's. Courses must arrive grouped by subject, or the same subject gets a
                // second header.
                for (course in checkedChaptersByTemplate) {
                    if (subjectName != course.courseName) {
                        chaptersNo.h0(",")
                        subjectName = course.courseName.toString()
                        chaptersNo = " " + chaptersNo + " " + subjectName + "  Ch. : "
                    }
                    chaptersNo += " " + course.number + ","
                }
                chaptersNo = chaptersNo.h0(",")
                chaptersNo = chaptersNo.C0().toString()
                selected_chapter_name.text = chaptersNo
            }


            show(selected_chapter_name)
        }
    }

    private fun displayInfoDialog(message: String, title: String) {
        val dialog = AppCompatDialog(activity, R.style.full_dialog)
        // requestWindowFeature must run before setContentView, or Android throws because content
        // has already been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Utility.preventScreenCapture(dialog.window)
        // Full width, with height fitted to the content. The transparent background below lets the
        // layout's own shape show.
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(
                ColorDrawable(android.graphics.Color.TRANSPARENT)
            )
        }
        dialog.setContentView(R.layout.dialog_terms_conditions)
        // Screen-capture prevention is applied again after the content is set, on the same window.
        Utility.preventScreenCapture(dialog.window)
        // The message is rendered as HTML, so markup in it is interpreted rather than shown
        // literally.
        dialog.webTermAndCondition?.loadData(message, "text/html; charset=utf-8", "UTF-8")
        dialog.txtTitleTerms.typeface = Typeface.DEFAULT_BOLD
        // The underline spans the whole title. An empty title gives a zero-length span.
        var mSpannableString = SpannableString(title)
        mSpannableString.setSpan(
            UnderlineSpan(), 0, mSpannableString.length, 0
        );
        dialog.txtTitleTerms.text = mSpannableString
        val imgClose = dialog.findViewById<ImageView>(R.id.imgClose)
        // The layout must contain imgClose, otherwise the `!!` throws before the dialog is shown.
        imgClose!!.setOnClickListener(DismissDialogClickListener(dialog))
        dialog.show()
    }

    fun getCategoryList() {
        showLoadingDialogue(true)
        val data = java.util.HashMap<String, Any?>()
        data["userId"] = PrefUtils().getInt("Userid")
        data["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        mViewModel.getCategoryGradeList(data).observe(viewLifecycleOwner,
            object : Observer<State<CategoryGradeData>> {
                override fun onChanged(t: State<CategoryGradeData>?) {
                    // Loading and other non-terminal states are ignored. The dialog shown above
                    // stays up until Success or Error.
                    when (t) {
                        is State.Success -> {
                            val catClass = t.data
                            if (catClass?.status == true) {
                                val catData = catClass.data
                                // Cleared before rebuilding so a repeated emission does not
                                // duplicate categories.
                                categories.clear()
                                if (catData.isNotEmpty()) {
                                    for (i in catData.indices) {
                                        val stdList = ArrayList<CategoryGradeData.Data.Standard>()
                                        // The `!!` on standards throws if a category comes back
                                        // without a standards list.
                                        for (j in catData[i].standards!!.indices) {
                                            try {
                                                stdList.add(catData[i].standards!![j])
                                            } catch (e: Exception) {
                                                showLoadingDialogue(false)
                                                e.printStackTrace()
                                            }
                                        }
                                        // Categories with no standards are dropped and never
                                        // offered for selection.
                                        if (stdList.isNotEmpty()) categories.add(
                                            CategoryGradeData.Data(
                                                catData[i].categoryDisplayName, stdList
                                            )
                                        )
                                        else {
                                            showLoadingDialogue(false)
                                        }
                                    }
                                    // The success path leaves the loading dialog open when it
                                    // calls selectClassList. Every other branch closes it here.
                                    if (categories.isNotEmpty()) {
                                        if (categories[0].standards?.isNotEmpty() == true) {
                                            // Category priority is the edited work's category
                                            // first, then gradeIdFromLibrary, then the first
                                            // standard of the first category.
                                            categoryId = if (editData != null) {
                                                editData!!.data.categoryId.toInt()
                                            } else {
                                                (if (gradeIdFromLibrary != null) gradeIdFromLibrary
                                                else categories[0].standards!![0].standard_id)!!
                                            }
                                            // This keeps a copy of the category chosen at load
                                            // time, separate from later changes to categoryId.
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
                            showLoadingDialogue(false)
                        }
                        else -> {

                        }
                    }
                }

            })


    }

    private fun getChapterByTemplateList(templateId: Int?) {
        // check internet connection
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }

        // A null templateId leaves the stored one in place, but mTemplateId below uses `!!`, so
        // callers must pass a non-null id.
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
                override fun onChanged(value: State<ChaptersByTemplateResponse>?) {
                    when (value) {
                        is State.Success -> {
                            showLoadingDialogue(false)
                            val chaptersByTemplate = value.data

                            if (chaptersByTemplate != null) {
                                if (chaptersByTemplate.status) {
                                    // The flag counts as true only when it equals 1. Null and any
                                    // other value mean false.
                                    isMultipleSubject = if (chaptersByTemplate.isMultipleSubject != null)
                                        chaptersByTemplate.isMultipleSubject == 1
                                    else
                                        false
                                    chaptersByTemplateList.clear()
                                    finalChaptersByTemplateList.clear()

                                    // The `!!` on data and course sizes throws if the response
                                    // omits either list, so a successful status must come with
                                    // both.
                                    for (i in 0 until chaptersByTemplate.data?.size!!) {
                                        for (j in 0 until chaptersByTemplate.data[i]?.course?.size!!) {
                                            val model = chaptersByTemplate.data[i]?.course?.get(j)
                                            // Each course is tagged with its parent's courseName.
                                            // The header insertion below and
                                            // displayChapterNoForTemplate group on this field.
                                            model?.apply { courseName = chaptersByTemplate.data[i]?.courseName }
                                            chaptersByTemplateList.add(model)
                                        }
                                    }

                                    // Insert a subject-name header before each run of courses of that subject
                                    var preSubjectName = ""
                                    // This list mixes String subject headers with Course items, so
                                    // readers must type-check each entry, as the edit and restore
                                    // loops below do. For example, [Math c1, Math c2, Sci c3]
                                    // becomes ["Math", c1, c2, "Sci", c3].
                                    for (data in chaptersByTemplateList) {
                                        if (preSubjectName != data?.courseName) {
                                            preSubjectName = data?.courseName.toString()
                                            finalChaptersByTemplateList.add(preSubjectName)
                                        }
                                        finalChaptersByTemplateList.add(data)
                                    }
                                    // In edit mode the checked list is rebuilt from the saved
                                    // work. chapterAll == 1 checks every course; otherwise each
                                    // course is compared against every saved chapterId, which
                                    // costs courses × saved ids comparisons.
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
                                        // Outside edit mode, the previous selection is reapplied
                                        // by chapterId to the freshly built course objects, so
                                        // checks survive reloading the template.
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
                                    // The label is refreshed only after the checked list is final
                                    // for this response.
                                    displayChapterNoForTemplate()
                                } else {
                                    chaptersByTemplateList.clear()
                                    finalChaptersByTemplateList.clear()
                                    // On a false status the list holds only the server message, so
                                    // the view shows that text instead of courses. The checked
                                    // list and the chapter label are left as they were.
                                    finalChaptersByTemplateList.add(chaptersByTemplate.message)
                                }
                            }
                        }
                        is State.Error -> {
                            showLoadingDialogue(false)
                            showToast(value.message)
                        }
                    }
                }

            })
    }

    private fun getChapterList() {
        // check internet connection
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        showLoadingDialogue(true)
        // The old chapters are cleared before the request, so a failed load leaves no stale list
        // behind.
        chapterArr.clear()
        val data = HashMap<String, Any>()
        // subId must already hold the chosen subject; the request is keyed only by it.
        data["courseId"] = subId
        data["accessId"] = 1
        mViewModel.getChapterList(data)
            .observe(viewLifecycleOwner, object : Observer<State<ChapterData>> {
                override fun onChanged(t: State<ChapterData>?) {
                    when (t) {
                        is State.Success -> {
                            showLoadingDialogue(false)
                            val chapter = t.data
                            if (chapter != null && chapter.status && chapter.data != null) {
                                chapterArr = chapter.data
                                Log.d("SelectChapters", "::" + chapterArr.size.toString())
                                // Records how many chapters the subject has, including when there
                                // are zero.
                                AppUtils.setAssignWorkChapterAllSize(chapterArr.size)
                                if (chapterArr.isNotEmpty()) {
                                    // Saved selections are restored only when the subject has
                                    // chapters.
                                    setSelectedChapterFromEdit()
                                } else showToast(R.string.no_chapter_data)

                            } else showToast(t.data?.message)
                        }
                        is State.Error -> {
                            showLoadingDialogue(false)
                            showToast(t.message)
                        }

                    }
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private inner class TemplateListObserver(private val fragment: AssignHomeworkFragment) :
        Observer<State<TemplateListResponse>> {
        override fun onChanged(t: State<TemplateListResponse>?) {
            when (t) {
                is State.Success -> {
                    showLoadingDialogue(false)
                    val response = (t as State.Success).data
                    if (response != null) {
                        // lifecycleScope runs on the main dispatcher, so the view updates inside
                        // need no thread switch.
                        lifecycleScope.launch {
                            if (response.status) {
                                if (response.data.isNotEmpty()) {

                                    // Both lists are cleared so they reflect only this response.
                                    link.clear()
                                    video.clear()

                                    response.data.forEach {
                                        if (it.templateId.equals(1281) || it.templateId!!.equals(1282)){
                                            // When the videolink list is empty, or its last
                                            // entry's link is empty, the letEcode videoUrl is used
                                            // as the link instead.
                                            when(it.videolink!!.size>0){
                                                true ->{
                                                    if (it.videolink?.get(it.videolink!!.size-1)?.videolink !=  ""){

                                                        if (it.videolink!!.size >0)video.add(it.videolink!!.get(0).videolink)

                                                    }else{
                                                        if (it.letEcode !=""){
                                                            if (it.letEcode?.videoUrl!=null){
                                                                it.letEcode?.videoUrl?.let { it1 -> link.add(it1) }
                                                            }
                                                        }
                                                    }


                                                }
                                                false ->{
                                                    if (it.letEcode !=""){
                                                        if (it.letEcode?.videoUrl!=null){
                                                            it.letEcode?.videoUrl?.let { it1 -> link.add(it1) }
                                                        }
                                                    }
                                                }
                                            }

                                        }else if(it.templateId.equals(1287)){
                                            it.letEcode?.externalLink?.let { it1 -> link.add(it1) }
                                        }
                                    }

                                    // Only question-paper types of the currently selected
                                    // templateId are kept.
                                    qPaperTypeList =
                                        response.data.filter { it.templateId == templateId }
                                            .toMutableList()
                                    displayChapterNo()
                                        // Selection is decided by membership in mCheckedChapters,
                                        // which uses equals. When several chapters are selected,
                                        // the library subject and category ids come from the last
                                        // one in chapterArr order.
                                        for (i in chapterArr.indices) {
                                            chapterArr[i].isSelected =
                                                mCheckedChapters.contains(chapterArr[i])
                                            if (chapterArr[i].isSelected) {
                                                subjectIdFromLibrary=chapterArr[i].Course_id
                                                categoryIdFromLibrary = chapterArr[i].categoryId
                                            }
                                        }

                                }
                            }
                            // This closes the dialog again after the coroutine body; the earlier
                            // call came before launch.
                            showLoadingDialogue(false)

                        }

                    }
                }

                is State.Error -> {
                    showLoadingDialogue(false)
                    showToast(t.message)
                }
            }

        }

    }

    private fun getQuestionPaperTypes() {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        mViewModel.getQuestionPaperType()
            .observe(viewLifecycleOwner, QuestionPaperTypesObserver(this))
    }


    @SuppressLint("SetTextI18n")
    private inner class QuestionPaperTypesObserver(private val fragment: AssignHomeworkFragment) :
        Observer<State<QuestionPaperTypeResponse>> {
        override fun onChanged(t: State<QuestionPaperTypeResponse>?) {
            when (t) {
                is State.Success -> {
                    showLoadingDialogue(false)
                    val response = (t as State.Success).data
                    if (response != null) {
                        lifecycleScope.launch {
                            // The body runs on the IO dispatcher, so every toast inside is posted
                            // back with runOnUiThread.
                            withContext(Dispatchers.IO) {
                                if (!response.status) {
                                    // requireActivity throws if the fragment is detached by the
                                    // time the IO block runs.
                                    fragment.requireActivity().runOnUiThread(Runnable {
                                        showToast(response.message)
                                    })

                                } else {
                                    if (response.data.isNotEmpty()) {
                                    } else {
                                        fragment.requireActivity()
                                            .runOnUiThread(Runnable {
                                                showToast(R.string.no_data)
                                            })
                                    }
                                }
                            }
                        }

                    }
                }

                is State.Error -> {
                    showToast(t.message)
                }
            }

        }

    }

    /**
     * Holds the dialog so one listener instance can close exactly that dialog.
     */
    internal inner class DismissDialogClickListener(private val dialog: Dialog) :
        OnClickListener {
        override fun onClick(view: View?) {
            dialog.dismiss()
        }
    }

    /**
     * Rebuilt on every category response; the first entry's first standard is the default
     * category.
     */
    private val categories = ArrayList<CategoryGradeData.Data>()


}
