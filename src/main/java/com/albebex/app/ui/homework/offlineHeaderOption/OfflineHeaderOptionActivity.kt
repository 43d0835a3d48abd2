/*
 * Lets the user choose which header fields appear. The option list and settings come from the
 * launching intent and go back through setResult under the same extra keys. HeaderCheckboxAdapter
 * holds the selection in a two-column checkbox grid. A bottom-sheet preview, built once and
 * reused, shows the selected items in a three-column drag list that getElements fills in
 * headerPosition order. Save & Apply numbers those items 1..n and sets isPreviewSaved. Continue
 * checks that a custom name is typed when a custom option is chosen, rebuilds and renumbers a
 * stale preview, then saveData returns everything and finishes.
 */
package com.albebex.app.ui.homework.offlineHeaderOption

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.albebex.app.R
import com.albebex.app.customview.Summernote
import com.albebex.app.customview.draglistview.DragListView
import com.albebex.app.databinding.ActivityOfflineHeaderOptionBinding
import com.albebex.app.model.HeaderOptionData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.Utility
import com.albebex.app.utils.showToast
import java.util.Locale

class OfflineHeaderOptionActivity :
    BaseActivity<OfflineHeaderOptionViewModel, ActivityOfflineHeaderOptionBinding>(
        OfflineHeaderOptionViewModel::class.java,
        R.layout.activity_offline_header_option
    ) {

    private lateinit var lnrBtn: LinearLayout
    private lateinit var emptyPreview: TextView

    /**
     * Owns the current selection; selectedHeaderOptions is read fresh each time, and only its size
     * is kept here, through headerSelectionSize.
     */
    private lateinit var checkboxAdapter: HeaderCheckboxAdapter

    /**
     * Null until the preview dialog is first built, so a getElements call from Continue before
     * that builds listAdapter without attaching it.
     */
    private var mDragListView: DragListView? = null

    /**
     * Column count of the preview drag grid, separate from the two columns used by the checkbox
     * grid.
     */
    private val gridSize = 3

    /**
     * Full option list from the intent; it is sorted by headerPosition when the preview is first
     * built and returned whole under header_options.
     */
    private var headerOptionData: ArrayList<HeaderOptionData.Data?> = ArrayList()
    /**
     * Selected items in preview order; sorting replaces it with a new list, so afterwards it may
     * not be the list object listAdapter was built with.
     */
    private var headerPreviewData: ArrayList<HeaderOptionData.Data?> = ArrayList()

    private var mHeaderPreviewDialog: BottomSheetDialog? = null
    /**
     * Null until getElements or the first preview build sets it; while it is null, saveData
     * returns headerPreviewData as it stands.
     */
    private var listAdapter: HeaderItemAdapter? = null

    /**
     * Selection size at the last getElements call; together with a containsAll check it tells
     * whether the selection changed since the preview was built.
     */
    private var headerSelectionSize = 0
    /**
     * Comes in from the intent and goes back in the result, so a saved order survives reopening
     * this screen.
     */
    private var isPreviewSaved = false

    override fun getViewModel(): OfflineHeaderOptionViewModel {
        return ViewModelProvider(this, mViewModelProvider)[OfflineHeaderOptionViewModel::class.java]
    }

    override fun getViewBinding(): ActivityOfflineHeaderOptionBinding {
        return ActivityOfflineHeaderOptionBinding.inflate(layoutInflater)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)

        setUpToolbar("Fixed Header Options")

        // Unchecked cast of the serialized option list; the checkbox adapter below is built on
        // this same list object.
        headerOptionData = intent.getSerializableExtra("header_options") as ArrayList<HeaderOptionData.Data?>

        isPreviewSaved = intent.getBooleanExtra("is_preview_saved", false)

        // The instruction editor is filled only when the extra is present and non-empty.
        if (intent.hasExtra("instruction")) {
            if (getIntent().getStringExtra("instruction").isNullOrEmpty().not())
                findViewById<Summernote>(R.id.webView).setText("${getIntent().getStringExtra("instruction")}")
        }

        if (intent.hasExtra("custom_name")) {
            findViewById<EditText>(R.id.edt_custom_name).setText(getIntent().getStringExtra("custom_name"))
        }

        // Each flag defaults to checked when the caller did not pass it.
        findViewById<AppCompatCheckBox>(R.id.cb_school_logo).isChecked = intent.getBooleanExtra("school_logo", true)
        findViewById<AppCompatCheckBox>(R.id.cb_school_name).isChecked = intent.getBooleanExtra("school_name", true)
        findViewById<AppCompatCheckBox>(R.id.cb_regional_language).isChecked = intent.getBooleanExtra("regional_language", true)

        checkboxAdapter = HeaderCheckboxAdapter(this@OfflineHeaderOptionActivity, headerOptionData)

        findViewById<RecyclerView>(R.id.rec_header_options).apply {
            layoutManager = GridLayoutManager(this@OfflineHeaderOptionActivity, 2)
            adapter = checkboxAdapter
        }


        findViewById<TextView>(R.id.btn_header_preview).setOnClickListener {
            openHeaderPreviewDialog()
        }

        findViewById<TextView>(R.id.btn_continue).setOnClickListener {
            var isCustomSelected = false
            // Any selected option whose label contains custom in any case counts; for example,
            // Custom Text lowercases to custom text and matches.
            for (i in checkboxAdapter.selectedHeaderOptions.indices) {
                if (checkboxAdapter.selectedHeaderOptions[i].label?.lowercase(Locale.getDefault())?.contains("custom")!!)
                    isCustomSelected = true
            }
            // Input of spaces alone trims to empty and is rejected like an empty field.
            if (isCustomSelected && findViewById<EditText>(R.id.edt_custom_name).text.toString().trim().isEmpty()) {
                showToast("Please Enter Custom Name")
                return@setOnClickListener
            }

            // Until the preview is saved, or when the selected options changed since it was
            // built, Continue rebuilds the list from the current selection and numbers it 1..n,
            // so the caller always gets contiguous positions.
            if (isPreviewSaved.not() || listAdapter == null ||
                headerSelectionSize != checkboxAdapter.selectedHeaderOptions.size ||
                !headerPreviewData.containsAll(checkboxAdapter.selectedHeaderOptions)) {
                getElements()
                setHeaderPreviewPosition()
            }

            // Runs whether or not the preview was rebuilt above; the returned selection comes from
            // headerPreviewData.
            saveData()
        }
    }


    /**
     * Rebuilds headerPreviewData from the current selection sorted by headerPosition and records
     * the selection size for later change checks. It then creates a fresh HeaderItemAdapter over
     * that list, attached only when the drag list exists, so the preview shows items in
     * headerPosition order.
     */
    private fun getElements() {
        headerPreviewData.clear()
        headerSelectionSize = checkboxAdapter.selectedHeaderOptions.size
        headerPreviewData.addAll(checkboxAdapter.selectedHeaderOptions)
        headerPreviewData = ArrayList(headerPreviewData.sortedWith(compareBy { it!!.headerPosition }))
        listAdapter =
            HeaderItemAdapter(
                headerPreviewData,
                R.layout.item_header_preview,
                R.id.tv_header_element,
                true
            )
        mDragListView?.setAdapter(listAdapter!!, true)
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    private fun openHeaderPreviewDialog() {
        if (mHeaderPreviewDialog == null) {
            mHeaderPreviewDialog = BottomSheetDialog(this@OfflineHeaderOptionActivity)
            val dialogView = LayoutInflater.from(this@OfflineHeaderOptionActivity)
                .inflate(R.layout.dialog_header_preview, null)

            lnrBtn = dialogView.findViewById<View>(R.id.lnr_btn) as LinearLayout
            val btnReset = dialogView.findViewById<TextView>(R.id.btn_reset)
            val btnSaveAndApply = dialogView.findViewById<TextView>(R.id.btn_save_apply)
            val iv_close = dialogView.findViewById<ImageView>(R.id.iv_close)
            emptyPreview = dialogView.findViewById<View>(R.id.empty_preview) as TextView
            mDragListView = dialogView.findViewById<View>(R.id.drag_list_view) as DragListView
            mDragListView!!.layoutManager = GridLayoutManager(this@OfflineHeaderOptionActivity, gridSize)

            // Creates a new sorted list, so checkboxAdapter keeps the unsorted list it got in
            // onCreate, while the result returns this one.
            headerOptionData = ArrayList(headerOptionData.sortedWith(compareBy { it!!.headerPosition }))

            //Preview implementation starts
            if (checkboxAdapter.selectedHeaderOptions.size > 0) {
                // Configured before getElements, which then replaces it with an adapter built from
                // the current selection.
                listAdapter = HeaderItemAdapter(
                    headerPreviewData,
                    R.layout.item_header_preview,
                    R.id.tv_header_element,
                    true
                )
                mDragListView!!.setDisableReorderWhenDragging(true)
                mDragListView!!.setAdapter(listAdapter!!, true)
                mDragListView!!.setCanDragHorizontally(true)
                mDragListView!!.setCustomDragItem(null)

                getElements()

                mDragListView!!.visibility = View.VISIBLE
                emptyPreview.visibility = View.GONE
                lnrBtn.visibility = View.VISIBLE
            } else {
                // With nothing selected, the drag list and buttons hide and the empty message
                // shows.
                mDragListView!!.visibility = View.GONE
                emptyPreview.visibility = View.VISIBLE
                lnrBtn.visibility = View.GONE
            }
            //Preview implementation ends

            mHeaderPreviewDialog?.setContentView(dialogView)

            Utility.preventScreenCapture(mHeaderPreviewDialog?.window)

            if (mHeaderPreviewDialog?.isShowing!!.not()) mHeaderPreviewDialog?.show()

            // Reset rebuilds from the selection in headerPosition order, replacing whatever order
            // the preview currently shows.
            btnReset.setOnClickListener {
                getElements()
            }

            btnSaveAndApply.setOnClickListener {
                // Writes 1..n into headerPosition in the list's current order; isPreviewSaved then
                // keeps later opens and Continue from rebuilding while the selection is unchanged.
                setHeaderPreviewPosition()
                isPreviewSaved = true
                if (mHeaderPreviewDialog?.isShowing!!) {
                    mHeaderPreviewDialog?.dismiss()
                }
            }

            iv_close.setOnClickListener {
                if (mHeaderPreviewDialog?.isShowing!!) {
                    mHeaderPreviewDialog?.dismiss()
                }
            }
        } else {
            run {
                // Nothing is refreshed while the sheet is already up.
                if (mHeaderPreviewDialog!!.isShowing.not()) {
                    if (isPreviewSaved) {
                        // A saved order is rebuilt only when the selected options changed since
                        // the last getElements call.
                        if (headerSelectionSize != checkboxAdapter.selectedHeaderOptions.size ||
                            !headerPreviewData.containsAll(checkboxAdapter.selectedHeaderOptions)) {
                            getElements()
                        }
                    } else {
                        // Without a saved order, the preview always follows the current selection.
                        getElements()
                    }

                    // The new sorted list replaces headerPreviewData but not the list that
                    // listAdapter holds.
                    headerPreviewData = ArrayList(headerPreviewData.sortedWith(compareBy { it!!.headerPosition }))

                    if (checkboxAdapter.selectedHeaderOptions.size > 0) {
                        mDragListView!!.visibility = View.VISIBLE
                        emptyPreview.visibility = View.GONE
                        lnrBtn.visibility = View.VISIBLE
                    } else {
                        mDragListView!!.visibility = View.GONE
                        emptyPreview.visibility = View.VISIBLE
                        lnrBtn.visibility = View.GONE
                    }

                    mHeaderPreviewDialog?.show()
                }
            }
        }
    }


    //Return the selected options and settings to the calling screen
    private fun saveData() {
        val addHeaderOptionData = ArrayList<HeaderOptionData.Data?>()
        if (null != listAdapter) {
            for (item in headerPreviewData) {
                val addItem = HeaderOptionData.Data()
                // The number is listAdapter's position for the item plus one, so the first slot
                // becomes 1; the item itself is changed and added, not a copy.
                item!!.headerPosition = (listAdapter!!.getPositionForItem(item) + 1).toString()
                addHeaderOptionData.add(item)
            }
        } else {
            // Without an adapter, the list goes back in its current order with positions
            // untouched.
            addHeaderOptionData.addAll(headerPreviewData)
        }

        val resultIntent = Intent()
        // These keys match those read in onCreate, so the caller can pass the result straight back
        // in on the next launch.
        resultIntent.putExtra("header_options", headerOptionData)
        resultIntent.putExtra("selected_header_options", addHeaderOptionData)
        resultIntent.putExtra("is_preview_saved", isPreviewSaved)
        resultIntent.putExtra("instruction", findViewById<Summernote>(R.id.webView).text)
        resultIntent.putExtra("custom_name", findViewById<EditText>(R.id.edt_custom_name).text.toString())
        resultIntent.putExtra("school_logo", findViewById<AppCompatCheckBox>(R.id.cb_school_logo).isChecked)
        resultIntent.putExtra("school_name", findViewById<AppCompatCheckBox>(R.id.cb_school_name).isChecked)
        resultIntent.putExtra("regional_language", findViewById<AppCompatCheckBox>(R.id.cb_regional_language).isChecked)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    //Set position to sort in ascending order
    private fun setHeaderPreviewPosition() {
        // Items with an empty label keep their old headerPosition; for example, labels A, empty, C
        // in that order get 1, unchanged, 3.
        for (i in 1..headerPreviewData.size) {
            if (headerPreviewData[i - 1]?.label?.isNotEmpty()!!)
                headerPreviewData[i - 1]?.headerPosition = i.toString()
        }
        // Resorting by the new values keeps the list in the order it was just numbered, apart from
        // items that kept an old value.
        headerPreviewData = ArrayList(headerPreviewData.sortedWith(compareBy { it!!.headerPosition }))
    }

    /**
     * The passed screenName is ignored; a fixed string resource names this screen.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_qp_header_options)
    }

    /**
     * Read and written only through the two accessors below; nothing in this screen changes it.
     */
    private var isChanged = false

    fun getIsChanged(): Boolean {
        return isChanged
    }

    fun setIsChanged(isChanged: Boolean) {
        this.isChanged = isChanged
    }
}
