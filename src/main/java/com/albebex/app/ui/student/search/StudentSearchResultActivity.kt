/*
 * Shows search results for a keyword passed in the launching intent, with an editable search box
 * for searching again. The keyword is held in searchData. Each search builds a request map, asks
 * the view model for a LiveData of State, and on success groups the returned items by type into
 * one pager tab per type. An error, an empty list, a false status or no network at start shows the
 * no-result view instead, whose link either re-runs the search or closes the screen.
 */
package com.albebex.app.ui.student.search

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.albebex.app.R
import com.albebex.app.databinding.ActivityStudentSearchResultBinding
import com.albebex.app.model.StudentSearchResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.myperformance.detailedanalysis.SubjectPagerAdapter
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.getProfileId
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import kotlinx.android.synthetic.main.activity_student_search_result.*

class StudentSearchResultActivity :
    BaseActivity<StudentSearchResultViewModel, ActivityStudentSearchResultBinding>(
        StudentSearchResultViewModel::class.java, R.layout.activity_student_search_result
    ) {

    private lateinit var pagerAdapter: SubjectPagerAdapter
    val prefUtils = PrefUtils()
    // Keyword sent with every request. It is set from the intent extra and replaced through
    // setData before each new search typed in the box.
    private lateinit var searchData: String
    override fun getViewBinding() =
        ActivityStudentSearchResultBinding.inflate(
            layoutInflater
        )

    override fun getViewModel() =
        ViewModelProvider(this, getMViewModelProvider()).get(StudentSearchResultViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)

        // Only a non-empty extra is copied into searchData.
        if (!intent.getStringExtra("searchData").isNullOrEmpty()) {
            searchData = intent.getStringExtra("searchData")!!
        }
        edtSearchResult.setText(searchData)
        // Places the cursor after the prefilled keyword.
        edtSearchResult.setSelection(edtSearchResult.text.length)
        edtSearchResult.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                if (edtSearchResult.text.toString().isNotEmpty()) {
                    // setData must run before getSearchCourse because the request map reads
                    // searchData.
                    setData(edtSearchResult.text.toString())
                    getSearchCourse()

                    // Returning true consumes the action. Empty text shows the toast and falls
                    // through to false.
                    return@setOnEditorActionListener true
                } else {
                    showToast(this, "Please enter Search text")
                }
            }
            false
        }

        backImage.setOnClickListener {
            onBackPressed()
        }

        imgClear.setOnClickListener {
            edtSearchResult.setText("")
        }

        edtSearchResult.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The trim drops spaces and control characters, so text made only of whitespace
                // also hides the clear button. INVISIBLE keeps the button's space in the layout.
                if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    imgClear.visibility = View.INVISIBLE
                } else {
                    imgClear.visibility = View.VISIBLE
                }
            }
        })
        // The first search runs only when a network is available. Otherwise the no-result view is
        // shown directly.
        if (isNetworkConnected()) {
            getSearchCourse()
        } else {
            txtNoRecordFound.show()
            showNoDataClickableText()
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with lockSlider in onResume, so the slider is locked only while this screen is in
        // the foreground.
        unLockSlider()
    }

    override fun onResume() {
        super.onResume()
        lockSlider()
    }

    private fun getSearchCourse() {
        val hashMap: HashMap<String, Any> = HashMap()
        // instituteId is read as a string that defaults to "0", while userId comes from an int
        // preference.
        hashMap["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        hashMap["userId"] = PrefUtils().getInt("Userid")
        hashMap["keyword"] = searchData
        hashMap["profile_id"] = getProfileId()
        hashMap["refType"] = "v"

        // Each call observes a fresh LiveData tied to this activity's lifecycle. handleProgress
        // receives every state before the branch below runs.
        mViewModel.getSearchCourse(hashMap).observe(this@StudentSearchResultActivity) {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    // A successful state without data leaves the views as they were.
                    if (it.data == null) return@observe
                    if (it.data.status) {
                        if (it.data.data != null && it.data.data.isNotEmpty()) {
                            viewPager.show()
                            tabLayout.show()
                            txtNoRecordFound.hide()
                            parseData(it.data.data)
                        } else {
                            viewPager.hide()
                            tabLayout.hide()
                            txtNoRecordFound.show()
                            showNoDataClickableText()
                        }
                    } else {
                        viewPager.hide()
                        tabLayout.hide()
                        txtNoRecordFound.show()
                        showNoDataClickableText()
                    }
                }
                is State.Error -> {
                    viewPager.hide()
                    tabLayout.hide()
                    txtNoRecordFound.show()
                    showNoDataClickableText()
                }
                else -> {}
            }
        }
    }

    // Groups items by type, one pager tab per group. For example, types Quiz, Video, Quiz give two
    // groups, Quiz with 2 items and Video with 1, titled "Test" and "Video". Tab order follows
    // HashMap iteration, not the order of the response.
    private fun parseData(list: List<StudentSearchResponse.Data?>?) {
        var firstType: String = ""

        val hashMap: HashMap<String, ArrayList<StudentSearchResponse.Data>> = HashMap()
        for (i in list?.indices!!) {
            if (!hashMap.containsKey(list[i]?.type)) {
                val groupList = ArrayList<StudentSearchResponse.Data>()
                groupList.add(list[i]!!)
                hashMap["${list[i]?.type}"] = groupList
            } else {
                hashMap[list[i]?.type]?.add(list[i]!!)
            }
        }
        // A new adapter on each parse means the tabs show only the latest result.
        pagerAdapter = SubjectPagerAdapter(supportFragmentManager)
        pagerAdapter.clearList()
        var first = true
        hashMap.forEach {
            var text = it.key

            // First type that we are putting.
            if (first) {
                first = false
                // firstType is the title of the first tab added, and it is used below to style the
                // initially selected tab.
                firstType = if (text == "Quiz") "Test" else text
            }
            pagerAdapter.addFragment(StudentSearchFragment.newInstance(it.value), if (text == "Quiz") "Test" else text)
        }
        // Removing old listeners before attaching new ones stops repeated searches from stacking
        // duplicate listeners.
        viewPager.clearOnPageChangeListeners()
        tabLayout.clearOnTabSelectedListeners()
        viewPager.adapter = pagerAdapter
        tabLayout.setupWithViewPager(viewPager)

        if (!TextUtils.isEmpty(firstType)) {
            AppUtils.changeTabsFont(this, firstType, tabLayout)
        }

        // Keeps the tab indicator in step when the pager is swiped.
        viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(tabLayout)
        )

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Selecting a tab moves the pager and restyles the tabs by the selected tab's
                // title.
                viewPager.currentItem = tab.position
                AppUtils.changeTabsFont(tabLayout.context, "${tab.text}", tabLayout)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun setCurrentScreen(screenName: String) {
        // The screen name is fixed and the argument is not used.
        setScreenName(R.string.screen_student_search2)
    }

    fun setData(str: String) {
        searchData = str
    }

    private fun showNoDataClickableText() {
        val noData = resources.getString(R.string.txtNoSearchResult)
        val clickableText = resources.getString(R.string.txtNoSearchResultDes)
        val noDataContainer = txtNoRecordFound
        setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_search_result,
            noData,
            clickableText,
            "Search",
            "again.",
            noDataContainer,
            object : NoDataClickListener {
                // isRetry true re-runs the search with the current searchData, and false closes
                // the screen. While offline, only a toast is shown.
                override fun onClick(isRetry: Boolean) {
                    if (isNetworkConnected()) {
                        if (isRetry) {
                            getSearchCourse()
                        } else {
                            finish()
                        }
                    } else {
                        showToast(this@StudentSearchResultActivity, R.string.no_internet_connection)
                    }
                }
            }
        )
    }
}
