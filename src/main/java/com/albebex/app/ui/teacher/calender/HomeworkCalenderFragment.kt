/*
 * Shows a month calendar of homework entries and forwards taps on a marked date to the hosting
 * dashboard activity. On view creation it loads the current month, then registers itself with the
 * CalendarView, which calls back with a new month and year or a selected date string. Each load
 * picks the teacher or student request by user type, stores the full server list, and pushes only
 * type-1 entries to the calendar. Date taps are matched against that stored list, so they reflect
 * whichever successful response arrived last.
 */
package com.albebex.app.ui.teacher.calender

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.albebex.app.R
import com.albebex.app.customview.calender.CalendarView
import com.albebex.app.databinding.FragmentCalenderHomeworkBinding
import com.albebex.app.model.CalenderHomeworkData
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.getUserTypeID
import java.util.Calendar

/**
 * Acts as both the screen and the calendar's listener, so the CalendarView drives reloads through
 * onCalenderDataPassed and taps through onSetSelectedDate.
 */
class HomeworkCalenderFragment : 
    BaseFragment<CalenderViewModel, FragmentCalenderHomeworkBinding>(CalenderViewModel::class.java, R.layout.fragment_calender_homework),
    OnCalenderDataPassedListener {
    /**
     * Captured once when the fragment is built and used only to seed the first month and year.
     */
    val currentDate: Calendar = Calendar.getInstance()
    /**
     * Set 1-based (1 to 12) in onViewCreated, the form sent as the month parameter.
     */
    var month = 0
    var year = 0
    /**
     * Holds every entry of the latest successful response, of all types; it starts empty, so date
     * taps before a load match nothing.
     */
    private var homeworkDataList = arrayListOf<CalenderHomeworkData.Data>()

    /**
     * Teacher path: returns early with a toast when offline, otherwise builds the request from the
     * stored user and institute ids plus the given month and year, then observes the result.
     */
    private fun getCalenderForHomework(month: Int, year: Int) {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }

        val params: MutableMap<String, Any> = HashMap()
        // The !! throws if no user id comes back, so one must be stored before this screen opens.
        params["userId"] = PrefUtils().getInt("Userid")!!
        // The institute id is sent as a string, falling back to "0" when none is stored.
        params["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        params["month"] = month
        params["year"] = year

        // The fragment's view is the lifecycle owner, so this observer is removed when this
        // fragment's view is destroyed.
        mViewModel.getCalenderForHomework(params).observe(viewLifecycleOwner, Observer {

            // Progress is updated for every state before the state itself is handled.
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    if (it.data != null && it.data.status) {
                        try {
                            val dataList: ArrayList<CalenderHomeworkData.Data> =
                                ArrayList<CalenderHomeworkData.Data>()

                            // This replaces the whole stored list; if the payload is not an
                            // ArrayList the cast throws, is caught below, and the previous list
                            // stays in place.
                            homeworkDataList = it.data.data as ArrayList<CalenderHomeworkData.Data>

                            // Only homework entries (type 1) are shown on the calendar
                            for(i in 0 until homeworkDataList.size){
                                if(homeworkDataList[i].typeId == 1){
                                    dataList.add(homeworkDataList[i])
                                    // The calendar is handed the growing filtered list, so the
                                    // last call carries every type-1 entry; with no type-1 entries
                                    // it is not updated.
                                    requireView().findViewById<CalendarView>(R.id.customCalender).setHomeworkData(dataList)
                                }
                            }



                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                is State.Error -> {
                    showToast(it.message)
                }

                else -> {

                }
            }

        })
    }

    /**
     * Student path: the same request as the teacher one plus the grade from the host activity, so
     * the host must be a StudentDashBoardActivity or the cast throws.
     */
    private fun getStudentCalenderForHomework(month: Int, year: Int) {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }

        val params: MutableMap<String, Any> = HashMap()
        params["userId"] = PrefUtils().getInt("Userid")!!
        params["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        params["month"] = month
        params["year"] = year
        // A gradeId of 0 means no grade filter, so categoryId is left out of the request.
        if((activity as StudentDashBoardActivity).gradeId!=0){
            params["categoryId"] = (activity as StudentDashBoardActivity).gradeId
        }

        mViewModel.getStudentCalenderForHomework(params).observe(viewLifecycleOwner, Observer {

            handleProgress(it)
            when (it) {
                is State.Success -> {
                    if (it.data != null && it.data.status) {
                        try {
                            val dataList: ArrayList<CalenderHomeworkData.Data> =
                                ArrayList<CalenderHomeworkData.Data>()

                            homeworkDataList = it.data.data as ArrayList<CalenderHomeworkData.Data>

                            for(i in 0 until homeworkDataList.size){
                                if(homeworkDataList[i].typeId == 1){
                                    dataList.add(homeworkDataList[i])
                                    requireView().findViewById<CalendarView>(R.id.customCalender).setHomeworkData(dataList)
                                }
                            }



                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                is State.Error -> {
                    showToast(it.message)
                }

                else -> {

                }
            }

        })
    }

    override fun getViewBinding(): FragmentCalenderHomeworkBinding {
      return FragmentCalenderHomeworkBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): CalenderViewModel {
        return mViewModelProvider.create(CalenderViewModel::class.java)

    }

    /**
     * Called by the calendar when the user moves to another month; it reloads using the same
     * user-type choice as onViewCreated.
     */
    override fun onCalenderDataPassed(month: Int, year: Int) {
        if(getUserTypeID()==Const.USER_TYPE_TEACHER){
            getCalenderForHomework(month, year)
        }else{
            getStudentCalenderForHomework(month,year)
        }
    }

    /**
     * Calls homeworkClick once for each stored entry whose assigned_date equals the tapped string
     * exactly, whose status is non-empty and whose type is 1; the host cast follows the user type.
     */
    override fun onSetSelectedDate(date: String) {

        for(i in 0 until homeworkDataList.size){
            if(date==homeworkDataList[i].assigned_date && !TextUtils.isEmpty(homeworkDataList[i].status) && homeworkDataList[i].typeId == 1){
                if(getUserTypeID()==Const.USER_TYPE_TEACHER){
                    (activity as TeacherDashBoardActivity).homeworkClick(
                        date,
                        homeworkDataList[i].typeId,
                        homeworkDataList[i].status
                    )
                }else{
                    (activity as StudentDashBoardActivity).homeworkClick(
                        date,
                        homeworkDataList[i].typeId,
                        homeworkDataList[i].status
                    )
                }
            }
        }
    }

    override fun setCurrentScreen(screenName: String) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12; in March it is 2 and month
        // becomes 3.
        month = currentDate.get(Calendar.MONTH) + 1
        year = currentDate.get(Calendar.YEAR)
        if(getUserTypeID()==Const.USER_TYPE_TEACHER){
            getCalenderForHomework(month, year)
        }else{
            getStudentCalenderForHomework(month,year)
        }
        // The listener is registered only after the first load is requested, so later month
        // changes and date taps arrive through the callbacks above.
        val customCalender : CalendarView = requireView().findViewById(R.id.customCalender)
        customCalender.setOnCalenderDataPassedListener(this)
    }

}
