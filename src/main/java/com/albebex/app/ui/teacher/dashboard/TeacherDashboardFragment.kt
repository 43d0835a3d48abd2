/*
 * Builds the teacher dashboard as a stack of five cards (review work, calendar, class performance,
 * assign work, favourite video), each backed by a preview-mode child fragment. onViewCreated calls
 * setStackViewList first, which fills the companion fields, then registers a back-stack listener
 * on the activity. When the dashboard returns to dashboard_container, that listener refreshes the
 * preview of the current card. The set* methods open full "expandview" screens through
 * TeacherDashBoardActivity, but only when isLicenseExpired is false; otherwise they show a toast.
 */
package com.albebex.app.ui.teacher.dashboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.albebex.app.R
import com.albebex.app.customview.cardstackview.CardStackView
import com.albebex.app.databinding.FragmentTeacherDashboardBinding
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.homework.assign.AssignHomeworkFragment
import com.albebex.app.ui.student.StackViewDataModel
import com.albebex.app.ui.student.favourite.FavouriteVideoFragment
import com.albebex.app.ui.student.mhtcet.model.MyCourseDataSet
import com.albebex.app.ui.teacher.calender.CalenderFragment
import com.albebex.app.ui.teacher.classperformance.ClassPerformanceFragment
import com.albebex.app.ui.teacher.reviewwork.tab.ReviewWorkTabFragment
import java.util.ArrayList

/**
 * Implements CardStackView.ItemExpendListener so it can be registered on the stack view; expand
 * events are received but ignored.
 */
