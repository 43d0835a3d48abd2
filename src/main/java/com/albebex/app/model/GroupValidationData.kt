/*
 * Gson-mapped result of a group validation: a status flag and, for each group, its users split
 * into those with a group and those without. Every class here implements Serializable.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GroupValidationData(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: Data
) : Serializable {
    data class Data(
        @SerializedName("groupData")
        val groupData: List<GroupData>
    ) : Serializable {
        data class GroupData(
            @SerializedName("groupId")
            val groupId: Int,
            @SerializedName("groupName")
            val groupName: String,
            @SerializedName("withGroup")
            val withGroup: List<WithGroup>,
            @SerializedName("withoutGroup")
            val withoutGroup: List<WithoutGroup>
        ) : Serializable {
            /**
             * Nested inside GroupData, whereas WithoutGroup sits one level up in Data; both carry
             * the same userId and name pair.
             */
            data class WithGroup(
                @SerializedName("userId")
                val userId: Int,
                @SerializedName("name")
                val name: String
            ) : Serializable
        }

        data class WithoutGroup(
            @SerializedName("userId")
            val userId: Int,
            @SerializedName("name")
            val name: String
        ) : Serializable
    }
}
