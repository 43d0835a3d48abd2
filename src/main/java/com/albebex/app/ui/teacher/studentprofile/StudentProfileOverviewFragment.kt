/*
 * Loads one student's profile overview through StudentProfileViewModel and fills this screen's
 * text fields and two course grids from it. newInstance stores the student and category ids in the
 * arguments. onViewCreated reads them back and, when a network is available, getStudentProfile
 * builds the request map and observes the result with the view lifecycle. A successful response
 * whose status is true goes to updateUI, which hands the data to the host activity, writes the
 * averages, counts and times, and splits the courses at 60 percent into two grids. The two ids are
 * the only state these steps share.
 */
package com.albebex.app.ui.teacher.studentprofile

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.databinding.FragmentStudentProfileOverviewBinding
import com.albebex.app.model.StudentProfileOverview
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State

class StudentProfileOverviewFragment :
    BaseFragment<StudentProfileViewModel, FragmentStudentProfileOverviewBinding>(
        StudentProfileViewModel::class.java,
        R.layout.fragment_student_profile_overview
    ) {
    /**
     * Set from the arguments in onViewCreated. It stays 0 until then, and also when the argument
     * is absent, since getInt falls back to 0.
     */
    private var mStudentId: Int = 0
    private var mCategoryId: Int = 0

    private fun getStudentProfile() {
        // In the request, teacherId is read as an Int from preferences, instituteId is sent as a
        // String with "0" as its fallback, and the two ids go as Ints.
        val map = HashMap<String, Any>().apply {
            put("teacherId", PrefUtils().getInt("Userid"))
            put("instituteId", PrefUtils().getString("instituteId", "0").toString())
            put("studentId", mStudentId)
            put("categoryId", mCategoryId)
        }
        // The observer is tied to viewLifecycleOwner, so this must run after the view exists, and
        // observing stops when the view is destroyed.
        mViewModel.getStudentProfileOverview(map).observe(viewLifecycleOwner) {
            // Only State.Success is handled and other states are ignored. A Success whose data is
            // null does nothing.
            when (it) {
                is State.Success -> {
                    val response = it.data
                    response?.let {
                        if (it.status) {
                            updateUI(it.data)
                        } else {
                            showToast(R.string.something_went_wrong)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Hides both headings and both grids, for a response whose course list is null or empty.
     */
    private fun hideList() {
        requireView().findViewById<AppCompatTextView>(R.id.txtStrength).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.txtWeakness).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.listStrengths).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.listWeakness).visibility = View.GONE

    }
    /**
     * Shows all four views first, and updateUI then hides whichever side ends up with no courses.
     */
    private fun showList(){
        requireView().findViewById<AppCompatTextView>(R.id.txtStrength).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.txtWeakness).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.listStrengths).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.listWeakness).visibility = View.VISIBLE
    }

    private fun updateUI(data: StudentProfileOverview.Data) {
        (activity as StudentProfileActivity).setupProfileData(data)
        requireView().findViewById<AppCompatTextView>(R.id.txtAvgResult).text =
            if (!data.average_result.toDouble().equals("null"))
                AppUtils.getAvgResult(data.average_result) else "0.00"
        // The rank is forced to "0" only when the formatted average is exactly the string "0.0".
        // Any other string, including "0.00", shows class_rank.
        requireView().findViewById<AppCompatTextView>(R.id.txtStudentClassRank).text =
            if (AppUtils.getAvgResult(data.average_result) == "0.0") {
                "0"
            } else {
                data.class_rank.toString()
            }

        data.total_learning_time?.let {
            requireView().findViewById<AppCompatTextView>(R.id.txtStudentLearningTime).text =
                AppUtils.convertToTime(data.total_learning_time.toString())
        }
        // Only the first homework entry is shown. A null or empty list leaves the three fields
        // with their earlier text.
        data.homework?.let {
            if (it.isNotEmpty()) {
                requireView().findViewById<AppCompatTextView>(R.id.txtStudentHomeworkAssigned).text =
                    data.homework[0].assigned.toString()
                requireView().findViewById<AppCompatTextView>(R.id.txtHomeWorkCompleted).text =
                    data.homework[0].completed.toString()
                requireView().findViewById<AppCompatTextView>(R.id.txtHomeworkMissed).text =
                    data.homework[0].missed.toString()
            }
        }
        // With no test data, the three test fields keep the text the layout gives them.
        data.test?.let {
            requireView().findViewById<AppCompatTextView>(R.id.txtTestAssigned).text =
                data.test.assigned.toString()
            requireView().findViewById<AppCompatTextView>(R.id.txtTestCompleted).text =
                data.test.completed.toString()
            requireView().findViewById<AppCompatTextView>(R.id.txtTestMissed).text =
                data.test.missed.toString()

        }
        data.courses?.let {
            if (it.isNotEmpty()) {
                showList()
                val strengthList = arrayListOf<StudentProfileOverview.Courses>()
                val weaknessList = arrayListOf<StudentProfileOverview.Courses>()

                // The comparison is strict, so a course at 61 goes to listStrengths and one at
                // exactly 60 goes to the other grid.
                for (i in it.indices) {
                    if (it[i].percentage > 60) {
                        strengthList.add(it[i])
                    } else {
                        weaknessList.add(it[i])
                    }
                }
                if (strengthList.isNotEmpty()) {
                    requireView().findViewById<RecyclerView>(R.id.listStrengths).visibility =
                        View.VISIBLE
                    requireView().findViewById<AppCompatTextView>(R.id.txtStrength).visibility =
                        View.VISIBLE
                    // Both grids use StudentStrengthAdapter with three columns, and each call to
                    // updateUI sets a new adapter and layout manager.
                    val strengthAdapter = StudentStrengthAdapter(strengthList)
                    requireView().findViewById<RecyclerView>(R.id.listStrengths).apply {
                        layoutManager = GridLayoutManager(requireContext(), 3)
                        adapter = strengthAdapter
                    }
                } else {
                    requireView().findViewById<RecyclerView>(R.id.listStrengths).visibility =
                        View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.txtStrength).visibility =
                        View.GONE
                }
                if (weaknessList.isNotEmpty()) {
                    requireView().findViewById<AppCompatTextView>(R.id.txtWeakness).visibility =
                        View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.listWeakness).visibility =
                        View.VISIBLE
                    val weaknessAdapter = StudentStrengthAdapter(weaknessList)
                    requireView().findViewById<RecyclerView>(R.id.listWeakness).apply {
                        layoutManager = GridLayoutManager(requireContext(), 3)
                        adapter = weaknessAdapter
                    }
                } else {
                    requireView().findViewById<AppCompatTextView>(R.id.txtWeakness).visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.listWeakness).visibility =
                        View.GONE
                }
            } else {
                hideList()
            }
        } ?: hideList()
    }

    override fun getViewBinding() = FragmentStudentProfileOverviewBinding.inflate(layoutInflater)

    override fun getViewModel(): StudentProfileViewModel {
        // Creates the view model through mViewModelProvider, which comes from BaseFragment.
        return mViewModelProvider.create(StudentProfileViewModel::class.java)
    }

    override fun setCurrentScreen(screenName: String) {

    }

    companion object {
        /**
         * The keys written here must match the ones read in onViewCreated, or the ids arrive as 0.
         */
        fun newInstance(studentId: Int, categoryId: Int): StudentProfileOverviewFragment {
            val bundle = Bundle()
            bundle.putInt("STUDENT_ID", studentId)
            bundle.putInt("CATEGORY_ID", categoryId)
            val fragment = StudentProfileOverviewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mStudentId = requireArguments().getInt("STUDENT_ID")
        mCategoryId = requireArguments().getInt("CATEGORY_ID")

        // Without a network no request is made, and the fields keep their layout values.
        if (isNetworkConnected()) {
            getStudentProfile()
        } else {
            showToast(R.string.no_internet_connection)
        }

    }
}
