/*
 * Lets a teacher create a question or edit an existing one. It fills the editors, the four option
 * fields, the lock switches, the correct-answer checkboxes and the error-type selections from an
 * optional serialized QuestionDetailData.Data argument, then checks the input on submit and sends
 * one flat parameter map through QuestionBankViewModel.saveQuestion. getErrorTypes loads error
 * types into errors and mFilteredList, and a filterable RecyclerView adapter shows them; its
 * checkboxes add and remove ids in errorIds, which createQuestion later reads. The host activity
 * must be a CreateQuestionActivity, because setOptions, getErrorTypes, createQuestion and the
 * submit check all read its course, topic and question type.
 */
package com.albebex.app.ui.teacher.questionbank

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.Filterable
import android.content.Intent
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.common.MyViewHolder
import com.albebex.app.databinding.CreateQuestionSuccessDialogBinding
import com.albebex.app.databinding.FragmentCreateQuestionBinding
import com.albebex.app.model.BaseModel
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.teacher.questionbank.model.ErrorTypes
import com.albebex.app.ui.teacher.questionbank.model.QuestionDetailData
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.ProgressDialog
import com.albebex.app.utils.State
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import java.util.Locale

class CreateQuestionFragment :
    BaseFragment<QuestionBankViewModel, FragmentCreateQuestionBinding>(
        QuestionBankViewModel::class.java,
        R.layout.fragment_create_question
    ), View.OnTouchListener {

    /**
     * Null when a new question is being created. When editing, getErrorTypes compares its
     * questionType with the activity's selected type to decide whether the preselected error ids
     * are kept.
     */
    private var data: QuestionDetailData.Data? = null
    /**
     * The 1-based index of the option marked correct, or 0 when none is marked. changeOptions
     * keeps it in step with the four correct checkboxes.
     */
    private var correctOption: Int = 0

    override fun getViewBinding(): FragmentCreateQuestionBinding {
        return FragmentCreateQuestionBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): QuestionBankViewModel {
        return mViewModelProvider.create(QuestionBankViewModel::class.java)
    }

    override fun setCurrentScreen(screenName: String) {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every editor starts empty, so the fields of a question being edited are the only text
        // that appears.
        vb.question.text = ""
        vb.option1.text = ""
        vb.option2.text = ""
        vb.option3.text = ""
        vb.option4.text = ""
        vb.hint.text = ""
        vb.solution.text = ""
        vb.approach.text = ""

        // Each editor shares onTouch, which pauses the outer scroll view while a finger is down on
        // it.
        vb.question.setOnTouchListener(this)
        vb.option1.setOnTouchListener(this)
        vb.option2.setOnTouchListener(this)
        vb.option3.setOnTouchListener(this)
        vb.option4.setOnTouchListener(this)
        vb.hint.setOnTouchListener(this)
        vb.solution.setOnTouchListener(this)
        vb.approach.setOnTouchListener(this)

        // The DATA key exists only when newInstance was given non-null data, so this branch runs
        // only when editing.
        if (requireArguments().getSerializable(DATA) != null) {
            data = requireArguments().getSerializable(DATA) as QuestionDetailData.Data
            vb.question.text = data?.question

            // Options are copied by position, and a list shorter than four leaves the remaining
            // fields blank. For example, ["A","B"] fills option1 and option2 only.
            data?.option?.let {
                if (it.isNotEmpty())
                    vb.option1.text = it[0]
                if (it.size > 1)
                    vb.option2.text = it[1]
                if (it.size > 2)
                    vb.option3.text = it[2]
                if (it.size > 3)
                    vb.option4.text = it[3]
            }

            // Any entry that parses to a nonzero int turns on that option's lock switch. These
            // switches are set before their listener is attached further down, so filling them
            // here shows no toast.
            data?.optionPosition?.let {
                if (it.isNotEmpty()) {
                    if (ParseUtil.parseInt(it[0]) != 0)
                        vb.switchLockA.isChecked = true
                }
                if (it.size > 1) {
                    if (ParseUtil.parseInt(it[1]) != 0) {
                        vb.switchLockB.isChecked = true
                    }
                }
                if (it.size > 2) {
                    if (ParseUtil.parseInt(it[2]) != 0)
                        vb.switchLockC.isChecked = true
                }
                if (it.size > 3) {
                    if (ParseUtil.parseInt(it[3]) != 0)
                        vb.switchLockD.isChecked = true
                }
            }

            // An entry equal to 1 checks that option's correct box. If several entries are 1, each
            // one is checked but the last one wins correctOption. For example, [1,0,1] checks A
            // and C and leaves correctOption at 3.
            data?.correct?.let {
                if (it.isNotEmpty()) {
                    if (it[0] == 1) {
                        correctOption = 1
                        vb.chkCorrectA.isChecked = true
                    }
                }
                if (it.size > 1) {
                    if (it[1] == 1) {
                        correctOption = 2
                        vb.chkCorrectB.isChecked = true
                    }
                }
                if (it.size > 2) {
                    if (it[2] == 1) {
                        correctOption = 3
                        vb.chkCorrectC.isChecked = true
                    }
                }
                if (it.size > 3) {
                    if (it[3] == 1) {
                        correctOption = 4
                        vb.chkCorrectD.isChecked = true
                    }
                }

            }

            // A missing hint, solution or approach becomes an empty string.
            vb.hint.text = data?.hint ?: ""
            vb.solution.text = data?.solution ?: ""
            vb.approach.text = data?.approach ?: ""

            // Seeds the selected ids so the adapter shows them checked. getErrorTypes may clear
            // them later if the question type changes.
            data?.errorTypes?.let {
                if (it is List<*>)
                    errorIds.addAll(it as List<String>)
            }
        }


        // The adapter is a property initializer, so it already exists here, even though it is
        // declared lower in the class.
        vb.recyclerView.adapter = adapter
        vb.btnSubmit.setOnClickListener {
            // The checks run in this order: the question must not be empty; then, for question
            // types whose text contains "MCQ", at least two options must be filled, a correct
            // option must be chosen, and that option must not be blank. For example, if options 1
            // and 3 are filled and correctOption is 2, the user sees enter_correct_option.
            if (vb.question.text.isEmpty()) {
                showToast(R.string.enter_question)
            } else {
                val activity = requireActivity() as CreateQuestionActivity
                if (activity.getQuestionTypeText()?.contains("MCQ")!!) {
                    var count = 0
                    if (vb.option1.text.isNotEmpty()) {
                        count++
                    }
                    if (vb.option2.text.isNotEmpty()) {
                        count++
                    }
                    if (vb.option3.text.isNotEmpty()) {
                        count++
                    }
                    if (vb.option4.text.isNotEmpty()) {
                        count++
                    }
                    when {
                        count < 2 -> {
                            showToast(R.string.at_least_2_options)
                        }
                        correctOption == 0 -> {
                            showToast(R.string.select_correct_option)
                        }
                        correctOption == 1 -> {
                            if (vb.option1.text.isEmpty())
                                showToast(R.string.enter_correct_option)
                            else
                                createQuestion()
                        }
                        correctOption == 2 -> {
                            if (vb.option2.text.isEmpty())
                                showToast(R.string.enter_correct_option)
                            else
                                createQuestion()
                        }
                        correctOption == 3 -> {
                            if (vb.option3.text.isEmpty())
                                showToast(R.string.enter_correct_option)
                            else
                                createQuestion()
                        }
                        correctOption == 4 -> {
                            if (vb.option4.text.isEmpty())
                                showToast(R.string.enter_correct_option)
                            else
                                createQuestion()
                        }
                        else -> {
                            createQuestion()
                        }
                    }
                } else {
                    createQuestion()
                }
            }
        }

        // Every correct checkbox goes through changeOptions, so at most one stays checked.
        vb.chkCorrectA.setOnClickListener {
            changeOptions(1, vb.chkCorrectA.isChecked)
        }

        vb.chkCorrectB.setOnClickListener {
            changeOptions(2, vb.chkCorrectB.isChecked)
        }

        vb.chkCorrectC.setOnClickListener {
            changeOptions(3, vb.chkCorrectC.isChecked)
        }

        vb.chkCorrectD.setOnClickListener {
            changeOptions(4, vb.chkCorrectD.isChecked)
        }

        // The lock switches only show a toast when they change. Their checked state is read later,
        // at submit time, by createQuestion.
        val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                showToast(R.string.question_locked)
            } else {
                showToast(R.string.question_unlocked)
            }
        }

        vb.switchLockA.setOnCheckedChangeListener(listener)
        vb.switchLockB.setOnCheckedChangeListener(listener)
        vb.switchLockC.setOnCheckedChangeListener(listener)
        vb.switchLockD.setOnCheckedChangeListener(listener)

        vb.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Each keystroke re-runs the filter. The completion callback runs after
            // publishResults, so itemCount already reflects the new list when the no-result text
            // is shown or hidden.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                adapter.filter.filter(s.toString()) {
                    vb.txtNoSearchResult.visibility =
                        if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * Shows the four option rows only when the activity's question type text contains "MCQ", and
     * hides them otherwise. The option text itself is left in place either way.
     */
    internal fun setOptions() {
        val activity = requireActivity() as CreateQuestionActivity
        if (activity.getQuestionTypeText()?.contains("MCQ")!!) {
            vb.lnrOptionA.show()
            vb.option1.show()

            vb.lnrOptionB.show()
            vb.option2.show()

            vb.lnrOptionC.show()
            vb.option3.show()

            vb.lnrOptionD.show()
            vb.option4.show()
        } else {
            vb.lnrOptionA.hide()
            vb.option1.hide()

            vb.lnrOptionB.hide()
            vb.option2.hide()

            vb.lnrOptionC.hide()
            vb.option3.hide()

            vb.lnrOptionD.hide()
            vb.option4.hide()
        }
    }

    /**
     * Clears all four boxes and then gives the clicked one its new state. Unchecking the box that
     * was checked therefore leaves none selected and correctOption at 0. For example, if B is
     * checked and the user clicks A, the result is that only A is checked and correctOption is 1.
     */
    private fun changeOptions(i: Int, isChecked: Boolean) {
        vb.chkCorrectA.isChecked = false
        vb.chkCorrectB.isChecked = false
        vb.chkCorrectC.isChecked = false
        vb.chkCorrectD.isChecked = false

        when {
            i == 1 -> {
                vb.chkCorrectA.isChecked = isChecked
            }
            i == 2 -> {
                vb.chkCorrectB.isChecked = isChecked
            }
            i == 3 -> {
                vb.chkCorrectC.isChecked = isChecked
            }
            i == 4 -> {
                vb.chkCorrectD.isChecked = isChecked
            }
        }
        correctOption = if (isChecked) i else 0
        Log.e("changeOptions", correctOption.toString())
    }

    /**
     * Builds the form map that saveQuestion sends. A "qid" extra on the activity's intent adds
     * questionId, which marks the request as an edit of that question.
     */
    private fun createQuestion() {
        val params = java.util.HashMap<String, Any?>()
        params["teacherId"] = getUserID()
        params["instituteId"] = getInstituteID().toString()
        val activity = requireActivity() as CreateQuestionActivity
        if (activity.intent.hasExtra("qid")) {
            params["questionId"] = activity.intent.getStringExtra("qid")
        }
        params["category"] = activity.getCategoryId()
        params["course"] = activity.getCourseId()
        params["chapter"] = activity.getChapterId()
        params["topic"] = activity.getTopicId()
        params["mark"] = activity.getMark()
        params["question_type"] = activity.getQuestionType()
        params["objective"] = activity.getObjective()
        params["time"] = activity.getTime()
        params["level"] = activity.getLevel()
        params["is_public"] = if (activity.isPublic()) 1 else 0
        params["question"] = vb.question.text
        // Always sends "4", even when fewer options are filled.
        params["number_of_options"] = "4"
        params["option1"] = vb.option1.text
        params["option2"] = vb.option2.text
        params["option3"] = vb.option3.text
        params["option4"] = vb.option4.text
        // The key is built from correctOption, so 3 sends "correct3" = 1. When no option is
        // marked, as for non-MCQ types, the key becomes "correct0".
        params["correct$correctOption"] = 1
        params["hint"] = vb.hint.text
        params["solution"] = vb.solution.text
        params["approach"] = vb.approach.text
        val size = errorIds.size
        // Each selected id gets an indexed key. For example, errorIds ["5","9"] becomes
        // error_types[0]="5" and error_types[1]="9".
        for (i in 0 until size) {
            params["error_types[$i]"] = errorIds[i]
        }
        // A lock is sent only when its switch is on; an unlocked option has no key at all.
        if (vb.switchLockA.isChecked) params["option_position1"] = true
        if (vb.switchLockB.isChecked) params["option_position2"] = true
        if (vb.switchLockC.isChecked) params["option_position3"] = true
        if (vb.switchLockD.isChecked) params["option_position4"] = true
        Log.e("params", params.toString())

        // The progress dialog is dismissed only on Success or Error. Any other state leaves it
        // showing.
        val dialog = ProgressDialog.show(requireActivity(), getString(R.string.loading))
        mViewModel.saveQuestion(params as HashMap<String, Any>).observe(viewLifecycleOwner, object : Observer<State<BaseModel>> {
            override fun onChanged(it: State<BaseModel>) {
                if (it is State.Success) {
                    dialog.dismiss()
                    showToast(it.data?.message)
                    // Only a response with status true sets RESULT_OK and opens the success
                    // dialog. Any other status just shows the server's message and stays on the
                    // form.
                    if (it.data?.status == true) {
                        requireActivity().setResult(Activity.RESULT_OK)
                        successDialog()
                    }
                } else if (it is State.Error) {
                    dialog.dismiss()
                    showToast(it.message)
                }
            }

        })
    }

    /**
     * Shows a full-width confirmation dialog that cannot be cancelled. Its only exit is the OK
     * button, which finishes the activity, so the RESULT_OK set earlier is delivered to the
     * caller.
     */
    private fun successDialog() {
        val binding: CreateQuestionSuccessDialogBinding =
            CreateQuestionSuccessDialogBinding.inflate(layoutInflater)
        val dialog =
            AppCompatDialog(requireActivity(), R.style.full_dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        // Renders the question text as HTML inside the dialog's web view.
        binding.question.loadDataWithBaseURL(null, vb.question.text, "text/html", "utf-8", null)

        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            requireActivity().finish()
        }

        dialog.show()
    }

    /**
     * Fetches the error types for the activity's current course, topic and question type. On
     * success it rebuilds the list and decides whether the existing selections survive; on error
     * it clears the selections and hides the section.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun getErrorTypes() {
        val params = HashMap<String, Any?>()
        val activity = requireActivity() as CreateQuestionActivity
        params["courseId"] = activity.getCourseId()
        params["topicId"] = activity.getTopicId()
        params["questionTypeId"] = activity.getQuestionType()
        params["accessId"] = 1
        mViewModel.getQBErrorTypes(params as HashMap<String, Any>).observe(viewLifecycleOwner, object : Observer<State<ErrorTypes>> {
            override fun onChanged(t: State<ErrorTypes>) {
                (requireActivity() as BaseActivity<*,*>).handleProgress(t)
                when (t) {
                    is State.Success -> {
                        // Resets the visible list to the full result. Clearing edtSearch then
                        // fires the filter with an empty query, which publishes a fresh copy of
                        // the same full list.
                        mFilteredList.clear()
                        if (t.data?.data != null) {
                            errors = t.data?.data!!
                            mFilteredList.addAll(errors)
                            vb.textError.show()
                            vb.edtSearch.show()
                            vb.recyclerView.show()
                            vb.edtSearch.setText("")
                            vb.txtNoSearchResult.hide()
                        } else {
                            vb.textError.hide()
                            vb.edtSearch.hide()
                            vb.recyclerView.hide()
                        }
                        adapter.notifyDataSetChanged()

                        // Keep the preselected error types only when editing a question of the same type
                        if (data?.errorTypes != null) {
                            val questionType = data?.questionType
                            val selectedType = (requireActivity() as CreateQuestionActivity).getQuestionType().toInt()
                            // Returning here keeps the seeded ids. In every other success case
                            // errorIds is cleared, so ids chosen for another question type are not
                            // sent.
                            if (questionType != null && questionType == selectedType) {
                                return
                            }
                        }
                        errorIds.clear()
                    }
                    is State.Error -> {
                        // On a failed fetch, all selections are dropped and the whole error-type
                        // section is hidden.
                        errorIds.clear()
                        vb.textError.hide()
                        vb.edtSearch.hide()
                        vb.recyclerView.hide()
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * errors is the full fetched list. mFilteredList is what the adapter displays, and the filter
     * replaces it. errorIds holds the selected ids as strings and outlives filtering.
     */
    var errors = emptyList<ErrorTypes.Data>()
    var errorIds = ArrayList<String>()
    var mFilteredList = ArrayList<ErrorTypes.Data>()

    @SuppressLint("NotifyDataSetChanged")
    private val adapter = object : RecyclerView.Adapter<MyViewHolder>(), Filterable {

        override fun getItemCount(): Int {
            return mFilteredList.size
        }

        // The checked state comes from errorIds rather than from the row view, so a selection
        // survives filtering and view recycling.
        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            holder.v.findViewById<AppCompatCheckBox>(R.id.chkError).text =
                mFilteredList[position].name
            holder.v.findViewById<AppCompatCheckBox>(R.id.chkError).isChecked =
                errorIds.contains(mFilteredList[position].id.toString())

            // Toggles the id of the row that was bound at this position. Because the bound state
            // matches errorIds, a click adds an id that is absent and removes one that is present.
            holder.v.findViewById<AppCompatCheckBox>(R.id.chkError).setOnClickListener {
                if (holder.v.findViewById<AppCompatCheckBox>(R.id.chkError).isChecked) {
                    errorIds.add(mFilteredList[position].id.toString())
                } else {
                    errorIds.remove(mFilteredList[position].id.toString())
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_error_type_selection, parent, false)

            return MyViewHolder(view)
        }

        override fun getFilter(): Filter {
            return object : Filter() {
                /**
                 * Matches names as a case-insensitive substring using the default locale. For
                 * example, "ALG" matches "Algebra". The Filter framework runs this step off the
                 * main thread.
                 */
                override fun performFiltering(s: CharSequence?): FilterResults {
                    val query = s.toString()
                    // An empty query yields a copy of the full list.
                    val result = if (query.isEmpty()) {
                        ArrayList<ErrorTypes.Data>(errors)
                    } else {
                        val filteredList = ArrayList<ErrorTypes.Data>()
                        for (row in errors) {
                            val contains =
                                row.name?.lowercase(Locale.getDefault())!!.contains(
                                    query.lowercase(Locale.getDefault())
                                )
                            if (contains) {
                                filteredList.add(row)
                            }
                        }
                        filteredList
                    }
                    val filterResults = FilterResults()
                    filterResults.values = result
                    return filterResults
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun publishResults(s: CharSequence?, results: FilterResults?) {
                    // Runs on the main thread and swaps in the new list reference before
                    // refreshing all rows.
                    mFilteredList = results!!.values as ArrayList<ErrorTypes.Data>
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Hands every activity result to the question editor, so that editor can receive whatever it
     * started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        vb.question.onActivityResult(requestCode, resultCode, data)
    }

    // Stops the outer scroll view from scrolling while an editor is being touched
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // ACTION_DOWN pauses the outer scroll and ACTION_UP resumes it. Returning false lets the
        // touched editor still handle the event itself.
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> vb.nestedScroll.setScrollingEnabled(false)
            MotionEvent.ACTION_UP -> vb.nestedScroll.setScrollingEnabled(true)
        }
        return false
    }

    companion object {
        private const val POSITION = "position"
        private const val DATA = "data"

        /**
         * Data is optional: without it the fragment opens empty for a new question, and with it
         * the fields are filled for editing.
         */
        fun newInstance(position: Int, data: QuestionDetailData.Data?): CreateQuestionFragment {
            val fragment = CreateQuestionFragment()
            val args = Bundle()
            args.putSerializable(POSITION, position)
            if (data != null) {
                args.putSerializable(DATA, data)
            }
            fragment.arguments = args
            return fragment
        }
    }

}
