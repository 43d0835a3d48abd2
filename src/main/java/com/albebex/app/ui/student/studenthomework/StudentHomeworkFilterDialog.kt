/*
 * Shows a bottom-sheet filter where a student picks at most one of four work types and any number
 * of subjects for one grade. The companion's newInstance keeps the type-row flag, the subject list
 * and the grade id in companion fields that every instance shares, and passes only the chosen type
 * through the fragment arguments. onViewCreated reads that type, builds the subject list from
 * AppUtils.subjectListFilterDialog when the shared list is empty, and binds it to a two-column
 * grid. When the sheet is shown, onCreateDialog pins an apply button to its bottom. Apply copies
 * each subject's isSelected into lastSelected and hands the shared list and type to the listener,
 * which setListener must have set first because it is dereferenced with !!.
 */
package com.albebex.app.ui.student.studenthomework

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.albebex.app.R
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.MarginItemDecoration
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.hide
import com.albebex.app.utils.setTextColorRes

/**
 * The show listener attached in onCreateDialog runs only after onViewCreated has finished, so
 * adapter is initialized before the apply button can be pressed.
 */
class StudentHomeworkFilterDialog : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Assigned in onViewCreated; the apply and close handlers read it.
     */
    private lateinit var adapter: StudentFilterAdapter
    /**
     * 0 means no type, and 1 to 4 select txt_homework, txt_offline, txt_online and txt_meeting in
     * that order.
     */
    private var isHomeworkType: Int = 0
    /**
     * Set through setListener and cleared in onDetach.
     */
    private var itemClickListener: SubjectFilterListener? = null
    /**
     * The adapter callback sets this to true when any subject is selected; nothing in this class
     * sets it back to false.
     */
    var isSelect: Boolean = false

    override fun onClick(view: View?) {
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        /**
         * Basic BottomSheetDialog settings
         */
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        /**
         * Subscribe to when the BottomSheet is shown, then access the view container
         */
        bottomSheetDialog.setOnShowListener { dialog ->
            val bottomSheet = dialog as BottomSheetDialog
            /**
             * Parent layout, container for custom views and buttons.
             */
            val coordinatorLayout =
                bottomSheet.findViewById<CoordinatorLayout>(R.id.coordinator)
            // The sheet's own frame; the apply button is added into it, on top of the scrolling
            // content.
            val customViewContainer =
                bottomSheet.findViewById<FrameLayout>(R.id.container)
            /**
             * Instantiate an external view object from a layout resource
             */
            val inflatedView =
                bottomSheetDialog.layoutInflater.inflate(R.layout.filter_button, null)
            // The button comes from the separately inflated filter_button layout, not from the
            // fragment's view.
            val apply = inflatedView.findViewById<AppCompatButton>(R.id.btn_filter)
            /**
             * Set up the layout parameters for the inserted view
             */
            val customViewLayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // BOTTOM gravity keeps the button at the bottom of the container frame whatever the
            // sheet's height.
            customViewLayoutParams.gravity = Gravity.BOTTOM
            inflatedView.layoutParams = customViewLayoutParams
            customViewContainer!!.addView(inflatedView)
            // Posting defers the margin change until the newly added button has been attached and
            // laid out.
            inflatedView.post {
                // Keep the sheet content above the button by giving it a bottom margin of the button's height
                val params = coordinatorLayout!!.layoutParams as ViewGroup.MarginLayoutParams
                // Measuring with UNSPECIFIED specs gives the button's natural height; for example,
                // a 56 px button yields a 56 px bottom margin on the coordinator layout.
                inflatedView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                params.bottomMargin = inflatedView.measuredHeight
                // Triggers a new layout pass so the changed margin takes effect.
                customViewContainer.requestLayout()
            }
            apply.setOnClickListener {
                // Records the current selection as the applied one, so reopening the sheet
                // restores exactly what was applied.
                for (fileItem in adapter.getSubjectFilterArray()) {
                    fileItem.lastSelected = false
                    if (fileItem.isSelected!!) {
                        fileItem.lastSelected = true
                    }
                }
                // Passes the companion list, the same list the adapter was built from, together
                // with the current type.
                itemClickListener!!.onSelect(stringList, isHomeworkType)
            }
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_homework_filter, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference so the detached fragment no longer holds the caller's listener.
        itemClickListener = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The type row is visible only if newInstance was called with valVisible true.
        if (isTypeVisible) {
            val layout = requireView().findViewById<RelativeLayout>(R.id.rel_type_layout)
            layout.visibility = View.VISIBLE
        }

        // In offline mode the offline and meeting types are hidden, although their click handlers
        // are still attached below.
        if (PrefUtils.isOffline()) {
            val textOffline = requireView().findViewById<TextView>(R.id.txt_offline)
            textOffline.hide()

            val textMeeting = requireView().findViewById<TextView>(R.id.txt_meeting)
            textMeeting.hide()
        }
        // getInt returns 0 when the key is missing, but the !! throws if the fragment has no
        // arguments at all.
        isHomeworkType = arguments?.getInt(KEY_IS_HOMEWORK_TYPE)!!

        setWorkTypeBackground()
        requireView().findViewById<TextView>(R.id.txt_homework).setOnClickListener {

            // Tapping the selected type clears it, and tapping another type selects that one; for
            // example, from 3, tapping homework gives 1, and tapping it again gives 0.
            isHomeworkType = if (isHomeworkType == 1) {
                0
            } else {
                1
            }
            setWorkTypeBackground()
        }
        requireView().findViewById<TextView>(R.id.txt_offline).setOnClickListener {

            isHomeworkType = if (isHomeworkType == 2) {
                0
            } else {
                2
            }
            setWorkTypeBackground()
        }
        requireView().findViewById<TextView>(R.id.txt_online).setOnClickListener {

            isHomeworkType = if (isHomeworkType == 3) {
                0
            } else {
                3
            }
            setWorkTypeBackground()
        }
        requireView().findViewById<TextView>(R.id.txt_meeting).setOnClickListener {

            isHomeworkType = if (isHomeworkType == 4) {
                0
            } else {
                4
            }
            setWorkTypeBackground()
        }
        // Clear resets the type and every isSelected flag but leaves lastSelected as it is; the
        // new state is recorded only when apply is pressed.
        requireView().findViewById<TextView>(R.id.txt_clear).setOnClickListener {

            isHomeworkType = 0
            setWorkTypeBackground()
            for (i in 0 until stringList.size) {
                val `object` = stringList[i]
                `object`.isSelected = false
            }
            adapter.notifyDataSetChanged()
        }
        // A non-empty list passed to newInstance is reused as it is, so its selections carry over
        // between openings.
        if (stringList.isEmpty()) {
            val sf = java.util.ArrayList<SubjectFilter>()
            if (AppUtils.subjectListFilterDialog.isNotEmpty()) {
                for (subject in AppUtils.subjectListFilterDialog) {
                    // Only the subjects of the entry whose id equals the gradeId given to
                    // newInstance are added.
                    if (subject.id != null && subject.id == gradeId) {
                        val subjects = subject.subjects!!
                        for (subject1 in subjects) {
                            sf.add(
                                SubjectFilter(
                                    subject1!!.id, subject1.name,
                                    false
                                )
                            )
                        }
                    }
                }
            }
            // Replaces the companion list, so later instances reuse the subjects built here.
            stringList = ArrayList(sf.toList())
        }
        if (isHomeworkType == 1 || isHomeworkType == 2 || isHomeworkType == 3 || isHomeworkType == 4) {
            setWorkTypeBackground()
        }
        // Marks any item that is already selected as applied, before the restore loop below runs.
        for (fileItem in stringList) {
            if (fileItem.isSelected!!) {
                fileItem.lastSelected = true
            }
        }
        // With no subjects for this grade, the subject header is hidden and the grid stays empty.
        if (stringList.isEmpty()) {

            val text = requireView().findViewById<TextView>(R.id.txt_name)
            text.hide()
        }

        // Selection changes reach this fragment only through isSelect; the listener passed to
        // setListener is called only by the apply button.
        adapter = StudentFilterAdapter(
            stringList,
            isHomeworkType,
            object : SubjectFilterListener {
                override fun onSelect(subjectFilter: ArrayList<SubjectFilter>, type: Int) {
                    for (fileItem in subjectFilter) {
                        if (fileItem.isSelected!!) {
                            isSelect = true
                        }
                    }
                }
            })
        // Two columns, with spacing from vertical_spacing_between_two_box.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .addItemDecoration(MarginItemDecoration(resources.getDimension(R.dimen.vertical_spacing_between_two_box).toInt()))
        (requireView().findViewById<RecyclerView>(R.id.recycler_view)).adapter = adapter
        // Reselects every applied item; for example, a subject that was applied and then
        // deselected without pressing apply shows as selected again.
        for (fileItem in stringList) {
            if (fileItem.lastSelected) {
                fileItem.isSelected = true
            }
        }
        adapter.notifyDataSetChanged()
        requireView().findViewById<AppCompatImageView>(R.id.img_type_Close)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Closing discards unapplied selections by clearing isSelected, while
                    // lastSelected keeps the applied state for the next opening.
                    for (fileItem in adapter.getSubjectFilterArray()) {
                        fileItem.isSelected = false
                    }
                    this@StudentHomeworkFilterDialog.getDialog()?.dismiss()
                }
            })
    }

    /**
     * Must be called before apply is pressed.
     */
    fun setListener(subjectFilterListener: SubjectFilterListener) {
        itemClickListener = subjectFilterListener
    }

    /**
     * Turns all four type buttons grey first and then turns only the one matching isHomeworkType
     * green; 0 or any value outside 1 to 4 leaves all four grey.
     */
    private fun setWorkTypeBackground() {

        val textHomeWork = requireView().findViewById<TextView>(R.id.txt_homework)
        textHomeWork.setTextColorRes(R.color.brownish_grey)
        requireView().findViewById<TextView>(R.id.txt_homework)
            .setBackgroundResource(R.drawable.btn_gray_border)

        val textOffline = requireView().findViewById<TextView>(R.id.txt_offline)
        textOffline.setTextColorRes(R.color.brownish_grey)
        requireView().findViewById<TextView>(R.id.txt_offline)
            .setBackgroundResource(R.drawable.btn_gray_border)

        val textOnline = requireView().findViewById<TextView>(R.id.txt_online)
        textOnline.setTextColorRes(R.color.brownish_grey)
        requireView().findViewById<TextView>(R.id.txt_online)
            .setBackgroundResource(R.drawable.btn_gray_border)

        val textMeeting = requireView().findViewById<TextView>(R.id.txt_meeting)
        textMeeting.setTextColorRes(R.color.brownish_grey)
        requireView().findViewById<TextView>(R.id.txt_meeting)
            .setBackgroundResource(R.drawable.btn_gray_border)

        when (isHomeworkType) {
            1 -> {
                val textHomeWork = requireView().findViewById<TextView>(R.id.txt_homework)
                textHomeWork.setTextColorRes(R.color.green)
                requireView().findViewById<TextView>(R.id.txt_homework)
                    .setBackgroundResource(R.drawable.btn_green_border_large)
            }
            2 -> {
                val textOffline = requireView().findViewById<TextView>(R.id.txt_offline)
                textOffline.setTextColorRes(R.color.green)
                requireView().findViewById<TextView>(R.id.txt_offline)
                    .setBackgroundResource(R.drawable.btn_green_border_large)
            }
            3 -> {
                val textOnline = requireView().findViewById<TextView>(R.id.txt_online)
                textOnline.setTextColorRes(R.color.green)
                requireView().findViewById<TextView>(R.id.txt_online)
                    .setBackgroundResource(R.drawable.btn_green_border_large)
            }
            4 -> {
                val textMeeting = requireView().findViewById<TextView>(R.id.txt_meeting)
                textMeeting.setTextColorRes(R.color.green)
                requireView().findViewById<TextView>(R.id.txt_meeting)
                    .setBackgroundResource(R.drawable.btn_green_border_large)
            }
            0 -> {/** No selected type **/
            }
            else -> {/** No selected type **/
            }
        }

    }

    /**
     * These fields belong to the class, not to an instance, so each newInstance call overwrites
     * the values used by every open dialog.
     */
    companion object {

        private var isTypeVisible = false
        /**
         * Holds the caller's own list, so selection changes made in the dialog are visible through
         * the caller's reference.
         */
        private var stringList: ArrayList<SubjectFilter> = ArrayList()
        private var gradeId = 0
        /**
         * Bundle key under which newInstance stores the selected type.
         */
        private const val KEY_IS_HOMEWORK_TYPE = "isHomeworkType"

        fun newInstance(
            valVisible: Boolean,
            stringList: ArrayList<SubjectFilter>,
            isHomeworkType: Int,
            selectedSubjectGroup: Int
        ): StudentHomeworkFilterDialog {
            val arg = Bundle()
            isTypeVisible = valVisible
            // Stores the reference itself rather than a copy; an empty list makes onViewCreated
            // rebuild the subjects for the given grade.
            Companion.stringList = stringList
            gradeId = selectedSubjectGroup
            val fragment = StudentHomeworkFilterDialog()
            arg.putInt(KEY_IS_HOMEWORK_TYPE, isHomeworkType)
            fragment.arguments = arg
            return fragment
        }
    }
}
