/*
 * Shows a full-screen dialog that narrows a question bank through four cascading spinners
 * (category, subject, chapter, topic) and a public/private radio choice. showDialog inflates the
 * layout. setViews binds the views and fills each spinner with only its placeholder,
 * setPreAppliedFilter restores an earlier QuestionBankFilterData or fetches lists through the view
 * model, and setListener wires the selection handling. Picking an entry stores its id, clears
 * every spinner below it through resetSpinner, and requests the next level's list; when that list
 * arrives, the matching spinner's adapter is rebuilt. Submit packs ids, positions, visibility and
 * copies of the loaded lists into a new QuestionBankFilterData for OnFilterSelected.applyFilter.
 */
package com.albebex.app.ui.teacher.questionbank

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.model.ChapterData
import com.albebex.app.ui.teacher.questionbank.model.BmsData
import com.albebex.app.ui.teacher.questionbank.model.QuestionBankCourse
import com.albebex.app.ui.teacher.questionbank.model.QuestionBankFilterData
import com.albebex.app.ui.teacher.questionbank.model.TopicData
import com.albebex.app.utils.NetworkUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import java.util.HashMap

/**
 * The activity is the lifecycle owner for every view-model observer and receives each emitted
 * State through handleProgress; filterData is the earlier selection to restore, and listener
 * receives the result.
 */
