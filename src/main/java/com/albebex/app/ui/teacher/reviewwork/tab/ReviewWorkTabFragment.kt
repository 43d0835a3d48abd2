/*
 * Shows a teacher's review-work screen as four pages in a ViewPager2 with tabs: all, homework,
 * question paper and meetings. Each page is a ReviewWorkFragment. onViewCreated reads the
 * arguments, wires the back button and pull-to-refresh, registers this fragment as the activity's
 * refresh listener, and starts two view-model requests: class categories and subjects with
 * chapters. It then builds the pager in setData. Both responses arrive asynchronously and fill
 * hash and subjectList, which the bottom-sheet filter reads when it is opened. Every reload
 * follows one pattern: reset the affected pages, then call getData only on the visible one, while
 * other pages load through callAPI when they are selected.
 */
package com.albebex.app.ui.teacher.reviewwork.tab

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.TransitionInflater
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.albebex.app.R
import com.albebex.app.common.ViewPagerAdapter2X
import com.albebex.app.databinding.FragmentTeacherReviewWorkTabBinding
import com.albebex.app.model.CategoryData
import com.albebex.app.model.StudentHomeworkFilterSubjectData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.homework.assign.AssignHomeworkFragment
import com.albebex.app.ui.student.studenthomework.SubjectFilter
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewWorkViewModel
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show

/**
 * Implementing RefreshWorkListener lets the host activity trigger refreshWorkList once
 * onViewCreated has registered this fragment.
 */
