package com.albebex.app.ui.student

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.fragment.app.Fragment

import com.albebex.app.R
import com.albebex.app.databinding.FragmentAnswerKeyContentBinding
import com.albebex.app.model.TestResultData
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.student.questionpaper.TestContentViewModel
import com.albebex.app.utils.Const
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.Utility

import kotlinx.android.synthetic.main.fragment_answer_key_content.*

class AnswerKeyContentFragment :
    BaseFragment<TestContentViewModel, FragmentAnswerKeyContentBinding>(
        TestContentViewModel::class.java,
        R.layout.fragment_answer_key_content
    ) {
    // Filled from the fragment arguments in onViewCreated. It must not be read before
    // initialization() runs.
    private lateinit var data: TestResultData.Data.AnswerKey

    companion object {
        fun newInstance(position: Int, data: TestResultData.Data.AnswerKey?): Fragment {
            val f = AnswerKeyContentFragment()

            // Supply index input as an argument.
            val args = Bundle()
            args.putInt("position", position)
            args.putSerializable("data", data)
            f.arguments = args

            return f
        }
    }

    override fun getViewBinding() = FragmentAnswerKeyContentBinding.inflate(layoutInflater)
    override fun getViewModel() = mViewModelProvider.create(TestContentViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialization()
        initView()
        setupData()
    }

    private fun initialization() {
        // Throws if the fragment was not built through newInstance, because the null or missing
        // argument is cast to a non-null type.
        data = arguments?.getSerializable("data") as TestResultData.Data.AnswerKey
    }

    private fun initView() {
        webQuestion.webViewSettings()
        webOption1.webViewSettings()
        webOption2.webViewSettings()
        webOption3.webViewSettings()
        webOption4.webViewSettings()
    }

    private fun setupData() {
        // Position is zero-based, so position 0 shows "Q. 1".
        txtQuestion.text =
            StringBuilder().append("Q. ").append((arguments?.getInt("position", 0)?.plus(1)).toString())
                .toString()
        webQuestion.loadDataWithBaseURL(
            null,
            Utility.setHtmlFont(data.question), "text/html",
            "UTF-8", null
        )
        webOption1.loadDataWithBaseURL(
            null,
            Utility.setHtmlFont(data.optionOne), "text/html",
            "UTF-8", null
        )
        webOption2.loadDataWithBaseURL(
            null,
            Utility.setHtmlFont(data.optionTwo), "text/html",
            "UTF-8", null
        )
        webOption3.loadDataWithBaseURL(
            null,
            Utility.setHtmlFont(data.optionThree), "text/html",
            "UTF-8", null
        )
        webOption4.loadDataWithBaseURL(
            null,
            Utility.setHtmlFont(data.optionFour), "text/html",
            "UTF-8", null
        )
        // correctOption is stored as a letter, so its index here picks the option row. A value
        // outside A–D gives -1 and no green border.
        val options = ArrayList(arrayListOf("A", "B", "C", "D"))
        // The chosen answer is stored as option text, so it is matched by equality against the
        // four options.
        val answers = ArrayList(
            arrayListOf(
                data.optionOne,
                data.optionTwo,
                data.optionThree,
                data.optionFour
            )
        )
        // Users of type 10 who opened the test from the library get a show/hide toggle. Everyone
        // else sees the graded result with no toggle.
        if (getUserTypeID() == Const.USER_TYPE_TEACHER && requireActivity().intent.hasExtra("isTestFromLibrary")) {
            btnShowHideAns.show()
            // The button label doubles as the toggle state. isShowAns carries the reader's last
            // choice on the data object, so a rebuilt view reopens with the answer shown.
            if (btnShowHideAns.text.toString() == getString(R.string.lbl_show_ans) && data.isShowAns) {
                btnShowHideAns.text = getString(R.string.lbl_hide_ans)
                correctAns(options.indexOf(data.correctOption), -1)
            } else {
                btnShowHideAns.text = getString(R.string.lbl_show_ans)
                correctAns(-1, -1)
            }
        } else {
            btnShowHideAns.hide()
            val correctAnswerIndex = options.indexOf(data.correctOption)
            val selectedAnswerIndex = answers.indexOf(data.ans)
            // If the question was skipped, or the stored answer matches no option, only the
            // correct row is marked.
            if (data.isSkipped == 1 || selectedAnswerIndex == -1) {
                correctAns(correctAnswerIndex, -1)
            } else {
                // A positive mark means the chosen option was the correct one, so no red border is
                // needed.
                if (ParseUtil.parseFloat(data.mark) > 0) {
                    correctAns(correctAnswerIndex, -1)
                } else {
                    correctAns(correctAnswerIndex, selectedAnswerIndex)
                }
            }
        }

        btnShowHideAns.setOnClickListener {
            if (btnShowHideAns.text.toString() == getString(R.string.lbl_show_ans)) {
                btnShowHideAns.text = getString(R.string.lbl_hide_ans)
                correctAns(options.indexOf(data.correctOption), -1)
                // Kept on the data object so setupData can restore the toggle state.
                data.isShowAns = true
            } else {
                btnShowHideAns.text = getString(R.string.lbl_show_ans)
                correctAns(-1, -1)
                data.isShowAns = false
            }

        }

    }

    // All rows are reset to gray first, then green, then red. Red is applied last, so it wins when
    // both indices point at the same row. Pass -1 to leave that colour off.
    private fun correctAns(correctAnsPos: Int, selectedAnsPos: Int) {
        lnrOption1.setBackgroundResource(R.drawable.btn_gray_border)
        lnrOption2.setBackgroundResource(R.drawable.btn_gray_border)
        lnrOption3.setBackgroundResource(R.drawable.btn_gray_border)
        lnrOption4.setBackgroundResource(R.drawable.btn_gray_border)
        when (correctAnsPos) {
            0 -> lnrOption1.setBackgroundResource(R.drawable.qp_ans_green_border)
            1 -> lnrOption2.setBackgroundResource(R.drawable.qp_ans_green_border)
            2 -> lnrOption3.setBackgroundResource(R.drawable.qp_ans_green_border)
            3 -> lnrOption4.setBackgroundResource(R.drawable.qp_ans_green_border)
        }

        when (selectedAnsPos) {
            0 -> lnrOption1.setBackgroundResource(R.drawable.qp_ans_red_border)
            1 -> lnrOption2.setBackgroundResource(R.drawable.qp_ans_red_border)
            2 -> lnrOption3.setBackgroundResource(R.drawable.qp_ans_red_border)
            3 -> lnrOption4.setBackgroundResource(R.drawable.qp_ans_red_border)
        }
    }

    private fun WebView.webViewSettings() {
        settings.javaScriptEnabled =true
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        webChromeClient = WebChromeClient()
        // Renders text at 90% of the default size.
        settings.textZoom = 90
        // Transparent so the row's border drawable shows through behind the HTML.
        setBackgroundColor(Color.TRANSPARENT)
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    override fun setCurrentScreen(screenName: String) {

    }
}
