/*
 * Shows a bottom-sheet filter for a class's student list: two mutually exclusive sort toggles, a
 * class list grouped by category, and a grid of sections for the chosen class. The host supplies
 * the grades through setGradeList and, optionally, a StudentFilter before the view is created.
 * onViewCreated builds both lists and restores earlier choices from that filter. While the sheet
 * is open, choices live in the items' isSelected flags and the boolean fields. The pinned button
 * copies them into the same StudentFilter object through applyFilter, checks them, and passes that
 * object to the listener.
 */
package com.albebex.app.ui.teacher.classperformance.studentlist

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.albebex.app.R
import com.albebex.app.model.GradeData
import com.albebex.app.ui.teacher.reviewwork.tab.ClassPerformanceClassFilterAdapter
import com.albebex.app.utils.MarginItemDecoration
import com.albebex.app.utils.ParseUtil

class StudentListBottomFilterDialog : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Set by setFilterListener or, when the host is ClassPerformanceStudentListActivity, by
     * onAttach; cleared in onDetach. While it is null the pinned button does nothing.
     */
    private var itemClickListener: FilterItemClickListener? = null
    /**
     * setGradeList stores one list reference here, in mGradeDataFull and in mGradeDataDivision, so
     * writing isSelected on these items changes the caller's objects too.
     */
    private var mGradeData = ArrayList<GradeData.Data>()
    var mGradeDataFull = ArrayList<GradeData.Data>()
    var selected = false
    /**
     * Grades deduplicated by grade_name in onViewCreated, keeping the first item of each name.
     */
    private var mGradeDataListDist = listOf<GradeData.Data>()
    /**
     * Starts as the shared grade list; onViewCreated replaces it with a copy holding one item per
     * division, which is the default section grid.
     */
    private var mGradeDataDivision = listOf<GradeData.Data>()
    /**
     * Whatever list the section grid currently shows, recorded by setAdaper; applyFilter and
     * clearFilter read the section selection from it.
     */
    private var mGradeDataDivisionSelected = listOf<GradeData.Data>()
    /**
     * One map per category, holding "category_name" and a "standards" list; rebuilt in
     * onViewCreated and given to the class adapter.
     */
    val hash = ArrayList<HashMap<String, Any>>()
    /**
     * Pending sort choices, copied into studentFilter only by applyFilter; the toggle handlers
     * keep at most one of them true.
     */
    var isFirstSelect = false
    var isLastSelect = false
    /**
     * Read by the pinned button to require both a class and a section, or neither.
     */
    var isSectionSelectFromAdapter = false
    var isClassSelectFromAdapter = false
    /**
     * Mutated in place by applyFilter, clearFilter, clearFilterSection and the close icon, and
     * handed to the listener as the same instance.
     */
    private var studentFilter: StudentFilter? = null
    private var isSelectA: Boolean? = false
    private var isSelectB: Boolean? = false
    private var isSelectClass: Boolean? = false
    private var selectedString = ""

    /*
        Switches a sort button between its selected and unselected look
     */
    private fun changeBackGround(isSelect: Boolean, textView: TextView) {
        if (isSelect) {
            textView.setBackgroundResource(R.drawable.btn_green_border_large)
            textView.setTextColor(resources.getColor(R.color.green))
        } else {
            textView.setBackgroundResource(R.drawable.btn_gray_border)
            textView.setTextColor(Color.GRAY)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet's coordinator and frame views exist only once the dialog is shown, so the
        // button is added in the show listener.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val coordinatorLayout =
                bottomSheetDialog.findViewById<View>(R.id.coordinator) as CoordinatorLayout?
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            val buttonView =
                dialog.layoutInflater.inflate(R.layout.filter_button, null)
            val buttonClose: AppCompatButton = buttonView.findViewById(R.id.btn_filter)

            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.BOTTOM
            buttonView.layoutParams = params
            // The button sits inside the sheet frame with bottom gravity, so it stays pinned while
            // the lists scroll above it.
            bottomSheet!!.addView(buttonView)
            // keep the sheet content above the pinned button
            buttonView.post {
                val params = coordinatorLayout!!.layoutParams
                val layoutParams = params as ViewGroup.MarginLayoutParams
                // UNSPECIFIED in both directions yields the button's natural height, which becomes
                // the coordinator's bottom margin.
                buttonView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                layoutParams.bottomMargin = buttonView.measuredHeight
                bottomSheet.requestLayout()
            }
            buttonClose.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (itemClickListener != null) {
                        // Runs before the checks below, so studentFilter holds the current choices
                        // even when a toast then blocks the listener call.
                        applyFilter()
                        // Given the first two terms, the final parenthesised term is always true,
                        // so this rejects only when no sort is chosen and no class id is stored.
                        if (!studentFilter!!.isFirstToLast && !studentFilter!!.isLastToFirst && studentFilter!!.selectClass.isEmpty() && (!studentFilter!!.isFirstToLast || !studentFilter!!.isLastToFirst)
                        ) {
                            Toast.makeText(
                                context,
                                getString(R.string.select_filter_option),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        } else {
                            // A section without a class, or a class without a section, is refused;
                            // for example class chosen, section grid untouched, gives the section
                            // message.
                            if (!isClassSelectFromAdapter && isSectionSelectFromAdapter) {
                                Toast.makeText(
                                    context,
                                    "Please select Class",
                                    Toast.LENGTH_SHORT
                                ).show()
                                return
                            }
                            if (isClassSelectFromAdapter && !isSectionSelectFromAdapter) {
                                Toast.makeText(
                                    context,
                                    getString(R.string.message_select_section),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return
                            }
                        }
                        // The listener gets the same filter object the dialog keeps mutating, not
                        // a copy.
                        itemClickListener!!.onItemClick(studentFilter!!)

                    }
                }
            })
        }
        return dialog
    }

    /**
     * Must be called before the view is created, because onViewCreated builds both lists from
     * these fields.
     */
    fun setGradeList(list: ArrayList<GradeData.Data>) {
        mGradeData = list
        mGradeDataFull = list;
        mGradeDataDivision = list
    }

    /**
     * Passing the filter from a previous run lets onViewCreated restore its sort, class and
     * section; a null leaves onViewCreated to create an empty one.
     */
    fun setStudentFilter(studentFilter: StudentFilter?) {
        this.studentFilter = studentFilter
    }

    /**
     * Resets sort and selections and greys both sort buttons. Unlike clearFilterSection it leaves
     * the section grid on its current list, only unmarked. It needs the view and both adapters, so
     * it only works after onViewCreated.
     */
    private fun clearFilter() {
        isSelectA = false;
        isSelectB = false
        isFirstSelect = false
        isLastSelect = false
        isSelectClass = false;
        selectedString = ""
        studentFilter!!.isFirstToLast = false
        studentFilter!!.isLastToFirst = false
        studentFilter!!.selectSection = ""
        studentFilter!!.selectClass = ""
        studentFilter!!.gradeName = ""
        requireView().findViewById<AppCompatTextView>(R.id.txtFirstToLast)
            .setBackgroundResource(R.drawable.btn_gray_border)
        requireView().findViewById<TextView>(R.id.txtFirstToLast)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.brownish_grey))
        requireView().findViewById<TextView>(R.id.txtLastToFirst)
            .setBackgroundResource(R.drawable.btn_gray_border)
        requireView().findViewById<TextView>(R.id.txtLastToFirst)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.brownish_grey))
        isClassSelectFromAdapter = false
        isSectionSelectFromAdapter = false
        // Unmarks classes in the shared grade list and sections in whatever list the grid shows.
        for (x in mGradeData) {
            x.isSelected = false
        }

        for (x in mGradeDataDivisionSelected) {
            x.isSelected = false
        }
        classSectionAdapter!!.notifyDataSetChanged()
        // Each category has its own class adapter; every item in each is unmarked and redrawn.
        for (adapter in classAdapter!!.filteradaptes) {
            for (x in adapter.arr) {
                x.isSelected = false;
                adapter.notifyDataSetChanged();
            }
        }

    }

    /* Clears the class and section selection and resets the section list */
    fun clearFilterSection() {
        isSelectClass = false;
        selectedString = ""
        studentFilter!!.selectSection = ""
        studentFilter!!.selectClass = ""
        studentFilter!!.gradeName = ""
        isClassSelectFromAdapter = false
        isSectionSelectFromAdapter = false
        for (x in mGradeData) {
            x.isSelected = false
        }
        for (x in mGradeDataDivision) {
            x.isSelected = false
        }
        classSectionAdapter!!.notifyDataSetChanged()
        // Puts the grid back to the deduplicated list of all divisions.
        setAdaper(mGradeDataDivision)
    }

    /**
     * The last selected item of each list wins, and a chosen section overwrites the grade name
     * taken from the class. Example: class standardId 7 and a section with divisionId 3,
     * grade_name "7", division "B" give selectClass "7", selectSection "3", gradeName "7 B".
     * Fields with no selected item keep their earlier values.
     */
    fun applyFilter() {

        for (x in mGradeData) {
            if (x.isSelected) {
                studentFilter!!.selectClass = x.standardId.toString()
                studentFilter!!.gradeName = x.name.toString()
            }
        }
        for (x in mGradeDataDivisionSelected) {
            if (x.isSelected) {
                studentFilter!!.selectSection = x.divisionId.toString()
                studentFilter!!.gradeName = x.grade_name + " " + x.division
            }
        }

        studentFilter!!.isFirstToLast = isFirstSelect
        studentFilter!!.isLastToFirst = isLastSelect
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.botttom_student_list_filter, container, false)
    }

    /**
     * Both adapters are created in onViewCreated; the close icon, clearFilter and
     * clearFilterSection dereference them with !!, so they rely on that order.
     */
    private var classAdapter: ClassPerformanceCategoryFilterAdapter? = null
    private var classSectionAdapter: FilterClassAdapter? = null
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (studentFilter == null)
            studentFilter = StudentFilter(false, false, "", "", "")
        requireView().findViewById<AppCompatImageView>(R.id.img_type_Close)
            .setOnClickListener(object : View.OnClickListener {
                // Unmarks every class item without redrawing; the recount that follows therefore
                // always sets selected and the class flag to false.
                override fun onClick(view: View) {
                    for (adapter in classAdapter!!.filteradaptes) {
                        for (x in adapter.arr) {
                            x.isSelected = false;
                        }

                    }
                    selected = false
                    for (adapter in classAdapter!!.filteradaptes) {
                        for (x in adapter.arr) {
                            if (x.isSelected) selected = true
                        }
                    }

                    isSectionSelectFromAdapter = false

                    isClassSelectFromAdapter = selected

                    // Normalises the stored sort: if both flags are true, first-to-last is kept
                    // and the other button is greyed. The pending isFirstSelect and isLastSelect
                    // are not applied here.
                    if (studentFilter!!.isFirstToLast) {
                        studentFilter!!.isLastToFirst = false
                        changeBackGround(
                            studentFilter!!.isLastToFirst,
                            requireView().findViewById<TextView>(R.id.txtLastToFirst)
                        )
                    }
                    if (studentFilter!!.isLastToFirst) {
                        studentFilter!!.isFirstToLast = false
                        changeBackGround(
                            studentFilter!!.isFirstToLast,
                            requireView().findViewById<AppCompatTextView>(R.id.txtFirstToLast)
                        )
                    }
                    if (dialog != null)
                        dialog!!.dismiss()

                }
            })


        mGradeDataListDist = mGradeData.distinctBy {
            it.grade_name
        }

        // Groups grades by category with one standard per category plus grade_name pair. Example:
        // (Primary,1,A), (Primary,1,B), (Primary,2,A), (Secondary,6,A) give Primary with the 1A
        // and 2A items and Secondary with 6A.
        hash.clear()
        val alreadyAssignedStdNames = ArrayList<String>()
        var alreadyAssignedCategoryName = ArrayList<String>()
        for (i in mGradeData.indices) {
            if (!alreadyAssignedCategoryName.contains(mGradeData[i].categoryDisplayName)) {
                // A null categoryDisplayName throws here.
                alreadyAssignedCategoryName.add(mGradeData[i].categoryDisplayName!!)
                val hm = HashMap<String, Any>()
                hm["category_name"] = mGradeData[i].categoryDisplayName!!
                var standardList = ArrayList<GradeData.Data?>()
                if (!alreadyAssignedStdNames.contains("${mGradeData[i].categoryDisplayName}${mGradeData[i].grade_name}")) {
                    alreadyAssignedStdNames.add("${mGradeData[i].categoryDisplayName}${mGradeData[i].grade_name}")
                    // Marks the kept item whose standardId matches the stored class, so a reopened
                    // sheet shows that class selected.
                    if (studentFilter?.selectClass != null) {
                        if (studentFilter?.selectClass == mGradeData[i].standardId.toString()) {
                            mGradeData[i].isSelected = true
                        }
                    }
                    standardList.add(mGradeData[i])
                }
                hm["standards"] = standardList
                hash.add(hm)
            } else {
                // Categories and maps are appended together, so a name's index in the list is also
                // its map's index in hash.
                val categoryPos = alreadyAssignedCategoryName.indexOf(mGradeData[i].categoryDisplayName)
                val hmElement = hash[categoryPos]
                val standardList = hmElement["standards"] as ArrayList<GradeData.Data?>
                if (!alreadyAssignedStdNames.contains("${mGradeData[i].categoryDisplayName}${mGradeData[i].grade_name}")) {
                    alreadyAssignedStdNames.add("${mGradeData[i].categoryDisplayName}${mGradeData[i].grade_name}")
                    if (studentFilter?.selectClass != null) {
                        if (studentFilter?.selectClass == mGradeData[i].standardId.toString()) {
                            mGradeData[i].isSelected = true
                        }
                    }
                    standardList.add(mGradeData[i])
                }
            }
        }


        classAdapter = ClassPerformanceCategoryFilterAdapter(
            hash,
            false,
            object : ClassPerformanceClassFilterAdapter.NewClassFilterListener {
                override fun onSelect(
                    classFilter: ArrayList<GradeData.Data>,
                    adapter: ClassPerformanceClassFilterAdapter,
                    classId: Int
                ) {
                    // Keeps a single class selected across categories: every adapter except the
                    // one clicked is unmarked, and all are redrawn.
                    for (genereic in classAdapter!!.filteradaptes) {
                        if (genereic != adapter) {
                            for (x in genereic.arr) {
                                x.isSelected = false;
                            }
                        }
                        genereic.notifyDataSetChanged();
                    }
                    selected = false
                    for (adapter in classAdapter!!.filteradaptes) {
                        for (x in adapter.arr) {
                            if (x.isSelected) selected = true
                        }
                    }

                    // A new class invalidates any section, so the section flag is reset before the
                    // grid is rebuilt.
                    isSectionSelectFromAdapter = false
                    isClassSelectFromAdapter = selected
                    if (!selected) {
                        clearFilterSection()
                    } else {
                        // The grid for the chosen class holds fresh unselected copies built from
                        // mGradeDataFull, so marking a section never touches the shared grade
                        // items.
                        val newGradeData = ArrayList<GradeData.Data>()
                        for (x in mGradeDataFull!!) {
                            if (classId == x.standardId) {
                                newGradeData.add(
                                    GradeData.Data(
                                        x.grade_name,
                                        x.division,
                                        x.divisionId,
                                        x.name,
                                        x.standardId,
                                        false
                                    )
                                )
                            }
                        }

                        setAdaper(newGradeData)
                    }
                }

            })
        requireView().findViewById<RecyclerView>(R.id.classListFilter).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.classListFilter)
            .addItemDecoration(
                MarginItemDecoration(resources.getDimension(R.dimen.vertical_spacing_between_two_box).toInt())
            )
        requireView().findViewById<RecyclerView>(R.id.classListFilter).adapter = classAdapter


        // One grid cell per division name; several grades with section A show a single A.
        mGradeDataDivision = mGradeDataDivision.distinctBy {
            it.division
        }
        requireView().findViewById<RecyclerView>(R.id.sectionListFilter).layoutManager =
            GridLayoutManager(context, 4)
        requireView().findViewById<RecyclerView>(R.id.sectionListFilter)
            .addItemDecoration(
                MarginItemDecoration(resources.getDimension(R.dimen.vertical_spacing_between_two_box).toInt())
            )
        setAdaper(mGradeDataDivision)

        // Restores the pending sort from the stored filter and greys the opposite button; the
        // stored button itself is highlighted further down.
        if (studentFilter!!.isFirstToLast) {
            this@StudentListBottomFilterDialog.isFirstSelect =
                true;this@StudentListBottomFilterDialog.isLastSelect = false
            changeBackGround(
                studentFilter!!.isLastToFirst,
                requireView().findViewById<TextView>(R.id.txtLastToFirst)
            )
        }
        if (studentFilter!!.isLastToFirst) {
            this@StudentListBottomFilterDialog.isLastSelect =
                true;this@StudentListBottomFilterDialog.isFirstSelect = false
            changeBackGround(
                studentFilter!!.isFirstToLast,
                requireView().findViewById<AppCompatTextView>(R.id.txtFirstToLast)
            )
        }

        requireView().findViewById<AppCompatTextView>(R.id.txtFirstToLast)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Each tap toggles this option and switches the other off when this one turns
                    // on; both may end up off.
                    isFirstSelect = !isFirstSelect
                    changeBackGround(
                        isFirstSelect,
                        requireView().findViewById<AppCompatTextView>(R.id.txtFirstToLast)
                    )
                    if (isFirstSelect) {
                        isLastSelect = false
                        changeBackGround(
                            isLastSelect,
                            requireView().findViewById<TextView>(R.id.txtLastToFirst)
                        )
                    }
                }
            })

        requireView().findViewById<TextView>(R.id.txtLastToFirst)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    isLastSelect = !isLastSelect
                    changeBackGround(
                        isLastSelect,
                        requireView().findViewById<TextView>(R.id.txtLastToFirst)
                    )
                    if (isLastSelect) {
                        isFirstSelect = false
                        changeBackGround(
                            isFirstSelect,
                            requireView().findViewById<AppCompatTextView>(R.id.txtFirstToLast)
                        )
                    }
                }
            })


        // Highlights the restored sort button after the toggle handlers are attached.
        if (studentFilter!!.isFirstToLast) {
            changeBackGround(
                studentFilter!!.isFirstToLast,
                requireView().findViewById<AppCompatTextView>(R.id.txtFirstToLast)
            )
        }

        if (studentFilter!!.isLastToFirst) {
            changeBackGround(
                studentFilter!!.isLastToFirst,
                requireView().findViewById<TextView>(R.id.txtLastToFirst)
            )
        }
        // A stored class id that parses to a non-zero value counts as a restored class choice for
        // the button's checks.
        if (ParseUtil.parseInt(studentFilter!!.selectClass) != 0) {
            this@StudentListBottomFilterDialog.isSelectClass = true
            isClassSelectFromAdapter = true
        }
        // Rebuilds the grid for the stored class and marks the stored section, so both are shown
        // again.
        if (!TextUtils.isEmpty(studentFilter!!.selectSection)) {
            isSectionSelectFromAdapter = true

            val newGradeData = ArrayList<GradeData.Data>()
            for (x in mGradeDataFull!!) {
                if (ParseUtil.parseInt(studentFilter!!.selectClass) == x.standardId) {
                    newGradeData.add(
                        GradeData.Data(
                            x.grade_name,
                            x.division,
                            x.divisionId,
                            x.name,
                            x.standardId,
                            false
                        )
                    )
                }
            }
            for (x in newGradeData) {
                if (studentFilter!!.selectSection == x.divisionId.toString()) {
                    x.isSelected = true
                }
            }

            setAdaper(newGradeData)
        }
        requireView().findViewById<AppCompatTextView>(R.id.txtClear)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    clearFilter()
                }
            })

    }


    /**
     * Creates a new section adapter on each call and records its list for applyFilter and
     * clearFilter. The callback only sets the section flag, because the selection itself lives in
     * each item's isSelected. It needs the view.
     */
    fun setAdaper(mGradeDataDivision: List<GradeData.Data>) {
        mGradeDataDivisionSelected = mGradeDataDivision
        classSectionAdapter = FilterClassAdapter(
            mGradeDataDivision,
            true,
            object : ClassFilterListener {
                override fun onSelect(
                    classFilter: List<GradeData.Data>,
                    isSelected: Boolean,
                    classId: Int
                ) {
                    isSectionSelectFromAdapter = isSelected;
                }
            })
        requireView().findViewById<RecyclerView>(R.id.sectionListFilter).adapter =
            classSectionAdapter
        classSectionAdapter!!.notifyDataSetChanged()

    }

    /**
     * onAttach replaces this with the host when the host is ClassPerformanceStudentListActivity,
     * so an earlier call has no effect in that case.
     */
    fun setFilterListener(listener: FilterItemClickListener) {
        itemClickListener = listener
    }

    override fun onClick(view: View?) {

    }

    /**
     * Lets the hosting activity act as the listener without calling setFilterListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ClassPerformanceStudentListActivity) {
            itemClickListener = context
        }
    }

    /**
     * Drops the listener so the button stops calling into a detached host.
     */
    override fun onDetach() {
        super.onDetach()
        itemClickListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments; the grade list and filter come only through setters, so a fragment
         * the system recreates starts with empty lists and a default filter.
         */
        fun newInstance(
        ): StudentListBottomFilterDialog {
            return StudentListBottomFilterDialog()
        }
    }

}
