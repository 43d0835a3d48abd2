package com.albebex.app.data.local

import ac.e_2
import ac.i0_2
import ac.x0_2

import android.content.Context

import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.utils.Utility

import java.util.ArrayList

fun LibraryDb.downloadAnswersheetStart(context: Context, contents: ArrayList<ContentEntity>, listener: LibraryDb.DownloadWorksheetListener) {
    Utility.downloadAnnotations(context, contents[0].annotationKey)
    e_2.d(i0_2.a(x0_2.c()), null, null, {
        contents.removeAt(0)
        downloadAnswersheet(contents, listener, context)
    }, 3, null)
}
