/*
 * Holds a nullable list of error types from the key data. Each entry's toString returns its
 * error_type, so it shows as that text.
 */
package com.albebex.app.ui.teacher.evaluation.model

import com.google.gson.annotations.SerializedName
import com.albebex.app.model.BaseModel
import java.io.Serializable

data class QuestionErrorType(

    @SerializedName("data")
    var data: ArrayList<Data>?

): BaseModel(){
    data  class Data(
        val msg_id:Int = 0,
        var error_type:String = "",
        val remedy_id:Int = 0,
        val error_description:String? = ""
    ) : Serializable {
        /**
         * Sets error_type and returns this same object for chaining. A null argument throws
         * NullPointerException.
         */
        fun setErrorType(error_type: String?):Data{
            this.error_type = error_type!!
            return this
        }
        override fun toString(): String {
            return error_type
        }
    }
}
