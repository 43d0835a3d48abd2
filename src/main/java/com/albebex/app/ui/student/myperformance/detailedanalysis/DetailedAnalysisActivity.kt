/*
 * Shows a tabbed breakdown of a student's performance, one page per course statistic. onCreate
 * reads the performance data and a category id from the launching intent. It then either builds
 * the pager through loadDetailAnalysisData or, when offline or without statistics, shows a no-data
 * message whose click handler can retry or close the screen. Each page is a
 * SubjectAnalysisFragment given one statistic and the category id. Listeners added after the
 * adapter is set keep tab selection and page swipes in step.
 */
package com.albebex.app.ui.student.myperformance.detailedanalysis

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.albebex.app.R
import com.albebex.app.databinding.ActivityDetailedAnalysisBinding
import com.albebex.app.model.MyPerformanceResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import kotlinx.android.synthetic.main.activity_detailed_analysis.*

class DetailedAnalysisActivity :
    BaseActivity<DetailedAnalysisViewModel, ActivityDetailedAnalysisBinding>(
        DetailedAnalysisViewModel::class.java, R.layout.activity_detailed_analysis
    ) {
    // Stays null when the intent has no non-null "data" extra, which later reads as "no
    // statistics".
    private var performanceData: MyPerformanceResponse.Data? = null

    // Defaults to 0 when the intent lacks "categoryId", and is passed unchanged to every page
    // fragment.
    var categoryId = 0
    private var pagerAdapter: SubjectPagerAdapter? = null

    override fun getViewBinding(): ActivityDetailedAnalysisBinding {
        return ActivityDetailedAnalysisBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): DetailedAnalysisViewModel {
        return ViewModelProvider(
            this,
            mViewModelProvider
        )[DetailedAnalysisViewModel::class.java]
    }

    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_student_detailed_analysis)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar(getString(R.string.title_detailed_analysis))

        if (intent.hasExtra("data") && intent.getSerializableExtra("data") != null)
            performanceData = intent.getSerializableExtra("data") as MyPerformanceResponse.Data
        if (intent.hasExtra("categoryId"))
            categoryId = intent.getIntExtra("categoryId", 0)

        if (isNetworkConnected()) {
            // Also true when performanceData itself is null, because the safe call yields null and
            // isNullOrEmpty treats that as empty.
            if (performanceData?.statistics.isNullOrEmpty()) {
                lnr_data.hide()
                txtNoRecordFound.show()
                showNoDataClickableText()
            } else {
                loadDetailAnalysisData()
            }
        } else {
            lnr_data.hide()
            txtNoRecordFound.show()
            showNoDataClickableText()
        }

    }

    private fun showNoDataClickableText() {
        val heading = resources.getString(R.string.txtNoDataLayout)
        val desc = resources.getString(R.string.txtNoDataLayoutDes)
        val link = "Home."
        val img = R.drawable.ic_no_data_layout
        setClickableNoDataOrNoInternetText(img, heading, desc, link, "", txtNoRecordFound,
            object : BaseActivity.NoDataClickListener {
                // The retry flag picks the action: true rebuilds the tabs, false closes the
                // screen; offline, either one only shows a toast.
                override fun onClick(retry: Boolean) {
                    if (isNetworkConnected()) {
                        if (retry) {
                            loadDetailAnalysisData()
                        } else {
                            finish()
                        }
                    } else {
                        showToast(this@DetailedAnalysisActivity, R.string.no_internet_connection)
                    }
                }
            })
    }

    private fun loadDetailAnalysisData() {
        lnr_data.show()
        txtNoRecordFound.hide()
        // A new adapter is made on each load, so pages from an earlier load are not reused.
        pagerAdapter = SubjectPagerAdapter(supportFragmentManager)
        pagerAdapter!!.clearList()
        var name = ""
        // Expects statistics to be non-null with at least one entry, as onCreate checks. A null
        // courseName becomes the text "null", so only an empty name skips the font change below.
        name = performanceData?.statistics!!.get(0)?.courseName.toString()

        // Adds one page per statistic in list order, titled by that statistic's course name.
        for (i in performanceData?.statistics!!.indices) {
            pagerAdapter!!.addFragment(
                SubjectAnalysisFragment.newInstance(
                    performanceData?.statistics!![i],
                    categoryId
                ), performanceData?.statistics?.get(i)?.courseName
            )
        }

        viewPager.adapter = pagerAdapter
        // Builds the tabs from the pager adapter's page titles, so it must run after the adapter
        // is assigned.
        tabLayout.setupWithViewPager(viewPager)
        if (!TextUtils.isEmpty(name)) {
            // Applies to the first course's tab the same font call that onTabSelected makes for
            // later selections.
            AppUtils.changeTabsFont(this@DetailedAnalysisActivity, name, tabLayout)
        }

        viewPager!!.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                tabLayout
            )
        )

        // Moves the pager to the chosen tab and reapplies the font using that tab's text.
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewPager!!.currentItem = tab!!.position
                AppUtils.changeTabsFont(tabLayout.context, tab.text.toString(), tabLayout)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun onResume() {
        super.onResume()
        // lockSlider here and unLockSlider in onPause form a pair that holds only while the screen
        // is in the foreground.
        lockSlider()
    }

    override fun onPause() {
        super.onPause()
        unLockSlider()
    }

}
