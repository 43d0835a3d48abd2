/*
 * Shows the signed-in user's activity log as a vertical timeline that loads in pages, under a
 * single tab labelled with the current year, and opens the content that timeline items link to.
 * onCreate sets up the tab, the timeline attributes and the RecyclerView, then fetches the first
 * page. Scrolling the NestedScrollView to its bottom fetches the next page, which is appended to
 * logItemsList before the adapter is refreshed. The fetch callback and the scroll listener share
 * isLoading and isLastPage to hold back overlapping requests and to stop after the last page. The
 * toolbar's notification badge reads a stored count and is refreshed when NotificationActivity
 * returns RESULT_OK.
 */
package com.albebex.app.ui.usageHistory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.albebex.app.R
import com.albebex.app.databinding.ActivityUsageHoistoryBinding
import com.albebex.app.model.ActivityLogResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.notification.NotificationActivity
import com.albebex.app.ui.student.search.SearchActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.OpenFileUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import java.io.File
import java.util.Calendar

class UsageHistoryActivity :
    BaseActivity<UsageHistoryViewModel, ActivityUsageHoistoryBinding>(
        UsageHistoryViewModel::class.java,
        R.layout.activity_usage_hoistory
    ) {
    /**
     * Assigned in onCreate before initRecyclerView runs, because initAdapter reads its orientation
     * and a lateinit read before assignment throws.
     */
    private lateinit var mAttributes: TimelineAttributes
    /**
     * Page size sent as "limit". It is 20 for the first request, made while the list is empty, and
     * 10 for each later page.
     */
    private var pagelimit: Int = 10
    /**
     * The badge inside the notification menu's action view. It stays null until
     * onCreateOptionsMenu runs, which is why onActivityResult only reaches it through null checks.
     */
    var txtNotificationCount: TextView? = null
    override fun getViewModel(): UsageHistoryViewModel {
        return ViewModelProvider(this, mViewModelProvider)[UsageHistoryViewModel::class.java]
    }
    /**
     * TimeLineAdapter holds this same list by reference. Pages are only appended to it, so the
     * adapter shows them once notifyAdapter is called.
     */
    private var logItemsList = ArrayList<ActivityLogResponse.Data.Items>()
    /**
     * The latest page response. Its lastEvaluatedKey access time is sent as the lastAccess cursor
     * for the next page.
     */
    private var mActivityLogResponse: ActivityLogResponse? = null
    private var layoutManager: androidx.recyclerview.widget.LinearLayoutManager? = null
    private var isLoading = false
    /**
     * Becomes true when a successful response has no lastEvaluatedKey or reports a false status.
     * After that, scrolling no longer requests pages.
     */
    private var isLastPage = false

    override fun getViewBinding(): ActivityUsageHoistoryBinding {
        return ActivityUsageHoistoryBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Request code that onActivityResult matches to refresh the badge after
         * NotificationActivity closes.
         */
        const val REQUEST_NOTIFICATION: Int = 121

    }

    /**
     * Ignores screenName and always reports the usage-history screen string.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_ar_usage_history)
    }


    /**
     * Caches content as cacheDir/name_id.extension. For example, name "notes", id 7 and a URL
     * ending in ".docx" give notes_7.docx. A non-empty cached file opens straight away, even
     * offline. Otherwise the file is downloaded, saved and then opened. url must be non-null on
     * the download path.
     */
    private fun downloadFile(id: Int?, url: String?, name: String?) {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        val dir = File(applicationContext.cacheDir, "")
        val file = File(dir, "${name}_${id}.$extension")
        if (file.exists() && file.length() > 0) {
            OpenFileUtil.openFile(this, file)
        } else {
            if (!isNetworkConnected()) {
                showToast(this, R.string.no_internet_connection)
                return
            }
            mViewModel.downloadFile(url!!).observe(this) { response ->
                showLoading(false)
                isLoading = false
                when (response) {
                    is State.Success -> {
                        response.data?.let {
                            // The file is opened only if saving left a non-empty file behind.
                            // Failed or empty downloads show nothing.
                            mViewModel.saveFile(it, file)
                            if (file.exists() && file.length() > 0) {
                                OpenFileUtil.openFile(this, file)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        lockSlider()
        // The current year is the label of the only tab, so the pager adapter is given a tab count
        // of 1.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        setUpToolbar(getString(R.string.usage_history))
        vb.tabLayout.addTab(vb.tabLayout.newTab().setText(year.toString()))
        val mAdapter = OverallUsageViewPagerAdapter(supportFragmentManager, vb.tabLayout.tabCount)
        if (!TextUtils.isEmpty(year.toString())) {
            AppUtils.changeTabsFont(this, year.toString(), vb.tabLayout)
        }
        vb.viewPager.adapter = mAdapter
        // Together with the tab-selected listener below, this keeps the pager and the tabs in step
        // in both directions.
        vb.viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(vb.tabLayout)
        )
        vb.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                vb.viewPager.currentItem = tab.position
                AppUtils.changeTabsFont(vb.tabLayout.context, tab.text.toString(), vb.tabLayout)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {
                AppUtils.changeTabsFont(this@UsageHistoryActivity, year.toString(), vb.tabLayout)
            }
        })
        mAttributes = TimelineAttributes(
            16F.dpToPx(),
            R.color.dark_sky_blue.getColorCompat(),
            true,
            0F.dpToPx(),
            0F.dpToPx(),
            0F.dpToPx(),
            0F.dpToPx(),
            1F.dpToPx(),
            0.2F.dpToPx(),
            R.color.dark_sky_blue.getColorCompat(),
            R.color.dark_sky_blue.getColorCompat(),
            0,
            2F.dpToPx(),
            2F.dpToPx(),
        )
        // Must be set before initRecyclerView so that initAdapter picks the vertical layout
        // manager.
        mAttributes.orientation = Orientation.VERTICAL
        initRecyclerView()
        // When starting offline, the empty-state layout is shown, and its reload action can retry
        // the fetch.
        if (isNetworkConnected()) {
            getActivityLog()
        } else {
            vb.nested.hide()
            vb.txtEmptyLog.root.show()
            showNoDataClickableText()
        }
    }

    /**
     * Builds the request map from stored userId and profile_id, the page limit and, for later
     * pages, the lastAccess cursor. The response is then either appended to the list or turned
     * into the empty state.
     */
    private fun getActivityLog() {
        if (!isNetworkConnected()) {
            // The empty state replaces the list only when nothing has loaded yet, so an offline
            // attempt at a later page keeps the rows already shown.
            if (logItemsList.isEmpty()) {
                vb.nested.hide()
                vb.txtEmptyLog.root.show()
                showNoDataClickableText()
            }
            return
        }

        // Set before the request so the scroll listener does not start a second fetch while this
        // one is pending.
        isLoading = true
        val map = HashMap<String, Any>()
        map["userId"] = PrefUtils().getInt("Userid")
        // For example, the first call sends limit 20 with no lastAccess. Once 20 items are loaded,
        // the next call sends limit 10 plus the previous response's accesstime string.
        if (logItemsList.size > 0) {
            pagelimit = 10
            if (mActivityLogResponse != null)
                map["lastAccess"] =
                    mActivityLogResponse?.data?.lastEvaluatedKey?.accesstime?.s.toString()
        } else {
            pagelimit = 20
        }
        map["limit"] = pagelimit
        map["profileId"] = PrefUtils().getInt("profile_id")
        mViewModel.getActivityLog(map).observe(this) {
            handleProgress(it)
            isLoading = false
            when (it) {
                is State.Success -> {
                    it.data?.let { response ->
                        mActivityLogResponse = it.data
                        if (response.status) {
                            isLastPage = response.data.lastEvaluatedKey == null
                            if (response.data.items != null) {
                                vb.txtEmptyLog.root.hide()
                                vb.nested.show()
                                logItemsList.addAll(response.data.items)
                                notifyAdapter()
                            } else {
                                vb.txtEmptyLog.root.show()
                                vb.nested.hide()
                                showNoDataClickableText()
                            }
                        } else {
                            isLastPage = true
                        }
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * Inside apply, layoutManager refers to the RecyclerView's own property, not to the activity
     * field assigned just above.
     */
    private fun initAdapter() {
        layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        mLayoutManager = if (mAttributes.orientation == Orientation.HORIZONTAL) {
            androidx.recyclerview.widget.LinearLayoutManager(
                this,
                androidx.recyclerview.widget.RecyclerView.HORIZONTAL,
                false
            )
        } else {
            androidx.recyclerview.widget.LinearLayoutManager(
                this,
                androidx.recyclerview.widget.RecyclerView.VERTICAL,
                false
            )
        }
        vb.recyclerView.apply {
            layoutManager = mLayoutManager
            adapter = TimeLineAdapter(logItemsList, this@UsageHistoryActivity.mAttributes, this@UsageHistoryActivity)
        }
        // Loads the next page once the list is scrolled down to its end
        vb.nested.setOnScrollChangeListener(object :
            androidx.core.widget.NestedScrollView.OnScrollChangeListener {


            override fun onScrollChange(
                v: androidx.core.widget.NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                if (v.getChildAt(v.childCount - 1) != null) {
                    // Fires at the bottom while scrolling down. For example, with 2400px of
                    // content in a 1600px viewport, it triggers once scrollY reaches 800 and is
                    // still increasing.
                    if ((scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight)) &&
                        scrollY > oldScrollY
                    ) {
                        if (!isLoading && !isLastPage) {
                            getActivityLog()
                        }
                    }
                }
            }
        })
    }


    private fun initRecyclerView() {
        initAdapter()
    }

    /**
     * Assigned in initAdapter and chosen by mAttributes.orientation.
     */
    private lateinit var mLayoutManager: androidx.recyclerview.widget.LinearLayoutManager

    private fun notifyAdapter() {
        // Assumes initAdapter has already set the adapter. Rebinds every row because pages are
        // appended in bulk.
        vb.recyclerView.adapter!!.notifyDataSetChanged()
    }

    /**
     * Opens a timeline item's content. External items ("1") are downloaded straight from url.
     * Other items first request a signed URL by id and courseId, then open it as a PDF or through
     * the cached downloadFile path. id must parse as an Int, or toInt throws.
     */
    fun getContentSignedUrl(
        isExternal: String,
        id: String,
        url: String,
        contentType: String,
        courseId: String
    ) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        if (isExternal == "1") {
            openExteranalLink(url)
        } else {
            val map = HashMap<String, Any>()
            map["id"] = id
            map["courseId"] = courseId
            mViewModel.getContentSignedUrl(map)
                .observe(this) { response ->
                    showLoading(false)
                    isLoading = false
                    when (response) {
                        is State.Success -> {
                            response.data?.let {
                                // A response with a false status is dropped silently.
                                if (it.status) {
                                    if (contentType == "pdf") {
                                        OpenFileUtil.openPdfFile(
                                            this, it.data?.url,
                                            it.data?.name,
                                            id.toInt(),
                                            0
                                        )
                                    } else {
                                        downloadFile(
                                            id.toInt(),
                                            it.data?.url,
                                            it.data?.name,
                                        )
                                    }
                                }
                            }
                        }

                        else -> {
                        }
                    }
                }
        }
    }

    /**
     * Saves under cacheDir as "Top" plus the URL's last path segment. For example, .../guide.pdf
     * becomes Topguide.pdf. Unlike downloadFile, it downloads every time and does not check for a
     * cached copy.
     */
    private fun openExteranalLink(url: String) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val filename = File(url).name
        val file = File(cacheDir, "Top" + filename)
        mViewModel.downloadFile(url).observe(this) { response ->
            handleProgress(response)
            when (response) {
                is State.Success -> {
                    response.data?.let {
                        // Uses the file returned by saveFile, which hides the outer one. A null or
                        // empty result leads to the unsupported-file toast.
                        val file = mViewModel.saveFile(it, file)
                        if (file != null && file.exists() && file.length() > 0) {
                            OpenFileUtil.openFile(this, file)
                        } else {
                            showToast(this@UsageHistoryActivity, R.string.fill_not_supported)
                        }
                    }
                }

                is State.Error -> {
                    showToast(this@UsageHistoryActivity, response.message)
                }

                else -> {

                }
            }
        }

    }

    private fun showNoDataClickableText() {
        val title = resources.getString(R.string.txtNoDataLayout)
        val description = resources.getString(R.string.txtNoDataLayoutDes)
        setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_data_layout,
            title,
            description,
            "Home.",
            "",
            vb.txtEmptyLog.root,
            object : NoDataClickListener {
                // When online, a reload click fetches the log again and any other click closes the
                // activity. When offline, it only shows a toast.
                override fun onClick(isreload: Boolean) {
                    if (isNetworkConnected()) {
                        if (isreload) {
                            getActivityLog()
                        } else {
                            finish()
                        }


                    } else {
                        showToast(this@UsageHistoryActivity, R.string.no_internet_connection)
                    }
                }
            })
    }

    /**
     * Time of the last accepted menu press, measured with elapsedRealtime and used to debounce
     * taps.
     */
    private var lastPressesTime: Long = 0

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_teacher_dashboard, menu)
        val menuItem = menu.findItem(R.id.menu_notification)
        val actionView = menuItem.actionView!!
        // Clicks on a custom action view do not reach onOptionsItemSelected by themselves, so they
        // are forwarded there by hand.
        actionView.setOnClickListener { onOptionsItemSelected(menuItem) }
        txtNotificationCount = actionView.findViewById(R.id.txtNotificationCount)
        // The badge shows the stored count only when it is nonzero.
        if (PrefUtils().getInt("key_notification_count") != 0) {
            txtNotificationCount?.text =
                PrefUtils().getInt("key_notification_count").toString()
            txtNotificationCount?.show()
        } else {
            txtNotificationCount?.hide()
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Ignores a press within 1000 ms of the last accepted one. For example, presses at 5000
        // and 5600 ms open only one screen.
        if (SystemClock.elapsedRealtime() - lastPressesTime < 1000) {
            return false
        }
        lastPressesTime = SystemClock.elapsedRealtime()
        when (item.itemId) {
            R.id.menu_notification -> {
                startActivityForResult(
                    Intent(this, NotificationActivity::class.java),
                    REQUEST_NOTIFICATION
                )
            }

            R.id.menu_search -> {
                val i = Intent(this, SearchActivity::class.java)
                startActivity(i)
            }
        }
        // Returns the superclass result even for items handled here.
        return super.onOptionsItemSelected(item)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from the notification screen triggers a reread of the stored
        // count.
        if (requestCode == REQUEST_NOTIFICATION && resultCode == Activity.RESULT_OK) {
            if (PrefUtils().getInt("key_notification_count") != 0) {
                txtNotificationCount?.text =
                    PrefUtils().getInt("key_notification_count").toString()
                if (txtNotificationCount != null)
                    txtNotificationCount?.show()
            } else {
                if (txtNotificationCount != null)
                    txtNotificationCount?.hide()
            }
        }
    }

}
