/*
 * Shows the clear icon while the watched text holds any character above a space, and makes it
 * invisible (keeping its layout space) otherwise; only onTextChanged acts.
 */
package com.albebex.app.ui.base

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * ZoomTextWatcher Zoom TEXT watcher
 */
class ZoomTextWatcher(private val imgClearLink: AppCompatImageView) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        // Required for override
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Required for override
    }

    /**
     * When the Text in the text box is changes
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val str = s.toString()
        // Trim whitespace from both ends before checking for content
        var startIndex = 0
        var startSet = false;
        var endIndex = str.length-1;
        // The loop first moves startIndex past leading chars at or below ' ', then moves endIndex
        // back past trailing ones; for "  ab " it stops with start 2, end 3.
        while ((startIndex <=endIndex)) {
            val startChar = str.get(if (!startSet) startIndex else endIndex);
            val currentChar = startChar.compareTo(' ') <= 0
            if (!startSet) {
                if (currentChar) {
                    startIndex++;
                } else {
                    startSet = true;
                }
            } else {
                if (!currentChar) {
                    break;
                } else {
                    endIndex--;
                }
            }
        }
        // For all-blank input startIndex passes endIndex, so the substring is empty; for ""
        // endIndex is -1 and the loop never runs.
        val isEmpty = str.subSequence(startIndex, endIndex + 1).toString().isEmpty()
        imgClearLink.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
    }
}
