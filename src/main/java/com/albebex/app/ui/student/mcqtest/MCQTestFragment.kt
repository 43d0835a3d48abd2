/*
 * Shows a student's multiple-choice test subjects as tabs for one selected grade, with a
 * bottom-sheet grade picker and an empty state that links to the marketplace. onViewCreated reads
 * the open mode from the arguments, then getSubjects fetches the grade list and decides whether to
 * open the picker (filter), build tabs straight away (setTab) or show the empty state
 * (showNoDataClickableText). The chosen grade lives in the shared gradeIndex and is copied to
 * whichever host activity is in use. A parsed institute ID of zero means the code casts the host
 * to ARDashboardActivity; any other value means StudentDashBoardActivity.
 */
package com.albebex.app.ui.student.mcqtest

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.albebex.app.R
import com.albebex.app.common.ViewPagerAdapter2ForFragment
import com.albebex.app.databinding.FragmentMcqTestBinding
import com.albebex.app.model.LibraryGradeSubjects
import com.albebex.app.ui.ar.ARDashboardActivity
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.marketplace.MarketplaceActivity
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.teacher.library.LibraryNewFilterGradeAdapter
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.L
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import java.util.ArrayList
import java.util.HashMap

/**
 * The host activity must match the institute ID: zero requires ARDashboardActivity, anything else
 * is treated as StudentDashBoardActivity, and the unchecked casts below throw if it differs.
 */
