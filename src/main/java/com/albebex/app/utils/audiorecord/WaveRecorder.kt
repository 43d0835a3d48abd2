/*
 * Wraps one MediaRecorder at a time. startRecording builds and starts a new recorder that writes
 * AAC audio into an MPEG-4 file at the current path. stopRecording stops and releases that
 * recorder. The listener receives RECORDING after a successful start and STOP after a stop.
 */
package com.albebex.app.utils.audiorecord

import android.media.MediaRecorder

/**
 * Records the microphone into the file at filePath, and reports each change of state to the
 * listener.
 */
class WaveRecorder(private var filePath: String) {

    private var recorder: MediaRecorder? = null
    private var onStateChangeListener: ((RecorderState) -> Unit)? = null

    fun setOnStateChangeListener(listener: (RecorderState) -> Unit) {
        onStateChangeListener = listener
    }

    /**
     * The path is read only in startRecording, so a change takes effect from the next recording
     * on.
     */
    fun changeFilePath(filePath: String) {
        this.filePath = filePath
    }

    fun startRecording() {
        // A recorder that is still running is released, with no STOP event, before the new one
        // starts.
        recorder?.release()
        recorder = null
        @Suppress("DEPRECATION")
        val mediaRecorder = MediaRecorder()
        // The calls follow the order MediaRecorder requires: audio source, output format, encoder
        // and file, then prepare and start.
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(filePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            // On failure the new recorder is released and the error is rethrown. recorder stays
            // null and no RECORDING event is reported.
            mediaRecorder.release()
            throw e
        }
        recorder = mediaRecorder
        onStateChangeListener?.invoke(RecorderState.RECORDING)
    }

    fun stopRecording() {
        // Calling stop while nothing is recording does nothing and reports nothing.
        val mediaRecorder = recorder ?: return
        recorder = null
        try {
            mediaRecorder.stop()
        } catch (e: RuntimeException) {
            // stop() throws when nothing was recorded yet; the file is then left empty.
            e.printStackTrace()
        }
        mediaRecorder.release()
        onStateChangeListener?.invoke(RecorderState.STOP)
    }
}
