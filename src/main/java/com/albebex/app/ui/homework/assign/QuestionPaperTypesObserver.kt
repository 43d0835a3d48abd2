/*
 * Fills the exam-type spinner from a paper-types response. A Success with status true is kept as
 * questionTypeResponse, and arrayTypes is reset to a single placeholder entry. After 500 ms the
 * type labels are appended and an ArrayAdapter over arrayTypes is attached to spinner_exam_type.
 * The entry whose id matches editData's assessmentType is then selected, and the shown item is
 * restyled. Errors show a toast; Success with status false and all other states do nothing.
 */
package com.albebex.app.ui.homework.assign

import android.os.Handler
import android.util.TypedValue
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import com.albebex.app.R
import com.albebex.app.model.PaperTypeResponse
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.State

internal class QuestionPaperTypesObserver(
    private val fragment: AssignHomeworkFragment
) : Observer<State<PaperTypeResponse>> {
    override fun onChanged(state: State<PaperTypeResponse>) {
        if (state is State.Success) {
            // A Success whose data is null throws here.
            if (state.data?.status!!) {
                fragment.questionTypeResponse = state.data
                // Clearing first means each emission rebuilds the list rather than appending to
                // the previous one.
                fragment.arrayTypes.clear()
                fragment.arrayTypes.add( fragment.getString(R.string.lbl_select_exam_type))

                // 0 selects the placeholder; a match at data index 2 gives position 3, because the
                // placeholder occupies index 0.
                var selectedPosition = 0
                Handler().postDelayed({
                    // The body runs 500 ms later, so it returns if the fragment is no longer
                    // attached or has no view.
                    if (!fragment.isAdded || fragment.view == null) return@postDelayed
                    // Labels keep response order, and if several ids match assessmentType the last
                    // one wins.
                    for (i in 0 until fragment.questionTypeResponse?.data?.size!!) {
                        fragment.arrayTypes.add(fragment.questionTypeResponse?.data?.get(i)?.label.toString())
                        if (fragment.editData != null) {
                            if (fragment.editData!!.data.assessmentType ==
                                fragment.questionTypeResponse?.data?.get(i)?.id.toString()
                            ) {
                                selectedPosition = i + 1
                            }
                        }
                    }

                    // Creating adapter for spinner
                    fragment.adapterTypes =
                        ArrayAdapter(
                            fragment.requireActivity(),
                            android.R.layout.simple_spinner_item,
                            fragment.arrayTypes
                        )

                    // Drop down layout style
                    fragment.adapterTypes?.setDropDownViewResource(R.layout.item_template_spinner)

                    // The adapter is set before setSelection, so the position refers to the
                    // rebuilt list.
                    fragment.requireView().findViewById<AppCompatSpinner>(R.id.spinner_exam_type).adapter =
                        fragment.adapterTypes
                    fragment.requireView().findViewById<AppCompatSpinner>(R.id.spinner_exam_type)
                        .setSelection(selectedPosition)
                    val tv_spinner_subject_name: TextView
                    // getChildAt(0) is null when the spinner has no child view yet, and then the
                    // styling is skipped.
                    if (fragment.requireView().findViewById<AppCompatSpinner>(R.id.spinner_exam_type)
                            .getChildAt(0) != null
                    ) {
                        tv_spinner_subject_name =
                            fragment.requireView().findViewById<AppCompatSpinner>(R.id.spinner_exam_type)
                                .getChildAt(0) as TextView
                        // getDimension returns pixels, hence COMPLEX_UNIT_PX.
                        tv_spinner_subject_name.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            fragment.resources.getDimension(R.dimen.hint_font)
                        )
                        AppUtils.setFontInTextView(
                            fragment.context,
                            fragment.context?.getString(R.string.font_open_sans_semi_bold),
                            fragment.requireView().findViewById<AppCompatSpinner>(R.id.spinner_exam_type)
                                .getChildAt(0) as TextView
                        )
                    }
                }, 500)
            }
        } else if (state is State.Error) {
            fragment.showToast(state.message)
        }
    }
}
