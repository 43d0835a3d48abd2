/*
 * A bottom-sheet dialog that collects filter choices: a work type, a print-only toggle, one grade,
 * subjects of that grade and chapters of those subjects. It reports them to a FilterListener when
 * its pinned button is tapped. The choices live in companion fields that newInstance writes, so
 * they outlast a single dialog instance. onViewCreated builds the grade adapter, then runs
 * setSubjectList and then setChapterList. Picking a grade rebuilds the subject list through
 * changeSubjectList and empties the chapter list. Ticking a subject adds it to or removes it from
 * the chapter list. Applying copies each isSelected flag into lastSelected, and the next opening
 * restores selections from lastSelected.
 */
package com.albebex.app.ui.teacher.reviewwork.tab

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.albebex.app.R
import com.albebex.app.model.StudentHomeworkFilterSubjectData
import com.albebex.app.ui.student.studenthomework.ChapterFilter
import com.albebex.app.ui.student.studenthomework.SubjectFilter
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.MarginItemDecoration
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.setTextColorRes
import com.albebex.app.utils.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * setListener has to be called before the pinned filter button is tapped, because the click
 * handler dereferences itemClickListener with !!.
 */
class ReviewWorkFilterDialog : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * These three adapters are created in onViewCreated, setSubjectList and setChapterList, and
     * the apply button reads two of them. The button can only be tapped after the view is built.
     */
    private lateinit var adapter: NewFilterAdapter
    private lateinit var adapterSubject: SubjectFilterAdapter
    private lateinit var adapterChapterFilterAdapter: ChapterFilterAdapter
    /**
     * Receives the applied filters. It is nulled in onDetach so the dialog stops referring to the
     * host after detaching.
     */
    private var itemClickListener: FilterListener? = null

    companion object {
        /**
         * Shows or hides the work-type section and the print row, and decides which of the two
         * close icons appears.
         */
        private var isTypeVisible = false

        /**
         * The txt_homework, txt_offline, txt_online and txt_meeting chips set this to 1, 2, 3 and
         * 4 respectively. A value of 0 means no type is chosen.
         */
        @JvmField
        var isHomeworkType = 0

        /**
         * Displayed in txt_selected_date. An empty value hides the date label, and the clear
         * action resets it to empty.
         */
        @JvmField
        var date = ""

        @JvmField
        var isPrintOnly = false

        /**
         * Grade filters. This list is used by reference, so selection flags set here are also
         * visible in the list the caller passed in.
         */
        @JvmField
        var stringList = ArrayList<ClassFilter>()

        /**
         * Always emptied and refilled in place rather than replaced, so the subject adapter keeps
         * holding this same list object.
         */
        @JvmField
        var stringListSubject = ArrayList<SubjectFilter>()


        /**
         * Holds the same SubjectFilter objects as stringListSubject, but only those whose chapters
         * are currently listed.
         */
        @JvmField
        var stringListChapter = ArrayList<SubjectFilter>()


        /**
         * Category data handed straight to NewFilterAdapter.
         */
        private var categoryList = ArrayList<HashMap<String, Any>>()

        /**
         * Source data for changeSubjectList: grades with their subjects and chapters, matched by
         * grade id.
         */
        var subjectList: List<StudentHomeworkFilterSubjectData.LibraryGradeSubjects> = emptyList()

        /**
         * Writes all inputs into companion fields and returns a fragment with an empty arguments
         * bundle. Subjects are copied into the existing list, while the class-filter list and
         * category data are kept by reference.
         */
        fun newInstance(
            typeVisible: Boolean,
            mClassFilter: ArrayList<ClassFilter>,
            mSubjectFilter: ArrayList<SubjectFilter>,
            homeworkType: Int,
            date: String,
            data: ArrayList<HashMap<String, Any>>,
            isPrintOnly: Boolean = false,
            subjectList: List<StudentHomeworkFilterSubjectData.LibraryGradeSubjects>
        ): ReviewWorkFilterDialog {
            val args = Bundle()
            isTypeVisible = typeVisible
            stringList = mClassFilter
            stringListSubject.clear()
            stringListSubject.addAll(mSubjectFilter)
            isHomeworkType = homeworkType
            Companion.date = date
            categoryList = data
            Companion.isPrintOnly = isPrintOnly
            Companion.subjectList = subjectList
            val fragment = ReviewWorkFilterDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Adds the filter button as a child of the sheet frame, placed at the bottom. It then sets the
     * coordinator's bottom margin to the button's height, and wires the apply action.
     */
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog: BottomSheetDialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val shownDialog = dialogInterface as BottomSheetDialog
            val coordinatorLayout = shownDialog.findViewById<CoordinatorLayout>(R.id.coordinator)
            val frameLayout = shownDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // Inflated with a null root, so the layout params have to be built and assigned by
            // hand below.
            val customButtonLayout = bottomSheetDialog.layoutInflater.inflate(R.layout.filter_button, null)
            val button: Button = customButtonLayout.findViewById<AppCompatButton>(R.id.btn_filter)
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.BOTTOM
            customButtonLayout.layoutParams = params
            // This assumes the sheet frame with id design_bottom_sheet exists in the shown dialog.
            frameLayout!!.addView(customButtonLayout)

            // Use post() to ensure the view is laid out before accessing its height
            customButtonLayout.post {
                val layoutParams = coordinatorLayout!!.layoutParams as ViewGroup.MarginLayoutParams
                // Measuring with UNSPECIFIED gives the button layout's natural height whatever its
                // parent allows. For example, a 56px-tall button layout sets bottomMargin to 56.
                customButtonLayout.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val buttonHeight: Int = customButtonLayout.measuredHeight
                layoutParams.bottomMargin = buttonHeight
                frameLayout.requestLayout()
            }

            button.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // When there is no network, the dialog just closes and nothing is committed or
                    // reported.
                    if (Utility.isNetworkAvailable(activity)) {
                        // Commits the selection: for grades, subjects and listed chapters,
                        // lastSelected becomes isSelected. setSubjectList and setChapterList
                        // restore from lastSelected on the next opening. Chapters of subjects not
                        // in stringListChapter keep their old lastSelected.
                        for (filterAdapter in adapter.filteradaptes) {
                            for (filter in filterAdapter.arr) {
                                filter.lastSelected = false
                                if (filter.isSelected) filter.lastSelected = true
                            }
                        }
                        for (subjectFilter in adapterSubject.getSubjectFilterArray()) {
                            subjectFilter.lastSelected = false
                            if (subjectFilter.isSelected)
                                subjectFilter.lastSelected = true
                        }
                        for (classFilter in stringListChapter) {
                            for (filter in classFilter.chapterList) {
                                filter.lastSelected = filter.isSelected
                            }
                        }
                        // Reports the companion-held state, with null in place of a FilterAdapter.
                        // Closing the dialog here is left to the listener.
                        itemClickListener!!.onSelect(
                            stringList,
                            isHomeworkType,
                            date,
                            null,
                            isPrintOnly,
                            stringListSubject
                        )

                    } else dismiss()
                }
            })
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.bottom_sheet_library_new_filter, container, false)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Drops the listener reference once the fragment leaves its host.
     */
    override fun onDetach() {
        super.onDetach()
        itemClickListener = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the type section visible, the type close icon only dismisses. Otherwise the grade
        // close icon shows, and it also clears grade selections before dismissing.
        if (isTypeVisible) {
            requireView().findViewById<View>(R.id.rel_type_layout).show()
            requireView().findViewById<View>(R.id.img_type_Close).show()
            requireView().findViewById<View>(R.id.img_grade_Close).hide()
            requireView().findViewById<View>(R.id.lnrPrint).show()
        } else {
            requireView().findViewById<View>(R.id.rel_type_layout).hide()
            requireView().findViewById<View>(R.id.img_type_Close).hide()
            requireView().findViewById<View>(R.id.img_grade_Close).show()
            requireView().findViewById<View>(R.id.lnrPrint).hide()
        }
        setWorkTypeBackground()
        // Flips print-only. Any chosen type other than offline (2) is reset to 0, so print-only
        // can only stay combined with offline. For example, with online (3) chosen, tapping gives
        // print-only true and type 0.
        requireView().findViewById<View>(R.id.txtPrintOnly).setOnClickListener {
            isPrintOnly = !isPrintOnly
            if (isHomeworkType != 2)
                isHomeworkType = 0
            setWorkTypeBackground()
        }
        // Tapping the active chip deselects it (back to 0). The homework, meeting and online chips
        // also turn print-only off, while the offline chip leaves it unchanged.
        requireView().findViewById<View>(R.id.txt_homework).setOnClickListener{
                isPrintOnly = false
                isHomeworkType = if (isHomeworkType == 1) 0 else 1
                setWorkTypeBackground()

        }
        requireView().findViewById<View>(R.id.txt_offline).setOnClickListener{
            isHomeworkType = if (isHomeworkType == 2)  0 else 2
            setWorkTypeBackground()
        }
        requireView().findViewById<View>(R.id.txt_meeting).setOnClickListener {
            isPrintOnly = false
            isHomeworkType = if (isHomeworkType == 4) 0 else 4
            setWorkTypeBackground()
        }
        requireView().findViewById<View>(R.id.txt_online).setOnClickListener {
            isPrintOnly = false
            isHomeworkType = if (isHomeworkType == 3) 0 else 3
            setWorkTypeBackground()
        }
        // Resets the type, print-only, grade selections and date. Subject and chapter selections
        // are left untouched.
        requireView().findViewById<View>(R.id.txt_clear).setOnClickListener {
                isHomeworkType = 0
                isPrintOnly = false
                setWorkTypeBackground()
                val size = stringList.size
                for (i in 0 until size) {
                    stringList[i].isSelected = false
                }
                date = ""
                requireView().findViewById<View>(R.id.txt_date).hide()
                requireView().findViewById<View>(R.id.txt_selected_date).hide()
                adapter.notifyDataSetChanged()
        }
        requireView().findViewById<View>(R.id.img_type_Close).setOnClickListener { dismiss() }
        // Clears every grade filter inside each group adapter, then closes without notifying the
        // listener.
        requireView().findViewById<View>(R.id.img_grade_Close).setOnClickListener {
            for (filterAdapter in adapter.filteradaptes) {
                for (filter in filterAdapter.arr) {
                    filter.isSelected = false
                }
            }
            dismiss()
        }
        // With no grades supplied, the list is built from AppUtils.reviewWorkListFilterDialog,
        // which must be non-null here. All entries start unselected, and each label is
        // categoryDisplayName followed by classX, for example "A" and "1" give "A1".
        if (stringList.isEmpty()) {
            val mClassFilter = java.util.ArrayList<ClassFilter>()
            if (AppUtils.reviewWorkListFilterDialog!!.isNotEmpty()) {
                for (data in AppUtils.reviewWorkListFilterDialog!!) {

                    mClassFilter.add(
                        ClassFilter(
                            data.classX!!, false, data.categoryDisplayName.plus(data.classX)
                        )
                    )
                }
            }
            stringList = java.util.ArrayList(mClassFilter.toList())

        }

        // Grade selection is kept to one group. Every FilterAdapter other than the one that fired
        // has all its filters cleared. The first selected grade's categoryId becomes the gradeId,
        // or 0 when none is selected, and the subjects are rebuilt for it.
        adapter = NewFilterAdapter(
            categoryList, isHomeworkType,
            object : FilterListener {
                override fun onSelect(
                    classFilter: ArrayList<ClassFilter>,
                    isPrintOnly1: Int,
                    date: String,
                    adapter: FilterAdapter?,
                    printOnly: Boolean,
                    subjectFilter: java.util.ArrayList<SubjectFilter>
                ) {
                    stringList = classFilter
                    for (filterAdapterCheck in this@ReviewWorkFilterDialog.adapter.filteradaptes) {
                        if (filterAdapterCheck != adapter) {
                            for (filter in filterAdapterCheck.arr) {
                                filter.isSelected = false
                            }
                        }
                        filterAdapterCheck.notifyDataSetChanged()
                    }

                    if (adapterSubject!=null) {
                        var gradeId = 0
                        for (filter in stringList) {
                            if (filter.isSelected) {
                                gradeId = filter.categoryId.toInt()
                                break
                            }
                        }
                        changeSubjectList(gradeId)
                    }

                }
            }, date
        )
        requireView().findViewById<RecyclerView>(R.id.rcyBoardMedium).adapter = adapter
        // The date label text is set from date, and the txt_date header is shown only when a date
        // exists.
        requireView().findViewById<TextView>(R.id.txt_selected_date).text =date

        if (date.isEmpty()) {
            requireView().findViewById<View>(R.id.txt_date).hide()
        } else {

            requireView().findViewById<View>(R.id.txt_date).show()
        }
        // This order is required: setSubjectList rebuilds stringListChapter from the committed
        // subject flags, and setChapterList then reads that list.
        setSubjectList()
        setChapterList()
    }

    /**
     * Passing true enables the btn_filter found in the fragment view, and false disables it.
     */
    fun disableFilterButton(b: Boolean) {
        val btn_filter = requireView().findViewById<AppCompatButton>(R.id.btn_filter)
        btn_filter.isEnabled = b
    }

    fun setListener(filterListener: FilterListener) {
        this.itemClickListener = filterListener
    }

    override fun onClick(view: View) {}
    /**
     * Shows the subject section only when subjects exist. It restores each subject's isSelected
     * from lastSelected and rebuilds the chapter list from the committed subjects, then attaches a
     * two-column subject grid.
     */
    fun setSubjectList() {

        if (stringListSubject.isEmpty()) {
            requireView().findViewById<View?>(R.id.rel_subject).visibility = View.GONE
        } else {
            requireView().findViewById<View?>(R.id.rel_subject).visibility = View.VISIBLE
        }

        stringListChapter.clear()
        for (i in stringListSubject.indices) {
            stringListSubject[i].isSelected = stringListSubject[i].lastSelected
            if (stringListSubject[i].lastSelected) stringListChapter.add(stringListSubject[i])
        }


        adapterSubject = SubjectFilterAdapter(
            stringListSubject, object : ClassSubjectFilterListener {
                override fun onSelect(subjectFilter: ArrayList<SubjectFilter>, subject: SubjectFilter) {


                    for (subjectFilterCheck in subjectFilter) {
                        if (subjectFilterCheck.isSelected) {

                        }
                    }
                    // Ticking a subject not yet listed selects its first chapter, the "All" entry
                    // built in changeSubjectList, and inserts the subject at the top of the
                    // chapter list. Unticking clears its chapters and removes it by id. An empty
                    // chapterList makes index 0 throw, which is caught here and printed, so the
                    // refresh below is skipped.
                    try {
                        if (subject.isSelected) {
                            var isIdFound = false
                            for (i in stringListChapter.indices) {
                                if (stringListChapter[i].id == subject.id) isIdFound = true
                            }
                            if (!isIdFound) {
                                subject.chapterList[0].isSelected = true
                                stringListChapter.add(0, subject)
                            }
                        } else {
                            for (chapterSubject in subject.chapterList) {
                                chapterSubject.isSelected = false
                            }
                            val iterator = stringListChapter.iterator()
                            while (iterator.hasNext()) {
                                val classDatum = iterator.next()
                                if (classDatum.id == subject.id) iterator.remove()
                            }
                        }

                        requireView().findViewById<View?>(R.id.rel_chapter_list).visibility =
                            if (stringListChapter.isEmpty()) View.GONE else View.VISIBLE
                        adapterChapterFilterAdapter.notifyDataSetChanged()

                        // Waits 200ms before scrolling to the subject grid. The view check stops
                        // the scroll if the view was destroyed in the meantime.
                        GlobalScope.launch(Dispatchers.Main) {
                            delay(200)
                            if (view == null) return@launch
                            requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(
                                requireView().findViewById<RecyclerView>(R.id.recycler_view)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
            })
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = GridLayoutManager(context, 2)


        requireView().findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
            MarginItemDecoration(resources.getDimension(R.dimen.vertical_spacing_between_two_box).toInt()
            )
        )

        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapterSubject
    }

    /**
     * Hides the chapter section when no subject is listed. For selected listed subjects, each
     * chapter's isSelected is restored from lastSelected before the adapter is created over the
     * shared list.
     */
    fun setChapterList() {

        if (stringListChapter.isEmpty()) {
            requireView().findViewById<View?>(R.id.rel_chapter_list).visibility = View.GONE
        } else {
            requireView().findViewById<View?>(R.id.rel_chapter_list).visibility = View.VISIBLE
        }



        for (i in stringListChapter.indices) {

            if (stringListChapter[i].isSelected) {
                for (chapterFilter in stringListChapter[i].chapterList) {
                    chapterFilter.isSelected = chapterFilter.lastSelected
                }
            }
        }

        adapterChapterFilterAdapter = ChapterFilterAdapter(stringListChapter)

        requireView().findViewById<RecyclerView>(R.id.rViewChapters).adapter = adapterChapterFilterAdapter
    }

    /**
     * Adds up the top offsets from the view through at most ten ancestors, stopping at this scroll
     * view, then scrolls to that y. For example, a view at top 40 inside a parent at top 300 that
     * sits directly in the scroll view gives y = 340.
     */
    fun NestedScrollView.smoothScrollTo(view: View) {
        var y = view.top
        var currentView = view.parent
        for (i in 0..9) {
            if (currentView === this) {
                break
            }
            y += (currentView as View).top
            currentView = (currentView as View).parent
        }
        smoothScrollTo(0, y)
    }

    /**
     * Builds subjects only for the grade whose id equals gradeId. For gradeId 0 or an unknown id,
     * the result is an empty list, which hides the subject section. Each subject gets a leading
     * "All" chapter with zero id and number and its first flag true, followed by its real chapters
     * with both flags false.
     */
    fun changeSubjectList(gradeId: Int) {
        val finalStringListSubject = ArrayList<SubjectFilter>()

        if (subjectList.isNotEmpty()){
            for (classSubject in subjectList){

                if (classSubject.id != null && classSubject.id==gradeId) {
                    for (subject in classSubject.subjects!!) {
                        val chapterArray = ArrayList<ChapterFilter>()
                        chapterArray.add(0, ChapterFilter(0, 0, "All", true, false))
                        for (chapter in subject?.chapterList!!){
                            chapterArray.add(ChapterFilter(chapter!!.id, chapter.chapterNumber, chapter.name, false, false))
                        }
                        finalStringListSubject.add(
                            SubjectFilter(
                                subject!!.id,
                                subject.name,
                                false,
                                chapterList = chapterArray
                            )
                        )
                    }
                }
            }
        }


        // Refilled in place so adapterSubject, which holds this same list, shows the new subjects
        // after the notify.
        stringListSubject.clear()

        if (finalStringListSubject.isNotEmpty())  stringListSubject.addAll(ArrayList(finalStringListSubject.toList()))
        requireView().findViewById<View?>(R.id.rel_subject).visibility =
            if (stringListSubject.isEmpty()) View.GONE else View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter?.notifyDataSetChanged()

        // Once a real grade is picked, the sheet is expanded after a 200ms delay and scrolled to
        // the subject header. The coroutine quits if the view or the BottomSheetDialog is gone.
        if (gradeId!=0){
            GlobalScope.launch(Dispatchers.Main) {
                delay(200)
                if (view == null) return@launch
                val bottomSheetDialog: BottomSheetDialog = dialog as? BottomSheetDialog ?: return@launch
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val behaviour = BottomSheetBehavior.from(bottomSheet!!)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED

                requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(
                    requireView().findViewById<TextView>(R.id.txt_subject)
                )
            }
        }

        // The chapter list is emptied because it held subjects from the previous grade.
        stringListChapter.clear()
        requireView().findViewById<RecyclerView>(R.id.rViewChapters).adapter?.notifyDataSetChanged()
    }

    /**
     * Resets all five chips to grey, then highlights print-only when it is set and the chip
     * matching isHomeworkType. Type 0, or any value outside 1–4, highlights no type chip.
     * Print-only and offline can be green at the same time.
     */
    private fun setWorkTypeBackground() {

        requireView().findViewById<TextView>(R.id.txt_online).setTextColorRes(R.color.brownish_grey)
        requireView().findViewById<TextView>(R.id.txt_online).setBackgroundResource(R.drawable.btn_gray_border)


        requireView().findViewById<TextView>(R.id.txt_homework).setTextColorRes(R.color.brownish_grey)
        requireView().findViewById<TextView>(R.id.txt_homework).setBackgroundResource(R.drawable.btn_gray_border)

        requireView().findViewById<TextView>(R.id.txt_offline).setTextColorRes(R.color.brownish_grey)
        requireView().findViewById<TextView>(R.id.txt_offline).setBackgroundResource(R.drawable.btn_gray_border)

        requireView().findViewById<TextView>(R.id.txt_meeting).setTextColorRes(R.color.brownish_grey)
        requireView().findViewById<TextView>(R.id.txt_meeting).setBackgroundResource(R.drawable.btn_gray_border)

        requireView().findViewById<TextView>(R.id.txtPrintOnly).setTextColorRes(R.color.brownish_grey)
        requireView().findViewById<TextView>(R.id.txtPrintOnly).setBackgroundResource(R.drawable.btn_gray_border)

        if (isPrintOnly){
            requireView().findViewById<TextView>(R.id.txtPrintOnly).setTextColorRes(R.color.green)
            requireView().findViewById<TextView>(R.id.txtPrintOnly).setBackgroundResource(R.drawable.btn_green_border_large)
        }
        when (isHomeworkType) {
            1 -> {
                requireView().findViewById<TextView>(R.id.txt_homework).setTextColorRes(R.color.green)
                requireView().findViewById<TextView>(R.id.txt_homework).setBackgroundResource(R.drawable.btn_green_border_large)
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.txt_offline).setTextColorRes(R.color.green)
                requireView().findViewById<TextView>(R.id.txt_offline).setBackgroundResource(R.drawable.btn_green_border_large)
            }
            3 -> {
                requireView().findViewById<TextView>(R.id.txt_online).setTextColorRes(R.color.green)
                requireView().findViewById<TextView>(R.id.txt_online).setBackgroundResource(R.drawable.btn_green_border_large)
            }
            4 -> {
                requireView().findViewById<TextView>(R.id.txt_meeting).setTextColorRes(R.color.green)
                requireView().findViewById<TextView>(R.id.txt_meeting).setBackgroundResource(R.drawable.btn_green_border_large)
            }
        }
    }
}
