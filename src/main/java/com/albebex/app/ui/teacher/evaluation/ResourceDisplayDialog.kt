/*
 * Shows a full-screen dialog with a horizontal list of named images and an optional audio clip
 * player with play/pause, seek bar and elapsed/total time labels. showDialog inflates the layout,
 * binds the image adapter, caches the player views into fields and reads the clip length with a
 * throwaway player. Play clicks go through onPlay, which chooses start, resume or pause from
 * isPlaying. While a player exists, a Handler reposts mRunnable every second to copy its position
 * onto the seek bar and label. mMediaPlayer is shared by every path, and null means no prepared
 * player; the view fields stay null until showDialog runs, so the playback methods must only be
 * reached from its listeners.
 */
package com.albebex.app.ui.teacher.evaluation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.common.CommonViewHolder
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import kotlinx.android.synthetic.main.item_image_list.view.*

import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * images and names are read by the same index, so names needs at least as many entries as images;
 * context must be an AppCompatActivity because item clicks cast it to reach the fragment manager.
 */
class ResourceDisplayDialog(
    val context: Context,
    val images: ArrayList<String>,
    val names: ArrayList<String>,
    private val audioPath: String?
) {
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * True while the user has playback running; onPlay reads it to choose between pausing and
     * starting/resuming.
     */
    private var isPlaying: Boolean = false

    /**
     * Subtracts the whole minutes from the total seconds to get the seconds part, e.g. 125000 ms
     * gives 2 minutes and 125 - 120 = 5 seconds, shown as "02:05".
     */
    private fun getDurationFromAudio(time: Long) =
        String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(time),
            (TimeUnit.MILLISECONDS.toSeconds(time) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time)))
        )

    /**
     * start is the current playing state: false means begin, building a new player when none
     * exists or resuming the paused one, and true means pause.
     */
    private fun onPlay(start: Boolean) {

        if (!start) {
            if (mMediaPlayer == null) {
                startPlaying()
            } else {
                resumePlaying()
            }
        } else {
            pausePlaying()
        }
    }

    private fun pausePlaying() {
        btnPlay!!.setImageResource(R.drawable.ic_media_play)
        mHandler.removeCallbacks(mRunnable)
        mMediaPlayer!!.pause()
    }

    /**
     * Used when the user drags the bar before any player exists: the new player is prepared and
     * positioned but not started, so the next play click takes the resume path and continues from
     * that point.
     */
    private fun prepareMediaPlayerFromPoint(progress: Int) {

        mMediaPlayer = MediaPlayer()

        try {
            mMediaPlayer!!.setDataSource(audioPath)
            mMediaPlayer!!.prepare()
            seekBar!!.max = mMediaPlayer!!.duration
            mMediaPlayer!!.seekTo(progress)
            mMediaPlayer!!.setOnCompletionListener { stopPlaying() }
        } catch (e: IOException) {
            Log.e("Playback", "prepare() failed")
            mMediaPlayer!!.release()
            mMediaPlayer = null
        }

    }

    private fun resumePlaying() {
        btnPlay!!.setImageResource(R.drawable.ic_media_pause)
        mHandler.removeCallbacks(mRunnable)
        mMediaPlayer!!.start()
        updateSeekBar()
    }

    /**
     * Each row loads its thumbnail with Picasso, falling back to the default image both while
     * loading and on error.
     */
    private fun setQuestionMarksData(urls: List<String>, names: List<String>): RecyclerView.Adapter<*> {
        return object : RecyclerView.Adapter<CommonViewHolder>() {
            override fun getItemCount(): Int {
                return urls.size
            }

            override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
                // The shared item layout carries delete and edit icons that are hidden in this
                // list.
                holder.itemView.imgDelete.hide()
                holder.itemView.imgEdit.hide()
                Picasso.get()
                    .load(urls[position])
                    .placeholder(R.drawable.ic_image_default)
                    .error(R.drawable.ic_image_default)
                    .into(holder.itemView.thumb)
                holder.itemView.txtName.text = names[position]
                holder.itemView.setOnClickListener {
                    // Tapping a row opens a separate playback dialog for that url and name on top
                    // of this one.
                    val fileInfo = PlaybackFragment().newInstance(urls[position], names[position])
                    val transaction = (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                    fileInfo.show(transaction, "dialog_playback")
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
                return CommonViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_image_list, parent, false)
                )
            }
        }
    }

    /**
     * prepare() is synchronous, so the duration is known right after it returns and can size the
     * seek bar.
     */
    private fun startPlaying() {
        btnPlay!!.setImageResource(R.drawable.ic_media_pause)
        mMediaPlayer = MediaPlayer()

        try {
            mMediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mMediaPlayer!!.setDataSource(audioPath)
            mMediaPlayer!!.prepare()
            seekBar!!.max = mMediaPlayer!!.duration

            mMediaPlayer!!.setOnPreparedListener { txtFileLength!!.text = getDurationFromAudio(mMediaPlayer!!.duration.toLong()); mMediaPlayer!!.start() }

        } catch (e: IOException) {
            Log.e("Playback", "prepare() failed")
            btnPlay!!.setImageResource(R.drawable.ic_media_play)
            mMediaPlayer!!.release()
            mMediaPlayer = null
            return
        }

        // Reaching the end of the clip tears the player down and resets the UI.
        mMediaPlayer!!.setOnCompletionListener { stopPlaying() }

        updateSeekBar()
    }

    @SuppressLint("SetTextI18n")
    private fun stopPlaying() {
        btnPlay!!.setImageResource(R.drawable.ic_media_play)
        mHandler.removeCallbacks(mRunnable)
        mMediaPlayer!!.stop()
        mMediaPlayer!!.reset()
        mMediaPlayer!!.release()
        mMediaPlayer = null
        seekBar!!.progress = 0
        isPlaying = !isPlaying
        txtCurrentProgress!!.text = "00:00"
    }

    /**
     * Schedules one tick; mRunnable reposts itself while a player exists, giving a once-per-second
     * loop. Callers remove pending callbacks first so only one loop runs.
     */
    private fun updateSeekBar() {
        mHandler.postDelayed(mRunnable, 1000)
    }

    val dialog = AppCompatDialog(context, R.style.material_full_dialog)

    private var btnPlay: ImageView? = null
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so this class must
     * be built on a thread that has one, such as the main thread.
     */
    private val mHandler: Handler = Handler()
    private var seekBar: SeekBar? = null
    private var txtCurrentProgress: TextView? = null
    private var txtFileLength: TextView? = null

    @SuppressLint("ClickableViewAccessibility")
    fun showDialog() {
        dialog.setContentView(R.layout.dialog_resource_list)
        // Back presses do not dismiss the dialog, so the close button is the only exit and does
        // the player cleanup.
        dialog.setCancelable(false)
        Utility.preventScreenCapture(dialog.window)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.findViewById<View>(R.id.btnClose)?.setOnClickListener {
            // Stops the update loop before releasing, so mRunnable cannot run against a released
            // player.
            mHandler.removeCallbacks(mRunnable)
            mMediaPlayer?.release()
            mMediaPlayer = null
            isPlaying = false
            dialog.dismiss()
        }
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        // Hides the images caption when there is nothing to list.
        if (images.isEmpty()) dialog.findViewById<View>(R.id.txtUploadImages)?.hide()
        recyclerView?.adapter = setQuestionMarksData(images, names)
        recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        btnPlay = dialog.findViewById(R.id.btnPlay)
        seekBar = dialog.findViewById(R.id.seekBar)
        txtCurrentProgress = dialog.findViewById(R.id.txtCurrentProgress)
        txtFileLength = dialog.findViewById(R.id.txtFileLength)

        // With the same color as multiplier and additive term, the bar and thumb are tinted toward
        // the primary color.
        val colorFilter = LightingColorFilter(
            ContextCompat.getColor(context, R.color.colorPrimary),
            ContextCompat.getColor(context, R.color.colorPrimary)
        )

        seekBar?.progressDrawable?.setColorFilter(colorFilter)
        seekBar?.thumb?.setColorFilter(colorFilter)
        // isBlank also hides the audio section for a whitespace-only path.
        if (audioPath.isNullOrEmpty() || audioPath.isBlank()) {
            dialog.findViewById<View>(R.id.txtAudio)!!.visibility = (View.GONE)
            dialog.findViewById<View>(R.id.rlAudio)!!.visibility = (View.GONE)
        } else {
            // A player is prepared here only to show the audio length; playback creates its own
            mMediaPlayer = MediaPlayer()

            try {
                mMediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                mMediaPlayer!!.setDataSource(audioPath)
                mMediaPlayer!!.prepare()
                seekBar!!.max = mMediaPlayer!!.duration

        // The length label is filled before any playback; releasing and nulling the player
        // afterwards makes the first play click go through startPlaying.
        txtFileLength!!.text = getDurationFromAudio(mMediaPlayer!!.duration.toLong())
                mMediaPlayer!!.release()
                mMediaPlayer = null
            } catch (e: IOException) {
                Log.e("Playback", "prepare() failed")
                mMediaPlayer!!.release()
                mMediaPlayer = null
            }
        }
        btnPlay?.setOnClickListener {
            if (audioPath != null) {
                onPlay(isPlaying)
                // Stays false when starting failed and left no player; otherwise toggles to match
                // the new state.
                isPlaying = mMediaPlayer != null && !isPlaying
            }
        }

        dialog.findViewById<SeekBar>(R.id.seekBar)?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser filters out the progress changes mRunnable makes itself, so only drags
                // seek the player.
                if (mMediaPlayer != null && fromUser) {
                    mMediaPlayer!!.seekTo(progress)
                    // The pending tick is removed and rescheduled so the drag does not start a
                    // second update loop.
                    mHandler.removeCallbacks(mRunnable)

                    val minutes = TimeUnit.MILLISECONDS.toMinutes(mMediaPlayer!!.currentPosition.toLong())
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(mMediaPlayer!!.currentPosition.toLong()) -
                            TimeUnit.MINUTES.toSeconds(minutes)
                    txtCurrentProgress!!.text = String.format("%02d:%02d", minutes, seconds)
                    updateSeekBar()
                } else if (mMediaPlayer == null && fromUser) {
                    // With no player yet, a drag prepares one at the chosen position instead of
                    // seeking.
                    prepareMediaPlayerFromPoint(progress)
                    updateSeekBar()
                }
            }

            // Stops the timer while the thumb is held so the ticks do not move it under the
            // finger.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                if (mMediaPlayer != null) {

                    mHandler.removeCallbacks(mRunnable)
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (mMediaPlayer != null) {
                    mHandler.removeCallbacks(mRunnable)

                    // Applies the final thumb position once more on release and refreshes the
                    // elapsed label from the player.
                    mMediaPlayer!!.seekTo(seekBar.progress)
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(mMediaPlayer!!.currentPosition.toLong())
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(mMediaPlayer!!.currentPosition.toLong()) -
                            TimeUnit.MINUTES.toSeconds(minutes)
                    txtCurrentProgress!!.text = String.format("%02d:%02d", minutes, seconds)

                    updateSeekBar()

                }

            }


        })
        dialog.show()
    }

    /**
     * Each tick copies the player position in milliseconds onto the bar, whose max is the
     * duration, and reschedules itself; once mMediaPlayer is null it stops reposting and the loop
     * ends.
     */
    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            if (mMediaPlayer != null) {
                val mCurrentPosition = mMediaPlayer!!.currentPosition
                seekBar!!.progress = mCurrentPosition
                val minutes = TimeUnit.MILLISECONDS.toMinutes(mCurrentPosition.toLong())
                val seconds = TimeUnit.MILLISECONDS.toSeconds(mCurrentPosition.toLong()) -
                        TimeUnit.MINUTES.toSeconds(minutes)
                txtCurrentProgress!!.text = String.format("%02d:%02d", minutes, seconds)
                updateSeekBar()

            }
        }
    }

}
