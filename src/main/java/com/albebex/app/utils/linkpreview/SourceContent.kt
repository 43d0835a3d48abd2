package com.albebex.app.utils.linkpreview

/**
 * What a link preview found on a page.
 */
class SourceContent {
    var url: String? = ""
    var finalUrl: String? = ""
    var cannonicalUrl: String? = ""
    var title: String? = ""
    var description: String? = ""
    var images: List<String>? = ArrayList()
}
