/*
 * Runs a library search for a keyword and shows the results in a list, or a "no results" view with
 * a retry link. The keyword and course IDs come from the fragment arguments, and the category IDs
 * are read from the local library database in onViewCreated before the first search. onDataPassed
 * stores a new keyword and searches again. getContentSignedUrl and openTest open a result: content
 * goes through a signed URL or a cached download, and a test's questions come from the server, or
 * from the local database when offline. The ViewModel is scoped to the activity, so other
 * fragments in that activity get the same instance.
 */
package com.albebex.app.ui.student.search

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.MimeTypeMap

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.databinding.FragmentSearchInLibraryBinding
import com.albebex.app.model.ContentSignedData
import com.albebex.app.model.ContentSignedDataResponse
import com.albebex.app.model.SearchInLibraryData
import com.albebex.app.model.TestData
import com.albebex.app.model.TestResultData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.student.AnswerKeyActivity
import com.albebex.app.utils.OpenFileUtil
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.State.Error
import com.albebex.app.utils.State.Success
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getProfileId
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

import okhttp3.ResponseBody

import java.io.File

class SearchInLibraryFragment() : BaseFragment<SearchViewModel, FragmentSearchInLibraryBinding>(
    SearchViewModel::class.java, R.layout.fragment_search_in_library
), OnDataPassedListener {
    // Kept in the arguments, so a fragment the system re-creates (rotation, restore) still has them.
    constructor(searchData: String, courseIds: String) : this() {
        arguments = Bundle().apply {
            putString("searchData", searchData)
            putString("courseIds", courseIds)
        }
    }

    /**
     * Reads and writes go through the arguments bundle, so the latest keyword survives
     * re-creation. A fragment built with the no-arg constructor and no arguments throws on first
     * access.
     */
    var searchData: String
        get() = requireArguments().getString("searchData")!!
        set(value) = requireArguments().putString("searchData", value)
    private val courseIds get() = requireArguments().getString("courseIds")!!
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Assigned only when a search returns a non-empty list, so it stays uninitialised until then.
     */
    private lateinit var adapter: SearchInLibraryAdapter
    private lateinit var rcySearchInLibrary: RecyclerView
    private var searchInLibList: List<SearchInLibraryData.Data> = ArrayList()
    /**
     * Starts empty and is filled once in onViewCreated. It is sent as "categoryId" on every
     * search.
     */
    var categoryIds: String = ""

    // Opens the cached copy of the file if there is one, otherwise downloads it first.
    private fun downloadFile(contentId: Int?, url: String?, name: String?) {
        // The name comes from name, contentId and the URL's extension. For example, name "Notes",
        // id 12 and a URL ending in ".pdf" give "Notes_12.pdf" in the cache directory. A null name
        // becomes the text "null".
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(url)
        val dir = File(requireActivity().cacheDir, "")
        val file = File(dir, "$name" + "_" + contentId + "." + fileExtension)
        // A zero-length file counts as missing, so an empty leftover is downloaded again rather
        // than opened.
        if (file.exists() && file.length() > 0) {
            OpenFileUtil.openFile(requireActivity(), file)
        } else {
            if (!isNetworkConnected()) {
                showToast(R.string.no_internet_connection)
                return
            }
            // url must be non-null here. The observer is tied to the fragment's own lifecycle, not
            // the view's.
            mViewModel.downloadFile(url!!).observe(this, Observer { state: State<ResponseBody> ->
                baseActivity.handleProgress(state)
                if (state is Success && state.data != null) {
                    mViewModel.saveFile(state.data, file)
                    // The file is checked again after saving. An empty or failed save shows the
                    // not-supported toast instead of opening anything.
                    if (file.exists() && file.length() > 0) {
                        OpenFileUtil.openFile(requireActivity(), file)
                    } else {
                        showToast(R.string.fill_not_supported)
                    }
                } else if (state is Error) {
                    showToast(state.message)
                }
            })
        }
    }

    private fun getSearchInLibrary(search: String) {
        // The request map carries the keyword, the course and category filters, and the user,
        // institute and profile identifiers from preferences.
        val `in` = HashMap<String, Any>()
        `in`["keyword"] = search
        `in`["courseIds"] = courseIds
        `in`["categoryId"] = categoryIds
        `in`["teacherId"] = PrefUtils().getInt("Userid")
        `in`["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        `in`["profile_id"] = getProfileId()
        `in`["refType"] = "v"
        mViewModel.getSearchInLibrary(`in`)
            .observe(viewLifecycleOwner, Observer { state: State<SearchInLibraryData> ->
                baseActivity.handleProgress(state)
                // The result is shown only when the request succeeds with a body whose status is
                // true. A false status or a null body falls through to the no-data branch below.
                if (state is Success && (state as Success<SearchInLibraryData?>).data != null && (state as Success<SearchInLibraryData?>).data!!.status) {
                    try {
                        searchInLibList = emptyList()
                        searchInLibList = (state as Success<SearchInLibraryData?>).data!!.data
                        if (!searchInLibList.isEmpty()) {
                            // A new adapter is built for every non-empty result and given the same
                            // list instance held in searchInLibList.
                            adapter = SearchInLibraryAdapter(
                                this@SearchInLibraryFragment,
                                searchInLibList as MutableList<SearchInLibraryData.Data>
                            )
                            rcySearchInLibrary.adapter = adapter
                            hide(requireView().findViewById(R.id.txtNoRecordFound))
                            show(rcySearchInLibrary)
                            adapter.notifyDataSetChanged()
                            baseActivity.hideKeyboard()
                        } else {
                            hide(rcySearchInLibrary)
                            show(requireView().findViewById(R.id.txtNoRecordFound))
                            showNoDataClickableText()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (state is Success || state is Error) {
                    hide(rcySearchInLibrary)
                    show(requireView().findViewById(R.id.txtNoRecordFound))
                    showNoDataClickableText()
                }
            })
    }

    private fun showNoDataClickableText() {
        // Builds the no-data view with a clickable "Search again." text. The listener decides what
        // a tap does.
        baseActivity.setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_search_result,
            resources.getString(R.string.txtNoSearchResult),
            resources.getString(R.string.txtNoSearchResultDes),
            "Search",
            "again.",
            requireView().findViewById(R.id.txtNoRecordFound),
            object : BaseActivity.NoDataClickListener {
                // When isShowClick is true the search is repeated; otherwise the host activity is
                // finished. Both actions need a connection first.
                override fun onClick(isShowClick: Boolean) {
                    if (isNetworkConnected()) {
                        // The retry searches with searchData, the latest keyword. onDataPassed
                        // updates that field.
                        if (isShowClick) {
                            getSearchInLibrary(searchData)
                        } else {
                            activity!!.finish()
                        }
                    } else {
                        showToast(R.string.no_internet_connection)
                    }
                }
            })
    }

    /**
     * The answer-key list is filled from the local database when offline, or from the test request
     * when online.
     */
    private fun showQuestions(test: SearchInLibraryData.Data) {
        val data = TestResultData()
        data.data = TestResultData.Data()
        data.data!!.answerKey = ArrayList()
        if (PrefUtils.isOffline()) {
            // Offline: questions come from the local library database.
            val db = LibraryDb.with()
            // category_id must parse as an Int, or toInt throws here and again for the "gradeId"
            // extra.
            val list = db?.allQuestions(
                test.id,
                getUserID(), test.category_id.toInt(), 0
            )
            for (i in list!!.indices) {
                data.data!!.answerKey.add(TestResultData.Data.AnswerKey(list[i]))
            }
            // Offline, the activity gets only the test id and grade id.
            startActivity(
                Intent(activity, AnswerKeyActivity::class.java).putExtra("id", test.id)
                    .putExtra("gradeId", test.category_id.toInt())
            )
        } else {
            if (isNetworkConnected()) {
                val sendObj = HashMap<String, Any>()
                sendObj["user"] = getUserID()
                sendObj["qno"] = 1
                sendObj["isCheck"] = "true"
                sendObj["id"] = test.id
                // The duration is parsed to a float, with 10f as the second argument, and then
                // truncated by toInt. For example, "25.9" becomes 25.
                sendObj["size"] = ParseUtil.parseFloat(test.duration, 10f).toInt()

                mViewModel.getTest(sendObj)
                    .observe(this, Observer { state: State<TestData> ->
                        baseActivity.handleProgress(state)
                        // The questions are passed to AnswerKeyActivity under "que" only when the
                        // response has status true.
                        if (state is Success && (state as Success<TestData?>).data != null && (state as Success<TestData?>).data!!.status) {
                            for (i in (state as Success<TestData?>).data!!.data.indices) {
                                data.data!!.answerKey.add(
                                    TestResultData.Data.AnswerKey(
                                        (state as Success<TestData?>).data!!.data[i]
                                    )
                                )
                            }
                            startActivity(
                                Intent(
                                    activity,
                                    AnswerKeyActivity::class.java
                                ).putExtra("que", (state as Success<TestData?>).data!!.data)
                            )
                        } else if (state is Success) {
                            showToast("No questions available")
                        } else if (state is Error) {
                            showToast(state.message)
                        }
                    })
            } else {
                showToast(R.string.no_internet_connection)
            }
        }
    }

    override fun getViewBinding(): FragmentSearchInLibraryBinding = FragmentSearchInLibraryBinding.inflate(layoutInflater)

    /**
     * requireActivity() as the owner means this fragment shares the ViewModel with the activity's
     * other fragments.
     */
    override fun getViewModel(): SearchViewModel = ViewModelProvider(requireActivity(), mViewModelProvider)[SearchViewModel::class.java]

    /**
     * A null keyword throws here. Storing it first means the retry link also uses the new keyword.
     */
    override fun onDataPassed(searchData: String?) {
        this.searchData = searchData!!
        getSearchInLibrary(this.searchData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rcySearchInLibrary = view.findViewById<View>(R.id.rcySearchInLibrary) as RecyclerView
        val rcyListener = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        layoutManager = LinearLayoutManager(activity)
        rcySearchInLibrary.layoutManager = rcyListener
        try {
            val db = LibraryDb.with()
            // Categories are looked up by user ID and institute ID. The institute ID must be
            // present and numeric, or the catch below takes over.
            val list = db!!.getLearningCategories(
                getUserID(),
                getInstituteID()!!.toInt()
            )
            if (list.isNotEmpty()) {
                // joinToString uses ", " as the separator, so ["3", "7"] becomes "3, 7". trim
                // removes only outer whitespace.
                categoryIds = list.joinToString { it }.trim()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (isNetworkConnected()) {
            getSearchInLibrary(searchData)
        } else {
            // With no connection, no search is made and only the no-data view with its retry link
            // is shown.
            show(requireView().findViewById(R.id.txtNoRecordFound))
            showNoDataClickableText()
        }
    }

    /**
     * Public entry point that only delegates to the private showQuestions.
     */
    fun openTest(test: SearchInLibraryData.Data) {
        showQuestions(test)
    }

    override fun setCurrentScreen(screenName: String) {}
    fun callApiEventLog(data: SearchInLibraryData.Data, eventName: String) {
        // The value logged as time is the URL for "url" content that has a non-empty URL, and the
        // content name otherwise.
        val time = if (data.content_type == "url" && !TextUtils.isEmpty(data.url)) {
            data.url
        } else {
            data.name
        }
        (activity as BaseActivity<*, *>).sendLogEventNew(
            eventName,
            time,
            true,
            data.id,
            data.chapterId,
            data.duration,
            data.thumb,
            "Ch : " + data.chapterNumber,
            data.chapterName, data.courseName.toString(), data.courseId.toString(),
            null,
            object : BaseActivity.LogListener {
                override fun onSuccess() {}
                override fun onFailure() {}
            })
    }

    fun getContentSignedUrl(
        contentId: Int,
        courseId: Int,
        type: String,
        content_type: String,
        url: String,
        name: String
    ) {
        // The connection is checked before both paths, so even a cached external file is not
        // opened while offline.
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }

        // "External" content is downloaded straight from the given URL. Every other type first
        // asks the server for a signed URL for this content and course.
        if (type == "External") {
            downloadFile(contentId, url, name)
        } else {
            val `in` = HashMap<String, Any>()
            `in`["id"] = contentId
            `in`["courseId"] = courseId
            mViewModel.getContentSignedUrl(`in`)
                .observe(this, Observer { state: State<ContentSignedDataResponse> ->
                    baseActivity.handleProgress(state)
                    if (state is Success && (state as Success<ContentSignedDataResponse?>).data!!.status) {
                        // PDFs are opened from the signed URL by openPdfFile. Other content goes
                        // through downloadFile, using the URL and name from the response, so it is
                        // cached under that name.
                        if ("pdf" == content_type || type == "pdf") {
                            val pdfUrl: String? =
                                (state as Success<ContentSignedDataResponse?>).data!!.data?.url
                            OpenFileUtil.openPdfFile(requireActivity(), pdfUrl, name, contentId, 0)
                        } else {
                            val data: ContentSignedData? =
                                (state as Success<ContentSignedDataResponse?>).data!!.data
                            downloadFile(contentId, data?.url, data?.name)
                        }
                    } else if (state is Error) {
                        showToast(state.message)
                    } else if (state is Success) {
                        // A successful response with status false shows a generic message.
                        showToast("Unable to open this content")
                    }
                })
        }
    }
}