class TeacherDashboardFragment :
    BaseFragment<TeacherDashboardViewModel, FragmentTeacherDashboardBinding>(
        TeacherDashboardViewModel::class.java,
        R.layout.fragment_teacher_dashboard
    ),
    CardStackView.ItemExpendListener {

    var arr = ArrayList<MyCourseDataSet.Data>()
    /**
     * Created in setStackViewList; the non-null assertions there depend on it being assigned just
     * before.
     */
    private var stackCardAdapter: TeacherStackViewCardAdapter? = null
    /**
     * Kept so onDestroyView can unregister the same instance from the activity's fragment manager.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    /**
     * Static fields shared by every instance; each setStackViewList call overwrites them with the
     * newest view's objects. Reading a lateinit field before the first setStackViewList throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        /**
         * Points at the most recent instance whose view was created.
         */
        var dashboardFragment:TeacherDashboardFragment?=null
        lateinit var reviewWorkFragment : PreviewReviewWorkFragment
        lateinit var calendarFragment : CalenderFragment
        lateinit var classPerformanceFragment : ClassPerformanceFragment
        lateinit var assignWorkFragment : AssignHomeworkFragment
        lateinit var favouriteFragment : FavouriteVideoFragment
        lateinit var mStackView: CardStackView
        /**
         * Holds this fragment's childFragmentManager; the refresh helpers check preview membership
         * against it.
         */
        lateinit var fragmentManagerX: FragmentManager
    }


    /**
     * stack view card items
     */
    var STACK_CARD_COUNT: List<Int>? = listOf(1, 2, 3, 4, 5)
    /**
     * Card models in card order, indices 0 to 4; fragmentList holds the matching preview fragment
     * at the same index. Both are cleared and refilled on each setStackViewList.
     */
    var stackDataList = ArrayList<StackViewDataModel>()
    var fragmentList = ArrayList<Fragment>()

    /**
     * Inflates the binding from this fragment's layoutInflater with no parent.
     */
    override fun getViewBinding(): FragmentTeacherDashboardBinding {
        return FragmentTeacherDashboardBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TeacherDashboardViewModel {
        return mViewModelProvider.create(TeacherDashboardViewModel::class.java)
    }


    /**
     * setStackViewList must run before the listener is added, because the listener reads the
     * companion fields it assigns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dashboardFragment=this
        setStackViewList()
        this.activity?.let { currentActivity ->
            currentActivity.supportFragmentManager?.let {
                // Refreshes only when the top fragment in dashboard_container is a
                // TeacherDashboardFragment, meaning a full-screen card was popped. Example:
                // setCalendar opens CalenderFragment, the user presses back, currentCard equals
                // CARD_CALENDAR, so refreshCalendar calls setTabs. Only review work, favourite and
                // calendar have refresh paths here.
                backStackListener = object : FragmentManager.OnBackStackChangedListener {
                    override fun onBackStackChanged() {
                        if (activity?.supportFragmentManager != null) {
                            val fragment = activity?.supportFragmentManager!!.findFragmentById(R.id.dashboard_container)
                            if (fragment is TeacherDashboardFragment) {
                                if (reviewWorkFragment!=null){
                                    if (TeacherStackViewCardAdapter.currentCard== TeacherStackViewCardAdapter.CARD_REVIEW_WORK){
                                        refreshReviewPreview()
                                    }
                                }
                                if (favouriteFragment!=null){
                                    if (TeacherStackViewCardAdapter.currentCard== TeacherStackViewCardAdapter.CARD_FAVOURITE){
                                        refreshFavourite()
                                    }
                                }
                                if (calendarFragment!=null){
                                    if (TeacherStackViewCardAdapter.currentCard== TeacherStackViewCardAdapter.CARD_CALENDAR){
                                        refreshCalendar()
                                    }
                                }
                            }
                        }
                    }
                }
                // Registered on the activity's manager, not the child manager, so it observes the
                // screens opened through attachFragment.
                it.addOnBackStackChangedListener(backStackListener!!)
            }
        }

    }

    /**
     * Removed before super so the activity's manager no longer calls into this fragment once its
     * view is gone.
     */
    override fun onDestroyView() {
        backStackListener?.let { listener ->
            activity?.supportFragmentManager?.removeOnBackStackChangedListener(listener)
        }
        backStackListener = null
        super.onDestroyView()
    }

    /**
     * Each refresh helper acts only when its preview is among the child manager's fragments, so a
     * preview not yet added by the adapter is left alone.
     */
    fun refreshCalendar() {
        if (fragmentManagerX.fragments.contains(calendarFragment))calendarFragment.setTabs()
    }

    fun refreshFavourite() {
        if (fragmentManagerX.fragments.contains(favouriteFragment))favouriteFragment.refreshData()
    }

    fun refreshReviewPreview() {
        if (fragmentManagerX.fragments.contains(reviewWorkFragment))reviewWorkFragment.refreshData()
    }

    override fun onItemExpend(isExpend: Boolean) {}



    /**
     * Opens the full assign-homework screen in "expandview" mode through the host activity, then
     * sets the bottom bar colours with index 3. The casts throw ClassCastException if the host is
     * not a TeacherDashBoardActivity.
     */
    fun setAssignWorK() {
        if (isLicenseExpired()){
            showToast(R.string.no_license_available_expired)
        }else{
            val args = Bundle().apply {
                putString("openmode", "expandview")
            }
            val assignHomeworkFragment = AssignHomeworkFragment().apply {
                arguments = args
            }
            (getActivity() as TeacherDashBoardActivity).attachFragment(assignHomeworkFragment)
            (getActivity() as TeacherDashBoardActivity).setBottomColors(3)
        }
    }

    fun setCalendar() {
        if (isLicenseExpired()){
            showToast(R.string.no_license_available_expired)
        }else{
            val args = Bundle().apply {
                putString("openmode", "expandview")
            }
            val calenderFragment = CalenderFragment().apply {
                arguments = args
            }
            (getActivity() as TeacherDashBoardActivity).attachFragment(calenderFragment)
        }
    }

    fun setClassPerformance() {
        if (isLicenseExpired()){
            showToast(R.string.no_license_available_expired)
        }else{
            val args = Bundle().apply {
                putString("openmode", "expandview")
            }
            val classPerformanceFragment = ClassPerformanceFragment().apply {
                arguments = args
            }
            (getActivity() as TeacherDashBoardActivity).attachFragment(classPerformanceFragment)
        }
    }


    /**
     * Ignores screenName and always reports the teacher dashboard screen string.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_dashboard)
    }

    /**
     * Same flow as setAssignWorK, applied to the favourite-video screen, and it also sets bottom
     * colours with index 3.
     */
    fun setFavouriteVideo() {
        if (isLicenseExpired()){
            showToast(R.string.no_license_available_expired)
        }else{
            val args = Bundle().apply {
                putString("openmode", "expandview")
            }
            val favouriteVideoFragment = FavouriteVideoFragment().apply {
                arguments = args
            }
            (getActivity() as TeacherDashBoardActivity).attachFragment(favouriteVideoFragment)
            (getActivity() as TeacherDashBoardActivity).setBottomColors(3)
        }
    }

    /**
     * Unlike the other openers, it attaches ReviewWorkTabFragment with no arguments, so no
     * openmode is passed.
     */
    fun setReviewWork() {
        if (isLicenseExpired()){
            showToast(R.string.no_license_available_expired)
        }else{
            // Create a Fragment instance
            val reviewWorkFragment = ReviewWorkTabFragment()
            (getActivity() as TeacherDashBoardActivity).attachFragment(reviewWorkFragment)
        }
    }


    /**
     * Rebuilds the whole stack. It binds the stack view and adapter, builds five card models and
     * five preview fragments in matching order, then hands both to the adapter.
     */
    fun setStackViewList() {
        fragmentManagerX = childFragmentManager
        mStackView = requireView().findViewById(R.id.stackview_main);
        mStackView.setItemExpendListener(this)
        (TeacherStackViewCardAdapter.Companion).apply {
            stackCardAdapter =  TeacherStackViewCardAdapter(requireContext() )
        }
        mStackView.setAdapter(stackCardAdapter)

        stackDataList.clear()
        fragmentList.clear()
        // The index decides each card's title and colour. The adapter's card constants depend on
        // this order, so reordering cases changes which card currentCard refers to.
        for (i in 0..4) {
            var stackViewDataModel: StackViewDataModel? = null
            when (i) {
                0 -> {
                    stackViewDataModel = StackViewDataModel()
                    stackViewDataModel.name = getString(R.string.review_work)
                    stackViewDataModel.color = R.color.red
                    stackViewDataModel.isShow = true
                }
                1 -> {
                    stackViewDataModel = StackViewDataModel()
                    stackViewDataModel.name = getString(R.string.calendar)
                    stackViewDataModel.color = R.color.light_orange
                    stackViewDataModel.isShow = true
                }
                2 -> {
                    stackViewDataModel = StackViewDataModel()
                    stackViewDataModel.name = getString(R.string.class_performance)
                    stackViewDataModel.color = R.color.turtle_green
                    stackViewDataModel.isShow = true

                }
                3 -> {
                    stackViewDataModel = StackViewDataModel()
                    stackViewDataModel.name = getString(R.string.assign_work)
                    stackViewDataModel.color = R.color.dark_sky_blue
                    stackViewDataModel.isShow = true
                }
                // isShow is not set for the favourite card, so it keeps StackViewDataModel's
                // default, while indices 0 to 3 set it to true.
                4 -> {
                    stackViewDataModel = StackViewDataModel()
                    stackViewDataModel.name = getString(R.string.favourite_video)
                    stackViewDataModel.color = R.color.light_red
                }
                else -> continue

            }

            // Every index from 0 to 4 hits a case, so stackDataList ends with exactly five models.
            stackDataList.add(stackViewDataModel)
        }

        // Previews part of fragment
        val args = Bundle().apply {
            putString("openmode", "preview")
        }
        reviewWorkFragment = PreviewReviewWorkFragment().apply {
            arguments = args
        }
        calendarFragment = CalenderFragment().apply {
            arguments = args
        }
        classPerformanceFragment = ClassPerformanceFragment().apply {
            arguments = args
        }
        assignWorkFragment = AssignHomeworkFragment().apply {
            arguments = args
        }
        favouriteFragment = FavouriteVideoFragment().apply {
            arguments = args
        }

        // Added in the same order as the card models: index 0 review work through index 4
        // favourite.
        fragmentList.add(reviewWorkFragment)
        fragmentList.add(calendarFragment)
        fragmentList.add(classPerformanceFragment)
        fragmentList.add(assignWorkFragment)
        fragmentList.add(favouriteFragment)


        // Data and fragments are given to the adapter before updateData, which receives the
        // five-entry STACK_CARD_COUNT. updateSelectPosition(0) then selects the first position,
        // the review-work card in this list order.
        stackCardAdapter!!.setNewData(stackDataList)
        stackCardAdapter!!.setFragmentList(fragmentList)
        stackCardAdapter!!.updateData(STACK_CARD_COUNT)
        mStackView.updateSelectPosition(0)
    }


}
