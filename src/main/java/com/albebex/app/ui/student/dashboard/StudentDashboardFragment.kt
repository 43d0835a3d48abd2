/*
 * Builds the student dashboard as a stack of preview cards, each backed by a child fragment in
 * preview mode, and opens a card's full screen on request. On view creation the default six cards
 * and seven preview fragments are built. The MHT-CET/JEE pack is then either fetched through the
 * view model or skipped, and updateStackView pushes the final list to the adapter, inserting a
 * pack card at position 4 when the fetch returns courses. Preview fragments and the stack view sit
 * in companion fields so other classes can reach them. The set methods swap in an expanded
 * fragment through the host StudentDashBoardActivity after a license check. A back-stack listener
 * calls refreshFilter, which reloads only the preview of the card the adapter reports as current,
 * and only while this fragment fills the dashboard container.
 */
package com.albebex.app.ui.student.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.albebex.app.R
import com.albebex.app.customview.cardstackview.CardStackView
import com.albebex.app.databinding.FragmentTeacherDashboardBinding
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.student.StackViewDataModel
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.student.b2cdashboard.B2CDashboardFragment
import com.albebex.app.ui.student.favourite.FavouriteVideoFragment
import com.albebex.app.ui.student.mcqtest.MCQTestFragment
import com.albebex.app.ui.student.mhtcet.activity.MhtCetJEEActivity
import com.albebex.app.ui.student.mhtcet.activity.PreviewMhtCetJEEFragment
import com.albebex.app.ui.student.mhtcet.model.MyCourseDataSet
import com.albebex.app.ui.student.myperformance.MyPerformanceFragment
import com.albebex.app.ui.student.pendingwork.PendingWorkFragment
import com.albebex.app.ui.student.pendingwork.PreviewPendingWorkFragment
import com.albebex.app.ui.student.recommendation.RecommendationFragment
import com.albebex.app.ui.teacher.calender.CalenderFragment
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID

/**
 * Implements CardStackView.ItemExpendListener only to register itself with the stack view;
 * onItemExpend does nothing.
 */
