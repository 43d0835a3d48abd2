/*
 * Fetches the re-evaluation results for one question paper and shows them in a vertical list, or
 * an empty-state message with retry and exit actions. onCreate reads the paper id and template
 * flag from the intent, sets the list's layout manager and then starts the request. The request
 * builds a parameter map, asks the view model for results and observes the state it returns. On
 * success with a true status the rows are appended to a list the activity holds and a new adapter
 * is set, otherwise the list is hidden and the empty text is made clickable.
 */
package com.albebex.app.ui.student.reevaluate

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.albebex.app.R
import com.albebex.app.databinding.ActivityReEvaluationResultBinding
import com.albebex.app.model.ReEvaluationResultData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.evaluation.EvaluationViewModel
import com.albebex.app.utils.Const
import com.albebex.app.utils.State
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import kotlinx.android.synthetic.main.activity_re_evaluation_result.*

class StudentReEvaluateResultActivity :
    BaseActivity<EvaluationViewModel, ActivityReEvaluationResultBinding>
        (EvaluationViewModel::class.java, R.layout.activity_re_evaluation_result) {

    private var adapter: StudentReEvaluateResultListAdapter? = null
    // It is replaced in onCreate by the "queId" extra, so "0" only holds before that.
    private var queId: String = "0"
    private var withoutTemplate: Boolean = false
    private var reEvaluationResultData: ReEvaluationResultData? = null
    // Each successful response appends to this list, and nothing here clears it between fetches.
    private var reEvaluationResultDataList: ArrayList<ReEvaluationResultData.Data> = ArrayList()
    private var layoutManager: LinearLayoutManager? = null

    override fun getViewBinding(): ActivityReEvaluationResultBinding {
        return ActivityReEvaluationResultBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): EvaluationViewModel {
        return ViewModelProvider(this, mViewModelProvider).get(EvaluationViewModel::class.java)
    }

    override fun setCurrentScreen(screenName: String) {
    }

    private fun getReEvaluatedRequestedQuestionList() {
        // When offline, only a toast is shown and no request is made or observed.
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val map = HashMap<String, Any>()
        map["questionPaperId"] = queId
        // A student sends their own user id, and any other user type sends the "studentId" extra,
        // which is 0 when absent.
        map["studentId"] =
            if (getUserTypeID() == Const.USER_TYPE_STUDENT) getUserID() else intent.getIntExtra("studentId", 0)
        // The flag is sent as the string "1" or "0", not as a boolean.
        map["without_template"] = if (withoutTemplate) "1" else "0"
        mViewModel.getReEvaluatedRequestedQuestionList(map)
            .observe(this@StudentReEvaluateResultActivity) { state ->
                handleProgress(state)
                if (state is State.Success) {
                    if (state.data?.status == true) {
                        reEvaluationResultData = state.data
                        // The two !! operators throw if a successful response has no body data or
                        // no data list.
                        reEvaluationResultDataList.addAll(reEvaluationResultData!!.data!!)
                        rcyReevaluateResult.show()
                        txtEmptyLog.hide()

                        adapter =
                            StudentReEvaluateResultListAdapter(
                                this@StudentReEvaluateResultActivity, reEvaluationResultDataList
                            )
                        rcyReevaluateResult.adapter = adapter

                    } else {
                        rcyReevaluateResult.hide()
                        txtEmptyLog.show()
                        showNoDataClickableText()
                    }
                } else if (state is State.Error) {

                    // An error shows only a toast and leaves the list and empty text as they were.
                    showToast(this, state.message)
                }
            }
    }

    private fun showNoDataClickableText() {
        val txtNoDataLayout = resources.getString(R.string.txtNoDataLayout)
        val txtNoDataLayoutDes = resources.getString(R.string.txtNoDataLayoutDes)

        setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_data_layout,
            txtNoDataLayout,
            txtNoDataLayoutDes,
            "Home.",
            "",
            txtEmptyLog,
            object : NoDataClickListener {
                // True runs the fetch again and false closes the screen, and both need a network
                // connection, otherwise only a toast appears.
                override fun onClick(status: Boolean) {
                    if (isNetworkConnected()) {
                        if (status) {
                            getReEvaluatedRequestedQuestionList()
                        } else finish()

                    } else {
                        showToast(this@StudentReEvaluateResultActivity, R.string.no_internet_connection)
                    }
                }

            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar("Request Re-Evaluate Result")

        // The !! operator makes a missing "queId" extra throw as the screen starts.
        queId = intent.getStringExtra("queId")!!
        withoutTemplate = intent.getBooleanExtra("withoutTemplate", false)

        val mLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )

        layoutManager = LinearLayoutManager(this)


        rcyReevaluateResult.layoutManager = mLayoutManager

        // The fetch runs after the layout manager is set on the list.
        getReEvaluatedRequestedQuestionList()
    }
}
