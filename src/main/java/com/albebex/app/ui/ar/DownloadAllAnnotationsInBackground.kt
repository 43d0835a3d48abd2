/*
 * Downloads annotations for each given key, one after another. Once every call has returned, it
 * reports completion to the listener on the main thread with a null argument.
 */
package com.albebex.app.ui.ar

import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.utils.L
import com.albebex.app.utils.Utility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun ARDashboardActivity.downloadAllAnnotationsInBackground(
    key: ArrayList<String>,
    listener: WebListener
) {
    L.e("saveAllAnnotations", "doInBackground")
    for (i in key.indices) {
        Utility.downloadAnnotations(this@downloadAllAnnotationsInBackground, key.get(i))
    }
    // The callback runs in a fresh scope rather than the caller's. It still fires when the key
    // list is empty.
    CoroutineScope(Dispatchers.Main).launch {
        L.e("saveAllAnnotations", "onPostExecute")
        listener.onCallComplete(null)
    }
}
