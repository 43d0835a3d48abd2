/*
 * Shows a paged list of recommended videos for one subject, fetched through
 * RecommendationViewModel and observed as State values. onViewCreated reads the arguments that
 * newInstance stores, wires the list through setAdapter, then asks for the first page or shows the
 * empty panel when offline. Each request uses the current list size as its offset, so pages append
 * to the one list the adapter also holds. isLoading and isLastPage keep the scroll listener from
 * sending overlapping or pointless requests, and tapping a video logs an event before opening the
 * player.
 */
package com.albebex.app.ui.student.recommendation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.databinding.FragmentRecommendationTabBinding
import com.albebex.app.model.RecommendedVideo
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.video.LibraryVideoPlayActivity
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.getProfileId
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

class RecommendationTabFragment : BaseFragment<RecommendationViewModel, FragmentRecommendationTabBinding>(
    RecommendationViewModel::class.java, R.layout.fragment_recommendation_tab
) {
    /**
     * The adapter is built on this same list instance, so addAll here is what the adapter
     * displays; its size is also the next request's offset.
     */
    private var mRecommendedVideoList = ArrayList<RecommendedVideo.Data>()
    private var mRecommendationVideoAdapter: RecommendationVideoAdapter? = null
    var mSubjectId = 0
    var mCategoryId = 0
    private var mSubjectName = ""
    /**
     * Assigned in setAdapter; the scroll listener reads it, so setAdapter must run before any
     * scroll event.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Set once a short, empty or failed page arrives; it is never reset, so paging stops for this
     * view's lifetime.
     */
    private var isLastPage = false
    private var isLoading = false

    // Loads the next page once the list is scrolled to its end
    private val recyclerViewOnScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            if (!isLoading && !isLastPage) {
                // Fires at the end of the list, e.g. 10 items, first visible 4, 6 children:
                // 4+6>=10. A position of -1 (no visible child) is excluded, and lists under 4
                // items never page.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= 4) {
                    getRecommendedVideo()
                }
            }
        }
    }

    private fun showNoDataClickableText() {
        baseActivity.setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_recommendation,
            resources.getString(R.string.txtNoRecommendation),
            resources.getString(R.string.txtNoRecommendationDes),
            "Library.",
            "",
            requireView().findViewById(R.id.txtEmpty),
            object : BaseActivity.NoDataClickListener {
                override fun onClick(i: Boolean) {
                    if (isNetworkConnected()) {
                        // true retries the fetch; false switches to the library tab, which assumes
                        // the host is StudentDashBoardActivity.
                        if (i) getRecommendedVideo() else (activity as StudentDashBoardActivity).libraryClick()
                    } else {
                        showToast(R.string.no_internet_connection)
                    }
                }
            }
        )
    }

    fun getRecommendedVideo() {
        val params = HashMap<String, Any>()
        params["userId"] = PrefUtils().getInt("Userid")
        params["instituteId"] = PrefUtils().getString("instituteId","0").toString()
        params["courseId"] = mSubjectId
        params["limit"] = 10
        // After two full pages of 10 the offset is 20, so the server returns the third page.
        params["offset"] = mRecommendedVideoList.size
        params["profileId"] = getProfileId()
        params["refType"] = "v"
        // The category is sent only when the dashboard has a nonzero grade; otherwise the key is
        // left out.
        if ((activity as StudentDashBoardActivity).gradeId!=0)
               params["categoryId"] =  (activity as StudentDashBoardActivity).gradeId

        // Cleared in the observer on every emitted state, whatever its kind, so one slow request
        // blocks further scroll-triggered loads until it answers.
        isLoading = true
        this.mViewModel.getRecommendedVideo(params).observe(viewLifecycleOwner) { state: State<RecommendedVideo> ->
            baseActivity.handleProgress(state)
            isLoading = false
            when (state) {
                is State.Success -> {
                    if (state.data != null) {
                        if (state.data.status) {
                            if (state.data.data != null) {
                                mRecommendedVideoList.addAll(state.data.data)
                                // A page shorter than the limit of 10 ends paging; e.g. 7 items
                                // mark the last page. A final page of exactly 10 needs one more
                                // request that comes back short.
                                if (state.data.data.size < 10) isLastPage = true
                                requireView().findViewById<View>(R.id.txtEmpty).visibility = View.GONE
                                // The adapter is non-null only because setAdapter ran first; the
                                // !! throws otherwise.
                                requireView().findViewById<RecyclerView>(R.id.listRecommendationVideos).adapter!!.notifyDataSetChanged()
                            } else {
                                isLastPage = true
                            }
                        } else {
                            // A false status shows the empty text and stops paging, though the
                            // check below can hide it again if items are already loaded.
                            requireView().findViewById<View>(R.id.txtEmpty).visibility = View.VISIBLE
                            isLastPage = true
                        }
                    } else {
                        hide(requireView().findViewById<RecyclerView>(R.id.listRecommendationVideos))
                        requireView().findViewById<View>(R.id.txtEmpty).visibility = View.VISIBLE
                        showNoDataClickableText()
                    }
                    // This final check overrides the branches above: any loaded items keep the
                    // list visible, and an empty adapter shows the no-data panel.
                    if (requireView().findViewById<RecyclerView>(R.id.listRecommendationVideos).adapter != null && requireView().findViewById<RecyclerView>(R.id.listRecommendationVideos).adapter!!.itemCount != 0) {
                        hide(requireView().findViewById<View>(R.id.txtEmpty))
                        show(requireView().findViewById<RecyclerView>(R.id.listRecommendationVideos))
                    } else {
                        hide(requireView().findViewById<RecyclerView>(R.id.listRecommendationVideos))
                        show(requireView().findViewById<View>(R.id.txtEmpty))
                        showNoDataClickableText()
                    }
                }
                is State.Error -> {
                    // An error hides the list even when earlier pages are already loaded.
                    hide(requireView().findViewById<RecyclerView>(R.id.listRecommendationVideos))
                    show(requireView().findViewById<View>(R.id.txtEmpty))
                    showNoDataClickableText()
                }
                else -> {
                }
            }
        }
    }

    override fun setCurrentScreen(screenName: String) {
    }

    override fun getViewModel(): RecommendationViewModel {
        return mViewModelProvider.create(RecommendationViewModel::class.java)
    }

    override fun getViewBinding(): FragmentRecommendationTabBinding {
        return FragmentRecommendationTabBinding.inflate(layoutInflater)
    }

    /**
     * The log call is skipped if the host is not a BaseActivity, but the player still opens.
     */
    fun onVideoClick(rVideo: RecommendedVideo.Data) {
        val baseActivity = activity as? BaseActivity<*, *>
        baseActivity?.sendLogEventNew(
            "Video", rVideo.name, true, rVideo.id, rVideo.chapter_id,
            rVideo.duration, rVideo.thumb, "Ch : " + rVideo.chapter_no,
            rVideo.chapter_name, mSubjectName, mSubjectId.toString(), null, object : BaseActivity.LogListener {
                override fun onSuccess() {}
                override fun onFailure() {}
            })
        // The grade extra comes from the fragment argument, not from the dashboard grade used in
        // the request.
        startActivity(Intent(context, LibraryVideoPlayActivity::class.java).putExtra("id", rVideo.id).putExtra("course_id", mSubjectId).putExtra("name", rVideo.name).putExtra("gradeId", mCategoryId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSubjectId = requireArguments().getInt("SUBJECT_ID", 0)
        mCategoryId = requireArguments().getInt("gradeId", 0)
        // Throws if SUBJECT_NAME is absent; newInstance always supplies it.
        mSubjectName = requireArguments().getString("SUBJECT_NAME")!!
        // Must precede getRecommendedVideo, whose result handler dereferences the adapter.
        setAdapter()
        if (isNetworkConnected()) {
            getRecommendedVideo()
        } else {
            // Offline at start: the list is hidden and the tappable empty panel offers a retry.
            hide(requireView().findViewById<RecyclerView>(R.id.listRecommendationVideos))
            requireView().findViewById<View>(R.id.txtEmpty).visibility = View.VISIBLE
            showNoDataClickableText()
        }
    }

    /**
     * Also re-registers the scroll listener on the current view.
     */
    fun setAdapter() {
        layoutManager = LinearLayoutManager(activity)
        mRecommendationVideoAdapter = RecommendationVideoAdapter(this, mRecommendedVideoList)
        requireView().findViewById<RecyclerView>(R.id.listRecommendationVideos).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.listRecommendationVideos).adapter = mRecommendationVideoAdapter
        requireView().findViewById<RecyclerView>(R.id.listRecommendationVideos).addOnScrollListener(recyclerViewOnScrollListener)
    }

    companion object {
        /**
         * The bundle keys here must match those read in onViewCreated; missing ints fall back to 0
         * there.
         */
        fun newInstance(id: Int, subjectName: String, categoryId: Int): RecommendationTabFragment {
            val bundle = Bundle()
            bundle.putInt("SUBJECT_ID", id)
            bundle.putInt("gradeId", categoryId)
            bundle.putString("SUBJECT_NAME", subjectName)
            val fragment = RecommendationTabFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
