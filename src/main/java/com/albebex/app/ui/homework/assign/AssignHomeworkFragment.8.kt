package com.albebex.app.ui.homework.assign

import android.app.Dialog
import android.app.ProgressDialog
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.databinding.FragmentAssignHomeworkBinding
import com.albebex.app.model.ChapterData
import com.albebex.app.model.ChaptersByTemplateResponse
import com.albebex.app.model.EditWorkDetailResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.ui.teacher.dashboard.TeacherDashboardFragment
import com.albebex.app.utils.Utility
import java.util.Calendar
import java.util.Collections

class AssignHomeworkFragment : BaseFragment<AssignHomeworkViewModel, FragmentAssignHomeworkBinding>() {

    private var progressDialog : ProgressDialog? = null

    var isAllChapter = false
    private var isChapterSelectedEditTime: Boolean = false
    var subId = 0

    val c : Calendar = Calendar.getInstance()
    var editData: EditWorkDetailResponse? = null
    private var chapterDialog : Dialog? = null
    private var templateDialog : Dialog? = null
    private var mCheckBoxAllByTemplates : CheckBox? = null
    private var mCheckBoxAllChapters : CheckBox? = null

    var checkedChapters: MutableList<ChapterData.Data> = mutableListOf()
    var checkedChaptersByTemplate: MutableList<ChaptersByTemplateResponse.Data.Course> = mutableListOf()

