/*
 * Shows a teacher's groups as a paged list that can be searched, filtered by status and refreshed,
 * and opens a dialog for starting a new group. getGroupListData builds the request from stored
 * ids, the current searchText, the selectedMenu filter and an offset equal to groupList.size, then
 * appends each successful page to groupList and notifies the RecyclerView's adapter. Search
 * submit, search collapse, the filter popup, pull-to-refresh, child-activity results and the
 * empty-state link each clear groupList before calling getGroupListData, so that offset goes back
 * to zero. The scroll listener asks for the next page only while isLoading and isLastPage are both
 * false, and the response handling sets isLastPage once no further rows are expected.
 */
package com.albebex.app.ui.teacher.group

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.albebex.app.R
import com.albebex.app.databinding.ActivityGroupListBinding
import com.albebex.app.model.GroupListData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.L
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.showToast

import kotlin.math.roundToInt

/**
 * groupList is handed to GroupListAdapter when the adapter is built, and each later change to it
 * is followed either by a notifyDataSetChanged call or by a reload.
 */
class GroupListActivity : BaseActivity<GroupListViewModel, ActivityGroupListBinding>(GroupListViewModel::class.java, R.layout.activity_group_list) {

    /**
     * Set in onCreateOptionsMenu; the empty-state link later calls item!!, so it relies on the
     * options menu having been created first.
     */
    private var item: MenuItem? = null
    private lateinit var searchView: SearchView
    private var groupListAdapter: GroupListAdapter? = null
    /**
     * Becomes true on an error, on null data, on a false status when rows already exist, or on a
     * page shorter than 10 rows; until a reset path clears it, no more pages are fetched on
     * scroll.
     */
    var isLastPage = false
    /**
     * Set at the start of every request and cleared on Success or by the reset paths, so a scroll
     * cannot start a second overlapping page request.
     */
    private var isLoading = false
    /**
     * Holds "" for all groups, "Active" or "In-Active"; getGroupListData turns this into a status
     * of 1 or 0, or sends no status when it is empty.
     */
    private var selectedMenu = ""
    /**
     * The last submitted query; when it is empty, no search parameter is sent and the empty-state
     * text points to Home instead of the Groups page.
     */
    var searchText = ""
    /**
     * Replaced in setGroupAdapter; the scroll listener reads this field, so it must be the manager
     * attached to rcyGroup.
     */
    private var layoutManager = LinearLayoutManager(this)
    /**
     * Holds every page loaded so far, in order; its size is used as the offset of the next
     * request.
     */
    val groupList = ArrayList<GroupListData.Data>()
    /**
     * Used only for the delayed runnable that re-enables pull-to-refresh.
     */
    private val refreshHandler = Handler(Looper.getMainLooper())

    override fun getViewBinding(): ActivityGroupListBinding {
        return ActivityGroupListBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): GroupListViewModel {
        return ViewModelProvider(this, mViewModelProvider)[GroupListViewModel::class.java]
    }

    override fun setCurrentScreen(screenName: String) {
    }

