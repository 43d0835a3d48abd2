/*
 * Shows the teacher dashboard's review-work card. It fetches work items through the view model,
 * filters them, and lists them in a RecyclerView through ReviewWorkAdapter. onResume and
 * refreshData choose between three outcomes: the licence-expired view, a fetch through
 * getReviewWork, or the no-data view. getReviewWork updates the activity's notification badge,
 * refills reviewWorkList in place and rebuilds the static category/class filter data in
 * TeacherDashBoardActivity.hashData. Taps on items come back through parseReviewWorkEvent, and the
 * more-options popup registers this fragment as the delete and download listener, so a deletion
 * triggers a refetch.
 */
package com.albebex.app.ui.teacher.dashboard

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.albebex.app.R
import com.albebex.app.databinding.FragmentReviewWorkPreviewBinding
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.model.ReviewWorkResponse.Data
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.homework.assign.AssignHomeworkFragment
import com.albebex.app.ui.teacher.reviewwork.ReviewTestResultActivity
import com.albebex.app.ui.teacher.reviewwork.ReviewWorkParseListener
import com.albebex.app.ui.teacher.reviewwork.TeacherMeetingDetailActivity
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewWorkActivity
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewWorkOfflinePaperActivity
import com.albebex.app.ui.teacher.reviewwork.tab.ClassFilter
import com.albebex.app.utils.Const
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import kotlinx.android.synthetic.main.fragment_review_work_preview.*

