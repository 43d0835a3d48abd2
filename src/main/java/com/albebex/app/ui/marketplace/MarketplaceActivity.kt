/*
 * Lets the user drill down a tree of marketplace categories, then sends a chosen leaf category to
 * a course list, a single course or a single bundle. Each level is a new instance of this activity
 * that gets its child list and a " | "-joined breadcrumb through intent extras. Only the top level
 * fetches the whole tree from the view model. Tapping a row in the adapter calls back into the
 * activity, which either opens the next level or requests that category's courses and bundles and
 * picks the destination screen from them. With a standard_id extra, the fetched tree is searched
 * for that leaf and its courses open directly, and fromLock then makes most exits from the course
 * flow finish this screen.
 */
package com.albebex.app.ui.marketplace

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.databinding.ActivityMarketplaceBinding
import com.albebex.app.model.AllCategoryData
import com.albebex.app.model.CourseAndBundleData
import com.albebex.app.model.CourseAndBundleData.Data.Course
import com.albebex.app.model.CourseAndBundleData.Data.CourseBundle
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.State
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast

class MarketplaceActivity : BaseActivity<MarketplaceActivityViewModel, ActivityMarketplaceBinding>(
    MarketplaceActivityViewModel::class.java, R.layout.activity_marketplace
) {
    /**
     * Set by checkForCourse when a standard was found in the tree. While true, the course-list,
     * detail, empty-result and error paths finish this activity instead of leaving it on screen.
     */
    private var fromLock: Boolean = false
    override fun getViewBinding(): ActivityMarketplaceBinding =
        ActivityMarketplaceBinding.inflate(layoutInflater)

    override fun getViewModel(): MarketplaceActivityViewModel =
        ViewModelProvider(this, mViewModelProvider)[MarketplaceActivityViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)

        val toolbar: Toolbar = findViewById(R.id.toolbar)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.title = "Select Category"

        // Child levels arrive with their subtree in the "child" extra, so no request is made for
        // them. Their children are shown ordered by seqNo.
        if (intent.hasExtra("child")) {
            val childdata: ArrayList<AllCategoryData.Children> =
                intent.getSerializableExtra("child") as ArrayList<AllCategoryData.Children>
            val sortedCategory = childdata.sortedWith(compareBy { it.seqNo })
            setdata(ArrayList(sortedCategory))
        } else {
            getdata()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding the breadcrumb from the extra on each resume drops segments appended before
        // leaving. At level "A | ", tapping X sends "A | X | ". Coming back and tapping B then
        // sends "A | B | ", not "A | X | B | ".
        course_level_str = ""
        if (intent.hasExtra("board_level")) {
            course_level_str += intent.getStringExtra("board_level")
        }
    }

    private var isfirstpage: Boolean = false

    private fun setdata(data: ArrayList<AllCategoryData.Children>) {
        val adapter = MyAdapter(ctx = this, data = data)
        vb.root.findViewById<RecyclerView>(R.id.rcview).adapter = adapter
    }

    class MyAdapter(
        private val ctx: MarketplaceActivity, val data: List<AllCategoryData.Children>
    ) : RecyclerView.Adapter<MyAdapter.MyViewHolder>() {
        /**
         * Index of the last tapped row, whose card gets the appGreen stroke while the others get
         * gray. -1 means no row is highlighted.
         */
        private var selectedPos = -1
        /**
         * Debounce timestamp shared by every row of this adapter, so a tap anywhere within 1000 ms
         * of the last accepted one is dropped. For example, after a tap at 5000 ms elapsed, a tap
         * at 5600 ms is ignored.
         */
        private var lastPressesTime: Long = 0
        private var strockcolor = R.color.appGreen
        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            holder.textViewName.text = data[position].displayName
            if (!data[position].thumbnail.isNullOrEmpty()) {
                Picasso.get().load(data[position].thumbnail)
                    .placeholder(R.drawable.img_placeholder)
                    .error(R.drawable.img_placeholder)
                    .into(holder.thumb)
            } else {
                // Cancelling drops any pending Picasso load bound to this recycled ImageView, so
                // an image requested for an earlier row cannot replace the placeholder.
                Picasso.get().cancelRequest(holder.thumb)
                holder.thumb.setImageResource(R.drawable.img_placeholder)
            }
            if (selectedPos == position) {
                strockcolor = R.color.appGreen
            } else {
                strockcolor = R.color.gray
            }
            holder.card_item.setStrokeColor(
                ContextCompat.getColor(holder.card_item.context, strockcolor)
            )
            holder.itemView.setOnClickListener {
                if (SystemClock.elapsedRealtime() - lastPressesTime < 1000) {
                    return@setOnClickListener
                }
                lastPressesTime = SystemClock.elapsedRealtime()
                selectedPos = position
                // Rebinding all rows is what turns the previously highlighted card back to gray.
                notifyDataSetChanged()

                // Rows with children open another level of this activity; leaf rows request their
                // courses from the server.
                if (!data[position].children.isNullOrEmpty()) {
                    ctx.goTonext(data[position].displayName, data[position].children!!)
                } else {
                    ctx.openCourseList(data[position])
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val listItem: View = layoutInflater.inflate(
                R.layout.marketplace_category_list_item, parent, false
            )
            return MyViewHolder(listItem)
        }

        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textViewName: TextView = itemView.findViewById(R.id.textViewName)
            val thumb: ImageView = itemView.findViewById(R.id.thumb)
            val card_item: MaterialCardView = itemView.findViewById(R.id.card_item)
        }
    }

    private var course_level_str: String = ""
    private fun goTonext(displayName: String, children: ArrayList<AllCategoryData.Children>) {
        // Appends this level's name to the breadcrumb handed to the next level, so "A | " plus "B"
        // gives "A | B | ".
        course_level_str += "$displayName | "
        startActivity(
            Intent(this, MarketplaceActivity::class.java).putExtra("child", children)
                .putExtra("board_level", course_level_str)
        )
    }

    private fun loadCourselistScreen(children: AllCategoryData.Children) {
        course_level_str += "${children.displayName} | "
        startActivity(
            Intent(this, CourseListActivity::class.java).putExtra("data", children)
                .putExtra("board_level", course_level_str)
        )
        // In deep-link mode this screen closes once the course list has been started.
        if (fromLock) {
            finish()
        }
    }

    private fun openCourseList(children: AllCategoryData.Children) {
        // When offline, returns without showing anything from this method.
        if (!isNetworkConnected())
            return
        val map = HashMap<String, Any>()
        map["category_id"] = children.id

        mViewModel.getCourseAndBundleList(map).observe(this) { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    val response = state.data
                    // The result counts as empty unless status is true and at least one of the
                    // course or bundle lists is non-empty. Both non-empty cases go to the same
                    // routing method.
                    if (response != null && response.status) {
                        if (!response.data.course.isNullOrEmpty()) {
                            setdata(response.data, children)
                        } else if (!response.data.courseBundle.isNullOrEmpty()) {
                            setdata(response.data, children)
                        } else {
                            showToast(this, resources.getString(R.string.txtNoDataLayout))
                            if (fromLock)
                                finish()
                        }
                    } else {
                        showToast(this, resources.getString(R.string.txtNoDataLayout))
                        if (fromLock)
                            finish()
                    }
                }

                is State.Error -> {
                    // Errors only close the screen in deep-link mode; otherwise this method shows
                    // nothing for them.
                    if (fromLock)
                        finish()
                }

                else -> {}
            }
        }
    }

    /**
     * Groups displayed items by course type and picks the destination. With no displayed type it
     * shows a toast. With one type holding exactly one displayed item it opens that course or
     * bundle directly. Anything else opens the course list for the category.
     */
    private fun setdata(data: CourseAndBundleData.Data, children: AllCategoryData.Children) {

        val sortedData = data.course.sortedWith(compareBy { it.sequenceNo })
        val sortedBundle = data.courseBundle.sortedWith(compareBy { it.sequenceNo })
        // Insertion-ordered set of the course type ids of items whose isDisplay is "1": bundle
        // types first, then course types, each in sequenceNo order, with repeats ignored. Bundles
        // of type 3 and courses of types 5 and 3 give {3, 5}.
        val unique: LinkedHashSet<Int> = LinkedHashSet<Int>()

        for (i in sortedBundle.indices) {
            if (sortedBundle[i].isDisplay == "1") {
                unique.add(sortedBundle[i].courseTypeId)
            }
        }
        for (i in sortedData.indices) {
            if (sortedData[i].isDisplay == "1") {
                unique.add(sortedData[i].courseTypeId)
            }
        }

        val uq_list = ArrayList<ArrayList<Any>>()

        val uq_list_withTicle = ArrayList<Any>()

        // For each type, the group holds every bundle and then every course of that type, hidden
        // ones included. The name kept is the courseTypeName of the last matching item.
        for (i in unique.indices) {
            val list = ArrayList<Any>()
            var name = ""
            for (j in sortedBundle.indices) {
                if (sortedBundle[j].courseTypeId == unique.elementAt(i)) {
                    name = sortedBundle[j].courseTypeName
                    list.add(sortedBundle[j])
                }
            }
            for (j in sortedData.indices) {
                if (sortedData[j].courseTypeId == unique.elementAt(i)) {
                    name = sortedData[j].courseTypeName
                    list.add(sortedData[j])
                }
            }
            uq_list.add(list)
            if (unique.size > 1) {
                uq_list_withTicle.add(name)
                uq_list_withTicle.addAll(list)
            }
        }
        if (unique.size == 0) {
            showToast(this, resources.getString(R.string.txtNoDataLayout))
            if (fromLock)
                finish()
        } else if (uq_list.size == 1) {
            //for same main category
            val verifyData = uq_list[0].filter {
                if (it is Course) {
                    it.isDisplay == "1"
                } else it is CourseBundle && it.isDisplay == "1"
            }
            if (verifyData.count() == 0) {
                showToast(this, resources.getString(R.string.txtNoDataLayout))
            } else if (verifyData.count() <= 1) {
                // Opens the group's single displayable entry.
                if ((((uq_list.size == 1) && (uq_list[0].size >= 1) && (verifyData[0] is Course)))) {
                    val mdata = verifyData[0] as Course
                    // The category name is added before trimming, so breadcrumb "A | " becomes "A
                    // | B | " and is sent as "A | B".
                    course_level_str += "${children.displayName} | "
                    startActivity(
                        Intent(
                            this, CourseDetailsActivity::class.java
                        ).putExtra("data", mdata)
                            .putExtra("board_level", course_level_str.removeSuffix(" | "))
                            .putExtra("category_id", children.id)
                    )
                    if (fromLock)
                        finish()
                } else if ((((uq_list.size == 1) && (uq_list[0].size >= 1) && (verifyData[0] is CourseBundle)))) {
                    val mdata1 = verifyData[0] as CourseBundle
                    // courseId holds comma-separated ids, compared as exact strings with no
                    // trimming. The matched courses keep sortedData order, so "12,7" against
                    // courses 7, 9 and 12 yields [7, 12].
                    val list = mdata1.courseId.split(",").toTypedArray()
                    val subdata = ArrayList<Course>()
                    for (i in sortedData.indices) {
                        for (m in 0 until list.size) {
                            if (list[m] == sortedData[i].courseId.toString()) {
                                subdata.add(sortedData[i])
                            }
                        }
                    }
                    startActivity(
                        Intent(
                            this, CourseBundleDetailActivity::class.java
                        ).putExtra("data", mdata1).putExtra("subdata", subdata)
                            .putExtra("board_level", course_level_str.removeSuffix(" | "))
                            .putExtra("category_id", children.id)
                    )
                    if (fromLock)
                        finish()
                } else {
                    loadCourselistScreen(children)
                }
            } else {
                loadCourselistScreen(children)
            }
        } else {
            loadCourselistScreen(children)
        }

    }

    private fun getdata() {
        if (!isNetworkConnected()) {
            // Offline at the top level swaps the list for the no-data layout, whose retry action
            // can call this method again.
            hide(vb.root.findViewById(R.id.lnrMain))
            show(vb.root.findViewById(R.id.noDataLayout))
            showNoDataClickableText()
            return
        }
        mViewModel.getAllCategoryLists().observe(this) { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    // A Success carrying null data leaves both layouts unchanged.
                    state.data?.let { response ->
                        if (response.status) {
                            if (!response.data.isNullOrEmpty()) {
                                // With standard_id the list is not shown; the tree is only
                                // searched so the matching standard can be opened directly.
                                if (intent.hasExtra("standard_id")) {
                                    checkForCourse(response.data)
                                } else {
                                    isfirstpage = true
                                    val sortedCategory =
                                        response.data.sortedWith(compareBy { it.seqNo })
                                    setdata(ArrayList(sortedCategory))
                                    show(vb.root.findViewById(R.id.lnrMain))
                                    hide(vb.root.findViewById(R.id.noDataLayout))
                                }
                            } else {
                                hide(vb.root.findViewById(R.id.lnrMain))
                                show(vb.root.findViewById(R.id.noDataLayout))
                                showNoDataClickableText()
                            }
                        } else {
                            hide(vb.root.findViewById(R.id.lnrMain))
                            show(vb.root.findViewById(R.id.noDataLayout))
                            showNoDataClickableText()
                        }
                    }
                }

                is State.Error -> {
                    hide(vb.root.findViewById(R.id.lnrMain))
                    show(vb.root.findViewById(R.id.noDataLayout))
                    showNoDataClickableText()
                }

                else -> {}
            }
        }
    }

    // Searches the category tree for the standard given in the intent and opens its courses
    private fun checkForCourse(data: ArrayList<AllCategoryData.Children>): Boolean {
        // fromLock doubles as the search result. It is cleared before the loop and after each
        // non-matching entry, so it ends true only if this subtree held the target.
        fromLock = false
        for (category in data) {
            if (!category.children.isNullOrEmpty()) {

                // Depth-first search: once a match is found deep in the tree, each enclosing loop
                // breaks on the way back up.
                val x = checkForCourse(category.children!!)
                if (x) {
                    fromLock = true
                    Log.e("gradelist", category.displayName)
                    // Each ancestor prepends its name as the recursion unwinds, so for the path R
                    // → C → leaf the breadcrumb becomes "R | C | " followed by what it already
                    // held.
                    course_level_str = category.displayName + " | " + course_level_str
                    break
                } else fromLock = false
            } else {
                // Leaves are matched by id against standard_id, which is read with a default of 0
                // if the extra is absent.
                if (category.id == intent.getIntExtra("standard_id", 0)) {
                    openCourseList(category)
                    fromLock = true
                    break
                } else fromLock = false
            }
        }
        return fromLock
    }

    private fun showNoDataClickableText() {
        //Clickable Text
        val title = resources.getString(R.string.txtNoDataLayout)
        val description = resources.getString(R.string.txtNoDataLayoutDes)
        setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_data_layout,
            title,
            description,
            "Home.",
            "",
            vb.root.findViewById(R.id.noDataLayout),
            object : BaseActivity.NoDataClickListener {
                // isFromRetry chooses between reloading the categories and closing the screen.
                // Neither runs while offline; that case only shows a toast.
                override fun onClick(isFromRetry: Boolean) {
                    if (isNetworkConnected()) {
                        if (isFromRetry) {
                            getdata()
                        } else {
                            finish()
                        }
                    } else {
                        showToast(this@MarketplaceActivity, R.string.no_internet_connection)
                    }
                }
            }
        )
    }

    /**
     * The passed name is ignored; the fixed marketplace category screen name resource is reported
     * instead.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_marketplace_category)
    }
}
