/*
 * The two states that WaveRecorder reports to its listener.
 */
package com.albebex.app.utils.audiorecord

enum class RecorderState {
    RECORDING,
    STOP
}
