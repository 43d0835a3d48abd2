package com.albebex.app.model

import com.google.gson.annotations.SerializedName

/**
 * A work stored for the library after a homework sync.
 */
data class LibraryWork(
    @SerializedName("work_id")
    val workId: Int = 0,
    @SerializedName("name")
    val name: String? = ""
)
