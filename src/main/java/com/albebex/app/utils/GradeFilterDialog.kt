/*
 * Shows a bottom sheet that lists grades grouped by category, keeps one grade selected and reports
 * the chosen grade id to an OnFilterSelected callback. show() builds the sheet and hands the
 * grades and starting id to NewFilterGradeAdapter. That adapter groups grades into maps and tracks
 * the selected group, child and gradeId. Each category row hosts a nested
 * LibraryFilterGradeAdapter, and a pick there updates the outer adapter's selection. The filter
 * button pinned to the bottom reports the adapter's gradeId and dismisses; the close icon
 * dismisses too.
 */
package com.albebex.app.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.albebex.app.R
import com.albebex.app.model.LibraryGradeSubjects
import com.albebex.app.ui.teacher.library.LibraryFilterGradeAdapter

/**
 * A gradeId of 0 means no grade was chosen. The grades list is read, not copied, by both the
 * dialog and its adapter.
 */
class GradeFilterDialog(
    val context: Context,
    val grades: MutableList<LibraryGradeSubjects>,
    var gradeId: Int,
    val listener: OnFilterSelected
) {

    @SuppressLint("InflateParams")
    fun show() {
        // The context must be an Activity, or this cast throws.
        val bottomSheetView =
            (context as Activity).layoutInflater.inflate(R.layout.bottom_sheet_library_new_filter, null)
        val bottomSheet = BottomSheetDialog(context)
        // Back presses and outside taps do not dismiss the sheet, so it closes only through the
        // close icon or the filter button.
        bottomSheet.setCancelable(false)
        val recyclerView = bottomSheetView.findViewById<RecyclerView>(R.id.rcyBoardMedium)
        val ivClose = bottomSheetView.findViewById<AppCompatImageView>(R.id.img_grade_Close)
        ivClose.show()
        // The adapter may replace a starting gradeId of 0 while it is constructed, so
        // gradeFilterAdapter.gradeId, not this class's gradeId, holds the live selection.
        val gradeFilterAdapter = NewFilterGradeAdapter(grades, gradeId)
        recyclerView.adapter = gradeFilterAdapter

        bottomSheetView.findViewById<View>(R.id.rel_type_layout).visibility = View.GONE

        bottomSheetView.findViewById<View>(R.id.txt_clear).visibility = View.GONE

        // This runs once the dialog is showing, so the sheet's coordinator and container views can
        // be looked up.
        bottomSheet.setOnShowListener { dialog: DialogInterface ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val coordinatorLayout =
                bottomSheetDialog.findViewById<CoordinatorLayout>(R.id.coordinator)
            val rootView = bottomSheetDialog.findViewById<FrameLayout>(R.id.container)

            // The view is inflated without a parent, so it gets its layout params from the lines
            // below.
            val buttonView = bottomSheet.layoutInflater.inflate(R.layout.filter_button, null)
            val btnClose = buttonView.findViewById<AppCompatButton>(R.id.btn_filter)

            val layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )

            // BOTTOM gravity inside the container FrameLayout keeps the button at the sheet's
            // lower edge, drawn over the content.
            layoutParams.gravity = Gravity.BOTTOM
            buttonView.layoutParams = layoutParams
            rootView!!.addView(buttonView)

            // Keeps the sheet content clear of the button pinned to the bottom
            buttonView.post {
                // Posting defers this until after the button is attached. The UNSPECIFIED specs
                // give its natural height, so a 56px button gives the coordinator a 56px bottom
                // margin. The coordinator's params must be MarginLayoutParams.
                val parentParams = coordinatorLayout!!.layoutParams as ViewGroup.MarginLayoutParams
                buttonView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                parentParams.bottomMargin = buttonView.measuredHeight
                rootView.requestLayout()
            }

            btnClose.setOnClickListener {
                listener.onSelected(gradeFilterAdapter.gradeId)
                bottomSheet.dismiss()
            }
        }

        ivClose.setOnClickListener {
            // With a starting id of 0, closing still reports the adapter's current selection. This
            // dialog's own field takes grades[0]'s id, which requires a non-empty list with a
            // non-null id.
            if (gradeId == 0) {
                gradeId = grades[0].id!!
                listener.onSelected(gradeFilterAdapter.gradeId)
            }
            bottomSheet.dismiss()
        }

        bottomSheet.setContentView(bottomSheetView)

        Utility.preventScreenCapture(bottomSheet.window)
        bottomSheet.show()
    }

    /**
     * Shows one row per category. groupPosition and childPosition index the selection into hash
     * and that group's "standards" list.
     */
    class NewFilterGradeAdapter(
        private var grades: MutableList<LibraryGradeSubjects>,
        var gradeId: Int,
    ) : RecyclerView.Adapter<NewFilterGradeAdapter.MyViewHolder>() {

        /**
         * Each map holds "category_name" as a String and "standards" as an ArrayList of grades.
         * Only init assigns it.
         */
        private var hash: ArrayList<HashMap<String, Any>>? = null

        private var groupPosition: Int = 0
        private var childPosition: Int = 0

        class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

        init {
            hash = getFilterData()

            /**
             * A non-zero id is searched for in every group. For example, with X:[5] and Y:[7], id
             * 7 gives group 1 and child 0. Ids are unique across groups, so there is at most one
             * match. With no match, the positions stay 0 and gradeId is kept.
             */
            if (gradeId != 0) {
                for (i in hash!!.indices) {
                    val items = hash!![i]["standards"] as ArrayList<LibraryGradeSubjects>
                    for (j in items.indices) {
                        val gradeIdFromData = gradeId
                        val subjectIdFromData = items[j].id
                        if (subjectIdFromData != null && gradeIdFromData == subjectIdFromData) {
                            groupPosition = i
                            childPosition = j
                            break
                        }
                    }
                }
            } else {
                // With no starting id, the first grade of the first group is selected and its id
                // adopted. This needs at least one grade with a non-empty category.
                groupPosition = 0
                childPosition = 0
                val items = hash!![groupPosition]["standards"] as ArrayList<LibraryGradeSubjects>
                gradeId = items[childPosition].id!!
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
            val rvGradeList = holder.v.findViewById<RecyclerView>(R.id.recyclerview)

            val list = hash!![position]["standards"] as ArrayList<LibraryGradeSubjects>
            var defaultGradePos = -1
            // Only the selected group's nested adapter gets a real index. Every other group gets
            // -1.
            if (position == groupPosition) {
                defaultGradePos = childPosition
            }

            val libraryFilterGradeAdapter = LibraryFilterGradeAdapter(list, defaultGradePos)
            libraryFilterGradeAdapter.setListener1(object : LibraryFilterGradeAdapter.OnItemSelect {
                override fun onSelected(i: Int) {
                    // The nested adapter's index is taken as a position within this row's list,
                    // and gradeId is recomputed from it.
                    groupPosition = position
                    childPosition = i
                    gradeId = (hash!![groupPosition]["standards"] as ArrayList<LibraryGradeSubjects>)[childPosition].id!!
                    // The outer listener is called only if the new id also appears in grades, and
                    // only after setListener1 has set it.
                    for (p in grades.indices) {
                        val id = grades[p].id
                        if (id != null && id == gradeId) {
                            listener?.onSelected(gradeId)
                            break
                        }
                    }
                    // Rebinding every row moves the selection. The old group is rebound with -1,
                    // and each bind creates a new nested adapter.
                    notifyDataSetChanged()
                }
            })

            rvGradeList.adapter = libraryFilterGradeAdapter

            val tvBoardMediumName = holder.v.findViewById<TextView>(R.id.txt_board_medium_name)
            tvBoardMediumName.text = hash!![position]["category_name"].toString()
        }

        var listener: LibraryFilterGradeAdapter.OnItemSelect? = null

        fun setListener1(listener: LibraryFilterGradeAdapter.OnItemSelect) {
            this.listener = listener
        }

        override fun getItemCount(): Int {
            // Reports 0 rows while hash is still null.
            return hash?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_library_filter_new, parent, false)
            return MyViewHolder(v)
        }

        var unSelectable: Boolean = false

        // Groups the grades by category name, adding each grade id only once
        private fun getFilterData(): ArrayList<HashMap<String, Any>> {
            // Grades with a null or empty category are skipped. Ids are compared as strings, so
            // only the first grade with a null id is kept. Groups follow the order their category
            // first appears. For example, [X:1, Y:2, X:1, X:3] gives X:[1,3] and Y:[2]. A new
            // category whose first id is a repeat still gets a group, with an empty list.
            val data: ArrayList<HashMap<String, Any>> = ArrayList()
            val keys: MutableList<String> = ArrayList()
            val ids: MutableList<String> = ArrayList()
            for (i in grades.indices) {
                if (!TextUtils.isEmpty(grades[i].categoryName)) {
                    if (!keys.contains(grades[i].categoryName)) {
                        keys.add(grades[i].categoryName!!)
                        val map1 = HashMap<String, Any>()
                        map1["category_name"] = grades[i].categoryName!!
                        val list: ArrayList<LibraryGradeSubjects> = ArrayList()
                        if (!ids.contains(grades[i].id.toString())) {
                            ids.add(grades[i].id.toString())
                            list.add(grades[i])
                        }
                        map1["standards"] = list
                        data.add(map1)
                    } else {
                        // keys and data grow together, so a category's index in keys is its map's
                        // index in data.
                        val map1 = data[keys.indexOf(grades[i].categoryName)]
                        val list = map1["standards"] as ArrayList<LibraryGradeSubjects>
                        if (!ids.contains(grades[i].id.toString())) {
                            ids.add(grades[i].id.toString())
                            list.add(grades[i])
                        }
                    }
                }
            }
            return data
        }
    }

    /**
     * Receives the chosen grade id from the filter button, the close icon or a nested item pick.
     */
    interface OnFilterSelected {

        fun onSelected(gradeId: Int)
    }
}
