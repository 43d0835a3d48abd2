/*
 * Shows the user's bookmarked videos in a RecyclerView hosted by one of three dashboard
 * activities, loading them through FavouriteVideoViewModel.getBookmarkList. The "openmode"
 * argument picks the behaviour. Preview mode asks for 2 entries at offset 0, hides the back row
 * and starts no load on its own. Expandview mode loads pages of 10 when the view is created and
 * again when the user scrolls to the end. mFavouriteList is shared by the adapter, the pager and
 * the delete and refresh paths, and each change to it is followed by notifyDataSetChanged. Empty
 * results, errors and a missing network replace the list with an empty-state view whose button
 * retries or opens the course library.
 */
package com.albebex.app.ui.student.favourite

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.albebex.app.R
import com.albebex.app.databinding.FragmentFavouriteBinding
import com.albebex.app.ui.ar.ARDashboardActivity
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.ui.video.LibraryVideoPlayActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.State
import com.albebex.app.utils.hide
import com.albebex.app.utils.instituteID
import com.albebex.app.utils.profileId
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import com.albebex.app.utils.userID
import com.albebex.app.utils.userTypeID

@Suppress("UNCHECKED_CAST")
class FavouriteVideoFragment : BaseFragment<FavouriteVideoViewModel, FragmentFavouriteBinding>(
    FavouriteVideoViewModel::class.java,
    R.layout.fragment_favourite
) {

    /**
     * Set true once the accumulated list holds fewer than 10 entries after a load, or when the
     * server gives nothing more; while true, the scroll listener requests no further page.
     */
    var isLastPage: Boolean = false
    /**
     * Set true when a request is sent and cleared when a Success result arrives; while true, the
     * scroll listener will not start another request.
     */
    var isLoading: Boolean = false
    /**
     * Assigned in setAdapter and read by the scroll listener, so setAdapter must run before any
     * scrolling can happen.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private var mFavouriteAdapter: FavouriteAdapter? = null
    /**
     * This same list instance is handed to FavouriteAdapter and is only cleared or changed in
     * place, so the adapter sees every change once notifyDataSetChanged is called.
     */
    var mFavouriteList: ArrayList<FavouriteResponse.Data> = ArrayList<FavouriteResponse.Data>()
    /**
     * Holds the "openmode" argument, either "preview" or "expandview"; if it stays empty, no
     * initial load and no paging take place.
     */
    private var mode: String = ""

    private val recyclerViewOnScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // number of visible items
                val visibleItemCount: Int = layoutManager.childCount

                // number of items in layout
                val totalItemCount: Int = layoutManager.itemCount

                // the position of first visible item
                val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()

                // load the next page once the end of the list is reached
                if (!isLoading && !isLastPage) {
                    // Worked example: with 5 rows visible, the first visible row at position 5 and
                    // 10 items in total, 5 + 5 >= 10 triggers a load. The >= 0 check skips the -1
                    // that an empty layout reports.
                    if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount)
                        && firstVisibleItemPosition >= 0
                    ) {
                        // Only expandview pages; preview keeps its short fixed list.
                        if (mode == "expandview") {
                            getBookmark()

                        }
                    }
                }
            }
        }


    override fun getViewBinding(): FragmentFavouriteBinding {
        return FragmentFavouriteBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): FavouriteVideoViewModel {
        return mViewModelProvider.create(FavouriteVideoViewModel::class.java)
    }

    /*----------------------------------------------------------------------------
                                       Adapter
  -----------------------------------------------------------------------------*/
    @SuppressLint("WrongConstant")
    fun setAdapter() {
        // A fresh layout manager and adapter are created here, both bound to mFavouriteList.
        layoutManager = LinearLayoutManager(activity)
        mFavouriteAdapter = FavouriteAdapter(this, mFavouriteList)
        requireView().findViewById<RecyclerView>(R.id.listFavourite).layoutManager =
            layoutManager
        requireView().findViewById<RecyclerView>(R.id.listFavourite).adapter =
            mFavouriteAdapter
        requireView().findViewById<RecyclerView>(R.id.listFavourite)
            .addOnScrollListener(recyclerViewOnScrollListener)
    }

    /*----------------------------------------------------------------------------
                                       Video Click
   -----------------------------------------------------------------------------*/
    fun onVideoClick(data: FavouriteResponse.Data) {
        // LibraryVideoPlayActivity receives the asset, course, name, grade (category) and chapter
        // of the chosen bookmark as extras.
        val intent = Intent(activity, LibraryVideoPlayActivity::class.java)
        intent.putExtra("id", data.asset_id)
            .putExtra("course_id", data.course_id)
            .putExtra("name", data.name)
            .putExtra("gradeId",data.category_id)
            .putExtra("chapterId",data.chapter_id)
            .also {
                startActivity(intent)
            }
    }

    /*----------------------------------------------------------------------------
                                        Initialize
    -----------------------------------------------------------------------------*/
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setAdapter must run first, because setPreviewExpandMode may start a load whose result
        // calls notifyDataSetChanged on the adapter through !!.
        setAdapter()
        setPreviewExpandMode()

        // A swipe clears the list and the paging flags, locks swiping for 10 * 60 * 1000 = 600000
        // ms (10 minutes), and then reloads from offset 0.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefresh).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                if (activity != null) {
                    isLastPage = false
                    isLoading = false
                    if (mFavouriteList.size > 0) {
                        mFavouriteList.clear()
                    }

                    requireView().findViewById<RecyclerView>(R.id.listFavourite).adapter!!.notifyDataSetChanged()

                    requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefresh).isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            // The delayed task reaches the view through a safe call, so it does
                            // nothing if the fragment has no view by then.
                            view?.findViewById<SwipeRefreshLayout>(R.id.swiperefresh)?.isEnabled = true
                        }, 10 * 60 * 1000L)
                    getBookmark()
                }
                // The spinner is stopped right away and is not held until the request finishes.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing = false
            }

        })
        // In the AR dashboard the back row hides the favourite filter menu and pops the back stack
        // at once; the other two dashboards go through their own onBackPressed.
        setOnSafeClickListener(requireView().findViewById<LinearLayout>(R.id.titleback)) {
            if (activity is ARDashboardActivity) {
                (activity as ARDashboardActivity).hideFilterMenuForFavorite()
                activity?.supportFragmentManager?.popBackStackImmediate()

            } else if (activity is StudentDashBoardActivity) {
                (activity as StudentDashBoardActivity).onBackPressed()
            } else if (activity is TeacherDashBoardActivity) {
                (activity as TeacherDashBoardActivity).onBackPressed()
            }

        }

    }

    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.favourite_video)
    }

    /**
     *Call bookmark list api
     */
    internal fun getBookmark() {
        // The AR filter menu is hidden before every load.
        if (activity is ARDashboardActivity){
            (activity as ARDashboardActivity).getFilterMenu()?.isVisible=false
        }
        if (isNetworkConnected()) {
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.listFavourite)
            recyclerView.show()
            val textview = requireView().findViewById<View>(R.id.txtEmptyList)
            textview.hide()

            // Preview always asks for limit 2 at offset 0. Expandview asks for limit 10 at offset
            // equal to the current size; for example, with 20 entries loaded it asks for entries
            // from offset 20.
            var offset = 0
            val hashMap: HashMap<String, Any> = HashMap()
            hashMap["userId"] = userID
            hashMap["profileId"] = profileId
            if (mode == "preview") {
                hashMap["limit"] = 2
            } else {
                hashMap["limit"] = 10
                offset = mFavouriteList.size
            }
            hashMap["offset"] = offset
            // A categoryId is only sent from the student dashboard, and only when its gradeId is
            // non-zero.
            if (activity is StudentDashBoardActivity) {
                if ((activity as StudentDashBoardActivity).gradeId != 0) {
                    hashMap["categoryId"] =
                        (activity as StudentDashBoardActivity).gradeId

                }
            }
            isLoading = true
            // The observer is tied to viewLifecycleOwner, so updates stop once the fragment's view
            // is destroyed.
            mViewModel.getBookmarkList(hashMap).observe(viewLifecycleOwner, object :
                Observer<State<FavouriteResponse>> {
                override fun onChanged(apiResult: State<FavouriteResponse>) {
                    // Every state goes to the activity's progress handling, including the ones the
                    // when below ignores.
                    baseActivity.handleProgress(apiResult)
                    when (apiResult) {

                        is State.Success -> {
                            isLoading = false
                            val response = apiResult.data

                            if (response?.data != null && response.status) {

                                if (response.data != null) {

                                    mFavouriteList.addAll(response.data!!)

                                    // A preview reload starts at offset 0 again, so entries
                                    // already shown come back a second time. distinctBy keeps the
                                    // first entry for each bookmark_id. For example, [B] plus a
                                    // fetched [B, C] gives [B, B, C], which becomes [B, C].
                                    if (mode == "preview") {
                                        // drop entries that share a bookmark id
                                        val distinctList =
                                            mFavouriteList.distinctBy { it.bookmark_id }
                                        mFavouriteList.clear()
                                        mFavouriteList.addAll(distinctList)
                                    }

                                    // The check uses the accumulated list size, not the size of
                                    // the page just received; for example, a first expandview page
                                    // of 7 entries marks the last page.
                                    if (mFavouriteList.size < 10) {

                                        isLastPage = true
                                    }


                                    requireView().findViewById<RecyclerView>(R.id.listFavourite).adapter!!.notifyDataSetChanged()
                                }
                                else {
                                    isLastPage = true
                                }
                            }
                            else if (response?.data != null && !response.status) {
                                if (mFavouriteList.size > 0) {
                                    isLastPage = true
                                }
                                else {
                                    requireView().findViewById<RecyclerView>(R.id.listFavourite)
                                        .hide()
                                    val textView22 =
                                        requireView().findViewById<View>(R.id.txtEmptyList)
                                    textView22.show()

                                    showNoDataClickableText()

                                }
                            }
                            else {
                                if (mFavouriteList.size > 0) {

                                    isLastPage = true
                                }
                                else {
                                    requireView().findViewById<RecyclerView>(R.id.listFavourite)
                                        .hide()
                                    val textView22 =
                                        requireView().findViewById<View>(R.id.txtEmptyList)
                                    textView22.show()

                                    showNoDataClickableText()

                                }
                            }
                        }
                        is State.Error -> {
                            if (apiResult is State.Error) {
                                val response = apiResult.message

                                // A non-empty error message is shown as a toast. The empty state
                                // appears only when nothing has been loaded yet, so rows already
                                // shown stay visible.
                                if (!TextUtils.isEmpty(response)) {
                                    showToast(response)
                                }
                            }

                            if (mFavouriteList.size == 0) {
                                requireView().findViewById<RecyclerView>(R.id.listFavourite).hide()
                                val textView22 =
                                    requireView().findViewById<View>(R.id.txtEmptyList)
                                textView22.show()

                                showNoDataClickableText()
                            }

                        }
                        else -> {}
                    }
                }

            })
        }
        else {
            // With no network, the same empty state is shown without sending a request.
            requireView().findViewById<RecyclerView>(R.id.listFavourite).hide()

            requireView().findViewById<View>(R.id.txtEmptyList).show()

            showNoDataClickableText()
        }

    }

    private fun setPreviewExpandMode() {
        if (arguments != null)
            // If arguments are present but have no "openmode" entry, the !! throws a
            // NullPointerException; when there are no arguments at all, mode stays empty.
            mode = arguments?.getString("openmode")!!
        // In preview mode the back row is hidden and no load starts here.
        if (mode == "preview") {
            requireView().findViewById<LinearLayout>(R.id.titleback).visibility = View.GONE
        }
        else if (mode == "expandview") {
            requireView().findViewById<LinearLayout>(R.id.titleback).visibility = View.VISIBLE
            // The connection is checked here so that the empty state can be shown without calling
            // getBookmark, which runs the same check itself.
            if (isNetworkConnected()) {
                getBookmark()
            }
            else {
                requireView().findViewById<RecyclerView>(R.id.listFavourite).hide()

                requireView().findViewById<View>(R.id.txtEmptyList).show()

                showNoDataClickableText()
            }
        }
    }

    /**
     * To show No Data layout on textview
     */
    private fun showNoDataClickableText() {
        // When instituteID is "0", the button reads "My Subject."; otherwise it reads "Library.".
        // This matches where onClick sends the user.
        val buttonTextNoData: String = if(instituteID=="0")"My Subject." else "Library."
        val headerTextNoData: String =
            resources.getString(R.string.txtNoDataLayout)
        val subHeaderTextNoData: String =
            resources.getString(R.string.txtNoFavouriteDataLayoutDes)
        val txtEmptyList = requireView().findViewById<View>(R.id.txtEmptyList)
        baseActivity.setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_data_layout,
            headerTextNoData,
            subHeaderTextNoData,
            buttonTextNoData,
            "",
            txtEmptyList,
            object : BaseActivity.NoDataClickListener {
                // fromNoInternet being true retries the load. Otherwise the user is sent to the
                // student or teacher library when instituteID is not "0", and to the AR
                // dashboard's course screen in every other case. Each cast assumes the host
                // activity is of that type.
                override fun onClick(fromNoInternet: Boolean) {
                    if (isNetworkConnected()) {
                        if (fromNoInternet) {
                            getBookmark()
                        }
                        else {
                            if(instituteID!="0" && userTypeID==Const.USER_TYPE_STUDENT){
                                (activity as StudentDashBoardActivity).libraryClick()
                            }
                            else if(instituteID!="0" && userTypeID==Const.USER_TYPE_TEACHER){
                                (activity as TeacherDashBoardActivity).libraryClick()
                            }
                            else{
                                (activity as ARDashboardActivity).setMyCourse()
                            }

                        }

                    }
                    else {
                        showToast(R.string.no_internet_connection)
                    }
                }
            }
        )
    }

    //Remove Bookmark
    fun deleteBookmark(pos:Int,bookmarkId:Int) {

        if (isNetworkConnected()) {
            (activity as BaseActivity<*, *>).deleteBookmark(bookmarkId,object : WebListener {
                override fun onCallComplete(data: ResultData?) {
                    if(data!=null && data.code==1) {
                        mFavouriteList.removeAt(pos)
                        requireView().findViewById<RecyclerView>(R.id.listFavourite).adapter!!.notifyDataSetChanged()
                        // Deleting the last entry swaps the list for the empty state.
                        if(mFavouriteList.size==0){
                            requireView().findViewById<RecyclerView>(R.id.listFavourite).hide()
                            requireView().findViewById<View>(R.id.txtEmptyList).show()
                            showNoDataClickableText()

                        }
                        // Preview refetches to fill the freed slot; the distinctBy step in
                        // getBookmark removes the entries that come back again.
                        if(mode == "preview" && mFavouriteList.size>0)
                        {
                            getBookmark()
                        }
                    }
                }
            })
        }
        else{
            showToast(R.string.no_internet_connection)
        }
    }

    /**
     * Refresh data
     */
    fun refreshData() {

        // Resets the same state as a swipe refresh but does not lock swiping, and it checks the
        // network before loading.
        isLastPage = false
        isLoading = false
        if (mFavouriteList.size > 0) {

            mFavouriteList.clear()
        }
        requireView().findViewById<RecyclerView>(R.id.listFavourite).adapter!!.notifyDataSetChanged()

        if (isNetworkConnected()) {
            getBookmark()

        }
        else {
            requireView().findViewById<RecyclerView>(R.id.listFavourite).hide()

            requireView().findViewById<View>(R.id.txtEmptyList).show()

            showNoDataClickableText()
        }

    }



}
