/*
 * Shows one multiple-choice question and its four options in web views, and records which option
 * the student picks. newInstance packs the question number and the TestData.Data into the
 * arguments; onViewCreated reads them back, sets up the web views, loads the HTML and attaches the
 * click handlers. A tap on an option layout, or on its web view through the touch forwarder,
 * reaches selectOption. selectOption toggles data.answer, redraws the borders with changeColor and
 * reports the result to the OnAnswerSelected listener. setListener must be called before the first
 * tap, because the listener is used with !! and no null check.
 */
package com.albebex.app.ui.student.questionpaper

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.albebex.app.R
import com.albebex.app.databinding.FragmentTestContentBinding
import com.albebex.app.model.TestData
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.Utility

class TestContentFragment :
    BaseFragment<TestContentViewModel, FragmentTestContentBinding>(TestContentViewModel::class.java, R.layout.fragment_test_content),
    View.OnClickListener {

    companion object {
        /**
         * Builds the fragment with its arguments: "position" holds the zero-based index and "data"
         * the question, read back under the same keys by setupData and initialization.
         */
        fun newInstance(position: Int, content: TestData.Data?): Fragment {
            val fragment = TestContentFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putSerializable("data", content)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewModel(): TestContentViewModel =
        mViewModelProvider.create(TestContentViewModel::class.java)

    override fun getViewBinding(): FragmentTestContentBinding =
        FragmentTestContentBinding.inflate(layoutInflater)

    /**
     * The question on screen; initialization fills it, and every later method reads it with !!, so
     * it must be non-null by then.
     */
    private var data: TestData.Data? = null
    private var listener: OnAnswerSelected? = null
    /**
     * When true, selectOption accepts an answer without checking the network.
     */
    private var offline = false


    fun setListener(listener: OnAnswerSelected?) {
        this.listener = listener
    }

    override fun setCurrentScreen(screenName: String) {
    }

    fun initView(v: View) {
        this.webViewSettings(requireView().findViewById(R.id.webQuestion))
        this.webViewSettings(requireView().findViewById(R.id.webOption1))
        this.webViewSettings(requireView().findViewById(R.id.webOption2))
        this.webViewSettings(requireView().findViewById(R.id.webOption3))
        this.webViewSettings(requireView().findViewById(R.id.webOption4))
    }

    /**
     * initialization must run before setupData, which reads data, and the web views are set up
     * before any HTML is loaded into them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialization()
        initView(view)
        setupData()
        setListeners()
    }

    fun initialization() {
        offline = PrefUtils.isOffline()
        data = arguments?.getSerializable("data") as TestData.Data?
    }

    /**
     * Loads each non-empty field through Utility.setHtmlFont into its own web view; a null or
     * empty field leaves its web view untouched. It ends with changeColor, so an answer already
     * stored on data is highlighted as soon as the page opens.
     */
    fun setupData() {
        // The label is one-based: argument position 0 shows "1".
        val position = arguments?.let {
            it.getInt("position", 0) + 1
        }
        requireView().findViewById<TextView>(R.id.txtQuestion).text = "$position"
        if (!data!!.question.isNullOrEmpty()) {
            requireView().findViewById<WebView>(R.id.webQuestion)!!.loadDataWithBaseURL(
                null,
                Utility.setHtmlFont(data!!.question),
                "text/html",
                "UTF-8",
                null
            )
        }
        if (!data!!.optionOne.isNullOrEmpty()) {
            requireView().findViewById<WebView>(R.id.webOption1)!!.loadDataWithBaseURL(
                null,
                Utility.setHtmlFont(data!!.optionOne),
                "text/html",
                "UTF-8",
                null
            )
        }
        if (!data!!.optionTwo.isNullOrEmpty()) {
            requireView().findViewById<WebView>(R.id.webOption2)!!.loadDataWithBaseURL(
                null,
                Utility.setHtmlFont(data!!.optionTwo),
                "text/html",
                "UTF-8",
                null
            )
        }
        if (!data!!.optionThree.isNullOrEmpty()) {
            requireView().findViewById<WebView>(R.id.webOption3)!!.loadDataWithBaseURL(
                null,
                Utility.setHtmlFont(data!!.optionThree),
                "text/html",
                "UTF-8",
                null
            )
        }
        if (!data!!.optionFour.isNullOrEmpty()) {
            requireView().findViewById<WebView>(R.id.webOption4)!!.loadDataWithBaseURL(
                null,
                Utility.setHtmlFont(data!!.optionFour),
                "text/html",
                "UTF-8",
                null
            )
        }

        changeColor()
    }

    /**
     * Option layouts take the clicks, their web views pass taps up through webListener, and all
     * five web views swallow long presses.
     */
    fun setListeners() {
        requireView().findViewById<LinearLayout>(R.id.lnrOption1)!!.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.lnrOption2)!!.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.lnrOption3)!!.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.lnrOption4)!!.setOnClickListener(this)

        requireView().findViewById<WebView>(R.id.webOption1)!!.setOnTouchListener(webListener)
        requireView().findViewById<WebView>(R.id.webOption2)!!.setOnTouchListener(webListener)
        requireView().findViewById<WebView>(R.id.webOption3)!!.setOnTouchListener(webListener)
        requireView().findViewById<WebView>(R.id.webOption4)!!.setOnTouchListener(webListener)

        requireView().findViewById<WebView>(R.id.webQuestion)!!.setOnLongClickListener(webLongClickListener)
        requireView().findViewById<WebView>(R.id.webOption1)!!.setOnLongClickListener(webLongClickListener)
        requireView().findViewById<WebView>(R.id.webOption2)!!.setOnLongClickListener(webLongClickListener)
        requireView().findViewById<WebView>(R.id.webOption3)!!.setOnLongClickListener(webLongClickListener)
        requireView().findViewById<WebView>(R.id.webOption4)!!.setOnLongClickListener(webLongClickListener)
    }

    // Forwards a tap on an option's web view to the enclosing option layout
    private val webListener: View.OnTouchListener = View.OnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            (v.parent as View).performClick()
        }
        // Returning false leaves the event unconsumed, so the web view still handles the touch
        // itself.
        false
    }

    /**
     * Returning true marks the long press as handled, so the web view's own long-press behaviour
     * does not run.
     */
    private val webLongClickListener: View.OnLongClickListener = View.OnLongClickListener {
        true
    }

    /**
     * Compares the clicked view with each of the four option layouts; any other view returns
     * without a selection.
     */
    override fun onClick(view: View) {
        val selectedOption: Int
        when (view) {
            requireView().findViewById<LinearLayout>(R.id.lnrOption1) -> selectedOption = 1
            requireView().findViewById<LinearLayout>(R.id.lnrOption2) -> selectedOption = 2
            requireView().findViewById<LinearLayout>(R.id.lnrOption3) -> selectedOption = 3
            requireView().findViewById<LinearLayout>(R.id.lnrOption4) -> selectedOption = 4
            else -> return
        }
        selectOption(selectedOption)
    }

    private fun selectOption(option: Int) {
        // In online mode with no network, shows a toast and returns before the stored answer
        // changes.
        if (!offline && !Utility.isNetworkAvailable(activity)) {
            showToast(R.string.no_internet_connection)
            return
        }
        // Choosing the already selected option clears the answer
        if (!TextUtils.isEmpty(data!!.answer) && Utility.parseInt(data!!.answer) == option) {
            data!!.answer = "0"
        } else {
            // Stores the option number as a string, e.g. 3 becomes "3".
            data!!.answer = option.toString() + ""
        }
        // Example: if the answer is "2" and option 2 is tapped, it becomes "0", changeColor finds
        // no match and returns "", and the listener gets (0, ""). Tapping option 3 instead gives
        // "3" and (3, optionThree).
        val optionString = changeColor()
        listener!!.onAnswerSelected(Utility.parseInt(data!!.answer), optionString)
    }

    /**
     * Applied to the question web view and all four option web views alike; JavaScript is on and
     * text is drawn at 90 percent of its normal size.
     */
    private fun webViewSettings(webView: WebView) {
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.webChromeClient = WebChromeClient()
        webView.settings.textZoom = 90
        // A transparent background, so the option layout's border background shows through.
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Resets all four option borders to gray, then gives a green border to the option matching
     * data.answer and returns that option's raw text, not the font-wrapped HTML. An empty answer,
     * or one that parses to a number outside 1 to 4 such as "0", leaves every border gray and
     * returns "". The result is null when the matching option field is null.
     */
    private fun changeColor(): String? {
        requireView().findViewById<LinearLayout>(R.id.lnrOption1)!!.setBackgroundResource(R.drawable.btn_gray_border)
        requireView().findViewById<LinearLayout>(R.id.lnrOption2)!!.setBackgroundResource(R.drawable.btn_gray_border)
        requireView().findViewById<LinearLayout>(R.id.lnrOption3)!!.setBackgroundResource(R.drawable.btn_gray_border)
        requireView().findViewById<LinearLayout>(R.id.lnrOption4)!!.setBackgroundResource(R.drawable.btn_gray_border)

        if (!TextUtils.isEmpty(data!!.answer)) {
            when (Utility.parseInt(data!!.answer)) {
                1 -> {
                    requireView().findViewById<LinearLayout>(R.id.lnrOption1)!!.setBackgroundResource(R.drawable.qp_ans_green_border)
                    return data!!.optionOne
                }
                2 -> {
                    requireView().findViewById<LinearLayout>(R.id.lnrOption2)!!.setBackgroundResource(R.drawable.qp_ans_green_border)
                    return data!!.optionTwo
                }
                3 -> {
                    requireView().findViewById<LinearLayout>(R.id.lnrOption3)!!.setBackgroundResource(R.drawable.qp_ans_green_border)
                    return data!!.optionThree
                }
                4 -> {
                    requireView().findViewById<LinearLayout>(R.id.lnrOption4)!!.setBackgroundResource(R.drawable.qp_ans_green_border)
                    return data!!.optionFour
                }
            }
        }
        return ""
    }

    fun isOffline(): Boolean {
        return offline
    }

    /**
     * onViewCreated sets offline again from PrefUtils.isOffline(), so a value set before the view
     * is created is replaced.
     */
    fun setOffline(offline: Boolean) {
        this.offline = offline
    }

    /**
     * Receives the option number, 0 when the answer was cleared, and the option text returned by
     * changeColor.
     */
    fun interface OnAnswerSelected {
        fun onAnswerSelected(option: Int, optionString: String?)
    }
}
