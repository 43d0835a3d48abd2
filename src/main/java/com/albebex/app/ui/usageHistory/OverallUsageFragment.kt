/*
 * Shows a user's usage history: total duration, last session, and a month-by-month combined bar
 * and line chart. On view creation it checks connectivity and, if online, calls getHistory.
 * getHistory reads the user and institute ids from preferences and observes the view model's
 * usage-history result. A successful response fills the two text views, then rebuilds the chart
 * data as one entry per calendar month before handing it to setupChart. setupChart configures the
 * CombinedChart and builds its data from generateLineData and generateBarData, which both turn
 * each month's duration into whole hours.
 */
package com.albebex.app.ui.usageHistory

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.albebex.app.R
import com.albebex.app.databinding.FragmentStudentProfileOverviewBinding
import com.albebex.app.model.UsageHistoryResponse
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State

open class OverallUsageFragment: BaseFragment<UsageHistoryViewModel, FragmentStudentProfileOverviewBinding>(
        UsageHistoryViewModel::class.java, R.layout.fragment_overall_usage
) {

    companion object {
        /**
         * Each instance carries its id in the arguments bundle under the key "ID"; the pager
         * passes its page position here.
         */
        fun newInstance(id : Int): OverallUsageFragment {

            val args = Bundle()
            args.putInt("ID", id)
            val fragment = OverallUsageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Short labels indexed by the x-axis formatter in setupChart, so x value 0 reads Jan and 11
     * reads Dec; getHistory always supplies exactly twelve entries.
     */
    protected val months = arrayOf(
            "Jan",
            "Feb",
            "Mar",
            "Apr",
            "May",
            "Jun",
            "Jul",
            "Aug",
            "Sep",
            "Oct",
            "Nov",
            "Dec"
    )

    private fun generateBarData(list: List<UsageHistoryResponse.Data.Chart_data>): BarData {

        val entries1 =  ArrayList<BarEntry>()
        val entries2 =  ArrayList<BarEntry>()

        for (i in list)
        {
            // The duration is split on ":" and only the leading hour part is used, e.g. "05:30:00"
            // gives 5; a leading part that is not a number makes toFloat throw
            // NumberFormatException.
            val values: List<String> = i.duration.split(":")
            var duration = 0
            // Only a positive hour part is kept; zero or negative values plot as 0.
            if (values[0].toFloat() > 0)
                duration = values[0].toInt()
            entries1.add(BarEntry(0f, duration.toFloat()))
        }

        val color1: Int = ContextCompat.getColor(requireContext(), R.color.chart_color7)
        val color2: Int = ContextCompat.getColor(requireContext(), R.color.chart_color13)
        val barDataSet1 =  BarDataSet(entries1, "Bar 1")

        barDataSet1.setDrawValues(false)
        barDataSet1.setColors(color1, color2)

        val barDataSet2 =  BarDataSet(entries2, "")

        barDataSet2.setColors(color1, color2)
        barDataSet2.setDrawValues(false)

        barDataSet2.setStackLabels(arrayOf("Stack 1", "Stack 2"))
        barDataSet2.setGradientColor(Color.rgb(61, 165, 255), Color.rgb(23, 197, 255))
        barDataSet2.axisDependency = YAxis.AxisDependency.LEFT

        val groupSpace = 0.06f
        val barSpace = 0.02f // x2 dataset
        val barWidth = 0.45f // x2 dataset
        // (0.45 + 0.02) * 2 + 0.06 = 1.00 -> interval per "group"
        val barData =  BarData(barDataSet1, barDataSet2)
        barData.barWidth = barWidth
        // groupBars rewrites each entry's x so group i starts at i; with a 1.0 group width the
        // first set's bar centre lands at i + 0.03 + 0.01 + 0.225 = i + 0.265.
        barData.groupBars(0f, groupSpace, barSpace)
        return barData
    }

    private fun generateLineData(list: List<UsageHistoryResponse.Data.Chart_data>): LineData {

        val lineData =  LineData()
        val entries =  ArrayList<Entry>()
        var count = 0
        for (i in list)
        {
            val values: List<String> = i.duration.split(":")
            var duration = 0
            if (values[0].toFloat() > 0)
                duration = values[0].toInt()
            // Points sit at index + 0.27, close to the i + 0.265 bar centre, so each point lines
            // up over its month's bar; list order therefore decides which month label a point
            // gets.
            entries.add(Entry(count + 0.27f, duration.toFloat()))
            count++
        }


        val color = Color.rgb(204, 202, 59)

        val set =  LineDataSet(entries, "Line DataSet")
        set.color = color
        set.lineWidth = 2.5f
        set.circleColor = color
        set.circleRadius = 5f
        set.circleHoleColor = color
        set.mode = LineDataSet.Mode.CUBIC_BEZIER
        set.setDrawValues(true)
        set.valueTextSize = 10f
        set.valueTextColor = color

        set.axisDependency = YAxis.AxisDependency.LEFT

        lineData.addDataSet(set)
        // Labels each point with its whole-hour value, e.g. 3.0 is shown as "3 hr".
        lineData.setValueFormatter(object : ValueFormatter() {

            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString() + " hr"
            }
        })

        return lineData
    }

    private fun getHistory(){

        val params = HashMap<String, Any>()

        // The request carries the stored user id and the institute id as a string, defaulting to
        // "0" when none is saved.
        params["userId"] = PrefUtils().getInt("Userid")
        params["instituteId"] = PrefUtils().getString("instituteId" , "0").toString()

        // The stored user type id is passed as the first argument to getUsageHistory.
        val isTeacher = PrefUtils().getInt("UserTypeId")

        // Tying the observer to viewLifecycleOwner keeps callbacks within the view's lifetime,
        // which the requireView calls below depend on.
        mViewModel.getUsageHistory(isTeacher , params).observe(viewLifecycleOwner, Observer {
            when (it) {

                is State.Loading -> {

                }

                is State.Success -> {
                    val usageHistoryResponse = it.data
                    if (usageHistoryResponse != null) {
                        // Text and chart update only when status is true and data is present; any
                        // other success result changes nothing on screen.
                        if (usageHistoryResponse.status && usageHistoryResponse.data != null) {


                            if (usageHistoryResponse.data?.total_duration != null) {
                                val total: AppCompatTextView = requireView().findViewById(R.id.txtTotalDuration)
                                total.text = AppUtils.convertToTimeTwoLine(usageHistoryResponse.data?.total_duration!!)
                            }

                            if (usageHistoryResponse.data?.last_session != null) {
                                val last: AppCompatTextView = requireView().findViewById(R.id.txtLastSession)
                                last.text = AppUtils.convertToTimeTwoLine(usageHistoryResponse.data?.last_session!!)
                            }

                            // Full month names matched exactly, case included, against each item's
                            // month field; their order here fixes the chart's x order.
                            val month2 = listOf(
                                    "January",
                                    "February",
                                    "March",
                                    "April",
                                    "May",
                                    "June",
                                    "July",
                                    "August",
                                    "September",
                                    "October",
                                    "November",
                                    "December"
                            )
                            if (usageHistoryResponse.data?.chart_data != null) {

                                // One entry per month; months missing from the response get zero usage
                                val temp = ArrayList<UsageHistoryResponse.Data.Chart_data>()

                                // For each month the first response item with that exact name is
                                // used and later duplicates are skipped; e.g. data for only
                                // "March" yields zeros everywhere except index 2.
                                for (i in month2.indices) {
                                    var index = false
                                    for (j in usageHistoryResponse.data?.chart_data!!.indices) {
                                        if (month2[i] == usageHistoryResponse.data?.chart_data!![j].month) {
                                            temp.add(usageHistoryResponse.data?.chart_data!![j])
                                            index = true
                                            break
                                        }
                                    }
                                    if (!index)
                                        temp.add(UsageHistoryResponse.Data.Chart_data(2020 , month2[i] , "0"))
                                }

                                setupChart(temp)
                            }
                        }
                    }
                }

                is State.Error -> {
                    // Errors surface only as a toast; the chart keeps whatever it showed before.
                    showToast(it.message)
                }
            }
        })
    }


    private fun setupChart(list: List<UsageHistoryResponse.Data.Chart_data>) {

        val chart: CombinedChart = requireView().findViewById(R.id.chart)

        val description = chart.description
        description.isEnabled = false

        // Same view as chart above, looked up again by the same id.
        val combinedChart = requireView().findViewById(R.id.chart) as CombinedChart
        combinedChart.setBackgroundColor(Color.WHITE)
        combinedChart.setDrawGridBackground(false)
        combinedChart.setDrawBarShadow(false)
        combinedChart.isHighlightFullBarEnabled = false
        combinedChart.setTouchEnabled(true)

        // Bars are drawn first so the line and its value labels appear on top.
        combinedChart.drawOrder = arrayOf(
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        )

        val l = combinedChart.legend

        l.isEnabled = false
        val rightAxis = combinedChart.axisRight
        rightAxis.isEnabled = false

        val xAxis = combinedChart.xAxis
        xAxis.setDrawGridLines(false)
        combinedChart.setPinchZoom(true)
        combinedChart.isScaleEnabled = true
        val leftAxis = combinedChart.axisLeft

        leftAxis.setDrawGridLines(false)
        // The left axis starts at 0, matching parsed durations, which are never below 0.
        leftAxis.axisMinimum = 0f

        val xAxis1 = combinedChart.xAxis
        xAxis1.position = XAxis.XAxisPosition.BOTTOM
        // A 0.25 pad on each side, with granularity 1, keeps labels at whole x values that the
        // formatter turns into month names.
        xAxis1.axisMinimum = -0.25f
        xAxis1.granularity = 1f
        xAxis1.valueFormatter =
                object : ValueFormatter() {



                    override fun getFormattedValue(value: Float): String {
                        // toInt truncates toward zero, so the -0.25 minimum reads as index 0 and
                        // the top pad stays at 11, keeping the lookup inside the array.
                        return months[value.toInt()]
                    }
                }
        val data = CombinedData()
        // Line data is set before bar data, and xMax is read only after both, so the axis range
        // covers both data sets.
        data.setData(generateLineData(list))
        data.setData(generateBarData(list))
        xAxis1.axisMaximum = data.xMax + 0.25f

        combinedChart.data = data
        combinedChart.invalidate()
    }

    override fun getViewModel(): UsageHistoryViewModel {
        return mViewModelProvider.create(UsageHistoryViewModel::class.java)
    }

    override fun getViewBinding(): FragmentStudentProfileOverviewBinding {
        return FragmentStudentProfileOverviewBinding.inflate(layoutInflater)
    }

    override fun setCurrentScreen(screenName: String) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val combinedChart = requireView().findViewById<CombinedChart>(R.id.chart)
        // The chart takes no part in nested scrolling with its parent.
        ViewCompat.setNestedScrollingEnabled(combinedChart ,false)

        // Without a connection no request is made and the chart stays empty.
        if (isNetworkConnected())
            getHistory()
        else
            showToast(R.string.no_internet_connection)
    }
}
