/*
 * Lets a student pick questions from a question paper, add a remark to each, and send them as a
 * re-evaluation request while the answer sheet is shown in a WebView-hosted PDF viewer. onCreate
 * reads the paper id, work id and withTemplate flag from the intent. With a template it loads the
 * paper detail, then the template, then the per-student question lists used to prune it, and
 * builds a chain of cascading spinners; without one it loads a flat question list behind a single
 * numbered spinner. The shared spinners list holds the current selection chain, which both
 * validation and the add button read; each added pick goes into requestData, which the request
 * button posts after triggering the viewer's save and logging an event.
 */
package com.albebex.app.ui.student.reevaluate

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.databinding.ActivityReEvaluationRequestBinding
import com.albebex.app.model.QuestionBySSMData
import com.albebex.app.model.ReEvaluateQuestionListData
import com.albebex.app.model.TemplateData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.evaluation.EvaluationViewModel
import com.albebex.app.ui.teacher.evaluation.model.QuestionwiseQuestions
import com.albebex.app.utils.L
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.ProgressDialog
import com.albebex.app.utils.State
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.showToast
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap

/**
 * Relies on BaseActivity for mViewModel, vb, network checks, loading helpers and event logging;
 * every request goes through EvaluationViewModel and is observed against this activity's
 * lifecycle.
 */