    override fun onDestroy() {
        // Drops a pending re-enable runnable so it cannot run against a destroyed activity.
        refreshHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Requests one page of up to 20 groups and merges it into the shared list. Because offset is
     * groupList.size, a caller that wants to start over must clear groupList first; after two full
     * pages, for example, the offset is 40. The searchText parameter shadows the field of the same
     * name, though callers always pass the field.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun getGroupListData(searchText: String) {
        val params = HashMap<String, Any>()
        params["teacherId"] = PrefUtils().getInt("Userid")
        params["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        params["offset"] = groupList.size
        params["limit"] = 20
        if (searchText.isNotEmpty())
            params["search"] = searchText
        if (selectedMenu.isNotEmpty())
            // Any filter value other than "Active" is sent as 0, which is how "In-Active" is
            // encoded.
            params["status"] = if (selectedMenu == "Active") 1 else 0
        isLoading = true

        // The observer is bound to this activity's lifecycle, and handleProgress receives every
        // state, including the ones ignored by the when below.
        mViewModel.getGroupListData(params).observe(this) {
            handleProgress(it)

            when (it) {
                is State.Success -> {
                    isLoading = false
                    if (it.data?.data != null) {
                        // A false status is handled as "no more rows": a list that already has
                        // rows stays visible, while an empty one shows the no-data view.
                        if (it.data.status) {
                            groupList.addAll(it.data.data!!)
                            L.e("group size ", " " + groupList.size)
                            findViewById<View>(R.id.txtNoData).hide()
                            findViewById<LinearLayout>(R.id.lnrGroupList).show()
                            // The end is detected against 10, not against the limit of 20. A page
                            // of 8 rows marks the last page, but a page of 15 does not, so one
                            // more request is made, and it returns an empty or false-status
                            // response that then sets isLastPage.
                            if (it.data.data!!.size < 10) {
                                isLastPage = true
                            }
                            findViewById<RecyclerView>(R.id.rcyGroup).adapter?.notifyDataSetChanged()
                        } else {
                            if (groupList.size > 0) {
                                findViewById<View>(R.id.txtNoData).hide()
                                findViewById<LinearLayout>(R.id.lnrGroupList).show()
                                isLastPage = true
                            } else {
                                findViewById<LinearLayout>(R.id.lnrGroupList).hide()
                                findViewById<View>(R.id.txtNoData).show()
                                showNoDataClickableText()
                            }
                        }
                    } else {
                        // Null data also stops paging, yet rows that are already loaded stay on
                        // screen.
                        isLastPage = true
                        if (groupList.size < 1) {
                            findViewById<LinearLayout>(R.id.lnrGroupList).hide()
                            findViewById<View>(R.id.txtNoData).show()
                            showNoDataClickableText()
                        }
                    }
                }
                is State.Error -> {
                    // On an error the list is hidden even when earlier pages had loaded, and the
                    // no-data view with its refresh link is shown instead.
                    isLastPage = true
                    findViewById<LinearLayout>(R.id.lnrGroupList).hide()
                    findViewById<View>(R.id.txtNoData).show()
                    showNoDataClickableText()
                }
                else -> {}
            }
        }

    }

    /**
     * Collects a group name and an active or inactive status, checks the name, then starts
     * AddGroupActivity with request code 1, which onActivityResult answers with a reload.
     */
    private fun openCreateNewGroupDialog() {
        val dialog = AppCompatDialog(this, R.style.material_full_dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Utility.preventScreenCapture(dialog.window)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setContentView(R.layout.dialog_create_new_group)
        dialog.setCanceledOnTouchOutside(false)
        dialog.findViewById<AppCompatImageView>(R.id.imgClearGroupName)!!.setOnClickListener {
            dialog.findViewById<AppCompatEditText>(R.id.edtGroupName)!!.setText("")
        }

        // The clear icon starts hidden and, through the watcher below, appears only once the name
        // holds a visible character.
        dialog.findViewById<ImageView>(R.id.imgClearGroupName)!!.visibility = View.INVISIBLE

        dialog.findViewById<RadioButton>(R.id.radioStatusActive)!!.isChecked = true
        dialog.findViewById<RadioButton>(R.id.radioStatusInActive)!!.isChecked = false

        dialog.findViewById<AppCompatEditText>(R.id.edtGroupName)!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // trim { it <= ' ' } strips spaces and control characters, so an input of "   "
                // keeps the clear icon hidden.
                val stremp = s.toString().trim { it <= ' ' }
                if (stremp.isEmpty()) {
                    dialog.findViewById<ImageView>(R.id.imgClearGroupName)!!.visibility = View.INVISIBLE
                } else {
                    dialog.findViewById<ImageView>(R.id.imgClearGroupName)!!.visibility = View.VISIBLE
                }
            }
        })
        dialog.findViewById<ImageView>(R.id.imgClose)!!.setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<AppCompatButton>(R.id.btnAddMembers)!!.setOnClickListener {

            // The checks run in order on different forms of the text: raw empty, then trimmed
            // length below 3, then an underscore anywhere. For example, "   " is not empty but
            // trims to length 0, so it gets the minimum-length message, and " ab " trims to "ab"
            // and gets the same message.
            if (dialog.findViewById<AppCompatEditText>(R.id.edtGroupName)!!.text.toString().isEmpty()) {
                showToast(this, R.string.enter_group_name)
            } else if (dialog.findViewById<AppCompatEditText>(R.id.edtGroupName)!!.text.toString().trim().length < 3) {
                showToast(this, R.string.enter_min_group_name)
            } else if (dialog.findViewById<AppCompatEditText>(R.id.edtGroupName)!!.text.toString().trim().contains("_")) {
                showToast(this, R.string.underscore_group_name)
            } else {
                // The untrimmed name is sent as group_name, along with the Active radio's checked
                // state as a boolean.
                startActivityForResult(Intent(this, AddGroupActivity::class.java).putExtra("group_name", dialog.findViewById<AppCompatEditText>(R.id.edtGroupName)!!.text.toString())
                        .putExtra("status", dialog.findViewById<RadioButton>(R.id.radioStatusActive)!!.isChecked), 1)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Any result with RESULT_OK resets paging and reloads from offset zero, whatever the request
     * code. This covers both the creation flow and group details, which both use request code 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            isLastPage = false
            isLoading = false
            groupList.clear()
            getGroupListData(searchText)
        }
    }

    /**
     * The new layout manager is stored in the field before the scroll listener that reads it is
     * attached; this runs once, from onCreate, so only one listener is added.
     */
    private fun setGroupAdapter() {
        layoutManager = LinearLayoutManager(this)
        groupListAdapter = GroupListAdapter(this, groupList)
        findViewById<RecyclerView>(R.id.rcyGroup).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rcyGroup).adapter = groupListAdapter
        findViewById<RecyclerView>(R.id.rcyGroup).addOnScrollListener(recyclerViewOnScrollListener)
    }

