/*
 * Opens a local file either in another app or in the in-app PDF viewer. openFile wraps the file in
 * a FileProvider content URI, picks a MIME type by testing the path for extension substrings, and
 * launches an ACTION_VIEW intent with read access granted. PDFs are sent instead to openPdfFile,
 * which starts PdfViewActivity with the file path and a display name. The second openPdfFile
 * overload also passes asset and grade ids and marks the screen as not a plain viewer.
 */
package com.albebex.app.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import com.albebex.app.ui.student.mhtcet.activity.PdfViewActivity
import java.io.File

object OpenFileUtil {
    fun openFile(context: Context, file: File) {
        val uri: Uri
        try {
            // The authority must equal the one declared for the app's FileProvider, and the file
            // must lie under one of its configured paths, or getUriForFile throws.
            uri = FileProvider.getUriForFile(
                context,
                "com.albebex.app.fileprovider",
                file
            )
            val intent = Intent(Intent.ACTION_VIEW)
            val mime: String
            // Branches are tested in order and the first match wins. Each test is a substring
            // check on the whole path, so "report.docx" is already caught by the ".doc" test and
            // gets the same MIME type.
            when {
                file.toString().contains(".doc") || file.toString().contains(".docx") -> {
                    // Word document
                    mime = "application/msword"
                }
                file.toString().contains(".pdf") -> {
                    // PDF file, opened in the in-app viewer
                    intent.setDataAndType(uri, "application/pdf")
                    // The path goes in the url extra and the title drops ".pdf", so "Notes.pdf"
                    // shows as "Notes". The return skips the generic intent below.
                    openPdfFile(context, file.path, file.name.replace(".pdf",""))
                    return
                }
                file.toString().contains(".ppt") || file.toString().contains(".pptx") -> {
                    // Powerpoint file
                    mime = "application/vnd.ms-powerpoint"
                }
                file.toString().contains(".xls") || file.toString().contains(".xlsx") -> {
                    // Excel file
                    mime = "application/vnd.ms-excel"
                }
                file.toString().contains(".zip") -> {
                    // ZIP file
                    mime = "application/zip"
                }
                file.toString().contains(".rar") -> {
                    // RAR file
                    mime = "application/x-rar-compressed"
                }
                file.toString().contains(".rtf") -> {
                    // RTF file
                    mime = "application/rtf"
                }
                // "song.mp3" gets audio/mpeg, while "clip.wav" gets audio/x-wav.
                file.toString().contains(".wav") || file.toString().contains(".mp3") -> {
                    // Audio file
                    mime = if (file.toString().contains(".mp3")) "audio/mpeg" else "audio/x-wav"
                }
                file.toString().contains(".gif") -> {
                    // GIF file
                    mime = "image/gif"
                }
                file.toString().contains(".jpg") || file.toString().contains(".jpeg") || file.toString().contains(
                        ".png"
                    ) ||
                    file.toString().contains(".bmp") -> {
                    // Image file
                    mime = "image/jpeg"
                }
                file.toString().contains(".txt") -> {
                    // Text file
                    mime = "text/plain"
                }
                file.toString().contains(".3gp") || file.toString().contains(".mpg") || file.toString().contains(
                        ".mpeg"
                    ) ||
                    file.toString().contains(".mpe") || file.toString().contains(".mp4") || file.toString().contains(
                        ".avi"
                    ) -> {
                    // Video files
                    mime = "video/*"
                }
                else -> mime = "*/*"
            }
            intent.setDataAndType(uri, mime)

            // Needed when context is not an Activity, because starting an activity from any other
            // context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Lets the receiving app read the content URI without holding storage permission
            // itself.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Reached when no installed app handles ACTION_VIEW for this URI and MIME type.
            Toast.makeText(context, "No application found which can open the file", Toast.LENGTH_SHORT)
                    .show()
        }

    }

    /**
     * Viewer mode: isViewer is true and no asset or grade ids are sent.
     */
    fun openPdfFile(context: Context, url: String?, name: String?) {
        context.startActivity(
            Intent(context, PdfViewActivity::class.java).putExtra("url", url).putExtra("name", name)
                    .putExtra("isViewer", true)
        )
    }

    fun openPdfFile(context: Context, url: String?, name: String?, assetId: Int, gradeId: Int) {
        context.startActivity(
            Intent(context, PdfViewActivity::class.java).putExtra("url", url).putExtra("name", name)
                    .putExtra("assetId", assetId).putExtra("isViewer", false).putExtra("gradeId", gradeId)
        )
    }
}
