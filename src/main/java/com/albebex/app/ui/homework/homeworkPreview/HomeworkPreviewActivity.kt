/*
 * Builds a read-only preview of a homework assignment from the shared request held in
 * AssignHomeworkFragment.assignRequest, then submits it. Chapter items the teacher checked are
 * flattened into one list. When editing, that list is reordered by the server's display order, and
 * external content is appended after it. The assign and due date strings come from intent extras
 * and can be replaced by picker results in onActivityResult. assignWork reads those dates and
 * previewHomeworkList, serializes an AssignHomeworkRequest with Gson, and sends it to the view
 * model as a create or an edit. On success a dialog leads back to the teacher dashboard.
 */
package com.albebex.app.ui.homework.homeworkPreview

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.albebex.app.R
import com.albebex.app.databinding.ActivityHomeworkPreviewBinding
import com.albebex.app.model.AssignHomeworkRequest
import com.albebex.app.model.ChapterData
import com.albebex.app.model.CourseContent
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.homework.assign.AssignHomeworkFragment
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.ui.teacher.reviewwork.TeacherEditDueDate
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.DateTimeUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.showToast
import kotlinx.android.synthetic.main.activity_homework_preview.*
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

/**
 * The list must be fully built before setupListRecyclerView runs, because the adapter receives the
 * same list instance that assignWork later turns into assets.
 */
