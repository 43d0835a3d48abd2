/*
 * Shows the student's subjects for one grade at a time, taken from the library subject data that
 * LibraryViewModel returns, in a RecyclerView backed by MyCourseListAdapter. onViewCreated reads
 * the open mode and calls getSubjects. The observer in getSubjects stores the grades, marks
 * downloaded subjects, and then either shows the only grade or picks a grade through setCourse or
 * the bottom-sheet filter. The chosen grade index lives on ARDashboardActivity and is mirrored in
 * saveGradeIndex. Most calls cast the host to ARDashboardActivity with !!, so the fragment must
 * run inside that activity.
 */
package com.albebex.app.ui.student.mycourses

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.albebex.app.R
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.databinding.FragmentMyCoursesBinding
import com.albebex.app.model.LibraryGradeSubjects
import com.albebex.app.model.LibrarySubjectData
import com.albebex.app.ui.ar.ARDashboardActivity
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.student.b2cdashboard.B2CDashboardFragment
import com.albebex.app.ui.teacher.library.LibraryFilterGradeAdapter
import com.albebex.app.ui.teacher.library.LibraryNewFilterGradeAdapter
import com.albebex.app.ui.teacher.library.LibraryViewModel
import com.albebex.app.ui.teacher.library.libraryexpanded.LibraryExpandedFragment
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import java.util.ArrayList
import java.util.HashMap

/**
 * Uses R.layout.fragment_my_courses and a LibraryViewModel taken from mViewModelProvider.
 */
