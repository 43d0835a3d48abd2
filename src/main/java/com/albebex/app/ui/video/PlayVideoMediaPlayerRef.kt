package com.albebex.app.ui.video

import android.media.MediaPlayer
import kotlin.reflect.KMutableProperty0

// Property reference bound to the given activity's media player
fun PlayVideoMediaPlayerRef(activity: VideoActivity): KMutableProperty0<MediaPlayer> =
    activity::mediaPlayer
