/*
 * Parses a list of categories on top of the base status fields; each category holds its own list
 * of standards.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CategoryData(
        @SerializedName("data") val data : List<Data>? = emptyList()
): BaseModel(){


    data class Data(
            @SerializedName("category_name")val categoryName: String? = "",
            @SerializedName("standards")val standards: List<Standard>? = emptyList()
    ) : Serializable{



        /**
         * Each standard carries its own category id and name, and holds parentId as a string
         * rather than an Int.
         */
        data class Standard(
            @SerializedName("category_id") val categoryId: Int? =0,
            @SerializedName("category_name") val categoryName: String? = "",
            @SerializedName("parentId") val parentId: String? = ""
        ) : Serializable{
        }
    }
}
