/*
 * Screen that lists the user's frequently watched videos. setAdapter reads the learning subject
 * ids for the current user and institute from LibraryDb, joins them into courseIds and calls
 * getFrequentlyWatchVideo. That method asks SearchViewModel for the videos and appends successful
 * results into frequentlyWatchVideoList. The same list instance backs the adapter, so the observer
 * only needs notifyDataSetChanged to refresh the rows. When offline or on error, the list is
 * replaced by a no-data layout whose retry action runs setAdapter again, and the adapter calls
 * back into callApiEventLog when a row is tapped.
 */
package com.albebex.app.ui.student.search

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.databinding.ActivityFrequentlyWatchVideoBinding
import com.albebex.app.model.FrequentlyWatchVideo
import com.albebex.app.model.LibraryGradeSubjects
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.State
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast

class SeeAllFrequentlyWatchVideosActivity :
    BaseActivity<SearchViewModel, ActivityFrequentlyWatchVideoBinding>(
        SearchViewModel::class.java,
        R.layout.activity_frequently_watch_video
    ) {


    private var adapter: SeeAllFrequentlyWatchVideoListAdapter? = null
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Shared with the adapter by reference; it is only ever appended to and never cleared.
     */
    private var frequentlyWatchVideoList: ArrayList<FrequentlyWatchVideo.Data> = arrayListOf()

    private var grades: List<LibraryGradeSubjects> = emptyList()
    /**
     * Comma-separated subject ids, filled by setAdapter before getFrequentlyWatchVideo sends them
     * as the courseIds parameter.
     */
    private var courseIds: String = ""

    override fun getViewBinding(): ActivityFrequentlyWatchVideoBinding {
        return ActivityFrequentlyWatchVideoBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): SearchViewModel {
        return ViewModelProvider(this, mViewModelProvider).get(SearchViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar(getString(R.string.title_frequently_watch_video))
        setAdapter()
    }

    fun setAdapter() {

        if (isNetworkConnected()) {
            // Both the institute id and the database result are force-unwrapped, so a missing
            // institute id or a null LibraryDb.with() throws here.
            val courseIdList = LibraryDb.with()?.getLearningSubjects(getUserID(), getInstituteID()!!.toInt())
            if (courseIdList!!.isNotEmpty()) {
                // For subject ids 3, 7 and 12 this gives "3,7,12".
                courseIds = TextUtils.join(",", courseIdList)
                getFrequentlyWatchVideo()
            } else {
                showToast(this, getString(R.string.no_license_available))
            }

        } else {
            findViewById<RecyclerView>(R.id.rcySeeAllFrequentlyWatchVideo).hide()
            findViewById<View>(R.id.noDataLayout).show()
            showNoDataClickableText()
        }

        // The adapter is attached on every path, including the offline and empty-licence cases, so
        // the RecyclerView always has an adapter over the shared list.
        layoutManager = LinearLayoutManager(this)
        adapter = SeeAllFrequentlyWatchVideoListAdapter(this, frequentlyWatchVideoList)
        findViewById<RecyclerView>(R.id.rcySeeAllFrequentlyWatchVideo).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rcySeeAllFrequentlyWatchVideo).adapter = adapter
    }


    private fun getFrequentlyWatchVideo() {
        if (!isNetworkConnected()) {
            findViewById<RecyclerView>(R.id.rcySeeAllFrequentlyWatchVideo).hide()
            findViewById<View>(R.id.noDataLayout).show()
            showNoDataClickableText()
            return
        }

        val params = HashMap<String, Any>()
        params.put("courseIds", courseIds)
        // When called from onCreate, the LiveData observer receives nothing until the activity is
        // started. By then setAdapter has attached the adapter that the success branch
        // force-unwraps.
        mViewModel.getFrequentlyWatchVideo(params)
            .observe(this, object : Observer<State<FrequentlyWatchVideo>> {
                override fun onChanged(it: State<FrequentlyWatchVideo>) {
                    handleProgress(it)
                    Handler().postDelayed({
                    }, 500)

                    when (it) {
                        is State.Success -> {
                            // A non-null response with status false or null data changes nothing
                            // and leaves whatever views were already visible; only a null body
                            // shows the no-data layout.
                            if (it.data != null) {
                                if (it.data.status && it.data.data != null) {
                                    frequentlyWatchVideoList.addAll(it.data.data)
                                    findViewById<RecyclerView>(R.id.rcySeeAllFrequentlyWatchVideo).show()
                                    findViewById<View>(R.id.noDataLayout).hide()

                                    findViewById<RecyclerView>(R.id.rcySeeAllFrequentlyWatchVideo).adapter!!.notifyDataSetChanged()
                                }
                            } else {
                                findViewById<RecyclerView>(R.id.rcySeeAllFrequentlyWatchVideo).hide()
                                findViewById<View>(R.id.noDataLayout).show()
                                showNoDataClickableText()
                            }
                        }

                        is State.Error -> {
                            findViewById<RecyclerView>(R.id.rcySeeAllFrequentlyWatchVideo).hide()
                            findViewById<View>(R.id.noDataLayout).show()
                            showNoDataClickableText()
                        }

                        else -> {}
                    }
                }
            })

    }


    private fun showNoDataClickableText() {
        val search = resources.getString(R.string.txtNoDataLayout)
        val home = resources.getString(
            R.string.txtNoDataLayoutDes
        )
        // "Home." is passed as the clickable phrase, together with an empty second phrase; how
        // they are placed is decided by setClickableNoDataOrNoInternetText.
        val declaration = "Home."
        val declaration2 = ""

        setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_data_layout,
            search,
            home,
            declaration,
            declaration2,
            findViewById<View>(R.id.noDataLayout),
            object : NoDataClickListener {
                // When online, retry reruns setAdapter and any other click closes the screen; when
                // offline, every click only shows a toast.
                override fun onClick(retry: Boolean) {
                    if (isNetworkConnected()) {
                        if (retry) {
                            setAdapter()
                        } else {
                            finish()
                        }
                    } else {
                        showToast(
                            this@SeeAllFrequentlyWatchVideosActivity,
                            R.string.no_internet_connection
                        )
                    }
                }
            }
        )
    }


    fun callApiEventLog(
        data: FrequentlyWatchVideo.Data
    ) {
        // Logs a Video event with the item's fields, building the chapter label as "Ch : " plus
        // the number, for example Ch : 4. Both listener callbacks are empty, so the result is
        // ignored.
        sendLogEventNew(
            "Video", data.name, true, data.id,
            data.chapterId, data.duration, data.thumb, "Ch : ${data.chapterNumber}", data.chapterName,
            data.courseName, data.courseId, null,
            object : LogListener {
                override fun onFailure() {}
                override fun onSuccess() {}
            })
    }

    override fun setCurrentScreen(screenName: String) {
        // The screenName argument is ignored, and the name always comes from the string resource.
        setScreenName(R.string.screen_student_frequently_watched_video)
    }
}
