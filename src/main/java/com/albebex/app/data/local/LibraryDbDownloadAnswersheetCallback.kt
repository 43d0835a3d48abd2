/*
 * Handles the server's answer-sheet reply for the first entry of a pending list. On a successful
 * JSON reply, it downloads the file from the returned URL and stores it encrypted on external
 * storage. It then saves the entry to the database, drops it, and hands the rest back to
 * LibraryDb.downloadAnswersheet on the main thread. A transport failure, an unsuccessful HTTP
 * code, a false status or any exception ends the whole batch through onDownloadComplete.
 */
package com.albebex.app.data.local

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import android.content.Context
import android.webkit.MimeTypeMap

import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.utils.instituteID
import com.albebex.app.utils.userID
import com.albebex.app.utils.Utility

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.spec.IvParameterSpec

import java.util.ArrayList

import org.json.JSONObject

class LibraryDbDownloadAnswersheetCallback(private val db: LibraryDb, private val context: Context,
                                           private val contents: ArrayList<ContentEntity>,
                                           private val listener: LibraryDb.DownloadWorksheetListener) : Callback<ResponseBody> {

    /**
     * A transport failure ends the batch; the remaining entries are not attempted.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        listener.onDownloadComplete()
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            // Reading the body, downloading and writing the file all block, so they run on the IO
            // dispatcher.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val json = response.body()!!.string()
                    val jsonObject = JSONObject(json)
                    // A missing or false status ends the whole batch; the batch does not skip
                    // ahead to the next entry.
                    if (jsonObject.has("status") && jsonObject.getBoolean("status")) {
                        val fileUrl = jsonObject.getJSONObject("data").getString("answerSheetUrl")
                        val extension = MimeTypeMap.getFileExtensionFromUrl(fileUrl)
                        // instituteID must be non-null and numeric; otherwise the exception is
                        // caught below and the batch ends.
                        val fileName = Utility.getFileName(context, contents[0].subjectId, contents[0].contentId, userID, instituteID!!.toInt(), extension)
                        // With no local path the prefix is WS_, otherwise AS_. For example, workId
                        // 7 with an empty localPath gives "WS_7_" followed by the generated name.
                        val downloadFileName = if (contents[0].localPath.isNullOrEmpty()) {
                            "WS_" + contents[0].workId + "_" + fileName
                        } else {
                            "AS_" + contents[0].workId + "_" + fileName
                        }
                        // Only evaluation status "3" reads keyName; it is kept on the entity so it
                        // is both saved and used after the file is written.
                        if (contents[0].evaluationStatus == "3") {
                            contents[0].annotationKey = jsonObject.getJSONObject("data").getString("keyName")
                        }

                        val url = URL(fileUrl)
                        val connection = url.openConnection()
                        connection.connect()
                        connection.contentLength

                        // download the file
                        val input = BufferedInputStream(connection.getInputStream(), 8192)
                        val dirPath = Utility.getExternalDir(context).toString() + "/" + downloadFileName
                        val apkStorage = File(dirPath)
                        input.use {
                            // The file is encrypted with AES/CTR using a key derived per content
                            // id; CTR needs no padding, so the stored file is as long as the
                            // download.
                            val cipher = Cipher.getInstance("AES/CTR/NoPadding")
                            val secretKey = Utility.secretKey(context, contents[0].contentId)
                            val iv = ByteArray(16)
                            cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv))

                            val output = CipherOutputStream(FileOutputStream(apkStorage), cipher)
                            output.use {
                                val data = ByteArray(8192)
                                var count: Int
                                // Copies in 8192-byte chunks until read returns -1 at end of
                                // stream.
                                while (input.read(data).also { count = it } != -1) {
                                    output.write(data, 0, count)
                                }
                                output.close()
                                input.close()
                            }
                        }
                        // This is reached only after the whole file has been written without an
                        // exception.
                        contents[0].answerSheetPath = apkStorage.absolutePath
                        if (contents[0].evaluationStatus == "3") {
                            Utility.downloadAnnotations(context, contents[0].annotationKey)
                        }
                        db.insertContent(contents[0])
                        // Removing the handled head matters because this callback always works on
                        // contents[0]; the shortened list is what continues.
                        contents.removeAt(0)
                        CoroutineScope(Dispatchers.Main).launch {
                            db.downloadAnswersheet(contents, listener, context)
                        }
                    } else {
                        CoroutineScope(Dispatchers.Main).launch {
                            listener.onDownloadComplete()
                        }
                    }
                } catch (e: Exception) {
                    // Any JSON, network, file or cipher error ends the batch, reported on the main
                    // thread.
                    e.printStackTrace()
                    CoroutineScope(Dispatchers.Main).launch {
                        listener.onDownloadComplete()
                    }
                }
            }
        } else {
            // A non-success HTTP code also ends the batch, reported directly on the callback's
            // thread.
            listener.onDownloadComplete()
        }
    }
}
