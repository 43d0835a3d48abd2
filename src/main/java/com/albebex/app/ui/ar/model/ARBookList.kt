/*
 * Serializable holder for a non-null list of books with name, image, year, Int language and
 * description.
 */
package com.albebex.app.ui.ar.model

import java.io.Serializable

data class ARBookList(
    val books: List<Books>
) : Serializable {

    data class Books(
        val bookId: Int,
        val bookName: String?,
        val bookImage: String?,
        val publicationYear: Int,
        val language: Int,
        val bookDescription: String?,

        ) : Serializable
}
