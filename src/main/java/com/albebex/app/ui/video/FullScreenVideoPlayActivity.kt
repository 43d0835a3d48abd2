/*
 * Plays one homework video full screen and records which seconds of it the user watched. When
 * online, the stream comes from a signed URL fetched through the view model; when offline, a
 * downloaded file is decrypted by a local AES-CTR server. onCreate runs initialization, initView,
 * setupData and setListeners in that order, so the intent extras are read before the title and the
 * database lookups use them. After the player is prepared, two handler loops mark seconds in
 * videoProgressArray and flatten it into videoProgressStr. On completion or a confirmed back
 * press, that string is counted and either added to a local monthly VideoDataEntity row or posted
 * online as content usage.
 */
package com.albebex.app.ui.video

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.MediaController
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.transport.AesCtrDecryptor
import com.google.gson.Gson
import com.albebex.app.R
import com.albebex.app.customview.UniversalMediaController
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.data.local.room.entity.VideoDataEntity
import com.albebex.app.databinding.ActivityFullscreenVideoBinding
import com.albebex.app.model.HomeworkData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.utils.L
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.TS_VideoView
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getProfileId
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.showToast
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import security.SecurityProviderInstaller
import java.io.File
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

/**
 * Registered by setListeners as the video view's prepared and error listener, so onPrepared and
 * onError are called by the player rather than by this class.
 */