class MCQTestFragment : BaseFragment<McqTestViewModel, FragmentMcqTestBinding>(
    McqTestViewModel::class.java,
    R.layout.fragment_mcq_test
) {


    /**
     * These values live in the companion, so they are shared by every instance and outlive this
     * fragment. A new instance starts with the grade index and preview flag left by the previous
     * one.
     */
    companion object {
        /**
         * Position of the selected grade in grades. It is read by setTab, filter and the
         * marketplace link.
         */
        var gradeIndex = 0
        /**
         * Set when the fragment is opened in preview mode. A later expandview opening then skips
         * the automatic grade picker.
         */
        var isPreviewLoaded = false
    }

    /**
     * Becomes true once the picker has been applied or closed. Nothing here sets it back to false,
     * so later closes of the picker only dismiss it.
     */
    var isDefaultSelect = false
    /**
     * Snapshot of gradeIndex taken when the picker opens. The close button restores it if no grade
     * was applied.
     */
    var saveGradeIndex = 0
    /**
     * Holds the "openmode" argument. It stays empty when the fragment has no arguments, and
     * getSubjects then returns before building tabs for multi-grade lists under a nonzero
     * institute.
     */
    private var mode = ""
    var grades: List<LibraryGradeSubjects>? = emptyList()


    override fun getViewBinding(): FragmentMcqTestBinding {
        return FragmentMcqTestBinding.inflate(layoutInflater);
    }

    override fun getViewModel(): McqTestViewModel {

        val mcqTestViewModel = mViewModelProvider.create(McqTestViewModel::class.java)
        return mcqTestViewModel;
    }

    /**
     * setPreviewExpandMode runs first so that mode and gradeIndex are set before getSubjects reads
     * them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setPreviewExpandMode()

        if (ParseUtil.parseInt(getInstituteID()) == 0) {
            // On the AR host the remembered selection comes from the activity, not from this
            // fragment.
            saveGradeIndex = (activity as ARDashboardActivity).getGradeIndex()
        }


        view.findViewById<LinearLayout>(R.id.titleback).setOnSafeClickListener {
            // A nonzero institute hands back navigation to the student dashboard. Otherwise the AR
            // host hides its filter menu, pops this entry at once, and then drops its own
            // reference to the fragment.
            if (ParseUtil.parseInt(getInstituteID()) != 0) {
                (activity as StudentDashBoardActivity).onBackPressed()
            } else {
                (activity as ARDashboardActivity).hideFilterMenuForFavorite()
                activity?.supportFragmentManager?.popBackStackImmediate()
                (activity as ARDashboardActivity).removeMcqTestFragment()
            }
        }
        // Consumes clicks on the card without doing anything
        view.findViewById<View>(R.id.card).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
            }
        })

        // Offline, the content area is hidden and the empty text is shown, and its try-again
        // action can call getSubjects later.
        if (isNetworkConnected()) {
            requireView().findViewById<View>(R.id.lnr_data).show()
            getSubjects()
        } else {
            requireView().findViewById<LinearLayout>(R.id.lnr_data).hide()
            requireView().findViewById<View>(R.id.txtEmpty).visibility = View.VISIBLE
            showNoDataClickableText()
        }
    }


    /**
     * Sends the stored user, institute and user type to the view model and branches on the size of
     * the list that comes back immediately. An empty list shows the empty state. A single grade
     * loads its tabs directly, and several grades either open the picker or reuse the host's saved
     * index.
     */
    private fun getSubjects() {

        val map: HashMap<String, Any> = HashMap()
        map["userId"] = PrefUtils().getInt("Userid")
        // The institute ID is sent as a string, defaulting to "0", while the two user fields are
        // sent as ints.
        val instituteId = PrefUtils().getString("instituteId", "0")!!
        map["instituteId"] = instituteId
        map["userTypeId"] = PrefUtils().getInt("UserTypeId")

        val data = mViewModel.getLibrarySubjects(map)

        if (data.size > 0) {
            grades = data
            if (data.isEmpty()) {
                if (ParseUtil.parseInt(getInstituteID()) == 0) {
                    (activity as? ARDashboardActivity)?.getFilterMenu()!!.setVisible(false)
                } else {
                    (activity as? StudentDashBoardActivity)?.hideFilter()
                }
                requireView().findViewById<LinearLayout>(R.id.lnr_data).hide()
                requireView().findViewById<View>(R.id.txtEmpty).show()
                showNoDataClickableText()
                return

            } else if (grades!!.size == 1) {
                // Only the AR host resets to the first grade here; under a nonzero institute the
                // shared gradeIndex is used as it stands.
                if (ParseUtil.parseInt(getInstituteID()) == 0) {
                    gradeIndex = 0
                }
                // Hides the host's grade filter after 300 ms on the main thread, since there is
                // only one grade to choose. The activity null check skips this if the fragment was
                // detached during the delay.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (activity != null) {
                        if (ParseUtil.parseInt(getInstituteID()) == 0) {
                            if ((activity as? ARDashboardActivity)?.getFilterMenu() != null)
                                (activity as? ARDashboardActivity)?.getFilterMenu()!!.setVisible(false)
                        } else {
                            (activity as? StudentDashBoardActivity)?.hideFilter()

                        }

                    }

                }, 300)
                // A grade with a null or empty subject list shows the empty state and returns
                // before setTab.
                if (grades?.get(gradeIndex)?.subjects == null) {
                    showNoDataClickableText()
                    return
                } else if (grades?.get(gradeIndex)?.subjects?.size == 0) {
                    showNoDataClickableText()
                    return
                }
            } else if (grades!!.size > 1) {
                // Under a nonzero institute, preview mode opens the picker unless the host is
                // StudentDashBoardActivity. Expandview does the same only when no preview was
                // loaded earlier. Any other mode returns without tabs. In the cases that fall
                // through, setTab runs with the current gradeIndex.
                if (ParseUtil.parseInt(getInstituteID()) != 0) {
                    if (mode == "preview") {
                        if (activity !is StudentDashBoardActivity) {
                            filter()
                            return
                        }
                    } else if (mode == "expandview") {
                        if (!isPreviewLoaded && activity !is StudentDashBoardActivity) {
                            filter()
                            return
                        }
                    } else {
                        return
                    }

                } else {
                    // On the AR host, several grades never open the picker here; the index the
                    // activity remembers is used instead.
                    gradeIndex = (activity as ARDashboardActivity).getGradeIndex()

                }


            }

            setTab()
        } else {
            // Unlike the single-grade branch, a missing filter menu is skipped safely here through
            // the safe call.
            if (ParseUtil.parseInt(getInstituteID()) == 0) {
                (activity as? ARDashboardActivity)?.getFilterMenu()?.setVisible(false)

            } else {
                (activity as? StudentDashBoardActivity)?.hideFilter()
            }


            requireView().findViewById<LinearLayout>(R.id.lnr_data).hide()


            requireView().findViewById<View>(R.id.txtEmpty).show()
            showNoDataClickableText()

        }
    }

    /**
     * Reads the open mode from the arguments. When arguments exist they must contain "openmode",
     * or the !! throws. Preview hides the back row, shows emptyView, resets the shared index for
     * nonzero institutes and marks the preview as loaded.
     */
    private fun setPreviewExpandMode() {
        if (arguments == null) {
            return
        }
        arguments?.let {
            mode = it.getString("openmode")!!
            if (mode == "preview") {
                requireView().findViewById<LinearLayout>(R.id.titleback).visibility = View.GONE
                requireView().findViewById<View>(R.id.emptyView).visibility = View.VISIBLE
                if (ParseUtil.parseInt(getInstituteID()) != 0) {
                    gradeIndex = 0
                }
                isPreviewLoaded = true
            } else if (mode == "expandview") {
                requireView().findViewById<LinearLayout>(R.id.titleback).visibility = View.VISIBLE

            }
        }
    }

    /**
     * Public entry for reloading. Offline it only shows the empty text and, unlike onViewCreated,
     * leaves lnr_data as it was.
     */
    fun refreshData() {
        if (isNetworkConnected()) {
            getSubjects()
        } else {
            requireView().findViewById<View>(R.id.txtEmpty).visibility = View.VISIBLE
        }

    }

    /**
     * Fills txtEmpty with the store icon, the e-learning message and a "Go To Marketplace." link.
     * The listener reports whether the try-again button or the link was pressed.
     */
    fun showNoDataClickableText() {
        baseActivity.setClickableNoDataOrNoInternetText(
            R.drawable.ic_go_to_store,
            "", resources.getString(R.string.txtdataforelearning), "Go To Marketplace.", "",
            requireView().findViewById<View>(R.id.txtEmpty), object : BaseActivity.NoDataClickListener {
                override fun onClick(isTryAgainButton: Boolean) {
                    if (isNetworkConnected()) {
                        // Try-again reruns getSubjects. The link opens the marketplace and, when
                        // grades are loaded, passes the selected grade's id as standard_id.
                        if (isTryAgainButton) {
                            getSubjects()
                        } else {
                            val i = Intent(activity, MarketplaceActivity::class.java)
                            if (grades != null && grades!!.isNotEmpty()) {
                                i.putExtra(
                                    "standard_id",
                                    grades?.get(gradeIndex)?.id
                                )


                            }

                            startActivity(i)
                        }
                    } else {
                        showToast(R.string.no_internet_connection)
                    }
                }

            })

    }

    /**
     * The passed screenName is ignored; the fixed MCQ test screen name is always reported.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_student_mcq_test)
    }

    /**
     * Opens a non-cancelable bottom sheet listing the grades, with the current index preselected.
     * It shows nothing when grades is null or empty. Apply and close are the only ways out, and
     * both can rebuild the tabs.
     */
    @SuppressLint("InflateParams")
    fun filter() {
        if (grades == null) {
            return
        }
        if (grades!!.isNotEmpty()) {

            val view = layoutInflater.inflate(R.layout.bottom_sheet_library_new_filter, null)
            val dialog = activity?.let { BottomSheetDialog(it) }
            dialog?.setCancelable(false)
            val listSubject = view.findViewById<RecyclerView>(R.id.rcyBoardMedium)
            val close = view.findViewById<AppCompatImageView>(R.id.img_grade_Close)
            // Taken before any change so that closing without applying can restore the earlier
            // selection.
            saveGradeIndex = gradeIndex
            val adapter = LibraryNewFilterGradeAdapter(grades!!, gradeIndex)
            listSubject.setAdapter(adapter)
            view.findViewById<View>(R.id.rel_type_layout).visibility = View.GONE
            view.findViewById<View>(R.id.txt_clear).visibility = View.GONE
            close.show()

            // The apply button is added to the bottom of the sheet's frame only once the dialog is
            // showing, because the coordinator and design_bottom_sheet views are looked up from
            // the shown dialog.
            dialog?.setOnShowListener { dlg ->
                val d = dlg as BottomSheetDialog
                val coordinator = d.findViewById<CoordinatorLayout>(R.id.coordinator)
                val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)

                val filterButtonView =
                    dialog.layoutInflater.inflate(R.layout.filter_button, null)
                val btnFilterButton =
                    filterButtonView.findViewById<AppCompatButton>(R.id.btn_filter)

                val coordinatorLayoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                coordinatorLayoutParams.gravity = Gravity.BOTTOM
                filterButtonView.layoutParams = coordinatorLayoutParams
                bottomSheet!!.addView(filterButtonView)
                // Keep the sheet content above the filter button pinned at the bottom
                filterButtonView.post {
                    // Measuring with unspecified specs gives the button's natural height. That
                    // height becomes the coordinator's bottom margin so the list scrolls above the
                    // pinned button rather than behind it.
                    val params = coordinator!!.layoutParams as ViewGroup.MarginLayoutParams
                    filterButtonView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            0, View.MeasureSpec.UNSPECIFIED
                        ), View.MeasureSpec.makeMeasureSpec(
                            0, View.MeasureSpec.UNSPECIFIED
                        )
                    )
                    params.bottomMargin = filterButtonView.measuredHeight
                    bottomSheet.requestLayout()
                }

                btnFilterButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Applying copies the adapter's selection into this fragment, the shared
                        // index and, on the student host, the activity's index and grade id. It
                        // then either rebuilds the tabs or shows the empty state.
                        isDefaultSelect = true
                        dialog.dismiss()
                        saveGradeIndex = adapter.index
                        gradeIndex = adapter.index
                        if (activity is StudentDashBoardActivity) {
                            (activity as StudentDashBoardActivity).saveGradeIndex =
                                adapter.index
                            (activity as StudentDashBoardActivity).gradeIndex =
                                adapter.index
                            (activity as StudentDashBoardActivity).gradeId =
                                adapter.getGradeId()
                        }

                        // The AR host is told the new index before the tabs are rebuilt, and
                        // changeCourse runs only after a successful setTab.
                        if (ParseUtil.parseInt(getInstituteID()) == 0) {
                            (activity as ARDashboardActivity).setGradeIndex(
                                adapter.index)
                        }
                        val listSubjectSize = grades?.get(gradeIndex)?.subjects
                        if (listSubjectSize != null) {
                            if (grades?.get(gradeIndex)?.subjects?.size == 0) {
                                showNoDataClickableText()
                            } else {


                                setTab()
                                if (ParseUtil.parseInt(getInstituteID()) == 0) {
                                    (activity as ARDashboardActivity).changeCourse()
                                }
                            }
                        } else {
                            showNoDataClickableText()
                        }

                    }
                })

            }

            close.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Until a first apply or close, closing still loads content for the saved
                    // index. Without this, a picker opened automatically by getSubjects would
                    // leave the screen without tabs. Example: gradeIndex 2 when opened, user taps
                    // close, and tabs for grade 2 are built.
                    if (isDefaultSelect != true) {
                        gradeIndex = saveGradeIndex
                        isDefaultSelect = true

                        if (ParseUtil.parseInt(getInstituteID()) == 0) {
                            (activity as ARDashboardActivity).setGradeIndex(
                                gradeIndex)
                        }
                        if (grades?.get(gradeIndex)?.subjects != null) {
                            if (grades?.get(gradeIndex)?.subjects?.size == 0) {
                                showNoDataClickableText()
                            } else {
                                setTab()
                                if (ParseUtil.parseInt(getInstituteID()) == 0) {
                                    (activity as ARDashboardActivity).changeCourse()
                                }
                            }
                        } else {
                            showNoDataClickableText()
                        }

                    }

                    dialog?.dismiss()
                }
            })


            dialog?.setContentView(view)
            Utility.preventScreenCapture(dialog?.window)

            dialog?.show()

        }
    }


    /**
     * Builds one McqTestTabFragment per subject of the selected grade whose courseTypeId is 1.
     * Example: subjects with course types 1, 2 and 1 give two tabs. When none qualify, or
     * gradeIndex is past the end of grades, the empty state is shown instead.
     */
    fun setTab() {
        L.e("setTab", isAdded.toString())

        val fragmentList: ArrayList<Fragment> = ArrayList()
        val titleList: ArrayList<String> = ArrayList()

        if (grades != null) {
            // Only the upper bound is checked; gradeIndex is expected to be zero or more.
            if (gradeIndex <= grades!!.size - 1) {
                if (grades?.get(gradeIndex)?.subjects != null) {
                    for (i in 0 until grades?.get(gradeIndex)?.subjects!!.size) {
                        if (grades?.get(gradeIndex)?.subjects?.get(i)?.courseTypeId != null) {
                            if (grades?.get(gradeIndex)?.subjects?.get(i)?.courseTypeId == 1) {
                                // Subject id, grade id and subject name must be non-null for
                                // qualifying subjects, or the !! throws. The last argument is true
                                // when the grade id equals PrefUtils.mhtCetId().
                                fragmentList.add(
                                    McqTestTabFragment.newInstance(
                                        grades?.get(gradeIndex)?.subjects?.get(i)?.id!!,
                                        grades?.get(gradeIndex)?.id!!,
                                        grades?.get(gradeIndex)?.subjects?.get(i)?.name!!,
                                        grades?.get(gradeIndex)?.id == PrefUtils.mhtCetId()
                                    )
                                )
                                titleList.add(grades?.get(gradeIndex)?.subjects?.get(i)?.name!!)
                            }

                        }
                    }
                }
            }
        }
        if (fragmentList.size == 0) {
            requireView().findViewById<View>(R.id.txtEmpty).show()
            requireView().findViewById<LinearLayout>(R.id.lnr_data).hide()
            showNoDataClickableText()
        } else {

            requireView().findViewById<View>(R.id.txtEmpty).hide()
            requireView().findViewById<LinearLayout>(R.id.lnr_data).show()
            // Existing tabs are removed first, because setTab runs again after every grade change.
            requireView().findViewById<TabLayout>(R.id.tabLayout).removeAllTabs()
            for (title in titleList) {
                requireView().findViewById<TabLayout>(R.id.tabLayout)
                    .addTab(
                        requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().setText(title)
                    )
            }
            val adapter = ViewPagerAdapter2ForFragment(titleList, fragmentList, this)

            requireView().findViewById<ViewPager>(R.id.viewPager).adapter = adapter
            // State saving is turned off on the pager, and the first tab is selected and given the
            // selected font from titleList[0], which exists since this branch has at least one
            // tab.
            requireView().findViewById<ViewPager>(R.id.viewPager).isSaveEnabled = false
            if (fragmentList.size > 0)
                requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 0
            AppUtils.changeTabsFont(
                context,
                titleList[0],
                requireView().findViewById<TabLayout>(R.id.tabLayout)
            )

            // Old listeners are cleared before new ones are added, so repeated calls do not stack
            // pager and tab callbacks.
            requireView().findViewById<ViewPager>(R.id.viewPager).clearOnPageChangeListeners()
            requireView().findViewById<TabLayout>(R.id.tabLayout).clearOnTabSelectedListeners()
            requireView().findViewById<ViewPager>(R.id.viewPager)
                .addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(requireView().findViewById<TabLayout?>(R.id.tabLayout)))
            requireView().findViewById<TabLayout?>(R.id.tabLayout)!!
                .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    // Selecting a tab moves the pager to the same position and restyles the tab
                    // fonts around the selected title. Pager swipes reach the tab strip through
                    // the page-change listener added above.
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        requireView().findViewById<ViewPager?>(R.id.viewPager)!!
                            .setCurrentItem(tab.position)
                        AppUtils.changeTabsFont(
                            context,
                            tab.text.toString(),
                            requireView().findViewById<TabLayout>(R.id.tabLayout)
                        )
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {

                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }
                })

        }
    }
}
