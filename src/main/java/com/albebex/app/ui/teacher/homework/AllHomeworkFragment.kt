/*
 * Shows a teacher's homework and review-work items as a paged list and opens the matching screen
 * for the item that is tapped. onViewCreated reads the tab position, date, type and filter flag
 * from the arguments, then wires up the RecyclerView, pull-to-refresh and a scroll listener, all
 * of which call getData. getData builds a request map from stored preferences and the current
 * filter fields and observes the view model's result. On success it advances offset and appends
 * the page through setData. The fields arrayList, offset, isLoading and isLastPage carry the
 * paging state between calls, so reset must run before a reload from the first page.
 */
package com.albebex.app.ui.teacher.homework

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.databinding.FragmentTeacherHomeWorkBinding
import com.albebex.app.model.ReportResponse
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.homework.assign.AssignHomeworkFragment
import com.albebex.app.ui.teacher.dashboard.ReviewWorkAdapter
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.ui.teacher.reviewwork.ReviewTestResultActivity
import com.albebex.app.ui.teacher.reviewwork.ReviewWorkParseListener
import com.albebex.app.ui.teacher.reviewwork.TeacherMeetingDetailActivity
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewWorkActivity
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewWorkOfflinePaperActivity
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewWorkViewModel
import com.albebex.app.ui.teacher.reviewwork.tab.ClassFilter
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.L
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import kotlinx.android.synthetic.main.fragment_teacher_home_work.*

