package com.albebex.app.ui.homework.assign

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.databinding.FragmentAssignHomeworkBinding
import com.albebex.app.model.BaseResponse
import com.albebex.app.model.StudentData
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.L
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class AssignHomeworkFragment : BaseFragment<AssignHomeworkViewModel, FragmentAssignHomeworkBinding>() {
    
    val c: Calendar = Calendar.getInstance()

    var mAssignDateYY: String = ""
    private var gradeIdFromLibrary: Int? = null

    private var mGrpSelection: String = ""

    var gradeName: String = ""

    private var divisionIds: String = ""

    var fromGroup: Boolean = false
    var subId = 0
    var saveCategoryId = 0
    var editData: com.albebex.app.model.EditWorkDetailResponse? = null

    private var isChapterSelectedEditTime: Boolean = false
    
    private var chapterArr: List<com.albebex.app.model.ChapterData.Data> = arrayListOf()
    var categoryId: Int = 0
    private var gradeArr: List<com.albebex.app.model.GradeData.Data> = emptyList()
    private var selectedGradeArr = arrayListOf<com.albebex.app.model.GradeData.Data>()
    private var checkedStudents: MutableList<StudentData.Data.Students> = mutableListOf()
    var checkedChapters: MutableList<com.albebex.app.model.ChapterData.Data> = mutableListOf()
    private var classAdapter: SelectClassAdapter? = null
    var mSelectedAssignHM = ""
    var mSelectedDueHM = ""
    var mDueDateYY = ""

    fun scheduleMeeting(meetingId: String, startUrl: String, joinUrl: String) {
        val json = JSONObject()
        json.put("course_id", subId)
        json.put("name", requireView().findViewById<EditText>(R.id.edt_name).text.toString())
        json.put("teacher_id", PrefUtils().getInt("Userid"))
        // A null institute ID throws here before anything is sent.
        json.put("institute_id", getInstituteID()?.toInt()!!)
        json.put("profile_id", PrefUtils().getInt("profile_id"))
        json.put("division", gradeName)
        json.put("categoryId", categoryId)
        json.put("divisionId", divisionIds)
        // Group work sends a comma-joined id string: ids 4 and 7 give "4,7". With no checked
        // students this stays "". Other work sends one object per student.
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
        val duration = Utility.meetingTimeDiff(startTime, endTime)
        // Meeting type is 1 when the spinner shows the Zoom option and 2 for anything else.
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
        val map = HashMap<String, Any?>()
        map["json"] = json
        mViewModel.scheduleMeeting(map).observe(viewLifecycleOwner, object : Observer<State<BaseResponse>> {
            override fun onChanged(state: State<BaseResponse>) {
                handleProgress(state)
                if (state is State.Success<*>) {
                    val data = state.data as BaseResponse?
                    if (data != null && data.status) {
                        // The success dialog appears only when the response status is true. A
                        // false status shows nothing.
                        showSuccessDialog(gradeName, endTime)
                    }
                } else if (state is State.Error<*>) {
                    showToast(state.message)
                }
            }
        })
    }

    fun selectClassList() {
        // Returns before the loading dialog is shown, so there is nothing to dismiss on this path.
        if (!isNetworkConnected) {
            showToast(com.albebex.app.R.string.no_internet_connection)
            return
        }
        showLoadingDialogue(true)
        val map = HashMap<String, Any?>()
        map["userId"] = PrefUtils().getInt("Userid")
        map["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        map["standardId"] = categoryId.toString()
        mViewModel.getGradeList(map)
            .observe(viewLifecycleOwner, object : Observer<State<com.albebex.app.model.GradeData>> {
                override fun onChanged(state: State<com.albebex.app.model.GradeData>) {
                    if (state is State.Success<*>) {
                        if (state.data != null && (state.data as com.albebex.app.model.GradeData).status) {
                            val data = (state.data as com.albebex.app.model.GradeData).data
                            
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
                            
                            // Only the library path moves this. In edit mode subjects are loaded
                            // for the first grade in the list.
                            var selectedPosition = 0
                            // Preselection comes from the work being edited or from a grade chosen
                            // in the library. Edit data wins when both are set.
                            if (gradeIdFromLibrary != null || editData != null) {
                                val divIds = mutableListOf<Int>()
                                
                                for (i in gradeArr.indices) {
                                    if (editData != null) {
                                        // In edit mode, every grade row with the edited category
                                        // and one of its divisions is marked, so several rows can
                                        // be selected.
                                        if (gradeArr[i].standardId == editData!!.data.categoryId) {
                                            saveCategoryId = editData!!.data.categoryId
                                            val gradeItem = gradeArr[i]
                                            for (division in editData!!.data.divisionId) {
                                                if (gradeItem.divisionId == division.id) {
                                                    gradeArr[i].setSelected(true)
                                                    divIds.add(division.id)
                                                    selectedGradeArr.add(gradeItem)
                                                }
                                            }
                                        }
                                    } else {
                                        if (gradeArr[i].standardId == gradeIdFromLibrary) {
                                            classAdapter?.setSelectedIndex(i)
                                            saveCategoryId = gradeIdFromLibrary!!
                                            setDivisionId(i)
                                            selectedPosition = i
                                            break
                                        } else {
                                            // No match on the first grade: fall back to it
                                            gradeArr[0].setSelected(true)
                                            setDivisionId(0)
                                            break
                                        }
                                    }
                                }
                                
                                if (editData != null) {
                                    // Uses the default ", " separator, so divisions 3 and 5 give
                                    // "3, 5".
                                    divisionIds = divIds.joinToString()
                                }
                            } else {
                                gradeArr[0].setSelected(true)
                                setDivisionId(0)
                                showLoadingDialogue(false)
                            }
                            
                            requireView().findViewById<RecyclerView>(R.id.select_class_rv)
                                .adapter = classAdapter
                            // Grades cannot be changed while editing existing work.
                            classAdapter?.setEnable(editData == null)
                            
                            if (gradeArr.isNotEmpty()) {
                                getSubjectList(gradeArr[selectedPosition])
                                // Returns without hiding the loading dialog, leaving it up while
                                // subjects load.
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

    private fun setDefaultDateTime() {
        try {
            val dateFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss a", Locale.getDefault())
            val date1 = Date()
            // Assignment starts 30 minutes from now: 1000 * 60 * 30 = 1,800,000 ms. Every step
            // stays within Int range, so no overflow before the Long addition.
            val milisec = date1.time + 1000 * 60 * 30
            val dateStr = dateFormat.format(Date(milisec))
            // The formatted string splits on spaces into date, time and AM/PM marker. Index 0 is
            // the yyyy-MM-dd part kept in mAssignDateYY, and index 1 is the HH:mm:ss part.
            val selectedDate = dateStr.split(" ").toTypedArray()[0]
            val selectedTime = dateStr.split(" ").toTypedArray()[1]
            // Keeps only hour and minute, so "14:05:00" becomes "14:05". This is the HH:mm half
            // that scheduleMeeting appends to the date.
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
            // 1000 * 60 * 60 * 24 = 86,400,000 ms, one day ahead. Only the date is used, because
            // the due time is fixed at 23:59 below.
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

            // For meetings, the default due time replaces the next-day 23:59 with now plus 70
            // minutes. That is 40 minutes after the default start.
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

    private fun setPreviewExpandMode() {
        // With no arguments the header visibility is left as the layout defines it.
        if (arguments != null) {
            val str = requireArguments().getString("openmode")
            if (str != null) {
                when (str) {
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
            // A missing or unknown open mode is treated the same as "expandview".
            requireView().findViewById<LinearLayout>(R.id.titleback).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.adjustedView).visibility = View.GONE
        }
    }

    private fun setSelectedChapterFromEdit() {
        // Restores chapters only while the chosen subject is the edited work's course. Chapters
        // for any other subject are left alone.
        if (editData != null && subId == editData!!.data.courseId) {
            // Restoring is skipped once this flag is true, so it does not overwrite the user's
            // later choices.
            if (!isChapterSelectedEditTime) {
                // Explicit chapter ids take precedence. chapterAll == 1 checks every chapter only
                // when the id list is empty.
                if (!editData!!.data.chapterIds.isEmpty()) {
                    checkedChapters.clear()
                    for (i in chapterArr.indices) {
                        for (j in editData!!.data.chapterIds.indices) {
                            // A chapter id listed twice adds that chapter to checkedChapters
                            // twice.
                            if (chapterArr[i].id == editData!!.data.chapterIds[j].toInt()) {
                                chapterArr[i].setIschecked(true)
                                checkedChapters.add(chapterArr[i])
                            }
                        }
                    }
                } else if (editData!!.data.chapterAll == 1) {
                    checkedChapters.clear()
                    for (i in chapterArr.indices) {
                        chapterArr[i].setIschecked(true)
                        checkedChapters.add(chapterArr[i])
                    }
                }
                displayChapterNo()
            }
        }
    }

}
