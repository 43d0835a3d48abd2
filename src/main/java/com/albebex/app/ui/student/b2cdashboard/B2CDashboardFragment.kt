/*
 * Shows a student dashboard as a stack of four cards (My Courses, My Performance, MCQ Test,
 * Favourite Video), each backed by a child fragment in "preview" mode. When online and not in
 * offline mode, it first requests library subjects through LibraryViewModel and builds the stack
 * once the result arrives; otherwise it builds the stack at once. checkOfflineStackCards then
 * trims the card list by offline mode or the "isCall_mysubject" preference. Full-screen versions
 * of each card open in "expandview" mode on top of the activity's back stack, and emptying that
 * back stack tells the preview courses fragment it has resumed.
 */
package com.albebex.app.ui.student.b2cdashboard

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.albebex.app.R
import com.albebex.app.customview.cardstackview.CardStackView
import com.albebex.app.databinding.FragmentB2cDashboardBinding
import com.albebex.app.model.LibraryGradeSubjects
import com.albebex.app.model.LibrarySubjectData
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.student.StackViewDataModel
import com.albebex.app.ui.student.favourite.FavouriteVideoFragment
import com.albebex.app.ui.student.mcqtest.MCQTestFragment
import com.albebex.app.ui.student.mycourses.MyCoursesFragment
import com.albebex.app.ui.teacher.library.LibraryViewModel
import com.albebex.app.utils.PrefUtils

