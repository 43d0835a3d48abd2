/*
 * Shows a bottom sheet where divisions and statuses can be picked as filters, then reports the
 * picks through a listener. newInstance packs both lists and the two selection lists into
 * arguments, and onCreateDialog reads them back when the sheet is shown. It then fills two
 * recycler views and pins a filter button to the bottom of the sheet. The selection lists handed
 * to the adapters are the same objects later passed to onSelected, so the listener sees their
 * contents as they stand at the tap.
 */
package com.albebex.app.ui.teacher.reviewwork

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.albebex.app.R
import com.albebex.app.utils.MarginItemDecoration

class TeacherDivisionStatusFilter : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Set directly or through setFilterListener; while null, a tap on the filter button does
     * nothing.
     */
    var listener: FilterDivStatusListener? = null

    companion object {
        /**
         * Use this instead of the constructor so the lists travel in the arguments bundle and come
         * back if the fragment is recreated.
         */
        fun newInstance(
            data: ArrayList<TeacherReviewWorkResponse.Division>,
            status: ArrayList<TeacherReviewWorkResponse.StatusList>,
            divisionPos: ArrayList<String>,
            statusPos: ArrayList<String>
        ): TeacherDivisionStatusFilter {
            val args = Bundle().apply {
                putSerializable("data", data)
                putSerializable("status", status)
                putStringArrayList("divisionPos", divisionPos)
                putStringArrayList("statusPos", statusPos)
            }
            return TeacherDivisionStatusFilter().apply {
                arguments = args
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // View lookups and adapter setup run here, after the content view from onCreateView has
        // been placed in the dialog, so findViewById on the dialog can reach it.
        sheetDialog.setOnShowListener { dialog ->
            val data = requireArguments().getSerializable(
                "data"
            ) as ArrayList<TeacherReviewWorkResponse.Division>

            val coordinator =
                (dialog as BottomSheetDialog).findViewById<CoordinatorLayout>(R.id.coordinator)

            val statusList =
                requireArguments().getSerializable(
                    "status"
                ) as ArrayList<TeacherReviewWorkResponse.StatusList>

            // The !! means the fragment must have been built through newInstance; a missing list
            // throws here.
            val divisionPos =
                requireArguments().getStringArrayList("divisionPos")!!

            val statusPos = requireArguments().getStringArrayList("statusPos")!!


            val divisionRecyclerView = dialog
                .findViewById<RecyclerView>(R.id.listDivision)

            val container = dialog
                .findViewById<FrameLayout>(R.id.filter_button_container)
            val statusRecyclerView = dialog
                .findViewById<RecyclerView>(R.id.listStatus)
            // Both lists get the same vertical spacing, taken from one dimension resource and
            // truncated to whole pixels.
            divisionRecyclerView?.apply {
                addItemDecoration(
                    MarginItemDecoration(
                        this@TeacherDivisionStatusFilter.resources.getDimension(R.dimen.vertical_spacing_between_two_box)
                            .toInt()
                    )
                )
            }

            statusRecyclerView?.apply {
                addItemDecoration(
                    MarginItemDecoration(
                        this@TeacherDivisionStatusFilter.resources.getDimension(R.dimen.vertical_spacing_between_two_box)
                            .toInt()
                    )
                )
            }
            // Inflated with no parent, so the view has no layout params of its own; the ones set
            // below place it at the bottom of the container.
            val button =
                sheetDialog.layoutInflater.inflate(com.albebex.app.R.layout.filter_button, null)
            val filterButton: AppCompatButton = button.findViewById(com.albebex.app.R.id.btn_filter)



            button.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM  // Key part for positioning
            }


            // The layout must contain this container, or the !! throws when the sheet is shown.
            container!!.addView(button)

            // Posted so it runs after the button is attached. The button is measured with
            // unspecified size, and the coordinator's bottom margin is set to the measured height,
            // so the lists end above the button instead of under it. A 56px button gives a 56px
            // margin.
            button.post {
                val margin = (coordinator!!.layoutParams as ViewGroup.MarginLayoutParams)
                button.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                margin.bottomMargin = button.measuredHeight

                container.requestLayout()
            }

            // Names keep list order, so adapter row n matches data[n].
            val divisionNames = ArrayList<String>().apply {
                data.forEach {
                    add(it.grade_division)
                }
            }

            val statusNames = ArrayList<String>().apply {
                statusList.forEach {
                    add(it.status_name)
                }
            }

            divisionRecyclerView?.adapter = FilterDivisionStatusAdapter(divisionNames, divisionPos)

            statusRecyclerView?.adapter = FilterDivisionStatusAdapter(statusNames, statusPos)

            // Passes the shared selection lists back without dismissing the sheet.
            filterButton.setOnClickListener {
                listener?.onSelected(divisionPos, statusPos)
            }
        }

        return sheetDialog
    }

    /**
     * Supplies the layout holding the two lists and the button container that onCreateDialog looks
     * up.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater
            .inflate(R.layout.dialog_teacher_offline_detail_filter, container, false)

        return view
    }

    override fun onClick(v: View?) {

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setFilterListener(listener: FilterDivStatusListener) {
        this.listener = listener
    }

    interface FilterDivStatusListener {
        fun onSelected(
            divisionPos: ArrayList<String>,
            statusPos: ArrayList<String>
        )
    }
}
