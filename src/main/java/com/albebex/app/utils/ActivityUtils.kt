/*
 * Gives activities shorthand for toasts, colours and reading extras from their launching intent,
 * where each extra getter falls back to a default when the intent or key is missing. Top-level
 * helpers read stored user and institute identifiers through a new PrefUtils per call, map a
 * file's path to a coarse type label, and resolve colours through the application instance. An
 * inline reified helper fetches a ViewModel of the requested class scoped to the calling activity.
 */
package com.albebex.app.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.albebex.app.common.TopScorerApp
import java.io.File
import java.io.Serializable
import androidx.core.content.ContextCompat

@JvmOverloads
fun Activity.showToast(message: String?, length: Int = Toast.LENGTH_SHORT) {
    // A null message shows nothing, and no toast is created.
    message?.let { Toast.makeText(applicationContext, message, length).show() }
}

@JvmOverloads
fun Activity.getIntentString(key: String, default: String? = null): String? {
    // The extra is read only when the key is present, so a missing intent or key yields the
    // caller's default.
    return if (intent !== null && intent.hasExtra(key)) intent.getStringExtra(key) else default
}

@JvmOverloads
fun Activity.getIntentInt(key: String, default: Int = 0): Int {
    return if (intent !== null && intent.hasExtra(key)) intent.getIntExtra(key, default) else default
}

fun Activity.getIntentSerializable(key: String): Serializable? {
    return if (intent !== null && intent.hasExtra(key)) intent.getSerializableExtra(key) else null
}

@JvmOverloads
fun Activity.getIntentBoolean(key: String, default: Boolean = false): Boolean {
    return if (intent !== null && intent.hasExtra(key)) intent.getBooleanExtra(key, default) else default
}

/**
 * Takes a string resource id rather than text, and always uses the short duration.
 */
fun Activity.showToast(message: Int) {
    Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
}

fun Activity.getColorRes(color: Int): Int {
    return ContextCompat.getColor(applicationContext, color)
}

fun getInstituteID(): String? {
    val mPrefUtils = PrefUtils()
    // Falls back to "0" when no institute id has been stored.
    return mPrefUtils.getString("instituteId", "0")
}

fun getUserTypeID(): Int {
    val mPrefUtils = PrefUtils()
    return mPrefUtils.getInt("UserTypeId")
}

fun getUserID(): Int {
    val mPrefUtils = PrefUtils()
    return mPrefUtils.getInt("Userid")
}

fun getProfileId(): Int {
    val mPrefUtils = PrefUtils()
    return mPrefUtils.getInt("profile_id")
}

fun openFileExtension(context: Context, file: File): String {
    return try {
        FileProvider.getUriForFile(context, "com.albebex.app.fileprovider", file)
        // Each check is a substring test on the whole path, tried in this order, and the first hit
        // wins. For example, "notes.docx" contains ".doc" and yields "DOC", "song.mp3" yields
        // "WAV", and "a.pdf.zip" yields "PDF". A path that matches none of them also yields
        // "Video".
        if (file.toString().contains(".doc") || file.toString()
                .contains(".docx")
        ) {
            // Word document
            "DOC"
        } else if (file.toString().contains(".pdf")) {
            // PDF file
            "PDF"
        } else if (file.toString().contains(".ppt") || file.toString()
                .contains(".pptx")
        ) {
            // Powerpoint file
            "PPT"
        } else if (file.toString().contains(".xls") || file.toString()
                .contains(".xlsx")
        ) {
            // Excel file
            "XLS"
        } else if (file.toString().contains(".zip")) {
            // ZIP file
            "ZIP"
        } else if (file.toString().contains(".rar")) {
            // RAR file
            "RAR"
        } else if (file.toString().contains(".rtf")) {
            // RTF file
            "RTF"
        } else if (file.toString().contains(".wav") || file.toString()
                .contains(".mp3")
        ) {
            // WAV audio file
            "WAV"
        } else if (file.toString().contains(".gif")) {
            // GIF file
            "GIF"
        } else if (file.toString().contains(".jpg") || file.toString()
                .contains(".jpeg") || file.toString().contains(".png")
        ) {
            // JPG file
            "JPG"
        } else if (file.toString().contains(".bmp")) {
            // JPG file
            "JPG"
        } else if (file.toString().contains(".txt")) {
            // Text file
            "TXT"
        } else if (file.toString().contains(".3gp") || file.toString()
                .contains(".mpg") || file.toString().contains(".mpeg") || file.toString()
                .contains(
                        ".mpe"
                ) || file.toString().contains(".mp4") || file.toString().contains(".avi")
        ) {

            // Video files
            "Video"
        } else {
            // Any other file is reported as video as well
            "Video"
        }
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        // An ActivityNotFoundException from the block makes the result an empty string instead of
        // a type label.
        return ""
    }
}

fun getColorCompat(id: Int): Int {
    // Requires TopScorerApp.instance to be set before the call; otherwise the !! throws a
    // NullPointerException.
    return ContextCompat.getColor(TopScorerApp.instance!!.applicationContext, id)
}

inline fun <reified VM : ViewModel> AppCompatActivity.viewModelOf(factory: ViewModelProvider.Factory): VM {
    // The provider is scoped to this activity, so repeated calls for the same class return the
    // same instance while the activity's ViewModel store lives. The factory is only used to create
    // the instance the first time.
    val provider = ViewModelProvider(this, factory)
    return provider.get(VM::class.java)
}
