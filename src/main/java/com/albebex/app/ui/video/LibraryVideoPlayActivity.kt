/*
 * Plays one library video and records which seconds of it were watched. onCreate picks the source
 * in this order: a downloaded file with a size above zero, an "url" extra, or a signed URL fetched
 * through LibraryViewModel. playVideo hands the source to the VideoView and routes non-http paths
 * through an AesCtrDecryptor that decrypts with an AES/CTR cipher. onPrepared starts playback and
 * two handler loops that mark per-second slots in videoProgressArray and serialize them to
 * videoProgressStr. On completion or a confirmed back press, offline mode writes the count of
 * watched seconds to LibraryDb, and online mode posts it through addContentUsage and finishes on
 * success.
 */
package com.albebex.app.ui.video

import android.app.ProgressDialog
import android.content.DialogInterface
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
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.transport.AesCtrDecryptor

import security.SecurityProviderInstaller

import com.google.gson.Gson
import com.albebex.app.R
import com.albebex.app.customview.UniversalMediaController
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.data.local.room.entity.VideoDataEntity
import com.albebex.app.databinding.ActivityLibraryVideoPlayBinding
import com.albebex.app.model.ContentSignedDataResponse
import com.albebex.app.model.ContentUsage
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.library.LibraryViewModel
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.L
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getProfileId
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast

import java.io.File
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

/**
 * Also serves as the VideoView's prepared and error listener. mediaPlayer exists only after
 * onPrepared, and mServer, when playVideo creates it, lives until onDestroy.
 */
