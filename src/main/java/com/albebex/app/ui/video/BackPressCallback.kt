/*
 * Sends the media controller's back button to the activity's normal back handling.
 */
package com.albebex.app.ui.video

import com.albebex.app.customview.UniversalMediaController

class BackPressCallback(val listener: BackPressListener) :
    UniversalMediaController.OnBackPressListener {

    override fun onBackPressedCall() {
        listener.activity.onBackPressed()
    }
}
