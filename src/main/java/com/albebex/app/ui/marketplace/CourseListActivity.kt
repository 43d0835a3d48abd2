/*
 * Shows the courses and course bundles of one category in tabs, one tab per course type, after
 * fetching them through the view model. onCreate reads the category and board level from the
 * intent and calls getdata. On success, getdata hands the response to setdata, which groups items
 * by courseTypeId, adds an "All" tab when there is more than one group, and wires a ViewPager2 to
 * the TabLayout. A failed request, no network or an empty result shows a no-data layout whose
 * click either retries or returns to a dashboard.
 */
package com.albebex.app.ui.marketplace

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.albebex.app.R
import com.albebex.app.common.ViewPagerAdapter2
import com.albebex.app.databinding.ActivityCourselistBinding
import com.albebex.app.model.AllCategoryData
import com.albebex.app.model.CourseAndBundleData
import com.albebex.app.ui.ar.ARDashboardActivity
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast

class CourseListActivity :
    BaseActivity<CourseListActivityViewModel, ActivityCourselistBinding>(
        CourseListActivityViewModel::class.java,
        R.layout.activity_courselist
    ) {
    /**
     * Copied from data.id in onCreate and forwarded to every fragment and detail screen.
     */
    private var categoryId: Int = 0
    /**
     * Assigned in onCreate before getdata runs; reading it earlier throws because it is lateinit.
     */
    private lateinit var data: AllCategoryData.Children
    /**
     * Board level from the intent with a trailing " | " removed, passed on unchanged to fragments
     * and detail screens.
     */
    private var mBoardLevel: String = ""

    /**
     * Builds one list per course type, putting that type's bundles first and then its courses, and
     * turns each list into a tab; a single course or single bundle also opens its detail screen.
     */
    private fun setdata(data1: CourseAndBundleData.Data) {
        //SHORT BY BY SEQUENCE NUME
        var dataCourse = data1.course.sortedWith(compareBy({ it.sequenceNo }))
        var dataBundle = data1.courseBundle.sortedWith(compareBy({ it.sequenceNo }))

        // A LinkedHashSet drops repeated type ids and keeps first-seen order, so bundle types come
        // before new course types; bundle types [3] and course types [5, 3] give the tab order {3,
        // 5}.
        var subCategoryId: LinkedHashSet<Int> = LinkedHashSet()
        // Only items with isDisplay "1" decide which types exist, but the grouping loop below then
        // adds every item of a chosen type, including hidden ones.
        dataBundle.indices.forEach { i ->

            if (dataBundle[i].isDisplay == "1") {
                subCategoryId.add(dataBundle[i].courseTypeId)
            }
        }
        dataCourse.indices.forEach { i ->
            if (dataCourse[i].isDisplay == "1") {
                subCategoryId.add(dataCourse[i].courseTypeId)
            }
        }

        // Overwritten by each matched item, so after a group is filled it holds the courseTypeName
        // of that group's last item.
        var courseTypeName = ""

        var filterListWithallTab = ArrayList<ArrayList<Any>>()
        var allArrayList = ArrayList<Any>()

        // Every type in the set came from at least one item, so each group here gets at least one
        // element.
        subCategoryId.indices.forEach { k ->
            var filterListSub = ArrayList<Any>()
            dataBundle.indices.forEach { i ->
                if (dataBundle[i].courseTypeId == subCategoryId.elementAt(k)) {
                    courseTypeName = dataBundle[i].courseTypeName
                    filterListSub.add(dataBundle[i])
                }
            }
            dataCourse.indices.forEach { i ->
                if (dataCourse[i].courseTypeId == subCategoryId.elementAt(k)) {
                    courseTypeName = dataCourse[i].courseTypeName
                    filterListSub.add(dataCourse[i])
                }
            }

            filterListWithallTab.add(filterListSub)
            // The "All" list is filled only when there are several types; each group is placed
            // after its type name as a String header.
            if (subCategoryId.size > 1) {
                allArrayList.add(courseTypeName)
                allArrayList.addAll(filterListSub)
            }
        }

        // With exactly one group holding one course, its detail screen opens; the method does not
        // return, so the tabs are still built below.
        if (filterListWithallTab.size == 1 && filterListWithallTab[0].size == 1 && filterListWithallTab[0][0] is CourseAndBundleData.Data.Course) {
            var course = filterListWithallTab[0][0] as CourseAndBundleData.Data.Course
            startActivity(
                Intent(
                    this,
                    CourseDetailsActivity::class.java
                ).putExtra("data", course).putExtra("board_level", mBoardLevel)
                    .putExtra("category_id", categoryId)
            )
        } else if (filterListWithallTab.size == 1 && filterListWithallTab[0].size == 1 && filterListWithallTab[0][0] is CourseAndBundleData.Data.CourseBundle) {
            var CourseBundle = filterListWithallTab[0][0] as CourseAndBundleData.Data.CourseBundle
            // The bundle's courseId field is a comma-separated list, and each part is compared as
            // text with each course's courseId, keeping the dataCourse order.
            val courseBundleArray = CourseBundle.courseId.split(",")
            var filterdata = ArrayList<Any>()

            dataCourse.indices.forEach { i ->
                for (courseId in courseBundleArray){
                    if (courseId == dataCourse[i].courseId.toString()){
                        filterdata.add(dataCourse[i])
                    }
                }
            }
            // The detail screen gets the whole response plus only the courses that belong to this
            // bundle.
            startActivity(
                Intent(
                    this,
                    CourseBundleDetailActivity::class.java
                ).putExtra("data", data1).putExtra("subdata", filterdata).putExtra("board_level", mBoardLevel)
                    .putExtra("category_id", categoryId)
            )

        }

        var subcategoryTitle = ArrayList<String>()
        var fragmentArrayList = ArrayList<Fragment>()
        // Each tab title is read from the first item of its group, which is a bundle or a course;
        // a group is skipped only if that item is neither, so titles and fragments stay aligned
        // with filterListWithallTab.
        filterListWithallTab.indices.forEach { i ->

            if (filterListWithallTab[i][0] is CourseAndBundleData.Data.CourseBundle) {
                subcategoryTitle.add((filterListWithallTab[i][0] as CourseAndBundleData.Data.CourseBundle).courseTypeName)
            } else if (filterListWithallTab[i][0] is CourseAndBundleData.Data.Course) {
                subcategoryTitle.add((filterListWithallTab[i][0] as CourseAndBundleData.Data.Course).courseTypeName)
            } else {
                return@forEach
            }
            fragmentArrayList.add(
                CourseListFragment.getinstance(
                    filterListWithallTab[i],
                    dataCourse,
                    mBoardLevel,
                    categoryId
                )
            )
        }
        // No groups exist when no item has isDisplay "1"; a toast is shown and no pager is set up.
        if (filterListWithallTab.size == 0) {
            showToast(this, resources.getString(R.string.txtNoDataLayout))
            return
        }
        // The "All" list, its title and its fragment are all inserted at index 0, so a pager
        // position points at the same entry in all three lists.
        if (subCategoryId.size > 1) {
            filterListWithallTab.add(0, allArrayList)
            subcategoryTitle.add(0, "All")
            fragmentArrayList.add(
                0,
                CourseListFragment.getinstance(
                    filterListWithallTab[0],
                    dataCourse,
                    mBoardLevel,
                    categoryId
                )
            )
        } else {
            // With a single type, the tab strip is hidden and the pager shows only that group.
            vb.courselistTabLayout.hide()
        }
        findViewById<ViewPager2>(R.id.courselist_viewPager).adapter =
            ViewPagerAdapter2(subcategoryTitle, fragmentArrayList, this)
        //connect tablayout and viewpager------------------------------------------
        TabLayoutMediator(
            vb.courselistTabLayout,
            findViewById<ViewPager2>(R.id.courselist_viewPager)
        )
        { tab, position ->
            tab.text = subcategoryTitle[position]
        }.attach()
        Utility.setCustomtabMargin(vb.courselistTabLayout)
        // Applies the selected-tab font to the first title, because onPageSelected has not been
        // registered yet.
        AppUtils.changeTabsFont(this, subcategoryTitle[0], vb.courselistTabLayout)


        // On each page change, the subtitle is set to the number of items in that page's list with
        // isDisplay "1"; String headers in "All" match neither type and are not counted. For
        // example, header "A", two visible courses and one hidden bundle give "2 Courses".
        var callBack = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                var count = 0
                filterListWithallTab[position].indices.forEach { j ->
                    if (filterListWithallTab[position][j] is CourseAndBundleData.Data.CourseBundle) {
                        if ((filterListWithallTab[position][j] as CourseAndBundleData.Data.CourseBundle).isDisplay == "1") {
                            count += 1
                        }
                    } else if (filterListWithallTab[position][j] is CourseAndBundleData.Data.Course) {
                        if ((filterListWithallTab[position][j] as CourseAndBundleData.Data.Course).isDisplay == "1") {
                            count += 1
                        }
                    }

                }

                supportActionBar?.let {
                    supportActionBar?.subtitle = "$count Courses"
                }
                AppUtils.changeTabsFont(
                    this@CourseListActivity,
                    subcategoryTitle[position],
                    vb.courselistTabLayout
                )
            }
        }
        findViewById<ViewPager2>(R.id.courselist_viewPager)
            .registerOnPageChangeCallback(callBack)
    }

    /**
     * Ignores the given name and always reports the marketplace course list screen.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_marketplace_courselist)
    }

    override fun getViewBinding(): ActivityCourselistBinding {
        return ActivityCourselistBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): CourseListActivityViewModel =
        ViewModelProvider(this, mViewModelProvider)[CourseListActivityViewModel::class.java]

    override fun onPause() {
        super.onPause()
        // Pairs with lockSlider in onResume, so the lock is held only while this screen is in the
        // foreground.
        unLockSlider()
    }

    override fun onResume() {
        super.onResume()
        lockSlider()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The cast throws if the "data" extra is missing or is not a category child.
        val extras = intent.getSerializableExtra("data")
        data = extras as AllCategoryData.Children
        // A missing extra turns into the text "null" through toString.
        mBoardLevel = intent.getStringExtra("board_level")
            .toString().removeSuffix(" | ")
        supportActionBar?.let {
            supportActionBar?.title = data.displayName
        }
        supportActionBar?.let {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        findViewById<Toolbar>(R.id.toolbar).setTitleTextAppearance(
            this,
            R.style.ToolbarTitleSmallText
        )
        findViewById<Toolbar>(R.id.toolbar).setSubtitleTextAppearance(
            this,
            R.style.ToolbarSubtitleAppearance
        )

        (categoryId) = data.id
        getdata()
    }

    /**
     * Shows the no-data layout at once when offline; otherwise it requests the lists for data.id
     * and updates the views for each state the request reports.
     */
    private fun getdata() {
        if (!isNetworkConnected()) {
            findViewById<TabLayout>(R.id.courselist_tabLayout).hide()
            findViewById<ViewPager2>(R.id.courselist_viewPager).hide()
            findViewById<View>(R.id.noDataLayout).show()
            showNoDataClickableText()
            return
        }
        var param = HashMap<String, Any>()
        param["category_id"] = data.id
        // Each call observes the LiveData returned by this new request, with this activity as the
        // lifecycle owner.
        mViewModel.getCourseAndBundleList(param).observe(this, {
            // Progress handling runs for every state before the branch on its type.
            handleProgress(it)
            when (it) {
                is State.Error -> {
                    findViewById<TabLayout>(R.id.courselist_tabLayout).hide()
                    findViewById<ViewPager2>(R.id.courselist_viewPager).hide()
                    findViewById<View>(R.id.noDataLayout).show()
                    showNoDataClickableText()
                }
                is State.Success -> {
                    // A success without a body leaves the views as they are.
                    if (it.data == null)
                        return@observe
                    // A false status, or both lists null or empty, is treated like an error and
                    // shows the no-data layout.
                    if (!it.data.status || (it.data.data.course.isNullOrEmpty() && it.data.data.courseBundle.isNullOrEmpty())) {

                        findViewById<TabLayout>(R.id.courselist_tabLayout).hide()
                        findViewById<ViewPager2>(R.id.courselist_viewPager).hide()
                        findViewById<View>(R.id.noDataLayout).show()
                        showNoDataClickableText()
                        return@observe
                    }
                    // The pager and tabs are made visible before setdata fills them, which undoes
                    // a no-data layout shown by an earlier attempt.
                    findViewById<TabLayout>(R.id.courselist_tabLayout).show()
                    findViewById<ViewPager2>(R.id.courselist_viewPager).show()
                    findViewById<View>(R.id.noDataLayout).hide()
                    setdata(it.data.data)
                }

            }

        })
    }

    /**
     * Sets up the no-data layout text and its click handler, which reacts only when online.
     */
    private fun showNoDataClickableText() {
        val mainText = resources.getString(R.string.txtNoDataLayout)
        val smallText = resources.getString(R.string.txtNoDataLayoutDes)
        setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_data_layout, mainText, smallText, "Home.",
            "", findViewById<View>(R.id.noDataLayout),
            object : NoDataClickListener {
                // isLogin true runs the request again; false clears the task and opens the
                // dashboard picked by the stored instituteId, where "0" selects
                // ARDashboardActivity.
                override fun onClick(isLogin: Boolean) {
                    if (isNetworkConnected()) {
                        if (isLogin) {
                            getdata()
                        } else {
                            //go to Home
                            val intent: Intent = if (PrefUtils().getString(
                                    "instituteId",
                                    "0"
                                )
                                    .toString() == "0"
                            ) Intent(
                                this@CourseListActivity,
                                ARDashboardActivity::class.java
                            ) else Intent(
                                this@CourseListActivity,
                                StudentDashBoardActivity::class.java
                            )
                            // Clearing the task means Back does not return to this list, and
                            // finish ends this activity as well.
                            startActivity(
                                intent
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            or Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                            finish()
                        }
                    } else {
                        // Offline clicks only show a toast and change nothing.
                        showToast(this@CourseListActivity, R.string.no_internet_connection)
                    }


                }
            }
        )
    }
}
