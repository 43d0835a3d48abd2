/*
 * Collects the first step of building a question: marks, optional time, question type, objective,
 * level and public flag. When a question is passed in the arguments, its fields are prefilled and
 * question types are fetched from the view model for its mark; otherwise the type spinner shows
 * only its prompt. A global layout listener tracks whether the keyboard is open, and when it
 * closes after the mark was edited, types are fetched again for the new mark. Next validates the
 * inputs before calling CreateQuestionActivity, which then reads the values back through the
 * public getters.
 */
package com.albebex.app.ui.teacher.questionbank

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import android.widget.EditText
import com.albebex.app.R
import com.albebex.app.databinding.FragmentCreateQuestionFillDetailBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.teacher.questionbank.model.QuestionDetailData
import com.albebex.app.ui.teacher.questionbank.model.QuestionTypeData
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility

class CreateQuestionDetailFragment :
    BaseFragment<QuestionBankViewModel, FragmentCreateQuestionFillDetailBinding>(
        QuestionBankViewModel::class.java, R.layout.fragment_create_question_fill_detail
    ) {

    companion object {
        private const val POSITION = "position"
        private const val DATA = "data"

        /**
         * DATA is put in the bundle only when non-null, so onViewCreated can use its presence to
         * choose between prefilling an existing question and starting empty.
         */
        fun newInstance(position: Int, data: QuestionDetailData.Data?): CreateQuestionDetailFragment {
            val fragment = CreateQuestionDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable(POSITION, position)
            if (data != null) {
                bundle.putSerializable(DATA, data)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /*
    * Variables
    * */
    private var questionType: Int? = null
    /**
     * The question being edited; stays null when no DATA argument was given.
     */
    private var data: QuestionDetailData.Data? = null
    /**
     * Types from the last successful fetch; spinner position p maps to questionTypes[p - 1],
     * because position 0 holds the prompt.
     */
    private var questionTypes: List<QuestionTypeData.Data> = emptyList()
    /**
     * Read by setupUI's touch listeners so the keyboard is hidden only while it is actually open.
     */
    var isKeypadOpen = false
    /**
     * Set when the keyboard opens while the mark field has focus, so the close event knows the
     * mark may have changed.
     */
    var isMarkClicked = false

    /**
     * Create ViewModel Instance
     * @return [QuestionBankViewModel] ViewModel Instance
     * */
    override fun getViewModel(): QuestionBankViewModel =
        mViewModelProvider.create(QuestionBankViewModel::class.java)

    override fun getViewBinding(): FragmentCreateQuestionFillDetailBinding {
        return FragmentCreateQuestionFillDetailBinding.inflate(layoutInflater)
    }

    /**
     * Trigger when View is created
     * @param view [View] Inflated Layout Object
     * @param bundle [Bundle] Stored Data
     * */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setupUI(vb.mainLayout)
        detectKeypadChange()
        if (requireArguments().getSerializable(DATA) != null) {
            data = requireArguments().getSerializable(DATA) as QuestionDetailData.Data
            vb.edtMark.setText(data?.marks.toString())
            // A null time is shown as an empty field, which the time checks in Next accept.
            vb.edtTime.setText(if (data?.time != null) data?.time.toString() else "")
            // Kept so the fetch below can preselect this type once the list arrives.
            questionType = data?.questionType

            getQuestionTypes()

            // Picks the index of the entry equal to the stored objective, keeping the last match;
            // with no match it stays 0, which Next treats as unselected. For example, an objective
            // equal to the third entry gives position 2.
            var position = 0
            for (i in resources.getStringArray(R.array.question_bank_objectives).indices) {
                if (data?.objectives == resources.getStringArray(R.array.question_bank_objectives)[i]) {
                    position = i
                }
            }
            vb.spinnerObjectives.setSelection(position)

            position = 0
            for (i in resources.getStringArray(R.array.question_bank_level).indices) {
                if (data?.level == resources.getStringArray(R.array.question_bank_level)[i]) {
                    position = i
                }
            }
            vb.spinnerLevel.setSelection(position)

            // Only sets the public button; any other value leaves the layout's default check
            // state.
            if (data?.isPublic == 1) {
                vb.radioPublic.isChecked = true
            }

        } else {
            clearQuestionTypes()
        }
        // Checks run in order and only the first failure is shown. The mark must parse to a value
        // from 0.8 to 100, so "0.5" fails the minimum and "120" fails the maximum. Time is
        // optional, but if given it must not parse to zero and must be at most four characters
        // long. All three spinners must be past their first position.
        vb.btnNext.setOnClickListener {
            if (vb.edtMark.text!!.isEmpty()) {
                showToast(R.string.enter_marks)
            } else if (ParseUtil.parseFloat(vb.edtMark.text.toString()) == 0f) {
                showToast(R.string.enter_marks_min_validation)
            } else if (ParseUtil.parseFloat(vb.edtMark.text.toString()) < 0.8f) {
                showToast(R.string.enter_marks_min_validation)
            } else if (ParseUtil.parseFloat(vb.edtMark.text.toString()) > 100) {
                showToast(R.string.enter_marks_max_validation)
            } else if (vb.edtTime.text!!.isNotEmpty() && ParseUtil.parseFloat(vb.edtTime.text.toString()) == 0f) {
                showToast(R.string.enter_time_min_validation)
            } else if (vb.edtTime.text.toString().length > 4) {
                showToast(R.string.enter_time_max_validation)
            } else if (vb.spinnerQuestionType.selectedItemPosition == 0) {
                showToast(R.string.select_question_type)
            } else if (vb.spinnerObjectives.selectedItemPosition == 0) {
                showToast(R.string.select_objectives)
            } else if (vb.spinnerLevel.selectedItemPosition == 0) {
                showToast(R.string.select_level)
            } else {
                (activity as CreateQuestionActivity).nextScreen()
            }
        }

        vb.imgInfo.setOnClickListener {
            DialogUtils.displayPolicyInfoDialog(requireActivity())
        }

    }

    /**
     * With only the prompt in the list, the selection stays at position 0 and Next refuses to
     * continue.
     */
    private fun clearQuestionTypes() {
        val list: MutableList<String> = ArrayList()
        list.add(getString(R.string.select_question_type))
        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item, list
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        vb.spinnerQuestionType.adapter = adapter
    }

    /**
     * The keyboard counts as open when the root height minus the bottom of the visible frame is
     * more than 200dp; for example, a 2000px root with a visible bottom at 1200px gives an 800px
     * gap.
     */
    private fun detectKeypadChange() {
        val content = requireActivity().findViewById<View>(android.R.id.content)
        vb.mainLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()
                content.getWindowVisibleDisplayFrame(r)
                val screenHeight = content.rootView.height
                val keypadHeight = screenHeight - r.bottom
                if (keypadHeight > Utility.dpToPx(200f, requireContext())) {
                    isKeypadOpen = true
                    if (vb.edtMark.isFocused) {
                        isMarkClicked = true
                    }
                } else {
                    isKeypadOpen = false
                    // On the first close after the mark was edited, types are fetched for the new
                    // mark; an empty mark skips the fetch.
                    if (isMarkClicked) {
                        isMarkClicked = false
                        if (vb.edtMark.text!!.isNotEmpty()) {
                            getQuestionTypes()
                        }
                    }
                }
            }
        })
    }

    private fun getQuestionTypes() {
        val params: HashMap<String, Any> = HashMap()
        params["mark"] = vb.edtMark.text.toString()

        // Each call registers another observer bound to the view lifecycle, and progress display
        // is passed to the hosting activity for every state.
        mViewModel.getQuestionTypes(params).observe(viewLifecycleOwner, { state ->
            (requireActivity() as BaseActivity<*, *>).handleProgress(state)
            if (state is State.Success) {
                val data = state.data?.data
                if (data != null) {
                    questionTypes = data
                    val list: MutableList<String> = ArrayList()
                    list.add(getString(R.string.select_question_type))

                    var position = 0
                    for (i in data.indices) {
                        list.add(data[i].typeDescription!!)
                        // Spinner positions are shifted by one for the prompt, so a match at data
                        // index 2 selects position 3. questionType is cleared after the match, so
                        // later fetches do not reselect it.
                        if (questionType != null && questionType == data[i].id!!) {
                            position = i + 1
                            questionType = null
                        }
                    }
                    val adapter = ArrayAdapter(
                        requireActivity(),
                        android.R.layout.simple_spinner_item, list
                    )
                    adapter.setDropDownViewResource(R.layout.item_template_spinner)
                    vb.spinnerQuestionType.adapter = adapter
                    vb.spinnerQuestionType.setSelection(position)
                }
            } else if (state is State.Error) {
                // On failure the spinner falls back to the prompt alone, which blocks Next.
                clearQuestionTypes()
            }
        })
    }

    fun getMark(): String {
        return vb.edtMark.text.toString()
    }

    fun getLevel(): String {
        return vb.spinnerLevel.selectedItem.toString()
    }

    fun getQuestionType(): String {
        // Relies on a selection above 0 and a loaded list, which the Next checks ensure before the
        // activity moves on.
        return questionTypes[vb.spinnerQuestionType.selectedItemPosition - 1].id.toString()
    }

    fun getQuestionTypeText(): String {
        return questionTypes[vb.spinnerQuestionType.selectedItemPosition - 1].typeDescription!!
    }

    fun getTime(): String {
        return vb.edtTime.text.toString()
    }

    fun getObjective(): String {
        return vb.spinnerObjectives.selectedItem.toString()
    }

    fun isPublic(): Boolean {
        return vb.radioPublic.isChecked
    }

    /**
     * Trigger when on Screen Visible
     * @param screenName Screen Name
     * */
    override fun setCurrentScreen(screenName: String) {}

    /**
     * Recursively attaches a touch listener to every view that is not an EditText, so touching
     * outside a field hides an open keyboard. Returning false leaves the touch to be handled
     * normally.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupUI(view: View) {
        if (view !is EditText) {
            view.setOnTouchListener { _, _ ->
                if (isKeypadOpen) {
                    baseActivity.hideKeyboard()
                }
                false
            }
        }
        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }
}