class StudentReEvaluateRequestActivity :
    BaseActivity<EvaluationViewModel, ActivityReEvaluationRequestBinding>(
        EvaluationViewModel::class.java,
        R.layout.activity_re_evaluation_request
    ) {
    /**
     * Replaced by a new adapter on every successful add rather than updated in place.
     */
    private var adapter: ReEvaluateQuestionListAdapter? = null
    /**
     * The entry built by the add button; it is replaced on each click before being appended to
     * requestData.
     */
    private var data: ReEvaluateQuestionListData? = null
    private var questionBySSMData: QuestionBySSMData? = null
    private var templateData: TemplateData? = null
    private var questionwiseQuestions: QuestionwiseQuestions? = null
    /**
     * Entries in the order the student added them; the list index becomes the position in the
     * questions[index] keys of the request, and entries with a name already present are rejected.
     */
    private val requestData: ArrayList<ReEvaluateQuestionListData> = ArrayList()
    /**
     * Ids picked up by the spinner listeners, kept as strings because they go straight into the
     * request map; they stay "0" until a listener sets them and keep their last value across adds.
     */
    private var childQueId = "0"
    private var subQueId = "0"
    private var queId = "0"
    /**
     * Display name built by the add button from the current spinner selections; it is also the key
     * for duplicate detection.
     */
    private var name: String? = null
    /**
     * Read from the intent with a default of 0; sent both in the log event and in the request.
     */
    private var workId = 0
    /**
     * Checked when the viewer logs "Data Saved", so the activity only closes on that message while
     * this is true.
     */
    var isBackPressed = false
    private var courseName = ""
    private var chapter = ""


    /**
     * Ordered selection chain, top level first; it is null until onCreate creates it, and both its
     * order and its size drive naming and validation.
     */
    private var spinners: ArrayList<Spinner>? = null

    /**
     * Chooses between the template path and the flat question path; it defaults to true when the
     * intent has no value.
     */
    private var withTemplate = true

    /**
     * Builds one spinner row and appends it to layout. In header mode (detail non-null) each item
     * is a header entry; otherwise each item is a leaf question from ques. Position 0 is always a
     * placeholder, so item i maps to detail[i-1] or ques[i-1], and the spinner tag holds the
     * message isValidate shows if the placeholder stays selected.
     */
    @SuppressLint("InflateParams")
    private fun addDynamic(
        detail: List<TemplateData.Detail>?,
        layout: LinearLayout,
        ques: List<TemplateData.Detail.Questions>?
    ) {

        val inflater = layoutInflater
        // Inflated without a parent; the row gets its layout params when layout.addView attaches
        // it below.
        val view = inflater.inflate(R.layout.layout_dynamic_questions, null)
        val spinner = view.findViewById<Spinner>(R.id.spinner)
        val lnrExtract: LinearLayout = view.findViewById(R.id.lnrExtract)

        // Each new row starts with an empty nested container, which is filled only when a header
        // item is chosen.
        lnrExtract.removeAllViews()
        // Registered before the listener can fire, so the chain order matches the visual nesting.
        spinners?.add(spinner)
        val spinnerList: MutableList<String> = ArrayList()
        if (detail != null) {
            if (!detail.isEmpty()) {
                // The placeholder uses the first entry's label for the whole level, e.g.
                // header_label "Section" gives the item "Select Section" and the tag "Please
                // select Section".
                spinnerList.add("Select " + detail[0].header_label)
                spinner.tag = "Please select " + detail[0].header_label
            } else {
                spinnerList.add("Select")
                spinner.tag = ""
            }
            // Each item is "label number", prefixed with "OR " when or_element_ref is non-empty;
            // for example label "Q", number 3 with a reference gives "OR Q 3".
            for (index in detail.indices) {
                spinnerList.add(
                    (if (TextUtils.isEmpty(detail[index].or_element_ref)) "" else "OR ")
                            + detail[index].header_label.toString() + " " + detail[index].header_number
                )
            }

        } else {
            // When detail is null, ques must be non-null; a null here throws.
            if (ques!!.isNotEmpty()) {
                spinnerList.add(getString(R.string.select_question_number))
                spinner.tag = getString(R.string.please_select_sub_question_no)
            } else {
                spinnerList.add("Select")
                spinner.tag = ""
            }

            for (index in ques.indices) {
                spinnerList.add(
                    if (TextUtils.isEmpty(ques[index].orElementRef)) {
                        // Appending "" turns the question number into a string for the adapter.
                        ques[index].questionNumber.toString() + ""
                    } else {
                        "OR " + ques[index].questionNumber
                    }
                )
            }
        }
        val spinnerArrayAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_item, spinnerList
        )
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = spinnerArrayAdapter
        // Preselects the first real entry whenever one exists, so the chain tends to expand on its
        // own down to a leaf instead of waiting on the placeholder.
        if (spinnerArrayAdapter.count > 1) {
            spinner.setSelection(1)
        }
        // The row is attached before its listener is set, so it is on screen even for an empty
        // level.
        layout.addView(view)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, i: Int, id: Long) {
                if (detail != null) {
                    if (i != 0) {
                        // Walks up from the spinner to the view holding this row's lnrExtract, so
                        // deeper spinners nest inside the row that was changed.
                        val layout1 = parent.parent.parent as View
                        val lnrExtract: LinearLayout = layout1.findViewById(R.id.lnrExtract)
                        lnrExtract.removeAllViews()
                        // Drop every spinner that follows the one just changed
                        var isDeleteRequired = false
                        // Example: with chain [A, B, C] and B changed, A and B are stepped over
                        // and C is removed; pqq-- offsets the index shift caused by removeAt.
                        var pqq = 0
                        while (pqq < spinners!!.size) {
                            if (spinners!![pqq] == parent && !isDeleteRequired) {
                                pqq++
                                isDeleteRequired = true
                                continue
                            }
                            if (isDeleteRequired) {
                                spinners!!.removeAt(pqq)
                                pqq--
                            }
                            pqq++
                        }
                        // i - 1 skips the placeholder to reach the chosen header; its id becomes
                        // the subQuestion sent for the next added entry.
                        subQueId = "" + detail[i - 1].id
                        // Recurses with the chosen header's own detail or, when that is null, its
                        // questions, so the chain descends one level per selection.
                        addDynamic(detail[i - 1].detail, lnrExtract, detail[i - 1].questions)
                    }
                } else {
                    // Clears the remark whenever the leaf changes, so each remark is typed for the
                    // currently chosen question.
                    findViewById<AppCompatEditText>(R.id.edtReEvalutionRemarks).setText("")
                    if (i > 0) {
                        // Choosing the placeholder leaves childQueId at its previous value.
                        childQueId = "" + ques!![i - 1].id
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    /**
     * Builds the single spinner used when there is no template. Items are positions 1..n rather
     * than ids, and a selection maps back to tcQuestions[i-1].id.
     */
    @SuppressLint("InflateParams")
    private fun addQuestionWiseQuestions() {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.layout_dynamic_questions, null)
        val spinner = view.findViewById<Spinner>(R.id.spinner)
        val lnrExtract: LinearLayout = view.findViewById(R.id.lnrExtract)
        lnrExtract.removeAllViews()
        spinners?.add(spinner)
        val spinnerList: MutableList<String> = ArrayList()
        // Needs questionwiseQuestions with a non-null question list; getQuestionByCourse calls
        // this only after storing a successful response.
        if (questionwiseQuestions?.data?.tcQuestions!!.isNotEmpty()) {
            spinnerList.add(getString(R.string.select_question_number))
            spinner.tag = getString(R.string.please_select_sub_question_no)
        } else {
            spinnerList.add("Select")
            spinner.tag = ""
        }

        for (index in questionwiseQuestions?.data?.tcQuestions!!.indices) {
            // Example: three questions give the items "Select…", "1", "2", "3", and picking "2"
            // stores the id of tcQuestions[1].
            spinnerList.add((index + 1).toString())
        }
        val spinnerArrayAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_item, spinnerList
        )
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = spinnerArrayAdapter
        if (spinnerArrayAdapter.count > 1) {
            spinner.setSelection(1)
        }
        // Unlike addDynamic, the row always goes straight into lnr_dynamic, because this path has
        // only one level.
        findViewById<LinearLayout>(R.id.lnr_dynamic).addView(view)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, i: Int, id: Long) {
                // Clears the remark on every change of question, as the leaf spinner in addDynamic
                // does.
                findViewById<AppCompatEditText>(R.id.edtReEvalutionRemarks).setText("")
                if (i > 0) {
                    childQueId =
                        questionwiseQuestions?.data?.tcQuestions!![i - 1].id.toString() + ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    /**
     * Prunes the template tree in place: top-level entries whose id is missing from
     * t_main_questions are removed, branches with sub-questions are pruned recursively, and leaf
     * questions whose id is missing from t_child_questions are removed. Since the list is
     * templateData's own, the spinners later show only the surviving entries.
     */
    private fun filterQuestions(list: ArrayList<TemplateData.Detail>?, data: QuestionBySSMData?) {
        if (list != null) {
            var i = 0;
            while (i < list.size) {
                // An entry is removed only when t_main_questions is non-null and lacks its id; a
                // null list keeps every entry at that level. Example: t_main_questions [1, 3] and
                // entry ids [1, 2, 3] leave [1, 3].
                if (data?.data?.t_main_questions != null && !data?.data?.t_main_questions!!.contains(
                        list[i].id
                    )
                ) {
                    list.removeAt(i)
                    // The decrement cancels the i++ below, so the entry that moved into slot i
                    // after removal is still checked.
                    i--
                } else {
                    // Entries with sub-questions are filtered through their nested detail; the
                    // others have their own question list filtered.
                    if (list[i].has_sub_question) {
                        filterQuestions(list[i].detail, data)
                    } else {
                        if (list[i].questions != null) {
                            var q = 0;
                            while (q < list[i].questions!!.size) {
                                // The same null rule applies to the child list: when
                                // t_child_questions is null, no leaf question is removed.
                                if (data?.data?.t_child_questions != null && !data?.data?.t_child_questions!!.contains(
                                        list[i].questions!![q].id
                                    )
                                ) {
                                    list[i].questions!!.removeAt(q)
                                    q--
                                }
                                q++
                            }
                        }

                    }
                }
                i++;
            }
        }
    }

    /**
     * Loads the answer sheet into the PDF viewer bundled in the app assets, passing the sheet URL
     * and key name as URL-encoded query parameters.
     */
    private fun getAnswerPaper() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }

        val map = HashMap<String, Any>();
        map.put("questionPaperId", queId)
        map.put("userId", getUserID())
        map.put("ast_id", "")

        // The dialog is dismissed on both success and error.
        val progressDialog: Dialog =
            ProgressDialog.show(this, "Loading...")

        mViewModel.getAnswerPaper(map).observe(this) {
            when (it) {
                is State.Success -> {
                    progressDialog.dismiss()
                    // A response whose status is false leaves the viewer empty without any
                    // message.
                    it.data?.let { it ->
                        if (it.status) {
                            invalidateOptionsMenu()
                            try {
                               // If answerSheetUrl is null, URLEncoder.encode throws, and the
                               // catch below shows "Answer sheet not available"; a null keyName is
                               // sent as the text "null".
                               findViewById<WebView>(R.id.webView).loadUrl(
                                    "file:///" + "android_asset/" +
                                            "newpdf" + "/web/viewer.html?file=" + URLEncoder.encode(
                                        it.data?.answerSheetUrl,
                                        "utf-8"
                                    ) + "&" +
                                            "anskeyname" + "=" + URLEncoder.encode(
                                        it.data?.keyName.toString(),
                                        "utf-8"
                                    ) + "&isviewpdf=true&ismobile=true&pageno=1"
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                showToast(this, "Answer sheet not available")
                            }
                        }
                    }
                }
                is State.Error -> {
                    progressDialog.dismiss()
                    showToast(this, it.message)
                }
            }
        }
    }


    /**
     * Fetches the flat question list for the non-template path, sending the current user id as
     * both teacherId and studentId, with flag and lastEvaluatedQuestion set to "0".
     */
    private fun getQuestionByCourse() {

        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val map = HashMap<String, Any>()
        map["questionPaperId"] = queId
        map["teacherId"] = getUserID()
        map["studentId"] = getUserID()
        map["userTypeId"] = getUserTypeID()
        map["instituteId"] = PrefUtils().getString("instituteId").toString()
        map["flag"] = "0"
        map["lastEvaluatedQuestion"] = "0"

        mViewModel.getQuestionByCourseWithout(map).observe(this) {
            when (it) {
                is State.Success -> {
                    showLoading(false)
                    it.data?.let { it1 ->
                        if (it1.status) {
                            // Stored before addQuestionWiseQuestions runs, because that method
                            // reads the list from this field.
                            questionwiseQuestions = it1
                            addQuestionWiseQuestions()
                        } else {
                            showToast(this, it1.message)
                        }
                    }
                }
                is State.Error -> {
                    showLoading(false)
                    showToast(this, it.message)
                }
            }
        }

    }


    /**
     * First step of the template path: paper detail, then template, then SSM question lists.
     */
    private fun getQuestionPaperDetail() {

        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val map = HashMap<String, Any>()
        map["id"] = queId

        showLoading(true)

        mViewModel.getQuestionPaperDetail(map).observe(this) {
            when (it) {
                is State.Success -> {
                    showLoading(false)
                    it.data?.let { it1 ->
                        if (it1.status) {
                            // A successful status is expected to carry data; its template id
                            // starts the next request.
                            getTemplateData(it1.data!!.questionPaperTemplateId)
                        } else {
                            showToast(this, it1.message)
                        }
                    }
                    // The answer sheet is requested after either outcome, so it still loads when
                    // the paper detail fails.
                    getAnswerPaper()
                }
                is State.Error -> {
                    showLoading(false)
                    getAnswerPaper()
                    showToast(this, it.message)
                }
            }
        }
    }

    /**
     * Third step of the template path; it needs templateData from getTemplateData. On success it
     * prunes the template to the ids in this response and rebuilds the spinner chain from the top.
     */
    private fun getQuestionsBySSM() {

        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val map = HashMap<String, Any>()
        map["questionPaperId"] = queId
        map["teacherId"] = getUserID()
        map["userTypeId"] = getUserTypeID()
        map["instituteId"] = PrefUtils().getString("instituteId").toString()
        map["studentId"] = getUserID()
        map["flag"] = "0"
        map["lastEvaluatedQuestion"] = "0"

        mViewModel.getQuestionBySSM(map).observe(this) {
            when (it) {
                is State.Success -> {
                    it.data?.let { value ->
                        if (value.status) {
                            questionBySSMData = value
                            filterQuestions(templateData?.data?.detail, questionBySSMData)
                            // Clearing first means the chain holds only the spinners built from
                            // the pruned template.
                            spinners!!.clear()
                            addDynamic(
                                templateData?.data?.detail,
                                findViewById(R.id.lnr_dynamic),
                                null
                            )
                        } else {
                            showToast(this, value.message)
                        }
                    }
                }
                is State.Error -> {
                    showToast(this, it.message)

                }
            }
        }
    }


    /**
     * Second step of the template path. A null templateId is interpolated as the text "null".
     */
    private fun getTemplateData(templateId: Int?) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val params = HashMap<String, Any>()
        params["id"] = "$templateId"
        mViewModel.getTemplateData(params).observe(this) {
            // handleProgress receives every state before the state is handled, so the base class
            // drives the loading indicator for this request.
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    it.data?.let { it1 ->
                        if (it1.status) {
                            Log.d("response",it1.toString())
                            templateData = it1
                            // The SSM request starts only after the template is stored, because
                            // filtering needs both.
                            getQuestionsBySSM()
                        } else {
                            showToast(this, it1.message)
                        }
                    }
                }
                is State.Error -> {
                    showToast(this, it.message)
                }
            }
        }
    }

    override fun setCurrentScreen(screenName: String) {
    }

    override fun getViewBinding(): ActivityReEvaluationRequestBinding {
        return ActivityReEvaluationRequestBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): EvaluationViewModel {
        return ViewModelProvider(this, mViewModelProvider).get(
            EvaluationViewModel::class.java
        )
    }

    /**
     * Every spinner in the chain must be off its placeholder; the first one still at position 0
     * shows its tag as the message. An empty chain passes.
     */
    private fun isValidate(): Boolean {
        spinners!!.forEach {
            if (it.selectedItemPosition == 0) {
                showToast(this, it.tag as String)
                return false
            }
        }
        return true
    }

    @SuppressLint("WrongConstant")
    private fun setListeners() {

        // Builds a name from the current selections, rejects duplicate names, and appends an entry
        // carrying the ids last captured by the spinner listeners.
        findViewById<AppCompatButton>(R.id.btnAddQuestion).setOnClickListener {
            if (isValidate()) {
                data = ReEvaluateQuestionListData()
                if (withTemplate) {


                    // Names join the selected texts with " - ", e.g. "Section 2", "Q 1", "3" gives
                    // "Section 2 - Q 1 - 3".
                    for (index in spinners!!.indices) {
                        name = if (index == 0) {
                            spinners!![index].selectedItem.toString()
                        } else {
                            "$name - ${spinners!![index].selectedItem}"
                        }
                    }
                } else {
                    // Without a template only the first spinner counts, e.g. position "2" gives
                    // "Q-2".
                    name = "Q-${spinners!![0].selectedItem}"
                }

                if (!TextUtils.isEmpty(name)) {
                    for (index in requestData.indices) {
                        // The comparison is case-sensitive, so names differing only in case both
                        // get in.
                        if (requestData[index].name.equals(name, false)) {
                            showToast(this, R.string.question_already_added)
                            return@setOnClickListener
                        }
                    }
                    data!!.childQuestion = childQueId
                    // mainQuestion is always empty; only subQuestion and childQuestion carry ids.
                    data!!.mainQuestion = ""
                    data!!.studentRemark =
                        findViewById<AppCompatEditText>(R.id.edtReEvalutionRemarks).text.toString()
                    data!!.subQuestion = subQueId
                    data!!.name = name
                    requestData.add(data!!)
                    findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
                    adapter = ReEvaluateQuestionListAdapter(requestData)
                    adapter?.notifyDataSetChanged()
                    findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                    // Above five entries the list is held to a height of 300 pixels; otherwise it
                    // wraps its content.
                    if (requestData.size > 5) {
                        findViewById<RecyclerView>(R.id.recyclerView).layoutParams.height = 300
                    } else {
                        findViewById<RecyclerView>(R.id.recyclerView).layoutParams.height =
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    }
                }
            }
        }

        findViewById<ImageView>(R.id.drawer_btn).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(
                Gravity.END
            )
        }
        findViewById<AppCompatImageView>(R.id.drawer_btn_open).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(
                Gravity.END
            )
        }
        // A request needs at least one added entry and a fully selected chain.
        findViewById<AppCompatButton>(R.id.btnRequest).setOnClickListener {
            if (requestData.size != 0) {
                if (isValidate()) {
                    saveReEvaluateNew()
                }
            } else {
                showToast(this, R.string.add_question)
            }
        }

        findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.END)
        }

        // Watches the viewer page: a "Data Saved" console message closes the activity only while
        // isBackPressed is true, and any JavaScript alert is shown as a dialog that cannot be
        // cancelled.
        findViewById<WebView>(R.id.webView).webChromeClient = object : WebChromeClient() {

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                if (consoleMessage.message() == "Data Saved" && isBackPressed) {
                    finish()
                }
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                val dialog: Dialog = AlertDialog.Builder(view.getContext())
                    .setTitle("").setCancelable(false).setMessage(message)
                    .setPositiveButton("OK") { dialog, which ->
                        finish()
                    }.create()
                dialog.show()

                // The alert is confirmed at once, so the page is not blocked waiting for the
                // dialog.
                result.confirm()
                return true
            }
        }

        findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(
            object :
                DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    // Respond when the drawer's position changes
                }

                override fun onDrawerOpened(drawerView: View) {
                    // Respond when the drawer is opened
                }

                override fun onDrawerClosed(drawerView: View) {
                    // Respond when the drawer is closed
                }

                override fun onDrawerStateChanged(newState: Int) {
                    // Respond when the drawer motion state changes
                }
            }
        )

        findViewById<ImageView>(R.id.drawer_btn).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(
                Gravity.END
            )
        }
        findViewById<AppCompatImageView>(R.id.drawer_btn_open).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(
                Gravity.END
            )
        }
    }

    override fun onBackPressed() {
        isBackPressed = false
        super.onBackPressed()
    }

    /**
     * chapter and courseName are optional and stay empty when absent; queId is required.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)

        setUpToolbar("Re-Evaluate")
        // The asset viewer needs JavaScript and DOM storage to render the sheet and to run the
        // save button clicked in saveReEvaluateNew.
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.webView).settings.allowUniversalAccessFromFileURLs = false

        findViewById<WebView>(R.id.webView).settings.builtInZoomControls = false
        // Created here before the fetches whose callbacks add spinners to it.
        spinners = ArrayList()
        if (intent.hasExtra("chapter")) {
            chapter = intent.getStringExtra("chapter")!!
        }
        if (intent.hasExtra("courseName")) {
            courseName = intent.getStringExtra("courseName")!!
        }
        // A missing queId extra throws here, before any request starts.
        queId = intent.getStringExtra("queId")!!
        workId = intent.getIntExtra("workId", 0)
        withTemplate = intent.getBooleanExtra("withTemplate", true)

        // The template path loads the answer sheet after the paper detail, and the flat path loads
        // it directly alongside the question list.
        if (withTemplate) {
            getQuestionPaperDetail()
        } else {
            getAnswerPaper()
            getQuestionByCourse()
        }

        lockSlider()
        setListeners()
    }

    /**
     * Clicks save_json_btn in the viewer page through JavaScript, logs a re-evaluation event, and
     * then sends the request; requestReEvaluate runs on both log success and failure, so logging
     * never blocks the request.
     */
    private fun saveReEvaluateNew() {

        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }

        findViewById<WebView>(R.id.webView).loadUrl("javascript:(function(){document.getElementById('save_json_btn').click();})()")

        sendLogEventNew(
            "Requested for Re-Evaluation",
            courseName,
            true,
            0,
            0,
            "",
            "",
            chapter,
            "",
            "",
            "" + 0,
            workId.toString(),
            object : BaseActivity.LogListener {
                override fun onFailure() {
                    requestReEvaluate()
                }

                override fun onSuccess() {
                    requestReEvaluate()
                }
            }
        )
    }

    /**
     * Posts every entry as flattened form keys, e.g. two entries give questions[0][subQuestion],
     * questions[0][childQuestion], questions[0][studentRemark] and the same keys under index 1.
     */
    fun requestReEvaluate() {


        val map = HashMap<String, Any>()
        map["questionPaperId"] = queId
        map["workId"] = workId
        map["studentId"] = getUserID()

        for (index in requestData.indices) {
            // The add button sets subQuestion, childQuestion and studentRemark on every entry it
            // appends, so these fields are present for each entry here.
            map["questions[$index][subQuestion]"] = requestData[index].subQuestion!!
            // Without a template the child id is sent under tcQuestionId instead of childQuestion.
            map[if (withTemplate) "questions[$index][childQuestion]" else "questions[$index][tcQuestionId]"] =
                requestData[index].childQuestion!!
            map["questions[$index][studentRemark]"] = requestData[index].studentRemark!!
        }
        L.e("map", map.toString())

        mViewModel.saveReEvaluateNew(map).observe(this) {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    it.data?.let { it1 ->
                        if (it1.status) {
                            showToast(
                                this@StudentReEvaluateRequestActivity,
                                this@StudentReEvaluateRequestActivity.getString(
                                    R.string.request_sent_successfully
                                )
                            )
                            // RESULT_OK tells the caller the request was accepted before the
                            // activity closes; a false status keeps the screen open with a
                            // message.
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            showToast(this@StudentReEvaluateRequestActivity, R.string.not_save)
                        }
                    }
                }
                is State.Error -> {
                    showToast(this@StudentReEvaluateRequestActivity, it.message)
                }
            }
        }
    }
}
