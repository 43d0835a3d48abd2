/*
 * Chrome client for the evaluation WebView that closes the activity in two cases: on certain
 * console messages while a back press is pending, and on any JavaScript alert once its dialog is
 * acknowledged.
 */
package com.albebex.app.ui.teacher.evaluation

import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog

class EvaluationWebChromeClient(private val activity: EvaluationActivity): WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        // Console output is ignored unless isBackPressed is set. Then either "Data Saved" or a
        // TypeError about reading a property finishes the activity.
        if (activity.isBackPressed) {
            if (consoleMessage.message() != "Data Saved") {
                /* Other error handling */
                val cnsl = consoleMessage.message()
                if (cnsl.contains("Uncaught TypeError: Cannot read property")) {
                    activity.finish()
                }
            } else {
                /* Javascript callback received */
                activity.finish()
            }
        }
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        val dialog: AlertDialog = AlertDialog.Builder(view.context)
            .setTitle("")
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton("OK") { _, _ ->
                activity.finish()
            }
            .create()
        dialog.show()
        // The alert is confirmed at once, so the script continues without waiting for OK.
        // Returning true keeps the WebView from showing its own alert.
        result.confirm()
        return true
    }
}