class PreviewReviewWorkFragment : BaseFragment<TeacherDashboardViewModel, FragmentReviewWorkPreviewBinding>
    (TeacherDashboardViewModel::class.java, R.layout.fragment_review_work_preview), ReviewWorkParseListener,
    BaseActivity.DeletedWorkListener, BaseActivity.DownloadReportListener {
    // Created in onViewCreated; getReviewWork calls notifyDataSetChanged on it, so a fetch must
    // not start before the view exists.
    private lateinit var reviewWorkAdapter: ReviewWorkAdapter
    // The same instance is handed to the adapter when it is built and is afterwards only cleared
    // and refilled, never reassigned, so the adapter and this fragment see one list.
    private var reviewWorkList: ArrayList<Data>? = ArrayList()

    private var isResume = true
    private var isPendingWork = false

    override fun getViewModel() = mViewModelProvider.create(TeacherDashboardViewModel::class.java)
    // The screenName argument is ignored; the fixed review-work preview screen string is always
    // reported.
    override fun setCurrentScreen(screenName: String) {
        this.setScreenName(R.string.screen_teacher_review_work_preview)
    }

    override fun getViewBinding(): FragmentReviewWorkPreviewBinding =
        FragmentReviewWorkPreviewBinding.inflate(layoutInflater)


    // The adapter is built over reviewWorkList, which is still empty here; data arrives later
    // through getReviewWork.
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        isResume = true
        reviewWorkAdapter = ReviewWorkAdapter(this, reviewWorkList, true)
        with(recyclerview_review_work) {
            setHasFixedSize(true)
            adapter = reviewWorkAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // When the device is in Doze idle mode the whole refresh is skipped, and whatever is
        // already on screen stays.
        if (isDeviceIdeal()) {
            return
        }
        try {
            // A refresh happens only when the dashboard container holds TeacherDashboardFragment
            // and the stacked card currently showing is the review-work card; otherwise onResume
            // does nothing.
            val fragment: Fragment? = activity?.supportFragmentManager?.findFragmentById(R.id.dashboard_container)
            if (fragment is TeacherDashboardFragment) {
                if (TeacherStackViewCardAdapter.currentCard == TeacherStackViewCardAdapter.CARD_REVIEW_WORK) {
                    baseActivity.hideKeyboard()
                    if (isNetworkConnected()) {
                        if (isLicenseExpired()) {
                            showNoLicenceAvailable()
                            emptyView.visibility = View.VISIBLE
                            viewMain.visibility = View.GONE
                        }else{
                            getReviewWork()
                        }
                    } else {
                        // When offline and items are already loaded, the list on screen is kept;
                        // only an empty or null list switches to the no-data view.
                        if (reviewWorkList != null && reviewWorkList!!.size > 0) {

                        } else {
                            rl_no_data.show()
                            recyclerview_review_work.hide()
                            showNoDataClickableText()
                        }
                    }

                }
            }

        } catch (e: Exception) {
            // Any exception from the checks or view updates above is printed and swallowed, so
            // onResume never fails because of them.
            e.printStackTrace()
        }
    }


    // Makes the same licence and fetch decision as onResume, but without the idle or current-card
    // checks; when offline it always shows the no-data view, even if items are loaded.
    fun refreshData() {
        if (isNetworkConnected()) {
            if (isLicenseExpired()) {
                showNoLicenceAvailable()
                emptyView.visibility = View.VISIBLE
                viewMain.visibility = View.GONE
            }else {
                getReviewWork()
            }
        } else {
            rl_no_data.show()
            recyclerview_review_work.hide()
            showNoDataClickableText()
        }
    }

    // Sent as the "limit" request parameter in getReviewWork.
    val PAGE_LIMIT_ALL = 2

    // Builds the request from stored preferences and observes the resulting State stream for as
    // long as the view lifecycle lasts; each call adds its own observer.
    private fun getReviewWork() {
        val mHashMap = HashMap<String, Any?>()
        mHashMap["limit"] = PAGE_LIMIT_ALL
        mHashMap["userId"] = PrefUtils().getInt("Userid")
        mHashMap["profileId"] = PrefUtils().getInt("profile_id")
        // The institute id is read as a string, with "0" as the fallback, and sent as a string,
        // while the user, profile and user-type ids are sent as ints.
        mHashMap["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        mHashMap["userTypeId"] = PrefUtils().getInt("UserTypeId")
        mHashMap["ongoing"] = "1"
        mViewModel.getReviewData(mHashMap as HashMap<String, Any>).observe(viewLifecycleOwner, Observer { it ->
            baseActivity.handleProgress(it)
            when (it) {
                is State.Success -> {
                    val response: ReviewWorkResponse? = it.data
                    // A null response or a false status skips this block and falls through to the
                    // no-data view below.
                    if (response != null && response.status) {
                        rl_no_data.hide()
                        recyclerview_review_work.show()
                        val works: ArrayList<Data>? = response.data
                        if (!works.isNullOrEmpty()) {
                            val notificationCount: String? = response.notificationCount
                            // A non-zero count is saved under "key_notification_count" and shown
                            // on the activity's badge, and a zero count hides the badge; the cast
                            // is a safe cast, so in any other host activity this does nothing.
                            if (ParseUtil.parseInt(notificationCount) != 0) {
                                PrefUtils().save(
                                    "key_notification_count",
                                    ParseUtil.parseInt(notificationCount)
                                )
                                (activity as? TeacherDashBoardActivity)?.txtNotificationCount?.text =
                                    notificationCount
                                (activity as? TeacherDashBoardActivity)?.txtNotificationCount?.show()
                            } else {
                                (activity as? TeacherDashBoardActivity)?.txtNotificationCount?.hide()
                            }

                            // Cleared before refilling, so the list reflects only this response
                            // and not earlier fetches.
                            reviewWorkList?.clear()
                            val classDisplayName = ArrayList<String?>()
                            val categoryDisplayName = ArrayList<String?>()
                            // hashData is static and shared with the activity; it is rebuilt here
                            // from scratch, and index i in it always matches index i in
                            // categoryDisplayName because both are appended together.
                            TeacherDashBoardActivity.hashData.clear()
                            works.forEach {
                                // An empty due date is never overdue. A due date equal to today's
                                // date formatted with display_df is not overdue. Otherwise the due
                                // date is parsed with sf1 and counts as overdue if it lies before
                                // now.
                                val isOverDue = if (TextUtils.isEmpty(it.dueDate)) false
                                else {
                                    val date: java.util.Date = Utility.sf1.parse(it.dueDate!!)
                                    if (Utility.display_df.format(java.util.Date()) == it.dueDate) {
                                        false
                                    } else date.before(java.util.Date())
                                }

                                // Type 4 items (meetings, per parseReviewWorkEvent) that are not
                                // overdue are always listed. All other items need pendingStudents
                                // above 0, except a type 2 item with question_paper_status "8".
                                // For example, type 1 with "0" is dropped, type 2 with "0" and
                                // status "8" is kept, and a null or empty pendingStudents is
                                // dropped.
                                if (it.type != 4 || isOverDue) {
                                    val questionCount = it.pendingStudents
                                    if (!questionCount.isNullOrEmpty()) {
                                        var isShow = questionCount.toInt() > 0
                                        if (!isShow && it.type == 2 && it.question_paper_status == "8") {
                                            isShow = true
                                        }
                                        if (isShow) {
                                            reviewWorkList?.add(it)
                                        }
                                    }
                                } else {
                                    reviewWorkList?.add(it)
                                }
                                // The filter data is built from every item in the response,
                                // including items the check above left out of the list.
                                val categoryMap: HashMap<String, Any?>
                                // The first time a category appears, it gets a new map holding its
                                // name and its own list of class filters.
                                if (!categoryDisplayName.contains(it.categoryDisplayName)) {
                                    categoryDisplayName.add(it.categoryDisplayName)

                                    categoryMap = HashMap()
                                    categoryMap["category_name"] = it.categoryDisplayName

                                    val classNameList = ArrayList<ClassFilter>()
                                    // The de-duplication key joins category and class, e.g.
                                    // "Science" and "7" give "Science7", so the same class under
                                    // two categories yields two filters; classX!! throws if the
                                    // class is null.
                                    if (!classDisplayName.contains("${it.categoryDisplayName}${it.classX}")) {
                                        classDisplayName.add("${it.categoryDisplayName}${it.classX}")
                                        classNameList.add(
                                            ClassFilter(
                                                it.classX!!, false,
                                                "${it.categoryDisplayName}${it.classX}"
                                            )
                                        )
                                    }
                                    categoryMap["standards"] = classNameList
                                    TeacherDashBoardActivity.hashData.add(categoryMap as HashMap<String, Any>)
                                } else {
                                    // Finds this category's existing map at the same index, so
                                    // that a new class can be appended to its "standards" list.
                                    val index = categoryDisplayName.indexOf(it.categoryDisplayName)
                                    categoryMap = TeacherDashBoardActivity.hashData[index] as HashMap<String, Any?>
                                    val category = (categoryMap["standards"] as ArrayList<ClassFilter>)

                                    if (!classDisplayName.contains("${it.categoryDisplayName}${it.classX}")) {
                                        classDisplayName.add("${it.categoryDisplayName}${it.classX}")
                                        category.add(
                                            ClassFilter(
                                                it.classX!!, false,
                                                "${it.categoryDisplayName}${it.classX}"
                                            )
                                        )
                                    }
                                }
                            }

                            // Redraws every row, because the list instance the adapter received
                            // was changed in place.
                            reviewWorkAdapter.notifyDataSetChanged()

                            // Only a non-empty filtered list keeps the list visible. An empty
                            // result, including one where every item was filtered out, reaches the
                            // no-data view below.
                            if (!reviewWorkList.isNullOrEmpty())
                                return@Observer
                        }
                    }
                    rl_no_data.show()
                    recyclerview_review_work.hide()
                    // The "view more" link is hidden whenever nothing is listed.
                    txtViewMoreWork.visibility = View.GONE
                    showNoDataClickableText()
                }
                is State.Error -> {
                    // A failed request shows the same no-data view as an empty result.
                    rl_no_data.show()
                    recyclerview_review_work.hide()
                    txtViewMoreWork.visibility = View.GONE
                    showNoDataClickableText()
                }
                else -> {}
            }
        })
    }


    // With a connection, a retry click refetches, and the other clickable text opens
    // AssignHomeworkFragment and selects the homework tab; without a connection it only shows a
    // toast. The hard casts throw if the host is not TeacherDashBoardActivity.
    private fun showNoDataClickableText() {
        baseActivity.setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_review_work,
            resources.getString(R.string.txtNoReviewWork),
            resources.getString(R.string.txtNoReviewWorkDes),
            "Assign Work",
            " to students.",
            rl_no_data,
            object :
                BaseActivity.NoDataClickListener {
                override fun onClick(isRetry: Boolean) {
                    if (isNetworkConnected()) {
                        if (isRetry) {
                            getReviewWork()
                        } else {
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

    // With a connection, a click on this message does nothing; without one, it shows the
    // no-internet toast.
    private fun showNoLicenceAvailable() {
        baseActivity.setClickableNoDataOrNoInternetText(
            R.drawable.ic_license_available,
            resources.getString(R.string.txtNoLicence),
            resources.getString(R.string.txtNoLicenceDes),
            "Home.",
            "",
            emptyView,
            object :
                BaseActivity.NoDataClickListener {
                override fun onClick(isRetry: Boolean) {
                    if (isNetworkConnected()) {

                    } else {
                        showToast(R.string.no_internet_connection)
                    }
                }
            })
    }

    // Opens a screen chosen by work type, all under REVIEW_WORK_REQ_CODE: 1 opens online review, 2
    // the offline paper, 3 test results, and 4 the meeting detail with its meeting type. Any other
    // type is ignored.
    override fun parseReviewWorkEvent(data: Data) {
        when (data.type) {
            1 -> {
                startActivityForResult(
                    Intent(activity, TeacherReviewWorkActivity::class.java).apply {
                        putExtra("REVIEWWORK_DATA", data)
                    },
                    Const.REVIEW_WORK_REQ_CODE
                )
            }
            2 -> {
                startActivityForResult(
                    Intent(activity, TeacherReviewWorkOfflinePaperActivity::class.java).apply {
                        putExtra("REVIEWWORK_DATA", data)
                    },
                    Const.REVIEW_WORK_REQ_CODE
                )
            }
            3 -> {
                Log.d("onreviewWork", "Data : " + data.id)
                startActivityForResult(
                    Intent(activity, ReviewTestResultActivity::class.java)
                        .putExtra("course_id", data.course_id)
                        .putExtra("assetId", data.quiz_id)
                        .putExtra("homeworkid", data.id)
                        .putExtra("isShowReport", data.questionPaperLicense == "2")
                        .putExtra("REVIEWWORK_DATA", data), Const.REVIEW_WORK_REQ_CODE
                )
            }
            4 -> {
                startActivityForResult(
                    Intent(activity, TeacherMeetingDetailActivity::class.java).apply {
                        putExtra("REVIEWWORK_DATA", data)
                        putExtra("meeting_type", data.meetingType)
                    },
                    Const.REVIEW_WORK_REQ_CODE
                )
            }
            else -> {
            }
        }
    }

    // Both listeners are registered on the base activity before the popup opens, so its delete and
    // download actions call back into this fragment. Deleted works get no popup, and categoryId!!
    // throws if the category id is null.
    override fun clickMoreOption(view: View, rWork: Data) {
        baseActivity.isAllShow = true
        baseActivity.setDeletedWorkListener(this)
        baseActivity.setDownloadReportListener(this)

        if (!rWork.isDeleted) {
            val categoryId: String = rWork.categoryId!!
            showHomeworkPopupDialog(view, rWork, false, categoryId)
        }
    }


    // Reloads the list only when the deletion actually happened.
    override fun isWorkDeleted(isDelete: Boolean) {
        if (isDelete) {
            getReviewWork()
        }
    }


    // The request is sent with the institute id and work id as strings. On success the string form
    // of the response's data field is passed on as the report URL; errors and failed statuses show
    // nothing.
    override fun downloadTeacherOfflineReport(rWork: Data) {
        val mHashMap = HashMap<String, Any>()
        mHashMap["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        mHashMap["workId"] = rWork.id.toString()

        // This observer is tied to the fragment's own lifecycle rather than the view lifecycle
        // used in getReviewWork.
        mViewModel.downloadTeacherOfflineReport(mHashMap).observe(this,
            Observer { response ->
                handleProgress(response)
                when (response) {
                    is State.Success -> {
                        if (response.data != null && response.data.status) {
                            baseActivity.downloadTestReportFromUrl(
                                requireActivity(),
                                response.data.data.toString(),
                                ""
                            )
                        }
                    }
                    is State.Error -> {
                    }
                    else -> {}
                }
            })
    }

    // Opens the online review screen without asking for a result; data may be null and is passed
    // through as is.
    fun onClickReviewWork(data: Data?) {
        startActivity(Intent(activity, TeacherReviewWorkActivity::class.java).apply {
            putExtra("REVIEWWORK_DATA", data)
        })
    }

    // Returns true only on API 23 and later, while the device is in Doze idle mode; older versions
    // always report false.
    fun isDeviceIdeal(): Boolean {
        val pm: PowerManager = requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return pm.isDeviceIdleMode
        }
        return false
    }

}
