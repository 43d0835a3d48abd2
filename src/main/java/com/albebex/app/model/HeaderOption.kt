/*
 * Plain mutable holder for a header's label, value, disabled flag and position.
 */
package com.albebex.app.model

data class HeaderOption(
    val id: Int? = 0,
    var label: String? = "",
    var isDisable: Boolean = false,
    var headerPosition: String? = "9999",
    var isCustomName: Boolean = false,
    var headerValue: String = ""
)
