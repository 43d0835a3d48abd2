/*
 * Declares a String extension taking original and output date-time format patterns.
 */
package com.albebex.app.ui.usageHistory

fun String.formatDateTime(originalFormat: String, ouputFormat: String): String? {
return ""
}
