/*
 * Parses a list of dated entries, each with an assigned date, status text and type id, on top of
 * the base status fields.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CalenderHomeworkData(@SerializedName("data") var data:List<Data>) : BaseModel(){

    data class Data(
        @SerializedName("assigned_date") val assigned_date: String = "",
        @SerializedName("status") val status: String = "",
        @SerializedName("typeId") var typeId:Int = 0
    ) : Serializable
}
