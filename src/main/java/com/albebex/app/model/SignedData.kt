/*
 * Models a Gson-parsed response holding one media record plus deletion and expiry flags. Every
 * constructor parameter has a default, so a JSON key that is absent keeps its default value.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class SignedData (

    @SerializedName("data"       ) val data       : Data     = Data(),
    @SerializedName("workdeleted") var workdeleted: Boolean  = false,
    @SerializedName("workExpired") val workExpired: Boolean? = false

): BaseModel(){

    data class Data (

        @SerializedName("id"                     ) val id                  : String = "",
        @SerializedName("name"                   ) val name                : String = "",
        @SerializedName("duration"               ) val duration            : String = "",
        @SerializedName("size"                   ) val size                : String = "",
        @SerializedName("thumb"                  ) val thumb               : Any    = Any(),
        @SerializedName("Object_location"        ) val objectLocation      : String = "",
        @SerializedName("url"                    ) val url                 : String = "",
        @SerializedName("course_chapter_topic_id") val courseChapterTopicId: String = ""
    )

}