class ReviewWorkTabFragment :
    BaseFragment<TeacherReviewWorkViewModel, FragmentTeacherReviewWorkTabBinding>(
        TeacherReviewWorkViewModel::class.java, R.layout.fragment_teacher_review_work_tab
    ), BaseActivity.RefreshWorkListener {
    /**
     * Page index to open first, read from the arguments; 0 keeps the first page.
     */
    private var typeId: Int = 0
    /**
     * Read from the arguments and passed unchanged to the filter dialog each time it opens.
     */
    private var date: String = ""
    /**
     * Also acts as a guard: setData builds the pages only while this is null, and the filter
     * callback ignores a selection until it is set.
     */
    var adapter: ViewPagerAdapter2X? = null
    /**
     * The four page fields hold positions 0 to 3, the same order as the tab titles and the
     * newInstance arguments.
     */
    private var allFragment: ReviewWorkFragment? = null
    private var hwFragment: ReviewWorkFragment? = null
    private var qpFragment: ReviewWorkFragment? = null
    private var meetingsFragment: ReviewWorkFragment? = null
    /**
     * The last class selection returned by the dialog; it is handed back on the next open so
     * earlier choices reappear.
     */
    internal var mClassFilter: java.util.ArrayList<ClassFilter> = java.util.ArrayList<ClassFilter>()
    /**
     * The same list instance is kept across filters; only its contents are replaced.
     */
    internal var mSubjectFilter: ArrayList<SubjectFilter> = arrayListOf()
    /**
     * One map per category with the keys "category_name" and "standards"; filterData only appends,
     * so each successful category load adds entries.
     */
    val hash: ArrayList<HashMap<String, Any>> = ArrayList()
    /**
     * Replaced only by a successful, non-empty subject response; otherwise the previous list
     * stays.
     */
    private var subjectList: List<StudentHomeworkFilterSubjectData.LibraryGradeSubjects> =
        arrayListOf()

    /**
     * Turns each category into a map of its name and a ClassFilter per standard. A ClassFilter
     * holds the standard name, two false flags, a key made of the category name followed by the
     * standard name, and the standard id as a string. For example, category "Primary" with
     * standard "5" and id 12 gives the key "Primary5" and the id "12". The !! operators throw if a
     * category has no standards list or a name is null.
     */
    private fun filterData(categoryList: List<CategoryData.Data>) {
        for (i in categoryList.indices) {
            val map = HashMap<String, Any>()
            val standardList = ArrayList<ClassFilter>()
            for (j in categoryList[i].standards!!.indices) {
                standardList.add(
                    ClassFilter(
                        categoryList[i].standards!![j]?.categoryName!!,
                        false,
                        categoryList[i].categoryName + categoryList[i].standards!![j]?.categoryName,
                        false, categoryList[i].standards!![j]?.categoryId.toString()
                    )
                )
            }
            map["category_name"] = categoryList[i].categoryName!!
            map["standards"] = standardList
            hash.add(map)
        }
    }

    /**
     * Returns silently when offline. Otherwise it sends userId and instituteId, which defaults to
     * "0". Observing with viewLifecycleOwner stops callbacks once the view is destroyed.
     */
    private fun getFilterData() {
        if (!Utility.isNetworkAvailable(requireActivity())) {
            return
        }

        val params = HashMap<String, Any>()
        params["userId"] = PrefUtils().getInt("Userid")
        params["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        mViewModel.getCategoryList(params).observe(viewLifecycleOwner, object : Observer<State<CategoryData>> {
            override fun onChanged(state: State<CategoryData>) {
                // Called for every state before branching, so the activity's progress display
                // follows the request through loading, success and error.
                baseActivity.handleProgress(state)
                when (state) {
                    is State.Success -> {

                        val result: CategoryData? = state.data
                        result?.let {
                            // A true status reveals the pager even when data is empty; only the
                            // list filling is skipped. A false status counts as "no data": swipe
                            // is disabled, the pager is hidden and the clickable empty text is
                            // shown.
                            if (it.status == true) {
                                if (it.data != null && it.data!!.isNotEmpty()) {
                                    filterData(it.data!!)
                                }

                                requireView().findViewById<LinearLayout>(R.id.lnrTop).show()
                                requireView().findViewById<ViewPager2>(R.id.viewPager).show()
                                requireView().findViewById<View>(R.id.txtEmptyList).hide()
                            } else {
                                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isEnabled =
                                    false
                                requireView().findViewById<LinearLayout>(R.id.lnrTop).hide()
                                requireView().findViewById<ViewPager2>(R.id.viewPager).hide()
                                requireView().findViewById<View>(R.id.txtEmptyList).show()
                                showNoDataClickableText()
                            }
                        }

                    }
                    is State.Error -> {
                        // Unlike the false-status branch, the error branch leaves pull-to-refresh
                        // enabled and also reports the message as a toast.
                        requireView().findViewById<LinearLayout>(R.id.lnrTop).hide()
                        requireView().findViewById<ViewPager2>(R.id.viewPager).hide()
                        requireView().findViewById<View>(R.id.txtEmptyList).show()
                        showNoDataClickableText()
                        showLoading(false)
                        showToast(state.message)
                    }
                    else -> {}
                }
            }
        })

    }

    /**
     * No network check here. isChapterNeeded is 1 so that subjects come with their chapter lists,
     * which the filter callback reads. An error response leaves subjectList unchanged.
     */
    private fun getSubjectFilterData() {
        val params = HashMap<String, Any>()
        params["userId"] = PrefUtils().getInt("Userid")
        params["instituteId"] = PrefUtils().getString("instituteId", "0")!!
        params["userTypeId"] = PrefUtils().getInt("UserTypeId")
        params["isChapterNeeded"] = 1

        mViewModel.getSubjectList(params)
            .observe(viewLifecycleOwner, object : Observer<State<StudentHomeworkFilterSubjectData>> {
                override fun onChanged(state: State<StudentHomeworkFilterSubjectData>) {
                    baseActivity.handleProgress(state)
                    when (state) {
                        is State.Success -> {

                            val result: StudentHomeworkFilterSubjectData? = state.data
                            result?.let {
                                if (it.status == true && it.data != null) {
                                    if (it.data!!.isNotEmpty()) {
                                        subjectList = it.data!!
                                    }
                                }
                            }
                        }
                        is State.Error -> {

                        }
                        else -> {}
                    }
                }
            })

    }


    /**
     * Builds the pager only once; later calls only reapply typeId and the filter button listener.
     * It runs from onViewCreated and from the reload click on the empty view.
     */
    private fun setData() {
        if (adapter == null) {
            val typesResultList1 =
                arrayListOf(
                    TAB_ALL,
                    TAB_HOMEWORK,
                    TAB_QUESTION_PAPER,
                    TAB_MEETINGS
                )
            val fragments1: ArrayList<Fragment> = ArrayList()
            // The argument is the page position, matching the tab order below.
            allFragment = ReviewWorkFragment.newInstance(0)
            hwFragment = ReviewWorkFragment.newInstance(1)
            qpFragment = ReviewWorkFragment.newInstance(2)
            meetingsFragment = ReviewWorkFragment.newInstance(3)

            fragments1.add(allFragment!!)
            fragments1.add(hwFragment!!)
            fragments1.add(qpFragment!!)
            fragments1.add(meetingsFragment!!)
            // A deletion on the All page may affect every category, so all four pages reset and
            // All reloads itself. A deletion on a specific page resets All and itself and reloads
            // itself. The isAdded check skips work once this fragment is detached.
            allFragment?.setDeleteListener(object : BaseActivity.DeletedWorkListener {
                override fun isWorkDeleted(isDeleted: Boolean) {
                    if (isDeleted && isAdded) {
                        allFragment?.reset()
                        hwFragment?.reset()
                        qpFragment?.reset()
                        meetingsFragment?.reset()
                        allFragment?.getData()
                    }
                }
            })

            hwFragment?.setDeleteListener(object : BaseActivity.DeletedWorkListener {
                override fun isWorkDeleted(isDeleted: Boolean) {
                    if (isDeleted && isAdded) {
                        allFragment?.reset()
                        hwFragment?.reset()
                        hwFragment?.getData()
                    }
                }
            })

            qpFragment?.setDeleteListener(object : BaseActivity.DeletedWorkListener {
                override fun isWorkDeleted(isDeleted: Boolean) {
                    if (isDeleted && isAdded) {
                        allFragment?.reset()
                        qpFragment?.reset()
                        qpFragment?.getData()
                    }
                }
            })

            meetingsFragment?.setDeleteListener(object : BaseActivity.DeletedWorkListener {
                override fun isWorkDeleted(isDeleted: Boolean) {
                    if (isDeleted && isAdded) {
                        allFragment?.reset()
                        meetingsFragment?.reset()
                        meetingsFragment?.getData()
                    }
                }
            })


            // Using childFragmentManager and this fragment's lifecycle makes the pages children of
            // this fragment.
            adapter = ViewPagerAdapter2X(typesResultList1, fragments1, childFragmentManager, lifecycle)
            requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = adapter
            // The font is set for the first title here and again for each newly selected page in
            // onPageSelected.
            AppUtils.changeTabsFont(context, typesResultList1[0], requireView().findViewById<TabLayout>(R.id.tabLayout))
            TabLayoutMediator(
                requireView().findViewById<TabLayout>(R.id.tabLayout),
                requireView().findViewById<ViewPager2>(R.id.viewPager)
            ) { tab, position -> tab.setText(typesResultList1[position]) }.attach()

            // This runs after the mediator's attach has created one tab per page, so tabCount is 4
            // and all four pages stay alive off screen.
            requireView().findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit =
                requireView().findViewById<TabLayout>(R.id.tabLayout).tabCount

            // Selecting a page asks that page to load through callAPI. This also fires for the
            // initial page and for the programmatic currentItem change below.
            val onPageChangeListener = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    AppUtils.changeTabsFont(context, typesResultList1[position], requireView().findViewById<TabLayout>(R.id.tabLayout))
                    when (position) {
                        0 -> allFragment?.callAPI()
                        1 -> hwFragment?.callAPI()
                        2 -> qpFragment?.callAPI()
                        3 -> meetingsFragment?.callAPI()
                    }
                }
            }
            requireView().findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(onPageChangeListener)
        }

        // For example, typeId 2 opens the Question Paper page, which then loads through
        // onPageSelected.
        if (typeId != 0) {
            requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = typeId
        }
        // The listener is reassigned on each call, so repeated setData calls do not stack
        // handlers.
        requireView().findViewById<AppCompatImageView>(R.id.imgFilter).setOnSafeClickListener {
            showBottomFilterDialog()
        }

    }

    /**
     * The dialog receives the current selections, date, category maps and subjects. Its callback
     * turns the choices into comma-joined id strings that are applied to all four pages.
     */
    private fun showBottomFilterDialog() {
        val bottomSheetFragment =
            ReviewWorkFilterDialog.newInstance(false, mClassFilter, mSubjectFilter, 0, date, hash, false, subjectList)
        bottomSheetFragment.setListener(object : FilterListener {
            override fun onSelect(
                list: ArrayList<ClassFilter>,
                selectedPrintOption: Int,
                selectedDate: String,
                adapter: FilterAdapter?,
                isFilter: Boolean,
                mSubjectFilter1: ArrayList<SubjectFilter>
            ) {
                val classId: String
                val chapterStr: String
                val subIds: String
                // The sheet is dismissed before anything else, even when the pager is not yet
                // built and the selection is dropped.
                bottomSheetFragment.dismiss()
                if (this@ReviewWorkTabFragment.adapter != null) {
                    mClassFilter = list
                    mSubjectFilter.clear()
                    mSubjectFilter.addAll(mSubjectFilter1)
                    // Only the first selected class is used; any logs each selected entry it
                    // visits until a match. If classes with ids "12" and "15" are both selected,
                    // classId is "12"; with none selected it is "".
                    classId = if (mClassFilter.any {
                            if (it.isSelected) {
                                Log.d("FilterOption", "selected : $it")
                            }
                            it.isSelected
                        }) {
                        mClassFilter.filter { classFilter ->
                            classFilter.isSelected
                        }[0].categoryId
                    } else {
                        ""
                    }

                    val selectedSubIds = ArrayList<Int>()
                    val selectedChapterIds = ArrayList<Int>()
                    // Each selected subject contributes its id. Chapter entries with chNo 0 are
                    // never added. When the first chapter entry is selected, every other chapter
                    // of that subject is included whether or not it is selected itself.
                    if (mSubjectFilter1.isNotEmpty()) {
                        mSubjectFilter1.forEach { subject ->
                            if (subject.isSelected) {
                                selectedSubIds.add(subject.id)

                                // the first chapter entry stands for "all chapters"
                                val isAll = subject.chapterList[0].isSelected
                                for (i in subject.chapterList) {
                                    if (i.chNo != 0 && (i.isSelected || isAll)) {
                                        selectedChapterIds.add(i.id)

                                    }
                                }
                            }
                        }
                        // joinToString defaults to a ", " separator, so ids 3 and 7 become "3, 7";
                        // empty lists give "".
                        subIds = if (selectedSubIds.size > 0) selectedSubIds.joinToString() else ""
                        chapterStr = if (selectedChapterIds.size > 0) selectedChapterIds.joinToString() else ""
                    } else {
                        subIds = ""
                        chapterStr = ""
                    }

                    // Every page gets the same filter so switching tabs keeps it. All pages reset,
                    // but only the visible one reloads here; the others load through callAPI when
                    // selected.
                    allFragment?.setFilter(classId, subIds, chapterStr)
                    hwFragment?.setFilter(classId, subIds, chapterStr)
                    qpFragment?.setFilter(classId, subIds, chapterStr)
                    meetingsFragment?.setFilter(classId, subIds, chapterStr)

                    allFragment?.reset()
                    hwFragment?.reset()
                    qpFragment?.reset()
                    meetingsFragment?.reset()
                    when (requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem) {
                        0 -> allFragment?.getData()
                        1 -> hwFragment?.getData()
                        2 -> qpFragment?.getData()
                        3 -> meetingsFragment?.getData()
                        else -> {}
                    }
                }
            }
        })
        bottomSheetFragment.show(childFragmentManager, "Filter_Dialog")

    }

    /**
     * Configures the clickable empty-state text. A reload click refetches both filter sources and
     * calls setData, which only reapplies typeId and the filter listener once the adapter exists.
     * The other click opens AssignHomeworkFragment through the dashboard activity and selects its
     * homework tab. Both paths cast the activity to TeacherDashBoardActivity.
     */
    fun showNoDataClickableText() {
        baseActivity.setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_review_work, resources.getString(R.string.txtNoReviewWork),
            resources.getString(R.string.txtNoReviewWorkDes),
            "Assign Work", " to students.", requireView().findViewById<View>(R.id.txtEmptyList), object : BaseActivity.NoDataClickListener {
                override fun onClick(isReload: Boolean) {
                    if (isNetworkConnected()) {
                        // Re-enables pull-to-refresh, which the offline and false-status paths had
                        // disabled.
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isEnabled = true

                        if (isReload) {
                            getFilterData()
                            getSubjectFilterData()
                            setData()
                        } else {
                            (getActivity() as TeacherDashBoardActivity).attachFragment(
                                AssignHomeworkFragment()
                            )
                            (getActivity() as TeacherDashBoardActivity).selectHomeworkTab()
                        }
                    } else {
                        // With no connection, neither reload nor navigation happens; only a toast
                        // is shown.
                        showToast(R.string.no_internet_connection)
                    }
                }
            }
        )
    }


    /**
     * The view model is created through the base class's mViewModelProvider.
     */
    override fun getViewModel(): TeacherReviewWorkViewModel = mViewModelProvider.create(
        TeacherReviewWorkViewModel::class.java
    )

    override fun getViewBinding(): FragmentTeacherReviewWorkTabBinding {
        return FragmentTeacherReviewWorkTabBinding.inflate(layoutInflater)
    }

    /**
     * Sets shared-element move transitions: 600 ms when entering and 500 ms when returning.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val enterTransition = TransitionInflater.from(context).inflateTransition(
            android.R.transition.move
        ).setDuration(600)
        sharedElementEnterTransition = enterTransition
        val returnTransition = TransitionInflater.from(context).inflateTransition(
            android.R.transition.move
        ).setDuration(500)
        sharedElementReturnTransition = returnTransition
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        arguments?.let {
            // getString is given a null default, so a missing "date" key yields null into a
            // non-null String.
            date = it.getString("date", null)
            typeId = it.getInt("typeId", 0)

        }
        requireView().findViewById<LinearLayout>(R.id.titleback).setOnSafeClickListener {
            (requireActivity() as TeacherDashBoardActivity).onBackPressed()
        }


        // When offline at start, the empty state is shown, but setup continues and setData still
        // builds the pager, hidden.
        if (!isNetworkConnected()) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isEnabled = false
            requireView().findViewById<LinearLayout>(R.id.lnrTop).hide()
            requireView().findViewById<ViewPager2>(R.id.viewPager).hide()
            requireView().findViewById<View>(R.id.txtEmptyList).show()
            showNoDataClickableText()

        }
        // When offline, a pull shows the empty state and disables swiping. When online, it resets
        // all pages, reloads only the visible one and stops the spinner.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener {
            if (!isNetworkConnected()) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isEnabled =
                    false
                requireView().findViewById<LinearLayout>(R.id.lnrTop).hide()
                requireView().findViewById<ViewPager2>(R.id.viewPager).hide()
                requireView().findViewById<View>(R.id.txtEmptyList).show()
                showNoDataClickableText()

            } else {
                allFragment?.reset()
                hwFragment?.reset()
                qpFragment?.reset()
                meetingsFragment?.reset()
                when (requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem) {
                    0 -> allFragment?.getData()
                    1 -> hwFragment?.getData()
                    2 -> qpFragment?.getData()
                    3 -> meetingsFragment?.getData()
                    else -> {}
                }
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false

                // pull-to-refresh stays disabled for ten minutes
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
                    .isEnabled = false
                // getView() with safe calls is used because the view may already be destroyed when
                // this fires 600,000 ms (1000 * 60 * 10) later.
                Handler(Looper.getMainLooper()).postDelayed({
                    getView()?.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isEnabled = true
                }, 1000 * 60 * 10.toLong())
            }
        }
        // Registered before the fetches start, so activity-triggered refreshes reach this fragment
        // from now on.
        baseActivity.setRefreshWorkListener(this)
        getFilterData()
        getSubjectFilterData()

        setData()
    }

    /**
     * The isRefresh flag is not read; it always resets all pages and reloads the visible one, like
     * pull-to-refresh.
     */
    override fun refreshWorkList(isRefresh: Boolean) {
        allFragment?.reset()
        hwFragment?.reset()
        qpFragment?.reset()
        meetingsFragment?.reset()
        when (requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem) {
            0 -> allFragment?.getData()
            1 -> hwFragment?.getData()
            2 -> qpFragment?.getData()
            3 -> meetingsFragment?.getData()
            else -> {

            }
        }
    }

    override fun setCurrentScreen(screenName: String) {

    }

    /**
     * The tab titles; their order in setData fixes each page's position from 0 to 3.
     */
    companion object {

        private const val TAB_ALL = "All"

        private const val TAB_HOMEWORK = "Homework"

        private const val TAB_QUESTION_PAPER = "Question Paper"

        private const val TAB_MEETINGS = "Meetings"

    }


}
