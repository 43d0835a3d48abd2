/*
 * Downloads annotations for each key in list order, then tells the listener on the main thread
 * that the batch is done.
 */
package com.albebex.app.ui.teacher.dashboard

import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.utils.L
import com.albebex.app.utils.Utility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun downloadAllAnnotationsInBackground(
    activity: TeacherDashBoardActivity,
    key: ArrayList<String>,
    listener: WebListener
) {
    L.e("saveAllAnnotations", "doInBackground")
    for (i in key.indices) {
        Utility.downloadAnnotations(activity, key[i])
    }
    // This runs even for an empty key list, so the listener is still notified. It is launched, not
    // awaited, so the function can return before the callback fires.
    CoroutineScope(Dispatchers.Main).launch {

        L.e("saveAllAnnotations", "onPostExecute")
        listener.onCallComplete(null)
    }
}
