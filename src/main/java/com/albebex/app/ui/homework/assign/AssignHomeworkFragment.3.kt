package com.albebex.app.ui.homework.assign

import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.databinding.FragmentAssignHomeworkBinding
import com.albebex.app.model.EditWorkDetailResponse
import com.albebex.app.model.GradeData
import com.albebex.app.model.StudentData
import com.albebex.app.model.SubData
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import java.util.Calendar

class AssignHomeworkFragment :
    BaseFragment<AssignHomeworkViewModel, FragmentAssignHomeworkBinding>() {
    private var workType: Int = 0
    var categoryId: Int = 0
    private var courseIdFromLibrary: Int? = null
    private var mTemplateId: Int = 0
    var assessmentMode: Int = 0
    var isFromEditData: Boolean = false
    var fromGroup: Boolean = false
    var subId: Int = 0
    var saveCategoryId: Int = 0
    private var subjectAdapter: SelectSubjectAdapter? = null
    private var isMultipleSubject: Boolean? = false

    var gradeName: String = ""
    private var divisionIds: String = ""
    private var subArr: List<SubData.Data> = emptyList()
    private var selectedGradeArr: ArrayList<GradeData.Data> = ArrayList()
    private var checkedStudents: MutableList<StudentData.Data.Students> = mutableListOf()
    var editData: EditWorkDetailResponse? = null
    val c: Calendar = Calendar.getInstance()

    /**
     * With isSelectPressed true a progress dialog is shown and a successful reply opens the
     * student picker (request code 110). With false the reply only rebuilds getCheckedStudents()
     * in place, with no dialog and no new screen.
     */
    private fun getStudentList(isSelectPressed: Boolean) {
        if (isNetworkConnected()) {
            val params = HashMap<String, Any>()
            params["courseId"] = subId
            params["categoryId"] = categoryId
            params["teacherId"] = PrefUtils().getInt("Userid")
            // The institute id is sent as a string, and "0" is used when none is stored.
            params["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
            params["divisionId"] = divisionIds
            var progressDialog: ProgressDialog? = null
            if (isSelectPressed) {
                progressDialog = ProgressDialog.show(activity, "", getString(R.string.loading))
            }

            // Each call adds a new observer to the LiveData returned by the view model. It is
            // bound to viewLifecycleOwner, so it stops when the view is destroyed.
            mViewModel.getStudentList(params).observe(viewLifecycleOwner, object : Observer<State<StudentData>> {

                override fun onChanged(t: State<StudentData>) {
                    if (t is State.Success) {
                        if (isSelectPressed) progressDialog?.dismiss()
                        view!!.findViewById<AppCompatButton>(R.id.select_students_btn).isClickable = true
                        if (t.data != null && t.data.status) {
                            val data = t.data.data
                            // The `!!` throws NullPointerException if data or students is null.
                            // The count is always taken from students, even in group mode, so
                            // groups show only when at least one student came back.
                            val size = data?.students?.size!!

                            if (size > 0) {
                                val body = t.data
                                // This runs before the ischecked flags are set, with the full
                                // student list of the reply.
                                deselectDivIfStudentNotAvail(body.data!!.students)
                                // Every student or group starts checked. A previous selection or
                                // the edit data below then overrides this, so a new assignment
                                // with neither selects everyone.
                                if (!fromGroup) {
                                    for (student in body.data.students) {
                                        student.ischecked = true
                                    }
                                } else {
                                    for (group in body.data.groups) {
                                        group.ischecked = true
                                    }
                                }
                                // A selection already made in this screen takes priority over
                                // editData. editData only decides the ticks while
                                // getCheckedStudents() is empty.
                                if (getCheckedStudents().isNotEmpty()) {
                                    if (!fromGroup) {
                                        for (stData in body.data.students) {
                                            val isChecked = getCheckedStudents().any { it.id == stData.id }
                                            stData.ischecked = isChecked
                                        }
                                    } else {
                                        // The group list is rebuilt on every reply. Groups are
                                        // wrapped as Students objects so the checked list holds
                                        // either students or groups, matched by id.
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
                                            // The edit data stores group ids as plain values, so
                                            // they are compared to group.id directly. Students are
                                            // compared through their id field.
                                            val isChecked = editData!!.data.groups!!.any { it == group.id }
                                            stData.ischecked = isChecked
                                            getMGroupList().add(stData)
                                            group.ischecked = isChecked
                                        }
                                    }
                                }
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
                                        110
                                    )
                                } else {
                                    // The flags above were computed from the old
                                    // getCheckedStudents(), so the clear must come after them.
                                    // Clearing first would leave every flag false.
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
                            // The button is re-enabled here only when the user pressed select. A
                            // background refresh restores clickability alone.
                            view!!.findViewById<AppCompatButton>(R.id.select_students_btn).isEnabled = true
                            progressDialog?.dismiss()
                        }
                        view!!.findViewById<AppCompatButton>(R.id.select_students_btn).isClickable = true
                        showToast(t.message)
                    }
                }
            })
        } else {
            view!!.findViewById<AppCompatButton>(R.id.select_students_btn).isEnabled = true
            showToast(R.string.no_internet_connection)
        }
    }

    private fun getSubjectList(gradeData: GradeData.Data) {

        if (isNetworkConnected()) {
            showLoadingDialogue(true)
            // Changing grade drops any chosen template and the multiple-subject flag, because both
            // were tied to the previous grade.
            mTemplateId = 0
            isMultipleSubject = false
            gradeName = gradeData.grade_name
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
                                    // The work type spinner picks the license check. Meetings use
                                    // a separate check that ignores the work type; every other
                                    // type passes the spinner text along.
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
                                // An empty reply closes the dialog here, because no student or
                                // chapter request will follow for it.
                                showLoadingDialogue(false)
                                filteredSubArr.clear()
                            }
                            // subArr first holds the raw reply and is then replaced by the
                            // licensed subset. From here on the adapter and subId only ever see
                            // licensed subjects.
                            subArr = filteredSubArr
                            subjectAdapter =
                                SelectSubjectAdapter(
                                    this@AssignHomeworkFragment,
                                    subArr,
                                    isFromEditData
                                )

                            var firstItemSelectedIndex = 0
                            // editData wins over courseIdFromLibrary. If no subject id matches,
                            // the index stays 0 and the first subject is used.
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
                                // The library course id is used only once. Later grade changes no
                                // longer preselect it.
                                courseIdFromLibrary = null
                            }
                            if (subArr.isNotEmpty()) {
                                view!!.findViewById<RecyclerView>(R.id.select_subject_rv).adapter = subjectAdapter
                                view!!.findViewById<TextView>(R.id.txtNoSubject).visibility = View.GONE
                                // In edit mode the subject list is shown but disabled, so the
                                // edited work keeps its course.
                                subjectAdapter?.setEnable(editData == null)
                                // subId must be set before getStudentList, because that call sends
                                // it as courseId.
                                subId = subArr[firstItemSelectedIndex].id
                                // Students are fetched only in assessmentMode 0. Any other mode
                                // leaves the current selection untouched.
                                if (assessmentMode == 0) {
                                    getStudentList(false)
                                }
                            } else {
                                view!!.findViewById<TextView>(R.id.txtNoSubject).visibility = View.VISIBLE
                                view!!.findViewById<RecyclerView>(R.id.select_subject_rv).adapter = subjectAdapter
                                showLoadingDialogue(false)
                            }
                            // For assessment types and the video library the loading dialog is
                            // left open here. It is closed in this block only for the remaining
                            // types.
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
}
