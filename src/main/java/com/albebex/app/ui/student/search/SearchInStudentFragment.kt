/*
 * Looks up students matching a keyword for the current institute and user, shows them in a list or
 * in a clickable no-result view, and opens a tapped student's profile. onViewCreated binds the
 * lateinit views and then starts the first fetch with searchData, which is kept in the fragment
 * arguments. onDataPassed and the no-result "try again" click store or reuse that keyword and call
 * the same fetch again. Each fetch observes fresh LiveData from the SearchViewModel of the host
 * activity's store, and a successful result replaces the list and builds a new adapter.
 * onStudentClick fetches a profile overview and passes it to StudentProfileActivity.
 */
package com.albebex.app.ui.student.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.databinding.FragmentSearchInStudentBinding
import com.albebex.app.model.SearchInStudentData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.teacher.studentprofile.StudentProfileActivity
import com.albebex.app.utils.NetworkUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

import java.util.ArrayList
import java.util.HashMap

/**
 * Shows students matching a keyword. The constructor's searchData is used for the first load, and
 * "Search again" uses the latest keyword. Later keywords arrive through onDataPassed.
 */
class SearchInStudentFragment() :
    BaseFragment<SearchViewModel, FragmentSearchInStudentBinding>(
        viewModelClass = SearchViewModel::class.java,
        layoutRes = R.layout.fragment_search_in_student), OnDataPassedListener {
    // Kept in the arguments, so a fragment the system re-creates (rotation, restore) still has it.
    constructor(context: Context, searchData: String) : this() {
        arguments = Bundle().apply { putString("searchData", searchData) }
    }

    /**
     * Reads and writes the "searchData" argument, so only a fragment built with the two-argument
     * constructor has it; otherwise requireArguments or the !! throws.
     */
    var searchData: String
        get() = requireArguments().getString("searchData")!!
        set(value) = requireArguments().putString("searchData", value)

    /**
     * Holds the rows of the last successful response. It is replaced on each success, and an empty
     * list leads to the no-record view.
     */
    private var searchInStudentList: List<SearchInStudentData.Data> = ArrayList()
    private lateinit var rcySearchInStudent: RecyclerView
    private lateinit var lnrMain: LinearLayout
    private lateinit var adapter: SearchInStudentAdapter
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Sends instituteId, which falls back to "0" when the preference is missing, the int Userid
     * preference, and the raw keyword. Offline, it only shows a toast and leaves the current views
     * as they are.
     */
    private fun getSearchInStudent(searchData:String){
        if (isNetworkConnected()){

            val hashMap = HashMap<String,Any>()
            hashMap["instituteId"] =
                PrefUtils().getString("instituteId", "0").toString()
            hashMap["userId"] = PrefUtils().getInt("Userid")
            hashMap["keyword"] = searchData

            // Each call returns fresh LiveData. Its observer is bound to the fragment view's
            // lifecycle, so it ends with the view.
            mViewModel.getSearchInStudent(map = hashMap).observe(viewLifecycleOwner){ response ->
                baseActivity.handleProgress(response)

                // handleProgress runs first for every state. Any state other than Success or
                // Error, such as a loading state, falls through to the empty branch.
                when (response) {
                    is State.Success -> {
                        // A null body, status false or an empty list shows the no-record view.
                        if (response.data != null && response.data.status) {
                            // If binding throws, the trace is printed and the list or no-record
                            // view stays as the previous response left it.
                            try {
                                searchInStudentList = emptyList()
                                searchInStudentList = response.data.data
                                if (searchInStudentList.isNotEmpty()) {
                                    requireView().findViewById<View>(R.id.txtNoRecordFound).hide()
                                    lnrMain.show()
                                    // A new adapter is built for each result instead of updating
                                    // the old one, so the list always shows exactly the latest
                                    // response.
                                    adapter = SearchInStudentAdapter(
                                        fragment = this@SearchInStudentFragment,
                                        arr = searchInStudentList
                                    )
                                    rcySearchInStudent.adapter = adapter
                                    adapter.notifyDataSetChanged()

                                    // The keyboard is hidden only when results appear. With no
                                    // results it stays open for a new keyword.
                                    baseActivity.hideKeyboard()
                                } else {
                                    lnrMain.hide()
                                    requireView().findViewById<View>(R.id.txtNoRecordFound).show()
                                    showNoDataClickableText()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            lnrMain.hide()
                            requireView().findViewById<View>(R.id.txtNoRecordFound).show()
                            showNoDataClickableText()
                        }
                    }

                    is State.Error -> showToast(message = response.message)
                    else -> {}
                }
            }
        }else{
            showToast(R.string.no_internet_connection)
        }
    }

    private fun showNoDataClickableText() {

        // Fills txtNoRecordFound with the no-result icon and texts and sends its clicks to the
        // listener below.
        baseActivity.setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_search_result,
            resources.getString(R.string.txtNoSearchResult),
            resources.getString(R.string.txtNoSearchResultDes),
            "Search",
            "again.",
            requireView().findViewById<View>(R.id.txtNoRecordFound),
            object : BaseActivity.NoDataClickListener {
                // isTryAgain true reruns the search with searchData, the latest keyword.
                // onDataPassed updates that field. False closes the host activity.
                override fun onClick(isTryAgain: Boolean) {
                    if (isNetworkConnected()) {
                        if (isTryAgain) {
                            getSearchInStudent(searchData)
                        } else {
                            // Any other click closes the whole host activity, not just this
                            // fragment.
                            activity!!.finish()
                        }
                    } else {
                        showToast(R.string.no_internet_connection)
                    }
                }

            })
    }

    override fun getViewBinding() = FragmentSearchInStudentBinding.inflate(layoutInflater)

    override fun getViewModel(): SearchViewModel {
        // Scoped to requireActivity(), so the fragment gets the same SearchViewModel instance that
        // SearchResultActivity stores for itself.
        return ViewModelProvider(requireActivity(), mViewModelProvider).get(
            SearchViewModel::class.java
        )
    }

    /**
     * Left empty, so this fragment sets no screen name of its own.
     */
    override fun setCurrentScreen(screenName: String) {
    }
    /**
     * implement interface to search
     * */
    override fun onDataPassed(data: String?) {
        // A null keyword throws here. The stored value is what a later "try again" click reuses.
        searchData = data!!
        getSearchInStudent(searchData)
    }

    /**
     * Asks for the student's profile overview with the logged-in Userid as teacherId, then opens
     * the profile screen only when the response status is true.
     */
    fun onStudentClick(data: SearchInStudentData.Data) {
        if (!NetworkUtils.isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
        } else {
            val hashMap = HashMap<String, Any>()
            hashMap["teacherId"] = PrefUtils().getInt("Userid")
            hashMap["instituteId"] =
                PrefUtils().getString("instituteId", "0").toString()
            hashMap["studentId"] = data.id

            mViewModel.getStudentProfileOverview(hashMap).observe(viewLifecycleOwner){ response->
                baseActivity.handleProgress(response)

                when(response){
                    is State.Success->{
                        // A null body ends here silently, with no toast or navigation.
                        response.data?.let { overview->
                            if (overview.status){
                                val intent =
                                    Intent(context, StudentProfileActivity::class.java)
                                intent.putExtra("STUDENT_OVERVIEW", overview.data)
                                // The same id is sent raw as studentId in the request but
                                // converted to Int under "stud_id" here.
                                intent.putExtra("stud_id", data.id.toInt())
                                // The activity is started with FLAG_ACTIVITY_NEW_TASK, so it
                                // launches in a new task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }else{
                                showToast(overview.message)
                            }
                        }
                    }
                    is State.Error->showToast(message = response.message)
                    else -> {}
                }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These views are lateinit, so they must be bound here, before the fetch below can deliver
        // a result that uses them.
        rcySearchInStudent = view.findViewById<View>(R.id.rcySearchInStudent) as RecyclerView
        lnrMain = view.findViewById<View>(R.id.main_lnr) as LinearLayout
        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        layoutManager = LinearLayoutManager(activity)
        rcySearchInStudent.layoutManager = linearLayoutManager

        // Offline on first show, the clickable no-record view is shown instead of a toast, so the
        // user can retry.
        if(isNetworkConnected()){
            getSearchInStudent(searchData)
        }else{
            requireView().findViewById<View>(R.id.txtNoRecordFound).show()
            showNoDataClickableText()
        }
    }
}
