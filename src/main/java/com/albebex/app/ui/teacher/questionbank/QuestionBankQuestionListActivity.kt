/*
 * Shows a teacher's question bank as a list fetched through the view model, with toolbar keyword
 * search, a filter dialog, question deletion and a button that opens question creation. onCreate
 * builds the adapter before requesting the list, and a successful response replaces questionList,
 * reverses it and hands it to the adapter. Search text and filter choices are both applied inside
 * the adapter, and noRecordFound then switches between the list and the empty-search text. A
 * RESULT_OK return from question creation resets the filter and refetches. mQuerySearch lives in
 * the companion object, so every instance of this activity shares it.
 */
package com.albebex.app.ui.teacher.questionbank

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import com.albebex.app.R
import com.albebex.app.databinding.ActivityQuestionBankQuestionListBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.questionbank.model.QuestionBankFilterData
import com.albebex.app.ui.teacher.questionbank.model.QuestionsListResponse
import com.albebex.app.utils.State
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast

class QuestionBankQuestionListActivity :
    BaseActivity<QuestionBankViewModel, ActivityQuestionBankQuestionListBinding>(
        QuestionBankViewModel::class.java,
        R.layout.activity_question_bank_question_list
    ), SearchView.OnQueryTextListener {

    /**
     * Created in setQuestionListAdapter, which onCreate runs before anything else reads this
     * field, including the fetch callback, the search listeners and noRecordFound.
     */
    private lateinit var questionListAdapter: QuestionBankQuestionListAdapter
    /**
     * Handed to the filter dialog so it opens with the current choices, and replaced by a default
     * instance on clear or after a new question is saved.
     */
    var filterData = QuestionBankFilterData()
    /**
     * Reassigned each time filterDialog runs, so the dialog callbacks close the instance that is
     * currently showing.
     */
    lateinit var dialog: QuestionBankFilterDialog
    /**
     * The adapter receives this same list object, which is cleared and refilled on every
     * successful fetch.
     */
    private var questionList = ArrayList<QuestionsListResponse.Data>()

    companion object {
        // Request code that onActivityResult matches to know the result came from
        // CreateQuestionActivity.
        const val REQUEST_NEW_QUESTION = 105
        var mQuerySearch = ""
    }

    override fun getViewBinding(): ActivityQuestionBankQuestionListBinding =
        ActivityQuestionBankQuestionListBinding.inflate(layoutInflater)

    override fun getViewModel(): QuestionBankViewModel =
        mViewModelProvider.create(QuestionBankViewModel::class.java)

    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_question_bank)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK triggers a refresh, so a cancelled creation leaves the list, search and
        // filter as they were.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_NEW_QUESTION -> {
                    filterData = QuestionBankFilterData()
                    questionListAdapter.clearFilter()
                    // forceList = true keeps the list view visible while the adapter is empty and
                    // the refetch is still running.
                    noRecordFound(true)
                    getQuestionList()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)

        val toolbarTitle = getString(R.string.question_bank)
        setUpToolbar(toolbarTitle)

        // The adapter must exist before getQuestionList, because the success callback calls
        // setData on it.
        setQuestionListAdapter()
        getQuestionList()

        // Launches creation for a result, so that a saved question triggers the reset and refetch
        // in onActivityResult.
        vb.fabAdd.setOnSafeClickListener {
            startActivityForResult(
                Intent(this, CreateQuestionActivity::class.java),
                REQUEST_NEW_QUESTION
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_question_bank, menu)

        val searchMenuItem = menu.findItem(R.id.menuSearch)
        val searchView = searchMenuItem.actionView as SearchView
        searchView.setOnQueryTextListener(this)

        searchView.queryHint = getString(R.string.search_keyword)
        // Both callbacks return true so the search item can expand and collapse, and collapsing
        // resets the shared query text to empty.
        searchMenuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                mQuerySearch = ""
                return true
            }
        })
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Consumed here because the search item's own action view handles expansion.
            R.id.menuSearch -> return true
            R.id.menuFilter -> {
                // When offline, a toast is shown and the filter dialog is never opened.
                if (!isNetworkConnected()) {
                    showToast(this@QuestionBankQuestionListActivity, R.string.no_internet_connection)
                    return true
                }
                filterDialog()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /*****************************************[ADAPTER DATA]***************************************/
    private fun setQuestionListAdapter() {
        questionListAdapter = QuestionBankQuestionListAdapter(this@QuestionBankQuestionListActivity)
        vb.listQuestions.adapter = questionListAdapter
    }

    /*****************************************[SEARCH FILTER]**************************************/
    override fun onQueryTextChange(contents: String?): Boolean {
        contents?.let {
            mQuerySearch = it
            questionListAdapter.searchFilter(it)
        }
        noRecordFound()
        return true
    }

    /**
     * Applies the same filter as a text change but does not call noRecordFound, so visibility
     * depends on the change callback.
     */
    override fun onQueryTextSubmit(contents: String?): Boolean {
        contents?.let {
            mQuerySearch = it
            questionListAdapter.searchFilter(it)
        }
        return true
    }

    /*****************************************[FILTER]*********************************************/
    private fun filterDialog() {
        dialog = QuestionBankFilterDialog(
            this@QuestionBankQuestionListActivity,
            mViewModel, filterData, object : QuestionBankFilterDialog.OnFilterSelected {
                // Stores the chosen filter before closing the dialog, then filters the adapter and
                // updates the empty-state view.
                override fun applyFilter(data: QuestionBankFilterData) {
                    filterData = data
                    dialog.close()

                    questionListAdapter.setFilter(filterData)
                    noRecordFound()
                }

                override fun clear() {
                    filterData = QuestionBankFilterData()
                    dialog.close()

                    questionListAdapter.clearFilter()
                    noRecordFound()
                }
            }
        )
        dialog.showDialog()
    }

    /**
     * Shows the no-result text only when the adapter holds zero items and forceList is false. For
     * example, a search that matches nothing hides the list, while forceList = true always shows
     * the list.
     */
    fun noRecordFound(forceList: Boolean = false) {
        if (questionListAdapter.itemCount == 0 && !forceList) {
            vb.txtNoSearchResult.show()
            vb.listQuestions.hide()
        } else {
            vb.listQuestions.show()
            vb.txtNoSearchResult.hide()
        }
    }

    override fun onResume() {
        super.onResume()
        lockSlider()
    }

    /*****************************************[API CALLING]*****************************************/
    private fun getQuestionList() {

        // When offline, the whole list area is swapped for the clickable no-data layout and no
        // request is sent.
        if (!isNetworkConnected()) {
            vb.layNoData.show()
            vb.relQuestionList.hide()

            showNoDataClickableText()
            showToast(this@QuestionBankQuestionListActivity, R.string.no_internet_connection)
            return
        }

        val requestMap = HashMap<String, Any>()
        requestMap["userId"] = getUserID()
        // The !! throws if no institute id is stored.
        requestMap["instituteId"] = getInstituteID()!!

        mViewModel.getQuestionList(requestMap).observe(this) { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    // A successful response with data replaces the list and reverses its order, so
                    // [a, b, c] becomes [c, b, a]. A non-empty result returns before the no-data
                    // lines, while null data returns with nothing changed.
                    state.data?.apply {
                        questionList.clear()
                        vb.layNoData.hide()
                        vb.relQuestionList.show()
                        questionList.addAll(this.data!!)
                        questionList.reverse()
                        questionListAdapter.setData(questionList)

                        if (questionList.isNotEmpty()) return@observe
                    } ?: return@observe
                }
                is State.Error -> {
                }
                else -> return@observe
            }
            // Reached only for an Error state or for a successful response whose list is empty. In
            // those cases the list area is replaced by the no-data layout.
            vb.layNoData.show()
            vb.relQuestionList.hide()
            showNoDataClickableText()

        }
    }

    /**
     * Fills the shared no-data layout with this screen's image, texts and a "Home." link, and
     * wires its click handling through BaseActivity.
     */
    private fun showNoDataClickableText() {
        val imgNoData = R.drawable.ic_no_data_layout
        val txtNoResult = resources.getString(R.string.txtNoDataLayout)
        val txtDescription = resources.getString(R.string.txtNoDataLayoutDes)
        val txtGoBack = "Home."
        val txtToolbar = ""
        val txtNoData: View = findViewById(R.id.txtNoData)

        setClickableNoDataOrNoInternetText(
            imgNoData,
            txtNoResult,
            txtDescription,
            txtGoBack,
            txtToolbar,
            txtNoData,
            object : BaseActivity.NoDataClickListener {
                // Acts only when online. forInternet = true retries the fetch, and false closes
                // this activity.
                override fun onClick(forInternet: Boolean) {
                    if (isNetworkConnected()) {
                        if (forInternet) getQuestionList()
                        else finish()
                    } else {
                        showToast(this@QuestionBankQuestionListActivity, R.string.no_internet_connection)
                    }
                }
            })
    }

    /**
     * Sends only the question id, and the !! throws if that id is null. The adapter drops the
     * element only when the response status is true. A false status shows nothing, and an Error
     * state shows its message as a toast.
     */
    fun deleteQuestion(element: QuestionsListResponse.Data) {
        if (!isNetworkConnected()) {
            showToast(this@QuestionBankQuestionListActivity, R.string.no_internet_connection)
            return
        }

        val requestMap = HashMap<String, Any>()
        requestMap["id"] = element.id!!

        mViewModel.deleteQuestion(requestMap).observe(this) { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    state.data?.apply {
                        if (status) {
                            showToast(this@QuestionBankQuestionListActivity, R.string.question_deleted)
                            questionListAdapter.removeQuestion(element)
                        }
                    }
                }
                is State.Error -> {
                    showToast(this@QuestionBankQuestionListActivity, state.message)
                }
                else -> {}
            }
        }
    }
}