    private fun showChapterByTemplateDialog(
        dialogTitle: String,
        list: ArrayList<Any>
    ) {
        if(list.isEmpty()) {
            showToast("No records found.")
            return
        }
        templateDialog = Dialog(requireContext(), com.albebex.app.R.style.full_dialog_chapter)
        templateDialog!!.setCancelable(false)
        templateDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        templateDialog!!.setContentView(R.layout.student_list_dialog)
        Utility.preventScreenCapture(templateDialog!!.window)
        val tvDialogHeader =
            templateDialog!!.findViewById<View>(R.id.dialog_title) as TextView
        tvDialogHeader.text = dialogTitle

        templateDialog!!.window?.setBackgroundDrawableResource(R.color.white)

        val mRecyclerView =
            templateDialog!!.findViewById<View>(R.id.student_list_rv) as RecyclerView
        var chapterHeader = mutableListOf<String>()
        // Sorting must come before the header pass: a header flag goes only on the first item of
        // each course and semester group, which holds only if the group's items sit next to each
        // other.
        Collections.sort(list, ChapterByTemplateComparator())
        //read header information
        for (i in 0 until list.size) {
            //check if already exist in the list or not than check
            for (chap in 0 until checkedChaptersByTemplate.size) {
                // Ticks items already confirmed earlier, matched by chapterId, so reopening the
                // dialog shows the last confirmed selection.
                if (list[i] is ChaptersByTemplateResponse.Data.Course && (list[i] as ChaptersByTemplateResponse.Data.Course).chapterId == checkedChaptersByTemplate[chap].chapterId) {
                    (list[i] as ChaptersByTemplateResponse.Data.Course).ischecked =
                        true
                }
            }
            // Items with a null or zero semesterNo never get a header.
            if (list[i] is ChaptersByTemplateResponse.Data.Course && (list[i] as ChaptersByTemplateResponse.Data.Course).semesterNo != null && (list[i] as ChaptersByTemplateResponse.Data.Course).semesterNo != 0) {
                // The group key is courseName followed by semesterNo, e.g. "Physics" and 2 give
                // "Physics2".
                if (!chapterHeader.contains((list[i] as ChaptersByTemplateResponse.Data.Course).courseName  + (list[i] as ChaptersByTemplateResponse.Data.Course).semesterNo.toString())) {
                    (list[i] as ChaptersByTemplateResponse.Data.Course).header = true
                    chapterHeader.add((list[i] as ChaptersByTemplateResponse.Data.Course).courseName + (list[i] as ChaptersByTemplateResponse.Data.Course).semesterNo.toString())
                }
            }
        }
        displayChapterNoForTemplate()
        val selectChapterAdapter = SelectChapterByTemplateAdapter(list,this)
        mRecyclerView.adapter = selectChapterAdapter
        val btnOk = templateDialog!!.findViewById<View>(R.id.ok) as Button
        val tvDialogCancel = templateDialog!!.findViewById<View>(R.id.tvCancel) as TextView
        var selectAllCount = 0
        mCheckBoxAllByTemplates = templateDialog!!.findViewById<View>(R.id.checkBoxSelectAll) as CheckBox
        for(o in list) {
            // Entries that are not a Course always count, so select-all is ticked only when every
            // Course entry is ticked. The list is non-empty here because of the early return.
            if(o is ChaptersByTemplateResponse.Data.Course && o.ischecked || o !is ChaptersByTemplateResponse.Data.Course) {
                selectAllCount++
            }
        }
        if(selectAllCount == list.size) {
            selectAllChapters(true, true)
        }
        btnOk.setOnClickListener {
            // OK rebuilds checkedChaptersByTemplate from scratch. isAllChapter starts true and any
            // unticked Course turns it false.
            templateDialog!!.dismiss()
            clearChapterByTemplateData()
            isAllChapter = true
            list.forEach {
                if(it is ChaptersByTemplateResponse.Data.Course) {
                    if(it.ischecked) {
                        checkedChaptersByTemplate.add(it)
                        // The tick is cleared after copying, so the next opening restores state
                        // only from checkedChaptersByTemplate.
                        it.ischecked = false
                    } else {
                        isAllChapter = false
                    }
                }
            }
            displayChapterNoForTemplate()
        }
        mCheckBoxAllByTemplates!!.setOnClickListener {
            mCheckBoxAllByTemplates!!.text = getString(com.albebex.app.R.string.select_all)
            selectChapterAdapter.selectAllChapters(mCheckBoxAllByTemplates!!.isChecked)
        }
        tvDialogCancel.setOnClickListener {
            // Cancel drops unconfirmed ticks, while the last confirmed selection stays in
            // checkedChaptersByTemplate.
            for(o in list) {
                if((o is ChaptersByTemplateResponse.Data.Course)) {
                    o.ischecked = false
                }
            }
            templateDialog!!.dismiss()
        }
        templateDialog!!.show()
    }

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
        // Called before the loop below that ticks every item whose id is in checkedChapters.
        setSelectedChapterFromEdit()
        Collections.sort(list, ChapterComparator())
        //read header information
        for (i in 0 until list.size) {
            //check if already exist in the list or not than check
            for (chap in 0 until checkedChapters.size) {
                if (list[i].id == checkedChapters[chap].id) {
                    list[i].ischecked =
                            true
                }
            }
            // Here the group key is the semester number alone, unlike the template dialog, which
            // also uses courseName.
            if (list[i].semesterNo != null && list[i].semesterNo != 0) {
                if (!chapterHeader.contains(list[i].semesterNo.toString())) {
                    list[i].header = true
                    chapterHeader.add(list[i].semesterNo.toString())
                }
            }
        }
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
        // With an empty list both counts are 0, so select-all is ticked as well; this dialog has
        // no empty-list guard.
        if(selectAllCount == list.size) {
            selectAllChapters(true, false)
        }
        mCheckBoxAllChapters!!.setOnClickListener {
            mCheckBoxAllChapters!!.text = getString(com.albebex.app.R.string.select_all)
            selectChapterAdapter.selectAllChapters(mCheckBoxAllChapters!!.isChecked)
        }
        btnOk.setOnClickListener {
            chapterDialog!!.dismiss()
            // The selection is replaced, not merged: only the items ticked at OK remain.
            clearChapterData()
            list.forEach {
                if(it.ischecked) {
                    checkedChapters.add(it)
                    it.ischecked = false
                }
            }
            // True only when every item was confirmed. An empty list also gives true.
            isAllChapter = list.size == checkedChapters.size
            displayChapterNo()
            // Marks that the chapters were chosen for the same course as the work being edited.
            if(editData != null && subId == editData!!.data.courseId) {
                isChapterSelectedEditTime = true
            }
        }
        tvDialogCancel.setOnClickListener {
            list.forEach {
                it.ischecked = false
            }
            chapterDialog!!.dismiss()
        }
        chapterDialog!!.show()
    }

    private fun showLoadingDialogue(isShow: Boolean) {
        if (isShow) {
            // A new dialog is created only when none is showing, so repeated calls never stack
            // spinners.
            if (progressDialog == null || !progressDialog!!.isShowing) {
                progressDialog = ProgressDialog.show(
                    context,
                    "",
                    getString(com.albebex.app.R.string.loading)
                )
            }
        } else {
            // Hiding when nothing is shown does nothing.
            if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.dismiss()
        }
    }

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
                    override fun onClick(isNoInternetClick: Boolean) {
                        // Without a network only a toast is shown. A tap with isNoInternetClick
                        // set does nothing even when online.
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
}
