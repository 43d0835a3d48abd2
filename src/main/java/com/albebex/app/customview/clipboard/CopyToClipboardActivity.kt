/*
 * Copies the data URI of the Intent that launched it to the clipboard as plain text, and shows a
 * short toast. It sets no layout and finishes at the end of onCreate, even when the Intent carries
 * no URI.
 */
package com.albebex.app.customview.clipboard

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.widget.Toast

class CopyToClipboardActivity(
) : Activity() {
    private fun copyTextToClipboard(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The label only describes the clip; the copied content is the full URI string.
        val clip = ClipData.newPlainText("URL", text)
        clipboard.setPrimaryClip(clip)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lấy đường dẫn từ Intent
        val uri = intent.data
        if (uri != null) {
            val path = uri.toString()
            copyTextToClipboard(path)
            Toast.makeText(this, "Link copied to clipboard", Toast.LENGTH_SHORT).show()
        }

        // Đóng activity ngay sau khi sao chép
        finish()
    }
}
