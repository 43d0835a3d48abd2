/*
 * Shows a library of subjects grouped by grade. It loads the grade list through the view model,
 * marks each subject's download state from LibraryDb, and renders the selected grade's subjects as
 * a stacked card list. A child LibraryExpandedFragment shows the first subject of that grade.
 * getSubjects drives the flow: it picks a grade index, then renders at once via addFirstSubject,
 * opens the bottom-sheet grade picker via filter, or falls back to applyFilter. The methods share
 * grades, gradeIndex, saveGradeIndex, isDefaultSelect and viewHeight. onViewCreated must run
 * first, because it creates the child fragment that every setCourseId call uses.
 */
package com.albebex.app.ui.teacher.library

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.albebex.app.R
import com.albebex.app.customview.StackCardLayoutManager
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.databinding.FragmentLibraryBinding
import com.albebex.app.model.LibraryGradeSubjects
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.student.recommendation.RecommendationFragment
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.ui.teacher.dashboard.TeacherDashboardFragment
import com.albebex.app.ui.teacher.library.libraryexpanded.LibraryExpandedFragment
import com.albebex.app.utils.Const
import com.albebex.app.utils.L
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.instituteID
import com.albebex.app.utils.show
import com.albebex.app.utils.userID
import com.albebex.app.utils.userTypeID

import androidx.core.view.ViewCompat

/**
 * Hosted by either the teacher or the student dashboard activity. Branches on userTypeID decide
 * which activity's hideFilter, navigation and grade sync are used.
 */
class LibraryFragment: BaseFragment<LibraryViewModel, FragmentLibraryBinding>(LibraryViewModel::class.java, R.layout.fragment_library) {
    /**
     * Height of the fragment's root view, captured once at its first global layout. It stays 0
     * until then, and setStackHeight uses it to size the expanded container.
     */
    private var viewHeight: Int =0
    /**
     * Assigned in onViewCreated. Any setCourseId or setRefresh call before that throws, because
     * the property is lateinit.
     */
    private lateinit var fragment: LibraryExpandedFragment
    /**
     * Holds the last grade sheet shown so onDetach can dismiss it if it is still open.
     */
    var dialogFilter: Dialog? = null
    /**
     * Last confirmed grade position. filter resets it to 0 when it is out of range for the current
     * grades, and Apply sets it to the adapter's index.
     */
    var saveGradeIndex: Int = 0
    /**
     * Grade currently rendered or being picked. The sheet's adapter listener changes it on every
     * tap, before Apply is pressed.
     */
    var gradeIndex: Int = 0
    /**
     * Becomes true after Apply, or after the first close of the sheet. From then on the close
     * button only dismisses the sheet and does not re-render.
     */
    var isDefaultSelect: Boolean = false
    /**
     * Starts empty and is replaced by the response data, which can be null. checkInDatabase
     * mutates the subjects inside it in place.
     */
    var grades: List<LibraryGradeSubjects>? = emptyList()

    override fun getViewBinding(): FragmentLibraryBinding = FragmentLibraryBinding.inflate(layoutInflater)

    override fun getViewModel(): LibraryViewModel = mViewModelProvider.create(LibraryViewModel::class.java)

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps this fragment object, and with it grades and both indices, across activity
        // re-creation.
        retainInstance = true
        // Turns off the recycler's nested scrolling so its scrolling does not feed into an
        // enclosing scrolling parent.
        ViewCompat.setNestedScrollingEnabled(requireView().findViewById<RecyclerView>(R.id.recycler_view), false)

        // Library Expanded Code
            fragment = LibraryExpandedFragment.newInstance()
            // replace, not add, so only one expanded fragment sits in expanded_layout when the
            // view is created again.
            childFragmentManager.beginTransaction().replace(R.id.expanded_layout, fragment).commit()

            // Gives the container the full display height until setStackHeight resizes it from
            // measured heights. For example, a 1920 px tall display gives a 1920 px container.
            val display = activity!!.windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            val height = size.y
            val paramsContainer = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
            paramsContainer.setMargins(0, 0, 0, 0)
            requireView().findViewById<LinearLayout>(R.id.fragment_container).layoutParams =
                paramsContainer

