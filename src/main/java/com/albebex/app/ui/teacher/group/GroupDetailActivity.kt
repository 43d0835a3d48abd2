/*
 * Shows the students of one group in a paged list and lets the user edit the group, delete it, or
 * remove a single student. The group id and name arrive as intent extras. getGroupDetailList asks
 * the view model for pages of 50, appends each page to the students list that the adapter shares,
 * and the scroll listener asks for the next page near the end of the list. The isLoading,
 * isLastPage and offset fields carry the paging state between these calls. The options menu opens
 * a popup: editing forwards the current values to AddGroupActivity, while deleting confirms first
 * and then finishes with RESULT_OK.
 */
package com.albebex.app.ui.teacher.group

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.databinding.ActivityGroupDetailBinding
import com.albebex.app.model.BaseModel
import com.albebex.app.model.GroupStudentListData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast

import kotlin.math.roundToInt

class GroupDetailActivity : BaseActivity<GroupListViewModel, ActivityGroupDetailBinding>(
    GroupListViewModel::class.java, R.layout.activity_group_detail
) {
    /**
     * The adapter is built over this same list instance, so appending or clearing here and then
     * calling notifyDataSetChanged is what refreshes the rows.
     */
    val students: ArrayList<GroupStudentListData.Data.Student> = ArrayList()
    /**
     * onCreate replaces this with a fresh manager before the list is set up; the scroll listener
     * reads the field, so both always point to the manager attached to the RecyclerView.
     */
    private var layoutManager: LinearLayoutManager = LinearLayoutManager(this)
    private lateinit var groupDetailListAdapter: GroupDetailListAdapter
    /**
     * Holds the last page that came back with a non-empty student list; openEditGroupDialog
     * returns early until it is set.
     */
    private lateinit var groupStudentData: GroupStudentListData.Data
    /**
     * Set to true only just before AddGroupActivity is launched, and sent there as the
     * "isEditable" extra.
     */
    private var isEditGroup: Boolean = false
    private var groupName: String = ""
    /**
     * Stays 0 when the "groupId" extra is missing, and that 0 is then sent as the group id in
     * every request.
     */
    internal var groupId: Int = 0
    /**
     * Start index of the next page; it grows by pageLimit only when a full page arrives, and
     * deleteStudent resets it to 0.
     */
    internal var offset: Int = 0
    internal var isLastPage: Boolean = false
    /**
     * True from the moment a request is sent until its Success or Error arrives; the scroll
     * listener checks it so repeated scroll events do not send duplicate page requests.
     */
    private var isLoading: Boolean = false
    private val pageLimit: Int = 50


    override fun getViewModel(): GroupListViewModel =
        ViewModelProvider(this, mViewModelProvider)[GroupListViewModel::class.java]

    override fun getViewBinding(): ActivityGroupDetailBinding =
        ActivityGroupDetailBinding.inflate(layoutInflater)

    override fun setCurrentScreen(screenName: String) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        // hasExtra checks only the key, so the !! below throws if "group_name" holds a value that
        // is not a String.
        if (intent.hasExtra("group_name")) {
            groupName = intent.getStringExtra("group_name")!!
            setUpToolbar(groupName)
        }

        if (intent.hasExtra("groupId")) {
            groupId = intent.getIntExtra("groupId", 0)
        }

        layoutManager = LinearLayoutManager(this)
        // The adapter receives this activity, which it can use to call deleteStudent, and the
        // shared students list.
        groupDetailListAdapter = GroupDetailListAdapter(this, students)

        findViewById<RecyclerView>(R.id.rcyGroupStudent).apply {
            layoutManager = this@GroupDetailActivity.layoutManager
            adapter = groupDetailListAdapter
        }
        // Loads the next page once the end of the list is reached
        findViewById<RecyclerView>(R.id.rcyGroupStudent).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // childCount is the number of rows laid out now, and itemCount is the number of
                // rows in the adapter.
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition: Int =
                    layoutManager.findLastVisibleItemPosition()


                if (!isLoading && !isLastPage) {
                    // The value read above is the last visible position. For example, with 50
                    // rows, 8 laid out and last visible position 42, 8 + 42 = 50 >= 50 triggers a
                    // load. The check totalItemCount >= 4 keeps a short list, whose rows are all
                    // on screen, from loading again on every scroll.
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                        && firstVisibleItemPosition >= 0 && totalItemCount >= 4
                    ) {
                        getGroupDetailList()
                    }
                }
            }
        })

        // When offline, the list starts hidden and only the plain no-data view appears, without
        // the clickable text set up by showNoDataClickableText.
        if (isNetworkConnected()) {
            getGroupDetailList()
        } else {
            findViewById<RecyclerView>(R.id.rcyGroupStudent).hide()
            findViewById<View>(R.id.txtNoData).show()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_edit, menu)
        // Inflates menu_edit, which holds the ic_more item that is handled below.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.ic_more -> {
                showEditDeleteGroupDialog()
                true

            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    private fun showEditDeleteGroupDialog() {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupLayout = inflater.inflate(R.layout.group_edit_delete_menu, null)
        val popup = PopupWindow(
            popupLayout, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        popup.elevation = 5.0f
        // Converts dp to pixels and rounds the result, so the offset keeps the same physical size
        // on every screen density.
        val xOffset = Utility.convertDpToPixel(75.0f, this).roundToInt()
        val yOffset = Utility.convertDpToPixel(75.0f, this).roundToInt()
        popup.showAtLocation(popupLayout, Gravity.TOP, xOffset, yOffset)
        // A tap on any part of the layout not consumed by a clickable child closes the popup.
        // Returning true consumes the event.
        popupLayout.setOnTouchListener { v: View?, event: MotionEvent? ->
            popup.dismiss()
            true
        }
        // The edit dialog is opened first and the popup is dismissed after it.
        popupLayout.findViewById<AppCompatTextView>(R.id.txtEditGroup).setOnClickListener {
            openEditGroupDialog()
            popup.dismiss()
        }

        popupLayout.findViewById<AppCompatTextView>(R.id.txtDeleteGroup).setOnClickListener {
            deleteGroup()
            popup.dismiss()
        }
    }

    /**
     * Asks for confirmation in a dialog that cannot be cancelled by tapping outside or pressing
     * back. On yes, it sends the group id to mViewModel.deleteGroup. Only a Success with non-null
     * data shows a toast, sets RESULT_OK and closes the screen; other states only pass through
     * handleProgress.
     */
    private fun deleteGroup() {
        // The negative button's lambda captures this variable; it is assigned right after
        // create(), so it is set before any button can be pressed.
        var alertDialog: AlertDialog? = null
        val alert: AlertDialog = AlertDialog.Builder(this, R.style.AlertDialog)
            .setMessage(R.string.alert_delete_group)
            .setCancelable(false)
            .setPositiveButton(R.string.yes) { _, _ ->

                if (!isNetworkConnected()) {
                    showToast(this, R.string.no_internet_connection)
                } else {
                    val map = HashMap<String, Any>()
                    map["id"] = groupId

                    mViewModel.deleteGroup(map)
                        .observe(this) { state: State<BaseModel> ->
                            handleProgress(state)
                            when (state) {
                                is State.Success -> {
                                    if (state.data != null) {
                                        showToast(this, R.string.group_delete)
                                        setResult(RESULT_OK)
                                        finish()
                                    }
                                }

                                else -> {}
                            }
                        }
                }
            }
            .setNegativeButton(R.string.no) { _: DialogInterface?, _: Int -> alertDialog!!.dismiss() }.create()
        alertDialog = alert
        alert.show()

    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun getGroupDetailList() {
        val map = HashMap<String, Any>()
        map["id"] = groupId
        map["offset"] = offset
        map["limit"] = pageLimit
        // Set before observing so that scroll events arriving while the request is in flight are
        // ignored.
        isLoading = true
        mViewModel.getGroupDetail(map).observe(this
        ) { state: State<GroupStudentListData> ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    isLoading = false
                    // In each of the three empty or failed branches below, the no-data view
                    // replaces the list only when nothing has been loaded yet, so a failed later
                    // page keeps the rows already shown.
                    if (state.data != null) {
                        if (state.data.status) {
                            groupStudentData = state.data.data
                            if (groupStudentData.students != null && groupStudentData.students!!.isNotEmpty()) {
                                // Example: 50 students returned, so offset goes from 0 to 50 for
                                // the next call; 30 returned, so isLastPage is true and offset
                                // stays where it was.
                                if (groupStudentData.students!!.size < pageLimit) {
                                    isLastPage = true
                                } else
                                    offset += pageLimit
                                students.addAll(groupStudentData.students!!)
                                // Redraws every row, because the appended range is not reported
                                // separately.
                                findViewById<RecyclerView>(R.id.rcyGroupStudent).adapter?.notifyDataSetChanged()
                                findViewById<RecyclerView>(R.id.rcyGroupStudent).show()
                                findViewById<View>(R.id.txtNoData).hide()
                            } else {
                                isLastPage = true
                                if (students.isEmpty()) {
                                    findViewById<RecyclerView>(R.id.rcyGroupStudent).hide()
                                    findViewById<View>(R.id.txtNoData).show()
                                    showNoDataClickableText()
                                }
                            }
                        } else {
                            isLastPage = true
                            if (students.isEmpty()) {
                                findViewById<RecyclerView>(R.id.rcyGroupStudent).hide()
                                findViewById<View>(R.id.txtNoData).show()
                                showNoDataClickableText()
                            }
                        }
                    } else {
                        isLastPage = true
                        if (students.isEmpty()) {
                            findViewById<RecyclerView>(R.id.rcyGroupStudent).hide()
                            findViewById<View>(R.id.txtNoData).show()
                            showNoDataClickableText()
                        }
                    }
                }

                is State.Error -> {
                    // An error stops all further scroll-triggered paging, because isLastPage is
                    // now true.
                    isLoading = false
                    isLastPage = true
                }

                else -> {

                }
            }
        }
    }

    /**
     * Opens a full-width dialog prefilled with the group's name and status. After the name passes
     * validation, it launches AddGroupActivity with those values and the selected student and
     * division ids. The group itself is not changed here.
     */
    private fun openEditGroupDialog() {
        // There is nothing to prefill until a page with students has arrived.
        if (!::groupStudentData.isInitialized) return
        val dialog = AppCompatDialog(this, R.style.material_full_dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Utility.preventScreenCapture(dialog.window)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setContentView(R.layout.dialog_create_new_group)
        Utility.preventScreenCapture(dialog.window)
        dialog.setCanceledOnTouchOutside(false)

        dialog.findViewById<AppCompatTextView>(R.id.txtTitleCreateGroup)!!.text =
            resources.getString(R.string.edit_group)
        dialog.findViewById<AppCompatButton>(R.id.btnAddMembers)!!.text =
            resources.getString(R.string.edit_members)

        dialog.findViewById<AppCompatImageView>(R.id.imgClearGroupName)!!.setOnClickListener {
            dialog.findViewById<AppCompatEditText>(R.id.edtGroupName)!!.setText("")
        }
        dialog.findViewById<AppCompatImageView>(R.id.imgClearGroupName)!!.setVisibility(View.INVISIBLE);

        // The status from the loaded page picks one of the two radio buttons.
        if (groupStudentData.status) {
            dialog.findViewById<AppCompatRadioButton>(R.id.radioStatusActive)!!.isChecked = true
        } else {
            dialog.findViewById<AppCompatRadioButton>(R.id.radioStatusInActive)!!.isChecked = true
        }
        dialog.findViewById<AppCompatEditText>(R.id.edtGroupName)!!
            .setText(groupStudentData.group_name)

        // Puts the cursor after the prefilled name.
        dialog.findViewById<AppCompatEditText>(R.id.edtGroupName)!!.setSelection(
            dialog.findViewById<AppCompatEditText>(
                R.id.edtGroupName
            )!!.text!!.length
        )


        // The clear icon is shown only when the name has non-whitespace text, and the watcher
        // below keeps it that way while the user types.
        if (dialog.findViewById<AppCompatEditText>(R.id.edtGroupName)!!.text!!.toString().trim { it <= ' ' }
                .isEmpty()
        ) {
            dialog.findViewById<AppCompatImageView>(R.id.imgClearGroupName)!!.visibility = View.INVISIBLE;
        } else {
            dialog.findViewById<AppCompatImageView>(R.id.imgClearGroupName)!!.visibility = View.VISIBLE;
        }

        dialog.findViewById<AppCompatEditText>(R.id.edtGroupName)!!.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
                if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    dialog.findViewById<AppCompatImageView>(R.id.imgClearGroupName)!!.visibility = View.INVISIBLE
                } else {
                    dialog.findViewById<AppCompatImageView>(R.id.imgClearGroupName)!!.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })


        dialog.findViewById<ImageView>(R.id.imgClose)!!.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<AppCompatButton>(R.id.btnAddMembers)!!.setOnClickListener {
            // The checks run in this order: empty, then shorter than 3 characters counting spaces,
            // then an underscore anywhere. For example, "ab" gets the minimum-length toast and
            // "a_b" gets the underscore toast.
            if (dialog.findViewById<AppCompatEditText>(R.id.edtGroupName)!!.text.toString().isEmpty()
            ) {
                showToast(this, R.string.enter_group_name)
            } else if (dialog.findViewById<AppCompatEditText>(R.id.edtGroupName)!!.text.toString().length < 3
            ) {
                showToast(this, R.string.enter_min_group_name)
            } else if (dialog.findViewById<AppCompatEditText>(R.id.edtGroupName)!!.text.toString()
                    .trim { it <= ' ' }.contains("_")
            ) {
                showToast(this, R.string.underscore_group_name)
            } else {
                // The connectivity check runs only after the name is valid, and offline the dialog
                // stays open.
                if (!isNetworkConnected()) {
                    showToast(this, R.string.no_internet_connection)
                } else {
                    isEditGroup = true
                    // Sends the typed name, the active radio state and the current selections;
                    // "status" is true only when the Active button is checked.
                    startActivity(
                        Intent(
                            this@GroupDetailActivity,
                            AddGroupActivity::class.java
                        )
                            .putExtra(
                                "groupId",
                                groupId
                            )
                            .putExtra(
                                "group_name",
                                dialog.findViewById<AppCompatEditText>(
                                    R.id.edtGroupName
                                )!!.text.toString()
                            ).putExtra(
                                "status",
                                dialog.findViewById<AppCompatRadioButton>(
                                    R.id.radioStatusActive
                                )!!.isChecked
                            )
                            .putExtra(
                                "isEditable",
                                isEditGroup
                            )
                            .putStringArrayListExtra(
                                "studentsIds",
                                groupStudentData.selected_students_ids as ArrayList<String>?
                            )
                            .putStringArrayListExtra(
                                "divisionIds",
                                groupStudentData.selected_division_ids as ArrayList<String>?
                            )

                    )
                    // The dialog is closed only when the launch happens; every validation failure
                    // leaves it open for correction.
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

    /**
     * Turns the no-data view into a message with an action. When online, a retry request reloads
     * the current page and any other tap closes the screen; when offline, it only shows a toast.
     */
    internal fun showNoDataClickableText() {
        val title: String = resources.getString(R.string.txtNoDataLayout)
        val btnName: String = resources.getString(R.string.txtNoDataLayoutDes)
        val view = findViewById<View>(R.id.txtNoData)
        setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_data_layout,
            title,
            btnName,
            "Home.",
            "",
            view,
            object : NoDataClickListener {
                override fun onClick(isRetry: Boolean) {
                    if (isNetworkConnected()) {
                        if (isRetry) {
                            getGroupDetailList()
                        } else {
                            finish();
                        }
                    } else {
                        showToast(this@GroupDetailActivity, R.string.no_internet_connection)
                    }
                }
            })
    }

    /**
     * Removes the student at the given adapter position after confirmation. On Success it sets
     * RESULT_OK, clears the list and reloads from the first page, so rows come back without the
     * removed student.
     */
    fun deleteStudent(position: Int) {
        // Read when the dialog is built, so it reflects the list size at the moment the user asked
        // to delete.
        val isLastItem = students.size == 1
        var alertDialog: AlertDialog? = null
        val alert: AlertDialog = AlertDialog.Builder(this, R.style.AlertDialog)
            .setMessage(R.string.alert_student_group)
            .setCancelable(false)
            .setPositiveButton(R.string.yes) { _, _ ->

                if (!isNetworkConnected()) {
                    showToast(this, R.string.no_internet_connection)
                } else {
                    val map = HashMap<String, Any>()
                    map["id"] = groupId
                    // The student id is read when yes is pressed, so position must still point to
                    // the same row.
                    map["students[]"] = students[position].student_id
                    mViewModel.deleteStudent(map)
                        .observe(this) { state: State<BaseModel> ->
                            handleProgress(state)
                            when (state) {
                                is State.Success -> {
                                    if (state.data != null) {
                                        showToast(this, R.string.student_delete_successfully)
                                        setResult(RESULT_OK)

                                        // finish() only schedules the close, so the reset and
                                        // reload below still run in this case too.
                                        if (students.size == 0 || isLastItem) {
                                            findViewById<RecyclerView>(R.id.rcyGroupStudent).hide()
                                            findViewById<View>(R.id.txtNoData).show()
                                            showNoDataClickableText()
                                            // Finish the activity if last item is deleted
                                            finish()
                                        }

                                        // Repopulate the list
                                        students.clear()
                                        groupDetailListAdapter.notifyDataSetChanged()
                                        // Resetting offset and isLastPage is required; otherwise
                                        // the reload would ask for a page past the end or be
                                        // blocked as the last page.
                                        offset = 0
                                        isLastPage = false
                                        getGroupDetailList()
                                    }
                                }

                                else -> {}
                            }
                        }
                }
            }
            .setNegativeButton(R.string.no) { _: DialogInterface?, _: Int -> alertDialog!!.dismiss() }.create()
        alertDialog = alert
        alert.show()
    }

}
