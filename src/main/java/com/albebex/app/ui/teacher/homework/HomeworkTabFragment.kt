/*
 * Shows a teacher's homework list as three swipeable pages, All, Pending and Completed, each an
 * AllHomeworkFragment built with status index 0, 1 or 2 and the same date, type, class and filter
 * settings. onViewCreated reads the arguments, requests the category and subject lists from the
 * view model, builds the pages, links the tab strip and wires the filter icon. The category
 * response becomes the hash list and the subject response becomes subjectList, and both are handed
 * to ReviewWorkFilterDialog. A choice in that dialog pushes category, subject and chapter ids to
 * all three pages, resets them and reloads only the visible page. Other pages load through callAPI
 * when they are swiped to.
 */
package com.albebex.app.ui.teacher.homework

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.albebex.app.R
import com.albebex.app.common.ViewPagerAdapter2X
import com.albebex.app.databinding.FragmentTeacherHomeWorkTabBinding
import com.albebex.app.model.CategoryData
import com.albebex.app.model.StudentHomeworkFilterSubjectData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.homework.assign.AssignHomeworkFragment
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewWorkViewModel
import com.albebex.app.ui.teacher.reviewwork.tab.ClassFilter
import com.albebex.app.ui.teacher.reviewwork.tab.FilterAdapter
import com.albebex.app.ui.teacher.reviewwork.tab.FilterListener
import com.albebex.app.ui.teacher.reviewwork.tab.ReviewWorkFilterDialog
import com.albebex.app.ui.student.studenthomework.SubjectFilter
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import java.util.Objects

