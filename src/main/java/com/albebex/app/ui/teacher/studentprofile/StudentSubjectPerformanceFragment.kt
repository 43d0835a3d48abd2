/*
 * Shows one student's performance in one course and category. It reads the student, course and
 * category ids from its arguments and, when a network is available, asks the view model for
 * subject-wise performance. A successful response whose status is true fills the learning-time and
 * average-result texts, splits chapters into strength and weakness grids, lists recent tests, and
 * plots chapter percentages as a bar chart. updateUI runs before setBarChart. The chart's axis
 * labels in months are rebuilt in the same chapter order that setData uses for bar indexes, so
 * label i names bar i.
 */
package com.albebex.app.ui.teacher.studentprofile

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.albebex.app.R
import com.albebex.app.customview.BarChartCustomRenderer
import com.albebex.app.databinding.FragmentStudentProfileOverviewBinding
import com.albebex.app.model.ClassStudentList
import com.albebex.app.model.StudentProfileOverview
import com.albebex.app.model.SubjectWisePerformance
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.teacher.classperformance.RecentTestAdapter
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import kotlinx.android.synthetic.main.fragment_student_profile_subject_performance.*

class StudentSubjectPerformanceFragment :
    BaseFragment<StudentProfileViewModel, FragmentStudentProfileOverviewBinding>(
        StudentProfileViewModel::class.java,
        R.layout.fragment_student_profile_subject_performance
    ) {
    // The ids start at 0 and are replaced in onViewCreated. getInt never returns null, so the
    // later non-null assertions hold.
    private var mStudentId: Int? = 0
    private var mCourseId: Int? = 0
    private var categoryId: Int? = 0
    private var mStudentSubject: SubjectWisePerformance? = null
    // Holds recent tests converted to the type RecentTestAdapter takes. It is cleared before each
    // refill, so a repeated response does not duplicate rows.
    private var mStudentRecentList = ArrayList<ClassStudentList.Data.Recent_test>()
    var mChart: BarChart? = null
    private var recentTestAdapter: RecentTestAdapter? = null


    companion object {
        /**
         * These argument keys must match the ones read in onViewCreated, or the ids fall back to
         * 0.
         */
        fun newInstance(studentId:Int,courseId:Int,categoryId: Int): StudentSubjectPerformanceFragment {
            val args = Bundle()
            args.putInt("STUDENT_ID",studentId)
            args.putInt("COURSE_ID",courseId)
            args.putInt("CATEGORY_ID",categoryId)
            val fragment = StudentSubjectPerformanceFragment()
            fragment.arguments = args
            return fragment
        }
    }
    // The binding is inflated from layoutInflater with no parent container.
    override fun getViewBinding(): FragmentStudentProfileOverviewBinding {
        return FragmentStudentProfileOverviewBinding.inflate(layoutInflater)
    }


    // Custom Methods
    private fun getSubjectWisePerformance(){
        // The request map sends teacherId from preferences and instituteId as a string defaulting
        // to "0", alongside the three ids from the arguments.
        mViewModel.getStudentSubjectWisePerformance(HashMap<String, Any>().apply {
            this["teacherId"] = PrefUtils().getInt("Userid")
            this["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
            this["studentId"] = mStudentId!!
            this["courseId"] = mCourseId!!
            this["categoryId"] = categoryId!!
        }).observe(viewLifecycleOwner) { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    state.data?.let { dataResponse ->
                        mStudentSubject = state.data
                        // A false status shows a generic error toast. A Success with null data is
                        // ignored entirely.
                        if (mStudentSubject?.status == true) {
                            updateUI(mStudentSubject!!.data)
                            setBarChart(mStudentSubject!!.data.chapters)
                        }else{
                            showToast(R.string.something_went_wrong)
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    // Styles the chart, installs the custom bar renderer, and fixes one x label per integer step
    // before handing the chapters to setData. Legend styling is set here, but setData disables the
    // legend when it first creates data.
    private fun setBarChart(chatpers: List<SubjectWisePerformance.Data.Chapters>?) {
        chart.description.isEnabled = false
        chart.setDrawBorders(false)
        chart.setDrawGridBackground(false)
        chart.axisRight.isEnabled = false
        chart.extraTopOffset = 45f
        val l = chart.legend
        l.form = Legend.LegendForm.SQUARE
        l.formSize = 9f
        l.textSize = 11f
        l.formToTextSpace = 4f
        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(true)
        chart.renderer = BarChartCustomRenderer(chart, chart.animator, chart.viewPortHandler)
        chart.description.isEnabled = false
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.form = Legend.LegendForm.SQUARE
        l.formSize = 9f
        l.textSize = 11f
        l.formToTextSpace = 4f
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f

        // Labels are rebuilt on every call. For example, chapters numbered 3 and 5 give "Chp 3" at
        // x=0 and "Chp 5" at x=1.
        months.clear()
        chatpers?.forEach {
            months.add("Chp ${it.number}")
        }

        xAxis.valueFormatter = object : com.github.mikephil.charting.formatter.ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The x value is truncated to an index and wrapped by the label count. With two
                // labels, value 2 maps back to the first label.
                return months[value.toInt() % months.size]
            }
        }
        chatpers?.let {
            // Data is only set when the chapter list is non-null; otherwise the chart keeps
            // whatever it had.
            setData(0, 100F, it)
        }
    }

    protected val months = ArrayList<String>()
    // Builds one entry per chapter, with x as the list index and y as the chapter percentage. For
    // example, a second chapter at 72.5 becomes the entry (1, 72.5).
    private fun setData(count: Int, range: Float, chatpers: List<SubjectWisePerformance.Data.Chapters>?) {
        val values = ArrayList<BarEntry>()
        chatpers?.forEachIndexed { index, chapter ->
            values.add(BarEntry(index.toFloat(), chapter.percentage.toFloat()))
        }

        var set1: BarDataSet
        // If the chart already holds a data set, only its values are swapped, which keeps the
        // gradient, formatter and bar width from the first build. Both paths notify the data and
        // the chart so that axis ranges are recomputed.
        if (chart.data != null && (chart.data as BarData).dataSetCount > 0) {
            set1 = (chart.data as BarData).getDataSetByIndex(0) as BarDataSet
            set1.values = values
            set1.setDrawValues(true)
            (chart.data as BarData).notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            // The empty label leaves the data set unnamed, and the legend is turned off below
            // anyway.
            set1 = BarDataSet(values, "")
            set1.setDrawIcons(false)
            set1.setDrawValues(true)
            set1.setValueFormatter(AppUtils.chartPercentageFormatter())
            set1.setGradientColor(
                ContextCompat.getColor(requireContext(), R.color.chart_color7),
                ContextCompat.getColor(requireContext(), R.color.chart_color13)
            )
            val dataSets: ArrayList<IBarDataSet> = ArrayList()
            dataSets.add(set1)
            val data = BarData(dataSets)
            data.setValueTextSize(10f)
            // A width of 0.3 in x-axis units, with one bar per integer step, leaves visible gaps
            // between bars.
            data.barWidth = 0.3f
            // Both vertical axes start at 0, so percentage bars rise from the baseline rather than
            // from the smallest value.
            chart.axisLeft.axisMinimum = 0f
            chart.axisRight.axisMinimum = 0f
            chart.xAxis.setDrawGridLines(false)
            chart.legend.isEnabled = false
            chart.data = data
            (chart.data as BarData).notifyDataChanged()
            chart.notifyDataSetChanged()
            chart.invalidate()
        }
    }

    // Fills the summary texts and the three lists from one response. It uses requireView, so it
    // must only run while the view exists; the observer on viewLifecycleOwner ensures that.
    private fun updateUI(data: SubjectWisePerformance.Data) {
        data.total_learning_time?.let {
            // The learning time is passed as a string to the helper that formats it on two lines.
            requireView().findViewById<TextView>(R.id.txtTestAssigned).text = AppUtils.convertToTimeTwoLine(data.total_learning_time.toString())
        }

        data.average_result.let {
            requireView().findViewById<TextView>(R.id.txtAvgResult).text = AppUtils.getAvgResult(data.average_result)
        }

        val strengths = ArrayList<StudentProfileOverview.Courses>()
        val weakness = ArrayList<StudentProfileOverview.Courses>()

        // A chapter scoring above 60 counts as a strength and anything else as a weakness. For
        // example, 61 goes to strengths and exactly 60 goes to weaknesses.
        if(!data.chapters.isNullOrEmpty()){
            data.chapters.forEach{
                val per = it.percentage
                // These grid labels read "Chapter n", while the chart uses the shorter "Chp n".
                val courseModl = StudentProfileOverview.Courses(it.id,"Chapter ${it.number}",it.percentage)
                if(it.percentage > 60) strengths.add(courseModl)
                else  weakness.add(courseModl)
            }
        }

        // An empty group hides both its header and its list, so no heading appears without items.
        // Non-empty groups use a four-column grid.
        if(strengths.isNotEmpty()){
            requireView().findViewById<RecyclerView>(R.id.listSubjectStrengths).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.txtSubjectStrength).visibility = View.VISIBLE
            val adapter = StudentStrengthAdapter(strengths)
            requireView().findViewById<RecyclerView>(R.id.listSubjectStrengths).layoutManager = GridLayoutManager(context, 4)
            requireView().findViewById<RecyclerView>(R.id.listSubjectStrengths).adapter = adapter
        }else{
            requireView().findViewById<RecyclerView>(R.id.listSubjectStrengths).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.txtSubjectStrength).visibility = View.GONE
        }

        if(weakness.isNotEmpty()){
            requireView().findViewById<AppCompatTextView>(R.id.txtSubjectWeakness).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.listSubjectWeakness).visibility = View.VISIBLE
            val adapter = StudentStrengthAdapter(weakness)
            requireView().findViewById<RecyclerView>(R.id.listSubjectWeakness).layoutManager = GridLayoutManager(context, 4)
            requireView().findViewById<RecyclerView>(R.id.listSubjectWeakness).adapter = adapter
        }else{
            requireView().findViewById<AppCompatTextView>(R.id.txtSubjectWeakness).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.listSubjectWeakness).visibility = View.GONE
        }

        // Each recent test is converted to ClassStudentList.Data.Recent_test. Two fields this
        // response does not supply are filled with empty strings, and the averages and results are
        // passed as strings.
        data.recent_test?.let {
            mStudentRecentList.clear()
           it.forEach{ recentModel ->
               val  recent_test =  ClassStudentList.Data.Recent_test(
                   recentModel.type, recentModel.id,
                   recentModel.name,
                   recentModel.date,
                   recentModel.students, "",
                   recentModel.chapter_number, "",
                   recentModel.class_average.toString(), recentModel.student_result.toString(),recentModel.isDeleted)
               mStudentRecentList.add(recent_test)
            }

            // When the converted list is empty, the recent-test views' visibility is left
            // unchanged.
            if(mStudentRecentList.isNotEmpty()){
                requireView().findViewById<AppCompatTextView>(R.id.txtSubjectRecentTest).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.listSubjectRecentTest).visibility = View.VISIBLE
                recentTestAdapter = RecentTestAdapter(mStudentRecentList, true)
                requireView().findViewById<RecyclerView>(R.id.listSubjectRecentTest).adapter = recentTestAdapter
            }
        }
    }


    // Override Methods
    override fun getViewModel(): StudentProfileViewModel =
            mViewModelProvider.create(StudentProfileViewModel::class.java)

    // The arguments are read before the fetch because the request uses them. Without a network,
    // only a toast is shown and no request is made.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mStudentId = requireArguments().getInt("STUDENT_ID", 0)
        mCourseId = requireArguments().getInt("COURSE_ID", 0)
        categoryId = requireArguments().getInt("CATEGORY_ID", 0)
        if(isNetworkConnected()){
            getSubjectWisePerformance()
        }else{
            showToast(R.string.no_internet_connection)
        }
    }

    // Intentionally a no-op, overriding the base hook.
    override fun setCurrentScreen(screenName: String) {
        // No screen tracking for this fragment
    }
}