class B2CDashboardFragment :
    BaseFragment<LibraryViewModel, FragmentB2cDashboardBinding>(
        LibraryViewModel::class.java,
        R.layout.fragment_b2c_dashboard
    ), CardStackView.ItemExpendListener {
    private var stackCardAdapter: B2CStackViewCardAdapter? = null
    var stackDataList = ArrayList<StackViewDataModel>()
    var fragmentList = ArrayList<Fragment>()
    /**
     * Assigned in setStackViewList; code that runs earlier checks isInitialized, since reading it
     * first would throw.
     */
    private lateinit var myCoursesFragment: MyCoursesFragment
    private lateinit var myPerformanceFragment: B2CMyPerformanceFragment
    private lateinit var mcqTestFragment: MCQTestFragment
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null
    var onlyPracticetest = 0

    /**
     * Static handles that other screens use to reach the current dashboard; setStackViewList and
     * onViewCreated overwrite them each time they run.
     */
    companion object {
        lateinit var mStackView: CardStackView
        lateinit var fragmentManagerX: FragmentManager
        var setCourseIfFilteredFromExpandedMode: Boolean = false
        var myCourseFragmentExpanded = MyCoursesFragment()
        /**
         * Inside this class the plain names myCoursesFragment and mcqTestFragment resolve to the
         * instance properties, not to these companion ones.
         */
        lateinit var myCoursesFragment: MyCoursesFragment

        lateinit var mcqTestFragment: MCQTestFragment

        @SuppressLint("StaticFieldLeak")
        var b2cDashboardFragment: B2CDashboardFragment? = null
        lateinit var favouriteFragment: FavouriteVideoFragment
    }

    override fun getViewBinding(): FragmentB2cDashboardBinding {
        return FragmentB2cDashboardBinding.inflate(layoutInflater)
    }

    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_bc2_dashboard)
    }

    override fun getViewModel(): LibraryViewModel {
        return mViewModelProvider.create(LibraryViewModel::class.java)
    }

    @SuppressLint("RestrictedApi")
    override fun onPrepareOptionsMenu(menu: Menu) {
        val menuItem = menu.findItem(R.id.menu_filter)
        menuItem.isVisible = false
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        b2cDashboardFragment = this
        // Online and not in offline mode, the stack is built only after the subjects response
        // arrives; otherwise it is built immediately from what is already there.
        if (isNetworkConnected() && !PrefUtils.isOffline()) getSubjects()
        else setStackViewList()

        backStackListener = object :
            FragmentManager.OnBackStackChangedListener {
            // Fires on every push or pop; only when all expanded screens have been popped (count
            // 0) is the preview courses fragment told it is visible again.
            override fun onBackStackChanged() {
                val fragmentManager = activity?.supportFragmentManager
                if (fragmentManager != null && fragmentManager.backStackEntryCount == 0) {
                    myCoursesFragment.onResumeFromExpandedMode()
                }
            }
        }
        activity?.supportFragmentManager?.addOnBackStackChangedListener(backStackListener!!)
    }

    override fun onDestroyView() {
        // Removed here so the listener, which reaches into this fragment's state, does not outlive
        // the view.
        backStackListener?.let { activity?.supportFragmentManager?.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }

    private fun getSubjects() {
        val param = HashMap<String, Any>()
        param["userId"] = PrefUtils().getInt("Userid")
        // Falls back to "0" and is sent as a String, while userId and userTypeId are sent as ints.
        val nullSafeString = PrefUtils().getString("instituteId", "0")!!
        param["instituteId"] =
            nullSafeString
        param["userTypeId"] = PrefUtils().getInt("UserTypeId")
        showLoading(true)
        mViewModel
            .getLibrarySubjects(param, false)
            .observe(viewLifecycleOwner,
                Observer<LibrarySubjectData> {
                    showLoading(false)
                    setStackViewList()
                })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs on both hide and show, and is skipped until the stack has been built.
        if (::myCoursesFragment.isInitialized) {
            myCoursesFragment.onResumeFromExpandedMode()
        }
    }

    private fun setStackViewList() {
        // Kept so the refresh methods can check whether a preview fragment is currently attached
        // under this dashboard.
        fragmentManagerX = childFragmentManager
        mStackView = requireView().findViewById(R.id.stackview_main)
        mStackView.setItemExpendListener(this)

        stackCardAdapter = B2CStackViewCardAdapter(requireContext())
        mStackView.setAdapter(stackCardAdapter)
        // Builds the four cards in a fixed order that matches the order fragmentList is filled
        // below, so card index i pairs with fragment i.
        for (i in 0..3) {
            val model: StackViewDataModel
            when (i) {
                0 -> {
                    model = StackViewDataModel()
                    model.name = getString(R.string.my_courses)
                    model.color = R.color.red
                }

                1 -> {
                    model = StackViewDataModel()
                    model.name = getString(R.string.my_performance)
                    model.color = R.color.turtle_green
                }

                2 -> {
                    model = StackViewDataModel()
                    model.name = getString(R.string.mcq_test)
                    model.color = R.color.dark_sky_blue
                }

                3 -> {
                    model = StackViewDataModel()
                    model.name = getString(R.string.favourite_video)
                    model.color = R.color.light_red
                }

                else -> continue
            }
            stackDataList.add(model)
        }

        // One Bundle is shared as the arguments of all four preview fragments.
        val openMode = Bundle()
        openMode.putString("openmode", "preview")
        getGrades()
        myCoursesFragment = MyCoursesFragment()
        myCoursesFragment.arguments = openMode

        myPerformanceFragment = B2CMyPerformanceFragment()
        myPerformanceFragment.arguments = openMode

        mcqTestFragment = MCQTestFragment()
        mcqTestFragment.arguments = openMode

        favouriteFragment = FavouriteVideoFragment()
        favouriteFragment.arguments = openMode

        fragmentList.add(myCoursesFragment)
        fragmentList.add(myPerformanceFragment)
        fragmentList.add(mcqTestFragment)
        fragmentList.add(favouriteFragment)

        stackCardAdapter!!.setFragmentList(fragmentList)

        // Must run last, because it trims stackDataList after all four cards and fragments exist.
        checkOfflineStackCards()
    }

    /**
     * The three methods below do nothing until setStackViewList has created the preview courses
     * fragment.
     */
    fun showFilter() {
        if (::myCoursesFragment.isInitialized) {
            myCoursesFragment.showFilter()
        }
    }

    fun openFilter() {
        if (::myCoursesFragment.isInitialized) {
            myCoursesFragment.filter()
        }
    }

    fun changeCourse() {
        if (::myCoursesFragment.isInitialized) {
            myCoursesFragment.setCourse()
        }
    }

    /**
     * Required by CardStackView.ItemExpendListener; expanding or collapsing a card triggers no
     * action here.
     */
    override fun onItemExpend(expend: Boolean) {
    }

    fun getGrades(): List<LibraryGradeSubjects> {
        return if (::myCoursesFragment.isInitialized) {
            Log.e("getGrades", "initialized")
            myCoursesFragment.grades ?: ArrayList()
        } else {
            Log.e("getGrades", "not initialized")
            ArrayList()
        }
    }

    /**
     * Trims stackDataList by index while fragmentList keeps all four fragments. Offline: [courses,
     * performance, mcq, favourite] loses index 1 twice, leaving [courses, favourite]. With
     * isCall_mysubject "1": index 0 twice gives [mcq, favourite], then index 1 leaves [mcq].
     */
    fun checkOfflineStackCards() {
        if (PrefUtils.isOffline()) {
            val integers = listOf(1)
            stackDataList.removeAt(1)
            stackDataList.removeAt(1)
            stackCardAdapter!!.setNewData(stackDataList)
            stackCardAdapter!!.updateData(integers)

            mStackView.updateSelectPosition(0)
        } else {
            if (PrefUtils().getString("isCall_mysubject") == "1") {
                val integers = listOf(1)
                stackDataList.removeAt(0)
                stackDataList.removeAt(0)
                stackDataList.removeAt(1)
                stackCardAdapter!!.setNewData(stackDataList)
                stackCardAdapter!!.updateData(integers)

                mStackView.updateSelectPosition(0)
                // In this mode only the MCQ card remains, so the options menu is enabled and the
                // expanded practice test is opened straight away.
                setHasOptionsMenu(true)
                setPracticeTest()
            } else {
                val integers = listOf(1, 2, 3, 4)
                stackCardAdapter!!.setNewData(stackDataList)
                stackCardAdapter!!.updateData(integers)

                mStackView.updateSelectPosition(0)
            }
        }
    }

    /**
     * Requires setStackViewList to have run, since mStackView is lateinit.
     */
    fun getSelectedStack(): Int {
        return mStackView.getSelectPosition()
    }

    fun loadFragment(fragment: Fragment, backStack: String) {
        // Guards against adding the same instance twice; this matters for setMyCourse, which
        // reuses one companion instance, while the other open methods create a new fragment on
        // every call.
        if (fragment.isAdded) {
            return
        }
        // Uses add rather than replace, so the dashboard stays underneath; the named back stack
        // entry lets Back pop it, which triggers the listener set in onViewCreated.
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(R.id.dashboard_container, fragment)
            ?.addToBackStack(backStack)?.commit()
    }

    /**
     * The four open methods show the expired-licence toast instead of opening anything when
     * isLicenseExpired is true.
     */
    fun setMyCourse() {
        if (isLicenseExpired()) {
            showToast(R.string.no_license_available_expired)
        } else {
            val openMode = Bundle()
            openMode.putString("openmode", "expandview")
            // Arguments are rewritten on each call because this expanded courses fragment is one
            // shared companion instance.
            myCourseFragmentExpanded.arguments = openMode
            loadFragment(myCourseFragmentExpanded, "my_course")
        }
    }

    fun setMyPerformance() {
        if (isLicenseExpired()) {
            showToast(R.string.no_license_available_expired)
        } else {
            val openMode = Bundle()
            openMode.putString("openmode", "expandview")
            val myPerformanceFragment = B2CMyPerformanceFragment()
            myPerformanceFragment.arguments = openMode
            loadFragment(myPerformanceFragment, "my_performance")
        }
    }

    fun setPracticeTest() {
        if (isLicenseExpired()) {
            showToast(R.string.no_license_available_expired)
        } else {
            val openMode = Bundle()
            openMode.putString("openmode", "expandview")
            val mcqTestFragment = MCQTestFragment()
            mcqTestFragment.arguments = openMode
            loadFragment(mcqTestFragment, "mcq_test")
        }
    }

    fun refreshMyPerformanceData() {
        // Refreshes only when the preview instance is currently among the child fragment manager's
        // fragments; fragmentManagerX must already be set.
        if (fragmentManagerX.fragments.contains(myPerformanceFragment)) {
            myPerformanceFragment.getPerformanceData()
        }
    }

    fun refreshMcqTestData() {
        if (fragmentManagerX.fragments.contains(mcqTestFragment)) {
            mcqTestFragment.refreshData()
        }
    }

    fun setFavouriteVideo() {
        if (isLicenseExpired()) {
            showToast(R.string.no_license_available_expired)
        } else {
            val openMode = Bundle()
            openMode.putString("openmode", "expandview")
            val favouriteVideoFragment = FavouriteVideoFragment()
            favouriteVideoFragment.arguments = openMode
            loadFragment(favouriteVideoFragment, "favourite_video")
        }
    }

    fun refreshFavourite() {
        // favouriteFragment here is the companion property, set by the most recent
        // setStackViewList.
        if (fragmentManagerX.fragments.contains(favouriteFragment)) {
            favouriteFragment.refreshData()
        }
    }
}
