/*
 * Holds an id and a path; only the name is mutable.
 */
package com.albebex.app.model

data class CameraGalleryOption(
    val id: Int? = 0,
    val path: String? = "",
    var name: String? = ""
)
