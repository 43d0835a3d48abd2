package com.albebex.app.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * The app's video view, used in the video layouts in place of a plain VideoView.
 */
class TS_VideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr)
