package com.albebex.app.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseAsyncTask {

    fun execute() {
        // preExecute runs on Main and completes before doInBackground starts.
        // postExecute is posted only after doInBackground returns normally.
        CoroutineScope(Dispatchers.Default).launch {
            withContext(Dispatchers.Main) { preExecute() }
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