class HomeworkPreviewActivity : BaseActivity<HomeworkPreviewViewModel, ActivityHomeworkPreviewBinding>(
    HomeworkPreviewViewModel::class.java, R.layout.activity_homework_preview) {

    /**
     * Both date strings are expected as a date part and a time part separated by a space.
     * showSuccessDialog parses the due date with the pattern yyyy-MM-dd HH:mm.
     */
    private var due_date = ""
    private var assign_date = ""
    private var previewHomeworkList = ArrayList<PreviewData>()
    private var mDueDate: String? = ""
    /**
     * Hold only the date part, before the space, of the assign date and the due date.
     */
    private var mAssignDateYY: String? = ""
    private var mDueDateYY: String? = ""

    /**
     * Compares item types as strings, so a null type sorts as the text "null". Equal types end up
     * next to each other, which the run counting in setResourceCount depends on.
     */
    private var typeComparator = Comparator { data: PreviewData?, data1: PreviewData? ->
        data?.itemType.toString().compareTo(
            data1?.itemType.toString()
        )
    }

    override fun getViewBinding(): ActivityHomeworkPreviewBinding {
        return ActivityHomeworkPreviewBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeworkPreviewViewModel {
        return ViewModelProvider(
            this,
            mViewModelProvider
        )[HomeworkPreviewViewModel::class.java]
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar("Homework Preview")
        vb.dragListView.recyclerView?.isVerticalScrollBarEnabled = true

        // One counter is shared by chapter items and external items, so indexes continue across
        // both. For example, three checked items get 0, 1 and 2, and the first external item gets
        // 3.
        var rowIndex = 0L
        val list: ArrayList<PreviewData> = ArrayList()

        /*
         *
         * ======================================================
         * Clubbing all data together in one list
         * ======================================================
         */

        for (a in AssignHomeworkFragment.assignRequest.chapterlist.indices) {
            val data: ChapterData.Data = AssignHomeworkFragment.assignRequest.chapterlist[a]
            for (b in data.chapter_content.indices) {
                val type: CourseContent.ContentType = data.chapter_content[b]
                for (c in type.data.indices) {
                    val itemData: CourseContent.CourseItem = type.data[c]
                    // Only checked items are previewed. The last argument, a + 1, is the chapter's
                    // 1-based position in chapterlist.
                    if (itemData.ischeked) {
                        val item = PreviewData(
                            rowIndex, data.id, data.chapterNumber,
                            data.name, itemData.itemType, itemData.id, itemData.name,
                            itemData.duration, itemData.thumb, itemData.url,
                            itemData.content_type, itemData.isExternal, a + 1
                        )
                        rowIndex++
                        list.add(item)
                    }
                }
            }
        }

        /*
         * ======================================================
         * Maintaining the order as coming from server
         * ======================================================
         */

        if (AssignHomeworkFragment.assignRequest.edit_data != null) {
            // Each server asset whose assetId equals an item's resourceId copies its displayOrder
            // onto that item. Items with no matching asset keep their default order.
            val assetList = AssignHomeworkFragment.assignRequest.edit_data?.data?.assets
            if (assetList != null) {
                for (asset in assetList) {
                    for (item in list) {
                        val idA = asset.assetId
                        val idB = item.resourceId
                        if (idB != null && idA == idB.toInt()) {
                            item.displayOrder = asset.displayOrder
                        }
                    }
                }
            }
        }

        // sortedWith is a stable sort, so items with equal displayOrder keep the
        // chapter-then-content order they were flattened in.
        previewHomeworkList = ArrayList(list.sortedWith(compareBy<PreviewData> { it.displayOrder }))

        /*
         * ===========================================
         * show instruction of the work being edited
         * ===========================================
         */

        if (AssignHomeworkFragment.assignRequest.edit_data != null) {
            // The name list is reused here for the edit data object, not a collection. An empty or
            // null instruction leaves the field untouched.
            val list = AssignHomeworkFragment.assignRequest.edit_data
            val data = list?.data?.instruction

            if (!data.isNullOrEmpty()) {
                edt_instruction.setText(data)
            }
        }

        /*
         * =======================================================
         * Adding external link to same list to display together
         * =======================================================
         */
        setResourceCount(
            previewHomeworkList,
            AssignHomeworkFragment.assignRequest.externalContent
        )

        // External items are appended only after setResourceCount has counted previewHomeworkList,
        // so they are counted once, through externalContent. Every map key must be a numeric
        // string, because key.toInt() throws otherwise. The key serves as the chapter id, key + 1
        // as the position, and isExternal is fixed to "1".
        for (key in AssignHomeworkFragment.assignRequest.externalContent.keys) {
            for (b in AssignHomeworkFragment.assignRequest.externalContent[key]!!.indices) {
                val itemData = PreviewData(
                    rowIndex,
                    key.toInt(),
                    AssignHomeworkFragment.assignRequest.externalContent[key]!![b].chapterNumber,
                    AssignHomeworkFragment.assignRequest.externalContent[key]!![b].chapterName,
                    AssignHomeworkFragment.assignRequest.externalContent[key]!![b].itemType,
                    AssignHomeworkFragment.assignRequest.externalContent[key]!![b].id,
                    AssignHomeworkFragment.assignRequest.externalContent[key]!![b].name,
                    AssignHomeworkFragment.assignRequest.externalContent[key]!![b].duration,
                    AssignHomeworkFragment.assignRequest.externalContent[key]!![b].thumb,
                    AssignHomeworkFragment.assignRequest.externalContent[key]!![b].url,
                    AssignHomeworkFragment.assignRequest.externalContent[key]!![b].content_type,
                    "1",
                    key.toInt() + 1
                )
                rowIndex++
                previewHomeworkList.add(itemData)
            }
        }

        // Tapping change date closes the preview and returns to the previous screen.
        img_change_date.setOnClickListener {
            finish()
        }

        setupListRecyclerView(this)
        txt_date.text = intent.getStringExtra("date")
        // The !! operators require the ASSIGN_DATE and DUE_DATE extras. A missing extra throws a
        // NullPointerException here.
        assign_date = intent.getStringExtra("ASSIGN_DATE")!!
        due_date = intent.getStringExtra("DUE_DATE")!!

        // split(" ") needs at least one space in the date string. Without one, index 1 is out of
        // bounds.
        val array_assion_date = assign_date.split(" ")
        val date_assion_date = array_assion_date[0]
        val time_assion_date = array_assion_date[1]
        mAssignDateYY = date_assion_date
        // The label shows the converted date part, then the hour and minute taken from the full
        // string through the AppUtils helpers.
        txtAssignedDate.text = AppUtils.parseDate_YYTODD(date_assion_date) + " | " + "${
            AppUtils.getHomeworkHour(assign_date)}:${AppUtils.getHomeworkMin(assign_date)}"

        val array_der_date = due_date.split(" ")
        val date_due_date = array_der_date[0]
        val time_due_date = array_der_date[1]
        mDueDateYY = date_due_date
        txtEndDate.text = AppUtils.parseDate_YYTODD(date_due_date) + " | " + "${
            AppUtils.getHomeworkHour(due_date)}:${AppUtils.getHomeworkMin(due_date)}"

        // Checks run in order: network, due date not already past, then due date not earlier than
        // the schedule date. Only when all pass does assignWork run.
        btn_assignwork.setOnClickListener {
            if (isNetworkConnected()) {

                val startDate = assign_date
                val dueDate = due_date

                if(DateTimeUtil.isDatePast(dueDate)) {
                    showToast(this@HomeworkPreviewActivity, "Due Date is invalid")
                    return@setOnClickListener
                }

                val isValid = DateTimeUtil.isDueDateValid(startDate, dueDate)
                if(isValid.not()) {
                    showToast(this@HomeworkPreviewActivity, "Due date can not be earlier than Schedule date")
                    return@setOnClickListener
                }

                assignWork()
            } else {
                showToast(this@HomeworkPreviewActivity, R.string.no_internet_connection)
            }
        }
        // Request code 140 marks an assign date pick and 141 a due date pick. onActivityResult
        // uses the code to decide which field to update. IS_DUE_DATE tells the picker which date
        // it is editing.
        imgAssignedDateChange.setOnSafeClickListener {
            val intent = Intent(
                this@HomeworkPreviewActivity,
                TeacherEditDueDate::class.java
            )
            intent.putExtra("date", assign_date)
            intent.putExtra(Const.FOR_EDIT_HW, true)
            intent.putExtra("IS_DUE_DATE", false)
            intent.putExtra("date_TITLE", getString(R.string.select_assign_date))
            startActivityForResult(intent, 140)
        }

        imgDueDateChange.setOnSafeClickListener {
            val intent = Intent(
                this@HomeworkPreviewActivity,
                TeacherEditDueDate::class.java
            )
            intent.putExtra("date", due_date)
            intent.putExtra(Const.FOR_EDIT_HW, true)
            intent.putExtra("IS_DUE_DATE", true)
            intent.putExtra("date_TITLE", getString(R.string.select_due_date))
            startActivityForResult(intent, 141)
        }
    }

    /**
     * Builds the request body from the shared assign request, the current date fields, the
     * instruction text and stored preferences. It then posts it as a new assignment, or as an edit
     * when edit_data_id is positive.
     */
    private fun assignWork() {
        val worksData = AssignHomeworkRequest()
        worksData.course_id = AssignHomeworkFragment.assignRequest.courseId
        worksData.teacher_id = PrefUtils().getInt("Userid").toString()
        worksData.assign_date = assign_date
        worksData.due_date = due_date
        worksData.instruction = edt_instruction.text.toString()
        worksData.division = AssignHomeworkFragment.assignRequest.gradeName
        worksData.name = AssignHomeworkFragment.assignRequest.subName
        worksData.institute_id = PrefUtils().getString("instituteId", "0").toString()
        worksData.profile_id = PrefUtils().getInt("profile_id").toString()
        worksData.categoryId = AssignHomeworkFragment.assignRequest.categoryId
        worksData.lateSubmission = AssignHomeworkFragment.assignRequest.lateSubmission


        // Each item in every externalUrlList entry becomes one ExternalLink carrying the entry's
        // key and the item's duration.
        val externalLink = java.util.ArrayList<AssignHomeworkRequest.ExternalLink>()

        for (key in AssignHomeworkFragment.assignRequest.externalUrlList.keys) {
            for (item in AssignHomeworkFragment.assignRequest.externalUrlList[key]!!) {
                externalLink.add(AssignHomeworkRequest.ExternalLink(key, item.duration))
            }
        }

        worksData.external_links = externalLink

        val assets = java.util.ArrayList<AssignHomeworkRequest.Asset>()

        // Assets take their 1-based position from the current order of previewHomeworkList.
        // Appended external items therefore always follow the chapter items.
        previewHomeworkList.forEachIndexed { index, data ->
            val assetItem = AssignHomeworkRequest.Asset(
                data.chapterId, index + 1, data.isExternal,
                data.name, data.resourceId, data.content_type
            )

            if (AssignHomeworkFragment.assignRequest.edit_data != null) {
                val assetList = AssignHomeworkFragment.assignRequest.edit_data?.data?.assets
                assetList?.let { list ->
                    for (asset in list) {
                        val idA = asset.assetId
                        val idB = assetItem.resource_id
                        if (idB != null && idA == idB.toInt()) {
                            asset.assetId
                        }
                    }
                }
            }

            assets.add(assetItem)
        }
        worksData.assets = assets

        // With no assets, the method stops before any network call. worksData is built but never
        // sent.
        if (assets.size==0) {
            showToast(this@HomeworkPreviewActivity, R.string.please_select_resources)
            return
        }

        // HashSet.add returns false for a chapter id it has already seen, so list keeps only the
        // first asset of each distinct chapter. For example, assets in chapters 4, 4 and 7 give
        // two entries.
        val list: ArrayList<AssignHomeworkRequest.Asset> = ArrayList()
        val sectionSet = HashSet<Any?>()
        for (participants in assets) {
            if (sectionSet.add(participants.chapter_id)) {
                list.add(participants)
            }
        }

        // chapter_all is 1 only when the number of distinct chapters equals
        // AppUtils.assignWorkChapterAllSize, and 0 otherwise.
        worksData.chapter_all = if(list.size == AppUtils.assignWorkChapterAllSize) 1 else 0

        val chapterlist: MutableList<AssignHomeworkRequest.Groups> = ArrayList()
        val studentsList: MutableList<AssignHomeworkRequest.Student> = ArrayList()
        val studentsListString = StringBuilder()

        // fromGroup decides the recipients. Without it, each entry becomes a Student. With it,
        // each id is appended to a comma-joined string.
        for (it in AssignHomeworkFragment.assignRequest.studentlist) {
            val student = it
            if (!AssignHomeworkFragment.assignRequest.fromGroup) {
                studentsList.add(
                    AssignHomeworkRequest.Student(
                        student.id, student.profileId, student.division_id
                    )
                )
            } else {
                val item = AssignHomeworkRequest.Groups(student.id)
                chapterlist.add(item)
                studentsListString.append(item.id).append(",")
            }
        }

        if (!AssignHomeworkFragment.assignRequest.fromGroup) {
            worksData.students = studentsList
            worksData.groups = null
        } else {
            var datagroup = studentsListString.toString()
            // Removes the trailing separator, so ids 3 and 9 give "3,9" rather than "3,9,".
            if (datagroup.endsWith(",")) {
                datagroup = datagroup.substring(0, datagroup.length - 1)
            }
            worksData.groups = datagroup
            worksData.students = null
        }

        // Edit Work
        if (AssignHomeworkFragment.assignRequest.edit_data_id  > 0) {
            worksData.students = null
            worksData.groups = null
        }

        if (isNetworkConnected()) {
            // The whole request travels as one Gson string under the key json. Edits also carry
            // workId.
            val map: HashMap<String, Any> = HashMap()
            val registerRequestJsonString = Gson().toJson(worksData)
            map["json"] = registerRequestJsonString

            val result = if (AssignHomeworkFragment.assignRequest.edit_data_id  > 0) {
                map["workId"] = AssignHomeworkFragment.assignRequest.edit_data_id .toString()
                this@HomeworkPreviewActivity.mViewModel.assignEditWork(map)
            } else {
                this@HomeworkPreviewActivity.mViewModel.assignWork(map)
            }

            // handleProgress is called for every emitted state before the state is matched. A
            // Success whose status is not true shows the server's message, if any.
            result.observe(this@HomeworkPreviewActivity) {
                handleProgress(it)
                when (it) {
                    is State.Success -> {
                        val data = it.data
                        if (data?.status == true) {
                            // reset the cached offline content of this category and course
                            val offlineKey = "offline_date_content_" +
                                    AssignHomeworkFragment.assignRequest.categoryId.toString() + "_" +
                                    AssignHomeworkFragment.assignRequest.courseId.toString() + "_" +
                                    getUserID().toString() + "_" +
                                    getInstituteID()
                            PrefUtils().save(offlineKey, "")

                            showSuccessDialog(worksData.division!!, worksData.due_date!!)
                        } else {
                            data?.message?.let { it1 ->
                                showToast(
                                    this@HomeworkPreviewActivity,
                                    it1
                                )
                            }
                        }
                    }

                    is State.Error -> it.message.let { it1 ->
                        showToast(
                            this@HomeworkPreviewActivity,
                            it1
                        )
                    }
                    else -> {}
                }
            }
        } else {
            showToast(this@HomeworkPreviewActivity, R.string.no_internet_connection)
        }
    }

    /**
     * Writes the total resource count and a per-type breakdown. It works on a sorted copy so the
     * displayed list keeps its order.
     */
    private fun setResourceCount(
        list: ArrayList<PreviewData>,
        externalContent: HashMap<String, ArrayList<CourseContent.CourseItem>>
    ) {

        val finalList = ArrayList<PreviewData>()
        finalList.clear()
        finalList.addAll(list)
        Collections.sort(finalList, this.typeComparator)

        var mExternal = 0

        var quizCount = 0
        var content_type = ""
        var resourceType = ""

        val externalFinal = java.util.ArrayList<CourseContent.CourseItem>()
        externalFinal.clear()

        // Every item in every externalContent entry counts as one external resource.
        for (key in externalContent.keys) {
            externalFinal.addAll(externalContent[key]!!)
        }

        // every external link counts as one external resource
        for (item in externalFinal) {
            mExternal++
        }

        // Counts runs of equal types in the sorted copy. Types Quiz, Quiz, Video give " 2 Quiz,"
        // when the type changes at index 2, then " 1 Video," at the last index. Runs typed
        // External are added to mExternal instead of the text.
        for (i in finalList.indices) {
            if (content_type.isEmpty()) {
                content_type = finalList[i].itemType.toString()
            }

            if (content_type != finalList[i].itemType) {
                if (content_type == "External") {
                    mExternal += quizCount
                } else {
                    resourceType += " $quizCount $content_type,"
                }
                content_type = finalList[i].itemType.toString()
                quizCount = 1
            } else {
                quizCount++
            }

            // The final run is only flushed here, because no later type change would trigger it.
            if (i == finalList.size - 1) {
                if (content_type == "External") {
                    mExternal += quizCount
                } else {
                    resourceType += " $quizCount $content_type,"
                }
            }
        }

        if (mExternal != 0) {
            resourceType += " ${mExternal} External,"
        }

        // Drops the trailing comma. With both lists empty, total reads 0 Resources and
        // txt_resources keeps its previous text.
        if (resourceType.isNotEmpty()) {
            resourceType = resourceType.substring(0, resourceType.length - 1)
        }
        val totalItems = externalFinal.size + list.size
        txtTotalResources.text = "$totalItems Resources"
        if (resourceType.isNotEmpty()) {
            // Only the displayed text renames Quiz to Test. The counting above still uses the
            // stored type names.
            txt_resources.text = "( ${resourceType.replace("Quiz", "Test")} )"
        }
    }

    private fun setupListRecyclerView(context: Context) {
        vb.dragListView.setLayoutManager(LinearLayoutManager(context))
        val listAdapter = PreviewItemAdapter(previewHomeworkList, R.layout.item_homework_preview, R.id.img_rearrange, false)
        vb.dragListView.setAdapter(listAdapter, true)
        vb.dragListView.setCanDragHorizontally(false)
    }


    /**
     * The screenName argument is ignored, and the same string resource is always reported.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_homework_preview)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 140) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val date = data.getStringExtra("DATE_RESULT")
                    if (date != null) {
                        // Formatting now with Utility.sf and parsing it back gives the current
                        // time the same precision as the picked value. A same-minute pick
                        // therefore is not rejected as past.
                        val currentDate = Utility.sf.format(Date())
                        val currentDatedate =
                            AppUtils.strToDateHHmm(currentDate)
                        val newDate = AppUtils.strToDateHHmm(data.getStringExtra("DATE_RESULT")!!)
                        // Only the assign date is checked against now here. A due date result is
                        // accepted as is and is validated only when the assign button is tapped.
                        if (newDate.time < currentDatedate.time) {
                            showToast(
                                this@HomeworkPreviewActivity,
                                "You can not choose past time"
                            )
                            return
                        }
                        assign_date = data.getStringExtra("DATE_RESULT")!!
                        val array_date_result = assign_date.split(" ")
                        val date_result = array_date_result[0]
                        val time_result = array_date_result[1]

                        mAssignDateYY = date_result
                        // Unlike onCreate, the time part is shown exactly as returned, without the
                        // hour and minute helpers.
                        txtAssignedDate.text = AppUtils.parseDate_YYTODD(date_result) + " | " + time_result
                    }
                }
            }
        } else if (requestCode == 141) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val date = data.getStringExtra("DATE_RESULT")
                    if (date != null) {
                        due_date = data.getStringExtra("DATE_RESULT")!!
                        val array_date_result = due_date.split(" ")
                        val date_result = array_date_result[0]
                        val time_result = array_date_result[1]
                        mDueDateYY = date_result
                        txtEndDate.text = AppUtils.parseDate_YYTODD(date_result) + " | " + time_result
                    }
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun showSuccessDialog(data: String, dueDate: String) {
        hideKeyboard()

        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // In SimpleDateFormat, two single quotes produce a literal apostrophe, so the year is
        // shown as an apostrophe followed by two digits.
        val outputFormat = SimpleDateFormat("dd MMM ''yy | HH:mm")

        val builder = AlertDialog.Builder(this)
        val view: View = LayoutInflater.from(this)
            .inflate(R.layout.dialog_homework_success, null)
        builder.setView(view)
        // The dialog cannot be dismissed by back or outside taps, so the user must leave through
        // one of its three buttons.
        builder.setCancelable(false)

        // Highlight the division name in the success message
        val divisionSpannable = SpannableString(data)
        divisionSpannable.setSpan(
            StyleSpan(Typeface.BOLD), 0, divisionSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.findViewById<TextView>(R.id.success_title).text = TextUtils.concat(
            "Homework Has Been Assigned To ", divisionSpannable
        )

        // Format the due date
        val dueDateFormatted = outputFormat.format(inputFormat.parse(dueDate)!!)
        view.findViewById<TextView>(R.id.success_message).text =
            "Its due date is $dueDateFormatted"

        val dialog = builder.create()

        // Assign Work Button
        view.findViewById<View>(R.id.btn_assignwork).setOnClickListener {
            if (dialog.isShowing) dialog.dismiss()
            Const.IS_RESET = true
            startActivity(Intent(this, TeacherDashBoardActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        }

        // Close Button
        view.findViewById<View>(R.id.btn_close).setOnClickListener {
            // Sets IS_CLOSE and adds SINGLE_TOP, so an existing dashboard on top receives the
            // intent instead of being recreated. This activity also finishes itself.
            if (dialog.isShowing) dialog.dismiss()
            Const.IS_CLOSE = true
            startActivity(Intent(this, TeacherDashBoardActivity::class.java).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            })
            finish()
        }

        // Dashboard Button
        view.findViewById<View>(R.id.btn_dashboard).setOnClickListener {
            // Behaves exactly like the close button: sets IS_CLOSE, brings the dashboard forward
            // with CLEAR_TOP and SINGLE_TOP, then finishes.
            if (dialog.isShowing) dialog.dismiss()
            Const.IS_CLOSE = true
            startActivity(Intent(this, TeacherDashBoardActivity::class.java).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            })
            finish()
        }

        // Clears the dialog window's default background, so only the inflated layout's own
        // background is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }


}
