/*
 * Picasso image-load callback that ignores success and prints the stack trace of any failure.
 */
package com.albebex.app.ui.homework.assign

import com.squareup.picasso.Callback

class GetQuestionListAIOfflineCallback : Callback {
    override fun onSuccess() {
    }

    override fun onError(e: Exception?) {
        e?.printStackTrace()
    }
}
