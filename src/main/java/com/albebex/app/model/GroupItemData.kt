/*
 * Plain value tying a group's id and name to a user's id and name.
 */
package com.albebex.app.model

import java.io.Serializable

data class GroupItemData(
    val groupId: Int,
    val groupName: String,
    val userId: Int,
    val name: String
) : Serializable {
}