class QuestionBankFilterDialog(
    val activity: QuestionBankQuestionListActivity,
    val mViewModel: QuestionBankViewModel, val filterData: QuestionBankFilterData,
    val listener: OnFilterSelected
) {

    /**
     * Created once per instance; its views only exist after showDialog calls setContentView, so
     * setViews must not run before that.
     */
    val dialog = AppCompatDialog(activity, R.style.material_full_dialog)

    /**
     * Each list is in the same order as its spinner's entries minus the placeholder, so spinner
     * position p maps to list index p - 1.
     */
    var gradeListData: ArrayList<BmsData.Data> = ArrayList()
    var courseListData: ArrayList<QuestionBankCourse.Data> = ArrayList()
    var chapterListData: ArrayList<ChapterData.Data> = ArrayList()
    var topicListData: ArrayList<TopicData.Data> = ArrayList()

    /**
     * Id of the current pick at each level; 0 means nothing chosen, and submit refuses to proceed
     * while selectedGradeId is 0.
     */
    var selectedGradeId = 0
    var selectedCourseId = 0
    var selectedChapterId = 0
    var selectedTopicId = 0
    /**
     * Spinner positions including the placeholder at 0; the set* builders only call setSelection
     * when the value is non-zero.
     */
    var gradePos = 0
    var coursePos = 0
    var chapterPos = 0
    var topicPos = 0

    /**
     * 1 means public and 0 means private; kept in step by the radio group listener and recomputed
     * from rdPrivate on submit.
     */
    var isPublic = 0

    // Set while restoring a pre-applied filter so the first selection event does not reset the dependent spinners
    var spinnerLock1 = false
    var spinnerLock2 = false
    var spinnerLock3 = false
    var spinnerLock4 = false


    private lateinit var spinnerGrade: AppCompatSpinner
    private lateinit var spinnerCourse: AppCompatSpinner
    private lateinit var spinnerChapter: AppCompatSpinner
    private lateinit var spinnerTopic: AppCompatSpinner

    private lateinit var rdPublic: RadioButton
    private lateinit var rdPrivate: RadioButton

    /**
     * applyFilter receives a freshly built filter on submit; clear is invoked by the Clear button,
     * which itself neither resets this dialog's fields nor dismisses it.
     */
    interface OnFilterSelected {
        fun applyFilter(filterData: QuestionBankFilterData)
        fun clear()
    }

    /**
     * Opens a second dialog that renders the given HTML string in a WebView under a bold,
     * underlined title; its close icon dismisses only this info dialog.
     */
    private fun displayInfoDialog(string: String, title: String) {
        val dialogInformation = AppCompatDialog(activity, R.style.full_dialog)
        dialogInformation.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Capture prevention is applied here and again after setContentView, so the window is
        // covered before and after its content is inflated.
        Utility.preventScreenCapture(dialogInformation.window)

        dialogInformation.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        if (dialogInformation.window != null) {
            dialogInformation.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialogInformation.setContentView(R.layout.dialog_terms_conditions)
        Utility.preventScreenCapture(dialogInformation.window)
        val webTermAndCondition: WebView? = dialogInformation.findViewById(R.id.webTermAndCondition)

        webTermAndCondition?.loadData(string, "text/html; charset=utf-8", "UTF-8")

        val txtTitle = dialogInformation.findViewById<TextView>(R.id.txtTitleTerms)
        txtTitle!!.typeface = Typeface.DEFAULT_BOLD
        val content = SpannableString(title)
        // The underline spans the whole title, from 0 to its length.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        txtTitle.text = content

        val imgClose: ImageView? = dialogInformation.findViewById(R.id.imgClose)
        imgClose!!.setOnClickListener { dialogInformation.dismiss() }
        dialogInformation.show()

    }

    /**
     * Fetches chapters for selectedCourseId, so a course must already be chosen; with no network
     * it shows a toast and leaves the chapter spinner unchanged.
     */
    private fun getChapter() {
        if (!NetworkUtils.isNetworkConnected()) {
            TopScorerApp.showToast(R.string.no_internet_connection)
            return
        }
        val map = HashMap<String, Any>()
        map["courseId"] = selectedCourseId
        // The accessId sent with every chapter request is fixed at 1.
        map["accessId"] = 1

        mViewModel.getChapters(map).observe(activity, Observer {
            activity.handleProgress(it)
            if (it is State.Success) {
                it.data?.let {
                    chapterListData.clear()
                    // The response's list replaces the field rather than being copied into it, and
                    // setChapter then rebuilds the spinner from it.
                    chapterListData = it.data as ArrayList<ChapterData.Data>
                    chapterListData = it.data
                    setChapter()
                }
            }
        })
    }

    /**
     * Fetches subjects for the chosen category, sending selectedGradeId as categoryId together
     * with the user and institute ids.
     */
    private fun getCourseList() {
        if (!NetworkUtils.isNetworkConnected()) {
            TopScorerApp.showToast(R.string.no_internet_connection)
            return
        }
        val data = HashMap<String, Any>()
        data["userId"] = getUserID()
        // The !! throws if no institute id is available, so this request needs one.
        data["instituteId"] = getInstituteID()!!

        data["categoryId"] = selectedGradeId

        mViewModel.getCourse(data).observe(activity, Observer {
            activity.handleProgress(it)
            if (it is State.Success) {
                it.data?.let {
                    courseListData.clear()
                    courseListData = it.data as ArrayList<QuestionBankCourse.Data>
                    courseListData = it.data
                    setCourse()
                }
            }
        })
    }

    /**
     * Fetches the top-level category list, which depends only on the user and institute, so it is
     * the one request made without any prior selection.
     */
    private fun getGradeList() {
        if (!NetworkUtils.isNetworkConnected()) {
            TopScorerApp.showToast(R.string.no_internet_connection)
            return
        }
        val map = HashMap<String, Any>()
        map["userId"] = getUserID()
        map["instituteId"] = getInstituteID()!!

        mViewModel.getBms(map).observe(activity, Observer {
            activity.handleProgress(it)
            if (it is State.Success) {
                it.data?.let {
                    gradeListData.clear()
                    gradeListData = it.data as ArrayList<BmsData.Data>
                    gradeListData = it.data
                    setGrade()
                }
            }
        })
    }

    /**
     * Fetches topics keyed only by selectedChapterId; on success setTopic rebuilds the last
     * spinner.
     */
    private fun getTopic() {
        if (!NetworkUtils.isNetworkConnected()) {
            TopScorerApp.showToast(R.string.no_internet_connection)
            return
        }
        val data = HashMap<String, Any>()
        data["chapterId"] = selectedChapterId

        mViewModel.getTopic(data).observe(activity, Observer {
            activity.handleProgress(it)
            if (it is State.Success) {
                it.data?.let {
                    topicListData.clear()
                    topicListData = it.data as ArrayList<TopicData.Data>
                    topicListData = it.data
                    setTopic()
                }
            }
        })

    }

    /**
     * Builds display names with a placeholder inserted at index 0. For example, chapters [A, B]
     * give ["Select Chapter", A, B], and position 2 maps back to chapterListData[1]. Unlike the
     * other builders, this list accepts null names.
     */
    private fun setChapter() {
        val categoryList = ArrayList<String?>()
        for (category in chapterListData) categoryList.add(category.name)
        categoryList.add(0, "Select Chapter")
        val adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_item, categoryList)
        adapter.setDropDownViewResource(R.layout.item_template_spinner)
        spinnerChapter.adapter = adapter
        // Re-selects a restored position; the selection event this produces is the one the
        // matching spinnerLock is meant to absorb.
        if (chapterPos != 0) spinnerChapter.setSelection(chapterPos)
    }

    private fun setCourse() {
        val categoryList = ArrayList<String>()
        // A course with a null name throws here; the same applies to categories and topics in
        // their builders.
        for (category in courseListData) categoryList.add(category.name!!)
        categoryList.add(0, "Select Subject")
        val adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_item, categoryList)
        adapter.setDropDownViewResource(R.layout.item_template_spinner)
        spinnerCourse.adapter = adapter
        if (coursePos != 0) spinnerCourse.setSelection(coursePos)

    }

    /**
     * Same pattern as setChapter for categories: the placeholder goes first, then the names, then
     * an optional restore of gradePos.
     */
    private fun setGrade() {
        val categoryList = ArrayList<String>()
        for (category in gradeListData) categoryList.add(category.name!!)
        categoryList.add(0, "Select Category")
        val adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_item, categoryList)
        adapter.setDropDownViewResource(R.layout.item_template_spinner)
        spinnerGrade.adapter = adapter
        if (gradePos != 0) spinnerGrade.setSelection(gradePos)
    }

    /**
     * All three upper spinners follow the same scheme: a placeholder pick clears the id and the
     * levels below, while a real pick resets the lower levels, stores the id and fetches the next
     * level. Topic is a leaf and only stores its id.
     */
    private fun setListener() {
        spinnerGrade.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                if (position > 0) {
                    // While restoring, the first real selection event only clears the lock, so the
                    // restored lower spinners and their ids are not wiped; every later pick takes
                    // the normal path.
                    if (!spinnerLock1) {
                        // The lower levels are cleared before the fetch so that stale subjects,
                        // chapters or topics from the previous category never stay visible.
                        resetSpinner(SPINNER.Grade.name)

                        // Shifts past the placeholder. For example, position 3 reads
                        // gradeListData[2].
                        selectedGradeId = gradeListData[position - 1].id
                        getCourseList()
                    } else {
                        spinnerLock1 = false
                    }
                } else {
                    selectedGradeId = 0
                    resetSpinner(SPINNER.Grade.name)
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        spinnerCourse.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                if (position > 0) {
                    if (!spinnerLock2) {
                        resetSpinner(SPINNER.Course.name)

                        // Same placeholder shift as the grade spinner: position p reads
                        // courseListData[p - 1], and that course's chapters are requested next.
                        selectedCourseId = courseListData[position - 1].id
                        getChapter()
                    } else {
                        spinnerLock2 = false
                    }
                } else {
                    selectedCourseId = 0
                    resetSpinner(SPINNER.Course.name)
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        spinnerChapter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                if (position > 0) {
                    if (!spinnerLock3) {
                        resetSpinner(SPINNER.Chapter.name)

                        // Position p reads chapterListData[p - 1]; getTopic then loads that
                        // chapter's topics.
                        selectedChapterId = chapterListData[position - 1].id
                        getTopic()
                    } else {
                        spinnerLock3 = false
                    }
                } else {
                    selectedChapterId = 0
                    resetSpinner(SPINNER.Chapter.name)
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        spinnerTopic.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                if (position > 0) {
                    if (!spinnerLock4) {
                        // The topic is the deepest level, so nothing is reset or fetched; only its
                        // id is stored for submit.
                        selectedTopicId = topicListData[position - 1].id
                    } else {
                        spinnerLock4 = false
                    }
                } else {
                    selectedTopicId = 0
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

    }

    /**
     * Runs level by level: a non-zero id in filterData restores that level from its saved list and
     * position without a request. Otherwise the list is fetched only when the parent id is known.
     * For example, gradeId 5 with courseId 0 restores the categories, calls getCourseList with
     * categoryId 5, and skips the chapter and topic fetches because selectedCourseId stays 0.
     */
    private fun setPreAppliedFilter() {
        if (filterData.gradeId != 0) {
            selectedGradeId = filterData.gradeId
            gradePos = filterData.graadePos
            // Creating a new ArrayList means that a later clear() in resetSpinner empties the
            // dialog's list, not the one held by filterData.
            gradeListData = ArrayList(filterData.gradeList)
            spinnerLock1 = true
            setGrade()
        } else {
            getGradeList()
        }

        if (filterData.courseId != 0) {
            selectedCourseId = filterData.courseId
            coursePos = filterData.coursePos
            courseListData = ArrayList(filterData.courseList)
            spinnerLock2 = true
            setCourse()
        } else {
            if (selectedGradeId != 0) getCourseList()
        }

        if (filterData.chapterId != 0) {
            selectedChapterId = filterData.chapterId
            chapterPos = filterData.chapterPos
            chapterListData = ArrayList(filterData.chapterList)
            spinnerLock3 = true
            setChapter()
        } else {
            if (selectedCourseId != 0) getChapter()
        }

        if (filterData.topicId != 0) {
            selectedTopicId = filterData.topicId
            topicPos = filterData.topicPos
            topicListData = ArrayList(filterData.topicList)
            spinnerLock4 = true
            setTopic()
        } else {
            if (selectedChapterId != 0) getTopic()
        }


        // Only the values 1 and 0 check a button here; any other value leaves the radio group as
        // the layout defines it.
        if (filterData.is_Public == 1) {
            rdPublic.isChecked = true

        } else if (filterData.is_Public == 0) {
            rdPrivate.isChecked = true
        }
    }

    /**
     * Same pattern as the other builders for topics, restoring topicPos when it is non-zero.
     */
    private fun setTopic() {
        val categoryList = ArrayList<String>()
        for (category in topicListData) categoryList.add(category.name!!)
        categoryList.add(0, "Select Topic")
        val adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_item, categoryList)
        adapter.setDropDownViewResource(R.layout.item_template_spinner)
        spinnerTopic.adapter = adapter
        if (topicPos != 0) spinnerTopic.setSelection(topicPos)
    }

    /**
     * Resolves the views and attaches the button handlers. The !! calls throw if the layout lacks
     * any spinner or radio id. It finishes by filling all four spinners with just their
     * placeholders, because the lists are still empty at this point.
     */
    private fun setViews() {
        spinnerGrade = dialog.findViewById<AppCompatSpinner>(R.id.spinner_grade)!!
        spinnerCourse = dialog.findViewById<AppCompatSpinner>(R.id.spinner_subject)!!

        spinnerChapter = dialog.findViewById<AppCompatSpinner>(R.id.spinner_chapter)!!
        spinnerTopic = dialog.findViewById<AppCompatSpinner>(R.id.spinner_topic)!!
        rdPublic = dialog.findViewById<RadioButton>(R.id.radioPublic)!!
        rdPrivate = dialog.findViewById<RadioButton>(R.id.radioPrivate)!!

        dialog.findViewById<AppCompatImageView?>(R.id.ivclose)?.setOnClickListener {
            dialog.dismiss()
        }
        // Clear only notifies the listener; the spinners, ids and positions in this dialog stay as
        // they are.
        dialog.findViewById<AppCompatButton?>(R.id.btn_clear)?.setOnClickListener {
            listener.clear()
        }


        // Submit does not dismiss the dialog; the public close method is available to the caller.
        dialog.findViewById<AppCompatButton?>(R.id.btn_submit)?.setOnClickListener {
            gradePos = spinnerGrade.selectedItemPosition
            coursePos = spinnerCourse.selectedItemPosition
            chapterPos = spinnerChapter.selectedItemPosition
            topicPos = spinnerTopic.selectedItemPosition
            // If neither radio is checked, the filter is treated as public (1).
            isPublic = if (rdPrivate.isChecked) 0 else 1

            // A category is the only mandatory level; the subject, chapter and topic may stay 0.
            if (selectedGradeId == 0) {
                TopScorerApp.showToast("Select category")
                return@setOnClickListener
            }
            // Each list is copied only when its level has a selected id. This matches
            // setPreAppliedFilter, which reads a saved list only when the corresponding id is
            // non-zero.
            listener.applyFilter(
                QuestionBankFilterData(
                    selectedGradeId,
                    selectedCourseId,
                    selectedChapterId,
                    selectedTopicId,
                    gradePos,
                    coursePos,
                    chapterPos,
                    topicPos,
                    isPublic,
                    if (selectedGradeId != 0) ArrayList(gradeListData) else ArrayList(),
                    if (selectedCourseId != 0) ArrayList(courseListData) else ArrayList(),
                    if (selectedChapterId != 0) ArrayList(chapterListData) else ArrayList(),
                    if (selectedTopicId != 0) ArrayList(topicListData) else ArrayList()

                )
            )

        }

        dialog.findViewById<AppCompatImageView?>(R.id.imgInfo)?.setOnClickListener {
            displayInfoDialog(activity.getString(R.string.question_bank_question_policy), "Policy")
        }

        // Mirrors the radio choice into isPublic as soon as it changes, alongside the
        // recomputation on submit.
        dialog.findViewById<RadioGroup?>(R.id.rdGroup)
            ?.setOnCheckedChangeListener { groupSettings, checkedId ->
                val singleRadio = groupSettings.findViewById<View>(checkedId) as RadioButton
                if (singleRadio.isChecked) {
                    isPublic = if (singleRadio == rdPublic) 1 else 0
                }
            }

        setGrade()
        setCourse()
        setChapter()
        setTopic()
    }

    fun close() {
        dialog.dismiss()
    }

    fun getGradeListX() {
        val gradeList = ArrayList<BmsData.Data>()
        gradeList.addAll(gradeListData)
    }

    /**
     * The constant names are passed as strings to resetSpinner and compared by name there.
     */
    enum class SPINNER {
        Grade, Course, Chapter, Topic
    }

    /**
     * Clears every level below the named spinner, resetting its position and list and rebuilding
     * its adapter down to the placeholder. A level is touched only if it holds data. For example,
     * Course clears the chapters and topics, while Topic or any other string matches no branch and
     * does nothing.
     */
    fun resetSpinner(fromSpinner: String) {
        when (fromSpinner) {
            SPINNER.Grade.name -> {
                if (courseListData.size > 0) {
                    coursePos = 0
                    courseListData.clear()
                    setCourse()
                }
                if (chapterListData.size > 0) {
                    chapterPos = 0
                    chapterListData.clear()
                    setChapter()
                }
                if (topicListData.size > 0) {
                    topicPos = 0
                    topicListData.clear()
                    setTopic()
                }
            }
            SPINNER.Course.name -> {
                if ( chapterListData.size > 0) {

                    chapterPos = 0
                    chapterListData.clear()
                    setChapter()
                }
                if (topicListData.size > 0) {
                    topicPos = 0
                    topicListData.clear()
                    setTopic()
                }
            }
            SPINNER.Chapter.name -> {
                if (topicListData.size > 0) {
                    topicPos = 0
                    topicListData.clear()
                    setTopic()
                }
            }

        }
    }

    /**
     * The order matters: content must be set before setViews looks up views, and
     * setPreAppliedFilter runs before setListener, so the locks are already set when the listeners
     * start receiving the restored selections.
     */
    fun showDialog() {
        dialog.setContentView(R.layout.dialog_question_bank_question_filter)
        // Back presses do not close the dialog; within this class it is dismissed only by the
        // close icon or close().
        dialog.setCancelable(false)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        setViews()
        setPreAppliedFilter()
        setListener()
        dialog.show()
        dialog.setOnDismissListener {

        }
    }
}