class StudentDashboardFragment :
    BaseFragment<StudentDashboardViewModel, FragmentTeacherDashboardBinding>(
        StudentDashboardViewModel::class.java, R.layout.fragment_student_dashboard
    ), CardStackView.ItemExpendListener {

    private var stackCardAdapter: StudentStackViewCardAdapter? = null
    /**
     * Card models in display order. After setStackViewList it holds six entries, or one when
     * offline, and seven once the pack card is inserted at index 4.
     */
    var stackDataList = ArrayList<StackViewDataModel>()
    /**
     * Preview fragments, always seven. The MHT-CET slot at index 4 sits ahead of the MCQ test, so
     * positions line up with stackDataList only after the pack card is inserted.
     */
    var fragmentList = ArrayList<Fragment>()
    /**
     * Positions handed to the adapter's updateData. Its size is kept equal to the number of cards
     * shown: 6 by default, 7 with the pack, 1 offline.
     */
    var stackCardCount: List<Int> = listOf(1, 2, 3, 4, 5, 6)
    /**
     * Course list from the last successful pack response. It is empty until then, and is passed
     * both to the preview fragment and to MhtCetJEEActivity.
     */
    var arr = ArrayList<MyCourseDataSet.Data>()
    private var isResume = true
    /**
     * Kept in a field so the same instance added in onViewCreated can be removed in onDestroyView.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener { refreshFilter() }

    /**
     * Static references let code outside this instance reach the current preview fragments and
     * stack view. They are reassigned each time setStackViewList runs, and the lateinit ones throw
     * if read before that.
     */
    companion object {
        var dashboardFragment: StudentDashboardFragment? = null
        lateinit var fragmentManagerX: FragmentManager
        lateinit var mhtCetJeeFragment: PreviewMhtCetJEEFragment
        lateinit var pendingWorkFragment: PreviewPendingWorkFragment
        lateinit var myPerformanceFragment: MyPerformanceFragment
        lateinit var recommendationFragment: RecommendationFragment
        lateinit var calendarFragment: CalenderFragment
        lateinit var mStackView: CardStackView
        lateinit var mcqTestFragment: MCQTestFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Published first so other classes can call back into the visible dashboard.
        dashboardFragment = this
        isResume = true
        setHasOptionsMenu(false)
        // Must run before anything else here, because it creates the cards and fragments that
        // updateStackView and the refresh methods rely on.
        setStackViewList()

        // There are three paths. Offline shows the already trimmed dashboard. A repeat visit where
        // the pack was checked before and none was found skips the request. Anything else fetches
        // again, including a user already known to have a pack.
        if (PrefUtils.isOffline()) {
            updateStackView(false)
        } else if ((activity as StudentDashBoardActivity).isMhtCetCall
                && !PrefUtils().getBoolean("is_entrance_exam")
        ) {
            updateStackView(false)
        } else {
            (activity as StudentDashBoardActivity).isMhtCetCall = true
            // The flag is set before the request, so a later recreation where no pack was found
            // takes the second branch.
            setMhtCetCard()
        }

        activity?.supportFragmentManager?.addOnBackStackChangedListener(backStackListener)
    }

    override fun onDestroyView() {
        // Removed before the view goes away so back-stack changes no longer reach refreshFilter
        // and its child fragment lookups.
        activity?.supportFragmentManager?.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }

    /**
     * Requests the pack and finishes the dashboard in each handled outcome. No network, an error,
     * or a success without courses all call updateStackView(false). Any other state is ignored,
     * leaving the cards unpublished until Success or Error arrives.
     */
    private fun setMhtCetCard() {

        if (!isNetworkConnected()) {
            updateStackView(false)
            return
        }

        // The institute id is sent as a string and forWeb as the text false, not as a number or
        // boolean.
        val param: HashMap<String, Any> = HashMap()
        param["user"] = getUserID()
        param["version"] = 121
        param["instituteId"] = getInstituteID() + ""
        param["forWeb"] = "false"

        // Observed with the view lifecycle owner so the callback stops once the view is destroyed.
        mViewModel.getMhtJeePack(param).observe(viewLifecycleOwner, object : Observer<State<MyCourseDataSet>> {
            override fun onChanged(state: State<MyCourseDataSet>) {
                when (state) {
                    is State.Success -> {
                        // A pack counts only when the response is present, its status is true and
                        // it lists at least one course.
                        if (state.data != null && state.data!!.status && state.data!!.data!!.isNotEmpty()) {
                            arr = state.data!!.data as ArrayList<MyCourseDataSet.Data>
                            // Recording the flag makes later visits fetch again instead of taking
                            // the no-pack shortcut in onViewCreated.
                            PrefUtils().save("is_entrance_exam", true)
                            updateStackView(true)
                        } else {
                            updateStackView(false)
                        }
                    }

                    is State.Error -> {
                        updateStackView(false)
                    }

                    else -> {}
                }
            }
        })
    }

    /**
     * Builds the default card list and the matching preview fragments. It uses view!!, so it may
     * only run once the view exists, and it clears both lists first so a rerun does not duplicate
     * entries.
     */
    private fun setStackViewList() {
        fragmentManagerX = childFragmentManager
        mStackView = view!!.findViewById(R.id.stackview_main)
        mStackView.setItemExpendListener(this)
        stackCardAdapter = StudentStackViewCardAdapter(requireContext())
        mStackView.adapter = stackCardAdapter
        stackDataList.clear()
        fragmentList.clear()
        stackCardCount = listOf(1, 2, 3, 4, 5, 6)

        // The loop covers seven indices, but index 6 adds nothing. Six cards result: pending work,
        // recommendation, my performance, calendar, MCQ test and favourite.
        for (i in 0 until 7) {
            var card: StackViewDataModel
            when (i) {
                0 -> {
                    card = StackViewDataModel()
                    card.name = getString(R.string.pending_work)
                    card.color = R.color.red
                }

                1 -> {
                    card = StackViewDataModel()
                    card.name = getString(R.string.recommendation)
                    card.color = R.color.light_orange
                }

                2 -> {
                    card = StackViewDataModel()
                    card.name = getString(R.string.my_performance)
                    card.color = R.color.turtle_green
                }

                3 -> {
                    card = StackViewDataModel()
                    card.name = getString(R.string.calendar)
                    card.color = R.color.mid_day_blue
                }

                4 -> {
                    card = StackViewDataModel()
                    card.name = getString(R.string.mcq_test)
                    card.color = R.color.dark_sky_blue
                }

                5 -> {
                    // The favourite card is added without setting isShow
                    card = StackViewDataModel()
                    card.name = getString(R.string.favourite_video)
                    card.color = R.color.light_red
                    stackDataList.add(card)
                    continue
                }

                else -> continue
            }

            // Reached for indices 0 to 4 only, because the favourite case and the else branch
            // leave through continue.
            card.isShow = true
            stackDataList.add(card)
        }

        //Add Fragments In Stack
        var bundle = Bundle()
        // One bundle is shared by every preview fragment. Each reads openmode as preview, unlike
        // the expandview bundles built by the set methods.
        bundle.putString("openmode", "preview")
        pendingWorkFragment = PreviewPendingWorkFragment().apply {
            arguments = bundle
        }
        myPerformanceFragment = MyPerformanceFragment().apply {
            arguments = bundle
        }
        recommendationFragment = RecommendationFragment().apply {
            arguments = bundle
        }
        calendarFragment = CalenderFragment().apply {
            arguments = bundle
        }
        mcqTestFragment = MCQTestFragment().apply {
            arguments = bundle
        }

        mhtCetJeeFragment = PreviewMhtCetJEEFragment().apply {
            arguments = bundle
        }

        // The favourite preview lives in B2CDashboardFragment's companion, which is where
        // refreshFavourite looks for it.
        B2CDashboardFragment.favouriteFragment = FavouriteVideoFragment()
        B2CDashboardFragment.favouriteFragment.arguments = bundle

        //Added In Fragment List
        fragmentList.add(pendingWorkFragment)
        // This order fixes which fragment the adapter pairs with each card position.
        fragmentList.add(recommendationFragment)
        fragmentList.add(myPerformanceFragment)
        fragmentList.add(calendarFragment)
        fragmentList.add(mhtCetJeeFragment)
        fragmentList.add(mcqTestFragment)
        fragmentList.add(B2CDashboardFragment.favouriteFragment)

        stackCardAdapter!!.setFragmentList(fragmentList)

        // Offline keeps only the pending work card. Each removeAt(1) drops whatever has just
        // shifted into index 1, so five calls on [pending, recommendation, performance, calendar,
        // MCQ, favourite] leave [pending].
        if (PrefUtils.isOffline()) {
            stackDataList.removeAt(1)
            stackDataList.removeAt(1)
            stackDataList.removeAt(1)
            stackDataList.removeAt(1)
            stackDataList.removeAt(1)

            stackCardCount = listOf(1)
            stackCardAdapter!!.setNewData(stackDataList)
            stackCardAdapter!!.updateData(stackCardCount)
            mStackView.updateSelectPosition(0)
        }
    }

    /**
     * Publishes the card list to the adapter and selects the first card. With hasMhtPack, the pack
     * card goes in at index 4, making the data [pending, recommendation, performance, calendar,
     * pack, MCQ, favourite] to match fragmentList, and the count list grows from six to seven
     * positions.
     */
    private fun updateStackView(hasMhtPack: Boolean) {
        if (hasMhtPack) {
            stackCardCount = listOf(1, 2, 3, 4, 5, 6, 7)
            var card = StackViewDataModel()
            card.name = getString(R.string.my_mht_pack)
            card.color = R.color.perrywinkle
            card.isShow = false
            stackDataList.add(4, card)
            // The placeholder preview built in setStackViewList is replaced by one carrying the
            // fetched courses, and the companion reference now points to it.
            mhtCetJeeFragment = PreviewMhtCetJEEFragment.getInstance(arr)!!
            fragmentList.set(4, mhtCetJeeFragment)
            stackCardAdapter!!.setFragmentList(fragmentList)
        }
        stackCardAdapter!!.setNewData(stackDataList)
        stackCardAdapter!!.updateData(stackCardCount)
        // Every publish resets the selection to the top card.
        mStackView.updateSelectPosition(0)
        // Cleared on every publish so the MCQ preview is treated as not yet loaded.
        MCQTestFragment.isPreviewLoaded = false
    }

    override fun getViewBinding(): FragmentTeacherDashboardBinding {
        return FragmentTeacherDashboardBinding.inflate(layoutInflater)
    }

    override fun setCurrentScreen(screenName: String) {
    }

    override fun getViewModel(): StudentDashboardViewModel {
        return mViewModelProvider.create(StudentDashboardViewModel::class.java)
    }

    override fun onItemExpend(expend: Boolean) {

    }

    /**
     * Opens the full pending work screen in place of the dashboard. Like the other set methods, it
     * shows a toast and stops when the license has expired, and passes 3 to setBottomColors.
     */
    fun setPendingWork() {
        if (isLicenseExpired()) {
            showToast(R.string.no_license_available_expired)
            return
        }
        val bundle = Bundle()
        bundle.putString("openmode", "expandview")
        // A new instance is used rather than the preview one, and it receives openmode expandview.
        val pendingWorkFragment = PendingWorkFragment()
        pendingWorkFragment.arguments = bundle
        (activity as StudentDashBoardActivity).attachFragment(pendingWorkFragment)
        (activity as StudentDashBoardActivity).setBottomColors(3)
    }

    fun setMyPerformance() {
        if (isLicenseExpired()) {
            showToast(R.string.no_license_available_expired)
            return
        }
        val bundle = Bundle()
        bundle.putString("openmode", "expandview")
        val myPerformanceFragment = MyPerformanceFragment()
        myPerformanceFragment.arguments = bundle
        (activity as StudentDashBoardActivity).attachFragment(myPerformanceFragment)
        (activity as StudentDashBoardActivity).setBottomColors(3)
    }

    fun setRecommendation() {
        if (isLicenseExpired()) {
            showToast(R.string.no_license_available_expired)
            return
        }
        val bundle = Bundle()
        bundle.putString("openmode", "expandview")
        val recommendationFragment = RecommendationFragment()
        recommendationFragment.arguments = bundle
        (activity as StudentDashBoardActivity).attachFragment(recommendationFragment)
        (activity as StudentDashBoardActivity).setBottomColors(3)
    }

    fun setCalendar() {
        if (isLicenseExpired()) {
            showToast(R.string.no_license_available_expired)
            return
        }
        val bundle = Bundle()
        bundle.putString("openmode", "expandview")
        val calendarFragment = CalenderFragment()
        calendarFragment.arguments = bundle
        (activity as StudentDashBoardActivity).attachFragment(calendarFragment)
        (activity as StudentDashBoardActivity).setBottomColors(3)
    }

    fun setMcqTest() {
        if (isLicenseExpired()) {
            showToast(R.string.no_license_available_expired)
            return
        }
        // Unlike the other set methods, this records the current screen in the activity and
        // rebuilds its options menu.
        StudentDashBoardActivity.CURRENT_FRAGMENT = 6
        val bundle = Bundle()
        bundle.putString("openmode", "expandview")
        val mcqTestFragment = MCQTestFragment()
        mcqTestFragment.arguments = bundle
        (activity as StudentDashBoardActivity).attachFragment(mcqTestFragment)
        (activity as StudentDashBoardActivity).setBottomColors(3)
        (activity as StudentDashBoardActivity).invalidateOptionsMenu()
    }

    fun setFavouriteVideo() {
        if (isLicenseExpired()) {
            showToast(R.string.no_license_available_expired)
            return
        }
        val bundle = Bundle()
        bundle.putString("openmode", "expandview")
        val favVideoFragment = FavouriteVideoFragment()
        favVideoFragment.arguments = bundle
        (activity as StudentDashBoardActivity).attachFragment(favVideoFragment)
        (activity as StudentDashBoardActivity).setBottomColors(3)
    }

    /**
     * No license check is made here, and arr is empty if no pack response succeeded.
     */
    fun setMhtJee() {
        startActivity(Intent(activity, MhtCetJEEActivity::class.java).putExtra("mhtjeedata", arr))
    }

    /**
     * Each refresh method acts only while its preview fragment is attached to the child fragment
     * manager, so a call made while it is detached does nothing.
     */
    fun refreshPendingPreview() {
        if (fragmentManagerX.fragments.contains(pendingWorkFragment)) {
            pendingWorkFragment.refreshData()
        }
    }

    fun refreshMyPerformance() {
        if (fragmentManagerX.fragments.contains(myPerformanceFragment)) {
            myPerformanceFragment.getPerformanceData()
        }
    }

    fun refreshRecommendation() {
        if (fragmentManagerX.fragments.contains(recommendationFragment)) {
            recommendationFragment.refreshData()
        }
    }

    fun refreshCalendar() {
        if (fragmentManagerX.fragments.contains(calendarFragment)) {
            calendarFragment.setTabs()
        }
    }

    fun refreshPracticeTest() {
        if (fragmentManagerX.fragments.contains(mcqTestFragment)) {
            // An activity gradeIndex of -1 becomes 0 before the preview reloads its tabs; any
            // other value is copied as is.
            MCQTestFragment.gradeIndex = (activity as StudentDashBoardActivity).gradeIndex.takeIf { it != -1 } ?: 0
            mcqTestFragment.setTab()
        }
    }

    /**
     * Reloads the preview behind the card the adapter marks as current. It does so only when the
     * activity's dashboard container holds a StudentDashboardFragment, so back-stack changes while
     * an expanded screen is on top are ignored. No branch handles the pack card, so it is never
     * refreshed here.
     */
    internal fun refreshFilter() {
        activity?.supportFragmentManager?.findFragmentById(R.id.dashboard_container)?.let { fg ->
            if (fg is StudentDashboardFragment) {
                if (StudentStackViewCardAdapter.currentCard == StudentStackViewCardAdapter.CARD_PENDING_WORK) refreshPendingPreview()
                if (StudentStackViewCardAdapter.currentCard == StudentStackViewCardAdapter.CARD_FAVOURITE) refreshFavourite()
                if (StudentStackViewCardAdapter.currentCard == StudentStackViewCardAdapter.CARD_CALENDAR) refreshCalendar()
                if (StudentStackViewCardAdapter.currentCard == StudentStackViewCardAdapter.CARD_RECOMMENDED) refreshRecommendation()
                if (StudentStackViewCardAdapter.currentCard == StudentStackViewCardAdapter.CARD_PRACTICE_TEST) refreshPracticeTest()
                if (StudentStackViewCardAdapter.currentCard == StudentStackViewCardAdapter.CARD_MY_PERFORMANCE) refreshMyPerformance()
            }
        }
    }

    fun refreshFavourite() {
        if (fragmentManagerX.fragments.contains(B2CDashboardFragment.favouriteFragment)) {
            B2CDashboardFragment.favouriteFragment.refreshData()
        }
    }

    /**
     * Returns true only when the dashboard is shown and the practice test card is current. As a
     * side effect it runs the MCQ preview's filter if that preview is attached. A null activity or
     * any other card returns false.
     */
    internal fun isPracticeTest(): Boolean {
        activity?.supportFragmentManager?.findFragmentById(R.id.dashboard_container)
            ?.let { fg ->
                if (fg is StudentDashboardFragment) {
                    if (StudentStackViewCardAdapter.currentCard == StudentStackViewCardAdapter.CARD_PRACTICE_TEST) {
                        if (fragmentManagerX.fragments.contains(mcqTestFragment)) mcqTestFragment.filter()
                        return true
                    }
                }
            }
        return false
    }
}
