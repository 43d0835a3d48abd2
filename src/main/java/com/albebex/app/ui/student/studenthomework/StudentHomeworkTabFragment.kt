/*
 * Hosts a three-tab homework screen (All, Ongoing/Missed, Completed) whose pages are
 * StudentHomeworkFragment instances built from the date, subject filter, homework type and filter
 * flag held here. onViewCreated reads the arguments, builds the pages, links tabs to the pager
 * and, when online, loads the subject list into AppUtils.subjectListFilterDialog for the filter
 * dialog. Picking a filter or calling refreshData rebuilds all three pages through setAdapter
 * while keeping the page that was showing. A main-thread handler may later switch to a page chosen
 * from the status argument, and onDestroyView drops that pending switch.
 */
package com.albebex.app.ui.student.studenthomework

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.albebex.app.R
import com.albebex.app.common.ViewPagerAdapter2
import com.albebex.app.databinding.FragmentStudentHomeWorkTabBinding
import com.albebex.app.model.StudentHomeworkFilterSubjectData
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewWorkViewModel
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import kotlinx.android.synthetic.main.fragment_student_home_work_tab.*

class StudentHomeworkTabFragment :
    BaseFragment<TeacherReviewWorkViewModel, FragmentStudentHomeWorkTabBinding>(
    TeacherReviewWorkViewModel::class.java,
    R.layout.fragment_student_home_work_tab
) {
    private var adapter: StudentHomeworkViewPagerAdapter? = null
    // Passed unchanged to every page fragment; stays empty when the "date" argument is absent.
    private  var date = ""
    // Only chooses the starting page: "Pending" picks page 1, any other non-empty value picks page
    // 2.
    private  var status = ""
    // Page that setAdapter selects after rebuilding, so a rebuild does not jump back to the first
    // tab.
    private var currentPage = 0
    private var homeworkType = 0
    // Stays false until a filter is chosen in the dialog, then goes to every page built
    // afterwards.
    private var isFilter = false
    // Subjects chosen in the dialog; it is handed to the dialog and to each page, and refreshData
    // empties it.
    private var mSubjectFilter: ArrayList<SubjectFilter> = ArrayList()
    private lateinit var viewPagerAdapter: ViewPagerAdapter2
    // Tab titles in page order; index i must match the page built with position i in setAdapter.
    private var names: ArrayList<String> = ArrayList()
    private var fragments: ArrayList<Fragment> = ArrayList()
    private val handler = Handler(Looper.getMainLooper())
    // Restyles the selected tab as the user swipes; names[position] needs a title for every page.
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            AppUtils.changeTabsFont(context, names.get(position), tabLayout);
        }
    }
    override fun getViewBinding(): FragmentStudentHomeWorkTabBinding {
        return FragmentStudentHomeWorkTabBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TeacherReviewWorkViewModel {
        return mViewModelProvider.create(TeacherReviewWorkViewModel::class.java)
    }


    override fun setCurrentScreen(screenName: String) {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            date = it.getString("date", "")
            homeworkType = it.getInt("typeId", 0)
            status = it.getString("status", "")
        }

        titleback.setOnClickListener {
            (requireActivity() as StudentDashBoardActivity).onBackPressed()
        }

        // Stored only for getAdapter; the pages actually shown come from ViewPagerAdapter2 in
        // setAdapter.
        adapter = context?.let { mContext ->
            StudentHomeworkViewPagerAdapter(
                mContext,
                childFragmentManager,
                tabLayout.tabCount,
                date
            )
        }

        // Titles must exist before setAdapter and the mediator, since both index names by page
        // position.
        names.add("All")
        names.add("Ongoing/Missed")
        names.add("Completed")

        setAdapter()

        // Runs after setAdapter because TabLayoutMediator.attach needs the pager to already have
        // an adapter.
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.text = names[position]
        }.attach()
        // After attach there are three tabs, so all three pages stay alive off screen.
        viewPager2.offscreenPageLimit = tabLayout.tabCount

        setOnSafeClickListener(imgFilter) {
            showBottomFilterDialog()
        }
        // When offline the filter icon is hidden and the subject list is never requested.
        if (!PrefUtils.isOffline()) {
            getFilterData()
        } else {
            imgFilter.hide()
        }
        // For example, status "Pending" gives page 1 (Ongoing/Missed), and status "Done" gives
        // page 2 (Completed).
        if (status.isNotEmpty()) {
            currentPage = if (status != "Pending") {
                2
            } else {
                1
            }
            // setAdapter has already shown page 0; this moves the pager 500 ms later.
            handler.postDelayed({
                viewPager2.currentItem = currentPage
            }, 500)
        }
    }

    override fun onDestroyView() {
        // Drops a pending page switch so it cannot touch viewPager2 after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun showBottomFilterDialog() {
        // The grade id comes from StudentDashBoardActivity, so this cast needs that activity as
        // the host.
        val bottomFilterDialog = StudentHomeworkFilterDialog.newInstance(
            true,
            mSubjectFilter,
            homeworkType,
            (activity as StudentDashBoardActivity).gradeId
        )
        bottomFilterDialog.setListener(object : SubjectFilterListener {
            override fun onSelect(subjectFilter: ArrayList<SubjectFilter>, typeId: Int) {
                bottomFilterDialog.dismiss()
                mSubjectFilter = subjectFilter
                homeworkType = typeId
                // Remembers the visible page before the rebuild so setAdapter can return to it.
                currentPage = viewPager2!!.currentItem
                isFilter = true
                setAdapter()
            }
        })
        bottomFilterDialog.show(childFragmentManager, "Filter_Dialog")
    }

    private fun getFilterData() {
        val map = HashMap<String, Any>()
        map["userId"] = PrefUtils().getInt("Userid")
        map["instituteId"] = PrefUtils().getString("instituteId","0")!!
        map["userTypeId"] = PrefUtils().getInt("UserTypeId")
        mViewModel.getSubjectList(
            map

        ).observe(
            viewLifecycleOwner
        ) {
            // Progress display is updated for every state, including loading and error.
            baseActivity.handleProgress(it)
            if (it is State.Success) {
                if (it.data?.status == true) {
                    // Only a non-empty list replaces the shared AppUtils list; otherwise the
                    // earlier value stays.
                    if (it.data.data != null && it.data.data!!.isNotEmpty()) {
                        AppUtils.subjectListFilterDialog = it.data.data as ArrayList<StudentHomeworkFilterSubjectData.LibraryGradeSubjects>
                    }
                }
            } else if (it is State.Error) {

            }
        }
    }

    private fun setAdapter() {
        // A fresh list gives new page fragments that carry the current filter values; positions 0,
        // 1 and 2 line up with names.
        fragments = ArrayList()
        fragments.add(
            StudentHomeworkFragment.newInstance(
                date,
                0,
                mSubjectFilter,
               homeworkType,
                isFilter
            )
        )
        fragments.add(
            StudentHomeworkFragment.newInstance(
                date,
                1,
                mSubjectFilter,
               homeworkType,
                isFilter
            )
        )
        fragments.add(
            StudentHomeworkFragment.newInstance(
                date,
                2,
                mSubjectFilter,
                homeworkType,
                isFilter
            )
        )
        // The cast requires the host activity to be an AppCompatActivity.
        viewPagerAdapter = ViewPagerAdapter2(names, fragments, activity as AppCompatActivity)
        viewPager2.adapter = viewPagerAdapter
        viewPager2.show()
        viewPager2.currentItem = currentPage
        // The selected tab's font is set at first. The callback below updates it when the
        // selected page changes.
        AppUtils.changeTabsFont(context, names[currentPage], tabLayout)
        // Unregistering first stops repeated setAdapter calls from stacking duplicate callbacks.
        viewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
    }

    fun getAdapter(): StudentHomeworkViewPagerAdapter? {
        return adapter
    }

    fun setAdapter(adapter: StudentHomeworkViewPagerAdapter?) {
        this.adapter = adapter
    }

    fun refreshData() {
        // Clears only the subject selection; homeworkType and isFilter keep their values for the
        // rebuild.
        mSubjectFilter.clear()
        currentPage = viewPager2!!.currentItem
        setAdapter()
    }
}
