@file:JvmName("TimeLineAdapterKt")

package com.albebex.app.ui.usageHistory

import org.json.JSONObject

// Returns the value for the key, or the default when the key is absent.
fun JSONObject.getString(valueKey: String, defaultVal: String): String {
    // Checks the key first, because the one-argument getString throws on a missing key.
    return if (this.has(valueKey)) {
        this.getString(valueKey)
    } else {
        defaultVal
    }
}
