/*
 * Reacts to each state of a download stream. Every state goes to the activity's progress handler
 * first. A success writes the response body into the target file through AppUtils.saveFile, and an
 * error shows its message as a toast. When saving reports back with a file that exists and is not
 * empty, an OK dialog shows its path, and confirming that dialog fires a view intent that opens it
 * as a PDF.
 */
package com.albebex.app.ui.teacher.previewOfflineQuestionPaper

import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer

import com.albebex.app.R
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.showToast

import okhttp3.ResponseBody

import java.io.File

/**
 * DownloadFileObserver
 *
 * Observer responsible for:
 *
 * • Handling download progress
 * • Saving downloaded file
 * • Opening downloaded PDF file once the dialog is confirmed
 */
internal class DownloadFileObserver(
    private val activity: PreviewOfflineQuestionPaperActivity,
    private val file: File
) : Observer<State<ResponseBody>> {

    override fun onChanged(state: State<ResponseBody>) {

        // Runs for every state, before the success or error branch, so progress display is updated
        // whatever the outcome.
        activity.handleProgress(state)

        if (state is State.Success) {

            // A success whose data is null does nothing beyond the progress update.
            state.data?.let {

                AppUtils.saveFile(
                    it,
                    file,
                    object : WebListener {

                        override fun onCallComplete(
                            data: ResultData?
                        ) {

                            // A null result from the save call ends here, with neither a dialog
                            // nor a toast.
                            if (data == null) return

                            val dfile = data.data as File

                            // A zero-length file counts as a failed save, so only a file with at
                            // least one byte is offered for opening. Anything else falls to the
                            // toast below.
                            if (dfile.exists() && dfile.length() > 0) {

                                DialogUtils.showOKDialog(
                                    activity,
                                    "Question Paper is downloaded successfully.\nPath: ${dfile.absoluteFile}",
                                    { _, _ ->

                                        try {

                                            val intent = Intent().apply {

                                                action = Intent.ACTION_VIEW

                                                flags = Intent.FLAG_ACTIVITY_NO_HISTORY

                                                val uri =

                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                                                        // From API 24 (N) on, the file is shared as a
                                                        // FileProvider content URI with a read grant. The
                                                        // flag is OR-ed in so that NO_HISTORY, set above, is
                                                        // kept. The authority must match a provider declared
                                                        // as packageName plus ".fileprovider".
                                                        flags = flags or
                                                            Intent.FLAG_GRANT_READ_URI_PERMISSION

                                                        FileProvider.getUriForFile(
                                                            activity,
                                                            "${activity.packageName}.fileprovider",
                                                            dfile
                                                        )

                                                    } else {

                                                        // Below API 24 a plain file URI is passed, and no
                                                        // read grant flag is added.
                                                        Uri.fromFile(dfile)
                                                    }

                                                setDataAndType(
                                                    uri,
                                                    "application/pdf"
                                                )
                                            }

                                            // If no installed app can view PDFs, startActivity
                                            // throws. The catch only prints the trace, so the user
                                            // sees nothing further.
                                            activity.startActivity(intent)

                                        } catch (e: Exception) {

                                            e.printStackTrace()
                                        }
                                    }
                                )

                            } else {

                                showToast(
                                    activity,
                                    R.string.fill_not_supported
                                )
                            }
                        }
                    }
                )
            }

        } else if (state is State.Error) {

            showToast(
                activity,
                state.message
            )
        }
    }
}
