/*
 * Downloads annotations for each key in order, then posts the listener's completion callback, with
 * a null result, to the main thread.
 */
package com.albebex.app.ui.student

import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.utils.L
import com.albebex.app.utils.Utility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun downloadAllAnnotationsTask(
    activity: StudentDashBoardActivity,
    key: ArrayList<String>,
    listener: WebListener
) {
    L.e("saveAllAnnotations", "doInBackground")
    // The loop runs on the calling thread; an empty key list goes straight to the callback.
    for (i in key.indices) {
        Utility.downloadAnnotations(activity, key[i])
    }
    CoroutineScope(Dispatchers.Main).launch {
        L.e("saveAllAnnotations", "onPostExecute")
        listener.onCallComplete(null)
    }
}
