package com.albebex.app.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseAsyncTask {

    fun execute() {
        // preExecute is posted to Main but not awaited, so doInBackground may start first.
        // postExecute is posted only after doInBackground returns normally.
        CoroutineScope(Dispatchers.Default).launch {
            CoroutineScope(Dispatchers.Main).launch { preExecute() }
            doInBackground()
            CoroutineScope(Dispatchers.Main).launch { postExecute() }
        }
    }

    abstract fun preExecute()

    abstract fun doInBackground()

    open fun publishProgress(progress: String) {
        CoroutineScope(Dispatchers.Main).launch { onProgressUpdate(progress) }
    }

    open fun onProgressUpdate(progress: String) {

    }

    abstract fun postExecute()

}
