/*
 * Back-press listener for the media controller that passes each press to a new BackPressCallback,
 * which calls the activity's onBackPressed.
 */
package com.albebex.app.ui.video

import com.albebex.app.customview.UniversalMediaController

class BackPressListener(val activity: VideoActivity) :
    UniversalMediaController.OnBackPressListener {

    override fun onBackPressedCall() {
        BackPressCallback(this).onBackPressedCall()
    }
}
