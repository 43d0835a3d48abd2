/*
 * Shows the new-password field's show-password and clear icons while the field holds visible text,
 * and hides them otherwise. Only onTextChanged does any work, and it runs on every edit.
 */
package com.albebex.app.ui.signup

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatImageView
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

class NewPasswordTextWatcher(
    private val imgShowPassword: AppCompatImageView,
    private val imgClearCurrentPass: AppCompatImageView
) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Trim whitespace from both ends to decide whether the field is effectively empty
        val whiteSpace = s.toString()
        val lenSpace = whiteSpace.length
        var start = 0
        var end = lenSpace - 1
        var startFlag = false
        var endFlag = false
        // Phase one moves start past leading whitespace until startFlag is set, then phase two
        // moves end back past trailing whitespace; for " x  " this gives start 1 and end 1.
        while (start <= end) {
            val startChar = whiteSpace[if (!startFlag) start else end]
            // Any char at or below the space code counts as whitespace, control characters
            // included.
            val whiteSpaceFlag = startChar <= ' '

            if (!startFlag) {
                if (!whiteSpaceFlag) startFlag = true else start++
            } else {
                if (!whiteSpaceFlag) endFlag = true else end--
            }

            if (startFlag && endFlag) break
        }
        // For an all-whitespace string start ends up one past end, and an empty string skips the
        // loop, so both give an empty substring.
        val trim = whiteSpace.subSequence(start, end + 1).toString()
        val length = trim.isEmpty()
        if (length) {
            hide(imgShowPassword)
            hide(imgClearCurrentPass)
        } else {
            show(imgShowPassword)
            show(imgClearCurrentPass)
        }
    }
}