class LibraryVideoPlayActivity :
    BaseActivity<LibraryViewModel, ActivityLibraryVideoPlayBinding>(
        LibraryViewModel::class.java,
        R.layout.activity_library_video_play
    ), MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {


    override fun getViewBinding(): ActivityLibraryVideoPlayBinding =
        ActivityLibraryVideoPlayBinding.inflate(layoutInflater)

    override fun getViewModel(): LibraryViewModel {
        return ViewModelProvider(this, mViewModelProvider)[LibraryViewModel::class.java]
    }

    /**
     * Created only for non-http sources in playVideo and stopped in onDestroy.
     */
    private var mServer: AesCtrDecryptor? = null
    private var actionbar: ActionBar? = null
    /**
     * Non-cancelable buffering dialog shown by playVideo and dismissed by onPrepared or onError.
     */
    private var pDialog: ProgressDialog? = null
    /**
     * Playback position in ms, saved in onPause and sought to in onResume. It is 0 until the first
     * pause, so the first onResume seeks to the start.
     */
    var stopPosition: Int = 0
    /**
     * Incremented once per one-second tick while playing and not buffering; callRunnable is the
     * only place that writes it.
     */
    private var timeSpent = 0
    /**
     * Index into playbackSpeedList of the chosen speed. 2 is the 1x entry, which onResume
     * restores.
     */
    private var playerSpeed = 2
    private var handler = Handler()
    /**
     * One slot per second of the video: "1" once that second has been seen, "" otherwise. The tick
     * loops never mark positions at or beyond its size.
     */
    private var videoProgressArray = ArrayList<String>()
    /**
     * Speed values as strings. Index i here matches item i + 1 of selectPlaybackSpeedList, whose
     * item 0 is a header.
     */
    private var playbackSpeedList = ArrayList<String>()
    private var selectPlaybackSpeedList: ArrayList<String> = ArrayList()
    /**
     * Serialized form of videoProgressArray with quotes and brackets replaced by spaces. The
     * saving paths strip all whitespace from it before counting '1' characters.
     */
    private var videoProgressStr = ""
    /**
     * Assigned in onPrepared; onOptionsItemSelected checks isInitialized before using it.
     */
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Last second recorded by updateProgress. It starts at -1 so that second 0 still counts as new
     * on the first run.
     */
    var currentPos: Int = -1
    private lateinit var myPlayBackParams: PlaybackParams
    var mFormatBuilder: StringBuilder? = null
    var mFormatter: Formatter? = null
    private var videoDataEntity: VideoDataEntity? = null
    private var contentEntity: ContentEntity? = null
    private var alertDialog: AlertDialog? = null
    /**
     * Set by the info listener, which is installed only when online, so in offline mode it stays
     * false.
     */
    private var isBuffering: Boolean = false
    private var updateRunnable: () -> Unit = { callRunnable() }

    // Same instance for posting and removing, so removeCallbacks can find it
    private val updateRunnableTask = Runnable { updateRunnable() }

    /**
     * Runs once a second on handler and always reposts itself, even while paused. It marks the
     * current second and also the one before it, because a 1000 ms tick can skip a slot. For
     * example, a tick at 4,950 ms marks slot 4; if the next tick lands at 6,010 ms, it marks slot
     * 6 and fills slot 5.
     */
    private fun callRunnable() {
        if (vb.videoView.isPlaying && !isBuffering) {
            timeSpent = timeSpent + 1
            // Guards the index: with a 300-slot array, a position of 300,400 ms gives second 300,
            // and nothing is marked.
            if (TimeUnit.MILLISECONDS.toSeconds(vb.videoView.currentPosition.toLong()) < videoProgressArray.size) {
                videoProgressArray[TimeUnit.MILLISECONDS.toSeconds(
                    vb.videoView.currentPosition.toLong()
                ).toInt()] = "1"
                if (TimeUnit.MILLISECONDS.toSeconds(vb.videoView.currentPosition.toLong()) > 0) {
                    if (!videoProgressArray[(TimeUnit.MILLISECONDS.toSeconds(vb.videoView.currentPosition.toLong()) - 1).toInt()].contentEquals(
                            "1"
                        )
                    ) {
                        videoProgressArray[(TimeUnit.MILLISECONDS.toSeconds(
                            vb.videoView.currentPosition.toLong()
                        ) - 1).toInt()] = "1"
                    }
                }

                // Example: ["1","","1"] becomes " 1 ,  , 1 " after these replacements. Stripping
                // whitespace later gives "1,,1", which holds two watched seconds.
                videoProgressStr = Gson().toJson(videoProgressArray)
                videoProgressStr = videoProgressStr.replace("\"", " ")
                videoProgressStr = videoProgressStr.replace("[", " ")
                videoProgressStr = videoProgressStr.replace("]", " ")
            }
        }
        handler.postDelayed(updateRunnableTask, 1000)
    }

    /**
     * Asks the view model for a playable URL for the "id" and "course_id" extras (0 when absent)
     * and observes the result. Returns early with a toast when offline. It is also the retry
     * action in onError, so it can run more than once per activity.
     */
    private fun getSignedUrl() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }

        val map = HashMap<String, Any>()
        map["id"] = intent.getIntExtra("id", 0)
        map["courseId"] = intent.getIntExtra("course_id", 0)
        mViewModel.getContentSignedUrl(map).observe(this, object : Observer<State<ContentSignedDataResponse>> {
            override fun onChanged(state: State<ContentSignedDataResponse>) {
                handleProgress(state)
                when (state) {
                    is State.Success -> {
                        // A response whose status is false is ignored, apart from handleProgress.
                        if (state.data!!.status) {
                            // playVideo only sets the path. onPrepared, which posts the tick
                            // loops, runs later on the main thread, so the slot array below is
                            // sized by then.
                            state.data?.data?.url?.let {
                                playVideo(it)
                            }
                            val durationTime =
                                (state.data?.data?.duration)?.let { AppUtils.durationToTime(it) }
                            // The result of durationToTime is read as milliseconds here; for
                            // example, 300,000 ms gives 300 slots.
                            val timeTaken = TimeUnit.MILLISECONDS.toSeconds(durationTime!!)
                            Log.d("durationTIme", "TIme : $timeTaken")
                            // Adds one empty slot per second of the reported duration when none
                            // exist yet. A null duration throws at durationTime!!.
                            if (videoProgressArray.isEmpty()) for (i in 0 until timeTaken) videoProgressArray.add("")
                            // The topic name from the response becomes the title only when no
                            // non-empty "name" extra was passed.
                            if (intent.getStringExtra("name") == null || intent.getStringExtra("name")!!
                                    .isEmpty()
                            ) {
                                actionbar!!.setTitle(state.data?.data?.topicName)
                            }
                        }
                    }

                    is State.Error -> {
                        showToast(this@LibraryVideoPlayActivity, state.message)
                    }
                    else -> {}
                }
            }
        })
    }


    /**
     * Sets the VideoView source and shows the buffering dialog; playback itself starts in
     * onPrepared. A value starting with "http" is played directly. Any other value is treated as a
     * file path, decrypted through mServer with a key from Utility.secretKey for the "id" extra,
     * and played from the URL that mServer returns.
     */
    private fun playVideo(url: String) {
        var mVideoPath = url
        try {
            if (mVideoPath.startsWith("http")) {
                vb.videoView.setVideoPath(mVideoPath)
            } else {
                // mServer is given its cipher and started before getFileUrl is called, and it
                // keeps running until onDestroy.
                mServer = AesCtrDecryptor()
                val mCipher = Cipher.getInstance("AES/CTR/NoPadding")
                mCipher.init(
                    Cipher.DECRYPT_MODE, Utility.secretKey(
                        this,
                        intent.getIntExtra("id", 0)
                    ), IvParameterSpec(ByteArray(16))
                )
                mServer!!.setCipher(mCipher)
                mServer!!.start()
                mVideoPath = mServer!!.getFileUrl(File(mVideoPath).path)
                Log.d("BufferPath", "path : $mVideoPath")
                vb.videoView.setVideoPath(mVideoPath)
            }
            // Not cancelable, so it stays up until onPrepared or onError dismisses it.
            pDialog = ProgressDialog.show(
                this,
                getString(R.string.dialog_title_video_streaming),
                getString(
                    R.string.dialog_message_buffering
                ), false, false
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure during setup leads to the same retry or exit dialog as a player error,
            // with a null player.
            onError(null, 0, 0)
        }
        vb.videoView.requestFocus()
    }

    /**
     * Fills the two parallel speed lists. It runs once from onCreate, before the options menu
     * reads selectPlaybackSpeedList.
     */
    fun initialization() {

        // String.toFloat accepts the trailing f, so "0.50f" parses to 0.5.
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


    /**
     * Sets up the window, action bar and player listeners, and loads the local records. It then
     * tries three sources in turn and returns after starting the first one that applies.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before any content is set; setContentView follows further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(vb.root)
        SecurityProviderInstaller.install(applicationContext)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Each touch toggles the action bar, and once shown it hides again after 2000 ms.
        // Returning false leaves the event to other handlers.
        vb.videoView.setOnTouchListener { v, event ->
            if (!actionbar?.isShowing!!) {
                actionbar!!.show()
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        if (actionbar!!.isShowing) {
                            actionbar!!.hide()
                        }
                    }
                }, 2000)
            } else {
                actionbar!!.hide()
            }
            false
        }

        initialization()

        setSupportActionBar(vb.toolbar)
        vb.toolbar.setBackgroundColor(Color.TRANSPARENT)
        vb.toolbar.setTitleTextColor(Color.WHITE)
        // Other methods use actionbar with !!, so it must be assigned here, before any touch or
        // playback callback runs.
        actionbar = supportActionBar
        val colorCode1 = "#55000000"
        val colorCode = Color.parseColor(colorCode1) //change your color here

        actionbar!!.setBackgroundDrawable(ColorDrawable(colorCode))
        if (actionbar != null) {
            actionbar!!.setDisplayHomeAsUpEnabled(true)
            actionbar!!.setTitle(intent.getStringExtra("name"))
        }
        vb.videoView.setOnPreparedListener(this)
        vb.videoView.setOnErrorListener(this)
        // Runs when playback reaches the end. Offline, it adds the count of watched seconds to the
        // stored usage, stamps date and month, saves the entity and finishes. Online,
        // videoComplete posts the usage and finishes on success.
        vb.videoView.setOnCompletionListener {
            if (PrefUtils.isOffline()) {
                videoProgressStr = videoProgressStr.replace(Regex("\\s"), "")
                // Example: "1,,1" gives vw = 2, which is added to usage as a plain count, whereas
                // videoComplete sends vw * 1000.
                val vw = Utility.countChar(videoProgressStr, '1')
                if (videoDataEntity != null) {
                    videoDataEntity?.usage = videoDataEntity?.usage!!.plus(vw)
                }
                videoDataEntity?.timeStamp = videoProgressStr
                videoDataEntity?.date = Utility.sf1.format(Date())
                videoDataEntity?.month = Utility.mmyyyy.format(Date()).toString()
                LibraryDb.with()?.insertVideoData(videoDataEntity!!)

                L.e("progress update", "$vw $videoProgressStr")
                finish()
                return@setOnCompletionListener
            }

            try {

                videoComplete()

            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            // Only online playback tracks buffering; isBuffering pauses the marking in both tick
            // loops, so stalled seconds are not counted.
            if (!PrefUtils.isOffline()) {
                vb.videoView.setOnInfoListener(object : MediaPlayer.OnInfoListener {
                    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
                        when (what) {
                            MediaPlayer.MEDIA_INFO_BUFFERING_START -> {

                                isBuffering = true
                            }

                            MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {

                                isBuffering = false
                            }

                            MediaPlayer.MEDIA_INFO_BUFFERING_END -> isBuffering = false
                        }
                        return false
                    }
                })
            }

        }

        // Looked up by work, course, content id, user, institute and grade. When the result is
        // null, onCreate moves on to the url or signed-URL paths.
        contentEntity = LibraryDb.with()!!.getContentBySubject(
            intent.getIntExtra("work_id", 0),
            intent.getIntExtra("course_id", 0),
            intent.getIntExtra("id", 0),
            getUserID(),
            getInstituteID()!!.toInt(), intent.getIntExtra("gradeId", 0)
        )

        // The key also includes the current month's formatted value, so each month reads its own
        // row. A month with no row yet returns null.
        videoDataEntity = LibraryDb.with()!!.getVideoData(
            intent.getIntExtra("id", 0),
            intent.getIntExtra("work_id", 0),
            getUserID(), getInstituteID()!!.toInt(), Utility.mmyyyy.format(Date()).toString()
        )

        // When offline and no row exists, a new entity is built for this month from the extras and
        // contentEntity's chapterId.
        if (PrefUtils.isOffline() && videoDataEntity == null) {
            videoDataEntity = VideoDataEntity(
                intent.getIntExtra("id", 0),
                "0",
                0,
                intent.getIntExtra("work_id", 0),
                getUserID(),
                getInstituteID()!!.toInt(),
                intent.getIntExtra("course_id", 0),
                intent.getIntExtra("gradeId", 0),
                if (intent.hasExtra("isExternal") && intent.getStringExtra("isExternal") == "1") 1 else 0,
                contentEntity?.chapterId!!,
                Utility.sf1.format(Date()),
                Utility.mmyyyy.format(Date()).toString()
            )
        }

        // Downloaded path: it requires isDownloaded == 1, a non-empty localPath and an existing
        // file longer than zero bytes. If any check fails, control falls through to the url and
        // signed-URL paths.
        if (contentEntity != null && contentEntity!!.isDownloaded == 1 && !TextUtils.isEmpty(
                contentEntity!!.localPath
            ) && File(contentEntity!!.localPath!!).exists() && File(contentEntity!!.localPath!!).length() > 0
        ) {


            // A passed-in progress list keeps the earlier marks; otherwise the array gets one
            // empty slot per second of the stored duration.
            if (intent.hasExtra("videoProgressArray")) {
                videoProgressArray = intent.getStringArrayListExtra("videoProgressArray")!!
            } else {
                val durationTime = AppUtils.durationToTime(contentEntity?.duration!!)
                val timeTaken = TimeUnit.MILLISECONDS.toSeconds(durationTime)
                for (i in 0 until timeTaken) videoProgressArray.add("")
            }
            // Unless localPath begins with "http", playVideo decrypts it through mServer.
            playVideo(contentEntity!!.localPath!!)
            return
        }


        // Without an "url" extra the URL comes from the server, and getSignedUrl then sizes the
        // slot array.
        if (!intent.hasExtra("url")) {
            getSignedUrl()
            return
        }

        // This path requires a "total_duration" extra; the array size comes from it unless a
        // progress list was passed.
        val durationTime = AppUtils.durationToTime(intent.getStringExtra("total_duration")!!)
        val timeTaken = TimeUnit.MILLISECONDS.toSeconds(durationTime)

        if (intent.hasExtra("videoProgressArray")) {
            videoProgressArray = intent.getStringArrayListExtra("videoProgressArray")!!
        } else {
            for (i in 0 until timeTaken) videoProgressArray.add("")
        }
        playVideo(intent.getStringExtra("url")!!)

    }

    /**
     * Posts the watched time for this asset. It finishes the activity only when the response
     * status is true; on error it shows the message and stays. Without network it shows a toast
     * and returns, and the activity stays open.
     */
    private fun videoComplete() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }

        videoProgressStr = videoProgressStr.replace(Regex("\\s"), "")
        val vw = Utility.countChar(videoProgressStr, '1')
        val map = HashMap<String, String>()
        map["userId"] = getUserID().toString()
        map["assetId"] = intent.getIntExtra("id", 0).toString()
        map["asset"] = "v"
        // Converts seconds to ms: 120 watched slots send "120000" as both usage and last_usage.
        map["usage"] = (vw * 1000).toString()
        map["last_usage"] = (vw * 1000).toString()
        map["time_stamp"] = videoProgressStr
        map["courseId"] = intent.getIntExtra("course_id", 0).toString()
        // categoryId is sent only when a "gradeId" extra exists.
        if (intent.hasExtra("gradeId")) {
            map["categoryId"] = intent.getIntExtra("gradeId", 0).toString()

        }

        if (intent.hasExtra("isExternal") && intent.getStringExtra("isExternal") == "1") {
            map["isExternal"] = "1"
        } else {
            map["isExternal"] = "0"
        }


        map["profileId"] = getProfileId().toString()
        mViewModel.addContentUsage(map).observe(this, object : Observer<State<ContentUsage>> {
            override fun onChanged(state: State<ContentUsage>) {
                handleProgress(state)
                when (state) {
                    is State.Success -> {
                        val basicResponse = state.data
                        if (basicResponse!!.status) {
                            finish()
                        }
                    }

                    is State.Error -> {
                        showToast(this@LibraryVideoPlayActivity, state.message)
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Below API 23 the menu is not inflated. Otherwise item i takes title i of
     * selectPlaybackSpeedList, so menu_videospeed must have at least six items in that order. Item
     * 3, the 1x entry, starts green and the rest start black.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            menuInflater.inflate(R.menu.menu_videospeed, menu)

            for (i in 0 until selectPlaybackSpeedList.size) {
                val spannableString = SpannableString(selectPlaybackSpeedList[i])
                if (i == 3) {
                    spannableString.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(this, R.color.appGreen)),
                        0,
                        spannableString.length,
                        0
                    )
                } else {
                    spannableString.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)),
                        0,
                        spannableString.length,
                        0
                    )
                }

                val tempItem = menu.getItem(i)
                tempItem.title = spannableString
            }

        }
        return true
    }

    /**
     * The passed name is ignored; the screen name always comes from the string resource.
     */
    override fun setCurrentScreen(screenName: String) {
        this.setScreenName(R.string.screen_library_video_player)
    }

    /**
     * Recolors all six titles so that only the item at position is green. Position 0, the header,
     * is never highlighted. Example: selectedMenu(4) turns "1.25x (Fast)" green.
     */
    private fun selectedMenu(position: Int) {
        val menu = vb.toolbar.menu
        for (i in 0 until selectPlaybackSpeedList.size) {
            lateinit var spannableString: SpannableString
            if (i == position && i != 0) {
                spannableString = SpannableString(selectPlaybackSpeedList[i])
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.appGreen)),
                    0,
                    spannableString.length,
                    0
                )
            } else {
                spannableString = SpannableString(selectPlaybackSpeedList[i])
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)),
                    0,
                    spannableString.length,
                    0
                )
            }
            val tempItem = menu.getItem(i)
            tempItem.title = spannableString

        }

    }

    /**
     * Home opens the exit confirmation. Each speed item applies playbackSpeedList[k] and
     * highlights menu position k + 1, skipping the header. For example, R.id.fast uses index 3
     * (speed 1.25) and highlights item 4. After a speed change the custom controller is shown, if
     * present. It returns false in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ::mediaPlayer.isInitialized) {
            myPlayBackParams = PlaybackParams()
            if (item.itemId == R.id.veryslow) {
                playerSpeed = 0
                myPlayBackParams.speed = (playbackSpeedList[0]).toFloat()
                // mediaPlayer is assigned only in onPrepared. Picking a speed before the video is
                // prepared is ignored.
                mediaPlayer.setPlaybackParams(myPlayBackParams)
                selectedMenu(1)
                if (findViewById<View>(R.id.mediaCustomController) != null) {
                    (findViewById<View>(R.id.mediaCustomController) as UniversalMediaController).show()
                }

            }

            if (item.itemId == R.id.slow) {
                playerSpeed = 1
                myPlayBackParams.speed = (playbackSpeedList[1]).toFloat()
                mediaPlayer.setPlaybackParams(myPlayBackParams)
                selectedMenu(2)
                if (findViewById<View>(R.id.mediaCustomController) != null) {
                    (findViewById<View>(R.id.mediaCustomController) as UniversalMediaController).show()
                }
            }

            if (item.itemId == R.id.normal) {
                playerSpeed = 2
                myPlayBackParams.speed = (playbackSpeedList[2]).toFloat()
                mediaPlayer.setPlaybackParams(myPlayBackParams)
                selectedMenu(3)

                if (findViewById<View>(R.id.mediaCustomController) != null) {
                    (findViewById<View>(R.id.mediaCustomController) as UniversalMediaController).show()
                }
            }

            if (item.itemId == R.id.fast) {
                playerSpeed = 3
                myPlayBackParams.speed = (playbackSpeedList[3]).toFloat()
                mediaPlayer.setPlaybackParams(myPlayBackParams)
                selectedMenu(4)

                if (findViewById<View>(R.id.mediaCustomController) != null) {
                    (findViewById<View>(R.id.mediaCustomController) as UniversalMediaController).show()
                }
            }

            if (item.itemId == R.id.veryfast) {
                playerSpeed = 4
                myPlayBackParams.speed = (playbackSpeedList[4]).toFloat()
                mediaPlayer.setPlaybackParams(myPlayBackParams)
                selectedMenu(5)

                if (findViewById<View>(R.id.mediaCustomController) != null) {
                    (findViewById<View>(R.id.mediaCustomController) as UniversalMediaController).show()
                }
            }
        }
        return false
    }


    /**
     * Runs when the source is ready, and again after a retry loads a new URL. It keeps mp for
     * speed changes, closes the buffering dialog, resets speed to 1x on API 23+, starts playback
     * and resumes at the "duration" extra in ms. It then wires up the controller and restarts both
     * tick loops.
     */
    override fun onPrepared(mp: MediaPlayer) {
        mediaPlayer = mp
        actionbar!!.hide()

        try {
            if (pDialog != null) {
                if (pDialog!!.isShowing == true) {
                    pDialog!!.dismiss()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            myPlayBackParams = PlaybackParams()
            myPlayBackParams.speed = 1f
            mediaPlayer.setPlaybackParams(myPlayBackParams)
        }


        vb.videoView.start()
        if (intent.hasExtra("duration")) {
            vb.videoView.seekTo(intent.getIntExtra("duration", 0))
        }
        Log.d("VideoPlayer", "LibraryVideoPlayer.......")
        // Students do not get the previous and next buttons; every other user type sees them.
        if (getUserTypeID() == Const.USER_TYPE_STUDENT) {

            (vb.mediaCustomController.findViewById<ImageButton>(R.id.turn_Prev)).hide()
            (vb.mediaCustomController.findViewById<ImageButton>(R.id.turn_next)).hide()
        } else {
            (vb.mediaCustomController.findViewById<ImageButton>(R.id.turn_Prev)).show()
            (vb.mediaCustomController.findViewById<ImageButton>(R.id.turn_next)).show()

        }

        vb.mediaCustomController.setOnBackPressListener(object :
            UniversalMediaController.OnBackPressListener {
            override fun onBackPressedCall() {
                onBackPressed()
            }

        });
        vb.mediaCustomController.setVideoCutOffListener(object :
            UniversalMediaController.VideoCutOffListener {
            // When isSeek is false, it marks every second from cutFrom to cutTo, both inclusive.
            // Example: 4,200 to 7,900 ms marks slots 4 through 7. An index beyond the array throws
            // inside the try, and the slots already marked stay marked.
            override fun cutFromTo(cutFrom: Int, cutTo: Int, isSeek: Boolean) {
                if (!isSeek) {
                    try {
                        for (i in TimeUnit.MILLISECONDS.toSeconds(cutFrom.toLong()).toInt() until (TimeUnit.MILLISECONDS.toSeconds(cutTo.toLong()).toInt() + 1)) {
                            videoProgressArray[i] = "1"
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        });

        vb.mediaCustomController.setHideControllerListener(object :
            UniversalMediaController.HideControllerListener {
            override fun hideController(
                isControllerShow: Boolean
            ) {
                // Inverse toggle: the action bar hides while the controller is shown and appears
                // when the controller hides.
                if (isControllerShow) {
                    actionbar!!.hide()
                } else {
                    actionbar!!.show()
                }
            }
        });
        vb.mediaCustomController.setShowFullScreenToggle(false)
        vb.mediaCustomController.setMediaPlayer(vb.videoView)

        // Removing each task first keeps a single copy of each loop when onPrepared runs again.
        handler.removeCallbacks(updateRunnableTask)
        handler.postDelayed(updateRunnableTask, 1000)

        handler.removeCallbacks(updateVideoProgress)
        handler.postDelayed(updateVideoProgress, 100)
    }

    /**
     * Reposts itself every 100 ms until onDestroy removes it. handler was created on the main
     * thread, so runOnUiThread runs the body at once.
     */
    private val updateVideoProgress: Runnable = object : Runnable {
        override fun run() {
            runOnUiThread {
                updateProgress()
                handler.postDelayed(this, 100)
            }
        }
    }

    /**
     * Formats ms as mm:ss, or as h:mm:ss from one hour up. Example: 3,725,000 ms gives 3725 s,
     * which is 1 h, 2 min and 5 s, so "1:02:05"; 65,000 ms gives "01:05".
     */
    private fun stringForTime(timeMs: Int): String {
        mFormatBuilder = StringBuilder()
        mFormatter = Formatter(mFormatBuilder, Locale.getDefault())
        val totalSeconds = timeMs / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        mFormatBuilder?.setLength(0)
        return if (hours > 0) {
            mFormatter?.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            mFormatter?.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    /**
     * Finer-grained partner of callRunnable: every 100 ms it marks the current second, but it
     * reserializes only when the second changes, which currentPos tracks. It does not fill gaps;
     * callRunnable does that.
     */
    fun updateProgress() {
        if (vb.videoView.isPlaying && !isBuffering) {
            if (TimeUnit.MILLISECONDS.toSeconds(vb.videoView.currentPosition.toLong()) < videoProgressArray.size) {
                if (TimeUnit.MILLISECONDS.toSeconds(vb.videoView.currentPosition.toLong()).toInt() != currentPos) {
                    currentPos =
                        TimeUnit.MILLISECONDS.toSeconds(vb.videoView.currentPosition.toLong())
                            .toInt()
                    videoProgressArray[TimeUnit.MILLISECONDS.toSeconds(
                        vb.videoView.currentPosition.toLong()
                    ).toInt()] = "1"
                    videoProgressStr = Gson().toJson(videoProgressArray)
                    videoProgressStr = videoProgressStr.replace("\"", " ")
                    videoProgressStr = videoProgressStr.replace("[", " ")
                    videoProgressStr = videoProgressStr.replace("]", " ")
                }
            }
        }
    }

    /**
     * The position is read before pausing. The tick loops keep running, but they skip their work
     * because isPlaying is false.
     */
    override fun onPause() {
        super.onPause()

        unLockSlider()
        stopPosition = vb.videoView.currentPosition; //stopPosition is an int
        vb.videoView.pause();
    }

    /**
     * Rebuilding the menu puts the green highlight back on the 1x title, and playerSpeed returns
     * to the matching index.
     */
    override fun onResume() {
        super.onResume()
        lockSlider()

        invalidateOptionsMenu()
        playerSpeed = 2

        vb.videoView.resume();
        vb.videoView.seekTo(stopPosition);
    }

    /**
     * Stops both handler loops so they no longer touch the view, and stops mServer if playVideo
     * created it.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(updateVideoProgress)
        handler.removeCallbacks(updateRunnableTask)
        mServer?.stop()
    }

    /**
     * Closes the buffering dialog and shows one dialog. With network, Retry calls getSignedUrl and
     * Cancel finishes; without network, Exit finishes. Returning true marks the error as handled,
     * so the completion listener does not run for it.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {

        try {
            if (pDialog != null) {
                if (pDialog!!.isShowing == true) {
                    pDialog!!.dismiss()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        try {

            // A new dialog is shown for each error unless one is already showing.
            if (alertDialog?.isShowing != true) {
                if (Utility.isNetworkAvailable(this)) {

                    alertDialog = AlertDialog.Builder(
                        this,
                        R.style.AlertDialog
                    ).setMessage(R.string.retry_msg)
                        .setCancelable(false).setPositiveButton(R.string.retry
                        ) { dialog, which ->
                            getSignedUrl()
                        }.setNegativeButton(R.string.cancel
                        ) { dialog, which -> finish() }.create()
                } else {
                    alertDialog = AlertDialog.Builder(this, R.style.AlertDialog)
                        .setMessage(R.string.no_internet_connection)
                        .setCancelable(false).setPositiveButton(R.string.exit
                        ) { dialog, which -> finish() }.create()
                }

                alertDialog?.show()
            }


        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        return true;
    }

    /**
     * Asks for confirmation first. On yes, offline mode saves progress as the completion listener
     * does, except that date and month keep their loaded values. Online, it pauses and calls
     * videoComplete, which finishes only after a successful post.
     */
    override fun onBackPressed() {

        DialogUtils.showYesNoDialog(
            this,
            getString(R.string.message_exit_video),
            DialogInterface.OnClickListener { dialog, which ->

                if (PrefUtils.isOffline()) {
                    videoProgressStr = videoProgressStr.replace(Regex("\\s"), "")
                    val vw = Utility.countChar(videoProgressStr, '1')
                    if (videoDataEntity != null) {
                        videoDataEntity?.usage = videoDataEntity?.usage!!.plus(vw)
                    }
                    videoDataEntity?.timeStamp = videoProgressStr

                    LibraryDb.with()?.insertVideoData(videoDataEntity!!)

                    L.e("progress update", "$vw $videoProgressStr")
                    finish()
                    return@OnClickListener
                }

                vb.videoView.pause()
                videoComplete()
            }
        )

    }

}
