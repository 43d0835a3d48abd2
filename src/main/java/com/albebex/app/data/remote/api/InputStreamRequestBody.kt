/*
 * Sends the bytes behind a content Uri as an OkHttp request body, opening a new stream from the
 * ContentResolver each time writeTo runs.
 */
package com.albebex.app.data.remote.api

import android.content.ContentResolver
import android.net.Uri

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink
import okio.source

class InputStreamRequestBody(
    private val contentType: MediaType,
    private val contentResolver: ContentResolver,
    private val uri: Uri
) : RequestBody() {

    /**
     * -1 tells OkHttp the body length is unknown.
     */
    override fun contentLength(): Long = -1

    override fun contentType(): MediaType = contentType

    override fun writeTo(sink: BufferedSink) {
        contentResolver.openInputStream(uri)!!.source().use(sink::writeAll)
    }
}