class HomeworkTabFragment :
    BaseFragment<TeacherReviewWorkViewModel, FragmentTeacherHomeWorkTabBinding>(TeacherReviewWorkViewModel::class.java, R.layout.fragment_teacher_home_work_tab) {

    /**
     * Built in onViewCreated from the tab count and date; the pager itself is given
     * viewPagerAdapter in setAdapter.
     */
    var adapter: HomeWorkViewPagerAdapter? = null
    /**
     * Page index, where 0 is All, 1 is Pending and 2 is Completed. It is set from the "tab"
     * argument, from the status argument, or from the visible page when a filter is applied.
     */
    private var currentPage = 0
    /**
     * Starts from the "typeId" argument and is replaced by the type chosen in the filter dialog.
     * It is passed to each page and back into the dialog.
     */
    private var homeworkType: Int=0

    /**
     * Stays false until the first filter selection and is never reset to false here. Each getData
     * and callAPI call receives it.
     */
    private var isFilter = false
    /**
     * Holds the last print choice so the next dialog opens with it preset.
     */
    private var isPrint = false
    private var date = ""
    /**
     * A non-empty value from the "status" argument chooses the starting page in onViewCreated.
     */
    private var status = ""

    private lateinit var viewPagerAdapter: ViewPagerAdapter2X

    private var allFragment: AllHomeworkFragment? = null
    private var pendingFragment: AllHomeworkFragment? = null
    private var completedFragment: AllHomeworkFragment? = null

    /**
     * This list is replaced by the list the dialog returns. The same list is given to the pages at
     * creation and to the dialog each time it opens.
     */
    private var mClassFilter: ArrayList<ClassFilter> = ArrayList()

    /**
     * Holds one map per category, with keys "category_name" (String) and "standards" (list of
     * ClassFilter). filterData only appends to it and never clears it.
     */
    var hash = ArrayList<HashMap<String, Any>>()

    /**
     * Turns each category into a map whose standards become unselected ClassFilter entries. A null
     * standards list, a null standard or a null name throws NullPointerException through !!.
     */
    private fun filterData(data: List<CategoryData.Data>) {
        var listParent: ArrayList<ClassFilter>
        var map: HashMap<String, Any>

        for (index in data.indices) {
            map = HashMap()
            listParent = ArrayList()

            for (i in data[index].standards!!.indices) {
                // category is the parent name joined directly to the standard name with no
                // separator, e.g. "Primary" and "Grade 1" give "PrimaryGrade 1".
                listParent.add(
                    ClassFilter(
                        name = data[index].standards!![i]?.categoryName!!,
                        isSelected = false,
                        category = data[index].categoryName + data[index].standards!![i]?.categoryName,
                        lastSelected = false,
                        categoryId = data[index].standards!![i]?.categoryId.toString()
                    )
                )
            }
            map["category_name"] = data[index].categoryName!!
            map["standards"] = listParent
            hash.add(map)
        }
    }

    /**
     * Tab titles. Their order must match the pages in fragments and the position cases in
     * onPageSelected, because the tab text and font are looked up as names[position].
     */
    private var names = ArrayList<String>()
    private var fragments: ArrayList<Fragment> = ArrayList()

    private fun getFilterData() {
        if (mViewModel != null && viewLifecycleOwner != null) {
            val params = HashMap<String, Any>()
            params["userId"] = PrefUtils().getInt("Userid")
            params["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
            // Observed with the view's lifecycle, so results stop arriving once the view is
            // destroyed.
            mViewModel.getCategoryList(params).observe(viewLifecycleOwner) {
                when (it) {
                    is State.Success -> {
                        if (it.data != null) {
                            // A true status shows the list area even when the category list is
                            // empty. Only a false status or an error switches to the empty-state
                            // text.
                            if (it.data.status) {
                                if (it.data.data != null && !it.data.data.isNullOrEmpty()) {
                                    filterData(it.data.data!!)
                                }

                                requireView().findViewById<LinearLayout>(R.id.lnrTop).show()
                                requireView().findViewById<ViewPager2>(R.id.viewPager2).show()
                                requireView().findViewById<View>(R.id.txtEmptyList).hide()

                            } else {
                                requireView().findViewById<LinearLayout>(R.id.lnrTop).hide()
                                requireView().findViewById<ViewPager2>(R.id.viewPager2).hide()
                                requireView().findViewById<View>(R.id.txtEmptyList).show()
                                showNoDataClickableText()
                            }
                        }
                    }
                    is State.Error -> {
                        requireView().findViewById<LinearLayout>(R.id.lnrTop).hide()
                        requireView().findViewById<ViewPager2>(R.id.viewPager2).hide()
                        requireView().findViewById<View>(R.id.txtEmptyList).show()
                        showNoDataClickableText()
                        showLoading(false)
                        showToast(it.message)
                    }
                    else -> {}
                }
            }
        }
    }

    private var subjectList: List<StudentHomeworkFilterSubjectData.LibraryGradeSubjects> = ArrayList()
    internal var mSubjectFilter: ArrayList<SubjectFilter> = java.util.ArrayList<SubjectFilter>()
    /**
     * Requests subjects with chapters included (isChapterNeeded = 1). The activity's progress
     * handling sees every state, and only a successful non-empty response replaces subjectList.
     */
    private fun getSubjectFilterData() {
        val params = HashMap<String, Any>()
        params["userId"] = PrefUtils().getInt("Userid")
        params["instituteId"] = PrefUtils().getString("instituteId", "0")!!
        params["userTypeId"] = PrefUtils().getInt("UserTypeId")
        params["isChapterNeeded"] = 1
        mViewModel.getSubjectList(params).observe(viewLifecycleOwner) {
            baseActivity.handleProgress(it)
            when (it) {
                is State.Success -> {
                    if (it.data != null && it.data.status) {
                        if (it.data.data != null && !it.data.data.isNullOrEmpty()) {
                            subjectList = it.data.data!!
                        }
                    }
                }
                is State.Error -> {}
                else -> {}
            }
        }
    }

    /**
     * Builds the three pages in the order All, Pending, Completed, passing status index 0, 1 and
     * 2. Each page also receives the filter icon view.
     */
    private fun setAdapter() {
        allFragment =
            AllHomeworkFragment.newInstance(date, 0, mClassFilter, homeworkType, isFilter)
                .setFilter(requireView().findViewById(R.id.imgFilter))

        pendingFragment =
            AllHomeworkFragment.newInstance(date, 1, mClassFilter, homeworkType, isFilter)
                .setFilter(requireView().findViewById(R.id.imgFilter))

        completedFragment =
            AllHomeworkFragment.newInstance(date, 2, mClassFilter, homeworkType, isFilter)
                .setFilter(requireView().findViewById(R.id.imgFilter))

        fragments = ArrayList()
        fragments.add(allFragment!!)
        fragments.add(pendingFragment!!)
        fragments.add(completedFragment!!)

        // Deleting from All resets every page and reloads All. Deleting from Pending or Completed
        // resets All and that page only. isAdded skips the refresh if this fragment is no longer
        // attached.
        allFragment?.setDeleteListener(object : BaseActivity.DeletedWorkListener {
            override fun isWorkDeleted(isDeleted: Boolean) {
                if (isDeleted && isAdded) {
                    allFragment?.reset()
                    pendingFragment?.reset()
                    completedFragment?.reset()
                    allFragment?.getData(isFilter)
                }
            }
        })
        pendingFragment?.setDeleteListener(object : BaseActivity.DeletedWorkListener {
            override fun isWorkDeleted(isDeleted: Boolean) {
                if (isDeleted && isAdded) {
                    allFragment?.reset()
                    pendingFragment?.reset()
                    pendingFragment?.getData(isFilter)
                }
            }
        })
        completedFragment?.setDeleteListener(object : BaseActivity.DeletedWorkListener {
            override fun isWorkDeleted(isDeleted: Boolean) {
                if (isDeleted && isAdded) {
                    allFragment?.reset()
                    completedFragment?.reset()
                    completedFragment?.getData(isFilter)
                }
            }
        })

        viewPagerAdapter =
            ViewPagerAdapter2X(names, fragments, childFragmentManager, lifecycle)
        requireView().findViewById<ViewPager2>(R.id.viewPager2).adapter = viewPagerAdapter

        // A null arguments bundle throws here. A missing "tab" key gives 0.
        currentPage = arguments?.getInt("tab")!!
        requireView().findViewById<ViewPager2>(R.id.viewPager2).show()

        // With a limit of names.size, which is 3, every page stays created, so reset and
        // setFilterData reach pages that are not visible.
        requireView().findViewById<ViewPager2>(R.id.viewPager2).offscreenPageLimit=names.size
        // After 500 ms the pager jumps to Const.homeworkCurrentTab, which is then set back to 0 so
        // a later screen starts on All unless it is set again. The null check covers a view
        // destroyed during the delay.
        Handler(Looper.getMainLooper()).postDelayed({
            if (view?.findViewById<ViewPager2>(R.id.viewPager2) != null) {
                requireView().findViewById<ViewPager2>(R.id.viewPager2).currentItem =Const.homeworkCurrentTab
                AppUtils.changeTabsFont(context, names[currentPage], requireView().findViewById(R.id.tabLayout))
                Const.homeworkCurrentTab=0
            }
        }, 500)

        (requireView().findViewById<ViewPager2>(R.id.viewPager2)).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            @SuppressLint("UseCompatLoadingForColors")
            override fun onPageSelected(position: Int) {

                AppUtils.changeTabsFont(
                    context,
                    names[position],
                    requireView().findViewById(R.id.tabLayout)
                )

                // Positions match the page order built above. Any other position does nothing.
                when (position) {
                    0 -> {
                        allFragment?.callAPI(isFilter)
                    }
                    1 -> {
                        pendingFragment?.callAPI(isFilter)
                    }
                    2 -> {
                        completedFragment?.callAPI(isFilter)
                    }
                }
            }
        })
    }

    private fun showBottomFilterDialog() {
        // The dialog receives the current selections, date, print flag, category maps and subjects
        // so it can open preset.
        val dialog =
            ReviewWorkFilterDialog.newInstance(true, mClassFilter, mSubjectFilter,homeworkType, date, hash, isPrint,subjectList)
        dialog.setListener(object : FilterListener {
            override fun onSelect(
                classFilter: ArrayList<ClassFilter>,
                type: Int,
                mdate: String,
                adapter: FilterAdapter,
                isPrintPdf: Boolean,
                subjectFilter: ArrayList<SubjectFilter>
            ) {
                dialog.dismiss()
                isFilter = true
                mClassFilter = classFilter
                homeworkType=type
                // Remembers the visible page at the moment the filter is applied.
                currentPage = requireView().findViewById<ViewPager2>(R.id.viewPager2).currentItem
                date = mdate
                isPrint = isPrintPdf
                mSubjectFilter.clear()
                mSubjectFilter.addAll(subjectFilter)
                // Only the first selected class is sent. With no class selected, categoryId stays
                // "".
                var categoryId = ""
                for (item in mClassFilter) {
                    if (item.isSelected) {
                        Log.d("FilterOption", "selected : $item")
                        categoryId = item.categoryId
                        break
                    }
                }
                var subjectIds = ""
                var chapterIds = ""

                val subjectIdsList: ArrayList<Int> = ArrayList()
                val chapterIdsList: ArrayList<Int> = ArrayList()
                // Example: subject 5 is selected, and its first chapter entry (chNo 0) is selected
                // along with chapters 11 and 12. This gives subjectIds "5" and chapterIds "11,
                // 12". A selected subject with an empty chapterList throws at index 0.
                if (subjectFilter.isNotEmpty()) {
                    for (i in subjectFilter) {
                        if (i.isSelected) {
                            subjectIdsList.add(i.id)

                            // the first chapter entry acts as "select all chapters"
                            val isSelected = i.chapterList[0].isSelected
                            for (j in i.chapterList) {
                                if (j.chNo != 0 && (j.isSelected || isSelected)) {
                                    chapterIdsList.add(j.id)
                                }
                            }
                        }
                    }
                    if (subjectIdsList.size > 0) {
                        // joinToString uses ", " by default, so [3, 7] becomes "3, 7". An empty
                        // list leaves the value "".
                        subjectIds = subjectIdsList.joinToString()
                    }
                    if (chapterIdsList.size > 0) {
                        chapterIds = chapterIdsList.joinToString()
                    }
                }
                // All three pages get the same filter values. They are then reset, and only the
                // visible one reloads immediately; the others reload on callAPI when selected.
                allFragment?.setFilterData(categoryId, homeworkType, isPrintPdf, subjectIds, chapterIds)
                pendingFragment?.setFilterData(
                    categoryId,
                    homeworkType,
                    isPrintPdf,
                    subjectIds,
                    chapterIds
                )
                completedFragment?.setFilterData(
                    categoryId,
                    homeworkType,
                    isPrintPdf,
                    subjectIds,
                    chapterIds
                )

                allFragment?.reset()
                pendingFragment?.reset()
                completedFragment?.reset()

                    when (requireView().findViewById<ViewPager2>(R.id.viewPager2).currentItem) {
                        0 -> {
                            allFragment?.getData(isFilter)
                        }
                        1 -> {
                            pendingFragment?.getData(isFilter)
                        }
                        2 -> {
                            completedFragment?.getData(isFilter)
                        }
                    }
            }
        })
        dialog.show(childFragmentManager, "Filter_Dialog")
    }

    /**
     * Fills the empty-state view with the no-work message and an "Assign Work" link.
     */
    private fun showNoDataClickableText() {
        val firstText = resources.getString(R.string.txtNoReviewWork)
        val secondText = resources.getString(R.string.txtNoReviewWorkDes)
        val secondTextBold = "Assign Work"
        val thirdText = " to students."
        baseActivity.setClickableNoDataOrNoInternetText(R.drawable.ic_no_review_work,
            firstText,
            secondText,
            secondTextBold,
            thirdText,
            requireView().findViewById(R.id.txtEmptyList),
            object : BaseActivity.NoDataClickListener {
                // With a network connection, isInternet true resets all pages and reloads the
                // visible one. isInternet false opens AssignHomeworkFragment through the dashboard
                // activity and selects its homework tab. That cast throws if the host activity is
                // of another type.
                override fun onClick(isInternet: Boolean) {
                    if (isNetworkConnected()) {
                        if (isInternet) {
                            allFragment?.reset()
                            pendingFragment?.reset()
                            completedFragment?.reset()

                            when (requireView().findViewById<ViewPager2>(R.id.viewPager2).currentItem) {
                                0 -> {
                                    allFragment?.getData(isFilter)
                                }
                                1 -> {
                                    pendingFragment?.getData(isFilter)
                                }
                                2 -> {
                                    completedFragment?.getData(isFilter)
                                }
                            }
                        } else {
                            (Objects.requireNonNull(
                                activity,
                                "null cannot be cast to non-null type com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity"
                            ) as TeacherDashBoardActivity).attachFragment(
                                AssignHomeworkFragment()
                            )
                            (Objects.requireNonNull(
                                activity,
                                "null cannot be cast to non-null type com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity"
                            ) as TeacherDashBoardActivity).selectHomeworkTab()

                        }
                    } else {
                        showToast(R.string.no_internet_connection)
                    }
                }

            })
    }

    override fun setCurrentScreen(screenName: String) {

    }

    override fun getViewBinding(): FragmentTeacherHomeWorkTabBinding {
        return FragmentTeacherHomeWorkTabBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TeacherReviewWorkViewModel {
        return mViewModelProvider.create(TeacherReviewWorkViewModel::class.java)
    }

    @SuppressLint("CutPasteId")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            date = arguments?.getString("date", "")!!
            homeworkType = arguments?.getInt("typeId", 0)!!
            status=arguments?.getString("status", "")!!
        }
        requireView().findViewById<LinearLayout>(R.id.titleback).setOnClickListener {
            (Objects.requireNonNull(
                requireActivity(),
                "null cannot be cast to non-null type com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity"
            ) as TeacherDashBoardActivity).onBackPressed()
        }

        // The tab count is read here before the mediator adds its tabs.
        adapter =
            context?.let {
                HomeWorkViewPagerAdapter(it,
                    childFragmentManager, requireView().findViewById<TabLayout>(R.id.tabLayout).tabCount,date)
            }
        names.add("All")
        names.add("Pending")
        names.add("Completed")

        getFilterData()
        getSubjectFilterData()

        setAdapter()


        // Each tab's text comes from names at the same position.
        TabLayoutMediator(
            requireView().findViewById(R.id.tabLayout),
            (requireView().findViewById<ViewPager2>(R.id.viewPager2)),
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = names[position]
            }).attach()

        // After attach, the tab strip holds one tab per adapter item. A count of 0 would throw,
        // since offscreenPageLimit rejects 0.
        requireView().findViewById<ViewPager2>(R.id.viewPager2).offscreenPageLimit =
            (requireView().findViewById<TabLayout>(R.id.tabLayout).tabCount)


        requireView().findViewById<AppCompatImageView>(R.id.imgFilter).setOnSafeClickListener {
            showBottomFilterDialog()
        }

        if(status.isNotEmpty())
        {
            // "Pending" selects page 1, and any other non-empty status, such as "Completed",
            // selects page 2.
            currentPage=if (status=="Pending") 1 else 2

            // This is posted after the 500 ms post in setAdapter with the same delay, so it runs
            // later and its currentItem wins.
            Handler(Looper.getMainLooper()).postDelayed({
                view?.findViewById<ViewPager2>(R.id.viewPager2)?.currentItem = currentPage
            }, 500)
        }
    }

}
