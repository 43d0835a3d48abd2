package com.albebex.app.utils.linkpreview

/**
 * onPre runs before the page is fetched; onPos gets the result, with isNull true when nothing
 * could be read. Both run on the main thread.
 */
interface LinkPreviewCallback {
    fun onPre()
    fun onPos(content: SourceContent?, isNull: Boolean)
}