    /**
     * Fires a load once the last item is visible. For example, with 5 children, first visible
     * position 15 and 20 items, 5 + 15 >= 20 triggers the next page. The totalItemCount >= 4 check
     * keeps a very short list from paging, and firstVisibleItemPosition >= 0 skips the case where
     * nothing is laid out.
     */
    private var recyclerViewOnScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            if (!isLoading && !isLastPage) {
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                        && firstVisibleItemPosition >= 0 && totalItemCount >= 4) {
                    getGroupListData(searchText)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)

        setUpToolbar(getString(R.string.titleGroup))
        setGroupAdapter()
        // Offline, no request is made and no refresh listener is installed, so pull-to-refresh
        // does nothing until the activity is recreated.
        if (isNetworkConnected()){
            getGroupListData(searchText)
            findViewById<SwipeRefreshLayout>(R.id.swipeGroupLayout).setOnRefreshListener {
                // Unlike the other reset paths, isLoading is not cleared here; getGroupListData
                // sets it to true right away anyway.
                groupList.clear()
                isLastPage = false
                getGroupListData(searchText)
                // The spinner is stopped at once instead of waiting for the response, and the
                // layout is disabled until the delayed runnable runs.
                findViewById<SwipeRefreshLayout>(R.id.swipeGroupLayout).isRefreshing = false
                findViewById<SwipeRefreshLayout>(R.id.swipeGroupLayout).isEnabled = false
                // Pull-to-refresh stays disabled for ten minutes after a refresh
                refreshHandler.postDelayed(Runnable {
                    // Re-checks the view before re-enabling, because the runnable runs long after
                    // it was posted.
                    if (findViewById<SwipeRefreshLayout>(R.id.swipeGroupLayout) != null) {
                        findViewById<SwipeRefreshLayout>(R.id.swipeGroupLayout).isEnabled = true
                    }
                }, 600000L)
            }
        }else{
            findViewById<LinearLayout>(R.id.lnrGroupList).hide()
            findViewById<View>(R.id.txtNoData).show()
            // The add button stays hidden offline until a successful refresh through the
            // empty-state link shows it again.
            findViewById<FloatingActionButton>(R.id.fabAddNewGroup).hide()
            showNoDataClickableText()
        }

        findViewById<FloatingActionButton>(R.id.fabAddNewGroup).setOnSafeClickListener {
            openCreateNewGroupDialog()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_search_group, menu)

