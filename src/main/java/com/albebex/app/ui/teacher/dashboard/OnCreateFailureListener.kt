/*
 * Play services task failure listener that ignores the exception entirely.
 */
package com.albebex.app.ui.teacher.dashboard

import com.google.android.gms.tasks.OnFailureListener

object OnCreateFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) = Unit
}
