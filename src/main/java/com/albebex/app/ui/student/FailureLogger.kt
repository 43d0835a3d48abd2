/*
 * Failure listener whose handler ignores the exception it receives.
 */
package com.albebex.app.ui.student

import com.google.android.gms.tasks.OnFailureListener

object FailureLogger :
    OnFailureListener { override fun onFailure(e: java.lang.Exception) {} }
