/*
 * Lets a teacher pick homework recipients either as single students or as groups, then returns the
 * choice to the calling screen as an activity result. onCreate reads the student data, group list
 * and grade list from the launch intent, builds both lists, wires the search box, grade filter,
 * select-all box and buttons, then opens the Students or Groups tab. Both tabs use the same
 * adapter type, and switching tabs rebuilds the adapter and reapplies the search text. Checks in
 * one tab and checks in the other are kept apart by a confirm dialog that clears the other side.
 * Student picks return at once, while group picks first go through a server check.
 */
package com.albebex.app.ui.homework.assign

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.albebex.app.R
import com.albebex.app.databinding.ActivityAssignHomeworkStudentListBinding
import com.albebex.app.model.GradeData
import com.albebex.app.model.GroupItemData
import com.albebex.app.model.GroupValidationData
import com.albebex.app.model.StudentData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast

class AssignHomeWorkStudentListActivity :
    BaseActivity<AssignHomeworkViewModel, ActivityAssignHomeworkStudentListBinding>(
        AssignHomeworkViewModel::class.java,
        R.layout.activity_assign_homework_student_list
    ),
    TabLayout.OnTabSelectedListener {

    /**
     * Both adapters are rebuilt on every tab switch, so a reference held from before a switch no
     * longer backs the visible list.
     */
    var studentListAdapter: AssignHomeworkStudentListAdapter? = null
    var groupListAdapter: AssignHomeworkStudentListAdapter? = null

    /**
     * Full student list taken from mStudentData; selectStudents resets it, and it is the list
     * returned on OK, so checks on rows hidden by a filter are still returned.
     */
    private var mStudentList = ArrayList<StudentData.Data.Students>()
    /**
     * Rows the student adapter is built over; the grade filter clears and refills this same list
     * object.
     */
    private var mFilteredStudentList = ArrayList<StudentData.Data.Students>()

    /**
     * Groups passed in as GROUP_LIST; read only when fromGroup is true.
     */
    private var mGroupIntentList = ArrayList<StudentData.Data.Students>()
    /**
     * Group rows stored as Students objects so the shared adapter can show them; backs the group
     * adapter and is the result sent for groups.
     */
    private var mGroupList = ArrayList<StudentData.Data.Students>()
    private var mGroupListOriginal = ArrayList<StudentData.Data.Groups>()

    private var mStudentData: StudentData? = null

    /**
     * Sent with mCourseId as categoryId and courseId to the group validation call; both default to
     * 0 when the extra is absent.
     */
    var mCategoryId = 0
    var mCourseId = 0
    /**
     * Chooses where group rows come from in onCreate and which tab opens first.
     */
    var fromGroup = false
    private var gradeArr: ArrayList<GradeData.Data> = arrayListOf()
    /**
     * Position of the last picked grade entry, passed back to openGradeDivFilter so the menu can
     * show the current choice.
     */
    var divFilterSelectedPos = 0
    var mGroupId = 0
    /**
     * Last search text, kept so a tab switch can filter the new adapter with it.
     */
    private var mFilterString: String = ""

    override fun getViewModel(): AssignHomeworkViewModel =
        ViewModelProvider(this, mViewModelProvider)[AssignHomeworkViewModel::class.java]

    override fun getViewBinding(): ActivityAssignHomeworkStudentListBinding =
        ActivityAssignHomeworkStudentListBinding.inflate(
            layoutInflater
        )

    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_student_list)
    }

    /**
     * Scans every group row and gives true if any is checked; an empty list gives false.
     */
    fun isGroupChecked(): Boolean {
        var flag = false
        for (studentItem in mGroupList) {
            if (studentItem.ischecked) {
                flag = true
            }
        }
        return flag
    }

    /**
     * When a student adapter exists its arrFilterable rows are scanned; otherwise the full
     * mStudentList is scanned. Either way, true means at least one checked row.
     */
    fun isStudentChecked(): Boolean {
        if (this.studentListAdapter != null) {
            if (this.studentListAdapter?.arrFilterable!! != null) {
                var flag = false
                for (studentItem in this.studentListAdapter?.arrFilterable!!) {
                    if (studentItem.ischecked) {
                        flag = true
                    }
                }
                return flag
            }
        }
        var flag2 = false
        for (studentItem in mStudentList) {
            if (studentItem.ischecked) {
                flag2 = true
            }
        }
        return flag2
    }

    /**
     * Unlike isStudentChecked this never looks at the adapter and always scans the full
     * mStudentList.
     */
    private fun isStudentCheckedEmpty(): Boolean {
        var flag = false
        for (studentItem in mStudentList) {
            if (studentItem.ischecked!!) {
                flag = true
            }
        }
        return flag
    }

    /**
     * Switches the shared list view to group mode: shows the member label, hides the roll number
     * label and renames the title column.
     */
    private fun selectGroups() {
        (findViewById<View>(R.id.txtGrpMemberLbl) as AppCompatTextView).visibility = View.VISIBLE
        (findViewById<View>(R.id.txtRNolabel) as AppCompatTextView).visibility = View.GONE
        (findViewById<View>(R.id.txtStdGrpTitle) as AppCompatTextView).text = "Group Name"
        (findViewById<View>(R.id.listStudents) as RecyclerView).recycledViewPool.clear()
        // The last argument tells the new adapter whether students are already checked, so it can
        // guard against mixing both kinds of selection.
        groupListAdapter = AssignHomeworkStudentListAdapter(
            mGroupList,
            this, true, isStudentChecked()
        )
        (findViewById<View>(R.id.listStudents) as RecyclerView).adapter = groupListAdapter
        // Reapplies the saved search text, so a query typed on the student tab also filters the
        // groups.
        filterAdapter(mFilterString)
    }

    /**
     * Mirror of selectGroups for students; the adapter gets whether any group is checked.
     */
    private fun selectStudents() {
        (findViewById<View>(R.id.txtGrpMemberLbl) as AppCompatTextView).visibility = View.GONE
        (findViewById<View>(R.id.txtRNolabel) as AppCompatTextView).visibility = View.VISIBLE

        (findViewById<View>(R.id.txtStdGrpTitle) as AppCompatTextView).text = "Student Name"

        // Reloads students from mStudentData each time, so a grade filter applied earlier is
        // dropped on a tab switch; missing data gives an empty list.
        mStudentList = (mStudentData?.data?.students ?: ArrayList<StudentData.Data.Students>()) as ArrayList<StudentData.Data.Students>
        mFilteredStudentList.clear()
        mFilteredStudentList.addAll(mStudentList)
        (findViewById<View>(R.id.listStudents) as RecyclerView).recycledViewPool.clear()
        // Clearing the recycled pool before swapping adapters stops the RecyclerView from reusing
        // holders built by the group adapter.
        studentListAdapter = AssignHomeworkStudentListAdapter(
            mFilteredStudentList,
            this, false, isGroupChecked()
        )
        (findViewById<View>(R.id.listStudents) as RecyclerView).adapter = studentListAdapter
        filterAdapter(mFilterString)
    }

    /**
     * Full-screen dialog listing, per group, the students returned by the validation call, with
     * two buttons to confirm or go back.
     */
    private fun showStudentListDialog(listGroupStudents: ArrayList<GroupItemData>) {
        val dialog = AppCompatDialog(this, R.style.full_dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        Utility.preventScreenCapture(dialog.window)

        dialog.setContentView(R.layout.dialog_group_validation)
        // Touching outside does not close the dialog, so the user must press one of its two
        // buttons.
        dialog.setCanceledOnTouchOutside(false)

        val btnOk: View? = dialog.findViewById<View>(R.id.btnCancelWork)
        btnOk?.setOnClickListener {
            dialog.dismiss()
        }
        val btnCancel: View? = dialog.findViewById<View>(R.id.btnDeleteWork)
        // The view named btnDeleteWork confirms: it returns the checked groups as RESULT_OK
        // and closes the screen, while btnCancelWork above only dismisses and leaves the selection
        // open for changes.
        btnCancel?.setOnClickListener {
            dialog.dismiss()
            // Here intent is the activity's launch intent, so the result carries the original
            // extras plus the group list and tab flag.
            intent.putExtra("STUDENT_SEARCH_RESULT", mGroupList)
            intent.putExtra("FROM_GROUP", (findViewById<View>(R.id.stdGrpTab) as TabLayout).selectedTabPosition == 1)
            setResult(RESULT_OK, intent)
            finish()
        }

        val rvStudentGroup: RecyclerView? = dialog.findViewById<View>(R.id.listGrpStudents) as RecyclerView?

        rvStudentGroup?.layoutManager = LinearLayoutManager(this)
        // The list mixes header rows (group id and name, with user id 0 and empty name) and
        // student rows (id 0 and empty group name, with user id and name), built in
        // callGroupValidationAPI.
        val adapter = GroupValidationAdapter(listGroupStudents)

        rvStudentGroup?.adapter = adapter
        dialog.show()
    }

    /**
     * Asks the server, through the view model, which students of the checked groups are not in a
     * group for this course, then either shows them for confirmation or returns the groups
     * directly.
     */
    fun callGroupValidationAPI() {
        val paramObject = HashMap<String, Any>()
        paramObject["categoryId"] = mCategoryId
        paramObject["courseId"] = mCourseId
        // Keys use the row index, not a running count: with rows 0 and 2 checked the map gets
        // groupId[0] and groupId[2], and no groupId[1].
        for (i in 0 until mGroupList.size) {
            if (mGroupList[i].ischecked) {
                paramObject["groupId[$i]"] = mGroupList[i].id.toString()
            }
        }
        // A new observer is added on each press; it lives as long as this activity's lifecycle.
        val liveData = mViewModel.getGroupStudentByCourseId(paramObject)
        liveData.observe(this, object : Observer<State<GroupValidationData>> {
            override fun onChanged(value: State<GroupValidationData>) {
                // handleProgress sees every state; loading and other states reach only it, through
                // the empty else branch.
                handleProgress(value)
                when (value) {
                    is State.Success -> {
                        if (value.data != null) {
                             // A false status means the group licence check failed, and the toast
                             // below is shown instead of returning a result.
                             if (value.data!!.status) {
                                 val listGroupStudents = ArrayList<GroupItemData>()
                                var hasStudent = false
                                 if (value.data?.data?.groupData != null) {
                                     for (groupStudent in value.data?.data?.groupData!!) {
                                         // Header row for the group; it is added only when the
                                         // group has students without a group.
                                         var groupItem = GroupItemData(
                                             groupStudent.groupId,
                                             groupStudent.groupName,
                                             0,
                                             ""
                                         )
                                         // a group header is listed only when it has students without a group
                                         if (groupStudent.withoutGroup != null && groupStudent.withoutGroup!!.size > 0) {
                                             listGroupStudents.add(groupItem)
                                             for (student in groupStudent.withoutGroup!!) {
                                                 hasStudent = true
                                                 // One row per student, listed under its group
                                                 // header.
                                                 groupItem = GroupItemData(
                                                     0,
                                                     "",
                                                     student.userId,
                                                     student.name
                                                 )
                                                 listGroupStudents.add(groupItem)
                                             }
                                         }
                                     }
                                 }


                                // Headers are added only with at least one student, so both tests
                                // hold together. Example: group A with two such students and group
                                // B with none gives [A, s1, s2] and the dialog is shown.
                                if (listGroupStudents.size > 0 && hasStudent) {
                                    showStudentListDialog(listGroupStudents)
                                } else {
                                    // No students without a group, so the checked groups are
                                    // returned at once, as the dialog's confirm button would do.
                                    intent.putExtra("STUDENT_SEARCH_RESULT", mGroupList)
                                    intent.putExtra(
                                        "FROM_GROUP",
                                        (findViewById<View>(R.id.stdGrpTab) as TabLayout).selectedTabPosition == 1
                                    )
                                    setResult(RESULT_OK, intent)
                                    finish()
                                }
                            } else {
                                showToast(
                                    this@AssignHomeWorkStudentListActivity,
                                    "Group Licence is not valid for this subject."
                                )
                            }
                        }

                    }
                    is State.Error -> {
                        // Shows the error message carried by the State.
                        showToast(
                            this@AssignHomeWorkStudentListActivity,
                            value.message
                        )
                    }
                    else -> {}
                }
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // cancelResult clears the checks of the current tab and sets RESULT_CANCELED.
        cancelResult()
    }

    /**
     * Tab 0 is the student tab. Only that tab's list is unchecked; the other tab's checks stay on
     * their objects.
     */
    fun cancelResult() {
        if ((findViewById<View>(R.id.stdGrpTab) as TabLayout).selectedTabPosition == 0) {
            for (studentItem in mStudentList) {
                studentItem.ischecked = false
            }
        } else {
            for (studentItem2 in mGroupList) {
                studentItem2.ischecked = false
            }
        }
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Only changes the select-all checkbox; row checks are changed by the adapter's
     * selectAllStudent.
     */
    fun checkAllStudent(ischecked: Boolean) {
        (findViewById<View>(R.id.checkSelectAll) as AppCompatCheckBox).isChecked = ischecked
        this.runOnUiThread {
        }
    }

    /**
     * Looks up the tab view as child index2 of the TabLayout's first child and sets whether it can
     * be pressed.
     */
    fun disableTabAt(stdGrpTab: TabLayout?, index2:Int, at: Boolean) {
        val viewGroup: ViewGroup? = stdGrpTab?.getChildAt(0) as? ViewGroup
        viewGroup?.getChildAt(index2)?.isEnabled = at
    }

    /**
     * Picks the adapter of the visible tab and hands the query to its Filter; any exception, such
     * as a !! on a missing student adapter, is printed and ignored.
     */
    fun filterAdapter(query: String) {
        try {
            if((findViewById<View>(R.id.stdGrpTab) as TabLayout).selectedTabPosition == 0) {
                this@AssignHomeWorkStudentListActivity.studentListAdapter?.getFilter()!!.filter(query)
            } else {
                // The group adapter exists only after selectGroups has run, so filtering stops
                // here until then.
                if (this@AssignHomeWorkStudentListActivity.groupListAdapter == null) {
                    return
                }
                this@AssignHomeWorkStudentListActivity.groupListAdapter?.getFilter()!!.filter(query)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The query is not used; this only refreshes the adapter's isCheckedUserGroup flag to say
     * whether the other tab holds checks.
     */
    fun filterAdapterEmpty(query: String) {
        val adapter: AssignHomeworkStudentListAdapter

        val isWithout: Boolean

        if ((findViewById<View>(R.id.stdGrpTab) as TabLayout).selectedTabPosition == 0) {
            adapter = this.studentListAdapter ?: return
            isWithout = this.isGroupChecked()
        } else {
            adapter = this.groupListAdapter ?: return
            isWithout = this.isStudentCheckedEmpty()
        }
        // Student tab: true if any group is checked; group tab: true if any student in the full
        // list is checked.
        adapter.isCheckedUserGroup = isWithout
    }

    /**
     * The order matters: the lists are built before the tabs are set up, and the tab is chosen
     * last so the adapter is created from filled lists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar("Select Student(single/group)")
        // STUDENT_LIST must be present when fromGroup is false, because the group branch below
        // dereferences it with !!.
        mStudentData = intent.getSerializableExtra("STUDENT_LIST") as StudentData?
        mGroupIntentList = intent.getSerializableExtra("GROUP_LIST") as ArrayList<StudentData.Data.Students>
        fromGroup = intent.getBooleanExtra("fromGroup", false)
        mCategoryId = intent.getIntExtra("categoryId", 0)
        mCourseId = intent.getIntExtra("courseId", 0)

        gradeArr = intent.getSerializableExtra("gradeList") as ArrayList<GradeData.Data>
        divFilterSelectedPos = 0

        // When coming from groups the passed group rows are used, but only if student data was
        // also sent.
        if (fromGroup) {
            if (mStudentData != null) {
                for (studentItem in mGroupIntentList) {
                    mGroupList.add(studentItem)
                }
            }
        } else {
            // Each server group becomes a Students row holding id, name and its group_student
            // list, so both tabs share one adapter type.
            if (mStudentData!!.data!!.groups != null) {
                for (groupItem in mStudentData!!.data!!.groups!!) {
                    val group: StudentData.Data.Students = StudentData.Data.Students()
                    group.id = groupItem.id
                    group.name = groupItem.group_name
                    group.groupStudent = groupItem.group_student
                    mGroupList.add(group)

                }
            }
        }
        (findViewById<View>(R.id.edtSearchStudent) as AppCompatEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

            // Each keystroke saves the text and filters the visible tab at once.
            override fun onTextChanged(charSequence: CharSequence, i2: Int, i3: Int, i4: Int) {
                mFilterString = charSequence.toString()
                filterAdapter(mFilterString)
            }

            override fun afterTextChanged(editable: Editable) {

                // With text present the search icon becomes a close icon that clears the box when
                // tapped.
                if (findViewById<AppCompatEditText>(R.id.edtSearchStudent).text.toString().length > 0) {
                    (findViewById<View>(R.id.btnFilterStudent) as AppCompatImageView).setImageResource(R.drawable.close)
                    (findViewById<View>(R.id.btnFilterStudent) as AppCompatImageView).scaleType = ImageView.ScaleType.CENTER
                } else {
                    (findViewById<View>(R.id.btnFilterStudent) as AppCompatImageView).setImageResource(R.drawable.ic_search)
                    (findViewById<View>(R.id.btnFilterStudent) as AppCompatImageView).scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }
        })

        (findViewById<View>(R.id.btnFilterStudent) as AppCompatImageView).setOnClickListener {
            (findViewById<View>(R.id.edtSearchStudent) as AppCompatEditText).setText("")
            // Clearing the text already refilters through the watcher; this call then refreshes
            // the other-tab flag on the adapter.
            filterAdapterEmpty("")
            (findViewById<View>(R.id.btnFilterStudent) as AppCompatImageView).scaleType = ImageView.ScaleType.FIT_CENTER
            (findViewById<View>(R.id.btnFilterStudent) as AppCompatImageView).setImageResource(R.drawable.ic_search)
        }
        (findViewById<View>(R.id.btnOkList) as AppCompatButton).setOnClickListener {
            // Here intent is a new empty Intent, unlike the group path, which adds to the launch
            // intent.
            var flag = false
            val intent = Intent()
            if ((findViewById<View>(R.id.stdGrpTab) as TabLayout).selectedTabPosition == 0) {
                for (studentItem in mStudentList) {
                    if (studentItem.ischecked) {
                        flag = true
                    }
                }
                if (flag) {
                    // The full student list is returned with its ischecked flags, so the caller
                    // reads the picks from the flags.
                    intent.putExtra("STUDENT_SEARCH_RESULT", mStudentList)
                    intent.putExtra("FROM_GROUP", (findViewById<View>(R.id.stdGrpTab) as TabLayout).selectedTabPosition == 1)
                    setResult(RESULT_OK, intent)
                    finish()
                    return@setOnClickListener
                }
                showToast(this@AssignHomeWorkStudentListActivity, "Please Select student")
            } else {
                for (studentItem2 in mGroupList) {
                    if (studentItem2.ischecked) {
                        flag = true
                    }
                }
                if (flag) {
                    // Groups are not returned here; the validation call decides between the dialog
                    // and an immediate result.
                    callGroupValidationAPI()
                    return@setOnClickListener
                }
                showToast(this@AssignHomeWorkStudentListActivity, "Please Select Group")
            }
        }

        (findViewById<View>(R.id.checkSelectAll) as AppCompatCheckBox).setOnClickListener {
            this@AssignHomeWorkStudentListActivity.runOnUiThread {
            }
            // The checkbox has already toggled by the time this runs, so isChecked is the new
            // state.
            if ((findViewById<View>(R.id.stdGrpTab) as TabLayout).selectedTabPosition == 0) {
                if (isGroupChecked()) {
                    showAlertDialogFromAdapter(false, object : AlertListener {
                        override fun onNegativeButtonClick() {
                            // Cancel toggles the box back to the state it had before the click.
                            checkAllStudent(findViewById<AppCompatCheckBox>(R.id.checkSelectAll).isChecked.not())
                        }

                        override fun onPositiveButtonClick() {
                            // Groups were cleared by showAlertDialogFromAdapter before this runs,
                            // so the flag is reset and every student is checked.
                            checkAllStudent(true)
                            studentListAdapter?.isCheckedUserGroup = false
                            studentListAdapter?.selectAllStudent(true)
                        }
                    })
                    return@setOnClickListener
                }
                // No conflict, so the rows follow the new state of the box.
                studentListAdapter?.selectAllStudent((findViewById<View>(R.id.checkSelectAll) as AppCompatCheckBox).isChecked)
            } else {
                if (isStudentChecked()) {
                    showAlertDialogFromAdapter(true, object : AlertListener {
                        override fun onPositiveButtonClick() {
                            checkAllStudent(true)
                            groupListAdapter?.isCheckedUserGroup = false
                            groupListAdapter?.selectAllStudent(true)
                        }

                        override fun onNegativeButtonClick() {
                            checkAllStudent(findViewById<AppCompatCheckBox>(R.id.checkSelectAll).isChecked.not())
                        }

                    })
                    return@setOnClickListener
                }
                groupListAdapter?.selectAllStudent((findViewById<View>(R.id.checkSelectAll) as AppCompatCheckBox).isChecked)
            }
        }
        (findViewById<View>(R.id.btnCancelList) as AppCompatButton).setOnClickListener { cancelResult() }
        // Adding the first tab selects it before the listener is attached, so the student tab is
        // set up by hand; selecting tab 1 does fire onTabSelected, which also hides the grade
        // filter.
        initTab()
        if (!fromGroup) {
            selectStudents()
        } else {
            (findViewById<View>(R.id.stdGrpTab) as TabLayout).getTabAt(1)?.select()
            selectGroups()
        }
        (findViewById<View>(R.id.btnGradeDivFilter) as AppCompatImageView).setOnClickListener { view: View? ->
            openGradeDivFilter(this, findViewById<View>(R.id.btnGradeDivFilter) as AppCompatImageView, gradeArr, divFilterSelectedPos, object : BaseActivity.FilterStudentListener {
                override fun filterStudent(gradeData: GradeData.Data, pos: Int) {
                    // Clearing the search text also resets the adapter filter through the watcher,
                    // so the grade filter starts from an unsearched list.
                    divFilterSelectedPos = pos
                    (findViewById<View>(R.id.edtSearchStudent) as AppCompatEditText).setText("")
                    mFilteredStudentList.clear()
                    // A divisionId of 0 means all students; otherwise, for example, 5 keeps only
                    // students whose division_id is 5.
                    if (gradeData.divisionId == 0) {
                        mFilteredStudentList.addAll(mStudentList)
                    } else {
                        for (studentItem in mStudentList) {
                            if (gradeData.divisionId == studentItem.division_id) {
                                mFilteredStudentList.add(studentItem)
                            }
                        }
                    }
                    // The student adapter was built over mFilteredStudentList, so this call makes
                    // it redraw the refilled list.
                    studentListAdapter?.notifyDataSetChanged()
                }
            })
        }
    }

    /**
     * Shows or hides the select-all box, OK and Cancel buttons together.
     */
    fun hideButton(isStudent: Boolean) {
        (if (isStudent) {
            findViewById<View>(R.id.checkSelectAll) as AppCompatCheckBox
        } else {
            findViewById<View>(R.id.checkSelectAll) as AppCompatCheckBox
        }).visibility = if (isStudent) View.VISIBLE else View.GONE
        (if (isStudent) {
            findViewById<View>(R.id.btnOkList) as AppCompatButton
        } else {
            findViewById<View>(R.id.btnOkList) as AppCompatButton
        }).visibility = if (isStudent) View.VISIBLE else View.GONE
        (if (isStudent) {
            findViewById<View>(R.id.btnCancelList) as AppCompatButton
        } else {
            findViewById<View>(R.id.btnCancelList) as AppCompatButton
        }).visibility = if (isStudent) View.VISIBLE else View.GONE
    }

    /**
     * Index 0 is Students and index 1 is Groups, which every selectedTabPosition check relies on.
     */
    fun initTab() {
        (findViewById<View>(R.id.stdGrpTab) as TabLayout).addTab((findViewById<View>(R.id.stdGrpTab) as TabLayout).newTab().setText("Students"))
        (findViewById<View>(R.id.stdGrpTab) as TabLayout).addTab((findViewById<View>(R.id.stdGrpTab) as TabLayout).newTab().setText("Groups"))
        (findViewById<View>(R.id.stdGrpTab) as TabLayout).addOnTabSelectedListener(this)
    }

    /**
     * A null tab falls into the group branch; the grade filter applies only to students, so its
     * button is hidden on the group tab.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null && tab.position == 0) {
            selectStudents()
            (findViewById<View>(R.id.btnGradeDivFilter) as AppCompatImageView).show()
        } else {
            selectGroups()
            (findViewById<View>(R.id.btnGradeDivFilter) as AppCompatImageView).hide()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Callbacks for the two buttons of the confirm dialog.
     */
    interface AlertListener {
        fun onPositiveButtonClick()
        fun onNegativeButtonClick()
    }

    /**
     * On OK, clears the select-all box and the other kind of selection and moves to the tab being
     * acted on before calling the caller's listener; on Cancel it only reselects that tab.
     * isFromGroup true means groups are being chosen, so students are cleared.
     */
    fun showAlertDialogFromAdapter(isFromGroup: Boolean, alertListener: AlertListener) {
        this@AssignHomeWorkStudentListActivity.showAlertDialog(isFromGroup, object : AlertListener {
            override fun onPositiveButtonClick() {
                checkAllStudent(false)
                if (isFromGroup) {
                    studentListAdapter?.selectAllStudent(false)
                    this@AssignHomeWorkStudentListActivity.findViewById<TabLayout>(R.id.stdGrpTab).getTabAt(1)?.select()
                } else {
                    groupListAdapter?.selectAllStudent(false)
                    this@AssignHomeWorkStudentListActivity.findViewById<TabLayout>(R.id.stdGrpTab).getTabAt(0)?.select()
                }
                alertListener.onPositiveButtonClick()
            }

            override fun onNegativeButtonClick() {
                if (isFromGroup) {
                    this@AssignHomeWorkStudentListActivity.findViewById<TabLayout>(R.id.stdGrpTab).getTabAt(1)
                        ?.select()
                } else {
                    this@AssignHomeWorkStudentListActivity.findViewById<TabLayout>(R.id.stdGrpTab).getTabAt(0)
                        ?.select()
                }
                alertListener.onNegativeButtonClick()
            }
        })
    }

    /**
     * isFromGroup picks the message: true warns that students will be unchecked, false that groups
     * will be.
     */
    fun showAlertDialog(isFromGroup: Boolean, alertListener: AlertListener) {
        val alert = if (isFromGroup) {
            "The student which you have selected will be unchecked / unselected. are you sure you want to select groups?"
        } else {
            "The group which you have selected will be unchecked / unselected. are you sure you want to select students?"
        }

            val builder = AlertDialog.Builder(this@AssignHomeWorkStudentListActivity)
        with(builder)
        {
            // Not cancelable, so back or an outside tap cannot close it and one of the two
            // listener callbacks always runs.
            setMessage(alert)
                .setCancelable(false)
                .setPositiveButton("Ok") { dialog, whichButton ->
                    dialog.dismiss()
                    alertListener.onPositiveButtonClick()

                }
                .setNegativeButton("Cancel") { dialog, whichButton ->
                    dialog.dismiss()
                    alertListener.onNegativeButtonClick()
                }
        }
        val alertDialog = builder.create()

        alertDialog.setTitle("")
        alertDialog.show()
    }
}
