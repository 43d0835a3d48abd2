/*
 * Shows a per-question answer analysis for one assessment result and opens a dialog listing the
 * students behind a chosen answer category. newInstance packs the result data, work id and
 * assessment id as fragment arguments. onViewCreated fills the question list from the serialized
 * result and then stores the two ids for later requests. openStudentListDialog builds and styles
 * the dialog, maps the label to an answer type and hands both to getStudentPerformanceList. That
 * method queries the shared ViewModel and decides from the reply whether the dialog is shown at
 * all.
 */
package com.albebex.app.ui.teacher.assessmentresult

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.databinding.FragmentStudentQuestionAnalysisBinding
import com.albebex.app.model.ViewResultData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.teacher.hwresulttimeline.TeacherHomeworkResultTimelineViewModel
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

class StudentQuestionAnalysisFragment :
    BaseFragment<TeacherHomeworkResultTimelineViewModel, FragmentStudentQuestionAnalysisBinding>(
        TeacherHomeworkResultTimelineViewModel::class.java, R.layout.fragment_student_question_analysis
    ) {

    private lateinit var adapter: StudentListAdapter
    private lateinit var questionAnalysisAdapter: QuestionAnalysisAdapter
    private var workid = 0
    private var assessmentId = 0
    /**
     * Backing list for the question adapter. getQuestionAnalysis clears and refills this same
     * object and passes it to the adapter, so the adapter reads whatever this list currently
     * holds.
     */
    private val answerList = arrayListOf<ViewResultData.Data.AnswerKey>()

    companion object {
        // Stores the result object as a Serializable and the two ids under the keys that
        // getQuestionAnalysis and onViewCreated read back. The key strings must match those reads
        // exactly.
        fun newInstance(
            resultdata: ViewResultData.Data,
            workId: Int,
            assessmentId: Int,
        ): StudentQuestionAnalysisFragment {
            val prePostResultFragment = StudentQuestionAnalysisFragment()

            val bundle = Bundle()
            bundle.putSerializable("resultdata", resultdata)
            bundle.putInt("workId", workId)
            bundle.putInt("assessmentId", assessmentId)

            prePostResultFragment.arguments = bundle

            return prePostResultFragment
        }
    }

    /**
     * Reads the serialized result from the arguments and shows its answer keys in the list under a
     * student-count heading. When there are no answer keys, it hides the heading and list and
     * shows the no-data layout instead. It looks views up with requireView, so it can only run
     * once the view exists.
     */
    private fun getQuestionAnalysis() {
        val data = requireArguments().getSerializable("resultdata") as ViewResultData.Data
        answerList.clear()
        answerList.addAll(data.answerKey)
        if (answerList.isNotEmpty()) {
            // For example, with noOfStudents 30 the heading reads "Student Data ( from 30 students
            // )".
            requireView().findViewById<TextView>(R.id.txt_student_data).text =
                "Student Data ( from " + data.info.noOfStudents + " students )"

            questionAnalysisAdapter = QuestionAnalysisAdapter(answerList, this)
            requireView().findViewById<RecyclerView>(R.id.listAnswers).adapter = questionAnalysisAdapter
            questionAnalysisAdapter.notifyDataSetChanged()
        } else {
            hide(requireView().findViewById<TextView>(R.id.txt_student_data))
            hide(requireView().findViewById<RecyclerView>(R.id.listAnswers))
            show(requireView().findViewById<View>(R.id.noDataLayout))
        }
    }

    /**
     * Builds the request filter for one question and answer type, then observes the ViewModel's
     * reply. The dialog passed in is shown only when a Success arrives with non-null data, a true
     * status and a non-empty student list. Any other Success, and any Error, hides the dialog and
     * makes its empty-state text visible.
     */
    private fun getStudentPerformanceList(
        dialog: AppCompatDialog,
        ansType: Int,
        questionId: Int,
    ) {
        val oWhereClause = HashMap<String, Any>()
        oWhereClause["workId"] = workid
        oWhereClause["quizId"] = assessmentId
        oWhereClause["questionId"] = questionId
        oWhereClause["ansType"] = ansType
        // workType is always sent as 2. workId and quizId come from fields set in onViewCreated,
        // and they are still 0 until then.
        oWhereClause["workType"] = 2
        // The observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed. States other than Success and Error do nothing, which leaves the dialog
        // unshown.
        mViewModel.getStudentPerformanceList(oWhereClause).observe(viewLifecycleOwner, Observer {
            when (it) {
                is State.Success -> {
                    if (it.data != null && it.data.status && it.data.student.isNotEmpty()) {
                        dialog.show()
                        show(dialog.findViewById<RecyclerView>(R.id.listStudents))
                        hide(dialog.findViewById<AppCompatTextView>(R.id.txtNoStudentData))
                        adapter = StudentListAdapter(it.data.student)
                        // Each successful reply replaces the list's adapter with a new one built
                        // from that reply's students.
                        dialog.findViewById<RecyclerView>(R.id.listStudents)!!.adapter =
                            adapter
                        adapter.notifyDataSetChanged()
                    } else {
                        dialog.hide()
                        hide(dialog.findViewById<RecyclerView>(R.id.listStudents))
                        show(dialog.findViewById<AppCompatTextView>(R.id.txtNoStudentData))
                    }
                }
                is State.Error -> {
                    dialog.hide()
                    hide(dialog.findViewById<RecyclerView>(R.id.listStudents))
                    show(dialog.findViewById<AppCompatTextView>(R.id.txtNoStudentData))
                }
                else -> {}
            }
        })
    }

    override fun setCurrentScreen(screenName: String) {}

    override fun getViewBinding(): FragmentStudentQuestionAnalysisBinding {
        return FragmentStudentQuestionAnalysisBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TeacherHomeworkResultTimelineViewModel {
        return mViewModelProvider.create(TeacherHomeworkResultTimelineViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getQuestionAnalysis()
        // The ids are stored after the question list is built. getQuestionAnalysis does not use
        // them; they are read only when a dialog request is made.
        workid = requireArguments().getInt("workId", 0)
        assessmentId = requireArguments().getInt("assessmentId", 0)

    }

    /**
     * Creates the error-analysis dialog with the stored work id and the given error text, answer
     * type and question id. Displaying it is left to that dialog's showDialog.
     */
    fun openStudentListBySubmissionErrorDialog(
        error: String,
        ansType: Int,
        questionId: Int,
    ) {
        val questionErrorAnalysisStudentListDialog =
            QuestionErrorAnalysisStudentListDialog(
                requireContext(),
                error,
                workid,
                ansType,
                questionId
            )
        questionErrorAnalysisStudentListDialog.showDialog()
    }

    /**
     * Builds a full-width, untitled dialog with a transparent background and passes its window to
     * Utility.preventScreenCapture. It styles the header from answerLabel and count, then asks
     * getStudentPerformanceList to fetch the students. The dialog is not shown here; only that
     * request's success path shows it. Both the close icon and the OK button dismiss it.
     */
    fun openStudentListDialog(answerLabel: String, count: String, questionId: Int) {
        // Starts at 1, the value an unrecognised label keeps.
        var ansType = 1
        val dialog =
            AppCompatDialog(requireActivity(), R.style.material_full_dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Utility.preventScreenCapture(dialog.window)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The content view has to be set before the lookups below. Those lookups search this
        // layout, and their non-null assertions throw if a view is absent.
        dialog.setContentView(R.layout.dialog_question_analysis_student_list)
        dialog.setCanceledOnTouchOutside(false)

        // Each known label picks an icon, a text colour and an answer type: Correct 1, Partially
        // Correct 2, Wrong Answer 3, Not Attempted 4. For example, "Wrong Answer" with count "5"
        // gives the header "Wrong Answer ( 5 Students ) " in faded red and requests ansType 3.
        when (answerLabel) {
            "Correct" -> {
                dialog.findViewById<AppCompatImageView>(R.id.imgAnswer)!!
                    .setImageResource(R.drawable.ic_key_correct)
                dialog.findViewById<AppCompatTextView>(R.id.txtAnswer)!!.text =
                    "Correct Answer ( $count Students ) "
                dialog.findViewById<AppCompatTextView>(R.id.txtAnswer)!!
                    .setTextColor(requireActivity().resources.getColor(R.color.appGreen))

                ansType = 1

            }

            "Partially Correct" -> {
                dialog.findViewById<AppCompatImageView>(R.id.imgAnswer)!!
                    .setImageResource(R.drawable.ic_partially_correct)
                dialog.findViewById<AppCompatTextView>(R.id.txtAnswer)!!.text =
                    "Partially Correct ( $count Students ) "
                dialog.findViewById<AppCompatTextView>(R.id.txtAnswer)!!
                    .setTextColor(requireActivity().resources.getColor(R.color.black))

                ansType = 2

            }

            "Wrong Answer" -> {
                dialog.findViewById<AppCompatImageView>(R.id.imgAnswer)!!
                    .setImageResource(R.drawable.ic_key_wrong)
                dialog.findViewById<AppCompatTextView>(R.id.txtAnswer)!!.text =
                    "Wrong Answer ( $count Students ) "
                dialog.findViewById<AppCompatTextView>(R.id.txtAnswer)!!.setTextColor(
                    requireActivity().resources.getColor(R.color.faded_red)
                )

                ansType = 3

            }

            "Not Attempted" -> {
                dialog.findViewById<AppCompatImageView>(R.id.imgAnswer)!!
                    .setImageResource(R.drawable.ic_key_skipped)
                dialog.findViewById<AppCompatTextView>(R.id.txtAnswer)!!.text =
                    "Not Attempted ( $count Students )"
                dialog.findViewById<AppCompatTextView>(R.id.txtAnswer)!!.setTextColor(
                    requireActivity().resources.getColor(R.color.light_orange)
                )

                ansType = 4

            }

            else -> {
                dialog.findViewById<AppCompatImageView>(R.id.imgAnswer)!!
                    .setImageResource(R.drawable.ic_key_correct)
                dialog.findViewById<AppCompatTextView>(R.id.txtAnswer)!!.text =
                    "Correct Answer ( $count Students ) "
                dialog.findViewById<AppCompatTextView>(R.id.txtAnswer)!!
                    .setTextColor(requireActivity().resources.getColor(R.color.appGreen))

            }
        }

        getStudentPerformanceList(dialog, ansType, questionId)

        dialog.findViewById<AppCompatImageView>(R.id.imgClose)!!.setOnClickListener {
            dialog.dismiss()
        }

        dialog.findViewById<AppCompatButton>(R.id.btnOK)!!.setOnClickListener {
            dialog.dismiss()
        }

    }

    private fun showNoDataClickableText() {
        baseActivity.setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_data_layout,
            resources.getString(R.string.txtNoDataLayout),
            resources.getString(R.string.txtNoDataLayoutDes),
            "Home.",
            "",
            requireView().findViewById<View>(R.id.noDataLayout),
            object : BaseActivity.NoDataClickListener {
                override fun onClick(isRetry: Boolean) {
                    if (isNetworkConnected()) {
                        if (isRetry) {
                            getQuestionAnalysis()
                        } else {
                            activity!!.finish()
                        }
                    } else {
                        showToast(R.string.no_internet_connection)
                    }
                }
            }
        )
    }

}
