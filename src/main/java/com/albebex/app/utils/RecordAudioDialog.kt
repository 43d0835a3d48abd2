/*
 * Shows a full-screen dialog where holding the round button records audio to a time-named .mp3
 * file in a hidden folder, and Save hands that file's path to the listener. Pressing starts the
 * recorder and a count-up chronometer. Once the recorder reports RECORDING, a 121-second countdown
 * starts. Releasing the button, or the countdown running out, stops everything through actionUp.
 * showOKDialog must run first, because it sets the lateinit recorder, folder and path that the
 * touch handlers use.
 */
package com.albebex.app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDialog

import com.albebex.app.R
import com.albebex.app.ui.teacher.evaluation.ResourcePicker
import com.albebex.app.utils.audiorecord.AnimationHelper
import com.albebex.app.utils.audiorecord.RecorderState
import com.albebex.app.utils.audiorecord.ScaleAnim
import com.albebex.app.utils.audiorecord.WaveRecorder

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecordAudioDialog(context: Context,listener: ResourcePicker.OnResourcePick) {
    val dialog = AppCompatDialog(context, R.style.full_dialog)
    private var scaleAnim: ScaleAnim? = null
    val context: Context
    private var animationHelper: AnimationHelper? = null
    private lateinit var waveRecorder: WaveRecorder
    private lateinit var mainDir: File
    val listener:ResourcePicker.OnResourcePick
    private lateinit var filePath: String
    private var mTimerRunning = false
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Countdown length in ms; the display starts near 02:01, giving about two minutes of
     * recording.
     */
    private val START_TIME_IN_MILLIS = 121000L
    private var mTimeLeftInMillis = START_TIME_IN_MILLIS




    init {
        this.context = context
        this.listener = listener
    }


    /**
     * Runs on press: resets the chronometer's base to now so it counts up from 00:00, then points
     * the recorder at filePath and starts it. The countdown is not started here but by the
     * RECORDING state callback set in showOKDialog.
     */
    private fun actionDown() {
        scaleAnim?.start()
        dialog.findViewById<Chronometer>(R.id.counterTime)?.setBase(SystemClock.elapsedRealtime())
        dialog.findViewById<Chronometer>(R.id.counterTime)?.start()


        animationHelper?.resetSmallMic()
        animationHelper?.animateSmallMicAlpha()
        waveRecorder.changeFilePath(filePath)
        waveRecorder.startRecording()
        dialog.findViewById<View>(R.id.recordingLnrView)?.setVisibility(View.VISIBLE)
    }
    /**
     * Stops the countdown first, then the animations, chronometer and recorder; called both on
     * release and from the countdown's onFinish. Because pauseTimer nulls mCountDownTimer, a
     * release after the countdown has finished is skipped by the ACTION_UP check.
     */
    private fun actionUp() {
        pauseTimer()
        scaleAnim?.stop()
        dialog.findViewById<Chronometer>(R.id.counterTime)?.stop()
        animationHelper?.clearAlphaAnimation(false)
        waveRecorder.stopRecording()
        Toast.makeText(context, "Audio recorded successfully", Toast.LENGTH_LONG).show()
        dialog.findViewById<View>(R.id.recordingLnrView)?.setVisibility(View.INVISIBLE)
    }

    /**
     * Cancels and clears the countdown; mCountDownTimer is non-null here on both paths that reach
     * it, the ACTION_UP guard and onFinish.
     */
    private fun pauseTimer(){
        mCountDownTimer!!.cancel()
        mCountDownTimer=null
        mTimerRunning=false
    }


    private fun startTimer() {
        // Each start resets to the full length, so a new press gets a fresh two minutes rather
        // than the time left from the last one.
        mTimeLeftInMillis = START_TIME_IN_MILLIS
        mCountDownTimer = object : CountDownTimer(mTimeLeftInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mTimeLeftInMillis = millisUntilFinished
                updateCountDownText()
            }

            override fun onFinish() {
                mTimerRunning = false
                actionUp()

            }
        }.start()
        mTimerRunning = true
    }

    private fun updateCountDownText() {
        // Whole seconds are split into minutes and seconds: 95000 ms gives 95 s, shown as 01:35.
        val minutes = (mTimeLeftInMillis / 1000).toInt() / 60
        val seconds = (mTimeLeftInMillis / 1000).toInt() % 60
        val timeLeftFormatted = java.lang.String.format(
            Locale.getDefault(), "%02d:%02d", minutes, seconds
        )

        dialog.findViewById<TextView>(R.id.timeTextView)?.setText(timeLeftFormatted)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showOKDialog() {
        mainDir = File(Utility.getExternalDir(context), ".TOPScorer")
        // mkdir creates only the last folder, so the directory returned by Utility must already
        // exist.
        if (!mainDir.exists()) mainDir.mkdir()
        // The content view must be set before the findViewById calls below, or they return null.
        dialog.setContentView(R.layout.dialog_audio_record)
        dialog.setCancelable(false)

        // Dont delete it , This is for preventing screenshot or screen recording
        Utility.preventScreenCapture(dialog.getWindow())

        scaleAnim = ScaleAnim(dialog.findViewById<View>(R.id.btnFab)!!)
        animationHelper = AnimationHelper(context, dialog.findViewById<ImageView>(R.id.glowingmic)!!)
        // The name comes from the current time to the second, so the path is fixed when the dialog
        // opens and every press in this dialog records to it again.
        filePath = File(
            mainDir,
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + "_audioFile.mp3"
        ).absolutePath
        waveRecorder = WaveRecorder(filePath)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.findViewById<View>(R.id.tvCancel)?.setOnClickListener(View.OnClickListener { v: View? -> dialog.dismiss() })
        dialog.findViewById<View>(R.id.tvSave)?.setOnClickListener(View.OnClickListener { v: View? ->
            listener.onPick(filePath)
            dialog.dismiss()
        })

        // Returning true consumes every touch event, so the button gets no normal click handling;
        // actions other than DOWN, MOVE and UP, such as CANCEL, do nothing.
        dialog.findViewById<View>(R.id.btnFab)?.setOnTouchListener(View.OnTouchListener { v: View?, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    actionDown()
                }

                MotionEvent.ACTION_MOVE -> {
                    Log.d("onTouch", "ACTION_MOVE")
                }

                MotionEvent.ACTION_UP -> {
                    // The countdown exists only after the recorder has reported RECORDING and
                    // before actionUp clears it, so actionUp runs at most once per recording.
                    if(mCountDownTimer!=null){
                        actionUp()
                    }

                }
            }
            true
        })



        // Ties the countdown to the recorder's real state rather than to the touch, so the
        // two-minute limit counts from when recording actually began.
        waveRecorder.setOnStateChangeListener {
            when(it){
                RecorderState.RECORDING -> {
                    startTimer()
                }
                else -> {}
            }
        }

        dialog.show()
    }

}
