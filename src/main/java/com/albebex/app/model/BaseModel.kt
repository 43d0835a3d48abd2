/*
 * Declares the status fields that response models share; Gson binds each field to the JSON key
 * named in its SerializedName annotation.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class BaseModel(
        @SerializedName("status") var status : Boolean = true,
        @SerializedName("only_practicetest") var only_practicetest: Int? = 0,
        @SerializedName("MHT_CET_PRE_TEST_CATEGORY") var mhtCetIds: List<Int>? = null,
        @SerializedName("message") var message : String? = "",
        @SerializedName("errorcode") var errorcode : Int? = 0,
        @SerializedName("error") var error : String? = "",
        @SerializedName("result") var result : Int? = 0
) : Serializable