        item = menu?.findItem(R.id.menu_search)
        // Assumes the inflated menu contains menu_search with a SearchView as its action view;
        // otherwise this cast or item!! fails.
        val searchView = item!!.actionView as SearchView
        this.searchView = searchView

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Typing alone does nothing; a search runs only on submit.
            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                if (!isNetworkConnected()) {
                    showToast(this@GroupListActivity, R.string.no_internet_connection)
                    return false
                } else {
                    // Reads the query from the view rather than the query argument, then resets
                    // paging so results start at offset zero.
                    searchText = searchView.query.toString()
                    groupList.clear()
                    isLastPage = false
                    isLoading = false
                    getGroupListData(searchText)
                    hideKeyboard()
                    return true
                }
            }
        })

        (searchView.findViewById(R.id.search_close_btn) as ImageView).setOnClickListener(object : View.OnClickListener {
            // A tap on the close button reloads only when there was text; it clears the list and
            // the query but leaves isLastPage as it was.
            override fun onClick(v: View?) {
                val text = searchView.query
                if (text.isNotEmpty()) {
                    groupList.clear()
                    searchText = ""
                    getGroupListData(searchText)
                    searchView.setQuery("", false)
                }
                hideKeyboard()
            }
        })

        // Collapsing the search item clears the query and reloads the unfiltered-by-text list; the
        // empty-state link relies on this through collapseActionView.
        this.item!!.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                groupList.clear()
                isLastPage = false
                searchView.setQuery("", false)
                searchText = ""
                getGroupListData(searchText)
                return true
            }

        })

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            // The filter item opens the popup, and the popup's radio group applies the change.
            R.id.menu_group_filter -> {
                showGroupFilterDialog()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Shows a status-filter popup 75dp from the left and top, and reloads the list when a
     * different status is chosen.
     */
    @SuppressLint("InflateParams", "ClickableViewAccessibility")
    private fun showGroupFilterDialog() {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = inflater.inflate(R.layout.group_filter_menu, null)

        var width = LinearLayout.LayoutParams.WRAP_CONTENT
        var height = LinearLayout.LayoutParams.WRAP_CONTENT

        // The focusable flag lets a touch outside the popup dismiss it; the touch listener below
        // also dismisses it on a touch inside.
        val popupWindow = PopupWindow(popupView, width, height, true)
        popupWindow.elevation = 5.0f

        popupWindow.showAtLocation(popupView, Gravity.TOP, Utility.convertDpToPixel(75F, this).roundToInt(), Utility.convertDpToPixel(75F, this).roundToInt())
        popupView.setOnTouchListener { v, event ->
            popupWindow.dismiss()
            true
        }

        // The current filter is checked before the change listener is set, so opening the
        // popup never triggers a reload.
        when (selectedMenu) {
            "Active" -> popupView.findViewById<AppCompatRadioButton>(R.id.radioActive).isChecked = true
            "In-Active" -> popupView.findViewById<AppCompatRadioButton>(R.id.radioInActive).isChecked = true
            else -> popupView.findViewById<AppCompatRadioButton>(R.id.radioAll).isChecked = true
        }

        // The list is cleared and the adapter notified before the request, so stale rows disappear
        // at once. An unknown id returns early, leaving the list, the paging flags and the popup
        // as they were.
        popupView.findViewById<RadioGroup>(R.id.radioGroup).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioAll -> {
                    selectedMenu = ""
                    groupList.clear()
                    findViewById<RecyclerView>(R.id.rcyGroup).adapter?.notifyDataSetChanged()

                }

                R.id.radioActive -> {
                    selectedMenu = "Active"
                    groupList.clear()
                    findViewById<RecyclerView>(R.id.rcyGroup).adapter?.notifyDataSetChanged()
                }

                R.id.radioInActive -> {
                    selectedMenu = "In-Active"
                    groupList.clear()
                    findViewById<RecyclerView>(R.id.rcyGroup).adapter?.notifyDataSetChanged()
                }
                else -> {
                    return@setOnCheckedChangeListener
                }
            }

            // Runs only for the three known radio ids: it resets paging, requests from offset zero
            // with the current search text, and closes the popup.
            isLastPage = false
            isLoading = false
            getGroupListData(searchText)
            popupWindow.dismiss()
        }
    }

    /**
     * Fills the no-data view, with wording that depends on whether a search is active. A refresh
     * tap reloads from zero and restores the add button. The other tap goes to the dashboard when
     * there is no search and no rows; otherwise it collapses the search item, and the collapse
     * listener then reloads.
     */
    private fun showNoDataClickableText() {
        val title = resources.getString(R.string.txtNoDataLayout)
        val description = if (searchText.isEmpty()) resources.getString(R.string.txtNoDataLayoutDes) else resources.getString(R.string.txtNoGroupSearch)
        val secondText1 = if (searchText.isEmpty()) "Home." else "Groups "
        val secondText2 = if (searchText.isEmpty()) "" else "page."

        setClickableNoDataOrNoInternetText(R.drawable.ic_no_data_layout, title, description, secondText1, secondText2, findViewById<View>(R.id.txtNoData), object : BaseActivity.NoDataClickListener {
            override fun onClick(refresh: Boolean) {
                if (isNetworkConnected()) {
                    if (refresh) {
                        groupList.clear()
                        isLastPage = false
                        getGroupListData(searchText)
                        findViewById<FloatingActionButton>(R.id.fabAddNewGroup).show()
                    } else {
                        if (searchText.isEmpty() && groupList.size == 0) {
                            // The flag is set before the dashboard is started with
                            // FLAG_ACTIVITY_CLEAR_TOP.
                            Const.IS_CLOSE = true
                            startActivity(Intent(this@GroupListActivity, TeacherDashBoardActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                        } else {
                            item!!.collapseActionView()
                        }
                    }
                } else {
                    showToast(this@GroupListActivity, R.string.no_internet_connection)
                }

            }
        })
    }

    /**
     * Public so that code outside this class can open a group. Request code 1 matches creation, so
     * a RESULT_OK from the details screen also triggers the reload in onActivityResult.
     */
    fun getGroupDetail(groupId: Int, groupName: String) {
        startActivityForResult(Intent(this, GroupDetailActivity::class.java).putExtra("group_name", groupName).putExtra("groupId", groupId).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 1)
    }

}
