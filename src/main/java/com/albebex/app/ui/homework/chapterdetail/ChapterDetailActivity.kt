/*
 * Lets a teacher browse one chapter's course content in tabs, attach external files and links to
 * it, and step through the chapters of a homework being assigned. All chapter data lives in the
 * shared AssignHomeworkFragment.assignRequest: the chapter list caches each chapter's fetched
 * content, and two maps keyed by the chapter id string hold each chapter's external items.
 * loadSelectedChapterData is the entry point for every chapter switch: it resets the per-chapter
 * lists, restores saved external items into myDataset, then either uses cached content or fetches
 * it, and setData builds the tabs. External items are edited in myDataset and only reach the
 * shared maps through saveExternalData, so every path that leaves a chapter calls it before the
 * next load replaces myDataset.
 */
package com.albebex.app.ui.homework.chapterdetail

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.albebex.app.R
import com.albebex.app.common.ViewPagerAdapter2
import com.albebex.app.data.remote.api.InputStreamRequestBody
import com.albebex.app.databinding.ActivityChapterDetailBinding
import com.albebex.app.model.ChapterData
import com.albebex.app.model.CourseContent
import com.albebex.app.model.CourseContent.CourseItem
import com.albebex.app.model.SelectedContentCntData
import com.albebex.app.model.UploadExternalContent
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.homework.assign.AssignHomeworkFragment
import com.albebex.app.ui.homework.homeworkPreview.HomeworkPreviewActivity
import com.albebex.app.ui.homework.worksheet.QuestionListActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.FileUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getProfileId
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import com.albebex.app.utils.linkpreview.SourceContent
import com.albebex.app.utils.linkpreview.TextCrawler1
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@SuppressLint(
    "SetTextI18n"
)
/**
 * The base class receives the view model class and layout; vb and mViewModel, used throughout,
 * come from it.
 */