            //getting view height to manage with recycle view height.

        val vto = view.viewTreeObserver
        // The listener removes itself before reading the height. This way viewHeight reflects the
        // first layout only and is not overwritten by later passes.
        if (vto.isAlive) {
                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        viewHeight = view.height
                        Log.e("height", "view = $viewHeight")
                    }
                })
            }

        // With no network and offline mode off, only the no-data panel is shown. In offline mode
        // the load still runs without a connection.
        if (!isNetworkConnected() && !PrefUtils.isOffline())
        {
            hide(requireView().findViewById<LinearLayout>(R.id.lnr_data))
            show(requireView().findViewById<RelativeLayout>(R.id.rl_no_data))
            showNoDataClickableText()
        }
        else
        {
            // isShowFilter false means a multi-grade result reuses the saved index instead of
            // forcing the grade sheet open.
            getSubjects(isRefresh = false, isShowFilter = false)
        }

        // Pull-to-refresh exists only outside offline mode. In offline mode the gesture is
        // disabled entirely.
        if (!PrefUtils.isOffline())
        {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    getSubjects(isRefresh = true, isShowFilter = false)
                    // The spinner is cleared right away rather than when data arrives. The wait is
                    // covered by showLoading, and the child fragment is told to refresh as well.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
                    fragment.setRefresh(true)
                }
            })
        }
        else
        {
            val swipeLayout: SwipeRefreshLayout = requireView().findViewById(R.id.swipeLayout)
            swipeLayout.isEnabled = false
        }
    }

    //Add First subject
    @SuppressLint("SetTextI18n")
    private fun addFirstSubject() {

        // Requires gradeIndex to be within grades and that grade's id to be non-null, or the
        // forced unwrap below throws. If the subject list is null, the recycler gets a null layout
        // manager.
        val layoutManager = grades?.get(gradeIndex)?.subjects?.size?.let { StackCardLayoutManager(it) }
            requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
            val mAdapter = StackCardAdapter(grades?.get(
                gradeIndex
            )?.subjects
                    ,(grades?.get(
                    gradeIndex
            )?.id)!!
            )
            requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter

            // Called after the adapter is set, so the layout listener measures the recycler with
            // its cards in place.
            setStackHeight()

            // Reads the first subject, so the grade's subject list must not be empty. Every caller
            // checks this before calling.
            requireView().findViewById<TextView>(R.id.txt_first_subject).text = grades?.get(
                    gradeIndex
            )?.subjects?.get(
                0
            )?.name
    }

    //function to get subjects from server
    private fun getSubjects(isRefresh: Boolean, isShowFilter: Boolean) {
        val jsonObject = HashMap<String, Any>()
        jsonObject["userId"] = PrefUtils().getInt("Userid")
        jsonObject["instituteId"] = PrefUtils().getString("instituteId", "0")!!
        jsonObject["userTypeId"] = PrefUtils().getInt("UserTypeId")
        // The loading indicator is shown here and hidden as the first step of the observer, for
        // success and failure alike.
        showLoading(true)

        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed. Each call
        // attaches a new observer to whatever LiveData the view model returns.
        mViewModel.getLibrarySubjects(jsonObject, isRefresh).observe(viewLifecycleOwner, Observer { libraryResponse ->
                showLoading(false)

                // A false status skips all grade handling and goes to the no-data branch below.
                if (libraryResponse.status) {
                    grades = libraryResponse.data

                    // linear layout params
                    hide(requireView().findViewById<RelativeLayout>(R.id.rl_no_data))

                    show(requireView().findViewById<LinearLayout>(R.id.lnr_data))

                    // Side margins plus a negative bottom margin let the view that follows the
                    // recycler in the LinearLayout overlap the lower edge of the cards.
                    val paramsContainer = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    paramsContainer.setMargins(
                        resources.getDimensionPixelSize(R.dimen._10sdp),
                        0,
                        resources.getDimensionPixelSize(R.dimen._10sdp),
                        resources.getDimensionPixelSize(R.dimen._minus22sdp)
                    )
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutParams = paramsContainer

                    // For students the start index comes from the dashboard activity, and the host
                    // must be StudentDashBoardActivity for the forced unwrap to hold. Teachers
                    // keep this fragment's saveGradeIndex.
                    if (userTypeID == Const.USER_TYPE_STUDENT)
                    {
                        saveGradeIndex=(activity as? StudentDashBoardActivity)?.gradeIndex!!
                    }
                    gradeIndex = saveGradeIndex

                    if (grades!=null) {
                        if (grades!!.isNotEmpty()) {
                            //Check Is course downloaded or not
                            checkInDatabase()

                            // With a single grade there is nothing to pick. The index is forced to
                            // 0, and the activity's filter control is hidden 500 ms later on the
                            // main looper.
                            if (grades!!.size == 1) {
                                gradeIndex = 0
                                Handler(Looper.getMainLooper()).postDelayed({
                                    L.e("time", System.currentTimeMillis().toString())
                                    if (userTypeID==Const.USER_TYPE_TEACHER)
                                    {
                                        (activity as? TeacherDashBoardActivity)?.hideFilter()
                                    }
                                    else if (userTypeID==Const.USER_TYPE_STUDENT)
                                    {
                                        (activity as? StudentDashBoardActivity)?.hideFilter()
                                    }


                                }, 500)
                                // The single grade is rendered only if it has subjects. Otherwise
                                // the no-data panel is shown and control falls through to
                                // showNoDataClickableText.
                                if (grades?.get(gradeIndex)?.subjects!=null &&
                                    grades?.get(gradeIndex)?.subjects?.size!=0) {

                                    hide(requireView().findViewById<RelativeLayout>(R.id.rl_no_data))
                                    show(requireView().findViewById<LinearLayout>(R.id.lnr_data))

                                    fragment.setCourseId(
                                        grades?.get(gradeIndex)?.subjects?.get(0)?.id
                                            ,grades?.get (gradeIndex)?.subjects?.get(0)?.name
                                            ,grades?.get(gradeIndex)?.id)
                                    //Set Add courses
                                    addFirstSubject()
                                    // Returning here skips showNoDataClickableText, which is meant
                                    // for the empty paths.
                                    return@Observer
                                }
                                //Empty Data
                                else
                                {
                                    show(requireView().findViewById<RelativeLayout>(R.id.rl_no_data))
                                    hide(requireView().findViewById<LinearLayout>(R.id.lnr_data))
                                }
                            }
                            else
                            {
                                // A retry from the no-data panel passes isShowFilter true, so with
                                // several grades the user must pick one again, starting from
                                // position 0.
                                if (isShowFilter)
                                {
                                    gradeIndex =0
                                    filter()
                                    return@Observer
                                }
                                else
                                {
                                    // A saved index beyond the list, for example 3 with only 2
                                    // grades, is reset to 0 and the picker is opened.
                                    if (gradeIndex>= grades!!.size) {
                                        gradeIndex =0
                                        filter()
                                        return@Observer
                                    }
                                    else
                                    {
                                        // A valid index whose grade has subjects is rendered
                                        // directly. Otherwise applyFilter runs, and for an empty
                                        // subject list it shows the no-data panel.
                                        if (gradeIndex<grades!!.size && !grades!![gradeIndex].subjects.isNullOrEmpty()) {
                                            fragment.setCourseId(grades?.get(
                                                gradeIndex
                                            )?.subjects?.get(0)?.id, grades?.get(
                                                gradeIndex
                                            )?.subjects?.get(0)?.name,grades?.get(gradeIndex)?.id)
                                            //Set Add courses
                                            addFirstSubject()
                                            return@Observer
                                        }
                                        else
                                        {
                                            applyFilter()
                                            return@Observer
                                        }
                                    }
                                }
                            }
                        } else {
                            // An empty grade list hides the filter control and shows the no-data
                            // panel.
                            if (userTypeID==Const.USER_TYPE_TEACHER)
                            {
                                (activity as? TeacherDashBoardActivity)?.hideFilter()
                            }
                            else if (userTypeID==Const.USER_TYPE_STUDENT)
                            {
                                (activity as? StudentDashBoardActivity)?.hideFilter()
                            }
                            show(requireView().findViewById<RelativeLayout>(R.id.rl_no_data))
                            hide(requireView().findViewById<LinearLayout>(R.id.lnr_data))
                        }
                    } else {
                        if (userTypeID==Const.USER_TYPE_TEACHER)
                        {
                            (activity as? TeacherDashBoardActivity)?.hideFilter()
                        }
                        else if (userTypeID==Const.USER_TYPE_STUDENT)
                        {
                            (activity as? StudentDashBoardActivity)?.hideFilter()
                        }
                        show(requireView().findViewById<RelativeLayout>(R.id.rl_no_data))
                        hide(requireView().findViewById<LinearLayout>(R.id.lnr_data))
                    }
                    // Reached only on paths that did not return: null or empty grades, or a single
                    // grade without subjects. It sets up the no-data text and its click handling.
                    showNoDataClickableText()
                } else {
                    // A failed response hides the filter control and shows the no-data panel with
                    // its retry text.
                    if (userTypeID==Const.USER_TYPE_TEACHER)
                    {
                        (activity as? TeacherDashBoardActivity)?.hideFilter()
                    }
                    else if (userTypeID==Const.USER_TYPE_STUDENT)
                    {
                        (activity as? StudentDashBoardActivity)?.hideFilter()
                    }
                    hide(requireView().findViewById<LinearLayout>(R.id.lnr_data))
                    show(requireView().findViewById<RelativeLayout>(R.id.rl_no_data))
                    showNoDataClickableText()
                }
            })
    }

    //check In database
    private fun checkInDatabase() {
        // Asks the database, for each subject of each grade, whether it is downloaded for this
        // user, institute, subject id and grade id. The answer is written into the subject's
        // isDownloaded field.
        val db = LibraryDb.with()
        for (i in grades!!.indices)
        {
        if (grades!![i].subjects!=null && grades!![i].subjects!!.isNotEmpty()) {
            for (j in grades!![i].subjects!!.indices) {
               grades!![i].subjects!![j]!!.isDownloaded = db!!.isSubjectDownloaded(
                   userID,instituteID!!.toInt(),
                    grades!![i].subjects!![j]!!.id!!,grades!![i].id!!)
            }
        }

        // In offline mode each grade's subjects are reordered with downloaded ones first.
        // Comparing o2 against o1 sorts true before false, and the sort is stable, so [A no, B
        // yes, C no] becomes [B, A, C]. A list that is not an ArrayList is left unsorted by the
        // safe cast.
        if (PrefUtils().getBoolean("is_offline"))
        {
            // downloaded subjects first
            (grades!![i].subjects!! as? ArrayList<LibraryGradeSubjects.Subject>)?.sortWith(Comparator { o1, o2 ->
                o2.isDownloaded.compareTo(
                    o1.isDownloaded
                )
            })
        }
        }
    }

    /**
     * Waits for the recycler's next layout, then sets the expanded container's height and bottom
     * margin from viewHeight and the recycler's measured height.
     */
    private fun setStackHeight() {
        //get view height for setting recycler view height
        val vto: ViewTreeObserver =
            requireView().findViewById<RecyclerView>(R.id.recycler_view).viewTreeObserver
        if (vto.isAlive) {
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (requireView().findViewById<RecyclerView>(R.id.recycler_view)==null)
                        return
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // reHeight is the recycler height minus 30sdp.
                    val reHeight: Int = requireView().findViewById<RecyclerView>(R.id.recycler_view).height -
                            resources.getDimensionPixelSize(R.dimen._30sdp)
                    val designHeight = resources.getDimensionPixelSize(R.dimen._250sdp)
                    var heightForStack = viewHeight
                    var margin = 0
                    // With several subjects, the container gets the height the recycler leaves
                    // over plus 40sdp, and a -42sdp bottom margin. For example, with 30sdp=60,
                    // 40sdp=80, viewHeight 1800 and recycler 900: 1800-(900-60)+80=1040. A single
                    // subject keeps the full viewHeight with no margin.
                    if (grades?.get(gradeIndex)?.subjects?.size!! >1)
                    {
                        heightForStack = viewHeight - reHeight +
                                resources.getDimensionPixelSize(R.dimen._40sdp)
                        margin = -resources.getDimensionPixelSize(R.dimen._42sdp)
                    }
                    // The height never goes below 250sdp. If viewHeight is still 0, the container
                    // gets exactly that floor.
                    if (heightForStack < designHeight) {
                        heightForStack = designHeight
                    }
                    val paramsContainer = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        heightForStack
                    )
                    paramsContainer.setMargins(0, 0,0,margin)
                    requireView().findViewById<LinearLayout>(R.id.fragment_container)
                        .layoutParams = paramsContainer
                    Log.e("height", "recycler_view = $viewHeight $margin $heightForStack $reHeight")
                }
            })
        }
    }

    /**
     * Sets up the no-data panel text through the base activity. onClick receives isRetry: a retry
     * reloads with the grade picker forced, and the other action switches the dashboard tab.
     * Without a network connection, either action only shows a toast.
     */
    private fun showNoDataClickableText() {
        if (userTypeID==Const.USER_TYPE_TEACHER)
        {
            baseActivity
                    .setClickableNoDataOrNoInternetText(
                            R.drawable.ic_no_library_data,
                            resources.getString(R.string.txtNoLibraryData),
                            resources.getString(R.string.txtNoLibraryDataDes_),
                            "Home.", "",
                            requireView().findViewById<RelativeLayout>(R.id.rl_no_data),
                            object : BaseActivity.NoDataClickListener {
                                override fun onClick(isRetry: Boolean) {
                                    if (isNetworkConnected()) {
                                        if (isRetry) {
                                            // Teachers leave to TeacherDashboardFragment and
                                            // bottom tab 1 on the non-retry action.
                                            getSubjects(isRefresh = false, isShowFilter = true)
                                        } else {
                                            (activity as? TeacherDashBoardActivity)?.setBottomColors(1)
                                            (activity as? TeacherDashBoardActivity)?.attachFragment(
                                                    TeacherDashboardFragment()
                                            )
                                            (activity as? TeacherDashBoardActivity)?.setBottomColors(1)
                                        }
                                    } else {
                                        showToast(R.string.no_internet_connection)
                                    }
                                }
                            })
        }
        else
        {
            baseActivity
                    .setClickableNoDataOrNoInternetText(
                            R.drawable.ic_no_library_data,
                            resources.getString(R.string.txtNoLibraryData),
                            resources.getString(R.string.txtNoLibraryDataDes),
                            "Recommendation.", "",
                            requireView().findViewById<RelativeLayout>(R.id.rl_no_data),
                            object : BaseActivity.NoDataClickListener {
                                override fun onClick(isRetry: Boolean) {
                                    if (isNetworkConnected()) {
                                        if (isRetry) {
                                            // Students leave to RecommendationFragment and bottom
                                            // tab 3 on the non-retry action.
                                            getSubjects(isRefresh = false, isShowFilter = true)
                                        } else {
                                            (activity as? StudentDashBoardActivity)?.attachFragment(
                                                    RecommendationFragment()
                                            )
                                            (activity as? StudentDashBoardActivity)?.setBottomColors(3)
                                        }
                                    } else {
                                        showToast(R.string.no_internet_connection)
                                    }
                                }
                            })
        }

    }

    /**
     * Re-renders the grade at gradeIndex. It is used by getSubjects when the saved grade has no
     * subjects, and by the sheet's first close. gradeIndex must be within grades, since
     * grades?.get on a List throws for an out-of-range index.
     */
    fun applyFilter()
    {
        if (grades?.get(gradeIndex)?.subjects!=null &&
                (grades != null && (grades?.get(gradeIndex)?.subjects != null && grades?.get(gradeIndex)?.subjects?.size != 0))) {

                hide(requireView().findViewById<RelativeLayout>(R.id.rl_no_data))
                show(requireView().findViewById<LinearLayout>(R.id.lnr_data))

                // Points the expanded fragment at the grade's first subject before the card list
                // is rebuilt.
                fragment.setCourseId(grades?.get(gradeIndex)?.subjects?.get(0)?.id
                    ,grades?.get (gradeIndex)?.subjects?.get(0)?.name
                    ,grades?.get(gradeIndex)?.id)

                val paramsContainer = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                paramsContainer.setMargins(
                    resources.getDimensionPixelSize(R.dimen._10sdp),
                    0,
                    resources.getDimensionPixelSize(R.dimen._10sdp),
                    resources.getDimensionPixelSize(R.dimen._minus22sdp)
                )
                requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutParams =
                    paramsContainer
                // Inside this branch grades is non-null, so the else path runs and addFirstSubject
                // builds the cards. setStackHeight then registers one more layout listener.
                if (grades==null) {
                    if (grades!!.size > 1) {
                        //Set Add courses
                        addFirstSubject()
                    }
                }
                else
                {
                    addFirstSubject()
                }
                setStackHeight()

        }
        else
        {
            // A null or empty subject list for the selected grade shows the no-data panel.
            show(requireView().findViewById<RelativeLayout>(R.id.rl_no_data))
            hide(requireView().findViewById<LinearLayout>(R.id.lnr_data))
            showNoDataClickableText()
        }
    }

       /**
        * Opens the grade picker sheet, preselecting saveGradeIndex. Taps update gradeIndex live,
        * Apply commits the choice and re-renders, and the first close restores the saved grade.
        * Does nothing when grades is null or empty.
        */
       @SuppressLint("InflateParams")
    fun filter() {
        if (grades!=null)
        {
            if (grades!!.isNotEmpty()) {
                val view = layoutInflater.inflate(
                        R.layout.bottom_sheet_library_new_filter,
                        null
                )
                val dialog = activity?.let { BottomSheetDialog(it) }
                // Not cancelable, so back presses and outside taps do not close it. Only Apply or
                // the close image dismiss it.
                dialog?.setCancelable(false)
                val boardList = view.findViewById<RecyclerView>(R.id.rcyBoardMedium)
                val closeImage = view.findViewById<AppCompatImageView>(R.id.img_grade_Close)
                // Clamps a stale saved position before it preselects a row. For example, 4 with 3
                // grades becomes 0.
                if (saveGradeIndex >= grades!!.size) saveGradeIndex = 0
                gradeIndex=saveGradeIndex
                val mAdapter =
                        LibraryNewFilterGradeAdapter(grades!!, gradeIndex)
                mAdapter.setListener1(object : LibraryFilterGradeAdapter.OnItemSelect {
                    override fun onSelected(index: Int) {
                        gradeIndex = index
                    }

                })

                boardList.adapter = mAdapter

                view.findViewById<View>(R.id.rel_type_layout).visibility = View.GONE
                view.findViewById<View>(R.id.txt_clear).visibility = View.GONE
                //Apply Button
                show(closeImage)
                // The Apply button is inflated separately and added to the sheet's
                // design_bottom_sheet frame once the dialog is shown, pinned to the bottom by
                // gravity.
                dialog?.setOnShowListener {
                    val sheet = it as BottomSheetDialog
                    val coordinator =
                            sheet.findViewById<CoordinatorLayout>(R.id.coordinator)
                    val container = sheet.findViewById<FrameLayout>(
                            R.id.design_bottom_sheet
                    )
                    val filterButtonView = dialog.layoutInflater.inflate(
                            R.layout.filter_button,
                            null
                    )
                    val btnApply = filterButtonView.findViewById<AppCompatButton>(
                            R.id.btn_filter
                    )
                    val params = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    params.gravity = Gravity.BOTTOM
                    filterButtonView.layoutParams = params
                    container!!.addView(filterButtonView)
                    // Posted so the button is attached before it is measured. With UNSPECIFIED
                    // specs it reports its natural height, which becomes the coordinator's bottom
                    // margin before relayout.
                    filterButtonView.post {
                        val marginLayout =
                                coordinator!!.layoutParams as ViewGroup.MarginLayoutParams
                        val widthSpec = View.MeasureSpec.makeMeasureSpec(
                                0,
                                View.MeasureSpec.UNSPECIFIED
                        )
                        val heightSpec = View.MeasureSpec.makeMeasureSpec(
                                0,
                                View.MeasureSpec.UNSPECIFIED
                        )
                        filterButtonView.measure(widthSpec, heightSpec)
                        marginLayout.bottomMargin = filterButtonView.measuredHeight
                        container.requestLayout()
                    }
                    // Commits the adapter's index as saveGradeIndex, while rendering below uses
                    // gradeIndex as set by the tap listener.
                    btnApply.setOnClickListener {
                        isDefaultSelect = true
                        dialog.dismiss()
                        saveGradeIndex = mAdapter.index
                        if (grades?.get(gradeIndex)?.subjects != null &&
                                grades?.get(gradeIndex)?.subjects?.size != 0) {

                            hide(requireView().findViewById<RelativeLayout>(R.id.rl_no_data))
                            show(requireView().findViewById<LinearLayout>(R.id.lnr_data))

                            // Points the expanded fragment at the chosen grade's first subject.
                            fragment.setCourseId(grades?.get(gradeIndex)?.subjects?.get(0)?.id
                                ,grades?.get(gradeIndex)?.subjects?.get(0)?.name
                                ,grades?.get(gradeIndex)?.id)

                            // keep the student dashboard in sync with the chosen grade
                            if (userTypeID == Const.USER_TYPE_STUDENT)
                            {
                                (activity as? StudentDashBoardActivity)?.gradeIndex = saveGradeIndex
                                (activity as? StudentDashBoardActivity)?.saveGradeIndex = saveGradeIndex
                                (activity as? StudentDashBoardActivity)?.gradeId = grades?.get(gradeIndex)?.id!!
                            }

                            // Applies the same recycler margins as in getSubjects and applyFilter
                            // before the card list is rebuilt for the chosen grade.
                            val paramsContainer = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            paramsContainer.setMargins(
                                resources.getDimensionPixelSize(R.dimen._10sdp),
                                0,
                                resources.getDimensionPixelSize(R.dimen._10sdp),
                                resources.getDimensionPixelSize(R.dimen._minus22sdp)
                            )
                            requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutParams =
                                paramsContainer
                            // grades is non-null here, so addFirstSubject runs from the else path.
                            if (grades==null) {
                                if (grades!!.size > 1) {
                                    addFirstSubject()
                                }
                            }
                            else
                            {
                                addFirstSubject()
                            }
                            setStackHeight()
                        }
                        else
                        {
                            // A chosen grade with no subjects shows the no-data panel instead of
                            // cards.
                            show(requireView().findViewById<RelativeLayout>(R.id.rl_no_data))
                            hide(requireView().findViewById<LinearLayout>(R.id.lnr_data))
                            showNoDataClickableText()
                        }
                    }
                }
                // Before any confirmation, closing restores the saved grade and renders it through
                // applyFilter. Later closes only dismiss the sheet, leaving gradeIndex as the last
                // tap set it.
                closeImage.setOnClickListener {
                    if (!isDefaultSelect) {
                        gradeIndex = saveGradeIndex
                        isDefaultSelect = true
                        //Close button filter
                        applyFilter()
                    }
                    dialog?.dismiss()
                }
                dialog?.setContentView(view)
                // Passes the sheet's window to Utility.preventScreenCapture before the sheet is
                // shown.
                Utility.preventScreenCapture(dialog?.window)
                // Kept so onDetach can close it.
                dialogFilter = dialog
                dialog?.show()
            }
        }
    }

    /**
     * Closes an open grade sheet when the fragment detaches. Exceptions from the check or the
     * dismiss are printed and not rethrown.
     */
    override fun onDetach() {
        super.onDetach()
        try {
            if (dialogFilter != null && dialogFilter?.isShowing!!) {
                dialogFilter?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ignores screenName and always sets the screen_teacher_library string, whichever user type is
     * shown.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_library)
    }
}
