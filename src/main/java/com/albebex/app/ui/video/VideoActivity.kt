/*
 * Plays one chapter video, streaming it from a signed URL fetched through the view model or
 * playing a local encrypted copy that an AesCtrDecryptor decrypts and serves back as a URL. Once
 * the player is prepared, two handler loops mark each watched second in videoProgressArray, which
 * holds one slot per second of the video. videoComplete then posts the number of marked seconds as
 * usage and closes the screen. A local broadcast receiver follows DownloadService progress to
 * switch the download/delete control, and the download path checks the device limit and free space
 * before starting that service. Orientation follows the scale button, configuration changes and
 * accelerometer readings that release a forced portrait or landscape when the device is turned,
 * and the options menu maps speed items to PlaybackParams on API 23 and above.
 */
package com.albebex.app.ui.video

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import app.transport.AesCtrDecryptor
import security.SecurityProviderInstaller

import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.customview.UniversalMediaController
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.databinding.ActivityVideoBinding
import com.albebex.app.model.LibraryContents
import com.albebex.app.model.LibraryContents.LibraryChapterData
import com.albebex.app.model.LibraryContents.LibraryChapterData.ChapterContent
import com.albebex.app.model.VideoDetailResponse
import com.albebex.app.model.VideoDetailResponse.Data.Video
import com.albebex.app.service.DownloadService
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.library.LibraryViewModel
import com.albebex.app.ui.teacher.library.libraryexpanded.DynamicLink
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.FileUtils
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.showToast
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.getProfileId
import com.albebex.app.utils.show
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener

import kotlinx.android.synthetic.main.activity_video.*

import java.io.File
import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

/**
 * Acts as videoView's prepared and error listener and as the accelerometer listener; the sensor is
 * registered in onResume and unregistered in onPause, so readings only arrive while the screen is
 * in the foreground.
 */