class ChapterDetailActivity :
    BaseActivity<ChapterDetailViewModel, ActivityChapterDetailBinding>(
        ChapterDetailViewModel::class.java, R.layout.activity_chapter_detail
    ) {

    /**
     * Assigned only in loadSelectedChapterData, which onCreate calls before any listener exists;
     * saveExternalData, uploads and requests all read its id.
     */
    private lateinit var chapterData: ChapterData.Data
    /**
     * Position of the shown chapter in assignRequest.chapterlist; every lookup of the shared list
     * indexes with it, so it must stay within that list's bounds.
     */
    private var chapterIndex = 0
    /**
     * Assigned only when the chapter sheet is first opened, so reading it earlier throws;
     * loadSelectedChapterData guards its dismiss with a try block for that reason.
     */
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    /**
     * Set by updateWorksheetTab when worksheet content was added, and cleared by setData after it
     * jumps to the Worksheet tab, so the jump happens once.
     */
    private var showWorksheetTab: Boolean = false
    /**
     * Kept so setData can detach the previous mediator before attaching a new one on each chapter
     * load.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Kept so setData can unregister the previous callback; without this, every chapter load would
     * add another font-changing listener to the pager.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun setCurrentScreen(screenName: String) {
        setScreenName(screenName = R.string.screen_teacher_homework_chapter_details)
    }

    override fun getViewBinding(): ActivityChapterDetailBinding {
        return ActivityChapterDetailBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): ChapterDetailViewModel {
        return ViewModelProvider(
            this, mViewModelProvider
        )[ChapterDetailViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar(title = "Chapter name")
        // Defaults to the first chapter when the extra is absent; the same key carries the chosen
        // chapter back from the preview screen.
        chapterIndex = intent.getIntExtra("chapterindex", 0)
        loadSelectedChapterData(chapterIndex = chapterIndex)

        // Opens the sheet that lists every chapter of the homework with its selected resource
        // count.
        findViewById<AppCompatButton>(R.id.btnViewAll).setOnSafeClickListener {
            openBottomSheetChapterAndResourceCountDialog()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // onBackPressed also saves this chapter's external items, so the toolbar arrow
                // keeps them as well.
                onBackPressed()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        unLockSlider()
    }

    override fun onResume() {
        super.onResume()
        lockSlider()
    }

    /**
     * names and fragments are parallel: names[i] is the tab title for fragments[i]. Both are
     * replaced with empty lists on each chapter load and filled by setData.
     */
    private var names = ArrayList<String>()
    private var fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Fetches the content types of the current chapter, reapplies earlier selections to them,
     * caches the result in the shared chapter list and builds the tabs. Requires chapterData to be
     * set.
     */
    private fun callCourseContentApi() {
        // Offline, the tabs give way to the empty view whose link retries through
        // loadSelectedChapterData.
        if (!isNetworkConnected()) {
            hide(findViewById<TabLayout>(R.id.tabs))
            hide(findViewById<ViewPager2>(R.id.view_pager))
            show(findViewById<LinearLayout>(R.id.empty_view))
            showNoDataClickableText()
            return
        } else {
            show(findViewById<TabLayout>(R.id.tabs))
            show(findViewById<ViewPager2>(R.id.view_pager))
            hide(findViewById<LinearLayout>(R.id.empty_view))
        }
        // updateWorksheetTab builds the same request field for field, so a change to one should be
        // mirrored in the other.
        val request: HashMap<String, Any> = HashMap()
        request["chapterId"] = chapterData.id
        request["categoryId"] = AssignHomeworkFragment.assignRequest.categoryId
        request["accessId"] = 1
        request["teacherId"] = PrefUtils().getInt("Userid")
        request["profileId"] = getProfileId()
        request["refType"] = "v"
        request["removeDeletedContent"] = 1

        showLoading(isLoading = true)
        mViewModel.getCourseContent(request).observe(
            this@ChapterDetailActivity
        ) { courseContent ->
            if (courseContent.status) {
                // Applies only when selections were carried in from the library for exactly this
                // chapter. Each fetched item copies the checked flag of the first library item
                // with the same id; for example, a fetched item with id 12 becomes checked if
                // library item 12 is checked, and items with no match keep their server value.
                if (AssignHomeworkFragment.assignRequest.chapterIdFromLibrary != 0 && AssignHomeworkFragment.assignRequest.contentTypeFromLibrary != null && AssignHomeworkFragment.assignRequest.chapterIdFromLibrary == AssignHomeworkFragment.assignRequest.chapterlist[chapterIndex].id) {
                    for (i in 0 until courseContent.data!!.size) {
                        for (j in 0 until courseContent.data!![i].data.size) {
                            for (k in 0 until AssignHomeworkFragment.assignRequest.contentTypeFromLibrary!!.data.size) {
                                if (courseContent.data!![i].data[j].id == AssignHomeworkFragment.assignRequest.contentTypeFromLibrary!!.data[k].id) {
                                    courseContent.data!![i].data[j].ischeked =
                                        AssignHomeworkFragment.assignRequest.contentTypeFromLibrary!!.data[k].ischeked
                                    break
                                }
                            }
                        }
                    }

                    // The carried library selection is cleared after its one use, so a later fetch
                    // of this chapter falls through to the edit branch or leaves items untouched.
                    AssignHomeworkFragment.assignRequest.chapterIdFromLibrary = 0
                    AssignHomeworkFragment.assignRequest.chapterNumberFromLibrary = 0
                    AssignHomeworkFragment.assignRequest.contentTypeFromLibrary = null
                } else if (AssignHomeworkFragment.assignRequest.edit_data != null) {
                    for (i in 0 until courseContent.data!!.size) {
                        for (j in 0 until courseContent.data!![i].data.size) {
                            for (k in 0 until AssignHomeworkFragment.assignRequest.edit_data!!.data.assets.size) {
                                if (courseContent.data!![i].data[j].id!!.toInt() == AssignHomeworkFragment.assignRequest.edit_data!!.data.assets[k].assetId) {
                                    courseContent.data!![i].data[j].ischeked = true
                                }
                            }
                        }
                    }
                }

                // A null or empty list shows the clickable no-data view, while a failed status
                // below shows the empty view without it.
                if (courseContent.data != null && courseContent.data!!.isNotEmpty()) {
                    show(findViewById<TabLayout>(R.id.tabs))
                    show(findViewById<ViewPager2>(R.id.view_pager))
                    hide(findViewById<LinearLayout>(R.id.empty_view))

                    // The result is cached in the shared chapter list, so returning to this
                    // chapter takes the non-empty path and makes no new request. If the
                    // cast fails, the error is printed and the tabs are not rebuilt.
                    try {
                        AssignHomeworkFragment.assignRequest.chapterlist[chapterIndex].chapter_content =
                            courseContent.data as ArrayList<CourseContent.ContentType>
                        setData()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    hide(findViewById<TabLayout>(R.id.tabs))
                    hide(findViewById<ViewPager2>(R.id.view_pager))
                    show(findViewById<LinearLayout>(R.id.empty_view))
                    showNoDataClickableText()
                }
            } else {
                hide(findViewById<TabLayout>(R.id.tabs))
                hide(findViewById<ViewPager2>(R.id.view_pager))
                show(findViewById<LinearLayout>(R.id.empty_view))
            }
            // Reached after all three outcomes, so the loader is always dismissed once the
            // response is handled.
            showLoading(isLoading = false)
        }
    }

    /**
     * Each chapter load replaces both of these. uploadExternalUrl takes the link title and first
     * image from sourceContent, and falls back to a generic item when it is null.
     */
    var textCrawler = TextCrawler1()
    var sourceContent: SourceContent? = SourceContent()

    /**
     * External files and links of the current chapter, shown by externalAdapter through the same
     * list object. That is why the adapter is rebuilt whenever this list is replaced.
     */
    private var myDataset = ArrayList<CourseItem>()
    /**
     * Scratch list used only inside saveExternalData to collect the url-type items.
     */
    private var externalUrlItemList = ArrayList<CourseItem>()

    private var externalAdapter = ChapterexternalLinkAdapter(myDataset)

    @SuppressLint("NotifyDataSetChanged")
    private fun loadSelectedChapterData(chapterIndex: Int) {
        try {
            // Closes the chapter sheet when a chapter is picked from it. Before the sheet was ever
            // opened the lateinit access throws, and the empty catch ignores that.
            if (mBottomSheetDialog.isShowing) mBottomSheetDialog.dismiss()
        } catch (e: Exception) {
        }

        // Fresh lists make setData start from no tabs. The adapter is rebuilt so that it holds the
        // new myDataset rather than the previous chapter's list.
        names = ArrayList()
        fragments = ArrayList()
        textCrawler = TextCrawler1()
        sourceContent = SourceContent()
        myDataset = ArrayList()
        externalAdapter = ChapterexternalLinkAdapter(myDataset)


        this@ChapterDetailActivity.chapterIndex = chapterIndex
        chapterData =
            AssignHomeworkFragment.assignRequest.chapterlist[this@ChapterDetailActivity.chapterIndex]
        // For example, chapter number 3 named Algebra gives the title "3. Algebra".
        supportActionBar!!.title = "${chapterData.chapterNumber}. ${chapterData.name}"

        // Restores the saved external items of this chapter by clearing myDataset and copying the
        // list stored under its id string. Because it replaces rather than appends, repeating it
        // leaves the same contents; entries of other chapters are skipped.
        for ((key, value) in AssignHomeworkFragment.assignRequest.externalContent) {
            for (i in 0 until value.size) {
                if (key == chapterData.id.toString()) {
                    if (AssignHomeworkFragment.assignRequest.externalContent[key] != null && AssignHomeworkFragment.assignRequest.externalContent[key]!!.size > 0) {
                        myDataset.clear()
                        myDataset.addAll(AssignHomeworkFragment.assignRequest.externalContent[key]!!)
                        externalAdapter.notifyDataSetChanged()                    }
                }
            }
        }

        // An empty cache means either not fetched yet or fetched with no content, so it triggers a
        // request when online. A non-empty cache builds the tabs without a network call.
        if (AssignHomeworkFragment.assignRequest.chapterlist[this@ChapterDetailActivity.chapterIndex]
                .chapter_content.size == 0
        ) {
            if (isNetworkConnected()) {
                callCourseContentApi()
            } else {
                hide(findViewById<TabLayout>(R.id.tabs))
                hide(findViewById<ViewPager2>(R.id.view_pager))
                show(findViewById<LinearLayout>(R.id.empty_view))
                showNoDataClickableText()
            }
        } else if (AssignHomeworkFragment.assignRequest.chapterlist[this@ChapterDetailActivity.chapterIndex]
                .chapter_content.isEmpty()
        ) {
            hide(findViewById<TabLayout>(R.id.tabs))
            hide(findViewById<ViewPager2>(R.id.view_pager))
            show(findViewById<LinearLayout>(R.id.empty_view))
        } else {
            show(findViewById<TabLayout>(R.id.tabs))
            show(findViewById<ViewPager2>(R.id.view_pager))
            hide(findViewById<LinearLayout>(R.id.empty_view))
            setData()
        }
        // The handler saves this chapter's external items first. On the last chapter it opens the
        // preview with request code 3 and forwards the assign and due dates from this screen's
        // intent; otherwise it loads the next chapter and relabels the button.
        findViewById<AppCompatButton>(R.id.btnGoToNextChapter).setOnSafeClickListener {
            saveExternalData()
            if (this@ChapterDetailActivity.chapterIndex == AssignHomeworkFragment.assignRequest.chapterlist.size - 1) {
                startActivityForResult(
                    Intent(
                        this@ChapterDetailActivity, HomeworkPreviewActivity::class.java
                    ).apply {
                        putExtra("ASSIGN_DATE", this@ChapterDetailActivity.intent.getStringExtra("ASSIGN_DATE"))
                        putExtra("DUE_DATE", this@ChapterDetailActivity.intent.getStringExtra("DUE_DATE"))
                    }, 3
                )
            } else {
                this@ChapterDetailActivity.chapterIndex++
                loadSelectedChapterData(chapterIndex = this@ChapterDetailActivity.chapterIndex)
                findViewById<AppCompatButton>(R.id.btnGoToNextChapter).text =
                    if (this@ChapterDetailActivity.chapterIndex == AssignHomeworkFragment.assignRequest.chapterlist.size - 1) "Continue" else "Go To Next Chapter"
            }
        }
        // With a single chapter the label is "Next", on the last of several "Continue", else "Go
        // To Next Chapter"; for example, with three chapters index 2 shows "Continue".
        findViewById<AppCompatButton>(R.id.btnGoToNextChapter).text =
            if (AssignHomeworkFragment.assignRequest.chapterlist.size == 1) "Next" else if (chapterIndex == AssignHomeworkFragment.assignRequest.chapterlist.size - 1) "Continue" else "Go To Next Chapter"

    }

    /**
     * Builds a new sheet on every call, one row per chapter with its title, resource count, list
     * index and whether it is a chapter other than the shown one.
     */
    private fun openBottomSheetChapterAndResourceCountDialog() {
        mBottomSheetDialog = BottomSheetDialog(this@ChapterDetailActivity)
        val sheetView = layoutInflater.inflate(R.layout.assign_chapterlist_dialog, null)
        mBottomSheetDialog.setContentView(sheetView)
        Utility.preventScreenCapture(mBottomSheetDialog.window)

        val rvChapter = mBottomSheetDialog.findViewById<RecyclerView>(R.id.rvChapter)
        val btnClose = mBottomSheetDialog.findViewById<AppCompatButton>(R.id.btnClose)
        val btnNextChapter = mBottomSheetDialog.findViewById<AppCompatButton>(R.id.btnNextChapter)!!
        val btnGoToNextChapter = findViewById<AppCompatButton>(R.id.btnGoToNextChapter)

        // Mirrors the main button's label so both read the same.
        btnNextChapter.text = btnGoToNextChapter.text
        var arrayList = ArrayList<SelectedContentCntData>()
        val chapterList = AssignHomeworkFragment.assignRequest.chapterlist
        for (b in 0 until chapterList.size) {
            var isOtherChapter = true
            val data = chapterList[b]
            if (chapterData.id == data.id)
                isOtherChapter = false
            // The shown chapter counts the live myDataset, since its edits may not be saved yet;
            // others count their saved external list when one exists. For example, 2 unsaved
            // external items plus rescount() of 5 gives 7.
            val count =
                if (!isOtherChapter) myDataset.size + data.rescount() else if (AssignHomeworkFragment.assignRequest.externalContent[data.id.toString()] != null) data.rescount() + AssignHomeworkFragment.assignRequest.externalContent[data.id.toString()]!!.size else data.rescount()
            arrayList.add(
                SelectedContentCntData(
                    "${data.chapterNumber}. ${data.name}", count, b,isOtherChapter
                )
            )
        }
        rvChapter?.apply {
            setHasFixedSize(true)
            ChapterselectContentAdapter(this@ChapterDetailActivity, arrayList).also {
                adapter = it
            }
        }

        mBottomSheetDialog.show()
        btnClose!!.setOnClickListener {
            mBottomSheetDialog.dismiss()
        }
        btnNextChapter.setOnSafeClickListener {
            // Delegates to the main button so the sheet follows the same save, navigate and
            // preview logic.
            findViewById<AppCompatButton>(R.id.btnGoToNextChapter).performClick()
            mBottomSheetDialog.dismiss()
        }
    }

    /**
     * Code 3 is the preview screen, which returns the chapter index to jump to, defaulting to the
     * first. The file picker result uploads the chosen file, and a created worksheet refreshes the
     * Worksheet tab.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 3) {
            if (data != null) {
                moveToSelectedChapter(data.getIntExtra("chapterindex", 0))
            }
        } else if (requestCode == Const.REQUEST_SELECT_FILE) {
            if (resultCode == RESULT_OK && data != null && data.data != null) {
                if (isNetworkConnected()) {
                    data.data?.let { uploadExternalFile(it) } ?: showToast(
                        this@ChapterDetailActivity,
                        R.string.fill_not_supported
                    )
                } else {
                    showToast(this@ChapterDetailActivity, R.string.no_internet_connection)
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == Const.REQUEST_CREATE_WORKSHEET) {
            updateWorksheetTab()
        }
    }

    /**
     * Drops one item from both saved lists of the current chapter. It matches by CourseItem
     * equality and does nothing when the key is missing or the list is empty.
     */
    private fun removeExternalData(item: CourseItem) {
        if (AssignHomeworkFragment.assignRequest.externalUrlList.containsKey(chapterData.id.toString())) {
            if (AssignHomeworkFragment.assignRequest.externalUrlList[chapterData.id.toString()] != null && AssignHomeworkFragment.assignRequest.externalUrlList[chapterData.id.toString()]!!.size > 0) {
                AssignHomeworkFragment.assignRequest.externalUrlList[chapterData.id.toString()]?.remove(
                    item
                )
            }
        }
        if (AssignHomeworkFragment.assignRequest.externalContent.containsKey(chapterData.id.toString())) {
            if (AssignHomeworkFragment.assignRequest.externalContent[chapterData.id.toString()] != null && AssignHomeworkFragment.assignRequest.externalContent[chapterData.id.toString()]!!.size > 0) {
                AssignHomeworkFragment.assignRequest.externalContent[chapterData.id.toString()]?.remove(
                    item
                )
            }
        }
    }

    /**
     * Rebuilds both saved entries of the current chapter from myDataset: externalUrlList gets only
     * items whose content_type is "url", and externalContent gets all of them. For example, one
     * file and one link give 1 and 2 items. The new lists replace the old ones, so deletions carry
     * over and later replacement of myDataset does not change what was saved.
     */
    private fun saveExternalData() {
        if (AssignHomeworkFragment.assignRequest.externalUrlList.containsKey(chapterData.id.toString())) {
            AssignHomeworkFragment.assignRequest.externalUrlList.remove(chapterData.id.toString())
        }
        externalUrlItemList.clear()
        for (j in myDataset) {
            if (j.content_type == "url") {
                externalUrlItemList.add(j)
            }
        }
        AssignHomeworkFragment.assignRequest.externalUrlList.put(
            chapterData.id.toString(),
            ArrayList()
        )
        AssignHomeworkFragment.assignRequest.externalUrlList[chapterData.id.toString()]?.addAll(
            externalUrlItemList
        )

        if (AssignHomeworkFragment.assignRequest.externalContent.containsKey(chapterData.id.toString())) {
            AssignHomeworkFragment.assignRequest.externalContent.remove(chapterData.id.toString())
        }
        AssignHomeworkFragment.assignRequest.externalContent.put(
            chapterData.id.toString(),
            ArrayList()
        )
        AssignHomeworkFragment.assignRequest.externalContent[chapterData.id.toString()]?.addAll(myDataset) ?: return
    }

    /**
     * Appends one tab per cached content type titled with its item count, such as "Video (4)". An
     * empty External and Worksheet tab is added when the cache lacks that type, so names always
     * has at least one entry. Expects names and fragments to be empty on entry, which
     * loadSelectedChapterData ensures.
     */
    private fun setData() {
        var externalMatch = false
        var worksheetMatch = false
        var worksheetIndex = 0
        val contentTypeList =
            AssignHomeworkFragment.assignRequest.chapterlist[chapterIndex].chapter_content
        for (i in contentTypeList.indices) {
            names.add(contentTypeList[i].name + " (${contentTypeList[i].data.size})")
            ChapterDetailItemFragment.newInstance(
                contentTypeList[i],
                AssignHomeworkFragment.assignRequest.chapterlist[chapterIndex].chapterNumber
            )?.let {
                fragments.add(it)
            }
            if (contentTypeList[i].name == "External") {
                externalMatch =true
            }
            if (contentTypeList[i].name == "Worksheet") {
                // Remembers where the Worksheet tab sits so a newly created worksheet can be shown
                // directly.
                worksheetIndex = i
                worksheetMatch = true
            }

        }
        if (!externalMatch) {
            names.add("External (0)")
            ChapterDetailItemFragment.newInstance(
                CourseContent.ContentType(
                    "External",
                    ArrayList()
                ), AssignHomeworkFragment.assignRequest.chapterlist[chapterIndex].chapterNumber
            )
                ?.let {
                    fragments.add(it)
                }
        }
        if (!worksheetMatch) {
            names.add("Worksheet (0)")
            ChapterDetailItemFragment.newInstance(
                CourseContent.ContentType("Worksheet", ArrayList()),
                AssignHomeworkFragment.assignRequest.chapterlist[chapterIndex].chapterNumber
            )?.let {
                fragments.add(it)
            }
        }
        // The old mediator and callback must be released before the pager gets a new adapter, or
        // the stale ones keep reacting to it.
        tabMediator?.detach()
        pageChangeCallback?.let { findViewById<ViewPager2>(R.id.view_pager).unregisterOnPageChangeCallback(it) }
        findViewById<ViewPager2>(R.id.view_pager).adapter =
            ViewPagerAdapter2(names, fragments, this@ChapterDetailActivity)
        tabMediator = TabLayoutMediator(
            vb.tabs, findViewById<ViewPager2>(R.id.view_pager)
        ) { tabs, pos ->
            tabs.text = names[pos]
        }.also { it.attach() }

        // Applies the selected-tab font to the first tab, since no page-change callback fires for
        // the initial page.
        AppUtils.changeTabsFont(this@ChapterDetailActivity, names[0], findViewById(R.id.tabs))

        findViewById<ViewPager2>(R.id.view_pager).registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (names.isNotEmpty()) AppUtils.changeTabsFont(
                        this@ChapterDetailActivity,
                        names[position], findViewById(R.id.tabs)
                    )
                }
            }.also { pageChangeCallback = it })
        if (showWorksheetTab) {
            // Jumps without animation to the worksheet tab after updateWorksheetTab added
            // worksheets, then clears the flag.
            findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(worksheetIndex, false)
            showWorksheetTab = false
        }
    }

    /**
     * Fills the empty view with a message whose link reloads the current chapter and whose other
     * action closes the screen. Both act only when online; otherwise a no-internet toast is shown.
     */
    private fun showNoDataClickableText() {
        val txtNoDataLayout = resources.getString(R.string.txtNoDataLayout)
        val txtNoDataLayoutDes = resources.getString(R.string.txtNoDataLayoutDes)
        setClickableNoDataOrNoInternetText(id = R.drawable.ic_no_data_layout,
            title = txtNoDataLayout,
            strmain = txtNoDataLayoutDes,
            strSub = "Home.",
            lastStr = "",
            eview = findViewById<LinearLayout>(R.id.empty_view),
            listener = object : NoDataClickListener {
                override fun onClick(isHyperLinkClick: Boolean) {
                    if (isNetworkConnected()) {
                        if (isHyperLinkClick) {
                            loadSelectedChapterData(chapterIndex = chapterIndex)
                        } else {
                            finish()
                        }
                    } else {
                        showToast(this@ChapterDetailActivity, R.string.no_internet_connection)
                    }
                }
            })
    }

    /**
     * Saves the current chapter's external items before switching, because loadSelectedChapterData
     * replaces myDataset.
     */
    fun moveToSelectedChapter(position: Int) {
        saveExternalData()
        loadSelectedChapterData(chapterIndex = position)
    }

    override fun onBackPressed() {
        // Saving after super still reaches the shared assignRequest, so external items survive
        // leaving this screen.
        super.onBackPressed()
        saveExternalData()
    }

    /**
     * Wires a button supplied by the caller to open worksheet creation for this chapter's,
     * category's and course's ids. Its result returns under REQUEST_CREATE_WORKSHEET and triggers
     * updateWorksheetTab.
     */
    fun worksheet(addWorksheet: MaterialButton) {
        addWorksheet.setOnSafeClickListener {
            startActivityForResult(Intent(this, QuestionListActivity::class.java).apply {
                putExtra("chapter_id", chapterData.id)
                putExtra("CATEGORY_ID", AssignHomeworkFragment.assignRequest.categoryId)
                putExtra("COURSE_ID", AssignHomeworkFragment.assignRequest.courseId)
                putExtra("fromLib", false)
            }, Const.REQUEST_CREATE_WORKSHEET)
        }
    }

    /**
     * Refetches the chapter and merges only the Worksheet content into the cache. It returns
     * silently when offline.
     */
    private fun updateWorksheetTab() {
        if (!isNetworkConnected()) return

        val request: HashMap<String, Any> = HashMap()
        request["chapterId"] = chapterData.id
        request["categoryId"] = AssignHomeworkFragment.assignRequest.categoryId
        request["accessId"] = 1
        request["teacherId"] = PrefUtils().getInt("Userid")
        request["profileId"] = getProfileId()
        request["refType"] = "v"
        request["removeDeletedContent"] = 1

        showLoading(isLoading = true)
        mViewModel.getCourseContent(request).observe(
            this@ChapterDetailActivity
        ) { courseContent ->
            if (courseContent.status) {
                // Nothing to merge, so the loader is hidden here because the return skips the line
                // at the end.
                if (courseContent.data == null || courseContent.data!!.isEmpty()) {
                    showLoading(isLoading = false)
                    return@observe
                }
                try {
                    val updateContentTypeList = (courseContent.data!!) as ArrayList<CourseContent.ContentType>
                    val contentTypeList = AssignHomeworkFragment.assignRequest.chapterlist[chapterIndex].chapter_content
                    for (i in updateContentTypeList.indices) {
                        if (updateContentTypeList[i].name == "Worksheet") {
                            // Fetched worksheets missing from the cached tab, matched by id, are
                            // inserted at the front; for example, cached ids 5 and 6 with fetched
                            // 7, 5 and 6 become 7, 5 and 6. When the cache has no Worksheet tab,
                            // the whole fetched type is appended.
                            val existWorksheetTab = contentTypeList.any { it.name == "Worksheet" }
                            if (existWorksheetTab) {
                                val worksheetTab = contentTypeList.firstOrNull { it.name == "Worksheet" } ?: continue
                                val existWorksheetList = worksheetTab.data
                                updateContentTypeList[i].data.forEach { worksheet ->
                                    val existWorksheet = existWorksheetList.any { it.id == worksheet.id }
                                    if (!existWorksheet) {
                                        worksheetTab.data.add(
                                            0,
                                            worksheet
                                        )
                                        showWorksheetTab = true
                                    }
                                }
                            } else {
                                AssignHomeworkFragment.assignRequest.chapterlist[chapterIndex].chapter_content.add(
                                    updateContentTypeList[i]
                                )
                                showWorksheetTab = true
                                break
                            }
                        }

                    }
                    // The reload replaces myDataset, so external items are saved first; the reload
                    // then rebuilds the tabs from the updated cache.
                    saveExternalData()
                    loadSelectedChapterData(chapterIndex = chapterIndex)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                // On a failed status the cache stays unchanged and the server's message is shown.
                showToast(this@ChapterDetailActivity, courseContent.message)
            }
            showLoading(isLoading = false)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun uploadExternalFile(uri: Uri) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        // Content URIs are resolved through FileUtils, and other URIs use their path. Any failure
        // yields an empty path, which fails the existence check below for non-content URIs.
        val fileContentString = try {
            if (uri.toString().startsWith("content")) FileUtils.getRealPath(
                this,
                uri
            ) else uri.path.toString()
        } catch (e: Exception) {
            ""
        }
        Log.e("uri", uri.toString())
        Log.e("fileContentString", fileContentString)

        // The triple holds the file name, the extension and the size in bytes.
        val fileData = AppUtils.getFileData(this, uri)
        val fileName = fileData.component1()
        val fileExtension = fileData.component2()
        val fileSize = fileData.component3()


        val newfile = File(fileContentString)

        // Only non-content URIs are checked against the file system; content URIs are read through
        // the content resolver instead.
        if (!uri.toString().contains("content:") && !newfile.exists()) {
            showToast(this, R.string.invalid_file)
            return
        }

        // The limit is 20 × 1024 × 1024 bytes, so a 21 MB file is refused with a dialog.
        if (fileSize > 20971520) {
            DialogUtils.showOKDialog(this, R.string.file_is_big)
            return
        }
        // An unknown MIME type falls back to a generic binary type. The body streams the file from
        // the content resolver rather than from the resolved path.
        val mediaType = contentResolver.getType(uri)
            ?.toMediaTypeOrNull() ?: "application/octet-stream".toMediaType()

        val requestFile = InputStreamRequestBody(mediaType, contentResolver, uri)
        val body = MultipartBody.Part.createFormData("contentfile", fileName, requestFile)

        if (fileName.isEmpty()) {
            showToast(this, R.string.cant_open_file)
            return
        }

        // An extension is accepted when it is in the literal list or in any of the video, image or
        // audio lists in Const.
        if (!arrayOf(
                "mp3",
                "mp4",
                "pdf",
                "doc",
                "docx",
                "ppt",
                "pptx",
                "txt",
                "TXT",
                "jpg",
                "jpeg",
                "png",
                "gif",
                "bmp",
                "url"
            ).contains(fileExtension) && !Const.videoExtensionArray.contains(fileExtension)
            && !Const.imageExtensionArray.contains(fileExtension)
            && !Const.audioExtensionList.contains(fileExtension)
        ) {
            DialogUtils.showOKDialog(this, R.string.fill_not_supported)
            return
        }

        // Each metadata field is sent as its own plain form part next to the file part.
        val request = HashMap<String, RequestBody>()
        request["asset_type"] = fileExtension.toRequestBody(MultipartBody.FORM)
        request["userId"] =
            PrefUtils().getInt("Userid").toString().toRequestBody(MultipartBody.FORM)
        request["chapterId"] = chapterData.id
            .toString().toRequestBody(MultipartBody.FORM)
        request["courseId"] = AssignHomeworkFragment.assignRequest.courseId
            .toString().toRequestBody(
                MultipartBody.FORM
            )
        request["categoryId"] = AssignHomeworkFragment.assignRequest.categoryId
            .toString().toRequestBody(
                MultipartBody.FORM
            )
        mViewModel.uploadExternalContent(request, body).observe(this) {
            handleProgress(state = it)
            when (it) {
                is State.Success -> {
                    it.data?.let { uploadContentResponse ->
                        if (uploadContentResponse.status) {
                            showToast(this, uploadContentResponse.message)
                            val isVideoFile = Const.videoExtensionArray.contains(fileExtension)
                            // The item type is chosen in this order: video list, extension ending
                            // in pdf, ending in ppt, image list, audio list, txt, otherwise
                            // "file". Pdf and ppt ignore case, so "PPT" becomes Ppt, while "pptx"
                            // and "docx" fall through to "file" unless a Const list holds them.
                            val fileType = if (isVideoFile) "Video" else {
                                if (fileExtension.endsWith(
                                        "pdf", ignoreCase = true
                                    )
                                ) "Pdf" else {
                                    if (fileExtension.endsWith(
                                            "ppt", ignoreCase = true
                                        )
                                    ) "Ppt" else {
                                        if (Const.imageExtensionArray.contains(fileExtension)) "Image" else {
                                            if (Const.audioExtensionList.contains(fileExtension)) "Audio" else {
                                                if (arrayOf(
                                                        "txt",
                                                        "TXT",
                                                    ).contains(fileExtension)
                                                ) {
                                                    "txt"
                                                } else "file"
                                            }
                                        }
                                    }
                                }
                            }
                            // Only images get a thumbnail, the URL returned by the server;
                            // content_type is always "file", which keeps these items out of
                            // externalUrlList.
                            myDataset.add(
                                CourseItem(
                                    id = "${uploadContentResponse.data?.id}",
                                    name = fileName,
                                    duration = "",
                                    content_type = "file",
                                    thumb = if (fileType == "Image") uploadContentResponse.data?.url else "",
                                    itemType = fileType,
                                    isExternal = "1",
                                    chapterNumber = AssignHomeworkFragment.assignRequest.chapterlist[chapterIndex].chapterNumber,
                                    chapterId = AssignHomeworkFragment.assignRequest.chapterlist[chapterIndex].id,
                                    chapterName = AssignHomeworkFragment.assignRequest.chapterlist[chapterIndex].name
                                )
                            )
                            externalAdapter.notifyDataSetChanged()
                        } else {
                            showToast(this, uploadContentResponse.message)
                        }
                    }
                }

                is State.Error -> {
                    showToast(this, it.message)
                }

                else -> {}
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun uploadExternalUrl(bottomView: BottomSheetDialog) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val request = HashMap<String, Any>()
        request["asset_type"] = "url"
        request["url"] = bottomView.findViewById<EditText>(R.id.edt_externallinks)!!.text.toString()

        request["userId"] = PrefUtils().getInt("Userid").toString()
        request["chapterId"] = chapterData.id
        request["courseId"] = AssignHomeworkFragment.assignRequest.courseId
        request["categoryId"] = AssignHomeworkFragment.assignRequest.categoryId
        sourceContent?.let { source ->
            if (!TextUtils.isEmpty(source.title)) {
                request["name"] = source.title!!
            }
            if (source.images != null && source.images!!.isNotEmpty()) {
                request["thumb"] = source.images!![0].toString()
            }
        }
        mViewModel.uploadExternalContent(request).observe(this) {
            handleProgress(state = it)
            when (it) {
                is State.Success -> {
                    it.data?.let { uploadContentResponse ->
                        if (uploadContentResponse.status) {
                            showToast(this, uploadContentResponse.message)
                            // Without preview data the item falls back to the name "External Link"
                            // with no thumbnail. With it, the content type is taken from the
                            // server response.
                            val externalLink = sourceContent?.let { sourceContent ->
                                CourseItem(
                                    id = "${uploadContentResponse.data?.id}",
                                    name = sourceContent.title,
                                    duration = "",
                                    content_type = uploadContentResponse.data?.type,
                                    thumb = (if (sourceContent.images != null && sourceContent.images!!.isNotEmpty()) "${sourceContent.images!![0]}" else ""),
                                    itemType = "url",
                                    isExternal = "1",
                                    chapterNumber = AssignHomeworkFragment.assignRequest.chapterlist[chapterIndex].chapterNumber,
                                    chapterId = AssignHomeworkFragment.assignRequest.chapterlist[chapterIndex].id,
                                    chapterName = AssignHomeworkFragment.assignRequest.chapterlist[chapterIndex].name,
                                    url = bottomView.findViewById<EditText>(R.id.edt_externallinks)!!.text.toString()
                                )
                            } ?: CourseItem(
                                id = "${uploadContentResponse.data?.id}",
                                name = "External Link",
                                duration = "",
                                content_type = "url",
                                thumb = "",
                                itemType = "url",
                                isExternal = "1",
                                chapterNumber = AssignHomeworkFragment.assignRequest.chapterlist[chapterIndex].chapterNumber,
                                chapterId = AssignHomeworkFragment.assignRequest.chapterlist[chapterIndex].id,
                                chapterName = AssignHomeworkFragment.assignRequest.chapterlist[chapterIndex].name,
                                url = bottomView.findViewById<EditText>(R.id.edt_externallinks)!!.text.toString()
                            )
                            myDataset.add(externalLink)
                            externalAdapter.notifyDataSetChanged()
                            // After a successful add the keyboard is hidden and the field cleared.
                            // sourceContent is set to null so the next link does not reuse this
                            // link's title or image.
                            val imm =
                                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(
                                bottomView.findViewById<EditText>(R.id.edt_externallinks)!!.windowToken,
                                0
                            )
                            bottomView.findViewById<EditText>(R.id.edt_externallinks)!!.text.clear()
                            sourceContent = null
                        } else {
                            showToast(this, uploadContentResponse.message?.trim())
                        }
                    }
                }

                is State.Error -> {
                    showToast(this, it.message)
                }

                else -> {}
            }
        }
    }

    /**
     * Builds the add-external sheet once for a caller's button, which then opens it on each click.
     * The sheet's list uses the shared externalAdapter, so uploads and deletions appear in it
     * directly.
     */
    fun addExternalDialog(addExternalFileBtn: MaterialButton) {
        val bottomDialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.bottom_sheet_add_external_dialog, null)
        bottomDialog.setContentView(view)
        Utility.preventScreenCapture(bottomDialog.window)
        bottomDialog.findViewById<RecyclerView>(
            R.id.attachlinkRv
        )!!.apply {
            setHasFixedSize(true)
            adapter = externalAdapter
        }

        bottomDialog.findViewById<AppCompatImageView>(R.id.img_attach)!!
            .setOnClickListener(ExternalFileClickListener(this))

        bottomDialog.findViewById<AppCompatImageView>(R.id.img_tick)!!.setOnClickListener {
            // The trimmed text must fully match Patterns.WEB_URL before an upload is tried;
            // otherwise a toast asks for a valid URL.
            val m = Patterns.WEB_URL.matcher(
                bottomDialog.findViewById<EditText>(R.id.edt_externallinks)!!.text.toString().trim()
            )
            if (m.matches()) {
                if (isNetworkConnected()) {
                    uploadExternalUrl(bottomDialog)
                } else {
                    showToast(this, R.string.no_internet_connection)
                }
            } else {
                showToast(this, "Enter valid url")
            }
        }
        bottomDialog.findViewById<EditText>(R.id.edt_externallinks)!!
            .addTextChangedListener(ExternalLinkTextWatcher(this, bottomDialog))

        // On dismiss the button shows the live count, for example "Add External Content (2)".
        // Before that it shows the count saved for this chapter, if any.
        bottomDialog.setOnDismissListener {
            addExternalFileBtn.text = "Add External Content (${myDataset.size})"
        }
        if (AssignHomeworkFragment.assignRequest.externalContent[chapterData.id.toString()] != null) {
            addExternalFileBtn.text =
                "Add External Content (${AssignHomeworkFragment.assignRequest.externalContent[chapterData.id.toString()]!!.size})"
        }

        addExternalFileBtn.setOnClickListener(ShowDialogClickListener(bottomDialog))
    }


    @SuppressLint("NotifyDataSetChanged")
    fun deleteExternal(courseItem: CourseItem) {
        myDataset.remove(courseItem)
        removeExternalData(courseItem)
        externalAdapter.notifyDataSetChanged()
    }

}
