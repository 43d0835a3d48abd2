/*
 * Lists tutorial videos for the stored user type and opens a player for a chosen one. onCreate
 * sets up the toolbar, then either requests the list through the view model or, when offline,
 * shows the no-data panel. getWatchTutorials observes the request's states; a successful response
 * with status true and non-null data fills the RecyclerView through WatchTutorialAdapter, while
 * status false shows the no-data panel. That panel's click either repeats the request or closes
 * the screen, but only when the network is available. onVideoClick starts VideoViewActivity with
 * the chosen item's URL and name.
 */
package com.albebex.app.ui.help_support

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.databinding.ActivityWatchTutorialBinding
import com.albebex.app.model.WatchTutorialResponse
import com.albebex.app.ui.ar.activity.VideoViewActivity
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.showToast

class WatchTutorialActivity :
    BaseActivity<HelpAndSupportViewModel, ActivityWatchTutorialBinding>(HelpAndSupportViewModel::class.java, R.layout.activity_watch_tutorial) {

    override fun getViewBinding(): ActivityWatchTutorialBinding =
        ActivityWatchTutorialBinding.inflate(layoutInflater)

    override fun getViewModel(): HelpAndSupportViewModel =
        ViewModelProvider(this, mViewModelProvider).get(HelpAndSupportViewModel::class.java)

    fun getWatchTutorials() {
        val paramsMap = java.util.HashMap<String, Any>()
        // The request is keyed only by the user type stored under "UserTypeId".
        paramsMap["userType"] = PrefUtils().getInt("UserTypeId")
        mViewModel.getWatchVideo(paramsMap).observe(this@WatchTutorialActivity, Observer {
            // handleProgress runs for every emitted state before branching; states other than
            // Success do nothing further here.
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    it.data?.let { data ->
                        if (data.status) {
                            // A true status with null data leaves the list and panel as they were.
                            if (data.data != null) {
                                val manager= LinearLayoutManager(this@WatchTutorialActivity)
                                findViewById<View>(R.id.txtNoData).visibility=View.GONE
                                findViewById<RecyclerView>(R.id.listWatchVideo).visibility=View.VISIBLE
                                // The adapter is given this activity along with the list items.
                                val adapter = WatchTutorialAdapter(this@WatchTutorialActivity, data.data)
                                findViewById<RecyclerView>(R.id.listWatchVideo).layoutManager=manager
                                findViewById<RecyclerView>(R.id.listWatchVideo).adapter = adapter
                            }

                        } else {
                            // Status false reveals the no-data text and fills it through
                            // showNoDataClickableText.
                            findViewById<View>(R.id.txtNoData).visibility=View.VISIBLE
                            showNoDataClickableText()
                        }
                    }
                }
                else -> {

                }
            }
        })
    }

    @SuppressLint("Recycle")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        val toolbarTitle = getString(R.string.txt_tutorials)
        setUpToolbar(toolbarTitle)

        // Offline, no request is made: the list is hidden and the no-data panel is shown instead.
        if (isNetworkConnected()) {
            getWatchTutorials()
        } else {
            findViewById<RecyclerView>(R.id.listWatchVideo).visibility=View.GONE
            findViewById<View>(R.id.txtNoData).visibility=View.VISIBLE
            showNoDataClickableText()
        }
    }
    private fun showNoDataClickableText() {
        val title = resources.getString(R.string.txtNoDataLayout)
        val description = resources.getString(R.string.txtNoDataLayoutDes)
        val tvNoData = findViewById<View>(R.id.txtNoData)
        // Builds the no-data panel from the no-data image, title and description plus the two
        // literal texts; the listener's isRetry flag decides between fetching again and closing.
        setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_data_layout,
            title,
            description,
            "Home.",
            "", tvNoData,object : NoDataClickListener{
                override fun onClick(isRetry: Boolean) {
                    // The connection is checked on every click, so while offline neither retrying
                    // nor closing happens, only the toast.
                    if (isNetworkConnected()) {
                        if (isRetry)
                            getWatchTutorials()
                        else {
                            finish()
                        }
                    } else {
                        showToast(this@WatchTutorialActivity, R.string.no_internet_connection)
                    }
                }

            }
        )

    }
    override fun setCurrentScreen(screenName: String) {
        // The passed name is ignored; the screen is always reported as
        // R.string.screen_watch_video.
        setScreenName(R.string.screen_watch_video)
    }
    /**
     * Puts the item's youtube_url under "url" and its video_name under "video_name" for
     * VideoViewActivity.
     */
    fun onVideoClick(rVideo: WatchTutorialResponse.Data){
        val intent = Intent(this, VideoViewActivity::class.java)
        intent.putExtra("url", rVideo.youtube_url)
        intent.putExtra("video_name", rVideo.video_name)
        startActivity(intent)
    }

}
