/*
 * A search screen that loads licensed subjects from the local library database, joins them into
 * the comma-separated courseIds string, shows recent searches stored as a JSON list in
 * preferences, and asks SearchViewModel for pages of frequently watched videos. Submitting the
 * search field saves the term to the recent list and opens one of two result activities, chosen by
 * the stored "UserTypeId". A result with request code 1 and RESULT_OK also saves the returned
 * "searchValue". The "isSelectedMenu" preference is state shared between steps: onCreate resets it
 * to "searchInContent", the filter popup switches it, and the search action reads it. The recent
 * list keeps at most five unique entries, newest first.
 */
package com.albebex.app.ui.student.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.albebex.app.R
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.databinding.ActivitySearchBinding
import com.albebex.app.model.FrequentlyWatchVideo
import com.albebex.app.model.LibraryGradeSubjects
import com.albebex.app.ui.ar.ARFirstScreenActivity
import com.albebex.app.ui.ar.activity.HierarchyMenuActivity
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast

import kotlinx.android.synthetic.main.activity_search.*

import kotlin.math.roundToInt

class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>(
    SearchViewModel::class.java, R.layout.activity_search
) {

    /**
     * Replaced with a new instance on every successful page, always wrapping the same
     * frequentlyWatchVideoList.
     */
    private lateinit var adapter: FrequentlyWatchVideoListAdapter
    private lateinit var recentAdapter: RecentSerachListAdapter
    /**
     * isLastPage becomes true once a page returns fewer than 10 items; isLoading is true while a
     * video request is in flight.
     */
    private var isLastPage = false
    private var isLoading = false
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Grows by one appended page per successful response; its size is sent as the next request's
     * offset, so items must only be appended.
     */
    private var frequentlyWatchVideoList: ArrayList<FrequentlyWatchVideo.Data> = ArrayList()
    private var grades: List<LibraryGradeSubjects> = emptyList()
    /**
     * Comma-joined course list; an empty value means no license and blocks content searches.
     */
    var courseIds = ""
    val prefUtils = PrefUtils()

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Both result screens launched from the search action use request code 1; the screens
        // started with 101 are not handled here.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val searchData = intent!!.getStringExtra("searchValue")
            saveSearchData(searchData!!)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)

        layoutManager = LinearLayoutManager(this)
        listRecentSearch.layoutManager = LinearLayoutManager(this)
        rcyFrequentlyWatchVideo.layoutManager = layoutManager

        val libraryDb = LibraryDb.with()
        val grades= libraryDb?.getLearningSubjects(getUserID(), getInstituteID()!!.toInt())
        // An empty subject list means no license: the error view is shown and neither recent
        // searches nor videos are loaded.
        if (grades!!.isEmpty()) {
            txtError.show()
            txtRecentSearchText.hide()
            showNoDataClickableText()
            showToast(this,getString(R.string.no_license_available))

        } else {

            // TextUtils.join uses each element's toString, so elements rendering as 3 and 7 give
            // "3,7".
            courseIds = TextUtils.join(",", grades)
            setRecentSearchData()
            getFrequentlyWatchVideo()
        }


        imgBack.setOnClickListener {
            onBackPressed()
        }

        imgClearSearch.setOnClickListener{
            edtSearch.setText("")
        }
        // Stays hidden until the text watcher sees non-blank input.
        imgClearSearch.visibility= View.INVISIBLE

        lnrScanQrCode.setOnSafeClickListener {
            val i = Intent(applicationContext, ARFirstScreenActivity::class.java)
            startActivityForResult(i, 101)
        }

        // Reset each time the screen is created, so content search is the default mode.
        prefUtils.save("isSelectedMenu", "searchInContent")
        edtSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event -> // Identifier of the action. This will be either the identifier you supplied,
            // or EditorInfo.IME_NULL if being called due to the enter key
            // being pressed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_NULL
            ) {
                if (edtSearch.text.toString().isNotEmpty()) {

                    // Any user type id other than 4 goes to SearchResultActivity with the filter
                    // mode; type 4 goes to StudentSearchResultActivity with only the text.
                    if(PrefUtils().getInt("UserTypeId") != 4) {

                        // The license check applies only in content mode; in student mode the
                        // search goes ahead even with empty courseIds.
                        if( prefUtils.getString("isSelectedMenu").equals("searchInContent")) {
                            if (courseIds.length == 0) {
                                showToast(this, R.string.no_license_available)
                                return@OnEditorActionListener true
                            }
                        }
                        // Saved before launching, so the recent list already shows the term on
                        // return.
                        saveSearchData(edtSearch.text.toString())
                        startActivityForResult(
                            Intent(this@SearchActivity, SearchResultActivity::class.java).apply {
                                putExtra("searchData", edtSearch.text.toString())
                                putExtra("isSelectedMenu", prefUtils.getString("isSelectedMenu"))
                                putExtra("courseIds", courseIds)
                            }, 1
                        )
                    }else{

                        if(courseIds.length!=0) {
                            saveSearchData(edtSearch.text.toString())

                            startActivityForResult(
                                Intent(this@SearchActivity, StudentSearchResultActivity::class.java).apply {
                                    putExtra("searchData", edtSearch.text.toString())

                                }, 1
                            )

                        }else{
                            showToast(this, R.string.no_license_available)
                        }

                    }
                } else
                    showToast(this@SearchActivity, "Please enter Search text")

                // All three action ids are consumed, even when the text was empty and only a toast
                // was shown.
                return@OnEditorActionListener true
            }
            // Other editor actions fall through to default handling.
            false

        })


        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // The loop trims characters <= ' ' from both ends: for "  ab " start stops at 2 and
            // end at 3, giving "ab" and a visible clear icon; for "   " start passes end and the
            // substring is empty, so the icon hides.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                val sequence = s.toString()
                var startLocal = 0
                var endLocal = sequence.length - 1
                var increment = true
                while (startLocal <= endLocal) {
                    val charAtLocal = sequence[if (increment) startLocal else endLocal] <= ' '
                    if (increment) {
                        if (!charAtLocal) {
                            increment = false
                        } else {
                            startLocal++
                        }
                    } else {
                        if (!charAtLocal) {
                            break
                        }
                        endLocal--
                    }
                }

                if(sequence.subSequence(startLocal, endLocal + 1).toString().isEmpty()){
                    imgClearSearch.visibility= View.INVISIBLE
                }else{
                    imgClearSearch.visibility= View.VISIBLE
                }


            }

            override fun afterTextChanged(s: Editable) {

            }

        })



        seeAllVideo.setOnSafeClickListener {
            startActivity(Intent(this, SeeAllFrequentlyWatchVideosActivity::class.java))
        }


        // Students never see the filter, so their mode stays at the default set in onCreate.
        if(PrefUtils().getInt("UserTypeId") == Const.USER_TYPE_STUDENT){
            imgFilter.hide()
        }

        imgFilter.setOnClickListener {
            showSearchFilterMenu(it)
        }

    }

    override fun getViewBinding(): ActivitySearchBinding = ActivitySearchBinding.inflate(layoutInflater)

    override fun getViewModel(): SearchViewModel = ViewModelProvider(this, mViewModelProvider).get(SearchViewModel::class.java)

    override fun onResume() {
        super.onResume()
        // Cleared on every resume, including the return from a results screen; the text watcher
        // then hides the clear icon.
        edtSearch.setText("")

    }

    /**
     * Forwards the video's fields to sendLogEventNew with the chapter number prefixed by "Ch : ";
     * both listener callbacks ignore the outcome.
     */
    fun callApiEventLog(data: FrequentlyWatchVideo.Data) {

        sendLogEventNew("Video", data.name, true, data.id, data.chapterId, data.duration, data.thumb,
            "Ch : " + data.chapterNumber, data.chapterName, data.courseName, data.courseId, null,object : BaseActivity.LogListener{
                override fun onSuccess() {

                }

                override fun onFailure() {

                }

            })


    }

    private fun getFrequentlyWatchVideo() {
        // When offline the error views are shown, and the request below is still issued.
        if (!isNetworkConnected()) {

            txtError.show()
            rcyFrequentlyWatchVideo.hide()
            txtFrequentlyWatchedVideo.hide()
            txtRecentSearchText.hide()
            listRecentSearch.hide()
            txtRecentSearch.hide()
            showNoDataClickableText()

        }
        val param = HashMap<String, Any>().apply {
            put("courseIds", courseIds)
            // Offset is the count already loaded: 0 on the first call, 10 after one full page.
            put("offset", frequentlyWatchVideoList.size)
            put("limit", 10)
        }


        isLoading = true
        // Each call registers a new observer on the LiveData returned for that request.
        mViewModel.getFrequentlyWatchVideo(param).observe(this, object : Observer<State<FrequentlyWatchVideo>> {
            override fun onChanged(it: State<FrequentlyWatchVideo>) {
                handleProgress(it)
                isLoading = false

                when(it){
                    is State.Success->{
                        // A response with status false shows the no-data view instead of the list.
                        if (it.data!!.status) {
                            rcyFrequentlyWatchVideo.show()
                            txtFrequentlyWatchedVideo.show()
                            txtRecentSearchText.show()
                            listRecentSearch.show()
                            txtError.hide()

                            frequentlyWatchVideoList.addAll(it.data!!.data)
                            adapter = FrequentlyWatchVideoListAdapter(this@SearchActivity, frequentlyWatchVideoList)
                            rcyFrequentlyWatchVideo.adapter = adapter
                            seeAllVideo.visibility = View.VISIBLE
                            // A short page, for example 7 items, marks the last page; exactly 10
                            // leaves more to load.
                            if (it.data!!.data.size < 10) {
                                isLastPage = true
                            }

                            if (rcyFrequentlyWatchVideo.adapter != null) {
                                rcyFrequentlyWatchVideo.adapter!!.notifyDataSetChanged()
                            }

                        } else {
                            rcyFrequentlyWatchVideo.visibility = android.view.View.GONE
                            txtError.visibility = android.view.View.VISIBLE
                            showNoDataClickableText()

                        }

                    }
                    is State.Error -> {
                    }
                    else -> {}
                }

            }
        })
    }

    /**
     * Reads the stored JSON list, merges the new term into it and writes it back, then refreshes
     * the visible list.
     */
    private fun saveSearchData(searchData: String) {

        val gson = Gson()
        val localArray: kotlin.collections.ArrayList<String> = kotlin.collections.ArrayList()

        if (!TextUtils.isEmpty(prefUtils.getString("searchData")) && prefUtils.getString("searchData") !=null && !listOf(prefUtils.getString("searchData"))
                .isEmpty()
        ) {
            val type = object : TypeToken<List<String?>?>() {}.type

            val arrayList: kotlin.collections.ArrayList<String> =
                gson.fromJson(prefUtils.getString("searchData"), type)

            if (arrayList.isNotEmpty()) {
                for (c in arrayList){
                    localArray.add(c)
                }
            }
        }

        // The list is kept newest first: reverse, drop the oldest when full, append, reverse back
        if (!localArray.contains(searchData)){
            // Example: stored [e,d,c,b,a] plus "f" reverses to [a,b,c,d,e], drops "a", appends
            // "f", and reverses to [f,e,d,c,b]. A term already present leaves the order unchanged.
            localArray.reverse()
            if (localArray.size >= 5){
                localArray.removeAt(0)
            }
            localArray.add(searchData)

            localArray.reverse()
        }

        // The list is rewritten even when unchanged, and setRecentSearchData redraws it.
        val json = gson.toJson(localArray)
        prefUtils.save("searchData", json)
        setRecentSearchData()
    }

    /**
     * Shows the stored recent list, or the empty label when nothing is stored or the list is
     * empty.
     */
    private fun setRecentSearchData() {

        val localArray: kotlin.collections.ArrayList<String> = kotlin.collections.ArrayList()

        if (!TextUtils.isEmpty(prefUtils.getString("searchData")) && prefUtils.getString("searchData") !=null) {
            val gson = Gson()
            val type = object : TypeToken<List<String>>() {}.type

            // Gson builds an ArrayList for a List target type, which this cast relies on.
            val arrayList = gson.fromJson<List<String>>(
                prefUtils.getString("searchData"),
                type
            ) as kotlin.collections.ArrayList<String>


            if (!arrayList.isNullOrEmpty()) {
                listRecentSearch.visibility = View.VISIBLE
                txtRecentSearch.visibility = View.GONE
                // The adapter also receives the user type id read from preferences.
                recentAdapter = RecentSerachListAdapter(this, arrayList,
                    PrefUtils().getInt("UserTypeId"))
                listRecentSearch.adapter = recentAdapter
                recentAdapter.notifyDataSetChanged()
            } else {
                listRecentSearch.visibility = View.GONE
                txtRecentSearch.visibility = View.VISIBLE
            }

        } else {
            listRecentSearch.visibility = View.GONE
            txtRecentSearch.visibility = View.VISIBLE
        }
    }

    /**
     * Configures txtError as the no-data view, with a tap handler that reloads or goes home.
     */
    private fun showNoDataClickableText() {
        val title = resources.getString(R.string.txtNoDataLayout)
        val tap = resources.getString(R.string.txtNoDataLayoutDes)
        setClickableNoDataOrNoInternetText(R.drawable.ic_no_data_layout, title, tap, "Home.", "", txtError,
            object : BaseActivity.NoDataClickListener {
                override fun onClick(isRefresh: Boolean) {
                    if (isNetworkConnected()) {
                        // A refresh reloads the recent list and requests the next page from the
                        // current list size; otherwise the user returns to the dashboard for their
                        // type.
                        if (isRefresh) {
                            setRecentSearchData()
                            getFrequentlyWatchVideo()
                        } else {
                            val intent: Intent
                            if (getUserTypeID() == Const.USER_TYPE_TEACHER) {
                                intent = Intent(this@SearchActivity, TeacherDashBoardActivity::class.java)
                            } else {
                                intent = Intent(this@SearchActivity, StudentDashBoardActivity::class.java)
                            }
                            // CLEAR_TOP removes activities above an existing dashboard instance
                            // before this screen finishes.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                            finish()

                        }
                    } else {
                        showToast(this@SearchActivity, R.string.no_internet_connection)
                    }
                }
            })
    }

    @SuppressLint("RtlHardcoded")
    private fun showSearchFilterMenu(anchorView: View) {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.filter_menu, null)
        // Focusable, so the popup takes input while shown.
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.elevation = 5.0f
        }
        // Placed relative to lnrFilter at the top with 75dp offsets; at 480 dpi each becomes 75 ×
        // 3 = 225 px.
        popupWindow.showAtLocation(
            lnrFilter, Gravity.TOP, (convertDpToPixel(75f)
                .roundToInt()), convertDpToPixel(75f).roundToInt()
        )
        // A touch on the popup's root view closes it.
        popupView.setOnTouchListener { v: View?, event: MotionEvent? ->
            popupWindow.dismiss()
            true
        }

        // Highlights the currently stored mode in the accent color.
        if (prefUtils.getString("isSelectedMenu").equals("searchInStudent")) {
            popupView.findViewById<TextView>(R.id.txtSearchInContent).setTextColor(resources.getColor(R.color.black))
            popupView.findViewById<TextView>(R.id.txtSearchInStudent).setTextColor(resources.getColor(R.color.colorAccent))

        }else{
            popupView.findViewById<TextView>(R.id.txtSearchInContent).setTextColor(resources.getColor(R.color.colorAccent))
            popupView.findViewById<TextView>(R.id.txtSearchInStudent).setTextColor(resources.getColor(R.color.black))

        }

        popupView.findViewById<TextView>(R.id.txtSearchInContent).setOnClickListener{

            // The choice persists in preferences and is read by the next search action.
            prefUtils.save("isSelectedMenu", "searchInContent")
            popupView.findViewById<TextView>(R.id.txtSearchInContent).setTextColor(resources.getColor(R.color.colorAccent))
            popupView.findViewById<TextView>(R.id.txtSearchInStudent).setTextColor(resources.getColor(R.color.black))
            popupWindow.dismiss()

        }

        popupView.findViewById<TextView>(R.id.txtSearchInStudent).setOnClickListener{

            prefUtils.save("isSelectedMenu", "searchInStudent")
            popupView.findViewById<TextView>(R.id.txtSearchInContent).setTextColor(resources.getColor(R.color.black))
            popupView.findViewById<TextView>(R.id.txtSearchInStudent).setTextColor(resources.getColor(R.color.colorAccent))

            popupWindow.dismiss()

        }
    }

    override fun setCurrentScreen(screenName: String) {
        // The screenName argument is ignored; a fixed resource name is always used.
        setScreenName(R.string.screen_student_search)
    }

    /**
     * Asks for a numeric book image id. An empty entry only shows a toast; otherwise the keyboard
     * is hidden and HierarchyMenuActivity opens with request code 101.
     */
    fun showBookIdInputBox() {
        val builder = AlertDialog.Builder(this,
            R.style.AlertDialog)
        builder.setTitle(getString(R.string.enter_bookimage_id))
        var imageId = ""
        val input = EditText(this)
        input.inputType = InputType.TYPE_CLASS_NUMBER
        builder.setView(input)
        builder.setPositiveButton(getString(R.string.ok)) { dialog, which ->
            imageId = input.text.toString()

            if (TextUtils.isEmpty(imageId)) {
                showToast(this, "Enter BookImage Id")
            } else {
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(input.windowToken, 0)
                startActivityForResult(HierarchyMenuActivity.newIntent(this, imageId), 101)
            }
        }
        builder.setNegativeButton(getString(R.string.cancel)
        ) { dialog, which -> dialog.cancel() }
        builder.show()
    }

    /**
     * Scales by densityDpi / DENSITY_DEFAULT (160), so at 320 dpi 75dp becomes 150 px.
     */
    private fun convertDpToPixel(dp: Float): Float {
        val displayMetrics = resources.displayMetrics
        return dp * (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }
}