class FullScreenVideoPlayActivity :
    BaseActivity<FullScreenVideoViewModel, ActivityFullscreenVideoBinding>(
        FullScreenVideoViewModel::class.java,
        R.layout.activity_fullscreen_video
    ), MediaPlayer.OnPreparedListener,
    MediaPlayer.OnErrorListener {
    /**
     * Saved in onPause and restored by seekTo in onResume; it starts at 0, so the first resume
     * seeks to the beginning.
     */
    var stopPosition = 0
    /**
     * Set only by the info listener; while true, neither progress loop marks a second, so stalled
     * playback is not counted as watched.
     */
    private var isBuffering = false
    private var isOffline = false
    /**
     * Usage row for this asset, work, user, institute and month; it is loaded in setListeners, or
     * created there when offline and none exists, and its usage grows on completion or a confirmed
     * back press.
     */
    private var videoDataEntity: VideoDataEntity? = null
    private var contentEntity: ContentEntity? = null
    /**
     * Compared against the error's extra code in onError; only this value together with
     * MEDIA_ERROR_UNKNOWN selects the retry or exit dialog.
     */
    private val MEDIA_ERROR_SYSTEM = Int.MIN_VALUE
    /**
     * Incremented once per one-second tick of updateRunnable while playing and not buffering.
     */
    private var timeSpent = 0
    private var workid = 0
    /**
     * Holds the player position in milliseconds at the moment of a handled error.
     */
    private var usage = 0f
    private var alertDialog: AlertDialog? = null
    /**
     * Captured in onPrepared and null before that, so speed menu selections return false until the
     * video is prepared.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var asset: HomeworkData.Data.Asset? = null
    /**
     * Gson JSON of videoProgressArray with quotes and brackets turned into spaces; e.g.
     * ["1","","1"] becomes " 1 ,  , 1  ", which callers strip to "1,,1" before counting 2 watched
     * seconds.
     */
    private var videoProgressStr = ""
    /**
     * Filled with intent.getStringExtra(...).toString(), so a missing extra becomes the text
     * "null"; videoComplete filters that text out for categoryId.
     */
    private var courseid = "0"
    private var categoryId = "0"
    /**
     * Speeds indexed by playerSpeed 0 to 4; "0.50f".toFloat() parses because the Java float parser
     * accepts a trailing f.
     */
    private var playbackSpeedList = ArrayList<String>()
    /**
     * Menu titles where index 0 is a header and indexes 1 to 5 match playerSpeed + 1; the order
     * must match the items of menu_videospeed, since both menu loops use getItem with the same
     * index.
     */
    private var selectPlaybackSpeedList = ArrayList<String>()
    /**
     * One entry per second of video: "" for unwatched and "1" for watched. It is sized in
     * setListeners when offline or in getsignedUrl when online, and stays empty for offline
     * external content.
     */
    private var videoProgressArray = ArrayList<String>()
    private var actionbar: ActionBar? = null
    private var pDialog: ProgressDialog? = null
    private var mServer: AesCtrDecryptor? = null
    private var myPlayBackParams: PlaybackParams? = null
    /**
     * Index 2 is "1f", normal speed; onResume resets it to this value.
     */
    private var playerSpeed = 2
    private val videoName = ""

    override fun getViewBinding(): ActivityFullscreenVideoBinding {
        return ActivityFullscreenVideoBinding.inflate(layoutInflater)
    }

    private var mediacontroller: MediaController? = null
    override fun getViewModel(): FullScreenVideoViewModel {
        return ViewModelProvider(this, mViewModelProvider)[FullScreenVideoViewModel::class.java]
    }

    /**
     * requestWindowFeature must come before super.onCreate and setContentView, because window
     * features cannot be requested once content is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(vb.root)
        // Runs before setListeners, which may start the signed-URL request.
        SecurityProviderInstaller.installIfNeeded(applicationContext)
        // initialization fills the speed lists used by the options menu, and initView reads asset
        // from the intent, which setupData needs for the title and setListeners needs for the
        // database queries.
        initialization()
        initView()
        setupData()
        setListeners()
    }

    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_homework_video_player)
    }

    fun initialization() {
        // Parallel to selectPlaybackSpeedList shifted by one: playerSpeed 3 gives "1.25f" here and
        // title index 4, "1.25x (Fast)".
        playbackSpeedList.add("0.50f")
        playbackSpeedList.add("0.75f")
        playbackSpeedList.add("1f")
        playbackSpeedList.add("1.25f")
        playbackSpeedList.add("1.50f")
        selectPlaybackSpeedList.add("Select Playback Options")
        selectPlaybackSpeedList.add("0.50x (Very Slow)")
        selectPlaybackSpeedList.add("0.75x (Slow)")
        selectPlaybackSpeedList.add("1x (Normal)")
        selectPlaybackSpeedList.add("1.25x (Fast)")
        selectPlaybackSpeedList.add("1.50x (Very Fast)")
    }

    fun initView() {
        // keep screen on flag
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        // Toggles the action bar on touch. A hidden bar is shown and hidden again after 2000 ms.
        // Returning false lets the touch continue to the video view. actionbar is set in
        // setupData, which runs before any touch can arrive.
        findViewById<TS_VideoView>(R.id.videoView).setOnTouchListener { view, motionEvent ->
            if (!actionbar!!.isShowing) {
                actionbar!!.show()
                Handler().postDelayed(
                    {
                        if (actionbar!!.isShowing) {
                            actionbar!!.hide()
                        }
                    }, 2000
                )
            } else {
                actionbar!!.hide()
            }
            false
        }
        // The cast to a non-null type throws if the "asset" extra is missing, so every later
        // asset!! depends on this extra.
        asset = intent.getSerializableExtra("asset") as HomeworkData.Data.Asset
        courseid = intent.getStringExtra("courseid").toString()
        categoryId = intent.getStringExtra("categoryId").toString()
        workid = intent.getIntExtra("workid", 0)
    }

    fun setupData() {
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(Color.TRANSPARENT)
        findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(Color.WHITE)
        actionbar = supportActionBar
        // The ARGB value is semi-transparent black, so the title stays readable over the video.
        actionbar!!.setBackgroundDrawable(ColorDrawable(Color.parseColor("#55000000")))
        actionbar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = "${asset?.name}"
        }
    }

    fun setListeners() {
        findViewById<TS_VideoView>(R.id.videoView).setOnPreparedListener(this)
        findViewById<TS_VideoView>(R.id.videoView).setOnErrorListener(this)
        // Offline, non-external content adds its watched seconds to the monthly row and saves it
        // before finish. Online, the usage is posted and the activity finishes only on a
        // successful reply. In both cases updateWorkContent then checks for full completion.
        findViewById<TS_VideoView>(R.id.videoView).setOnCompletionListener {
            try {
                if (PrefUtils.isOffline()) {
                    if (contentEntity!!.isExternal == "0") {
                        // Strips the spaces left by the JSON flattening so that countChar counts
                        // only '1' marks; e.g. " 1 ,  , 1 " becomes "1,,1", which gives 2.
                        videoProgressStr = videoProgressStr.replace("\\s".toRegex(), "")
                        val videoUsage = Utility.countChar(videoProgressStr, '1')
                        // Adds to the stored usage instead of replacing it, so several sessions in
                        // the same month add up in one row.
                        videoDataEntity?.usage = videoDataEntity?.usage!! + videoUsage
                        videoDataEntity?.timeStamp = videoProgressStr
                        videoDataEntity?.date = Utility.sf1.format(Date())
                        videoDataEntity?.month = Utility.mmyyyy.format(Date()).toString()
                        LibraryDb.with()?.insertVideoData(videoDataEntity!!)
                        L.e("progress update", "$videoUsage $videoProgressStr")
                    }
                    finish()
                } else {
                    try {
                        val timeUsage =
                            findViewById<TS_VideoView>(R.id.videoView).currentPosition / 1000
                        videoComplete(timeUsage.toString(), false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                updateWorkContent()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // track buffering state while video is loading
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !isOffline) {
            findViewById<TS_VideoView>(R.id.videoView).setOnInfoListener(object :
                MediaPlayer.OnInfoListener {
                override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
                    // Buffering start pauses counting, and either rendering start or buffering end
                    // resumes it; returning false leaves the event to the player's default
                    // handling.
                    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                        isBuffering = true
                    } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START ||
                        what == MediaPlayer.MEDIA_INFO_BUFFERING_END
                    ) {
                        isBuffering = false
                    }
                    return false
                }
            })
        }

        // Looked up by work, asset, user and institute; getInstituteID must parse as an Int or
        // this line throws.
        contentEntity = LibraryDb.with()!!.getContentByWork(
            intent.getIntExtra("workid", 0),
            asset?.assetId!!,
            getUserID(),
            getInstituteID()?.toInt()!!
        )
        // The month string from Utility.mmyyyy is part of the key, so a new month finds no row and
        // starts a new one.
        videoDataEntity = LibraryDb.with()!!.getVideoData(
            asset?.assetId!!,
            intent.getIntExtra("workid", 0),
            getUserID(),
            getInstituteID()?.toInt()!!,
            Utility.mmyyyy.format(Date()).toString()
        )
        // Only offline playback creates a row; isExternal is 1 only when the intent extra is
        // exactly the string "1".
        if (videoDataEntity == null && PrefUtils.isOffline()) {
            videoDataEntity = VideoDataEntity(
                asset?.assetId!!, "0", 0,
                intent.getIntExtra("workid", 0), getUserID(),
                getInstituteID()?.toInt()!!, courseid.toInt(),
                categoryId.toInt(),
                if (intent.hasExtra("isExternal") && intent.getStringExtra("isExternal") == "1") 1 else 0,
                asset?.chapterId!!,
                Utility.sf1.format(Date()), Utility.mmyyyy.format(Date()).toString()
            )
        }
        if (PrefUtils.isOffline()) {
            // Plays only if the content is flagged downloaded and its local file exists and is
            // non-empty; otherwise nothing plays and no message is shown.
            if (contentEntity != null && contentEntity?.isDownloaded == 1 && !TextUtils.isEmpty(
                    contentEntity?.localPath
                ) && File(contentEntity?.localPath!!).exists() && File(contentEntity?.localPath!!).length() > 0
            ) {
                // A progress array passed in the intent takes priority. Otherwise, non-external
                // content gets one "" per second of its stored duration, e.g. a duration
                // converting to 90000 ms gives 90 entries.
                if (intent.hasExtra("videoProgressArray")) {
                    videoProgressArray = intent.getStringArrayListExtra("videoProgressArray")!!
                } else if (contentEntity?.isExternal == "0") {
                    for (second in 0 until TimeUnit.MILLISECONDS.toSeconds(
                        AppUtils.durationToTime(
                            contentEntity?.duration!!
                        )
                    )) {
                        videoProgressArray.add("")
                    }
                }
                playVideo(contentEntity?.localPath!!)
            }
        } else {
            // Online playback waits for the signed URL, which sizes the progress array and then
            // starts the video.
            getsignedUrl(asset!!)
        }
    }

    /**
     * Compares the watched-second count with the player's duration in whole seconds. A 120-second
     * video with 120 marks, or more, sets the work content status to 1; with 119 marks nothing
     * changes.
     */
    fun updateWorkContent() {
        videoProgressStr =
            videoProgressStr.replace("\\s".toRegex(), "") // if videoProgressStr has space, removing it
        val videoUsage = Utility.countChar(videoProgressStr, '1')
        val videoDuration = TimeUnit.MILLISECONDS.toSeconds(
            findViewById<TS_VideoView>(R.id.videoView).duration.toLong()
        ).toInt()

        if (videoDuration == videoUsage || videoUsage > videoDuration) { // mark video as complete (status = 1)
            val workContentListResponseData = LibraryDb.with()!!.getContentByWorkContentId(
                getUserID(), getInstituteID()!!.toInt(),
                intent.getIntExtra("workid", 0), asset?.assetId!!
            )
            if (workContentListResponseData != null) {
                workContentListResponseData.status = 1
                LibraryDb.with()?.updateWorkContentData(workContentListResponseData)
            }
        }
    }

    /**
     * Resets playerSpeed and rebuilds the options menu so that "1x (Normal)" is highlighted, then
     * resumes and seeks to the position saved by onPause.
     */
    override fun onResume() {
        super.onResume()
        lockSlider()
        invalidateOptionsMenu()
        playerSpeed = 2
        findViewById<TS_VideoView>(R.id.videoView).resume()
        findViewById<TS_VideoView>(R.id.videoView).seekTo(stopPosition)
    }

    /**
     * Removes both self-posting loops, which otherwise keep re-posting on the handler, and stops
     * the decrypting server if playVideo started one.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(updateVideoProgress)
        handler.removeCallbacks(updateRunnable)
        mServer?.stop()
    }

    /**
     * Without a network connection it only shows a toast, so no video plays.
     */
    private fun getsignedUrl(asset: HomeworkData.Data.Asset) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val params: HashMap<String, Any> = HashMap()
        params["id"] = asset.assetId
        params["courseId"] = courseid
        params["workId"] = workid
        // observe ties the request to this activity's lifecycle; handleProgress receives every
        // state before the branch below.
        mViewModel
            .getSignedUrl(params).observe(this) { state ->
                handleProgress(state)
                when (state) {
                    is State.Success -> {
                        // Pads the progress array up to the reported duration without clearing
                        // existing entries, so a retry keeps marks already made; e.g. size 0 and
                        // 300 seconds adds 300 blanks, and a second call adds none.
                        if (state.data?.status == true) {
                            val videoDuration = AppUtils.durationToTime(state.data.data.duration)
                            val durationInSeconds = TimeUnit.MILLISECONDS.toSeconds(videoDuration)
                            for (i in videoProgressArray.size until durationInSeconds) {
                                videoProgressArray.add("")
                            }
                            playVideo(state.data.data.url)
                        } else if (state.data?.workdeleted!! || state.data?.workExpired!!) {
                            startActivity(
                                Intent(
                                    this,
                                    StudentDashBoardActivity::class.java
                                ).setFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                )
                            )
                            showToast(this, state.data.message, Toast.LENGTH_LONG)
                            finish()
                        }
                    }
                    is State.Error -> {
                        showToast(this, state.message)
                    }
                    else -> {}
                }
            }
    }

    /**
     * The speed menu is inflated only on API 23 and later, where PlaybackParams exists; item 3,
     * "1x (Normal)", is tinted green and the others black. Returning true shows the menu, which
     * stays empty on older versions.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            menuInflater.inflate(R.menu.menu_videospeed, menu)
            var s: SpannableString
            for (i in selectPlaybackSpeedList.indices) {
                s = if (i == 3) {
                    SpannableString(selectPlaybackSpeedList[i])
                } else {
                    SpannableString(selectPlaybackSpeedList[i])
                }
                if (i == 3) {
                    s.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(this, R.color.appGreen)),
                        0,
                        s.length,
                        0
                    )
                } else {
                    s.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)),
                        0,
                        s.length,
                        0
                    )
                }
                // Assumes the inflated menu has at least as many items as selectPlaybackSpeedList,
                // in the same order.
                val item: MenuItem = menu.getItem(i)
                item.title = s
            }
        }
        return true
    }

    /**
     * Created with the activity on the main thread, so both progress runnables run there.
     */
    var handler: Handler = Handler()
    /**
     * Last second marked by updateProgress; it starts at -1 so that second 0 still counts as a
     * change.
     */
    var currentPos = -1
    private var updateRunnable: Runnable = Runnable { callRunnable() }

    /**
     * Runs every second. While playing and not buffering, it marks the current second and the
     * previous one if it is unmarked, then rebuilds videoProgressStr. It re-posts itself even when
     * paused, so it runs until onDestroy removes it.
     */
    private fun callRunnable() {
        if (findViewById<TS_VideoView>(R.id.videoView).isPlaying) {
            if (!isBuffering) {
                timeSpent++
                if (TimeUnit.MILLISECONDS.toSeconds(
                        findViewById<TS_VideoView>(
                            R.id.videoView
                        ).currentPosition.toLong()
                    ) < videoProgressArray.size
                ) {
                    // Position 5400 ms gives second 5; the bounds check above keeps this index
                    // below the array size.
                    videoProgressArray[(TimeUnit.MILLISECONDS.toSeconds(
                        findViewById<TS_VideoView>(
                            R.id.videoView
                        ).currentPosition.toLong()
                    )).toInt()] = "1"
                    // Fills a second skipped between ticks; e.g. ticks at 4.9 s and 6.0 s would
                    // miss second 5 without this step.
                    if (TimeUnit.MILLISECONDS.toSeconds(
                            findViewById<TS_VideoView>(
                                R.id.videoView
                            ).currentPosition.toLong()
                        ) > 0
                    ) {
                        if (videoProgressArray[(TimeUnit.MILLISECONDS.toSeconds(
                                findViewById<TS_VideoView>(
                                    R.id.videoView
                                ).currentPosition.toLong()
                            ) - 1).toInt()] != "1"
                        ) {
                            videoProgressArray[(TimeUnit.MILLISECONDS.toSeconds(
                                findViewById<TS_VideoView>(
                                    R.id.videoView
                                ).currentPosition.toLong()
                            ) - 1).toInt()] =
                                "1"
                        }
                    }
                    videoProgressStr =
                        Gson().toJson(videoProgressArray).replace("\"", " ").replace("[", " ")
                            .replace("]", " ")
                }
            }
        }
        handler.postDelayed(updateRunnable, 1000)
    }

    /**
     * Ten-times-a-second loop; it re-posts itself from inside runOnUiThread, so a new run is
     * queued only after updateProgress finishes.
     */
    private val updateVideoProgress = object : Runnable {
        override fun run() {
            runOnUiThread {
                updateProgress()
                handler.postDelayed(this, 100)
            }
        }
    }

    /**
     * Marks the current second only when it differs from currentPos, so the JSON string is rebuilt
     * once per second and not every 100 ms.
     */
    fun updateProgress() {
        if (findViewById<TS_VideoView>(R.id.videoView).isPlaying) {
            if (!isBuffering) {
                if (TimeUnit.MILLISECONDS.toSeconds(
                        findViewById<TS_VideoView>(
                            R.id.videoView
                        ).currentPosition.toLong()
                    ) < videoProgressArray.size
                ) {
                    if (TimeUnit.MILLISECONDS.toSeconds(
                            findViewById<TS_VideoView>(
                                R.id.videoView
                            ).currentPosition.toLong()
                        ).toInt() != currentPos
                    ) {
                        currentPos = TimeUnit.MILLISECONDS.toSeconds(
                            findViewById<TS_VideoView>(
                                R.id.videoView
                            ).currentPosition.toLong()
                        ).toInt()
                        videoProgressArray[(TimeUnit.MILLISECONDS.toSeconds(
                            findViewById<TS_VideoView>(
                                R.id.videoView
                            ).currentPosition.toLong()
                        )).toInt()] =
                            "1"
                        videoProgressStr =
                            Gson().toJson(videoProgressArray).replace("\"", " ")
                                .replace(
                                    "[",
                                    " "
                                ).replace("]", " ")
                    }
                }
            }
        }
    }

    /**
     * Home opens the exit confirmation. Each speed item sets playerSpeed, applies that speed
     * through PlaybackParams, highlights title index playerSpeed + 1 and shows the controller. The
     * method always returns false.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The speed items need the MediaPlayer captured in onPrepared.
            if (mediaPlayer == null) return false
            myPlayBackParams = PlaybackParams()
            if (menuItem.itemId == R.id.veryslow) {
                playerSpeed = 0
                myPlayBackParams!!.setSpeed(playbackSpeedList[playerSpeed].toFloat())
                mediaPlayer!!.playbackParams = myPlayBackParams!!
                selectedMenu(1)
                findViewById<UniversalMediaController>(R.id.mediaCustomController)?.show()
            }
            if (menuItem.itemId == R.id.slow) {
                playerSpeed = 1
                myPlayBackParams!!.setSpeed(playbackSpeedList[playerSpeed].toFloat())
                mediaPlayer!!.playbackParams = myPlayBackParams!!
                selectedMenu(2)
                findViewById<UniversalMediaController>(R.id.mediaCustomController)?.show()
            }
            if (menuItem.itemId == R.id.normal) {
                playerSpeed = 2
                myPlayBackParams!!.setSpeed(playbackSpeedList[playerSpeed].toFloat())
                mediaPlayer!!.playbackParams = myPlayBackParams!!
                selectedMenu(3)
                findViewById<UniversalMediaController>(R.id.mediaCustomController)?.show()
            }
            if (menuItem.itemId == R.id.fast) {
                playerSpeed = 3
                myPlayBackParams!!.setSpeed(playbackSpeedList[playerSpeed].toFloat())
                mediaPlayer!!.playbackParams = myPlayBackParams!!
                selectedMenu(4)
                findViewById<UniversalMediaController>(R.id.mediaCustomController)?.show()
            }
            if (menuItem.itemId == R.id.veryfast) {
                playerSpeed = 4
                myPlayBackParams!!.setSpeed(playbackSpeedList[playerSpeed].toFloat())
                mediaPlayer!!.playbackParams = myPlayBackParams!!
                selectedMenu(5)
                findViewById<UniversalMediaController>(R.id.mediaCustomController)?.show()
            }
        }
        return false
    }

    /**
     * Index 0, the header, is never tinted green, even if it is passed; the menu comes from the
     * toolbar set as the support action bar.
     */
    private fun selectedMenu(index: Int) {
        val menu = findViewById<Toolbar>(R.id.toolbar).menu
        for (i in selectPlaybackSpeedList.indices) {
            var s: SpannableString?
            if (i == index && i != 0) {
                s = SpannableString(selectPlaybackSpeedList[i])
                s.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.appGreen)),
                    0,
                    s.length,
                    0
                )
            } else {
                s = SpannableString(selectPlaybackSpeedList[i])
                s.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)),
                    0,
                    s.length,
                    0
                )
            }
            val item: MenuItem = menu.getItem(i)
            item.title = s
        }
    }

    /**
     * Without a network connection it only shows a toast and returns, so the activity stays open.
     * Otherwise it posts the watched seconds and finishes only when the reply's status is true; an
     * error shows a toast and keeps the screen open.
     */
    private fun videoComplete(timeUsage: String, forceCall: Boolean) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        videoProgressStr = videoProgressStr.replace("\\s".toRegex(), "")
        val videoUsage = Utility.countChar(videoProgressStr, '1')
        val params: HashMap<String, String> = HashMap()
        params["userId"] = getUserID().toString()
        params["assetId"] = asset?.assetId.toString()
        params["asset"] = "v"
        // Both usage fields send watched seconds times 1000; e.g. 45 marked seconds sends "45000".
        params["usage"] = (videoUsage * 1000).toString()
        params["last_usage"] = (videoUsage * 1000).toString()
        params["time_stamp"] = videoProgressStr
        // Leaves categoryId out when it is empty or the text "null" produced by toString on a
        // missing extra.
        if (!TextUtils.isEmpty(categoryId) && categoryId != "null") params["categoryId"] =
            categoryId
        params["courseId"] = courseid
        params["workId"] = workid.toString()
        // Reads isExternal from the asset here, while the offline path reads it from
        // contentEntity.
        params["isExternal"] = if (asset!!.isExternal) "1" else "0"
        params["profileId"] = getProfileId().toString()
        Log.e("request", params.toString())
        mViewModel.addContentUsage(params).observe(this@FullScreenVideoPlayActivity) { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    if (state.data!!.status) {
                        finish()
                    }
                }
                is State.Error -> {
                    showToast(this, state.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Stores the player for speed changes and dismisses the buffering dialog. On API 23 and later
     * it sets speed 1.0 without changing playerSpeed. It starts playback, hides the previous and
     * next buttons for students only, wires the controller and restarts both progress loops.
     */
    override fun onPrepared(mp: MediaPlayer) {
        mediaPlayer = mp
        actionbar!!.hide()
        try {
            if (pDialog != null && pDialog!!.isShowing) {
                pDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            myPlayBackParams = PlaybackParams()
            myPlayBackParams!!.setSpeed(1.0f)
            mediaPlayer!!.playbackParams = myPlayBackParams!!
        }
        findViewById<TS_VideoView>(R.id.videoView).start()
        if (getUserTypeID() == Const.USER_TYPE_STUDENT) {
            findViewById<UniversalMediaController>(R.id.mediaCustomController).findViewById<ImageButton>(
                R.id.turn_Prev
            ).hide()
            findViewById<UniversalMediaController>(R.id.mediaCustomController).findViewById<ImageButton>(
                R.id.turn_next
            ).hide()
        } else {
            findViewById<UniversalMediaController>(R.id.mediaCustomController).findViewById<ImageButton>(
                R.id.turn_Prev
            ).show()
            findViewById<UniversalMediaController>(R.id.mediaCustomController).findViewById<ImageButton>(
                R.id.turn_next
            ).show()
        }
        findViewById<UniversalMediaController>(R.id.mediaCustomController).setOnBackPressListener(
            object : UniversalMediaController.OnBackPressListener {
                override fun onBackPressedCall() {
                    onBackPressed()
                }
            })
        findViewById<UniversalMediaController>(R.id.mediaCustomController).setVideoCutOffListener(
            object : UniversalMediaController.VideoCutOffListener {
                // Ranges that are not manual drags mark seconds from start to end inclusive; e.g.
                // 3000 to 7500 ms marks seconds 3 to 7. An index past the array throws and is
                // caught, and marks already set stay.
                override fun cutFromTo(start: Int, end: Int, isManualDrag: Boolean) {
                    if (!isManualDrag) {
                        if (videoProgressArray.size > 0) {
                            try {
                                var startInt = TimeUnit.MILLISECONDS.toSeconds(start.toLong())
                                    .toInt()
                                val endInt = TimeUnit.MILLISECONDS.toSeconds(end.toLong())
                                    .toInt() + 1 // +1 so that the last second up to the end position is marked as well
                                while (startInt < endInt) {
                                    videoProgressArray[startInt++] = "1"
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            })
        findViewById<UniversalMediaController>(R.id.mediaCustomController).setHideControllerListener(
            object :
                UniversalMediaController.HideControllerListener {
                // A visible controller hides the action bar, and a hidden one shows it, so the two
                // never overlap.
                override fun hideController(isVisible: Boolean) {
                    if (isVisible) {
                        actionbar!!.hide()
                    } else {
                        actionbar!!.show()
                    }
                }
            })
        findViewById<UniversalMediaController>(R.id.mediaCustomController).setShowFullScreenToggle(
            false
        )
        findViewById<UniversalMediaController>(R.id.mediaCustomController).setMediaPlayer(
            findViewById<TS_VideoView>(R.id.videoView)
        )
        // Each loop is removed before it is posted, so preparing again after a retry does not run
        // two copies.
        handler.removeCallbacks(updateRunnable)
        handler.postDelayed(updateRunnable, 1000)
        handler.removeCallbacks(updateVideoProgress)
        handler.postDelayed(updateVideoProgress, 100)
    }

    /**
     * Dismisses the buffering dialog. Only the unknown error with the system extra is handled: the
     * position is saved and a retry dialog appears if a network is available, otherwise an exit
     * dialog. The method returns true only in that case.
     */
    override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        try {
            if (pDialog != null && pDialog!!.isShowing) {
                pDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN && extra == MEDIA_ERROR_SYSTEM) {
            try {
                usage = mediaPlayer.currentPosition.toFloat()
                // A new dialog is shown for each error of this kind unless one is already
                // showing.
                if (alertDialog?.isShowing != true) {
                    alertDialog = if (Utility.isNetworkAvailable(this)) {
                        AlertDialog.Builder(
                            this@FullScreenVideoPlayActivity,
                            R.style.AlertDialog
                        ).setMessage(R.string.retry_msg).setCancelable(false)
                            .setPositiveButton(
                                R.string.retry
                            ) { dialog, which -> call_retry_video() }.create()
                    } else {
                        AlertDialog.Builder(
                            this@FullScreenVideoPlayActivity,
                            R.style.AlertDialog
                        ).setMessage(
                            R.string.no_internet_connection
                        ).setCancelable(false)
                            .setPositiveButton(
                                R.string.exit
                            ) { dialog, which -> finish() }.create()
                    }
                    alertDialog?.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            true
        } else false
    }

    /**
     * Back only leaves through the confirmation, since super is never called. Offline,
     * non-external usage is added to the row without updating date or month, unlike on completion.
     * Online, the video pauses and usage is posted; the activity finishes only on success.
     */
    override fun onBackPressed() {
        DialogUtils.showYesNoDialog(
            this, getString(R.string.message_exit_video),
            DialogInterface.OnClickListener { dialog, which ->
                if (PrefUtils.isOffline()) {
                    if (contentEntity?.isExternal == "0") {
                        videoProgressStr = videoProgressStr.replace("\\s".toRegex(), "")
                        val videoUsage = Utility.countChar(videoProgressStr, '1')
                        videoDataEntity?.usage = videoDataEntity?.usage!! + videoUsage
                        videoDataEntity?.timeStamp = videoProgressStr
                        LibraryDb.with()?.insertVideoData(videoDataEntity!!)
                        L.e("progress update", "$videoUsage $videoProgressStr")
                    }
                    findViewById<TS_VideoView>(R.id.videoView).pause()
                    finish()
                } else {
                    findViewById<TS_VideoView>(R.id.videoView).pause()
                    videoComplete(
                        (findViewById<TS_VideoView>(R.id.videoView).currentPosition / 1000).toString(),
                        false
                    )
                }
            }
        )
    }

    /**
     * Saves the position before pausing so onResume can seek back to it.
     */
    override fun onPause() {
        super.onPause()
        unLockSlider()
        stopPosition = findViewById<TS_VideoView>(R.id.videoView).currentPosition
        findViewById<TS_VideoView>(R.id.videoView).pause()
    }

    /**
     * Paths containing "http" are streamed directly. Anything else is read as a local encrypted
     * file, served through AesCtrDecryptor with a key from the intent's "id" extra, and the path
     * it returns is played. The buffering dialog shown afterwards is dismissed by onPrepared or
     * onError; an exception skips the dialog.
     */
    private fun playVideo(url: String) {
        try {
            if (url.contains("http")) {
                findViewById<TS_VideoView>(R.id.videoView).setVideoPath(url)
            } else {
                // local files are encrypted; they are played through a decrypting local server
                mServer = AesCtrDecryptor()
                // CTR is a stream mode, so NoPadding matches: decrypted output has the same length
                // as the encrypted file.
                val cipher: Cipher = Cipher.getInstance("AES/CTR/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    Utility.secretKey(
                        this,
                        intent.getIntExtra("id", 0)
                    ),
                    IvParameterSpec(ByteArray(16))
                )
                mServer!!.setCipher(cipher)
                mServer!!.start()
                val path = mServer!!.serve(File(url).path)
                findViewById<TS_VideoView>(R.id.videoView).setVideoPath(path)
                Log.d("BufferPath", "path : $path")
            }
            pDialog = ProgressDialog.show(
                this,
                getString(R.string.dialog_title_video_streaming),
                getString(R.string.dialog_message_buffering),
                false,
                false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        findViewById<TS_VideoView>(R.id.videoView).requestFocus()
    }

    /**
     * Does nothing when no asset was loaded; otherwise it repeats the online signed-URL request.
     */
    private fun call_retry_video() {
        if (asset != null) getsignedUrl(asset!!)
    }
}
