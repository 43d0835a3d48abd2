/*
 * Shows one student's assessment timeline for a teacher. The fragment reads its ids and labels
 * from the arguments and asks the view model for the timeline. On success it builds a
 * HomeworkResultTimeLineAdapter over a reused list, and only then asks for re-evaluation status,
 * which sets the adapter's isReEvaluate flag and redraws the rows. An error, a false status or
 * null data each hide the list and show a clickable empty-state text that can retry the load or
 * finish the host activity.
 */
package com.albebex.app.ui.teacher.assessmentdetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.databinding.FragmentStudentAssessmentTimelineBinding
import com.albebex.app.model.ReEvalutionStatusData
import com.albebex.app.model.TimeLineData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.teacher.hwresulttimeline.HomeworkResultTimeLineAdapter
import com.albebex.app.ui.teacher.hwresulttimeline.TeacherHomeworkResultTimelineViewModel
import com.albebex.app.utils.State
import com.albebex.app.utils.hide
import com.albebex.app.utils.instituteID
import com.albebex.app.utils.show
import com.albebex.app.utils.userID

class StudentAssessmentTimeLineFragment :
    BaseFragment<TeacherHomeworkResultTimelineViewModel, FragmentStudentAssessmentTimelineBinding>(
        TeacherHomeworkResultTimelineViewModel::class.java, R.layout.fragment_student_assessment_timeline
    ) {
    /**
     * queId is sent as the assessment id in both requests, and workId is handed to the adapter.
     */
    private var queId = 0
    private var workId = 0
    private var chapter = ""
    private var courseName = ""
    private var timeLineData: TimeLineData? = null
    private var adapter: HomeworkResultTimeLineAdapter? = null
    private var withTemplate = true
    private var timeLineDataList: ArrayList<TimeLineData.Data> = ArrayList()
    private var layoutManager: LinearLayoutManager? = null

    override fun getViewBinding(): FragmentStudentAssessmentTimelineBinding {
        return FragmentStudentAssessmentTimelineBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TeacherHomeworkResultTimelineViewModel {
        return mViewModelProvider.create(TeacherHomeworkResultTimelineViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The timeline is reloaded only for request code 7 with RESULT_OK. Any other result is
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 7) {
            getTimeLineData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // llm, the vertical and non-reversed manager, is the one installed on the RecyclerView.
        val llm = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        layoutManager = LinearLayoutManager(activity)
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = llm

        // Missing ids default to 0. chapter and courseName are asserted non-null, so the fragment
        // throws if its arguments lack them. newInstance always supplies both.
        workId = requireArguments().getInt("workId", 0)
        queId = requireArguments().getInt("queId", 0)
        chapter = requireArguments().getString("chapter")!!
        courseName = requireArguments().getString("courseName")!!
        withTemplate = requireArguments().getBoolean("withTemplate", true)
        getTimeLineData()

    }


    /**
     * The request keys here (assessment_id, user_id) differ from the timeline request's keys. This
     * method dereferences adapter, and it is only called after a successful timeline load has
     * assigned one.
     */
    private fun getReEvaluationStatus() {
        val hashMap = HashMap<String, Any>()
        hashMap["instituteId"] = instituteID.toString()
        hashMap["assessment_id"] = queId
        hashMap["user_id"] = userID


        // Non-success states are ignored, so a failed status call leaves the flag as it was.
        mViewModel.getReEvaluationStatus(hashMap).observe(viewLifecycleOwner, Observer { state ->
            if (state is State.Success) {
                val data = state.data
                if (data!!.data != null) {
                    // The flag is true only when re-evaluation is available and none exists yet.
                    // For example, available=true with exist=false gives true, while
                    // available=true with exist=true gives false. A null inner data gives false.
                    if (data!!.data.reEvaluationAvailable && !data.data.reEvaluationExist) {
                        adapter!!.isReEvaluate = true
                    } else {
                        adapter!!.isReEvaluate = false
                    }
                } else {
                    adapter!!.isReEvaluate = false
                }
                // A full refresh lets every row pick up the new flag.
                adapter!!.notifyDataSetChanged()

            }
        })
    }

    private fun getTimeLineData() {
        val hashMap = HashMap<String, Any>()
        hashMap["instituteId"] = instituteID.toString()
        hashMap["assessmentId"] = queId
        hashMap["userId"] = userID
        // Each call adds an observer, tied to the view lifecycle, to the LiveData that getTimeline
        // returns. handleProgress sees every state before the branch below.
        mViewModel.getTimeline(hashMap).observe(viewLifecycleOwner, Observer { state ->
            handleProgress(state)
            when (state) {
                is State.Loading -> Unit

                is State.Error -> {
                    // Errors hide the list and turn the empty-log text into the clickable no-data
                    // message.
                    view!!.findViewById<RecyclerView>(R.id.recyclerView).hide()
                    view!!.findViewById<View>(R.id.txtEmptyLog).show()
                    showNoDataClickableText()
                }
                is State.Success -> {
                    if (state.data != null) {
                        if (state.data!!.status) {
                            timeLineData = state.data!!
                            // The list is cleared and refilled in place, so it holds only the
                            // latest response's rows.
                            timeLineDataList.clear()
                            timeLineDataList.addAll(timeLineData!!.data)
                            view!!.findViewById<RecyclerView>(R.id.recyclerView).show()
                            view!!.findViewById<View>(R.id.txtEmptyLog).hide()
                            // A new adapter is built on every success. The name argument is passed
                            // without a null assertion, unlike chapter and courseName.
                            adapter = HomeworkResultTimeLineAdapter(
                                requireActivity(),
                                timeLineDataList,
                                queId,
                                this@StudentAssessmentTimeLineFragment,
                                userID,
                                requireArguments().getString("name"),
                                chapter,
                                courseName,
                                withTemplate
                            )
                            adapter!!.workId = workId
                            // isCustomize defaults to false when absent.
                            adapter!!.setCustomize(
                                requireArguments().getBoolean(
                                    "isCustomize",
                                    false
                                )
                            )
                            view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                            // Status is requested only after the adapter is attached, because its
                            // callback needs the adapter.
                            getReEvaluationStatus()
                        } else {
                            // A response whose status is false is shown the same way as an error.
                            view!!.findViewById<RecyclerView>(R.id.recyclerView).hide()
                            view!!.findViewById<View>(R.id.txtEmptyLog).show()
                            showNoDataClickableText()
                        }
                    } else {
                        view!!.findViewById<RecyclerView>(R.id.recyclerView).hide()
                        view!!.findViewById<View>(R.id.txtEmptyLog).show()
                        showNoDataClickableText()
                    }
                }

                else -> {}
            }

        })
    }
    /**
     * This method configures the txtEmptyLog view through the host activity, passing a no-data
     * image, a title, a description and the "Home." label.
     */
    private fun showNoDataClickableText() {
        baseActivity.setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_data_layout,
            resources.getString(R.string.txtNoDataLayout),
            resources.getString(R.string.txtNoDataLayoutDes),
            "Home.",
            "",
            view!!.findViewById(R.id.txtEmptyLog),
            object : BaseActivity.NoDataClickListener {
                // Without a network connection only a toast is shown, whatever isRetry is. With a
                // connection, retry reloads the timeline and the other choice finishes the host
                // activity.
                override fun onClick(isRetry: Boolean) {
                    if (isNetworkConnected()) {
                        if (isRetry) {
                            getTimeLineData()
                        } else {
                            activity!!.finish()
                        }
                    } else {
                        showToast(R.string.no_internet_connection)
                    }
                }
            })
    }

    /**
     * No screen name is recorded for this fragment.
     */
    override fun setCurrentScreen(screenName: String) {

    }

    companion object {
        /**
         * The keys written here must match the ones read in onViewCreated and getTimeLineData.
         * "name" is read only when the adapter is built.
         */
        fun newInstance(
            queId: Int,
            workId: Int,
            chapter: String,
            name: String,
            courseName: String,
            withTemplate: Boolean,
            isCustomize: Boolean
        ) =
            StudentAssessmentTimeLineFragment().apply {
                arguments = Bundle().apply {
                    putInt("queId", queId)
                    putInt("workId", workId)
                    putString("name", name)
                    putString("chapter", chapter)
                    putString("courseName", courseName)
                    putBoolean("withTemplate", withTemplate)
                    putBoolean("isCustomize", isCustomize)
                }
            }
    }

}
