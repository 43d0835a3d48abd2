/*
 * Shows one tab of a paged list of teacher work awaiting review, with the work type picked from
 * the tab position. onViewCreated binds a RecyclerView to arrayList and adds a scroll listener
 * that calls getData once the last row is fully visible. getData builds the request from stored
 * preferences and the current filters, observes the view model's result, and passes each non-empty
 * page to setArray. setArray filters that page into arrayList and switches between the list and
 * the empty-state text. Tapping a row opens a detail activity chosen by the row's type, and delete
 * events are passed on to deletedWorkListener.
 */
package com.albebex.app.ui.teacher.reviewwork.tab

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.databinding.FragmentTeacherReviewWorkBinding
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
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.ProgressDialog
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import java.util.Date

class ReviewWorkFragment :
    BaseFragment<TeacherReviewWorkViewModel, FragmentTeacherReviewWorkBinding>(
        TeacherReviewWorkViewModel::class.java, R.layout.fragment_teacher_review_work
    ), ReviewWorkParseListener, BaseActivity.DeletedWorkListener {

    companion object {
        /**
         * The position stored here is read back in onViewCreated, and getData turns it into the
         * workTypeId it sends.
         */
        fun newInstance(position: Int): ReviewWorkFragment {
            val fragment = ReviewWorkFragment()
            val args = Bundle()
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
        /**
         * Only PAGE_LIMIT_ALL is read in this class, both as the request limit and as the offset
         * step.
         */
        const val PAGE_LIMIT_ALL = 20
        const val PAGE_LIMIT_QP = 20
        const val PAGE_LIMIT = 20
    }


    private var position: Int = 0
    /**
     * isLoading stops the scroll listener from starting a second request while one is running;
     * isLastPage stops paging after a short, empty or failed-status page.
     */
    private var isLoading: Boolean = false
    private var isLastPage: Boolean = false
    var dialog: Dialog? = null
    /**
     * Moves forward by PAGE_LIMIT_ALL after each non-empty successful page and goes back to 0 in
     * reset.
     */
    private var offset = 0
    private var reviewData: ArrayList<ReviewWorkResponse.Data>? = null
    private var reviewWorkAdapter: ReviewWorkAdapter? = null
    var deletedWorkListener: BaseActivity.DeletedWorkListener? = null
    /**
     * The adapter is given this same list instance, so it is changed in place with clear and add;
     * assigning a new list here would leave the adapter showing the old one.
     */
    internal var arrayList = ArrayList<ReviewWorkResponse.Data>()
    /**
     * Sent as assignDate only when it is not empty.
     */
    private var date = ""
    /**
     * These filters are set through setFilter; an empty value leaves its key out of the request.
     */
    internal var categoryId: String = ""
    var subjectIds = ""
    var chapterIds = ""

    override fun getViewBinding(): FragmentTeacherReviewWorkBinding {
        return FragmentTeacherReviewWorkBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TeacherReviewWorkViewModel {
        return mViewModelProvider.create(TeacherReviewWorkViewModel::class.java)
    }

    override fun setCurrentScreen(screenName: String) {
    }

    override fun onResume() {
        super.onResume()
        baseActivity.hideKeyboard()
        // While AppUtils.isHomeworkDateChange is set, every resume reports a deletion so that the
        // owner can refresh.
        if (AppUtils.isHomeworkDateChange)
            deletedWorkListener?.isWorkDeleted(true)
    }

    fun callAPI() {
        // Loads only when nothing is listed, so calling this again does not add the first page
        // twice; after reset the list is empty and it loads again.
        if (arrayList.isEmpty()) getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        position = requireArguments().getInt("position")
        // The empty-state text is shown first; setArray swaps it for the list once rows are kept.
        requireView().findViewById<RecyclerView>(R.id.list_ReviewWork).hide()
        requireView().findViewById<View>(R.id.txtEmptyList).show()
        showNoDataClickableText()

        val linearLayoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.list_ReviewWork).layoutManager = linearLayoutManager
        reviewWorkAdapter = ReviewWorkAdapter(this, arrayList, false)
        requireView().findViewById<RecyclerView>(R.id.list_ReviewWork).adapter = reviewWorkAdapter
        requireView().findViewById<RecyclerView>(R.id.list_ReviewWork).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val pastVisibleItems = linearLayoutManager.findLastCompletelyVisibleItemPosition()

                if (!isLoading) {
                    // Pages when the last fully visible row is the adapter's last row. For
                    // example, with 20 rows and row 19 fully visible, 19 + 1 >= 20 triggers
                    // getData. The check pastVisibleItems >= 0 rules out -1 (no row fully
                    // visible), and lists with fewer than 4 rows never page.
                    if (!isLastPage && (pastVisibleItems + 1) >= totalItemCount && pastVisibleItems >= 0 && totalItemCount >= 4) {
                        getData()
                    }
                }
            }
        })
    }

    private fun showNoDataClickableText() {
        val mainContent: String = resources.getString(R.string.txtNoReviewWork)
        val startContent: String = resources.getString(R.string.txtNoReviewWorkDes)
        baseActivity.setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_review_work,
            mainContent,
            startContent,
            "Assign Work",
            " to students.",
            requireView().findViewById<View>(R.id.txtEmptyList),
            object : BaseActivity.NoDataClickListener {
                // With hasData, the list is shown unless the adapter exists and is empty. Without
                // it, the click opens AssignHomeworkFragment, which needs the host activity to be
                // TeacherDashBoardActivity because of the cast.
                override fun onClick(hasData: Boolean) {
                    if (isNetworkConnected()) {
                        if (hasData) {
                            if (reviewWorkAdapter == null || reviewWorkAdapter?.itemCount != 0) {
                                requireView().findViewById<RecyclerView>(R.id.list_ReviewWork).show()
                                requireView().findViewById<View>(R.id.txtEmptyList).hide()
                            }
                        } else {
                            (activity as TeacherDashBoardActivity).attachFragment(
                                AssignHomeworkFragment()
                            )
                            (activity as TeacherDashBoardActivity).selectHomeworkTab()
                        }
                    } else showToast(R.string.no_internet_connection)
                }
            })
    }

    /**
     * Call this before getData after the filters change, so the next request starts at offset 0
     * and old rows are not mixed with new ones.
     */
    fun reset() {
        arrayList.clear()
        isLastPage = false
        isLoading = false
        this.offset = 0
        reviewWorkAdapter?.notifyDataSetChanged()
    }

    /**
     * Only stores the values; the caller must call reset and fetch for them to take effect.
     */
    fun setFilter(categoryId: String, subjectIds: String, chapterIds: String) {
        this.categoryId = categoryId
        this.subjectIds = subjectIds
        this.chapterIds = chapterIds
    }

    fun setDeleteListener(deletedWorkListener: BaseActivity.DeletedWorkListener) {
        this.deletedWorkListener = deletedWorkListener
    }

    fun getData() {
        // With no network it returns silently, with no toast and isLoading unchanged.
        if (mViewModel == null || viewLifecycleOwner == null) return
        if (!Utility.isNetworkAvailable(requireActivity())) return
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["userId"] = PrefUtils().getInt("Userid")
        hashMap["profileId"] = PrefUtils().getInt("profile_id")
        hashMap["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        hashMap["userTypeId"] = PrefUtils().getInt("UserTypeId")
        hashMap["ongoing"] = 1
        if (!TextUtils.isEmpty(date)) hashMap["assignDate"] = date
        if (!TextUtils.isEmpty(categoryId)) hashMap["categoryId"] = categoryId
        if (subjectIds.isNotEmpty()) hashMap["courseId"] = subjectIds
        if (chapterIds.isNotEmpty()) hashMap["chapterIds"] = chapterIds

        // Position 2 sends the text "2,3" so that two types are asked for at once; positions other
        // than 0 to 3 send no workTypeId.
        when (position) {
            0 -> hashMap["workTypeId"] = 0
            1 -> hashMap["workTypeId"] = 1
            2 -> hashMap["workTypeId"] = "2,3"
            3 -> hashMap["workTypeId"] = 4
        }

        hashMap["offset"] = this.offset
        hashMap["limit"] = PAGE_LIMIT_ALL
        // Set before the request goes out, so a scroll event during the call does not start
        // another fetch.
        isLoading = true
        dialog = ProgressDialog.show(requireContext(), getString(R.string.loading))
        mViewModel.getReviewData(hashMap).observe(viewLifecycleOwner) { response ->
            when (response) {
                is State.Error -> {
                    dialog!!.dismiss()
                    isLoading = false
                    // A failed request keeps the pages already shown; the empty state appears only
                    // if nothing is listed.
                    if (arrayList.isEmpty()) {
                        requireView().findViewById<View>(R.id.txtEmptyList).show()
                        showNoDataClickableText()
                    }
                    showLoading(false)
                    showToast(response.message)
                }
                is State.Success -> {
                    dialog!!.dismiss()
                    isLoading = false
                    response.data?.let { res ->
                        if (res.status) {
                            if (!res.data.isNullOrEmpty()) {
                                reviewData = res.data
                                setArray(reviewData!!)
                                // The offset counts rows from the server, not the rows setArray
                                // keeps. For example, a first page of 20 moves offset from 0 to 20
                                // and allows more pages; a page of 7 sets isLastPage, so no
                                // further page is requested.
                                if (reviewData!!.size < PAGE_LIMIT_ALL) isLastPage = true
                                offset += PAGE_LIMIT_ALL
                            } else isLastPage = true

                            if (reviewWorkAdapter != null && reviewWorkAdapter?.itemCount != 0)
                                requireView().findViewById<View>(R.id.txtEmptyList).hide()
                        } else {
                            // A false status is treated as the end of the list.
                            isLastPage = true
                            if (arrayList.isEmpty()) {
                                requireView().findViewById<View>(R.id.txtEmptyList).show()
                                showNoDataClickableText()
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }


    /**
     * Appends the kept rows to arrayList, then shows the list or the empty state depending on how
     * many rows the adapter now has.
     */
    fun setArray(array: ArrayList<ReviewWorkResponse.Data>) {
        for (item in array) {
            // Rows whose pendingStudents is null or has zero length are dropped; otherwise its
            // text must parse as an integer, because it is read with toInt below.
            if ((item.pendingStudents != null && item.pendingStudents?.length != 0)) {
                var isNotTodayDate = false
                // isNotTodayDate is true only for a due date before now that is not today's date
                // in display_df form. A due date of yesterday gives true; a due date whose text
                // equals today's string stays false, even though its parsed time is earlier than
                // now.
                if (!item.dueDate.isNullOrEmpty()) {
                    val date = Utility.sf1.parse(item.dueDate!!)
                    if (Utility.display_df.format(Date()) != item.dueDate)
                        isNotTodayDate = date!!.before(Date())
                }
                // Meetings that are not yet overdue are always listed; other work only while it is still pending
                if (item.type != null && item.type == 4 && !isNotTodayDate) {
                    arrayList.add(item)
                } else if (item.pendingStudents!!.toString()
                        .toInt() > 0 || (item.type != null && item.type == 2 && item.question_paper_status == "8")
                ) {
                    // Non-meeting rows, and meetings that are overdue, are kept when the pending
                    // count is above 0, or for type 2 when question_paper_status is "8", even with
                    // no pending students.
                    arrayList.add(item)
                }
            }
        }
        // If the adapter does not exist yet, rows are still added to arrayList but the views are
        // left unchanged.
        if (reviewWorkAdapter != null) {
            reviewWorkAdapter?.notifyDataSetChanged()
            if (reviewWorkAdapter?.itemCount == 0) {
                requireView().findViewById<RecyclerView>(R.id.list_ReviewWork).hide()
                requireView().findViewById<View>(R.id.txtEmptyList).show()
                showNoDataClickableText()
            } else {
                requireView().findViewById<RecyclerView>(R.id.list_ReviewWork).show()
                requireView().findViewById<View>(R.id.txtEmptyList).hide()
            }
        }
    }

    /**
     * Registers this fragment with BaseActivity so that the popup's delete result reaches
     * isWorkDeleted; deleted rows open no popup, and categoryId must not be null.
     */
    override fun clickMoreOption(view: View, item: ReviewWorkResponse.Data) {
        baseActivity.isAllShow = true
        baseActivity.setDeletedWorkListener(this)
        if (!item.isDeleted) {
            showHomeworkPopupDialog(view, item, false, item.categoryId!!)
        }
    }


    /**
     * Dismisses any progress dialog still open from getData and clears the base activity's
     * progress state.
     */
    override fun onDetach() {
        super.onDetach()
        baseActivity.handleProgress(State.success(true))
        dialog?.dismiss()
    }

    /**
     * Types 1, 2 and 4 open their own activities with the row attached; any other type opens
     * ReviewTestResultActivity with course, quiz and row ids, and shows the report only when
     * questionPaperLicense is "2". Every path uses REVIEW_WORK_REQ_CODE.
     */
    override fun parseReviewWorkEvent(data: ReviewWorkResponse.Data) {
        val intent: Intent
        if (data.type == 1) {
            intent = Intent(activity, TeacherReviewWorkActivity::class.java)
            intent.putExtra("REVIEWWORK_DATA", data)
        } else if (data.type == 2) {
            intent = Intent(activity, TeacherReviewWorkOfflinePaperActivity::class.java)
            intent.putExtra("REVIEWWORK_DATA", data)
        } else if (data.type == 4) {
            intent = Intent(activity, TeacherMeetingDetailActivity::class.java)
            intent.putExtra("REVIEWWORK_DATA", data)
            intent.putExtra("meeting_type", data.meetingType)
        } else {
            intent = Intent(activity, ReviewTestResultActivity::class.java)
            intent.putExtra("course_id", data.course_id)
            intent.putExtra("assetId", data.quiz_id)
            intent.putExtra("homeworkid", data.id)
            intent.putExtra(
                "isShowReport",
                data.questionPaperLicense == "2"
            )
            intent.putExtra("REVIEWWORK_DATA", data)
            startActivityForResult(intent, Const.REVIEW_WORK_REQ_CODE)

            // Returns early so the shared startActivityForResult below does not start a second
            // activity.
            return
        }
        startActivityForResult(intent, Const.REVIEW_WORK_REQ_CODE)
    }

    /**
     * Passes the event to the listener set through setDeleteListener; if none is set, the event is
     * dropped.
     */
    override fun isWorkDeleted(isDeleted: Boolean) {
        deletedWorkListener?.isWorkDeleted(isDeleted)
    }
}
