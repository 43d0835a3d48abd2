/*
 * Shows a month calendar of meeting entries for a teacher and forwards taps on a marked date to
 * the teacher dashboard. It sends the same view-model request as the teacher homework calendar,
 * keeps the full response, and pushes only type-4 entries to the CalendarView. The first load
 * covers the current month; later loads come from the calendar's month callback, with no student
 * branch.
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
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import java.util.Calendar

/**
 * Listens to its own CalendarView for month changes and date taps, in the same way as the homework
 * calendar.
 */
class MeetingCalenderFragment :
    BaseFragment<CalenderViewModel, FragmentCalenderHomeworkBinding>(
        CalenderViewModel::class.java,
        R.layout.fragment_calender_homework
    ),
    OnCalenderDataPassedListener {
    val currentDate: Calendar = Calendar.getInstance()
    var month = 0
    var year = 0
    /**
     * Holds every entry of the last successful response, of all types; taps filter it for type 4.
     */
    private var homeworkDataList = arrayListOf<CalenderHomeworkData.Data>()

    /**
     * Checks the network, builds the parameters, then observes the same request as the homework
     * screen; no grade or category is sent.
     */
    private fun getCalenderForMeeting(month: Int, year: Int) {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }

        val params: MutableMap<String, Any> = HashMap()
        params["userId"] = PrefUtils().getInt("Userid")!!
        params["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        params["month"] = month
        params["year"] = year


        mViewModel.getCalenderForHomework(params).observe(viewLifecycleOwner, Observer {

            handleProgress(it)
            when (it) {
                is State.Success -> {
                    if (it.data != null && it.data.status) {
                        try {
                            val dataList: ArrayList<CalenderHomeworkData.Data> =
                                ArrayList<CalenderHomeworkData.Data>()

                            // A failed cast is caught below and leaves the previous list, so taps
                            // still match the older data.
                            homeworkDataList = it.data.data as ArrayList<CalenderHomeworkData.Data>

                            // Only meeting entries (type 4) are shown on the calendar
                            for(i in 0 until homeworkDataList.size){

                                if(homeworkDataList[i].typeId == 4){
                                    dataList.add(homeworkDataList[i])

                                    // Each match passes the growing list, so the last call carries
                                    // every type-4 entry.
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
     * Reloads meetings for the month the calendar moved to.
     */
    override fun onCalenderDataPassed(month: Int, year: Int) {
        getCalenderForMeeting(month,year)
    }

    override fun onSetSelectedDate(date: String) {

        for(i in 0 until homeworkDataList.size){
            // The host must be a TeacherDashBoardActivity; homeworkClick is called with type 4
            // once per stored entry matching the date and having a non-empty status.
            if(date==homeworkDataList[i].assigned_date && !TextUtils.isEmpty(homeworkDataList[i].status) && homeworkDataList[i].typeId == 4){
                (activity as TeacherDashBoardActivity).homeworkClick(
                    date,
                    homeworkDataList[i].typeId,
                    homeworkDataList[i].status
                )

            }
        }
    }

    override fun setCurrentScreen(screenName: String) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zero-based Calendar.MONTH plus one, so January gives 1.
        month = currentDate.get(Calendar.MONTH) + 1
        year = currentDate.get(Calendar.YEAR)
        getCalenderForMeeting(month, year)
        val customCalender : CalendarView = requireView().findViewById(R.id.customCalender)
        customCalender.setOnCalenderDataPassedListener(this)
    }

}