class VideoActivity : BaseActivity<LibraryViewModel, ActivityVideoBinding>(LibraryViewModel::class.java, R.layout.activity_video),
        MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, SensorEventListener {

    private lateinit var db: LibraryDb
    /**
     * Playback position in milliseconds, saved in onPause and restored with seekTo in onResume so
     * returning to the screen resumes at the same point.
     */
    var stopPosition: Int = 0
    private var alertDialog: AlertDialog? = null
    /**
     * Assigned only in onPrepared; code that touches it before the first prepare must check
     * isInitialized, as the speed menu and the player handover do.
     */
    internal lateinit var mediaPlayer: MediaPlayer

    /**
     * Read from the intent in onCreate; most methods dereference it with !!, so it must be set
     * before any of them run.
     */
    var content: ChapterContent? = null
    /**
     * Local database row for this content; a non-null row with isDownloaded == 1 and a non-empty
     * file at localPath means the video plays from disk instead of the network.
     */
    @JvmField
    var contentEntity: ContentEntity? = null
    /**
     * Shared with relatedVideoAdapter, so it is cleared and refilled in place and then followed by
     * notifyDataSetChanged rather than replaced.
     */
    private var relatedVideoList: ArrayList<Video> = ArrayList()
    private lateinit var relatedVideoAdapter: RecyclerView.Adapter<*>
    private var isFree: Boolean = false
    private var myPlayBackParams: PlaybackParams? = null
    /**
     * Counts one-second ticks of real, non-buffering playback in callRunnable; it is only logged
     * next to the watched-second count and is not sent.
     */
    private var timeSpent = 0
    private var actionbar: ActionBar? = null
    /**
     * Last path or URL given to playVideo(String), before any local decrypting URL is built; it is
     * handed to LibraryVideoPlayActivity when playback moves there.
     */
    private lateinit var videoUrl: String
    var chapter: LibraryChapterData? = null
    /**
     * Duration text from the signed URL response; it sizes the progress array and is forwarded as
     * total_duration when non-empty.
     */
    private var duration: String? = ""
    var courseId: Int = 0
    /**
     * Sizes reported by the latest IN_PROGRESS broadcast; startDownloading adds them to the size
     * that must fit on disk, and a cancel or full completion clears them.
     */
    private var downloadSizes = ArrayList<Long>()
    private var isOrientatedUnspecified = false
    /**
     * Created on the main thread, so both progress runnables posted here run on the UI thread and
     * can read videoView directly.
     */
    var handler = Handler()
    /**
     * One entry per second of the video: an empty string means not watched, "1" means watched. A
     * 90-second video gives 90 entries, indexed 0 to 89.
     */
    private var videoProgressArray = ArrayList<String>()
    /**
     * Gson JSON of the progress array with quotes and brackets turned into spaces. For
     * ["1","","1"] it becomes "  1 ,  , 1  ", and videoComplete strips the spaces to "1,,1".
     */
    private var videoProgressStr = ""
    /**
     * Set and cleared by the info listener; while true, neither progress loop marks seconds, so
     * stalled playback is not counted as watched.
     */
    private var isBuffering = false
    /**
     * Last second marked by updateProgress; it starts at -1 so that second 0 is also marked the
     * first time.
     */
    var currentPos = -1
    private var mVideoDetailsResponse: VideoDetailResponse? = null
    private var pDialog: ProgressDialog? = null
    /**
     * Speed values parsed with toFloat; the Java float parser accepts the trailing f, so "0.50f"
     * yields 0.5.
     */
    private var playbackSpeedList = ArrayList<String>()
    /**
     * Menu titles: index 0 is a header, so label i + 1 matches speed i in playbackSpeedList and
     * menu item i + 1.
     */
    private var selectPlaybackSpeedList = ArrayList<String>()
    /**
     * Index into playbackSpeedList for the chosen speed; onResume resets it to 2, the 1x entry.
     */
    private var playerSpeed = 2
    /**
     * Decrypting server for local files; it is stopped before a new one is created and in
     * onDestroy, so at most one is held at a time.
     */
    private var mServer: AesCtrDecryptor? = null
    var fullScreen: ImageView? = null
    var mIntCountOri: Int = 0

    /**
     * The caller passes the total that must fit (in-progress downloads plus this video) as
     * savingSize and only this video's size as downloadingSize. A zero downloadingSize shows the
     * up-to-date toast. Otherwise the confirm dialog appears only when free space minus savingSize
     * is not negative: with 500 free, 300 in progress and 250 for this video, 500 - 550 is
     * negative, so the no-space toast is shown.
     */
    private fun checkForFreeSpace(
        savingSize: Long,
        downloadingSize: Long,
        mList: ArrayList<LibraryContents.LibraryChapterData.ChapterContent>
    ) {
        val free = Utility.getFreeSpace()
        if (downloadingSize == 0L) {
            showToast(this@VideoActivity, getString(R.string.this_video_uptodate))
        } else if (free - savingSize >= 0) {
            // Confirming starts the service with downloadingSize, the size of this video alone.
            DialogUtils.showYesNoDialog(this@VideoActivity, String.format(getString(R.string.download_size_alert), Utility.getFileSize(downloadingSize)), { _, _ ->
                startDownloadService(downloadingSize, mList)
            }, DismissDialogListener)
        } else
            showToast(this@VideoActivity, String.format(getString(R.string.no_space_to_download), FileUtils.getFileSize(downloadingSize)))
    }

    /**
     * Mirrors the system auto-rotate switch; it is refreshed on every sensor event so toggling the
     * switch while the screen is open takes effect.
     */
    private var mIsOrientationOn: Boolean = false

    private fun checkOrientation() {
        // The system stores auto-rotate as 1 for on and 0 for off.
        mIsOrientationOn = Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION) == 1
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun checkOrientationOnBackPressed() {
        // In landscape, back restores the portrait layout: the details scroll reappears, the
        // player returns to the fixed video_player_height and the small toolbar replaces the large
        // one. In any other orientation it only releases the orientation lock.
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                nested_scroll.show()
                val llp =  LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelSize(R.dimen.video_player_height)
                )
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                largeToolbar.hide()
                smallToolbar.show()
                mediaCustomController.updateScaleButton(true)
                rl_play.layoutParams = llp
                playbackSpeedNormal()

            }
            else -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
    }

    private fun autoPlayVideo() {
        // Turning this on lets the sensor and configuration handlers react; until the first play
        // attempt both return early.
        isPlayVideoOrientation = true
        // A usable local copy must have a database row marked downloaded, a non-empty path, and a
        // file that exists and is not empty; otherwise the video is fetched through a signed URL.
        if (contentEntity != null && contentEntity!!.isDownloaded == 1 && !TextUtils.isEmpty(contentEntity!!.localPath)
            && File(contentEntity!!.localPath!!).exists() && File(contentEntity!!.localPath!!).length() > 0
        ) {
            (0 until (TimeUnit.MILLISECONDS.toSeconds(AppUtils.durationToTime(contentEntity?.duration!!)))).forEach { _ ->
                videoProgressArray.add("")
            }
            playVideo(contentEntity!!.localPath!!)
        } else {
            getSignedUrl()
        }
        // The view is logged whether the source is local or remote.
        videoLogEvent(content!!.id, content!!.name!!, content!!.thumb ?: "", content!!.duration ?: "")
    }

    private fun getSignedUrl() {
        if (!isNetworkConnected()) {
            showToast(this@VideoActivity, R.string.no_internet_connection)
            return
        }

        // The request carries the content id and course id; the response supplies the playable URL
        // and the duration text.
        val map: HashMap<String, Any?> = HashMap()
        map["id"] = content?.id!!
        map["courseId"] = courseId
        mViewModel.getContentSignedUrl(map).observe(this@VideoActivity, Observer {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    if (it.data!!.status) {
                        // playVideo only starts preparing; onPrepared and the progress loops come
                        // later, so filling the array after this call still happens before any
                        // second is marked.
                        it.data?.data?.url?.let { it1 -> playVideo(it1) }
                        duration = it.data!!.data!!.duration
                        // Slots are added only when the array is empty, so a retry from the error
                        // dialog or an earlier local fill does not double its length.
                        if (videoProgressArray.isEmpty()) (0 until (TimeUnit.MILLISECONDS.toSeconds(AppUtils.durationToTime(duration!!)))).forEach { _ ->
                            videoProgressArray.add("")
                        }

                    }
                }
                is State.Error -> showToast(this@VideoActivity, it.message)
                else -> {}
            }
        })
    }

    /**
     * Three outcomes: at position 0 in portrait the screen closes without reporting usage (finish
     * for the on-screen back button, the default back handling otherwise); later in portrait
     * videoComplete reports usage and closes; in landscape only the portrait layout is restored.
     */
    private fun onBackStack(isBackPress: Boolean) {
        if (videoView.currentPosition == 0 && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (isBackPress)
                finish()
            else
                super.onBackPressed()
            return
        } else if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            videoComplete()
            return
        }
        checkOrientationOnBackPressed()
    }

    override fun getViewModel(): LibraryViewModel {
        return ViewModelProvider(this, mViewModelProvider).get(LibraryViewModel::class.java)
    }

    override fun getViewBinding(): ActivityVideoBinding = ActivityVideoBinding.inflate(layoutInflater)

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        // The screen starts locked to portrait; the accelerometer handler may later release the
        // lock.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        SecurityProviderInstaller.install(applicationContext)
        setSupportActionBar(toolbar)
        toolbar.setBackgroundColor(Color.TRANSPARENT)
        toolbar.setTitleTextColor(Color.WHITE)
        if (Const.isLenovoTablet)
            toolbar.setTitleTextAppearance(this, R.style.MuktVaniTextAppearance)

        actionbar = supportActionBar
        actionbar!!.setBackgroundDrawable(ColorDrawable(Color.parseColor("#55000000")))

        if (actionbar != null) {
            actionbar!!.setDisplayHomeAsUpEnabled(true)
            actionbar!!.setTitle("")
        }
        // Free content hides the download control further down.
        isFree = intent.getBooleanExtra("isFree", false)
        db = LibraryDb.with()!!

        // The receiver is unregistered in onDestroy, so it updates the download control for the
        // whole life of the screen.
        LocalBroadcastManager.getInstance(this).registerReceiver(progressReceiver, IntentFilter("download_progress"))
        // The non-null casts require both content and chapter extras; if either is absent, the
        // cast throws during creation.
        content = intent.getSerializableExtra("content") as ChapterContent
        chapter = intent.getSerializableExtra("chapter") as LibraryChapterData
        courseId = intent.getIntExtra("courseId", 0)
        relatedVideoAdapter = RelatedVideoItemAdapter(relatedVideoList, chapter!!.chapterNumber)
        // getInstituteID()!!.toInt() requires a numeric institute ID string, or the lookup throws
        // before it runs.
        contentEntity = LibraryDb.with()!!.getContentBySubject(
            0, courseId, content!!.id!!,
            getUserID(), getInstituteID()!!.toInt(), intent.getIntExtra("gradeId", 0)
        )
        // Bookmark state arrives as the string "1" for bookmarked; any other value shows the empty
        // icon.
        if (content!!.isBookmarked == "1")
            btn_favorite.setImageResource(R.drawable.ic_favorite)
        else
            btn_favorite.setImageResource(R.drawable.ic_unfavorite)
        lnr_favorite.setOnClickListener(BookmarkToggleListener(this))

        checkOrientation()
        // The same four-part local-file test decides whether the control offers Delete or
        // Download.
        if (contentEntity != null && contentEntity!!.isDownloaded == 1
            && !TextUtils.isEmpty(contentEntity!!.localPath) && File(contentEntity!!.localPath!!).exists()
            && File(contentEntity!!.localPath!!).length() > 0
        ) {
            img_download.setImageResource(R.drawable.delete)
            txt_download.text = "Delete"
        } else {
            img_download.setImageResource(R.drawable.ic_download)
            txt_download.text = "Download"
        }

        if (isFree)
            lnr_download.hide()

        supportActionBar?.setTitle("")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Students get neither the assign nor the share action.
        if (getUserTypeID() == Const.USER_TYPE_STUDENT) {
            view_assign.hide()
            lnr_share.hide()
        }

        img_back.setOnClickListener {
            onBackStack(true)
        }
        // Positions in this list must match the speed menu items handled in onOptionsItemSelected.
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

        lnr_download.setOnClickListener(DownloadClickListener(this@VideoActivity))
        related_content_rv.let {
            it.setHasFixedSize(true)
            it.adapter = relatedVideoAdapter
        }
        // Video details load only when online; they fill the titles, thumbnail and related list,
        // and playback below does not wait for them.
        if (isNetworkConnected()) {
            val map: HashMap<String, Any?> = HashMap()
            map["courseId"] = courseId
            map["accessId"] = "1"
            map["videoId"] = content!!.id!!
            map["userId"] = PrefUtils().getInt("Userid")
            map["chapterId"] = chapter!!.id!!
            map["profileId"] = getProfileId()
            map["categoryId"] = intent.getIntExtra("gradeId", 0)
            mViewModel.getVideoDetail(map).observe(this@VideoActivity, Observer { state ->
                handleProgress(state)
                when (state) {
                    is State.Success -> {
                        if (state.data?.status!!) {
                            mVideoDetailsResponse = state.data
                            // The chapter and video titles are set only after a successful details
                            // response, so offline the labels keep their layout text.
                            txt_chapter.text = "Chapter ${chapter?.chapterNumber} - ${chapter?.name}"
                            txt_video_name.text = "${chapter?.chapterNumber}.${content?.name}"
                            if (actionbar != null) {
                                actionbar!!.setDisplayHomeAsUpEnabled(true)
                                actionbar!!.setTitle("${chapter?.chapterNumber}.${content?.name}")
                            }
                            if (!TextUtils.isEmpty(content?.thumb)) {
                                Picasso.get().load(content?.thumb)
                                        .error(R.drawable.ic_video_default)
                                        .placeholder(R.drawable.ic_video_default).into(findViewById<ImageView>(R.id.img_thumb))
                            } else {
                                findViewById<ImageView>(R.id.img_thumb).setImageResource(R.drawable.ic_video_default)
                            }

                            // The next-videos heading is hidden when the response has no related
                            // videos.
                            if (state.data!!.data!!.video == null || state.data!!.data!!.video!!.isEmpty())
                                next_title.hide()

                            relatedVideoList.clear()
                            state.data?.data?.video?.let { relatedVideoList.addAll(it) }
                            relatedVideoAdapter.notifyDataSetChanged()
                        }

                    }
                    is State.Error -> showToast(this, state.message)
                    else -> {}
                }
            })
        }
        // Playback starts right away from the local file or a signed URL, in parallel with the
        // details request.
        autoPlayVideo()

        // Repeats the autoPlayVideo choice for a manual start, but fills the progress array only
        // when it is still empty, since autoPlayVideo may already have filled it.
        img_play.setOnClickListener {
            isPlayVideoOrientation = true
            if (contentEntity != null) {
                if (contentEntity!!.isDownloaded == 1 && !TextUtils.isEmpty(contentEntity!!.localPath) && File(contentEntity!!.localPath!!).exists()
                    && File(contentEntity!!.localPath!!).length() > 0
                ) {
                    if (videoProgressArray.isEmpty()) (0 until (TimeUnit.MILLISECONDS.toSeconds(AppUtils.durationToTime(contentEntity!!.duration!!)))).forEach { _ ->
                        videoProgressArray.add("")
                    }
                    playVideo(contentEntity!!.localPath!!)
                } else {
                    getSignedUrl()

                }

            } else {
                getSignedUrl()
            }
            videoLogEvent(content!!.id, content!!.name!!, content!!.thumb ?: "", content!!.duration ?: "")
        }

        // Returns content and chapter to the calling screen with RESULT_OK and closes, leaving the
        // assignment to the caller.
        lnr_assign.setOnClickListener(View.OnClickListener {
            val returnIntent = Intent()
            returnIntent.putExtra("content", content)
            returnIntent.putExtra("chapter", chapter)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        })

        lnr_share.setOnSafeClickListener {
            if (!isNetworkConnected()) {
                showToast(this@VideoActivity, R.string.no_internet_connection)
                return@setOnSafeClickListener
            }
            val categoryId = intent.getIntExtra("gradeId", 0)
            val courseId = this@VideoActivity.courseId
            // The chapter and content ids must be non-null here, or the !! throws before the link
            // is built.
            val chapterId = chapter?.id!!
            val videoId = content?.id!!
            DynamicLink(this@VideoActivity, categoryId, courseId, chapterId, videoId).createToShare()
        }

        videoView.setOnPreparedListener(this)
        videoView.setOnErrorListener(this)
        // On completion the thumbnail and play button come back, and outside offline mode the
        // watched seconds are reported; a failure while reporting is printed instead of crashing
        // the screen.
        videoView.setOnCompletionListener {
            img_thumb.show()
            img_play.show()
            videoView.hide()
            if (!PrefUtils.isOffline()) {
                try {
                    videoComplete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !PrefUtils.isOffline()) {
            // Buffering start pauses the seconds count; buffering end or the first rendered frame
            // resumes it. Returning false leaves the info unhandled for any default behaviour.
            videoView.setOnInfoListener(MediaPlayer.OnInfoListener { mp, what, extra ->
                when (what) {
                    MediaPlayer.MEDIA_INFO_BUFFERING_START -> isBuffering = true

                    MediaPlayer.MEDIA_INFO_BUFFERING_END,
                    MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> isBuffering = false
                }
                return@OnInfoListener false
            })
        }

        // The intro box appears only for flagged content, and Read more appears when the intro has
        // 100 or more characters, since it opens the full text in a popup.
        if (content?.isIntroDisplayInTs!!) {
            lnrVideoInfo.show()
            txtVideoInfo.text = content?.introText
            if (content?.introText!!.length >= 100)
                txtReadMore.show()
            else txtReadMore.hide()
        } else {
            lnrVideoInfo.hide()

        }

        txtReadMore.setOnClickListener {
            DialogUtils.showInfoPopup(this@VideoActivity, content?.introText!!, content?.name!!)
        }

    }

    private fun playVideo(videoUrl: String) {

        try {
            this.videoUrl = videoUrl
            var url = videoUrl
            // Anything that does not start with http is treated as a local encrypted file path.
            if (!videoUrl.startsWith("http")) {
                // local files are stored encrypted and served through a decrypting stream
                mServer?.stop()
                mServer = AesCtrDecryptor()
                // AES in counter mode without padding decrypts as a stream, so the output has the
                // same length as the stored file and can be served as the player reads it.
                val cipher = Cipher.getInstance("AES/CTR/NoPadding")
                // The key comes from Utility.secretKey for this content id, so a local file can
                // only be played on the entry it was downloaded for.
                cipher.init(Cipher.DECRYPT_MODE, Utility.secretKey(this, content!!.id!!), IvParameterSpec(ByteArray(16)))
                mServer!!.setCipher(cipher)
                mServer!!.start()
                // The player gets the server's URL for the file instead of the raw path, so it
                // receives decrypted bytes.
                url = mServer!!.getFileUrl(File(videoUrl).path)
                Log.d("BufferPath", "path : $url")
            }
            videoView.setVideoPath(url)
            videoView.start()
            img_thumb.hide()
            img_play.hide()
            videoView.show()
            mediaCustomController.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        videoView.requestFocus()

    }

    /**
     * Opens LibraryVideoPlayActivity for the given id. When it is this screen's own video and it
     * was playing, the position, total duration, URL and progress array go with it so the other
     * screen continues where this one stopped.
     */
    fun playVideo(id: Int?, name: String?, thumb: String = "", d: String = "") {
        videoLogEvent(id, name!!, thumb, d)
        // Read before the pause below, so the handover check still sees whether the video was
        // playing.
        val wasPlaying = videoView.isPlaying
        if (this::mediaPlayer.isInitialized) {
            if (videoView.isPlaying) {
                videoView.pause()
                mediaPlayer.pause()
            }
        }
        val playIntent = Intent(this, LibraryVideoPlayActivity::class.java)
        playIntent.putExtra("id", id)
            .putExtra("gradeId", intent.getIntExtra("gradeId", 0))
            .putExtra("course_id", courseId)
            .putExtra("name", name)
        if (content!!.id == id) {
            if (wasPlaying) {
                playIntent.putExtra("duration", videoView.currentPosition)
                if (duration != null && duration!!.isNotEmpty()) {
                    playIntent.putExtra("total_duration", duration)
                }
                playIntent.putExtra("url", videoUrl)
                playIntent.putStringArrayListExtra("videoProgressArray", videoProgressArray)
                videoView.pause()
            }
        }
        startActivity(playIntent)
    }

    private fun videoLogEvent(id: Int?, name: String, thumb: String, duration: String) {
        // Logging runs only outside offline mode and when the institute ID parses to a non-zero
        // number; the chapter and the course_name extra must then be present.
        if (!PrefUtils.isOffline() && ParseUtil.parseInt(getInstituteID()) != 0) {
            sendLogEventNew("Video", name, true, id!!, chapter?.id!!,
                duration, thumb, "Ch : ${chapter?.chapterNumber}", chapter?.name!!,
                intent.getStringExtra("course_name")!!, courseId.toString(), null, VideoLogListener())
        }
    }

    private val progressReceiver = object : BroadcastReceiver() {
        @SuppressLint("SetTextI18n")
        override fun onReceive(context: Context, intent: Intent) {

            if (intent.hasExtra("status")) {
                // Handles the broadcast status sent by DownloadService; broadcasts without a
                // status are ignored.
                when (intent.getIntExtra("status", 0)) {
                    DownloadService.IN_PROGRESS -> {
                        downloadSizes = intent.getSerializableExtra("download_size") as ArrayList<Long>
                        val list = intent.getIntegerArrayListExtra("in_progress")!!
                        // If this video is among the ones in progress, the control is swapped for
                        // the spinner; the GONE check does this swap only once.
                        if (content!!.id in list) {
                            if (loading_spinner.visibility == View.GONE) {
                                lnr_download.hide()
                                loading_spinner.show()
                            }
                        }
                    }
                    DownloadService.CONTENT_COMPLETED -> {
                        // Only the in-memory content is updated here; contentEntity is reloaded
                        // from the database only on cancel or full completion.
                        if (content!!.id == intent.getIntExtra("contentId", 0)) {
                            content!!.isDownloaded = true
                            content!!.localPath = intent.getStringExtra("localPath")
                            img_download.setImageResource(R.drawable.delete)
                            txt_download.text = "Delete"
                            lnr_download.show()
                            loading_spinner.hide()
                        }
                    }
                    DownloadService.CANCELLED, DownloadService.ALL_COMPLETED -> {
                        downloadSizes.clear()
                        var isPresent = false
                        // After a cancel or full completion the database row is read again, and
                        // the control shows Delete only if the local file test passes.
                        contentEntity = LibraryDb.with()!!.getContentBySubject(0, courseId, content!!.id!!,
                            getUserID(), Integer.parseInt(getInstituteID()!!),
                            this@VideoActivity.intent.getIntExtra("gradeId", 0))
                        if (contentEntity != null && contentEntity!!.isDownloaded == 1 && (!TextUtils.isEmpty(contentEntity!!.localPath))
                            && File(contentEntity!!.localPath!!).exists() && File(contentEntity!!.localPath!!).length() > 0
                        ) {
                            isPresent = true
                        }
                        if (!isPresent) {
                            img_download.setImageResource(R.drawable.ic_download)
                            txt_download.text = "Download"
                        }

                        if (isPresent) {
                            img_download.setImageResource(R.drawable.delete)
                            txt_download.text = "Delete"
                        }
                        lnr_download.show()
                        loading_spinner.hide()
                    }
                    6 -> showToast(this@VideoActivity, R.string.error_video_download)
                    else -> {
                    }
                }
            }
        }
    }

    private fun playbackSpeedNormal() {
    }

    override fun onBackPressed() {
        onBackStack(false)
    }

    /**
     * Runs each time a source finishes preparing: it stores the player, resets the speed to 1x on
     * API 23 and above, starts playback, wires the controller and restarts both progress loops.
     */
    override fun onPrepared(mp: MediaPlayer) {
        mediaPlayer = mp
        try {
            if (pDialog != null) {
                if (pDialog?.isShowing!!)
                    pDialog?.dismiss()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            myPlayBackParams = PlaybackParams()
            myPlayBackParams!!.speed = 1.0f
            mediaPlayer.playbackParams = myPlayBackParams!!
        }

        videoView.start()
        Log.d("VideoPlayer", "VideoActivity.......")
        mediaCustomController.setScalable(true)

        // Previous and next controls are hidden for students.
        if (getUserTypeID() == Const.USER_TYPE_STUDENT) {
            mediaCustomController.findViewById<ImageButton>(R.id.turn_Prev).hide()
            mediaCustomController.findViewById<ImageButton>(R.id.turn_next).hide()
        } else {
            mediaCustomController.findViewById<ImageButton>(R.id.turn_Prev).show()
            mediaCustomController.findViewById<ImageButton>(R.id.turn_next).show()
        }

        mediaCustomController.setOnBackPressListener(BackPressListener(this@VideoActivity))
        mediaCustomController.setVideoCutOffListener(object : UniversalMediaController.VideoCutOffListener {
            // A forward seek marks every second from the current position to the target, both ends
            // included; backward seeks mark nothing. From 10500 ms to 15200 ms, seconds 10 to 15
            // (six slots) become "1", and indices past the array end are skipped.
            override fun cutFromTo(currentPosition: Int, mSeekPosition: Int, isBackward: Boolean?) {
                if (!isBackward!!) {
                    try {
                        var startInSec = TimeUnit.MILLISECONDS.toSeconds(currentPosition.toLong()).toInt()
                        val endInSec = TimeUnit.MILLISECONDS.toSeconds(mSeekPosition.toLong()).toInt()
                        (startInSec until (endInSec + 1)).forEach { _ ->
                            if (startInSec < videoProgressArray.size)
                                videoProgressArray[startInSec] = "1"
                            startInSec++
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        })
        mediaCustomController.setHideControllerListener(object : UniversalMediaController.HideControllerListener {
            override fun hideController(isHide: Boolean) {
                // The action bar hides and shows together with the media controller.
                if (isHide) {
                    actionbar!!.hide()
                } else {
                    actionbar!!.show()
                }
            }

        })
        mediaCustomController.setShowFullScreenToggle(true)
        mediaCustomController.setScaleInterface(object : UniversalMediaController.ScaleInterface {
            // In portrait the player fills the screen and landscape is requested; in landscape the
            // fixed-height portrait layout returns; otherwise only the lock is released and null
            // params are set.
            override fun onScalable(isScalable: Boolean) {
                val llp: LinearLayout.LayoutParams?
                when (resources.configuration.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> {
                        // The details scroll is hidden only while playing, so a paused video does
                        // not leave an empty page under the player.
                        if (videoView.isPlaying) {
                            nested_scroll.hide()
                        }
                        llp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        mediaCustomController.updateScaleButton(true)
                        largeToolbar.show()
                        smallToolbar.hide()

                    }
                    Configuration.ORIENTATION_LANDSCAPE -> {
                        nested_scroll.show()
                        llp = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            resources.getDimensionPixelSize(R.dimen.video_player_height)
                        )
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        mediaCustomController.updateScaleButton(false)
                        playbackSpeedNormal()
                        largeToolbar.hide()
                        smallToolbar.show()

                    }
                    else -> {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                        llp = null
                    }
                }
                rl_play.layoutParams = llp
            }
        })
        mediaCustomController.setMediaPlayer(videoView)
        // Each loop is removed before being posted, so repeated prepares keep exactly one copy of
        // each running.
        handler.removeCallbacks(updateRunnable)
        handler.postDelayed(updateRunnable, TimeUnit.SECONDS.toMillis(1))

        handler.removeCallbacks(updateVideoProgress)
        handler.postDelayed(updateVideoProgress, 100)
    }

    private var updateRunnable = Runnable { callRunnable() }
    /**
     * Runs every second, reposting itself whether or not it marks anything. While playing and not
     * buffering it counts timeSpent and marks the current second and the one before it, covering a
     * second the 100 ms loop may have skipped. At 42.3 s it marks slots 42 and 41.
     */
    private fun callRunnable() {
        if (videoView.isPlaying && !isBuffering) {
            timeSpent++
            if (TimeUnit.MILLISECONDS.toSeconds(videoView.currentPosition.toLong()) < videoProgressArray.size) {
                videoProgressArray[TimeUnit.MILLISECONDS.toSeconds(videoView.currentPosition.toLong()).toInt()] = "1"
                if (TimeUnit.MILLISECONDS.toSeconds(videoView.currentPosition.toLong()) > 0) {
                    if (!videoProgressArray[(TimeUnit.MILLISECONDS.toSeconds(videoView.currentPosition.toLong()) - 1).toInt()].contentEquals("1")) {
                        videoProgressArray[(TimeUnit.MILLISECONDS.toSeconds(videoView.currentPosition.toLong()) - 1).toInt()] = "1"
                    }
                }
                // The progress string is rebuilt after each mark, so videoComplete always reads
                // the latest state.
                videoProgressStr = Gson().toJson(videoProgressArray)
                videoProgressStr = videoProgressStr.replace("\"", " ")
                videoProgressStr = videoProgressStr.replace("[", " ")
                videoProgressStr = videoProgressStr.replace("]", " ")
            }
        }
        handler.postDelayed(updateRunnable, TimeUnit.SECONDS.toMillis(1))
    }

    private val updateVideoProgress = Runnable { updateProgress() }
    /**
     * Polls every 100 ms and marks a slot only when the whole-second position changes from
     * currentPos, so the JSON is rebuilt at most once per second from this loop.
     */
    internal fun updateProgress() {
        if (videoView.isPlaying && !isBuffering) {
            if (TimeUnit.MILLISECONDS.toSeconds(videoView.currentPosition.toLong()) < videoProgressArray.size
                && TimeUnit.MILLISECONDS.toSeconds(videoView.currentPosition.toLong()).toInt() != currentPos
            ) {
                currentPos = TimeUnit.MILLISECONDS.toSeconds(videoView.currentPosition.toLong()).toInt()
                videoProgressArray[TimeUnit.MILLISECONDS.toSeconds(videoView.currentPosition.toLong()).toInt()] = "1"
                videoProgressStr = Gson().toJson(videoProgressArray)
                videoProgressStr = videoProgressStr.replace("\"", " ")
                videoProgressStr = videoProgressStr.replace("[", " ")
                videoProgressStr = videoProgressStr.replace("]", " ")
            }
        }
        handler.postDelayed(updateVideoProgress, 100)
    }

    /**
     * Offline, the screen closes without reporting. Otherwise the whitespace is stripped from the
     * progress string, the remaining "1" marks are counted as watched seconds and sent as usage in
     * milliseconds along with the raw marks. The screen closes on an error or on a success with
     * status true.
     */
    private fun videoComplete() {
        if (!isNetworkConnected()) {
            showToast(this@VideoActivity, R.string.no_internet_connection)
            finish()
            return
        }
        videoProgressStr = videoProgressStr.replace("\\s".toRegex(), "")
        val watchedSeconds = Utility.countChar(videoProgressStr, '1')
        Log.e("actual min", "$timeSpent $watchedSeconds")
        val map: HashMap<String, String> = HashMap()
        map["userId"] = getUserID().toString()
        map["assetId"] = content!!.id!!.toString()
        map["asset"] = "v"
        // 37 marked seconds are sent as "37000" in both usage and last_usage.
        map["usage"] = (watchedSeconds * 1000).toString()
        map["last_usage"] = (watchedSeconds * 1000).toString()
        map["time_stamp"] = videoProgressStr
        Log.e("text size", FileUtils.getFileSize(videoProgressStr.length.toLong()))
        map["isExternal"] = if (intent.getBooleanExtra("isExternal", false)) {
            "1"
        } else {
            "0"
        }
        map["profileId"] = getProfileId().toString()
        map["courseId"] = courseId.toString()
        map["categoryId"] = intent.getIntExtra("gradeId", 0).toString()
        mViewModel.addContentUsage(map).observe(this@VideoActivity, Observer { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    if (state.data!!.status) {
                        finish()
                    }
                }
                is State.Error -> {
                    showToast(this@VideoActivity, state.message)
                    finish()
                }
                else -> {}
            }
        })
    }

    /**
     * Previous accelerometer x and y readings; both start far outside the sensor's range so the
     * first event never matches them.
     */
    private var value0 = -10000F
    private var value1 = -10000F
    var orientation = -1

    /**
     * Acts only after playback has started and while auto-rotate is on. A sign change of x between
     * readings means a landscape turn and a sign change of y means a portrait turn. If the turn
     * disagrees with the forced orientation, the lock is released so the system follows the
     * device. For example, x going from -3.2 to 4.1 gives ROTATION_270, which under a portrait
     * lock switches to unspecified.
     */
    override fun onSensorChanged(event: SensorEvent) {

        if (!isPlayVideoOrientation)
            return

        checkOrientation()
        if (!mIsOrientationOn) {
            return
        }

        // Identical consecutive readings are ignored, so no sign change is counted.
        if (value0 == event.values[0] && value1 == event.values[1])
            return

        var newOrientation: Int

        newOrientation = if (value0 < 0 && event.values[0] > 0) {
            Log.e("onSensorChanged", "Landscape reverse")
            Surface.ROTATION_270
        } else if (value0 > 0 && event.values[0] < 0) {
            Log.e("onSensorChanged", "Landscape ")
            Surface.ROTATION_90
        } else if (value1 < 0 && event.values[1] > 0) {
            Log.e("onSensorChanged", "Portrait reverse")
            Surface.ROTATION_180
        } else if (value1 > 0 && event.values[1] < 0) {
            Log.e("onSensorChanged", "Portrait ")
            Surface.ROTATION_0
        } else
            orientation

        if (orientation != newOrientation) {
            if ((requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && (newOrientation == Surface.ROTATION_90 || newOrientation == Surface.ROTATION_270))
                || (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && (newOrientation == Surface.ROTATION_0 || newOrientation == Surface.ROTATION_180))
            ) {
                mIsForcingOrientation = false
                isOrientatedUnspecified = true
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }

        value0 = event.values[0]
        value1 = event.values[1]

    }

    /**
     * Kept in the companion, so the flag is shared by every instance of this screen.
     */
    companion object {
        private var fullScreenEnabled = false

        var isEnabledFullScreen: Boolean
            get() = fullScreenEnabled
            set(enabledFullScreen) {
                fullScreenEnabled = enabledFullScreen
            }
    }

    /**
     * Restores the thumbnail state and shows one dialog: retry through a new signed URL when a
     * network is available, or exit otherwise. An already showing dialog is not replaced.
     * Returning true marks the error as handled, so the completion listener does not run and no
     * usage is reported.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        img_thumb.show()
        img_play.show()
        videoView.hide()
        mediaCustomController.hide()
        try {
            if (pDialog != null && pDialog?.isShowing!!)
                pDialog?.dismiss()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {
            if (alertDialog == null || !alertDialog!!.isShowing) {
                alertDialog = if (Utility.isNetworkAvailable(this@VideoActivity))
                    AlertDialog.Builder(this@VideoActivity, R.style.AlertDialog)
                            .setMessage(R.string.retry_msg)
                            .setCancelable(false)
                            .setPositiveButton(R.string.retry) { _, _ ->
                                getSignedUrl()
                            }
                            .setNegativeButton(R.string.cancel, EmptyDialogListener)
                            .create()
                else
                    AlertDialog.Builder(this@VideoActivity, R.style.AlertDialog)
                            .setMessage(R.string.no_internet_connection)
                            .setCancelable(false)
                            .setPositiveButton(R.string.exit) { _, _ -> finish() }.create()

                if (alertDialog == null) return true
                alertDialog!!.show()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The speed menu exists only on API 23 and above, matching where PlaybackParams can be
        // applied; index 3, the 1x label, starts green.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            menuInflater.inflate(R.menu.menu_videospeed, menu)
            for (i in selectPlaybackSpeedList.indices) {
                val s = SpannableString(selectPlaybackSpeedList.get(i))
                if (i == 3)
                    s.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.appGreen)), 0, s.length, 0)
                else
                    s.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)), 0, s.length, 0)

                // Assumes the inflated menu has at least as many items as selectPlaybackSpeedList,
                // six.
                val item = menu.getItem(i)
                item?.title = s
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home behaves like the back button, including the usage report in portrait.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Speed changes are ignored until the player has been prepared at least once.
            if (this::mediaPlayer.isInitialized) {
                myPlayBackParams = PlaybackParams()
                if (item.itemId == R.id.veryslow) {
                    playerSpeed = 0
                    // Each branch stores the speed index, applies the matching float and
                    // highlights menu item index + 1, because item 0 is the header.
                    myPlayBackParams!!.speed = playbackSpeedList[0].toFloat()
                    mediaPlayer.playbackParams = myPlayBackParams!!
                    selectedMenu(1)
                    if (mediaCustomController != null) mediaCustomController.show()
                }
                if (item.itemId == R.id.slow) {
                    playerSpeed = 1
                    myPlayBackParams!!.speed = playbackSpeedList[1].toFloat()
                    mediaPlayer.playbackParams = myPlayBackParams!!
                    selectedMenu(2)
                    if (mediaCustomController != null) mediaCustomController.show()
                }
                if (item.itemId == R.id.normal) {
                    playerSpeed = 2
                    myPlayBackParams!!.speed = playbackSpeedList[2].toFloat()
                    mediaPlayer.playbackParams = myPlayBackParams!!
                    selectedMenu(3)
                    if (mediaCustomController != null) mediaCustomController.show()
                }
                if (item.itemId == R.id.fast) {
                    playerSpeed = 3
                    myPlayBackParams!!.speed = playbackSpeedList[3].toFloat()
                    mediaPlayer.playbackParams = myPlayBackParams!!
                    selectedMenu(4)
                    if (mediaCustomController != null) mediaCustomController.show()
                }
                if (item.itemId == R.id.veryfast) {
                    playerSpeed = 4
                    myPlayBackParams!!.speed = playbackSpeedList[4].toFloat()
                    mediaPlayer.playbackParams = myPlayBackParams!!
                    selectedMenu(5)
                    if (mediaCustomController != null) mediaCustomController.show()
                }
            }
        }
        // Always returns false, including after handling an item.
        return false
    }

    /**
     * Recolours every title so only the chosen speed is green; index 0, the header, always stays
     * black.
     */
    private fun selectedMenu(index: Int) {
        val mMenu = toolbar.menu
        for (i in selectPlaybackSpeedList.indices) {
            val s: SpannableString
            if (i == index && i != 0) {
                s = SpannableString(selectPlaybackSpeedList[i])
                s.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.appGreen)), 0, s.length, 0)
            } else {
                s = SpannableString(selectPlaybackSpeedList[i])
                s.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)), 0, s.length, 0)
            }
            val item = mMenu.getItem(i)
            item?.title = s
        }
    }

    internal fun sendDeviceInfo(content: LibraryChapterData.ChapterContent) {
        // Without a network nothing happens apart from the toast.
        if (!isNetworkConnected()) {
            showToast(this@VideoActivity, R.string.no_internet_connection)
            return
        }
        when {
            // Once a device check has passed, the saved flag skips the server check on later
            // downloads.
            PrefUtils().getBoolean("send_device_info") -> {
                Log.e("sendDeviceInfo", "start downloading.....")
                startDownloading(content)
            }
            else -> {
                val map: HashMap<String, Any> = HashMap()
                map["userId"] = getUserID()
                map["deviceModel"] = android.os.Build.MODEL
                map["deviceId"] = PrefUtils.deviceId
                mViewModel.getDevices(map).observe(this@VideoActivity, Observer { state ->
                    handleProgress(state)
                    when (state) {
                        is State.Success -> {
                            if (state.data != null && state.data!!.status) {
                                var ele = true

                                // When the account is over its device limit, the download is
                                // allowed only if this device's id is already in the returned
                                // list.
                                if (state.data!!.isDeviceExceed) {

                                    ele = false
                                    for (i in 0 until state.data!!.data!!.size) {
                                        if (state.data!!.data!![i].deviceId == PrefUtils.deviceId) {
                                            ele = true
                                            break
                                        }
                                    }
                                }

                                if (ele) {
                                    startDownloading(content)
                                    // The flag is saved only after a passing check, so a refused
                                    // device is checked again next time.
                                    PrefUtils().save("send_device_info", true)
                                } else {
                                    showToast(this@VideoActivity, R.string.offline_device_limit_exceed)
                                }
                            }
                        }
                        else -> {}
                    }
                })
            }
        }
    }

    /**
     * Builds the list to download and the sizes for the free-space check. A row marked downloaded
     * whose file is gone is reset in the database and queued again; content with no row, or not
     * marked downloaded, is queued directly; a present file queues nothing and no dialog appears.
     */
    private fun startDownloading(content: LibraryChapterData.ChapterContent) {
        var downloadingSize: Long = 0
        var saveDownloadSize: Long = 0
        // Sizes from in-progress downloads count toward the space needed but not toward this
        // video's own size.
        for (i in downloadSizes.indices) {
            downloadingSize += downloadSizes[i]
        }
        val entity = LibraryDb.with()!!.getContentBySubject(
            0, courseId, content.id!!,
            getUserID(), getInstituteID()!!.toInt(),
            intent.getIntExtra("gradeId", 0)
        )
        val mList = ArrayList<LibraryChapterData.ChapterContent>()
        if (entity != null && entity.isDownloaded != 0) {
            // content.localPath must be non-null here, or the !! throws before the file check.
            if (!File(content.localPath!!).exists()) {
                content.isDownloaded = false
                content.localPath = ""
                downloadingSize += content.sizeInBytes
                saveDownloadSize += content.sizeInBytes
                entity.isDownloaded = 0
                entity.localPath = ""
                db.insertContent(entity)
                mList.add(content)
            }
        } else {
            Log.e("startDownloading", "not downloaded")
            mList.add(content)
            downloadingSize += content.sizeInBytes
            saveDownloadSize += content.sizeInBytes
        }
        if (mList.size != 0)
            checkForFreeSpace(downloadingSize, saveDownloadSize, mList)
    }

    /**
     * Starts the download service for the given contents.
     */
    private fun startDownloadService(downloadingSize: Long,
                                     mList: ArrayList<LibraryChapterData.ChapterContent>) {
        // A zero size shows the up-to-date toast. Otherwise the list and the course, grade,
        // chapter, user and institute ids go to DownloadService, which is started in the
        // foreground so it can keep running after this screen closes.
        if (downloadingSize == 0L)
            showToast(this@VideoActivity, getString(R.string.all_video_uptodate))
        else {
            val downloadIntent = Intent(this@VideoActivity, DownloadService::class.java)
            downloadIntent.putExtra("data", mList)
            downloadIntent.putExtra("courseId", courseId)
            downloadIntent.putExtra("gradeId", intent.getIntExtra("gradeId", 0))
            downloadIntent.putExtra("chapterId", chapter!!.id)
            downloadIntent.putExtra("userId", getUserID())
            downloadIntent.putExtra("userTypeId", getUserTypeID())
            downloadIntent.putExtra("instituteId", getInstituteID()!!.toInt())
            ContextCompat.startForegroundService(this, downloadIntent)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Ignored until playback has started. Landscape switches the window to full screen and
     * enlarges the player; portrait restores the normal window and the fixed player height. Any
     * other orientation leaves the layout params null.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (!isPlayVideoOrientation)
            return

        var llp: LinearLayout.LayoutParams? = null
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                isEnabledFullScreen = true
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                nested_scroll.hide()
                llp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                mediaCustomController.updateScaleButton(true)
                largeToolbar.show()
                smallToolbar.hide()
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                isEnabledFullScreen = true
                nested_scroll.show()
                llp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.video_player_height))
                playbackSpeedNormal()
                mediaCustomController.updateScaleButton(false)
                largeToolbar.hide()
                smallToolbar.show()
            }
        }
        rl_play.layoutParams = llp
    }

    /**
     * Unregisters the receiver, stops both self-reposting loops and stops the decrypting server;
     * otherwise the loops would keep posting after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(progressReceiver)
        handler.removeCallbacks(updateVideoProgress)
        handler.removeCallbacks(updateRunnable)
        mServer?.stop()
    }

    /**
     * Saves the position before pausing so onResume can seek back to it, and stops sensor updates
     * while hidden.
     */
    override fun onPause() {
        super.onPause()
        unLockSlider()
        sensorManager?.unregisterListener(this)
        stopPosition = videoView.currentPosition
        videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        lockSlider()
        sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        // Speed tracking is reset to 1x on resume.
        playerSpeed = 2
        videoView.resume()
        videoView.seekTo(stopPosition)
    }

    override fun setCurrentScreen(screenName: String) {
        // Always reports the video detail screen name, whatever name is passed in.
        setScreenName(R.string.screen_video_detail_screen)
    }

    /**
     * False until the first play attempt; it keeps the sensor and configuration handlers from
     * changing the layout before a video has been started.
     */
    private var isPlayVideoOrientation: Boolean = false
    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    /**
     * Cleared when a physical turn releases the forced orientation.
     */
    var mIsForcingOrientation: Boolean = false;

}
