/*
 * Shows one course's performance: tests taken, average result, the test list and chapters split
 * into strengths and weaknesses. onViewCreated reads the statistic from the arguments, starts the
 * request through the view model and attaches the test adapter. The request map is built from
 * stored preferences, the statistic's course id and a category id. The returned LiveData is
 * observed with the view lifecycle, so results arrive once the view is started, after
 * allTestAdapter has been assigned. The observer then fills the views, refilling the shared
 * testList in place.
 */
package com.albebex.app.ui.student.myperformance.detailedanalysis

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.albebex.app.R
import com.albebex.app.databinding.FragmentSubjectAnalysisBinding
import com.albebex.app.model.MyPerformanceResponse
import com.albebex.app.model.StudentCoursePerformanceResponse
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import kotlinx.android.synthetic.main.fragment_subject_analysis.*

class SubjectAnalysisFragment :
    BaseFragment<SubjectAnalysisViewModel, FragmentSubjectAnalysisBinding>(
        SubjectAnalysisViewModel::class.java, R.layout.fragment_subject_analysis
    ) {

    private var performanceData: MyPerformanceResponse.Data.Statistic? = null
    // The same list object is handed to AllTestAdapter, so results are cleared and added into it
    // rather than replaced.
    private var testList = ArrayList<StudentCoursePerformanceResponse.Data.Test>()
    private lateinit var allTestAdapter: AllTestAdapter

    override fun getViewBinding(): FragmentSubjectAnalysisBinding {
        return FragmentSubjectAnalysisBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): SubjectAnalysisViewModel {
        return mViewModelProvider.create(SubjectAnalysisViewModel::class.java)
    }

    override fun setCurrentScreen(screenName: String) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Expects the "data" argument that newInstance stores.
        performanceData =
            arguments?.getSerializable("data") as MyPerformanceResponse.Data.Statistic
        getSubjectPerformance()

        allTestAdapter = AllTestAdapter(testList)
        listAllTest.layoutManager = LinearLayoutManager(activity)
        listAllTest.adapter = allTestAdapter

        // An instituteId of "0", which is also the default when unset, marks a user with no
        // institute.
        if (PrefUtils().getString("instituteId", "0") == "0") {
            hideForB2CUsers()
        }
    }

    private fun hideForB2CUsers() {}

    private fun getSubjectPerformance() {
        // Offline, no request is made and the views keep their layout defaults.
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        val map: HashMap<String, Any> = HashMap()
        map["userId"] = PrefUtils().getInt("Userid")
        map["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        // A null statistic or course id is sent as the text "null".
        map["courseId"] = performanceData?.courseId.toString()

        // Read from the fragment's arguments, else from the host activity's intent. The key is
        // left out of the request when neither has it.
        val args = arguments
        if (args != null && args.containsKey("categoryId")) {
            map["categoryId"] = args.getInt("categoryId")
        } else if (requireActivity().intent.hasExtra("categoryId")) {
            map["categoryId"] = requireActivity().intent.getIntExtra("categoryId", 0)
        }

        mViewModel.getSubjectPerformance(map)
            .observe(viewLifecycleOwner, Observer<State<StudentCoursePerformanceResponse>> {
                // Every state, including loading, goes to the host's progress handling before the
                // cases below.
                baseActivity.handleProgress(it)

                when (it) {
                    is State.Success -> {
                        // A success carrying no body ends handling without any message.
                        val response = it.data ?: return@Observer
                        if (response.status) {

                            txt_total_test.text = response.data?.totalTestTaken
                            // averageResult must be present in a successful response, as must
                            // tests on the next lines.
                            txt_avg_result.text = AppUtils.getAvgResult(
                                response.data?.averageResult!!
                            )
                            testList.clear()
                            testList.addAll(response.data.tests!!)
                            allTestAdapter.notifyDataSetChanged()
                            // When chapters is null, the strengths and weakness sections keep
                            // whatever visibility they already had.
                            val chapterList = response.data.chapters

                            if (chapterList !=null){
                                val strengthsChapterList =
                                    ArrayList<StudentCoursePerformanceResponse.Data.Chapter>()
                                val weaknessChapterList =
                                    ArrayList<StudentCoursePerformanceResponse.Data.Chapter>()
                                for (i in chapterList.indices) {
                                    // Chapters without a percentage appear in neither list.
                                    if (chapterList[i].percentage != null) {
                                        // The display copy keeps the id and percentage, uses an
                                        // empty second field and labels the chapter by its number,
                                        // e.g. "Chapter 3".
                                        val data =
                                            StudentCoursePerformanceResponse.Data.Chapter(
                                                chapterList[i].id, "", "Chapter ${chapterList[i].number}",
                                                chapterList[i].percentage
                                            )
                                        // Strictly above 60 counts as a strength: 60.5 goes to
                                        // strengths, exactly 60 to weaknesses.
                                        if (chapterList[i].percentage!!.toDouble() > 60) {
                                            strengthsChapterList.add(data)
                                        } else {
                                            weaknessChapterList.add(data)
                                        }
                                    }

                                }
                                // Each section is hidden when its list is empty, otherwise shown
                                // as a three-column grid; both grids use WeaknessAdapter.
                                if (strengthsChapterList.size == 0){
                                    txtStrengths.visibility = View.GONE
                                    listStrengths.visibility = View.GONE
                                }else{
                                    txtStrengths.visibility = View.VISIBLE
                                    listStrengths.visibility = View.VISIBLE
                                    listStrengths.layoutManager = GridLayoutManager(activity, 3)
                                    listStrengths.adapter = WeaknessAdapter(strengthsChapterList)
                                }
                                if (weaknessChapterList.size == 0){
                                    txtWeakness.visibility = View.GONE
                                    listWeakness.visibility = View.GONE
                                }else{
                                    txtWeakness.visibility = View.VISIBLE
                                    listWeakness.visibility = View.VISIBLE
                                    listWeakness.layoutManager = GridLayoutManager(activity, 3)
                                    listWeakness.adapter = WeaknessAdapter(weaknessChapterList)
                                }

                            }


                        } else {
                            // A response with status false shows the server's message and leaves
                            // the views unchanged.
                            showToast(response.message)
                        }
                    }
                    is State.Error -> showToast(it.message)
                    else -> {}
                }
            })

    }

    companion object {
        /**
         * Always stores categoryId, so fragments made here take the arguments branch of
         * getSubjectPerformance rather than the host intent.
         */
        fun newInstance(data: MyPerformanceResponse.Data.Statistic?, categoryId: Int): SubjectAnalysisFragment {
            val fragment = SubjectAnalysisFragment()
            val args = Bundle()
            args.putSerializable("data", data)
            args.putInt("categoryId", categoryId)
            fragment.arguments = args

            return fragment
        }
    }


}
