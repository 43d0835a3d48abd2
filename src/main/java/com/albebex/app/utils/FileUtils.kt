package com.albebex.app.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

/**
 * File helpers: a local path for a picked uri, the display name of a uri, a readable size and a
 * file move.
 */
object FileUtils {

    /**
     * A file uri gives its own path. A content uri gives the file behind it when the provider
     * reports one; otherwise its content is copied into the cache folder under its display name
     * and that copy's path is returned.
     */
    @JvmStatic
    fun getRealPath(context: Context?, uri: Uri?): String {
        if (context == null || uri == null) return ""
        if ("file" == uri.scheme) return uri.path.toString()
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { cursor ->
                    val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (index >= 0 && cursor.moveToFirst()) {
                        val path = cursor.getString(index)
                        if (!path.isNullOrEmpty() && File(path).exists()) return path
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val input = context.contentResolver.openInputStream(uri) ?: return ""
        val file = File(context.cacheDir, File(getFileName(uri, context)).name)
        input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
        return file.absolutePath
    }

    /**
     * The provider's display name for a content uri, else the last segment of the uri's path.
     */
    @JvmStatic
    fun getFileName(uri: Uri, context: Context): String {
        if ("content" == uri.scheme) {
            try {
                context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    ?.use { cursor ->
                        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (index >= 0 && cursor.moveToFirst()) {
                            val name = cursor.getString(index)
                            if (!name.isNullOrEmpty()) return name
                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return uri.lastPathSegment?.substringAfterLast('/') ?: "file_" + System.currentTimeMillis()
    }

    @JvmStatic
    fun getFileSize(size: Long): String {
        return Utility.getFileSize(size)
    }

    /**
     * Moves the file at source to destination: a rename when both are on one volume, else a copy
     * followed by deleting the source.
     */
    @JvmStatic
    fun moveFile(source: String, destination: String) {
        val from = File(source)
        val to = File(destination)
        to.parentFile?.mkdirs()
        if (!from.renameTo(to)) {
            from.copyTo(to, true)
            from.delete()
        }
    }
}
