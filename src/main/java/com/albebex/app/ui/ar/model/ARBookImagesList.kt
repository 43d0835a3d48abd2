/*
 * Serializable holder for a nullable list of book page images, each tied to a bookId and page.
 */
package com.albebex.app.ui.ar.model

import java.io.Serializable

data class ARBookImagesList(
    val bookimages: List<Books>?
) : Serializable {

    data class Books(
        val bookId: Int,
        val bookImage: String?,

        val iBookImageId: Int,
        val pageTitle: String?,
        val pageNumber: String?,
    ) : Serializable
}
