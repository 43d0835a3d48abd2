/*
 * Shows a month calendar of homework entries for a teacher or a student. It loads the entries for
 * a month from the view model and passes the matching ones to the custom CalendarView. On view
 * creation it requests the current month, then registers itself as the calendar's listener, so
 * later month changes come back through onCalenderDataPassed. That callback picks the teacher or
 * student request by user type. Each successful response replaces homeworkDataList, and
 * onSetSelectedDate reads that list to pass a tapped date to the host dashboard activity, which is
 * cast directly and so must match the user type.
 */
package com.albebex.app.ui.teacher.calender

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.albebex.app.R
import com.albebex.app.customview.calender.CalendarView
import com.albebex.app.databinding.FragmentCalenderQuestionPaperBinding
import com.albebex.app.model.CalenderHomeworkData
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.getUserTypeID
import java.util.Calendar
import java.util.HashMap

class QuestionPaperCalenderFragment :
    BaseFragment<CalenderViewModel, FragmentCalenderQuestionPaperBinding>(
        CalenderViewModel::class.java, R.layout.fragment_calender_question_paper
    ), OnCalenderDataPassedListener {
    /**
     * Holds the full, unfiltered list from the last successful response, including entries that
     * are not shown on the calendar; until a response arrives, onSetSelectedDate finds nothing.
     */
    private var homeworkDataList: ArrayList<CalenderHomeworkData.Data> = arrayListOf()
    /**
     * Set once in onViewCreated to the current 1-based month and year; the month callbacks pass
     * their own values and do not update these fields.
     */
    var month = 0
    var year = 0
    val currentDate: Calendar = Calendar.getInstance()
    /**
     * Teacher request: sends the stored user id, the institute id (defaulting to "0"), the month
     * and the year. When offline it shows a toast and returns, so the calendar keeps whatever data
     * it already had.
     */
    private fun getCalenderForHomework(month: Int, year: Int) {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map["userId"] = PrefUtils().getInt("Userid")
        map["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        map["month"] = month
        map["year"] = year
        // Observed with viewLifecycleOwner, so the observer stops when the fragment's view is
        // destroyed.
        mViewModel.getCalenderForHomework(map).observe(viewLifecycleOwner) { state ->
            handleProgress(state)

            when (state) {
                is State.Success -> {
                    // A null body or a false status leaves both homeworkDataList and the calendar
                    // unchanged.
                    if (state.data?.status == true) {
                        try {
                            val tempData = arrayListOf<CalenderHomeworkData.Data>()
                            // If the payload is not an ArrayList this cast throws, the catch below
                            // only logs it, and the old list and calendar stay as they were.
                            homeworkDataList = state.data.data as ArrayList<CalenderHomeworkData.Data>
                            for (i in 0 until homeworkDataList.size) {
                                // Only entries with typeId 2 or 3 reach the calendar. It is given
                                // the growing tempData after each match, so three matches set it
                                // three times, the last time with all three. With no matches it is
                                // never called and keeps the previous month's data.
                                if (homeworkDataList[i].typeId == 2 || homeworkDataList[i].typeId == 3) {
                                    tempData.add(homeworkDataList[i])
                                    requireView().findViewById<CalendarView>(R.id.customCalender)
                                        .setHomeworkData(tempData)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                is State.Error -> {
                    showToast(state.message)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Student variant of getCalenderForHomework: same request, plus categoryId from the student
     * dashboard's gradeId when that is non-zero; the response is handled the same way.
     */
    private fun getStudentCalenderForHomework(month: Int, year: Int) {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map["userId"] = PrefUtils().getInt("Userid")
        map["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        map["month"] = month
        map["year"] = year

        if ((activity as StudentDashBoardActivity).gradeId != 0) {
            map["categoryId"] = (activity as StudentDashBoardActivity).gradeId
        }

        mViewModel.getStudentCalenderForHomework(map).observe(viewLifecycleOwner) { state ->
            handleProgress(state)

            when (state) {
                is State.Success -> {
                    if (state.data?.status == true) {
                        try {
                            val tempData = arrayListOf<CalenderHomeworkData.Data>()
                            homeworkDataList = state.data.data as ArrayList<CalenderHomeworkData.Data>
                            for (i in 0 until homeworkDataList.size) {
                                if (homeworkDataList[i].typeId == 2 || homeworkDataList[i].typeId == 3) {
                                    tempData.add(homeworkDataList[i])
                                    requireView().findViewById<CalendarView>(R.id.customCalender)
                                        .setHomeworkData(tempData)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                is State.Error -> {
                    showToast(state.message)
                }
                else -> {
                }
            }
        }
    }

    override fun getViewBinding(): FragmentCalenderQuestionPaperBinding {
        return FragmentCalenderQuestionPaperBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): CalenderViewModel {
        return mViewModelProvider.create(CalenderViewModel::class.java)
    }

    override fun setCurrentScreen(screenName: String) {

    }

    /**
     * Called by the CalendarView once this fragment is registered as its listener; any user type
     * other than teacher takes the student path.
     */
    override fun onCalenderDataPassed(month: Int, year: Int) {
        if (getUserTypeID() == Const.USER_TYPE_TEACHER)
            getCalenderForHomework(month, year)
        else
            getStudentCalenderForHomework(month, year)
    }

    /**
     * Matches entries by exact string equality on assigned_date. An entry is passed on if it has
     * typeId 2, or typeId 3 with a non-empty status; several such entries on one date each trigger
     * homeworkClick.
     */
    override fun onSetSelectedDate(date: String) {
        for (i in 0 until homeworkDataList.size) {
            if (date == homeworkDataList[i].assigned_date) {
                if ((!TextUtils.isEmpty(homeworkDataList[i].status) && homeworkDataList[i].typeId == 3)
                    || homeworkDataList[i].typeId == 2
                ) {
                    if (getUserTypeID() == Const.USER_TYPE_TEACHER) {
                        (activity as TeacherDashBoardActivity).homeworkClick(
                            date,
                            homeworkDataList[i].typeId,
                            homeworkDataList[i].status
                        )
                    } else {
                        (activity as StudentDashBoardActivity).homeworkClick(
                            date,
                            homeworkDataList[i].typeId,
                            homeworkDataList[i].status
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Calendar.MONTH is 0-based, so March gives 2 + 1 = 3.
        month = currentDate[Calendar.MONTH] + 1
        year = currentDate[Calendar.YEAR]
        if (getUserTypeID() == Const.USER_TYPE_TEACHER)
            getCalenderForHomework(month, year)
        else
            getStudentCalenderForHomework(month, year)

       // Registered after the first request, so the first load comes from here and not from a
       // calendar callback.
       requireView().findViewById<CalendarView>(R.id.customCalender).setOnCalenderDataPassedListener(this)
    }

}