class AllHomeworkFragment :
    BaseFragment<TeacherReviewWorkViewModel, FragmentTeacherHomeWorkBinding>(
        TeacherReviewWorkViewModel::class.java, R.layout.fragment_teacher_home_work
    ), ReviewWorkParseListener,
    BaseActivity.DeletedWorkListener, BaseActivity.RefreshWorkListener, BaseActivity.DownloadReportListener {

    // An empty value means no assignDate key is sent. A non-empty value also allows the combined
    // "2,3" work type in getData.
    private var selectedDate: String = ""

    // Set through setDeleteListener. isWorkDeleted forwards to it, and nothing happens when it is
    // null.
    var deletedWorkListener: BaseActivity.DeletedWorkListener? = null

    // Tab index. 0, 1 and 2 add the all, pending or completed key to the request, and any other
    // value adds none of them.
    private var position: Int? = 0
    // 0 means no workTypeId is sent. This value is read from the arguments in onViewCreated, so a
    // value passed to setFilterData before the view exists is overwritten there.
    var homeworkType: Int? = 0
    // Offset for the next request. It starts at 0 and grows by PAGE_LIMIT_BY_TYPE after each
    // non-empty page.
    private var offset: Int = 0
    // Set true just before a request and false on Success or Error. This keeps the scroll listener
    // from firing overlapping loads.
    private var isLoading = false
    // Set when a page comes back shorter than the limit, empty, or with a false status. After
    // that, scrolling stops requesting more pages.
    private var isLastPage = false

    private var classFilter: List<ClassFilter> = ArrayList()
    private lateinit var reviewWorkAdapter: ReviewWorkAdapter
    private lateinit var layoutManager: LinearLayoutManager
    // Passed as the isRefresh argument of getData from every reload path in this class.
    private var isFilter: Boolean = false
    var imgFilter: AppCompatImageView? = null
    var isPrint: Boolean = false

    // True only until the first onResume after creation.
    private var isResume = true

    // Rows handed to ReviewWorkAdapter. setData appends to it, reset clears it, and callAPI checks
    // whether it is empty.
    internal var arrayList: ArrayList<ReviewWorkResponse.Data> = ArrayList()

    // Each of these three filters is sent only when non-empty. subjectIds goes out under the
    // courseId key.
    var categoryId: String = ""
    var subjectIds: String = ""
    var chapterIds: String = ""

    override fun getViewBinding(): FragmentTeacherHomeWorkBinding {
        return FragmentTeacherHomeWorkBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TeacherReviewWorkViewModel {
        return mViewModelProvider.create(TeacherReviewWorkViewModel::class.java)
    }

    override fun setCurrentScreen(screenName: String) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        position = arguments?.getInt("position")
        selectedDate = arguments?.getString("selectedDate").toString()
        // Relies on newInstance having stored the list under this key.
        classFilter = requireArguments().getSerializable("classFilter")       as ArrayList<ClassFilter>
        homeworkType = arguments?.getInt("homeworkType")
        isFilter = arguments?.getBoolean("isFilter", false)!!

        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        listReviewWork.layoutManager = layoutManager
        reviewWorkAdapter = ReviewWorkAdapter(this, arrayList, false)
        listReviewWork.setHasFixedSize(true)
        listReviewWork.adapter = reviewWorkAdapter

        swipeLayout.setOnRefreshListener {
            if (isNetworkConnected()) {
                reset()
                getData(isFilter)

                // The ten-minute lock is posted on handler, and onDestroy removes it. The safe
                // call below covers the case where the view is already gone when it runs.
                swipeLayout.isRefreshing = false
                swipeLayout.isEnabled = false
                // re-enable pull-to-refresh after ten minutes
                handler.postDelayed({
                    swipeLayout?.isEnabled = true
                }, (10 * 60000).toLong())
            } else {
                // When offline, refresh is disabled. The click handler in showNoDataClickableText
                // turns it back on once the network is present.
                swipeLayout.isRefreshing = false
                swipeLayout.isEnabled = false
                listReviewWork.hide()
                txtEmpty.show()
                showNoDataClickableText()
            }
        }

        listReviewWork.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: with 20 items and the last fully visible index at 19, 19 + 1 >= 20, so
                // the next page loads. The index is -1 when no row is fully visible, and lists
                // under 4 items never trigger a load.
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem =
                    layoutManager.findLastCompletelyVisibleItemPosition()
                if (!isLoading && !isLastPage && lastVisibleItem + 1 >= totalItemCount && lastVisibleItem >= 0 && totalItemCount >= 4) {
                    getData(isFilter)
                }
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setData(list: ArrayList<ReviewWorkResponse.Data>) {
        // Appends rather than replaces, so earlier pages stay in the list.
        for (i in list)
            arrayList.add(i)

        L.e(
            "reviewdata", "arraylist " + arrayList?.size +
                    " " + position
        )

        // The empty view shows only when no page so far has added any rows.
        if (arrayList.size == 0) {
            txtEmpty.visibility = View.VISIBLE
            listReviewWork.visibility = View.GONE
        } else {
            txtEmpty.visibility = View.GONE
            listReviewWork.visibility = View.VISIBLE
            reviewWorkAdapter.notifyDataSetChanged()
        }
    }

    // Loads only when nothing is loaded yet, so repeated calls do not add the same page twice.
    fun callAPI(isRefresh: Boolean) {
        if (arrayList.isEmpty()) {
            getData(isRefresh)
        }
    }

    // Runs on the main thread so it can touch views. It holds only the delayed refresh re-enable.
    val handler = Handler(Looper.getMainLooper())
    fun getData(isRefresh: Boolean) {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }

        // Each call builds a new map from preferences and the current fields. Changing a filter
        // therefore affects only later requests.
        val jsonobject: MutableMap<String, Any?> = HashMap()
        jsonobject["userId"] = PrefUtils().getInt("Userid")
        jsonobject["profileId"] = PrefUtils().getInt("profile_id")
        jsonobject["instituteId"] =
            PrefUtils().getString("instituteId", "0").toString()
        jsonobject["userTypeId"] = PrefUtils().getInt("UserTypeId")
        if (!TextUtils.isEmpty(selectedDate)) jsonobject["assignDate"] = selectedDate

        if (homeworkType != 0) {
            // Example: with a date set and homeworkType 2, isRefresh false sends the string "2,3"
            // while true sends 2. Without a date, the type is always sent as the plain number.
            val workTypeId: Any = if (!TextUtils.isEmpty(selectedDate) && (homeworkType == 2 || homeworkType == 3)) {
                if (!isRefresh) { "2,3" } else { homeworkType!! }
            } else { homeworkType!! }

            jsonobject["workTypeId"] = workTypeId
        }

        jsonobject["limit"] = PAGE_LIMIT_BY_TYPE
        when (position) {
            //all
            0 -> jsonobject["all"] = 1
            //pending
            1 -> jsonobject["pending"] = 1
            //completed
            2 -> jsonobject["completed"] = 1
        }
        if (isPrint) {
            jsonobject["assessmentMode"] = 1
        }

        // The offset is combined with limit, so the second request asks for rows 20 to 39.
        jsonobject["offset"] = offset
        if (!TextUtils.isEmpty(categoryId)) {
            jsonobject["categoryId"] = categoryId
        }
        if (subjectIds.isNotEmpty()) {
            jsonobject["courseId"] = subjectIds
        }
        if (chapterIds.isNotEmpty()) {
            jsonobject["chapterIds"] = chapterIds
        }
        isLoading = true
        // The cast succeeds because the map was created as a HashMap. Each call observes the
        // LiveData returned by that call, tied to the view's lifecycle.
        mViewModel.getReviewData(jsonobject as HashMap<String, Any>)
            .observe(viewLifecycleOwner) { state: State<ReviewWorkResponse> ->
                baseActivity.handleProgress(state)
                if (state is State.Success) {
                    isLoading = false
                    val result = state.data
                    if (result != null) {
                        // A false status ends paging. If rows are already shown they are kept and
                        // the callback returns; otherwise control falls through to the empty view
                        // below.
                        if (!result.status) {
                            isLastPage = true
                            if (!arrayList.isEmpty()) return@observe
                        } else {
                            val reviewData = result.data
                            // The same rule applies to a null or empty data list.
                            if (reviewData == null || reviewData.isEmpty()) {
                                isLastPage = true
                                if (!arrayList.isEmpty()) return@observe
                            } else {
                                reviewData?.let {
                                    Log.e(
                                        "reviewdata", "reviewData " + reviewData?.size +
                                                " " + position
                                    )
                                    reviewData.let { er ->
                                        if (er.size < PAGE_LIMIT_BY_TYPE) {
                                            //we've downloaded everything
                                            isLastPage = true
                                        }
                                    }

                                    // The offset advances by the full limit, not by the number
                                    // received. Example: pages of 20 and then 7 leave offset at
                                    // 40, but the short page already set isLastPage, so no request
                                    // uses it.
                                    offset += PAGE_LIMIT_BY_TYPE
                                    setData(reviewData)

                                    return@observe
                                }
                            }
                        }
                        // Reached only when the response gave no rows and the list is still empty.
                        txtEmpty.visibility = View.VISIBLE
                        listReviewWork.visibility = View.GONE
                        showNoDataClickableText()
                    }
                } else if (state is State.Error) {
                    // On error the list view is hidden even if earlier pages are still held in
                    // arrayList.
                    isLoading = false
                    txtEmpty.visibility = View.VISIBLE
                    listReviewWork.visibility = View.GONE
                    showLoading(false)
                    showNoDataClickableText()
                    showToast(state.message)
                }
            }
    }

    override fun onResume() {
        super.onResume()
        if (isNetworkConnected()) {
            // The first resume after creation is skipped because the initial load happens
            // elsewhere. Later resumes notify the deleted-work listener only when
            // AppUtils.isHomeworkDateChange returns true.
            if (isResume) {
                isResume = false
            } else {
                if (AppUtils.isHomeworkDateChange) {
                    isWorkDeleted(true)
                }
            }
        } else {
            // When offline with nothing loaded, the clickable empty message is shown.
            if (arrayList.isEmpty()) {
                txtEmpty.visibility = View.VISIBLE
                showNoDataClickableText()
            }
        }
    }

    // Registers this fragment with the base activity as its deleted-work, refresh and
    // download-report listener before the popup opens. Deleted items get no popup, and categoryId
    // must be non-null.
    override fun clickMoreOption(view: View, rWork: ReviewWorkResponse.Data) {
        baseActivity.apply {
            isAllShow = true
            setDeletedWorkListener(this@AllHomeworkFragment)
            setRefreshWorkListener(this@AllHomeworkFragment)
            setDownloadReportListener(this@AllHomeworkFragment)
        }
        if (!rWork.isDeleted) {
            showHomeworkPopupDialog(
                view,
                rWork,
                false,
                rWork.categoryId!!
            )
        }
    }

    // Only forwards the flag. The list itself is not reloaded here.
    override fun isWorkDeleted(isWorkDetected: Boolean) {
        Log.d("isWorkDeleted", "WorkDeleted HomeWork.....")
        deletedWorkListener?.isWorkDeleted(isWorkDetected)
    }

    // Sends instituteId and workId as strings. Only a successful response with a true status
    // starts the download, using the string form of its data as the address.
    override fun downloadTeacherOfflineReport(rWork: ReviewWorkResponse.Data) {
        val params: HashMap<String, Any> = HashMap()
        params["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        params["workId"] = rWork.id.toString()

        mViewModel.downloadTeacherOfflineReport(params)
            .observe(this) { testReportResponseState: State<ReportResponse> ->
                handleProgress(testReportResponseState)
                if (testReportResponseState is State.Success) {
                    val testReportResponse = testReportResponseState.data
                    if (testReportResponse != null && testReportResponse.status) {
                        baseActivity.downloadTestReportFromUrl(
                            requireActivity(),
                            testReportResponseState.data!!.data.toString(),
                            ""
                        )
                    }
                }
            }
    }

    fun setDeleteListener(deletedWorkListener: BaseActivity.DeletedWorkListener) {
        this.deletedWorkListener = deletedWorkListener
    }

    // Returns paging to the first page. Callers follow it with getData to refill the list.
    @SuppressLint("NotifyDataSetChanged")
    fun reset() {
        arrayList.clear()
        isLastPage = false
        isLoading = false
        offset = 0
        reviewWorkAdapter.notifyDataSetChanged()
    }

    fun showNoDataClickableText() {
        val drawableId = R.drawable.ic_no_review_work
        val noDataText: String = resources.getString(R.string.txtNoReviewWork)

        val clickableText1: String = "Assign Work"
        val clickableText2: String = resources.getString(R.string.txtNoReviewWorkDes)
        val clickableText3: String = " to students."

        // The text is assembled by the base activity. Its click reports through isInternet which
        // action applies.
        baseActivity.setClickableNoDataOrNoInternetText(
            drawableId, noDataText, clickableText2, clickableText1,
            clickableText3, txtEmpty, object : BaseActivity.NoDataClickListener {
                override fun onClick(isInternet: Boolean) {
                    // isInternet true reloads the current list, and false opens
                    // AssignHomeworkFragment. That path requires the host activity to be
                    // TeacherDashBoardActivity, or the cast fails.
                    if (isNetworkConnected()){
                        swipeLayout.isEnabled = true
                        if (isInternet) {
                            getData(isFilter)
                        }else {
                            (activity as TeacherDashBoardActivity).attachFragment(
                                AssignHomeworkFragment()
                            )
                            (activity as TeacherDashBoardActivity).selectHomeworkTab()
                        }
                    } else {
                        showToast(R.string.no_internet_connection)
                    }
                }
            })
    }

    override fun refreshWorkList(isRefresh: Boolean) {
        // The flag is ignored and the current filter state is used. The list is reset first, so this
        // loads from offset 0.
        reset()
        getData(isFilter)
    }

    // Picks the screen by type: 1 opens the review screen, 2 the offline paper screen, 4 the
    // meeting details, and anything else the test result screen. Every launch uses
    // REVIEW_WORK_REQ_CODE.
    override fun parseReviewWorkEvent(reviewData: ReviewWorkResponse.Data) {
        val intent: Intent
        if (reviewData.type == 1) {
            intent = Intent(activity, TeacherReviewWorkActivity::class.java)
            intent.putExtra("REVIEWWORK_DATA", reviewData)
        } else if (reviewData.type == 2) {
            // Type 2 items in assessment mode open nothing.
            if (reviewData.assessmentMode) return

            intent = Intent(activity, TeacherReviewWorkOfflinePaperActivity::class.java)
            intent.putExtra("REVIEWWORK_DATA", reviewData)

        } else if (reviewData.type == 4) {
            intent = Intent(activity, TeacherMeetingDetailActivity::class.java)
            intent.putExtra("REVIEWWORK_DATA", reviewData)
            intent.putExtra("meeting_type", reviewData.meetingType)
        } else {
            // isShowReport is true only when questionPaperLicense is exactly "2".
            startActivityForResult(
                Intent(activity, ReviewTestResultActivity::class.java)
                    .putExtra("course_id", reviewData.course_id)
                    .putExtra("assetId", reviewData.quiz_id)
                    .putExtra("homeworkid", reviewData.id)
                    .putExtra("isShowReport", reviewData.questionPaperLicense == "2")
                    .putExtra("REVIEWWORK_DATA", reviewData), Const.REVIEW_WORK_REQ_CODE
            )

            return
        }
        startActivityForResult(intent, Const.REVIEW_WORK_REQ_CODE)
    }

    companion object {
        const val PAGE_LIMIT = 20
        /**
         * Used as the request limit, the offset step and the threshold below which a page counts
         * as the last one.
         */
        const val PAGE_LIMIT_BY_TYPE = 20

        /**
         * The keys written here are the ones onViewCreated reads back.
         */
        fun newInstance(
            selectedDate: String,
            position: Int,
            classFilter: ArrayList<ClassFilter>,
            homeworkType: Int,
            isFilter: Boolean,
        ): AllHomeworkFragment {
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putString("selectedDate", selectedDate)
            bundle.putSerializable("classFilter", classFilter)
            bundle.putInt("homeworkType", homeworkType)
            bundle.putBoolean("isFilter", isFilter)

            // set Fragmentclass Arguments
            val fragment = AllHomeworkFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    // Returns this so the call can be chained after newInstance. The view is only stored.
    fun setFilter(imgFilter: AppCompatImageView?): AllHomeworkFragment {
        this.imgFilter = imgFilter
        return this
    }

    // Stores the values only, and they take effect on the next getData. Calling reset first makes
    // the new filters apply from the first page.
    fun setFilterData(
        categoryId: String,
        homeworkType: Int,
        isPrint: Boolean,
        subjectIds: String,
        chapterIds: String
    ) {
        this.categoryId = categoryId
        this.homeworkType = homeworkType
        this.isPrint = isPrint
        this.subjectIds = subjectIds
        this.chapterIds = chapterIds
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending refresh re-enable so it does not run after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
