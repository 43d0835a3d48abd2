/*
 * Lets the user pick a standard and then one of its subjects for a question paper, and passes both
 * ids to a listener. onCreateDialog builds the window, gives the subject spinner a
 * placeholder-only list and requests standards through the view model. Picking a standard triggers
 * a subject request, and its result fills the subject spinner. Both spinners keep a placeholder at
 * position 0, so a response list index is always the spinner position minus one. OK passes ids
 * only once both spinners are past the placeholder, then the dialog dismisses itself.
 */
package com.albebex.app.ui.teacher.changeQuestionPaper

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.albebex.app.R
import com.albebex.app.model.StandardDataFilter
import com.albebex.app.model.SubjectDataFilter
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.NetworkUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.showToast
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/**
 * standardId and subjectId only preselect entries: if a fetched list has an entry with that id,
 * its spinner starts on it, otherwise on the placeholder.
 */
class ChangeSSDialog(
    var standardId: Int?,
    var subjectId: Int?,
    private var questionPaperId: String?,
    var listener: OnSubjectSelected?
) : DaggerDialogFragment() {

    // The system re-creates a shown dialog (rotation, restore) through this constructor; the
    // listener is not kept then, so the re-created dialog closes.
    constructor() : this(null, null, null, null)

    // region variables
    private lateinit var standardData: StandardDataFilter
    /**
     * Holds the latest successful subject response; OK reads it at spinner position minus one.
     */
    private lateinit var subjectData: SubjectDataFilter
    private lateinit var spinnerStandard: AppCompatSpinner
    private lateinit var spinnerSubject: AppCompatSpinner

    /**
     * Filled by Dagger injection before onCreate, which is why mViewModel below is lazy rather
     * than built at construction.
     */
    @Inject
    protected lateinit var mViewModelProvider: ViewModelProvider.Factory
    protected val mViewModel: ChangeQuestionPaperViewModel by lazy { getViewModel() }
    // endregion

    // region @Override methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = activity?.let { Dialog(it, R.style.theme_dialog) }
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Utility.preventScreenCapture(dialog.window)
        dialog.setContentView(R.layout.dialog_change_ss)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.dialog_bg
                    )
                )
            )
        }
        // region widget initialization
        spinnerStandard = dialog.findViewById(R.id.spinner_standard)
        spinnerSubject = dialog.findViewById(R.id.spinner_subject)
        // endregion

        // region widget visibility/state set
        resetSubject()
        getStandards()
        // endregion

        // region click listeners
        setClickListeners()

        dialog.findViewById<View>(R.id.btn_ok).setOnClickListener {
            when {
                spinnerStandard.selectedItemPosition == 0 -> showToast(
                    requireActivity(),
                    R.string.please_select_standard
                )
                spinnerSubject.selectedItemPosition == 0 -> showToast(
                    requireActivity(),
                    R.string.please_select_subject
                )
                else -> {
                    // Example: standard spinner at position 3 maps to standardData.data[2].id; the
                    // placeholder offset is removed the same way for subjects.
                    listener?.onSubjectSelected(
                        standardData.data!![spinnerStandard.selectedItemPosition - 1]!!.id!!,
                        subjectData.data!![spinnerSubject.selectedItemPosition - 1]!!.id!!
                    )
                    dismiss()
                }
            }
        }

        // Cancel closes without calling the listener.
        dialog.findViewById<View>(R.id.btn_cancel).setOnClickListener { dialog.dismiss() }
        // endregion

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    // endregion

    // region user-defined methods
    // Get Standards
    private fun getStandards() {
        if (!NetworkUtils.isNetworkConnected(requireContext())) {
            showToast(R.string.no_internet_connection)
            return
        }

        // Request body for the standard list.
        val mMap: HashMap<String, Any> = HashMap()
        mMap["userId"] = getUserID()
        mMap["instituteId"] = getInstituteID()!!
        // A null questionPaperId is sent as the text "null", since Kotlin's toString on a null
        // String? returns that.
        mMap["questionPaperId"] = questionPaperId.toString()
        // The observer is tied to this fragment's lifecycle, so results stop being delivered once
        // it is destroyed.
        mViewModel.getStandardForChangeQuestion(mMap)
            .observe(this, Observer { state: State<StandardDataFilter>? ->
                (activity as BaseActivity<*, *>).handleProgress(state!!)
                // Only a success with status true and a non-null list rebuilds the spinner; any
                // other state leaves its current contents as they are.
                if (state is State.Success) {
                    if (state.data != null && state.data.status) {
                        if (state.data.data != null) {
                            standardData = state.data
                            val standardArray = arrayListOf<String>()
                            standardArray.add(getString(R.string.select_standard))
                            // Stays 0, the placeholder, when no entry matches standardId. Example:
                            // standardId 7 found at list index 2 gives index 3; with duplicate ids
                            // the last match wins.
                            var index = 0
                            for (i in 0 until standardData.data!!.size) {
                                if (standardId == standardData.data!![i]!!.id) {
                                    index = i + 1
                                }
                                standardArray.add(standardData.data!![i]!!.grade_name!!)
                            }
                            setSpinnerLayout(standardArray, spinnerStandard)
                            // A non-zero selection fires onItemSelected, which loads that
                            // standard's subjects, so the preselection carries on to the subject
                            // request.
                            spinnerStandard.setSelection(index)
                        }
                    }
                } else if (state is State.Error) {

                }
            })
    }

    // Get Subjects
    private fun getSubjects(categoryId: Int?) {
        if (!NetworkUtils.isNetworkConnected(context!!)) {
            showToast(R.string.no_internet_connection)
            return
        }

        val mMap: HashMap<String, Any> = HashMap()
        mMap["userId"] = getUserID()
        mMap["instituteId"] = getInstituteID()!!
        // The chosen standard's id is what goes into the request as categoryId.
        mMap["categoryId"] = categoryId!!
        mMap["questionPaperId"] = questionPaperId.toString()
        mViewModel.getSubjectForChangeQuestion(mMap)
            .observe(this, Observer { state: State<SubjectDataFilter>? ->
                (activity as BaseActivity<*, *>).handleProgress(state!!)
                if (state is State.Success) {
                    if (state.data != null && state.data.status) {
                        if (state.data.data != null) {
                            // Rebuilt the same way as the standard list, with subjectId selecting
                            // the starting entry and 0 meaning the placeholder.
                            subjectData = state.data
                            val subjectArray = arrayListOf<String>()
                            subjectArray.add(getString(R.string.select_subject))
                            var index = 0
                            for (i in 0 until subjectData.data!!.size) {
                                if (subjectId == subjectData.data!![i]!!.id) {
                                    index = i + 1
                                }
                                subjectArray.add(subjectData.data!![i]!!.name!!)
                            }
                            setSpinnerLayout(subjectArray, spinnerSubject)
                            spinnerSubject.setSelection(index)
                        }
                    }
                } else if (state is State.Error) {

                }
            })
    }

    // Reset the subject spinner to its placeholder entry
    private fun resetSubject() {
        val subjectArray = arrayListOf<String>()
        subjectArray.add(getString(R.string.select_subject))
        // Swapping in a new adapter leaves only position 0, so a subject picked for an earlier
        // standard cannot be submitted.
        setSpinnerLayout(subjectArray, spinnerSubject)
    }

    // Click Listeners
    private fun setClickListeners() {
        spinnerStandard.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Any change of standard drops the earlier subject list first, so a subject from
                // another standard cannot stay selected.
                if (position != 0) {
                    resetSubject()
                    // Example: position 2 requests subjects for standardData.data[1].
                    getSubjects(standardData.data!![position - 1]!!.id)
                } else {
                    resetSubject()
                }
            }

            // No action needed; the spinner always keeps an item.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Each call installs a fresh adapter, replacing whatever list the spinner showed before.
     */
    private fun setSpinnerLayout(arrayData: ArrayList<String>, spinnerLay: Spinner) {
        val dataAdapter = object : ArrayAdapter<String>(
            requireActivity(),
            android.R.layout.simple_spinner_item,
            arrayData
        ) {
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val v = super.getDropDownView(position, convertView, parent)
                // let dropdown entries wrap onto several lines
                v.post {
                    // The posted block runs after the row is laid out, so the single-line setting
                    // from the row layout is already applied and can be overridden.
                    val spinnerTextView = v.findViewById<View>(android.R.id.text1) as TextView
                    spinnerTextView.setSingleLine(false)
                }
                return v
            }
        }
        // The closed spinner uses the platform row layout, while open dropdown rows use the app's
        // own layout.
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        spinnerLay.adapter = dataAdapter
    }

    /**
     * One-argument variant using the fragment's context, used for the no-network message in both
     * requests.
     */
    fun showToast(message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Called once, through the lazy mViewModel.
     */
    fun getViewModel(): ChangeQuestionPaperViewModel =
        mViewModelProvider.create(ChangeQuestionPaperViewModel::class.java)

    // endregion

    interface OnSubjectSelected {
        // Receives the ids of the selected response entries, never a placeholder value.
        fun onSubjectSelected(standardId: Int, subjectId: Int)
    }
}
