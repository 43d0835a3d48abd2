/*
 * Keeps the keyboard from offering word suggestions while the user edits fields inside the web
 * content.
 */
package com.albebex.app.utils

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView

/**
 * A WebView whose text inputs ask the keyboard for no suggestions.
 */
class NoSuggestionsWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val connection = super.onCreateInputConnection(outAttrs)
        // The flag is set after super has filled outAttrs. It is OR-ed in, so the input type
        // WebView chose is kept and only the no-suggestions flag is added.
        outAttrs.inputType = outAttrs.inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        return connection
    }
}
