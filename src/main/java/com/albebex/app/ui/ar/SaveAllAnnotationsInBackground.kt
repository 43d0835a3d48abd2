/*
 * Saves annotations for each key in list order. Once every save call has returned, it hands a null
 * result to the listener from a main-thread coroutine.
 */
package com.albebex.app.ui.ar

import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.utils.L
import com.albebex.app.utils.Utility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun ARDashboardActivity.saveAllAnnotationsInBackground(key: ArrayList<String>,listener:WebListener) {
    L.e("saveAllAnnotations", "doInBackground")
    // An empty key list skips the loop but still fires the completion callback.
    for (i in key.indices) {
        Utility.saveAnnotations(this@saveAllAnnotationsInBackground, key.get(i))
    }
    CoroutineScope(Dispatchers.Main).launch {
        L.e("saveAllAnnotations", "onPostExecute")
        listener.onCallComplete(null)
    }
}
