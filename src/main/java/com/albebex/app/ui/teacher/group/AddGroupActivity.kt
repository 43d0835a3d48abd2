/*
 * Builds the teacher's screen for choosing students and then creating a group or updating an
 * existing one. Intent extras set edit mode and any preselected students and divisions. The grade
 * list loads first, and then one of two paged student fetchers fills the list that the
 * RecyclerView adapter shares. Filter, sort, search, pull-to-refresh and scrolling all change the
 * shared fields (categoryId, division, searchText, sort keys, isLastPage) and then fetch again; a
 * fresh query clears the shared list first because its size is the next page's offset. The submit
 * button first checks whether the group name exists and only then calls the create or update
 * endpoint.
 */
package com.albebex.app.ui.teacher.group

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.albebex.app.R
import com.albebex.app.databinding.ActivityAddGroupBinding
import com.albebex.app.model.DivisionWiseStudentListData
import com.albebex.app.model.GradeData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.L
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast

import java.util.ArrayList
import java.util.HashMap

/**
 * Deprecation warnings are silenced for the whole class, which calls Resources.getColor(int)
 * without a theme and startActivityForResult.
 */
@Suppress("DEPRECATION")
class AddGroupActivity :
    BaseActivity<GroupListViewModel, ActivityAddGroupBinding>(
        GroupListViewModel::class.java,
        R.layout.activity_add_group
    ) {

    /**
     * Index into mGradeData of the grade shown as selected. It starts at 0, so the first grade is
     * the default in create mode. After a filter change or an edit-mode load it is found again by
     * matching standardId against categoryId.
     */
    var gradeIndex: Int = 0
    /**
     * Comes from the "groupId" extra and stays 0 without it. It is sent as "id" in the name check
     * and the update, and as "groupId" when loading the edit-mode student list.
     */
    private var groupId: Int = 0
    /**
     * The last submitted search query. While it is empty the fetchers send no "search" key.
     * Sorting, the search close button and collapsing the search item all reset it to empty.
     */
    var searchText = ""
    /**
     * Comes from the "isEditable" extra. It picks the edit-mode student fetcher over the
     * create-mode one and the update call over the create call.
     */
    var isEditGroup = false
    /**
     * Holds "RollnoA", "RollnoD", "ResultA", "ResultD" or an empty string. It is read only to
     * colour the matching option when the sort sheet opens again.
     */
    var selectedSort = ""
    /**
     * Sent to the server as 1 for true and 0 for false when creating or updating.
     */
    private var status: Boolean = false
    /**
     * Set to 1 by the two result sort options. The fetchers send it only when roll_sort is not 1,
     * so at most one sort key goes out per request.
     */
    var retult_sort: Int = 0
    /**
     * The standardId of the selected grade. It stays 0 until the grade list arrives in create mode
     * or the edit-mode list returns the group's category. It is sent as "categoryId" or
     * "category_id".
     */
    private var categoryId = 0
    private var groupName: String = ""
    private var saveStdId: Int = 0
    /**
     * "ASC", "DESC" or empty. The fetchers send it only when it is not empty, so clearing the sort
     * drops the key entirely.
     */
    var orderBy: String = ""
    var roll_sort: Int = 0
    /**
     * Selected division ids as strings, sent as indexed keys such as division_id[0] and
     * division_id[1]. In create mode it is seeded with the current grade's divisionId. In edit
     * mode every page replaces it with the server's list, and the filter sheet's button assigns it
     * the list the filter callback produced.
     */
    var division = ArrayList<String>()
    /**
     * State of the select-all toggle. While it is true, each page that arrives asks the adapter to
     * select all again, so newly loaded rows are covered too.
     */
    var isSelected: Boolean = false

    private lateinit var searchView: SearchView

    /**
     * Replaced as a whole by the grade response. While it is empty, pull-to-refresh reloads grades
     * instead of students, and openFilter refuses to open.
     */
    var mGradeData = ArrayList<GradeData.Data>()

    private var divWiseStudentListAdapter: DivWiseStudentListAdapter? = null
    /**
     * Its size is also the offset of the next page request, so every new query clears it first.
     * For example, after two full pages it holds 100 rows and the next request asks for offset 100
     * with limit 50.
     */
    var mDivWiseStudentListData = ArrayList<DivisionWiseStudentListData.Data>()

    /**
     * Ids, as strings, of the students sent as students[i] on create or update. It is seeded from
     * the "studentsIds" extra. The submit button refuses while it is empty, and switching the
     * filter to another category clears it. Each fetch compares it with the loaded rows to set the
     * select-all icon.
     */
    var editStudentsList: ArrayList<String> = arrayListOf()
    /**
     * Seeded from the "divisionIds" extra and sent as division_id[i] by create and update, while
     * the name check sends division instead. It is cleared together with editStudentsList when the
     * category changes.
     */
    var editDivisionList: ArrayList<String> = arrayListOf()

    /**
     * The search menu item, assigned in onCreateOptionsMenu. Its collapse listener reloads the
     * list.
     */
    private var item: MenuItem? = null

    /**
     * Runs on the main looper and is used only for the delayed re-enable of pull-to-refresh.
     * onDestroy drops its pending callbacks.
     */
    private val refreshHandler = Handler(Looper.getMainLooper())

    /**
     * True from the moment a page request is made until it returns Success or Error. The scroll
     * listener will not start another page while it is set, so one offset is not requested twice.
     */
    private var isLoading: Boolean = false
    /**
     * Set when a page returns fewer than PAGE_LIMIT rows, when a response fails, or when the list
     * is empty. Every fresh query resets it to false.
     */
    var isLastPage: Boolean = false

    companion object {
        /**
         * Serves both as the "limit" sent with each page and as the short-page test. A page of 37
         * rows ends paging, while a page of exactly 50 leaves it open, so one more request may
         * come back empty.
         */
        private const val PAGE_LIMIT = 50
    }

    /**
     * Shared by the RecyclerView and the scroll listener, which reads its child count, item count
     * and first visible position.
     */
    private var layoutManager = LinearLayoutManager(this)

    /**
     * categoryId is private, but this getter and setCategoryId below are public, so code outside
     * the activity can read or change the grade used by the next fetch.
     */
    fun getCategoryId(): Int {
        return categoryId
    }

    /**
     * Extras are read before any fetch because the fetch paths depend on isEditGroup, groupId and
     * the preselected lists. LiveData only delivers to observers once the activity is at least
     * started, so the grade result arrives after onCreate returns, when the adapter is already set
     * up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        // The group_name extra becomes both the toolbar title and the name sent to the server.
        // Without it groupName stays empty.
        if (intent.hasExtra("group_name")) {
            groupName = intent.getStringExtra("group_name")!!
            setUpToolbar(groupName)
        }

        if (intent.hasExtra("groupId")) {
            groupId = intent.getIntExtra("groupId", 0)
        }

        if (intent.hasExtra("status")) {
            status = intent.getBooleanExtra("status", false)
        }

        if (intent.hasExtra("isEditable")) {
            isEditGroup = intent.getBooleanExtra("isEditable", false)
        }

        // In edit mode these two extras preload the students and divisions that already belong to
        // the group, so those rows show as selected.
        if (intent.hasExtra("studentsIds")) {
            editStudentsList = intent.getStringArrayListExtra("studentsIds") as ArrayList<String>
        }
        if (intent.hasExtra("divisionIds")) {
            editDivisionList = intent.getStringArrayListExtra("divisionIds") as ArrayList<String>
        }
        // When offline at start nothing loads. A later pull-to-refresh finds mGradeData empty and
        // loads the grade list then.
        if (isNetworkConnected()) {
            getGradeList()
        }
        setDivStudentListAdapter()

        findViewById<SwipeRefreshLayout>(R.id.swipeStudentListLayout)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // The offline branch leaves the swipe enabled and stops the spinner, so the
                    // user can try again right away.
                    if (!isNetworkConnected()) {
                        showToast(
                            this@AddGroupActivity,
                            R.string.no_internet_connection
                        )
                        findViewById<SwipeRefreshLayout>(R.id.swipeStudentListLayout).isEnabled = true
                        findViewById<SwipeRefreshLayout>(R.id.swipeStudentListLayout).isRefreshing = false
                    } else {
                        // The list is cleared and paging reset before the reload so the request
                        // starts at offset 0 rather than after the rows already shown.
                        mDivWiseStudentListData.clear()
                        isLastPage = false
                        // Without grades, getGradeList runs, and when it succeeds it goes on to
                        // the student list itself. With grades, the list matching the current mode
                        // is fetched directly.
                        if (mGradeData.isEmpty()) {
                            getGradeList()
                        } else if (isEditGroup) {
                            getEditDivisionWiseStudentList(
                                searchText
                            )
                        } else {
                            getDivisionWiseStudentList(
                                categoryId,
                                searchText
                            )
                        }
                        findViewById<SwipeRefreshLayout>(R.id.swipeStudentListLayout).isRefreshing = false
                        // pull-to-refresh stays disabled for ten minutes
                        findViewById<SwipeRefreshLayout>(R.id.swipeStudentListLayout).isEnabled = false
                        // The delay is 10 * 60 * 1000 = 600000 ms. The lookup uses a safe call,
                        // and onDestroy removes the callback so it does not run after the activity
                        // is destroyed.
                        refreshHandler.postDelayed({
                            findViewById<SwipeRefreshLayout>(R.id.swipeStudentListLayout)?.let {
                                it.isEnabled = true
                            }
                        }, 10 * 60 * 1000)
                    }
                }
            })

        // The label forwards to the icon's click, so both share one toggle and one adapter call.
        findViewById<AppCompatTextView>(R.id.txtSelectAll)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    findViewById<AppCompatImageView>(R.id.imgSelectAll).performClick()
                }
            })
        findViewById<AppCompatTextView>(R.id.txtSprtBy)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    openSortOption()
                }
            })

        findViewById<AppCompatImageView>(R.id.imgSelectAll).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                // The flag is flipped first, so the icon and the adapter both get the new state. A
                // second tap passes false to selectAllStudentsList.
                isSelected = !isSelected
                if (isSelected) {
                    findViewById<AppCompatImageView>(R.id.imgSelectAll)
                        .setBackgroundResource(R.drawable.ic_check)
                } else {
                    findViewById<AppCompatImageView>(R.id.imgSelectAll)
                        .setBackgroundResource(R.drawable.ic_select_all)
                }
                divWiseStudentListAdapter!!.selectAllStudentsList(isSelected)
            }
        })


        // In edit mode the same button reads "update group", and its click still goes through the
        // name check.
        if (isEditGroup) {
            findViewById<AppCompatButton>(R.id.btnCreateNewGroup).text = resources.getString(
                R.string.update_group
            )
        }

        findViewById<AppCompatButton>(R.id.btnCreateNewGroup).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                // At least one selected student id is required. The name check then decides
                // between update and create.
                if (editStudentsList.isNotEmpty()) {
                    checkGroupExits()
                } else {
                    showToast(this@AddGroupActivity, getString(R.string.please_select_student))
                }
            }
        })
    }

    /**
     * The request carries the name, category, selected divisions and, in edit mode, the group id.
     * Only an explicit status of true counts as a taken name and stops with a toast. A false
     * status or a null response goes on to update or create.
     */
    private fun checkGroupExits() {
        if (!isNetworkConnected()) {
            showToast(this@AddGroupActivity, R.string.no_internet_connection)
            return
        }

        val param = HashMap<String, Any>()
        param["user_id"] = PrefUtils().getInt("Userid")
        param["institute_id"] =
            PrefUtils().getString("instituteId", "0").toString()
        param["group_name"] = groupName
        param["category_id"] = categoryId

        for (i in 0 until division.size) {
            param["division_id[$i]"] = division[i]
        }

        if (isEditGroup) {
            param["id"] = groupId
        }

        // Each emitted state goes to handleProgress first. Only Success is acted on, and other
        // states do nothing more here.
        mViewModel.checkGroupExits(param).observe(this@AddGroupActivity) { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    val response = state.data
                    if (response?.status == true) {
                        showToast(
                            this@AddGroupActivity,
                            getString(R.string.group_name_already_exits)
                        )
                    } else {
                        if (isEditGroup) {
                            updateGroupDetail()
                        } else {
                            createNewGroup()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The request has the same fields as create plus the group id. teacher_id is read from the
     * stored "Userid". On status true it shows a toast, returns to GroupListActivity and finishes
     * with RESULT_OK. A false or missing status leaves the screen as it is, with no message.
     */
    private fun updateGroupDetail() {
        val param: HashMap<String, Any> = hashMapOf()
        param["id"] = groupId
        param["group_name"] = groupName
        param["status"] = if (status) 1 else 0
        param["institute_id"] =
            PrefUtils().getString("instituteId", "0").toString()
        param["teacher_id"] = PrefUtils().getInt("Userid")
        param["category_id"] = categoryId

        for (i in 0 until editDivisionList.size) {
            param["division_id[$i]"] = editDivisionList[i]
        }
        for (i in 0 until editStudentsList.size) {
            param["students[$i]"] = editStudentsList[i]
        }

        mViewModel.updateGroupDetail(param).observe(this@AddGroupActivity) { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    val response = state.data
                    if (response?.status == true) {
                        showToast(
                            this@AddGroupActivity,
                            resources.getString(R.string.group_update)
                        )
                        val intent = Intent(this@AddGroupActivity, GroupListActivity::class.java)
                        // With CLEAR_TOP, activities above an existing GroupListActivity in the
                        // task are removed, so the list screen ends up on top.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivityForResult(intent, 1)
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The request is built the same way as updateGroupDetail but has no "id", so the server
     * receives a new group. Divisions come from editDivisionList and students from
     * editStudentsList.
     */
    private fun createNewGroup() {
        val param = HashMap<String, Any>()
        param["group_name"] = groupName
        param["status"] = if (status) 1 else 0
        param["institute_id"] =
            PrefUtils().getString("instituteId", "0").toString()
        param["teacher_id"] = PrefUtils().getInt("Userid")
        param["category_id"] = categoryId

        for (i in 0 until editDivisionList.size) {
            param["division_id[$i]"] = editDivisionList[i]
        }
        for (i in 0 until editStudentsList.size) {
            param["students[$i]"] = editStudentsList[i]
        }

        mViewModel.createNewGroup(param).observe(this@AddGroupActivity) { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    val response = state.data
                    if (response?.status == true) {
                        showToast(
                            this@AddGroupActivity,
                            resources.getString(R.string.group_create)
                        )
                        val intent = Intent(this@AddGroupActivity, GroupListActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivityForResult(intent, 1)
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Sets the filter adapter's groupPosition to -1, the value the sheet's checks read as no grade
     * chosen, and resets the select-all icon. Both adapters are redrawn. categoryId and division
     * are left unchanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun clearFilterSelection(adapter: GradeListFilterAdapter) {
        saveStdId = 0
        adapter.groupPosition = -1
        findViewById<AppCompatImageView>(R.id.imgSelectAll)
            .setBackgroundResource(R.drawable.ic_select_all)
        divWiseStudentListAdapter!!.notifyDataSetChanged()
        adapter.notifyDataSetChanged()
    }

    @SuppressLint("InflateParams")
    private fun openFilter() {
        if (!isNetworkConnected()) {
            showToast(this@AddGroupActivity, R.string.no_internet_connection)
            return
        }
        if (mGradeData.size == 0) {
            showToast(this@AddGroupActivity, "No data available")
            return
        }
        val dialogView =
            layoutInflater.inflate(R.layout.bottom_sheet_library_new_filter, null)
        val dialog = BottomSheetDialog(this@AddGroupActivity)
        dialog.setCancelable(false)

        dialogView.findViewById<View>(R.id.rel_type_layout).visibility = View.GONE
        dialogView.findViewById<View>(R.id.txt_clear).visibility = View.GONE

        val rcyBoardMedium: RecyclerView = dialogView.findViewById(R.id.rcyBoardMedium)
        val imgGradeClose: ImageView = dialogView.findViewById(R.id.img_grade_Close)
        val txtClearGrade: TextView = dialogView.findViewById(R.id.txt_clear_grade)
        show(imgGradeClose)
        hide(txtClearGrade)
        // The adapter receives the grade list, the current index and category, and the edit flag,
        // so it can mark the current grade as selected.
        val adapter = GradeListFilterAdapter(this.mGradeData, gradeIndex, categoryId, isEditGroup)

        // When nothing is selected yet, the current grade's divisionId is added. For example, with
        // gradeIndex 0 the sheet opens with mGradeData[0].divisionId chosen.
        if (division.isEmpty())
            division.add(mGradeData[gradeIndex].divisionId.toString())
        adapter.divisionList.addAll(division)

        // Working copies let the user change choices without touching division or categoryId until
        // the button is pressed.
        var tempCategoryId: Int = categoryId
        var tempDivision = ArrayList<String>()
        tempDivision.addAll(division)
        adapter.setListener1(object : DivisionFilterAdapter.OnItemSelect {
            override fun onSelected(divIds: ArrayList<String>, position: Int) {
                // The callback's list is taken as it is, not copied, so tempDivision and later
                // division hold the list the adapter passed.
                tempDivision = divIds
                tempCategoryId = adapter.categoryId
            }
        })
        rcyBoardMedium.adapter = adapter

        txtClearGrade.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                clearFilterSelection(adapter)
            }
        })

        // The filter button is added to the sheet's container only when the dialog shows.
        // Gravity.BOTTOM with MATCH_PARENT width pins it along the bottom edge of that frame.
        dialog.setOnShowListener { di ->
            val sheet = di as BottomSheetDialog
            val coordinator =
                sheet.findViewById<CoordinatorLayout>(com.albebex.app.R.id.coordinator)
            val containerLayout =
                sheet.findViewById<FrameLayout>(com.albebex.app.R.id.container)
            val filterButton = dialog.layoutInflater.inflate(R.layout.filter_button, null)
            val button = filterButton.findViewById<AppCompatButton>(R.id.btn_filter)
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM
            }
            filterButton.layoutParams = params

            containerLayout!!.addView(filterButton)
            // keep the sheet content above the pinned filter button
            filterButton.post {
                val coordinatorLayoutParams =
                    coordinator!!.layoutParams as ViewGroup.MarginLayoutParams
                // Measuring with UNSPECIFIED in both directions gives the button's natural height.
                // A button measured at 150 px, for example, gives the coordinator a 150 px bottom
                // margin.
                filterButton.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                )
                coordinatorLayoutParams.bottomMargin = filterButton.measuredHeight
                containerLayout.requestLayout()
            }

            button.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // Applying needs either a grade position in the adapter or at least one
                    // division. Otherwise it shows "Please select grade" and the sheet stays open.
                    if (adapter.groupPosition != -1 || tempDivision.isNotEmpty()) {
                        // Moving to another category empties both selection lists, so students
                        // picked under the old grade are not submitted with the new one.
                        if (categoryId != tempCategoryId) {
                            editStudentsList.clear()
                            editDivisionList.clear()
                        }
                        // A temporary category of 0 keeps the current one. gradeIndex keeps its
                        // old value if no grade's standardId matches.
                        if (tempCategoryId != 0)
                            categoryId = tempCategoryId
                        division = tempDivision
                        for (i in 0 until mGradeData.size) {
                            if (mGradeData[i].standardId == categoryId) {
                                gradeIndex = i
                                break
                            }
                        }
                        dialog.dismiss()
                        // Selection, paging and the list are reset before the first page is
                        // fetched under the new filter. The grade label is updated from the index
                        // found above.
                        isSelected = false
                        isLastPage = false
                        findViewById<AppCompatImageView>(R.id.imgSelectAll)
                            .setBackgroundResource(R.drawable.ic_select_all)
                        mDivWiseStudentListData.clear()

                        if (isEditGroup) {
                            getEditDivisionWiseStudentList(
                                searchText
                            )
                        } else {
                            getDivisionWiseStudentList(
                                categoryId,
                                searchText
                            )
                        }
                        findViewById<AppCompatTextView>(R.id.txtSelectedGrade).text =
                            mGradeData[gradeIndex].grade_name
                    } else {
                        showToast(this@AddGroupActivity, "Please select grade")
                    }
                }
            })
        }

        imgGradeClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Closing without applying is allowed only when some grade or division is already
                // chosen. Closing keeps the previous filter unchanged.
                if (adapter.groupPosition == -1 && division.isEmpty()) {
                    showToast(this@AddGroupActivity, "Please select grade")
                } else {
                    dialog.dismiss()
                }
            }
        })
        dialog.setContentView(dialogView)
        Utility.preventScreenCapture(dialog.window)
        dialog.show()
    }

    /**
     * Each of the four options sets one sort key plus orderBy, reloads from the first page and
     * closes the sheet. RollnoA sends roll_sort with ASC, RollnoD sends roll_sort with DESC,
     * ResultA sends retult_sort with DESC, and ResultD sends retult_sort with ASC. Clear sends
     * neither key and no orderBy.
     */
    private fun openSortOption() {
        val dialogView =
            layoutInflater.inflate(R.layout.bottom_sheet_sort_group, null)
        val dialog = BottomSheetDialog(this@AddGroupActivity)
        dialog.setCancelable(true)
        val txtClear: TextView = dialogView.findViewById(R.id.txtClear)
        val txtRollnoA: TextView = dialogView.findViewById(R.id.txt_rollno_asc)
        val txtRollnoD: TextView = dialogView.findViewById(R.id.txt_rollno_desc)
        val txtResultA: TextView = dialogView.findViewById(R.id.txt_result_asc)
        val txtResultD: TextView = dialogView.findViewById(R.id.txt_result_desc)

        // Only the option saved in selectedSort is recoloured black. An empty value leaves every
        // option in its layout colour.
        when (selectedSort) {
            "RollnoA" -> {
                txtRollnoA.setTextColor(txtRollnoA.context.resources.getColor(R.color.black))
            }
            "RollnoD" -> {
                txtRollnoD.setTextColor(txtRollnoD.context.resources.getColor(R.color.black))
            }
            "ResultA" -> {
                txtResultA.setTextColor(txtResultA.context.resources.getColor(R.color.black))
            }
            "ResultD" -> {
                txtResultD.setTextColor(txtResultD.context.resources.getColor(R.color.black))
            }
        }

        txtRollnoA.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                txtRollnoA.setTextColor(txtRollnoA.context.resources.getColor(R.color.black))
                txtRollnoD.setTypeface(null, Typeface.NORMAL)
                txtResultA.setTypeface(null, Typeface.NORMAL)
                txtResultD.setTypeface(null, Typeface.NORMAL)
                selectedSort = "RollnoA"
                roll_sort = 1
                retult_sort = 0
                orderBy = "ASC"
                callStudentListAPI()
                dialog.dismiss()
            }
        })

        txtRollnoD.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                txtRollnoA.setTypeface(null, Typeface.NORMAL)
                txtRollnoD.setTextColor(txtRollnoD.context.resources.getColor(R.color.black))
                txtResultA.setTypeface(null, Typeface.NORMAL)
                txtResultD.setTypeface(null, Typeface.NORMAL)
                selectedSort = "RollnoD"
                roll_sort = 1
                retult_sort = 0
                orderBy = "DESC"
                callStudentListAPI()
                dialog.dismiss()
            }
        })

        txtResultA.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                txtRollnoA.setTypeface(null, Typeface.NORMAL)
                txtRollnoD.setTypeface(null, Typeface.NORMAL)
                txtResultA.setTextColor(txtResultA.context.resources.getColor(R.color.black))
                txtResultD.setTypeface(null, Typeface.NORMAL)
                selectedSort = "ResultA"
                roll_sort = 0
                retult_sort = 1
                orderBy = "DESC"
                callStudentListAPI()
                dialog.dismiss()
            }
        })
        txtResultD.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                txtRollnoA.setTypeface(null, Typeface.NORMAL)
                txtRollnoD.setTypeface(null, Typeface.NORMAL)
                txtResultA.setTypeface(null, Typeface.NORMAL)
                txtResultD.setTextColor(txtResultD.context.resources.getColor(R.color.black))
                selectedSort = "ResultD"
                roll_sort = 0
                retult_sort = 1
                orderBy = "ASC"
                callStudentListAPI()
                dialog.dismiss()
            }
        })

        // Resetting all four fields means the next request has no roll_sort, retult_sort or
        // orderBy key.
        txtClear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                txtRollnoA.setTypeface(null, Typeface.NORMAL)
                txtRollnoD.setTypeface(null, Typeface.NORMAL)
                txtResultA.setTypeface(null, Typeface.NORMAL)
                txtResultD.setTypeface(null, Typeface.NORMAL)
                selectedSort = ""
                roll_sort = 0
                retult_sort = 0
                orderBy = ""
                callStudentListAPI()
                dialog.dismiss()
            }
        })
        dialog.setContentView(dialogView)
        Utility.preventScreenCapture(dialog.window)
        dialog.show()
    }

    /**
     * Resets the list, the select-all flag, paging and the search, then fetches the first page if
     * online. It clears the SearchView with submit set to false, so onQueryTextSubmit does not run
     * again. searchView is lateinit and is assigned in onCreateOptionsMenu.
     */
    fun callStudentListAPI() {
        mDivWiseStudentListData.clear()
        isSelected = false
        isLastPage = false
        searchText = ""
        if (isNetworkConnected()) {
            if (isEditGroup) {
                getEditDivisionWiseStudentList(
                    searchText
                )
            } else {
                getDivisionWiseStudentList(
                    categoryId,
                    searchText
                )
            }
        }
        searchView.setQuery("", false)
    }

    /**
     * Sends the stored user id and instituteId. On success the grades replace mGradeData. Edit
     * mode then loads the group's students, which also supply its category and divisions. Create
     * mode takes the grade at gradeIndex: for example, a first grade with standardId 5 and
     * divisionId 12 gives categoryId 5 and division ["12"] before the first page is requested.
     */
    private fun getGradeList() {
        val param = HashMap<String, Any>()
        param["userId"] = PrefUtils().getInt("Userid")
        param["instituteId"] =
            PrefUtils().getString("instituteId", "0").toString()
        mViewModel.getGradeList(param).observe(this@AddGroupActivity) { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    val response = state.data!!
                    if (response.status) {
                        mGradeData = response.data
                        if (isEditGroup) {
                            try {
                                getEditDivisionWiseStudentList(
                                    searchText
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            division.add(mGradeData[gradeIndex].divisionId.toString())
                            categoryId = mGradeData[gradeIndex].standardId
                            getDivisionWiseStudentList(
                                categoryId,
                                searchText
                            )
                            findViewById<AppCompatTextView>(R.id.txtSelectedGrade).text =
                                mGradeData[gradeIndex].grade_name
                        }
                    }
                }
                else -> {}
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getDivisionWiseStudentList(categoryId: Int, search: String) {
        if (!isNetworkConnected()) {
            showToast(this@AddGroupActivity, R.string.no_internet_connection)
            return
        }

        val param = HashMap<String, Any>()
        param["instituteId"] =
            PrefUtils().getString("instituteId", "0").toString()
        param["categoryId"] = categoryId
        for (i in 0 until division.size) {
            param["divisionId[$i]"] = division[i]
        }
        param["offset"] = mDivWiseStudentListData.size
        param["limit"] = PAGE_LIMIT
        if (search.isNotEmpty()) {
            param["search"] = search
        }
        // roll_sort wins over retult_sort, so at most one sort key is sent. When neither is 1,
        // neither key is sent.
        if (roll_sort == 1)
            param["roll_sort"] = roll_sort
        else if (retult_sort == 1)
            param["retult_sort"] = retult_sort
        if (orderBy.isNotEmpty())
            param["orderBy"] = orderBy

        // Set before observing so that scroll events arriving while this request runs do not start
        // a second one for the same offset.
        isLoading = true
        mViewModel.getDivisionWiseStudentList(param).observe(this@AddGroupActivity) { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    isLoading = false
                    val response = state.data
                    if (response != null && response.status) {
                        mDivWiseStudentListData.addAll(response.data)
                        hide(findViewById(R.id.txtNoDataLayout))
                        show(findViewById(R.id.lnrStudentList))
                        show(findViewById(R.id.lnrSelectedGrade))
                        show(findViewById(R.id.lnrNewGroup))

                        // For example, 120 students arrive as pages of 50, 50 and 20. The 20-row
                        // page sets isLastPage, and scrolling then stops asking for more.
                        if (response.data.size < PAGE_LIMIT) {
                            isLastPage = true
                        }

                        findViewById<RecyclerView>(R.id.rcyStudentList)
                            .adapter?.notifyDataSetChanged()

                        if (isSelected) {
                            divWiseStudentListAdapter!!.selectAllStudentsList(isSelected)
                        }

                        // Counts loaded rows whose id is in editStudentsList. With rows 4, 7 and 9
                        // and the selection ["4","7","9","11"], the count of 3 equals the size, so
                        // the icon is checked. With ["4","7"] the count is 2 and the icon stays
                        // unchecked.
                        var isAllSelect = 0

                        for (i in 0 until mDivWiseStudentListData.size) {
                            if (editStudentsList.contains(mDivWiseStudentListData[i].id.toString())) {
                                isAllSelect++
                            }
                        }

                        if (isAllSelect == mDivWiseStudentListData.size && mDivWiseStudentListData.isNotEmpty()) {
                            findViewById<AppCompatImageView>(R.id.imgSelectAll)
                                .setBackgroundResource(R.drawable.ic_check)
                        } else {
                            findViewById<AppCompatImageView>(R.id.imgSelectAll)
                                .setBackgroundResource(R.drawable.ic_select_all)
                        }
                        // An empty result with nothing loaded shows the no-data layout, hides the
                        // selected grade and submit sections, and ends paging.
                        if (mDivWiseStudentListData.size <= 0) {
                            hide(findViewById(R.id.lnrStudentList))
                            show(findViewById(R.id.txtNoDataLayout))
                            hide(findViewById(R.id.lnrSelectedGrade))
                            hide(findViewById(R.id.lnrNewGroup))
                            isLastPage = true
                            return@observe
                        }
                    } else {
                        // A false status or null response ends paging. Rows already loaded stay
                        // visible, and only an empty list switches to the no-data layout.
                        isLastPage = true
                        if (mDivWiseStudentListData.size <= 0) {
                            hide(findViewById(R.id.lnrStudentList))
                            show(findViewById(R.id.txtNoDataLayout))
                            hide(findViewById(R.id.lnrSelectedGrade))
                            hide(findViewById(R.id.lnrNewGroup))
                            return@observe
                        }
                    }
                    hide(findViewById(R.id.txtNoDataLayout))
                    show(findViewById(R.id.lnrStudentList))
                    show(findViewById(R.id.lnrSelectedGrade))
                    show(findViewById(R.id.lnrNewGroup))
                }
                is State.Error -> {
                    // Clearing isLoading without setting isLastPage means a later scroll can
                    // request the same offset again.
                    isLoading = false
                    if (mDivWiseStudentListData.isEmpty()) {
                        hide(findViewById(R.id.lnrStudentList))
                        show(findViewById(R.id.txtNoDataLayout))
                        hide(findViewById(R.id.lnrSelectedGrade))
                    }
                }
                else -> {}
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getEditDivisionWiseStudentList(search: String) {
        if (!isNetworkConnected()) {
            showToast(this@AddGroupActivity, R.string.no_internet_connection)
            return
        }

        val param = HashMap<String, Any>()
        param["instituteId"] =
            PrefUtils().getString("instituteId", "0").toString()
        if (isEditGroup) {
            param["groupId"] = groupId
        }
        for (i in 0 until division.size) {
            param["division_id[$i]"] = division[i]
        }
        param["offset"] = mDivWiseStudentListData.size
        param["limit"] = PAGE_LIMIT
        if (search.isNotEmpty()) {
            param["search"] = search
        }
        if (roll_sort == 1)
            param["roll_sort"] = roll_sort
        else if (retult_sort == 1)
            param["retult_sort"] = retult_sort
        if (orderBy.isNotEmpty())
            param["orderBy"] = orderBy

        isLoading = true
        mViewModel.getEditDivisionWiseStudentList(param).observe(this@AddGroupActivity) { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    isLoading = false
                    val response = state.data
                    if (response != null && response.status) {
                        mDivWiseStudentListData.addAll(response.data.students)
                        // division is cleared before the server's ids are added, so repeated pages
                        // do not pile up duplicates.
                        division.clear()
                        division.addAll(response.data.divisionId)
                        categoryId = response.data.categoryId

                        // find the grade index of the group's category
                        for (i in 0 until mGradeData.size) {
                            if (mGradeData[i].standardId == categoryId) {
                                gradeIndex = i
                                break
                            }
                        }
                        findViewById<TextView>(R.id.txtSelectedGrade)
                            .setText(mGradeData[gradeIndex].grade_name)


                        hide(findViewById(R.id.txtNoDataLayout))
                        show(findViewById(R.id.lnrStudentList))
                        show(findViewById(R.id.lnrSelectedGrade))
                        show(findViewById(R.id.lnrNewGroup))

                        if (response.data.students.size < PAGE_LIMIT) {
                            isLastPage = true
                        }

                        findViewById<RecyclerView>(R.id.rcyStudentList)
                            .adapter?.notifyDataSetChanged()

                        if (isSelected)
                            divWiseStudentListAdapter!!.selectAllStudentsList(isSelected)

                        var isAllSelect = 0

                        for (i in 0 until mDivWiseStudentListData.size) {
                            if (editStudentsList.contains(mDivWiseStudentListData[i].id.toString())) {
                                isAllSelect++
                            }
                        }

                        if (isAllSelect == mDivWiseStudentListData.size && mDivWiseStudentListData.isNotEmpty()) {
                            findViewById<AppCompatImageView>(R.id.imgSelectAll).setBackgroundResource(
                                R.drawable.ic_check
                            )
                        } else {
                            findViewById<AppCompatImageView>(R.id.imgSelectAll).setBackgroundResource(
                                R.drawable.ic_select_all
                            )
                        }

                        if (mDivWiseStudentListData.size <= 0) {
                            hide(findViewById(R.id.lnrStudentList))
                            show(findViewById(R.id.txtNoDataLayout))
                            hide(findViewById(R.id.lnrSelectedGrade))
                            hide(findViewById(R.id.lnrNewGroup))
                            isLastPage = true
                            return@observe
                        }
                    } else {
                        isLastPage = true
                        if (mDivWiseStudentListData.size <= 0) {
                            hide(findViewById(R.id.lnrStudentList))
                            show(findViewById(R.id.txtNoDataLayout))
                            hide(findViewById(R.id.lnrSelectedGrade))
                            hide(findViewById(R.id.lnrNewGroup))
                            return@observe
                        }
                    }
                    hide(findViewById(R.id.txtNoDataLayout))
                    show(findViewById(R.id.lnrStudentList))
                    show(findViewById(R.id.lnrSelectedGrade))
                    show(findViewById(R.id.lnrNewGroup))
                }
                is State.Error -> {
                    isLoading = false
                    if (mDivWiseStudentListData.isEmpty()) {
                        hide(findViewById(R.id.lnrStudentList))
                        show(findViewById(R.id.txtNoDataLayout))
                        hide(findViewById(R.id.lnrSelectedGrade))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * A new page is requested when the last item is on screen. For example, with 50 loaded, 8
     * visible and the first visible at 42, 8 + 42 >= 50, so the next request uses offset 50.
     * firstVisibleItemPos >= 0 rules out RecyclerView.NO_POSITION, and lists under 4 items never
     * page from scrolling.
     */
    private val recyclerViewOnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition()

                if (!isLoading && !isLastPage) {
                    if ((visibleItemCount + firstVisibleItemPos) >= totalItemCount
                        && firstVisibleItemPos >= 0
                        && totalItemCount >= 4
                    ) {
                        if (isEditGroup) {
                            getEditDivisionWiseStudentList(searchText)
                        } else {
                            getDivisionWiseStudentList(categoryId, searchText)
                        }
                    }
                }
            }
        }

    fun setCategoryId(category_id: Int) {
        categoryId = category_id
    }

    /**
     * The adapter is handed the same list instance that the paging code clears and fills.
     * mDivWiseStudentListData must only be mutated, never reassigned, or the adapter stops seeing
     * new rows. This runs in onCreate, before any !! use of divWiseStudentListAdapter.
     */
    private fun setDivStudentListAdapter() {
        divWiseStudentListAdapter = DivWiseStudentListAdapter(
            this@AddGroupActivity,
            mDivWiseStudentListData
        )
        findViewById<RecyclerView>(R.id.rcyStudentList).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rcyStudentList).adapter = divWiseStudentListAdapter
        findViewById<RecyclerView>(R.id.rcyStudentList).addOnScrollListener(
            recyclerViewOnScrollListener
        )
    }

    override fun setCurrentScreen(screenName: String) {
    }

    /**
     * onCreate passes vb.root to setContentView.
     */
    override fun getViewBinding() = ActivityAddGroupBinding.inflate(layoutInflater)
    /**
     * ViewModelProvider(this, factory) scopes the view model to this activity, so the same
     * instance survives configuration changes.
     */
    override fun getViewModel(): GroupListViewModel {
        val factory = mViewModelProvider
        return ViewModelProvider(this, factory).get(GroupListViewModel::class.java)
    }

    /**
     * searchView is assigned here, and callStudentListAPI relies on this having run. Submitting
     * while offline returns false and leaves the list unchanged. Otherwise the query is stored,
     * paging including isLoading is reset and the first matching page is loaded. onQueryTextChange
     * only logs, so typing does not filter until the query is submitted.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_search_group, menu)

        item = menu?.findItem(R.id.menu_search)

        searchView = item!!.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                L.d("onQueryTextSubmit", " " + searchView.query.toString())

                if (!isNetworkConnected()) {
                    showToast(this@AddGroupActivity, R.string.no_internet_connection)
                    return false
                }
                searchText = searchView.query.toString()
                mDivWiseStudentListData.clear()
                isLastPage = false
                isLoading = false
                if (isEditGroup) {
                    getEditDivisionWiseStudentList(
                        searchText
                    )
                } else {
                    getDivisionWiseStudentList(
                        categoryId,
                        searchText
                    )
                }
                hideKeyboard()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                L.d("onQueryTextChange", "query: $newText")
                return true
            }
        })

        // The close button reloads only when a query is present. With an empty query it just hides
        // the keyboard.
        val closeButton: ImageView =
            searchView.findViewById(androidx.appcompat.R.id.search_close_btn) as ImageView
        closeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val searchQuery = searchView.query
                if (!searchQuery.isEmpty()) {
                    mDivWiseStudentListData.clear()
                    isSelected = false
                    isLastPage = false
                    searchText = ""
                    if (isNetworkConnected()) {
                        if (isEditGroup) {
                            getEditDivisionWiseStudentList(searchText)
                        } else {
                            getDivisionWiseStudentList(categoryId, searchText)
                        }
                    }
                    searchView.setQuery("", false)
                }
                hideKeyboard()
            }
        })

        item!!.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }

            // Collapsing always clears the search and reloads the first page, even when no search
            // was active. Returning true lets the item collapse.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                mDivWiseStudentListData.clear()
                isSelected = false
                isLastPage = false
                searchView.setQuery("", false)
                searchText = ""
                if (isNetworkConnected()) {
                    if (isEditGroup) {
                        getEditDivisionWiseStudentList(
                            searchText
                        )
                    } else {
                        getDivisionWiseStudentList(
                            categoryId,
                            searchText
                        )
                    }
                }
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The filter icon opens the grade and division sheet, which applies its own checks for
            // network and grades.
            R.id.menu_group_filter -> {
                openFilter()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Lets a caller bring the select-all flag and icon in line with the rows without calling
     * selectAllStudentsList on the adapter.
     */
    fun showAllSelected(selected: Boolean) {
        isSelected = selected
        if (selected) {
            findViewById<AppCompatImageView>(R.id.imgSelectAll).setBackgroundResource(R.drawable.ic_check)
        } else {
            findViewById<AppCompatImageView>(R.id.imgSelectAll)
                .setBackgroundResource(R.drawable.ic_select_all)
        }
    }

    /**
     * lockSlider in onResume and unLockSlider in onPause are paired, so the lock lasts only while
     * this screen is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        unLockSlider()
    }

    override fun onResume() {
        super.onResume()
        lockSlider()
    }

    override fun onDestroy() {
        // Pending callbacks are removed before super.onDestroy, so the ten-minute re-enable cannot
        // touch a destroyed activity.
        refreshHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
