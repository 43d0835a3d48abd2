/*
 * Starts a batch where the first entry's annotations are fetched via Utility.downloadAnnotations.
 * That entry is then removed on the main thread, and the remaining list goes to
 * downloadAnswersheet.
 */
package com.albebex.app.data.local

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import android.content.Context

import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.utils.Utility

import java.util.ArrayList

fun LibraryDb.downloadAnswersheetStart(context: Context, contents: ArrayList<ContentEntity>, listener: LibraryDb.DownloadWorksheetListener) {
    // contents must be non-empty; contents[0] throws otherwise.
    Utility.downloadAnnotations(context, contents[0].annotationKey)
    CoroutineScope(Dispatchers.Main).launch {
        contents.removeAt(0)
        downloadAnswersheet(contents, listener, context)
    }
}