class MyCoursesFragment : BaseFragment<LibraryViewModel, FragmentMyCoursesBinding>(
    LibraryViewModel::class.java, R.layout.fragment_my_courses
) {
    /**
     * Holds the last successful response. When it is null or empty, filter returns at once and
     * setCourse shows the no-data layout.
     */
    var grades: List<LibraryGradeSubjects>? = emptyList()
    /**
     * Copied from the "openmode" argument. "preview" and "expandview" pick the branches in
     * getSubjects and filter; any other value takes neither branch.
     */
    var mode = ""
    /**
     * Becomes true once a grade has been confirmed through the filter button or the close icon.
     * After that, the close icon only dismisses the sheet.
     */
    var isDefaultSelect = false
    /**
     * The fragment's copy of the last confirmed grade index. filter pushes it back to the activity
     * so the sheet opens with that grade selected.
     */
    private var saveGradeIndex = 0
    override fun getViewBinding(): FragmentMyCoursesBinding =
        FragmentMyCoursesBinding.inflate(layoutInflater)

    override fun getViewModel(): LibraryViewModel =
        mViewModelProvider.create(LibraryViewModel::class.java)

    /**
     * Sets isDownloaded on every subject in place, keyed by user, institute, subject id and grade
     * id, so adapters built afterwards show the flags. Requires grades to be non-null, a numeric
     * institute id, and non-null subject and grade ids, because each is read with !!.
     */
    private fun checkInDatabase() {
        val db = LibraryDb.with()
        grades!!.forEachIndexed { index, _ ->
            if (grades!![index].subjects != null && grades!![index].subjects!!.isNotEmpty()) {
                grades!![index].subjects!!.forEachIndexed { itSubjectIndex, itSubject ->
                    itSubject!!.isDownloaded = db!!.isSubjectDownloaded(
                        getUserID(), getInstituteID()!!.toInt(), grades!![index].subjects!![itSubjectIndex]!!.id!!, grades!![index].id!!
                    )
                }
            }
            // The sort is stable, so subjects keep their server order within the downloaded group
            // and within the rest. Only an ArrayList of subjects is sorted; a null list is skipped.
            if (PrefUtils().getBoolean("is_offline")) {
                // Downloaded subjects first
                (grades!![index].subjects as? ArrayList<LibraryGradeSubjects.Subject>)?.sortWith(
                    Comparator { lhs, rhs -> rhs.isDownloaded.compareTo(lhs.isDownloaded) }
                )
            }
        }
    }

    /**
     * Sends the user, institute and user type from PrefUtils and passes isRefresh on to the view
     * model. isShowFilter decides whether a multi-grade result goes through the mode-driven sheet
     * or first tries to keep the stored grade.
     */
    private fun getSubjects(isRefresh: Boolean, isShowFilter: Boolean) {
        val hash = HashMap<String, Any>()
        hash["userId"] = PrefUtils().getInt("Userid")
        hash["instituteId"] = PrefUtils().getString("instituteId", "0")!!
        hash["userTypeId"] = PrefUtils().getInt("UserTypeId")
        showLoading(true)
        mViewModel.getLibrarySubjects(hash, isRefresh)
            .observe(viewLifecycleOwner) { librarySubject: LibrarySubjectData ->
                showLoading(false)
                if (librarySubject.status) {
                    grades = librarySubject.data
                    requireView().findViewById<RelativeLayout>(R.id.rl_no_data).hide()
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).show()
                    // Clears the previous grade's rows before the branches below decide what to
                    // show, so stale subjects never stay on screen.
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = null
                    if (grades != null && grades!!.isNotEmpty()) {
                        checkInDatabase()
                        // With exactly one grade there is nothing to choose, so the filter menu is
                        // hidden and that grade's subjects are shown directly. If it has none, the
                        // no-data layout appears and an empty adapter is still set.
                        if (grades!!.size == 1) {
                            if ((activity as? ARDashboardActivity)?.getFilterMenu() != null) {
                                (activity as? ARDashboardActivity)?.getFilterMenu()!!.isVisible = false
                            }
                            // In preview the only valid index is 0, so the activity is reset to
                            // it.
                            if (mode == "preview") {
                                (activity as? ARDashboardActivity)?.setGradeIndex(0)
                            }
                            val subjects: MutableList<LibraryGradeSubjects.Subject> = ArrayList()
                            if (grades!![0].subjects != null && grades!![0].subjects!!.isNotEmpty()) {
                                grades!![0].subjects!!.forEach {
                                    subjects.add(it!!)
                                }
                            } else {
                                requireView().findViewById<RelativeLayout>(R.id.rl_no_data).show()
                                requireView().findViewById<RecyclerView>(R.id.recycler_view).hide()
                                showNoDataClickableText()
                            }
                            requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter =
                                MyCourseListAdapter(subjects, this)
                        } else {
                            // Two or more grades: the filter menu is made visible so the user can
                            // switch grades.
                            if ((activity as ARDashboardActivity?)!!.getFilterMenu() != null) {
                                (activity as ARDashboardActivity?)!!.getFilterMenu()!!.isVisible = true
                            }
                            // Reached on a plain refresh or on first load with filter hidden. If
                            // the grade index stored on the activity still fits the new list, that
                            // grade's subjects are shown without opening the filter sheet. Otherwise
                            // the first grade is taken.
                            if (!isShowFilter) {
                                // For example, if the activity stores index 3 but the new list has
                                // 2 grades, the index drops to 0. Preview then opens the sheet,
                                // expandview shows grade 0, and any other mode leaves the list
                                // empty. openMode comes from the same argument that
                                // setPreviewExpandMode copied into mode.
                                if ((activity as ARDashboardActivity?)!!.getGradeIndex() >= grades!!.size) {
                                    saveGradeIndex = 0
                                    (activity as ARDashboardActivity?)!!.setGradeIndex(0)
                                    val openMode = arguments?.getString("openmode")
                                    if (openMode == "preview") {
                                        filter()
                                    } else if (openMode == "expandview") {
                                        setCourse()
                                    }
                                } else {
                                    setCourse()
                                }
                            } else {
                                // Reached on first load or on a reload from the no-data layout.
                                // Preview restarts at grade 0 and opens the sheet; expandview
                                // shows the stored grade without it.
                                if (mode == "preview") {
                                    (activity as ARDashboardActivity?)!!.setGradeIndex(0)
                                }
                                if (mode == "preview") {
                                    filter()
                                } else if (mode == "expandview") {
                                    setCourse()
                                }
                            }
                        }
                        // Returning here skips the trailing no-data setup when grades were
                        // received.
                        return@observe
                    } else {
                        requireView().findViewById<RelativeLayout>(R.id.rl_no_data).show()
                        requireView().findViewById<RecyclerView>(R.id.recycler_view).hide()
                    }
                } else {
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).hide()
                    requireView().findViewById<RelativeLayout>(R.id.rl_no_data).show()
                }
                // Reached only for a failed status or an empty grade list.
                showNoDataClickableText()

            }
    }

    /**
     * The "openmode" argument must be present because of the !!. Preview hides the back title row
     * and expandview shows it.
     */
    private fun setPreviewExpandMode() {
        mode = arguments?.getString("openmode")!!
        if (mode == "preview") {
            requireView().findViewById<LinearLayout>(R.id.titleback).visibility =
                View.GONE
        } else if (mode == "expandview") {
            requireView().findViewById<LinearLayout>(R.id.titleback).visibility =
                View.VISIBLE
        }
    }

    /**
     * Fills the no-data layout through baseActivity. Its click handler reloads only when online
     * and asked to; offline it shows a toast.
     */
    private fun showNoDataClickableText() {
        val noDataText = resources.getString(R.string.txtNoDataLayout)
        baseActivity.setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_data_layout,
            noDataText,
            "There seems to be no data available to show.",
            "",
            "",
            requireView().findViewById(R.id.rl_no_data),
            object : BaseActivity.NoDataClickListener {
                override fun onClick(shouldReload: Boolean) {
                    if (isNetworkConnected()) {
                        if (shouldReload) {
                            // isShowFilter is true, so after a reload preview mode opens the grade
                            // sheet again.
                            getSubjects(isRefresh = false, isShowFilter = true)
                        }
                    } else {
                        showToast(R.string.no_internet_connection)
                    }
                }
            })
    }

    /**
     * Builds the grade sheet. A selection takes effect only when the filter button or the close
     * icon is pressed, at which point adapter.index or the activity index is read.
     */
    @SuppressLint("InflateParams")
    fun filter() {
        if (grades == null) return
        if (grades!!.isEmpty()) return
        val factory = this.layoutInflater
        val view = factory.inflate(R.layout.bottom_sheet_library_new_filter, null)
        // When the fragment is detached there is no dialog, so none of the listeners attached to
        // it run and nothing is shown.
        val dialog = if (activity != null) BottomSheetDialog(requireActivity()) else null
        // Not cancelable, so the sheet closes only through the close icon or the filter button.
        dialog?.setCancelable(false)
        val title: AppCompatImageView = view.findViewById(R.id.img_grade_Close)
        val rSubject: RecyclerView = view.findViewById(R.id.rcyBoardMedium)

        (activity as ARDashboardActivity?)!!.setGradeIndex(saveGradeIndex)
        val adapter = LibraryNewFilterGradeAdapter(grades!!, (activity as ARDashboardActivity?)!!.getGradeIndex())
        adapter.setListener1(object : LibraryFilterGradeAdapter.OnItemSelect{
            override fun onSelected(position: Int) {
            }

        })
        rSubject.adapter = adapter

        // Only the grade list is used here, so the type section and the clear link are hidden.
        view.findViewById<View>(R.id.rel_type_layout).visibility = View.GONE
        view.findViewById<View>(R.id.txt_clear).visibility = View.GONE

        title.show()
        if (dialog != null) {
            // Each time the sheet is shown, the filter button is inflated and pinned to the bottom
            // of its button_container frame.
            dialog.setOnShowListener { di: DialogInterface? ->
                val bottomSheetDialog = di as BottomSheetDialog
                val layout: CoordinatorLayout? = bottomSheetDialog.findViewById(R.id.coordinator)
                val layout1: FrameLayout? = bottomSheetDialog.findViewById(R.id.button_container)
                val favButtonLayout =
                    dialog.layoutInflater.inflate(R.layout.filter_button, null)
                val filterButton: AppCompatButton = favButtonLayout.findViewById(R.id.btn_filter)
                val params2: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                params2.gravity = Gravity.BOTTOM
                favButtonLayout.layoutParams = params2
                layout1!!.addView(favButtonLayout)
                // Keep the sheet content above the pinned filter button
                favButtonLayout.post {
                    val params1 = layout!!.layoutParams as ViewGroup.MarginLayoutParams
                    favButtonLayout.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        )
                    )
                    // The button is measured with UNSPECIFIED specs to get its natural height. For
                    // example, a 120 px button gives the coordinator a 120 px bottom margin.
                    params1.bottomMargin = favButtonLayout.measuredHeight
                    layout1.requestLayout()
                }
                // Confirms the grade chosen in the adapter: stores it in both places, refreshes
                // the activity's performance and MCQ data, and shows that grade's subjects.
                filterButton.setOnClickListener {
                    isDefaultSelect = true
                    dialog.dismiss()
                    saveGradeIndex = adapter.index
                    (activity as ARDashboardActivity?)!!.setGradeIndex(adapter.index)
                    (activity as ARDashboardActivity?)!!.refreshMyPerformanceData()
                    (activity as ARDashboardActivity?)!!.refreshMcqTestData()
                    setCourse()
                    if (mode == "expandview") {
                        // Static flag that a preview-mode instance reads and clears in
                        // onResumeFromExpandedMode.
                        B2CDashboardFragment.setCourseIfFilteredFromExpandedMode = true
                    }
                }
            }
        }
        // On the first close before any confirmation, the current activity grade, which is
        // saveGradeIndex since the index was set earlier in filter, is applied so the list is not
        // left empty. Later closes keep the earlier choice.
        title.setOnClickListener {
            if (!isDefaultSelect) {
                isDefaultSelect = true
                saveGradeIndex = (activity as ARDashboardActivity?)!!.getGradeIndex()
                setCourse()
            }
            dialog?.dismiss()
        }
        dialog?.setContentView(view)
        // Blocks screen capture on the sheet's window.
        Utility.preventScreenCapture(dialog?.window)
        dialog?.show()
    }

    /**
     * Ignores screenName and always reports the fixed my-subjects screen string.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_my_subjects)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before getSubjects, because the observer branches on mode.
        setPreviewExpandMode()
        setHasOptionsMenu(true)
        requireView().findViewById<LinearLayout>(R.id.titleback)
            .setOnSafeClickListener {
                activity?.supportFragmentManager?.popBackStack()
            }
        // Seeds the fragment copy from the activity so a new instance starts from the grade chosen
        // earlier.
        saveGradeIndex = (activity as ARDashboardActivity?)!!.getGradeIndex()
        // Without a network and outside offline mode, no request is made and the no-data layout is
        // shown instead.
        if (!isNetworkConnected() && !PrefUtils.isOffline()) {
            requireView().findViewById<RecyclerView>(R.id.recycler_view).hide()
            requireView().findViewById<RelativeLayout>(R.id.rl_no_data).show()
            showNoDataClickableText()
        } else {
            getSubjects(isRefresh = false, isShowFilter = true)
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(activity)
        // Pull-to-refresh reloads without the filter, keeping the current grade while its index
        // still fits. The spinner is stopped at once and showLoading covers the wait.
        if (!PrefUtils.isOffline()) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
                .setOnRefreshListener {
                    getSubjects(isRefresh = true, isShowFilter = false)
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing =
                        false
                }
        } else {
            // In offline mode refreshing is disabled.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isEnabled =
                false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // menu1 opens the grade sheet; the result of the superclass call is still returned.
        if (item.itemId == R.id.menu1) {
            filter()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the subjects of the grade at the activity's index and saves that index. The index must
     * be below grades.size or get throws; getSubjects checks this before calling here on the
     * refresh path.
     */
    fun setCourse() {
        saveGradeIndex = (activity as ARDashboardActivity?)!!.getGradeIndex()
        val subjects = grades?.get((activity as ARDashboardActivity?)!!.getGradeIndex())?.subjects
        if (subjects == null || grades == null || grades?.get((activity as ARDashboardActivity?)!!.getGradeIndex())?.subjects?.size == 0) {
            requireView().findViewById<RelativeLayout>(R.id.rl_no_data).show()
            requireView().findViewById<RecyclerView>(R.id.recycler_view).hide()
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rl_no_data).hide()
            requireView().findViewById<RecyclerView>(R.id.recycler_view).show()
            // Each subject is added with !!, so a null entry in the list throws here.
            val myList: MutableList<LibraryGradeSubjects.Subject> = mutableListOf()
            if (grades!![(activity as ARDashboardActivity?)!!.getGradeIndex()].subjects != null) {
                for (subject in grades!![(activity as ARDashboardActivity?)!!.getGradeIndex()].subjects!!) {
                    myList.add(subject!!)
                }
            }
            requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter =
                MyCourseListAdapter(myList, this)
        }
    }

    /**
     * Adds LibraryExpandedFragment over dashboard_container on the back stack. It passes the
     * subject's id, name and position, the current grade's id, and this fragment's visibility,
     * then hides the filter menu, which must be non-null here.
     */
    fun onItemClick(subject: LibraryGradeSubjects.Subject?, position: Int) {
        val fragment = LibraryExpandedFragment.newInstance(
            true,
            subject?.id,
            subject?.name,
            position,
            true,
            grades?.get((activity as ARDashboardActivity?)!!.getGradeIndex())?.id,
            isVisible
        )
        // Passes the subject's lerning_type and lerning_count through unchanged.
        fragment.setIsFree(subject?.lerning_type, subject?.lerning_count)
        (activity as AppCompatActivity?)!!.supportFragmentManager.beginTransaction()
            .add(R.id.dashboard_container, fragment, "fragment").addToBackStack("fragment").commit()

        (activity as ARDashboardActivity?)!!.getFilterMenu()!!.isVisible = false
    }

    /**
     * Shows the filter menu only when there is a grade to switch to. For example, 1 grade hides it
     * and 3 grades show it. Does nothing when detached or when the activity has no menu.
     */
    fun showFilter() {
        if (activity != null) {
            if ((activity as ARDashboardActivity?)!!.getFilterMenu() != null) {
                (activity as ARDashboardActivity?)!!.getFilterMenu()!!.isVisible =
                    grades != null && grades!!.size > 1
            }
        }
    }

    /**
     * Only preview instances react. The flag is cleared before setCourse so the expanded-mode
     * selection is applied once.
     */
    fun onResumeFromExpandedMode() {
        if (mode == "preview") {
            if (B2CDashboardFragment.setCourseIfFilteredFromExpandedMode) {
                B2CDashboardFragment.setCourseIfFilteredFromExpandedMode = false
                setCourse()
            }
        }
    }

}
